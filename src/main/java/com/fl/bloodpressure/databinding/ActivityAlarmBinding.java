/*
 * Holds typed references to the views of the activity_alarm layout. inflate builds the layout,
 * attaching it to a parent only on request, and hands the root to bind. bind looks up each
 * required child by its ID and passes them all to the private constructor. If any child is absent,
 * bind throws a NullPointerException naming that ID, so a returned binding always has every field
 * set.
 */
package com.fl.bloodpressure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fl.bloodpressure.R;
import com.google.android.material.card.MaterialCardView;

public final class ActivityAlarmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the child found under the matching ID in bind and is never null in a
   * constructed binding.
   */
  @NonNull
  public final FrameLayout adViewSettings;

  @NonNull
  public final MaterialCardView clAd;

  @NonNull
  public final ConstraintLayout clAddLayout;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivAlarmImage;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBloodPressure;

  @NonNull
  public final ImageView ivBmi;

  @NonNull
  public final ImageView ivClos;

  @NonNull
  public final ImageView ivHeartRate;

  @NonNull
  public final ImageView ivSugar;

  @NonNull
  public final RecyclerView rvAlarms;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView tvEmptyDesc;

  @NonNull
  public final TextView tvTracker;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityAlarmBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewSettings, @NonNull MaterialCardView clAd,
      @NonNull ConstraintLayout clAddLayout, @NonNull ConstraintLayout header,
      @NonNull ImageView ivAdd, @NonNull ImageView ivAlarmImage, @NonNull ImageView ivBack,
      @NonNull ImageView ivBloodPressure, @NonNull ImageView ivBmi, @NonNull ImageView ivClos,
      @NonNull ImageView ivHeartRate, @NonNull ImageView ivSugar, @NonNull RecyclerView rvAlarms,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull TextView tvEmptyDesc,
      @NonNull TextView tvTracker) {
    this.rootView = rootView;
    this.adViewSettings = adViewSettings;
    this.clAd = clAd;
    this.clAddLayout = clAddLayout;
    this.header = header;
    this.ivAdd = ivAdd;
    this.ivAlarmImage = ivAlarmImage;
    this.ivBack = ivBack;
    this.ivBloodPressure = ivBloodPressure;
    this.ivBmi = ivBmi;
    this.ivClos = ivClos;
    this.ivHeartRate = ivHeartRate;
    this.ivSugar = ivSugar;
    this.rvAlarms = rvAlarms;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvEmptyDesc = tvEmptyDesc;
    this.tvTracker = tvTracker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand, so the result is always the
    // layout root rather than the parent; passing true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the children the same way whether or not the root was attached.
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every failed lookup breaks out of this block with id still holding the ID just searched,
    // which the code after the block turns into the error message.
    missingId: {
      // The lookups run in a fixed order and stop at the first missing view, so only that one is
      // reported even if later ones are also absent.
      id = R.id.adViewSettings;
      FrameLayout adViewSettings = ViewBindings.findChildViewById(rootView, id);
      if (adViewSettings == null) {
        break missingId;
      }

      id = R.id.cl_ad;
      MaterialCardView clAd = ViewBindings.findChildViewById(rootView, id);
      if (clAd == null) {
        break missingId;
      }

      id = R.id.cl_add_layout;
      ConstraintLayout clAddLayout = ViewBindings.findChildViewById(rootView, id);
      if (clAddLayout == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_alarm_image;
      ImageView ivAlarmImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAlarmImage == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_blood_pressure;
      ImageView ivBloodPressure = ViewBindings.findChildViewById(rootView, id);
      if (ivBloodPressure == null) {
        break missingId;
      }

      id = R.id.iv_bmi;
      ImageView ivBmi = ViewBindings.findChildViewById(rootView, id);
      if (ivBmi == null) {
        break missingId;
      }

      id = R.id.iv_clos;
      ImageView ivClos = ViewBindings.findChildViewById(rootView, id);
      if (ivClos == null) {
        break missingId;
      }

      id = R.id.iv_heart_rate;
      ImageView ivHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (ivHeartRate == null) {
        break missingId;
      }

      id = R.id.iv_sugar;
      ImageView ivSugar = ViewBindings.findChildViewById(rootView, id);
      if (ivSugar == null) {
        break missingId;
      }

      // For example, if rvAlarms is missing, the twelve lookups before it succeed, id is left as
      // R.id.rvAlarms and the block is exited.
      id = R.id.rvAlarms;
      RecyclerView rvAlarms = ViewBindings.findChildViewById(rootView, id);
      if (rvAlarms == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.tvEmptyDesc;
      TextView tvEmptyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyDesc == null) {
        break missingId;
      }

      id = R.id.tvTracker;
      TextView tvTracker = ViewBindings.findChildViewById(rootView, id);
      if (tvTracker == null) {
        break missingId;
      }

      // Only reached when all sixteen lookups found a view.
      return new ActivityAlarmBinding((ConstraintLayout) rootView, adViewSettings, clAd,
          clAddLayout, header, ivAdd, ivAlarmImage, ivBack, ivBloodPressure, ivBmi, ivClos,
          ivHeartRate, ivSugar, rvAlarms, shimmerViewContainer, tvEmptyDesc, tvTracker);
    }
    // getResourceName gives the full package:type/entry name, for example one ending in
    // id/rvAlarms, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

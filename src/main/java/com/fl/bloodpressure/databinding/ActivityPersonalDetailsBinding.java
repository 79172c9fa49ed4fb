/*
 * Binds the activity_personal_details layout to 21 typed view fields plus the root. inflate
 * inflates the resource, attaches it to parent only when asked, and passes the root to bind. bind
 * resolves each id in declaration order and either builds the binding with every view non-null or
 * throws, naming the first absent id. Three of the fields are android.widget.NumberPicker, so the
 * layout must place that class or a subclass at np_age, np_height and np_weight.
 */
package com.fl.bloodpressure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fl.bloodpressure.R;

public final class ActivityPersonalDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adView;

  /**
   * Here clAd is a ConstraintLayout, while the sugar-record binding types its cl_ad as
   * MaterialCardView. Each binding casts to its own layout's class, so the two layouts can use
   * different classes at the same id.
   */
  @NonNull
  public final ConstraintLayout clAd;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout lyHeight;

  @NonNull
  public final ConstraintLayout lyNpAge;

  @NonNull
  public final ConstraintLayout lyNpHeight;

  @NonNull
  public final ConstraintLayout lySystolic;

  @NonNull
  public final ConstraintLayout lyWeight;

  /**
   * bind hands the NumberPicker views over as they are and sets no range or value on them, so they
   * keep whatever the layout declares.
   */
  @NonNull
  public final NumberPicker npAge;

  @NonNull
  public final NumberPicker npHeight;

  @NonNull
  public final NumberPicker npWeight;

  @NonNull
  public final ConstraintLayout saveRecord;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvGenderTitle;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTracker;

  /**
   * Found through R.id.y_np_weight, an id separate from ly_weight and np_weight, so the layout
   * must contain all three.
   */
  @NonNull
  public final ConstraintLayout yNpWeight;

  /**
   * Private, so only bind creates instances, and every argument it passes has already been
   * null-checked. The argument order must match the call at the end of bind, because many adjacent
   * parameters are ConstraintLayout or TextView and a swap would still compile.
   */
  private ActivityPersonalDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adView, @NonNull ConstraintLayout clAd,
      @NonNull ConstraintLayout header, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout lyHeight, @NonNull ConstraintLayout lyNpAge,
      @NonNull ConstraintLayout lyNpHeight, @NonNull ConstraintLayout lySystolic,
      @NonNull ConstraintLayout lyWeight, @NonNull NumberPicker npAge,
      @NonNull NumberPicker npHeight, @NonNull NumberPicker npWeight,
      @NonNull ConstraintLayout saveRecord, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull TextView tvDelete, @NonNull TextView tvGender, @NonNull TextView tvGenderTitle,
      @NonNull TextView tvInfo, @NonNull TextView tvTitle, @NonNull TextView tvTracker,
      @NonNull ConstraintLayout yNpWeight) {
    this.rootView = rootView;
    this.adView = adView;
    this.clAd = clAd;
    this.header = header;
    this.ivBack = ivBack;
    this.lyHeight = lyHeight;
    this.lyNpAge = lyNpAge;
    this.lyNpHeight = lyNpHeight;
    this.lySystolic = lySystolic;
    this.lyWeight = lyWeight;
    this.npAge = npAge;
    this.npHeight = npHeight;
    this.npWeight = npWeight;
    this.saveRecord = saveRecord;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvDelete = tvDelete;
    this.tvGender = tvGender;
    this.tvGenderTitle = tvGenderTitle;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
    this.tvTracker = tvTracker;
    this.yNpWeight = yNpWeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root is built with no container layout params and
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false returns the layout root itself, which is
    // what bind needs, while still applying the parent's layout params.
    View root = inflater.inflate(R.layout.activity_personal_details, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any break here jumps past the constructor call straight to the error after the block,
    // carrying the id of the view that was not found.
    missingId: {
      // The assignment to id comes before each lookup so that, on failure, the later
      // getResourceName call reports exactly this view.
      id = R.id.adView;
      FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.cl_ad;
      ConstraintLayout clAd = ViewBindings.findChildViewById(rootView, id);
      if (clAd == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ly_height;
      ConstraintLayout lyHeight = ViewBindings.findChildViewById(rootView, id);
      if (lyHeight == null) {
        break missingId;
      }

      id = R.id.ly_np_age;
      ConstraintLayout lyNpAge = ViewBindings.findChildViewById(rootView, id);
      if (lyNpAge == null) {
        break missingId;
      }

      id = R.id.ly_np_height;
      ConstraintLayout lyNpHeight = ViewBindings.findChildViewById(rootView, id);
      if (lyNpHeight == null) {
        break missingId;
      }

      id = R.id.ly_systolic;
      ConstraintLayout lySystolic = ViewBindings.findChildViewById(rootView, id);
      if (lySystolic == null) {
        break missingId;
      }

      id = R.id.ly_weight;
      ConstraintLayout lyWeight = ViewBindings.findChildViewById(rootView, id);
      if (lyWeight == null) {
        break missingId;
      }

      // The generic lookup is cast to NumberPicker on assignment, so a different widget class at
      // np_age throws ClassCastException rather than the missing-view error.
      id = R.id.np_age;
      NumberPicker npAge = ViewBindings.findChildViewById(rootView, id);
      if (npAge == null) {
        break missingId;
      }

      id = R.id.np_height;
      NumberPicker npHeight = ViewBindings.findChildViewById(rootView, id);
      if (npHeight == null) {
        break missingId;
      }

      id = R.id.np_weight;
      NumberPicker npWeight = ViewBindings.findChildViewById(rootView, id);
      if (npWeight == null) {
        break missingId;
      }

      id = R.id.saveRecord;
      ConstraintLayout saveRecord = ViewBindings.findChildViewById(rootView, id);
      if (saveRecord == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_gender_title;
      TextView tvGenderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderTitle == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTracker;
      TextView tvTracker = ViewBindings.findChildViewById(rootView, id);
      if (tvTracker == null) {
        break missingId;
      }

      // This is the last lookup, so the error names y_np_weight only when every earlier id was
      // found.
      id = R.id.y_np_weight;
      ConstraintLayout yNpWeight = ViewBindings.findChildViewById(rootView, id);
      if (yNpWeight == null) {
        break missingId;
      }

      // Runs only when all 21 lookups succeeded. The root cast requires the layout's outer element
      // to be a ConstraintLayout.
      return new ActivityPersonalDetailsBinding((ConstraintLayout) rootView, adView, clAd, header,
          ivBack, lyHeight, lyNpAge, lyNpHeight, lySystolic, lyWeight, npAge, npHeight, npWeight,
          saveRecord, shimmerViewContainer, tvDelete, tvGender, tvGenderTitle, tvInfo, tvTitle,
          tvTracker, yNpWeight);
    }
    // Resolves the failing integer id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so a layout missing any required id fails at bind time and never
    // yields a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the activity_bmi_records_history layout, found once
 * beneath the inflated root. inflate builds the tree and hands its root to bind. bind looks up 24
 * ids in a fixed order and calls the private constructor only when every one is found; otherwise
 * it throws a NullPointerException naming the missing id. Because construction goes only through
 * bind, every field of a returned instance is non-null and stays fixed for the instance's
 * lifetime.
 */
package com.fl.bloodpressure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fl.bloodpressure.R;

/**
 * The class is final and its constructor is private, so bind is the single entry that produces
 * instances.
 */
public final class ActivityBmiRecordsHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewSettings;

  /**
   * The lookup returns whatever type the assignment expects. The field type must therefore match
   * the element in this layout, or bind fails with a ClassCastException at this line.
   */
  @NonNull
  public final ConstraintLayout clAd;

  @NonNull
  public final ConstraintLayout contDelRecord;

  @NonNull
  public final ConstraintLayout contTracker;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView ivBack;

  /**
   * ivNoRecords is typed as an ImageView here, and the same type-matching rule applies to its
   * lookup in bind.
   */
  @NonNull
  public final ImageView ivNoRecords;

  @NonNull
  public final CardView recordLayout;

  @NonNull
  public final RecyclerView rvShowRecords;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView tvAvgBmi;

  @NonNull
  public final TextView tvAvgHeight;

  @NonNull
  public final TextView tvAvgWeight;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvMaxBmi;

  @NonNull
  public final TextView tvMaxHeight;

  @NonNull
  public final TextView tvMaxWeight;

  @NonNull
  public final TextView tvMinBmi;

  @NonNull
  public final TextView tvMinHeight;

  @NonNull
  public final TextView tvMinWeight;

  @NonNull
  public final TextView tvNoRecords;

  @NonNull
  public final TextView tvTracker;

  /**
   * Stores the 25 views in parameter order. Many arguments share TextView or ConstraintLayout, so
   * a misordered call would still compile while wiring the wrong view.
   */
  private ActivityBmiRecordsHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewSettings, @NonNull ConstraintLayout clAd,
      @NonNull ConstraintLayout contDelRecord, @NonNull ConstraintLayout contTracker,
      @NonNull ConstraintLayout header, @NonNull ImageView ivBack,
      @NonNull ImageView ivNoRecords, @NonNull CardView recordLayout,
      @NonNull RecyclerView rvShowRecords, @NonNull ScrollView scrollView,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull TextView tvAvgBmi,
      @NonNull TextView tvAvgHeight, @NonNull TextView tvAvgWeight, @NonNull TextView tvClear,
      @NonNull TextView tvDelete, @NonNull TextView tvMaxBmi, @NonNull TextView tvMaxHeight,
      @NonNull TextView tvMaxWeight, @NonNull TextView tvMinBmi, @NonNull TextView tvMinHeight,
      @NonNull TextView tvMinWeight, @NonNull TextView tvNoRecords, @NonNull TextView tvTracker) {
    this.rootView = rootView;
    this.adViewSettings = adViewSettings;
    this.clAd = clAd;
    this.contDelRecord = contDelRecord;
    this.contTracker = contTracker;
    this.header = header;
    this.ivBack = ivBack;
    this.ivNoRecords = ivNoRecords;
    this.recordLayout = recordLayout;
    this.rvShowRecords = rvShowRecords;
    this.scrollView = scrollView;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvAvgBmi = tvAvgBmi;
    this.tvAvgHeight = tvAvgHeight;
    this.tvAvgWeight = tvAvgWeight;
    this.tvClear = tvClear;
    this.tvDelete = tvDelete;
    this.tvMaxBmi = tvMaxBmi;
    this.tvMaxHeight = tvMaxHeight;
    this.tvMaxWeight = tvMaxWeight;
    this.tvMinBmi = tvMinBmi;
    this.tvMinHeight = tvMinHeight;
    this.tvMinWeight = tvMinWeight;
    this.tvNoRecords = tvNoRecords;
    this.tvTracker = tvTracker;
  }

  /**
   * Returns the root that was passed to bind, already cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Works like the three-argument form with no parent and no attaching, which leaves placement of
   * the returned root to the caller.
   */
  @NonNull
  public static ActivityBmiRecordsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, since addView is then called on it.
   */
  @NonNull
  public static ActivityBmiRecordsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to derive LayoutParams for the root; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_bmi_records_history, parent, false);
    // Attachment happens before bind, so a failed bind still leaves root inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from adViewSettings to tvTracker, and the first one that returns null decides
   * which id is reported. rootView must be a ConstraintLayout for the final cast to succeed.
   */
  @NonNull
  public static ActivityBmiRecordsHistoryBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break jumps past the return to the exception code while id still holds the failing id.
    missingId: {
      id = R.id.adViewSettings;
      FrameLayout adViewSettings = ViewBindings.findChildViewById(rootView, id);
      if (adViewSettings == null) {
        break missingId;
      }

      id = R.id.cl_ad;
      ConstraintLayout clAd = ViewBindings.findChildViewById(rootView, id);
      if (clAd == null) {
        break missingId;
      }

      id = R.id.contDelRecord;
      ConstraintLayout contDelRecord = ViewBindings.findChildViewById(rootView, id);
      if (contDelRecord == null) {
        break missingId;
      }

      id = R.id.contTracker;
      ConstraintLayout contTracker = ViewBindings.findChildViewById(rootView, id);
      if (contTracker == null) {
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

      id = R.id.iv_no_records;
      ImageView ivNoRecords = ViewBindings.findChildViewById(rootView, id);
      if (ivNoRecords == null) {
        break missingId;
      }

      id = R.id.record_layout;
      CardView recordLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordLayout == null) {
        break missingId;
      }

      id = R.id.rvShowRecords;
      RecyclerView rvShowRecords = ViewBindings.findChildViewById(rootView, id);
      if (rvShowRecords == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.tv_avg_bmi;
      TextView tvAvgBmi = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgBmi == null) {
        break missingId;
      }

      id = R.id.tv_avg_height;
      TextView tvAvgHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgHeight == null) {
        break missingId;
      }

      id = R.id.tv_avg_weight;
      TextView tvAvgWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgWeight == null) {
        break missingId;
      }

      id = R.id.tvClear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_max_bmi;
      TextView tvMaxBmi = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxBmi == null) {
        break missingId;
      }

      id = R.id.tv_max_height;
      TextView tvMaxHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxHeight == null) {
        break missingId;
      }

      id = R.id.tv_max_weight;
      TextView tvMaxWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxWeight == null) {
        break missingId;
      }

      id = R.id.tv_min_bmi;
      TextView tvMinBmi = ViewBindings.findChildViewById(rootView, id);
      if (tvMinBmi == null) {
        break missingId;
      }

      id = R.id.tv_min_height;
      TextView tvMinHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvMinHeight == null) {
        break missingId;
      }

      id = R.id.tv_min_weight;
      TextView tvMinWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvMinWeight == null) {
        break missingId;
      }

      id = R.id.tv_no_records;
      TextView tvNoRecords = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecords == null) {
        break missingId;
      }

      id = R.id.tvTracker;
      TextView tvTracker = ViewBindings.findChildViewById(rootView, id);
      if (tvTracker == null) {
        break missingId;
      }

      // This is reached only after all 24 lookups have returned a view.
      return new ActivityBmiRecordsHistoryBinding((ConstraintLayout) rootView, adViewSettings, clAd,
          contDelRecord, contTracker, header, ivBack, ivNoRecords, recordLayout, rvShowRecords,
          scrollView, shimmerViewContainer, tvAvgBmi, tvAvgHeight, tvAvgWeight, tvClear, tvDelete,
          tvMaxBmi, tvMaxHeight, tvMaxWeight, tvMinBmi, tvMinHeight, tvMinWeight, tvNoRecords,
          tvTracker);
    }
    // For example, if tvClear is missing, id equals R.id.tvClear here and the message ends with
    // the resource name id/tvClear.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned; the caller gets this exception instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

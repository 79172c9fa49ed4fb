/*
 * Holds typed references to the views of the activity_bpm_records_history layout so callers reach
 * them without their own lookups. Either inflate overload creates the layout and passes its root
 * to bind. bind resolves each required id in a fixed order and only then calls the private
 * constructor. The first id it cannot find ends bind with a NullPointerException naming that id,
 * so a finished instance never holds a null view.
 */
package com.fl.bloodpressure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fl.bloodpressure.R;

/**
 * Wraps one inflated copy of the layout: seventeen public view fields plus a private root, all
 * final and set only by the private constructor, so a binding cannot be re-pointed at another view
 * tree once bind returns.
 */
public final class ActivityBpmRecordsHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewSettings;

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

  @NonNull
  public final ImageView ivNoRecords;

  @NonNull
  public final LinearLayout recordLayout;

  @NonNull
  public final RecyclerView rvShowRecords;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView tvAvg;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvMinimum;

  @NonNull
  public final TextView tvNoRecords;

  @NonNull
  public final TextView tvTracker;

  /**
   * Private, so bind is the only way to create an instance. Fields are assigned by position, so
   * this parameter order must match the argument list in bind, where adjacent ConstraintLayout or
   * TextView parameters could be swapped without a compile error.
   */
  private ActivityBpmRecordsHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewSettings, @NonNull ConstraintLayout clAd,
      @NonNull ConstraintLayout contDelRecord, @NonNull ConstraintLayout contTracker,
      @NonNull ConstraintLayout header, @NonNull ImageView ivBack, @NonNull ImageView ivNoRecords,
      @NonNull LinearLayout recordLayout, @NonNull RecyclerView rvShowRecords,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull TextView tvAvg,
      @NonNull TextView tvDelete, @NonNull TextView tvHistory, @NonNull TextView tvMax,
      @NonNull TextView tvMinimum, @NonNull TextView tvNoRecords, @NonNull TextView tvTracker) {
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
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvAvg = tvAvg;
    this.tvDelete = tvDelete;
    this.tvHistory = tvHistory;
    this.tvMax = tvMax;
    this.tvMinimum = tvMinimum;
    this.tvNoRecords = tvNoRecords;
    this.tvTracker = tvTracker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and false, so the root is inflated without layout params taken from a
   * container and comes back detached.
   */
  @NonNull
  public static ActivityBpmRecordsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBpmRecordsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because LayoutInflater would otherwise return the parent instead
    // of the layout's root, and bind needs the root; a non-null parent still supplies the root's
    // layout params.
    View root = inflater.inflate(R.layout.activity_bpm_records_history, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBpmRecordsHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and reaching the error
    // path below with id still set to the failing id, so only the first missing view in this order
    // is reported.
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
      LinearLayout recordLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordLayout == null) {
        break missingId;
      }

      id = R.id.rvShowRecords;
      RecyclerView rvShowRecords = ViewBindings.findChildViewById(rootView, id);
      if (rvShowRecords == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.tvAvg;
      TextView tvAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvAvg == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvHistory;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      // Worked case: if tvMax is absent, the thirteen lookups above succeed, id becomes
      // R.id.tvMax, the null check breaks out, and the exception names tvMax; tvMinimum and the
      // later ids are never checked.
      id = R.id.tvMax;
      TextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tvMinimum;
      TextView tvMinimum = ViewBindings.findChildViewById(rootView, id);
      if (tvMinimum == null) {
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

      // Reached only when all seventeen lookups returned views. The cast comes last, so a root of
      // another type fails with ClassCastException rather than the missing-view message.
      return new ActivityBpmRecordsHistoryBinding((ConstraintLayout) rootView, adViewSettings,
          clAd, contDelRecord, contTracker, header, ivBack, ivNoRecords, recordLayout, rvShowRecords,
          shimmerViewContainer, tvAvg, tvDelete, tvHistory, tvMax, tvMinimum, tvNoRecords,
          tvTracker);
    }
    // getResourceName yields the package:type/entry form, so the message shows the id's layout
    // name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

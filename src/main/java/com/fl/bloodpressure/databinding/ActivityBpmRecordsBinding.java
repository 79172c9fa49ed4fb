/*
 * Holds typed references to the views of the activity_bpm_records layout, including a chart, a
 * record list and a shimmer container. The inflate overloads inflate the layout and pass the root
 * to bind. bind can also be called directly on a tree that was inflated elsewhere. bind looks up
 * each required child by id, throws on the first one missing, and only then builds the immutable
 * binding through the private constructor.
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
import com.github.mikephil.charting.charts.BarChart;

/**
 * Implements ViewBinding so that generic code can reach the layout's top view through getRoot.
 */
public final class ActivityBpmRecordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewSettings;

  /**
   * The declared BarChart type requires the chart element in the layout to be that chart class or
   * a subclass of it; anything else fails with ClassCastException during bind.
   */
  @NonNull
  public final BarChart chart;

  @NonNull
  public final ConstraintLayout clAd;

  @NonNull
  public final ConstraintLayout contBarChart;

  @NonNull
  public final ConstraintLayout contDelRecord;

  @NonNull
  public final ConstraintLayout contTracker;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout ivNoRecords;

  @NonNull
  public final ConstraintLayout newRecord;

  @NonNull
  public final LinearLayout recordLayout;

  @NonNull
  public final RecyclerView rvShowRecords;

  /**
   * Typed as ShimmerFrameLayout, so callers can start and stop its effect directly; this binding
   * itself does neither.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView tvAvg;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvMinimum;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTracker;

  /**
   * Kept as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vHeight;

  /**
   * Private: instances come only from bind, after every view has been found.
   */
  private ActivityBpmRecordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewSettings, @NonNull BarChart chart, @NonNull ConstraintLayout clAd,
      @NonNull ConstraintLayout contBarChart, @NonNull ConstraintLayout contDelRecord,
      @NonNull ConstraintLayout contTracker, @NonNull ConstraintLayout header,
      @NonNull ImageView ivBack, @NonNull ConstraintLayout ivNoRecords,
      @NonNull ConstraintLayout newRecord, @NonNull LinearLayout recordLayout,
      @NonNull RecyclerView rvShowRecords, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull TextView tvAvg, @NonNull TextView tvDelete, @NonNull TextView tvHeight,
      @NonNull TextView tvHistory, @NonNull TextView tvMax, @NonNull TextView tvMinimum,
      @NonNull TextView tvSave, @NonNull TextView tvTracker, @NonNull View vHeight) {
    this.rootView = rootView;
    this.adViewSettings = adViewSettings;
    this.chart = chart;
    this.clAd = clAd;
    this.contBarChart = contBarChart;
    this.contDelRecord = contDelRecord;
    this.contTracker = contTracker;
    this.header = header;
    this.ivBack = ivBack;
    this.ivNoRecords = ivNoRecords;
    this.newRecord = newRecord;
    this.recordLayout = recordLayout;
    this.rvShowRecords = rvShowRecords;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvAvg = tvAvg;
    this.tvDelete = tvDelete;
    this.tvHeight = tvHeight;
    this.tvHistory = tvHistory;
    this.tvMax = tvMax;
    this.tvMinimum = tvMinimum;
    this.tvSave = tvSave;
    this.tvTracker = tvTracker;
    this.vHeight = vHeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBpmRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment; the caller must place the
    // returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBpmRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here so that the inflated root, not the parent, is what reaches
    // bind. A non-null parent still provides the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_bpm_records, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBpmRecordsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // Any failed lookup breaks out of this block to the throw below. The return inside runs only
    // when all lookups succeed, and checking stops at the first absent id.
    missingId: {
      id = R.id.adViewSettings;
      FrameLayout adViewSettings = ViewBindings.findChildViewById(rootView, id);
      if (adViewSettings == null) {
        break missingId;
      }

      id = R.id.chart;
      // The generic lookup result is cast to BarChart at this assignment, so a view with this id
      // but of another class fails here.
      BarChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.cl_ad;
      ConstraintLayout clAd = ViewBindings.findChildViewById(rootView, id);
      if (clAd == null) {
        break missingId;
      }

      id = R.id.contBarChart;
      ConstraintLayout contBarChart = ViewBindings.findChildViewById(rootView, id);
      if (contBarChart == null) {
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
      ConstraintLayout ivNoRecords = ViewBindings.findChildViewById(rootView, id);
      if (ivNoRecords == null) {
        break missingId;
      }

      id = R.id.newRecord;
      ConstraintLayout newRecord = ViewBindings.findChildViewById(rootView, id);
      if (newRecord == null) {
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

      id = R.id.tv_height;
      TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tvHistory;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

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

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvTracker;
      TextView tvTracker = ViewBindings.findChildViewById(rootView, id);
      if (tvTracker == null) {
        break missingId;
      }

      id = R.id.v_height;
      // A missing vHeight still aborts the whole bind even though it is the last lookup; no
      // partial binding is ever returned.
      View vHeight = ViewBindings.findChildViewById(rootView, id);
      if (vHeight == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException even when every child was found.
      return new ActivityBpmRecordsBinding((ConstraintLayout) rootView, adViewSettings, chart, clAd,
          contBarChart, contDelRecord, contTracker, header, ivBack, ivNoRecords, newRecord,
          recordLayout, rvShowRecords, shimmerViewContainer, tvAvg, tvDelete, tvHeight, tvHistory,
          tvMax, tvMinimum, tvSave, tvTracker, vHeight);
    }
    // id still holds the value from the lookup that failed. For example, a missing tvSave gives a
    // name of the form package:id/tvSave, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the sugar tracker screen's bar chart, record list and empty-state
 * views. inflate builds the view tree and passes its root to bind, which finds all eight children
 * by id in a fixed order. If any lookup fails, bind throws and names the first missing id;
 * otherwise the fields stay fixed for the binding's lifetime.
 */
package com.fl.bloodpressure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fl.bloodpressure.R;
import com.github.mikephil.charting.charts.BarChart;

public final class FragmentSugarTrackerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarChart chart;

  @NonNull
  public final ConstraintLayout contBarChart;

  /**
   * Typed as plain View, so the layout may use any view class for this id without breaking the
   * lookup in bind.
   */
  @NonNull
  public final View helperTvPressure;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final ConstraintLayout lyNoData;

  @NonNull
  public final RecyclerView rvShowRecords;

  @NonNull
  public final TextView tvEmptyDesc;

  @NonNull
  public final TextView tvEmptyState;

  private FragmentSugarTrackerBinding(@NonNull LinearLayout rootView, @NonNull BarChart chart,
      @NonNull ConstraintLayout contBarChart, @NonNull View helperTvPressure,
      @NonNull ImageView ivNoData, @NonNull ConstraintLayout lyNoData,
      @NonNull RecyclerView rvShowRecords, @NonNull TextView tvEmptyDesc,
      @NonNull TextView tvEmptyState) {
    this.rootView = rootView;
    this.chart = chart;
    this.contBarChart = contBarChart;
    this.helperTvPressure = helperTvPressure;
    this.ivNoData = ivNoData;
    this.lyNoData = lyNoData;
    this.rvShowRecords = rvShowRecords;
    this.tvEmptyDesc = tvEmptyDesc;
    this.tvEmptyState = tvEmptyState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSugarTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSugarTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so the returned View is always the layout root
    // that bind expects; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_sugar_tracker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSugarTrackerBinding bind(@NonNull View rootView) {
    // Set before every lookup so the error after the block reports the id that was not found.
    // Lookups run chart, contBarChart, helper_tv_pressure and onward, so a layout lacking both
    // chart and tvEmptyState would report only chart.
    int id;
    missingId: {
      id = R.id.chart;
      BarChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.contBarChart;
      ConstraintLayout contBarChart = ViewBindings.findChildViewById(rootView, id);
      if (contBarChart == null) {
        break missingId;
      }

      id = R.id.helper_tv_pressure;
      View helperTvPressure = ViewBindings.findChildViewById(rootView, id);
      if (helperTvPressure == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.ly_no_data;
      ConstraintLayout lyNoData = ViewBindings.findChildViewById(rootView, id);
      if (lyNoData == null) {
        break missingId;
      }

      id = R.id.rvShowRecords;
      RecyclerView rvShowRecords = ViewBindings.findChildViewById(rootView, id);
      if (rvShowRecords == null) {
        break missingId;
      }

      id = R.id.tvEmptyDesc;
      TextView tvEmptyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyDesc == null) {
        break missingId;
      }

      id = R.id.tvEmptyState;
      TextView tvEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyState == null) {
        break missingId;
      }

      // Casting the root to LinearLayout means a view from another layout, or a layout whose root
      // type changed, fails with ClassCastException even after all children were found.
      return new FragmentSugarTrackerBinding((LinearLayout) rootView, chart, contBarChart,
          helperTvPressure, ivNoData, lyNoData, rvShowRecords, tvEmptyDesc, tvEmptyState);
    }
    // Reached only through a break; the resource name is resolved solely for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the fragment_blood_tracker layout, whose top view is a
 * LinearLayout rather than a ConstraintLayout. Besides a BarChart from the MPAndroidChart library,
 * it holds two ConstraintLayouts, an ImageView, a RecyclerView, four TextViews and three views
 * typed only as View. inflate builds the tree and calls bind. bind looks up all twelve children
 * under the root and either returns a holder with every field set or throws an exception naming
 * the first absent id.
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

public final class FragmentBloodTrackerBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot. Its type comes from the cast in bind, so the
   * layout must keep a LinearLayout on top.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarChart chart;

  @NonNull
  public final ConstraintLayout contBarChart;

  /**
   * The three helper fields are plain View, so the lookup accepts any widget class at those ids.
   * Code needing a more specific type must cast them itself.
   */
  @NonNull
  public final View helperTvDiastolic;

  @NonNull
  public final View helperTvPressure;

  @NonNull
  public final View helperTvSystolic;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final ConstraintLayout lyNoData;

  @NonNull
  public final RecyclerView rvShowRecords;

  @NonNull
  public final TextView tvDiastolic;

  @NonNull
  public final TextView tvEmptyDesc;

  @NonNull
  public final TextView tvEmptyState;

  @NonNull
  public final TextView tvSystolic;

  /**
   * Only bind calls this, after every lookup has returned a view, so none of these fields can hold
   * null.
   */
  private FragmentBloodTrackerBinding(@NonNull LinearLayout rootView, @NonNull BarChart chart,
      @NonNull ConstraintLayout contBarChart, @NonNull View helperTvDiastolic,
      @NonNull View helperTvPressure, @NonNull View helperTvSystolic, @NonNull ImageView ivNoData,
      @NonNull ConstraintLayout lyNoData, @NonNull RecyclerView rvShowRecords,
      @NonNull TextView tvDiastolic, @NonNull TextView tvEmptyDesc, @NonNull TextView tvEmptyState,
      @NonNull TextView tvSystolic) {
    this.rootView = rootView;
    this.chart = chart;
    this.contBarChart = contBarChart;
    this.helperTvDiastolic = helperTvDiastolic;
    this.helperTvPressure = helperTvPressure;
    this.helperTvSystolic = helperTvSystolic;
    this.ivNoData = ivNoData;
    this.lyNoData = lyNoData;
    this.rvShowRecords = rvShowRecords;
    this.tvDiastolic = tvDiastolic;
    this.tvEmptyDesc = tvEmptyDesc;
    this.tvEmptyState = tvEmptyState;
    this.tvSystolic = tvSystolic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBloodTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the returned root has no layout params from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBloodTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when asked to, so bind always receives the layout's own
    // root. The addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_blood_tracker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBloodTrackerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out of this labeled block straight to the throw, skipping the
    // constructor call.
    missingId: {
      // chart is tried first. A layout lacking both chart and tv_systolic therefore reports only
      // the chart id.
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

      id = R.id.helper_tv_diastolic;
      View helperTvDiastolic = ViewBindings.findChildViewById(rootView, id);
      if (helperTvDiastolic == null) {
        break missingId;
      }

      id = R.id.helper_tv_pressure;
      View helperTvPressure = ViewBindings.findChildViewById(rootView, id);
      if (helperTvPressure == null) {
        break missingId;
      }

      id = R.id.helper_tv_systolic;
      View helperTvSystolic = ViewBindings.findChildViewById(rootView, id);
      if (helperTvSystolic == null) {
        break missingId;
      }

      // Ids such as iv_no_data, ly_no_data and rvShowRecords are also looked up by the other
      // fragment bindings. Each search stays under its own rootView, so sharing ids across layouts
      // does not mix up their views.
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

      id = R.id.tv_diastolic;
      TextView tvDiastolic = ViewBindings.findChildViewById(rootView, id);
      if (tvDiastolic == null) {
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

      id = R.id.tv_systolic;
      TextView tvSystolic = ViewBindings.findChildViewById(rootView, id);
      if (tvSystolic == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. A root that is not a LinearLayout fails here
      // with a ClassCastException.
      return new FragmentBloodTrackerBinding((LinearLayout) rootView, chart, contBarChart,
          helperTvDiastolic, helperTvPressure, helperTvSystolic, ivNoData, lyNoData, rvShowRecords,
          tvDiastolic, tvEmptyDesc, tvEmptyState, tvSystolic);
    }
    // id holds the failed lookup. For example, a missing tv_diastolic gives a message ending in
    // id/tv_diastolic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

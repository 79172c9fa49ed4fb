/*
 * Gives typed access to the views of the fragment_b_m_i layout, all found by id below a
 * ConstraintLayout root: three ConstraintLayouts, an ImageView, a RecyclerView and eleven
 * TextViews. Data flows one way. inflate turns the layout into a view tree, bind walks that tree
 * once, and the private constructor stores the found views in public final fields. A holder exists
 * only if every one of the sixteen lookups succeeded, so callers can read any field without a null
 * check.
 */
package com.fl.bloodpressure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fl.bloodpressure.R;

public final class FragmentBMIBinding implements ViewBinding {
  /**
   * Top of the inflated tree. It is private, so callers reach it only through getRoot, the one
   * method ViewBinding requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contTracker;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final ConstraintLayout lyNoData;

  @NonNull
  public final ConstraintLayout recordLayout;

  @NonNull
  public final RecyclerView rvShowRecords;

  /**
   * The average fields, and further down the maximum and minimum fields, each come as a bmi,
   * height and weight trio, bound from ids such as tv_avg_bmi and tv_min_weight.
   */
  @NonNull
  public final TextView tvAvgBmi;

  @NonNull
  public final TextView tvAvgHeight;

  @NonNull
  public final TextView tvAvgWeight;

  @NonNull
  public final TextView tvEmptyDesc;

  @NonNull
  public final TextView tvEmptyState;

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

  /**
   * Private, so bind is the only way to build an instance, and each instance holds views that were
   * all found.
   */
  private FragmentBMIBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contTracker, @NonNull ImageView ivNoData,
      @NonNull ConstraintLayout lyNoData, @NonNull ConstraintLayout recordLayout,
      @NonNull RecyclerView rvShowRecords, @NonNull TextView tvAvgBmi, @NonNull TextView tvAvgHeight,
      @NonNull TextView tvAvgWeight, @NonNull TextView tvEmptyDesc, @NonNull TextView tvEmptyState,
      @NonNull TextView tvMaxBmi, @NonNull TextView tvMaxHeight, @NonNull TextView tvMaxWeight,
      @NonNull TextView tvMinBmi, @NonNull TextView tvMinHeight, @NonNull TextView tvMinWeight) {
    this.rootView = rootView;
    this.contTracker = contTracker;
    this.ivNoData = ivNoData;
    this.lyNoData = lyNoData;
    this.recordLayout = recordLayout;
    this.rvShowRecords = rvShowRecords;
    this.tvAvgBmi = tvAvgBmi;
    this.tvAvgHeight = tvAvgHeight;
    this.tvAvgWeight = tvAvgWeight;
    this.tvEmptyDesc = tvEmptyDesc;
    this.tvEmptyState = tvEmptyState;
    this.tvMaxBmi = tvMaxBmi;
    this.tvMaxHeight = tvMaxHeight;
    this.tvMaxWeight = tvMaxWeight;
    this.tvMinBmi = tvMinBmi;
    this.tvMinHeight = tvMinHeight;
    this.tvMinWeight = tvMinWeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBMIBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root gets no layout params from a container, and the caller
    // must place it in a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBMIBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the parent only supplies layout params. The optional addView below
    // then needs a non-null parent, or it throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_b_m_i, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBMIBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup that comes back null breaks out of this labeled block. That skips the return and
    // lands on the throw below, so only a complete set of views reaches the constructor.
    missingId: {
      // Lookups run in the order of the constructor's parameters and stop at the first failure. If
      // both tv_avg_height and tv_min_bmi were absent, only tv_avg_height would be reported.
      id = R.id.contTracker;
      ConstraintLayout contTracker = ViewBindings.findChildViewById(rootView, id);
      if (contTracker == null) {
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

      id = R.id.record_layout;
      ConstraintLayout recordLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordLayout == null) {
        break missingId;
      }

      id = R.id.rvShowRecords;
      RecyclerView rvShowRecords = ViewBindings.findChildViewById(rootView, id);
      if (rvShowRecords == null) {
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

      // The cast requires the layout's top view to be a ConstraintLayout. Any other root type
      // fails here with a ClassCastException, and only after all sixteen lookups have passed.
      return new FragmentBMIBinding((ConstraintLayout) rootView, contTracker, ivNoData, lyNoData,
          recordLayout, rvShowRecords, tvAvgBmi, tvAvgHeight, tvAvgWeight, tvEmptyDesc,
          tvEmptyState, tvMaxBmi, tvMaxHeight, tvMaxWeight, tvMinBmi, tvMinHeight, tvMinWeight);
    }
    // Turns the failed id into its resource name in package:type/entry form. For example, a
    // missing rvShowRecords gives a message ending in id/rvShowRecords.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

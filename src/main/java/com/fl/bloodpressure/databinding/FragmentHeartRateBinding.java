/*
 * Gives typed access to the views of the fragment_heart_rate layout, found by id below a
 * ConstraintLayout root. The holder has three inner ConstraintLayouts, an ImageView, a
 * RecyclerView and nine TextViews. Six of those TextViews form avg, max and min title/value pairs.
 * inflate builds the tree from the layout and passes its root to bind. bind performs fourteen
 * lookups in a fixed order and builds the holder only when all succeed; otherwise it throws naming
 * the first id not found.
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

public final class FragmentHeartRateBinding implements ViewBinding {
  /**
   * Private root of the tree, exposed only by getRoot. bind's cast fixes its type to
   * ConstraintLayout.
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
  public final ConstraintLayout lyValues;

  @NonNull
  public final RecyclerView rvShowRecords;

  @NonNull
  public final TextView tvBpm;

  @NonNull
  public final TextView tvEmptyDesc;

  @NonNull
  public final TextView tvEmptyState;

  /**
   * Avg, max and min each have a title and a value TextView, six fields in all, bound from ids
   * tv_hr_avg_title through tv_hr_min_value.
   */
  @NonNull
  public final TextView tvHrAvgTitle;

  @NonNull
  public final TextView tvHrAvgValue;

  @NonNull
  public final TextView tvHrMaxTitle;

  @NonNull
  public final TextView tvHrMaxValue;

  @NonNull
  public final TextView tvHrMinTitle;

  @NonNull
  public final TextView tvHrMinValue;

  /**
   * Private, so bind is the only caller, and every instance holds fourteen views that were all
   * found.
   */
  private FragmentHeartRateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contTracker, @NonNull ImageView ivNoData,
      @NonNull ConstraintLayout lyNoData, @NonNull ConstraintLayout lyValues,
      @NonNull RecyclerView rvShowRecords, @NonNull TextView tvBpm, @NonNull TextView tvEmptyDesc,
      @NonNull TextView tvEmptyState, @NonNull TextView tvHrAvgTitle,
      @NonNull TextView tvHrAvgValue, @NonNull TextView tvHrMaxTitle,
      @NonNull TextView tvHrMaxValue, @NonNull TextView tvHrMinTitle,
      @NonNull TextView tvHrMinValue) {
    this.rootView = rootView;
    this.contTracker = contTracker;
    this.ivNoData = ivNoData;
    this.lyNoData = lyNoData;
    this.lyValues = lyValues;
    this.rvShowRecords = rvShowRecords;
    this.tvBpm = tvBpm;
    this.tvEmptyDesc = tvEmptyDesc;
    this.tvEmptyState = tvEmptyState;
    this.tvHrAvgTitle = tvHrAvgTitle;
    this.tvHrAvgValue = tvHrAvgValue;
    this.tvHrMaxTitle = tvHrMaxTitle;
    this.tvHrMaxValue = tvHrMaxValue;
    this.tvHrMinTitle = tvHrMinTitle;
    this.tvHrMinValue = tvHrMinValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHeartRateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach. The caller is left to place the returned root in a hierarchy, and
    // the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHeartRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the parent only provides layout params. When attachToParent is
    // true, the next step adds the root by hand and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_heart_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHeartRateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any lookup returning null breaks out of this labeled block. Control then skips the return
    // and reaches the throw after the block.
    missingId: {
      // Lookups follow the constructor's parameter order. If tv_bpm and tv_hr_min_value were both
      // absent, only tv_bpm would be named.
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

      id = R.id.ly_values;
      ConstraintLayout lyValues = ViewBindings.findChildViewById(rootView, id);
      if (lyValues == null) {
        break missingId;
      }

      id = R.id.rvShowRecords;
      RecyclerView rvShowRecords = ViewBindings.findChildViewById(rootView, id);
      if (rvShowRecords == null) {
        break missingId;
      }

      id = R.id.tv_bpm;
      TextView tvBpm = ViewBindings.findChildViewById(rootView, id);
      if (tvBpm == null) {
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

      id = R.id.tv_hr_avg_title;
      TextView tvHrAvgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHrAvgTitle == null) {
        break missingId;
      }

      id = R.id.tv_hr_avg_value;
      TextView tvHrAvgValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHrAvgValue == null) {
        break missingId;
      }

      id = R.id.tv_hr_max_title;
      TextView tvHrMaxTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHrMaxTitle == null) {
        break missingId;
      }

      id = R.id.tv_hr_max_value;
      TextView tvHrMaxValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHrMaxValue == null) {
        break missingId;
      }

      id = R.id.tv_hr_min_title;
      TextView tvHrMinTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHrMinTitle == null) {
        break missingId;
      }

      id = R.id.tv_hr_min_value;
      TextView tvHrMinValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHrMinValue == null) {
        break missingId;
      }

      // Runs only after all fourteen lookups succeed. The cast needs the layout's top view to be a
      // ConstraintLayout, or a ClassCastException is thrown.
      return new FragmentHeartRateBinding((ConstraintLayout) rootView, contTracker, ivNoData,
          lyNoData, lyValues, rvShowRecords, tvBpm, tvEmptyDesc, tvEmptyState, tvHrAvgTitle,
          tvHrAvgValue, tvHrMaxTitle, tvHrMaxValue, tvHrMinTitle, tvHrMinValue);
    }
    // id still holds the failed lookup, turned into its package:type/entry name. For example, a
    // missing ly_values gives a message ending in id/ly_values.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

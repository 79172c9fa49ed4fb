/*
 * Binds the BMI record row laid out in item_bmi_layout. Both inflate overloads build the view tree
 * and pass its root to bind. bind looks up six children by ID in a fixed order and calls the
 * private constructor only after every lookup succeeds. The first failed lookup stops the chain,
 * and the error path turns the ID it was seeking into a resource name for the exception.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fl.bloodpressure.R;

/**
 * Holds the views of one BMI record row; every field is filled by bind and is never null.
 */
public final class ItemBmiLayoutBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvBmiValue;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWeightValue;

  private ItemBmiLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivStatus,
      @NonNull TextView tvBmiValue, @NonNull TextView tvCategory, @NonNull TextView tvDate,
      @NonNull TextView tvTime, @NonNull TextView tvWeightValue) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.tvBmiValue = tvBmiValue;
    this.tvCategory = tvCategory;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
    this.tvWeightValue = tvWeightValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBmiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for, so the root's own
    // layout_width and layout_height are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBmiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the row itself and not the
    // parent. The parent only supplies layout params, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.item_bmi_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBmiLayoutBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break, it still holds the ID that was missing.
    int id;
    missingId: {
      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tvBmiValue;
      TextView tvBmiValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiValue == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvWeightValue;
      TextView tvWeightValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightValue == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout; any other root type fails this cast with
      // ClassCastException.
      return new ItemBmiLayoutBinding((ConstraintLayout) rootView, ivStatus, tvBmiValue, tvCategory,
          tvDate, tvTime, tvWeightValue);
    }
    // getResourceName gives the package:type/name form, so a row without tvWeightValue yields a
    // message ending in :id/tvWeightValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the blood pressure record row laid out in item_record_layout. It has a status icon, a
 * status text, systolic, diastolic and pulse values, and date and time. inflate builds the tree
 * and passes the root to bind. bind checks seven children in turn and constructs the holder only
 * when none is absent. A single labeled block sends every failed lookup to one throw that names
 * the first missing ID.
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
 * Holds the views of one blood pressure record row; every field is filled by bind and is never null.
 */
public final class ItemRecordLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvBpStatus;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDiastolicValue;

  @NonNull
  public final TextView tvPulseValue;

  @NonNull
  public final TextView tvSystolicValue;

  @NonNull
  public final TextView tvTime;

  private ItemRecordLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivStatus,
      @NonNull TextView tvBpStatus, @NonNull TextView tvDate, @NonNull TextView tvDiastolicValue,
      @NonNull TextView tvPulseValue, @NonNull TextView tvSystolicValue, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.tvBpStatus = tvBpStatus;
    this.tvDate = tvDate;
    this.tvDiastolicValue = tvDiastolicValue;
    this.tvPulseValue = tvPulseValue;
    this.tvSystolicValue = tvSystolicValue;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent, so its layout params come from whichever container it is
    // later added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the row. The parent is used only for layout
    // params, and the explicit addView attaches when requested.
    View root = inflater.inflate(R.layout.item_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordLayoutBinding bind(@NonNull View rootView) {
    // Rewritten before each lookup, so after a break it names the view that failed.
    int id;
    missingId: {
      // Lookups run in this fixed order, and the first absent one decides the report. If both
      // tvDate and tvTime are missing, the message names tvDate because it is checked first.
      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tvBpStatus;
      TextView tvBpStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBpStatus == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDiastolicValue;
      TextView tvDiastolicValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDiastolicValue == null) {
        break missingId;
      }

      id = R.id.tvPulseValue;
      TextView tvPulseValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPulseValue == null) {
        break missingId;
      }

      id = R.id.tvSystolicValue;
      TextView tvSystolicValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSystolicValue == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; another root type throws ClassCastException here.
      return new ItemRecordLayoutBinding((ConstraintLayout) rootView, ivStatus, tvBpStatus, tvDate,
          tvDiastolicValue, tvPulseValue, tvSystolicValue, tvTime);
    }
    // The resource name makes the message readable, e.g. ending in :id/tvPulseValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

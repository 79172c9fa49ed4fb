/*
 * Binds the heart rate record row laid out in item_bpm_layout. inflate creates the tree and
 * delegates to bind. bind resolves five children through ViewBindings.findChildViewById and builds
 * the holder only when all of them exist. A lookup that returns null breaks out of the labeled
 * block to one shared throw, which names the missing ID.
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
 * Holds the views of one heart rate record row; every field is filled by bind and is never null.
 */
public final class ItemBpmLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvBPM;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserPosition;

  private ItemBpmLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivStatus,
      @NonNull TextView tvBPM, @NonNull TextView tvDate, @NonNull TextView tvTime,
      @NonNull TextView tvUserPosition) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.tvBPM = tvBPM;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
    this.tvUserPosition = tvUserPosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBpmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the caller must add the root to a parent and give it layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBpmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false applies the parent's layout params but keeps the
    // return value as the row root, which bind needs.
    View root = inflater.inflate(R.layout.item_bpm_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBpmLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup; the shared error path reads it after a break.
    int id;
    missingId: {
      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tvBPM;
      // findChildViewById searches only below rootView and returns null when no descendant has the
      // ID.
      TextView tvBPM = ViewBindings.findChildViewById(rootView, id);
      if (tvBPM == null) {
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

      id = R.id.tv_user_position;
      TextView tvUserPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPosition == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so binding a view with another root class throws
      // ClassCastException before any field is set.
      return new ItemBpmLayoutBinding((ConstraintLayout) rootView, ivStatus, tvBPM, tvDate, tvTime,
          tvUserPosition);
    }
    // Converts the numeric ID to its resource name so the exception says which view was absent,
    // e.g. :id/tv_user_position.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

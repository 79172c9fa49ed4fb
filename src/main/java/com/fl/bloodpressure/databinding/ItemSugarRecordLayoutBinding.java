/*
 * Binds the blood sugar record row laid out in item_sugar_record_layout. It has a status icon,
 * date and time, a measure text, a title and the sugar value. inflate creates the tree and
 * delegates to bind. bind resolves six children by ID in a fixed order and constructs the holder
 * only once all of them are present. Otherwise it throws a NullPointerException that names the
 * first ID not found.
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
 * Holds the views of one blood sugar record row; every field is filled by bind and is never null.
 */
public final class ItemSugarRecordLayoutBinding implements ViewBinding {
  /**
   * Returned as-is by getRoot; the ConstraintLayout type is fixed by the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMeasureText;

  @NonNull
  public final TextView tvSugarTitle;

  @NonNull
  public final TextView tvSugarValue;

  @NonNull
  public final TextView tvTime;

  private ItemSugarRecordLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivStatus, @NonNull TextView tvDate, @NonNull TextView tvMeasureText,
      @NonNull TextView tvSugarTitle, @NonNull TextView tvSugarValue, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.tvDate = tvDate;
    this.tvMeasureText = tvMeasureText;
    this.tvSugarTitle = tvSugarTitle;
    this.tvSugarValue = tvSugarValue;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSugarRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are dropped until a container
    // supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSugarRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the row itself; addView below attaches it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_sugar_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSugarRecordLayoutBinding bind(@NonNull View rootView) {
    // Always holds the ID just looked up, which the throw below turns into a name.
    int id;
    missingId: {
      // Checks run from iv_status to tvTime. With tv_measure_text and tvSugarValue both missing,
      // only tv_measure_text is reported because the chain stops there.
      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_measure_text;
      TextView tvMeasureText = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasureText == null) {
        break missingId;
      }

      id = R.id.tv_sugar_title;
      TextView tvSugarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSugarTitle == null) {
        break missingId;
      }

      id = R.id.tvSugarValue;
      TextView tvSugarValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSugarValue == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Runs only after all six lookups succeeded; the root must be a ConstraintLayout for the
      // cast.
      return new ItemSugarRecordLayoutBinding((ConstraintLayout) rootView, ivStatus, tvDate,
          tvMeasureText, tvSugarTitle, tvSugarValue, tvTime);
    }
    // Turns the int ID into its package:type/name form, e.g. ending in :id/tv_sugar_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

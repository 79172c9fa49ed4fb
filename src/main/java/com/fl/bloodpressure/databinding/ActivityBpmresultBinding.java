/*
 * Holds typed references to the views of the activity_bpmresult layout so callers reach them
 * without their own lookups. Either inflate overload inflates the layout and hands its root to
 * bind. bind looks up twenty-eight required ids one after another and calls the private
 * constructor only when all of them resolve. The first missing id aborts with a
 * NullPointerException that names it, so every field of a returned binding is non-null and stays
 * fixed for that binding's life.
 */
package com.fl.bloodpressure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fl.bloodpressure.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Wraps one inflated copy of the layout: twenty-eight public final view fields plus a private
 * root, each assigned once in the constructor. Each field is declared with the exact type bind
 * requests for its id, so callers get only that type's API.
 */
public final class ActivityBpmresultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewHome;

  /**
   * Typed as SeekBar; nothing in this class sets its range or progress, so those come from the
   * layout or the caller.
   */
  @NonNull
  public final SeekBar bpmSeekBar;

  /**
   * A TextView rather than a Button, as btnSave also is, so click handling goes through the plain
   * View listener API.
   */
  @NonNull
  public final TextView btnRecheck;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ConstraintLayout clPremium;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout contDelRecord;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView imageviewMeter;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivHeart;

  /**
   * Declared as ConstraintLayout despite the iv prefix, because bind looks up R.id.iv_no_ad with
   * that type; code treating it as an ImageView will not compile.
   */
  @NonNull
  public final ConstraintLayout ivNoAd;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final ImageView ivUserPosition;

  @NonNull
  public final MaterialCardView layoutAd;

  @NonNull
  public final RelativeLayout llColors;

  @NonNull
  public final ConstraintLayout lyPositionStatus;

  @NonNull
  public final RecyclerView rvFilteredBlogs;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvHrValue;

  @NonNull
  public final TextView tvLocked;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvMoreResult;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTracker;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUserPosition;

  /**
   * Private, so bind is the only way to build an instance. Arguments are matched by position, and
   * many neighbouring parameters share a type, so a reordering here must be mirrored exactly in
   * bind's call or views land in the wrong fields silently.
   */
  private ActivityBpmresultBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewHome, @NonNull SeekBar bpmSeekBar, @NonNull TextView btnRecheck,
      @NonNull TextView btnSave, @NonNull ConstraintLayout clPremium,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout contDelRecord,
      @NonNull ConstraintLayout header, @NonNull ImageView imageviewMeter,
      @NonNull ImageView ivBack, @NonNull ImageView ivDelete, @NonNull ImageView ivHeart,
      @NonNull ConstraintLayout ivNoAd, @NonNull ImageView ivTime,
      @NonNull ImageView ivUserPosition, @NonNull MaterialCardView layoutAd,
      @NonNull RelativeLayout llColors, @NonNull ConstraintLayout lyPositionStatus,
      @NonNull RecyclerView rvFilteredBlogs, @NonNull TextView tvDelete,
      @NonNull TextView tvHrValue, @NonNull TextView tvLocked, @NonNull TextView tvMore,
      @NonNull TextView tvMoreResult, @NonNull TextView tvTime, @NonNull TextView tvTracker,
      @NonNull TextView tvUnit, @NonNull TextView tvUserPosition) {
    // Nothing is checked here because bind has already rejected every null before calling in.
    this.rootView = rootView;
    this.adViewHome = adViewHome;
    this.bpmSeekBar = bpmSeekBar;
    this.btnRecheck = btnRecheck;
    this.btnSave = btnSave;
    this.clPremium = clPremium;
    this.constraintLayout2 = constraintLayout2;
    this.contDelRecord = contDelRecord;
    this.header = header;
    this.imageviewMeter = imageviewMeter;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivHeart = ivHeart;
    this.ivNoAd = ivNoAd;
    this.ivTime = ivTime;
    this.ivUserPosition = ivUserPosition;
    this.layoutAd = layoutAd;
    this.llColors = llColors;
    this.lyPositionStatus = lyPositionStatus;
    this.rvFilteredBlogs = rvFilteredBlogs;
    this.tvDelete = tvDelete;
    this.tvHrValue = tvHrValue;
    this.tvLocked = tvLocked;
    this.tvMore = tvMore;
    this.tvMoreResult = tvMoreResult;
    this.tvTime = tvTime;
    this.tvTracker = tvTracker;
    this.tvUnit = tvUnit;
    this.tvUserPosition = tvUserPosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and false, so the root comes back detached and without layout params derived
   * from a container.
   */
  @NonNull
  public static ActivityBpmresultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBpmresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because LayoutInflater would otherwise return the parent instead
    // of the layout's root, which bind needs; a non-null parent still shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_bpmresult, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a view that already contains this layout, not only one from inflate; that view
   * must be the layout's ConstraintLayout root for the final cast to succeed.
   */
  @NonNull
  public static ActivityBpmresultBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and reaching the error
    // path below with id still holding the failing id; lookups run in field order, so only the
    // first missing view is reported.
    missingId: {
      id = R.id.adViewHome;
      FrameLayout adViewHome = ViewBindings.findChildViewById(rootView, id);
      if (adViewHome == null) {
        break missingId;
      }

      id = R.id.bpmSeekBar;
      SeekBar bpmSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (bpmSeekBar == null) {
        break missingId;
      }

      id = R.id.btn_recheck;
      TextView btnRecheck = ViewBindings.findChildViewById(rootView, id);
      if (btnRecheck == null) {
        break missingId;
      }

      // The entry is btn_Save with a capital S; this lookup and the reported name follow the R.id
      // entry exactly, so an id renamed in the layout must match its case or this line stops
      // compiling.
      id = R.id.btn_Save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cl_premium;
      ConstraintLayout clPremium = ViewBindings.findChildViewById(rootView, id);
      if (clPremium == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.contDelRecord;
      ConstraintLayout contDelRecord = ViewBindings.findChildViewById(rootView, id);
      if (contDelRecord == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imageview_meter;
      ImageView imageviewMeter = ViewBindings.findChildViewById(rootView, id);
      if (imageviewMeter == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_heart;
      ImageView ivHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivHeart == null) {
        break missingId;
      }

      id = R.id.iv_no_ad;
      ConstraintLayout ivNoAd = ViewBindings.findChildViewById(rootView, id);
      if (ivNoAd == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.iv_user_position;
      ImageView ivUserPosition = ViewBindings.findChildViewById(rootView, id);
      if (ivUserPosition == null) {
        break missingId;
      }

      id = R.id.layout_ad;
      MaterialCardView layoutAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAd == null) {
        break missingId;
      }

      id = R.id.ll_colors;
      RelativeLayout llColors = ViewBindings.findChildViewById(rootView, id);
      if (llColors == null) {
        break missingId;
      }

      id = R.id.ly_position_status;
      ConstraintLayout lyPositionStatus = ViewBindings.findChildViewById(rootView, id);
      if (lyPositionStatus == null) {
        break missingId;
      }

      id = R.id.rvFilteredBlogs;
      RecyclerView rvFilteredBlogs = ViewBindings.findChildViewById(rootView, id);
      if (rvFilteredBlogs == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_hr_value;
      TextView tvHrValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHrValue == null) {
        break missingId;
      }

      // Worked case: if tv_locked is absent, the twenty-one lookups above succeed, id becomes
      // R.id.tv_locked, the check breaks out, and the exception names tv_locked; tvMore and the
      // later ids are never looked up.
      id = R.id.tv_locked;
      TextView tvLocked = ViewBindings.findChildViewById(rootView, id);
      if (tvLocked == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvMoreResult;
      TextView tvMoreResult = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreResult == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTracker;
      TextView tvTracker = ViewBindings.findChildViewById(rootView, id);
      if (tvTracker == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_user_position;
      TextView tvUserPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPosition == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups returned views. The cast runs last, so a root
      // of another type fails with ClassCastException instead of the missing-view message.
      return new ActivityBpmresultBinding((ConstraintLayout) rootView, adViewHome, bpmSeekBar,
          btnRecheck, btnSave, clPremium, constraintLayout2, contDelRecord, header, imageviewMeter,
          ivBack, ivDelete, ivHeart, ivNoAd, ivTime, ivUserPosition, layoutAd, llColors,
          lyPositionStatus, rvFilteredBlogs, tvDelete, tvHrValue, tvLocked, tvMore, tvMoreResult,
          tvTime, tvTracker, tvUnit, tvUserPosition);
    }
    // getResourceName gives the package:type/entry form, so the message carries the id's layout
    // name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

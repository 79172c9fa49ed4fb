/*
 * Connects the blood pressure result layout to typed fields. inflate builds the view tree and
 * passes its root to bind, which finds each required view by ID in a fixed order. Only when all
 * are found does bind call the private constructor that stores them, and getRoot then returns the
 * top view. If any view is absent, bind stops at the first one and throws, so a binding never
 * exists with a missing field.
 */
package com.fl.bloodpressure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fl.bloodpressure.R;

/**
 * Holds the views of the blood pressure result screen; every field is filled by bind and is never null.
 */
public final class ActivityBloodPressureResultBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and reached through getRoot. bind casts it to
   * ConstraintLayout, so a layout with another type of top view fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every view field is final and set once by the constructor, so each one refers to a view of the
   * single layout this binding was made from.
   */
  @NonNull
  public final FrameLayout adViewHome;

  @NonNull
  public final ConstraintLayout clPremium;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEditRecord;

  @NonNull
  public final ImageView ivIndicatorElevated;

  @NonNull
  public final ImageView ivIndicatorHigh1;

  @NonNull
  public final ImageView ivIndicatorHigh2;

  @NonNull
  public final ImageView ivIndicatorHigh3;

  @NonNull
  public final ImageView ivIndicatorLow;

  @NonNull
  public final ImageView ivIndicatorNormal;

  @NonNull
  public final ConstraintLayout ivNoAd;

  @NonNull
  public final ImageView ivShowDetail;

  @NonNull
  public final RecyclerView rvFilteredBlogs;

  @NonNull
  public final TextView tvBpStatus;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDiastolicValue;

  @NonNull
  public final TextView tvMoreResult;

  @NonNull
  public final TextView tvPulseValue;

  @NonNull
  public final TextView tvRangeStatus;

  @NonNull
  public final TextView tvSystolicValue;

  @NonNull
  public final TextView tvTime;

  /**
   * Private: bind is the only way in, and bind calls it only after every lookup has succeeded.
   */
  private ActivityBloodPressureResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewHome, @NonNull ConstraintLayout clPremium,
      @NonNull ImageView ivBack, @NonNull ImageView ivDelete, @NonNull ImageView ivEditRecord,
      @NonNull ImageView ivIndicatorElevated, @NonNull ImageView ivIndicatorHigh1,
      @NonNull ImageView ivIndicatorHigh2, @NonNull ImageView ivIndicatorHigh3,
      @NonNull ImageView ivIndicatorLow, @NonNull ImageView ivIndicatorNormal,
      @NonNull ConstraintLayout ivNoAd, @NonNull ImageView ivShowDetail,
      @NonNull RecyclerView rvFilteredBlogs, @NonNull TextView tvBpStatus, @NonNull TextView tvDate,
      @NonNull TextView tvDiastolicValue, @NonNull TextView tvMoreResult,
      @NonNull TextView tvPulseValue, @NonNull TextView tvRangeStatus,
      @NonNull TextView tvSystolicValue, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.adViewHome = adViewHome;
    this.clPremium = clPremium;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivEditRecord = ivEditRecord;
    this.ivIndicatorElevated = ivIndicatorElevated;
    this.ivIndicatorHigh1 = ivIndicatorHigh1;
    this.ivIndicatorHigh2 = ivIndicatorHigh2;
    this.ivIndicatorHigh3 = ivIndicatorHigh3;
    this.ivIndicatorLow = ivIndicatorLow;
    this.ivIndicatorNormal = ivIndicatorNormal;
    this.ivNoAd = ivNoAd;
    this.ivShowDetail = ivShowDetail;
    this.rvFilteredBlogs = rvFilteredBlogs;
    this.tvBpStatus = tvBpStatus;
    this.tvDate = tvDate;
    this.tvDiastolicValue = tvDiastolicValue;
    this.tvMoreResult = tvMoreResult;
    this.tvPulseValue = tvPulseValue;
    this.tvRangeStatus = tvRangeStatus;
    this.tvSystolicValue = tvSystolicValue;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBloodPressureResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBloodPressureResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false, so inflate returns the root itself rather than the
    // parent; when asked, the root is then added to the parent by hand.
    View root = inflater.inflate(R.layout.activity_blood_pressure_result, parent, false);
    if (attachToParent) {
      // With attachToParent true, the parent must not be null, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBloodPressureResultBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break it names the view that
    // was not found.
    int id;
    // A labelled block: every failed lookup breaks out of it to the throw below, and success
    // returns from inside it.
    missingId: {
      id = R.id.adViewHome;
      // findChildViewById searches the views below rootView and returns null when none of them has
      // this ID.
      FrameLayout adViewHome = ViewBindings.findChildViewById(rootView, id);
      if (adViewHome == null) {
        break missingId;
      }

      // The order matters only for the message: if both cl_premium and iv_back are missing, only
      // cl_premium is named.
      id = R.id.cl_premium;
      ConstraintLayout clPremium = ViewBindings.findChildViewById(rootView, id);
      if (clPremium == null) {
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

      id = R.id.iv_edit_record;
      ImageView ivEditRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivEditRecord == null) {
        break missingId;
      }

      id = R.id.ivIndicatorElevated;
      ImageView ivIndicatorElevated = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicatorElevated == null) {
        break missingId;
      }

      id = R.id.ivIndicatorHigh1;
      ImageView ivIndicatorHigh1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicatorHigh1 == null) {
        break missingId;
      }

      id = R.id.ivIndicatorHigh2;
      ImageView ivIndicatorHigh2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicatorHigh2 == null) {
        break missingId;
      }

      id = R.id.ivIndicatorHigh3;
      ImageView ivIndicatorHigh3 = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicatorHigh3 == null) {
        break missingId;
      }

      id = R.id.ivIndicatorLow;
      ImageView ivIndicatorLow = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicatorLow == null) {
        break missingId;
      }

      id = R.id.ivIndicatorNormal;
      ImageView ivIndicatorNormal = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicatorNormal == null) {
        break missingId;
      }

      id = R.id.iv_no_ad;
      ConstraintLayout ivNoAd = ViewBindings.findChildViewById(rootView, id);
      if (ivNoAd == null) {
        break missingId;
      }

      id = R.id.iv_show_detail;
      ImageView ivShowDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivShowDetail == null) {
        break missingId;
      }

      id = R.id.rvFilteredBlogs;
      RecyclerView rvFilteredBlogs = ViewBindings.findChildViewById(rootView, id);
      if (rvFilteredBlogs == null) {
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

      id = R.id.tvMoreResult;
      TextView tvMoreResult = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreResult == null) {
        break missingId;
      }

      id = R.id.tvPulseValue;
      TextView tvPulseValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPulseValue == null) {
        break missingId;
      }

      id = R.id.tvRangeStatus;
      TextView tvRangeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRangeStatus == null) {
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

      // Reached only when all 22 views were found; the cast of the root happens last.
      return new ActivityBloodPressureResultBinding((ConstraintLayout) rootView, adViewHome,
          clPremium, ivBack, ivDelete, ivEditRecord, ivIndicatorElevated, ivIndicatorHigh1,
          ivIndicatorHigh2, ivIndicatorHigh3, ivIndicatorLow, ivIndicatorNormal, ivNoAd,
          ivShowDetail, rvFilteredBlogs, tvBpStatus, tvDate, tvDiastolicValue, tvMoreResult,
          tvPulseValue, tvRangeStatus, tvSystolicValue, tvTime);
    }
    // getResourceName gives the package:type/entry form, so a missing tvTime is reported as, for
    // example, "Missing required view with ID: com.fl.bloodpressure:id/tvTime".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the activity_bmiresult layout, so callers can reach each
 * view without doing their own id lookups. There are two ways in: inflate the layout through one
 * of the inflate overloads, or hand an already inflated tree to bind. Both paths end in bind,
 * which finds every required child by id, stops at the first one that is absent, and only calls
 * the private constructor once all are found. The finished object never changes: every field is
 * final and set once, and getRoot returns the same ConstraintLayout that bind received.
 */
package com.fl.bloodpressure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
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
 * Implements ViewBinding so that code holding any binding can get its top view through getRoot.
 */
public final class ActivityBmiresultBinding implements ViewBinding {
  /**
   * The layout's top view. It is kept private and exposed only through getRoot, which gives
   * callers its type as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewHome;

  @NonNull
  public final ConstraintLayout clPremium;

  @NonNull
  public final ConstraintLayout contTracker;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEditRecord;

  /**
   * Declared as SeekBar, so the element with id ivIndicatorElevated must be a SeekBar or a
   * subclass of it; any other view class makes the lookup in bind fail with a ClassCastException.
   */
  @NonNull
  public final SeekBar ivIndicatorElevated;

  @NonNull
  public final ImageView ivIndicatorHigh1;

  @NonNull
  public final ImageView ivIndicatorHigh2;

  @NonNull
  public final SeekBar ivIndicatorHigh3;

  @NonNull
  public final SeekBar ivIndicatorLow;

  @NonNull
  public final SeekBar ivIndicatorNormal;

  @NonNull
  public final ConstraintLayout ivNoAd;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final MaterialCardView layoutAd;

  @NonNull
  public final LinearLayout llColors;

  @NonNull
  public final ConstraintLayout lyValues;

  @NonNull
  public final RecyclerView rvFilteredBlogs;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAgeValue;

  @NonNull
  public final TextView tvBmi;

  @NonNull
  public final TextView tvBmiValue;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHelper;

  @NonNull
  public final TextView tvLocked;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvMoreResult;

  @NonNull
  public final TextView tvRefrence;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTracker;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWeightValue;

  @NonNull
  public final TextView tvYears;

  /**
   * Private, so the only way to obtain an instance is through bind, which has already checked that
   * every argument was found and is non-null.
   */
  private ActivityBmiresultBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewHome, @NonNull ConstraintLayout clPremium,
      @NonNull ConstraintLayout contTracker, @NonNull ConstraintLayout header,
      @NonNull ImageView ivBack, @NonNull ImageView ivDelete, @NonNull ImageView ivEditRecord,
      @NonNull SeekBar ivIndicatorElevated, @NonNull ImageView ivIndicatorHigh1,
      @NonNull ImageView ivIndicatorHigh2, @NonNull SeekBar ivIndicatorHigh3,
      @NonNull SeekBar ivIndicatorLow, @NonNull SeekBar ivIndicatorNormal,
      @NonNull ConstraintLayout ivNoAd, @NonNull ImageView ivTime,
      @NonNull MaterialCardView layoutAd, @NonNull LinearLayout llColors,
      @NonNull ConstraintLayout lyValues, @NonNull RecyclerView rvFilteredBlogs,
      @NonNull ScrollView scrollView, @NonNull TextView textView4, @NonNull TextView tvAge,
      @NonNull TextView tvAgeValue, @NonNull TextView tvBmi, @NonNull TextView tvBmiValue,
      @NonNull TextView tvCategory, @NonNull TextView tvDate, @NonNull TextView tvHelper,
      @NonNull TextView tvLocked, @NonNull TextView tvMore, @NonNull TextView tvMoreResult,
      @NonNull TextView tvRefrence, @NonNull TextView tvTime, @NonNull TextView tvTracker,
      @NonNull TextView tvUnit, @NonNull TextView tvWeight, @NonNull TextView tvWeightValue,
      @NonNull TextView tvYears) {
    // Plain assignments: the constructor does no lookup or checking of its own and relies on bind
    // for both.
    this.rootView = rootView;
    this.adViewHome = adViewHome;
    this.clPremium = clPremium;
    this.contTracker = contTracker;
    this.header = header;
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
    this.ivTime = ivTime;
    this.layoutAd = layoutAd;
    this.llColors = llColors;
    this.lyValues = lyValues;
    this.rvFilteredBlogs = rvFilteredBlogs;
    this.scrollView = scrollView;
    this.textView4 = textView4;
    this.tvAge = tvAge;
    this.tvAgeValue = tvAgeValue;
    this.tvBmi = tvBmi;
    this.tvBmiValue = tvBmiValue;
    this.tvCategory = tvCategory;
    this.tvDate = tvDate;
    this.tvHelper = tvHelper;
    this.tvLocked = tvLocked;
    this.tvMore = tvMore;
    this.tvMoreResult = tvMoreResult;
    this.tvRefrence = tvRefrence;
    this.tvTime = tvTime;
    this.tvTracker = tvTracker;
    this.tvUnit = tvUnit;
    this.tvWeight = tvWeight;
    this.tvWeightValue = tvWeightValue;
    this.tvYears = tvYears;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view on every call; nothing is inflated or looked up again here.
    return rootView;
  }

  @NonNull
  public static ActivityBmiresultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is
    // attached nowhere; the caller must add it to a window or view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBmiresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachment even when attachToParent is true. A non-null parent still
    // supplies layout parameters for the root, and attaching separately below means the inflated
    // root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.activity_bmiresult, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; a null parent throws a
      // NullPointerException here, before any binding is built.
      parent.addView(root);
    }
    // Binding runs after the attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one from the inflate methods. Every id below must exist as a
   * descendant of rootView, and rootView itself must be a ConstraintLayout.
   */
  @NonNull
  public static ActivityBmiresultBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // Labeled block: each failed lookup breaks out to the throw after the block, and only a run
    // where all lookups succeed reaches the return inside it. Lookups stop at the first absent id,
    // so only that one is reported even when several are missing.
    missingId: {
      id = R.id.adViewHome;
      // findChildViewById searches the children of rootView rather than rootView itself. Its
      // generic result is cast to the declared type, so a view of the wrong class fails at this
      // assignment rather than on later use.
      FrameLayout adViewHome = ViewBindings.findChildViewById(rootView, id);
      if (adViewHome == null) {
        break missingId;
      }

      id = R.id.cl_premium;
      ConstraintLayout clPremium = ViewBindings.findChildViewById(rootView, id);
      if (clPremium == null) {
        break missingId;
      }

      id = R.id.contTracker;
      ConstraintLayout contTracker = ViewBindings.findChildViewById(rootView, id);
      if (contTracker == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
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
      SeekBar ivIndicatorElevated = ViewBindings.findChildViewById(rootView, id);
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
      SeekBar ivIndicatorHigh3 = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicatorHigh3 == null) {
        break missingId;
      }

      id = R.id.ivIndicatorLow;
      SeekBar ivIndicatorLow = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicatorLow == null) {
        break missingId;
      }

      id = R.id.ivIndicatorNormal;
      SeekBar ivIndicatorNormal = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicatorNormal == null) {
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

      id = R.id.layout_ad;
      MaterialCardView layoutAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAd == null) {
        break missingId;
      }

      id = R.id.llColors;
      LinearLayout llColors = ViewBindings.findChildViewById(rootView, id);
      if (llColors == null) {
        break missingId;
      }

      id = R.id.ly_values;
      ConstraintLayout lyValues = ViewBindings.findChildViewById(rootView, id);
      if (lyValues == null) {
        break missingId;
      }

      // Bound like the other views. Nothing in this binding sets an adapter or layout manager on
      // the list, so the caller has to supply both.
      id = R.id.rvFilteredBlogs;
      RecyclerView rvFilteredBlogs = ViewBindings.findChildViewById(rootView, id);
      if (rvFilteredBlogs == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvAgeValue;
      TextView tvAgeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeValue == null) {
        break missingId;
      }

      id = R.id.tv_bmi;
      TextView tvBmi = ViewBindings.findChildViewById(rootView, id);
      if (tvBmi == null) {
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

      id = R.id.tvHelper;
      TextView tvHelper = ViewBindings.findChildViewById(rootView, id);
      if (tvHelper == null) {
        break missingId;
      }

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

      id = R.id.tvRefrence;
      TextView tvRefrence = ViewBindings.findChildViewById(rootView, id);
      if (tvRefrence == null) {
        break missingId;
      }

      id = R.id.tvTime;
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

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.tvWeightValue;
      TextView tvWeightValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightValue == null) {
        break missingId;
      }

      id = R.id.tv_years;
      TextView tvYears = ViewBindings.findChildViewById(rootView, id);
      if (tvYears == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout. A different root type
      // throws ClassCastException here, after all the child lookups have passed.
      return new ActivityBmiresultBinding((ConstraintLayout) rootView, adViewHome, clPremium,
          contTracker, header, ivBack, ivDelete, ivEditRecord, ivIndicatorElevated, ivIndicatorHigh1,
          ivIndicatorHigh2, ivIndicatorHigh3, ivIndicatorLow, ivIndicatorNormal, ivNoAd, ivTime,
          layoutAd, llColors, lyValues, rvFilteredBlogs, scrollView, textView4, tvAge, tvAgeValue,
          tvBmi, tvBmiValue, tvCategory, tvDate, tvHelper, tvLocked, tvMore, tvMoreResult,
          tvRefrence, tvTime, tvTracker, tvUnit, tvWeight, tvWeightValue, tvYears);
    }
    // Reached only through a break, so id holds the resource id of the first view not found.
    // Example: if tv_locked is absent, id is R.id.tv_locked, and getResourceName returns a name of
    // the form package:id/tv_locked, which ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a binding with an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

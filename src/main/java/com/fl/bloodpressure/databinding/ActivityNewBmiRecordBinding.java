/*
 * Wraps the view tree inflated from the activity_new_bmi_record layout in one object whose final
 * fields point straight at 32 child views plus the root. Callers get an instance through inflate,
 * which inflates the layout and passes its root to bind, or call bind themselves on a tree
 * inflated elsewhere. bind looks up every required id in a fixed order and builds the binding only
 * once all are found, so a constructed instance never holds a null field. The binding only keeps
 * references; it sets no text, value, range or listener on any view.
 */
package com.fl.bloodpressure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fl.bloodpressure.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; the constructor is
 * private, so bind is the only way an instance is created.
 */
public final class ActivityNewBmiRecordBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the view it receives to ConstraintLayout
   * before it is stored here, so the layout's root element must be of that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public child reference is final and assigned once in the constructor, and bind checks
   * every one for null before the constructor runs.
   */
  @NonNull
  public final FrameLayout adViewSettings;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final MaterialCardView clAd;

  @NonNull
  public final ConstraintLayout clNormal;

  @NonNull
  public final ConstraintLayout contColorIndicator;

  @NonNull
  public final TextView etGender;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView ivBack;

  /**
   * ivIndicatorElevated, ivIndicatorHigh3, ivIndicatorLow and ivIndicatorNormal are typed as
   * SeekBar, while ivIndicatorHigh1 and ivIndicatorHigh2 are ImageView; if the layout element
   * behind an id is of another class, the lookup in bind fails with a ClassCastException instead
   * of the missing-view error.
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
  public final LinearLayout llColors;

  @NonNull
  public final ConstraintLayout lyGender;

  @NonNull
  public final ConstraintLayout lyHeight;

  @NonNull
  public final ConstraintLayout lyNpAge;

  @NonNull
  public final ConstraintLayout lyNpHeight;

  @NonNull
  public final ConstraintLayout lySystolic;

  @NonNull
  public final ConstraintLayout lyWeight;

  /**
   * The three NumberPicker references are handed over exactly as the layout inflated them; bind
   * sets no minimum, maximum or current value on them.
   */
  @NonNull
  public final NumberPicker npAge;

  @NonNull
  public final NumberPicker npHeight;

  @NonNull
  public final NumberPicker npWeight;

  @NonNull
  public final ConstraintLayout saveRecord;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvGenderTitle;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTracker;

  @NonNull
  public final ConstraintLayout yNpWeight;

  /**
   * Only stores its arguments. Many neighbouring parameters share a type, such as the run of
   * ConstraintLayout ones, so the argument order in bind must match this list exactly; a swapped
   * pair would still compile but tie views to the wrong fields.
   */
  private ActivityNewBmiRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewSettings, @NonNull TextView btnSave,
      @NonNull MaterialCardView clAd, @NonNull ConstraintLayout clNormal,
      @NonNull ConstraintLayout contColorIndicator, @NonNull TextView etGender,
      @NonNull ConstraintLayout header, @NonNull ImageView ivBack,
      @NonNull SeekBar ivIndicatorElevated, @NonNull ImageView ivIndicatorHigh1,
      @NonNull ImageView ivIndicatorHigh2, @NonNull SeekBar ivIndicatorHigh3,
      @NonNull SeekBar ivIndicatorLow, @NonNull SeekBar ivIndicatorNormal,
      @NonNull LinearLayout llColors, @NonNull ConstraintLayout lyGender,
      @NonNull ConstraintLayout lyHeight, @NonNull ConstraintLayout lyNpAge,
      @NonNull ConstraintLayout lyNpHeight, @NonNull ConstraintLayout lySystolic,
      @NonNull ConstraintLayout lyWeight, @NonNull NumberPicker npAge,
      @NonNull NumberPicker npHeight, @NonNull NumberPicker npWeight,
      @NonNull ConstraintLayout saveRecord,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull TextView tvCategory,
      @NonNull TextView tvGenderTitle, @NonNull TextView tvInfo, @NonNull TextView tvTitle,
      @NonNull TextView tvTracker, @NonNull ConstraintLayout yNpWeight) {
    this.rootView = rootView;
    this.adViewSettings = adViewSettings;
    this.btnSave = btnSave;
    this.clAd = clAd;
    this.clNormal = clNormal;
    this.contColorIndicator = contColorIndicator;
    this.etGender = etGender;
    this.header = header;
    this.ivBack = ivBack;
    this.ivIndicatorElevated = ivIndicatorElevated;
    this.ivIndicatorHigh1 = ivIndicatorHigh1;
    this.ivIndicatorHigh2 = ivIndicatorHigh2;
    this.ivIndicatorHigh3 = ivIndicatorHigh3;
    this.ivIndicatorLow = ivIndicatorLow;
    this.ivIndicatorNormal = ivIndicatorNormal;
    this.llColors = llColors;
    this.lyGender = lyGender;
    this.lyHeight = lyHeight;
    this.lyNpAge = lyNpAge;
    this.lyNpHeight = lyNpHeight;
    this.lySystolic = lySystolic;
    this.lyWeight = lyWeight;
    this.npAge = npAge;
    this.npHeight = npHeight;
    this.npWeight = npWeight;
    this.saveRecord = saveRecord;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvCategory = tvCategory;
    this.tvGenderTitle = tvGenderTitle;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
    this.tvTracker = tvTracker;
    this.yNpWeight = yNpWeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewBmiRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload for a tree with no parent: passes null and false, so the root gets no LayoutParams
    // from a parent and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewBmiRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so the inflater uses parent only to build
    // LayoutParams for the root and returns the layout's own root; with true, LayoutInflater would
    // return parent instead, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_new_bmi_record, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws if any required id is absent from the freshly inflated tree, so a layout that drops a
    // view fails here and not later at first use.
    return bind(root);
  }

  @NonNull
  public static ActivityNewBmiRecordBinding bind(@NonNull View rootView) {
    // Each step writes the id into id before its lookup, so when a lookup returns null, break
    // missingId leaves the block with id still naming the failed view. Example: if adViewSettings
    // and btnSave are found but cl_ad is absent, the third check breaks, every later lookup is
    // skipped, and the error names cl_ad. Only the first missing view in this order is ever
    // reported.
    int id;
    // The labelled block is the single exit for all failure paths: reaching its end means every
    // lookup succeeded and the return inside leaves the method, so code after the block runs only
    // on failure.
    missingId: {
      id = R.id.adViewSettings;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null when rootView has no children to search.
      FrameLayout adViewSettings = ViewBindings.findChildViewById(rootView, id);
      if (adViewSettings == null) {
        break missingId;
      }

      id = R.id.btnSave;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cl_ad;
      MaterialCardView clAd = ViewBindings.findChildViewById(rootView, id);
      if (clAd == null) {
        break missingId;
      }

      id = R.id.cl_normal;
      ConstraintLayout clNormal = ViewBindings.findChildViewById(rootView, id);
      if (clNormal == null) {
        break missingId;
      }

      id = R.id.contColorIndicator;
      ConstraintLayout contColorIndicator = ViewBindings.findChildViewById(rootView, id);
      if (contColorIndicator == null) {
        break missingId;
      }

      id = R.id.et_gender;
      TextView etGender = ViewBindings.findChildViewById(rootView, id);
      if (etGender == null) {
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

      id = R.id.llColors;
      LinearLayout llColors = ViewBindings.findChildViewById(rootView, id);
      if (llColors == null) {
        break missingId;
      }

      id = R.id.ly_gender;
      ConstraintLayout lyGender = ViewBindings.findChildViewById(rootView, id);
      if (lyGender == null) {
        break missingId;
      }

      id = R.id.ly_height;
      ConstraintLayout lyHeight = ViewBindings.findChildViewById(rootView, id);
      if (lyHeight == null) {
        break missingId;
      }

      id = R.id.ly_np_age;
      ConstraintLayout lyNpAge = ViewBindings.findChildViewById(rootView, id);
      if (lyNpAge == null) {
        break missingId;
      }

      id = R.id.ly_np_height;
      ConstraintLayout lyNpHeight = ViewBindings.findChildViewById(rootView, id);
      if (lyNpHeight == null) {
        break missingId;
      }

      id = R.id.ly_systolic;
      ConstraintLayout lySystolic = ViewBindings.findChildViewById(rootView, id);
      if (lySystolic == null) {
        break missingId;
      }

      id = R.id.ly_weight;
      ConstraintLayout lyWeight = ViewBindings.findChildViewById(rootView, id);
      if (lyWeight == null) {
        break missingId;
      }

      id = R.id.np_age;
      NumberPicker npAge = ViewBindings.findChildViewById(rootView, id);
      if (npAge == null) {
        break missingId;
      }

      id = R.id.np_height;
      NumberPicker npHeight = ViewBindings.findChildViewById(rootView, id);
      if (npHeight == null) {
        break missingId;
      }

      id = R.id.np_weight;
      NumberPicker npWeight = ViewBindings.findChildViewById(rootView, id);
      if (npWeight == null) {
        break missingId;
      }

      id = R.id.saveRecord;
      ConstraintLayout saveRecord = ViewBindings.findChildViewById(rootView, id);
      if (saveRecord == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_gender_title;
      TextView tvGenderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderTitle == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTracker;
      TextView tvTracker = ViewBindings.findChildViewById(rootView, id);
      if (tvTracker == null) {
        break missingId;
      }

      id = R.id.y_np_weight;
      ConstraintLayout yNpWeight = ViewBindings.findChildViewById(rootView, id);
      if (yNpWeight == null) {
        break missingId;
      }

      // The cast throws a ClassCastException when rootView is not a ConstraintLayout, even if all
      // 32 children were found.
      return new ActivityNewBmiRecordBinding((ConstraintLayout) rootView, adViewSettings, btnSave,
          clAd, clNormal, contColorIndicator, etGender, header, ivBack, ivIndicatorElevated,
          ivIndicatorHigh1, ivIndicatorHigh2, ivIndicatorHigh3, ivIndicatorLow, ivIndicatorNormal,
          llColors, lyGender, lyHeight, lyNpAge, lyNpHeight, lySystolic, lyWeight, npAge, npHeight,
          npWeight, saveRecord, shimmerViewContainer, tvCategory, tvGenderTitle, tvInfo, tvTitle,
          tvTracker, yNpWeight);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract on bind: callers receive
    // either a complete binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

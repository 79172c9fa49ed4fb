/*
 * Binds the activity_new_sugar_record layout to typed fields. inflate turns the layout resource
 * into a view tree, adds it to a parent only when asked, and hands the root to bind. bind looks up
 * each of the 28 child views by resource id in a fixed order and stops at the first one that is
 * absent. Only when every lookup succeeds does it call the private constructor, which stores the
 * views in final public fields. A layout that lacks one of the ids, or whose root is not a
 * ConstraintLayout, fails inside bind rather than producing a partly filled binding.
 */
package com.fl.bloodpressure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fl.bloodpressure.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;

/**
 * Holds one final reference per looked-up view plus the root, so any code holding an instance can
 * read views directly without its own findViewById calls.
 */
public final class ActivityNewSugarRecordBinding implements ViewBinding {
  /**
   * The layout's outermost view. bind casts its argument to ConstraintLayout, so the root is kept
   * with that type and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewSettings;

  @NonNull
  public final ChipGroup categoryChipsView;

  @NonNull
  public final MaterialCardView clAd;

  @NonNull
  public final ConstraintLayout clNotes;

  @NonNull
  public final ConstraintLayout contDate;

  @NonNull
  public final ConstraintLayout contDateTime;

  @NonNull
  public final ConstraintLayout contTime;

  @NonNull
  public final EditText etConcentration;

  @NonNull
  public final EditText etNotes;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ConstraintLayout lyAddValue;

  @NonNull
  public final ConstraintLayout measuredTime;

  @NonNull
  public final ConstraintLayout notes;

  @NonNull
  public final ConstraintLayout saveRecord;

  /**
   * Typed as the shimmer library's ShimmerFrameLayout, so the layout must use that class at
   * shimmer_view_container, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvMeasureTime;

  @NonNull
  public final TextView tvMmol;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final TextView tvSelectedDate;

  @NonNull
  public final TextView tvSelectedTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTracker;

  /**
   * Private, so bind is the only source of instances, and it passes a non-null view for every
   * parameter. The parameter order must stay in step with the call at the end of bind, since many
   * neighbouring parameters share a type and a swap would still compile.
   */
  private ActivityNewSugarRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewSettings, @NonNull ChipGroup categoryChipsView,
      @NonNull MaterialCardView clAd, @NonNull ConstraintLayout clNotes,
      @NonNull ConstraintLayout contDate, @NonNull ConstraintLayout contDateTime,
      @NonNull ConstraintLayout contTime, @NonNull EditText etConcentration,
      @NonNull EditText etNotes, @NonNull ConstraintLayout header, @NonNull ImageView ivBack,
      @NonNull ImageView ivDelete, @NonNull ConstraintLayout lyAddValue,
      @NonNull ConstraintLayout measuredTime, @NonNull ConstraintLayout notes,
      @NonNull ConstraintLayout saveRecord, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull TextView tvDateTime, @NonNull TextView tvDelete, @NonNull TextView tvInfo,
      @NonNull TextView tvMax, @NonNull TextView tvMeasureTime, @NonNull TextView tvMmol,
      @NonNull TextView tvNotes, @NonNull TextView tvSelectedDate, @NonNull TextView tvSelectedTime,
      @NonNull TextView tvTitle, @NonNull TextView tvTracker) {
    this.rootView = rootView;
    this.adViewSettings = adViewSettings;
    this.categoryChipsView = categoryChipsView;
    this.clAd = clAd;
    this.clNotes = clNotes;
    this.contDate = contDate;
    this.contDateTime = contDateTime;
    this.contTime = contTime;
    this.etConcentration = etConcentration;
    this.etNotes = etNotes;
    this.header = header;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.lyAddValue = lyAddValue;
    this.measuredTime = measuredTime;
    this.notes = notes;
    this.saveRecord = saveRecord;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvDateTime = tvDateTime;
    this.tvDelete = tvDelete;
    this.tvInfo = tvInfo;
    this.tvMax = tvMax;
    this.tvMeasureTime = tvMeasureTime;
    this.tvMmol = tvMmol;
    this.tvNotes = tvNotes;
    this.tvSelectedDate = tvSelectedDate;
    this.tvSelectedTime = tvSelectedTime;
    this.tvTitle = tvTitle;
    this.tvTracker = tvTracker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewSugarRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewSugarRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that its layout params are applied to the root. attachToRoot is
    // false so that the inflater returns the layout root itself rather than the parent, and
    // attachment is done by hand below.
    View root = inflater.inflate(R.layout.activity_new_sugar_record, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing id still throws even though the root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityNewSugarRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labelled block is a shared failure exit. Any break skips the constructor call and falls
    // through to the exception after the block, with id still holding the id that was not found.
    missingId: {
      // Lookups run in this order, so when several ids are absent the error names the earliest
      // one. For example, if both tv_max and tv_title are missing, the message names tv_max.
      id = R.id.adViewSettings;
      // findChildViewById is generic, so its result is cast to FrameLayout at this assignment. A
      // view of an unrelated class at this id throws ClassCastException here instead of taking the
      // break.
      FrameLayout adViewSettings = ViewBindings.findChildViewById(rootView, id);
      if (adViewSettings == null) {
        break missingId;
      }

      id = R.id.categoryChipsView;
      ChipGroup categoryChipsView = ViewBindings.findChildViewById(rootView, id);
      if (categoryChipsView == null) {
        break missingId;
      }

      id = R.id.cl_ad;
      MaterialCardView clAd = ViewBindings.findChildViewById(rootView, id);
      if (clAd == null) {
        break missingId;
      }

      id = R.id.cl_notes;
      ConstraintLayout clNotes = ViewBindings.findChildViewById(rootView, id);
      if (clNotes == null) {
        break missingId;
      }

      id = R.id.contDate;
      ConstraintLayout contDate = ViewBindings.findChildViewById(rootView, id);
      if (contDate == null) {
        break missingId;
      }

      id = R.id.contDateTime;
      ConstraintLayout contDateTime = ViewBindings.findChildViewById(rootView, id);
      if (contDateTime == null) {
        break missingId;
      }

      id = R.id.contTime;
      ConstraintLayout contTime = ViewBindings.findChildViewById(rootView, id);
      if (contTime == null) {
        break missingId;
      }

      id = R.id.et_concentration;
      EditText etConcentration = ViewBindings.findChildViewById(rootView, id);
      if (etConcentration == null) {
        break missingId;
      }

      id = R.id.et_notes;
      EditText etNotes = ViewBindings.findChildViewById(rootView, id);
      if (etNotes == null) {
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

      id = R.id.ly_add_value;
      ConstraintLayout lyAddValue = ViewBindings.findChildViewById(rootView, id);
      if (lyAddValue == null) {
        break missingId;
      }

      id = R.id.measuredTime;
      ConstraintLayout measuredTime = ViewBindings.findChildViewById(rootView, id);
      if (measuredTime == null) {
        break missingId;
      }

      id = R.id.notes;
      ConstraintLayout notes = ViewBindings.findChildViewById(rootView, id);
      if (notes == null) {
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

      id = R.id.tvDateTime;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_max;
      TextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tv_measure_time;
      TextView tvMeasureTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasureTime == null) {
        break missingId;
      }

      id = R.id.tv_mmol;
      TextView tvMmol = ViewBindings.findChildViewById(rootView, id);
      if (tvMmol == null) {
        break missingId;
      }

      id = R.id.tv_notes;
      TextView tvNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvNotes == null) {
        break missingId;
      }

      id = R.id.tv_selected_date;
      TextView tvSelectedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedDate == null) {
        break missingId;
      }

      id = R.id.tv_selected_time;
      TextView tvSelectedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedTime == null) {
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

      // Reached only after all 28 lookups returned non-null views. The cast requires the layout's
      // root element to be a ConstraintLayout.
      return new ActivityNewSugarRecordBinding((ConstraintLayout) rootView, adViewSettings,
          categoryChipsView, clAd, clNotes, contDate, contDateTime, contTime, etConcentration,
          etNotes, header, ivBack, ivDelete, lyAddValue, measuredTime, notes, saveRecord,
          shimmerViewContainer, tvDateTime, tvDelete, tvInfo, tvMax, tvMeasureTime, tvMmol, tvNotes,
          tvSelectedDate, tvSelectedTime, tvTitle, tvTracker);
    }
    // getResourceName turns the integer id left by the break into its full package:type/entry
    // name, so the message is readable rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an unchecked NullPointerException at bind time, not as a null field
    // that would only fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

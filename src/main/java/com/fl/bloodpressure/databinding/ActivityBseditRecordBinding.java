/*
 * Wraps the views of the record-editing layout in typed, non-null fields, so callers reach them
 * without repeated lookups. Control enters through either inflate overload, which builds the view
 * tree from R.layout.activity_bsedit_record, optionally adds it to a parent, and then hands the
 * root to bind. bind resolves every field by resource ID and stops at the first absent view by
 * throwing. Only after all lookups succeed does it call the private constructor, so an instance
 * never exists with a missing view. The object holds no state beyond these final view references.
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
import com.google.android.material.chip.ChipGroup;

/**
 * Implements ViewBinding so generic code can reach the layout root through getRoot without knowing
 * the concrete field set.
 */
public final class ActivityBseditRecordBinding implements ViewBinding
{
  /**
   * Kept private because it is exposed only through getRoot; bind fills it by casting the inflated
   * root, so the layout's top element must be a ConstraintLayout.
   */
  private final ConstraintLayout rootView;
  /**
   * Every public field below is set once in the constructor and is never null, because bind throws
   * before construction if any lookup fails.
   */
  public final FrameLayout adViewSettings;
  public final ChipGroup categoryChipsView;
  public final ConstraintLayout clAd;
  public final ConstraintLayout clNotes;
  public final ConstraintLayout contDate;
  public final ConstraintLayout contDateTime;
  public final ConstraintLayout contTime;
  public final EditText etConcentration;
  public final EditText etNotes;
  public final ConstraintLayout header;
  public final ImageView ivBack;
  public final ImageView ivDelete;
  public final ConstraintLayout lyAddValue;
  public final ConstraintLayout measuredTime;
  public final ConstraintLayout notes;
  public final ConstraintLayout saveRecord;
  public final ShimmerFrameLayout shimmerViewContainer;
  public final TextView tvDateTime;
  public final TextView tvDelete;
  public final TextView tvInfo;
  public final TextView tvMax;
  public final TextView tvMeasureTime;
  public final TextView tvMmol;
  public final TextView tvNotes;
  public final TextView tvSelectedDate;
  public final TextView tvSelectedTime;
  public final TextView tvTitle;
  public final TextView tvTracker;
  
  /**
   * Private so that bind is the only path to an instance; it stores the already-resolved
   * references without checking them again.
   */
  private ActivityBseditRecordBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adViewSettings, @NonNull ChipGroup categoryChipsView, @NonNull ConstraintLayout clAd, @NonNull ConstraintLayout clNotes, @NonNull ConstraintLayout contDate, @NonNull ConstraintLayout contDateTime, @NonNull ConstraintLayout contTime, @NonNull EditText etConcentration, @NonNull EditText etNotes, @NonNull ConstraintLayout header, @NonNull ImageView ivBack, @NonNull ImageView ivDelete, @NonNull ConstraintLayout lyAddValue, @NonNull ConstraintLayout measuredTime, @NonNull ConstraintLayout notes, @NonNull ConstraintLayout saveRecord, @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull TextView tvDateTime, @NonNull TextView tvDelete, @NonNull TextView tvInfo, @NonNull TextView tvMax, @NonNull TextView tvMeasureTime, @NonNull TextView tvMmol, @NonNull TextView tvNotes, @NonNull TextView tvSelectedDate, @NonNull TextView tvSelectedTime, @NonNull TextView tvTitle, @NonNull TextView tvTracker)
  {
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
  
  /**
   * Returns the same root object on every call, which callers can pass to setContentView or add to
   * a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot()
  {
    return rootView;
  }
  
  /**
   * With no parent, the inflater has no container to build LayoutParams from, so the root's
   * layout_width and layout_height attributes are not turned into params until the root is added
   * somewhere.
   */
  @NonNull
  public static ActivityBseditRecordBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflate(inflater, null, false);
  }
  
  /**
   * When parent is given, it supplies LayoutParams for the root even if attachToParent is false,
   * so the XML size attributes take effect.
   */
  @NonNull
  public static ActivityBseditRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
  {
    // The inflater is always told not to attach, so the same method returned by inflate is the
    // layout root itself and not the parent; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_bsedit_record, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or the addView call below
    // is made on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a lookup failure is thrown while the root is already a
    // child of parent.
    return bind(root);
  }
  
  /**
   * Works on any already-inflated root, not only one from inflate, and checks each required ID in
   * turn; the first missing one throws and the later ones are not looked up.
   */
  @NonNull
  public static ActivityBseditRecordBinding bind(@NonNull View rootView)
  {
    @Nullable FrameLayout adViewSettings;
    // findChildViewById searches the descendants of rootView, not rootView itself. The result type
    // is inferred from the variable, so a view with this ID but a different class fails with
    // ClassCastException here, not with the null check.
    adViewSettings = ViewBindings.findChildViewById(rootView, R.id.adViewSettings);
    if (adViewSettings == null) {
      int id = R.id.adViewSettings;
      // getResourceName gives the full name, so a missing view produces a message such as "Missing
      // required view with ID: com.fl.bloodpressure:id/adViewSettings", which names the exact XML
      // ID to restore.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Nullable ChipGroup categoryChipsView;
    categoryChipsView = ViewBindings.findChildViewById(rootView, R.id.categoryChipsView);
    if (categoryChipsView == null) {
      int id = R.id.categoryChipsView;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Nullable ConstraintLayout clAd;
    // Field names are camel-cased forms of the XML IDs. For example, clAd reads R.id.cl_ad, so
    // renaming an ID in the layout means changing the R.id reference used here.
    clAd = ViewBindings.findChildViewById(rootView, R.id.cl_ad);
    if (clAd == null) {
      int id = R.id.cl_ad;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Nullable ConstraintLayout clNotes;
    clNotes = ViewBindings.findChildViewById(rootView, R.id.cl_notes);
    if (clNotes == null) {
      int id = R.id.cl_notes;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Nullable ConstraintLayout contDate;
    contDate = ViewBindings.findChildViewById(rootView, R.id.contDate);
    if (contDate == null) {
      int id = R.id.contDate;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Nullable ConstraintLayout contDateTime;
    contDateTime = ViewBindings.findChildViewById(rootView, R.id.contDateTime);
    if (contDateTime == null) {
      int id = R.id.contDateTime;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Nullable ConstraintLayout contTime;
    contTime = ViewBindings.findChildViewById(rootView, R.id.contTime);
    if (contTime == null) {
      int id = R.id.contTime;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Nullable EditText etConcentration;
    // The EditText type is enforced only at this assignment. Changing the widget in XML to a type
    // that is not an EditText breaks binding at runtime, not at compile time.
    etConcentration = ViewBindings.findChildViewById(rootView, R.id.et_concentration);
    if (etConcentration == null) {
      int id = R.id.et_concentration;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Nullable EditText etNotes;
    etNotes = ViewBindings.findChildViewById(rootView, R.id.et_notes);
    if (etNotes == null) {
      int id = R.id.et_notes;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Nullable ConstraintLayout header;
    header = ViewBindings.findChildViewById(rootView, R.id.header);
    if (header == null) {
      int id = R.id.header;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Nullable ImageView ivBack;
    ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
    if (ivBack == null) {
      int id = R.id.iv_back;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Nullable ImageView ivDelete;
    ivDelete = ViewBindings.findChildViewById(rootView, R.id.iv_delete);
    if (ivDelete == null) {
      int id = R.id.iv_delete;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Nullable ConstraintLayout lyAddValue;
    lyAddValue = ViewBindings.findChildViewById(rootView, R.id.ly_add_value);
    if (lyAddValue == null) {
      int id = R.id.ly_add_value;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Nullable ConstraintLayout measuredTime;
    measuredTime = ViewBindings.findChildViewById(rootView, R.id.measuredTime);
    if (measuredTime == null) {
      int id = R.id.measuredTime;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Nullable ConstraintLayout notes;
    notes = ViewBindings.findChildViewById(rootView, R.id.notes);
    if (notes == null) {
      int id = R.id.notes;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Nullable ConstraintLayout saveRecord;
    saveRecord = ViewBindings.findChildViewById(rootView, R.id.saveRecord);
    if (saveRecord == null) {
      int id = R.id.saveRecord;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Nullable ShimmerFrameLayout shimmerViewContainer;
    // ShimmerFrameLayout comes from the Facebook Shimmer library, so the layout must use that
    // class or a subclass for this ID.
    shimmerViewContainer = ViewBindings.findChildViewById(rootView, R.id.shimmer_view_container);
    if (shimmerViewContainer == null) {
      int id = R.id.shimmer_view_container;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Nullable TextView tvDateTime;
    tvDateTime = ViewBindings.findChildViewById(rootView, R.id.tvDateTime);
    if (tvDateTime == null) {
      int id = R.id.tvDateTime;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Nullable TextView tvDelete;
    tvDelete = ViewBindings.findChildViewById(rootView, R.id.tvDelete);
    if (tvDelete == null) {
      int id = R.id.tvDelete;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Nullable TextView tvInfo;
    // Here the ID uses underscores (tv_info), while tvDateTime and tvDelete above keep camel case
    // in both the field and the ID; each lookup must match the ID exactly as written in the
    // layout.
    tvInfo = ViewBindings.findChildViewById(rootView, R.id.tv_info);
    if (tvInfo == null) {
      int id = R.id.tv_info;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Nullable TextView tvMax;
    tvMax = ViewBindings.findChildViewById(rootView, R.id.tv_max);
    if (tvMax == null) {
      int id = R.id.tv_max;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Nullable TextView tvMeasureTime;
    tvMeasureTime = ViewBindings.findChildViewById(rootView, R.id.tv_measure_time);
    if (tvMeasureTime == null) {
      int id = R.id.tv_measure_time;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Nullable TextView tvMmol;
    tvMmol = ViewBindings.findChildViewById(rootView, R.id.tv_mmol);
    if (tvMmol == null) {
      int id = R.id.tv_mmol;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Nullable TextView tvNotes;
    tvNotes = ViewBindings.findChildViewById(rootView, R.id.tv_notes);
    if (tvNotes == null) {
      int id = R.id.tv_notes;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Nullable TextView tvSelectedDate;
    tvSelectedDate = ViewBindings.findChildViewById(rootView, R.id.tv_selected_date);
    if (tvSelectedDate == null) {
      int id = R.id.tv_selected_date;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Nullable TextView tvSelectedTime;
    tvSelectedTime = ViewBindings.findChildViewById(rootView, R.id.tv_selected_time);
    if (tvSelectedTime == null) {
      int id = R.id.tv_selected_time;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Nullable TextView tvTitle;
    tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
    if (tvTitle == null) {
      int id = R.id.tv_title;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Nullable TextView tvTracker;
    // This is the last required lookup; passing it means every field needed by the constructor has
    // been found.
    tvTracker = ViewBindings.findChildViewById(rootView, R.id.tvTracker);
    if (tvTracker == null) {
      int id = R.id.tvTracker;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The root is cast without a check, so a layout whose top element is not a ConstraintLayout
    // fails here with ClassCastException, even after every child lookup has succeeded. Arguments
    // follow the constructor's parameter order. Several share a type, such as the ConstraintLayout
    // containers, so a swapped argument compiles but binds the wrong view.
    return new ActivityBseditRecordBinding((ConstraintLayout) rootView, adViewSettings, categoryChipsView, clAd, clNotes, contDate, contDateTime, contTime, etConcentration, etNotes, header, ivBack, ivDelete, lyAddValue, measuredTime, notes, saveRecord, shimmerViewContainer, tvDateTime, tvDelete, tvInfo, tvMax, tvMeasureTime, tvMmol, tvNotes, tvSelectedDate, tvSelectedTime, tvTitle, tvTracker);
  }
}

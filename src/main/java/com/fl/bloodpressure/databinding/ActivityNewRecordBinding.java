/*
 * Holds typed references to thirty-six child views of the new-record screen's layout, plus its
 * root, so callers reach them as fields instead of looking each one up. An instance comes from one
 * of the two inflate methods, which inflate the layout, or from bind, which takes a root view that
 * is already inflated. Both inflate paths end in bind, which looks up every child view in a fixed
 * order and either builds the binding or throws a NullPointerException naming the first ID it
 * could not find. Once built, the object keeps no state beyond these final references.
 */
package com.fl.bloodpressure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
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
 * Implementing ViewBinding lets code that only knows that interface still reach the layout's root
 * through getRoot.
 */
public final class ActivityNewRecordBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its type is ConstraintLayout because bind casts
   * the root to that class, so a layout whose root is any other class cannot produce a binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewSettings;

  @NonNull
  public final MaterialCardView clAd;

  @NonNull
  public final ConstraintLayout contColorIndicator;

  @NonNull
  public final ConstraintLayout contDate;

  @NonNull
  public final ConstraintLayout contDateTime;

  @NonNull
  public final ConstraintLayout contTime;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView ivBack;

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
  public final LinearLayout llColors;

  @NonNull
  public final ConstraintLayout lyAge;

  @NonNull
  public final ConstraintLayout lyDiastolic;

  @NonNull
  public final ConstraintLayout lyNpDias;

  @NonNull
  public final ConstraintLayout lyNpPulse;

  @NonNull
  public final ConstraintLayout lyNpSys;

  @NonNull
  public final ConstraintLayout lyPulse;

  /**
   * The binding only stores the three NumberPicker instances and sets no minimum, maximum or value
   * on them, so any range must be set by the code that uses this binding.
   */
  @NonNull
  public final NumberPicker npDias;

  @NonNull
  public final NumberPicker npPulse;

  @NonNull
  public final NumberPicker npSis;

  @NonNull
  public final ConstraintLayout saveRecord;

  /**
   * Typed as ShimmerFrameLayout from the Facebook Shimmer library, so the layout element with this
   * ID must be that class or a subclass, or the lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView tvBpStatus;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvRangeStatus;

  @NonNull
  public final TextView tvRefrence;

  @NonNull
  public final TextView tvSelectedDate;

  @NonNull
  public final TextView tvSelectedTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTracker;

  /**
   * Private, so the only way to get an instance is through bind. Many parameters share a type
   * (fourteen ConstraintLayout and ten TextView), so swapping two arguments of the same type would
   * still compile but wire the wrong view to a field. Argument order in the call at the end of
   * bind must match this list exactly.
   */
  private ActivityNewRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewSettings, @NonNull MaterialCardView clAd,
      @NonNull ConstraintLayout contColorIndicator, @NonNull ConstraintLayout contDate,
      @NonNull ConstraintLayout contDateTime, @NonNull ConstraintLayout contTime,
      @NonNull ConstraintLayout header, @NonNull ImageView ivBack,
      @NonNull ImageView ivIndicatorElevated, @NonNull ImageView ivIndicatorHigh1,
      @NonNull ImageView ivIndicatorHigh2, @NonNull ImageView ivIndicatorHigh3,
      @NonNull ImageView ivIndicatorLow, @NonNull ImageView ivIndicatorNormal,
      @NonNull LinearLayout llColors, @NonNull ConstraintLayout lyAge,
      @NonNull ConstraintLayout lyDiastolic, @NonNull ConstraintLayout lyNpDias,
      @NonNull ConstraintLayout lyNpPulse, @NonNull ConstraintLayout lyNpSys,
      @NonNull ConstraintLayout lyPulse, @NonNull NumberPicker npDias,
      @NonNull NumberPicker npPulse, @NonNull NumberPicker npSis,
      @NonNull ConstraintLayout saveRecord, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull TextView tvBpStatus, @NonNull TextView tvDateTime, @NonNull TextView tvDelete,
      @NonNull TextView tvInfo, @NonNull TextView tvRangeStatus, @NonNull TextView tvRefrence,
      @NonNull TextView tvSelectedDate, @NonNull TextView tvSelectedTime,
      @NonNull TextView tvTitle, @NonNull TextView tvTracker) {
    // Assignments do no null checks of their own: bind only calls this constructor after every
    // lookup has returned a non-null view.
    this.rootView = rootView;
    this.adViewSettings = adViewSettings;
    this.clAd = clAd;
    this.contColorIndicator = contColorIndicator;
    this.contDate = contDate;
    this.contDateTime = contDateTime;
    this.contTime = contTime;
    this.header = header;
    this.ivBack = ivBack;
    this.ivIndicatorElevated = ivIndicatorElevated;
    this.ivIndicatorHigh1 = ivIndicatorHigh1;
    this.ivIndicatorHigh2 = ivIndicatorHigh2;
    this.ivIndicatorHigh3 = ivIndicatorHigh3;
    this.ivIndicatorLow = ivIndicatorLow;
    this.ivIndicatorNormal = ivIndicatorNormal;
    this.llColors = llColors;
    this.lyAge = lyAge;
    this.lyDiastolic = lyDiastolic;
    this.lyNpDias = lyNpDias;
    this.lyNpPulse = lyNpPulse;
    this.lyNpSys = lyNpSys;
    this.lyPulse = lyPulse;
    this.npDias = npDias;
    this.npPulse = npPulse;
    this.npSis = npSis;
    this.saveRecord = saveRecord;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvBpStatus = tvBpStatus;
    this.tvDateTime = tvDateTime;
    this.tvDelete = tvDelete;
    this.tvInfo = tvInfo;
    this.tvRangeStatus = tvRangeStatus;
    this.tvRefrence = tvRefrence;
    this.tvSelectedDate = tvSelectedDate;
    this.tvSelectedTime = tvSelectedTime;
    this.tvTitle = tvTitle;
    this.tvTracker = tvTracker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that was passed to bind, already cast, so a caller can hand it
    // straight to setContentView or add it to a container.
    return rootView;
  }

  @NonNull
  public static ActivityNewRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflater has no parent to build layout params for the
    // root from. The caller is then responsible for placing the returned root, for example through
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand afterwards. A non-null parent
    // still lets the inflater give the root layout params that suit that parent, and the method
    // always gets back the layout's own root view rather than the parent.
    View root = inflater.inflate(R.layout.activity_new_record, parent, false);
    // When attachToParent is true, parent must be non-null; with a null parent the addView call
    // throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Success returns from inside this labelled block, so the code after it runs only when a
    // lookup breaks out. Each step stores the ID in id before the lookup, so after a break id
    // still holds the ID that failed. For example, if only tvDelete is absent, the 29 lookups
    // before it succeed, id is R.id.tvDelete when the break happens, and the message names that
    // resource.
    missingId: {
      id = R.id.adViewSettings;
      // ViewBindings.findChildViewById searches the views under rootView for the ID, and the
      // result takes the type of the variable it is assigned to. An ID found on a view of another
      // class causes a ClassCastException here, not the missing-view exception.
      FrameLayout adViewSettings = ViewBindings.findChildViewById(rootView, id);
      if (adViewSettings == null) {
        // Stops at the first missing ID, so later IDs are not checked and only one absent view is
        // reported per failure.
        break missingId;
      }

      id = R.id.cl_ad;
      MaterialCardView clAd = ViewBindings.findChildViewById(rootView, id);
      if (clAd == null) {
        break missingId;
      }

      id = R.id.contColorIndicator;
      ConstraintLayout contColorIndicator = ViewBindings.findChildViewById(rootView, id);
      if (contColorIndicator == null) {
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

      id = R.id.llColors;
      LinearLayout llColors = ViewBindings.findChildViewById(rootView, id);
      if (llColors == null) {
        break missingId;
      }

      id = R.id.ly_age;
      ConstraintLayout lyAge = ViewBindings.findChildViewById(rootView, id);
      if (lyAge == null) {
        break missingId;
      }

      id = R.id.ly_diastolic;
      ConstraintLayout lyDiastolic = ViewBindings.findChildViewById(rootView, id);
      if (lyDiastolic == null) {
        break missingId;
      }

      id = R.id.ly_np_dias;
      ConstraintLayout lyNpDias = ViewBindings.findChildViewById(rootView, id);
      if (lyNpDias == null) {
        break missingId;
      }

      id = R.id.ly_np_pulse;
      ConstraintLayout lyNpPulse = ViewBindings.findChildViewById(rootView, id);
      if (lyNpPulse == null) {
        break missingId;
      }

      id = R.id.ly_np_sys;
      ConstraintLayout lyNpSys = ViewBindings.findChildViewById(rootView, id);
      if (lyNpSys == null) {
        break missingId;
      }

      id = R.id.ly_pulse;
      ConstraintLayout lyPulse = ViewBindings.findChildViewById(rootView, id);
      if (lyPulse == null) {
        break missingId;
      }

      id = R.id.npDias;
      NumberPicker npDias = ViewBindings.findChildViewById(rootView, id);
      if (npDias == null) {
        break missingId;
      }

      id = R.id.npPulse;
      NumberPicker npPulse = ViewBindings.findChildViewById(rootView, id);
      if (npPulse == null) {
        break missingId;
      }

      id = R.id.npSis;
      NumberPicker npSis = ViewBindings.findChildViewById(rootView, id);
      if (npSis == null) {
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

      id = R.id.tvBpStatus;
      TextView tvBpStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBpStatus == null) {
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

      id = R.id.tvRangeStatus;
      TextView tvRangeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRangeStatus == null) {
        break missingId;
      }

      id = R.id.tvRefrence;
      TextView tvRefrence = ViewBindings.findChildViewById(rootView, id);
      if (tvRefrence == null) {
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

      // The cast runs only after all 36 lookups succeed. A root that is not a ConstraintLayout
      // therefore fails with a ClassCastException even when every child view exists.
      return new ActivityNewRecordBinding((ConstraintLayout) rootView, adViewSettings, clAd,
          contColorIndicator, contDate, contDateTime, contTime, header, ivBack,
          ivIndicatorElevated, ivIndicatorHigh1, ivIndicatorHigh2, ivIndicatorHigh3, ivIndicatorLow,
          ivIndicatorNormal, llColors, lyAge, lyDiastolic, lyNpDias, lyNpPulse, lyNpSys, lyPulse,
          npDias, npPulse, npSis, saveRecord, shimmerViewContainer, tvBpStatus, tvDateTime,
          tvDelete, tvInfo, tvRangeStatus, tvRefrence, tvSelectedDate, tvSelectedTime, tvTitle,
          tvTracker);
    }
    // Converts the numeric ID into its full resource name, package, type and entry, so the message
    // identifies which view the layout lacks instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null so that callers never receive a binding with some fields
    // unset. This keeps the NonNull fields true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

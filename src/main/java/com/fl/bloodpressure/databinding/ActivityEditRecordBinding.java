/*
 * Holds typed references to the views of the activity_edit_record layout, so callers can reach
 * them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate overloads, which both end in bind, or hands an already inflated root view straight to
 * bind. bind looks up each required child by id in a fixed order and calls the private constructor
 * only when every lookup succeeds, so every public field of a built instance is non-null. The
 * fields are final, so the references never change after construction.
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

/**
 * Implementing ViewBinding exposes the root through getRoot to code that only knows the interface;
 * with a private constructor, the static factories are the only way to obtain an instance.
 */
public final class ActivityEditRecordBinding implements ViewBinding {
  /**
   * This is the same object that bind received, cast to ConstraintLayout, so it is either the view
   * the caller passed in or the one inflate produced.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewSettings;

  @NonNull
  public final ConstraintLayout clAd;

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
  public final ImageView ivDelete;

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
   * This class sets no range or value on the three pickers; it only stores the references that
   * bind found.
   */
  @NonNull
  public final NumberPicker npDias;

  @NonNull
  public final NumberPicker npPulse;

  @NonNull
  public final NumberPicker npSis;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView tvBpStatus;

  @NonNull
  public final TextView tvDateTime;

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

  @NonNull
  public final ConstraintLayout updateRecord;

  /**
   * Only bind calls this, after every lookup has returned a view, so no argument is null here.
   * Many parameters share a type, so a reordering of the call in bind would still compile but
   * would store views in the wrong fields.
   */
  private ActivityEditRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewSettings, @NonNull ConstraintLayout clAd,
      @NonNull ConstraintLayout contColorIndicator, @NonNull ConstraintLayout contDate,
      @NonNull ConstraintLayout contDateTime, @NonNull ConstraintLayout contTime,
      @NonNull ConstraintLayout header, @NonNull ImageView ivBack, @NonNull ImageView ivDelete,
      @NonNull ImageView ivIndicatorElevated, @NonNull ImageView ivIndicatorHigh1,
      @NonNull ImageView ivIndicatorHigh2, @NonNull ImageView ivIndicatorHigh3,
      @NonNull ImageView ivIndicatorLow, @NonNull ImageView ivIndicatorNormal,
      @NonNull LinearLayout llColors, @NonNull ConstraintLayout lyAge,
      @NonNull ConstraintLayout lyDiastolic, @NonNull ConstraintLayout lyNpDias,
      @NonNull ConstraintLayout lyNpPulse, @NonNull ConstraintLayout lyNpSys,
      @NonNull ConstraintLayout lyPulse, @NonNull NumberPicker npDias,
      @NonNull NumberPicker npPulse, @NonNull NumberPicker npSis,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull TextView tvBpStatus,
      @NonNull TextView tvDateTime, @NonNull TextView tvInfo, @NonNull TextView tvRangeStatus,
      @NonNull TextView tvRefrence, @NonNull TextView tvSelectedDate, @NonNull TextView tvSelectedTime,
      @NonNull TextView tvTitle, @NonNull TextView tvTracker, @NonNull ConstraintLayout updateRecord) {
    this.rootView = rootView;
    this.adViewSettings = adViewSettings;
    this.clAd = clAd;
    this.contColorIndicator = contColorIndicator;
    this.contDate = contDate;
    this.contDateTime = contDateTime;
    this.contTime = contTime;
    this.header = header;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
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
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvBpStatus = tvBpStatus;
    this.tvDateTime = tvDateTime;
    this.tvInfo = tvInfo;
    this.tvRangeStatus = tvRangeStatus;
    this.tvRefrence = tvRefrence;
    this.tvSelectedDate = tvSelectedDate;
    this.tvSelectedTime = tvSelectedTime;
    this.tvTitle = tvTitle;
    this.tvTracker = tvTracker;
    this.updateRecord = updateRecord;
  }

  /**
   * Returns the view that bind received, which is the top of the layout that all the other fields
   * live under.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the root gets no layout params from a container and
   * the caller must add getRoot() to one itself.
   */
  @NonNull
  public static ActivityEditRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching. With a non-null parent the inflater still builds layout
    // params from it, and because addView below does the attaching, bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_edit_record, parent, false);
    // attachToParent true needs a non-null parent; with a null parent the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditRecordBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block, so after a break it still holds the id whose
    // lookup failed, and the error below reports that id.
    int id;
    // Each step sets id and then leaves the block at the first null. For example, if contDate is
    // absent, the lookups for adViewSettings, cl_ad and contColorIndicator succeed, the contDate
    // lookup breaks out, and no later id is searched.
    missingId: {
      id = R.id.adViewSettings;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when nothing has the id. The result is assigned to a typed local, so a view of another
      // class under this id fails with ClassCastException.
      FrameLayout adViewSettings = ViewBindings.findChildViewById(rootView, id);
      if (adViewSettings == null) {
        break missingId;
      }

      id = R.id.cl_ad;
      ConstraintLayout clAd = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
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

      // The pickers are looked up after their containers. The order only decides which id is
      // reported when several are missing, because the first missing one in this sequence ends the
      // search.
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

      // This is the last required view, so reaching the return below means every lookup in the
      // block succeeded.
      id = R.id.updateRecord;
      ConstraintLayout updateRecord = ViewBindings.findChildViewById(rootView, id);
      if (updateRecord == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root of another class, even when
      // every child id was found.
      return new ActivityEditRecordBinding((ConstraintLayout) rootView, adViewSettings, clAd,
          contColorIndicator, contDate, contDateTime, contTime, header, ivBack, ivDelete,
          ivIndicatorElevated, ivIndicatorHigh1, ivIndicatorHigh2, ivIndicatorHigh3, ivIndicatorLow,
          ivIndicatorNormal, llColors, lyAge, lyDiastolic, lyNpDias, lyNpPulse, lyNpSys, lyPulse,
          npDias, npPulse, npSis, shimmerViewContainer, tvBpStatus, tvDateTime, tvInfo,
          tvRangeStatus, tvRefrence, tvSelectedDate, tvSelectedTime, tvTitle, tvTracker,
          updateRecord);
    }
    // getResourceName turns the failed id into its full package:type/entry name, and it throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException that names the id, so callers of inflate
    // and bind fail at bind time instead of meeting a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

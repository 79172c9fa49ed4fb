/*
 * Wraps the set-alarm screen's layout in a holder with typed references to its root
 * ConstraintLayout and 35 child views. These include seven weekday ImageViews, seven weekday
 * TextViews, the etNotes EditText, and containers and labels such as clDate, contDateEdit and
 * tvSelectedTimeEdit. Either inflate overload builds the tree from R.layout.activity_set_alarm and
 * passes it to bind, or a caller can call bind on a tree it already has. bind resolves all 35 ids
 * before it calls the private constructor, so an instance either holds every view non-null or is
 * never created.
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

public final class ActivitySetAlarmBinding implements ViewBinding {
  /**
   * Private root, exposed only through getRoot with the ConstraintLayout type that bind casts it
   * to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final TextView btnSave;

  /**
   * The seven cb weekday fields are declared as ImageView. If the widget type in the layout
   * changes, the field type here must change with it, or bind's assignment throws
   * ClassCastException.
   */
  @NonNull
  public final ImageView cbFriday;

  @NonNull
  public final ImageView cbMonday;

  @NonNull
  public final ImageView cbSaturday;

  @NonNull
  public final ImageView cbSunday;

  @NonNull
  public final ImageView cbThursday;

  @NonNull
  public final ImageView cbTuesday;

  @NonNull
  public final ImageView cbWednesday;

  @NonNull
  public final ConstraintLayout clAd;

  @NonNull
  public final ConstraintLayout clDate;

  @NonNull
  public final ConstraintLayout contDateEdit;

  @NonNull
  public final ConstraintLayout contTimeEdit;

  @NonNull
  public final ConstraintLayout cvTitle;

  /**
   * The only EditText in this binding, so it is the only field here whose declared type offers
   * editing methods.
   */
  @NonNull
  public final EditText etNotes;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView ivAlarm;

  @NonNull
  public final ImageView ivAlarmImage;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout saveRecord;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvDetail;

  /**
   * Weekday TextViews, declared alphabetically among the other tv fields, just as the cb group is
   * ordered Friday, Monday, Saturday and so on rather than by weekday.
   */
  @NonNull
  public final TextView tvFriday;

  @NonNull
  public final TextView tvMonday;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvSaturday;

  @NonNull
  public final TextView tvSelectedDateEdit;

  @NonNull
  public final TextView tvSelectedTimeEdit;

  @NonNull
  public final TextView tvSunday;

  @NonNull
  public final TextView tvThursday;

  @NonNull
  public final TextView tvTracker;

  @NonNull
  public final TextView tvTuesday;

  @NonNull
  public final TextView tvWednesday;

  /**
   * Private and reached only from bind. Most parameters share a type, such as the fourteen weekday
   * views or the many TextViews, so a swapped argument in bind would still compile and silently
   * bind the wrong view. The argument order must match the call in bind exactly.
   */
  private ActivitySetAlarmBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adView,
      @NonNull TextView btnSave, @NonNull ImageView cbFriday, @NonNull ImageView cbMonday,
      @NonNull ImageView cbSaturday, @NonNull ImageView cbSunday, @NonNull ImageView cbThursday,
      @NonNull ImageView cbTuesday, @NonNull ImageView cbWednesday,
      @NonNull ConstraintLayout clAd, @NonNull ConstraintLayout clDate,
      @NonNull ConstraintLayout contDateEdit, @NonNull ConstraintLayout contTimeEdit,
      @NonNull ConstraintLayout cvTitle, @NonNull EditText etNotes, @NonNull ConstraintLayout header,
      @NonNull ImageView ivAlarm, @NonNull ImageView ivAlarmImage, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout saveRecord, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull TextView tvDateTime, @NonNull TextView tvDetail, @NonNull TextView tvFriday,
      @NonNull TextView tvMonday, @NonNull TextView tvName, @NonNull TextView tvNote,
      @NonNull TextView tvSaturday, @NonNull TextView tvSelectedDateEdit,
      @NonNull TextView tvSelectedTimeEdit, @NonNull TextView tvSunday,
      @NonNull TextView tvThursday, @NonNull TextView tvTracker, @NonNull TextView tvTuesday,
      @NonNull TextView tvWednesday) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnSave = btnSave;
    this.cbFriday = cbFriday;
    this.cbMonday = cbMonday;
    this.cbSaturday = cbSaturday;
    this.cbSunday = cbSunday;
    this.cbThursday = cbThursday;
    this.cbTuesday = cbTuesday;
    this.cbWednesday = cbWednesday;
    this.clAd = clAd;
    this.clDate = clDate;
    this.contDateEdit = contDateEdit;
    this.contTimeEdit = contTimeEdit;
    this.cvTitle = cvTitle;
    this.etNotes = etNotes;
    this.header = header;
    this.ivAlarm = ivAlarm;
    this.ivAlarmImage = ivAlarmImage;
    this.ivBack = ivBack;
    this.saveRecord = saveRecord;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvDateTime = tvDateTime;
    this.tvDetail = tvDetail;
    this.tvFriday = tvFriday;
    this.tvMonday = tvMonday;
    this.tvName = tvName;
    this.tvNote = tvNote;
    this.tvSaturday = tvSaturday;
    this.tvSelectedDateEdit = tvSelectedDateEdit;
    this.tvSelectedTimeEdit = tvSelectedTimeEdit;
    this.tvSunday = tvSunday;
    this.tvThursday = tvThursday;
    this.tvTracker = tvTracker;
    this.tvTuesday = tvTuesday;
    this.tvWednesday = tvWednesday;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below. When LayoutInflater attaches, it returns the
    // parent rather than the layout's root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_set_alarm, parent, false);
    // A true flag requires a non-null parent, because parent.addView is called directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetAlarmBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Labeled block: any null lookup breaks out with id still set to the view that was not found.
    // Only when every lookup succeeds does the code reach the return inside the block.
    missingId: {
      // Lookups run in the same alphabetical order as the fields and stop at the first miss, so
      // later ids are never checked.
      id = R.id.adView;
      FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btnSave;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // Weekdays are checked in alphabetical order. If cb_monday and cb_friday are both absent,
      // the message names cb_friday, because it is looked up first.
      id = R.id.cb_friday;
      // The generic return of findChildViewById is cast on assignment. A view of the wrong type
      // under this id throws ClassCastException rather than reaching the null check.
      ImageView cbFriday = ViewBindings.findChildViewById(rootView, id);
      if (cbFriday == null) {
        break missingId;
      }

      id = R.id.cb_monday;
      ImageView cbMonday = ViewBindings.findChildViewById(rootView, id);
      if (cbMonday == null) {
        break missingId;
      }

      id = R.id.cb_saturday;
      ImageView cbSaturday = ViewBindings.findChildViewById(rootView, id);
      if (cbSaturday == null) {
        break missingId;
      }

      id = R.id.cb_sunday;
      ImageView cbSunday = ViewBindings.findChildViewById(rootView, id);
      if (cbSunday == null) {
        break missingId;
      }

      id = R.id.cb_thursday;
      ImageView cbThursday = ViewBindings.findChildViewById(rootView, id);
      if (cbThursday == null) {
        break missingId;
      }

      id = R.id.cb_tuesday;
      ImageView cbTuesday = ViewBindings.findChildViewById(rootView, id);
      if (cbTuesday == null) {
        break missingId;
      }

      id = R.id.cb_wednesday;
      ImageView cbWednesday = ViewBindings.findChildViewById(rootView, id);
      if (cbWednesday == null) {
        break missingId;
      }

      // cl_ad, header and shimmer_view_container also appear in the select-language binding. Each
      // binding searches only below its own root, so the shared id names do not clash.
      id = R.id.cl_ad;
      ConstraintLayout clAd = ViewBindings.findChildViewById(rootView, id);
      if (clAd == null) {
        break missingId;
      }

      id = R.id.cl_date;
      ConstraintLayout clDate = ViewBindings.findChildViewById(rootView, id);
      if (clDate == null) {
        break missingId;
      }

      // This id is camel-case while neighbours such as cl_date are snake_case. Both map to
      // camel-case Java names, so the field name alone does not show which spelling the layout
      // uses.
      id = R.id.contDateEdit;
      ConstraintLayout contDateEdit = ViewBindings.findChildViewById(rootView, id);
      if (contDateEdit == null) {
        break missingId;
      }

      id = R.id.contTimeEdit;
      ConstraintLayout contTimeEdit = ViewBindings.findChildViewById(rootView, id);
      if (contTimeEdit == null) {
        break missingId;
      }

      id = R.id.cv_title;
      ConstraintLayout cvTitle = ViewBindings.findChildViewById(rootView, id);
      if (cvTitle == null) {
        break missingId;
      }

      // The et_notes view must be an EditText or a subclass, or the assignment throws
      // ClassCastException.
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

      id = R.id.iv_alarm;
      ImageView ivAlarm = ViewBindings.findChildViewById(rootView, id);
      if (ivAlarm == null) {
        break missingId;
      }

      id = R.id.ivAlarmImage;
      ImageView ivAlarmImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAlarmImage == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.saveRecord;
      ConstraintLayout saveRecord = ViewBindings.findChildViewById(rootView, id);
      if (saveRecord == null) {
        break missingId;
      }

      // ShimmerFrameLayout comes from the Facebook shimmer library, so the layout must declare
      // that class, or a subclass, under this id.
      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_friday;
      TextView tvFriday = ViewBindings.findChildViewById(rootView, id);
      if (tvFriday == null) {
        break missingId;
      }

      id = R.id.tv_monday;
      TextView tvMonday = ViewBindings.findChildViewById(rootView, id);
      if (tvMonday == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_saturday;
      TextView tvSaturday = ViewBindings.findChildViewById(rootView, id);
      if (tvSaturday == null) {
        break missingId;
      }

      id = R.id.tv_selected_date_edit;
      TextView tvSelectedDateEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedDateEdit == null) {
        break missingId;
      }

      id = R.id.tv_selected_time_edit;
      TextView tvSelectedTimeEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedTimeEdit == null) {
        break missingId;
      }

      id = R.id.tv_sunday;
      TextView tvSunday = ViewBindings.findChildViewById(rootView, id);
      if (tvSunday == null) {
        break missingId;
      }

      id = R.id.tv_thursday;
      TextView tvThursday = ViewBindings.findChildViewById(rootView, id);
      if (tvThursday == null) {
        break missingId;
      }

      // Another camel-case id among snake_case ones, like adView, btnSave, contDateEdit,
      // contTimeEdit, ivAlarmImage and saveRecord.
      id = R.id.tvTracker;
      TextView tvTracker = ViewBindings.findChildViewById(rootView, id);
      if (tvTracker == null) {
        break missingId;
      }

      id = R.id.tv_tuesday;
      TextView tvTuesday = ViewBindings.findChildViewById(rootView, id);
      if (tvTuesday == null) {
        break missingId;
      }

      id = R.id.tv_wednesday;
      TextView tvWednesday = ViewBindings.findChildViewById(rootView, id);
      if (tvWednesday == null) {
        break missingId;
      }

      // Reached only when all 35 lookups succeeded. The cast still requires the root view itself
      // to be a ConstraintLayout.
      return new ActivitySetAlarmBinding((ConstraintLayout) rootView, adView, btnSave, cbFriday,
          cbMonday, cbSaturday, cbSunday, cbThursday, cbTuesday, cbWednesday, clAd, clDate,
          contDateEdit, contTimeEdit, cvTitle, etNotes, header, ivAlarm, ivAlarmImage, ivBack,
          saveRecord, shimmerViewContainer, tvDateTime, tvDetail, tvFriday, tvMonday, tvName,
          tvNote, tvSaturday, tvSelectedDateEdit, tvSelectedTimeEdit, tvSunday, tvThursday,
          tvTracker, tvTuesday, tvWednesday);
    }
    // Turns the numeric id into its package:type/entry resource name, so the exception names the
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

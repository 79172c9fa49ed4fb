/*
 * Gives typed access to the views of the activity_result layout through one final public reference
 * per required child, plus a private root. Both inflate methods inflate that layout and then call
 * bind, and bind can also be used on its own with a tree inflated elsewhere. bind resolves 29 IDs
 * one after another. The first ID that is not found ends the search and is reported by name in a
 * NullPointerException. When every ID is found, all the references go to the private constructor.
 * Nothing is looked up again after binding, so the fields stay tied to the tree bind was given.
 */
package com.fl.bloodpressure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fl.bloodpressure.R;

/**
 * Implementing ViewBinding makes the root reachable through getRoot by code that knows only the
 * interface type.
 */
public final class ActivityResultBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. Its ConstraintLayout type is guaranteed because bind
   * casts the root it receives before constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ButtonSave is typed TextView, and the four ImageButton fields below are typed ImageView, so
   * callers get exactly those classes' methods without a cast.
   */
  @NonNull
  public final TextView ButtonSave;

  @NonNull
  public final ImageView ImageButtonTypeGeneral;

  @NonNull
  public final ImageView ImageButtonTypeRunning;

  @NonNull
  public final ImageView ImageButtonTypeSitting;

  @NonNull
  public final ImageView ImageButtonTypeSleeping;

  @NonNull
  public final TextView TextViewMessageRate;

  @NonNull
  public final TextView TextViewMessageTime;

  @NonNull
  public final TextView TextViewMessageType;

  @NonNull
  public final TextView TextViewType;

  /**
   * This class only holds the SeekBar reference and sets no range or progress on it.
   */
  @NonNull
  public final SeekBar bpmSeekBar;

  @NonNull
  public final ConstraintLayout clAd;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout contDelRecord;

  /**
   * header uses the same ID name as in the questions binding. bind searches only under the
   * rootView it receives, so this lookup cannot pick up a header from another tree.
   */
  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView imageviewMeter;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final ImageView ivUserPosition;

  @NonNull
  public final RelativeLayout llColors;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final ConstraintLayout lyPositionStatus;

  @NonNull
  public final FrameLayout nativeAdd;

  /**
   * ShimmerFrameLayout comes from the Shimmer library. bind only checks that a view with this ID
   * exists and has that class; it starts no animation.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvRecheck;

  @NonNull
  public final TextView tvTracker;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUserPosition;

  /**
   * Takes 30 arguments, many of them sharing a type: ten TextViews, nine ImageViews and five
   * ConstraintLayouts. The compiler cannot catch two same-typed arguments being swapped, so this
   * order must match the call in bind. No null checks happen here.
   */
  private ActivityResultBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ButtonSave,
      @NonNull ImageView ImageButtonTypeGeneral, @NonNull ImageView ImageButtonTypeRunning,
      @NonNull ImageView ImageButtonTypeSitting, @NonNull ImageView ImageButtonTypeSleeping,
      @NonNull TextView TextViewMessageRate, @NonNull TextView TextViewMessageTime,
      @NonNull TextView TextViewMessageType, @NonNull TextView TextViewType,
      @NonNull SeekBar bpmSeekBar, @NonNull ConstraintLayout clAd,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout contDelRecord,
      @NonNull ConstraintLayout header, @NonNull ImageView imageviewMeter,
      @NonNull ImageView ivBack, @NonNull ImageView ivHeart, @NonNull ImageView ivTime,
      @NonNull ImageView ivUserPosition, @NonNull RelativeLayout llColors,
      @NonNull LinearLayout llSave, @NonNull ConstraintLayout lyPositionStatus,
      @NonNull FrameLayout nativeAdd, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull TextView tvDelete, @NonNull TextView tvRecheck, @NonNull TextView tvTracker,
      @NonNull TextView tvUnit, @NonNull TextView tvUserPosition) {
    this.rootView = rootView;
    this.ButtonSave = ButtonSave;
    this.ImageButtonTypeGeneral = ImageButtonTypeGeneral;
    this.ImageButtonTypeRunning = ImageButtonTypeRunning;
    this.ImageButtonTypeSitting = ImageButtonTypeSitting;
    this.ImageButtonTypeSleeping = ImageButtonTypeSleeping;
    this.TextViewMessageRate = TextViewMessageRate;
    this.TextViewMessageTime = TextViewMessageTime;
    this.TextViewMessageType = TextViewMessageType;
    this.TextViewType = TextViewType;
    this.bpmSeekBar = bpmSeekBar;
    this.clAd = clAd;
    this.constraintLayout2 = constraintLayout2;
    this.contDelRecord = contDelRecord;
    this.header = header;
    this.imageviewMeter = imageviewMeter;
    this.ivBack = ivBack;
    this.ivHeart = ivHeart;
    this.ivTime = ivTime;
    this.ivUserPosition = ivUserPosition;
    this.llColors = llColors;
    this.llSave = llSave;
    this.lyPositionStatus = lyPositionStatus;
    this.nativeAdd = nativeAdd;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvDelete = tvDelete;
    this.tvRecheck = tvRecheck;
    this.tvTracker = tvTracker;
    this.tvUnit = tvUnit;
    this.tvUserPosition = tvUserPosition;
  }

  /**
   * Returns the exact object bind was given, so a caller can compare it with the view it inflated.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's XML layout attributes produce no LayoutParams, so the caller
   * must supply them when adding the root somewhere.
   */
  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only guides LayoutParams during inflation, because the inflater is always told not
   * to attach. Attaching happens through addView below, which requires a non-null parent when
   * attachToParent is true.
   */
  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so the views it finds are the ones now inside the
    // parent.
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout that contains all 29 IDs, each on a view of the declared
   * class. Otherwise binding fails with one of the exceptions described below.
   */
  @NonNull
  public static ActivityResultBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its ID can be reported.
    int id;
    // Every path through this block either returns a binding or breaks out, and a break only ever
    // happens right after a null lookup. So when control passes the block, id names the first
    // missing view in lookup order: with both tvDelete and tvUnit absent, tvDelete is reported.
    missingId: {
      id = R.id.Button_save;
      // The expected class is fixed by the variable's type. A view with this ID but another class
      // throws ClassCastException here instead of taking the missing-ID path.
      TextView ButtonSave = ViewBindings.findChildViewById(rootView, id);
      if (ButtonSave == null) {
        break missingId;
      }

      id = R.id.ImageButton_type_general;
      ImageView ImageButtonTypeGeneral = ViewBindings.findChildViewById(rootView, id);
      if (ImageButtonTypeGeneral == null) {
        break missingId;
      }

      id = R.id.ImageButton_type_running;
      ImageView ImageButtonTypeRunning = ViewBindings.findChildViewById(rootView, id);
      if (ImageButtonTypeRunning == null) {
        break missingId;
      }

      id = R.id.ImageButton_type_sitting;
      ImageView ImageButtonTypeSitting = ViewBindings.findChildViewById(rootView, id);
      if (ImageButtonTypeSitting == null) {
        break missingId;
      }

      id = R.id.ImageButton_type_sleeping;
      ImageView ImageButtonTypeSleeping = ViewBindings.findChildViewById(rootView, id);
      if (ImageButtonTypeSleeping == null) {
        break missingId;
      }

      id = R.id.TextView_message_rate;
      TextView TextViewMessageRate = ViewBindings.findChildViewById(rootView, id);
      if (TextViewMessageRate == null) {
        break missingId;
      }

      id = R.id.TextView_message_time;
      TextView TextViewMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (TextViewMessageTime == null) {
        break missingId;
      }

      id = R.id.TextView_message_type;
      TextView TextViewMessageType = ViewBindings.findChildViewById(rootView, id);
      if (TextViewMessageType == null) {
        break missingId;
      }

      id = R.id.TextView_type;
      TextView TextViewType = ViewBindings.findChildViewById(rootView, id);
      if (TextViewType == null) {
        break missingId;
      }

      id = R.id.bpmSeekBar;
      SeekBar bpmSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (bpmSeekBar == null) {
        break missingId;
      }

      id = R.id.cl_ad;
      ConstraintLayout clAd = ViewBindings.findChildViewById(rootView, id);
      if (clAd == null) {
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

      id = R.id.iv_heart;
      ImageView ivHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivHeart == null) {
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

      id = R.id.ll_colors;
      RelativeLayout llColors = ViewBindings.findChildViewById(rootView, id);
      if (llColors == null) {
        break missingId;
      }

      id = R.id.ll_save;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.ly_position_status;
      ConstraintLayout lyPositionStatus = ViewBindings.findChildViewById(rootView, id);
      if (lyPositionStatus == null) {
        break missingId;
      }

      id = R.id.nativeAdd;
      FrameLayout nativeAdd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdd == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_recheck;
      TextView tvRecheck = ViewBindings.findChildViewById(rootView, id);
      if (tvRecheck == null) {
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

      // This is the final check. Each new required view needs a lookup, a field and a constructor
      // parameter kept in the same relative order.
      id = R.id.tv_user_position;
      TextView tvUserPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPosition == null) {
        break missingId;
      }

      // Reached only after all 29 lookups have returned non-null. The cast of rootView is the one
      // place where a root of the wrong class is rejected.
      return new ActivityResultBinding((ConstraintLayout) rootView, ButtonSave,
          ImageButtonTypeGeneral, ImageButtonTypeRunning, ImageButtonTypeSitting,
          ImageButtonTypeSleeping, TextViewMessageRate, TextViewMessageTime, TextViewMessageType,
          TextViewType, bpmSeekBar, clAd, constraintLayout2, contDelRecord, header, imageviewMeter,
          ivBack, ivHeart, ivTime, ivUserPosition, llColors, llSave, lyPositionStatus, nativeAdd,
          shimmerViewContainer, tvDelete, tvRecheck, tvTracker, tvUnit, tvUserPosition);
    }
    // getResourceName produces the package:type/name form of the failed ID, so a missing
    // Button_save is reported by a name ending in id/Button_save.
    String missingId = rootView.getResources().getResourceName(id);
    // The views found before the failure are discarded, and the caller gets no binding at all for
    // an incomplete tree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

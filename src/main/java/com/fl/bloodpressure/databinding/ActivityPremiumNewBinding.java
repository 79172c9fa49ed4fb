/*
 * Gives typed access to the twenty-two views that the activity_premium_new layout must contain
 * under a ConstraintLayout root, among them a SeekBar, a RecyclerView, a ShimmerFrameLayout and a
 * FrameLayout. The inflate methods build the view tree from that layout and hand it to bind, and
 * bind can also wrap a tree built elsewhere. bind resolves each id in a fixed order and either
 * passes all the results to the private constructor or throws, naming the first id that was
 * absent. The binding only stores references; it sets no adapter, listener, progress value or
 * animation, so callers configure these views after obtaining it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fl.bloodpressure.R;

public final class ActivityPremiumNewBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts the view passed to it to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names differ from their ids in case and underscores, for example R.id.Button_save lands
   * in ButtonSave and R.id.TextView_message_rate in TextViewMessageRate, so search for both forms
   * when renaming.
   */
  @NonNull
  public final TextView ButtonSave;

  @NonNull
  public final TextView TextViewMessageRate;

  @NonNull
  public final TextView TextViewMessageTime;

  /**
   * Only the reference is held; this class never sets the SeekBar's range, progress or listener.
   */
  @NonNull
  public final SeekBar bpmSeekBar;

  /**
   * clAd, constraintLayout2, header and lyPositionStatus share the root's ConstraintLayout type
   * but are separate views, each found by its own id.
   */
  @NonNull
  public final ConstraintLayout clAd;

  @NonNull
  public final ConstraintLayout constraintLayout2;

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

  /**
   * Held only as a FrameLayout container; nothing here adds content to it.
   */
  @NonNull
  public final FrameLayout nativeAdd;

  /**
   * This class sets neither an adapter nor a layout manager on the RecyclerView.
   */
  @NonNull
  public final RecyclerView rvFilteredBlogs;

  /**
   * bind only finds this Shimmer library view and does not start or stop its animation.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTracker;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUserPosition;

  /**
   * Private, so instances exist only after bind has confirmed every view; the argument order must
   * match the call in bind, because many parameters share a type and a swap would still compile.
   */
  private ActivityPremiumNewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ButtonSave,
      @NonNull TextView TextViewMessageRate, @NonNull TextView TextViewMessageTime,
      @NonNull SeekBar bpmSeekBar, @NonNull ConstraintLayout clAd,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout header,
      @NonNull ImageView imageviewMeter, @NonNull ImageView ivBack, @NonNull ImageView ivHeart,
      @NonNull ImageView ivTime, @NonNull ImageView ivUserPosition,
      @NonNull RelativeLayout llColors, @NonNull LinearLayout llSave,
      @NonNull ConstraintLayout lyPositionStatus, @NonNull FrameLayout nativeAdd,
      @NonNull RecyclerView rvFilteredBlogs, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull TextView tvMore, @NonNull TextView tvTracker, @NonNull TextView tvUnit,
      @NonNull TextView tvUserPosition) {
    this.rootView = rootView;
    this.ButtonSave = ButtonSave;
    this.TextViewMessageRate = TextViewMessageRate;
    this.TextViewMessageTime = TextViewMessageTime;
    this.bpmSeekBar = bpmSeekBar;
    this.clAd = clAd;
    this.constraintLayout2 = constraintLayout2;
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
    this.rvFilteredBlogs = rvFilteredBlogs;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvMore = tvMore;
    this.tvTracker = tvTracker;
    this.tvUnit = tvUnit;
    this.tvUserPosition = tvUserPosition;
  }

  /**
   * Returns the same ConstraintLayout on every call; it is the view a caller places on screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent and no attaching, the returned root has no parent until the caller adds it.
   */
  @NonNull
  public static ActivityPremiumNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumNewBinding inflate(@NonNull LayoutInflater inflater,
       ViewGroup parent, boolean attachToParent) {
    // parent may supply layout parameters here while the add stays a separate step, taken only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_premium_new, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order below and stop at the first miss, so if both iv_back and tv_unit are
   * absent, only iv_back is reported.
   */
  @NonNull
  public static ActivityPremiumNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is overwritten before each lookup, and the value left in it at a break is the one the
      // error message resolves.
      id = R.id.Button_save;
      TextView ButtonSave = ViewBindings.findChildViewById(rootView, id);
      if (ButtonSave == null) {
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

      id = R.id.rvFilteredBlogs;
      RecyclerView rvFilteredBlogs = ViewBindings.findChildViewById(rootView, id);
      if (rvFilteredBlogs == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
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

      // Reached only when all twenty-two lookups returned views; the cast throws
      // ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityPremiumNewBinding((ConstraintLayout) rootView, ButtonSave,
          TextViewMessageRate, TextViewMessageTime, bpmSeekBar, clAd, constraintLayout2, header,
          imageviewMeter, ivBack, ivHeart, ivTime, ivUserPosition, llColors, llSave,
          lyPositionStatus, nativeAdd, rvFilteredBlogs, shimmerViewContainer, tvMore, tvTracker,
          tvUnit, tvUserPosition);
    }
    // The local name missingId does not clash with the label, since Java keeps labels and
    // variables apart; getResourceName turns the int id into a package:type/entry name, such as
    // one ending in id/nativeAdd.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a binding with some views missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

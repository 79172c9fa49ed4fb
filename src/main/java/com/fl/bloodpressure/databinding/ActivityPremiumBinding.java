/*
 * Holds typed references to the views of the activity_premium layout, so callers can reach them
 * without repeated id lookups. A caller gets an instance from one of the inflate methods, which
 * build the view tree and pass it to bind, or by calling bind on a tree it already has. bind looks
 * up each required view by id in a fixed order. It either returns a binding holding every one of
 * them or throws, naming the first id it could not find. Instances never change, because every
 * reference is set once in the private constructor.
 */
package com.fl.bloodpressure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fl.bloodpressure.R;

public final class ActivityPremiumBinding implements ViewBinding {
  /**
   * The layout's top view; it stays private and is exposed through getRoot to satisfy the
   * ViewBinding interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and non-null, because bind calls the constructor only after
   * every lookup has succeeded.
   */
  @NonNull
  public final ImageView btnCloseSubscription;

  @NonNull
  public final AppCompatButton btnMorePackages;

  @NonNull
  public final TextView btnSubscribeMonthly;

  @NonNull
  public final TextView btnSubscribeWeekly;

  @NonNull
  public final TextView btnSubscribeYearly;

  @NonNull
  public final ImageView ivPremium;

  @NonNull
  public final TextView tvFreeTry;

  @NonNull
  public final TextView tvOffersInfo1;

  @NonNull
  public final TextView tvOffersInfo2;

  @NonNull
  public final TextView tvOffersInfo3;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Being private, this leaves bind, with its checks, as the only way to build an instance.
   */
  private ActivityPremiumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnCloseSubscription, @NonNull AppCompatButton btnMorePackages,
      @NonNull TextView btnSubscribeMonthly, @NonNull TextView btnSubscribeWeekly,
      @NonNull TextView btnSubscribeYearly, @NonNull ImageView ivPremium,
      @NonNull TextView tvFreeTry, @NonNull TextView tvOffersInfo1, @NonNull TextView tvOffersInfo2,
      @NonNull TextView tvOffersInfo3, @NonNull TextView tvPrivacy, @NonNull TextView tvTitle1,
      @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.btnCloseSubscription = btnCloseSubscription;
    this.btnMorePackages = btnMorePackages;
    this.btnSubscribeMonthly = btnSubscribeMonthly;
    this.btnSubscribeWeekly = btnSubscribeWeekly;
    this.btnSubscribeYearly = btnSubscribeYearly;
    this.ivPremium = ivPremium;
    this.tvFreeTry = tvFreeTry;
    this.tvOffersInfo1 = tvOffersInfo1;
    this.tvOffersInfo2 = tvOffersInfo2;
    this.tvOffersInfo3 = tvOffersInfo3;
    this.tvPrivacy = tvPrivacy;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root gets no layout parameters from a container and is
   * not attached; the caller must place binding.getRoot() itself.
   */
  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
       ViewGroup parent, boolean attachToParent) {
    // A non-null parent with attachToRoot false lets LayoutInflater take layout parameters from
    // parent without adding the view, so the root is added at most once, by the step below.
    View root = inflater.inflate(R.layout.activity_premium, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast: if the tree lacks any of the thirteen ids, this throws instead of returning a
   * binding with null fields.
   */
  @NonNull
  public static ActivityPremiumBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Setting id before each lookup is what lets the code after the block report the failing id:
      // if btn_more_packages were absent, id would still hold R.id.btn_more_packages at the break.
      id = R.id.btn_close_subscription;
      ImageView btnCloseSubscription = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseSubscription == null) {
        break missingId;
      }

      id = R.id.btn_more_packages;
      AppCompatButton btnMorePackages = ViewBindings.findChildViewById(rootView, id);
      if (btnMorePackages == null) {
        break missingId;
      }

      id = R.id.btn_subscribe_monthly;
      TextView btnSubscribeMonthly = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribeMonthly == null) {
        break missingId;
      }

      id = R.id.btn_subscribe_weekly;
      TextView btnSubscribeWeekly = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribeWeekly == null) {
        break missingId;
      }

      id = R.id.btn_subscribe_yearly;
      TextView btnSubscribeYearly = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribeYearly == null) {
        break missingId;
      }

      id = R.id.iv_premium;
      ImageView ivPremium = ViewBindings.findChildViewById(rootView, id);
      if (ivPremium == null) {
        break missingId;
      }

      id = R.id.tv_free_try;
      TextView tvFreeTry = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeTry == null) {
        break missingId;
      }

      id = R.id.tv_offers_info1;
      TextView tvOffersInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOffersInfo1 == null) {
        break missingId;
      }

      id = R.id.tv_offers_info2;
      TextView tvOffersInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOffersInfo2 == null) {
        break missingId;
      }

      id = R.id.tv_offers_info3;
      TextView tvOffersInfo3 = ViewBindings.findChildViewById(rootView, id);
      if (tvOffersInfo3 == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException here, even when every child was found.
      return new ActivityPremiumBinding((ConstraintLayout) rootView, btnCloseSubscription,
          btnMorePackages, btnSubscribeMonthly, btnSubscribeWeekly, btnSubscribeYearly, ivPremium,
          tvFreeTry, tvOffersInfo1, tvOffersInfo2, tvOffersInfo3, tvPrivacy, tvTitle1, tvTitle2);
    }
    // getResourceName returns the full name in package:type/entry form, so when tv_privacy is the
    // first absent view the message ends in id/tv_privacy.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path, and the exception is unchecked, so a mismatched layout
    // crashes the caller rather than yielding a partial result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

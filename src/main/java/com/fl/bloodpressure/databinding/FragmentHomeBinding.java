/*
 * Gives typed access to the widgets of the fragment_home layout so callers avoid repeated lookups
 * by ID. An instance comes from inflate, which builds the tree and hands it to bind, or from bind
 * called directly on a tree that already exists. bind resolves every required child in a fixed
 * order, stops at the first absent one and throws an exception naming its ID; otherwise it passes
 * all of them to the private constructor. The object only holds these references and does nothing
 * with the views afterwards.
 */
package com.fl.bloodpressure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fl.bloodpressure.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Every field is final and set once, so a binding stays tied to the one tree it was built from;
 * inflating again yields a new instance with new references.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts whatever view it receives to
   * ConstraintLayout before it lands here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewHome;

  @NonNull
  public final ConstraintLayout clPremium;

  /**
   * Bound as an ImageView here, while FragmentHomeOldBinding binds the same contPro ID as a
   * ConstraintLayout, so its type depends on which layout was inflated.
   */
  @NonNull
  public final ImageView contPro;

  @NonNull
  public final ConstraintLayout header;

  /**
   * bind assigns the generic lookup result straight to this ConstraintLayout type, so the element
   * with ID iv_no_ad must be one or binding fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout ivNoAd;

  @NonNull
  public final ImageView languageIcon;

  @NonNull
  public final MaterialCardView layoutAd;

  @NonNull
  public final ConstraintLayout lyBloodPressure;

  @NonNull
  public final ConstraintLayout lyBloodSugar;

  @NonNull
  public final ConstraintLayout lyBmi;

  @NonNull
  public final ConstraintLayout lyCheckTracker;

  @NonNull
  public final ConstraintLayout lyHeartRate;

  @NonNull
  public final ConstraintLayout lyScreenContent;

  @NonNull
  public final TextView tvLocked;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1Bmi;

  @NonNull
  public final TextView tvTitle1Bp;

  @NonNull
  public final TextView tvTitle1Bs;

  @NonNull
  public final TextView tvTitle1Ct;

  @NonNull
  public final TextView tvTitle1Hr;

  @NonNull
  public final TextView tvTitle2Bmi;

  @NonNull
  public final TextView tvTitle2Bp;

  @NonNull
  public final TextView tvTitle2Bs;

  @NonNull
  public final TextView tvTitle2Ct;

  @NonNull
  public final TextView tvTitle2Hr;

  /**
   * Private, so instances come only from bind, which has already proved every argument non-null;
   * the constructor itself checks nothing.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adViewHome,
      @NonNull ConstraintLayout clPremium, @NonNull ImageView contPro,
      @NonNull ConstraintLayout header, @NonNull ConstraintLayout ivNoAd,
      @NonNull ImageView languageIcon, @NonNull MaterialCardView layoutAd,
      @NonNull ConstraintLayout lyBloodPressure, @NonNull ConstraintLayout lyBloodSugar,
      @NonNull ConstraintLayout lyBmi, @NonNull ConstraintLayout lyCheckTracker,
      @NonNull ConstraintLayout lyHeartRate, @NonNull ConstraintLayout lyScreenContent,
      @NonNull TextView tvLocked, @NonNull TextView tvTitle, @NonNull TextView tvTitle1Bmi,
      @NonNull TextView tvTitle1Bp, @NonNull TextView tvTitle1Bs, @NonNull TextView tvTitle1Ct,
      @NonNull TextView tvTitle1Hr, @NonNull TextView tvTitle2Bmi, @NonNull TextView tvTitle2Bp,
      @NonNull TextView tvTitle2Bs, @NonNull TextView tvTitle2Ct, @NonNull TextView tvTitle2Hr) {
    this.rootView = rootView;
    this.adViewHome = adViewHome;
    this.clPremium = clPremium;
    this.contPro = contPro;
    this.header = header;
    this.ivNoAd = ivNoAd;
    this.languageIcon = languageIcon;
    this.layoutAd = layoutAd;
    this.lyBloodPressure = lyBloodPressure;
    this.lyBloodSugar = lyBloodSugar;
    this.lyBmi = lyBmi;
    this.lyCheckTracker = lyCheckTracker;
    this.lyHeartRate = lyHeartRate;
    this.lyScreenContent = lyScreenContent;
    this.tvLocked = tvLocked;
    this.tvTitle = tvTitle;
    this.tvTitle1Bmi = tvTitle1Bmi;
    this.tvTitle1Bp = tvTitle1Bp;
    this.tvTitle1Bs = tvTitle1Bs;
    this.tvTitle1Ct = tvTitle1Ct;
    this.tvTitle1Hr = tvTitle1Hr;
    this.tvTitle2Bmi = tvTitle2Bmi;
    this.tvTitle2Bp = tvTitle2Bp;
    this.tvTitle2Bs = tvTitle2Bs;
    this.tvTitle2Ct = tvTitle2Ct;
    this.tvTitle2Hr = tvTitle2Hr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; a given parent only supplies layout parameters for the
    // root. Attaching happens by hand below so the root reaches bind in both cases.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent, since parent is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any tree lacking one of the 25 required IDs is rejected with an exception instead of yielding
   * a partly filled binding.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is an early exit: each step stores its ID in id before looking it up, so a
    // break leaves id naming the absent view. For example, if adViewHome is found but cl_premium
    // is not, id equals R.id.cl_premium when control leaves the block.
    missingId: {
      // Lookups follow field order, so when several views are missing only the first one in this
      // order is reported.
      id = R.id.adViewHome;
      FrameLayout adViewHome = ViewBindings.findChildViewById(rootView, id);
      if (adViewHome == null) {
        break missingId;
      }

      id = R.id.cl_premium;
      ConstraintLayout clPremium = ViewBindings.findChildViewById(rootView, id);
      if (clPremium == null) {
        break missingId;
      }

      id = R.id.contPro;
      ImageView contPro = ViewBindings.findChildViewById(rootView, id);
      if (contPro == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_no_ad;
      ConstraintLayout ivNoAd = ViewBindings.findChildViewById(rootView, id);
      if (ivNoAd == null) {
        break missingId;
      }

      id = R.id.language_icon;
      ImageView languageIcon = ViewBindings.findChildViewById(rootView, id);
      if (languageIcon == null) {
        break missingId;
      }

      id = R.id.layout_ad;
      MaterialCardView layoutAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAd == null) {
        break missingId;
      }

      id = R.id.lyBloodPressure;
      ConstraintLayout lyBloodPressure = ViewBindings.findChildViewById(rootView, id);
      if (lyBloodPressure == null) {
        break missingId;
      }

      id = R.id.lyBloodSugar;
      ConstraintLayout lyBloodSugar = ViewBindings.findChildViewById(rootView, id);
      if (lyBloodSugar == null) {
        break missingId;
      }

      id = R.id.ly_bmi;
      ConstraintLayout lyBmi = ViewBindings.findChildViewById(rootView, id);
      if (lyBmi == null) {
        break missingId;
      }

      id = R.id.lyCheckTracker;
      ConstraintLayout lyCheckTracker = ViewBindings.findChildViewById(rootView, id);
      if (lyCheckTracker == null) {
        break missingId;
      }

      id = R.id.lyHeartRate;
      ConstraintLayout lyHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (lyHeartRate == null) {
        break missingId;
      }

      id = R.id.ly_screen_content;
      ConstraintLayout lyScreenContent = ViewBindings.findChildViewById(rootView, id);
      if (lyScreenContent == null) {
        break missingId;
      }

      id = R.id.tv_locked;
      TextView tvLocked = ViewBindings.findChildViewById(rootView, id);
      if (tvLocked == null) {
        break missingId;
      }

      // Uses the ID tv_title, whereas FragmentHomeOldBinding finds its tvTitle field under the ID
      // tvTitle.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title1_bmi;
      TextView tvTitle1Bmi = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1Bmi == null) {
        break missingId;
      }

      id = R.id.tv_title1_bp;
      TextView tvTitle1Bp = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1Bp == null) {
        break missingId;
      }

      id = R.id.tv_title1_bs;
      TextView tvTitle1Bs = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1Bs == null) {
        break missingId;
      }

      id = R.id.tv_title1_ct;
      TextView tvTitle1Ct = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1Ct == null) {
        break missingId;
      }

      id = R.id.tv_title1_hr;
      TextView tvTitle1Hr = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1Hr == null) {
        break missingId;
      }

      id = R.id.tv_title2_bmi;
      TextView tvTitle2Bmi = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2Bmi == null) {
        break missingId;
      }

      id = R.id.tv_title2_bp;
      TextView tvTitle2Bp = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2Bp == null) {
        break missingId;
      }

      id = R.id.tv_title2_bs;
      TextView tvTitle2Bs = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2Bs == null) {
        break missingId;
      }

      id = R.id.tv_title2_ct;
      TextView tvTitle2Ct = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2Ct == null) {
        break missingId;
      }

      id = R.id.tv_title2_hr;
      TextView tvTitle2Hr = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2Hr == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast throws ClassCastException if the
      // layout's top element is not a ConstraintLayout.
      return new FragmentHomeBinding((ConstraintLayout) rootView, adViewHome, clPremium, contPro,
          header, ivNoAd, languageIcon, layoutAd, lyBloodPressure, lyBloodSugar, lyBmi,
          lyCheckTracker, lyHeartRate, lyScreenContent, tvLocked, tvTitle, tvTitle1Bmi, tvTitle1Bp,
          tvTitle1Bs, tvTitle1Ct, tvTitle1Hr, tvTitle2Bmi, tvTitle2Bp, tvTitle2Bs, tvTitle2Ct,
          tvTitle2Hr);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

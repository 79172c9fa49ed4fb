/*
 * Holds typed references to the views of the activity_information_new layout, built through
 * inflate or bind. inflate produces the layout root, and bind resolves the ten child ids in a
 * fixed order and stops at the first one that is absent. Only when all ten are found does the
 * private constructor store them, so every field of a built instance points at a view found under
 * that root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fl.bloodpressure.R;
import com.google.android.material.card.MaterialCardView;

public final class ActivityInformationNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewSettings;

  @NonNull
  public final ImageView btnBack;

  /**
   * Here cl_ad is looked up as a MaterialCardView rather than the ConstraintLayout the edit-record
   * holder expects, so a view of another class under that id fails the assignment in bind.
   */
  @NonNull
  public final MaterialCardView clAd;

  @NonNull
  public final ImageView contPro;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView languageIcon;

  /**
   * Only the reference is held; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvBlogs;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView tvRecordBlood;

  @NonNull
  public final TextView tvTitle;

  /**
   * The argument order mirrors the return statement in bind. Several ImageView parameters sit side
   * by side, so a swap would compile and store the wrong views.
   */
  private ActivityInformationNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewSettings, @NonNull ImageView btnBack,
      @NonNull MaterialCardView clAd, @NonNull ImageView contPro, @NonNull ConstraintLayout header,
      @NonNull ImageView languageIcon, @NonNull RecyclerView rvBlogs,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull TextView tvRecordBlood,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adViewSettings = adViewSettings;
    this.btnBack = btnBack;
    this.clAd = clAd;
    this.contPro = contPro;
    this.header = header;
    this.languageIcon = languageIcon;
    this.rvBlogs = rvBlogs;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvRecordBlood = tvRecordBlood;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInformationNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInformationNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root and not parent, while
    // parent still supplies layout params. A true attachToParent with a null parent throws on
    // addView.
    View root = inflater.inflate(R.layout.activity_information_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInformationNewBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order. For example, if language_icon is absent, the first five
    // succeed, the block is left there, and rvBlogs onward are never searched, so only
    // language_icon is named in the error.
    missingId: {
      id = R.id.adViewSettings;
      FrameLayout adViewSettings = ViewBindings.findChildViewById(rootView, id);
      if (adViewSettings == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.cl_ad;
      MaterialCardView clAd = ViewBindings.findChildViewById(rootView, id);
      if (clAd == null) {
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

      id = R.id.language_icon;
      ImageView languageIcon = ViewBindings.findChildViewById(rootView, id);
      if (languageIcon == null) {
        break missingId;
      }

      id = R.id.rvBlogs;
      RecyclerView rvBlogs = ViewBindings.findChildViewById(rootView, id);
      if (rvBlogs == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.tv_record_blood;
      TextView tvRecordBlood = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordBlood == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout throws ClassCastException if the given root is of
      // another class.
      return new ActivityInformationNewBinding((ConstraintLayout) rootView, adViewSettings, btnBack,
          clAd, contPro, header, languageIcon, rvBlogs, shimmerViewContainer, tvRecordBlood,
          tvTitle);
    }
    // id still holds the id of the failed lookup, and its full resource name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the select-language screen's layout in a holder with typed references to its root
 * ConstraintLayout and nine child views. Either inflate overload builds the view tree from
 * R.layout.activity_select_language and passes it to bind. A caller that already has the tree can
 * call bind directly. bind looks up every child by id before it calls the private constructor. As
 * a result, a returned instance never holds a null view, and its fields cannot be reassigned
 * afterwards.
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

public final class ActivitySelectLanguageBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the ConstraintLayout that bind casts
   * the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout addView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnDone;

  @NonNull
  public final ConstraintLayout clAd;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final RecyclerView languagesRecyclerview;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private ActivitySelectLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout addView, @NonNull ImageView btnBack, @NonNull TextView btnDone,
      @NonNull ConstraintLayout clAd, @NonNull ConstraintLayout header,
      @NonNull RecyclerView languagesRecyclerview, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull TextView tvInfo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.addView = addView;
    this.btnBack = btnBack;
    this.btnDone = btnDone;
    this.clAd = clAd;
    this.header = header;
    this.languagesRecyclerview = languagesRecyclerview;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is not attached anywhere and gets no layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below. LayoutInflater returns the parent when it
    // attaches, but bind must receive the layout's own root.
    View root = inflater.inflate(R.layout.activity_select_language, parent, false);
    // A true flag requires a non-null parent, because parent.addView is called without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectLanguageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the missing view's id,
    // and only a full pass reaches the return. Lookups stop at the first miss, so if both btn_done
    // and tv_title are absent, only btn_done is reported.
    missingId: {
      id = R.id.addView;
      // findChildViewById searches below rootView and casts its generic result on assignment. A
      // view of another type under this id throws ClassCastException instead of reaching the null
      // check.
      FrameLayout addView = ViewBindings.findChildViewById(rootView, id);
      if (addView == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_done;
      TextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.cl_ad;
      ConstraintLayout clAd = ViewBindings.findChildViewById(rootView, id);
      if (clAd == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.languages_recyclerview;
      RecyclerView languagesRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (languagesRecyclerview == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root view itself to be a ConstraintLayout, even after all nine
      // lookups have succeeded.
      return new ActivitySelectLanguageBinding((ConstraintLayout) rootView, addView, btnBack,
          btnDone, clAd, header, languagesRecyclerview, shimmerViewContainer, tvInfo, tvTitle);
    }
    // Turns the numeric id into its full resource name for the message, in package:type/entry
    // form, for example ending in id/btn_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the start screen's layout in a holder for its root ConstraintLayout and four children: a
 * Lottie animation view, two ImageViews and one TextView. inflate builds the tree from
 * R.layout.activity_start and delegates to bind. bind looks up the four children and constructs
 * the holder only when all of them are present.
 */
package com.fl.bloodpressure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fl.bloodpressure.R;

public final class ActivityStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivSplash;

  @NonNull
  public final TextView tvSplashText;

  /**
   * Private, so the only way to get an instance is through bind, which has null-checked every
   * argument.
   */
  private ActivityStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView ivBackground,
      @NonNull ImageView ivSplash, @NonNull TextView tvSplashText) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.ivBackground = ivBackground;
    this.ivSplash = ivSplash;
    this.tvSplashText = tvSplashText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches manually below, so bind receives the layout's own root
    // instead of the parent.
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The first absent id ends the search. If iv_splash and tv_splash_text are both missing, the
    // message names only iv_splash.
    missingId: {
      id = R.id.animation_view;
      // animation_view must be a LottieAnimationView or a subclass. The generic result is cast on
      // assignment, so a plain view under this id throws ClassCastException.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_splash;
      ImageView ivSplash = ViewBindings.findChildViewById(rootView, id);
      if (ivSplash == null) {
        break missingId;
      }

      id = R.id.tv_splash_text;
      TextView tvSplashText = ViewBindings.findChildViewById(rootView, id);
      if (tvSplashText == null) {
        break missingId;
      }

      // Requires the root view itself to be a ConstraintLayout, or the cast throws.
      return new ActivityStartBinding((ConstraintLayout) rootView, animationView, ivBackground,
          ivSplash, tvSplashText);
    }
    // Builds the message from the missing id's full resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds one fragment_on_boarding page, a ConstraintLayout root holding an image and two text
 * views, all required. inflate creates the view tree and always ends in bind. bind looks up the
 * image first, then the info text, then the title text. It throws on the first one missing,
 * otherwise hands them to the private constructor.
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

import com.fl.bloodpressure.R;

/**
 * Holds the views of one onboarding page; every field is filled by bind and is never null.
 */
public final class FragmentOnBoardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOnboarding;

  @NonNull
  public final TextView tvOnboardingInfo;

  @NonNull
  public final TextView tvOnboardingTitle;

  private FragmentOnBoardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivOnboarding, @NonNull TextView tvOnboardingInfo,
      @NonNull TextView tvOnboardingTitle) {
    this.rootView = rootView;
    this.ivOnboarding = ivOnboarding;
    this.tvOnboardingInfo = tvOnboardingInfo;
    this.tvOnboardingTitle = tvOnboardingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent; the caller attaches getRoot() and the root's layout_ attributes get no
    // parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching, so root is the page view itself; the parent only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_on_boarding, parent, false);
    // attachToParent true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoardingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups break out of this block on the first null, carrying that ID to the throw below.
    missingId: {
      id = R.id.iv_onboarding;
      ImageView ivOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (ivOnboarding == null) {
        break missingId;
      }

      id = R.id.tv_onboarding_info;
      TextView tvOnboardingInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOnboardingInfo == null) {
        break missingId;
      }

      id = R.id.tv_onboarding_title;
      TextView tvOnboardingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOnboardingTitle == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; a different root throws ClassCastException even
      // though all children were found.
      return new FragmentOnBoardingBinding((ConstraintLayout) rootView, ivOnboarding,
          tvOnboardingInfo, tvOnboardingTitle);
    }
    // The message carries the resource name, for example ending in id/tv_onboarding_title, rather
    // than the integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

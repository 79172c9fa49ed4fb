/*
 * Binds the activity_on_boarding layout. inflate builds the view tree and delegates to bind, which
 * fetches six child views by id in order and constructs the binding only if all of them are
 * present. One of these views is a Guideline and one is a ViewPager2, so the layout must declare
 * those classes at those ids.
 */
package com.fl.bloodpressure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.fl.bloodpressure.R;

public final class ActivityOnBoardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final Guideline guide;

  /**
   * Plain View fields accept any view class at their ids, so for view1, view2 and view3 bind
   * checks only that the view is present.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Typed as AndroidX ViewPager2, and the assignment in bind casts the looked-up view to this
   * class.
   */
  @NonNull
  public final ViewPager2 vpIntroScreen;

  private ActivityOnBoardingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnNext,
      @NonNull Guideline guide, @NonNull View view1, @NonNull View view2, @NonNull View view3,
      @NonNull ViewPager2 vpIntroScreen) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.guide = guide;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.vpIntroScreen = vpIntroScreen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the parent only supplies layout params, and the next lines attach
    // the root only when asked.
    View root = inflater.inflate(R.layout.activity_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnBoardingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break leaves the block with id set to the first absent view, and the code after the block
    // turns that id into the error message.
    missingId: {
      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.guide;
      Guideline guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.vp_intro_screen;
      ViewPager2 vpIntroScreen = ViewBindings.findChildViewById(rootView, id);
      if (vpIntroScreen == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast fails after all six lookups have already
      // succeeded.
      return new ActivityOnBoardingBinding((ConstraintLayout) rootView, btnNext, guide, view1,
          view2, view3, vpIntroScreen);
    }
    // The name comes from the app's resources, so the message shows the id's resource name rather
    // than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

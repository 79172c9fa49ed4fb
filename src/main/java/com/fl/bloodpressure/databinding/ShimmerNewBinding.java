/*
 * Binds the heart rate screen's loading placeholder from shimmer_new. inflate creates the tree and
 * hands the root to bind, which checks for null and wraps it. Since no child views are looked up,
 * a LinearLayout root is the only requirement.
 */
package com.fl.bloodpressure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fl.bloodpressure.R;

/**
 * Binding for the loading placeholder of the heart rate screen; it has no views with IDs.
 */
public final class ShimmerNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ShimmerNewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the placeholder unattached, so the caller must add it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater returns the placeholder itself; the parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.shimmer_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerNewBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at run time, so bind throws a NullPointerException
    // naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting fails with ClassCastException if the root is not a LinearLayout.
    return new ShimmerNewBinding((LinearLayout) rootView);
  }
}

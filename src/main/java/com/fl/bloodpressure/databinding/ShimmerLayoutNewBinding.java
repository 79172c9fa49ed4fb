/*
 * Binds the article screen's loading placeholder from shimmer_layout_new. inflate builds it and
 * passes the root to bind, which only wraps the root. There are no child lookups, so bind fails
 * only on a null or non-LinearLayout root.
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
 * Binding for the loading placeholder of the article screen; it has no views with IDs.
 */
public final class ShimmerLayoutNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ShimmerLayoutNewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the placeholder root, not the parent, because attach is false; addView attaches it
    // on request.
    View root = inflater.inflate(R.layout.shimmer_layout_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerLayoutNewBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null root is rejected here with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout, or the cast throws ClassCastException.
    return new ShimmerLayoutNewBinding((LinearLayout) rootView);
  }
}

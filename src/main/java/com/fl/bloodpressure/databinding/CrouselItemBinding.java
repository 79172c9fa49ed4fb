/*
 * Binds the crousel_item layout, whose ConstraintLayout root holds one required ImageView. inflate
 * creates the view tree and delegates to bind. bind finds image_view under the root and builds the
 * binding, or throws naming the missing ID.
 */
package com.fl.bloodpressure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fl.bloodpressure.R;

/**
 * Holds the views of one carousel page; every field is filled by bind and is never null.
 */
public final class CrouselItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  private CrouselItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CrouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching, so root is the item view itself and not the parent;
    // attaching with a null parent throws in addView.
    View root = inflater.inflate(R.layout.crousel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrouselItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block holds a single lookup; a break skips the return and reaches the throw
    // with id still set to image_view.
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Assumes the root is a ConstraintLayout; another root type throws ClassCastException here.
      return new CrouselItemBinding((ConstraintLayout) rootView, imageView);
    }
    // getResourceName gives the full resource name, ending in id/image_view, so the message names
    // the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds item_blog_new, a row whose ConstraintLayout root holds an inner ConstraintLayout, an info
 * icon and a title, all required. Both inflate overloads end in bind. bind finds each child by ID
 * in field order and builds the binding, or throws naming the first missing ID. Each call inflates
 * a new tree, so a list can create one binding per row and reuse it.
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
 * Holds the views of one article row under a result; every field is filled by bind and is never null.
 */
public final class ItemBlogNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout changeLangLayout;

  @NonNull
  public final ImageView ivInfoIcon;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind creates instances, after all three lookups have succeeded.
   */
  private ItemBlogNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout changeLangLayout, @NonNull ImageView ivInfoIcon,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.changeLangLayout = changeLangLayout;
    this.ivInfoIcon = ivInfoIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlogNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent; the caller must attach the row, and the root's layout_ attributes get no
    // parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the row view itself; the parent, when given, only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.item_blog_new, parent, false);
    // Attaching requires a non-null parent; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlogNewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding its ID, so the throw reports
    // exactly that view.
    missingId: {
      id = R.id.change_lang_layout;
      // The found view is cast to ConstraintLayout on assignment; a view of another type under
      // change_lang_layout throws ClassCastException.
      ConstraintLayout changeLangLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeLangLayout == null) {
        break missingId;
      }

      id = R.id.iv_info_icon;
      ImageView ivInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Assumes a ConstraintLayout root; another root type throws ClassCastException here.
      return new ItemBlogNewBinding((ConstraintLayout) rootView, changeLangLayout, ivInfoIcon,
          tvTitle);
    }
    // getResourceName yields the full name, for example ending in id/tvTitle, so the failure is
    // readable without looking up the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

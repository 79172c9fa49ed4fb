/*
 * Gives typed access to the views of the dialog_reward_ad layout. The inflate methods build the
 * view tree from that layout and pass its root to bind. bind finds three TextViews by id below
 * that root and stores them, with the root, in final fields. bind can also be called on a root
 * inflated elsewhere; it either returns a holder with every field set or throws, so no field is
 * ever null afterwards.
 */
package com.fl.bloodpressure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fl.bloodpressure.R;

public final class DialogRewardAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvtimer;

  private DialogRewardAdBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvSkip,
      @NonNull TextView tvTitle, @NonNull TextView tvtimer) {
    this.rootView = rootView;
    this.tvSkip = tvSkip;
    this.tvTitle = tvTitle;
    this.tvtimer = tvtimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not added to any
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only lends layout params during inflation.
    // Attaching is done by hand below, which means parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dialog_reward_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardAdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvtimer;
      TextView tvtimer = ViewBindings.findChildViewById(rootView, id);
      if (tvtimer == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view. The cast requires the layout's top view
      // to be a ConstraintLayout.
      return new DialogRewardAdBinding((ConstraintLayout) rootView, tvSkip, tvTitle, tvtimer);
    }
    // id still holds the lookup that failed; for example, a missing tvTitle gives a message ending
    // in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the expandable common-question card laid out in item_question. Its root is a CardView that
 * holds an expand icon, an inner ConstraintLayout, and the question and answer texts. inflate
 * produces the tree and bind collects the four children by ID. Construction happens only after all
 * four are found; otherwise the ID of the first missing one is reported in a NullPointerException.
 */
package com.fl.bloodpressure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fl.bloodpressure.R;

/**
 * Holds the views of one common question with its answer; every field is filled by bind and is never null.
 */
public final class ItemQuestionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView btnExpand;

  /**
   * A ConstraintLayout nested inside the card, distinct from the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout clBack;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvQuestion;

  private ItemQuestionBinding(@NonNull CardView rootView, @NonNull ImageView btnExpand,
      @NonNull ConstraintLayout clBack, @NonNull TextView tvAnswer, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.btnExpand = btnExpand;
    this.clBack = clBack;
    this.tvAnswer = tvAnswer;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the card with no parent, so it carries no layout params until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so the returned root is the card itself;
    // addView attaches it when asked.
    View root = inflater.inflate(R.layout.item_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionBinding bind(@NonNull View rootView) {
    // Always names the ID being looked up, so a break leaves the missing view's ID here.
    int id;
    missingId: {
      id = R.id.btnExpand;
      ImageView btnExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnExpand == null) {
        break missingId;
      }

      id = R.id.cl_back;
      // findChildViewById is generic, and the declared type picks the cast. A view of another
      // class under cl_back would fail with ClassCastException, not with the missing-view error.
      ConstraintLayout clBack = ViewBindings.findChildViewById(rootView, id);
      if (clBack == null) {
        break missingId;
      }

      id = R.id.tvAnswer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // The root is cast to CardView, unlike the ConstraintLayout roots of the other rows.
      return new ItemQuestionBinding((CardView) rootView, btnExpand, clBack, tvAnswer, tvQuestion);
    }
    // Maps the ID back to its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

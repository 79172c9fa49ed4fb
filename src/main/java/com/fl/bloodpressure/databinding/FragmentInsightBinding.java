/*
 * Binds the fragment_insight layout: a ConstraintLayout root with two image views, six
 * ConstraintLayout sections and two text views, all required. Both inflate overloads create the
 * view tree and delegate to bind. bind resolves each child by ID in field order and either builds
 * the binding through the private constructor or throws naming the first missing ID. The binding
 * keeps no state beyond these final references, so it stays valid for as long as the view tree it
 * was built from.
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
 * Holds the views of the insight tab; every field is filled by bind and is never null.
 */
public final class FragmentInsightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView contPro;

  @NonNull
  public final ImageView languageIcon;

  @NonNull
  public final ConstraintLayout lyBloodPressure;

  @NonNull
  public final ConstraintLayout lyBloodSugar;

  @NonNull
  public final ConstraintLayout lyBmi;

  @NonNull
  public final ConstraintLayout lyCommonQuestions;

  @NonNull
  public final ConstraintLayout lyHealthyDiet;

  @NonNull
  public final ConstraintLayout lyHeartRate;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDayType;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the order of
   * parameters matches the order of lookups.
   */
  private FragmentInsightBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView contPro,
      @NonNull ImageView languageIcon, @NonNull ConstraintLayout lyBloodPressure,
      @NonNull ConstraintLayout lyBloodSugar, @NonNull ConstraintLayout lyBmi,
      @NonNull ConstraintLayout lyCommonQuestions, @NonNull ConstraintLayout lyHealthyDiet,
      @NonNull ConstraintLayout lyHeartRate, @NonNull TextView tvDate,
      @NonNull TextView tvDayType) {
    this.rootView = rootView;
    this.contPro = contPro;
    this.languageIcon = languageIcon;
    this.lyBloodPressure = lyBloodPressure;
    this.lyBloodSugar = lyBloodSugar;
    this.lyBmi = lyBmi;
    this.lyCommonQuestions = lyCommonQuestions;
    this.lyHealthyDiet = lyHealthyDiet;
    this.lyHeartRate = lyHeartRate;
    this.tvDate = tvDate;
    this.tvDayType = tvDayType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot() itself; the root's layout_
    // attributes get no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so root is the layout's own view, not the parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_insight, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsightBinding bind(@NonNull View rootView) {
    // Records the ID of the lookup in progress so the message after a break names the view that
    // failed.
    int id;
    // Any failed lookup breaks out of this block, skipping the return and reaching the throw; only
    // the first missing view in this order is reported.
    missingId: {
      id = R.id.contPro;
      // The result is cast to ImageView on assignment; a view of another type under contPro throws
      // ClassCastException rather than returning null.
      ImageView contPro = ViewBindings.findChildViewById(rootView, id);
      if (contPro == null) {
        break missingId;
      }

      id = R.id.language_icon;
      ImageView languageIcon = ViewBindings.findChildViewById(rootView, id);
      if (languageIcon == null) {
        break missingId;
      }

      id = R.id.lyBloodPressure;
      ConstraintLayout lyBloodPressure = ViewBindings.findChildViewById(rootView, id);
      if (lyBloodPressure == null) {
        break missingId;
      }

      id = R.id.lyBloodSugar;
      ConstraintLayout lyBloodSugar = ViewBindings.findChildViewById(rootView, id);
      if (lyBloodSugar == null) {
        break missingId;
      }

      // IDs in this layout mix snake_case and camelCase; field names are always camelCase, so
      // R.id.ly_bmi becomes lyBmi while R.id.lyBloodPressure keeps its spelling.
      id = R.id.ly_bmi;
      ConstraintLayout lyBmi = ViewBindings.findChildViewById(rootView, id);
      if (lyBmi == null) {
        break missingId;
      }

      id = R.id.ly_common_questions;
      ConstraintLayout lyCommonQuestions = ViewBindings.findChildViewById(rootView, id);
      if (lyCommonQuestions == null) {
        break missingId;
      }

      id = R.id.ly_healthy_diet;
      ConstraintLayout lyHealthyDiet = ViewBindings.findChildViewById(rootView, id);
      if (lyHealthyDiet == null) {
        break missingId;
      }

      id = R.id.lyHeartRate;
      ConstraintLayout lyHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (lyHeartRate == null) {
        break missingId;
      }

      // This layout uses tv_date where the blood sugar result screen uses tvDate; both end up as a
      // field named tvDate.
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_day_type;
      TextView tvDayType = ViewBindings.findChildViewById(rootView, id);
      if (tvDayType == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; another root type throws ClassCastException
      // after all children were found.
      return new FragmentInsightBinding((ConstraintLayout) rootView, contPro, languageIcon,
          lyBloodPressure, lyBloodSugar, lyBmi, lyCommonQuestions, lyHealthyDiet, lyHeartRate,
          tvDate, tvDayType);
    }
    // Converts the failing integer ID into its full resource name, so a missing tv_day_type is
    // reported as ending in id/tv_day_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the view tree of the activity_questions layout so callers reach its views through typed
 * final fields instead of repeated ID lookups. A caller either inflates the layout through one of
 * the two inflate methods, both of which end in bind, or passes a tree inflated elsewhere straight
 * to bind. bind looks up every required child by ID in a fixed order and calls the private
 * constructor only when all of them are found, so the public fields of a returned instance all
 * refer to views of that one tree. A missing view stops binding with an exception, so no partly
 * filled object is ever returned.
 */
package com.fl.bloodpressure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fl.bloodpressure.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Implementing ViewBinding lets code that only knows the interface still reach the layout root
 * through getRoot.
 */
public final class ActivityQuestionsBinding implements ViewBinding {
  /**
   * Kept private and handed out only by getRoot; it is typed ConstraintLayout because bind casts
   * the root it receives to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public fields are final and set once in the constructor. They keep pointing at the same
   * view objects for the life of this binding, even if those views are later removed from the
   * tree.
   */
  @NonNull
  public final FrameLayout adQs;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnDecrease;

  @NonNull
  public final ImageView btnIncrease;

  @NonNull
  public final ImageView btnSwitchMode;

  @NonNull
  public final ConstraintLayout clBlood;

  @NonNull
  public final ConstraintLayout clBmi;

  @NonNull
  public final ConstraintLayout clDiabetes;

  @NonNull
  public final ConstraintLayout clHeartRate;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView languageIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView qsEmptyState;

  @NonNull
  public final RecyclerView rvQs;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvBlood;

  @NonNull
  public final TextView tvBmi;

  @NonNull
  public final TextView tvDiabetes;

  @NonNull
  public final TextView tvFontNo;

  @NonNull
  public final TextView tvHeartRate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBlood;

  @NonNull
  public final View viewBmi;

  @NonNull
  public final View viewDiabetes;

  @NonNull
  public final View viewHeartRate;

  /**
   * Private, so instances come only from bind. It stores the references as given and checks
   * nothing itself, relying on bind to have already rejected every null.
   */
  private ActivityQuestionsBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adQs,
      @NonNull ImageView btnBack, @NonNull ImageView btnDecrease, @NonNull ImageView btnIncrease,
      @NonNull ImageView btnSwitchMode, @NonNull ConstraintLayout clBlood,
      @NonNull ConstraintLayout clBmi, @NonNull ConstraintLayout clDiabetes,
      @NonNull ConstraintLayout clHeartRate, @NonNull ConstraintLayout header,
      @NonNull ImageView languageIcon, @NonNull ProgressBar progressBar,
      @NonNull TextView qsEmptyState, @NonNull RecyclerView rvQs,
      @NonNull HorizontalScrollView scrollView, @NonNull TabLayout tabLayout,
      @NonNull TextView tvBlood, @NonNull TextView tvBmi, @NonNull TextView tvDiabetes,
      @NonNull TextView tvFontNo, @NonNull TextView tvHeartRate, @NonNull TextView tvTitle,
      @NonNull View viewBlood, @NonNull View viewBmi, @NonNull View viewDiabetes,
      @NonNull View viewHeartRate) {
    this.rootView = rootView;
    this.adQs = adQs;
    this.btnBack = btnBack;
    this.btnDecrease = btnDecrease;
    this.btnIncrease = btnIncrease;
    this.btnSwitchMode = btnSwitchMode;
    this.clBlood = clBlood;
    this.clBmi = clBmi;
    this.clDiabetes = clDiabetes;
    this.clHeartRate = clHeartRate;
    this.header = header;
    this.languageIcon = languageIcon;
    this.progressBar = progressBar;
    this.qsEmptyState = qsEmptyState;
    this.rvQs = rvQs;
    this.scrollView = scrollView;
    this.tabLayout = tabLayout;
    this.tvBlood = tvBlood;
    this.tvBmi = tvBmi;
    this.tvDiabetes = tvDiabetes;
    this.tvFontNo = tvFontNo;
    this.tvHeartRate = tvHeartRate;
    this.tvTitle = tvTitle;
    this.viewBlood = viewBlood;
    this.viewBmi = viewBmi;
    this.viewDiabetes = viewDiabetes;
    this.viewHeartRate = viewHeartRate;
  }

  /**
   * Returns the same view object that bind received, not a fresh lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent leaves the inflater no parent from which to build LayoutParams for the
   * root. The returned root therefore has none until it is added to a container.
   */
  @NonNull
  public static ActivityQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only so it can build the root's LayoutParams; attaching
   * is always done here by addView rather than by the inflater. A true attachToParent therefore
   * needs a non-null parent.
   */
  @NonNull
  public static ActivityQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so the same tree is searched whether or not it was attached.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout that holds every ID below; a root of another class fails
   * at the cast when the constructor is called.
   */
  @NonNull
  public static ActivityQuestionsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its ID can be reported.
    int id;
    // The labelled block ends in a return, so the code after it runs only through a break. At that
    // point id still holds the lookup that failed. If both adQs and tvTitle were missing, id is
    // R.id.adQs, because checking stops at the first null.
    missingId: {
      id = R.id.adQs;
      // The lookup's result type comes from the variable it is assigned to. A view that has this
      // ID but a different class fails with ClassCastException and never reaches the missing-ID
      // report.
      FrameLayout adQs = ViewBindings.findChildViewById(rootView, id);
      if (adQs == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_decrease;
      ImageView btnDecrease = ViewBindings.findChildViewById(rootView, id);
      if (btnDecrease == null) {
        break missingId;
      }

      id = R.id.btn_increase;
      ImageView btnIncrease = ViewBindings.findChildViewById(rootView, id);
      if (btnIncrease == null) {
        break missingId;
      }

      id = R.id.btn_switch_mode;
      ImageView btnSwitchMode = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchMode == null) {
        break missingId;
      }

      id = R.id.cl_blood;
      ConstraintLayout clBlood = ViewBindings.findChildViewById(rootView, id);
      if (clBlood == null) {
        break missingId;
      }

      id = R.id.cl_bmi;
      ConstraintLayout clBmi = ViewBindings.findChildViewById(rootView, id);
      if (clBmi == null) {
        break missingId;
      }

      id = R.id.cl_diabetes;
      ConstraintLayout clDiabetes = ViewBindings.findChildViewById(rootView, id);
      if (clDiabetes == null) {
        break missingId;
      }

      id = R.id.cl_heart_rate;
      ConstraintLayout clHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (clHeartRate == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.language_icon;
      ImageView languageIcon = ViewBindings.findChildViewById(rootView, id);
      if (languageIcon == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.qsEmptyState;
      TextView qsEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (qsEmptyState == null) {
        break missingId;
      }

      id = R.id.rvQs;
      RecyclerView rvQs = ViewBindings.findChildViewById(rootView, id);
      if (rvQs == null) {
        break missingId;
      }

      id = R.id.scrollView;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_blood;
      TextView tvBlood = ViewBindings.findChildViewById(rootView, id);
      if (tvBlood == null) {
        break missingId;
      }

      id = R.id.tv_bmi;
      TextView tvBmi = ViewBindings.findChildViewById(rootView, id);
      if (tvBmi == null) {
        break missingId;
      }

      id = R.id.tv_diabetes;
      TextView tvDiabetes = ViewBindings.findChildViewById(rootView, id);
      if (tvDiabetes == null) {
        break missingId;
      }

      id = R.id.tvFontNo;
      TextView tvFontNo = ViewBindings.findChildViewById(rootView, id);
      if (tvFontNo == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate;
      TextView tvHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_blood;
      View viewBlood = ViewBindings.findChildViewById(rootView, id);
      if (viewBlood == null) {
        break missingId;
      }

      id = R.id.view_bmi;
      View viewBmi = ViewBindings.findChildViewById(rootView, id);
      if (viewBmi == null) {
        break missingId;
      }

      id = R.id.view_diabetes;
      View viewDiabetes = ViewBindings.findChildViewById(rootView, id);
      if (viewDiabetes == null) {
        break missingId;
      }

      // This is the last lookup. A view added to the layout and bound here needs a matching field
      // and a constructor argument as well.
      id = R.id.view_heart_rate;
      View viewHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (viewHeartRate == null) {
        break missingId;
      }

      // All 26 lookups have succeeded by this point. Many arguments share a type, such as the six
      // TextViews, so swapping two of them would still compile but would bind the wrong views;
      // this order must match the constructor's parameters.
      return new ActivityQuestionsBinding((ConstraintLayout) rootView, adQs, btnBack, btnDecrease,
          btnIncrease, btnSwitchMode, clBlood, clBmi, clDiabetes, clHeartRate, header, languageIcon,
          progressBar, qsEmptyState, rvQs, scrollView, tabLayout, tvBlood, tvBmi, tvDiabetes,
          tvFontNo, tvHeartRate, tvTitle, viewBlood, viewBmi, viewDiabetes, viewHeartRate);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so a missing btn_back
    // is reported as a name ending in id/btn_back rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The views found before the failure are dropped, so no binding exists for an incomplete tree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the widgets of the fragment_home_old layout, whose root is a
 * RelativeLayout holding 32 required child views. inflate builds the tree from that layout and
 * then defers to bind, which also accepts a tree built elsewhere. bind looks up each child by ID
 * in a fixed sequence; the first one it cannot find ends the search and produces an exception
 * carrying that ID's resource name. When all are present, the private constructor stores them in
 * public final fields, and the object keeps no other state.
 */
package com.fl.bloodpressure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fl.bloodpressure.R;

/**
 * Holds only view references; the code here reads no values from the widgets and changes none of
 * them.
 */
public final class FragmentHomeOldBinding implements ViewBinding {
  /**
   * Stores the argument bind received, after bind casts it to RelativeLayout, and is returned
   * unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView addRecordsCard;

  @NonNull
  public final TextView allRecords;

  @NonNull
  public final CardView allRecordsCard;

  /**
   * Each avg-prefixed field pairs with an unprefixed one (labels, values, result text, indicator
   * layout, sign image); both groups are required, so the layout must contain two complete sets of
   * these views.
   */
  @NonNull
  public final TextView avgDiastolicLabel;

  @NonNull
  public final TextView avgDiastolicValue;

  @NonNull
  public final TextView avgLabelText;

  @NonNull
  public final LinearLayout avgLatestValuesLayout;

  @NonNull
  public final LinearLayout avgResultIndicatorLayout;

  @NonNull
  public final TextView avgSystolicLabel;

  @NonNull
  public final TextView avgSystolicValue;

  @NonNull
  public final TextView avgTvResult;

  @NonNull
  public final ImageView avgVSign;

  /**
   * Bound as a ConstraintLayout here, whereas FragmentHomeBinding binds the same contPro ID as an
   * ImageView; code that switches between the two bindings cannot treat this field as one type.
   */
  @NonNull
  public final ConstraintLayout contPro;

  @NonNull
  public final TextView diastolicLabel;

  @NonNull
  public final TextView diastolicValue;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ImageView languageIcon;

  @NonNull
  public final LinearLayout latestValuesLayout;

  @NonNull
  public final TextView moreInfo;

  /**
   * Nested RelativeLayout found by its own ID; it is a separate view from the RelativeLayout root
   * in rootView.
   */
  @NonNull
  public final RelativeLayout noRecordLayout;

  /**
   * Required like every other child, so a layout without a view with ID progressBar cannot be
   * bound even if callers never touch this field.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout recordLayout;

  @NonNull
  public final LinearLayout resultIndicatorLayout;

  /**
   * Only the RecyclerView itself is bound; its adapter and layout manager are not set anywhere in
   * this class.
   */
  @NonNull
  public final RecyclerView rvKnowledge;

  @NonNull
  public final TextView systolicLabel;

  @NonNull
  public final TextView systolicValue;

  @NonNull
  public final TextView tvEmptyDesc;

  @NonNull
  public final TextView tvEmptyState;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView vSign;

  /**
   * Reached only from bind, so every argument is known non-null at this point; the constructor
   * copies references and performs no checks of its own.
   */
  private FragmentHomeOldBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView addRecordsCard, @NonNull TextView allRecords,
      @NonNull CardView allRecordsCard, @NonNull TextView avgDiastolicLabel,
      @NonNull TextView avgDiastolicValue, @NonNull TextView avgLabelText,
      @NonNull LinearLayout avgLatestValuesLayout, @NonNull LinearLayout avgResultIndicatorLayout,
      @NonNull TextView avgSystolicLabel, @NonNull TextView avgSystolicValue,
      @NonNull TextView avgTvResult, @NonNull ImageView avgVSign, @NonNull ConstraintLayout contPro,
      @NonNull TextView diastolicLabel, @NonNull TextView diastolicValue,
      @NonNull ConstraintLayout header, @NonNull TextView labelText, @NonNull ImageView languageIcon,
      @NonNull LinearLayout latestValuesLayout, @NonNull TextView moreInfo,
      @NonNull RelativeLayout noRecordLayout, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout recordLayout, @NonNull LinearLayout resultIndicatorLayout,
      @NonNull RecyclerView rvKnowledge, @NonNull TextView systolicLabel,
      @NonNull TextView systolicValue, @NonNull TextView tvEmptyDesc,
      @NonNull TextView tvEmptyState, @NonNull TextView tvResult, @NonNull TextView tvTitle,
      @NonNull ImageView vSign) {
    this.rootView = rootView;
    this.addRecordsCard = addRecordsCard;
    this.allRecords = allRecords;
    this.allRecordsCard = allRecordsCard;
    this.avgDiastolicLabel = avgDiastolicLabel;
    this.avgDiastolicValue = avgDiastolicValue;
    this.avgLabelText = avgLabelText;
    this.avgLatestValuesLayout = avgLatestValuesLayout;
    this.avgResultIndicatorLayout = avgResultIndicatorLayout;
    this.avgSystolicLabel = avgSystolicLabel;
    this.avgSystolicValue = avgSystolicValue;
    this.avgTvResult = avgTvResult;
    this.avgVSign = avgVSign;
    this.contPro = contPro;
    this.diastolicLabel = diastolicLabel;
    this.diastolicValue = diastolicValue;
    this.header = header;
    this.labelText = labelText;
    this.languageIcon = languageIcon;
    this.latestValuesLayout = latestValuesLayout;
    this.moreInfo = moreInfo;
    this.noRecordLayout = noRecordLayout;
    this.progressBar = progressBar;
    this.recordLayout = recordLayout;
    this.resultIndicatorLayout = resultIndicatorLayout;
    this.rvKnowledge = rvKnowledge;
    this.systolicLabel = systolicLabel;
    this.systolicValue = systolicValue;
    this.tvEmptyDesc = tvEmptyDesc;
    this.tvEmptyState = tvEmptyState;
    this.tvResult = tvResult;
    this.tvTitle = tvTitle;
    this.vSign = vSign;
  }

  /**
   * Returns the root on every call without re-inflating, so callers share the same view instance.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, which leaves the root detached and its XML layout parameters unresolved
   * against any container.
   */
  @NonNull
  public static FragmentHomeOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded; inflating with false lets the parent shape the
    // root's layout parameters without adding it, and the manual addView below performs the attach
    // so bind still receives the root.
    View root = inflater.inflate(R.layout.fragment_home_old, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails here, because addView is called on parent directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the descendants of rootView for each of the 32 IDs; a tree inflated from a different
   * layout usually fails at its first unmatched ID rather than producing a partial binding.
   */
  @NonNull
  public static FragmentHomeOldBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step writes its ID into id before the lookup, so breaking out of this block leaves id
    // on the view that was absent. For example, if add_records_card and all_records are found but
    // all_records_card is not, id holds R.id.all_records_card when the exception is built.
    missingId: {
      // The order of these lookups decides which ID is reported when more than one is missing:
      // only the earliest in this sequence appears in the message.
      id = R.id.add_records_card;
      CardView addRecordsCard = ViewBindings.findChildViewById(rootView, id);
      if (addRecordsCard == null) {
        break missingId;
      }

      id = R.id.all_records;
      TextView allRecords = ViewBindings.findChildViewById(rootView, id);
      if (allRecords == null) {
        break missingId;
      }

      id = R.id.all_records_card;
      CardView allRecordsCard = ViewBindings.findChildViewById(rootView, id);
      if (allRecordsCard == null) {
        break missingId;
      }

      id = R.id.avg_diastolic_label;
      TextView avgDiastolicLabel = ViewBindings.findChildViewById(rootView, id);
      if (avgDiastolicLabel == null) {
        break missingId;
      }

      id = R.id.avg_diastolic_value;
      TextView avgDiastolicValue = ViewBindings.findChildViewById(rootView, id);
      if (avgDiastolicValue == null) {
        break missingId;
      }

      id = R.id.avg_label_text;
      TextView avgLabelText = ViewBindings.findChildViewById(rootView, id);
      if (avgLabelText == null) {
        break missingId;
      }

      id = R.id.avg_latest_values_layout;
      LinearLayout avgLatestValuesLayout = ViewBindings.findChildViewById(rootView, id);
      if (avgLatestValuesLayout == null) {
        break missingId;
      }

      id = R.id.avg_result_indicator_layout;
      LinearLayout avgResultIndicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (avgResultIndicatorLayout == null) {
        break missingId;
      }

      id = R.id.avg_systolic_label;
      TextView avgSystolicLabel = ViewBindings.findChildViewById(rootView, id);
      if (avgSystolicLabel == null) {
        break missingId;
      }

      id = R.id.avg_systolic_value;
      TextView avgSystolicValue = ViewBindings.findChildViewById(rootView, id);
      if (avgSystolicValue == null) {
        break missingId;
      }

      id = R.id.avg_tv_result;
      TextView avgTvResult = ViewBindings.findChildViewById(rootView, id);
      if (avgTvResult == null) {
        break missingId;
      }

      id = R.id.avg_v_sign;
      ImageView avgVSign = ViewBindings.findChildViewById(rootView, id);
      if (avgVSign == null) {
        break missingId;
      }

      // The lookup result is assigned to a ConstraintLayout, so a contPro element of another view
      // type throws ClassCastException here rather than taking the missing-view path.
      id = R.id.contPro;
      ConstraintLayout contPro = ViewBindings.findChildViewById(rootView, id);
      if (contPro == null) {
        break missingId;
      }

      id = R.id.diastolic_label;
      TextView diastolicLabel = ViewBindings.findChildViewById(rootView, id);
      if (diastolicLabel == null) {
        break missingId;
      }

      id = R.id.diastolic_value;
      TextView diastolicValue = ViewBindings.findChildViewById(rootView, id);
      if (diastolicValue == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.language_icon;
      ImageView languageIcon = ViewBindings.findChildViewById(rootView, id);
      if (languageIcon == null) {
        break missingId;
      }

      id = R.id.latest_values_layout;
      LinearLayout latestValuesLayout = ViewBindings.findChildViewById(rootView, id);
      if (latestValuesLayout == null) {
        break missingId;
      }

      id = R.id.more_info;
      TextView moreInfo = ViewBindings.findChildViewById(rootView, id);
      if (moreInfo == null) {
        break missingId;
      }

      id = R.id.no_record_layout;
      RelativeLayout noRecordLayout = ViewBindings.findChildViewById(rootView, id);
      if (noRecordLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.record_layout;
      LinearLayout recordLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordLayout == null) {
        break missingId;
      }

      id = R.id.result_indicator_layout;
      LinearLayout resultIndicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultIndicatorLayout == null) {
        break missingId;
      }

      id = R.id.rvKnowledge;
      RecyclerView rvKnowledge = ViewBindings.findChildViewById(rootView, id);
      if (rvKnowledge == null) {
        break missingId;
      }

      id = R.id.systolic_label;
      TextView systolicLabel = ViewBindings.findChildViewById(rootView, id);
      if (systolicLabel == null) {
        break missingId;
      }

      id = R.id.systolic_value;
      TextView systolicValue = ViewBindings.findChildViewById(rootView, id);
      if (systolicValue == null) {
        break missingId;
      }

      id = R.id.tvEmptyDesc;
      TextView tvEmptyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyDesc == null) {
        break missingId;
      }

      id = R.id.tvEmptyState;
      TextView tvEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyState == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      // Found by the ID tvTitle, while FragmentHomeBinding looks up its tvTitle field under
      // tv_title.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_sign;
      ImageView vSign = ViewBindings.findChildViewById(rootView, id);
      if (vSign == null) {
        break missingId;
      }

      // Runs only after every lookup has succeeded; casting rootView to RelativeLayout fails with
      // ClassCastException when the layout's top element has any other type.
      return new FragmentHomeOldBinding((RelativeLayout) rootView, addRecordsCard, allRecords,
          allRecordsCard, avgDiastolicLabel, avgDiastolicValue, avgLabelText, avgLatestValuesLayout,
          avgResultIndicatorLayout, avgSystolicLabel, avgSystolicValue, avgTvResult, avgVSign,
          contPro, diastolicLabel, diastolicValue, header, labelText, languageIcon,
          latestValuesLayout, moreInfo, noRecordLayout, progressBar, recordLayout,
          resultIndicatorLayout, rvKnowledge, systolicLabel, systolicValue, tvEmptyDesc,
          tvEmptyState, tvResult, tvTitle, vSign);
    }
    // Only a break reaches this point; getResourceName converts the numeric ID into its
    // package:type/entry form so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null means callers never hold a binding with
    // an absent field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

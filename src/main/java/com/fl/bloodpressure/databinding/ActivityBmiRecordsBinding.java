/*
 * Binds the layout activity_bmi_records to typed view references, so callers can reach each child
 * without their own id lookups. Control runs from inflate to bind: inflate builds the view tree
 * from the layout and passes its root to bind, which looks up each required id beneath that root.
 * Only when all 32 lookups succeed does bind call the private constructor, so a returned instance
 * never holds a null field. If any id is absent, bind throws a NullPointerException naming that id
 * and creates no instance. The fields are final and set once, so they keep pointing at the views
 * found at bind time.
 */
package com.fl.bloodpressure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fl.bloodpressure.R;
import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.card.MaterialCardView;

/**
 * The class is final and its constructor is private, so the static bind method is the only way to
 * obtain an instance.
 */
public final class ActivityBmiRecordsBinding implements ViewBinding {
  /**
   * This is the layout's top-level view, kept private and exposed through getRoot; bind casts it
   * to ConstraintLayout before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewSettings;

  /**
   * This is an MPAndroidChart bar chart found under the root; this class only stores the reference
   * and sets no data, style or listener on it or on any other view.
   */
  @NonNull
  public final BarChart chart;

  @NonNull
  public final MaterialCardView clAd;

  @NonNull
  public final ConstraintLayout contBarChart;

  @NonNull
  public final ConstraintLayout contDelRecord;

  @NonNull
  public final ConstraintLayout contTracker;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout ivNoRecords;

  @NonNull
  public final ConstraintLayout newRecord;

  @NonNull
  public final CardView recordLayout;

  @NonNull
  public final RecyclerView rvShowRecords;

  @NonNull
  public final ScrollView scrollView;

  /**
   * This is a layout from the Facebook Shimmer library; like every other field it is stored as
   * found, and no animation is started or stopped here.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView tvAvgBmi;

  @NonNull
  public final TextView tvAvgHeight;

  @NonNull
  public final TextView tvAvgWeight;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvMaxBmi;

  @NonNull
  public final TextView tvMaxHeight;

  @NonNull
  public final TextView tvMaxWeight;

  @NonNull
  public final TextView tvMinBmi;

  @NonNull
  public final TextView tvMinHeight;

  @NonNull
  public final TextView tvMinWeight;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTracker;

  @NonNull
  public final TextView tvWeight;

  /**
   * vAge, vHeight and vWight are typed as plain View, so callers get only View methods on them
   * unless they cast.
   */
  @NonNull
  public final View vAge;

  @NonNull
  public final View vHeight;

  @NonNull
  public final View vWight;

  /**
   * Assigns each view to its field in the order bind passes them. Many parameters share a type, so
   * a swapped argument would still compile but wire the wrong view.
   */
  private ActivityBmiRecordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewSettings, @NonNull BarChart chart,
      @NonNull MaterialCardView clAd, @NonNull ConstraintLayout contBarChart,
      @NonNull ConstraintLayout contDelRecord, @NonNull ConstraintLayout contTracker,
      @NonNull ConstraintLayout header, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout ivNoRecords, @NonNull ConstraintLayout newRecord,
      @NonNull CardView recordLayout, @NonNull RecyclerView rvShowRecords,
      @NonNull ScrollView scrollView, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull TextView tvAvgBmi, @NonNull TextView tvAvgHeight, @NonNull TextView tvAvgWeight,
      @NonNull TextView tvDelete, @NonNull TextView tvHeight, @NonNull TextView tvHistory,
      @NonNull TextView tvMaxBmi, @NonNull TextView tvMaxHeight, @NonNull TextView tvMaxWeight,
      @NonNull TextView tvMinBmi, @NonNull TextView tvMinHeight, @NonNull TextView tvMinWeight,
      @NonNull TextView tvSave, @NonNull TextView tvTracker, @NonNull TextView tvWeight,
      @NonNull View vAge, @NonNull View vHeight, @NonNull View vWight) {
    this.rootView = rootView;
    this.adViewSettings = adViewSettings;
    this.chart = chart;
    this.clAd = clAd;
    this.contBarChart = contBarChart;
    this.contDelRecord = contDelRecord;
    this.contTracker = contTracker;
    this.header = header;
    this.ivBack = ivBack;
    this.ivNoRecords = ivNoRecords;
    this.newRecord = newRecord;
    this.recordLayout = recordLayout;
    this.rvShowRecords = rvShowRecords;
    this.scrollView = scrollView;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvAvgBmi = tvAvgBmi;
    this.tvAvgHeight = tvAvgHeight;
    this.tvAvgWeight = tvAvgWeight;
    this.tvDelete = tvDelete;
    this.tvHeight = tvHeight;
    this.tvHistory = tvHistory;
    this.tvMaxBmi = tvMaxBmi;
    this.tvMaxHeight = tvMaxHeight;
    this.tvMaxWeight = tvMaxWeight;
    this.tvMinBmi = tvMinBmi;
    this.tvMinHeight = tvMinHeight;
    this.tvMinWeight = tvMinWeight;
    this.tvSave = tvSave;
    this.tvTracker = tvTracker;
    this.tvWeight = tvWeight;
    this.vAge = vAge;
    this.vHeight = vHeight;
    this.vWight = vWight;
  }

  /**
   * Returns the same root view that was passed to bind, typed as ConstraintLayout, for the caller
   * to install or add to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout_ attributes have no parent to
   * build LayoutParams from; the caller places the returned root itself.
   */
  @NonNull
  public static ActivityBmiRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called
   * and would throw a NullPointerException.
   */
  @NonNull
  public static ActivityBmiRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attach false lets the inflater build the root's LayoutParams
    // from the parent, and leaves the actual attaching to the next step.
    View root = inflater.inflate(R.layout.activity_bmi_records, parent, false);
    // The view is added before bind runs, so if bind then throws, the root stays attached to
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each id in a fixed order and stops at the first one not found, so that order decides
   * which id is reported when several are missing. It works on any view, not only one from
   * inflate, but rootView must be a ConstraintLayout or the cast in the return throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityBmiRecordsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labelled block is the only exit for a failed lookup. A break skips the return and lands
    // on the exception code, with id still holding the id that failed.
    missingId: {
      // id is reassigned before every lookup, so at any break it names the view that was being
      // searched for.
      id = R.id.adViewSettings;
      FrameLayout adViewSettings = ViewBindings.findChildViewById(rootView, id);
      if (adViewSettings == null) {
        break missingId;
      }

      id = R.id.chart;
      BarChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.cl_ad;
      MaterialCardView clAd = ViewBindings.findChildViewById(rootView, id);
      if (clAd == null) {
        break missingId;
      }

      id = R.id.contBarChart;
      ConstraintLayout contBarChart = ViewBindings.findChildViewById(rootView, id);
      if (contBarChart == null) {
        break missingId;
      }

      id = R.id.contDelRecord;
      ConstraintLayout contDelRecord = ViewBindings.findChildViewById(rootView, id);
      if (contDelRecord == null) {
        break missingId;
      }

      id = R.id.contTracker;
      ConstraintLayout contTracker = ViewBindings.findChildViewById(rootView, id);
      if (contTracker == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_no_records;
      ConstraintLayout ivNoRecords = ViewBindings.findChildViewById(rootView, id);
      if (ivNoRecords == null) {
        break missingId;
      }

      id = R.id.newRecord;
      ConstraintLayout newRecord = ViewBindings.findChildViewById(rootView, id);
      if (newRecord == null) {
        break missingId;
      }

      id = R.id.record_layout;
      CardView recordLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordLayout == null) {
        break missingId;
      }

      id = R.id.rvShowRecords;
      RecyclerView rvShowRecords = ViewBindings.findChildViewById(rootView, id);
      if (rvShowRecords == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.tv_avg_bmi;
      TextView tvAvgBmi = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgBmi == null) {
        break missingId;
      }

      id = R.id.tv_avg_height;
      TextView tvAvgHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgHeight == null) {
        break missingId;
      }

      id = R.id.tv_avg_weight;
      TextView tvAvgWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgWeight == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_height;
      TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tvHistory;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_max_bmi;
      TextView tvMaxBmi = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxBmi == null) {
        break missingId;
      }

      id = R.id.tv_max_height;
      TextView tvMaxHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxHeight == null) {
        break missingId;
      }

      id = R.id.tv_max_weight;
      TextView tvMaxWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxWeight == null) {
        break missingId;
      }

      id = R.id.tv_min_bmi;
      TextView tvMinBmi = ViewBindings.findChildViewById(rootView, id);
      if (tvMinBmi == null) {
        break missingId;
      }

      id = R.id.tv_min_height;
      TextView tvMinHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvMinHeight == null) {
        break missingId;
      }

      id = R.id.tv_min_weight;
      TextView tvMinWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvMinWeight == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvTracker;
      TextView tvTracker = ViewBindings.findChildViewById(rootView, id);
      if (tvTracker == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.v_age;
      View vAge = ViewBindings.findChildViewById(rootView, id);
      if (vAge == null) {
        break missingId;
      }

      id = R.id.v_height;
      View vHeight = ViewBindings.findChildViewById(rootView, id);
      if (vHeight == null) {
        break missingId;
      }

      id = R.id.v_wight;
      View vWight = ViewBindings.findChildViewById(rootView, id);
      if (vWight == null) {
        break missingId;
      }

      // This is reached only when every lookup returned non-null; the cast assumes the layout's
      // top element is a ConstraintLayout.
      return new ActivityBmiRecordsBinding((ConstraintLayout) rootView, adViewSettings, chart,
          clAd, contBarChart, contDelRecord, contTracker, header, ivBack, ivNoRecords, newRecord,
          recordLayout, rvShowRecords, scrollView, shimmerViewContainer, tvAvgBmi, tvAvgHeight,
          tvAvgWeight, tvDelete, tvHeight, tvHistory, tvMaxBmi, tvMaxHeight, tvMaxWeight, tvMinBmi,
          tvMinHeight, tvMinWeight, tvSave, tvTracker, tvWeight, vAge, vHeight, vWight);
    }
    // Turns the numeric id into its resource name, of the form package:id/name, so the message is
    // readable. For example, if adViewSettings is found but chart is not, id equals R.id.chart
    // here and the message ends with id/chart.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, so a caller catching other exception
    // types will see it propagate, and no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

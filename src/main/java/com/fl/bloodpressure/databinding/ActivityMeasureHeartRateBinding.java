/*
 * Declares the typed view fields and the click-listener variable for the heart-rate measuring
 * layout, and leaves construction and rebinding to the subclass that fills them. Callers get an
 * instance through inflate, which inflates R.layout.activity_measure_heart_rate and binds it, or
 * through bind, which attaches to a view already inflated from that layout. The overloads without
 * a component argument use DataBindingUtil's default component. The protected constructor receives
 * every view already resolved and stores each one in a public final field. The listener is kept in
 * mClickListener and is changed only through the abstract setClickListener.
 */
package com.fl.bloodpressure.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.fl.bloodpressure.R;
import com.fl.bloodpressure.activities.MeasureHeartRateActivity;
import com.github.mikephil.charting.charts.LineChart;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public abstract class ActivityMeasureHeartRateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ImageViewBackground;

  @NonNull
  public final FrameLayout adViewSettings;

  @NonNull
  public final ConstraintLayout clAd;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView fingerCheck;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final AppCompatImageView heart;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBodyPosition;

  @NonNull
  public final AppCompatTextView lastBpm;

  @NonNull
  public final AppCompatTextView lastBpmInfo;

  @NonNull
  public final TextView lastbpm2;

  @NonNull
  public final LinearLayout layoutLastBpm;

  @NonNull
  public final ConstraintLayout llMeasuringView;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final LottieAnimationView lottieContinueRipple;

  @NonNull
  public final LottieAnimationView lottieOneRipple;

  @NonNull
  public final SurfaceView mainSurfaceViewPreview;

  @NonNull
  public final LinearLayout maxBpmLayout;

  @NonNull
  public final TextView maxBpmText;

  @NonNull
  public final ConstraintLayout middle;

  @NonNull
  public final LinearLayout minBpmLayout;

  @NonNull
  public final TextView minBpmText;

  /**
   * Comes from slot 3, the lowest id-mapped slot in the subclass; the slots below it are found by
   * binding tag instead.
   */
  @NonNull
  public final FrameLayout nativeGuidAd;

  @NonNull
  public final AppCompatTextView progress;

  @NonNull
  public final CircularProgressBar progressbar;

  @NonNull
  public final LineChart realTimeChart;

  @NonNull
  public final TextView recheckButton;

  @NonNull
  public final LinearLayout recheckLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final ImageView thumb;

  @NonNull
  public final TextView tvChecking;

  @NonNull
  public final TextView tvLastBpm;

  @NonNull
  public final TextView tvSelectTrainingTimeZone;

  @NonNull
  public final TextView tvTracker;

  @Bindable
  protected MeasureHeartRateActivity mClickListener;

  /**
   * The parameters run in the same order as the fields, and the subclass passes its casts in that
   * same order. Swapping two parameters of the same type would silently bind the wrong view, while
   * swapping two of different types fails with ClassCastException in the subclass.
   */
  protected ActivityMeasureHeartRateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ImageViewBackground, FrameLayout adViewSettings,
      ConstraintLayout clAd, ConstraintLayout constraintLayout, TextView fingerCheck,
      ConstraintLayout footer, Guideline guideline, Guideline guideline3, ConstraintLayout header,
      AppCompatImageView heart, ImageView imageView13, ImageView imageView8, ImageView ivArrow,
      ImageView ivBack, ImageView ivBodyPosition, AppCompatTextView lastBpm,
      AppCompatTextView lastBpmInfo, TextView lastbpm2, LinearLayout layoutLastBpm,
      ConstraintLayout llMeasuringView, LottieAnimationView lottie,
      LottieAnimationView lottieContinueRipple, LottieAnimationView lottieOneRipple,
      SurfaceView mainSurfaceViewPreview, LinearLayout maxBpmLayout, TextView maxBpmText,
      ConstraintLayout middle, LinearLayout minBpmLayout, TextView minBpmText,
      FrameLayout nativeGuidAd, AppCompatTextView progress, CircularProgressBar progressbar,
      LineChart realTimeChart, TextView recheckButton, LinearLayout recheckLayout,
      RelativeLayout relativeLayout, ScrollView scrollView, ShimmerFrameLayout shimmerViewContainer,
      ImageView thumb, TextView tvChecking, TextView tvLastBpm, TextView tvSelectTrainingTimeZone,
      TextView tvTracker) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ImageViewBackground = ImageViewBackground;
    this.adViewSettings = adViewSettings;
    this.clAd = clAd;
    this.constraintLayout = constraintLayout;
    this.fingerCheck = fingerCheck;
    this.footer = footer;
    this.guideline = guideline;
    this.guideline3 = guideline3;
    this.header = header;
    this.heart = heart;
    this.imageView13 = imageView13;
    this.imageView8 = imageView8;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.ivBodyPosition = ivBodyPosition;
    this.lastBpm = lastBpm;
    this.lastBpmInfo = lastBpmInfo;
    this.lastbpm2 = lastbpm2;
    this.layoutLastBpm = layoutLastBpm;
    this.llMeasuringView = llMeasuringView;
    this.lottie = lottie;
    this.lottieContinueRipple = lottieContinueRipple;
    this.lottieOneRipple = lottieOneRipple;
    this.mainSurfaceViewPreview = mainSurfaceViewPreview;
    this.maxBpmLayout = maxBpmLayout;
    this.maxBpmText = maxBpmText;
    this.middle = middle;
    this.minBpmLayout = minBpmLayout;
    this.minBpmText = minBpmText;
    this.nativeGuidAd = nativeGuidAd;
    this.progress = progress;
    this.progressbar = progressbar;
    this.realTimeChart = realTimeChart;
    this.recheckButton = recheckButton;
    this.recheckLayout = recheckLayout;
    this.relativeLayout = relativeLayout;
    this.scrollView = scrollView;
    this.shimmerViewContainer = shimmerViewContainer;
    this.thumb = thumb;
    this.tvChecking = tvChecking;
    this.tvLastBpm = tvLastBpm;
    this.tvSelectTrainingTimeZone = tvSelectTrainingTimeZone;
    this.tvTracker = tvTracker;
  }

  /**
   * Implemented by the subclass, which only stores the reference.
   */
  public abstract void setClickListener(@Nullable MeasureHeartRateActivity ClickListener);

  @Nullable
  public MeasureHeartRateActivity getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityMeasureHeartRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, supplying DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeasureHeartRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only if attachToRoot is true,
    // and returns the binding created for it, cast to this type.
    return ViewDataBinding.<ActivityMeasureHeartRateBinding>inflateInternal(inflater, R.layout.activity_measure_heart_rate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMeasureHeartRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root of the returned binding stays detached until the caller
    // adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeasureHeartRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, which matches the behaviour of the two-argument inflate
    // above.
    return ViewDataBinding.<ActivityMeasureHeartRateBinding>inflateInternal(inflater, R.layout.activity_measure_heart_rate, null, false, component);
  }

  public static ActivityMeasureHeartRateBinding bind(@NonNull View view) {
    // Uses the default component; the view must be the root of a layout inflated from
    // activity_measure_heart_rate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeasureHeartRateBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding class to create for the view, and the result
    // is cast to this type.
    return (ActivityMeasureHeartRateBinding)bind(component, view, R.layout.activity_measure_heart_rate);
  }
}

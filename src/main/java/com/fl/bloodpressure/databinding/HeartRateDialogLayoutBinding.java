/*
 * Declares the binding for the heart rate dialog layout: three typed view fields plus static
 * factories that inflate or bind that layout. Every factory funnels into the ViewDataBinding
 * helpers with the layout id. The object actually returned is the concrete subclass that fills
 * these fields.
 */
package com.fl.bloodpressure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fl.bloodpressure.R;

public abstract class HeartRateDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout footerVieww;

  @NonNull
  public final ImageView imgdone;

  @NonNull
  public final RadioButton showTutorial;

  /**
   * Called by the concrete subclass with views it has already located; _localFieldCount is the
   * number of observable fields that subclass tracks.
   */
  protected HeartRateDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout footerVieww, ImageView imgdone, RadioButton showTutorial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerVieww = footerVieww;
    this.imgdone = imgdone;
    this.showTutorial = showTutorial;
  }

  @NonNull
  public static HeartRateDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component, then share the
    // deprecated path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeartRateDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate overload ends here or in the twin below, both passing this layout id; the twin
    // fixes the parent to null and attachment to false.
    return ViewDataBinding.<HeartRateDialogLayoutBinding>inflateInternal(inflater, R.layout.heart_rate_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HeartRateDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeartRateDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeartRateDialogLayoutBinding>inflateInternal(inflater, R.layout.heart_rate_dialog_layout, null, false, component);
  }

  @NonNull
  public static HeartRateDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeartRateDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to this layout; the layout id is passed so the matching
    // binding can be built.
    return (HeartRateDialogLayoutBinding)bind(component, view, R.layout.heart_rate_dialog_layout);
  }
}

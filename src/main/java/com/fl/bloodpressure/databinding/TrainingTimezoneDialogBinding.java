/*
 * Typed entry point to the data binding of the training_timezone_dialog layout. Every inflate
 * variant resolves to ViewDataBinding.inflateInternal with this layout's ID. The two-argument bind
 * resolves to the static bind of ViewDataBinding. Callers that give no component get
 * DataBindingUtil.getDefaultComponent(). The three fields are set once through the protected
 * constructor and exposed to callers as the dialog's close images and list.
 */
package com.fl.bloodpressure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fl.bloodpressure.R;

/**
 * Data binding base for training_timezone_dialog; the fields are filled by the generated Impl
 * subclass from the views mapped in its constructor.
 */
public abstract class TrainingTimezoneDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ListView listviewCountrycode;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * TrainingTimezoneDialogBindingImpl passes 0.
   */
  protected TrainingTimezoneDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageViewClose, ImageView imgClose,
      ListView listviewCountrycode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewClose = imageViewClose;
    this.imgClose = imgClose;
    this.listviewCountrycode = listviewCountrycode;
  }

  @NonNull
  public static TrainingTimezoneDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrainingTimezoneDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library creates the binding for this layout ID, and the type argument only fixes the
    // return type.
    return ViewDataBinding.<TrainingTimezoneDialogBinding>inflateInternal(inflater, R.layout.training_timezone_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static TrainingTimezoneDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, through the deprecated overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrainingTimezoneDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TrainingTimezoneDialogBinding>inflateInternal(inflater, R.layout.training_timezone_dialog, null, false, component);
  }

  @NonNull
  public static TrainingTimezoneDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrainingTimezoneDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding relies on the view having come from training_timezone_dialog; the cast to this type
    // assumes that layout ID produced it.
    return (TrainingTimezoneDialogBinding)bind(component, view, R.layout.training_timezone_dialog);
  }
}

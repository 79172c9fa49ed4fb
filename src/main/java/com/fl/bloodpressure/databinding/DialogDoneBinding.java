/*
 * Abstract data binding type for the dialog_done layout. The concrete object is a generated Impl
 * that ViewDataBinding creates when inflating or binding with this layout ID. Each inflate and
 * bind overload without a component argument forwards to its deprecated counterpart, passing
 * DataBindingUtil.getDefaultComponent(). The text field is assigned once in the constructor from
 * the view the subclass maps.
 */
package com.fl.bloodpressure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fl.bloodpressure.R;

/**
 * Data binding base for dialog_done; the fields are filled by the generated Impl
 * subclass from the views mapped in its constructor.
 */
public abstract class DialogDoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; DialogDoneBindingImpl
   * passes 0 because it observes nothing.
   */
  protected DialogDoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  @NonNull
  public static DialogDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout ID and returns the binding created for that layout, typed
    // through the explicit generic argument.
    return ViewDataBinding.<DialogDoneBinding>inflateInternal(inflater, R.layout.dialog_done, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, leaving placement of getRoot() to the caller.
    return ViewDataBinding.<DialogDoneBinding>inflateInternal(inflater, R.layout.dialog_done, null, false, component);
  }

  @NonNull
  public static DialogDoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands this layout's ID to ViewDataBinding.bind, which creates the generated binding for that
    // layout; the cast assumes the view came from dialog_done.
    return (DialogDoneBinding)bind(component, view, R.layout.dialog_done);
  }
}

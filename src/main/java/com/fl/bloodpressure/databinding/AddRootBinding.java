/*
 * Wraps the add_root layout, whose root is itself a FrameLayout, in a binding that needs no child
 * lookups.
 */
package com.fl.bloodpressure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fl.bloodpressure.R;

public final class AddRootBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Same object as rootView, since bind assigns the root to both fields. addRoot and getRoot()
     * therefore give one view.
     */
    @NonNull
    public final FrameLayout addRoot;

    private AddRootBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout addRoot) {
        this.rootView = rootView;
        this.addRoot = addRoot;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddRootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.add_root, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddRootBinding bind(@NonNull View rootView) {
        // Explicit null check, because there is no child lookup to fail first. A root that is not
        // a FrameLayout throws ClassCastException at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        FrameLayout addRoot = (FrameLayout) rootView;

        return new AddRootBinding((FrameLayout) rootView, addRoot);
    }
}

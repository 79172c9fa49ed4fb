/*
 * Wraps the main activity layout, whose root must be a ConstraintLayout that contains a
 * BottomNavigationView with id bottomNavView. Both inflate overloads end in bind, which looks up
 * that child and either builds the binding or throws an exception naming the missing id.
 */
package com.fl.bloodpressure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fl.bloodpressure.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * A ViewBinding for main activity.
 */
public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BottomNavigationView bottomNavView;

    private ActivityMainBinding(
        @NonNull final ConstraintLayout rootView,
        @NonNull final BottomNavigationView bottomNavView
    ) {
        this.rootView = rootView;
        this.bottomNavView = bottomNavView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflates without attaching, so the returned view is the layout root itself and not the
        // parent. The root is added by hand below, which requires a non-null parent whenever
        // attachToParent is true.
        final View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull final View rootView) {
        int id;
        // The labelled block lets a failed lookup jump straight to the single error path that
        // follows it.
        missingId: {
            id = R.id.bottomNavView;
            final BottomNavigationView bottomNavView = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a ConstraintLayout.
            return new ActivityMainBinding((ConstraintLayout) rootView, bottomNavView);
        }
        // getResourceName returns the full name, such as com.fl.bloodpressure:id/bottomNavView, so
        // the message points at the exact id that is missing.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the views of the ads_bottom layout, a ConstraintLayout root with one button, two image
 * views and four text views, to typed final fields. inflate inflates the layout and hands its root
 * to bind, or callers call bind directly on an existing root. bind checks each child id in turn
 * and constructs the binding only after all seven are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.fl.bloodpressure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fl.bloodpressure.R;

public final class AdsBottomBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnSubscribeMonthly;

    @NonNull
    public final ImageView ivAds;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvDetails;

    @NonNull
    public final TextView tvInstructions;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvPrivacy;

    /**
     * Private, so the only way to get an instance is through bind, which guarantees every argument
     * is non-null.
     */
    private AdsBottomBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnSubscribeMonthly,
            @NonNull ImageView ivAds, @NonNull ImageView ivClose, @NonNull TextView tvDetails,
            @NonNull TextView tvInstructions, @NonNull TextView tvPrice, @NonNull TextView tvPrivacy) {
        this.rootView = rootView;
        this.btnSubscribeMonthly = btnSubscribeMonthly;
        this.ivAds = ivAds;
        this.ivClose = ivClose;
        this.tvDetails = tvDetails;
        this.tvInstructions = tvInstructions;
        this.tvPrice = tvPrice;
        this.tvPrivacy = tvPrivacy;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdsBottomBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the result is detached and its root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdsBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is fixed at false so that inflate returns the layout root rather than the
        // parent. Attaching, when asked for, happens via addView, which needs parent non-null.
        View root = inflater.inflate(R.layout.ads_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout for the final cast to succeed. Lookups are done by
     * ViewBindings.findChildViewById, which yields null for an id not found under rootView.
     */
    @NonNull
    public static AdsBottomBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // The lookups run in this order, which decides which id is reported. If iv_close and
            // tv_price are both absent, the break happens at iv_close and id holds R.id.iv_close.
            id = R.id.btn_subscribe_monthly;
            AppCompatButton btnSubscribeMonthly = ViewBindings.findChildViewById(rootView, id);
            if (btnSubscribeMonthly == null) {
                break missingId;
            }

            id = R.id.iv_ads;
            ImageView ivAds = ViewBindings.findChildViewById(rootView, id);
            if (ivAds == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tv_details;
            TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
            if (tvDetails == null) {
                break missingId;
            }

            id = R.id.tv_instructions;
            TextView tvInstructions = ViewBindings.findChildViewById(rootView, id);
            if (tvInstructions == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_privacy;
            TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivacy == null) {
                break missingId;
            }

            // Only reached when none of the seven lookups broke out. Returning skips the error
            // path.
            return new AdsBottomBinding((ConstraintLayout) rootView, btnSubscribeMonthly, ivAds, ivClose, tvDetails,
                    tvInstructions, tvPrice, tvPrivacy);
        }
        // The label's break lands here with id still holding the failed id. getResourceName
        // converts it to a readable name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Maps R.layout.applovin_native_ad_layout_media_home, whose root must be a ConstraintLayout, onto
 * seven non-null view fields. It resolves the same seven IDs, in the same order, as
 * ApplovinNativeAdLayoutMediaBinding, only against a different layout resource, so that layout
 * must declare each of them too. inflate builds the tree and defers to bind. bind either returns
 * an instance with every field set or throws a NullPointerException naming the first ID it could
 * not find.
 */
package com.fl.bloodpressure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fl.bloodpressure.R;

public final class ApplovinNativeAdLayoutMediaHomeBinding implements ViewBinding {
    /**
     * Same object bind was given, narrowed to ConstraintLayout by the cast in bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RatingBar adStars;

    @NonNull
    public final TextView advertiserTextView;

    @NonNull
    public final TextView bodyTextView;

    @NonNull
    public final Button ctaButton;

    @NonNull
    public final ImageView iconImageView;

    /**
     * Only its presence and FrameLayout type are checked; what is placed inside is left to the
     * code holding this binding.
     */
    @NonNull
    public final FrameLayout mediaViewContainer;

    @NonNull
    public final TextView titleTextView;

    /**
     * Reachable only from bind, so a constructed instance has all seven views.
     */
    private ApplovinNativeAdLayoutMediaHomeBinding(@NonNull ConstraintLayout rootView,
                                                   @NonNull RatingBar adStars,
                                                   @NonNull TextView advertiserTextView,
                                                   @NonNull TextView bodyTextView, @NonNull Button ctaButton,
                                                   @NonNull ImageView iconImageView,
                                                   @NonNull FrameLayout mediaViewContainer,
                                                   @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.adStars = adStars;
        this.advertiserTextView = advertiserTextView;
        this.bodyTextView = bodyTextView;
        this.ctaButton = ctaButton;
        this.iconImageView = iconImageView;
        this.mediaViewContainer = mediaViewContainer;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * A null parent means no layout params are built for the root, and nothing is attached.
     */
    @NonNull
    public static ApplovinNativeAdLayoutMediaHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ApplovinNativeAdLayoutMediaHomeBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent,
                                                                 boolean attachToParent) {
        // attach is passed as false so the inflater returns the layout root; parent, when given,
        // only shapes that root's layout params.
        View root = inflater.inflate(R.layout.applovin_native_ad_layout_media_home, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose descendants carry all seven IDs; a view that is not a ViewGroup has
     * no descendants, so the first lookup returns null and ad_stars is reported.
     */
    @NonNull
    public static ApplovinNativeAdLayoutMediaHomeBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one breaks out and its ID is reported.
        int id;
        missingId: {
            id = R.id.ad_stars;
            RatingBar adStars = ViewBindings.findChildViewById(rootView, id);
            if (adStars == null) {
                break missingId;
            }

            id = R.id.advertiser_textView;
            TextView advertiserTextView = ViewBindings.findChildViewById(rootView, id);
            if (advertiserTextView == null) {
                break missingId;
            }

            id = R.id.body_text_view;
            TextView bodyTextView = ViewBindings.findChildViewById(rootView, id);
            if (bodyTextView == null) {
                break missingId;
            }

            id = R.id.cta_button;
            Button ctaButton = ViewBindings.findChildViewById(rootView, id);
            if (ctaButton == null) {
                break missingId;
            }

            id = R.id.icon_image_view;
            ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
            if (iconImageView == null) {
                break missingId;
            }

            id = R.id.media_view_container;
            FrameLayout mediaViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (mediaViewContainer == null) {
                break missingId;
            }

            id = R.id.title_text_view;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            // Reached only after every lookup found its view; a root that is not a
            // ConstraintLayout throws ClassCastException here.
            return new ApplovinNativeAdLayoutMediaHomeBinding((ConstraintLayout) rootView, adStars, advertiserTextView,
                    bodyTextView, ctaButton, iconImageView, mediaViewContainer, titleTextView);
        }
        // Example: with title_text_view absent, the six earlier lookups pass, id holds
        // R.id.title_text_view, and its full resource name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

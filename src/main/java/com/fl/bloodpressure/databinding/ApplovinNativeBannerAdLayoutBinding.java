/*
 * Binds R.layout.applovin_native_banner_ad_layout, a ConstraintLayout root with ten required
 * children. Among them are a Google Mobile Ads MediaView, an options LinearLayout, an app icon,
 * text views, a rating bar, a button and a FrameLayout container. inflate builds the tree and
 * passes its root to bind, which finds each child by ID in a fixed order. The first ID not found
 * stops the search and is thrown with its resource name; otherwise an instance with every field
 * non-null is returned. Calling code reads the views from these final fields and the root from
 * getRoot.
 */
package com.fl.bloodpressure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fl.bloodpressure.R;
import com.google.android.gms.ads.nativead.MediaView;

public final class ApplovinNativeBannerAdLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView adAppIcon;

    /**
     * Typed as the Google Mobile Ads MediaView; a view with ID ad_media of another type makes the
     * assignment in bind throw ClassCastException.
     */
    @NonNull
    public final MediaView adMedia;

    @NonNull
    public final LinearLayout adOptionsView;

    @NonNull
    public final RatingBar adStars;

    @NonNull
    public final TextView advertiserTextView;

    @NonNull
    public final TextView bodyTextView;

    @NonNull
    public final Button ctaButton;

    /**
     * Kept alongside adMedia; both must be present for bind to succeed.
     */
    @NonNull
    public final FrameLayout mediaViewContainer;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView titleTextView;

    /**
     * Private; the only caller is bind, after all ten lookups pass.
     */
    private ApplovinNativeBannerAdLayoutBinding(@NonNull ConstraintLayout rootView,
                                                @NonNull ImageView adAppIcon, @NonNull MediaView adMedia,
                                                @NonNull LinearLayout adOptionsView, @NonNull RatingBar adStars,
                                                @NonNull TextView advertiserTextView,
                                                @NonNull TextView bodyTextView, @NonNull Button ctaButton,
                                                @NonNull FrameLayout mediaViewContainer, @NonNull TextView textView,
                                                @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.adAppIcon = adAppIcon;
        this.adMedia = adMedia;
        this.adOptionsView = adOptionsView;
        this.adStars = adStars;
        this.advertiserTextView = advertiserTextView;
        this.bodyTextView = bodyTextView;
        this.ctaButton = ctaButton;
        this.mediaViewContainer = mediaViewContainer;
        this.textView = textView;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent: the root is neither attached nor given layout params derived from a container.
     */
    @NonNull
    public static ApplovinNativeBannerAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ApplovinNativeBannerAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout root itself; when a parent is given, it
        // still shapes that root's layout params.
        View root = inflater.inflate(R.layout.applovin_native_banner_ad_layout, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any tree containing the ten IDs whose root is a ConstraintLayout; lookups run
     * ad_app_icon, ad_media, ad_options_view, then the remaining views, with title_text_view last.
     */
    @NonNull
    public static ApplovinNativeBannerAdLayoutBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one breaks out and its ID is reported.
        int id;
        missingId: {
            // Setting id before each lookup is what lets the code after the block report the exact
            // missing view.
            id = R.id.ad_app_icon;
            ImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
            if (adAppIcon == null) {
                break missingId;
            }

            id = R.id.ad_media;
            MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
            if (adMedia == null) {
                break missingId;
            }

            id = R.id.ad_options_view;
            LinearLayout adOptionsView = ViewBindings.findChildViewById(rootView, id);
            if (adOptionsView == null) {
                break missingId;
            }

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

            id = R.id.media_view_container;
            FrameLayout mediaViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (mediaViewContainer == null) {
                break missingId;
            }

            // Example: with only textView absent, the eight earlier lookups pass, id becomes
            // R.id.textView, and title_text_view is never looked up.
            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.title_text_view;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            // Reached with all ten views found; the root cast is the last check.
            return new ApplovinNativeBannerAdLayoutBinding((ConstraintLayout) rootView, adAppIcon, adMedia,
                    adOptionsView, adStars, advertiserTextView, bodyTextView, ctaButton, mediaViewContainer, textView,
                    titleTextView);
        }
        // getResourceName turns the numeric ID into its package:id/name form, so the message names
        // the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

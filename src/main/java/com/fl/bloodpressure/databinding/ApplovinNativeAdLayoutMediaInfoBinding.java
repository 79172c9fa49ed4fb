/*
 * Wraps R.layout.applovin_native_ad_layout_media_info, a ConstraintLayout root with eight required
 * children: the same seven ad views as the other media layouts, plus a CardView. inflate creates
 * the tree and passes its root to bind. bind finds each child by ID, stops at the first one absent
 * and throws with its resource name, and otherwise builds an instance whose fields are all
 * non-null. The lookup order puts cardView between the body text and the button, which decides
 * which ID is reported when several are missing.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fl.bloodpressure.R;

public final class ApplovinNativeAdLayoutMediaInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RatingBar adStars;

    @NonNull
    public final TextView advertiserTextView;

    @NonNull
    public final TextView bodyTextView;

    /**
     * Required like every other child: a layout without a view of ID cardView fails binding even
     * if all other IDs exist.
     */
    @NonNull
    public final CardView cardView;

    @NonNull
    public final Button ctaButton;

    @NonNull
    public final ImageView iconImageView;

    @NonNull
    public final FrameLayout mediaViewContainer;

    @NonNull
    public final TextView titleTextView;

    /**
     * Only bind calls this, after all eight lookups succeed; it copies the references into final
     * fields.
     */
    private ApplovinNativeAdLayoutMediaInfoBinding(@NonNull ConstraintLayout rootView,
                                                   @NonNull RatingBar adStars,
                                                   @NonNull TextView advertiserTextView,
                                                   @NonNull TextView bodyTextView, @NonNull CardView cardView,
                                                   @NonNull Button ctaButton, @NonNull ImageView iconImageView,
                                                   @NonNull FrameLayout mediaViewContainer,
                                                   @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.adStars = adStars;
        this.advertiserTextView = advertiserTextView;
        this.bodyTextView = bodyTextView;
        this.cardView = cardView;
        this.ctaButton = ctaButton;
        this.iconImageView = iconImageView;
        this.mediaViewContainer = mediaViewContainer;
        this.titleTextView = titleTextView;
    }

    /**
     * Returns the same ConstraintLayout that bind cast at construction.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Leaves the root unattached and without parent-derived layout params.
     */
    @NonNull
    public static ApplovinNativeAdLayoutMediaInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true demands a non-null parent, because addView is then called on it.
     */
    @NonNull
    public static ApplovinNativeAdLayoutMediaInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent,
                                                                 boolean attachToParent) {
        // Inflating with attach false keeps the return value the layout root, which bind needs,
        // instead of the parent.
        View root = inflater.inflate(R.layout.applovin_native_ad_layout_media_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Can wrap a tree inflated by other means, provided it holds all eight IDs below rootView and
     * rootView is a ConstraintLayout.
     */
    @NonNull
    public static ApplovinNativeAdLayoutMediaInfoBinding bind(@NonNull View rootView) {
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

            // Example: if only cardView is missing, the three prior lookups pass, id becomes
            // R.id.cardView, and the break skips the remaining four.
            id = R.id.cardView;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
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

            // The cast is checked only here, after all lookups, so a wrong root type surfaces as
            // ClassCastException rather than the missing-view message.
            return new ApplovinNativeAdLayoutMediaInfoBinding((ConstraintLayout) rootView, adStars, advertiserTextView,
                    bodyTextView, cardView, ctaButton, iconImageView, mediaViewContainer, titleTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

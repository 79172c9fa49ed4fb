/*
 * Binds a native-ad layout whose root is a Google Mobile Ads NativeAdView, holding one final
 * reference for each of its fourteen required children: text views, a rating bar, a button, an
 * icon, a guideline, nested layouts and a media container. Both inflate overloads build the tree
 * from R.layout.app_lovin_native and pass its root to bind. bind looks up every child by ID in a
 * fixed order, casts the root and calls the private constructor. Because bind throws on the first
 * absent child, an instance exists only when every field is non-null.
 */
package com.fl.bloodpressure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fl.bloodpressure.R;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class AppLovinNativeBinding implements ViewBinding {
    /**
     * Typed as NativeAdView rather than View, so getRoot returns the ad container without a cast
     * at the call site; it is the same object bind received.
     */
    @NonNull
    private final NativeAdView rootView;

    @NonNull
    public final TextView adAdvertiser;

    @NonNull
    public final TextView adPrice;

    @NonNull
    public final RatingBar adStars;

    @NonNull
    public final TextView adStore;

    @NonNull
    public final TextView bodyTextView;

    /**
     * A Guideline has no content of its own, yet bind still requires it, so removing it from the
     * layout makes binding fail.
     */
    @NonNull
    public final Guideline chainGuideline;

    @NonNull
    public final ConstraintLayout constraintLayoutAdDetails;

    @NonNull
    public final ConstraintLayout constraintLayoutMedia;

    @NonNull
    public final AppCompatButton ctaButton;

    @NonNull
    public final ImageView iconImageView;

    @NonNull
    public final LinearLayoutCompat llAdIcon;

    @NonNull
    public final LinearLayoutCompat llTvAd;

    /**
     * Typed as FrameLayout; bind only checks that a view with this ID exists and has this type,
     * not what goes inside it.
     */
    @NonNull
    public final FrameLayout mediaViewContainer;

    @NonNull
    public final TextView titleTextView;

    /**
     * Private, so instances come only from bind after every lookup succeeded; it stores the
     * references and does nothing else.
     */
    private AppLovinNativeBinding(@NonNull NativeAdView rootView, @NonNull TextView adAdvertiser,
                                  @NonNull TextView adPrice, @NonNull RatingBar adStars, @NonNull TextView adStore,
                                  @NonNull TextView bodyTextView, @NonNull Guideline chainGuideline,
                                  @NonNull ConstraintLayout constraintLayoutAdDetails,
                                  @NonNull ConstraintLayout constraintLayoutMedia,
                                  @NonNull AppCompatButton ctaButton, @NonNull ImageView iconImageView,
                                  @NonNull LinearLayoutCompat llAdIcon, @NonNull LinearLayoutCompat llTvAd,
                                  @NonNull FrameLayout mediaViewContainer, @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.adAdvertiser = adAdvertiser;
        this.adPrice = adPrice;
        this.adStars = adStars;
        this.adStore = adStore;
        this.bodyTextView = bodyTextView;
        this.chainGuideline = chainGuideline;
        this.constraintLayoutAdDetails = constraintLayoutAdDetails;
        this.constraintLayoutMedia = constraintLayoutMedia;
        this.ctaButton = ctaButton;
        this.iconImageView = iconImageView;
        this.llAdIcon = llAdIcon;
        this.llTvAd = llTvAd;
        this.mediaViewContainer = mediaViewContainer;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public NativeAdView getRoot() {
        return rootView;
    }

    /**
     * With a null parent the inflater cannot build layout params for the root, so its layout_
     * attributes are dropped until it is added somewhere.
     */
    @NonNull
    public static AppLovinNativeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the inflated root is then
     * added to it with addView.
     */
    @NonNull
    public static AppLovinNativeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Passing parent with attach false lets the root's layout params be built for that parent,
        // while the call still returns the layout's own root instead of the parent.
        View root = inflater.inflate(R.layout.app_lovin_native, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding the inflated root, not the parent, keeps bind's input the same whether or not
        // the view was attached.
        return bind(root);
    }

    /**
     * Also usable on a tree inflated elsewhere, as long as it holds all fourteen IDs and the view
     * passed in is itself a NativeAdView; otherwise the cast at construction throws
     * ClassCastException after all lookups pass.
     */
    @NonNull
    public static AppLovinNativeBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one breaks out and its ID is reported.
        int id;
        missingId: {
            // id is assigned before each lookup so that, after a break, it still names the view
            // that was not found.
            id = R.id.ad_advertiser;
            // findChildViewById searches rootView's descendants and returns null if none has the
            // ID, or if rootView is not a ViewGroup.
            TextView adAdvertiser = ViewBindings.findChildViewById(rootView, id);
            if (adAdvertiser == null) {
                break missingId;
            }

            id = R.id.ad_price;
            TextView adPrice = ViewBindings.findChildViewById(rootView, id);
            if (adPrice == null) {
                break missingId;
            }

            id = R.id.ad_stars;
            RatingBar adStars = ViewBindings.findChildViewById(rootView, id);
            if (adStars == null) {
                break missingId;
            }

            id = R.id.ad_store;
            TextView adStore = ViewBindings.findChildViewById(rootView, id);
            if (adStore == null) {
                break missingId;
            }

            id = R.id.body_text_view;
            TextView bodyTextView = ViewBindings.findChildViewById(rootView, id);
            if (bodyTextView == null) {
                break missingId;
            }

            id = R.id.chainGuideline;
            Guideline chainGuideline = ViewBindings.findChildViewById(rootView, id);
            if (chainGuideline == null) {
                break missingId;
            }

            id = R.id.constraintLayoutAdDetails;
            ConstraintLayout constraintLayoutAdDetails = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutAdDetails == null) {
                break missingId;
            }

            id = R.id.constraintLayoutMedia;
            ConstraintLayout constraintLayoutMedia = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutMedia == null) {
                break missingId;
            }

            id = R.id.cta_button;
            AppCompatButton ctaButton = ViewBindings.findChildViewById(rootView, id);
            if (ctaButton == null) {
                break missingId;
            }

            id = R.id.icon_image_view;
            ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
            if (iconImageView == null) {
                break missingId;
            }

            id = R.id.llAdIcon;
            LinearLayoutCompat llAdIcon = ViewBindings.findChildViewById(rootView, id);
            if (llAdIcon == null) {
                break missingId;
            }

            id = R.id.llTvAd;
            LinearLayoutCompat llTvAd = ViewBindings.findChildViewById(rootView, id);
            if (llTvAd == null) {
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

            // Reached only when none of the fourteen lookups broke out of the block.
            return new AppLovinNativeBinding((NativeAdView) rootView, adAdvertiser, adPrice, adStars, adStore,
                    bodyTextView, chainGuideline, constraintLayoutAdDetails, constraintLayoutMedia, ctaButton,
                    iconImageView, llAdIcon, llTvAd, mediaViewContainer, titleTextView);
        }
        // Example: with ad_price absent, the adAdvertiser lookup succeeds, id is set to
        // R.id.ad_price, the break lands here, and getResourceName gives a package:id/ad_price
        // style name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

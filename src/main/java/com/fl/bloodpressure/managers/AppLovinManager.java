/*
 * Mirrors AdsManager for AppLovin MAX. It keeps at most one loaded interstitial, with the same
 * loading guard, and fills containers with banners, MRECs and native ads. It keeps no counter or
 * no-ads state of its own: it reads the no-ads pref and counts clicks through AdsManager, so
 * switching networks keeps both the count and the purchase.
 */
package com.fl.bloodpressure.managers;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.MaxAdListener;
import com.applovin.sdk.MaxError;
import com.applovin.sdk.MaxInterstitialAd;
import com.applovin.sdk.MaxNativeAd;
import com.fl.bloodpressure.Utils.SharedPrefHelper;
import com.fl.bloodpressure.helper.RemoteConfigValues;
import com.fl.bloodpressure.interfaces.InterstitialAdsListener;

/**
 * AppLovin MAX, the network that remote BP_AppLovin picks instead of AdMob: interstitials counted as
 * AdsManager counts them, banners, MRECs and native ads. It shares AdsManager's no-ads state, and
 * calls every listener back exactly once.
 */
public class AppLovinManager {

    /**
     * Created lazily by getInstance on first use and kept for the process.
     */
    private static AppLovinManager instance;
    /**
     * The one loaded MAX interstitial, cleared before it is shown.
     */
    private MaxInterstitialAd interstitialAd;
    /**
     * Blocks a second load request until either callback clears it.
     */
    private boolean interstitialLoading;

    private AppLovinManager() {
    }

    public static AppLovinManager getInstance() {
        if (instance == null) {
            instance = new AppLovinManager();
        }
        return instance;
    }

    /** Called with true once the user has bought the no-ads subscription. */
    public void setEnabledNoAds(boolean noAds) {
        // Writes the same pref key that AdsManager reads, so a purchase recorded here also stops
        // AdMob ads.
        SharedPrefHelper.writeBoolean(AdsManager.KEY_NO_ADS, noAds);
    }

    private boolean noAds() {
        // Reads the no-ads state through AdsManager, so both managers always agree on it.
        return AdsManager.getInstance().isEnabledNoAds();
    }

    /**
     * Unlike AdsManager.initialize, this takes no listener; it only starts the SDK and preloads an
     * interstitial.
     */
    public void initialize(Activity activity) {
        AppLovinSdk.initialize(activity);
        loadInterstitial(activity);
    }

    private void loadInterstitial(Activity activity) {
        // Only one request runs at a time, none is made while an ad is held, and none is made with
        // no-ads on.
        if (interstitialLoading || interstitialAd != null || noAds()) {
            return;
        }
        // Set before the request and cleared in both callbacks.
        interstitialLoading = true;
        AppLovinSdk.loadInterstitial(activity, new MaxAdListener<MaxInterstitialAd>() {
            @Override
            public void onAdLoaded(MaxInterstitialAd ad) {
                interstitialLoading = false;
                interstitialAd = ad;
            }

            @Override
            public void onAdLoadFailed(@NonNull MaxError error) {
                // A failure keeps nothing; the next load comes from a later due click or after a
                // shown ad closes.
                interstitialLoading = false;
            }
        });
    }

    /** Shows an interstitial when one is due and loaded; the listener runs once it is closed, or at once. */
    public void showInterstitialAdOnClickAction(Activity activity, InterstitialAdsListener listener) {
        // The click is counted in the shared counter through AdsManager; a null activity returns
        // first, so that click is not counted.
        if (activity == null || !AdsManager.isInterstitialDue()) {
            listener.onAdDismissed();
            return;
        }
        MaxInterstitialAd ad = interstitialAd;
        // The ad is due but not loaded: a load starts, the flow goes on, and the counter stays at
        // the maximum, so the next click is due again.
        if (ad == null) {
            loadInterstitial(activity);
            listener.onAdDismissed();
            return;
        }
        // Cleared first, so the same ad is never shown twice.
        interstitialAd = null;
        // Only a shown ad resets the shared counter, whichever network showed it.
        RemoteConfigValues.getInstance().setInterstitialCounter(0);
        // The listener runs when the ad closes, and then the next ad is preloaded.
        ad.show(activity, () -> {
            listener.onAdDismissed();
            loadInterstitial(activity);
        });
    }

    /**
     * A regular banner, as opposed to the MREC below.
     */
    public void loadBannerAd(Activity activity, FrameLayout container) {
        loadAdView(activity, container, false);
    }

    /**
     * The same path with mrec set to true, which asks for the medium rectangle format.
     */
    public void loadMRECAd(Activity activity, FrameLayout container) {
        loadAdView(activity, container, true);
    }

    private void loadAdView(Activity activity, FrameLayout container, boolean mrec) {
        // A null activity or no-ads leaves the container untouched.
        if (activity == null || noAds()) {
            return;
        }
        AppLovinSdk.loadAdView(activity, mrec, new MaxAdListener<View>() {
            @Override
            public void onAdLoaded(View adView) {
                // Any earlier ad in the container is removed first.
                container.removeAllViews();
                container.addView(adView);
            }

            @Override
            public void onAdLoadFailed(@NonNull MaxError error) {
            }
        });
    }

    /**
     * Forwards to loadNativeBannerAd with the same arguments, so both names behave the same.
     */
    public void loadNativeAd(Activity activity, FrameLayout container, @LayoutRes int layout) {
        loadNativeBannerAd(activity, container, layout);
    }

    /** Shows a native ad in the given layout inside the container, if one loads. */
    public void loadNativeBannerAd(Activity activity, FrameLayout container, @LayoutRes int layout) {
        // A null activity or no-ads leaves the container untouched.
        if (activity == null || noAds()) {
            return;
        }
        AppLovinSdk.loadNativeAd(activity, new MaxAdListener<MaxNativeAd>() {
            @Override
            public void onAdLoaded(MaxNativeAd ad) {
                // The layout is inflated with the container for layout params but not attached,
                // then rendered and added.
                View adView = LayoutInflater.from(activity).inflate(layout, container, false);
                ad.render(adView);
                container.removeAllViews();
                container.addView(adView);
            }

            // On failure the container keeps its content, and nothing is reported.
            @Override
            public void onAdLoadFailed(@NonNull MaxError error) {
            }
        });
    }
}

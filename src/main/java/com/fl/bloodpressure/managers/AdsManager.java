/*
 * Decides when an AdMob interstitial is shown by counting click actions against a remote maximum.
 * It also keeps at most one loaded interstitial and fills containers with banners and native ads.
 * The counter lives in RemoteConfigValues and is shared with AppLovinManager through
 * isInterstitialDue; it is reset to zero only when an interstitial is shown. Loading is guarded by
 * interstitialLoading and interstitialAd, so repeated calls start no second request, and every
 * load is skipped while the no-ads pref is set.
 */
package com.fl.bloodpressure.managers;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.fl.bloodpressure.Utils.SharedPrefHelper;
import com.fl.bloodpressure.helper.RemoteConfigValues;
import com.fl.bloodpressure.interfaces.AdListener;
import com.fl.bloodpressure.interfaces.InterstitialAdsListener;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.NativeAd;

/**
 * AdMob: interstitials on click actions, banners and native ads. The no-ads (premium) state is kept
 * in the app's prefs, so it outlives a restart; with it no ad is requested. Every listener handed
 * in is called back exactly once, so the flow that waits for it goes on with or without an ad.
 */
public class AdsManager {

    /** The pref that holds the no-ads state; the purchase paths write it too. */
    static final String KEY_NO_ADS = "is_ad_disable";

    /**
     * Created lazily by getInstance on first use and kept for the process.
     */
    private static AdsManager instance;
    /**
     * The one loaded interstitial, held until it is shown; it is cleared before showing so it is
     * never shown twice.
     */
    private FullScreenAd interstitialAd;
    /**
     * True while a load request is in flight; it blocks a second request until either callback
     * clears it.
     */
    private boolean interstitialLoading;

    AdsManager() {
    }

    /**
     * Every caller, including AppLovinManager and OpenAdsManager, reads the no-ads state through
     * this one instance.
     */
    public static AdsManager getInstance() {
        if (instance == null) {
            instance = new AdsManager();
        }
        return instance;
    }

    public boolean isEnabledNoAds() {
        // The value is read from prefs on every call, so a purchase written by either manager
        // takes effect at the next ad request.
        return SharedPrefHelper.readBoolean(KEY_NO_ADS);
    }

    /** Called with true once the user has bought the no-ads subscription. */
    public void setAdsEnabled(boolean noAds) {
        // The value is written to prefs, so it survives a restart; later load and show calls check
        // it.
        SharedPrefHelper.writeBoolean(KEY_NO_ADS, noAds);
    }

    /**
     * Counts one click action. An interstitial is due when the count reaches the remote
     * BP_key_interstitial_count (MainActivity lowers the count on each start); never with no-ads.
     */
    static boolean isInterstitialDue() {
        // With no-ads on, the click is not counted at all and the counter is left unchanged.
        if (getInstance().isEnabledNoAds()) {
            return false;
        }
        RemoteConfigValues values = RemoteConfigValues.getInstance();
        // The click is counted before the comparison, so the click that reaches the maximum is the
        // one that is due.
        values.setInterstitialCounter(values.getInterstitialCounter() + 1);
        // For example, with a maximum of 3: clicks 1 and 2 are not due, and click 3 makes the
        // count 3, which is due. If no ad was loaded, the count stays at or above 3, so the first
        // click after a load shows it.
        return values.getInterstitialCounter() >= values.getInterstitialCountMax();
    }

    public void initialize(Activity activity, InterstitialAdsListener listener) {
        // Starts the SDK and preloads the first interstitial.
        MobileAds.initialize(activity);
        loadInterstitial(activity);
        // The listener runs at once without waiting for the load, so start-up is never held up by
        // the ad.
        listener.onAdDismissed();
    }

    private void loadInterstitial(Activity activity) {
        // Only one request runs at a time, no request is made while an ad is already held, and
        // none is made with no-ads on.
        if (interstitialLoading || interstitialAd != null || isEnabledNoAds()) {
            return;
        }
        // Set before the request and cleared in both callbacks, so a failed load does not block
        // later ones.
        interstitialLoading = true;
        MobileAds.loadInterstitialAd(activity, new AdLoadCallback<FullScreenAd>() {
            @Override
            public void onAdLoaded(FullScreenAd ad) {
                interstitialLoading = false;
                // The ad is kept until showInterstitialOnClickAction uses it.
                interstitialAd = ad;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError error) {
                // Nothing is kept after a failure; the next attempt comes from a later due click
                // or after a shown ad is closed.
                interstitialLoading = false;
            }
        });
    }

    /** Shows an interstitial when one is due and loaded; the listener runs once it is closed, or at once. */
    public void showInterstitialOnClickAction(Activity activity, InterstitialAdsListener listener) {
        // Because of the short-circuit, a null activity returns before isInterstitialDue, so that
        // click is not counted.
        if (activity == null || !isInterstitialDue()) {
            listener.onAdDismissed();
            return;
        }
        // Read into a local so it can be cleared before showing.
        FullScreenAd ad = interstitialAd;
        // The ad is due but not loaded: a load starts and the flow goes on without an ad. The
        // counter is not reset, so the next click is due again.
        if (ad == null) {
            loadInterstitial(activity);
            listener.onAdDismissed();
            return;
        }
        // Cleared first, so a second click during the show cannot reuse the same ad.
        interstitialAd = null;
        // The count restarts only when an ad is shown; for example, with a maximum of 3, three
        // more clicks are needed.
        RemoteConfigValues.getInstance().setInterstitialCounter(0);
        // The callback runs when the ad closes. The listener goes first so the flow resumes, and
        // then the next interstitial is preloaded.
        ad.show(activity, () -> {
            listener.onAdDismissed();
            loadInterstitial(activity);
        });
    }

    /**
     * Loads a non-collapsible banner with no listener.
     */
    public void loadAdaptiveBanner(Activity activity, FrameLayout container) {
        loadBanner(activity, container, null, false);
    }

    /** The listener hears once whether the banner loaded. */
    public void loadBanner(Activity activity, FrameLayout container, AdListener listener, boolean collapsible) {
        // With no-ads on, nothing is requested and the listener hears false, so a caller waiting
        // on it still goes on.
        if (isEnabledNoAds()) {
            if (listener != null) listener.onAdListener(false);
            return;
        }
        MobileAds.loadBannerAd(activity, collapsible, new AdLoadCallback<View>() {
            @Override
            public void onAdLoaded(View adView) {
                // Earlier content, such as a previous banner, is removed so that only the new one
                // shows.
                container.removeAllViews();
                container.addView(adView);
                if (listener != null) listener.onAdListener(true);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError error) {
                // On failure the container is left as it was, and the listener hears false.
                if (listener != null) listener.onAdListener(false);
            }
        });
    }

    /** Shows a native ad in the given layout inside the container, if one loads. */
    public void loadNative(FrameLayout container, LayoutInflater inflater, @LayoutRes int layout) {
        // With no-ads on, the container is left untouched.
        if (isEnabledNoAds()) {
            return;
        }
        // The load uses the container's own context, so no Activity is needed.
        MobileAds.loadNativeAd(container.getContext(), new AdLoadCallback<NativeAd>() {
            @Override
            public void onAdLoaded(NativeAd ad) {
                // The view is inflated with the container as parent for layout params but not
                // attached, and it is added only after binding.
                View adView = inflater.inflate(layout, container, false);
                ad.bindTo(adView);
                container.removeAllViews();
                container.addView(adView);
            }

            // On failure the container keeps what it had and nobody is told.
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError error) {
            }
        });
    }
}

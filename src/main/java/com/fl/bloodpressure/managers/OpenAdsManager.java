/*
 * Preloads one app-open ad and shows it at start. Both paths of showAdIfAvailable start a load for
 * the next time. Three fields form the state: loading blocks parallel requests, appOpenAd holds
 * the one ready ad, and showing rejects a second show while one is on screen. The no-ads pref from
 * AdsManager stops all loading, so with it set there is never an ad and every show call ends in
 * onAdFail.
 */
package com.fl.bloodpressure.managers;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.fl.bloodpressure.activities.StartActivity;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;

/**
 * The app-open ad shown at start. showAdIfAvailable calls its listener back exactly once:
 * onShowAdComplete after a shown ad is closed, onAdFail when there is no ad to show.
 */
public class OpenAdsManager {

    /**
     * Created lazily and kept for the process; the context argument plays no part in creating it.
     */
    private static OpenAdsManager instance;
    /**
     * Cleared when it is shown, so each ad is shown at most once.
     */
    private FullScreenAd appOpenAd;
    /**
     * True from the request until either load callback.
     */
    private boolean loading;
    /**
     * True from the show until the close callback, so a show call arriving in between gets
     * onAdFail.
     */
    private boolean showing;

    private OpenAdsManager() {
    }

    public static OpenAdsManager getInstance(Context context) {
        if (instance == null) {
            instance = new OpenAdsManager();
        }
        return instance;
    }

    public void loadAd(Context context) {
        // Skips the load while a request is in flight, while an ad is already held, or while
        // no-ads is on.
        if (loading || appOpenAd != null || AdsManager.getInstance().isEnabledNoAds()) {
            return;
        }
        // Cleared in both callbacks, so a failed load does not block the next one.
        loading = true;
        MobileAds.loadAppOpenAd(context, new AdLoadCallback<FullScreenAd>() {
            @Override
            public void onAdLoaded(FullScreenAd ad) {
                loading = false;
                appOpenAd = ad;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError error) {
                loading = false;
            }
        });
    }

    public void showAdIfAvailable(Activity activity, StartActivity.OnShowAdCompleteListener listener) {
        FullScreenAd ad = appOpenAd;
        // Gives up at once when an ad is on screen or none is loaded. The listener hears onAdFail
        // before the next load starts.
        if (showing || ad == null) {
            listener.onAdFail();
            loadAd(activity);
            return;
        }
        // Cleared before showing, so the same ad is never shown twice.
        appOpenAd = null;
        showing = true;
        ad.show(activity, () -> {
            // The ad has closed, so the showing flag is cleared before the listener continues the
            // start flow; then the next ad is loaded.
            showing = false;
            listener.onShowAdComplete();
            loadAd(activity);
        });
    }
}

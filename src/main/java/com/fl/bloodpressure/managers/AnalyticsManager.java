/*
 * Sends one event per call, named by the action, with the label as its only parameter.
 */
package com.fl.bloodpressure.managers;

import android.os.Bundle;

import com.fl.bloodpressure.App;
import com.google.firebase.analytics.FirebaseAnalytics;

/** Sends the screens' events (an action such as "Opened" or "clicked", and what it was about) to analytics. */
public class AnalyticsManager {

    private static AnalyticsManager instance;

    private AnalyticsManager() {
    }

    /**
     * The single instance is created lazily on first use.
     */
    public static AnalyticsManager getInstance() {
        if (instance == null) {
            instance = new AnalyticsManager();
        }
        return instance;
    }

    public void sendAnalytics(String action, String label) {
        Bundle params = new Bundle();
        params.putString("label", label);
        // The analytics instance is obtained from the application context held in App.mInstance on
        // every call, so events can be sent from any screen.
        FirebaseAnalytics.getInstance(App.mInstance).logEvent(action, params);
    }
}

/*
 * Holds app-wide string keys, language and locale names, request codes and category codes. It also
 * has a few mutable static fields that any class can read or change, including a shared list of
 * BloodMonitorModel records and a static Context.
 */
package com.fl.bloodpressure.helper;

import android.content.Context;

import com.fl.bloodpressure.model.BloodMonitorModel;

import java.util.ArrayList;
import java.util.List;

public class AppConstant {

    /**
     * IS_FIRST_RUN and FIRST_RUN hold the same string, so either name yields the same key.
     */
    public static final String IS_FIRST_RUN = "first_run";
    public static final String FIRST_RUN = "first_run";
    public static final String LANGUAGE = "selected_language";
    public static final String DATE_EXTRA = "Selected_Date";
    public static final String USER_EEA = "user_country";
    public static final String ACCEPT_CONTINUE = "accepted";
    /**
     * Unlike the final constants, these URL strings are not final and can be reassigned at run
     * time.
     */
    public static String PRIVACY_URL = "https://privacy.example/PrivacyPolicy.htm";
    public static String MORE_APPS_URL = "https://play.google.com/store/apps/dev?id=0000000000000000000";
    public static final String DAY_HOUR_NOTIFY = "day_hour";
    public static final String DAY_MINUTE_NOTIFY = "day_minute";
    public static final String FRENCH = "French";
    public static final String GERMAN = "German";
    public static final String RUSSIAN = "Russian";
    public static final String ARABIC = "Arabic";
    public static final String PORTUGUESE = "Portuguese";
    public static final String ENGLISH = "English";
    public static final String SPANISH = "Spanish";
    public static final String ACTION_ACTIVITY_OPENED = "activity_opened";
    public static final String ACTION_ACTIVITY_CLOSED = "activity_closed";
    public static final String ACTION_FRAGMENT_OPENED = "fragment_opened";
    public static final String ACTION_FRAGMENT_CLOSED = "fragment_closed";
    /**
     * A charset name, a content-type charset parameter and the HTML MIME type.
     */
    public static final String ENCODE_SHORT = "UTF-8";
    public static final String ENCODING = "charset=utf-8";
    public static final String MIME_TYPE = "text/html";
    public static final String NOTIFICATION_ENABLE = "enable_daily_reminder";
    public static final String ACCEPT_PRIVACY = "UTF-is_privacy_accpeted";
    public static final String ACTION_POSITIVE = "action_positive";
    public static final String ACTION_NEGATIVE = "action_negative";
    public static final String LOCALE_FRENCH = "fr";
    public static final String LOCALE_ARABIC = "ar";
    public static final String LOCALE_RUSSIAN = "ru";
    public static final String LOCALE_GERMAN = "de";
    public static final String LOCALE_PORTUGUESE = "pt";
    public static final String LOCALE_ENGLISH = "en";
    public static final String LOCALE_SPANISH = "es";
    /**
     * Both SKU constants hold the same product id string.
     */
    public static final String SKU_REMOVE_ADS = "android.hrmw.purchased";
    public static final String SKU_UNLOCK_PLAN = "android.hrmw.purchased";

    public static final long NATIVE_AD_INTERVAL = 10000;
    public static final int CLOCK_TYPE = 24;
    /**
     * Category codes run 0 to 4, with TYPE_ALL as 0 and the other four numbered in order.
     */
    public static final int TYPE_ALL = 0;
    public static final int TYPE_GENERAL = 1;
    public static final int TYPE_SITTING = 2;
    public static final int TYPE_RUNNING = 3;
    public static final int TYPE_SLEEPING = 4;
    /**
     * The two request codes differ, so a result can be matched to the request that started it.
     */
    public static final int REMOVE_ADS_REQUEST = 10111;
    public static final int UNLOCK_PLAN_REQUEST = 10112;

    /**
     * Starts at -1, below any valid zero-based index.
     */
    public static int lastIndex = -1;
    /**
     * Static int counters start at 0 and are shared by every caller for as long as the class stays
     * loaded.
     */
    public static int counter_to_show_rate_us_dialog;
    public static int counter_to_show_purchase_dialog;

    public static final String PRIMARY_CHANNEL = "default";
    public static final String CLICKED = "clicked";

    /**
     * The reference is final, but the list starts empty and stays mutable, so callers fill it.
     */
    public static final ArrayList<String> NATIVE_AD_IDS = new ArrayList<>();

    public static String CUSTOM_PLAN_PAYLOAD = "custom_plan_payload";
    public static String UNLOCK_PLAN = "unlock_plan";
    public static String IS_ADS_DISABLED = "remove_ads";
    public static String REMOVE_AD_PAYLOAD = "remove_ads_payload";
    public static String GOOGLE_PLAY_URL = "https://play.google.com/store/apps/details?id=";
    public static String DIALOG_COUNT = "dialog_count";
    public static int TEST_REPORT = 1;

    public static final String GOOGLE_FIT_ID="YOUR_GOOGLE_FIT_CLIENT_ID.apps.googleusercontent.com";
    public static final String ALARM_RECEIVER_INTENT_TRIGGER = "com.workout.sixpacksabs.alarm.action.trigger";
    public static final String ENABLE_TEST ="test_enabled" ;
    /**
     * Null until a caller assigns it.
     */
    public static Context mContext;

    /**
     * Starts empty and is shared by every class that reads AppConstant.bloodPressure, so any
     * change is seen everywhere.
     */
    public static List<BloodMonitorModel> bloodPressure = new ArrayList<>();
}

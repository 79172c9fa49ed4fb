/*
 * Keeps one shared set of ad and screen flags plus interstitial counters, created lazily by
 * getInstance and updated through plain setters. The BP_ string constants are key names that
 * callers can pair with those values.
 */
package com.fl.bloodpressure.helper;

public class RemoteConfigValues {

    private static  RemoteConfigValues instance;
    /**
     * These defaults hold until a setter runs: ad manager off, interstitial and collapsible on,
     * counts zero, and language screen false.
     */
    boolean adManagerValue = false;
    boolean interstitialValue = true;
    boolean collapsibalValue = true;
    int interstitialLanguageValue = 0;
    int interstitialCountMax = 0;
    int interstitialCounter = 0;
    boolean showLanguageScreen;


    /**
     * Key names only; this class never reads them itself.
     */
    public static final String BP_INTERSTITIALCount="BP_key_interstitial_count";
    public static final String BP_INTERSTITIAL="detailList_Interstitial";
    public static final String BP_INTERSTITIAL_LANGUAGE="BP_firstTime_INT";
    public static final String BP_isLanguageScreen="BP_isLanguageScreen";
    public static final String BP_isCollapsibleBanner="isCollapsibleBanner";
    public static final String BP_AppLOVIN="BP_AppLovin";


    public boolean isCollapsibalValue() {
        return collapsibalValue;
    }

    public void setCollapsibalValue(boolean collapsibalValue) {
        this.collapsibalValue = collapsibalValue;
    }

    /**
     * Private, so getInstance or setInstance is the only way to obtain an instance.
     */
    private RemoteConfigValues() {
    }

    public static RemoteConfigValues getInstance(){
        // Created on the first call and returned unchanged on every later call until setInstance
        // replaces it.
        if(instance == null){
            instance = new RemoteConfigValues();
        }

        return instance;
    }

    /**
     * Returns the int count despite the is prefix.
     */
    public int isInterstitialLanguageValue() {
        return interstitialLanguageValue;
    }

    public int getInterstitialCountMax() {
        return interstitialCountMax;
    }

    public int getInterstitialCounter() {
        return interstitialCounter;
    }

    public void setInterstitialLanguageValue(int interstitialLanguageValue) {
        this.interstitialLanguageValue = interstitialLanguageValue;
    }

    public void setInterstitialCountMax(int interstitialCount) {
        this.interstitialCountMax = interstitialCount;
    }

    public void setInterstitialCounter(int interstitialCount) {
        this.interstitialCounter = interstitialCount;
    }

    /**
     * Swaps the shared object; passing null makes the next getInstance build a fresh one with
     * default values.
     */
    public static void setInstance(RemoteConfigValues instance) {
        RemoteConfigValues.instance = instance;
    }

    public void setAdManagerValue(boolean remoteOnboarding) {
        this.adManagerValue = remoteOnboarding;
    }
    public boolean getAdMangerValue() {
        return adManagerValue;
    }

    public void setShowLanguage(boolean showLanguageScreen) {
        this.showLanguageScreen=showLanguageScreen;
    }

    public boolean getShowLanguage() { return showLanguageScreen;
    }

    public boolean isInterstitialValue() {
        return interstitialValue;
    }

    public void setInterstitialValue(boolean interstitialValue) {
        this.interstitialValue = interstitialValue;
    }
}

package com.google.appinventor.components.runtime;

/**
 * Ad-service stand-in (see README: stubs/) for an interstitial ad: not visible and fetches no ad.
 * LoadAd holds an ad for a show call, which this app never makes.
 */
public class ThunkableAdMobInterstitial implements Component {
    private final Form container;
    private String adUnitId = "";
    private boolean testMode;
    private boolean loaded;

    public ThunkableAdMobInterstitial(Form container) {
        this.container = container;
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return container;
    }

    public void AdUnitID(String id) {
        adUnitId = id;
    }

    public void TestMode(boolean testMode) {
        this.testMode = testMode;
    }

    public void LoadAd() {
        loaded = true;
    }
}

package com.google.appinventor.components.runtime;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Ad-service stand-in (see README: stubs/) for a banner ad: a plain grey placeholder, 50 high, that
 * fetches no ad. LoadAd only shows, in a lighter colour, that an ad was asked for.
 */
public class ThunkableAdMobBanner extends AndroidViewComponent {
    private final TextView placeholder;
    private String adUnitId = "";
    private boolean testMode;

    public ThunkableAdMobBanner(Form container) {
        this(container, new TextView(container));
    }

    private ThunkableAdMobBanner(Form container, TextView placeholder) {
        super(container, placeholder);
        this.placeholder = placeholder;
        placeholder.setText("Ad banner");
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setTextColor(Color.BLACK);
        placeholder.setBackgroundColor(Color.GRAY);
        Width(-2);
        Height(50);
    }

    public void AdUnitID(String id) {
        adUnitId = id;
    }

    public void TestMode(boolean testMode) {
        this.testMode = testMode;
    }

    public void LoadAd() {
        placeholder.setText("Ad requested: " + adUnitId + (testMode ? " (test mode)" : ""));
        placeholder.setBackgroundColor(Color.LTGRAY);
    }
}

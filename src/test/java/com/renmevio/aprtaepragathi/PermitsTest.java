/*
 * Robolectric tests for the Permits screen. It is expected to hold a JavaScript-enabled WebView at
 * the top of its column, loaded with the page at URL, and a banner text below it. The tests check
 * the title and page, how the web view's clients answer a certificate error and a location prompt,
 * and the About text and ad request. They also check that back opens HomeScreen instead of closing
 * Permits.
 */
package com.renmevio.aprtaepragathi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PermitsTest {
    /**
     * The address is compared with the shadow's last loaded URL, so any later load of another page
     * would fail both tests that use it.
     */
    static final String URL = "https://aptransport.in/APCFSTONLINE/Reports/AadharFeedingScreen.aspx";

    @Test
    public void opensWithTitleWebViewerAndBanner() {
        Permits permits = Robolectric.buildActivity(Permits.class).setup().get();
        assertEquals("AADHAR DETAILS ENTRY", permits.getTitle().toString());
        WebView web = (WebView) HomeScreenTest.column(permits).getChildAt(0);
        assertEquals(URL, shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());

        String[] outcome = new String[1];
        SslErrorHandler handler = new SslErrorHandler() {
            @Override
            public void proceed() {
                outcome[0] = "proceed";
            }

            @Override
            public void cancel() {
                outcome[0] = "cancel";
            }
        };
        // The handler records whether the client chose proceed or cancel; a null SslError is
        // passed, so the test relies on the client deciding without reading the error.
        shadowOf(web).getWebViewClient().onReceivedSslError(web, handler, null);
        // Certificate errors on the page are expected to be refused rather than passed over.
        assertEquals("cancel", outcome[0]);
        boolean[] allowed = new boolean[1];
        // The lambda captures the allow flag the chrome client answers with; true means the page
        // is granted location when it asks.
        shadowOf(web).getWebChromeClient().onGeolocationPermissionsShowPrompt(URL, (origin, allow, retain) -> allowed[0] = allow);
        assertTrue(allowed[0]);
        assertTrue(HomeScreenTest.column(permits).getChildAt(1) instanceof TextView);
    }

    @Test
    public void initializeGoesToThePageSetsAboutScreenAndLoadsBothAds() {
        Permits permits = Robolectric.buildActivity(Permits.class).setup().get();
        assertEquals("Avail the different permit types. <!--", permits.AboutScreen());
        assertEquals(URL, shadowOf((WebView) HomeScreenTest.column(permits).getChildAt(0)).getLastLoadedUrl());
        // This banner is expected to request a different ad unit from the one HomeScreen uses.
        assertEquals("Ad requested: YOUR_BANNER_AD_UNIT_ID", ((TextView) HomeScreenTest.column(permits).getChildAt(1)).getText().toString());
        assertNull("the interstitial loads without an error", ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void backOpensTheHomeScreen() {
        Permits permits = Robolectric.buildActivity(Permits.class).setup().get();
        permits.onBackPressed();
        assertEquals(HomeScreen.class.getName(), shadowOf(permits).getNextStartedActivity().getComponent().getClassName());
        // Back is answered by starting HomeScreen, and because a BackPressed handler took the
        // event, the platform's own back, which would finish the activity, never runs.
        assertFalse("Android's own back is not used", permits.isFinishing());
    }
}

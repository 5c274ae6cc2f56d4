package com.google.appinventor.components.runtime;

import android.net.http.SslError;
import android.webkit.GeolocationPermissions;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Stand-in for the blocks runtime's WebViewer (see README: stubs/): web pages in Android's WebView. */
public class WebViewer extends AndroidViewComponent {
    private final WebView webView;
    private boolean ignoreSslErrors;
    private boolean usesLocation;

    public WebViewer(Form container) {
        this(container, new WebView(container));
    }

    private WebViewer(Form container, WebView webView) {
        super(container, webView);
        this.webView = webView;
        Width(-2);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                if (ignoreSslErrors) {
                    handler.proceed();
                } else {
                    handler.cancel();
                }
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                callback.invoke(origin, usesLocation, false);
            }
        });
    }

    /** The first page, loaded at once. */
    public void HomeUrl(String url) {
        // Unlike App Inventor's WebViewer, this stub keeps no home URL and does not clear the page
        // history before loading.
        GoToUrl(url);
    }

    public void GoToUrl(String url) {
        webView.loadUrl(url);
    }

    public void IgnoreSslErrors(boolean ignore) {
        ignoreSslErrors = ignore;
    }

    public void UsesLocation(boolean uses) {
        usesLocation = uses;
        webView.getSettings().setGeolocationEnabled(uses);
    }
}

/*
 * A scripted walk through the app inside one Robolectric test. Each step either presses back or
 * clicks a shown view found by its text, then idles the main looper. If the step started an
 * intent, the walk builds that activity before recording the result. The field shown numbers the
 * pictures across the whole walk, and the screen variable always holds the activity that receives
 * the next tap.
 */
package com.renmevio.aprtaepragathi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Starts the app as a user does: `mvn -q test -Dtest=StartApp -Dtaps="AADHAR DETAILS ENTRY,back"`.
 * It launches the launcher activity, then taps each button named in -Dtaps (a button's text, or
 * back: to a shown alert, else to the screen), printing the screen after the launch and after each
 * tap and drawing it to target/screen-N.png. A started activity is started in turn, as Android
 * would; one the manifest does not declare is refused.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /**
     * Counts the pictures written so far; it is incremented before use, so the first file is
     * screen-1.png.
     */
    private int shown;

    @Test
    public void start() throws Exception {
        // Switched on before the launch, so every start, the first one included, is checked
        // against the manifest.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // The package manager's launch intent makes the walk begin at whichever activity the
        // manifest marks as the launcher, not at a class named here.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity screen = start(launch);
        show(screen, "start");
        // An absent taps property gives an empty string, which splits into one empty entry that is
        // skipped, so the run only shows the start screen.
        for (String given : System.getProperty("taps", "").split(",")) {
            String tap = given.trim();
            if (tap.isEmpty()) {
                continue;
            }
            // A finished screen can no longer take input, so the walk stops with an error rather
            // than tapping it.
            if (screen.isFinishing()) {
                throw new IllegalStateException("The app has closed; nothing takes \"" + tap + "\"");
            }
            tap(screen, tap);
            // Idling first lets posted work, such as a dialog button's handler, run before the
            // started intent is read.
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity consumes the intent, so each start is followed only once; a
            // tap that starts nothing keeps the current screen.
            Intent started = shadowOf(screen).getNextStartedActivity();
            if (started != null) {
                screen = start(started);
            }
            show(screen, tap);
        }
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        // The class comes from the intent's component name: a missing class throws
        // ClassNotFoundException, and asSubclass throws ClassCastException for a class that is not
        // an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs the activity through create, start and resume and makes it visible; the
        // intent is passed so the new screen's getIntent returns it.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void tap(Activity screen, String tap) {
        // A showing alert sits above the screen, so back goes to it, and a named button is looked
        // up only in the alert's window.
        AlertDialog alert = alert();
        if (tap.equals("back")) {
            if (alert != null) {
                alert.onBackPressed();
            } else {
                screen.onBackPressed();
            }
            return;
        }
        View button = find(alert != null ? alert.getWindow().getDecorView() : screen.getWindow().getDecorView(), tap);
        if (button == null) {
            throw new IllegalArgumentException("No button \"" + tap + "\" on the screen");
        }
        button.performClick();
    }

    private static AlertDialog alert() {
        // The latest alert may already be closed; only one that is still showing counts, so a
        // dismissed alert never captures taps.
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        return alert != null && alert.isShowing() ? alert : null;
    }

    /**
     * Depth-first search that returns the first shown TextView with exactly this text. A Button is
     * a TextView, so labels and buttons both match, and when texts repeat the earliest in child
     * order wins.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // The instanceof test sits in the loop condition, so a view that is not a group ends its
        // branch without children being visited.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private void show(Activity screen, String after) throws Exception {
        System.out.println("== after " + after + ": " + screen.getClass().getSimpleName() + ", title \"" + screen.getTitle() + "\"");
        print(screen.findViewById(android.R.id.content));
        AlertDialog alert = alert();
        if (alert != null) {
            System.out.println("   alert: title \"" + shadowOf(alert).getTitle() + "\", message \"" + shadowOf(alert).getMessage()
                    + "\", button \"" + alert.getButton(AlertDialog.BUTTON_NEUTRAL).getText() + "\"");
        }
        System.out.println("   finished: " + screen.isFinishing());
        View window = screen.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        window.draw(canvas);
        if (alert != null) {
            View dialog = alert.getWindow().getDecorView();
            // The alert's window is drawn centred over the screen by shifting the canvas half the
            // size difference; a 1080 by 1920 window with a 900 by 600 dialog shifts it by 90 and
            // 660.
            canvas.translate((window.getWidth() - dialog.getWidth()) / 2f, (window.getHeight() - dialog.getHeight()) / 2f);
            dialog.draw(canvas);
        }
        // The path is relative to the working directory, and the target folder must already exist,
        // or FileOutputStream throws.
        File file = new File("target/screen-" + ++shown + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   picture: " + file);
    }

    /**
     * Prints only shown views: a TextView or WebView is printed as a leaf, a group is walked child
     * by child, and any other view prints nothing.
     */
    private static void print(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            System.out.println("   " + view.getClass().getSimpleName() + " \"" + ((TextView) view).getText() + "\"");
        } else if (view instanceof WebView) {
            System.out.println("   WebView " + shadowOf((WebView) view).getLastLoadedUrl());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

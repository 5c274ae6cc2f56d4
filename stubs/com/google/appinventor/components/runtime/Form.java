package com.google.appinventor.components.runtime;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Stand-in for the blocks runtime's Form (see README: stubs/): the base of each screen. It lays out
 * the screen's components in one column, builds the screen through $define, then fires Initialize;
 * back fires BackPressed. Its properties are set by name through com.google.youngandroid.runtime.
 */
public abstract class Form extends AppInventorCompatActivity implements Component, HandlesEventDispatching {
    private static Form activeForm;
    private LinearLayout layout;
    private String aboutScreen = "";
    private int backgroundColor = Color.WHITE;
    private Drawable backgroundImage;

    /** The screen that the user sees, or saw last. */
    public static Form getActiveForm() {
        return activeForm;
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        setContentView(layout);
        activeForm = this;
        $define();
        // Initialize fires at once here, inside onCreate; App Inventor's Form posts it and fires
        // it only after the screen has been laid out.
        EventDispatcher.dispatchEvent(this, "Initialize");
    }

    @Override
    protected void onResume() {
        super.onResume();
        activeForm = this;
    }

    /** Android's own back only when no BackPressed handler took it. */
    @Override
    public void onBackPressed() {
        if (!EventDispatcher.dispatchEvent(this, "BackPressed")) {
            super.onBackPressed();
        }
    }

    /** Builds the screen: its properties, components and handlers. */
    public abstract void $define();

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return this;
    }

    void addView(View view) {
        layout.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    /** Runs the component's own Initialize method, where it has one. */
    public void callInitialize(Object component) throws Throwable {
        for (Method method : component.getClass().getMethods()) {
            if (method.getName().equals("Initialize") && method.getParameterCount() == 0) {
                try {
                    method.invoke(component);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        }
    }

    /** Fires PermissionDenied; with no handler for it, tells the user which permission was denied. */
    public void PermissionDenied(Component component, String functionName, String permissionName) {
        if (!EventDispatcher.dispatchEvent(this, "PermissionDenied", component, functionName, permissionName)) {
            Toast.makeText(this, "Permission " + permissionName + " was denied (" + functionName + ")", Toast.LENGTH_LONG).show();
        }
    }

    public String AboutScreen() {
        return aboutScreen;
    }

    public void AboutScreen(String text) {
        aboutScreen = text;
    }

    public void ActionBar(boolean shown) {
        if (shown) {
            getActionBar().show();
        } else {
            getActionBar().hide();
        }
    }

    /** The launcher's name for the app comes from the manifest; nothing changes at run time. */
    public void AppName(String name) {
    }

    public void BackgroundColor(int argb) {
        backgroundColor = argb;
        updateBackground();
    }

    /** An image from the app's assets, drawn over the background colour. */
    public void BackgroundImage(String path) throws IOException {
        // A path that cannot be opened throws here, and only assets are read; App Inventor's Form
        // also reads other paths, and on failure it logs and drops the image.
        try (InputStream image = getAssets().open(path)) {
            backgroundImage = new BitmapDrawable(getResources(), image);
        }
        updateBackground();
    }

    private void updateBackground() {
        Drawable color = new ColorDrawable(backgroundColor);
        layout.setBackground(backgroundImage == null ? color : new LayerDrawable(new Drawable[] { color, backgroundImage }));
    }

    public void ScreenOrientation(String orientation) {
        switch (orientation) {
            case "portrait":
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;
            case "landscape":
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;
            case "sensor":
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                break;
            // Names that App Inventor's Form also accepts, such as user, behind or nosensor, fall
            // to unspecified here.
            default:
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
    }

    /** "Fixed" or "Responsive": this stand-in always lays the screen out at the device's own size. */
    public void Sizing(String sizing) {
    }

    public void Title(String title) {
        setTitle(title);
    }

    public void TitleBarColor(int argb) {
        getActionBar().setBackgroundDrawable(new ColorDrawable(argb));
    }

    public void HideKeyboard() {
        getSystemService(InputMethodManager.class).hideSoftInputFromWindow(layout.getWindowToken(), 0);
    }
}

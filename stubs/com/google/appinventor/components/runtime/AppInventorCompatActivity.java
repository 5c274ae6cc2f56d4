package com.google.appinventor.components.runtime;

import android.app.Activity;

/** Stand-in for the blocks runtime's AppInventorCompatActivity (see README: stubs/): the screens' Activity. */
public class AppInventorCompatActivity extends Activity {
    private static boolean classicMode;

    /** The screens run in classic mode: the platform's own action bar and theme. */
    public static void setClassicModeFromYail(boolean classic) {
        classicMode = classic;
    }
}

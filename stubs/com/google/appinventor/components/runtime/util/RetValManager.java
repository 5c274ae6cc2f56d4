package com.google.appinventor.components.runtime.util;

import android.util.Log;

/**
 * Stand-in for the blocks runtime's RetValManager (see README: stubs/): the live-mode channel to the
 * blocks editor, which this app does not have; an error text handed to it goes to the log.
 */
public class RetValManager {
    public static void sendError(String error) {
        Log.e("RetValManager", String.valueOf(error));
    }
}

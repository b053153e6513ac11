/*
 * Sends debug, warning and error lines to Android's log under one fixed tag.
 */
package com.bratetra.horseman.utils;

import android.util.Log;

/**
 * Log lines under one tag.
 */
public class L {

    private static final String TAG = "horseman";

    public static void d(Object msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void w(String msg) {
        Log.w(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void e(Throwable t) {
        // String.valueOf turns a missing message into "null", so a throwable without a message
        // still logs with its stack trace.
        Log.e(TAG, String.valueOf(t.getMessage()), t);
    }
}

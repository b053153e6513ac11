package com.bratetra.horseman.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs code on the main thread, where views may be touched.
 */
public class HandlerUtils {

    public static void postRunnable(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static void postRunnable(Runnable runnable, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis);
    }
}

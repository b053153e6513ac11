package com.bratetra.horseman.utils;

import android.os.SystemClock;

/**
 * Drops a tap that follows the previous accepted one too closely (a double tap).
 */
public class RepeatClickUtils {

    private static final long INTERVAL = 500;
    private static long lastClickTime = -INTERVAL;

    public static boolean canClick() {
        long now = SystemClock.elapsedRealtime();
        // A clock reading earlier than the last tap (the clock restarted) counts as no recent tap.
        if (now >= lastClickTime && now - lastClickTime < INTERVAL) return false;
        lastClickTime = now;
        return true;
    }
}

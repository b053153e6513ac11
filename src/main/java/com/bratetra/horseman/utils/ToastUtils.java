/*
 * Both public calls go through one helper that builds the toast on the application context, so no
 * Activity is needed; only showCenter lets the caller pick the duration and centres the toast.
 */
package com.bratetra.horseman.utils;

import android.view.Gravity;
import android.widget.Toast;

import com.bratetra.horseman.LifeApplication;

/**
 * Short messages to the user; an empty message shows nothing.
 */
public class ToastUtils {

    public static void show(String msg) {
        toast(msg, Toast.LENGTH_SHORT, false);
    }

    public static void showCenter(String msg, int duration) {
        toast(msg, duration, true);
    }

    private static void toast(String msg, int duration, boolean center) {
        if (StringUtils.isEmpty(msg)) return;
        Toast toast = Toast.makeText(LifeApplication.getApplication(), msg, duration);
        // Zero offsets keep the toast exactly at the centre of the screen.
        if (center) toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}

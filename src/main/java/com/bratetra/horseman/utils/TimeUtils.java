/*
 * Formats a Date with the given SimpleDateFormat pattern, building a new formatter in the device's
 * default locale on every call.
 */
package com.bratetra.horseman.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    public static String date2String(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}

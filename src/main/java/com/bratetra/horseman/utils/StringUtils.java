package com.bratetra.horseman.utils;

import java.util.Random;

public class StringUtils {

    private static final String CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    private static final Random random = new Random();

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    /**
     * null becomes "", for display.
     */
    public static String removeNull(String str) {
        return str == null ? "" : str;
    }

    /**
     * Drops trailing zeros of a decimal, and the point if nothing follows it: "12.50" gives "12.5",
     * "3.00" gives "3". null or "" gives "0"; text without a point is returned as it is.
     */
    public static String removeZeros(String number) {
        if (isEmpty(number)) return "0";
        if (number.indexOf('.') < 0) return number;
        return number.replaceAll("0+$", "").replaceAll("\\.$", "");
    }

    /**
     * Letters and digits, e.g. for a request uuid.
     */
    public static String getRandomString(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(CHARS.charAt(random.nextInt(CHARS.length())));
        }
        return sb.toString();
    }
}

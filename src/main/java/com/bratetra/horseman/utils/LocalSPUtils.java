package com.bratetra.horseman.utils;

/**
 * Device-local switches, kept apart from MySPUtils' store.
 */
public class LocalSPUtils extends MySPUtils {

    private static final LocalSPUtils instance = new LocalSPUtils();

    private LocalSPUtils() {
        super("local");
    }

    public static LocalSPUtils getInstance() {
        return instance;
    }
}

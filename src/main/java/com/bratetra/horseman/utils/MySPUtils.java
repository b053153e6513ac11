/*
 * Stores strings and booleans in a private SharedPreferences file of the application, named by the
 * constructor argument. The shared instance uses one file, and a subclass passes its own name to
 * keep a separate file.
 */
package com.bratetra.horseman.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.bratetra.horseman.LifeApplication;

/**
 * The app's settings and cached data (login, rider), kept in shared preferences.
 */
public class MySPUtils {

    private static final MySPUtils instance = new MySPUtils("horseman");
    private final String name;

    protected MySPUtils(String name) {
        this.name = name;
    }

    public static MySPUtils getInstance() {
        return instance;
    }

    private SharedPreferences sp() {
        // The preferences are looked up on every call instead of being held in a field, so the
        // application is first needed at the first read or write.
        return LifeApplication.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public void put(String key, String value) {
        // apply() writes to disk in the background, while a read made right after already sees the
        // new value in memory.
        sp().edit().putString(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    /**
     * "" when nothing is stored.
     */
    public String getString(String key) {
        return sp().getString(key, "");
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }
}

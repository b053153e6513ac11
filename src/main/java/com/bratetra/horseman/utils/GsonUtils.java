/*
 * Wraps one shared Gson instance that turns objects into JSON and back; jsonToBean is a static
 * shortcut to the same parser.
 */
package com.bratetra.horseman.utils;

import com.google.gson.Gson;

public class GsonUtils {

    private static final GsonUtils instance = new GsonUtils();
    private final Gson gson = new Gson();

    public static GsonUtils getInstance() {
        return instance;
    }

    public String toJson(Object object) {
        return gson.toJson(object);
    }

    /**
     * Gson returns null for null or empty input and throws JsonSyntaxException on malformed text.
     */
    public <T> T fromJson(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }

    public static <T> T jsonToBean(String json, Class<T> clazz) {
        return instance.fromJson(json, clazz);
    }
}

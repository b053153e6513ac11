/*
 * Feeds BaseCallback a Retrofit success response holding a parsed Bean and records which of its
 * hooks fire, in order. With body code 200, onSuccess gets the data; with code 500, onFail gets
 * the body's msg. onFinish comes last in both cases.
 */
package com.bratetra.horseman.net;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Response;

public class BaseCallbackTest {

    /**
     * JUnit creates a new instance for each test method, so every test starts with an empty list.
     */
    private final List<String> events = new ArrayList<>();

    private final BaseCallback<Bean<String>> callback = new BaseCallback<Bean<String>>() {
        @Override
        protected void onSuccess(Bean<String> bean) {
            events.add("success " + bean.getData());
        }

        @Override
        public void onFail(String msg) {
            events.add("fail " + msg);
        }

        @Override
        public void onFinish() {
            events.add("finish");
        }
    };

    /**
     * The anonymous TypeToken keeps the String type argument, so Gson parses data as a String.
     */
    private static Bean<String> bean(String json) {
        return new Gson().fromJson(json, new TypeToken<Bean<String>>() {
        }.getType());
    }

    @Test
    public void aCodeOtherThan200FailsWithItsMessage() {
        callback.onResponse(null, Response.success(bean("{\"code\":500,\"msg\":\"余额不足\",\"data\":\"x\"}")));
        assertEquals(Arrays.asList("fail 余额不足", "finish"), events);
    }

    @Test
    public void code200Succeeds() {
        callback.onResponse(null, Response.success(bean("{\"code\":200,\"msg\":\"ok\",\"data\":\"x\"}")));
        assertEquals(Arrays.asList("success x", "finish"), events);
    }
}

package com.bratetra.horseman.net;

import com.bratetra.horseman.utils.HandlerUtils;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpHelper {

    /**
     * The server's address, ending in "/". The system property horseman.api overrides it.
     */
    public static String baseUrl() {
        return System.getProperty("horseman.api", "https://api.riderapp.example/");
    }

    /**
     * The requests go through UploadManager's client, which adds the login token. Replies are
     * delivered on the main thread.
     */
    public static HttpService create() {
        return new Retrofit.Builder()
                .baseUrl(baseUrl())
                .client(UploadManager.getInstance())
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(HandlerUtils::postRunnable)
                .build()
                .create(HttpService.class);
    }
}

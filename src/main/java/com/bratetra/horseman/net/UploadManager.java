/*
 * Lazily builds one shared OkHttpClient with long read and write timeouts and an interceptor that
 * attaches the stored login token to every request whose URL does not contain "/passwordLogin".
 */
package com.bratetra.horseman.net;

import com.bratetra.horseman.helper.DataHelper;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class UploadManager {

    /**
     * Volatile so that a thread seeing a non-null value also sees the fully built client under
     * double-checked locking.
     */
    private static volatile OkHttpClient mOkHttpClient;

    public static OkHttpClient getInstance() {
        if (mOkHttpClient == null) {
            synchronized (UploadManager.class) {
                // Second check inside the lock stops two threads that both passed the first check
                // from each building a client.
                if (mOkHttpClient == null) {
                    // Connect gives up after 20 seconds while reads and writes may take 180;
                    // automatic retry is off, so a failed connection is not silently re-sent.
                    mOkHttpClient = new OkHttpClient.Builder()
                            .connectTimeout(20, TimeUnit.SECONDS)
                            .readTimeout(180, TimeUnit.SECONDS)
                            .writeTimeout(180, TimeUnit.SECONDS)
                            .retryOnConnectionFailure(false)
                            .addInterceptor(chain -> {
                                Request original = chain.request();
                                Request.Builder requestBuilder = original.newBuilder();
                                // Matches a substring of the whole URL, so any address containing
                                // "/passwordLogin" goes out without the token header.
                                if (!original.url().toString().contains("/passwordLogin")) {
                                    // The login data is read on every request, so a new token
                                    // applies without rebuilding the client; with no login data
                                    // the request proceeds without the header.
                                    if (DataHelper.getLoginDto() != null) {
                                        // 此处是动态获取新的token 然后放到新的builder 中 添加到header中
                                        // 仅对非登录接口添加token
                                        requestBuilder.addHeader("Authorizationr", DataHelper.getLoginDto().getAccess_app_token());
                                    }
                                }
                                return chain.proceed(requestBuilder.build());
                            })
                            .build();
                }
            }
        }
        return mOkHttpClient;
    }
}

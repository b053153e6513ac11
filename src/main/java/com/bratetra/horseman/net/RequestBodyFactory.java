/*
 * Builds JSON request bodies for the POST endpoints: objects are serialized with fastjson and
 * wrapped with a UTF-8 JSON media type.
 */
package com.bratetra.horseman.net;

import com.alibaba.fastjson.JSON;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RequestBodyFactory {

    public static MediaType getJsonType() {
        return MediaType.parse("application/json; charset=UTF-8");
    }

    public static RequestBody createBody(String jsonString) {
        return RequestBody.create(getJsonType(), jsonString);
    }

    /**
     * A String argument binds to the other overload at compile time and is sent as-is rather than
     * serialized again into a quoted string.
     */
    public static RequestBody createBody(Object object) {
        return createBody(JSON.toJSONString(object));
    }

}

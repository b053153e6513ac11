package com.bratetra.horseman.net;

/**
 * The server's reply: code 200 means success, msg explains any other code, data is the result.
 */
public class Bean<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}

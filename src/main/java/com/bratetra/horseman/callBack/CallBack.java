package com.bratetra.horseman.callBack;

/**
 * Hands one value back to the caller.
 */
public interface CallBack<T> {
    void callBack(T data);
}

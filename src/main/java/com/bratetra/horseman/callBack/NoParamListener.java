/*
 * Signals to a caller that something happened, carrying no value.
 */
package com.bratetra.horseman.callBack;

public interface NoParamListener {
    void listener();
}

package com.bratetra.horseman.bean;

/**
 * An image captcha: capCode is the picture (base64), capUuid names it when the typed code is sent
 * back.
 */
public class SMSPicCodeBean {

    private String capCode;
    private String capUuid;

    public String getCapCode() {
        return capCode;
    }

    public String getCapUuid() {
        return capUuid;
    }
}

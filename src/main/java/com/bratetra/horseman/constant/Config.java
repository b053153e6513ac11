package com.bratetra.horseman.constant;

public class Config {

    /**
     * RSA public key (X.509, base64) that passwords are encrypted with before they are sent.
     */
    public static String key = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDF/bERj1WGSjjYEGdJ/uxY1wdZpWBRZw+YlwxTz1X9BSg4uIsPWurp+QKFalX+ebmJg+ZlWF9aYwy39PZa6acFzdP+ougcxmjGO/3nwMcuAmbWxUsAch/hKWUC4syB1yl8Ubdzel+AhIWGTcXjJxaFB2Mb8KAQEQc4ZWMWNrLm5QIDAQAB";

    /**
     * The rider's last known position; null until the first fix.
     */
    public static Double latitude;
    public static Double longitude;
}

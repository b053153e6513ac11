// Stands in for Tencent face verification's WbFaceVerifyResult: the outcome of a face check.
package com.tencent.cloud.huiyansdkface.facelight.api.result;

public class WbFaceVerifyResult {

    private final boolean success;
    private final String sign;
    private final WbFaceError error;

    public WbFaceVerifyResult(boolean success, String sign, WbFaceError error) {
        this.success = success;
        this.sign = sign;
        this.error = error;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getSign() {
        return sign;
    }

    /** No live photo is taken here, so there is no liveness score. */
    public String getLiveRate() {
        return null;
    }

    /** No live photo is taken here, so there is no similarity score. */
    public String getSimilarity() {
        return null;
    }

    /** No live photo is taken here. */
    public String getUserImageString() {
        return null;
    }

    public WbFaceError getError() {
        return error;
    }
}

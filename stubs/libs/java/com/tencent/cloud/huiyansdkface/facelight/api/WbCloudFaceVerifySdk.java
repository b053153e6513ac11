// Stands in for Tencent face verification's WbCloudFaceVerifySdk: checks the input, then stands in for the face match.
package com.tencent.cloud.huiyansdkface.facelight.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus;

import java.io.Serializable;

public class WbCloudFaceVerifySdk {

    /** Bundle key of the InputData given to initSdk. */
    private static final String INPUT_DATA = "inputData";

    private static final WbCloudFaceVerifySdk INSTANCE = new WbCloudFaceVerifySdk();

    private final Handler main = new Handler(Looper.getMainLooper());
    private InputData input;

    public static WbCloudFaceVerifySdk getInstance() {
        return INSTANCE;
    }

    /** Logs in with the bundle's InputData: a missing faceId or licence fails in the parameter domain. */
    public void initSdk(Context context, Bundle data, WbCloudFaceVerifyLoginListener listener) {
        InputData inputData = (InputData) data.getSerializable(INPUT_DATA);
        String missing = inputData == null ? INPUT_DATA
                : TextUtils.isEmpty(inputData.faceId) ? "faceId"
                : TextUtils.isEmpty(inputData.keyLicence) ? "keyLicence" : null;
        if (missing != null) {
            input = null;
            WbFaceError error = new WbFaceError(WbFaceError.WBFaceErrorDomainParams, "-1", missing + "为空", "传入参数" + missing + "为空");
            main.post(() -> listener.onLoginFailed(error));
        } else {
            input = inputData;
            main.post(listener::onLoginSuccess);
        }
    }

    /** Stands in for the face check after a successful initSdk: it reports a match, signed with the input's sign. */
    public void startWbFaceVerifySdk(Context context, WbCloudFaceVerifyResultListener listener) {
        WbFaceVerifyResult result = input == null
                ? new WbFaceVerifyResult(false, null, new WbFaceError(WbFaceError.WBFaceErrorDomainParams, "-2", "未登录", "initSdk未成功"))
                : new WbFaceVerifyResult(true, input.openApiSign, null);
        main.post(() -> listener.onFinish(result));
    }

    public static class InputData implements Serializable {

        public final String faceId;
        public final String openApiSign;
        public final String keyLicence;

        public InputData(String faceId, String agreementNo, String openApiAppId, String openApiAppVersion, String openApiNonce,
                         String openApiUserId, String openApiSign, FaceVerifyStatus.Mode verifyMode, String keyLicence) {
            this.faceId = faceId;
            this.openApiSign = openApiSign;
            this.keyLicence = keyLicence;
        }
    }
}

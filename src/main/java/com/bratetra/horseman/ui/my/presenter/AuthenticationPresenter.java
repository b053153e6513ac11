/*
 * Runs rider real-name verification in three chained steps. getAuthInfo asks the server for
 * face-verification parameters, open starts the WbCloudFaceVerifySdk with them, and onSuccess
 * submits the name, ID number and the activity's two ID photos. Each step is called only from the
 * previous step's success path, so the submission never happens without a passed face check.
 * Failures are logged or toasted and are not retried. The activity's positiveFile and sideFile are
 * read only when the face check passes, so they must be set by then.
 */
package com.bratetra.horseman.ui.my.presenter;

import android.os.Bundle;

import com.bratetra.horseman.base.BasePresenter;
import com.bratetra.horseman.dto.RiderInfo;
import com.bratetra.horseman.dto.VerifiedDto;
import com.bratetra.horseman.helper.DataHelper;
import com.bratetra.horseman.net.BaseCallback;
import com.bratetra.horseman.net.Bean;
import com.bratetra.horseman.net.HttpHelper;
import com.bratetra.horseman.ui.my.AuthenticationActivity;
import com.bratetra.horseman.utils.GsonUtils;
import com.bratetra.horseman.utils.L;
import com.bratetra.horseman.utils.ThreadUtils;
import com.bratetra.horseman.utils.ToastUtils;
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;

public class AuthenticationPresenter extends BasePresenter {

    private AuthenticationActivity activity;

    public AuthenticationPresenter(AuthenticationActivity activity) {
        this.activity = activity;
    }

    public void getAuthInfo(String name, String idCard) {
        RiderInfo riderInfo = DataHelper.getRiderInfo();
        // Without stored rider info there is no member id, so nothing is requested and the user
        // gets no message.
        if (riderInfo == null) return;
        Map<String, Object> map = new HashMap<>();
        map.put("appType", "2");
        map.put("idCard", idCard);
        map.put("memberId", riderInfo.getRiderId());
        map.put("name", name);
        map.put("type", "1");
        // The name and idCard sent here are also passed on to open, so the final submission uses
        // the same values the server checked.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), GsonUtils.getInstance().toJson(map));
        HttpHelper.create().certification(body).enqueue(new BaseCallback<Bean<VerifiedDto>>() {
            @Override
            protected void onSuccess(Bean<VerifiedDto> verifiedDtoBean) {

                // Only code 200 continues to the face check; any other code in a delivered
                // response ends the flow silently.
                if (verifiedDtoBean.getCode() == 200) {

                    open(verifiedDtoBean.getData(), name, idCard);
                }


            }
        });
    }

    /**
     * certificationCode carries the ID number given to getAuthInfo.
     */
    public void open(VerifiedDto data, String name, String certificationCode) {
        //初始化bundle，并将参数传给微表情sdk
        Bundle bundle = new Bundle();

        // 为微表情sdk设置输入参数inputData
        WbCloudFaceVerifySdk.InputData inputData = new WbCloudFaceVerifySdk.InputData(
                data.result.faceId, data.result.orderNo, data.wbappid, "1.0.0", data.nonce, data.userId, data.clientSign, FaceVerifyStatus.Mode.GRADE, data.faceLicense
        );
        // The InputData is built from the server's VerifiedDto (face id, order number, app id,
        // nonce, user id, sign and licence) with GRADE mode, and is passed under the "inputData"
        // key for initSdk to read.
        bundle.putSerializable("inputData", inputData);

        //设置是否显示微表情sdk结果页

        bundle.putBoolean("showSuccessPage", true);
        // Both SDK result pages are enabled, so the user sees the outcome there in addition to the
        // toasts below.
        bundle.putBoolean("showFailPage", true);

        bundle.putString("colorMode", "white");
        // The SDK runs in the white colour mode and does not upload video.
        bundle.putBoolean("videoUpload", false);

        // 选填控制是否需要在刷脸过程中播放语音
        bundle.putBoolean("playVoice", false);

        bundle.putString("compareType", "idCard");

        // initSdk logs in with the bundle first; startWbFaceVerifySdk runs only after
        // onLoginSuccess, so the face check never starts after a failed login.
        WbCloudFaceVerifySdk.getInstance().initSdk(activity, bundle, new WbCloudFaceVerifyLoginListener() {
            @Override
            public void onLoginSuccess() {

                WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(
                        activity,
                        new WbCloudFaceVerifyResultListener() {

                            @Override
                            public void onFinish(WbFaceVerifyResult result) {

                                // Only a non-null successful result leads to submission; a null
                                // result or an error ends the flow with a log and at most a toast.
                                if (result != null) {
                                    if (result.isSuccess()) {
                                        L.e("TAG_verified 刷脸成功! liveRate=" + result.getLiveRate() + "; similarity=" + result.getSimilarity());
                                        onSuccess(name, certificationCode);
                                    } else {
                                        WbFaceError error = result.getError();
                                        if (error != null) {
                                            L.e("刷脸失败！domain=" + error.getDomain() + " ;code= " + error.getCode() + " ;desc=" + error.getDesc() + ";reason=" + error.getReason());
                                            // Errors from the compare-server domain also log
                                            // liveRate and similarity.
                                            if (error.getDomain().equals("WBFaceErrorDomainCompareServer")) {
                                                L.e("对比失败，liveRate=" + result.getLiveRate() + "; similarity=" + result.getSimilarity());
                                            }
                                            ToastUtils.show("刷脸失败: " + error.getDesc());

                                        } else {
                                            L.e("sdk返回error为空！");
                                        }
                                    }
                                } else {
                                    L.e("sdk返回结果为空！");
                                }

                            }
                        });

            }

            @Override
            public void onLoginFailed(WbFaceError error) {
                if (error != null) {
                    L.w("登录失败！domain=" + error.getDomain() + " ;code= " + error.getCode() + " ;desc=" + error.getDesc() + ";reason=" + error.getReason());
                    // Parameter errors get their own toast, separate from other login failures.
                    if (error.getDomain().equals("WBFaceErrorDomainParams")) {
                        ToastUtils.show("传入参数有误！" + error.getDesc());
                    } else {
                        ToastUtils.show("登录刷脸sdk失败！" + error.getDesc());
                    }
                } else {
                    L.e("sdk返回error为空！");
                }

            }
        });


    }

    public void onSuccess(String name, String certificationCode) {
        activity.showDialog();
        // Shows the dialog on the calling thread, then builds the body and queues the request on
        // ThreadUtils.scheduledExecutorService.
        ThreadUtils.scheduledExecutorService.execute(() -> {
            Map<String, Object> map = new HashMap<>();
            map.put("certificationCode", certificationCode);
            // Reads activity.positiveFile and activity.sideFile as they are at this moment.
            map.put("frontPhoto", activity.positiveFile);
            map.put("name", name);
            map.put("reversePhoto", activity.sideFile);
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), GsonUtils.getInstance().toJson(map));
            HttpHelper.create().submitData(body).enqueue(new BaseCallback<Bean<Object>>() {
                @Override
                protected void onSuccess(Bean<Object> objectBean) {


                    // The screen closes only after the submission is accepted.
                    activity.finish();

                }

                @Override
                public void onFailure(Call<Bean<Object>> call, Throwable t) {
                    super.onFailure(call, t);
                    // Transport failures get this toast in addition to the base handling; the
                    // dialog is closed in onFinish either way.
                    ToastUtils.show("失败，请稍后再试");

                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    activity.dismissDialog();
                }
            });
        });
    }
}

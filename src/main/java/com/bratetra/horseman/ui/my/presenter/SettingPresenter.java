/*
 * Drives the settings screen's server actions: logout, account cancellation, refreshing stored
 * rider info, setting a withdrawal password, face verification, a masked phone call and a version
 * check. Each call goes through HttpHelper and reports back to SettingActivity, and every call
 * that shows the activity's dialog closes it in onFinish. Face verification runs as a chain:
 * faceRecognition fetches the session data, open starts the face SDK with it, and a successful
 * scan calls onSuccess, which opens the password dialog. getPhone likewise feeds getVirtualNumber,
 * which places the call.
 */
package com.bratetra.horseman.ui.my.presenter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.bratetra.horseman.base.BasePresenter;
import com.bratetra.horseman.constant.Config;
import com.bratetra.horseman.dto.RiderInfo;
import com.bratetra.horseman.dto.VerifiedDto;
import com.bratetra.horseman.helper.DataHelper;
import com.bratetra.horseman.net.BaseCallback;
import com.bratetra.horseman.net.Bean;
import com.bratetra.horseman.net.HttpHelper;
import com.bratetra.horseman.net.update.bean.VersionBean;
import com.bratetra.horseman.ui.login.LoginActivity;
import com.bratetra.horseman.ui.my.SettingActivity;
import com.bratetra.horseman.utils.ActivityManager;
import com.bratetra.horseman.utils.GsonUtils;
import com.bratetra.horseman.utils.L;
import com.bratetra.horseman.utils.RSAUtil;
import com.bratetra.horseman.utils.StringUtils;
import com.bratetra.horseman.utils.ToastUtils;
import com.bratetra.horseman.utils.Utils;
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

import org.json.JSONException;
import org.json.JSONObject;

public class SettingPresenter extends BasePresenter {
    private SettingActivity activity;

    public SettingPresenter(SettingActivity activity) {
        this.activity = activity;
    }

    /**
     * Logs the rider out on the server. The stored login data is cleared and the app sent back to
     * login only after the server call succeeds.
     */
    public void logOut() {
        activity.showDialog();
        HttpHelper.create().logout().enqueue(new BaseCallback<Bean<Object>>() {

            @Override
            protected void onSuccess(Bean<Object> data) {
                // The steps run in this order: the login data is cleared, LoginActivity is
                // launched from the top activity, and only then are the managed activities
                // finished, so the launch is requested while a live activity still exists.
                DataHelper.clearLoginDto();
                ActivityManager.getInstance().getTopActivity().startActivity(new Intent(activity, LoginActivity.class));
                ActivityManager.getInstance().finishAll();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                activity.dismissDialog();
            }
        });
    }

    /**
     * Follows the same path as logOut but calls the cancellation endpoint; on success the login
     * data is cleared and the app returns to the login screen.
     */
    public void cancellation() {
        activity.showDialog();
        HttpHelper.create().cancellation().enqueue(new BaseCallback<Bean<Object>>() {

            @Override
            protected void onSuccess(Bean<Object> data) {
                DataHelper.clearLoginDto();
                ActivityManager.getInstance().getTopActivity().startActivity(new Intent(activity, LoginActivity.class));
                ActivityManager.getInstance().finishAll();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                activity.dismissDialog();
            }
        });
    }

    /**
     * Refetches the rider profile and overwrites the copy kept by DataHelper; no screen is updated
     * here.
     */
    public void getRiderInfo() {
        HttpHelper.create().riderInfo().enqueue(new BaseCallback<Bean<RiderInfo>>() {

            @Override
            protected void onSuccess(Bean<RiderInfo> data) {
                RiderInfo riderInfo = data.getData();
                DataHelper.saveRiderInfo(riderInfo);
            }
        });
    }

    /**
     * Encrypts the given password with the RSA public key from Config before it leaves the device,
     * and sends the result as "payPassword".
     */
    public void setWithdrawalPassword(String number) {
        activity.showDialog();
        String encryptedPwd = null;
        try {
            encryptedPwd = RSAUtil.publicEncrypt(number, Config.key);
        } catch (Exception e) {
            L.e(e);
        }
        Map<String, String> params = new HashMap<>();
        params.put("payPassword", encryptedPwd);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), GsonUtils.getInstance().toJson(params));
        HttpHelper.create().setPayPwd(body).enqueue(new BaseCallback<Bean<Object>>() {

            @Override
            protected void onSuccess(Bean<Object> data) {
                ToastUtils.show("设置成功");
                // After a successful set, the stored rider info is refreshed through getRiderInfo,
                // so later reads from DataHelper see the server's current profile.
                getRiderInfo();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                activity.dismissDialog();
            }
        });
    }

    /**
     * Asks the server for a face verification session for the stored rider and, when the answer
     * has code 200, passes it to open. Without stored rider info nothing is requested.
     */
    public void faceRecognition() {
        RiderInfo info = DataHelper.getRiderInfo();
        if (info == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("appType", "2");
        map.put("memberId", info.getRiderId());
        map.put("type", "2");
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), GsonUtils.getInstance().toJson(map));
        HttpHelper.create().faceRecognition(body).enqueue(new BaseCallback<Bean<VerifiedDto>>() {

            @Override
            protected void onSuccess(Bean<VerifiedDto> data) {
                // A successful callback is not enough: the SDK is opened only when the body's own
                // code is 200, and any other code does nothing.
                if (data.getCode() == 200) {
                    open(data.getData());

                }
            }

        });
    }

    /**
     * Starts the Tencent face verification SDK with the session values from the server. initSdk
     * first logs in with them; the scan starts only on login success, and only a successful scan
     * leads to onSuccess. Where the SDK returns an error, it is logged and shown as a toast.
     */
    public void open(VerifiedDto verifiedDto) {
        Bundle bundleInit = new Bundle();
        // faceId and orderNo come from the nested result object and the rest from the top level of
        // the DTO; the mode is fixed to GRADE.
        WbCloudFaceVerifySdk.InputData inputData = new WbCloudFaceVerifySdk.InputData(
                verifiedDto.result.faceId,
                verifiedDto.result.orderNo,
                verifiedDto.wbappid,
                "1.0.0",
                verifiedDto.nonce,
                verifiedDto.userId,
                verifiedDto.clientSign,
                FaceVerifyStatus.Mode.GRADE,
                verifiedDto.faceLicense);
        // The options bundle turns on the SDK's success and failure pages, uses the white color
        // mode, turns off video upload and voice prompts, and compares against the ID card.
        bundleInit.putSerializable("inputData", inputData);
        bundleInit.putBoolean("showSuccessPage", true);
        bundleInit.putBoolean("showFailPage", true);
        bundleInit.putString("colorMode", "white");
        bundleInit.putBoolean("videoUpload", false);
        bundleInit.putBoolean("playVoice", false);
        bundleInit.putString("compareType", "idCard");
        WbCloudFaceVerifySdk.getInstance().initSdk(activity, bundleInit, new WbCloudFaceVerifyLoginListener() {

            @Override
            public void onLoginSuccess() {
                WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(activity, new WbCloudFaceVerifyResultListener() {

                    @Override
                    public void onFinish(WbFaceVerifyResult result) {
                        // A null result, or a failed result with no error, is only logged; the
                        // user sees no message in those cases.
                        if (result != null) {
                            if (result.isSuccess()) {
                                L.e("TAG_verified 刷脸成功!" +
                                        " liveRate=" + result.getLiveRate() + "; similarity=" + result.getSimilarity());
                                onSuccess();
                            } else {
                                WbFaceError error = result.getError();
                                if (error != null) {
                                    L.e("刷脸失败！domain=" + error.getDomain()
                                            + " ;code= " + error.getCode()
                                            + " ;desc=" + error.getDesc() + ";reason=" + error.getReason());
                                    // A compare-server error also logs the live rate and
                                    // similarity before the general failure toast.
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
                    L.w("登录失败！domain=" + error.getDomain()
                            + " ;code= " + error.getCode()
                            + " ;desc=" + error.getDesc() + ";reason=" + error.getReason());
                    // A parameter error gets its own toast text, separate from other login
                    // failures; both include the SDK's description.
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

    /**
     * Called after a successful face scan; it asks the activity to show its password dialog.
     */
    public void onSuccess() {
        activity.showConfigPasswordDialog();
    }

    /**
     * The number to call arrives in the response's msg field, not in its data. With code 200 and a
     * non-empty msg, it is paired with the rider's own stored phone and passed to
     * getVirtualNumber.
     */
    public void getPhone() {
        HttpHelper.create().phone().enqueue(new BaseCallback<Bean<Object>>() {

            @Override
            protected void onSuccess(Bean<Object> data) {
                if (data.getCode() == 200) {
                    if (activity == null) {
                        return;
                    }
                    if (StringUtils.isNotEmpty(data.getMsg())) {
                        RiderInfo riderInfo = DataHelper.getRiderInfo();
                        // Without a stored phone the pair cannot be built, so the lookup failure
                        // is shown and no binding request is made.
                        if (riderInfo == null || TextUtils.isEmpty(riderInfo.getPhone())) {
                            ToastUtils.show("手机号查询失败");
                            return;
                        }
                        getVirtualNumber(riderInfo.getPhone(), data.getMsg());
                    }
                }
            }
        });
    }

    /**
     * Asks the server to bind the two numbers, myPhone as bindNumberA and otherPhone as
     * bindNumberB, and dials the number it returns through Utils.callPhone. The dialog is shown
     * just before the request and closed in onFinish.
     */
    public void getVirtualNumber(String myPhone, String otherPhone) {
        JSONObject object = new JSONObject();
        try {
            object.put("bindNumberA", myPhone);
            object.put("bindNumberB", otherPhone);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        MediaType mediaType = MediaType.parse("application/json; charset=UTF-8");
        RequestBody body = RequestBody.create(mediaType, object.toString());

        activity.showDialog();
        HttpHelper.create().getVirtualNumber(body).enqueue(new BaseCallback<Bean<String>>() {

            @Override
            protected void onSuccess(Bean<String> data) {
                Utils.callPhone(data.getData(), activity);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                activity.dismissDialog();
            }
        });
    }

    /**
     * Fetches the latest version info and, for code 200 with the activity still set, hands it to
     * the activity's updateVersion.
     */
    public void requestVersion() {
        HttpHelper.create().checkVersion().enqueue(new BaseCallback<Bean<VersionBean.VersionInfo>>() {

            @Override
            protected void onSuccess(Bean<VersionBean.VersionInfo> data) {
                if (data.getCode() == 200) {
                    if (activity == null) {
                        return;
                    }
                    activity.updateVersion(data.getData());
                }
            }
        });
    }
}

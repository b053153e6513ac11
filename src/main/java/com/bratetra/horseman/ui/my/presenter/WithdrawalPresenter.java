/*
 * Runs the withdrawal screen through server calls and a face-verification SDK. getInfo loads the
 * rider profile, shows it and caches it in DataHelper. faceRecognition later reads that cache,
 * fetches verification parameters and hands them to open, whose passed scan calls onSuccess to
 * show the set-password dialog. setWithdrawalPassword encrypts and sends the password, then
 * reloads the profile. findBankList stores the card in bankDto, which withdrawal reads, so the
 * card must have loaded before a withdrawal is sent.
 */
package com.bratetra.horseman.ui.my.presenter;

import android.content.Intent;
import android.os.Bundle;

import com.bratetra.horseman.base.BasePresenter;
import com.bratetra.horseman.constant.Config;
import com.bratetra.horseman.dto.BankDto;
import com.bratetra.horseman.dto.RiderInfo;
import com.bratetra.horseman.dto.VerifiedDto;
import com.bratetra.horseman.dto.WithdrawalDto;
import com.bratetra.horseman.helper.DataHelper;
import com.bratetra.horseman.net.BaseCallback;
import com.bratetra.horseman.net.Bean;
import com.bratetra.horseman.net.HttpHelper;
import com.bratetra.horseman.ui.my.WithdrawalActivity;
import com.bratetra.horseman.ui.my.WithdrawalDetailActivity;
import com.bratetra.horseman.utils.GsonUtils;
import com.bratetra.horseman.utils.L;
import com.bratetra.horseman.utils.RSAUtil;
import com.bratetra.horseman.utils.ToastUtils;
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class WithdrawalPresenter extends BasePresenter {
    private final WithdrawalActivity activity;
    /**
     * Set only by findBankList's callback and read by withdrawal; it is null until a card response
     * has arrived.
     */
    private BankDto bankDto;

    public WithdrawalPresenter(WithdrawalActivity activity) {
        this.activity = activity;
    }



    public void getInfo(){
        HttpHelper.create().riderInfo().enqueue(new BaseCallback<Bean<RiderInfo>>() {
            @Override
            protected void onSuccess(Bean<RiderInfo> bean) {
                RiderInfo data = bean.getData();
                if (data==null){
                    return;
                }
                activity.config(data);
                // Caching the profile here is what lets faceRecognition find the rider id without
                // another request.
                DataHelper.saveRiderInfo(data);
            }
        });
    }


    public void findBankList() {
        HttpHelper.create().bankGetInfo().enqueue(new BaseCallback<Bean<BankDto>>() {
            @Override
            protected void onSuccess(Bean<BankDto> bean) {
                // It is assigned before the null check, so an empty response also drops any card
                // loaded earlier.
                bankDto = bean.getData();
                if (bankDto == null) {
                    return;
                }
                activity.configBankCard(bankDto);
            }
        });
    }

    /**
     * Encrypts the new payment password with the public key in Config.key and posts it as
     * payPassword. On success it calls getInfo, so the screen is reconfigured from fresh rider
     * data.
     */
    public void setWithdrawalPassword(String pwd) {
        activity.showDialog();
        String encryptedPwd = null;
        try {
            encryptedPwd = RSAUtil.publicEncrypt(pwd, Config.key);
        } catch (Exception e) {
            L.e(e);

        }
        Map<String, Object> map = new HashMap<>();

        map.put("payPassword", encryptedPwd);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), GsonUtils.getInstance().toJson(map));
        HttpHelper.create().setPayPwd(body).enqueue(new BaseCallback<Bean<Object>>() {
            @Override
            protected void onSuccess(Bean<Object> bean) {
                ToastUtils.show("设置成功");
                getInfo();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The dialog opened at the start is closed here rather than in onSuccess, tying it
                // to the end of the call, not to its success.
                activity.dismissDialog();
            }
        });
    }


    /**
     * Sends the card id, the amount and the encrypted password, here under the key payPwd rather
     * than payPassword. On success it opens the detail screen with the result as JSON in the "dto"
     * extra. An empty bean or empty data only closes this screen.
     */
    public void withdrawal(BigDecimal money, String pwd) {
        String encryptedPwd = null;
        try {
            encryptedPwd = RSAUtil.publicEncrypt(pwd, Config.key);
        } catch (Exception e) {
            L.e(e);

        }

        Map<String, Object> map = new HashMap<>();
        map.put("bankCardId", bankDto.getBankCardId());
        map.put("amount", money);
        map.put("payPwd", encryptedPwd);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), GsonUtils.getInstance().toJson(map));
        HttpHelper.create().withdrawal(body).enqueue(new BaseCallback<Bean<WithdrawalDto>>() {
            @Override
            protected void onSuccess(Bean<WithdrawalDto> bean) {
                if (bean == null) {
                    activity.finish();
                    return;
                }
                WithdrawalDto data = bean.getData();

                if (data == null) {
                    activity.finish();
                    return;
                }

                Intent intent = new Intent(activity, WithdrawalDetailActivity.class);
                intent.putExtra("dto", GsonUtils.getInstance().toJson(data));
                activity.startActivity(intent);
                // Finishing after startActivity takes the form off the back stack, so Back from
                // the details does not return to it.
                activity.finish();
            }
        });
    }


    /**
     * Requests face-verification parameters for the cached rider. It returns silently when
     * DataHelper holds no profile, for example before getInfo has succeeded. Only a response with
     * code 200 goes on to open.
     */
    public void faceRecognition() {
        RiderInfo riderInfo = DataHelper.getRiderInfo();
        if (riderInfo == null) {
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("appType", "2");
        map.put("memberId", riderInfo.getRiderId());
        map.put("type", "2");

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), GsonUtils.getInstance().toJson(map));

        HttpHelper.create().faceRecognition(body).enqueue(new BaseCallback<Bean<VerifiedDto>>() {
            @Override
            protected void onSuccess(Bean<VerifiedDto> bean) {
                if (bean.getCode() == 200) {
                    open(bean.getData());
                }
            }
        });
    }

    public void open(VerifiedDto dto) {
        Bundle data = new Bundle();
        // The SDK input combines the face id and order number with the app id, nonce, user id,
        // signature and licence, all from the same response. The version string and GRADE mode are
        // fixed here.
        data.putSerializable("inputData", new WbCloudFaceVerifySdk.InputData(dto.result.faceId, dto.result.orderNo, dto.wbappid, "1.0.0", dto.nonce, dto.userId, dto.clientSign, FaceVerifyStatus.Mode.GRADE, dto.faceLicense));
        // The remaining keys set the SDK's own behaviour: its success and failure pages are shown,
        // white colour mode, no video upload, no voice, and compare type "idCard".
        data.putBoolean("showSuccessPage", true);
        data.putBoolean("showFailPage", true);
        data.putString("colorMode", "white");
        data.putBoolean("videoUpload", false);

        data.putBoolean("playVoice",false);

        data.putString("compareType","idCard");
        // Verification has two stages. initSdk logs in with these parameters, and only
        // onLoginSuccess starts the scan. A failed login shows a toast, and no scan begins.
        WbCloudFaceVerifySdk.getInstance().initSdk(activity, data, new WbCloudFaceVerifyLoginListener() {
            @Override
            public void onLoginSuccess() {
                //登录成功，开启刷脸验证

                WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(activity, new WbCloudFaceVerifyResultListener() {
                    @Override
                    public void onFinish(WbFaceVerifyResult result) {
                        //刷脸完成回调
                        if (result != null) {
                            if (result.isSuccess()) {
                                L.e("TAG_verified 刷脸成功! liveRate=" + result.getLiveRate()
                                        + "; similarity=" + result.getSimilarity());
                                // A passed scan is the only route to the set-password dialog. A
                                // failure logs the SDK error and toasts its description, and
                                // compare-server errors also log the rates.
                                onSuccess();
                            } else {
                                WbFaceError error = result.getError();
                                if (error != null) {
                                    L.e("刷脸失败！"
                                            + "domain=" + error.getDomain()
                                            + " ;code= " + error.getCode()
                                            + " ;desc=" + error.getDesc()
                                            + ";reason=" + error.getReason());
                                    if (error.getDomain().equals("WBFaceErrorDomainCompareServer")) {
                                        L.e("对比失败，liveRate=" +
                                                result.getLiveRate()
                                                + "; similarity=" +
                                                result.getSimilarity());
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
                //登录失败

                if (error != null) {
                    L.w("登录失败！"
                            + "domain=" + error.getDomain()
                            + " ;code= " + error.getCode()
                            + " ;desc=" + error.getDesc()
                            + ";reason=" + error.getReason());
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
     * Called only from a passed scan in open; it shows the set-password dialog, the step that
     * follows verification.
     */
    public void onSuccess() {
        activity.showSetPasswordDialog();
    }
}

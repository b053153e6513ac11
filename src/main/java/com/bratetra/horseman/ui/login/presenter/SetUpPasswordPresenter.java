/*
 * Runs the password-reset flow for SetUpPasswordActivity in three network steps. getKaptCha
 * fetches a captcha image and shows it in a PicSMSCodeDialog. Confirming that dialog calls
 * getCode, which asks the server to send an SMS code. changePassword then submits the phone
 * number, the SMS code and the RSA-encrypted new password. Two fields tie the steps together:
 * capUuid follows the captcha image currently shown, and uuid is created in getCode and sent again
 * by changePassword, so getCode must run first or uuid is still null. getCode and changePassword
 * show the activity's loading dialog, and every request's onFinish dismisses it.
 */
package com.bratetra.horseman.ui.login.presenter;

import android.text.TextUtils;

import com.bratetra.horseman.base.BasePresenter;
import com.bratetra.horseman.bean.SMSPicCodeBean;
import com.bratetra.horseman.constant.Config;
import com.bratetra.horseman.net.BaseCallback;
import com.bratetra.horseman.net.Bean;
import com.bratetra.horseman.net.HttpHelper;
import com.bratetra.horseman.ui.login.SetUpPasswordActivity;
import com.bratetra.horseman.utils.GsonUtils;
import com.bratetra.horseman.utils.L;
import com.bratetra.horseman.utils.RSAUtil;
import com.bratetra.horseman.utils.StringUtils;
import com.bratetra.horseman.utils.ToastUtils;
import com.bratetra.horseman.utils.view.PicSMSCodeDialog;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SetUpPasswordPresenter extends BasePresenter {

    private SetUpPasswordActivity activity;
    /**
     * Random 10-character id created for each SMS request; changePassword sends the same value so
     * the server can match the code to that request. It is null until getCode has run.
     */
    private String uuid;
    /** The capUuid of the captcha image shown now. */
    private String capUuid;

    public SetUpPasswordPresenter(SetUpPasswordActivity activity) {
        this.activity = activity;
    }

    /**
     * 获取验证码
     *
     * @param phone
     */
    public void getCode(String phone, String txTicket, String txRandstr) {
        // Each call replaces uuid, so only the most recent SMS request's id reaches
        // changePassword.
        activity.showDialog();
        uuid = StringUtils.getRandomString(10);
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("uuid", uuid);
        map.put("txTicket", txTicket);
        map.put("txRandstr", txRandstr);
        // The map is serialised to JSON with Gson and sent as an application/json body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), GsonUtils.getInstance().toJson(map));
        HttpHelper.create().sendSmsUpdatePwd(body).enqueue(new BaseCallback<Bean<Object>>() {
            @Override
            protected void onSuccess(Bean<Object> objectBean) {
                // The "sent" toast needs code 200, but sendSuccess runs for any reply delivered to
                // onSuccess.
                if (objectBean.getCode() == 200) {
                    ToastUtils.show("发送成功");
                }
                activity.sendSuccess();
            }

            @Override
            public void onFinish() {
                // Dismisses the loading dialog opened at the start of getCode, whatever the
                // outcome.
                super.onFinish();
                activity.dismissDialog();
            }
        });
    }

    /**
     * phone is captured by the dialog listener, so confirming the captcha sends the SMS request
     * for this same number.
     */
    public void getKaptCha(String phone) {
        HttpHelper.create().getKaptCha().enqueue(new BaseCallback<Bean<SMSPicCodeBean>>() {
            @Override
            protected void onSuccess(Bean<SMSPicCodeBean> smsPicCodeBeanBean) {
                // A missing reply or an empty image string ends here, and no dialog is shown.
                if (smsPicCodeBeanBean == null || TextUtils.isEmpty(smsPicCodeBeanBean.getData().getCapCode())) {
                    return;
                }
                // Stored before the dialog opens, so that confirming sends the id of the image the
                // user actually sees.
                capUuid = smsPicCodeBeanBean.getData().getCapUuid();
                PicSMSCodeDialog dialog = new PicSMSCodeDialog(activity, smsPicCodeBeanBean.getData().getCapCode());
                dialog.setOnDialogClickListener(new PicSMSCodeDialog.OnDialogClickListener() {
                    @Override
                    public void onChangeImg() {
                        // Swapping the image fetches a new captcha and updates both the dialog and
                        // capUuid in place; an empty reply keeps the old image and id.
                        HttpHelper.create().getKaptCha().enqueue(new BaseCallback<Bean<SMSPicCodeBean>>() {
                            @Override
                            protected void onSuccess(Bean<SMSPicCodeBean> smsPicCodeBeanBean) {
                                if (smsPicCodeBeanBean == null || TextUtils.isEmpty(smsPicCodeBeanBean.getData().getCapCode())) {
                                    return;
                                }
                                capUuid = smsPicCodeBeanBean.getData().getCapUuid();
                                dialog.changeImgBg(smsPicCodeBeanBean.getData().getCapCode());
                            }

                            @Override
                            public void onFinish() {
                                super.onFinish();
                                activity.dismissDialog();
                            }
                        });
                    }

                    @Override
                    public void onSureClickListener(String code) {
                        dialog.dismiss();
                        // capUuid goes into getCode's txTicket slot and the typed answer into
                        // txRandstr.
                        getCode(phone, capUuid, code);
                    }

                    @Override
                    public void onCancelClickListener() {
                        dialog.dismiss();
                    }
                });
                dialog.showDialog();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                activity.dismissDialog();
            }
        });
    }

    /**
     * 修改密码
     *
     * @param phone
     * @param code
     * @param password
     */
    public void changePassword(String phone, String code, String password) {
        // Needs at least 11 characters, so a 7-character entry such as "1380000" is rejected and a
        // longer one passes.
        if (StringUtils.isEmpty(phone)||phone.length()<11) {
            ToastUtils.show("请输入11位登录手机号");
            return;
        }
        if (StringUtils.isEmpty(code)) {
            ToastUtils.show("请输入验证码");
            return;
        }
        if (StringUtils.isEmpty(password)) {
            ToastUtils.show("请设置新的密码");
            return;
        }

        // If encryption throws, the error is only logged and encryptData keeps its null value.
        String encryptData = null;
        try {
            // The password is encrypted with the public key in Config.key, so the plain text never
            // goes into the body.
            encryptData = RSAUtil.publicEncrypt(password, Config.key);
        } catch (Exception e) {
            L.e(e);
        }


        activity.showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("password", encryptData);
        map.put("code", code);
        // Reuses the uuid of the last getCode call, linking this change to that SMS code.
        map.put("uuid", uuid);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), GsonUtils.getInstance().toJson(map));
        HttpHelper.create().setPwd(body).enqueue(new BaseCallback<Bean<Object>>() {
            @Override
            protected void onSuccess(Bean<Object> objectBean) {
                // On success the activity closes and returns the user to the previous screen.
                ToastUtils.show("修改成功");
                activity.finish();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                activity.dismissDialog();
            }
        });
    }
}

/*
 * Registration flow for RegisterActivity in three steps: getKaptCha fetches an image captcha and
 * shows it in PicSMSCodeDialog, the typed answer goes to getCode, which requests an SMS code, and
 * register sends phone, encrypted password, SMS code and push token to create the account. The
 * uuid field links the steps: getCode sets a new one with each SMS request and register sends that
 * same value, making one only if none exists yet. capUuid follows the captcha image on screen, and
 * the dialog's refresh action replaces both image and capUuid. On success the login data is saved
 * and MainActivity opens.
 */
package com.bratetra.horseman.ui.login.presenter;

import android.content.Intent;
import android.text.TextUtils;

import com.bratetra.horseman.base.BasePresenter;
import com.bratetra.horseman.bean.SMSPicCodeBean;
import com.bratetra.horseman.constant.Config;
import com.bratetra.horseman.dto.LoginDto;
import com.bratetra.horseman.helper.DataHelper;
import com.bratetra.horseman.net.BaseCallback;
import com.bratetra.horseman.net.Bean;
import com.bratetra.horseman.net.HttpHelper;
import com.bratetra.horseman.ui.MainActivity;
import com.bratetra.horseman.ui.login.RegisterActivity;
import com.bratetra.horseman.utils.ActivityManager;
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

public class RegisterPresenter extends BasePresenter {
    private RegisterActivity activity;
    /**
     * Set by getCode and read by register; null until the first SMS request on this presenter.
     */
    private String uuid;
    /** The capUuid of the captcha image shown now. */
    private String capUuid;

    public RegisterPresenter(RegisterActivity activity) {
        this.activity = activity;
    }


    public void getCode(String phone, String tick, String rand) {
        // Each SMS request gets its own 10-character uuid, and register later sends this same
        // value with the code.
        uuid = StringUtils.getRandomString(10);
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("uuid", uuid);
        map.put("txTicket", tick);
        map.put("txRandstr", rand);
        RequestBody params = RequestBody.create(MediaType.parse("application/json"), GsonUtils.getInstance().toJson(map));

        HttpHelper.create().sendCode(params).enqueue(new BaseCallback<Bean<Object>>() {
            @Override
            protected void onSuccess(Bean<Object> result) {
                if (result.getCode() == 200) {
                    ToastUtils.show("发送成功");
                }
                // sendSuccess runs for any result that reaches onSuccess; the toast shows only for
                // code 200.
                activity.sendSuccess();
            }
        });
    }

    public void getKaptCha(String phone) {

        HttpHelper.create().getKaptCha().enqueue(new BaseCallback<Bean<SMSPicCodeBean>>() {
            @Override
            protected void onSuccess(Bean<SMSPicCodeBean> result) {
                // The dialog opens only when the reply carries a capCode image, and capUuid is
                // saved with it so the answer is sent with this image's capUuid.
                if (null != result && !TextUtils.isEmpty(result.getData().getCapCode())) {
                    capUuid = result.getData().getCapUuid();
                    PicSMSCodeDialog dialog = new PicSMSCodeDialog(activity, result.getData().getCapCode());
                    dialog.setOnDialogClickListener(new PicSMSCodeDialog.OnDialogClickListener() {
                        @Override
                        public void onChangeImg() {
                            // Refresh fetches a new captcha and swaps the image and capUuid in the
                            // open dialog, so the answer pairs with the image now shown.
                            HttpHelper.create().getKaptCha().enqueue(new BaseCallback<Bean<SMSPicCodeBean>>() {
                                @Override
                                protected void onSuccess(Bean<SMSPicCodeBean> result) {
                                    if (null != result && !TextUtils.isEmpty(result.getData().getCapCode())) {
                                        capUuid = result.getData().getCapUuid();
                                        dialog.changeImgBg(result.getData().getCapCode());
                                    }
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
                            // The dialog closes before the SMS request goes out, so asking again
                            // means fetching a new captcha.
                            dialog.dismiss();
                            // The shown image's capUuid and the typed code fill the tick and rand
                            // parameters of getCode.
                            getCode(phone, capUuid, code);
                        }

                        @Override
                        public void onCancelClickListener() {
                            dialog.dismiss();
                        }
                    });
                    dialog.showDialog();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Dismisses the activity's loading dialog once the captcha request finishes.
                activity.dismissDialog();
            }
        });
    }


    public void register(String phone, String psd, String code) {
        // Checks run in the order phone, password, code, and the first failure shows its toast and
        // stops.
        if (StringUtils.isEmpty(phone) || phone.length() < 11) {
            ToastUtils.show("请输入11位登录手机号");
            return;
        }
        if (StringUtils.isEmpty(psd)) {
            ToastUtils.show("请输入密码");
            return;
        }
        if (StringUtils.isEmpty(code)) {
            ToastUtils.show("请输入验证码");
            return;
        }
        // If encryption throws, newPsd stays null and the request is still sent with it.
        String newPsd = null;
        /**
         * 加密
         */
        try {
            newPsd = RSAUtil.publicEncrypt(psd, Config.key);
        } catch (Exception e) {
            L.e(e);
        }
        // Without a prior getCode on this presenter there is no uuid yet, so a fresh one is made
        // here.
        if (StringUtils.isEmpty(uuid)) {
            uuid = StringUtils.getRandomString(10);
        }
        activity.showDialog();

        Map<String, Object> map = new HashMap<>();
        // activity.token is sent as it stands, since this method does no push registration of its
        // own.
        map.put("androidPushToken", activity.token);
        map.put("phone", phone);
        map.put("uuid", uuid);
        map.put("code", code);
        map.put("password", newPsd);
        RequestBody params = RequestBody.create(MediaType.parse("application/json"), GsonUtils.getInstance().toJson(map));

        HttpHelper.create().register(params).enqueue(new BaseCallback<Bean<Object>>() {
            @Override
            protected void onSuccess(Bean<Object> result) {
                ToastUtils.show("注册成功");
                // The string form of the data is parsed as JSON into LoginDto; an empty string or
                // a null parse result leaves the screen open after the toast.
                String data = result.getData().toString();
                if (StringUtils.isNotEmpty(data)) {
                    LoginDto dto = GsonUtils.getInstance().fromJson(data, LoginDto.class);
                    if (dto != null) {
                        DataHelper.saveLoginDto(dto);
                        activity.startActivity(new Intent(activity, MainActivity.class));
                        // ActivityManager.finishAll runs after MainActivity is started, rather
                        // than finishing only this activity.
                        ActivityManager.getInstance().finishAll();
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                activity.dismissDialog();
            }
        });
    }
}

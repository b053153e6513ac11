/*
 * Password login: the public login checks the inputs, encrypts the password with RSA and
 * Config.key, shows a loading dialog and makes sure a push token is at hand before the private
 * login sends the request. When LoginActivity already holds a token it is used directly; otherwise
 * push registration runs first, and the request goes out from its callback whether registration
 * succeeds or fails. A successful reply is stored as LoginDto and the app moves to MainActivity,
 * while onFinish dismisses the dialog.
 */
package com.bratetra.horseman.ui.login.presenter;

import android.content.Intent;

import com.bratetra.horseman.base.BasePresenter;
import com.bratetra.horseman.constant.Config;
import com.bratetra.horseman.dto.LoginDto;
import com.bratetra.horseman.helper.DataHelper;
import com.bratetra.horseman.net.BaseCallback;
import com.bratetra.horseman.net.Bean;
import com.bratetra.horseman.net.HttpHelper;
import com.bratetra.horseman.ui.MainActivity;
import com.bratetra.horseman.ui.login.LoginActivity;
import com.bratetra.horseman.utils.GsonUtils;
import com.bratetra.horseman.utils.L;
import com.bratetra.horseman.utils.RSAUtil;
import com.bratetra.horseman.utils.StringUtils;
import com.bratetra.horseman.utils.ToastUtils;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushManager;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LoginPresenter extends BasePresenter {
    private final LoginActivity activity;

    public LoginPresenter(LoginActivity activity) {
        this.activity = activity;
    }

    public void login(String phone, String password) {
        // Numbers shorter than 11 characters are rejected with a toast; longer ones pass.
        if (StringUtils.isEmpty(phone) || phone.length() < 11) {
            ToastUtils.show("请输入11位登录手机号");
            return;
        }
        if (StringUtils.isEmpty(password)) {
            ToastUtils.show("请输入登录密码");
            return;
        }

        // If encryption throws, newPsd stays null and login continues with it.
        String newPsd = null;
        /**
         * 加密
         */
        try {
            newPsd = RSAUtil.publicEncrypt(password, Config.key);
        } catch (Exception e) {
            L.e(e);
        }
        // The dialog is shown once here and dismissed only in the request's onFinish, so every
        // path below ends in the private login.
        activity.showDialog();

        String finalNewPsd = newPsd;
        if (StringUtils.isNotEmpty(activity.token)) {
            login(phone, finalNewPsd, activity.token);
        } else {
            // The token is saved on the activity, so a later attempt on the same screen skips
            // registration.
            XGPushManager.registerPush(activity, new XGIOperateCallback() {
                @Override
                public void onSuccess(Object data, int flag) {
                    activity.token = String.valueOf(data);
                    L.d("TPush注册成功，设备token为：" + data);

                    login(phone, finalNewPsd, activity.token);
                }

                @Override
                public void onFail(Object data, int errCode, String msg) {
                    L.d("TPush注册失败，错误码：" + errCode + ",错误信息：" + msg);
                    // On failure activity.token keeps its old value, which may be empty, and the
                    // request is still sent with it.
                    login(phone, finalNewPsd, activity.token);
                }
            });
        }
    }

    private void login(String phone, String psd, String token) {
        Map<String, Object> map = new HashMap<>();
        map.put("androidPushToken", token);
        map.put("phone", phone);
        map.put("password", psd);
        RequestBody params = RequestBody.create(MediaType.parse("application/json"), GsonUtils.getInstance().toJson(map));
        HttpHelper.create().passwordLogin(params).enqueue(new BaseCallback<Bean<Object>>() {
            @Override
            protected void onSuccess(Bean<Object> result) {
                // The string form of the data is parsed as JSON into LoginDto; an empty string or
                // a null parse result leaves the user on the login screen.
                String data = result.getData().toString();
                if (StringUtils.isNotEmpty(data)) {
                    LoginDto dto = GsonUtils.getInstance().fromJson(data, LoginDto.class);
                    if (dto != null) {
                        DataHelper.saveLoginDto(dto);
                        activity.startActivity(new Intent(activity, MainActivity.class));
                        activity.finish();
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Dismisses the dialog shown in the public login once the request finishes.
                activity.dismissDialog();
            }
        });
    }
}

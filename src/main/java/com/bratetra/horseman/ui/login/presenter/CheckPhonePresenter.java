/*
 * Requests an SMS code for changing the password: getCode builds a JSON body from the phone, a
 * fresh 10-character uuid and the captcha ticket and randstr, posts it with sendSmsUpdatePwd, and
 * then tells CheckPhoneActivity to start its countdown.
 */
package com.bratetra.horseman.ui.login.presenter;

import com.bratetra.horseman.base.BasePresenter;
import com.bratetra.horseman.net.BaseCallback;
import com.bratetra.horseman.net.Bean;
import com.bratetra.horseman.net.HttpHelper;
import com.bratetra.horseman.ui.login.CheckPhoneActivity;
import com.bratetra.horseman.utils.GsonUtils;
import com.bratetra.horseman.utils.StringUtils;
import com.bratetra.horseman.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CheckPhonePresenter extends BasePresenter {
    private CheckPhoneActivity activity;
    private String uuid;

    public CheckPhonePresenter(CheckPhoneActivity activity) {
        this.activity = activity;
    }


    public void getCode(String phone, String tick, String rand) {
        // A new uuid is made on each call and kept in the field, replacing the one from any
        // earlier request.
        uuid = StringUtils.getRandomString(10);
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("uuid", uuid);
        map.put("txTicket", tick);
        map.put("txRandstr", rand);
        RequestBody params = RequestBody.create(MediaType.parse("application/json"), GsonUtils.getInstance().toJson(map));

        HttpHelper.create().sendSmsUpdatePwd(params).enqueue(new BaseCallback<Bean<Object>>() {
            @Override
            protected void onSuccess(Bean<Object> result) {
                // Only code 200 shows the sent toast, but sendSuccess runs for any result that
                // reaches onSuccess.
                if (result.getCode() == 200) {
                    ToastUtils.show("发送成功");
                }
                activity.sendSuccess();
            }
        });
    }
}

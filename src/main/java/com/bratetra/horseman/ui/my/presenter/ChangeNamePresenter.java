/*
 * Sends a new nickname to the server, then copies it into the locally saved rider info and closes
 * ChangeNameActivity after a short delay. Empty input stops before any request is made. The body
 * carries only nickName and goes through updateWorkStatus.
 */
package com.bratetra.horseman.ui.my.presenter;

import android.os.Handler;
import android.widget.Toast;

import com.bratetra.horseman.base.BasePresenter;
import com.bratetra.horseman.dto.RiderInfo;
import com.bratetra.horseman.helper.DataHelper;
import com.bratetra.horseman.net.BaseCallback;
import com.bratetra.horseman.net.Bean;
import com.bratetra.horseman.net.HttpHelper;
import com.bratetra.horseman.ui.my.ChangeNameActivity;
import com.bratetra.horseman.utils.GsonUtils;
import com.bratetra.horseman.utils.StringUtils;
import com.bratetra.horseman.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ChangeNamePresenter extends BasePresenter {

    private ChangeNameActivity activity;

    public ChangeNamePresenter(ChangeNameActivity activity) {
        this.activity = activity;
    }

    public void uploadName(String nickName) {

        // An empty name only shows a prompt; no dialog opens and no request is sent.
        if (StringUtils.isEmpty(nickName)) {

            ToastUtils.show("请先输入昵称");
            return;
        }

        activity.showDialog();

        Map<String, String> map = new HashMap<>();
        map.put("nickName", nickName);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), GsonUtils.getInstance().toJson(map));

        HttpHelper.create().updateWorkStatus(requestBody).enqueue(new BaseCallback<Bean<Object>>() {
            @Override
            protected void onSuccess(Bean<Object> objectBean) {
                activity.dismissDialog();
                ToastUtils.showCenter("修改成功", Toast.LENGTH_SHORT);
                // The local copy changes only after the server accepts the name; if no rider info
                // is stored, this return also skips the delayed finish, and the screen stays open.
                RiderInfo riderInfo = DataHelper.getRiderInfo();
                if (riderInfo == null) return;
                riderInfo.setNickName(nickName);
                DataHelper.saveRiderInfo(riderInfo);

                // The Handler posts to the calling thread's looper and closes the screen 500 ms
                // after the success toast.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        activity.finish();
                    }
                }, 500);

            }


            @Override
            public void onFail(String msg) {
                // On failure the dialog closes and a retry prompt appears, while the screen and
                // the typed name stay.
                super.onFail(msg);
                activity.dismissDialog();
                ToastUtils.showCenter("修改失败，请重试", Toast.LENGTH_SHORT);

            }

        });
    }
}

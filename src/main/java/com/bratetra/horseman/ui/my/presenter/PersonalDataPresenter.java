/*
 * Saves a new avatar URL for the rider and keeps the locally stored rider info in step with it.
 * uploadHead rejects an empty URL with a prompt and otherwise sends it as the "avatar" field. On
 * success it writes the URL into the RiderInfo held by DataHelper, saves it and calls the
 * activity's resultDate. Both outcomes close the activity's dialog and show a centered toast.
 */
package com.bratetra.horseman.ui.my.presenter;

import android.widget.Toast;

import com.bratetra.horseman.base.BasePresenter;
import com.bratetra.horseman.dto.RiderInfo;
import com.bratetra.horseman.helper.DataHelper;
import com.bratetra.horseman.net.BaseCallback;
import com.bratetra.horseman.net.Bean;
import com.bratetra.horseman.net.HttpHelper;
import com.bratetra.horseman.ui.my.PersonalDataActivity;
import com.bratetra.horseman.utils.GsonUtils;
import com.bratetra.horseman.utils.StringUtils;
import com.bratetra.horseman.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PersonalDataPresenter extends BasePresenter {
    private final PersonalDataActivity activity;

    public PersonalDataPresenter(PersonalDataActivity activity) {
        this.activity = activity;
    }

    public void uploadHead(final String url) {
        // An empty URL stops here, before any request, and the user is asked to upload an avatar
        // first.
        if(StringUtils.isEmpty(url)) {
            ToastUtils.show("请先上传头像");
            return;
        }
        Map<String, String> sub = new HashMap<>();
        sub.put("avatar", url);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), GsonUtils.getInstance().toJson(sub));
        HttpHelper.create().updateWorkStatus(body).enqueue(new BaseCallback<Bean<Object>>() {

            @Override
            protected void onSuccess(Bean<Object> data) {
                activity.dismissDialog();
                ToastUtils.showCenter("修改成功", Toast.LENGTH_SHORT);
                RiderInfo info = DataHelper.getRiderInfo();
                // Without stored rider info there is nothing to update locally, so resultDate is
                // skipped even though the server call succeeded.
                if (info == null) {
                    return;
                }
                info.setAvatar(url);
                DataHelper.saveRiderInfo(info);
                activity.resultDate();
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
                activity.dismissDialog();
                ToastUtils.showCenter("修改失败,请稍后再试", Toast.LENGTH_SHORT);
            }

        });
    }
}

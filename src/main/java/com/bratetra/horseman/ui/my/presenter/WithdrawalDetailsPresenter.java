/*
 * Loads one withdrawal's details for the detail screen. findDetails wraps the id in a JSON object
 * body and posts it through HttpHelper. On success it passes the returned data to the activity's
 * configDate.
 */
package com.bratetra.horseman.ui.my.presenter;

import com.bratetra.horseman.base.BasePresenter;
import com.bratetra.horseman.dto.WithdrawalDto;
import com.bratetra.horseman.net.BaseCallback;
import com.bratetra.horseman.net.Bean;
import com.bratetra.horseman.net.HttpHelper;
import com.bratetra.horseman.ui.my.WithdrawalDetailActivity;
import com.bratetra.horseman.utils.GsonUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class WithdrawalDetailsPresenter extends BasePresenter {
    private final WithdrawalDetailActivity activity;

    public WithdrawalDetailsPresenter(WithdrawalDetailActivity activity) {
        this.activity = activity;
    }


    public void findDetails(Long iedId) {
        Map<String, Object> map = new HashMap<>();
        map.put("iedId", iedId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), GsonUtils.getInstance().toJson(map));

        HttpHelper.create().withdrawalDetails(body).enqueue(new BaseCallback<Bean<WithdrawalDto>>() {
            @Override
            protected void onSuccess(Bean<WithdrawalDto> bean) {
                // getData is forwarded without a null check, so configDate receives whatever the
                // server returned, null included.
                activity.configDate(bean.getData());
            }
        });
    }
}

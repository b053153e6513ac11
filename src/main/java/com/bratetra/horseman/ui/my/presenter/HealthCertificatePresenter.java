package com.bratetra.horseman.ui.my.presenter;

import android.app.Activity;

import com.bratetra.horseman.base.BasePresenter;
import com.bratetra.horseman.dto.HealthCertificateInfo;
import com.bratetra.horseman.net.BaseCallback;
import com.bratetra.horseman.net.Bean;
import com.bratetra.horseman.net.HttpHelper;
import com.bratetra.horseman.ui.my.HealthCertificateActivity;
import com.bratetra.horseman.utils.GsonUtils;
import com.bratetra.horseman.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HealthCertificatePresenter extends BasePresenter {
    private HealthCertificateActivity activity;

    public HealthCertificatePresenter(HealthCertificateActivity activity) {
        this.activity=activity;
    }

    /**
     * Parameter names do not match the keys sent: phone goes out as healthCertificateNumber, name
     * as issuingUnit, sex as startTime, birthday as endTime and url as healthCertificateImage.
     */
    public void submitData(String phone, String name, String sex, String birthday, String url) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("healthCertificateNumber",phone);
        params.put( "issuingUnit", name);
        params.put("startTime",sex);
        params.put("endTime", birthday);
        params.put("healthCertificateImage",url);
        GsonUtils instance = GsonUtils.getInstance();
        String toJson = instance.toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), toJson);
        HttpHelper.create().healthCertificateAdd(body).enqueue(new BaseCallback<Bean<Object>>() {
            @Override
            protected void onSuccess(Bean<Object> dto) {
                ToastUtils.show("提交成功，等待审核");
                // The result is set before finish() so the calling screen receives RESULT_OK.
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
        });
    }

    public void healthCertificate() {
        HttpHelper.create().healthCertificate().enqueue(new BaseCallback<Bean<HealthCertificateInfo>>() {
            @Override
            protected void onSuccess(Bean<HealthCertificateInfo> data) {
                activity.updateView(data.getData());
            }

            @Override
            public void onFail(String msg) {
                // Only the base failure handling runs; the view is not updated on failure.
                super.onFail(msg);
            }
        });
    }
}

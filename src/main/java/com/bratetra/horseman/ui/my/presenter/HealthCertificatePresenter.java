/*
 * Sends a rider's health certificate for review and loads the certificate already on record, both
 * through HttpHelper, with the results going back to HealthCertificateActivity. submitData packs
 * the five form values into a JSON body. A successful submit tells the user it awaits review,
 * marks the activity RESULT_OK and closes it. healthCertificate fetches the stored record and
 * hands its payload to the activity's updateView.
 */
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
     * Each argument goes out under its own JSON key exactly as given; no field is checked here
     * before the request is built.
     */
    public void submitData(String certificateNumber, String issuingUnit, String startTime, String endTime, String imageUrl) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("healthCertificateNumber",certificateNumber);
        params.put( "issuingUnit", issuingUnit);
        params.put("startTime",startTime);
        params.put("endTime", endTime);
        params.put("healthCertificateImage",imageUrl);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), GsonUtils.getInstance().toJson(params));
        HttpHelper.create().healthCertificateAdd(body).enqueue(new BaseCallback<Bean<Object>>() {
            @Override
            protected void onSuccess(Bean<Object> dto) {
                ToastUtils.show("提交成功，等待审核");
                // RESULT_OK is set before finish so the calling screen receives it when this one
                // closes.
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

            // Adds nothing to the base failure handling, and updateView is not called, so the view
            // keeps whatever it showed before.
            @Override
            public void onFail(String msg) {
                super.onFail(msg);
            }
        });
    }
}

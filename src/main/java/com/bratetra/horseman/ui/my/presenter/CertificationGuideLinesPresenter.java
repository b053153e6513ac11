/*
 * Loads certificate guideline content and passes it to CertificationGuideLinesActivity.updateView,
 * with a progress dialog shown for the length of the request.
 */
package com.bratetra.horseman.ui.my.presenter;

import com.bratetra.horseman.base.BasePresenter;
import com.bratetra.horseman.dto.HealthCertificateGuideLinesInfo;
import com.bratetra.horseman.net.BaseCallback;
import com.bratetra.horseman.net.Bean;
import com.bratetra.horseman.net.HttpHelper;
import com.bratetra.horseman.ui.my.CertificationGuideLinesActivity;

public class CertificationGuideLinesPresenter extends BasePresenter {

    private CertificationGuideLinesActivity activity;

    public CertificationGuideLinesPresenter(CertificationGuideLinesActivity activity) {
        this.activity = activity;
    }

    public void requestCertificationGuideLines() {
        activity.showDialog();
        // Always requests with the same fixed argument, so every call reloads the same guideline
        // content.
        HttpHelper.create()
                .requestCertificateGuideLines("71")
                .enqueue(new BaseCallback<Bean<HealthCertificateGuideLinesInfo>>() {
                    @Override
                    protected void onSuccess(Bean<HealthCertificateGuideLinesInfo> healthCertificateGuideLinesInfoBean) {
                        activity.updateView(healthCertificateGuideLinesInfoBean.getData());
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Dismissing in onFinish rather than onSuccess means the dialog is not
                        // left open only on the success path.
                        activity.dismissDialog();
                    }
                });
    }
}

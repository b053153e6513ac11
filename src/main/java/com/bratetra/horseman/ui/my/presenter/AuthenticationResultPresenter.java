/*
 * Fetches the rider's stored certification info and passes it to
 * AuthenticationResultActivity.config for display. It shows no dialog and adds no failure handling
 * beyond BaseCallback's.
 */
package com.bratetra.horseman.ui.my.presenter;

import com.bratetra.horseman.base.BasePresenter;
import com.bratetra.horseman.dto.CertificationInfoDto;
import com.bratetra.horseman.net.BaseCallback;
import com.bratetra.horseman.net.Bean;
import com.bratetra.horseman.net.HttpHelper;
import com.bratetra.horseman.ui.my.AuthenticationResultActivity;

public class AuthenticationResultPresenter extends BasePresenter {

    private AuthenticationResultActivity activity;

    public AuthenticationResultPresenter(AuthenticationResultActivity activity) {
        this.activity = activity;

    }


    public void certificationInfo() {
        HttpHelper.create().certificationInfo().enqueue(new BaseCallback<Bean<CertificationInfoDto>>() {
            @Override
            protected void onSuccess(Bean<CertificationInfoDto> certificationInfoDtoBean) {
                // The data is handed on exactly as the response returned it.
                activity.config(certificationInfoDtoBean.getData());
            }
        });
    }
}

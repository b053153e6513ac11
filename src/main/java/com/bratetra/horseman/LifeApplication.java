package com.bratetra.horseman;

import android.app.Application;

import com.bratetra.horseman.helper.Mp3Utils;
import com.bratetra.horseman.utils.MySPUtils;
import com.umeng.socialize.UMShareAPI;

public class LifeApplication extends Application {

    private static LifeApplication application;

    public static LifeApplication getApplication() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        // The order sounds are played from files, copied out of the assets here.
        Mp3Utils.getInstance().init(this);
        // Sharing is set up only once the user has agreed to the terms (LoginActivity's dialog
        // does it at that moment).
        if (MySPUtils.getInstance().getBoolean("consentAgreement", false)) {
            initUMShare();
        }
    }

    public void initUMShare() {
        UMShareAPI.get(this);
    }
}

package com.bratetra.horseman.ui.login;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.bratetra.horseman.R;
import com.bratetra.horseman.base.BaseActivity;
import com.bratetra.horseman.databinding.ActivityCheckPhoneBinding;
import com.bratetra.horseman.ui.login.presenter.CheckPhonePresenter;

/**
 * Checks the rider's phone with an SMS code before a password change. Nothing in the app opens it
 * yet; it holds the screen that CheckPhonePresenter reports to.
 */
public class CheckPhoneActivity extends BaseActivity<ActivityCheckPhoneBinding, CheckPhonePresenter> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_check_phone);
        setPresenter(new CheckPhonePresenter(this));
    }

    /**
     * The code was sent; the screen has no countdown of its own to start.
     */
    public void sendSuccess() {
    }
}

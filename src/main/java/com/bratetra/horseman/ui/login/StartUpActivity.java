/*
 * Splash screen that waits 1.5 seconds, then opens the login screen when no login data is stored
 * or the main screen when it is, and finishes itself either way.
 */
package com.bratetra.horseman.ui.login;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.bratetra.horseman.R;
import com.bratetra.horseman.base.BaseActivity;
import com.bratetra.horseman.databinding.ActivityStartUpBinding;
import com.bratetra.horseman.helper.DataHelper;
import com.bratetra.horseman.ui.MainActivity;
import com.bratetra.horseman.ui.login.presenter.StartUpPresenter;
import com.bratetra.horseman.utils.HandlerUtils;

public class StartUpActivity extends BaseActivity<ActivityStartUpBinding, StartUpPresenter> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackStatusBarText();
        setStatusBarColor(getResources().getColor(R.color.white));
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_start_up);
        setPresenter(new StartUpPresenter(this));
        // The 1500 ms delay runs through HandlerUtils while the splash layout stays on screen.
        HandlerUtils.postRunnable(() -> {
            // Left with Back before the delay ended: the app stays closed.
            if (isFinishing()) return;
            if (DataHelper.getLoginDto() == null) {
                startActivity(new Intent(StartUpActivity.this, LoginActivity.class));
            } else {
                startActivity(new Intent(StartUpActivity.this, MainActivity.class));
            }
            // Finishing after startActivity keeps the splash off the back stack, so Back from the
            // next screen does not return here.
            finish();
        }, 1500);
    }
}

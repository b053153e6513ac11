/*
 * Holds a reference to StartUpActivity; this presenter adds no behaviour beyond storing it.
 */
package com.bratetra.horseman.ui.login.presenter;

import com.bratetra.horseman.base.BasePresenter;
import com.bratetra.horseman.ui.login.StartUpActivity;

public class StartUpPresenter extends BasePresenter {


    private StartUpActivity activity;

    public StartUpPresenter(StartUpActivity activity) {
        this.activity = activity;
    }
}

/*
 * Holds the AppealActivity it serves and defines no requests of its own.
 */
package com.bratetra.horseman.ui.my.presenter;

import com.bratetra.horseman.base.BasePresenter;
import com.bratetra.horseman.ui.my.AppealActivity;

public class AppealPresenter extends BasePresenter {

    private final AppealActivity activity;

    public AppealPresenter(AppealActivity activity) {
        this.activity = activity;
    }
}

/*
 * Holds only the ScoreActivity passed in and makes no requests of its own.
 */
package com.bratetra.horseman.ui.my.presenter;

import com.bratetra.horseman.base.BasePresenter;
import com.bratetra.horseman.ui.my.ScoreActivity;

public class ScorePresenter extends BasePresenter {
    private ScoreActivity activity;

    public ScorePresenter(ScoreActivity activity) {
        this.activity = activity;
    }

}

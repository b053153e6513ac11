/*
 * Loads one article by id for WebActivity. findData requests it through HttpHelper and, on
 * success, passes the payload to the activity's onSuccess; no state is kept, so each call makes a
 * new request.
 */
package com.bratetra.horseman.ui.my.presenter;

import com.bratetra.horseman.base.BasePresenter;
import com.bratetra.horseman.dto.ArticleDto;
import com.bratetra.horseman.net.BaseCallback;
import com.bratetra.horseman.net.Bean;
import com.bratetra.horseman.net.HttpHelper;
import com.bratetra.horseman.ui.my.WebActivity;

public class WebPresenter extends BasePresenter {
    private WebActivity activity;

    public WebPresenter(WebActivity activity) {
        this.activity = activity;
    }

    public void findData(String articleId) {
        HttpHelper.create().articleGetInfo(articleId).enqueue(new BaseCallback<Bean<ArticleDto>>() {

            @Override
            protected void onSuccess(Bean<ArticleDto> data) {
                activity.onSuccess(data.getData());
            }
        });
    }
}

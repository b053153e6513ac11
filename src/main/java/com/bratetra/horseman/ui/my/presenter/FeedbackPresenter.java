/*
 * Checks the feedback text, joins the picture entries into one comma-separated string, and posts
 * both as JSON. FeedbackActivity closes once the server stores the feedback.
 */
package com.bratetra.horseman.ui.my.presenter;

import com.bratetra.horseman.base.BasePresenter;
import com.bratetra.horseman.net.BaseCallback;
import com.bratetra.horseman.net.Bean;
import com.bratetra.horseman.net.HttpHelper;
import com.bratetra.horseman.ui.my.FeedbackActivity;
import com.bratetra.horseman.utils.GsonUtils;
import com.bratetra.horseman.utils.StringUtils;
import com.bratetra.horseman.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class FeedbackPresenter extends BasePresenter {

    private FeedbackActivity activity;

    public FeedbackPresenter(FeedbackActivity activity) {
        this.activity = activity;
    }

    public void submit(String value, List<String> data) {
        // Empty text only shows a prompt, before any dialog or request.
        if (StringUtils.isEmpty(value)) {

            ToastUtils.show("请输入意见反馈内容");
            return;
        }
        StringBuilder feedbackPics = new StringBuilder();
        // Every entry gets a trailing comma; for example, ["a.png", "b.png"] builds "a.png,b.png,"
        // before trimming. The list must be non-null for this loop.
        for (String picture : data) {
            feedbackPics.append(picture);
            feedbackPics.append(",");
        }
        // Trims the last comma only when something was appended, so "a.png,b.png," becomes
        // "a.png,b.png" and an empty list sends an empty string.
        if (feedbackPics.length() > 0) {
            feedbackPics = new StringBuilder(feedbackPics.substring(0, feedbackPics.length() - 1));
        }
        activity.showDialog();
        Map<String, String> map = new HashMap<>();
        map.put("feedbackContent", value);
        map.put("feedbackPics", feedbackPics.toString());
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), GsonUtils.getInstance().toJson(map));
        HttpHelper.create().feedback(requestBody).enqueue(new BaseCallback<Bean<Object>>() {
            @Override
            protected void onSuccess(Bean<Object> objectBean) {
                ToastUtils.show("提交成功");
                // Only a stored feedback closes the screen; after a failure what was typed stays.
                activity.finish();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The dialog closes here whether or not the submission succeeded.
                activity.dismissDialog();
            }
        });
    }
}

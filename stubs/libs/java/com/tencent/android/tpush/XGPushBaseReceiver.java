// Stands in for Tencent push's XGPushBaseReceiver: turns a delivered push broadcast into notification callbacks.
package com.tencent.android.tpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class XGPushBaseReceiver extends BroadcastReceiver {

    /** Action of a delivered push; the app's receiver declares it in its intent-filter. */
    public static final String ACTION_PUSH = "com.tencent.android.tpush.action.PUSH";
    /** The notification's text. */
    public static final String EXTRA_CONTENT = "content";
    /** The push's custom content, a JSON string. */
    public static final String EXTRA_CUSTOM_CONTENT = "custom_content";
    /** true: the user clicked the notification; false or absent: it was shown. */
    public static final String EXTRA_CLICKED = "clicked";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ACTION_PUSH.equals(intent.getAction())) {
            return;
        }
        String content = intent.getStringExtra(EXTRA_CONTENT);
        String customContent = intent.getStringExtra(EXTRA_CUSTOM_CONTENT);
        if (intent.getBooleanExtra(EXTRA_CLICKED, false)) {
            onNotificationClickedResult(context, new XGPushClickedResult(content, customContent, NotificationAction.clicked.getType()));
        } else {
            onNotificationShowedResult(context, new XGPushShowedResult(content, customContent));
        }
    }

    public abstract void onRegisterResult(Context context, int errorCode, XGPushRegisterResult message);

    public abstract void onUnregisterResult(Context context, int errorCode);

    public abstract void onSetTagResult(Context context, int errorCode, String tagName);

    public abstract void onDeleteTagResult(Context context, int errorCode, String tagName);

    public abstract void onSetAccountResult(Context context, int errorCode, String account);

    public abstract void onDeleteAccountResult(Context context, int errorCode, String account);

    public abstract void onSetAttributeResult(Context context, int errorCode, String attribute);

    public abstract void onDeleteAttributeResult(Context context, int errorCode, String attribute);

    public abstract void onQueryTagsResult(Context context, int errorCode, String data, String operateName);

    public abstract void onTextMessage(Context context, XGPushTextMessage message);

    public abstract void onNotificationClickedResult(Context context, XGPushClickedResult result);

    public abstract void onNotificationShowedResult(Context context, XGPushShowedResult result);
}

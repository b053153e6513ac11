/*
 * Receives callbacks from the Tencent XG push service; every one is empty except those for a
 * clicked and a shown notification. A click whose custom JSON holds a positive orderId opens the
 * order detail screen. A shown notification plays an alert sound chosen by the messageType in the
 * same kind of JSON.
 */
package com.bratetra.horseman.helper;

import android.content.Context;
import android.content.Intent;

import com.bratetra.horseman.ui.order.OrderDetailActivity;
import com.bratetra.horseman.utils.L;
import com.bratetra.horseman.utils.StringUtils;
import com.tencent.android.tpush.NotificationAction;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;

import org.json.JSONObject;

public class PushHelper extends XGPushBaseReceiver {

    /**
     * Registration, tag, account, attribute, query and text-message results arrive here but are
     * ignored.
     */
    @Override
    public void onRegisterResult(Context context, int errorCode, XGPushRegisterResult message) {

    }

    @Override
    public void onUnregisterResult(Context context, int errorCode) {

    }

    @Override
    public void onSetTagResult(Context context, int errorCode, String tagName) {

    }

    @Override
    public void onDeleteTagResult(Context context, int errorCode, String tagName) {

    }

    @Override
    public void onSetAccountResult(Context context, int i, String s) {

    }

    @Override
    public void onDeleteAccountResult(Context context, int i, String s) {

    }

    @Override
    public void onSetAttributeResult(Context context, int i, String s) {

    }

    @Override
    public void onDeleteAttributeResult(Context context, int i, String s) {

    }

    @Override
    public void onQueryTagsResult(Context context, int i, String s, String s1) {

    }

    @Override
    public void onTextMessage(Context context, XGPushTextMessage xgPushTextMessage) {

    }

    @Override
    public void onNotificationClickedResult(Context context, XGPushClickedResult xgPushClickedResult) {
        L.d("点击了通知");
        L.d(xgPushClickedResult.getContent());
        L.d(xgPushClickedResult.getCustomContent());
        L.d(xgPushClickedResult.toString());
        // Only a plain click counts; all other action types are skipped.
        if (context != null && xgPushClickedResult != null && xgPushClickedResult.getActionType() == NotificationAction.clicked.getType()) {
            String customContent = xgPushClickedResult.getCustomContent();
            if (StringUtils.isNotEmpty(customContent)) {
                try {
                    // optLong gives 0 when the key is missing or not numeric, and the boxed result
                    // is never null, so the check against 0 is what filters those cases. For
                    // example, {"orderId":42} opens order 42, while {} opens nothing.
                    Long orderId = new JSONObject(customContent).optLong("orderId");
                    if (orderId != null && orderId > 0) {
                        Intent intent = new Intent(context, OrderDetailActivity.class);
                        intent.putExtra("orderId", orderId);
                        intent.putExtra("type", "my");
                        // A receiver's context is not an activity, and Android requires this flag
                        // to start an activity from such a context.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        L.d("跳转");
                    }
                } catch (Exception e) {
                    L.e(e);
                }
            }

        }

    }

    @Override
    public void onNotificationShowedResult(Context context, XGPushShowedResult message) {
        L.d("自建通道的通知到来：");
        L.d(message.getContent());
        L.d(message.getCustomContent());
        String customContent = message.getCustomContent();
        if (StringUtils.isNotEmpty(customContent)) {
            try {
                JSONObject object = new JSONObject(customContent);
                String messageType = object.optString("messageType");
                // A messageType of "1" plays the new-order sound, and "2" or "4" plays the cancel
                // sound. Any other value plays nothing, as does a missing key, which optString
                // turns into an empty string. The log line below runs in every case, and a JSON
                // error is only logged.
                if ("1".equals(messageType)) {
                    Mp3Utils.getInstance().play(Mp3Utils.newOrder);
                } else if ("2".equals(messageType) || "4".equals(messageType)) {
                    Mp3Utils.getInstance().play(Mp3Utils.orderCancelTips);
                }
                L.d("播放音乐");
            } catch (Exception e) {
                L.d(e);
            }
        }
    }
}

// Stands in for Tencent push's XGPushClickedResult: a notification the user acted on.
package com.tencent.android.tpush;

/**
 * Holds a clicked push's text, custom JSON and action type, all fixed at construction.
 */
public class XGPushClickedResult {

    private final String content;
    private final String customContent;
    private final int actionType;

    public XGPushClickedResult(String content, String customContent, int actionType) {
        this.content = content;
        this.customContent = customContent;
        this.actionType = actionType;
    }

    public String getContent() {
        return content;
    }

    public String getCustomContent() {
        return customContent;
    }

    public int getActionType() {
        return actionType;
    }

    @Override
    public String toString() {
        return "XGPushClickedResult{content=" + content + ", customContent=" + customContent + ", actionType=" + actionType + "}";
    }
}

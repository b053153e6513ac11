/*
 * Read-only holder for one appeal: the case and description with their pictures, the review's
 * status, message and pictures, a refund amount and two timestamps. Every value stays text,
 * including the refund amount, and splitting the comma-separated picture fields is left to the
 * caller. It is Serializable so it travels inside OrderDto.
 */
package com.bratetra.horseman.dto;

import java.io.Serializable;

/**
 * One appeal on an order. The picture fields hold comma-separated addresses.
 */
public class ZsLifeOrderAppeal implements Serializable {

    private String approveStatus;
    private String appealCase;
    private String appealDesc;
    private String appealPics;
    private String approveMsg;
    private String approvePics;
    private String refundAmount;
    private String createTime;
    private String updateTime;

    public String getApproveStatus() {
        return approveStatus;
    }

    public String getAppealCase() {
        return appealCase;
    }

    public String getAppealDesc() {
        return appealDesc;
    }

    public String getAppealPics() {
        return appealPics;
    }

    public String getApproveMsg() {
        return approveMsg;
    }

    public String getApprovePics() {
        return approvePics;
    }

    public String getRefundAmount() {
        return refundAmount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }
}

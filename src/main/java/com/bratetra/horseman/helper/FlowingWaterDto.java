package com.bratetra.horseman.helper;

import java.math.BigDecimal;

/**
 * One line of the rider's account flow. iedType "1" is an order's income (orderId set), "2" a
 * withdrawal (iedId set); remark is the line's title.
 */
public class FlowingWaterDto {

    public String remark;

    private String iedType;
    private Long orderId;
    private Long iedId;
    private BigDecimal amount;
    private String createTime;

    public String getIedType() {
        return iedType;
    }

    public Long getOrderId() {
        return orderId;
    }

    public Long getIedId() {
        return iedId;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public String getCreateTime() {
        return createTime;
    }
}

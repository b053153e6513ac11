/*
 * Read-only goods line with a picture address, name, specification and an Integer quantity that is
 * null when absent. It is Serializable so it can travel inside a serialized OrderDto.
 */
package com.bratetra.horseman.dto;

import java.io.Serializable;

/**
 * One line of goods in a shop order.
 */
public class OrderGoodsDto implements Serializable {

    private String picUrl;
    private String goodsName;
    private String specifications;
    private Integer number;

    public String getPicUrl() {
        return picUrl;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getSpecifications() {
        return specifications;
    }

    public Integer getNumber() {
        return number;
    }
}

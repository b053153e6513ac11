package com.bratetra.horseman.dto;

import java.io.Serializable;

/**
 * One line of goods in a mall (Zs) order. Unlike OrderGoodsDto, the quantity is text.
 */
public class ZsOrderGoods implements Serializable {

    private String picUrl;
    private String goodsName;
    private String specifications;
    private String number;

    public String getPicUrl() {
        return picUrl;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getSpecifications() {
        return specifications;
    }

    public String getNumber() {
        return number;
    }
}

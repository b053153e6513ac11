package com.bratetra.horseman.ui;

/**
 * The label of one map marker.
 */
public class MarkerNameBean {
    private String shopName;

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }
}

/*
 * Read-only holder for one delivery order. It carries identifiers and status, shop and customer
 * details, timestamps as text, distances and prices, coordinates for both ends, a rider score,
 * appeals and the order's goods. Every field except the three public ones is private, with a
 * getter and no setter, and nothing here computes or checks a value. Being Serializable lets a
 * whole order cross between screens, nested lists included.
 */
package com.bratetra.horseman.dto;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * One delivery order, from the hall or the rider's own list. It travels in an Intent extra, so it
 * and the types of its lists are Serializable. xpoint/ypoint are the shop's latitude/longitude.
 */
public class OrderDto implements Serializable {

    /**
     * These three are public with no getters, so they are read and written directly.
     */
    public String riderName;
    public String riderDistance;
    public String estimatedDeliveryTime;

    private Long orderId;
    private String orderSn;
    private String orderStatus;
    private String shopName;
    private String shopLogo;
    private String shopAddress;
    private String address;
    private String businessPhone;
    private String userPhone;
    private String remark;
    private String createTime;
    private String takeTime;
    private String pickUpTime;
    private String finishTime;
    /**
     * distance, myDistance and freightPrice are BigDecimal, so decimal values stay exact.
     * distanceForDisplay is a separate ready-made string and is not derived from them here.
     */
    private BigDecimal distance;
    private BigDecimal myDistance;
    private String distanceForDisplay;
    private BigDecimal freightPrice;
    private String subsidyPrice;
    /**
     * These coordinates are boxed, so a missing value stays null, and unboxing such a value to
     * double throws NullPointerException.
     */
    private Double xpoint;
    private Double ypoint;
    private Double addressLatitude;
    private Double addressLongitude;
    private Integer riderScore;
    /**
     * Being primitive, an absent value reads as false.
     */
    private boolean appealFlag;
    /**
     * Any of these three lists may be null when absent. goodsList and zsOrderGoods hold the two
     * goods shapes, with quantity as Integer or as text.
     */
    private List<ZsLifeOrderAppeal> appealList;
    private List<OrderGoodsDto> goodsList;
    private List<ZsOrderGoods> zsOrderGoods;

    public Long getOrderId() {
        return orderId;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public String getShopAddress() {
        return shopAddress;
    }

    public String getAddress() {
        return address;
    }

    public String getBusinessPhone() {
        return businessPhone;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public String getRemark() {
        return remark;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getTakeTime() {
        return takeTime;
    }

    public String getPickUpTime() {
        return pickUpTime;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public BigDecimal getDistance() {
        return distance;
    }

    public BigDecimal getMyDistance() {
        return myDistance;
    }

    public String getDistanceForDisplay() {
        return distanceForDisplay;
    }

    public BigDecimal getFreightPrice() {
        return freightPrice;
    }

    public String getSubsidyPrice() {
        return subsidyPrice;
    }

    public Double getXpoint() {
        return xpoint;
    }

    public Double getYpoint() {
        return ypoint;
    }

    public Double getAddressLatitude() {
        return addressLatitude;
    }

    public Double getAddressLongitude() {
        return addressLongitude;
    }

    public Integer getRiderScore() {
        return riderScore;
    }

    public boolean getAppealFlag() {
        return appealFlag;
    }

    public List<ZsLifeOrderAppeal> getAppealList() {
        return appealList;
    }

    public List<OrderGoodsDto> getGoodsList() {
        return goodsList;
    }

    public List<ZsOrderGoods> getZsOrderGoods() {
        return zsOrderGoods;
    }
}

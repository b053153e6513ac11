/*
 * Holds a rider's profile and linked shop in public fields, all strings, including the
 * invited-shop count.
 */
package com.bratetra.horseman.dto;

public class RiderDto {


    public String avatar;
    public String createTime;
    public String fullName;
    public String invitationShopCount;
    public String phone;
    public String riderId;
    public String shopId;
    public String shopLogo;
    public String shopName;


}

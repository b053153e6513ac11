/*
 * Holds a shop's id, name, logo and creation time as public strings.
 */
package com.bratetra.horseman.dto;

public class ShopDto {

    public String createTime;
    public String shopId;
    public String shopLogo;
    public String shopName;

}

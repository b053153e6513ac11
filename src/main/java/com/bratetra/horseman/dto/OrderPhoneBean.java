/*
 * Holds the phone numbers tied to one order, for the rider, the shop and the user, next to the
 * order id.
 */
package com.bratetra.horseman.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OrderPhoneBean implements Serializable {

    /**
     * Each Gson key equals its field name, so a field can be renamed without changing the JSON key
     * it maps to.
     */
    @SerializedName("orderId")
    public String orderId;
    @SerializedName("riderPhone")
    public String riderPhone;
    @SerializedName("shopPhone")
    public String shopPhone;
    @SerializedName("userPhone")
    public String userPhone;


}

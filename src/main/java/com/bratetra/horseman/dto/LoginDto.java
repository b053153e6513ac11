/*
 * Holds the login result: the rider id, an app access token with its expiry value, and an
 * invitation code.
 */
package com.bratetra.horseman.dto;

public class LoginDto {

    /**
     * This is the only public field and is read and written directly, without the getter and
     * setter pair the others have.
     */
    public String riderShopInvitationCode;

    private Long rider;
    private String access_app_token;
    private Long expires_in;

    public String getAccess_app_token() {
        return access_app_token;
    }

    public void setAccess_app_token(String access_app_token) {
        this.access_app_token = access_app_token;
    }

    public Long getRider() {
        return rider;
    }

    public void setRider(Long rider) {
        this.rider = rider;
    }


    public Long getExpires_in() {
        return expires_in;
    }

    public void setExpires_in(Long expires_in) {
        this.expires_in = expires_in;
    }
}

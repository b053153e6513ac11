package com.bratetra.horseman.dto;

import java.math.BigDecimal;

/**
 * The logged-in rider's account. DataHelper caches it as JSON, so the field names are also the
 * keys of that cache.
 */
public class RiderInfo {

    /**
     * Deposit, shown as received.
     */
    public String deposit;

    private Long riderId;
    private String phone;
    private String nickName;
    private String avatar;
    private BigDecimal balance;
    /**
     * "0" not verified, "1" in review, "2" failed, "3" verified.
     */
    private String isRealNameAuth;
    /**
     * "0" resting, "1" taking orders.
     */
    private String workingStatus;
    private String payPassword;
    private String healthCertificateStatus;
    private String riderLevel;

    public Long getRiderId() {
        return riderId;
    }

    public String getPhone() {
        return phone;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public String getIsRealNameAuth() {
        return isRealNameAuth;
    }

    public String getWorkingStatus() {
        return workingStatus;
    }

    public String getPayPassword() {
        return payPassword;
    }

    public String getHealthCertificateStatus() {
        return healthCertificateStatus;
    }

    public String getRiderLevel() {
        return riderLevel;
    }
}

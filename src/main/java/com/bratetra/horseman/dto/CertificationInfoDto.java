package com.bratetra.horseman.dto;

/**
 * The rider's real-name verification record; approveMsg gives the reason of a rejection.
 */
public class CertificationInfoDto {

    private String approveMsg;

    public String getApproveMsg() {
        return approveMsg;
    }
}

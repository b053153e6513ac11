/*
 * Read-only holder for the rider's health certificate as the server sends it. It carries the
 * number, issuing unit, validity dates, image, review status and the reason for a failed review.
 * Every value stays text, with no date parsing or status check here, so callers compare against
 * the codes in the class note themselves.
 */
package com.bratetra.horseman.dto;

/**
 * The rider's health certificate. Dates are "yyyy-MM-dd"; expireStatus "1" expires soon, "2"
 * expired.
 */
public class HealthCertificateInfo {

    private String healthCertificateNumber;
    private String issuingUnit;
    private String startTime;
    private String endTime;
    private String healthCertificateImage;
    private String approveStatus;
    private String approveFailReason;
    private String expireStatus;

    public String getHealthCertificateNumber() {
        return healthCertificateNumber;
    }

    public String getIssuingUnit() {
        return issuingUnit;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getHealthCertificateImage() {
        return healthCertificateImage;
    }

    public String getApproveStatus() {
        return approveStatus;
    }

    public String getApproveFailReason() {
        return approveFailReason;
    }

    public String getExpireStatus() {
        return expireStatus;
    }
}

package com.bratetra.horseman.dto;

import java.math.BigDecimal;

/**
 * One row of the withdrawal history. status "0" in review, "1" paid out (remark tells whether it
 * was credited), "2" rejected (remark gives the reason).
 */
public class WithdrawalRecords {

    private Long id;
    private Long withdrawalId;
    private BigDecimal withdrawalAmount;
    private String status;
    private String remark;
    private String createTime;

    /**
     * Worked out by the list from status and remark; not part of the server's data.
     */
    private transient boolean accountSuccess;
    private transient String reasonRejectionDisplay;

    public Long getId() {
        return id;
    }

    public Long getWithdrawalId() {
        return withdrawalId;
    }

    public BigDecimal getWithdrawalAmount() {
        return withdrawalAmount;
    }

    public String getStatus() {
        return status;
    }

    public String getRemark() {
        return remark;
    }

    public String getCreateTime() {
        return createTime;
    }

    public boolean isAccountSuccess() {
        return accountSuccess;
    }

    public void setAccountSuccess(boolean accountSuccess) {
        this.accountSuccess = accountSuccess;
    }

    public String getReasonRejectionDisplay() {
        return reasonRejectionDisplay;
    }

    public void setReasonRejectionDisplay(String reasonRejectionDisplay) {
        this.reasonRejectionDisplay = reasonRejectionDisplay;
    }
}

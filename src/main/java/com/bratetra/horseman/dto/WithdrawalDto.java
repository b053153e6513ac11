package com.bratetra.horseman.dto;

import java.math.BigDecimal;

/**
 * One withdrawal. WithdrawalPresenter passes it to the detail screen as JSON, so the field names
 * are also the keys of that extra.
 */
public class WithdrawalDto {

    private BigDecimal amount;
    private String bankCard;
    private String serialNumber;
    private String status;
    private String withdrawalTime;
    private String handTime;
    private String arrivalTime;

    public BigDecimal getAmount() {
        return amount;
    }

    public String getBankCard() {
        return bankCard;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getStatus() {
        return status;
    }

    public String getWithdrawalTime() {
        return withdrawalTime;
    }

    public String getHandTime() {
        return handTime;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }
}

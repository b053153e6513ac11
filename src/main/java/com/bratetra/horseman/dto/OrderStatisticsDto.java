/*
 * Holds a rider's order figures: one day's finished count and earnings, the overall order count
 * and money, plus time and week labels. Each value sits behind a getter and setter.
 */
package com.bratetra.horseman.dto;

import java.math.BigDecimal;

public class OrderStatisticsDto {

    private Integer finishDay;
    /**
     * Money is held as BigDecimal, so adding amounts such as 0.1 and 0.2 gives exactly 0.3 instead
     * of drifting as a double would.
     */
    private BigDecimal moneyDay;
    /**
     * Time and week are text labels, and nothing in this class parses them.
     */
    private String time;
    private BigDecimal totalMoney;
    private Integer totalOrder;
    private String week;

    public Integer getFinishDay() {
        return finishDay;
    }

    public void setFinishDay(Integer finishDay) {
        this.finishDay = finishDay;
    }

    public BigDecimal getMoneyDay() {
        return moneyDay;
    }

    public void setMoneyDay(BigDecimal moneyDay) {
        this.moneyDay = moneyDay;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public BigDecimal getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(BigDecimal totalMoney) {
        this.totalMoney = totalMoney;
    }

    public Integer getTotalOrder() {
        return totalOrder;
    }

    public void setTotalOrder(Integer totalOrder) {
        this.totalOrder = totalOrder;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }
}

/*
 * Carries one rider event as shown in a banner: its id, name, title, carousel picture, subsidy,
 * status, details and create and update times. Every field is private with a plain getter and
 * setter. No method checks, converts or defaults a value, so null stays null and whatever the
 * source supplies passes through unchanged.
 */
package com.bratetra.horseman.dto;

public class BannerDto {
    private Long riderEventsId;                   //骑手活动Id
    private String riderEventsName;             //骑手活动名称
    private String eventsTitle;                   //活动主标题
    private String carouselPic;                    //轮播图
    /**
     * The subsidy is kept as text, not a number, so any arithmetic or comparison must parse it
     * first.
     */
    private String subsidyDimension;      //补贴额度
    /**
     * Both times are plain strings and nothing here parses them, so their format is whatever the
     * producer sent.
     */
    private String updateTime;                     //更新时间
    private String createTime;                      //创建时间
    /**
     * Status is free text, and this class enforces no set of allowed values.
     */
    private String status;                                    //状态
    private String eventsDetails;                  //活动详情

    public Long getRiderEventsId() {
        return riderEventsId;
    }

    public void setRiderEventsId(Long riderEventsId) {
        this.riderEventsId = riderEventsId;
    }

    public String getEventsTitle() {
        return eventsTitle;
    }

    public void setEventsTitle(String eventsTitle) {
        this.eventsTitle = eventsTitle;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getRiderEventsName() {
        return riderEventsName;
    }

    public void setRiderEventsName(String riderEventsName) {
        this.riderEventsName = riderEventsName;
    }

    public String getCarouselPic() {
        return carouselPic;
    }

    public void setCarouselPic(String carouselPic) {
        this.carouselPic = carouselPic;
    }

    public String getSubsidyDimension() {
        return subsidyDimension;
    }

    public void setSubsidyDimension(String subsidyDimension) {
        this.subsidyDimension = subsidyDimension;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getEventsDetails() {
        return eventsDetails;
    }

    public void setEventsDetails(String eventsDetails) {
        this.eventsDetails = eventsDetails;
    }
}

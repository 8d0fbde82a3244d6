/*
 * Carries activity state plus a list of per-day entries, as plain mutable fields read and written
 * through getters and setters. The outer object holds two Integer values and the list; each
 * ActivityDetailDTO gives a rebate amount as a string, a day number and a receive flag. Boxed
 * Integer types let a missing value stay null instead of becoming 0.
 */
package com.lorronia.higoTrade.net.http.bean;

import java.util.List;

public class CalendarBean {

    private Integer activityClosed;
    private Integer activityFlag;
    /**
     * Null until setActivityDetail is called; the setter stores the given list itself, so later
     * changes to that list show through getActivityDetail.
     */
    private List<ActivityDetailDTO> activityDetail;

    public Integer getActivityClosed() {
        return activityClosed;
    }

    public void setActivityClosed(Integer activityClosed) {
        this.activityClosed = activityClosed;
    }

    public Integer getActivityFlag() {
        return activityFlag;
    }

    public void setActivityFlag(Integer activityFlag) {
        this.activityFlag = activityFlag;
    }

    public List<ActivityDetailDTO> getActivityDetail() {
        return activityDetail;
    }

    public void setActivityDetail(List<ActivityDetailDTO> activityDetail) {
        this.activityDetail = activityDetail;
    }

    public static class ActivityDetailDTO {

        private String rebateMoney;
        private Integer days;
        private Integer receiveFlag;

        public String getRebateMoney() {
            return rebateMoney;
        }

        public void setRebateMoney(String rebateMoney) {
            this.rebateMoney = rebateMoney;
        }

        public Integer getDays() {
            return days;
        }

        public void setDays(Integer days) {
            this.days = days;
        }

        public Integer getReceiveFlag() {
            return receiveFlag;
        }

        public void setReceiveFlag(Integer receiveFlag) {
            this.receiveFlag = receiveFlag;
        }

        /**
         * Used for debug text; rebateMoney is quoted, while days and receiveFlag print as plain
         * numbers or as null.
         */
        @Override
        public String toString() {
            return "ActivityDetailDTO{" +
                    "rebateMoney='" + rebateMoney + '\'' +
                    ", days=" + days +
                    ", receiveFlag=" + receiveFlag +
                    '}';
        }
    }
}

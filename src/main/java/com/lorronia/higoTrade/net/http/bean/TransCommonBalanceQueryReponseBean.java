/*
 * Mutable data holder with an implicit no-argument constructor and a getter and setter for each
 * field, plus a nested element type for the activityDetail list. Nothing is computed, validated or
 * cross-checked, so flags, counts, balances and bid limits come back exactly as they were set. The
 * primitive int and double fields start at 0 until a setter runs, and the String and List fields
 * start at null. The nested ActivityDetailDTO mixes primitive fields with boxed Integer and Long
 * ones. Four of its setters narrow an Integer argument into a double field, which limits what
 * values can enter through them.
 */
package com.lorronia.higoTrade.net.http.bean;

import java.util.List;

public class TransCommonBalanceQueryReponseBean {

    private int activityClosed;
    /**
     * setActivityDetail stores the list reference it is given, and the getter returns that same
     * reference. A caller that changes the list it passed in, or the list it got back, changes
     * what this bean holds. Passing null leaves the field null.
     */
    private List<ActivityDetailDTO> activityDetail;
    private int activityFlag;
    private int bidUnit;
    private double bonusMoney;
    private int complaintFlag;
    private int complaintNum;
    private int contractFlag;
    private int couponNum;
    /**
     * demoBalance and realBalance are two separate doubles, and no method here links or sums them.
     */
    private double demoBalance;
    private int depositRebateFlag;
    private String depositRebateRemake;
    private int feedBackNum;
    private int feedbackFlag;
    /**
     * maxBid, minBid and bidUnit are independent ints. Nothing here keeps minBid at or below
     * maxBid, or checks either one against bidUnit, so any such rule belongs to the code that
     * reads them.
     */
    private int maxBid;
    private int minBid;
    /**
     * moneyScale and pullNewMax are kept as String, unlike the numeric balance fields, so no
     * parsing or rounding happens here and either may be null.
     */
    private String moneyScale;
    private int pullNewFlag;
    private String pullNewMax;
    private double realBalance;
    private double totalRebate;

    public int getActivityClosed() {
        return activityClosed;
    }

    public List<ActivityDetailDTO> getActivityDetail() {
        return activityDetail;
    }

    public int getActivityFlag() {
        return activityFlag;
    }

    public int getBidUnit() {
        return bidUnit;
    }

    public double getBonusMoney() {
        return bonusMoney;
    }

    public int getComplaintFlag() {
        return complaintFlag;
    }

    public int getComplaintNum() {
        return complaintNum;
    }

    public int getContractFlag() {
        return contractFlag;
    }

    public int getCouponNum() {
        return couponNum;
    }

    public double getDemoBalance() {
        return demoBalance;
    }

    public int getDepositRebateFlag() {
        return depositRebateFlag;
    }

    public String getDepositRebateRemake() {
        return depositRebateRemake;
    }

    public int getFeedBackNum() {
        return feedBackNum;
    }

    public int getFeedbackFlag() {
        return feedbackFlag;
    }

    public int getMaxBid() {
        return maxBid;
    }

    public int getMinBid() {
        return minBid;
    }

    public String getMoneyScale() {
        return moneyScale;
    }

    public int getPullNewFlag() {
        return pullNewFlag;
    }

    public String getPullNewMax() {
        return pullNewMax;
    }

    public double getRealBalance() {
        return realBalance;
    }

    public double getTotalRebate() {
        return totalRebate;
    }

    public void setActivityClosed(int activityClosed) {
        this.activityClosed = activityClosed;
    }

    public void setActivityDetail(List<ActivityDetailDTO> activityDetail) {
        this.activityDetail = activityDetail;
    }

    public void setActivityFlag(int activityFlag) {
        this.activityFlag = activityFlag;
    }

    public void setBidUnit(int bidUnit) {
        this.bidUnit = bidUnit;
    }

    public void setBonusMoney(double bonusMoney) {
        this.bonusMoney = bonusMoney;
    }

    public void setComplaintFlag(int complaintFlag) {
        this.complaintFlag = complaintFlag;
    }

    public void setComplaintNum(int complaintNum) {
        this.complaintNum = complaintNum;
    }

    public void setContractFlag(int contractFlag) {
        this.contractFlag = contractFlag;
    }

    public void setCouponNum(int couponNum) {
        this.couponNum = couponNum;
    }

    public void setDemoBalance(double demoBalance) {
        this.demoBalance = demoBalance;
    }

    public void setDepositRebateFlag(int depositRebateFlag) {
        this.depositRebateFlag = depositRebateFlag;
    }

    public void setDepositRebateRemake(String depositRebateRemake) {
        this.depositRebateRemake = depositRebateRemake;
    }

    public void setFeedBackNum(int feedBackNum) {
        this.feedBackNum = feedBackNum;
    }

    public void setFeedbackFlag(int feedbackFlag) {
        this.feedbackFlag = feedbackFlag;
    }

    public void setMaxBid(int maxBid) {
        this.maxBid = maxBid;
    }

    public void setMinBid(int minBid) {
        this.minBid = minBid;
    }

    public void setMoneyScale(String moneyScale) {
        this.moneyScale = moneyScale;
    }

    public void setPullNewFlag(int pullNewFlag) {
        this.pullNewFlag = pullNewFlag;
    }

    public void setPullNewMax(String pullNewMax) {
        this.pullNewMax = pullNewMax;
    }

    public void setRealBalance(double realBalance) {
        this.realBalance = realBalance;
    }

    public void setTotalRebate(double totalRebate) {
        this.totalRebate = totalRebate;
    }

    /**
     * Element type of activityDetail. It is static nested, so instances are created without an
     * outer bean.
     */
    public static class ActivityDetailDTO {
        private double depositMoney;
        /**
         * diffSeconds and the Integer fields are boxed, so they read as null until set. Unboxing a
         * null, as in long s = getDiffSeconds(), throws NullPointerException.
         */
        private Long diffSeconds;
        private double needDepositMoney;
        private Integer needTradeMoney;
        private Integer needTradeTimes;
        private double rebateMoney;
        private Integer receiveFlag;
        /**
         * task is a primitive int, so it reads 0 rather than null when never set, unlike
         * receiveFlag and the other Integer fields.
         */
        private int task;
        private double tradeMoney;
        private Integer tradeTimes;

        public double getDepositMoney() {
            return depositMoney;
        }

        public Long getDiffSeconds() {
            return diffSeconds;
        }

        public double getNeedDepositMoney() {
            return needDepositMoney;
        }

        public Integer getNeedTradeMoney() {
            return needTradeMoney;
        }

        public Integer getNeedTradeTimes() {
            return needTradeTimes;
        }

        public double getRebateMoney() {
            return rebateMoney;
        }

        public Integer getReceiveFlag() {
            return receiveFlag;
        }

        public int getTask() {
            return task;
        }

        public double getTradeMoney() {
            return tradeMoney;
        }

        public Integer getTradeTimes() {
            return tradeTimes;
        }

        /**
         * Takes an Integer but stores it into a double through intValue() and widening. For
         * example, setDepositMoney(150) makes getDepositMoney() return 150.0. A fractional amount
         * cannot be passed in through this setter, and a null argument throws NullPointerException
         * at intValue().
         */
        public void setDepositMoney(Integer depositMoney) {
            this.depositMoney = depositMoney.intValue();
        }

        public void setDiffSeconds(Long diffSeconds) {
            this.diffSeconds = diffSeconds;
        }

        /**
         * Same Integer-to-double path as setDepositMoney: 40 reads back as 40.0, and a null
         * argument throws NullPointerException.
         */
        public void setNeedDepositMoney(Integer needDepositMoney) {
            this.needDepositMoney = needDepositMoney.intValue();
        }

        /**
         * needTradeMoney stays a boxed Integer, while tradeMoney is stored as a double. Comparing
         * the two unboxes needTradeMoney, which throws if it was never set.
         */
        public void setNeedTradeMoney(Integer needTradeMoney) {
            this.needTradeMoney = needTradeMoney;
        }

        public void setNeedTradeTimes(Integer needTradeTimes) {
            this.needTradeTimes = needTradeTimes;
        }

        /**
         * Same narrowing as setDepositMoney: setRebateMoney(5) gives getRebateMoney() 5.0, and
         * null throws NullPointerException.
         */
        public void setRebateMoney(Integer rebateMoney) {
            this.rebateMoney = rebateMoney.intValue();
        }

        public void setReceiveFlag(Integer receiveFlag) {
            this.receiveFlag = receiveFlag;
        }

        public void setTask(int task) {
            this.task = task;
        }

        /**
         * Same Integer-to-double path: setTradeMoney(300) reads back as 300.0, and null throws
         * NullPointerException.
         */
        public void setTradeMoney(Integer tradeMoney) {
            this.tradeMoney = tradeMoney.intValue();
        }

        public void setTradeTimes(Integer tradeTimes) {
            this.tradeTimes = tradeTimes;
        }
    }
}

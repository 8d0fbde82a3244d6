/*
 * Nine-field holder with a getter and setter each. Eight of its fields, all but rebateMoney, share
 * their names and types with TransCommonBalanceQueryReponseBean, so values can be copied across
 * field by field without conversion. Nothing here computes or checks any value, and unset numbers
 * read 0 while unset Strings read null.
 */
package com.lorronia.higoTrade.net.http.bean;

public class TransCommonVirtualBalanceQueryResponseBean {

    private int bidUnit;
    private double demoBalance;
    private int depositRebateFlag;
    private String depositRebateRemake;
    private int maxBid;
    private int minBid;
    private int pullNewFlag;
    private String pullNewMax;
    /**
     * rebateMoney is a String here, whereas ActivityDetailDTO keeps a field of the same name as a
     * double. Moving a value between them needs an explicit parse or format.
     */
    private String rebateMoney;

    public int getBidUnit() {
        return bidUnit;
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

    public int getMaxBid() {
        return maxBid;
    }

    /**
     * minBid is not checked against maxBid or bidUnit; whatever the setters received is returned.
     */
    public int getMinBid() {
        return minBid;
    }

    public int getPullNewFlag() {
        return pullNewFlag;
    }

    public String getPullNewMax() {
        return pullNewMax;
    }

    public String getRebateMoney() {
        return rebateMoney;
    }

    public void setBidUnit(int bidUnit) {
        this.bidUnit = bidUnit;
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

    public void setMaxBid(int maxBid) {
        this.maxBid = maxBid;
    }

    public void setMinBid(int minBid) {
        this.minBid = minBid;
    }

    public void setPullNewFlag(int pullNewFlag) {
        this.pullNewFlag = pullNewFlag;
    }

    public void setPullNewMax(String pullNewMax) {
        this.pullNewMax = pullNewMax;
    }

    public void setRebateMoney(String rebateMoney) {
        this.rebateMoney = rebateMoney;
    }
}

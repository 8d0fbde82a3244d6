/*
 * Holds a member tier's details: level, withdraw and bid amounts and counts with their minimums, a
 * minimum deposit, three have-prefixed values and a label. All fields except label are primitive
 * ints, so any left unset read as 0 instead of null, which makes a missing value look like a real
 * zero. Values are filled through setters after the default constructor.
 */
package com.lorronia.higoTrade.net.http.bean;

/**
 *  会员详情的数据类
 */
public class ResponseMemberAllBean{

    private int vipLevel;
    /**
     * Amounts are ints, so a fractional amount cannot be held here, unlike the string amounts in
     * the request beans.
     */
    private int withdrawAmount;
    private int withdrawCount;
    private int bidAmount;
    private int bidMinAmount;
    private int bidCount;
    /**
     * Stored as int, not boolean; nothing here limits the value to 0 or 1.
     */
    private int haveVipWaiter;
    private int haveHandleFee;
    private int haveGift;
    private int minDeposit;
    private int withdrawMinAmount;
    /**
     * The only reference field; it stays null when never set.
     */
    private String label;

    public int getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    public int getWithdrawAmount() {
        return withdrawAmount;
    }

    public void setWithdrawAmount(int withdrawAmount) {
        this.withdrawAmount = withdrawAmount;
    }

    public int getWithdrawCount() {
        return withdrawCount;
    }

    public void setWithdrawCount(int withdrawCount) {
        this.withdrawCount = withdrawCount;
    }

    public int getBidAmount() {
        return bidAmount;
    }

    public void setBidAmount(int bidAmount) {
        this.bidAmount = bidAmount;
    }

    public int getBidMinAmount() {
        return bidMinAmount;
    }

    public void setBidMinAmount(int bidMinAmount) {
        this.bidMinAmount = bidMinAmount;
    }

    public int getBidCount() {
        return bidCount;
    }

    public void setBidCount(int bidCount) {
        this.bidCount = bidCount;
    }

    public int getHaveVipWaiter() {
        return haveVipWaiter;
    }

    public void setHaveVipWaiter(int haveVipWaiter) {
        this.haveVipWaiter = haveVipWaiter;
    }

    public int getHaveHandleFee() {
        return haveHandleFee;
    }

    public void setHaveHandleFee(int haveHandleFee) {
        this.haveHandleFee = haveHandleFee;
    }

    public int getHaveGift() {
        return haveGift;
    }

    public void setHaveGift(int haveGift) {
        this.haveGift = haveGift;
    }

    public int getMinDeposit() {
        return minDeposit;
    }

    public void setMinDeposit(int minDeposit) {
        this.minDeposit = minDeposit;
    }

    public int getWithdrawMinAmount() {
        return withdrawMinAmount;
    }

    public void setWithdrawMinAmount(int withdrawMinAmount) {
        this.withdrawMinAmount = withdrawMinAmount;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}

/*
 * Holds one user's membership rights as the server reports them: the VIP level and its label,
 * per-bet and per-withdrawal amount limits, today's bet and withdrawal counts beside their daily
 * maxima, three perk values held as ints, red packet bounds, the remaining turnover to the next
 * level and the VIP end date. Every field is private with one getter and one setter, and no method
 * does any checking. Callers must compare the counts against the maxima themselves. It implements
 * Serializable with no declared serialVersionUID. Adding, removing or retyping a field therefore
 * changes the computed serial version, and instances serialized before the change will not read
 * back.
 */
package com.lorronia.higoTrade.net.http.bean;

import java.io.Serializable;

/**
 * 用户权益返回bean
 */

public class ResponseMemberRightBean implements Serializable {

    /**
     * 会员等级
     */
    private int vipLevel;
    /**
     * 会员等级信息
     */
    private String label;
    /**
     * 投注一次最小金额
     */
    private int bidMinAmount;
    /**
     * 投注一次最大金额
     */
    private int bidMaxAmount;
    /**
     * 单次提现最小金额
     */
    private int withdrawMinAmount;
    /**
     * 单次提现最大金额
     */
    private int withdrawMaxAmount;
    /**
     * 当日已提现次数
     */
    private int withdrawNowCount;
    /**
     * 单日最大提现次数
     */
    private int withdrawMaxCount;
    /**
     * 单笔提现免手续
     */
    private int haveHandleFee;
    /**
     * 晋级赠送
     */
    private int haveGift;
    /**
     * 专属客服
     */
    private int haveVipWaiter;
    /**
     * 红包金额（最小）
     */
    private int minDeposit;
    /**
     * 红包金额（最大）
     */
    private long maxDeposit;
    /**
     * 投注最大笔数
     */
    private int bidCount;
    /**
     * 日投注最大笔数
     */
    private int bidMaxCount;
    /**
     * 剩余升级打码量
     */
    private long toMoney;
    /**
     * 当日已下注数量
     */
    private int bidNowCount;
    /**
     * 下一等级
     */
    private String nextLevel;
    /**
     * vip到期时间
     */
    private String vipEndDate;

    public int getVipLevel() {
        return vipLevel;
    }

    public String getLabel() {
        return label;
    }

    public int getBidMinAmount() {
        return bidMinAmount;
    }

    public int getBidMaxAmount() {
        return bidMaxAmount;
    }

    public int getWithdrawMinAmount() {
        return withdrawMinAmount;
    }

    public int getWithdrawMaxAmount() {
        return withdrawMaxAmount;
    }

    /**
     * The bean keeps this count next to withdrawMaxCount but never compares them. A caller wanting
     * the withdrawals left today must subtract: a maximum of 5 and a current count of 2 gives 3.
     */
    public int getWithdrawNowCount() {
        return withdrawNowCount;
    }

    public int getWithdrawMaxCount() {
        return withdrawMaxCount;
    }

    /**
     * This and the next two perk getters return the raw int as received. The code defines no
     * meaning for any of their values, so each caller decides how to read them.
     */
    public int getHaveHandleFee() {
        return haveHandleFee;
    }

    public int getHaveGift() {
        return haveGift;
    }

    public int getHaveVipWaiter() {
        return haveVipWaiter;
    }

    public int getMinDeposit() {
        return minDeposit;
    }

    /**
     * Returns a long while getMinDeposit returns an int. Comparing the two widens the int to long,
     * and storing this value in an int needs an explicit cast that may truncate.
     */
    public long getMaxDeposit() {
        return maxDeposit;
    }

    public int getBidCount() {
        return bidCount;
    }

    public int getBidMaxCount() {
        return bidMaxCount;
    }

    /**
     * Also a long, unlike the int bet and withdrawal amounts. Arithmetic mixing it with those
     * getters is done in long.
     */
    public long getToMoney() {
        return toMoney;
    }


    /**
     * Paired with getBidMaxCount in the same way as the withdrawal counts. Nothing here stops this
     * count from passing the maximum.
     */
    public int getBidNowCount() {
        return bidNowCount;
    }

    public String getNextLevel() {
        return nextLevel;
    }

    /**
     * The date is kept as the String that was sent and is never parsed. Its format and any time
     * zone depend entirely on the sender.
     */
    public String getVipEndDate() {
        return vipEndDate;
    }

    /**
     * Setters store values as given, with no checks. A negative amount, a minimum above its
     * maximum or a null label are all accepted.
     */
    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setBidMinAmount(int bidMinAmount) {
        this.bidMinAmount = bidMinAmount;
    }

    public void setBidMaxAmount(int bidMaxAmount) {
        this.bidMaxAmount = bidMaxAmount;
    }

    public void setWithdrawMinAmount(int withdrawMinAmount) {
        this.withdrawMinAmount = withdrawMinAmount;
    }

    public void setWithdrawMaxAmount(int withdrawMaxAmount) {
        this.withdrawMaxAmount = withdrawMaxAmount;
    }

    public void setWithdrawNowCount(int withdrawNowCount) {
        this.withdrawNowCount = withdrawNowCount;
    }

    public void setWithdrawMaxCount(int withdrawMaxCount) {
        this.withdrawMaxCount = withdrawMaxCount;
    }

    public void setHaveHandleFee(int haveHandleFee) {
        this.haveHandleFee = haveHandleFee;
    }

    public void setHaveGift(int haveGift) {
        this.haveGift = haveGift;
    }

    public void setHaveVipWaiter(int haveVipWaiter) {
        this.haveVipWaiter = haveVipWaiter;
    }

    public void setMinDeposit(int minDeposit) {
        this.minDeposit = minDeposit;
    }

    public void setMaxDeposit(long maxDeposit) {
        this.maxDeposit = maxDeposit;
    }

    public void setBidCount(int bidCount) {
        this.bidCount = bidCount;
    }

    public void setBidMaxCount(int bidMaxCount) {
        this.bidMaxCount = bidMaxCount;
    }

    public void setToMoney(long toMoney) {
        this.toMoney = toMoney;
    }

    public void setBidNowCount(int bidNowCount) {
        this.bidNowCount = bidNowCount;
    }

    public void setNextLevel(String nextLevel) {
        this.nextLevel = nextLevel;
    }

    public void setVipEndDate(String vipEndDate) {
        this.vipEndDate = vipEndDate;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes. A null string is concatenated as the text
        // null, so a missing label prints as label='null' and cannot be told apart from the
        // literal word.
        return "ResponseMemberRightBean{" +
                "vipLevel=" + vipLevel +
                ", label='" + label + '\'' +
                ", bidMinAmount=" + bidMinAmount +
                ", bidMaxAmount=" + bidMaxAmount +
                ", withdrawMinAmount=" + withdrawMinAmount +
                ", withdrawMaxAmount=" + withdrawMaxAmount +
                ", withdrawNowCount=" + withdrawNowCount +
                ", withdrawMaxCount=" + withdrawMaxCount +
                ", haveHandleFee=" + haveHandleFee +
                ", haveGift=" + haveGift +
                ", haveVipWaiter=" + haveVipWaiter +
                ", minDeposit=" + minDeposit +
                ", maxDeposit=" + maxDeposit +
                ", bidCount=" + bidCount +
                ", bidMaxCount=" + bidMaxCount +
                ", toMoney=" + toMoney +
                ", bidNowCount=" + bidNowCount +
                ", nextLevel='" + nextLevel + '\'' +
                ", vipEndDate='" + vipEndDate + '\'' +
                '}';
    }

}

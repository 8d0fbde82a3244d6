/*
 * Describes withdrawal settings and the payout account for one user. It holds amount bounds and a
 * unit as ints, total and real balances as doubles, limit and rate texts, counters and flags, and
 * bank and contact details. Each field has a plain getter and setter with no validation. The class
 * therefore does not enforce that minAmount is at most maxAmount or that an amount lies between
 * them; any such check belongs to the code that reads these values.
 */
package com.lorronia.higoTrade.net.http.bean;

public class TransWithdrawCardInfoReponse {
    /**
     * unit, maxAmount and minAmount are int, so a bound like 100.5 cannot be expressed. A value
     * never set reads as 0, which leaves a range of minAmount 0 to maxAmount 0.
     */
    private int unit;
    private int maxAmount;
    private int minAmount;
    /**
     * Balances are doubles while the bounds are ints. Comparing realBalance 99.99 with minAmount
     * 100 promotes the int to double, giving 99.99 < 100.0.
     */
    private double totalBalance;
    private double realBalance;
    /**
     * Limit, rate and content values are strings returned exactly as stored. Turning them into
     * numbers is up to the caller.
     */
    private String withdrawLimit;
    private String newTradeWithdrawRate;
    private String oldTradeWithdrawRate;
    private String withdarwContent;
    /**
     * times and isWihtdraw are plain ints defaulting to 0; this class attaches no meaning to
     * particular values.
     */
    private int times;
    private int isWihtdraw;
    /**
     * Bank card number, holder name and contact fields are plain strings that pass through
     * unchanged, so empty or null values are not rejected here.
     */
    private String bankCardNo;
    private String holderName;
    private String ifsc;
    private String address;
    private String rebateBidFee;
    private String mobile;
    private String email;

    public String getAddress() {
        return address;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public String getEmail() {
        return email;
    }

    public String getHolderName() {
        return holderName;
    }

    public String getIfsc() {
        return ifsc;
    }

    public int getIsWihtdraw() {
        return isWihtdraw;
    }

    public int getMaxAmount() {
        return maxAmount;
    }

    public int getMinAmount() {
        return minAmount;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNewTradeWithdrawRate() {
        return newTradeWithdrawRate;
    }

    public String getOldTradeWithdrawRate() {
        return oldTradeWithdrawRate;
    }

    public double getRealBalance() {
        return realBalance;
    }

    public String getRebateBidFee() {
        return rebateBidFee;
    }

    public int getTimes() {
        return times;
    }

    public double getTotalBalance() {
        return totalBalance;
    }

    public int getUnit() {
        return unit;
    }

    public String getWithdarwContent() {
        return withdarwContent;
    }

    public String getWithdrawLimit() {
        return withdrawLimit;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setHolderName(String holderName) {
        this.holderName = holderName;
    }

    public void setIfsc(String ifsc) {
        this.ifsc = ifsc;
    }

    public void setIsWihtdraw(int isWihtdraw) {
        this.isWihtdraw = isWihtdraw;
    }

    public void setMaxAmount(int maxAmount) {
        this.maxAmount = maxAmount;
    }

    public void setMinAmount(int minAmount) {
        this.minAmount = minAmount;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNewTradeWithdrawRate(String newTradeWithdrawRate) {
        this.newTradeWithdrawRate = newTradeWithdrawRate;
    }

    public void setOldTradeWithdrawRate(String oldTradeWithdrawRate) {
        this.oldTradeWithdrawRate = oldTradeWithdrawRate;
    }

    public void setRealBalance(double realBalance) {
        this.realBalance = realBalance;
    }

    public void setRebateBidFee(String rebateBidFee) {
        this.rebateBidFee = rebateBidFee;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public void setTotalBalance(double totalBalance) {
        this.totalBalance = totalBalance;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    public void setWithdarwContent(String withdarwContent) {
        this.withdarwContent = withdarwContent;
    }

    public void setWithdrawLimit(String withdrawLimit) {
        this.withdrawLimit = withdrawLimit;
    }
}

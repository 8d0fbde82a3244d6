/*
 * Holds twelve order parameters, all set at once by its only constructor and exposed through
 * getters. The int codes, long timestamp and String rates, times and money are copied in
 * unchanged, with no parsing, range check or null check. Because every argument must be given at
 * construction, no instance exists with fields left at their defaults unless the caller passes
 * such values.
 */
package com.lorronia.higoTrade.net.http.bean;

public class TransInitiateRequestBean {

    /**
     * tradeType is a primitive int, so it cannot be null, and setTradeType accepts any int.
     */
    private int tradeType;
    private String property;//交易属性
    private String odds;//交易赔率
    private String bidRate;//起始下单价
    private String bidTime;//下单时的标准时间戳
    private int upOrDown;//下单类型  买涨 买跌
    private String bidMoney;//下单金额
    private long queryTimestamp;//query获取的时间戳(矫正时间)
    private String identiCode;//订单随机码
    private String propertyType;//交易分类属性
    private int couponId;//优惠券id
    private int dataFlag;//数据来源标示

    /**
     * The twelve arguments are positional, and four String parameters sit side by side (property,
     * odds, bidRate and bidTime), so swapping two of them still compiles. Each argument is
     * assigned straight to the field of the same name; for example, a bidMoney of "10" stays "10"
     * and is not converted to a number.
     */
    public TransInitiateRequestBean(int tradeType, String property, String odds, String bidRate,
                                    String bidTime, int upOrDown, String bidMoney, long queryTimestamp, String identiCode, String propertyType, int couponId, int dataFlag) {
        this.tradeType = tradeType;
        this.property = property;
        this.odds = odds;
        this.bidRate = bidRate;
        this.bidTime = bidTime;
        this.upOrDown = upOrDown;
        this.bidMoney = bidMoney;
        // queryTimestamp is a long while bidTime is a String. Both are stored independently, and
        // nothing here compares or converts them.
        this.queryTimestamp = queryTimestamp;
        this.identiCode = identiCode;
        this.propertyType=propertyType;
        this.couponId=couponId;
        this.dataFlag=dataFlag;
    }

    public String getBidMoney() {
        return bidMoney;
    }

    public String getBidRate() {
        return bidRate;
    }

    public String getBidTime() {
        return bidTime;
    }

    public int getCouponId() {
        return couponId;
    }

    public int getDataFlag() {
        return dataFlag;
    }

    public String getIdentiCode() {
        return identiCode;
    }

    public String getOdds() {
        return odds;
    }

    public String getProperty() {
        return property;
    }

    public String getPropertyType() {
        return propertyType;
    }

    public long getQueryTimestamp() {
        return queryTimestamp;
    }

    public int getTradeType() {
        return tradeType;
    }

    public int getUpOrDown() {
        return upOrDown;
    }

    public void setBidMoney(String bidMoney) {
        this.bidMoney = bidMoney;
    }

    public void setBidRate(String bidRate) {
        this.bidRate = bidRate;
    }

    public void setBidTime(String bidTime) {
        this.bidTime = bidTime;
    }

    public void setCouponId(int couponId) {
        this.couponId = couponId;
    }

    public void setIdentiCode(String identiCode) {
        this.identiCode = identiCode;
    }

    public void setOdds(String odds) {
        this.odds = odds;
    }

    public void setProperty(String property) {
        this.property = property;
    }

    public void setPropertyType(String propertyType) {
        this.propertyType = propertyType;
    }

    public void setQueryTimestamp(long queryTimestamp) {
        this.queryTimestamp = queryTimestamp;
    }

    public void setTradeType(int tradeType) {
        this.tradeType = tradeType;
    }

    /**
     * Any int is accepted here; no check limits upOrDown to a fixed set of codes.
     */
    public void setUpOrDown(int upOrDown) {
        this.upOrDown = upOrDown;
    }
}

/*
 * Bundles the parameters for starting a trade: identifiers, the chosen property and its type,
 * odds, rate, time, direction, stake, a query timestamp, a code string and a data flag. All eleven
 * values are set together by the constructor. Each also has its own getter and setter that copy it
 * without checking.
 */
package com.lorronia.higoTrade.net.http.bean;

public class TransVirtualInitiateRequestBean {
    private String virtualId;
    private String property;
    private int odds;
    private String bidRate;
    private String bidTime;
    private int upOrDown;
    /**
     * bidMoney, like bidRate, is a string, so the exact text given is kept with no rounding.
     * Nothing here confirms that it is a number.
     */
    private String bidMoney;
    /**
     * queryTimestamp is a long, wide enough for millisecond counts such as
     * System.currentTimeMillis() without overflow. The class itself imposes no unit.
     */
    private long queryTimestamp;
    private String identiCode;
    private String propertyType;
    private int dataFlag;

    /**
     * Arguments are positional and several neighbours share a type. Passing bidRate and bidTime,
     * both String, in the wrong order, or identiCode and propertyType, compiles without error and
     * stores the swapped values.
     */
    public TransVirtualInitiateRequestBean(String virtualId, String property, int odds, String bidRate, String bidTime, int upOrDown, String bidMoney, long queryTimestamp, String identiCode, String propertyType, int dataFlag) {
        this.virtualId = virtualId;
        this.property = property;
        this.odds = odds;
        this.bidRate = bidRate;
        this.bidTime = bidTime;
        this.upOrDown = upOrDown;
        this.bidMoney = bidMoney;
        this.queryTimestamp = queryTimestamp;
        this.identiCode = identiCode;
        this.propertyType = propertyType;
        this.dataFlag = dataFlag;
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

    public int getDataFlag() {
        return dataFlag;
    }

    public String getIdentiCode() {
        return identiCode;
    }

    public int getOdds() {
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

    public int getUpOrDown() {
        return upOrDown;
    }

    public String getVirtualId() {
        return virtualId;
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

    public void setDataFlag(int dataFlag) {
        this.dataFlag = dataFlag;
    }

    public void setIdentiCode(String identiCode) {
        this.identiCode = identiCode;
    }

    public void setOdds(int odds) {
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

    public void setUpOrDown(int upOrDown) {
        this.upOrDown = upOrDown;
    }

    public void setVirtualId(String virtualId) {
        this.virtualId = virtualId;
    }
}

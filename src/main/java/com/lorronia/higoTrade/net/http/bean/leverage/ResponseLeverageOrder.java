/*
 * Gson-mapped holder for a leverage-order response whose JSON wraps a single "trade" object. Each
 * Trade field with @SerializedName takes its value from the JSON key named there. The unannotated
 * fields (currentRate, holdNum, maxTimes, realMoney, spreadsRate, isLoading, closeOrderTime) have
 * no server key of their own and change through their setters unless the JSON happens to carry a
 * key with the same field name. Both classes implement Serializable so a parsed order can be
 * passed through Java serialization. Beyond accessors, the only logic is Trade.toString.
 */
package com.lorronia.higoTrade.net.http.bean.leverage;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Java serialization of this object requires the Trade it holds to be Serializable as well, which
 * the nested class provides.
 */
public class ResponseLeverageOrder implements Serializable {

    /**
     * Stays null when the response has no "trade" key or sends it as JSON null, so callers must
     * check getTrade() before reading from it.
     */
    @SerializedName("trade")
    private Trade trade;

    public Trade getTrade() {
        return trade;
    }

    public void setTrade(Trade trade) {
        this.trade = trade;
    }

    /**
     * Declared static so Gson can create it without an enclosing ResponseLeverageOrder instance.
     */
    public static class Trade implements Serializable {
        @SerializedName("account")
        private String account;

        @SerializedName("asset")
        private String asset;

        /**
         * The boxed Integer and Long fields stay null when a key is missing or null in the JSON,
         * so check them before unboxing into int or long, or unboxing throws NullPointerException.
         */
        @SerializedName("bidFee")
        private Integer bidFee;
        @SerializedName("bidStatus")
        private Integer bidStatus;
        @SerializedName("closeEpoch")
        private Long closeEpoch;
        @SerializedName("closeRate")
        private String closeRate;
        @SerializedName("closeTime")
        private String closeTime;
        @SerializedName("createDate")
        private String createDate;
        /**
         * Maps the lowercase "createtime" key, separate from "createDate"; both are kept and
         * printed by toString.
         */
        @SerializedName("createtime")
        private String createtime;
        @SerializedName("dataSource")
        private Integer dataSource;
        @SerializedName("demoOrReal")
        private Integer demoOrReal;
        @SerializedName("earning")
        private Integer earning;
        @SerializedName("haveOrder")
        private Integer haveOrder;
        @SerializedName("keepMinutes")
        private Integer keepMinutes;
        /**
         * A primitive float, unlike the boxed fields, so a missing "maxRate" key leaves 0.0 and
         * cannot be told apart from a real zero; minRate behaves the same way.
         */
        @SerializedName("maxRate")
        private float maxRate;
        @SerializedName("maxTimesRate")
        private Integer maxTimesRate;
        @SerializedName("minRate")
        private float minRate;
        @SerializedName("openEpoch")
        private Long openEpoch;
        @SerializedName("openRate")
        private String openRate;
        @SerializedName("openTime")
        private String openTime;
        @SerializedName("serviceFee")
        private Integer serviceFee;
        @SerializedName("stopLoseRate")
        private Integer stopLoseRate;
        @SerializedName("symbol")
        private String symbol;
        @SerializedName("tickState")
        private Integer tickState;
        @SerializedName("times")
        private Integer times;
        @SerializedName("totalFee")
        private Integer totalFee;
        @SerializedName("tradeId")
        private String tradeId;
        @SerializedName("upOrDown")
        private Integer upOrDown;
        @SerializedName("updatetime")
        private String updatetime;
        @SerializedName("userId")
        private Integer userId;
        private String currentRate;
        /**
         * Primitive ints default to 0 until set, so 0 also means "never assigned".
         */
        private int holdNum, maxTimes;
        /**
         * Primitive floats default to 0.0f until set through setRealMoney or setSpreadsRate.
         */
        private float realMoney, spreadsRate;

        /**
         * The getter is isLoading() and the setter setLoading(boolean); Gson ignores these
         * accessors and would read a JSON key named "isLoading" directly into the field.
         */
        private boolean isLoading;
        // 自定义平仓的时间
        private long closeOrderTime;

        public String getAccount() {
            return account;
        }

        public String getAsset() {
            return asset;
        }

        public Integer getBidFee() {
            return bidFee;
        }

        public Integer getBidStatus() {
            return bidStatus;
        }

        public Long getCloseEpoch() {
            return closeEpoch;
        }

        public long getCloseOrderTime() {
            return closeOrderTime;
        }

        public String getCloseRate() {
            return closeRate;
        }

        public String getCloseTime() {
            return closeTime;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getCurrentRate() {
            return currentRate;
        }

        public Integer getDataSource() {
            return dataSource;
        }

        public Integer getDemoOrReal() {
            return demoOrReal;
        }

        public Integer getEarning() {
            return earning;
        }

        public Integer getHaveOrder() {
            return haveOrder;
        }

        public int getHoldNum() {
            return holdNum;
        }

        public Integer getKeepMinutes() {
            return keepMinutes;
        }

        public float getMaxRate() {
            return maxRate;
        }

        public int getMaxTimes() {
            return maxTimes;
        }

        public Integer getMaxTimesRate() {
            return maxTimesRate;
        }

        public float getMinRate() {
            return minRate;
        }

        public Long getOpenEpoch() {
            return openEpoch;
        }

        public String getOpenRate() {
            return openRate;
        }

        public String getOpenTime() {
            return openTime;
        }

        public float getRealMoney() {
            return realMoney;
        }

        public Integer getServiceFee() {
            return serviceFee;
        }

        public float getSpreadsRate() {
            return spreadsRate;
        }

        public Integer getStopLoseRate() {
            return stopLoseRate;
        }

        public String getSymbol() {
            return symbol;
        }

        public Integer getTickState() {
            return tickState;
        }

        public Integer getTimes() {
            return times;
        }

        public Integer getTotalFee() {
            return totalFee;
        }

        public String getTradeId() {
            return tradeId;
        }

        public Integer getUpOrDown() {
            return upOrDown;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public Integer getUserId() {
            return userId;
        }

        /**
         * Reads the client-side flag set by setLoading; false by default.
         */
        public boolean isLoading() {
            return isLoading;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public void setAsset(String asset) {
            this.asset = asset;
        }

        public void setBidFee(Integer bidFee) {
            this.bidFee = bidFee;
        }

        public void setBidStatus(Integer bidStatus) {
            this.bidStatus = bidStatus;
        }

        public void setCloseEpoch(Long closeEpoch) {
            this.closeEpoch = closeEpoch;
        }

        public void setCloseOrderTime(long closeOrderTime) {
            this.closeOrderTime = closeOrderTime;
        }

        public void setCloseRate(String closeRate) {
            this.closeRate = closeRate;
        }

        public void setCloseTime(String closeTime) {
            this.closeTime = closeTime;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setCurrentRate(String currentRate) {
            this.currentRate = currentRate;
        }

        public void setDataSource(Integer dataSource) {
            this.dataSource = dataSource;
        }

        public void setDemoOrReal(Integer demoOrReal) {
            this.demoOrReal = demoOrReal;
        }

        public void setEarning(Integer earning) {
            this.earning = earning;
        }

        public void setHaveOrder(Integer haveOrder) {
            this.haveOrder = haveOrder;
        }

        public void setHoldNum(int holdNum) {
            this.holdNum = holdNum;
        }

        public void setKeepMinutes(Integer keepMinutes) {
            this.keepMinutes = keepMinutes;
        }

        /**
         * The parameter is named loading while the field is isLoading, so no this. qualifier is
         * needed.
         */
        public void setLoading(boolean loading) {
            isLoading = loading;
        }

        public void setMaxRate(float maxRate) {
            this.maxRate = maxRate;
        }

        public void setMaxTimes(int maxTimes) {
            this.maxTimes = maxTimes;
        }

        public void setMaxTimesRate(Integer maxTimesRate) {
            this.maxTimesRate = maxTimesRate;
        }

        public void setMinRate(float minRate) {
            this.minRate = minRate;
        }

        public void setOpenEpoch(Long openEpoch) {
            this.openEpoch = openEpoch;
        }

        public void setOpenRate(String openRate) {
            this.openRate = openRate;
        }

        public void setOpenTime(String openTime) {
            this.openTime = openTime;
        }

        public void setRealMoney(float realMoney) {
            this.realMoney = realMoney;
        }

        public void setServiceFee(Integer serviceFee) {
            this.serviceFee = serviceFee;
        }

        public void setSpreadsRate(float spreadsRate) {
            this.spreadsRate = spreadsRate;
        }

        public void setStopLoseRate(Integer stopLoseRate) {
            this.stopLoseRate = stopLoseRate;
        }

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }

        public void setTickState(Integer tickState) {
            this.tickState = tickState;
        }

        public void setTimes(Integer times) {
            this.times = times;
        }

        public void setTotalFee(Integer totalFee) {
            this.totalFee = totalFee;
        }

        public void setTradeId(String tradeId) {
            this.tradeId = tradeId;
        }

        public void setUpOrDown(Integer upOrDown) {
            this.upOrDown = upOrDown;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }

        public void setUserId(Integer userId) {
            this.userId = userId;
        }

        @Override
        public String toString() {
            // Prints all 30 @SerializedName fields and none of the client-side fields. Null values
            // print as null, and string fields are wrapped in single quotes, so userId 7 with no
            // account gives "Trade{userId=7, account='null', ...".
            final StringBuilder sb = new StringBuilder("Trade{");
            sb.append("userId=").append(userId);
            sb.append(", account='").append(account).append('\'');
            sb.append(", haveOrder=").append(haveOrder);
            sb.append(", tradeId='").append(tradeId).append('\'');
            sb.append(", asset='").append(asset).append('\'');
            sb.append(", symbol='").append(symbol).append('\'');
            sb.append(", dataSource=").append(dataSource);
            sb.append(", openRate='").append(openRate).append('\'');
            sb.append(", openTime='").append(openTime).append('\'');
            sb.append(", bidFee=").append(bidFee);
            sb.append(", upOrDown=").append(upOrDown);
            sb.append(", closeRate='").append(closeRate).append('\'');
            sb.append(", closeTime='").append(closeTime).append('\'');
            sb.append(", bidStatus=").append(bidStatus);
            sb.append(", earning=").append(earning);
            sb.append(", totalFee=").append(totalFee);
            sb.append(", openEpoch=").append(openEpoch);
            sb.append(", closeEpoch=").append(closeEpoch);
            sb.append(", serviceFee=").append(serviceFee);
            sb.append(", times=").append(times);
            sb.append(", maxTimesRate=").append(maxTimesRate);
            // maxRate and minRate are floats but are quoted like strings, so a value of 1.5 prints
            // as maxRate='1.5'.
            sb.append(", maxRate='").append(maxRate).append('\'');
            sb.append(", stopLoseRate=").append(stopLoseRate);
            sb.append(", minRate='").append(minRate).append('\'');
            sb.append(", keepMinutes=").append(keepMinutes);
            sb.append(", createDate='").append(createDate).append('\'');
            sb.append(", createtime='").append(createtime).append('\'');
            sb.append(", updatetime='").append(updatetime).append('\'');
            sb.append(", tickState=").append(tickState);
            sb.append(", demoOrReal=").append(demoOrReal);
            sb.append('}');
            return sb.toString();
        }
    }
}

/*
 * Holds one trade record inside an outer object. The outer class keeps a single reference to an
 * instance of its inner class trade, which carries the record's identity, instrument, direction,
 * fees, rates, times, status and odds. Every member is a plain getter or setter with no checks or
 * conversion, so stored values come back unchanged. Because trade is a non-static inner class,
 * each trade instance is bound to an existing TransResultSingleReponseBean and is built as
 * outer.new trade().
 */
package com.lorronia.higoTrade.net.http.bean;

import java.io.Serializable;

public class TransResultSingleReponseBean implements Serializable {

    /**
     * Starts as null, so getTrade returns null until setTrade runs or the field is filled some
     * other way. Callers must check it before reading nested fields.
     */
    private trade trade;

    public TransResultSingleReponseBean.trade getTrade() {
        return trade;
    }

    public void setTrade(TransResultSingleReponseBean.trade trade) {
        this.trade = trade;
    }

    /**
     * As an inner rather than static nested class, each instance keeps a hidden reference to its
     * enclosing bean. Java serialization of a trade therefore also writes that enclosing object,
     * which works because both classes implement Serializable.
     */
    public class trade implements Serializable{

        /**
         * Numeric fields are primitives, so a value never set reads as 0 rather than null. For
         * example, a trade with no earning recorded reports getEarning() == 0, which cannot be
         * told apart from a real zero.
         */
        private int id;
        private int userId;
        private String symbolType;
        private String symbol;
        private String asset;
        private String logo;
        private int upOrDown;
        /**
         * totalFee and bidFee are int, so amounts with a fractional part, such as 10.5, cannot be
         * held in this type.
         */
        private int totalFee;
        private int bidFee;
        /**
         * Rates and times stay as strings with no parsing here. Their format is whatever the
         * producer wrote, and any numeric or date handling happens in the caller.
         */
        private String openRate;
        private String closeRate;
        private String openTime;
        private String closeTime;
        private String createtime;
        private String updatetime;
        private int bidStatus;
        private int earning;
        private int demoOrReal;
        private int odds;
        /**
         * logo and flashFlag exist in this trade type but not in the trade type of
         * TransVirtualInitiateReponseBean, so code that converts between the two cannot fill them
         * from the other side.
         */
        private int flashFlag;

        public String getAsset() {
            return asset;
        }

        public int getBidFee() {
            return bidFee;
        }

        public int getBidStatus() {
            return bidStatus;
        }

        public String getCloseRate() {
            return closeRate;
        }

        public String getCloseTime() {
            return closeTime;
        }

        public String getCreatetime() {
            return createtime;
        }

        public int getDemoOrReal() {
            return demoOrReal;
        }

        public int getEarning() {
            return earning;
        }

        public int getFlashFlag() {
            return flashFlag;
        }

        public int getId() {
            return id;
        }

        public String getLogo() {
            return logo;
        }

        public int getOdds() {
            return odds;
        }

        public String getOpenRate() {
            return openRate;
        }

        public String getOpenTime() {
            return openTime;
        }

        public String getSymbol() {
            return symbol;
        }

        public String getSymbolType() {
            return symbolType;
        }

        public int getTotalFee() {
            return totalFee;
        }

        public int getUpOrDown() {
            return upOrDown;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public int getUserId() {
            return userId;
        }

        public void setAsset(String asset) {
            this.asset = asset;
        }

        public void setBidFee(int bidFee) {
            this.bidFee = bidFee;
        }

        public void setBidStatus(int bidStatus) {
            this.bidStatus = bidStatus;
        }

        public void setCloseRate(String closeRate) {
            this.closeRate = closeRate;
        }

        public void setCloseTime(String closeTime) {
            this.closeTime = closeTime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setDemoOrReal(int demoOrReal) {
            this.demoOrReal = demoOrReal;
        }

        public void setEarning(int earning) {
            this.earning = earning;
        }

        public void setFlashFlag(int flashFlag) {
            this.flashFlag = flashFlag;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setOdds(int odds) {
            this.odds = odds;
        }

        public void setOpenRate(String openRate) {
            this.openRate = openRate;
        }

        public void setOpenTime(String openTime) {
            this.openTime = openTime;
        }

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }

        public void setSymbolType(String symbolType) {
            this.symbolType = symbolType;
        }

        public void setTotalFee(int totalFee) {
            this.totalFee = totalFee;
        }

        public void setUpOrDown(int upOrDown) {
            this.upOrDown = upOrDown;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }
}

/*
 * Wraps the trade record returned after starting a trade. The outer class holds one reference to
 * an instance of the inner class trade, whose fields cover ids, instrument, direction, fees,
 * rates, times, status, earning, mode and odds. Accessors store and return values with no checks
 * or derived values. Unlike the trade type in TransResultSingleReponseBean, neither class here
 * implements Serializable, and this trade has no logo or flashFlag fields.
 */
package com.lorronia.higoTrade.net.http.bean;

public class TransVirtualInitiateReponseBean {

    /**
     * Null until set, so callers reading trade fields must handle an absent trade.
     */
    private TransVirtualInitiateReponseBean.trade trade;

    public TransVirtualInitiateReponseBean.trade getTrade() {
        return trade;
    }

    public void setTrade(TransVirtualInitiateReponseBean.trade trade) {
        this.trade = trade;
    }

    /**
     * A non-static inner class, so each instance is tied to an enclosing
     * TransVirtualInitiateReponseBean. It can only be constructed directly as outer.new trade().
     */
    public class trade {

        /**
         * Primitive int fields default to 0 when unset, so an id or status of 0 may mean either a
         * real value or no value.
         */
        private int id;
        private int userId;
        private String symbolType;
        private String symbol;
        private String asset;
        private int upOrDown;
        private int totalFee;
        /**
         * bidFee is a long here while totalFee stays int, so bidFee can hold values past
         * Integer.MAX_VALUE (2147483647). Assigning it into an int needs an explicit narrowing
         * cast, which drops the high bits; for example, 4294967297L becomes 1.
         */
        private long bidFee;
        /**
         * Rates and timestamps stay as strings. Parsing them into numbers or dates is left to the
         * caller, and any format error surfaces there.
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

        public String getAsset() {
            return asset;
        }

        public long getBidFee() {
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

        public int getId() {
            return id;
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

        public void setBidFee(long bidFee) {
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

        public void setId(int id) {
            this.id = id;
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

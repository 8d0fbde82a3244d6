/*
 * Holds one page of results: three int counters and a list of tradeList entries, each a mutable
 * record with a getter and setter per field. Nothing relates the counters to each other or to the
 * list size, so a reader that needs them consistent must check that itself. Entry fields split by
 * type: bidFee, earning, totalFee, ids, odds and status codes are int, while asset, rates and
 * times are String and are stored unparsed.
 */
package com.lorronia.higoTrade.net.http.bean;

import java.util.List;

public class TransHistoryResponseBean {

    /**
     * pages, perpage and total are set independently. For example, a total of 45 with perpage 10
     * does not make pages 5 here; whatever value was set is returned.
     */
    private int pages;
    private int perpage;
    private int total;
    /**
     * The field and its element class share the name tradeList. In List<tradeList>, the name means
     * the nested class, and the list reference is stored as given.
     */
    private List<tradeList> tradeList;

    public int getPages() {
        return pages;
    }

    public int getPerpage() {
        return perpage;
    }

    public int getTotal() {
        return total;
    }

    public List<tradeList> getTradeList() {
        return tradeList;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setPerpage(int perpage) {
        this.perpage = perpage;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setTradeList(List<tradeList> tradeList) {
        this.tradeList = tradeList;
    }

    /**
     * Every int field starts at 0 and every String at null. Reading an int getter cannot tell an
     * unset field from one set to 0.
     */
    public static class tradeList {
        private String asset;
        /**
         * bidFee, earning and totalFee are ints, so they hold whole numbers only; a value like
         * 12.5 cannot be stored.
         */
        private int bidFee;
        private int bidStatus;
        private String closeRate;
        private String closeTime;
        private String createtime;
        private int demoOrReal;
        private int earning;
        private int id;
        private int odds;
        /**
         * openRate and closeRate are Strings, so numeric comparison needs parsing by the caller,
         * and either may be null.
         */
        private String openRate;
        private String openTime;
        private String symbol;
        private String symbolType;
        private int totalFee;
        /**
         * upOrDown and bidStatus are plain int codes, and their setters accept any int without
         * validation.
         */
        private int upOrDown;
        private String updatetime;
        private int userId;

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

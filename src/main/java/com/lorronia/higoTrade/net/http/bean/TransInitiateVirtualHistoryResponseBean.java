/*
 * A parsed page of history: pages is the total page count, and tradeList holds the rows in server
 * order. tradeList can be null when the answer omits it. Every trade field is read-only except
 * needHead, which the list sets itself. As a worked example, bidFee 5000 is 50.00 and odds 8500 is
 * 85.00 percent. Open and close times parse with the pattern "yyyy-MM-dd HH:mm:ss".
 */
package com.lorronia.higoTrade.net.http.bean;

import java.util.List;

/**
 * One page of trade history (of a user or of a guest): the page count and the page's trades.
 */
public class TransInitiateVirtualHistoryResponseBean {

    private int pages;
    private List<tradeList> tradeList;

    public int getPages() {
        return pages;
    }

    public List<tradeList> getTradeList() {
        return tradeList;
    }

    /**
     * One trade. Money is in hundredths, odds in hundredths of a percent; times are
     * "yyyy-MM-dd HH:mm:ss". dateCount is the number of trades on the trade's day.
     */
    public static class tradeList {
        private String asset;
        private int bidFee;
        private String closeRate;
        private String closeTime;
        private int dateCount;
        private int earning;
        private int odds;
        private String openRate;
        private String openTime;
        private int totalFee;
        private int upOrDown;
        /** Set by the list: whether the row shows its day's header. */
        private boolean needHead;

        public String getAsset() {
            return asset;
        }

        public int getBidFee() {
            return bidFee;
        }

        public String getCloseRate() {
            return closeRate;
        }

        public String getCloseTime() {
            return closeTime;
        }

        public int getDateCount() {
            return dateCount;
        }

        public int getEarning() {
            return earning;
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

        public int getTotalFee() {
            return totalFee;
        }

        public int getUpOrDown() {
            return upOrDown;
        }

        public boolean isNeedHead() {
            return needHead;
        }

        public void setNeedHead(boolean needHead) {
            this.needHead = needHead;
        }
    }
}

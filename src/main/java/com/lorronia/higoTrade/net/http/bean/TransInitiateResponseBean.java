/*
 * Wraps the single trade found under the trade key. The nested class is read-only except for the
 * first flag. bidFee, earning and totalFee are ints in hundredths, so 1250 means 12.50. odds is in
 * ten-thousandths, so 8500 means 0.85. Rates and times stay strings as the server sends them, and
 * openEpoch is a long.
 */
package com.lorronia.higoTrade.net.http.bean;

import java.io.Serializable;

/**
 * Answer of placing a trade (real or virtual) and of the single-result query: the trade as the
 * server keeps it. Amounts are in hundredths and odds in ten-thousandths.
 */
public class TransInitiateResponseBean {

    private TransInitiateResponseBean.trade trade;

    public TransInitiateResponseBean.trade getTrade() {
        return trade;
    }

    /**
     * Serializable, because result dialogs receive it in their arguments.
     */
    public static class trade implements Serializable {

        private int id;
        private String asset;
        private int upOrDown;
        private int odds;
        private int bidFee;
        private int earning;
        private int totalFee;
        private int bidStatus;
        private int flashFlag;
        private String openRate;
        private String closeRate;
        private String openTime;
        private String closeTime;
        private long openEpoch;
        /**
         * Cleared when the result fetch is retried, so a trade is retried once.
         */
        private boolean first = true;

        public int getId() {
            return id;
        }

        public String getAsset() {
            return asset;
        }

        public int getUpOrDown() {
            return upOrDown;
        }

        public int getOdds() {
            return odds;
        }

        public int getBidFee() {
            return bidFee;
        }

        public int getEarning() {
            return earning;
        }

        public int getTotalFee() {
            return totalFee;
        }

        public int getBidStatus() {
            return bidStatus;
        }

        public int getFlashFlag() {
            return flashFlag;
        }

        public String getOpenRate() {
            return openRate;
        }

        public String getCloseRate() {
            return closeRate;
        }

        public String getOpenTime() {
            return openTime;
        }

        public String getCloseTime() {
            return closeTime;
        }

        public long getOpenEpoch() {
            return openEpoch;
        }

        public boolean isFirst() {
            return first;
        }

        /**
         * Calling setFirst(false) marks the single retry as used; isFirst then returns false for
         * the rest of this object's life.
         */
        public void setFirst(boolean first) {
            this.first = first;
        }
    }
}

/*
 * A parsed page of deposits: pages is the total page count and depositList holds the rows, each
 * read-only. money and toMoney are in hundredths, so 10000 is 100.00. tradeNo and both times stay
 * strings as the server sends them.
 */
package com.lorronia.higoTrade.net.http.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of deposit history; money and toMoney are in hundredths.
 */
public class TransRechargeHistoryResponseBean {
    private int pages;
    private List<depositList> depositList;

    public int getPages() {
        return pages;
    }

    public List<depositList> getDepositList() {
        return depositList;
    }

    /**
     * One deposit: status 0 pending, 1 credited, 2 failed.
     */
    public static class depositList implements Serializable {
        private String tradeNo;
        private String applyTime;
        private int money;
        private String toTime;
        private int toMoney;
        private int status;

        public String getTradeNo() {
            return tradeNo;
        }

        public String getApplyTime() {
            return applyTime;
        }

        public int getMoney() {
            return money;
        }

        public String getToTime() {
            return toTime;
        }

        public int getToMoney() {
            return toMoney;
        }

        public int getStatus() {
            return status;
        }
    }
}

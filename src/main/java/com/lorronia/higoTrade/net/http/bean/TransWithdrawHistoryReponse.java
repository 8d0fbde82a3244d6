/*
 * Represents one page of withdrawal history. The paging counters perpage, pages and total sit
 * beside a list of records of the static nested type withdrawList. Each record holds amounts,
 * status codes, payout texts and times for one withdrawal. Accessors pass values and the list
 * reference through without copying or checking, so a null or empty list reaches the caller as-is.
 * Only the nested record type implements Serializable; the page wrapper does not.
 */
package com.lorronia.higoTrade.net.http.bean;

import java.io.Serializable;
import java.util.List;

public class TransWithdrawHistoryReponse  {
    /**
     * The paging counters are ints that this class does not relate to each other. A caller
     * deriving a page count itself from total 45 and perpage 20 would get ceil(45 / 20) = 3, but
     * nothing here computes or checks pages against that.
     */
    private int perpage;
    private int pages;
    private int total;
    /**
     * The field is called withdrawList while its accessors are getWithdrawLists and
     * setWithdrawLists. Code that matches by field name sees withdrawList, and code that matches
     * by bean property sees withdrawLists. The field and the nested type share one name, which
     * Java allows because types and fields live in separate namespaces.
     */
    private List<withdrawList> withdrawList;

    public int getPages() {
        return pages;
    }

    public int getPerpage() {
        return perpage;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Returns the stored list reference itself, so any change a caller makes to the list is
     * visible to every other holder of this object.
     */
    public List<withdrawList> getWithdrawLists() {
        return withdrawList;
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

    /**
     * Stores the given list reference directly, so later changes to the caller's list also show up
     * here.
     */
    public void setWithdrawLists(List<TransWithdrawHistoryReponse.withdrawList> withdrawLists) {
        this.withdrawList = withdrawLists;
    }

    /**
     * Declared static, so records can be created without an enclosing page object, for example new
     * TransWithdrawHistoryReponse.withdrawList().
     */
    public static class withdrawList implements Serializable{

        private String applyTime;
        private String bankCardno;
        private String createtime;
        private int id;
        /**
         * money and toMoney are separate ints; this class does not derive one from the other, so
         * any gap between them is whatever the producer recorded.
         */
        private int money;
        private String payChannel;
        /**
         * payStatus and status are int codes while poutStatus is a string, so comparing the two
         * kinds of status means converting one side first.
         */
        private int payStatus;
        private String poutId;
        private String poutMsg;
        /**
         * The pout-prefixed fields are free text kept exactly as received, and none of them is
         * checked or parsed here.
         */
        private String poutStatus;
        private String poutUtr;
        private String remark;
        private int status;
        private int toMoney;
        private String toTime;
        private String tradeNo;
        private String updatetime;
        private int userId;

        public String getApplyTime() {
            return applyTime;
        }

        public String getBankCardno() {
            return bankCardno;
        }

        public String getCreatetime() {
            return createtime;
        }

        public int getId() {
            return id;
        }

        public int getMoney() {
            return money;
        }

        public String getPayChannel() {
            return payChannel;
        }

        public int getPayStatus() {
            return payStatus;
        }

        public String getPoutId() {
            return poutId;
        }

        public String getPoutMsg() {
            return poutMsg;
        }

        public String getPoutStatus() {
            return poutStatus;
        }

        public String getPoutUtr() {
            return poutUtr;
        }

        public String getRemark() {
            return remark;
        }

        public int getStatus() {
            return status;
        }

        public int getToMoney() {
            return toMoney;
        }

        public String getToTime() {
            return toTime;
        }

        public String getTradeNo() {
            return tradeNo;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public int getUserId() {
            return userId;
        }

        public void setApplyTime(String applyTime) {
            this.applyTime = applyTime;
        }

        public void setBankCardno(String bankCardno) {
            this.bankCardno = bankCardno;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMoney(int money) {
            this.money = money;
        }

        public void setPayChannel(String payChannel) {
            this.payChannel = payChannel;
        }

        public void setPayStatus(int payStatus) {
            this.payStatus = payStatus;
        }

        public void setPoutId(String poutId) {
            this.poutId = poutId;
        }

        public void setPoutMsg(String poutMsg) {
            this.poutMsg = poutMsg;
        }

        public void setPoutStatus(String poutStatus) {
            this.poutStatus = poutStatus;
        }

        public void setPoutUtr(String poutUtr) {
            this.poutUtr = poutUtr;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setToMoney(int toMoney) {
            this.toMoney = toMoney;
        }

        public void setToTime(String toTime) {
            this.toTime = toTime;
        }

        public void setTradeNo(String tradeNo) {
            this.tradeNo = tradeNo;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }
}

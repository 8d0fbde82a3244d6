/*
 * Holds one page of referral details from a paged response, mapped by Gson. It carries the page
 * count, the page size, the total and this page's entries as PullNewDetailsDTO items, each with an
 * account, a bonus, a date and a sum. Its paging fields match those of ResponseMoneyListBean.
 * Unlike that class, this one and its nested type are Serializable.
 */
package com.lorronia.higoTrade.net.http.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseShareListBean implements Serializable {

    @SerializedName("pages")
    private Integer pages;
    @SerializedName("perpage")
    private Integer perpage;
    @SerializedName("pullNewDetails")
    private List<PullNewDetailsDTO> pullNewDetails;
    @SerializedName("total")
    private Integer total;

    public Integer getPages() {
        return pages;
    }

    public Integer getPerpage() {
        return perpage;
    }

    /**
     * Returns the stored list itself, not a copy, so edits made through it change this bean. It is
     * null when the pullNewDetails key is missing.
     */
    public List<PullNewDetailsDTO> getPullNewDetails() {
        return pullNewDetails;
    }

    public Integer getTotal() {
        return total;
    }

    public void setPages(Integer pages) {
        this.pages = pages;
    }

    public void setPerpage(Integer perpage) {
        this.perpage = perpage;
    }

    public void setPullNewDetails(List<PullNewDetailsDTO> pullNewDetails) {
        this.pullNewDetails = pullNewDetails;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    /**
     * bonus and date are Strings kept exactly as sent. sum is a boxed Integer that reads null when
     * absent, so unboxing it without a check throws NullPointerException.
     */
    public static class PullNewDetailsDTO implements Serializable {

        @SerializedName("account")
        private String account;
        @SerializedName("bonus")
        private String bonus;
        @SerializedName("date")
        private String date;

        @SerializedName("sum")
        private Integer sum;


        public String getAccount() {
            return account;
        }

        public String getBonus() {
            return bonus;
        }

        public String getDate() {
            return date;
        }

        public Integer getSum() {
            return sum;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public void setBonus(String bonus) {
            this.bonus = bonus;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setSum(Integer sum) {
            this.sum = sum;
        }
    }
}

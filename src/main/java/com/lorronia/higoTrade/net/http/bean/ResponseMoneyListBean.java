/*
 * Holds one page of money records from a paged list response, mapped by Gson through
 * @SerializedName. It carries the page count, the page size, the total and the records of this
 * page as RecordListDTO items. Each record has an account, a date, a time, an id, an amount, a
 * type code with its text, a user id and a remark. The numbers are boxed Integers, so a key
 * missing from the JSON leaves null rather than 0, and callers must null-check before unboxing.
 * Nothing here checks that the list length agrees with perpage or total.
 */
package com.lorronia.higoTrade.net.http.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseMoneyListBean {

    @SerializedName("pages")
    private Integer pages;
    @SerializedName("perpage")
    private Integer perpage;
    @SerializedName("recordList")
    private List<RecordListDTO> recordList;
    @SerializedName("total")
    private Integer total;

    public Integer getPages() {
        return pages;
    }

    public Integer getPerpage() {
        return perpage;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this bean. It
     * is null when the response had no recordList key.
     */
    public List<RecordListDTO> getRecordList() {
        return recordList;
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

    public void setRecordList(List<RecordListDTO> recordList) {
        this.recordList = recordList;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    /**
     * One entry of recordList. As a static nested class it needs no outer instance, which lets
     * Gson build it on its own.
     */
    public static class RecordListDTO {

        @SerializedName("account")
        private String account;
        @SerializedName("createDate")
        private String createDate;
        @SerializedName("createTime")
        private String createTime;
        @SerializedName("id")
        private Integer id;
        @SerializedName("money")
        private Integer money;
        @SerializedName("type")
        private Integer type;
        @SerializedName("typeInfo")
        private String typeInfo;
        @SerializedName("userId")
        private Integer userId;

        private String remark;


        public String getAccount() {
            return account;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getCreateTime() {
            return createTime;
        }

        public Integer getId() {
            return id;
        }

        /**
         * The amount is an Integer, so it cannot hold fractions. A JSON value such as 1.5 does not
         * fit it, and Gson rejects it rather than rounding.
         */
        public Integer getMoney() {
            return money;
        }

        public String getRemark() {
            return remark;
        }

        public Integer getType() {
            return type;
        }

        public String getTypeInfo() {
            return typeInfo;
        }

        public Integer getUserId() {
            return userId;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setMoney(Integer money) {
            this.money = money;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public void setTypeInfo(String typeInfo) {
            this.typeInfo = typeInfo;
        }

        public void setUserId(Integer userId) {
            this.userId = userId;
        }
    }
}

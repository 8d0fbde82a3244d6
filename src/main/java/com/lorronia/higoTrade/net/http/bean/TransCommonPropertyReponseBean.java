/*
 * Holds two lists: a list of String ids and a list of assetList entries. Each entry is a mutable
 * record of String, int, long and boolean values with a getter and setter apiece. Nothing is
 * parsed or derived, so rates, odds text and times stay exactly as they were set, and list
 * references are stored as given. Only the nested entry type implements Serializable, so single
 * entries can go through Java serialization, while the outer holder is not Serializable itself.
 */
package com.lorronia.higoTrade.net.http.bean;

import java.io.Serializable;
import java.util.List;

public class TransCommonPropertyReponseBean {

    private List<String> appidArray;
    /**
     * The field and its element class share the name assetList. Java tells them apart by position,
     * so inside List<assetList> the name means the nested class, not this field.
     */
    private List<assetList> assetList;

    public List<String> getAppidArray() {
        return appidArray;
    }

    public List<assetList> getAssetList() {
        return assetList;
    }

    public void setAppidArray(List<String> appidArray) {
        this.appidArray = appidArray;
    }

    public void setAssetList(List<assetList> assetList) {
        this.assetList = assetList;
    }

    /**
     * Most of this class's fields are declared after the accessors at the bottom. Placement does
     * not affect initialization: every String starts null, the ints and the long start at 0, and
     * the boolean starts false.
     */
    public static class assetList implements Serializable{
        private String createtime;
        private String changeRate;
        private String confirm;

        public String getChangeRate() {
            return changeRate;
        }

        public String getConfirm() {
            return confirm;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getCurrentRate() {
            return currentRate;
        }

        /**
         * dataFlag, id, odds and status are primitive ints, so an entry never set reads 0 rather
         * than null.
         */
        public int getDataFlag() {
            return dataFlag;
        }

        public String getDisplayName() {
            return displayName;
        }

        /**
         * displayOdds is a String while odds is an int. The two are set independently, and nothing
         * derives one from the other.
         */
        public String getDisplayOdds() {
            return displayOdds;
        }

        public int getId() {
            return id;
        }

        public String getInvest() {
            return invest;
        }

        public String getLogo() {
            return logo;
        }

        public int getOdds() {
            return odds;
        }

        public String getPip() {
            return pip;
        }

        public int getStatus() {
            return status;
        }

        public String getStickRate() {
            return stickRate;
        }

        public String getSymbol() {
            return symbol;
        }

        public String getSymbolType() {
            return symbolType;
        }

        public String getTime() {
            return time;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        /**
         * The boolean field isCheck is exposed as isCheck() and setCheck(), the JavaBeans form for
         * a property named check. Renaming either method changes how bean introspection sees the
         * property.
         */
        public boolean isCheck() {
            return isCheck;
        }

        /**
         * getlTime and setlTime use a lowercase l after get and set, so JavaBeans introspection
         * reads the property name as lTime.
         */
        public long getlTime() {
            return lTime;
        }

        public void setChangeRate(String changeRate) {
            this.changeRate = changeRate;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public void setConfirm(String confirm) {
            this.confirm = confirm;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setCurrentRate(String currentRate) {
            this.currentRate = currentRate;
        }

        public void setDataFlag(int dataFlag) {
            this.dataFlag = dataFlag;
        }

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        public void setDisplayOdds(String displayOdds) {
            this.displayOdds = displayOdds;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setInvest(String invest) {
            this.invest = invest;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setOdds(int odds) {
            this.odds = odds;
        }

        public void setPip(String pip) {
            this.pip = pip;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStickRate(String stickRate) {
            this.stickRate = stickRate;
        }

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }

        public void setSymbolType(String symbolType) {
            this.symbolType = symbolType;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }

        public void setlTime(long lTime) {
            this.lTime = lTime;
        }

        /**
         * currentRate, changeRate and stickRate are all Strings, so comparing or doing arithmetic
         * on them needs parsing by the caller, and each may be null.
         */
        private String currentRate;
        private int dataFlag;
        private String displayName;
        private String displayOdds;
        private int id;
        private String invest;
        private String logo;
        private int odds;
        private String pip;
        private int status;
        private String stickRate;
        private String symbol;//交易参数 属性
        private String symbolType;//分类
        private String time;
        private String updatetime;
        private boolean isCheck;//用于选中
        private long lTime;
    }
}

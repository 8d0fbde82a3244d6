/*
 * Holds three lists that share one element type, tradeQAList. Each entry is a mutable
 * question-and-answer record with int id, status and type, String text and time fields, and a
 * boolean isShow. The three lists are set independently, so setting one leaves the others null.
 * Each list reference is stored and returned as given, without a copy.
 */
package com.lorronia.higoTrade.net.http.bean;

import java.util.List;

public class TransCommonTroubleShootReponseBean {

    private List<tradeQAList> depositQAList;
    /**
     * The field tradeQAList and the nested class tradeQAList share a name. In type positions such
     * as List<tradeQAList>, the name means the class.
     */
    private List<tradeQAList> tradeQAList;
    private List<tradeQAList> withdrawQAList;

    public List<tradeQAList> getDepositQAList() {
        return depositQAList;
    }

    public List<tradeQAList> getTradeQAList() {
        return tradeQAList;
    }

    public List<tradeQAList> getWithdrawQAList() {
        return withdrawQAList;
    }

    public void setDepositQAList(List<tradeQAList> depositQAList) {
        this.depositQAList = depositQAList;
    }

    public void setTradeQAList(List<tradeQAList> tradeQAList) {
        this.tradeQAList = tradeQAList;
    }

    public void setWithdrawQAList(List<tradeQAList> withdrawQAList) {
        this.withdrawQAList = withdrawQAList;
    }

    /**
     * Static nested entry type. Its ints start at 0 and its Strings at null, so an unset id cannot
     * be told from an id of 0 through getId().
     */
    public static class tradeQAList {
        private String answer;
        private String createtime;
        private int id;
        private String question;
        private int status;
        private int type;
        private String updatetime;
        /**
         * isShow starts false and is exposed as isShow() and setShow(), the JavaBeans form for a
         * boolean property named show.
         */
        private boolean isShow;

        public String getAnswer() {
            return answer;
        }

        public String getCreatetime() {
            return createtime;
        }

        public int getId() {
            return id;
        }

        public String getQuestion() {
            return question;
        }

        public int getStatus() {
            return status;
        }

        public int getType() {
            return type;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public boolean isShow() {
            return isShow;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public void setShow(boolean show) {
            isShow = show;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }
    }
}

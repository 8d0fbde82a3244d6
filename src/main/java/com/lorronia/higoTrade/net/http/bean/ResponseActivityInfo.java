/*
 * Models an activity response parsed by Gson: an Integer closed value, a rank flag, a map of the
 * top three ranks and a list of sign-in entries. Each @SerializedName pins the JSON key, so
 * renaming a Java field does not change what is read. The outer class and every nested class
 * implement Serializable, so the whole tree can go through Java serialization; when parsed, Gson
 * fills the list with an ArrayList, which is Serializable too. Boxed Integer fields stay null when
 * their key is absent.
 */
package com.lorronia.higoTrade.net.http.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseActivityInfo implements Serializable {

    @SerializedName("activityClosed")
    private Integer activityClosed;
    /**
     * The JSON key is all lower case, rankflag; a key spelled rankFlag would not match, and the
     * field would stay null.
     */
    @SerializedName("rankflag")
    private Integer rankflag;
    /**
     * Null when the response has no rankMap object, so check it before reading any rank.
     */
    @SerializedName("rankMap")
    private RankMapDTO rankMap;
    @SerializedName("signList")
    private List<SignListDTO> signList;

    public Integer getActivityClosed() {
        return activityClosed;
    }

    public void setActivityClosed(Integer activityClosed) {
        this.activityClosed = activityClosed;
    }

    public Integer getRankflag() {
        return rankflag;
    }

    public void setRankflag(Integer rankflag) {
        this.rankflag = rankflag;
    }

    public RankMapDTO getRankMap() {
        return rankMap;
    }

    public void setRankMap(RankMapDTO rankMap) {
        this.rankMap = rankMap;
    }

    public List<SignListDTO> getSignList() {
        return signList;
    }

    public void setSignList(List<SignListDTO> signList) {
        this.signList = signList;
    }

    /**
     * Holds the first, second and third places as separate named fields rather than a list, so
     * each one can be null on its own.
     */
    public static class RankMapDTO implements Serializable {

        /**
         * All three places share the FirstRankDTO shape despite its name; declaring thirdRank
         * first has no effect on parsing.
         */
        @SerializedName("thirdRank")
        private FirstRankDTO thirdRank;
        @SerializedName("firstRank")
        private FirstRankDTO firstRank;
        @SerializedName("secondRank")
        private FirstRankDTO secondRank;

        public FirstRankDTO getThirdRank() {
            return thirdRank;
        }

        public void setThirdRank(FirstRankDTO thirdRank) {
            this.thirdRank = thirdRank;
        }

        public FirstRankDTO getFirstRank() {
            return firstRank;
        }

        public void setFirstRank(FirstRankDTO firstRank) {
            this.firstRank = firstRank;
        }

        public FirstRankDTO getSecondRank() {
            return secondRank;
        }

        public void setSecondRank(FirstRankDTO secondRank) {
            this.secondRank = secondRank;
        }

        /**
         * One ranking entry: bonus money and trade amount as strings, the account, and an Integer
         * rank.
         */
        public static class FirstRankDTO implements Serializable {
            @SerializedName("bonusMoney")
            private String bonusMoney;
            @SerializedName("account")
            private String account;
            @SerializedName("rank")
            private Integer rank;
            /**
             * The JSON key is trademoney in lower case, unlike bonusMoney.
             */
            @SerializedName("trademoney")
            private String trademoney;

            public String getBonusMoney() {
                return bonusMoney;
            }

            public void setBonusMoney(String bonusMoney) {
                this.bonusMoney = bonusMoney;
            }

            public String getAccount() {
                return account;
            }

            public void setAccount(String account) {
                this.account = account;
            }

            public Integer getRank() {
                return rank;
            }

            public void setRank(Integer rank) {
                this.rank = rank;
            }

            public String getTrademoney() {
                return trademoney;
            }

            public void setTrademoney(String trademoney) {
                this.trademoney = trademoney;
            }
        }
    }

    /**
     * Has the same three fields as CalendarBean.ActivityDetailDTO, but with explicit JSON keys and
     * Serializable; the two are distinct types and cannot be assigned to each other.
     */
    public static class SignListDTO implements Serializable {

        @SerializedName("rebateMoney")
        private String rebateMoney;
        @SerializedName("days")
        private Integer days;
        @SerializedName("receiveFlag")
        private Integer receiveFlag;

        public String getRebateMoney() {
            return rebateMoney;
        }

        public void setRebateMoney(String rebateMoney) {
            this.rebateMoney = rebateMoney;
        }

        public Integer getDays() {
            return days;
        }

        public void setDays(Integer days) {
            this.days = days;
        }

        public Integer getReceiveFlag() {
            return receiveFlag;
        }

        public void setReceiveFlag(Integer receiveFlag) {
            this.receiveFlag = receiveFlag;
        }
    }
}

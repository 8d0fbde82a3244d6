/*
 * Carries a ranking response, mapped by Gson through @SerializedName. It holds an int
 * activityClosed, the current user's standing as CurrRankDTO, the first three entries as separate
 * FirstRankDTO fields and a rankList of the same type. The outer class and both nested classes are
 * Serializable, so the whole object graph can pass through Java serialization. A nested type that
 * stopped implementing Serializable would make that fail with NotSerializableException. The code
 * does not show whether the three top entries also appear inside rankList.
 */
package com.lorronia.higoTrade.net.http.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseRankBean implements Serializable {

    @SerializedName("activityClosed")
    private int activityClosed;
    @SerializedName("currRank")
    private CurrRankDTO currRank;
    @SerializedName("firstRank")
    private FirstRankDTO firstRank;
    /**
     * The list reuses FirstRankDTO, so its entries and the three top fields share one shape. Its
     * getter returns this list directly, and it is null when the key is absent.
     */
    @SerializedName("rankList")
    private List<FirstRankDTO> rankList;
    @SerializedName("secondRank")
    private FirstRankDTO secondRank;
    @SerializedName("thirdRank")
    private FirstRankDTO thirdRank;

    /**
     * A primitive int, so a missing key reads as 0. This cannot be told apart from an explicit 0
     * sent by the server.
     */
    public int getActivityClosed() {
        return activityClosed;
    }

    public CurrRankDTO getCurrRank() {
        return currRank;
    }

    public FirstRankDTO getFirstRank() {
        return firstRank;
    }

    public List<FirstRankDTO> getRankList() {
        return rankList;
    }

    public FirstRankDTO getSecondRank() {
        return secondRank;
    }

    public FirstRankDTO getThirdRank() {
        return thirdRank;
    }

    public void setActivityClosed(int activityClosed) {
        this.activityClosed = activityClosed;
    }

    public void setCurrRank(CurrRankDTO currRank) {
        this.currRank = currRank;
    }

    public void setFirstRank(FirstRankDTO firstRank) {
        this.firstRank = firstRank;
    }

    public void setRankList(List<FirstRankDTO> rankList) {
        this.rankList = rankList;
    }

    public void setSecondRank(FirstRankDTO secondRank) {
        this.secondRank = secondRank;
    }

    public void setThirdRank(FirstRankDTO thirdRank) {
        this.thirdRank = thirdRank;
    }

    /**
     * Unlike FirstRankDTO, rank here is a String and there is no account. Code moving a value
     * between the two types must convert rank, for example the Integer 3 to the String "3".
     */
    public static class CurrRankDTO implements Serializable {

        @SerializedName("bonusMoney")
        private String bonusMoney;
        @SerializedName("rank")
        private String rank;
        /**
         * The JSON key is all lower case, trademoney. The annotation keeps the key fixed even if
         * the field is renamed.
         */
        @SerializedName("trademoney")
        private String trademoney;

        public String getBonusMoney() {
            return bonusMoney;
        }

        public String getRank() {
            return rank;
        }

        public String getTrademoney() {
            return trademoney;
        }

        public void setBonusMoney(String bonusMoney) {
            this.bonusMoney = bonusMoney;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

        public void setTrademoney(String trademoney) {
            this.trademoney = trademoney;
        }
    }

    /**
     * Serves firstRank, secondRank, thirdRank and every rankList entry. Its rank is a boxed
     * Integer that may be null, while both money values arrive as Strings that callers must parse
     * before any arithmetic.
     */
    public static class FirstRankDTO implements Serializable {

        @SerializedName("account")
        private String account;
        @SerializedName("bonusMoney")
        private String bonusMoney;
        @SerializedName("rank")
        private Integer rank;
        @SerializedName("trademoney")
        private String trademoney;


        public String getAccount() {
            return account;
        }

        public String getBonusMoney() {
            return bonusMoney;
        }

        public Integer getRank() {
            return rank;
        }

        public String getTrademoney() {
            return trademoney;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public void setBonusMoney(String bonusMoney) {
            this.bonusMoney = bonusMoney;
        }

        public void setRank(Integer rank) {
            this.rank = rank;
        }

        public void setTrademoney(String trademoney) {
            this.trademoney = trademoney;
        }
    }
}

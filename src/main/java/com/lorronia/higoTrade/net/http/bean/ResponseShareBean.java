/*
 * Carries referral sharing data: a people count, first and second bid rates, a pull-new rate and
 * rebate, and the referral code. All values except pullNewRate arrive as Strings and need parsing
 * before arithmetic. pullNewRate is a boxed Integer, so it must be null-checked before unboxing.
 */
package com.lorronia.higoTrade.net.http.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResponseShareBean implements Serializable {

    @SerializedName("peopleCount")
    private String peopleCount;
    private String pullNewBidFirstRate;
    private String pullNewBidSecondRate;
    @SerializedName("pullNewRate")
    private Integer pullNewRate;
    @SerializedName("pullNewRebate")
    private String pullNewRebate;
    @SerializedName("referralsCode")
    private String referralsCode;

    public String getPeopleCount() {
        return peopleCount;
    }

    public String getPullNewBidFirstRate() {
        return pullNewBidFirstRate;
    }

    public String getPullNewBidSecondRate() {
        return pullNewBidSecondRate;
    }

    public Integer getPullNewRate() {
        return pullNewRate;
    }

    public String getPullNewRebate() {
        return pullNewRebate;
    }

    public String getReferralsCode() {
        return referralsCode;
    }

    public void setPeopleCount(String peopleCount) {
        this.peopleCount = peopleCount;
    }

    public void setPullNewBidFirstRate(String pullNewBidFirstRate) {
        this.pullNewBidFirstRate = pullNewBidFirstRate;
    }

    public void setPullNewBidSecondRate(String pullNewBidSecondRate) {
        this.pullNewBidSecondRate = pullNewBidSecondRate;
    }

    public void setPullNewRate(Integer pullNewRate) {
        this.pullNewRate = pullNewRate;
    }

    public void setPullNewRebate(String pullNewRebate) {
        this.pullNewRebate = pullNewRebate;
    }

    public void setReferralsCode(String referralsCode) {
        this.referralsCode = referralsCode;
    }
}

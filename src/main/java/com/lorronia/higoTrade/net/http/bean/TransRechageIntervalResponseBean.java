/*
 * Parsed deposit settings, all read-only. depositMin and depositMax bound the amount, and
 * depositAmountList holds the offered amounts. Each tier's rewardList lines up index by index with
 * depositAmountList. For example, with amounts [100, 500] and rewards [10, 60], depositing 500
 * under that tier earns 60.
 */
package com.lorronia.higoTrade.net.http.bean;

import java.util.List;

/**
 * Deposit limits, the amounts offered, and the bonus tiers (one reward per offered amount).
 */
public class TransRechageIntervalResponseBean {

    private int depositMin;
    private int depositMax;
    private String remark;
    /**
     * Must have the same length and order as each tier's rewardList; otherwise amounts pair with
     * the wrong rewards, and an index past the shorter list is out of range.
     */
    private List<Integer> depositAmountList;
    private List<MulRebateListDTO> mulRebateList;

    public int getDepositMin() {
        return depositMin;
    }

    public int getDepositMax() {
        return depositMax;
    }

    public String getRemark() {
        return remark;
    }

    public List<Integer> getDepositAmountList() {
        return depositAmountList;
    }

    public List<MulRebateListDTO> getMulRebateList() {
        return mulRebateList;
    }

    /**
     * One bonus tier: its label (rebateRate), the reward for each offered amount, and the
     * activity a deposit under this tier joins.
     */
    public static class MulRebateListDTO {
        private int defaultFlag;
        private String rebateRate;
        private List<Integer> rewardList;
        private int activityId;
        private String remark;

        public int getDefaultFlag() {
            return defaultFlag;
        }

        public String getRebateRate() {
            return rebateRate;
        }

        public List<Integer> getRewardList() {
            return rewardList;
        }

        public int getActivityId() {
            return activityId;
        }

        public String getRemark() {
            return remark;
        }
    }
}

/*
 * Holds account balances and a contract fee rate as received from JSON. Every value is kept as a
 * string, so the server's decimal text passes through without floating-point rounding. Callers
 * must parse a value before doing arithmetic on it.
 */
package com.lorronia.higoTrade.net.http.bean.leverage;

import com.google.gson.annotations.SerializedName;

public class LeverageAccountBalanceBean {


	@SerializedName(value = "bonusBalance")
	private String bonusBalance;
	@SerializedName(value = "contractServiceFeeRate")
	private String contractServiceFeeRate;
	@SerializedName(value = "demoBalance")
	private String demoBalance;
	@SerializedName(value = "realBalance")
	private String realBalance;

	public String getBonusBalance() {
		return bonusBalance;
	}

	public String getContractServiceFeeRate() {
		return contractServiceFeeRate;
	}

	public String getDemoBalance() {
		return demoBalance;
	}

	public String getRealBalance() {
		return realBalance;
	}

	public void setBonusBalance(String bonusBalance) {
		this.bonusBalance = bonusBalance;
	}

	public void setContractServiceFeeRate(String contractServiceFeeRate) {
		this.contractServiceFeeRate = contractServiceFeeRate;
	}

	public void setDemoBalance(String demoBalance) {
		this.demoBalance = demoBalance;
	}

	public void setRealBalance(String realBalance) {
		this.realBalance = realBalance;
	}
}

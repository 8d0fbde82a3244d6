/*
 * Carries an account and a money amount, both strings, set once through the constructor and with
 * no getters to read them back.
 */
package com.lorronia.higoTrade.net.http.bean.competition;

public class RequestCompetitionReward {


	private String account;
	private String money;

	public RequestCompetitionReward(String account, String money) {
		this.account = account;
		this.money = money;
	}
}

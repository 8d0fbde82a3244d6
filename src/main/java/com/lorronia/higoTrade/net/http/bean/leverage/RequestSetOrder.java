/*
 * Carries a trade id with two int rates, set only through the constructor.
 */
package com.lorronia.higoTrade.net.http.bean.leverage;

public class RequestSetOrder {


	private int maxTimesRate;
	private int stopLoseRate;
	private String tradeId;

	/**
	 * maxTimesRate comes before stopLoseRate; both are ints, so swapping them compiles unnoticed.
	 */
	public RequestSetOrder(String tradeId, int maxTimesRate, int stopLoseRate) {
		this.tradeId = tradeId;
		this.maxTimesRate = maxTimesRate;
		this.stopLoseRate = stopLoseRate;
	}
}

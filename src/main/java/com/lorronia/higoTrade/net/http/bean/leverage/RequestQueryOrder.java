/*
 * Wraps a single trade id, which can only be read reflectively because there is no getter.
 */
package com.lorronia.higoTrade.net.http.bean.leverage;

public class RequestQueryOrder {


	private String tradeId;

	public RequestQueryOrder(String tradeId) {
		this.tradeId = tradeId;
	}
}

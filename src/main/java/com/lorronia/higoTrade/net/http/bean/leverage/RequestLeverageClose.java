/*
 * Carries a trade id and a long epoch for a close request. Its toString quotes the id and prints
 * the epoch bare, for example RequestLeverageClose{tradeId='7', epoch=5}.
 */
package com.lorronia.higoTrade.net.http.bean.leverage;

public class RequestLeverageClose {


	private String tradeId;
	private long epoch;

	public RequestLeverageClose(String tradeId, long epoch) {
		this.tradeId = tradeId;
		this.epoch = epoch;
	}

	public long getEpoch() {
		return epoch;
	}

	public String getTradeId() {
		return tradeId;
	}

	public void setEpoch(long epoch) {
		this.epoch = epoch;
	}

	public void setTradeId(String tradeId) {
		this.tradeId = tradeId;
	}

	@Override
	public String toString() {
		return "RequestLeverageClose{" + "tradeId='" + this.tradeId + '\'' + ", epoch=" + this.epoch + '}';
	}
}

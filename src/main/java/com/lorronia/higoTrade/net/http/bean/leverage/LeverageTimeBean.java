/*
 * Pairs a time label string with a KlinePeriod. Both are set through the constructor and can be
 * replaced through the setters afterwards, and nothing keeps the two in step.
 */
package com.lorronia.higoTrade.net.http.bean.leverage;

import app.trade.callback.KlinePeriod;

public class LeverageTimeBean {


	private String time;
	private KlinePeriod timeFrame;

	public LeverageTimeBean(String time, KlinePeriod timeFrame) {
		this.time = time;
		this.timeFrame = timeFrame;
	}

	public String getTime() {
		return time;
	}

	public KlinePeriod getTimeFrame() {
		return timeFrame;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public void setTimeFrame(KlinePeriod timeFrame) {
		this.timeFrame = timeFrame;
	}
}

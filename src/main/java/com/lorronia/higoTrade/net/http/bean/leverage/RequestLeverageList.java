/*
 * Holds a page number and a demo-or-real selector for a list request.
 */
package com.lorronia.higoTrade.net.http.bean.leverage;

public class RequestLeverageList {


	private int demoOrReal;
	private int pageNum;


	/**
	 * Takes pageNum first, the reverse of the field order; both are ints, so swapped arguments
	 * compile without complaint.
	 */
	public RequestLeverageList(int pageNum, int demoOrReal) {
		this.pageNum = pageNum;
		this.demoOrReal = demoOrReal;
	}

	public int getDemoOrReal() {
		return demoOrReal;
	}

	public int getPageNum() {
		return pageNum;
	}

	public void setDemoOrReal(int demoOrReal) {
		this.demoOrReal = demoOrReal;
	}

	public void setPageNum(int pageNum) {
		this.pageNum = pageNum;
	}
}

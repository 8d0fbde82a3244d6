/*
 * Describes an order to open as a set of boxed, nullable fields with fixed JSON keys, so a caller
 * can fill only the fields it needs. With Gson's default settings, fields left null are left out
 * of the serialized JSON rather than sent as null. The class implements Serializable, and its
 * field types, String, Integer, Double and Long, are all serializable too.
 */
package com.lorronia.higoTrade.net.http.bean.leverage;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RequestLeverageOrder implements Serializable {

	@SerializedName(value = "symbol")
	private String symbol;

	@SerializedName(value = "demoOrReal")
	private Integer demoOrReal;

	/**
	 * Rate and fee values are strings, so the decimal text is sent exactly as set, with no float
	 * formatting.
	 */
	@SerializedName(value = "openRate")
	private String openRate;

	@SerializedName(value = "openTime")
	private String openTime;

	@SerializedName(value = "upOrDown")
	private Integer upOrDown;

	@SerializedName(value = "bidFee")
	private String bidFee;

	@SerializedName(value = "times")
	private Integer times;

	@SerializedName(value = "maxTimesRate")
	private Integer maxTimesRate;

	@SerializedName(value = "stopLoseRate")
	private Integer stopLoseRate;

	/**
	 * A Double, so fractional minutes can be sent; Gson writes a whole value such as 5.0 as 5.0,
	 * not 5.
	 */
	@SerializedName(value = "keepMinutes")
	private Double keepMinutes;

	/**
	 * A Long, so epoch values beyond int range are carried without overflow.
	 */
	@SerializedName(value = "openEpoch")
	private Long openEpoch;

	@SerializedName(value = "dataFlag")
	private Integer dataFlag;

	public String getBidFee() {
		return bidFee;
	}

	public Integer getDataFlag() {
		return dataFlag;
	}

	public Integer getDemoOrReal() {
		return demoOrReal;
	}

	public Double getKeepMinutes() {
		return keepMinutes;
	}

	public Integer getMaxTimesRate() {
		return maxTimesRate;
	}

	public Long getOpenEpoch() {
		return openEpoch;
	}

	public String getOpenRate() {
		return openRate;
	}

	public String getOpenTime() {
		return openTime;
	}

	public Integer getStopLoseRate() {
		return stopLoseRate;
	}

	public String getSymbol() {
		return symbol;
	}

	public Integer getTimes() {
		return times;
	}

	public Integer getUpOrDown() {
		return upOrDown;
	}

	public void setBidFee(String bidFee) {
		this.bidFee = bidFee;
	}

	public void setDataFlag(Integer dataFlag) {
		this.dataFlag = dataFlag;
	}

	public void setDemoOrReal(Integer demoOrReal) {
		this.demoOrReal = demoOrReal;
	}

	public void setKeepMinutes(Double keepMinutes) {
		this.keepMinutes = keepMinutes;
	}

	public void setMaxTimesRate(Integer maxTimesRate) {
		this.maxTimesRate = maxTimesRate;
	}

	public void setOpenEpoch(Long openEpoch) {
		this.openEpoch = openEpoch;
	}

	public void setOpenRate(String openRate) {
		this.openRate = openRate;
	}

	public void setOpenTime(String openTime) {
		this.openTime = openTime;
	}

	public void setStopLoseRate(Integer stopLoseRate) {
		this.stopLoseRate = stopLoseRate;
	}

	public void setSymbol(String symbol) {
		this.symbol = symbol;
	}

	public void setTimes(Integer times) {
		this.times = times;
	}

	public void setUpOrDown(Integer upOrDown) {
		this.upOrDown = upOrDown;
	}

	@Override
	public String toString() {
		// Prints every field, starting with dataFlag. An unset field shows as null, for example
		// symbol='null' when symbol is null.
		return "RequestLeverageOrder{" + "dataFlag=" + this.dataFlag + ", symbol='" + this.symbol + '\'' + ", demoOrReal=" + this.demoOrReal + ", openRate='" + this.openRate + '\'' + ", openTime='" + this.openTime + '\'' + ", upOrDown=" + this.upOrDown + ", bidFee='" + this.bidFee + '\'' + ", times=" + this.times + ", maxTimesRate=" + this.maxTimesRate + ", stopLoseRate=" + this.stopLoseRate + ", keepMinutes=" + this.keepMinutes + ", openEpoch=" + this.openEpoch + '}';
	}
}

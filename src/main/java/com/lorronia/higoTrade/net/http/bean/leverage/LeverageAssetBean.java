/*
 * Models one tradable asset entry parsed from JSON: quote strings, bid bounds, status flags and a
 * list of LabelList entries. Some fields carry @SerializedName and others rely on the field name,
 * which Gson's default naming policy uses as the key unchanged. Both toString methods build a
 * readable summary for logging. The outer one prints labelList through List.toString, which calls
 * LabelList.toString for each element.
 */
package com.lorronia.higoTrade.net.http.bean.leverage;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LeverageAssetBean {


	/**
	 * Rates are kept as strings, preserving the exact decimal text; convert them before comparing
	 * or computing.
	 */
	private String changeRate;
	private String currentRate;
	/**
	 * Primitive ints such as dataFlag and status stay 0 when their key is absent, so absence and
	 * an explicit 0 look the same.
	 */
	private int dataFlag;
	@SerializedName(value = "displayName")
	private String displayName;
	@SerializedName(value = "labelList")
	private List<LabelList> labelList;
	private String logo;
	private int maxBid;
	private int minBid;
	/**
	 * Parsed as a float, which holds about seven significant digits, so longer decimal values lose
	 * precision.
	 */
	private float spreadsRate;
	private int status;
	private String stickRate;
	@SerializedName(value = "symbol")
	private String symbol;
	@SerializedName(value = "symbolType")
	private String symbolType;
	/**
	 * A long, so values beyond int range parse without error.
	 */
	private long time;

	public String getChangeRate() {
		return changeRate;
	}

	public String getCurrentRate() {
		return currentRate;
	}

	public int getDataFlag() {
		return dataFlag;
	}

	public String getDisplayName() {
		return displayName;
	}

	public List<LabelList> getLabelList() {
		return labelList;
	}

	public String getLogo() {
		return logo;
	}

	public int getMaxBid() {
		return maxBid;
	}

	public int getMinBid() {
		return minBid;
	}

	public float getSpreadsRate() {
		return spreadsRate;
	}

	public int getStatus() {
		return status;
	}

	public String getStickRate() {
		return stickRate;
	}

	public String getSymbol() {
		return symbol;
	}

	public String getSymbolType() {
		return symbolType;
	}

	public long getTime() {
		return time;
	}

	public void setChangeRate(String changeRate) {
		this.changeRate = changeRate;
	}

	public void setCurrentRate(String currentRate) {
		this.currentRate = currentRate;
	}

	public void setDataFlag(int dataFlag) {
		this.dataFlag = dataFlag;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public void setLabelList(List<LabelList> labelList) {
		this.labelList = labelList;
	}

	public void setLogo(String logo) {
		this.logo = logo;
	}

	public void setMaxBid(int maxBid) {
		this.maxBid = maxBid;
	}

	public void setMinBid(int minBid) {
		this.minBid = minBid;
	}

	public void setSpreadsRate(float spreadsRate) {
		this.spreadsRate = spreadsRate;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setStickRate(String stickRate) {
		this.stickRate = stickRate;
	}

	public void setSymbol(String symbol) {
		this.symbol = symbol;
	}

	public void setSymbolType(String symbolType) {
		this.symbolType = symbolType;
	}

	public void setTime(long time) {
		this.time = time;
	}

	@Override
	public String toString() {
		// Lists every field except spreadsRate and wraps string values in single quotes, so a null
		// string prints as 'null'.
		return "LeverageAssetBean{" + "symbol='" + this.symbol + '\'' + ", displayName='" + this.displayName + '\'' + ", symbolType='" + this.symbolType + '\'' + ", labelList=" + this.labelList + ", minBid=" + this.minBid + ", maxBid=" + this.maxBid + ", time=" + this.time + ", stickRate='" + this.stickRate + '\'' + ", currentRate='" + this.currentRate + '\'' + ", changeRate='" + this.changeRate + '\'' + ", logo='" + this.logo + '\'' + ", status=" + this.status + ", dataFlag=" + this.dataFlag + '}';
	}

	/**
	 * Static nested, so Gson can build it on its own; each element of labelList is one instance.
	 */
	public static class LabelList {

		@SerializedName(value = "closeRate")
		private String closeRate;
		@SerializedName(value = "labelName")
		private String labelName;
		@SerializedName(value = "maxTimes")
		private int maxTimes;
		@SerializedName(value = "numHour")
		private List<String> numHour;
		private List<Integer> numMin;
		@SerializedName(value = "times")
		private int times;
		@SerializedName(value = "timesStr")
		private String timesStr;

		public String getCloseRate() {
			return closeRate;
		}

		public String getLabelName() {
			return labelName;
		}

		public int getMaxTimes() {
			return maxTimes;
		}

		public List<String> getNumHour() {
			return numHour;
		}

		public List<Integer> getNumMin() {
			return numMin;
		}

		public int getTimes() {
			return times;
		}

		public String getTimesStr() {
			return timesStr;
		}

		public void setCloseRate(String closeRate) {
			this.closeRate = closeRate;
		}

		public void setLabelName(String labelName) {
			this.labelName = labelName;
		}

		public void setMaxTimes(int maxTimes) {
			this.maxTimes = maxTimes;
		}

		public void setNumHour(List<String> numHour) {
			this.numHour = numHour;
		}

		public void setNumMin(List<Integer> numMin) {
			this.numMin = numMin;
		}

		public void setTimes(int times) {
			this.times = times;
		}

		public void setTimesStr(String timesStr) {
			this.timesStr = timesStr;
		}

		@Override
		public String toString() {
			// Omits numMin. Like the outer toString, it is meant for display and is not valid
			// JSON.
			return "LabelList{" + "timesStr='" + this.timesStr + '\'' + ", maxTimes=" + this.maxTimes + ", times=" + this.times + ", closeRate='" + this.closeRate + '\'' + ", labelName='" + this.labelName + '\'' + ", numHour=" + this.numHour + '}';
		}
	}
}

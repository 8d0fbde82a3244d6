/*
 * Models one page of a trade-list response: paging counts plus a list of trades, all held as
 * boxed, nullable types with fixed JSON keys. The list elements are typed as
 * ResponseLeverageOrder.Trade, so each entry's shape comes from that class. The nested Trade
 * declared here holds a full trade record with its own fields. Both classes implement
 * Serializable. Boxed fields stay null when their key is missing, so callers must null-check
 * before unboxing.
 */
package com.lorronia.higoTrade.net.http.bean.leverage;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseLeverageList implements Serializable {

	/**
	 * The three counts are stored as received; nothing here checks that pages agrees with total
	 * and perpage.
	 */
	@SerializedName(value = "pages")
	private Integer pages;

	@SerializedName(value = "perpage")
	private Integer perpage;

	@SerializedName(value = "total")
	private Integer total;

	/**
	 * Typed with ResponseLeverageOrder.Trade rather than the nested Trade below, so Gson builds
	 * list elements of that class.
	 */
	@SerializedName(value = "tradeList")
	private List<ResponseLeverageOrder.Trade> tradeList;

	public Integer getPages() {
		return pages;
	}

	public Integer getPerpage() {
		return perpage;
	}

	public Integer getTotal() {
		return total;
	}

	public List<ResponseLeverageOrder.Trade> getTradeList() {
		return tradeList;
	}

	public void setPages(Integer pages) {
		this.pages = pages;
	}

	public void setPerpage(Integer perpage) {
		this.perpage = perpage;
	}

	public void setTotal(Integer total) {
		this.total = total;
	}

	public void setTradeList(List<ResponseLeverageOrder.Trade> tradeList) {
		this.tradeList = tradeList;
	}

	/**
	 * Static nested, so it can be created without an outer instance. Every field is boxed or a
	 * String, so a missing key becomes null.
	 */
	public static class Trade implements Serializable {

		@SerializedName(value = "account")
		private String account;

		@SerializedName(value = "asset")
		private String asset;

		/**
		 * Fee, earning and count fields are Integers, and Gson reads them with int parsing. A JSON
		 * value of 2.5 fails the whole parse, while 2.0 is accepted as 2.
		 */
		@SerializedName(value = "bidFee")
		private Integer bidFee;

		@SerializedName(value = "bidStatus")
		private Integer bidStatus;

		/**
		 * An Integer, so an epoch value above 2147483647 cannot be read and fails the parse.
		 */
		@SerializedName(value = "closeEpoch")
		private Integer closeEpoch;

		/**
		 * Rate fields are strings, so the price text is kept exactly as sent.
		 */
		@SerializedName(value = "closeRate")
		private String closeRate;

		@SerializedName(value = "closeTime")
		private String closeTime;

		/**
		 * createDate, createtime and updatetime are separate raw strings; none is parsed into a
		 * date here.
		 */
		@SerializedName(value = "createDate")
		private String createDate;

		@SerializedName(value = "createtime")
		private String createtime;

		@SerializedName(value = "dataSource")
		private Integer dataSource;

		@SerializedName(value = "demoOrReal")
		private Integer demoOrReal;

		@SerializedName(value = "earning")
		private Integer earning;

		@SerializedName(value = "haveOrder")
		private Integer haveOrder;

		/**
		 * Whole minutes only: a reply of 2.5 fails the parse, while 2.0 reads as 2.
		 */
		@SerializedName(value = "keepMinutes")
		private Integer keepMinutes;

		@SerializedName(value = "maxRate")
		private String maxRate;

		@SerializedName(value = "maxTimesRate")
		private Integer maxTimesRate;

		@SerializedName(value = "minRate")
		private String minRate;

		@SerializedName(value = "openEpoch")
		private Integer openEpoch;

		@SerializedName(value = "openRate")
		private String openRate;

		@SerializedName(value = "openTime")
		private String openTime;

		@SerializedName(value = "serviceFee")
		private Integer serviceFee;

		@SerializedName(value = "stopLoseRate")
		private Integer stopLoseRate;

		@SerializedName(value = "symbol")
		private String symbol;

		@SerializedName(value = "tickState")
		private Integer tickState;

		@SerializedName(value = "times")
		private Integer times;

		@SerializedName(value = "totalFee")
		private Integer totalFee;

		@SerializedName(value = "tradeId")
		private String tradeId;

		@SerializedName(value = "upOrDown")
		private Integer upOrDown;

		@SerializedName(value = "updatetime")
		private String updatetime;

		/**
		 * userId is an Integer, so an id beyond int range cannot be read.
		 */
		@SerializedName(value = "userId")
		private Integer userId;

		/**
		 * Getters return the stored boxed value, which may be null; unboxing a null, as in int x =
		 * getTimes(), throws NullPointerException.
		 */
		public String getAccount() {
			return account;
		}

		public String getAsset() {
			return asset;
		}

		public Integer getBidFee() {
			return bidFee;
		}

		public Integer getBidStatus() {
			return bidStatus;
		}

		public Integer getCloseEpoch() {
			return closeEpoch;
		}

		public String getCloseRate() {
			return closeRate;
		}

		public String getCloseTime() {
			return closeTime;
		}

		public String getCreateDate() {
			return createDate;
		}

		public String getCreatetime() {
			return createtime;
		}

		public Integer getDataSource() {
			return dataSource;
		}

		public Integer getDemoOrReal() {
			return demoOrReal;
		}

		public Integer getEarning() {
			return earning;
		}

		public Integer getHaveOrder() {
			return haveOrder;
		}

		public Integer getKeepMinutes() {
			return keepMinutes;
		}

		public String getMaxRate() {
			return maxRate;
		}

		public Integer getMaxTimesRate() {
			return maxTimesRate;
		}

		public String getMinRate() {
			return minRate;
		}

		public Integer getOpenEpoch() {
			return openEpoch;
		}

		public String getOpenRate() {
			return openRate;
		}

		public String getOpenTime() {
			return openTime;
		}

		public Integer getServiceFee() {
			return serviceFee;
		}

		public Integer getStopLoseRate() {
			return stopLoseRate;
		}

		public String getSymbol() {
			return symbol;
		}

		public Integer getTickState() {
			return tickState;
		}

		public Integer getTimes() {
			return times;
		}

		public Integer getTotalFee() {
			return totalFee;
		}

		public String getTradeId() {
			return tradeId;
		}

		public Integer getUpOrDown() {
			return upOrDown;
		}

		public String getUpdatetime() {
			return updatetime;
		}

		public Integer getUserId() {
			return userId;
		}

		/**
		 * Setters store the value as given, including null, and validate nothing.
		 */
		public void setAccount(String account) {
			this.account = account;
		}

		public void setAsset(String asset) {
			this.asset = asset;
		}

		public void setBidFee(Integer bidFee) {
			this.bidFee = bidFee;
		}

		public void setBidStatus(Integer bidStatus) {
			this.bidStatus = bidStatus;
		}

		public void setCloseEpoch(Integer closeEpoch) {
			this.closeEpoch = closeEpoch;
		}

		public void setCloseRate(String closeRate) {
			this.closeRate = closeRate;
		}

		public void setCloseTime(String closeTime) {
			this.closeTime = closeTime;
		}

		public void setCreateDate(String createDate) {
			this.createDate = createDate;
		}

		public void setCreatetime(String createtime) {
			this.createtime = createtime;
		}

		public void setDataSource(Integer dataSource) {
			this.dataSource = dataSource;
		}

		public void setDemoOrReal(Integer demoOrReal) {
			this.demoOrReal = demoOrReal;
		}

		public void setEarning(Integer earning) {
			this.earning = earning;
		}

		public void setHaveOrder(Integer haveOrder) {
			this.haveOrder = haveOrder;
		}

		public void setKeepMinutes(Integer keepMinutes) {
			this.keepMinutes = keepMinutes;
		}

		public void setMaxRate(String maxRate) {
			this.maxRate = maxRate;
		}

		public void setMaxTimesRate(Integer maxTimesRate) {
			this.maxTimesRate = maxTimesRate;
		}

		public void setMinRate(String minRate) {
			this.minRate = minRate;
		}

		public void setOpenEpoch(Integer openEpoch) {
			this.openEpoch = openEpoch;
		}

		public void setOpenRate(String openRate) {
			this.openRate = openRate;
		}

		public void setOpenTime(String openTime) {
			this.openTime = openTime;
		}

		public void setServiceFee(Integer serviceFee) {
			this.serviceFee = serviceFee;
		}

		public void setStopLoseRate(Integer stopLoseRate) {
			this.stopLoseRate = stopLoseRate;
		}

		public void setSymbol(String symbol) {
			this.symbol = symbol;
		}

		public void setTickState(Integer tickState) {
			this.tickState = tickState;
		}

		public void setTimes(Integer times) {
			this.times = times;
		}

		public void setTotalFee(Integer totalFee) {
			this.totalFee = totalFee;
		}

		public void setTradeId(String tradeId) {
			this.tradeId = tradeId;
		}

		public void setUpOrDown(Integer upOrDown) {
			this.upOrDown = upOrDown;
		}

		public void setUpdatetime(String updatetime) {
			this.updatetime = updatetime;
		}

		public void setUserId(Integer userId) {
			this.userId = userId;
		}
	}
}

/*
 * Describes a competition response as nested data holders. The outer object wraps one
 * ChampionshipConfig, which carries the event text and times, a single Championship entry and a
 * list of RebateList tiers. None of the classes computes anything: each getter returns its field
 * as stored and each setter replaces it. No field carries @SerializedName, so a field-name-based
 * JSON mapper such as Gson must find each JSON key spelled exactly as the field is named.
 */
package com.lorronia.higoTrade.net.http.bean.competition;

import java.util.List;

public class ResponseCompetitionDetail {


	private ChampionshipConfig championshipConfig;

	public ChampionshipConfig getChampionshipConfig() {
		return championshipConfig;
	}

	public void setChampionshipConfig(ChampionshipConfig championshipConfig) {
		this.championshipConfig = championshipConfig;
	}

	/**
	 * Static, so a deserializer can create it without an enclosing ResponseCompetitionDetail
	 * instance.
	 */
	public static class ChampionshipConfig {

		private Championship championship;
		private String describe;
		/**
		 * Start and end times stay as the raw strings received; nothing here parses or compares
		 * them.
		 */
		private String endTime;
		/**
		 * Primitive int, so an absent flag reads as 0 and cannot be told apart from an explicit 0.
		 */
		private int flag;
		private List<RebateList> rebateList;
		private String startTime;
		private String title;

		public Championship getChampionship() {
			return championship;
		}

		public String getDescribe() {
			return describe;
		}

		public String getEndTime() {
			return endTime;
		}

		public int getFlag() {
			return flag;
		}

		public List<RebateList> getRebateList() {
			return rebateList;
		}

		public String getStartTime() {
			return startTime;
		}

		public String getTitle() {
			return title;
		}

		public void setChampionship(Championship championship) {
			this.championship = championship;
		}

		public void setDescribe(String describe) {
			this.describe = describe;
		}

		public void setEndTime(String endTime) {
			this.endTime = endTime;
		}

		public void setFlag(int flag) {
			this.flag = flag;
		}

		public void setRebateList(List<RebateList> rebateList) {
			this.rebateList = rebateList;
		}

		public void setStartTime(String startTime) {
			this.startTime = startTime;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public static class Championship {
			private String rank;
			/**
			 * Amounts here are doubles, while RebateList keeps its money values as strings, so the
			 * two need different handling when shown or compared.
			 */
			private double rebateMoney;
			private double tradeMoney;

			public String getRank() {
				return rank;
			}

			public double getRebateMoney() {
				return rebateMoney;
			}

			public double getTradeMoney() {
				return tradeMoney;
			}

			public void setRank(String rank) {
				this.rank = rank;
			}

			public void setRebateMoney(double rebateMoney) {
				this.rebateMoney = rebateMoney;
			}

			public void setTradeMoney(double tradeMoney) {
				this.tradeMoney = tradeMoney;
			}
		}

		public static class RebateList {
			private int checked;
			private String rebateMoney;
			/**
			 * An int, unlike the string money fields beside it, so a fractional JSON value will
			 * not fit here.
			 */
			private int thresholdMoney;
			private String tradeMoney;

			public int getChecked() {
				return checked;
			}

			public String getRebateMoney() {
				return rebateMoney;
			}

			public int getThresholdMoney() {
				return thresholdMoney;
			}

			public String getTradeMoney() {
				return tradeMoney;
			}

			public void setChecked(int checked) {
				this.checked = checked;
			}

			public void setRebateMoney(String rebateMoney) {
				this.rebateMoney = rebateMoney;
			}

			public void setThresholdMoney(int thresholdMoney) {
				this.thresholdMoney = thresholdMoney;
			}

			public void setTradeMoney(String tradeMoney) {
				this.tradeMoney = tradeMoney;
			}
		}
	}
}

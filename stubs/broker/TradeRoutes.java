/* Part of the broker stand-in (see BrokerServer): the binary trade tab - assets, balances and limits, real and virtual trades that it settles itself at expiry from the market's prices, single results, the announcement, socket error reports, the competition banner and the check-in calendar. */
package broker;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A trade runs EXPIRY seconds (market clock) from the price at which the server opens it. At
 * expiry the server settles it at its own price of that second: a call (upOrDown 1) wins when the
 * close is above the open, a put (2) when it is below; a win pays stake x (1 + odds/10000) into
 * the balance the stake came from, a loss (or an unchanged price) keeps the stake.
 * Amounts in trades are hundredths; balances (Bank.Account) are whole currency units.
 */
public final class TradeRoutes {

    public static final long EXPIRY = 60;
    public static final int BID_UNIT = 20;
    /** The register bonus a guest is offered. */
    public static final String REBATE_MONEY = "100";
    public static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** The check-in rewards of days 1 to 7. */
    public static final String[] SIGN_REWARDS = {"5", "10", "15", "20", "25", "30", "50"};

    /** An asset the feed serves. */
    public static final class Asset {
        public final String symbol;
        public final String displayName;
        public final String symbolType;
        public final int odds;
        public final int status;
        public final int dataFlag;
        final String logo;

        Asset(String symbol, String displayName, String symbolType, int odds, int status, int dataFlag, String logo) {
            this.symbol = symbol;
            this.displayName = displayName;
            this.symbolType = symbolType;
            this.odds = odds;
            this.status = status;
            this.dataFlag = dataFlag;
            this.logo = logo;
        }
    }

    // Small solid squares (8x8 PNG) as the assets' logos: blue indices, green forex, orange commodities.
    private static final String INDEX_LOGO = "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR4nGPQz3+LFTEMLQkAZoJiwUAJh3oAAAAASUVORK5CYII=";
    private static final String FOREX_LOGO = "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR4nGOQXxWJFTEMLQkARexIgWatpawAAAAASUVORK5CYII=";
    private static final String COMMODITY_LOGO = "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR4nGP4v1wNK2IYWhIAJatzAQdx7MwAAAAASUVORK5CYII=";

    /** Status 1 can be traded; dataFlag 1 is served on the second feed address. */
    public static final List<Asset> ASSETS = Collections.unmodifiableList(Arrays.asList(
            new Asset("R_100", "Volatility 100 Index", "stockindex", 8500, 1, 0, INDEX_LOGO),
            new Asset("R_50", "Volatility 50 Index", "stockindex", 8200, 1, 0, INDEX_LOGO),
            new Asset("frxEURUSD", "EUR/USD", "forex", 8000, 1, 0, FOREX_LOGO),
            new Asset("frxGBPUSD", "GBP/USD", "forex", 7800, 1, 0, FOREX_LOGO),
            new Asset("frxXAUUSD", "Gold/USD", "commodities", 7500, 1, 1, COMMODITY_LOGO),
            new Asset("frxXAGUSD", "Silver/USD", "commodities", 7000, 0, 0, COMMODITY_LOGO)));

    /** One binary trade, in the JSON of the app's TransInitiateResponseBean.trade. */
    public static final class Trade {
        public final int id;
        public final int userId;
        public final String symbol;
        public final String symbolType;
        /** The asset's display name. */
        public final String asset;
        /** 1 call (up), 2 put (down). */
        public final int upOrDown;
        public final int odds;
        public final int bidFee;
        /** The balance the stake came from: 1 demo, 2 real, 3 bonus (guests always 1). */
        public final int demoOrReal;
        public final String openRate;
        public final String openTime;
        public final long openEpoch;
        public final long closeEpoch;
        public String closeRate;
        public String closeTime;
        /** 0 open, 1 settled. */
        public int bidStatus;
        /** Settled: the profit (a loss is minus the stake). */
        public int earning;
        /** Settled: what was paid back (stake plus profit; 0 for a loss). */
        public int totalFee;
        public int flashFlag;
        final transient Bank.Account account;

        Trade(int id, Bank.Account account, Asset a, int upOrDown, int bidFee, int demoOrReal, long openEpoch) {
            this.id = id;
            this.account = account;
            this.userId = account.userId;
            this.symbol = a.symbol;
            this.symbolType = a.symbolType;
            this.asset = a.displayName;
            this.upOrDown = upOrDown;
            this.odds = a.odds;
            this.bidFee = bidFee;
            this.demoOrReal = demoOrReal;
            this.openEpoch = openEpoch;
            this.closeEpoch = openEpoch + EXPIRY;
            this.openRate = rate(a.symbol, openEpoch);
            this.openTime = time(openEpoch);
        }
    }

    private static final AtomicInteger ids = new AtomicInteger(50000);
    private static final Map<Integer, Trade> byId = new ConcurrentHashMap<>();
    /** Socket problems the app reported: "symbol: message". */
    public static final List<String> socketErrors = new CopyOnWriteArrayList<>();

    /** The account's trades, oldest first (read by the history and ranking routes). */
    @SuppressWarnings("unchecked")
    public static List<Trade> trades(Bank.Account a) {
        return (List<Trade>) a.state.computeIfAbsent("trade.trades", k -> new CopyOnWriteArrayList<Trade>());
    }

    public static Trade trade(int id) {
        return byId.get(id);
    }

    public static Asset asset(String symbol) {
        for (Asset a : ASSETS) {
            if (a.symbol.equals(symbol)) {
                return a;
            }
        }
        return null;
    }

    static String rate(String symbol, long epoch) {
        return format(symbol, Market.price(symbol, epoch));
    }

    /** A price with the symbol's decimal places. */
    static String format(String symbol, double price) {
        return String.format(java.util.Locale.US, "%." + Market.pipSize(symbol) + "f", price);
    }

    static String time(long epoch) {
        return LocalDateTime.ofInstant(Instant.ofEpochSecond(epoch), ZoneId.systemDefault()).format(TIME);
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** The balance of the account that tradeType names (1 demo, 2 real, 3 bonus). */
    static double balance(Bank.Account a, int type) {
        return type == 2 ? a.real : type == 3 ? a.bonus : a.demo;
    }

    static void credit(Bank.Account a, int type, double amount) {
        if (type == 2) {
            a.real = round(a.real + amount);
        } else if (type == 3) {
            a.bonus = round(a.bonus + amount);
        } else {
            a.demo = round(a.demo + amount);
        }
    }

    /** Opens a trade at the server's price of now, taking the stake from the balance. */
    static Trade open(Bank.Account a, int type, BrokerServer.Call call) throws BrokerServer.Reply {
        Asset asset = asset(call.str("identiCode", ""));
        if (asset == null || asset.status != 1) {
            throw new BrokerServer.Reply(400, "This asset is closed now.");
        }
        int upOrDown = call.integer("upOrDown", 0);
        if (upOrDown != 1 && upOrDown != 2) {
            throw new BrokerServer.Reply(400, "Choose call or put.");
        }
        double amount = call.num("bidMoney", -1);
        if (amount <= 0) {
            throw new BrokerServer.Reply(400, "Please enter the amount.");
        }
        if (amount < Bank.MIN_BID) {
            throw new BrokerServer.Reply(400, "Minimum amount is " + Bank.MIN_BID);
        }
        if (amount > Bank.MAX_BID) {
            throw new BrokerServer.Reply(400, "Maximum amount is " + Bank.MAX_BID);
        }
        synchronized (a) {
            if (balance(a, type) < amount) {
                throw new BrokerServer.Reply(400, "Insufficient balance");
            }
            credit(a, type, -amount);
            Trade t = new Trade(ids.incrementAndGet(), a, asset, upOrDown, (int) Math.round(amount * 100), type, Market.now());
            trades(a).add(t);
            byId.put(t.id, t);
            return t;
        }
    }

    /** Settles the trades whose expiry has come (run every second). */
    static void settleDue() {
        long now = Market.now();
        for (Trade t : byId.values()) {
            if (t.bidStatus == 0 && now >= t.closeEpoch) {
                settle(t);
            }
        }
    }

    static void settle(Trade t) {
        synchronized (t.account) {
            if (t.bidStatus != 0) {
                return;
            }
            double open = Market.price(t.symbol, t.openEpoch);
            double close = Market.price(t.symbol, t.closeEpoch);
            boolean win = t.upOrDown == 1 ? close > open : close < open;
            t.closeRate = rate(t.symbol, t.closeEpoch);
            t.closeTime = time(t.closeEpoch);
            if (win) {
                t.earning = (int) Math.round(t.bidFee * (t.odds / 10000.0));
                t.totalFee = t.bidFee + t.earning;
                credit(t.account, t.demoOrReal, t.totalFee / 100.0);
            } else {
                t.earning = -t.bidFee;
                t.totalFee = 0;
            }
            t.bidStatus = 1;
        }
    }

    static Map<String, Object> one(String key, Object value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(key, value);
        return m;
    }

    /** Days claimed in the running check-in week: reset when a day was missed or the week is done. */
    public static int signDays(Bank.Account a) {
        Object days = a.state.get("sign.days");
        Object last = a.state.get("sign.last");
        if (days == null || last == null) {
            return 0;
        }
        LocalDate lastDay = LocalDate.parse((String) last);
        LocalDate today = today();
        if (lastDay.isBefore(today.minusDays(1)) || ((Integer) days >= SIGN_REWARDS.length && lastDay.isBefore(today))) {
            return 0;
        }
        return (Integer) days;
    }

    public static LocalDate today() {
        return LocalDateTime.ofInstant(Instant.ofEpochSecond(Market.now()), ZoneId.systemDefault()).toLocalDate();
    }

    /**
     * The check-in calendar (CalendarBean.activityDetail): receiveFlag 2 claimed, 1 claimable today,
     * 0 to come. The claim route writes the account's state "sign.days" (Integer, days claimed)
     * and "sign.last" (String yyyy-MM-dd of the last claim, market clock).
     */
    public static List<Map<String, Object>> signCalendar(Bank.Account a) {
        int claimed = signDays(a);
        boolean claimedToday = today().toString().equals(a.state.get("sign.last"));
        List<Map<String, Object>> list = new ArrayList<>();
        for (int day = 1; day <= SIGN_REWARDS.length; day++) {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("days", day);
            d.put("rebateMoney", SIGN_REWARDS[day - 1]);
            d.put("receiveFlag", day <= claimed ? 2 : day == claimed + 1 && !claimedToday ? 1 : 0);
            list.add(d);
        }
        return list;
    }

    /** This week's trading competition (Monday to Sunday) and the account's standing in it. */
    static Map<String, Object> competition(Bank.Account a) {
        // A week's competition runs Monday to Friday (flag 1); on Saturday it is over (flag 2, with
        // the account's rank among its traders); on Sunday the next one is announced (flag 3).
        DayOfWeek weekday = today().getDayOfWeek();
        int flag = weekday == DayOfWeek.SATURDAY ? 2 : weekday == DayOfWeek.SUNDAY ? 3 : 1;
        LocalDate monday = today().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).plusDays(flag == 3 ? 7 : 0);
        long start = monday.atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        long end = monday.plusDays(5).atStartOfDay(ZoneId.systemDefault()).toEpochSecond() - 1;
        Map<Integer, Double> tradedBy = new HashMap<>();
        for (Trade t : byId.values()) {
            if (t.demoOrReal != 1 && t.openEpoch >= start && t.openEpoch <= end) {
                tradedBy.merge(t.userId, t.bidFee / 100.0, Double::sum);
            }
        }
        double traded = tradedBy.getOrDefault(a.userId, 0.0);
        int rank = 1;
        for (double other : tradedBy.values()) {
            rank += other > traded ? 1 : 0;
        }
        int[] thresholds = {1000, 5000, 20000};
        String[] rewards = {"10", "60", "300"};
        List<Map<String, Object>> rebateList = new ArrayList<>();
        String reward = "0";
        // the account's own amount traded this week (the app shows tradeMoney/thresholdMoney as progress)
        String tradeMoney = java.math.BigDecimal.valueOf(round(traded)).stripTrailingZeros().toPlainString();
        for (int i = 0; i < thresholds.length; i++) {
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("thresholdMoney", thresholds[i]);
            r.put("tradeMoney", tradeMoney);
            r.put("rebateMoney", rewards[i]);
            r.put("checked", PromoRoutes.rewardClaimed(a, time(start), thresholds[i]) ? 2 : traded >= thresholds[i] ? 1 : 0);
            rebateList.add(r);
            if (traded >= thresholds[i]) {
                reward = rewards[i];
            }
        }
        Map<String, Object> championship = new LinkedHashMap<>();
        championship.put("rank", flag == 2 && traded > 0 ? String.valueOf(rank) : "-");
        championship.put("tradeMoney", round(traded));
        championship.put("rebateMoney", Double.parseDouble(reward));
        Map<String, Object> config = new LinkedHashMap<>();
        config.put("flag", flag);
        config.put("title", "Weekly trading competition");
        config.put("describe", "Trade with your real or bonus account this week; the more you trade, the bigger the reward.");
        config.put("startTime", time(start));
        config.put("endTime", time(end));
        config.put("rebateList", rebateList);
        config.put("championship", championship);
        return one("championshipConfig", config);
    }

    static void register(BrokerServer s) {
        s.market.everySecond.add(TradeRoutes::settleDue);

        // -> TransCommonPropertyReponseBean {assetList, appidArray}
        s.route("/service/common/property/list", call -> {
            long now = Market.now();
            List<Map<String, Object>> list = new ArrayList<>();
            int id = 1;
            for (Asset a : ASSETS) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", id++);
                m.put("symbol", a.symbol);
                m.put("displayName", a.displayName);
                m.put("symbolType", a.symbolType);
                m.put("odds", a.odds);
                m.put("displayOdds", a.odds / 100 + "%");
                m.put("status", a.status);
                m.put("dataFlag", a.dataFlag);
                m.put("logo", a.logo);
                m.put("stickRate", rate(a.symbol, now));
                m.put("currentRate", rate(a.symbol, now));
                m.put("lTime", now);
                m.put("pip", String.valueOf(Market.pipSize(a.symbol)));
                list.add(m);
            }
            Map<String, Object> data = one("assetList", list);
            data.put("appidArray", Collections.singletonList("1089"));
            return data;
        });

        // -> TransCommonBalanceQueryReponseBean (the session's account)
        s.route("/service/common/user/balance", call -> {
            Bank.Account a = call.requireUser();
            Map<String, Object> m = new LinkedHashMap<>();
            synchronized (a) {
                m.put("minBid", Bank.MIN_BID);
                m.put("maxBid", Bank.MAX_BID);
                m.put("bidUnit", BID_UNIT);
                m.put("demoBalance", round(a.demo));
                m.put("realBalance", round(a.real));
                m.put("bonusMoney", round(a.bonus));
            }
            m.put("pullNewFlag", 1);
            m.put("pullNewMax", String.valueOf(PromoRoutes.PULL_NEW_MAX));
            m.put("feedbackFlag", 1);
            m.put("complaintFlag", 1);
            m.put("feedBackNum", a.state.getOrDefault("feedBackNum", 0));
            m.put("complaintNum", a.state.getOrDefault("complaintNum", 0));
            // 2: leverage allowed (shows the main screen's Leverage tab)
            m.put("contractFlag", a.state.getOrDefault("contractFlag", 2));
            StartRoutes.activityFields(a, m);
            PromoRoutes.depositRebate(m);
            return m;
        });

        // TransCommonVirtualBalanceQueryRequestBean {virtualId, ...} -> TransCommonVirtualBalanceQueryResponseBean
        s.route("/service/common/virtual/balance", call -> {
            Bank.Account g = s.bank.guest(call.str("virtualId", ""));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("minBid", Bank.MIN_BID);
            m.put("maxBid", Bank.MAX_BID);
            m.put("bidUnit", BID_UNIT);
            m.put("demoBalance", round(g.demo));
            m.put("rebateMoney", REBATE_MONEY);
            m.put("pullNewFlag", 0);
            m.put("pullNewMax", "0");
            PromoRoutes.depositRebate(m);
            return m;
        });

        // TransInitiateRequestBean {tradeType, identiCode (symbol), upOrDown, bidMoney, ...} -> {trade}
        s.route("/service/transaction/initiate", call -> {
            Bank.Account a = call.requireUser();
            int type = call.integer("tradeType", 1);
            return one("trade", open(a, type == 2 || type == 3 ? type : 1, call));
        });

        // TransVirtualInitiateRequestBean {virtualId, identiCode, upOrDown, bidMoney, ...} -> {trade}
        s.route("/service/transaction/virtual/initiate", call ->
                one("trade", open(s.bank.guest(call.str("virtualId", "")), 1, call)));

        // TransResultSingleRequestBean {id} -> {trade}, once the trade is settled.
        s.route("/service/transaction/result/single", call -> {
            Trade t = trade(call.integer("id", 0));
            if (t == null) {
                throw new BrokerServer.Reply(404, "No such trade.");
            }
            if (t.bidStatus == 0) {
                throw new BrokerServer.Reply(202, "The trade is still running.");
            }
            return one("trade", t);
        });

        // -> List<String>
        s.route("/app/common/appAnnouncement", call -> Arrays.asList(
                "Welcome! Trades close " + EXPIRY + " seconds after they open.",
                "Practise with the demo account, then trade with your real balance."));

        // RequestSocketBean {demoId, reqInfo (symbol), respInfo (message), appId}
        s.route("/service/common/socket/error", call -> {
            socketErrors.add(call.str("reqInfo", "") + ": " + call.str("respInfo", ""));
            return null;
        });

        // -> ResponseCompetitionDetail {championshipConfig}
        BrokerServer.Handler details = call -> competition(call.requireUser());
        s.route("/app/common/activity/details", details);
        s.route("/service/common/activity/details", details);

        // -> CalendarBean {activityClosed, activityFlag, activityDetail}
        BrokerServer.Handler calendar = call -> {
            Bank.Account a = call.requireUser();
            Map<String, Object> data = one("activityClosed", 0);
            data.put("activityFlag", 1);
            data.put("activityDetail", signCalendar(a));
            return data;
        };
        s.route("/app/common/user/sign/bouns", calendar);
        s.route("/api/common/user/sign/bouns", calendar);
    }

    private TradeRoutes() {
    }
}

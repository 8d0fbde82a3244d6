/* Part of the broker stand-in (see BrokerServer): the leverage tab - assets with their ratios, holding times and spread, balances, opening positions (the encoded trade/add body), paged records, closing by hand, close results, stop loss / take profit, and settling by itself at expiry and at the stop levels from the market's prices, once per position. */
package broker;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A position opens at the server's price of now, the spread taken on the side it opens (a call
 * buys at price x (1 + spread), a put sells at price x (1 - spread)) and closes on the other side.
 * It holds holdNum = amount x times / open units, so its profit is the price move x holdNum,
 * bounded by the loss of the whole amount and the gain of amount x maxTimes. Stop loss and take
 * profit are percents of those two bounds (0 or 100: the bound itself); minRate and maxRate are
 * the quotes at which they are reached (for a call maxRate is the take profit, for a put the stop
 * loss). The server closes a position when its time is up (at the price of closeEpoch) or when
 * the quote reaches minRate or maxRate, and pays amount + profit back to the balance it came
 * from. The service fee (amount x FEE_RATE) is kept. Amounts in positions are hundredths.
 */
public final class LeverageRoutes {

    public static final double SPREAD = 0.0001;
    public static final String FEE_RATE = "0.01";
    public static final int PAGE = 10;
    private static final String LOGO = "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR4nGOQXxWJFTEMLQkARexIgWatpawAAAAASUVORK5CYII=";

    /** A leverage choice of an asset. */
    static final class Label {
        final String labelName;
        final String timesStr;
        final int times;
        final int maxTimes;
        final List<String> numHour;
        final List<Integer> numMin;

        Label(int times, int maxTimes, List<String> numHour, List<Integer> numMin) {
            this.labelName = "x" + times;
            this.timesStr = "x" + times;
            this.times = times;
            this.maxTimes = maxTimes;
            this.numHour = numHour;
            this.numMin = numMin;
        }
    }

    static final class Asset {
        final String symbol;
        final String displayName;
        final int status;

        Asset(String symbol, String displayName, int status) {
            this.symbol = symbol;
            this.displayName = displayName;
            this.status = status;
        }
    }

    static final List<Asset> ASSETS = Arrays.asList(
            new Asset("frxEURUSD", "EUR/USD", 1),
            new Asset("frxGBPUSD", "GBP/USD", 1),
            new Asset("frxUSDCHF", "USD/CHF", 1),
            new Asset("frxAUDUSD", "AUD/USD", 0));

    static final List<Label> LABELS = Arrays.asList(
            new Label(100, 5, Arrays.asList("1", "2", "4"), Arrays.asList(5, 60)),
            new Label(200, 8, Arrays.asList("1", "2", "4"), Arrays.asList(5, 120)),
            new Label(500, 10, Arrays.asList("1", "2"), Arrays.asList(5, 60)));

    /** One position. */
    public static final class Position {
        public final String tradeId;
        final Bank.Account account;
        public final String symbol;
        public final String asset;
        public final int upOrDown;
        public final int demoOrReal;
        public final int bidFee;
        public final int serviceFee;
        public final int times;
        public final int maxTimes;
        public final int holdNum;
        public final double open;
        public final String openRate;
        public final long openEpoch;
        public final long closeEpoch;
        public final int keepMinutes;
        public int maxTimesRate;
        public int stopLoseRate;
        public double maxRate;
        public double minRate;
        /** 0 open, 1 closed with a profit, 2 closed with a loss (or none). */
        public volatile int bidStatus;
        public String closeRate;
        public String closeTime;
        public int earning;
        public int totalFee;

        Position(String tradeId, Bank.Account account, Asset asset, int upOrDown, int demoOrReal, int bidFee, int serviceFee,
                 Label label, double open, long openEpoch, int keepMinutes) {
            this.tradeId = tradeId;
            this.account = account;
            this.symbol = asset.symbol;
            this.asset = asset.displayName;
            this.upOrDown = upOrDown;
            this.demoOrReal = demoOrReal;
            this.bidFee = bidFee;
            this.serviceFee = serviceFee;
            this.times = label.times;
            this.maxTimes = label.maxTimes;
            this.holdNum = (int) Math.max(1, Math.round(bidFee / 100.0 * label.times / open));
            this.open = open;
            this.openRate = TradeRoutes.format(symbol, open);
            this.openEpoch = openEpoch;
            this.keepMinutes = keepMinutes;
            this.closeEpoch = openEpoch + keepMinutes * 60L;
        }

        /** Sets stop loss and take profit (percents; 0 or above 100 means 100) and the quotes that reach them. */
        void limits(int stopLoseRate, int maxTimesRate) {
            this.stopLoseRate = stopLoseRate <= 0 || stopLoseRate > 100 ? 100 : stopLoseRate;
            this.maxTimesRate = maxTimesRate <= 0 || maxTimesRate > 100 ? 100 : maxTimesRate;
            double loss = bidFee / 100.0 * this.stopLoseRate / 100.0;
            double gain = bidFee / 100.0 * maxTimes * this.maxTimesRate / 100.0;
            if (upOrDown == 1) {
                maxRate = (open + gain / holdNum) / (1 - SPREAD);
                minRate = (open - loss / holdNum) / (1 - SPREAD);
            } else {
                maxRate = (open + loss / holdNum) / (1 + SPREAD);
                minRate = (open - gain / holdNum) / (1 + SPREAD);
            }
        }

        /** The price the position closes at for quote: the other side of the spread. */
        double exit(double quote) {
            return upOrDown == 1 ? quote * (1 - SPREAD) : quote * (1 + SPREAD);
        }

        /** Profit (currency units) at quote, within the loss of the amount and the gain of amount x maxTimes. */
        public double profit(double quote) {
            double move = upOrDown == 1 ? exit(quote) - open : open - exit(quote);
            double amount = bidFee / 100.0;
            return Math.max(-amount, Math.min(amount * maxTimes, move * holdNum));
        }

        Map<String, Object> json() {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("tradeId", tradeId);
            m.put("userId", account.userId);
            m.put("account", account.account);
            m.put("symbol", symbol);
            m.put("asset", asset);
            m.put("upOrDown", upOrDown);
            m.put("demoOrReal", demoOrReal);
            m.put("bidFee", bidFee);
            m.put("serviceFee", serviceFee);
            m.put("times", times);
            m.put("maxTimes", maxTimes);
            m.put("holdNum", holdNum);
            m.put("spreadsRate", SPREAD);
            m.put("openRate", openRate);
            m.put("openTime", TradeRoutes.time(openEpoch));
            m.put("openEpoch", openEpoch);
            m.put("closeEpoch", closeEpoch);
            m.put("keepMinutes", keepMinutes);
            m.put("maxTimesRate", maxTimesRate);
            m.put("stopLoseRate", stopLoseRate);
            m.put("maxRate", (float) maxRate);
            m.put("minRate", (float) minRate);
            m.put("bidStatus", bidStatus);
            m.put("currentRate", TradeRoutes.format(symbol, Market.price(symbol)));
            m.put("closeRate", closeRate);
            m.put("closeTime", closeTime);
            m.put("earning", earning);
            m.put("totalFee", totalFee);
            m.put("createtime", TradeRoutes.time(openEpoch));
            return m;
        }
    }

    private static final Map<String, Position> byId = new ConcurrentHashMap<>();
    private static final AtomicInteger ids = new AtomicInteger(70000);

    /** The account's positions, oldest first. */
    @SuppressWarnings("unchecked")
    public static List<Position> positions(Bank.Account a) {
        return (List<Position>) a.state.computeIfAbsent("leverage.positions", k -> new CopyOnWriteArrayList<Position>());
    }

    static Asset asset(String symbol) {
        for (Asset a : ASSETS) {
            if (a.symbol.equals(symbol)) {
                return a;
            }
        }
        return null;
    }

    /** The JSON the app encoded (ApiClient.encrypt: Base64 of the JSON text) in the body's "encrypt". */
    static JsonObject decode(BrokerServer.Call call) throws BrokerServer.Reply {
        try {
            String text = new String(Base64.getDecoder().decode(call.str("encrypt", "")), StandardCharsets.UTF_8);
            return JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new BrokerServer.Reply(400, "Bad request.");
        }
    }

    static double num(JsonObject o, String key, double fallback) {
        JsonElement e = o.get(key);
        try {
            return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? fallback : Double.parseDouble(e.getAsString());
        } catch (RuntimeException ex) {
            return fallback;
        }
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static Position open(Bank.Account a, JsonObject order) throws BrokerServer.Reply {
        Asset asset = asset(str(order, "symbol"));
        if (asset == null || asset.status != 1) {
            throw new BrokerServer.Reply(400, "This asset is closed now.");
        }
        int upOrDown = (int) num(order, "upOrDown", 0);
        if (upOrDown != 1 && upOrDown != 2) {
            throw new BrokerServer.Reply(400, "Choose call or put.");
        }
        Label label = null;
        for (Label l : LABELS) {
            if (l.times == (int) num(order, "times", 0)) {
                label = l;
            }
        }
        if (label == null) {
            throw new BrokerServer.Reply(400, "Choose a leverage.");
        }
        int keepMinutes = (int) num(order, "keepMinutes", 0);
        if (keepMinutes <= 0) {
            throw new BrokerServer.Reply(400, "Choose a holding time.");
        }
        double amount = num(order, "bidFee", -1);
        if (amount <= 0) {
            throw new BrokerServer.Reply(400, "Please enter the amount.");
        }
        if (amount < Bank.MIN_BID) {
            throw new BrokerServer.Reply(400, "Minimum amount is " + Bank.MIN_BID);
        }
        if (amount > Bank.MAX_BID) {
            throw new BrokerServer.Reply(400, "Maximum amount is " + Bank.MAX_BID);
        }
        int type = (int) num(order, "demoOrReal", 1);
        double fee = TradeRoutes.round(amount * Double.parseDouble(FEE_RATE));
        long now = Market.now();
        double price = Market.price(asset.symbol, now);
        double openPrice = Double.parseDouble(TradeRoutes.format(asset.symbol, upOrDown == 1 ? price * (1 + SPREAD) : price * (1 - SPREAD)));
        synchronized (a) {
            if (TradeRoutes.balance(a, type) < amount + fee) {
                throw new BrokerServer.Reply(400, "Insufficient balance");
            }
            TradeRoutes.credit(a, type, -(amount + fee));
            Position p = new Position(String.valueOf(ids.incrementAndGet()), a, asset, upOrDown, type,
                    (int) Math.round(amount * 100), (int) Math.round(fee * 100), label, openPrice, now, keepMinutes);
            p.limits((int) num(order, "stopLoseRate", 0), (int) num(order, "maxTimesRate", 0));
            positions(a).add(p);
            byId.put(p.tradeId, p);
            return p;
        }
    }

    /** Closes p at the price of second t (once: a closed position stays as it is). */
    static void settle(Position p, long t) {
        synchronized (p.account) {
            if (p.bidStatus != 0) {
                return;
            }
            double quote = Market.price(p.symbol, t);
            double profit = p.profit(quote);
            p.earning = (int) Math.round(profit * 100);
            p.totalFee = p.bidFee + p.earning;
            p.closeRate = TradeRoutes.format(p.symbol, p.exit(quote));
            p.closeTime = TradeRoutes.time(t);
            TradeRoutes.credit(p.account, p.demoOrReal, p.totalFee / 100.0);
            p.bidStatus = p.earning > 0 ? 1 : 2;
        }
    }

    /** Closes the positions whose time is up or whose stop loss / take profit the quote has reached (run every second). */
    static void settleDue() {
        long now = Market.now();
        for (Position p : byId.values()) {
            if (p.bidStatus != 0) {
                continue;
            }
            if (now >= p.closeEpoch) {
                settle(p, p.closeEpoch);
            } else {
                double quote = Market.price(p.symbol, now);
                if (quote >= p.maxRate || quote <= p.minRate) {
                    settle(p, now);
                }
            }
        }
    }

    static Position owned(Bank.Account a, String tradeId) throws BrokerServer.Reply {
        Position p = byId.get(tradeId);
        if (p == null || p.account != a) {
            throw new BrokerServer.Reply(400, "No such order.");
        }
        return p;
    }

    static void register(BrokerServer s) {
        s.market.everySecond.add(LeverageRoutes::settleDue);

        // -> List<LeverageAssetBean>
        s.route("/contract/leverage/config", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Asset a : ASSETS) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("symbol", a.symbol);
                m.put("displayName", a.displayName);
                m.put("symbolType", "forex");
                m.put("logo", LOGO);
                m.put("status", a.status);
                m.put("dataFlag", 0);
                m.put("minBid", Bank.MIN_BID);
                m.put("maxBid", Bank.MAX_BID);
                m.put("spreadsRate", SPREAD);
                m.put("currentRate", TradeRoutes.format(a.symbol, Market.price(a.symbol)));
                m.put("labelList", LABELS);
                list.add(m);
            }
            return list;
        });

        // -> LeverageAccountBalanceBean
        s.route("/contract/leverage/balance", call -> {
            Bank.Account a = call.requireUser();
            Map<String, Object> m = new LinkedHashMap<>();
            synchronized (a) {
                m.put("demoBalance", String.format(Locale.US, "%.2f", a.demo));
                m.put("realBalance", String.format(Locale.US, "%.2f", a.real));
                m.put("bonusBalance", String.format(Locale.US, "%.2f", a.bonus));
            }
            m.put("contractServiceFeeRate", FEE_RATE);
            return m;
        });

        // {"encrypt": RequestLeverageOrder} -> ResponseLeverageOrder
        s.route("/contract/leverage/trade/add", call -> {
            Bank.Account a = call.requireUser();
            return TradeRoutes.one("trade", open(a, decode(call)).json());
        });

        // RequestLeverageList {pageNum, demoOrReal} -> ResponseLeverageList: open positions first, then closed, newest first
        s.route("/contract/leverage/trade/records", call -> {
            Bank.Account a = call.requireUser();
            int type = call.integer("demoOrReal", 1);
            int page = Math.max(1, call.integer("pageNum", 1));
            List<Position> list = new ArrayList<>();
            for (Position p : positions(a)) {
                if (p.demoOrReal == type) {
                    list.add(p);
                }
            }
            list.sort(Comparator.comparing((Position p) -> p.bidStatus != 0).thenComparing(p -> -Long.parseLong(p.tradeId)));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int i = (page - 1) * PAGE; i < Math.min(list.size(), page * PAGE); i++) {
                rows.add(list.get(i).json());
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("pages", (list.size() + PAGE - 1) / PAGE);
            m.put("perpage", page);
            m.put("total", list.size());
            m.put("tradeList", rows);
            return m;
        });

        // {"encrypt": RequestLeverageClose {tradeId, epoch}} -> the trade: closes by hand at the price of epoch (now if it
        // is not within the position's time); a position settleDue closed already (its SL, TP or time) answers with that close
        s.route("/contract/leverage/trade/settle", call -> {
            Bank.Account a = call.requireUser();
            JsonObject req = decode(call);
            Position p = owned(a, str(req, "tradeId"));
            long now = Market.now();
            long t = (long) num(req, "epoch", 0);
            settle(p, t >= p.openEpoch && t <= now ? t : now);
            return TradeRoutes.one("trade", p.json());
        });

        // RequestQueryOrder {tradeId} -> ResponseLeverageOrder
        s.route("/contract/leverage/trade/result", call -> {
            Bank.Account a = call.requireUser();
            return TradeRoutes.one("trade", owned(a, call.str("tradeId", "")).json());
        });

        // RequestSetOrder {tradeId, maxTimesRate, stopLoseRate}
        s.route("/contract/leverage/trade/setting", call -> {
            Bank.Account a = call.requireUser();
            Position p = owned(a, call.str("tradeId", ""));
            synchronized (a) {
                if (p.bidStatus != 0) {
                    throw new BrokerServer.Reply(400, "This order is closed.");
                }
                p.limits(call.integer("stopLoseRate", 0), call.integer("maxTimesRate", 0));
            }
            return null;
        });
    }
}

/* Part of the broker stand-in (see BrokerServer): deposits (channels, limits and bonus tiers, orders with the pay page it serves itself, their status), the bank card, withdrawals, the deposit and withdraw records, and the bonus money records. */
package broker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A deposit order stays unpaid (status 0) until paid; no payment can be taken here, so only a
 * test's own call (markPaid) pays it. A paid order credits its amount to the real balance (and to
 * the deposits that set the member level) and its tier's bonus to the bonus balance, once.
 * A withdrawal takes the amount from the real balance at once and stays pending (status 0).
 * Withdrawals open once the account has traded from its real balance as much as it deposited.
 * Balances are whole rupees; amounts in records are hundredths, as the app divides them by 100.
 */
public final class MoneyRoutes {

    public static final int DEPOSIT_MIN = 100;
    public static final int DEPOSIT_MAX = 50000;
    public static final List<Integer> AMOUNTS = Collections.unmodifiableList(Arrays.asList(100, 500, 1000, 2000, 5000, 10000));
    /** The bonus tiers: the percentage of a deposit paid as bonus; activityId is the index + 1. */
    public static final int[] TIER_RATES = {0, 5, 10};
    public static final int DEFAULT_TIER = 1;
    public static final int PAGE_SIZE = 10;

    /** A payment channel; gotoFlag says how its pay page opens (0 in the app, 1 in a browser), -1 Razorpay Checkout. */
    static final class Channel {
        final String name;
        final int infoFlag;
        final int gotoFlag;
        final String baselogo;

        Channel(String name, int infoFlag, int gotoFlag, String baselogo) {
            this.name = name;
            this.infoFlag = infoFlag;
            this.gotoFlag = gotoFlag;
            this.baselogo = baselogo;
        }
    }

    // Small solid squares (8x8 PNG, Base64) as the channels' logos: purple, teal, brown, dark blue.
    static final List<Channel> CHANNELS = Collections.unmodifiableList(Arrays.asList(
            new Channel("UPI", 0, 1, "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR4nGPIkp6FFTEMLQkA/V1Hwd5lUuEAAAAASUVORK5CYII="),
            new Channel("Card", 0, 0, "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEElEQVR4nGNg6KzGjoaWBABHf0EBPAXEXAAAAABJRU5ErkJggg=="),
            new Channel("NetBanking", 1, 0, "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR4nGOoDPXAihiGlgQANJ1Fgd4JTcoAAAAASUVORK5CYII="),
            new Channel("Razorpay", 0, -1, "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR4nGPgdV+IFTEMLQkAyiE9QftYVxYAAAAASUVORK5CYII=")));

    /** One deposit order, in the JSON of TransRechargeHistoryResponseBean.depositList. */
    public static final class Deposit {
        public final String tradeNo;
        public final String applyTime;
        /** Hundredths. */
        public final int money;
        public String toTime;
        public int toMoney;
        /** 0 unpaid, 1 paid, 2 failed. */
        public int status;
        final transient Bank.Account account;
        final transient String channel;
        final transient double bonus;

        Deposit(String tradeNo, Bank.Account account, int amount, String channel, double bonus) {
            this.tradeNo = tradeNo;
            this.account = account;
            this.money = amount * 100;
            this.channel = channel;
            this.bonus = bonus;
            this.applyTime = TradeRoutes.time(Market.now());
        }
    }

    /** One withdrawal, in the JSON of TransWithdrawHistoryReponse.withdrawList. */
    public static final class Withdrawal {
        public final int id;
        public final int userId;
        public final String tradeNo;
        public final String applyTime;
        public final String createtime;
        public final String bankCardno;
        public final String payChannel = "Bank";
        /** Hundredths. */
        public final int money;
        public int toMoney;
        public String toTime;
        /** 0 pending, 1 paid out, 2 failed. */
        public int status;
        public String remark;

        Withdrawal(int id, Bank.Account a, int amount, String cardNo) {
            this.id = id;
            this.userId = a.userId;
            this.tradeNo = "W" + id;
            this.applyTime = TradeRoutes.time(Market.now());
            this.createtime = applyTime;
            this.bankCardno = cardNo;
            this.money = amount * 100;
        }
    }

    /** One bonus money record, in the JSON of ResponseMoneyListBean.RecordListDTO. */
    public static final class BonusRecord {
        public final int id;
        public final int userId;
        public final String account;
        /** Hundredths. */
        public final int money;
        public final int type;
        public final String typeInfo;
        public final String remark;
        public final String createDate;
        public final String createTime;

        BonusRecord(int id, Bank.Account a, double money, int type, String typeInfo, String remark) {
            this.id = id;
            this.userId = a.userId;
            this.account = a.account;
            this.money = (int) Math.round(money * 100);
            this.type = type;
            this.typeInfo = typeInfo;
            this.remark = remark;
            this.createTime = TradeRoutes.time(Market.now());
            this.createDate = createTime.split(" ")[0];
        }
    }

    private static final AtomicInteger ids = new AtomicInteger(70000);
    private static final Map<String, Deposit> orders = new ConcurrentHashMap<>();

    /** The account's deposit orders, oldest first. */
    @SuppressWarnings("unchecked")
    public static List<Deposit> deposits(Bank.Account a) {
        return (List<Deposit>) a.state.computeIfAbsent("money.deposits", k -> new CopyOnWriteArrayList<Deposit>());
    }

    /** The account's withdrawals, oldest first. */
    @SuppressWarnings("unchecked")
    public static List<Withdrawal> withdrawals(Bank.Account a) {
        return (List<Withdrawal>) a.state.computeIfAbsent("money.withdrawals", k -> new CopyOnWriteArrayList<Withdrawal>());
    }

    /** The account's bonus money records, oldest first. */
    @SuppressWarnings("unchecked")
    public static List<BonusRecord> bonusRecords(Bank.Account a) {
        return (List<BonusRecord>) a.state.computeIfAbsent("money.bonusRecords", k -> new CopyOnWriteArrayList<BonusRecord>());
    }

    /** Credits money to the bonus balance and records it (for every route that pays a bonus). */
    public static void addBonus(Bank.Account a, double money, int type, String typeInfo, String remark) {
        synchronized (a) {
            a.bonus = TradeRoutes.round(a.bonus + money);
        }
        bonusRecords(a).add(new BonusRecord(ids.incrementAndGet(), a, money, type, typeInfo, remark));
    }

    /** For tests only (nothing in the app can pay): pays the order once. False when it is not unpaid. */
    public static boolean markPaid(String tradeNo) {
        Deposit d = orders.get(tradeNo);
        if (d == null) {
            return false;
        }
        Bank.Account a = d.account;
        synchronized (a) {
            if (d.status != 0) {
                return false;
            }
            d.status = 1;
            d.toTime = TradeRoutes.time(Market.now());
            d.toMoney = d.money;
            a.real = TradeRoutes.round(a.real + d.money / 100.0);
            a.deposited = TradeRoutes.round(a.deposited + d.money / 100.0);
        }
        if (d.bonus > 0) {
            addBonus(a, d.bonus, 1, "Deposit bonus", "Bonus on deposit " + d.tradeNo);
        }
        return true;
    }

    /** Withdrawals the account made today (market clock). */
    public static int withdrawsToday(Bank.Account a) {
        Object day = a.state.get("withdrawDay");
        return day instanceof Long && (Long) day == Market.now() / 86400 ? (Integer) a.state.getOrDefault("withdrawNowCount", 0) : 0;
    }

    /** What the account has traded from its real balance, in rupees (withdrawals open at what it deposited). */
    static double tradedReal(Bank.Account a) {
        double traded = 0;
        for (TradeRoutes.Trade t : TradeRoutes.trades(a)) {
            if (t.demoOrReal == 2) {
                traded += t.bidFee / 100.0;
            }
        }
        return TradeRoutes.round(traded);
    }

    static int tierOf(int activityId) {
        return activityId >= 1 && activityId <= TIER_RATES.length ? activityId - 1 : DEFAULT_TIER;
    }

    /** A deposit amount within the limits, in whole rupees. */
    static int depositAmount(String money) throws BrokerServer.Reply {
        int amount;
        try {
            amount = (int) Double.parseDouble(money == null ? "" : money.trim());
        } catch (NumberFormatException e) {
            amount = 0;
        }
        if (amount < DEPOSIT_MIN) {
            throw new BrokerServer.Reply(400, "The minimum deposit is ₹" + DEPOSIT_MIN + ".");
        }
        if (amount > DEPOSIT_MAX) {
            throw new BrokerServer.Reply(400, "The maximum deposit is ₹" + DEPOSIT_MAX + ".");
        }
        return amount;
    }

    static Deposit newOrder(Bank.Account a, int amount, String channel, int tier) {
        Deposit d = new Deposit("D" + ids.incrementAndGet(), a, amount, channel, TradeRoutes.round(amount * TIER_RATES[tier] / 100.0));
        orders.put(d.tradeNo, d);
        deposits(a).add(d);
        return d;
    }

    /** Page pageNum (from 1) of items, newest first, as {pages, perpage, total, key: [...]}. */
    static Map<String, Object> page(List<?> items, BrokerServer.Call call, String key) {
        List<Object> newest = new ArrayList<>(items);
        Collections.reverse(newest);
        int pageNum = Math.max(1, call.integer("pageNum", 1));
        int from = Math.min((pageNum - 1) * PAGE_SIZE, newest.size());
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("pages", (newest.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        data.put("perpage", PAGE_SIZE);
        data.put("total", newest.size());
        data.put(key, newest.subList(from, Math.min(from + PAGE_SIZE, newest.size())));
        return data;
    }

    static void register(BrokerServer s) {
        // -> TransPaymentChannelResponseBean {channelList: [{name, infoFlag, baselogo}]}
        s.route("/app/recharge/channel", call -> {
            call.requireUser();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Channel c : CHANNELS) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("name", c.name);
                m.put("infoFlag", c.infoFlag);
                m.put("baselogo", c.baselogo);
                list.add(m);
            }
            return Collections.singletonMap("channelList", list);
        });
        // -> TransRechageIntervalResponseBean: limits, amounts and the bonus tiers with each amount's reward
        s.route("/app/recharge/interval", call -> {
            Bank.Account a = call.requireUser();
            List<Map<String, Object>> tiers = new ArrayList<>();
            // An account whose state has "noBonus" (set by a test) is offered no bonus tier.
            for (int i = 0; i < TIER_RATES.length && !a.state.containsKey("noBonus"); i++) {
                List<Integer> rewards = new ArrayList<>();
                for (int amount : AMOUNTS) {
                    rewards.add(amount * TIER_RATES[i] / 100);
                }
                Map<String, Object> t = new LinkedHashMap<>();
                t.put("defaultFlag", i == DEFAULT_TIER ? 1 : 0);
                t.put("rebateRate", TIER_RATES[i] + "%");
                t.put("rewardList", rewards);
                t.put("activityId", i + 1);
                t.put("remark", TIER_RATES[i] == 0 ? "No bonus." : "A bonus of " + TIER_RATES[i] + "% of the deposit goes to your bonus account.");
                tiers.add(t);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("depositMin", DEPOSIT_MIN);
            data.put("depositMax", DEPOSIT_MAX);
            data.put("remark", "Deposits are credited to your real account once paid.");
            data.put("depositAmountList", AMOUNTS);
            data.put("mulRebateList", tiers);
            return data;
        });
        // RequestPayBean {money, payChannel, activityId, name, mobile, email} -> ResponsePayBean: the order and its pay page
        s.route("/app/recharge/pay", call -> {
            Bank.Account a = call.requireUser();
            int amount = depositAmount(call.str("money", null));
            Channel channel = null;
            for (Channel c : CHANNELS) {
                if (c.name.equals(call.str("payChannel", "")) && c.gotoFlag >= 0) {
                    channel = c;
                }
            }
            if (channel == null) {
                throw new BrokerServer.Reply(400, "This payment channel is not available.");
            }
            if (channel.infoFlag == 1) {
                MeRoutes.keepDetails(a, call);
            }
            Deposit d = newOrder(a, amount, channel.name, tierOf(call.integer("activityId", 0)));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("amount", amount);
            data.put("form", s.origin() + "/app/recharge/page?tradeNo=" + d.tradeNo);
            data.put("tradeNo", d.tradeNo);
            data.put("gotoFlag", channel.gotoFlag);
            data.put("queryFlag", 1);
            data.put("agentApp", 0);
            return data;
        });
        // The pay page of an order (GET ?tradeNo=): what is to be paid and whether it is.
        s.route("/app/recharge/page", call -> {
            String tradeNo = call.query == null ? "" : call.query.replaceFirst("^.*tradeNo=([^&]*).*$", "$1");
            Deposit d = orders.get(tradeNo);
            String body = d == null ? "No such order."
                    : "Order " + d.tradeNo + ": ₹" + d.money / 100 + " by " + d.channel + ". " + (d.status == 1 ? "Paid." : d.status == 2 ? "Failed." : "Waiting for payment.");
            return new BrokerServer.Bare("<html><head><meta charset=\"utf-8\"><title>Payment</title></head><body><p>" + body + "</p></body></html>");
        });
        // TransRechargeTradeaddResquest {rechargeMoney} -> TransRechargeTradeaddResponse: an order for Razorpay Checkout
        s.route("/app/recharge/trade/add", call -> {
            Bank.Account a = call.requireUser();
            Deposit d = newOrder(a, depositAmount(call.str("rechargeMoney", null)), "Razorpay", DEFAULT_TIER);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("tradeNo", d.tradeNo);
            data.put("razKeyId", "rzp_test_broker");
            data.put("razName", "HigoTrade");
            data.put("orderId", "order_" + d.tradeNo);
            data.put("razMoney", d.money);
            return data;
        });
        // RequestPayResultBean {tradeNo} -> ResponsePayResultBean {status}
        s.route("/app/recharge/result", call -> {
            Bank.Account a = call.requireUser();
            Deposit d = orders.get(call.str("tradeNo", ""));
            if (d == null || d.account != a) {
                throw new BrokerServer.Reply(400, "No such order.");
            }
            return Collections.singletonMap("status", d.status);
        });
        // RequestMoneyListBean {pageNum} -> TransRechargeHistoryResponseBean
        s.route("/app/recharge/history", call -> page(deposits(call.requireUser()), call, "depositList"));
        // -> TransWithdrawCardInfoReponse: the card, the balances and the limits of the account's level
        s.route("/app/withdraw/cardinfo", call -> {
            Bank.Account a = call.requireUser();
            int level = MeRoutes.level(a);
            Map<String, Object> data = new LinkedHashMap<>();
            synchronized (a) {
                data.put("realBalance", TradeRoutes.round(a.real));
                data.put("totalBalance", TradeRoutes.round(a.real + a.bonus));
            }
            data.put("unit", 1);
            data.put("minAmount", MeRoutes.WITHDRAW_MIN / 100);
            data.put("maxAmount", MeRoutes.WITHDRAW_AMOUNT[level] / 100);
            data.put("times", MeRoutes.WITHDRAW_COUNT[level] - withdrawsToday(a));
            double traded = tradedReal(a);
            data.put("isWihtdraw", traded >= a.deposited ? 1 : 0);
            data.put("withdrawLimit", String.valueOf(a.deposited));
            data.put("rebateBidFee", String.valueOf(traded));
            data.put("newTradeWithdrawRate", "0");
            data.put("oldTradeWithdrawRate", "0");
            data.put("withdarwContent", "Withdrawals are paid from your real account to your bank card, up to "
                    + MeRoutes.WITHDRAW_COUNT[level] + " a day.");
            data.put("bankCardNo", a.state.getOrDefault("bankCardNo", ""));
            data.put("holderName", a.state.get("name"));
            data.put("mobile", a.state.get("mobile"));
            data.put("email", a.state.get("email"));
            data.put("ifsc", "");
            data.put("address", "");
            return data;
        });
        // RequestBankCardBean {cardNo}
        s.route("/app/withdraw/card/save", call -> {
            Bank.Account a = call.requireUser();
            String cardNo = call.str("cardNo", "").trim();
            if (!cardNo.matches("\\d{9,18}")) {
                throw new BrokerServer.Reply(400, "The card number must have 9 to 18 digits.");
            }
            a.state.put("bankCardNo", cardNo);
            return null;
        });
        // TransWithdrawTradeAddRequestBean {withdrawMoney, cardNo}: within the level's limits and today's count, and
        // not over the real balance; the amount leaves the real balance at once.
        s.route("/app/withdraw/trade/add", call -> {
            Bank.Account a = call.requireUser();
            int level = MeRoutes.level(a);
            Object card = a.state.get("bankCardNo");
            if (card == null) {
                throw new BrokerServer.Reply(400, "Please add your bank card first.");
            }
            if (tradedReal(a) < a.deposited) {
                throw new BrokerServer.Reply(400, "Trade a total of ₹" + a.deposited + " before you withdraw.");
            }
            int amount = (int) call.num("withdrawMoney", 0);
            if (amount < MeRoutes.WITHDRAW_MIN / 100) {
                throw new BrokerServer.Reply(400, "The minimum withdrawal is ₹" + MeRoutes.WITHDRAW_MIN / 100 + ".");
            }
            if (amount > MeRoutes.WITHDRAW_AMOUNT[level] / 100) {
                throw new BrokerServer.Reply(400, "The maximum withdrawal is ₹" + MeRoutes.WITHDRAW_AMOUNT[level] / 100 + ".");
            }
            Withdrawal w;
            synchronized (a) {
                if (withdrawsToday(a) >= MeRoutes.WITHDRAW_COUNT[level]) {
                    throw new BrokerServer.Reply(400, "You have reached today's number of withdrawals.");
                }
                if (amount > a.real) {
                    throw new BrokerServer.Reply(400, "Insufficient balance.");
                }
                a.real = TradeRoutes.round(a.real - amount);
                a.state.put("withdrawNowCount", withdrawsToday(a) + 1);
                a.state.put("withdrawDay", Market.now() / 86400);
                w = new Withdrawal(ids.incrementAndGet(), a, amount, (String) card);
            }
            withdrawals(a).add(w);
            return null;
        });
        // RequestMoneyListBean {pageNum} -> TransWithdrawHistoryReponse
        s.route("/app/withdraw/history", call -> page(withdrawals(call.requireUser()), call, "withdrawList"));
        // RequestMoneyListBean {pageNum} -> ResponseMoneyListBean: the bonus money records
        s.route("/app/common/bonus/record", call -> page(bonusRecords(call.requireUser()), call, "recordList"));
    }
}

/* Part of the broker stand-in (see BrokerServer): promotions - the check-in claim, the guests' activity info, the monthly traders' ranking, invite info and the invite list, and the competition reward claim. */
package broker;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The check-in calendar and the competition are TradeRoutes' (it answers them); the claims that
 * pay them are here, into the bonus balance (MoneyRoutes.addBonus, so they show in the bonus
 * records). Traders are ranked by what they traded with real or bonus money in a calendar month
 * (market clock); invited friends are the accounts registered with the user's invite code.
 */
public final class PromoRoutes {

    /** The bonus of ranks 1 to 10 of a month. */
    public static final int[] RANK_BONUS = {500, 300, 200, 100, 80, 60, 50, 40, 30, 20};
    /** How many ranks the list shows. */
    public static final int RANK_LIST = 50;
    /** Percent of an invited friend's real trades that the inviter earns, up to PULL_NEW_MAX a friend. */
    public static final int PULL_NEW_RATE = 10;
    public static final String PULL_NEW_BID_FIRST_RATE = "10";
    public static final String PULL_NEW_BID_SECOND_RATE = "5";
    public static final int PULL_NEW_MAX = 500;
    public static final int SIGN_TYPE = 4;
    public static final int COMPETITION_TYPE = 5;

    /** For UserRoutes' register: the new account was invited by the owner of inviteCode (a userId), if any. */
    public static void invited(Bank.Account a, String inviteCode) {
        if (inviteCode != null && !inviteCode.isEmpty()) {
            a.state.put("promo.inviter", inviteCode);
            a.state.put("promo.invited", TradeRoutes.time(Market.now()));
        }
    }

    /** For TradeRoutes' balance answers (user and guest): the deposit-rebate block of the check-in tab, shown with money's best deposit bonus. */
    public static void depositRebate(Map<String, Object> data) {
        data.put("depositRebateFlag", 0);
        data.put("depositRebateRemake", "Deposit now and get up to " + MoneyRoutes.TIER_RATES[MoneyRoutes.TIER_RATES.length - 1] + "% bonus.");
    }

    /** The competition tiers the account has claimed: "startTime|thresholdMoney" of the competition. */
    @SuppressWarnings("unchecked")
    static Set<String> claimedRewards(Bank.Account a) {
        return (Set<String>) a.state.computeIfAbsent("promo.rewards", k -> ConcurrentHashMap.newKeySet());
    }

    /** For TradeRoutes' competition: whether the tier of threshold in the competition that starts at startTime was claimed (checked 2). */
    public static boolean rewardClaimed(Bank.Account a, String startTime, int threshold) {
        return claimedRewards(a).contains(startTime + "|" + threshold);
    }

    /** One ranked trader. */
    static final class Ranked {
        final Bank.Account account;
        final double traded;
        int rank;

        Ranked(Bank.Account account, double traded) {
            this.account = account;
            this.traded = traded;
        }
    }

    /** The traders of the month that starts on first, most traded first (real and bonus trades; nobody with none). */
    static List<Ranked> ranking(BrokerServer s, LocalDate first) {
        long start = first.atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        long end = first.plusMonths(1).atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        List<Ranked> list = new ArrayList<>();
        for (Bank.Account a : s.bank.accounts.values()) {
            double traded = 0;
            for (TradeRoutes.Trade t : TradeRoutes.trades(a)) {
                if (t.demoOrReal != 1 && t.openEpoch >= start && t.openEpoch < end) {
                    traded += t.bidFee / 100.0;
                }
            }
            if (traded > 0) {
                list.add(new Ranked(a, traded));
            }
        }
        list.sort((x, y) -> x.traded != y.traded ? Double.compare(y.traded, x.traded) : Integer.compare(x.account.userId, y.account.userId));
        for (int i = 0; i < list.size(); i++) {
            list.get(i).rank = i + 1;
        }
        return list;
    }

    static String money(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    static int bonus(int rank) {
        return rank >= 1 && rank <= RANK_BONUS.length ? RANK_BONUS[rank - 1] : 0;
    }

    /** A ResponseRankBean.FirstRankDTO (ResponseActivityInfo's rank entries have the same fields). */
    static Map<String, Object> entry(Ranked r) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("account", mask(r.account.account));
        m.put("bonusMoney", String.valueOf(bonus(r.rank)));
        m.put("rank", r.rank);
        m.put("trademoney", money(r.traded));
        return m;
    }

    /** An account with its middle hidden, as the app shows it: 9876543210 -> 987****210. */
    static String mask(String account) {
        if (account == null || account.length() <= 6) {
            return account;
        }
        return account.substring(0, 3) + "****" + account.substring(account.length() - 3);
    }

    static Map<String, Object> rankMap(List<Ranked> list) {
        Map<String, Object> m = new LinkedHashMap<>();
        String[] keys = {"firstRank", "secondRank", "thirdRank"};
        for (int i = 0; i < keys.length && i < list.size(); i++) {
            m.put(keys[i], entry(list.get(i)));
        }
        return m;
    }

    /** The accounts registered with a's invite code, latest first. */
    static List<Bank.Account> friends(BrokerServer s, Bank.Account a) {
        String code = String.valueOf(a.userId);
        List<Bank.Account> list = new ArrayList<>();
        for (Bank.Account f : s.bank.accounts.values()) {
            if (code.equals(f.state.get("promo.inviter"))) {
                list.add(f);
            }
        }
        list.sort((x, y) -> {
            int c = String.valueOf(y.state.get("promo.invited")).compareTo(String.valueOf(x.state.get("promo.invited")));
            return c != 0 ? c : Integer.compare(y.userId, x.userId);
        });
        return list;
    }

    /** What friend f has earned the inviter: PULL_NEW_RATE % of f's real trades, at most PULL_NEW_MAX. */
    static double earned(Bank.Account f) {
        double traded = 0;
        for (TradeRoutes.Trade t : TradeRoutes.trades(f)) {
            if (t.demoOrReal == 2) {
                traded += t.bidFee / 100.0;
            }
        }
        return Math.min(PULL_NEW_MAX, TradeRoutes.round(traded * PULL_NEW_RATE / 100));
    }

    static void register(BrokerServer s) {
        // RequestSignBean {type 4, money, days}: claims the next day of the running check-in week, once a day.
        s.route("/service/common/user/sign/receive", call -> {
            Bank.Account a = call.requireUser();
            synchronized (a) {
                String today = TradeRoutes.today().toString();
                if (today.equals(a.state.get("sign.last"))) {
                    throw new BrokerServer.Reply(400, "You have already checked in today.");
                }
                int day = TradeRoutes.signDays(a) + 1;
                if (call.integer("days", 0) != day) {
                    throw new BrokerServer.Reply(400, "Today is day " + day + " of your check-in week.");
                }
                String reward = TradeRoutes.SIGN_REWARDS[day - 1];
                a.state.put("sign.days", day);
                a.state.put("sign.last", today);
                MoneyRoutes.addBonus(a, Double.parseDouble(reward), SIGN_TYPE, "Check-in", "Check-in day " + day);
            }
            return null;
        });

        // -> ResponseActivityInfo {activityClosed, rankflag, rankMap, signList}: what a guest is shown (day 1 to claim after login).
        s.route("/api/common/fakenews", call -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("activityClosed", 0);
            data.put("rankflag", 0);
            data.put("rankMap", rankMap(ranking(s, TradeRoutes.today().withDayOfMonth(1))));
            List<Map<String, Object>> signList = new ArrayList<>();
            for (int day = 1; day <= TradeRoutes.SIGN_REWARDS.length; day++) {
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("days", day);
                d.put("rebateMoney", TradeRoutes.SIGN_REWARDS[day - 1]);
                d.put("receiveFlag", day == 1 ? 1 : 0);
                signList.add(d);
            }
            data.put("signList", signList);
            return data;
        });

        // RequestRankBean {type: 1 this month, 2 last month} -> ResponseRankBean. This month's rankList
        // starts after the top three (the screen puts them in front); last month's is the whole list.
        s.route("/service/common/rank", call -> {
            Bank.Account a = call.requireUser();
            int type = call.integer("type", 1);
            LocalDate first = TradeRoutes.today().withDayOfMonth(1);
            List<Ranked> list = ranking(s, type == 2 ? first.minusMonths(1) : first);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("activityClosed", 0);
            Map<String, Object> mine = new LinkedHashMap<>();
            mine.put("rank", "-");
            mine.put("bonusMoney", "0");
            mine.put("trademoney", money(0));
            for (Ranked r : list) {
                if (r.account == a) {
                    mine.put("rank", String.valueOf(r.rank));
                    mine.put("bonusMoney", String.valueOf(bonus(r.rank)));
                    mine.put("trademoney", money(r.traded));
                }
            }
            data.put("currRank", mine);
            data.putAll(rankMap(list));
            List<Map<String, Object>> rankList = new ArrayList<>();
            for (int i = type == 2 ? 0 : 3; i < list.size() && i < RANK_LIST; i++) {
                rankList.add(entry(list.get(i)));
            }
            data.put("rankList", rankList);
            return data;
        });

        // -> ResponseShareBean: the invite rates, the user's invite code, the friends and what they earned the user.
        s.route("/service/common/user/share", call -> {
            Bank.Account a = call.requireUser();
            List<Bank.Account> friends = friends(s, a);
            double earned = 0;
            for (Bank.Account f : friends) {
                earned += earned(f);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("peopleCount", String.valueOf(friends.size()));
            data.put("pullNewBidFirstRate", PULL_NEW_BID_FIRST_RATE);
            data.put("pullNewBidSecondRate", PULL_NEW_BID_SECOND_RATE);
            data.put("pullNewRate", PULL_NEW_RATE);
            data.put("pullNewRebate", money(earned));
            data.put("referralsCode", String.valueOf(a.userId));
            return data;
        });

        // RequestShareListBean {pageNum, pageSize, oneDayFlag (1: invited today only)} -> ResponseShareListBean {pages, perpage, total, pullNewDetails}
        s.route("/service/common/user/share/list", call -> {
            Bank.Account a = call.requireUser();
            List<Bank.Account> friends = friends(s, a);
            if (call.integer("oneDayFlag", 0) == 1) {
                String today = TradeRoutes.today().toString();
                friends.removeIf(f -> !String.valueOf(f.state.get("promo.invited")).startsWith(today));
            }
            int size = Math.max(1, call.integer("pageSize", 10));
            int page = Math.max(1, call.integer("pageNum", 1));
            List<Map<String, Object>> details = new ArrayList<>();
            for (int i = (page - 1) * size; i < friends.size() && i < page * size; i++) {
                Bank.Account f = friends.get(i);
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("account", mask(f.account));
                d.put("bonus", money(earned(f)));
                d.put("date", String.valueOf(f.state.get("promo.invited")).split(" ")[0]);
                d.put("sum", (int) Math.round(f.deposited));
                details.add(d);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("pages", Math.max(1, (friends.size() + size - 1) / size));
            data.put("perpage", size);
            data.put("total", friends.size());
            data.put("pullNewDetails", details);
            return data;
        });

        // RequestCompetitionReward {account (the user's id), money}: claims a reached tier of the running competition, once.
        s.route("/app/common/championship/receive", call -> {
            Bank.Account a = call.requireUser();
            if (!String.valueOf(a.userId).equals(call.str("account", ""))) {
                throw new BrokerServer.Reply(400, "This reward belongs to another account.");
            }
            @SuppressWarnings("unchecked")
            Map<String, Object> config = (Map<String, Object>) TradeRoutes.competition(a).get("championshipConfig");
            String startTime = String.valueOf(config.get("startTime"));
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> tiers = (List<Map<String, Object>>) config.get("rebateList");
            double traded = ((Number) ((Map<?, ?>) config.get("championship")).get("tradeMoney")).doubleValue();
            synchronized (a) {
                for (Map<String, Object> tier : tiers == null ? Collections.<Map<String, Object>>emptyList() : tiers) {
                    if (String.valueOf(tier.get("rebateMoney")).equals(call.str("money", null))) {
                        int threshold = ((Number) tier.get("thresholdMoney")).intValue();
                        if (traded < threshold) {
                            throw new BrokerServer.Reply(400, "Trade " + threshold + " in the competition to receive this reward.");
                        }
                        if (!claimedRewards(a).add(startTime + "|" + threshold)) {
                            throw new BrokerServer.Reply(400, "This reward has already been received.");
                        }
                        MoneyRoutes.addBonus(a, Double.parseDouble(String.valueOf(tier.get("rebateMoney"))), COMPETITION_TYPE,
                                "Competition reward", String.valueOf(config.get("title")));
                        return null;
                    }
                }
            }
            throw new BrokerServer.Reply(400, "No such reward.");
        });
    }

    private PromoRoutes() {
    }
}

/* Part of the broker stand-in (see BrokerServer): the user's kept details, member rights by deposits, and the VIP level table. */
package broker;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MeRoutes {

    // The six levels. Amounts are in hundredths (paise), as the app divides them by 100.
    static final String[] LABELS = {"Basic", "Bronze", "Silver", "Gold", "Platinum", "Diamond"};
    /** Deposits (whole rupees) a level needs. */
    static final long[] MIN_DEPOSIT = {0, 1000, 5000, 20000, 50000, 100000};
    static final int[] BID_AMOUNT = {1000_00, 2000_00, 5000_00, 10000_00, 10000_00, 10000_00};
    static final int[] BID_COUNT = {50, 100, 200, 300, 500, 1000};
    static final int[] WITHDRAW_AMOUNT = {5000_00, 10000_00, 20000_00, 50000_00, 100000_00, 200000_00};
    static final int[] WITHDRAW_COUNT = {1, 2, 3, 5, 8, 10};
    static final int WITHDRAW_MIN = 100_00;
    static final int[] HANDLE_FEE = {0, 0, 1, 1, 1, 1};
    static final int[] GIFT = {0, 1, 1, 1, 1, 1};
    static final int[] VIP_WAITER = {0, 0, 0, 1, 1, 1};

    /** The highest level whose deposit the account's paid deposits reach. */
    static int level(Bank.Account a) {
        int level = 0;
        for (int i = 0; i < MIN_DEPOSIT.length; i++) {
            if (a.deposited >= MIN_DEPOSIT[i]) {
                level = i;
            }
        }
        return level;
    }

    /** Trades the account opened on the market clock's current day (UTC). */
    static int tradesToday(Bank.Account a) {
        int count = 0;
        for (TradeRoutes.Trade t : TradeRoutes.trades(a)) {
            if (t.openEpoch / 86400 == Market.now() / 86400) {
                count++;
            }
        }
        return count;
    }

    /** The user's details (bind/info, and a deposit through a channel that asks for them): all three needed, a 10-digit mobile and an e-mail address. */
    static void keepDetails(Bank.Account a, BrokerServer.Call call) throws BrokerServer.Reply {
        String name = call.str("name", "").trim();
        String mobile = call.str("mobile", "").trim();
        String email = call.str("email", "").trim();
        if (name.isEmpty() || mobile.isEmpty() || email.isEmpty()) {
            throw new BrokerServer.Reply(400, "Name, mobile and email are required.");
        }
        if (!mobile.matches("\\d{10}")) {
            throw new BrokerServer.Reply(400, "The mobile number must have 10 digits.");
        }
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new BrokerServer.Reply(400, "The email address is not valid.");
        }
        a.state.put("name", name);
        a.state.put("mobile", mobile);
        a.state.put("email", email);
    }

    static void register(BrokerServer s) {
        // -> TransGetUserInfoReponseBean {name, mobile, email}: what bind/info kept (null until then).
        s.route("/app/recharge/user/info", call -> {
            Bank.Account a = call.requireUser();
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("name", a.state.get("name"));
            data.put("mobile", a.state.get("mobile"));
            data.put("email", a.state.get("email"));
            return data;
        });
        // RequestUserInfoBean {name, mobile, email}
        s.route("/app/recharge/bind/info", call -> {
            keepDetails(call.requireUser(), call);
            return null;
        });
        // -> ResponseMemberRightBean for the session's account, its level following its paid deposits.
        s.route("/service/common/member/right", call -> {
            Bank.Account a = call.requireUser();
            int level = level(a);
            int next = Math.min(level + 1, LABELS.length - 1);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("vipLevel", level);
            data.put("label", LABELS[level]);
            data.put("nextLevel", LABELS[next]);
            data.put("bidMinAmount", Bank.MIN_BID * 100);
            data.put("bidMaxAmount", BID_AMOUNT[level]);
            data.put("bidCount", BID_COUNT[level]);
            data.put("bidMaxCount", BID_COUNT[level]);
            data.put("bidNowCount", tradesToday(a));
            data.put("withdrawMinAmount", WITHDRAW_MIN);
            data.put("withdrawMaxAmount", WITHDRAW_AMOUNT[level]);
            data.put("withdrawMaxCount", WITHDRAW_COUNT[level]);
            data.put("withdrawNowCount", MoneyRoutes.withdrawsToday(a));
            data.put("haveHandleFee", HANDLE_FEE[level]);
            data.put("haveGift", GIFT[level]);
            data.put("haveVipWaiter", VIP_WAITER[level]);
            data.put("minDeposit", MIN_DEPOSIT[level] * 100);
            // The deposit the next level needs (the top level: its own), and what was deposited.
            data.put("maxDeposit", MIN_DEPOSIT[next] * 100);
            data.put("toMoney", Math.round(a.deposited * 100));
            if (level > 0) {
                data.put("vipEndDate", DateTimeFormatter.ofPattern("yyyy-MM-dd").withZone(ZoneOffset.UTC)
                        .format(Instant.ofEpochSecond(Market.now() + 30 * 86400L)));
            }
            return data;
        });
        // -> List<ResponseMemberAllBean>: the rights of every level, lowest first.
        s.route("/app/common/allVipConfig", call -> {
            List<Map<String, Object>> levels = new ArrayList<>();
            for (int i = 0; i < LABELS.length; i++) {
                Map<String, Object> l = new LinkedHashMap<>();
                l.put("vipLevel", i);
                l.put("label", LABELS[i]);
                l.put("minDeposit", MIN_DEPOSIT[i] * 100);
                l.put("bidAmount", BID_AMOUNT[i]);
                l.put("bidMinAmount", Bank.MIN_BID * 100);
                l.put("bidCount", BID_COUNT[i]);
                l.put("withdrawAmount", WITHDRAW_AMOUNT[i]);
                l.put("withdrawMinAmount", WITHDRAW_MIN);
                l.put("withdrawCount", WITHDRAW_COUNT[i]);
                l.put("haveHandleFee", HANDLE_FEE[i]);
                l.put("haveGift", GIFT[i]);
                l.put("haveVipWaiter", VIP_WAITER[i]);
                levels.add(l);
            }
            return levels;
        });
    }
}

/* Part of the broker stand-in (see BrokerServer): the splash version check, the register bonus and the activity-task rebates the main screen offers. */
package broker;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class StartRoutes {

    /** What the version check answers: 1 lets the app run; the newest version and how to get it. */
    public static volatile int permit = 1;
    public static volatile int lastVersionCode = 1;
    public static volatile String lastVersionName = "1.0";
    public static volatile String updateDesc = "Bug fixes and a faster chart.";
    public static volatile boolean forceUpdate = false;
    public static volatile String link = "https://www.example.com/app/higoTrade.apk";

    /** The bonus a new account gets once, when it claims it after its first login. */
    public static final double REGISTER_BONUS = 50;
    /** Activity 1 (new user): the first trade earns NEW_USER_REBATE. Then activity 2 (daily): DAILY_TRADES trades a day earn DAILY_REBATE. */
    public static final double NEW_USER_REBATE = 10;
    public static final int DAILY_TRADES = 5;
    public static final double DAILY_REBATE = 5;

    static void register(BrokerServer s) {
        // RequestAndroidVersion {simCode, ipCode, androidId} -> bare ResponseAndroidVersion.
        s.route("/app/common/android/version", call -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("lastVersionCode", lastVersionCode);
            data.put("lastVersionName", lastVersionName);
            data.put("updateDesc", updateDesc);
            data.put("forceUpdate", forceUpdate);
            data.put("link", link);
            data.put("isAllowThirdFB", 1);
            data.put("isAllowThirdGG", 1);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("code", 200);
            answer.put("msg", "success");
            answer.put("permit", permit);
            answer.put("data", data);
            return new BrokerServer.Bare(answer);
        });
        // -> ResponseRegisterBean {rebateMoney, type} while the account's register bonus is unclaimed, else no data.
        s.route("/service/common/user/register/bouns", call -> {
            Bank.Account a = call.requireUser();
            if (a.guest || a.state.containsKey("registerBonusClaimed")) {
                return null;
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("rebateMoney", REGISTER_BONUS);
            data.put("type", 1);
            return data;
        });
        // RequestMoneyBean {money, type}: claims the register bonus into the bonus balance, once.
        s.route("/service/common/user/register/bouns/receive", call -> {
            Bank.Account a = call.requireUser();
            synchronized (a) {
                if (a.guest || a.state.containsKey("registerBonusClaimed")) {
                    throw new BrokerServer.Reply(400, "The bonus has already been received.");
                }
                if (call.num("money", 0) != REGISTER_BONUS) {
                    throw new BrokerServer.Reply(400, "Wrong bonus amount.");
                }
                a.state.put("registerBonusClaimed", true);
                MoneyRoutes.addBonus(a, REGISTER_BONUS, 2, "Register bonus", "Bonus for registering");
            }
            return null;
        });
        // RequestGetRedBean {type, money}: claims the reward of a reached activity task into the bonus balance.
        s.route("/service/common/user/rebate/receive", call -> {
            Bank.Account a = call.requireUser();
            synchronized (a) {
                Map<String, Object> activity = new LinkedHashMap<>();
                activityFields(a, activity);
                if (call.integer("type", 0) != (int) activity.get("activityFlag")) {
                    throw new BrokerServer.Reply(400, "This activity is over.");
                }
                for (Object o : (List<?>) activity.get("activityDetail")) {
                    Map<?, ?> task = (Map<?, ?>) o;
                    if ((int) task.get("receiveFlag") == 1 && (double) task.get("rebateMoney") == call.num("money", 0)) {
                        if ((int) activity.get("activityFlag") == 1) {
                            a.state.put("newUserRebateReceived", true);
                        } else {
                            a.state.put("dailyRebateDay", Market.now() / 86400);
                        }
                        MoneyRoutes.addBonus(a, (double) task.get("rebateMoney"), 3, "Task reward", "Reward for trading");
                        return null;
                    }
                }
                throw new BrokerServer.Reply(400, "No reward to receive.");
            }
        });
    }

    /**
     * Puts the account's activity into a balance answer (TransCommonBalanceQueryReponseBean):
     * activityFlag (1 new user, 2 daily), activityClosed (0, running) and activityDetail, one task
     * each {task, needTradeTimes, tradeTimes, rebateMoney, receiveFlag: 0 not reached, 1 to receive, 2 received}.
     * Today's trades are counted by MeRoutes.tradesToday.
     */
    public static void activityFields(Bank.Account a, Map<String, Object> data) {
        boolean newUser = !a.state.containsKey("newUserRebateReceived");
        int trades = MeRoutes.tradesToday(a);
        int need = newUser ? 1 : DAILY_TRADES;
        boolean received = !newUser && a.state.get("dailyRebateDay") instanceof Long && (Long) a.state.get("dailyRebateDay") == Market.now() / 86400;
        Map<String, Object> task = new LinkedHashMap<>();
        task.put("task", 1);
        task.put("needTradeTimes", need);
        task.put("tradeTimes", Math.min(trades, need));
        task.put("rebateMoney", newUser ? NEW_USER_REBATE : DAILY_REBATE);
        task.put("receiveFlag", received ? 2 : trades >= need ? 1 : 0);
        List<Map<String, Object>> detail = new ArrayList<>();
        detail.add(task);
        data.put("activityFlag", newUser ? 1 : 2);
        data.put("activityClosed", 0);
        data.put("activityDetail", detail);
    }
}

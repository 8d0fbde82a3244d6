/* Part of the broker stand-in (see BrokerServer): the trade history, active and finished, of a user or a guest, paged (read from TradeRoutes' store). */
package broker;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class HistoryRoutes {

    static final int PAGE_SIZE = 10;

    static void register(BrokerServer s) {
        // TransHistoryRequestBean {demoOrReal, bidType 0 active / 1 finished, pageNum} -> {pages, tradeList}
        s.route("/service/transaction/history", call -> page(call.requireUser(), call.integer("demoOrReal", 1),
                call.integer("bidType", 0), call.integer("pageNum", 1)));
        // TransInitiateVirtualHistoryRequestBean {virtualId, pageNum, bidType}: a guest's (demo) trades
        s.route("/service/transaction/virtual/history", call -> page(s.bank.guest(call.str("virtualId", "")), 1,
                call.integer("bidType", 0), call.integer("pageNum", 1)));
    }

    /** Page pageNum (from 1) of the account's open (bidType 0) or settled (1) trades, newest first. */
    static Map<String, Object> page(Bank.Account a, int demoOrReal, int bidType, int pageNum) {
        List<TradeRoutes.Trade> found = new ArrayList<>();
        for (TradeRoutes.Trade t : TradeRoutes.trades(a)) {
            if (t.demoOrReal == demoOrReal && t.bidStatus == (bidType == 1 ? 1 : 0)) {
                found.add(0, t);
            }
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = (pageNum - 1) * PAGE_SIZE; i >= 0 && i < found.size() && i < pageNum * PAGE_SIZE; i++) {
            TradeRoutes.Trade t = found.get(i);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", t.id);
            row.put("asset", t.asset);
            row.put("upOrDown", t.upOrDown);
            row.put("odds", t.odds);
            row.put("bidFee", t.bidFee);
            row.put("earning", t.earning);
            row.put("totalFee", t.totalFee);
            row.put("openRate", t.openRate);
            row.put("closeRate", t.closeRate);
            row.put("openTime", t.openTime);
            row.put("closeTime", t.closeTime);
            row.put("dateCount", sameDay(found, t.openTime));
            rows.add(row);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("pages", (found.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        data.put("tradeList", rows);
        return data;
    }

    private static int sameDay(List<TradeRoutes.Trade> trades, String time) {
        int n = 0;
        for (TradeRoutes.Trade t : trades) {
            if (t.openTime.substring(0, 10).equals(time.substring(0, 10))) {
                n++;
            }
        }
        return n;
    }
}

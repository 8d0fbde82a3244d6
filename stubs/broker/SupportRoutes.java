/* Part of the broker stand-in (see BrokerServer): customer support - contacts, feedback and complaints with the service's replies, read marks, and the FAQ. */
package broker;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The service answers every feedback and complaint REPLY_AFTER seconds (market clock) after it was
 * left. Until the user marks a reply read it counts in the account's state "feedBackNum" /
 * "complaintNum" (Integer), which the balance answer carries as the badges.
 */
public final class SupportRoutes {

    public static final String EMAIL = "support@broker.example";
    /** A ten-digit number, which the app offers for copying. */
    public static final String PHONE = "9800202026";
    public static final long REPLY_AFTER = 600;
    static final String FEEDBACK = "feedback";
    static final String COMPLAINT = "complaint";
    private static final AtomicLong ids = new AtomicLong(1000);

    /** A feedback or complaint the user left, and the service's reply (null until given). */
    public static final class Message {
        public final long id;
        public final String content;
        public final long createdAt;
        /** Complaints only: 1 deposit, 2 withdrawal; the order's trade number; the subject (WhatsApp). */
        public final int type;
        public final String tradeNo;
        public final String subject;
        public String reply;
        public boolean read;

        Message(String content, int type, String tradeNo, String subject) {
            this.id = ids.incrementAndGet();
            this.content = content;
            this.type = type;
            this.tradeNo = tradeNo;
            this.subject = subject;
            this.createdAt = Market.now();
        }
    }

    /** The account's messages of kind "feedback" or "complaint", oldest first. */
    @SuppressWarnings("unchecked")
    public static List<Message> messages(Bank.Account a, String kind) {
        return (List<Message>) a.state.computeIfAbsent("support." + kind, k -> new ArrayList<Message>());
    }

    /** Gives the replies that are due and recounts the unread ones. */
    static void answer(Bank.Account a) {
        synchronized (a) {
            for (String kind : new String[]{FEEDBACK, COMPLAINT}) {
                int unread = 0;
                for (Message m : messages(a, kind)) {
                    if (m.reply == null && Market.now() >= m.createdAt + REPLY_AFTER) {
                        m.reply = kind.equals(FEEDBACK)
                                ? "Thank you for writing to us. We have looked into it; reply to " + EMAIL + " if you need more help."
                                : "We have checked order " + m.tradeNo + ". Our team will contact you on " + m.subject + " within one working day.";
                    }
                    if (m.reply != null && !m.read) {
                        unread++;
                    }
                }
                a.state.put(kind.equals(FEEDBACK) ? "feedBackNum" : "complaintNum", unread);
            }
        }
    }

    static void register(BrokerServer s) {
        s.market.everySecond.add(() -> {
            for (Bank.Account a : s.bank.accounts.values()) {
                answer(a);
            }
        });
        // -> TransCommonServiceSupportReponseBean
        s.route("/app/common/service/support", call -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("customer_service_email", EMAIL);
            data.put("customer_service_phone", PHONE);
            return data;
        });
        // TransFeedBackRequestBean {content, type}
        s.route("/app/common/feedback/create", call -> {
            Bank.Account a = call.requireUser();
            String content = call.str("content", "").trim();
            if (content.isEmpty()) {
                throw new BrokerServer.Reply(400, "Please write your feedback.");
            }
            synchronized (a) {
                messages(a, FEEDBACK).add(new Message(content, call.integer("type", 1), null, null));
            }
            // Answered as {code 200, msg} without data, the message being what the app shows.
            throw new BrokerServer.Reply(200, "Thank you, your feedback has been sent.");
        });
        // RequestComplaintBean {content, complaintType 1 deposit / 2 withdrawal, tradeNo, whatsApp}
        s.route("/app/common/complaint/create", call -> {
            Bank.Account a = call.requireUser();
            String content = call.str("content", "").trim();
            String tradeNo = call.str("tradeNo", "").trim();
            String subject = call.str("whatsApp", "").trim();
            int type = call.integer("complaintType", 0);
            if (type != 1 && type != 2) {
                throw new BrokerServer.Reply(400, "Please choose deposit or withdrawal.");
            }
            if (tradeNo.isEmpty()) {
                throw new BrokerServer.Reply(400, "Please select an order.");
            }
            if (subject.isEmpty() || content.isEmpty()) {
                throw new BrokerServer.Reply(400, "Please enter a subject and describe your complaint.");
            }
            boolean own = false;
            for (Object order : type == 1 ? MoneyRoutes.deposits(a) : MoneyRoutes.withdrawals(a)) {
                own |= tradeNo.equals(type == 1 ? ((MoneyRoutes.Deposit) order).tradeNo : ((MoneyRoutes.Withdrawal) order).tradeNo);
            }
            if (!own) {
                throw new BrokerServer.Reply(400, "Order " + tradeNo + " is not one of your " + (type == 1 ? "deposits." : "withdrawals."));
            }
            synchronized (a) {
                messages(a, COMPLAINT).add(new Message(content, type, tradeNo, subject));
            }
            // Answered as {code 200, msg} without data, the message being what the app shows.
            throw new BrokerServer.Reply(200, "Your complaint has been received.");
        });
        s.route("/app/common/feedback/list", call -> page(call, FEEDBACK));
        s.route("/app/common/complaint/list", call -> page(call, COMPLAINT));
        // RequestReadBean {id}: the reply to that feedback or complaint is read.
        s.route("/app/common/message/read", call -> {
            Bank.Account a = call.requireUser();
            long id = (long) call.num("id", -1);
            synchronized (a) {
                for (String kind : new String[]{FEEDBACK, COMPLAINT}) {
                    for (Message m : messages(a, kind)) {
                        if (m.id == id) {
                            if (m.reply == null) {
                                throw new BrokerServer.Reply(400, "This message has no reply yet.");
                            }
                            m.read = true;
                            answer(a);
                            return null;
                        }
                    }
                }
            }
            throw new BrokerServer.Reply(400, "No such message.");
        });
        // -> TransCommonTroubleShootReponseBean {tradeQAList, depositQAList, withdrawQAList}
        s.route("/app/common/troubleshoot", call -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("tradeQAList", qa(1,
                    "How do I place a trade?", "Choose an asset, an amount and a duration, then tap Call if you expect the price to rise or Put if you expect it to fall.",
                    "When is a trade settled?", "When its duration ends: the closing price is compared with the opening price and the payout is paid to your balance at once.",
                    "What amounts can I trade?", "From " + Bank.MIN_BID + " to " + Bank.MAX_BID + " per trade."));
            data.put("depositQAList", qa(2,
                    "How do I deposit?", "Open Me, tap Deposit, choose an amount and a payment channel and follow the payment page.",
                    "When does my deposit arrive?", "As soon as the payment is confirmed; the record then shows it as received.",
                    "My deposit did not arrive.", "Open Complaint, choose the deposit from your records and tell us what happened."));
            data.put("withdrawQAList", qa(3,
                    "How do I withdraw?", "Open Me, tap Withdraw, enter the amount and confirm your bank card details.",
                    "How many withdrawals can I make?", "Your member level sets the number of withdrawals a day and the largest amount.",
                    "My withdrawal did not arrive.", "Open Complaint, choose the withdrawal from your records and tell us what happened."));
            return data;
        });
    }

    /** One page (pageNum from 1) of the account's messages, newest first -> TrasnFeedBackListResponseBean. */
    private static Object page(BrokerServer.Call call, String kind) throws BrokerServer.Reply {
        Bank.Account a = call.requireUser();
        answer(a);
        List<Map<String, Object>> items = new ArrayList<>();
        synchronized (a) {
            for (Message m : messages(a, kind)) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", m.id);
                item.put("leaveContent", m.content);
                item.put("replyContent", m.reply);
                item.put("readStatus", m.read ? 1 : 0);
                items.add(item);
            }
        }
        return MoneyRoutes.page(items, call, "feedbackList");
    }

    /** Question/answer pairs of one FAQ section. */
    private static List<Map<String, Object>> qa(int type, String... pairs) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < pairs.length; i += 2) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", type * 100 + i / 2 + 1);
            item.put("type", type);
            item.put("status", 1);
            item.put("question", pairs[i]);
            item.put("answer", pairs[i + 1]);
            list.add(item);
        }
        return list;
    }
}

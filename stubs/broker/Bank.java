/* Part of the broker stand-in (see BrokerServer): accounts, guests (virtual ids) and their balances. */
package broker;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class Bank {

    public static final double DEMO_START = 10000;
    public static final int MIN_BID = 10;
    public static final int MAX_BID = 10000;

    public static class Account {
        public final int userId;
        public final String account;
        public final boolean guest;
        public String passwordHash;
        /** Balances in whole currency units. */
        public double real;
        public double bonus;
        public double demo = DEMO_START;
        /** Sum of paid real deposits. */
        public double deposited;
        /** Per-feature state that route files keep for this account. */
        public final Map<String, Object> state = new ConcurrentHashMap<>();

        Account(int userId, String account, boolean guest) {
            this.userId = userId;
            this.account = account;
            this.guest = guest;
        }
    }

    public final Map<String, Account> accounts = new ConcurrentHashMap<>();
    public final Map<String, Account> guests = new ConcurrentHashMap<>();
    private final AtomicInteger ids = new AtomicInteger(10000);

    public synchronized Account register(String account, String password) throws BrokerServer.Reply {
        if (account == null || account.isEmpty() || password == null || password.isEmpty()) {
            throw new BrokerServer.Reply(400, "Account and password are required.");
        }
        if (accounts.containsKey(account)) {
            throw new BrokerServer.Reply(400, "This account already exists.");
        }
        Account a = new Account(ids.incrementAndGet(), account, false);
        a.passwordHash = hash(password);
        accounts.put(account, a);
        return a;
    }

    public Account login(String account, String password) throws BrokerServer.Reply {
        Account a = account == null ? null : accounts.get(account);
        if (a == null || !a.passwordHash.equals(hash(password == null ? "" : password))) {
            throw new BrokerServer.Reply(400, "Wrong account or password.");
        }
        return a;
    }

    /** The guest behind a virtual id, created with the demo balance on first use. */
    public Account guest(String virtualId) {
        return guests.computeIfAbsent(virtualId == null ? "" : virtualId, id -> new Account(ids.incrementAndGet(), id, true));
    }

    public static String hash(String password) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}

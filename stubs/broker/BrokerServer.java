/*
 * Stand-in for the app's backend (the https://api.*.example hosts) and its price feed (the tick
 * socket at wss://ws.binaryws.com/... and ws(s)://203.0.113.10/...): one small server written for
 * this project. It keeps accounts, balances, trades and prices in memory and answers the JSON the
 * app's beans describe. HTTP and the tick socket share one port.
 *
 * Start: `BrokerServer.main` (argument: port, default 8088), or BrokerServer.start(port) from a
 * test; the app is pointed at it with the system property broker.origin=http://127.0.0.1:PORT.
 */
package broker;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class BrokerServer {

    /** Answers one path. Returns the data of a {code:200, msg, data} answer, or throws Reply. */
    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    /** A refused request: {code, msg} with no data. */
    public static class Reply extends Exception {
        public final int code;

        public Reply(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** An answer sent as it is, not inside {code, msg, data}. */
    public static class Bare {
        public final Object body;

        public Bare(Object body) {
            this.body = body;
        }
    }

    public static final Gson gson = new Gson();
    public static final String NOT_LOGIN = "User Not Login.";

    public final Map<String, Handler> routes = new ConcurrentHashMap<>();
    public final Map<String, Bank.Account> sessions = new ConcurrentHashMap<>();
    public final Bank bank = new Bank();
    public final Market market = new Market();
    public final int port;
    private final HttpServer http;
    private final Market.Feed feed;
    private final ServerSocket front;

    private BrokerServer(int port) throws IOException {
        InetAddress local = InetAddress.getLoopbackAddress();
        http = HttpServer.create(new InetSocketAddress(local, 0), 0);
        http.createContext("/", this::serve);
        http.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
        http.start();
        feed = market.new Feed(new InetSocketAddress(local, 0));
        feed.start();
        feed.awaitStart();
        front = new ServerSocket(port, 50, local);
        this.port = front.getLocalPort();
        Thread accept = new Thread(this::acceptLoop, "broker-front");
        accept.setDaemon(true);
        accept.start();
        Routes.register(this);
    }

    /** Starts a server on port (0 picks a free one). */
    public static BrokerServer start(int port) throws IOException {
        return new BrokerServer(port);
    }

    public static void main(String[] args) throws IOException {
        BrokerServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8088);
        System.out.println("broker stub listening: -Dbroker.origin=" + server.origin());
    }

    public String origin() {
        return "http://127.0.0.1:" + port;
    }

    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    // One port for both: a socket upgrade goes to the feed, anything else to the HTTP server.
    private void acceptLoop() {
        while (!front.isClosed()) {
            try {
                Socket client = front.accept();
                Thread t = new Thread(() -> forward(client), "broker-conn");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void forward(Socket client) {
        try {
            InputStream in = client.getInputStream();
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            int b;
            while ((b = in.read()) != -1) {
                head.write(b);
                byte[] h = head.toByteArray();
                int n = h.length;
                if (n >= 4 && h[n - 4] == '\r' && h[n - 3] == '\n' && h[n - 2] == '\r' && h[n - 1] == '\n') {
                    break;
                }
            }
            boolean upgrade = head.toString(StandardCharsets.ISO_8859_1.name()).toLowerCase(Locale.ROOT).contains("upgrade: websocket");
            Socket backend = new Socket(InetAddress.getLoopbackAddress(), upgrade ? feed.getPort() : http.getAddress().getPort());
            backend.getOutputStream().write(head.toByteArray());
            Thread back = new Thread(() -> pump(backend, client), "broker-pump");
            back.setDaemon(true);
            back.start();
            pump(client, backend);
        } catch (IOException e) {
            close(client);
        }
    }

    private static void pump(Socket from, Socket to) {
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
                out.flush();
            }
        } catch (IOException ignored) {
        } finally {
            close(from);
            close(to);
        }
    }

    private static void close(Socket s) {
        try {
            s.close();
        } catch (IOException ignored) {
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Handler handler = routes.get(path);
        byte[] out;
        int status = 200;
        if (handler == null) {
            status = 404;
            out = ("no such path: " + path).getBytes(StandardCharsets.UTF_8);
        } else {
            Call call = new Call(this, ex);
            JsonObject answer = new JsonObject();
            Object body;
            try {
                Object data = handler.handle(call);
                if (data instanceof Bare) {
                    body = ((Bare) data).body;
                } else {
                    answer.addProperty("code", 200);
                    answer.addProperty("msg", "success");
                    answer.add("data", gson.toJsonTree(data));
                    body = answer;
                }
            } catch (Reply r) {
                answer.addProperty("code", r.code);
                answer.addProperty("msg", r.getMessage());
                body = answer;
            } catch (Exception e) {
                answer.addProperty("code", 500);
                answer.addProperty("msg", String.valueOf(e));
                body = answer;
            }
            if (call.newSession != null) {
                ex.getResponseHeaders().add("Set-Cookie", "SESSION=" + call.newSession + "; Path=/");
            }
            out = (body instanceof String ? (String) body : gson.toJson(body)).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().add("Content-Type", body instanceof String ? "text/html; charset=utf-8" : "application/json; charset=utf-8");
        }
        ex.sendResponseHeaders(status, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    /** One request: its JSON body (and query), and the session's account. */
    public static class Call {
        public final BrokerServer server;
        public final String query;
        public final JsonObject body;
        private final String session;
        String newSession;

        Call(BrokerServer server, HttpExchange ex) throws IOException {
            this.server = server;
            this.query = ex.getRequestURI().getRawQuery();
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            JsonElement parsed = text.isEmpty() ? null : JsonParser.parseString(text);
            this.body = parsed != null && parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
            String cookie = ex.getRequestHeaders().getFirst("Cookie");
            String found = null;
            if (cookie != null) {
                for (String part : cookie.split(";")) {
                    String p = part.trim();
                    if (p.startsWith("SESSION=")) {
                        found = p.substring("SESSION=".length());
                    }
                }
            }
            this.session = found;
        }

        /** The logged-in account, or null. */
        public Bank.Account user() {
            return session == null ? null : server.sessions.get(session);
        }

        /** The logged-in account; refuses with "User Not Login." when there is none. */
        public Bank.Account requireUser() throws Reply {
            Bank.Account a = user();
            if (a == null) {
                throw new Reply(401, NOT_LOGIN);
            }
            return a;
        }

        /** Starts a session for account (sent back as a cookie). */
        public void login(Bank.Account account) {
            newSession = UUID.randomUUID().toString();
            server.sessions.put(newSession, account);
        }

        public String str(String key, String fallback) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() ? fallback : e.getAsString();
        }

        public double num(String key, double fallback) {
            String s = str(key, null);
            try {
                return s == null || s.isEmpty() ? fallback : Double.parseDouble(s);
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        public int integer(String key, int fallback) {
            return (int) num(key, fallback);
        }
    }
}

/*
 * Stand-in for Cashfree's payment-gateway server (it cannot be had here): the orders API the app
 * calls (POST pg/orders, with the x-client-id / x-client-secret keys of the app settings) and the
 * calls the Cashfree checkout stand-in makes with an order's payment session (the session with the
 * amount and the payment options, a payment attempt, the order status). In memory, on loopback.
 * A payment is never made here: an order stays ACTIVE ("not paid") unless a test's own call
 * (answerStatus) sets another answer.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CashfreeOrderServer {
    /** A 1x1 PNG: the QR code image a UPI QR payment answers with. */
    private static final String QR_PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==";

    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Gson gson = new Gson();
    private final String clientId;
    private final String clientSecret;
    private final Map<String, JsonObject> ordersBySession = new LinkedHashMap<>();
    private final List<JsonObject> attempts = new ArrayList<>();
    private final JsonArray savedOptions = new JsonArray();
    /**
     * One status answers for every order at once: answerStatus changes what each session view
     * reports, whichever session it names, whereas the gateway keeps a status for each order.
     */
    private String statusAnswer = "ACTIVE";
    private int statusQueries;

    private CashfreeOrderServer(int port, String clientId, String clientSecret) throws IOException {
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts on the port (0 = a free one); orders are taken only with these client keys. */
    public static CashfreeOrderServer start(int port, String clientId, String clientSecret) throws IOException {
        return new CashfreeOrderServer(port, clientId, clientSecret);
    }

    /** Takes the port (default 8081) and the two client keys, and prints the base URL. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8081;
        CashfreeOrderServer started = start(port, args.length > 1 ? args[1] : "", args.length > 2 ? args[2] : "");
        System.out.println(started.baseUrl());
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** The order status every later status query answers: ACTIVE (not paid, the default), PAID, EXPIRED... */
    public synchronized void answerStatus(String status) {
        statusAnswer = status;
    }

    /** Adds a saved payment option of the customer, offered by the quick checkout sheet. */
    public synchronized void addSavedOption(String paymentMode, String name, String phone, String vpa) {
        JsonObject option = new JsonObject();
        option.addProperty("payment_mode", paymentMode);
        option.addProperty("name", name);
        option.addProperty("phone", phone);
        option.addProperty("vpa", vpa);
        savedOptions.add(option);
    }

    /** Forgets the customer's saved payment options. */
    public synchronized void clearSavedOptions() {
        while (savedOptions.size() > 0) {
            savedOptions.remove(0);
        }
    }

    /** The last order taken, as the app sent it, with what the server added; null before any. */
    public synchronized JsonObject lastOrder() {
        JsonObject last = null;
        for (JsonObject order : ordersBySession.values()) {
            last = order;
        }
        return last == null ? null : last.deepCopy();
    }

    /** The payment attempts made on any order, oldest first. */
    public synchronized List<JsonObject> attempts() {
        return new ArrayList<>(attempts);
    }

    /** How many times the checkout asked for an order's status. */
    public synchronized int statusQueries() {
        return statusQueries;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            String method = exchange.getRequestMethod();
            String body;
            try (InputStream in = exchange.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
            }
            synchronized (this) {
                if (method.equals("POST") && path.equals("pg/orders")) {
                    createOrder(exchange, body);
                } else if (method.equals("GET") && path.startsWith("pg/view/sessions/")) {
                    session(exchange, path.substring("pg/view/sessions/".length()));
                } else if (method.equals("POST") && path.equals("pg/orders/sessions")) {
                    pay(exchange, body);
                } else {
                    send(exchange, 404, error("Not found.", "request_invalid", "invalid_request_error"));
                }
            }
        } catch (RuntimeException e) {
            send(exchange, 400, error("The request body is not valid JSON.", "request_invalid", "invalid_request_error"));
        } finally {
            exchange.close();
        }
    }

    private void createOrder(HttpExchange exchange, String body) throws IOException {
        String id = exchange.getRequestHeaders().getFirst("x-client-id");
        String secret = exchange.getRequestHeaders().getFirst("x-client-secret");
        if (!clientId.equals(id) || !clientSecret.equals(secret)) {
            send(exchange, 401, error("authentication Failed", "request_failed", "authentication_error"));
            return;
        }
        if (exchange.getRequestHeaders().getFirst("x-api-version") == null) {
            send(exchange, 400, error("x-api-version header missing", "request_invalid", "invalid_request_error"));
            return;
        }
        JsonObject order = JsonParser.parseString(body).getAsJsonObject();
        if (!order.has("order_amount") || order.get("order_amount").isJsonNull() || order.get("order_amount").getAsDouble() < 1) {
            send(exchange, 400, error("order_amount : must be at least 1", "order_amount_invalid", "invalid_request_error"));
            return;
        }
        if (!order.has("customer_details") || !order.getAsJsonObject("customer_details").has("customer_id")
                || !order.getAsJsonObject("customer_details").has("customer_phone")) {
            send(exchange, 400, error("customer_details : customer_id and customer_phone are required", "customer_details_invalid", "invalid_request_error"));
            return;
        }
        // An order_id already used is taken again here and gets a new session of its own, while
        // the gateway refuses a second order with the same order_id.
        String session = "session_" + UUID.randomUUID().toString().replace("-", "");
        order.addProperty("cf_order_id", ordersBySession.size() + 1);
        order.addProperty("entity", "order");
        // This stored order_status stays ACTIVE for good, so lastOrder shows ACTIVE even after
        // answerStatus("PAID"), since only session views read statusAnswer; at the gateway a paid
        // order itself turns PAID.
        order.addProperty("order_status", "ACTIVE");
        order.addProperty("payment_session_id", session);
        order.addProperty("x-client-id", id);
        ordersBySession.put(session, order);
        JsonObject answer = order.deepCopy();
        answer.remove("x-client-id");
        send(exchange, 200, answer);
    }

    /** The order of a payment session, with the payment options the checkout offers. */
    private void session(HttpExchange exchange, String session) throws IOException {
        JsonObject order = ordersBySession.get(session);
        if (order == null) {
            send(exchange, 404, error("payment_session_id is not valid", "payment_session_id_invalid", "invalid_request_error"));
            return;
        }
        statusQueries++;
        JsonObject answer = new JsonObject();
        answer.addProperty("order_id", order.get("order_id").getAsString());
        answer.addProperty("order_amount", order.get("order_amount").getAsDouble());
        answer.addProperty("order_currency", order.get("order_currency").getAsString());
        answer.addProperty("order_status", statusAnswer);
        answer.addProperty("customer_phone", order.getAsJsonObject("customer_details").get("customer_phone").getAsString());
        // Every order is offered the same fixed banks, wallets and pay-later options here, while
        // the gateway offers the modes enabled for the merchant's account.
        JsonObject modes = new JsonObject();
        JsonArray banks = new JsonArray();
        String[][] bankList = {{"3003", "Axis Bank"}, {"3005", "Bank of Baroda"}, {"3021", "HDFC Bank"}, {"3022", "ICICI Bank"},
                {"3032", "Kotak Mahindra Bank"}, {"3044", "State Bank of India"}, {"3054", "UCO Bank"}, {"3055", "Union Bank of India"}};
        for (String[] bank : bankList) {
            banks.add(option(bank[1].toLowerCase().replace(' ', '_'), Integer.parseInt(bank[0]), bank[1]));
        }
        modes.add("NET_BANKING", banks);
        JsonArray wallets = new JsonArray();
        wallets.add(option("phonepe", 4007, "PhonePe"));
        wallets.add(option("amazon", 4006, "Amazon Pay"));
        modes.add("WALLET", wallets);
        JsonArray payLater = new JsonArray();
        payLater.add(option("simpl", 4502, "Simpl"));
        payLater.add(option("lazypay", 4503, "LazyPay"));
        modes.add("PAY_LATER", payLater);
        answer.add("payment_modes", modes);
        answer.add("saved_options", savedOptions.deepCopy());
        send(exchange, 200, answer);
    }

    private static JsonObject option(String key, int code, String name) {
        JsonObject option = new JsonObject();
        option.addProperty("key", key);
        option.addProperty("id", code);
        option.addProperty("code", code);
        option.addProperty("display_name", name);
        option.addProperty("name", name);
        option.addProperty("title", name);
        return option;
    }

    /** A payment attempt: recorded; a UPI QR attempt answers its QR image. Nothing is ever paid here. */
    private void pay(HttpExchange exchange, String body) throws IOException {
        JsonObject attempt = JsonParser.parseString(body).getAsJsonObject();
        JsonObject order = ordersBySession.get(attempt.has("payment_session_id") ? attempt.get("payment_session_id").getAsString() : "");
        if (order == null) {
            send(exchange, 404, error("payment_session_id is not valid", "payment_session_id_invalid", "invalid_request_error"));
            return;
        }
        attempts.add(attempt);
        JsonObject answer = new JsonObject();
        answer.addProperty("cf_payment_id", attempts.size());
        answer.addProperty("payment_method", attempt.getAsJsonObject("payment_method").keySet().iterator().next());
        // The result follows statusAnswer alone, SUCCESS with PAID and PENDING otherwise, and the
        // attempt changes no status; at the gateway the payer's action decides it.
        answer.addProperty("channel", "PAID".equals(statusAnswer) ? "post" : "link");
        answer.addProperty("payment_status", "PAID".equals(statusAnswer) ? "SUCCESS" : "PENDING");
        JsonObject data = new JsonObject();
        JsonObject payload = new JsonObject();
        // Every attempt gets this QR payload, whatever its payment method, while the gateway
        // answers with a QR only for a UPI QR payment.
        payload.addProperty("qrcode", QR_PNG);
        data.add("payload", payload);
        answer.add("data", data);
        send(exchange, 200, answer);
    }

    private static JsonObject error(String message, String code, String type) {
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        error.addProperty("code", code);
        error.addProperty("type", type);
        return error;
    }

    private void send(HttpExchange exchange, int status, JsonObject answer) throws IOException {
        byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}

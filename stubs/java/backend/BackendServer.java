// Stand-in for the app's backend server (the server behind ApiCalling.Service.ApiService), which cannot be had.
// It serves every call of ApiService over HTTP on loopback, keeps its data in memory, seeded from
// seed.json beside this file, and refuses requests without the right token. It also serves the
// privacy policy and terms pages that its settings link to (seed "pages"), as a web server does.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.spec.KeySpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.regex.Pattern;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * Start with {@link #start(int)} (0 = a free port), read {@link #baseUrl()}, and {@link #stop()}
 * when done. The token is the setting billpay.token (system property), else BILLPAY_TOKEN, else
 * "local-token", the app's own default. {@link #lastOtp(String)} gives the password-reset code it
 * keeps (it sends no mail); {@link #approveDeposit(int)} does what the server's staff does for a
 * manual deposit.
 */
public final class BackendServer {
    static final String USER_NOT_FOUND = "User not found.";
    static final String NOT_REGISTERED = "This Email is not Register in our record.";
    private static final long OTP_LIFETIME_MILLIS = 15 * 60 * 1000L;
    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    private static final Pattern MOBILE = Pattern.compile("^[0-9]{10}$");
    private static final Pattern IFSC = Pattern.compile("^[A-Z]{4}0[A-Z0-9]{6}$");
    private static final Pattern ACCOUNT_NUMBER = Pattern.compile("^[0-9]{9,18}$");
    private static final String STATUS_SUCCESS = "2";
    private static final String STATUS_PENDING = "1";

    private final HttpServer server;
    private final ExecutorService executor;
    private final String token;
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Object lock = new Object();
    private int lastId;

    private final JsonObject settings;
    private final JsonElement banners;
    private final JsonElement availableServices;
    private final JsonElement comingSoonServices;
    private final List<Map<String, Object>> billServices = new ArrayList<>();
    private final List<Map<String, Object>> welcomeNotifications = new ArrayList<>();
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Otp> otps = new HashMap<>();
    private final Map<Integer, Deposit> deposits = new LinkedHashMap<>();
    private final Map<String, Function<Map<String, String>, Map<String, Object>>> routes = new HashMap<>();
    private final Map<String, String> pages = new HashMap<>();

    private static final class Account {
        int id;
        String fullName;
        String email;
        String mobile;
        byte[] salt;
        byte[] passwordHash;
        String referralCode;
        String referredBy;
        String deviceToken;
        BigDecimal balance = BigDecimal.ZERO;
        String createdAt;
        final List<Map<String, Object>> payments = new ArrayList<>();
        final List<Map<String, Object>> wallet = new ArrayList<>();
        final List<Map<String, Object>> notifications = new ArrayList<>();
        final List<Map<String, Object>> banks = new ArrayList<>();
        final List<String> transactionIds = new ArrayList<>();
    }

    private static final class Otp {
        final String code;
        final long expiresAt;

        Otp(String code, long expiresAt) {
            this.code = code;
            this.expiresAt = expiresAt;
        }
    }

    private static final class Deposit {
        String email;
        BigDecimal amount;
        Map<String, Object> walletEntry;
    }

    private BackendServer(int port, String token, JsonObject seed) throws IOException {
        this.token = token;
        this.settings = seed.has("settings") ? seed.getAsJsonObject("settings") : new JsonObject();
        this.banners = seed.get("banners");
        this.availableServices = seed.get("available_services");
        this.comingSoonServices = seed.get("coming_soon_services");
        if (seed.has("bill_services")) {
            for (JsonElement service : seed.getAsJsonArray("bill_services")) {
                billServices.add(toMap(service.getAsJsonObject()));
            }
        }
        if (seed.has("notifications")) {
            for (JsonElement notification : seed.getAsJsonArray("notifications")) {
                welcomeNotifications.add(toMap(notification.getAsJsonObject()));
            }
        }
        if (seed.has("pages")) {
            for (Map.Entry<String, JsonElement> page : seed.getAsJsonObject("pages").entrySet()) {
                pages.put(page.getKey(), page.getValue().getAsString());
            }
        }
        if (seed.has("users")) {
            for (JsonElement element : seed.getAsJsonArray("users")) {
                JsonObject user = element.getAsJsonObject();
                Account account = newAccount(text(user, "full_name"), text(user, "email"), text(user, "mobile"),
                        text(user, "password"), text(user, "referral_code"));
                if (user.has("balance")) {
                    account.balance = money(user.get("balance").getAsString());
                }
            }
        }
        addRoutes();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "backend-stand-in");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts on the given loopback port (0 = a free one) with the token from the settings. */
    public static BackendServer start(int port) throws IOException {
        String token = System.getProperty("billpay.token");
        if (token == null) {
            token = System.getenv("BILLPAY_TOKEN");
        }
        return start(port, token == null ? "local-token" : token);
    }

    public static BackendServer start(int port, String token) throws IOException {
        return new BackendServer(port, token, loadSeed());
    }

    /** Takes the port (default 8080) and optionally the token, and prints the base URL. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendServer backend = args.length > 1 ? start(port, args[1]) : start(port);
        System.out.println(backend.baseUrl());
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public String token() {
        return token;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** The password-reset code last issued for the email and not yet used, or null. */
    public String lastOtp(String email) {
        synchronized (lock) {
            Otp otp = otps.get(key(email));
            return otp == null ? null : otp.code;
        }
    }

    /** Credits a pending manual deposit to its wallet; false when there is no such pending deposit. */
    public boolean approveDeposit(int depositId) {
        synchronized (lock) {
            Deposit deposit = deposits.remove(depositId);
            Account account = deposit == null ? null : accounts.get(key(deposit.email));
            if (account == null) {
                return false;
            }
            account.balance = account.balance.add(deposit.amount);
            deposit.walletEntry.put("status", STATUS_SUCCESS);
            deposit.walletEntry.put("updated_at", now());
            notify(account, "Deposit approved", "Your deposit of \u20b9" + deposit.amount.toPlainString() + " was added to your wallet.", "wallet.png");
            return true;
        }
    }

    /** The wallet balance of the email, or null for an unknown user. */
    public Double balanceOf(String email) {
        synchronized (lock) {
            Account account = accounts.get(key(email));
            return account == null ? null : account.balance.doubleValue();
        }
    }

    // ---- seed ---------------------------------------------------------------------------------

    private static JsonObject loadSeed() throws IOException {
        String configured = System.getProperty("billpay.seed");
        if (configured != null) {
            return parseSeed(Files.readString(Paths.get(configured)));
        }
        URL resource = BackendServer.class.getResource("seed.json");
        if (resource != null) {
            try (InputStream in = resource.openStream()) {
                return parseSeed(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        }
        for (String candidate : new String[]{"stubs/java/backend/seed.json", "target/included-src/backend/seed.json"}) {
            Path path = Paths.get(System.getProperty("user.dir"), candidate);
            if (Files.isRegularFile(path)) {
                return parseSeed(Files.readString(path));
            }
        }
        throw new IOException("backend/seed.json is neither on the class path nor under stubs/java");
    }

    private static JsonObject parseSeed(String json) {
        return JsonParser.parseString(json).getAsJsonObject();
    }

    // ---- HTTP ---------------------------------------------------------------------------------

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            String method = exchange.getRequestMethod();
            Function<Map<String, String>, Map<String, Object>> route = routes.get(method + " " + path);
            if (route == null && method.equals("GET") && pages.containsKey(path)) {
                // The app's web view opens these pages as a browser does: without the API token.
                sendPage(exchange, pages.get(path));
                return;
            }
            if (route == null) {
                boolean otherMethod = routes.containsKey("GET " + path) || routes.containsKey("POST " + path);
                send(exchange, otherMethod ? 405 : 404, failure(otherMethod ? "Method not allowed." : "Not found."));
                return;
            }
            if (!authorized(exchange.getRequestHeaders().getFirst("Authorization"))) {
                send(exchange, 401, failure("Unauthenticated."));
                return;
            }
            Map<String, String> params;
            try {
                params = readParams(exchange);
            } catch (JsonSyntaxException | IllegalStateException badBody) {
                send(exchange, 400, failure("The request body is not a JSON object."));
                return;
            }
            Map<String, Object> answer;
            synchronized (lock) {
                answer = route.apply(params);
            }
            send(exchange, 200, answer);
        } catch (RuntimeException e) {
            send(exchange, 500, failure("Server error."));
        } finally {
            exchange.close();
        }
    }

    private boolean authorized(String header) {
        if (header == null || token == null) {
            return false;
        }
        String given = header.startsWith("Bearer ") ? header.substring(7) : header;
        return MessageDigest.isEqual(given.getBytes(StandardCharsets.UTF_8), token.getBytes(StandardCharsets.UTF_8));
    }

    private Map<String, String> readParams(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
        }
        if (body.isEmpty()) {
            return params;
        }
        JsonObject object = JsonParser.parseString(body).getAsJsonObject();
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            if (!entry.getValue().isJsonNull()) {
                params.put(entry.getKey(), entry.getValue().isJsonPrimitive()
                        ? entry.getValue().getAsString() : entry.getValue().toString());
            }
        }
        return params;
    }

    private void send(HttpExchange exchange, int status, Map<String, Object> answer) throws IOException {
        byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private void sendPage(HttpExchange exchange, String html) throws IOException {
        byte[] bytes = html.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ---- calls --------------------------------------------------------------------------------

    private void addRoutes() {
        routes.put("POST api/login", this::login);
        routes.put("POST api/register", this::register);
        routes.put("POST api/forget-password", this::forgetPassword);
        routes.put("POST api/reset-password", this::resetPassword);
        routes.put("POST api/profile", p -> withUser(p, this::profile));
        routes.put("POST api/profile/update", p -> withUser(p, this::updateProfile));
        routes.put("POST api/wallet", p -> withUser(p, this::profile));
        routes.put("POST api/bank-accounts", p -> withUser(p, (a, q) -> success("Bank accounts.", a.banks)));
        routes.put("POST api/bank-accounts/add", p -> withUser(p, this::addBankAccount));
        routes.put("POST api/withdraw", p -> withUser(p, this::withdraw));
        routes.put("POST api/wallet/history", p -> withUser(p, (a, q) -> page(q, a.wallet, "wallet_history")));
        routes.put("POST api/notifications", p -> withUser(p, (a, q) -> page(q, a.notifications, "notification")));
        routes.put("POST api/payments/history", p -> withUser(p, (a, q) -> page(q, a.payments, "payment_history")));
        routes.put("GET api/bill-services", p -> success("Bill services.", billServices));
        routes.put("POST api/bills/pay", p -> withUser(p, this::payBill));
        routes.put("POST api/deposits", p -> withUser(p, this::submitDeposit));
        routes.put("POST api/payments/add", p -> withUser(p, this::addPaymentDetails));
        routes.put("POST api/user/delete", p -> withUser(p, this::deleteUser));
        routes.put("GET api/dashboard", p -> dashboard());
        routes.put("GET api/settings", p -> success("App settings.", settingsWithOwnPages()));
    }

    private interface UserCall {
        Map<String, Object> apply(Account account, Map<String, String> params);
    }

    private Map<String, Object> withUser(Map<String, String> params, UserCall call) {
        Account account = accounts.get(key(params.get("email")));
        return account == null ? failure(USER_NOT_FOUND) : call.apply(account, params);
    }

    private Map<String, Object> login(Map<String, String> params) {
        Account account = accounts.get(key(params.get("email")));
        String password = params.get("password");
        if (account == null || password == null || !MessageDigest.isEqual(hash(password, account.salt), account.passwordHash)) {
            return failure("Invalid email or password.");
        }
        String deviceToken = params.get("device_token");
        if (deviceToken != null && !deviceToken.isEmpty() && !deviceToken.equals("null")) {
            account.deviceToken = deviceToken;
        }
        return success("Login successfully.", user(account));
    }

    private Map<String, Object> register(Map<String, String> params) {
        String fullName = trimmed(params.get("full_name"));
        String email = trimmed(params.get("email"));
        String password = params.get("password");
        String mobile = trimmed(params.get("mobile"));
        String referral = trimmed(params.get("referral_code"));
        if (fullName.isEmpty()) {
            return failure("The full name field is required.");
        }
        if (!EMAIL.matcher(email).matches()) {
            return failure("The email must be a valid email address.");
        }
        if (accounts.containsKey(key(email))) {
            return failure("The email has already been taken.");
        }
        String problem = passwordProblem(password, params.get("password_confirmation"));
        if (problem != null) {
            return failure(problem);
        }
        if (!mobile.isEmpty() && !MOBILE.matcher(mobile).matches()) {
            return failure("The mobile must be 10 digits.");
        }
        Account referrer = null;
        if (!referral.isEmpty()) {
            for (Account candidate : accounts.values()) {
                if (candidate.referralCode.equalsIgnoreCase(referral)) {
                    referrer = candidate;
                }
            }
            if (referrer == null) {
                return failure("The referral code is invalid.");
            }
        }
        Account account = newAccount(fullName, email, mobile, password, null);
        if (referrer != null) {
            account.referredBy = referrer.referralCode;
            BigDecimal reward = settings.has("sender_reward_point") && !settings.get("sender_reward_point").isJsonNull()
                    ? money(settings.get("sender_reward_point").getAsString()) : BigDecimal.ZERO;
            if (reward.signum() > 0) {
                referrer.balance = referrer.balance.add(reward);
                walletEntry(referrer, "Referral Reward", "wallet.png", "Add", reward, STATUS_SUCCESS, "REF" + account.id);
                notify(referrer, "Referral reward", account.fullName + " joined with your referral code. \u20b9"
                        + reward.toPlainString() + " was added to your wallet.", "wallet.png");
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", account.id);
        data.put("full_name", account.fullName);
        data.put("email", account.email);
        data.put("referral_code", account.referralCode);
        return success("Registration successfully.", data);
    }

    private Map<String, Object> forgetPassword(Map<String, String> params) {
        Account account = accounts.get(key(params.get("email")));
        if (account == null) {
            return failure(NOT_REGISTERED);
        }
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        otps.put(key(account.email), new Otp(code, System.currentTimeMillis() + OTP_LIFETIME_MILLIS));
        return success("We have sent an OTP to your email.", null);
    }

    private Map<String, Object> resetPassword(Map<String, String> params) {
        Account account = accounts.get(key(params.get("email")));
        if (account == null) {
            return failure(NOT_REGISTERED);
        }
        Otp otp = otps.get(key(account.email));
        String given = trimmed(params.get("otp"));
        if (otp == null || otp.expiresAt < System.currentTimeMillis()
                || !MessageDigest.isEqual(otp.code.getBytes(StandardCharsets.UTF_8), given.getBytes(StandardCharsets.UTF_8))) {
            return failure("The OTP is invalid or has expired.");
        }
        String problem = passwordProblem(params.get("password"), params.get("password_confirmation"));
        if (problem != null) {
            return failure(problem);
        }
        otps.remove(key(account.email));
        setPassword(account, params.get("password"));
        return success("Your password has been reset.", null);
    }

    private Map<String, Object> profile(Account account, Map<String, String> params) {
        return success("User details.", user(account));
    }

    private Map<String, Object> updateProfile(Account account, Map<String, String> params) {
        String fullName = trimmed(params.get("full_name"));
        if (fullName.isEmpty()) {
            return failure("The full name field is required.");
        }
        account.fullName = fullName;
        return success("Profile updated.", user(account));
    }

    private Map<String, Object> addBankAccount(Account account, Map<String, String> params) {
        String bankName = trimmed(params.get("bank_name"));
        String holder = trimmed(params.get("ac_holder_name"));
        String number = trimmed(params.get("ac_no"));
        String ifsc = trimmed(params.get("ifsc_code")).toUpperCase(Locale.ROOT);
        if (bankName.isEmpty() || holder.isEmpty()) {
            return failure("The bank name and account holder name are required.");
        }
        if (!ACCOUNT_NUMBER.matcher(number).matches()) {
            return failure("The account number must be 9 to 18 digits.");
        }
        if (!IFSC.matcher(ifsc).matches()) {
            return failure("The IFSC code is invalid.");
        }
        for (Map<String, Object> bank : account.banks) {
            if (number.equals(bank.get("ac_no")) && ifsc.equals(bank.get("ifsc_code"))) {
                return failure("This bank account is already added.");
            }
        }
        Map<String, Object> bank = new LinkedHashMap<>();
        bank.put("id", nextId());
        bank.put("bank_name", bankName);
        bank.put("ac_holder_name", holder);
        bank.put("ac_no", number);
        bank.put("ifsc_code", ifsc);
        account.banks.add(bank);
        return success("Bank account added.", account.banks);
    }

    private Map<String, Object> withdraw(Account account, Map<String, String> params) {
        BigDecimal amount = amount(params.get("amount"));
        if (amount == null) {
            return failure("The amount is invalid.");
        }
        Map<String, Object> bank = null;
        for (Map<String, Object> candidate : account.banks) {
            if (String.valueOf(candidate.get("id")).equals(trimmed(params.get("bank_id")))) {
                bank = candidate;
            }
        }
        if (bank == null) {
            return failure("The bank account is invalid.");
        }
        if (amount.compareTo(account.balance) > 0) {
            return failure("Insufficient wallet balance.");
        }
        account.balance = account.balance.subtract(amount);
        Map<String, Object> entry = walletEntry(account, "Withdraw to " + bank.get("bank_name"), "wallet.png", "Withdraw",
                amount, STATUS_PENDING, "WD" + (lastId + 1));
        notify(account, "Withdrawal requested", "\u20b9" + amount.toPlainString() + " will be sent to your "
                + bank.get("bank_name") + " account.", "wallet.png");
        return success("Withdrawal request submitted.", money(account, entry));
    }

    private Map<String, Object> payBill(Account account, Map<String, String> params) {
        Map<String, Object> service = billService(trimmed(params.get("bill_category_id")));
        if (service == null) {
            return failure("The bill service is invalid.");
        }
        String customerNo = trimmed(params.get("customer_no"));
        if (customerNo.isEmpty() || customerNo.equals("null")) {
            return failure("The customer number is required.");
        }
        BigDecimal amount = amount(params.get("amount"));
        BigDecimal total = amount(params.get("total_amount"));
        if (amount == null || total == null) {
            return failure("The amount is invalid.");
        }
        BigDecimal cashback = settings.has("cashback") && !settings.get("cashback").isJsonNull()
                ? money(settings.get("cashback").getAsString()) : BigDecimal.ZERO;
        BigDecimal payable = total.subtract(total.multiply(cashback).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP));
        if (amount.subtract(payable).abs().compareTo(new BigDecimal("0.01")) > 0) {
            return failure("The amount does not match the bill amount less cashback.");
        }
        if (amount.compareTo(account.balance) > 0) {
            return failure("Insufficient wallet balance.");
        }
        account.balance = account.balance.subtract(amount);
        int id = nextId();
        String transactionId = "BILL" + id;
        String createdAt = now();
        Map<String, Object> payment = new LinkedHashMap<>();
        // A history row's "id" is its biller's, sent back on a repeat payment; "newid" is the row's own key.
        payment.put("id", service.get("id"));
        payment.put("newid", id);
        payment.put("bill_category_id", service.get("id"));
        payment.put("transaction_id", transactionId);
        payment.put("image", service.get("img"));
        payment.put("short_name", service.get("short_name"));
        payment.put("state_board", service.get("name"));
        payment.put("customer_no", customerNo);
        payment.put("mobile", account.mobile == null || account.mobile.isEmpty() ? null : Long.valueOf(account.mobile));
        payment.put("bill_type", trimmed(params.get("bill_type")));
        payment.put("amount", amount.doubleValue());
        payment.put("total_amount", total.doubleValue());
        payment.put("due_date", trimmed(params.get("due_date")));
        payment.put("payment_gateway", "Wallet");
        payment.put("user_id", account.id);
        payment.put("status", STATUS_SUCCESS);
        payment.put("created_at", createdAt);
        payment.put("updated_at", createdAt);
        payment.put("total_balance", account.balance.doubleValue());
        account.payments.add(0, payment);
        walletEntry(account, String.valueOf(service.get("name")), String.valueOf(service.get("img")), "Bill", amount,
                STATUS_SUCCESS, transactionId);
        notify(account, "Bill paid", "Your bill of \u20b9" + amount.toPlainString() + " for " + service.get("name")
                + " (" + customerNo + ") is paid.", String.valueOf(service.get("img")));
        return success("Bill paid successfully.", payment);
    }

    private Map<String, Object> submitDeposit(Account account, Map<String, String> params) {
        BigDecimal amount = amount(params.get("amount"));
        if (amount == null) {
            return failure("The amount is invalid.");
        }
        if (trimmed(params.get("payer_name")).isEmpty()) {
            return failure("The payer name is required.");
        }
        if (trimmed(params.get("screenshot")).isEmpty()) {
            return failure("The payment screenshot is required.");
        }
        Deposit deposit = new Deposit();
        deposit.email = account.email;
        deposit.amount = amount;
        deposit.walletEntry = walletEntry(account, "Deposit by " + trimmed(params.get("payer_name")), "wallet.png", "Add",
                amount, STATUS_PENDING, "DEP" + (lastId + 1));
        deposits.put((Integer) deposit.walletEntry.get("id"), deposit);
        notify(account, "Deposit received", "Your deposit of \u20b9" + amount.toPlainString()
                + " is being verified.", "wallet.png");
        return success("Deposit submitted. It will be added after verification.", money(account, deposit.walletEntry));
    }

    private Map<String, Object> addPaymentDetails(Account account, Map<String, String> params) {
        BigDecimal amount = amount(params.get("amount"));
        if (amount == null) {
            return failure("The amount is invalid.");
        }
        String transactionId = trimmed(params.get("transaction_id"));
        if (transactionId.isEmpty()) {
            return failure("The transaction id is required.");
        }
        for (Account other : accounts.values()) {
            if (other.transactionIds.contains(transactionId)) {
                return failure("This transaction is already recorded.");
            }
        }
        account.transactionIds.add(transactionId);
        account.balance = account.balance.add(amount);
        String gateway = trimmed(params.get("payment_gateway"));
        Map<String, Object> entry = walletEntry(account, "Added via " + (gateway.isEmpty() ? "gateway" : gateway),
                "wallet.png", "Add", amount, STATUS_SUCCESS, transactionId);
        notify(account, "Money added", "\u20b9" + amount.toPlainString() + " was added to your wallet.", "wallet.png");
        return success("Money added to your wallet.", money(account, entry));
    }

    private Map<String, Object> deleteUser(Account account, Map<String, String> params) {
        accounts.remove(key(account.email));
        otps.remove(key(account.email));
        deposits.values().removeIf(deposit -> deposit.email.equals(account.email));
        return success("Your account has been deleted.", null);
    }

    /** The settings, with the privacy and terms links that name one of this server's pages made absolute. */
    private JsonObject settingsWithOwnPages() {
        JsonObject answer = settings.deepCopy();
        for (String link : new String[]{"privacy_policy", "terms_and_condition"}) {
            String value = settings.has(link) && !settings.get(link).isJsonNull() ? settings.get(link).getAsString() : "";
            if (pages.containsKey(value)) {
                answer.addProperty(link, baseUrl() + value);
            }
        }
        return answer;
    }

    private Map<String, Object> dashboard() {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("banner", banners);
        data.put("available_services", availableServices);
        data.put("coming_soon_services", comingSoonServices);
        return success("Dashboard.", data);
    }

    // ---- helpers ------------------------------------------------------------------------------

    private Account newAccount(String fullName, String email, String mobile, String password, String referralCode) {
        Account account = new Account();
        account.id = nextId();
        account.fullName = fullName;
        account.email = email.trim();
        account.mobile = mobile;
        account.referralCode = referralCode != null && !referralCode.isEmpty() ? referralCode : newReferralCode();
        account.createdAt = now();
        setPassword(account, password);
        for (Map<String, Object> welcome : welcomeNotifications) {
            notify(account, String.valueOf(welcome.get("title")), String.valueOf(welcome.get("message")),
                    String.valueOf(welcome.get("image")));
        }
        accounts.put(key(account.email), account);
        return account;
    }

    private String newReferralCode() {
        String alphabet = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        while (true) {
            StringBuilder code = new StringBuilder();
            for (int i = 0; i < 8; i++) {
                code.append(alphabet.charAt(random.nextInt(alphabet.length())));
            }
            boolean taken = false;
            for (Account other : accounts.values()) {
                taken |= other.referralCode.equalsIgnoreCase(code.toString());
            }
            if (!taken) {
                return code.toString();
            }
        }
    }

    private void setPassword(Account account, String password) {
        account.salt = new byte[16];
        random.nextBytes(account.salt);
        account.passwordHash = hash(password, account.salt);
    }

    private static byte[] hash(String password, byte[] salt) {
        try {
            KeySpec spec = new PBEKeySpec(password.toCharArray(), salt, 10_000, 256);
            return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String passwordProblem(String password, String confirmation) {
        if (password == null || password.length() < 6) {
            return "The password must be at least 6 characters.";
        }
        if (!password.equals(confirmation)) {
            return "The password confirmation does not match.";
        }
        return null;
    }

    /** The bill service by id. */
    private Map<String, Object> billService(String id) {
        for (Map<String, Object> service : billServices) {
            if (String.valueOf(service.get("id")).equals(id)) {
                return service;
            }
        }
        return null;
    }

    private Map<String, Object> user(Account account) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", account.id);
        data.put("full_name", account.fullName);
        data.put("email", account.email);
        data.put("mobile", account.mobile);
        data.put("referral_code", account.referralCode);
        data.put("total_balance", account.balance.doubleValue());
        data.put("created_at", account.createdAt);
        return data;
    }

    private Map<String, Object> walletEntry(Account account, String name, String image, String type, BigDecimal amount,
                                            String status, String transactionId) {
        String createdAt = now();
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("id", nextId());
        // The wallet list, too, tells rows apart by "newid", the row id of the record.
        entry.put("newid", entry.get("id"));
        entry.put("created_at", createdAt);
        entry.put("updated_at", createdAt);
        entry.put("name", name);
        entry.put("image", image);
        entry.put("type", type);
        entry.put("amount", amount.doubleValue());
        entry.put("status", status);
        entry.put("transaction_id", transactionId);
        account.wallet.add(0, entry);
        return entry;
    }

    private static Map<String, Object> money(Account account, Map<String, Object> entry) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", entry.get("id"));
        data.put("type", entry.get("type"));
        data.put("amount", entry.get("amount"));
        data.put("status", entry.get("status"));
        data.put("transaction_id", entry.get("transaction_id"));
        data.put("total_balance", account.balance.doubleValue());
        data.put("created_at", entry.get("created_at"));
        return data;
    }

    private void notify(Account account, String title, String message, String image) {
        Map<String, Object> notification = new LinkedHashMap<>();
        notification.put("id", nextId());
        // The app tells notification rows apart by "newid", the row id of the record.
        notification.put("newid", notification.get("id"));
        notification.put("created_at", now());
        notification.put("title", title);
        notification.put("message", message);
        notification.put("image", image);
        account.notifications.add(0, notification);
    }

    /** pageNumber counts from 1; item_count defaults to 60. */
    private static Map<String, Object> page(Map<String, String> params, List<Map<String, Object>> all, String listKey) {
        int pageNumber = Math.max(1, number(params.get("pageNumber"), 1));
        int count = Math.min(500, Math.max(1, number(params.get("item_count"), 60)));
        long from = (long) (pageNumber - 1) * count;
        int start = (int) Math.min(from, all.size());
        int end = (int) Math.min(from + count, all.size());
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("is_next_page", end < all.size());
        data.put(listKey, new ArrayList<>(all.subList(start, end)));
        return success("Page " + pageNumber + ".", data);
    }

    private static int number(String text, int fallback) {
        try {
            return Integer.parseInt(trimmed(text));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** A positive amount with at most two decimals (commas and the rupee sign are ignored), or null. */
    private static BigDecimal amount(String text) {
        try {
            BigDecimal value = money(trimmed(text).replace(",", "").replace("\u20b9", "").trim());
            return value.signum() > 0 ? value : null;
        } catch (NumberFormatException | ArithmeticException e) {
            return null;
        }
    }

    private static BigDecimal money(String text) {
        return new BigDecimal(text).setScale(2, RoundingMode.UNNECESSARY);
    }

    private int nextId() {
        return ++lastId;
    }

    private static String key(String email) {
        return email == null ? "" : email.trim().toLowerCase(Locale.ROOT);
    }

    private static String trimmed(String text) {
        return text == null ? "" : text.trim();
    }

    private static String text(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : "";
    }

    private Map<String, Object> toMap(JsonObject object) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            JsonElement value = entry.getValue();
            if (value.isJsonPrimitive() && value.getAsJsonPrimitive().isNumber()) {
                map.put(entry.getKey(), value.getAsInt());
            } else if (!value.isJsonNull()) {
                map.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value);
            }
        }
        return map;
    }

    private static String now() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }

    private static Map<String, Object> success(String message, Object data) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("success", true);
        answer.put("message", message);
        if (data != null) {
            answer.put("data", data);
        }
        return answer;
    }

    private static Map<String, Object> failure(String message) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("success", false);
        answer.put("message", message);
        return answer;
    }
}

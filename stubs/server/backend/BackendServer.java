// Stand-in for the app's backend: a small in-process HTTP server on 127.0.0.1 that speaks the
// app's protocol (JSON POST bodies, AES-encrypted "data" replies) and keeps its state in memory.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class BackendServer {

    private static final String PLANS_FILE = "stubs/server/vip_plans.json";

    private static final class User {
        long id;
        int userType;
        String openid;
        String mobile = "";
        String avatar = "";
        String nickname = "";
        long vipUntil; // epoch ms, 0 = never
    }

    private static final class BadRequest extends Exception {
        private static final long serialVersionUID = 1L;
        BadRequest(String msg) { super(msg); }
    }

    private final String aesKey;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();

    private final List<User> users = new ArrayList<>();
    private final List<Map<String, String>> messages = new ArrayList<>();
    private final List<Map<String, Object>> orders = new ArrayList<>();
    private final List<String> paths = new ArrayList<>();
    private List<JsonObject> plans = new ArrayList<>();
    private long orderCounter;

    private HttpServer server;

    public BackendServer(String aesKey) {
        this.aesKey = aesKey;
    }

    public BackendServer start() throws IOException {
        String text = Files.readString(Paths.get(PLANS_FILE), StandardCharsets.UTF_8);
        List<JsonObject> loaded = new ArrayList<>();
        for (JsonElement e : JsonParser.parseString(text).getAsJsonArray()) {
            loaded.add(e.getAsJsonObject());
        }
        synchronized (this) {
            plans = loaded;
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    // ---- calls that only a test makes ----

    public synchronized List<Map<String, String>> messages() {
        List<Map<String, String>> copy = new ArrayList<>();
        for (Map<String, String> m : messages) copy.add(new LinkedHashMap<>(m));
        return copy;
    }

    public synchronized List<Map<String, Object>> orders() {
        List<Map<String, Object>> copy = new ArrayList<>();
        for (Map<String, Object> o : orders) copy.add(new LinkedHashMap<>(o));
        return copy;
    }

    /**
     * An order turns paid only through this call; no payment provider's notice ever reaches this
     * server.
     */
    public synchronized void payOrder(String orderSn) {
        for (Map<String, Object> o : orders) {
            if (o.get("orderSn").equals(orderSn)) {
                if (Boolean.TRUE.equals(o.get("paid"))) return;
                o.put("paid", true);
                User u = userById((Long) o.get("userId"));
                JsonObject plan = planById((Integer) o.get("vipId"));
                if (u != null && plan != null) {
                    long from = Math.max(System.currentTimeMillis(), u.vipUntil);
                    u.vipUntil = extend(from, plan.get("validityType").getAsInt(),
                            plan.get("validityValue").getAsInt());
                }
                return;
            }
        }
        throw new IllegalArgumentException("no such order: " + orderSn);
    }

    public synchronized void grantVip(int userType, String openid, int days) {
        User u = findOrCreate(userType, openid);
        u.vipUntil = System.currentTimeMillis() + days * 86_400_000L;
    }

    /** Every requested path, without the leading "/", e.g. "business-config/common/appStart". */
    public synchronized List<String> paths() {
        return new ArrayList<>(paths);
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        String reply;
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/")) path = path.substring(1);
            synchronized (this) {
                paths.add(path);
            }
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            reply = dispatch(path, body);
        } catch (Exception e) {
            reply = error(400, "server error: " + e);
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private String dispatch(String path, String body) throws GeneralSecurityException {
        JsonObject req;
        try {
            JsonElement parsed = body.isBlank() ? new JsonObject() : JsonParser.parseString(body);
            if (!parsed.isJsonObject()) return error(400, "body must be a JSON object");
            req = parsed.getAsJsonObject();
        } catch (RuntimeException e) {
            return error(400, "bad JSON");
        }
        JsonObject data;
        try {
            synchronized (this) {
                switch (path) {
                    case "business-config/common/appStart": data = appStart(); break;
                    case "business-config/personal/login": data = login(req); break;
                    case "business-config/common/addLeavingMessage": data = addMessage(req); break;
                    case "business-config/vip/getVipList": data = vipList(); break;
                    case "business-config/vip/createOrder": data = createOrder(req); break;
                    default: return error(404, "unknown path: " + path);
                }
            }
        } catch (BadRequest e) {
            return error(400, e.getMessage());
        }
        JsonObject out = new JsonObject();
        out.addProperty("code", 200);
        out.addProperty("msg", "success");
        out.addProperty("data", encrypt(gson.toJson(data)));
        return gson.toJson(out);
    }

    private String error(int code, String msg) {
        JsonObject out = new JsonObject();
        out.addProperty("code", code);
        out.addProperty("msg", msg);
        out.addProperty("data", "");
        return gson.toJson(out);
    }

    private String encrypt(String plain) throws GeneralSecurityException {
        Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
        c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(aesKey.getBytes(StandardCharsets.UTF_8), "AES"));
        return Base64.getEncoder().encodeToString(c.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
    }

    // ---- endpoints (called with the lock held) ----

    private JsonObject appStart() {
        JsonObject d = new JsonObject();
        d.addProperty("apiKey", hex(16));
        d.addProperty("token", hex(16));
        return d;
    }

    private JsonObject login(JsonObject req) throws BadRequest {
        String openid = str(req, "openid");
        long userType = num(req, "userType", 0);
        if (openid.isEmpty()) throw new BadRequest("openid is required");
        if (userType < 1 || userType > 3) throw new BadRequest("userType must be 1..3");
        User u = findOrCreate((int) userType, openid);
        String nickname = str(req, "nickname");
        String avatar = str(req, "avatar");
        String mobile = str(req, "mobile");
        if (!nickname.isEmpty()) u.nickname = nickname;
        if (!avatar.isEmpty()) u.avatar = avatar;
        u.mobile = mobile.equals("null") ? "" : mobile;
        JsonObject d = new JsonObject();
        d.addProperty("id", u.id);
        d.addProperty("userType", u.userType);
        d.addProperty("openid", u.openid);
        d.addProperty("mobile", u.mobile);
        d.addProperty("avatar", u.avatar);
        d.addProperty("nickname", u.nickname);
        d.addProperty("token", hex(16));
        d.addProperty("deviceType", 2);
        d.addProperty("deviceId", "");
        d.addProperty("vip", u.vipUntil > System.currentTimeMillis() ? u.vipUntil : 0L);
        return d;
    }

    private JsonObject addMessage(JsonObject req) throws BadRequest {
        String message = str(req, "message");
        if (message.isBlank()) throw new BadRequest("message is required");
        Map<String, String> m = new LinkedHashMap<>();
        m.put("message", message);
        m.put("contact", str(req, "contact"));
        messages.add(m);
        JsonObject d = new JsonObject();
        d.addProperty("id", messages.size());
        return d;
    }

    private JsonObject vipList() {
        JsonArray list = new JsonArray();
        plans.stream()
                .filter(p -> p.has("vipStatus") && p.get("vipStatus").getAsBoolean())
                .sorted(Comparator.comparingInt(p -> p.get("vipOrder").getAsInt()))
                .forEach(p -> list.add(p.deepCopy()));
        JsonObject d = new JsonObject();
        d.add("data", list);
        return d;
    }

    private JsonObject createOrder(JsonObject req) throws BadRequest {
        long userId = num(req, "userId", -1);
        long vipId = num(req, "vipId", -1);
        long payType = num(req, "payType", -1);
        if (userById(userId) == null) throw new BadRequest("unknown user");
        JsonObject plan = planById((int) vipId);
        if (plan == null) throw new BadRequest("unknown plan");
        if (payType != 1 && payType != 2) throw new BadRequest("payType must be 1 or 2");

        String sn = "VIP" + System.currentTimeMillis() + String.format("%04d", ++orderCounter);
        double amount = plan.get("vipDisPrice").getAsDouble();
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("orderSn", sn);
        o.put("userId", userId);
        o.put("vipId", (int) vipId);
        o.put("payType", (int) payType);
        o.put("amount", amount);
        o.put("paid", false);
        orders.add(o);

        JsonObject d = new JsonObject();
        d.addProperty("orderSn", sn);
        if (payType == 2) {
            String title = plan.has("vipTitle") ? plan.get("vipTitle").getAsString() : "";
            // The Alipay string holds only the trade number, amount and subject, with no app id
            // and no signature, unlike the signed order string the Alipay SDK expects, so it shows
            // the shape of a reply but cannot be paid.
            d.addProperty("alipayParam", "out_trade_no=" + sn
                    + "&total_amount=" + BigDecimal.valueOf(amount).toPlainString()
                    + "&subject=" + URLEncoder.encode(title, StandardCharsets.UTF_8));
        } else {
            // appId and partnerId stay empty and the sign below is a bare SHA-256 of the joined
            // fields with no merchant key, whereas WeChat Pay checks a sign made with the
            // merchant's key, so WeChat would refuse these parameters.
            d.addProperty("appId", "");
            d.addProperty("partnerId", "");
            d.addProperty("prepayId", hex(16));
            d.addProperty("packageValue", "Sign=WXPay");
            d.addProperty("nonceStr", hex(8));
            d.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
            StringBuilder joined = new StringBuilder();
            for (Map.Entry<String, JsonElement> e : d.entrySet()) {
                if (joined.length() > 0) joined.append('&');
                joined.append(e.getKey()).append('=').append(e.getValue().getAsString());
            }
            d.addProperty("sign", sha256Hex(joined.toString()));
        }
        return d;
    }

    // ---- helpers ----

    private User findOrCreate(int userType, String openid) {
        for (User u : users) {
            if (u.userType == userType && u.openid.equals(openid)) return u;
        }
        User u = new User();
        u.id = users.size() + 1L;
        u.userType = userType;
        u.openid = openid;
        users.add(u);
        return u;
    }

    private User userById(long id) {
        for (User u : users) if (u.id == id) return u;
        return null;
    }

    private JsonObject planById(int id) {
        for (JsonObject p : plans) if (p.get("id").getAsInt() == id) return p;
        return null;
    }

    private static long extend(long fromMs, int validityType, int value) {
        ZonedDateTime t = Instant.ofEpochMilli(fromMs).atZone(ZoneOffset.UTC);
        switch (validityType) {
            case 1: t = t.plusDays(value); break;
            case 2: t = t.plusMonths(value); break;
            case 3: t = t.plusYears(value); break;
            default: break;
        }
        return t.toInstant().toEpochMilli();
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) return "";
        return e.getAsString().trim();
    }

    /** Reads a whole number sent either as a JSON number or as text; `fallback` if absent or not a number. */
    private static long num(JsonObject o, String key, long fallback) {
        String s = str(o, key);
        if (s.isEmpty()) return fallback;
        try {
            return new BigDecimal(s).longValue();
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return toHex(b);
    }

    private static String sha256Hex(String s) {
        try {
            return toHex(MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String toHex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }
}

package backend;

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
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's backend (gateway, uaa, user-profile, cms, shop, notification, task and file
 * services) as the client code expects it (see shared/API.md): one HTTP server on 127.0.0.1 that keeps
 * its state in memory ({@link Store}) and reads its catalog from data.json beside this class.
 * Requests run one at a time on a single thread, so the state needs no locking.
 */
public final class Backend {

    static final Gson GSON = new Gson();
    /** Strings in data.json and stored URLs use this marker for the address the client reached us at. */
    static final String BASE = "{base}";

    interface Route {
        Object handle(Call c) throws Exception;
    }

    /** An error answer: the status and the text the screens show ({"message": ...}). */
    static final class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** A non-JSON answer (files, the APK). */
    static final class Raw {
        final String type;
        final byte[] bytes;

        Raw(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    private static final class Entry {
        final String method;
        final Pattern pattern;
        final List<String> names;
        final Route route;

        Entry(String method, Pattern pattern, List<String> names, Route route) {
            this.method = method;
            this.pattern = pattern;
            this.names = names;
            this.route = route;
        }
    }

    final Store store;
    private final HttpServer server;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final List<Entry> routes = new ArrayList<>();
    /** Path prefixes whose answers wait (see hold), with the requests waiting. */
    private final Map<String, List<HttpExchange>> held = new HashMap<>();

    private Backend(int port) throws IOException {
        store = new Store(loadData());
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
        AccountRoutes.register(this);
        HomeRoutes.register(this);
        FileRoutes.register(this);
        HistoryRoutes.register(this);
        TaskRoutes.register(this);
        UploadRoutes.register(this);
        ServiceRoutes.register(this);
        ShopRoutes.register(this);
        RewardRoutes.register(this);
    }

    public static Backend start(int port) {
        try {
            Backend backend = new Backend(port);
            backend.server.start();
            return backend;
        } catch (IOException e) {
            throw new IllegalStateException("backend cannot listen on port " + port, e);
        }
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The last SMS code sent to this phone, or null (the codes are also printed to the log). */
    public String smsCode(String phone) {
        return store.smsCode(phone);
    }

    /**
     * Adds a user with a complete profile who has used the app before (for tests and trials of the later
     * screens): the home's first-run guide was followed then, and the badge its task earned was seen.
     * Returns the user's id.
     */
    public String addUser(String phone, String password, String nickName) {
        String id = addNewUser(phone, password, nickName);
        Store.User u = store.users.get(id);
        for (JsonElement e : store.list("tasks")) {
            if ("FEATURES_GUIDE_VISITED".equals(e.getAsJsonObject().get("type").getAsString())) {
                u.tasksDone.put(e.getAsJsonObject().get("id").getAsString(), u.createTime);
            }
        }
        HomeRoutes.earnBadges(store, u);
        for (Map<String, Object> badge : u.badges) {
            badge.put("read", true);
        }
        return id;
    }

    /** Adds a user who has just signed up and completed the profile; the home's first-run guide is still ahead. Returns its id. */
    public String addNewUser(String phone, String password, String nickName) {
        Store.User u = store.addUser(phone, password);
        u.nickName = nickName;
        u.gender = 1;
        u.birthDate = 631152000000L;
        u.province = "北京市";
        u.prefecture = "北京市";
        u.county = "朝阳区";
        return u.id;
    }

    /**
     * Adds the user "phone:password" given to the start commands, if any, with the points (-Dpaimi),
     * experience (-Dexp) and WeChat openid (-Dwechat) given to them.
     */
    public void seed(String user) {
        if (user != null && user.contains(":")) {
            String id = addUser(user.substring(0, user.indexOf(':')), user.substring(user.indexOf(':') + 1), "用户" + user.substring(Math.max(0, user.indexOf(':') - 4), user.indexOf(':')));
            award(id, Integer.getInteger("paimi", 0), Integer.getInteger("exp", 0), "试用奖励");
            store.users.get(id).openid = System.getProperty("wechat");
        }
    }

    /**
     * Adds a receipt upload record of that user as the upload and its audit leave it, with a
     * receipt photo (but for key info, billType 0) and goodsCount goods photos; recordStatus 2 or
     * 3 audits it (with a notice), 4 appeals the rejection. Returns its id.
     */
    public String addUpload(String userId, int billType, int recordStatus, String shopName, int totalPrice, long uploadTime, int goodsCount) {
        Store.User u = store.users.get(userId);
        List<Map<String, Object>> imgs = new ArrayList<>();
        if (billType != 0) {
            imgs.add(obj("imgType", 1, "imgUrl", BASE + "/img/f0e6d2.png", "sortIndex", 0));
        }
        for (int i = 0; i < goodsCount; i++) {
            imgs.add(obj("imgType", 0, "imgUrl", BASE + "/img/" + String.format("%06x", 0x3d8af7 + i * 0x101010) + ".png", "sortIndex", i));
        }
        Map<String, Object> r = HistoryRoutes.add(store, u, billType, uploadTime, "", imgs,
                billType == 0 ? obj("shopName", shopName, "purchaseTime", Store.time(uploadTime), "totalPrice", totalPrice) : null);
        if (recordStatus != HistoryRoutes.CHECKING) {
            HistoryRoutes.audit(store, u, r, recordStatus == HistoryRoutes.CHECK_SUCCESS, shopName, totalPrice, store.data.get("auditFailReason").getAsString());
        }
        if (recordStatus == HistoryRoutes.APPEALING) {
            r.put("recordStatus", recordStatus);
        }
        return (String) r.get("id");
    }

    /** The bill template the user last chose (useBillTemplate), or null. */
    public String billTemplate(String userId) {
        return store.users.get(userId).billTemplate;
    }

    /** The privacy consent results ("1" agreed, "2" quit) uploaded for this phone's account, oldest first. */
    public List<String> privacyResults(String phone) {
        List<String> results = new ArrayList<>();
        for (Map<String, Object> record : store.byPhone(phone).privacyRecords) {
            results.add((String) record.get("empowerResult"));
        }
        return results;
    }

    /** Gives a user points and experience with their history records, as tasks and audited receipts do. */
    public void award(String userId, int paimi, int exp, String remark) {
        store.award(store.users.get(userId), paimi, exp, 1, "TASK", remark, null);
    }

    /** Makes userId a friend that inviterId invited, as signing up with the inviter's code does. */
    public void invite(String inviterId, String userId) {
        store.users.get(userId).invitedBy = inviterId;
    }

    /** Records count receipts the user uploaded just now (for the daily upload limit). */
    public void addUploads(String userId, int count) {
        for (int i = 0; i < count; i++) {
            store.users.get(userId).uploads.add(obj("id", store.nextId(), "uploadTime", System.currentTimeMillis()));
        }
    }

    /** What the user last sent for a task (a photo and its note, a share's channel, a video's watch time), or null. */
    public Map<String, Object> handedIn(String userId, String taskId) {
        return store.handedIn.get(userId + "/" + taskId);
    }

    /** The user's receipt upload records, newest first (their fields: see UploadRoutes; stored addresses begin with {base}). */
    public List<Map<String, Object>> uploads(String userId) {
        return new ArrayList<>(store.users.get(userId).uploads);
    }

    /** Adds a receipt the user uploaded just now (one goods photo), waiting for the audit; returns its id. */
    public String addUpload(String userId, int billType) {
        List<Object> images = new ArrayList<>();
        images.add(obj("imgType", 0, "imgUrl", BASE + "/img/cccccc.png", "sortIndex", 1));
        return UploadRoutes.add(store, store.users.get(userId), billType, "", null, images);
    }

    /** A slow network, for tests: requests whose path starts with prefix get no answer until release(prefix). */
    public void hold(String prefix) {
        synchronized (held) {
            held.put(prefix, new ArrayList<>());
        }
    }

    /** Answers the requests held under prefix, and the later ones at once. */
    public void release(String prefix) {
        List<HttpExchange> waiting;
        synchronized (held) {
            waiting = held.remove(prefix);
        }
        for (HttpExchange ex : waiting) {
            executor.execute(() -> {
                try {
                    handle(ex);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            });
        }
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        Backend backend = start(port);
        backend.seed(System.getProperty("user"));
        System.out.println("backend listening on http://127.0.0.1:" + backend.port() + "/");
    }

    /** Sends a user a notice as the services do (audit results, exchanges, operations messages); returns its id. */
    public String notice(String userId, String messageType, String title, String content, String relevanceId) {
        return (String) store.notify(store.users.get(userId), messageType, title, content, relevanceId).get("id");
    }

    /** A customer-service agent answers the user; returns the answer as JSON, the extra of the push that tells the app. */
    public String kefuReply(String userId, String text) {
        return GSON.toJson(ServiceRoutes.agentReply(store, store.users.get(userId), text));
    }

    /** The user whose app registered this push id (the device's JPush registration id), or null. */
    public String pushUser(String registrationId) {
        for (Store.User u : store.users.values()) {
            if (registrationId.equals(u.pushId)) {
                return u.id;
            }
        }
        return null;
    }

    /**
     * The operators audit the receipt that has waited longest, as they read it: passed with the shop and the
     * amount (cents) read off it (without them, those the app recognised: key info, online orders), which pays
     * its points and experience and the receipt tasks it meets, or failed with the reason. A photo task's photo
     * waiting for review longer is reviewed instead: passed, its task pays. Returns the receipt's or the task's id,
     * or null when none waits.
     */
    public String audit(boolean passed, String shopName, int totalPrice, String reason) {
        Store.User user = null;
        Map<String, Object> oldest = null;
        for (Store.User u : store.users.values()) {
            for (Map<String, Object> r : u.uploads) {
                if (Integer.valueOf(HistoryRoutes.CHECKING).equals(r.get("recordStatus"))
                        && (oldest == null || (Long) r.get("uploadTime") < (Long) oldest.get("uploadTime"))) {
                    user = u;
                    oldest = r;
                }
            }
        }
        Map.Entry<String, Long> photo = null;
        for (Map.Entry<String, Long> e : store.inReview.entrySet()) {
            if ((photo == null || e.getValue() < photo.getValue()) && (oldest == null || e.getValue() < (Long) oldest.get("uploadTime"))) {
                photo = e;
            }
        }
        if (photo != null) {
            String[] userTask = photo.getKey().split("/");
            TaskRoutes.photoReviewed(store, store.users.get(userTask[0]), userTask[1], passed);
            return userTask[1];
        }
        if (oldest == null) {
            return null;
        }
        Map<?, ?> recognized = (Map<?, ?>) oldest.get("recognizeResult");
        if (passed && shopName == null) {
            if (recognized == null) {
                throw new IllegalArgumentException("the receipt " + oldest.get("id") + " shows no recognised shop: give the shop and amount");
            }
            shopName = (String) recognized.get("shopName");
            totalPrice = recognized.get("totalPrice") == null ? 0 : (Integer) recognized.get("totalPrice");
        }
        HistoryRoutes.audit(store, user, oldest, passed, shopName, totalPrice, reason);
        if (passed) {
            store.award(user, (int) store.num("auditPaimi"), (int) store.num("auditExp"), (int) store.num("uploadPaimiVaryType"),
                    "UPLOAD", "小票审核通过", (String) oldest.get("id"));
            TaskRoutes.receiptPassed(store, user, oldest);
        }
        return (String) oldest.get("id");
    }

    private static JsonObject loadData() throws IOException {
        InputStream in = Backend.class.getResourceAsStream("/backend/data.json");
        if (in == null) {
            throw new IOException("/backend/data.json is not on the class path");
        }
        try {
            return JsonParser.parseString(new String(readAll(in), StandardCharsets.UTF_8)).getAsJsonObject();
        } finally {
            in.close();
        }
    }

    /** Registers a route; "{name}" matches one path segment, "{name*}" the rest of the path. */
    void route(String method, String path, Route route) {
        List<String> names = new ArrayList<>();
        StringBuilder regex = new StringBuilder();
        Matcher m = Pattern.compile("\\{(\\w+)(\\*?)}").matcher(path);
        int last = 0;
        while (m.find()) {
            regex.append(Pattern.quote(path.substring(last, m.start())));
            regex.append(m.group(2).isEmpty() ? "([^/]+)" : "(.+)");
            names.add(m.group(1));
            last = m.end();
        }
        regex.append(Pattern.quote(path.substring(last)));
        routes.add(new Entry(method, Pattern.compile(regex.toString()), names, route));
    }

    private void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getRawPath();
        synchronized (held) {
            for (String prefix : held.keySet()) {
                if (path.startsWith(prefix)) {
                    held.get(prefix).add(ex);
                    return;
                }
            }
        }
        int status = 200;
        String type = "application/json;charset=UTF-8";
        byte[] out;
        Call call = new Call(this, ex);
        try {
            Object result = dispatch(call, method, path);
            if (result instanceof Raw) {
                type = ((Raw) result).type;
                out = ((Raw) result).bytes;
            } else {
                out = result == null ? new byte[0]
                        : GSON.toJson(result).replace(BASE, call.base()).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Fail f) {
            status = f.status;
            out = GSON.toJson(obj("message", f.getMessage())).getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = GSON.toJson(obj("message", "服务器繁忙，请稍后再试")).getBytes(StandardCharsets.UTF_8);
        }
        System.out.println("[backend] " + method + " " + ex.getRequestURI() + " -> " + status);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        if (out.length > 0) {
            OutputStream os = ex.getResponseBody();
            os.write(out);
            os.close();
        }
        ex.close();
    }

    private Object dispatch(Call call, String method, String path) throws Exception {
        boolean pathKnown = false;
        for (Entry e : routes) {
            Matcher m = e.pattern.matcher(path);
            if (!m.matches()) {
                continue;
            }
            pathKnown = true;
            if (!e.method.equals(method)) {
                continue;
            }
            for (int i = 0; i < e.names.size(); i++) {
                call.vars.put(e.names.get(i), decode(m.group(i + 1)));
            }
            return e.route.handle(call);
        }
        throw new Fail(pathKnown ? 405 : 404, pathKnown ? "Method Not Allowed" : "Not Found");
    }

    /** Builds a JSON object from key/value pairs; null values are left out. */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            map.put((String) kv[i], kv[i + 1]);
        }
        return map;
    }

    /** The Result envelope, for the answers the client decodes by hand as Result&lt;T&gt;. */
    static Map<String, Object> result(Object result, String message2) {
        return obj("code", "SUCCESS", "message", "", "message2", message2, "result", result);
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        int n;
        while ((n = in.read(b)) > 0) {
            buf.write(b, 0, n);
        }
        return buf.toByteArray();
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s.replace("+", "%2B"), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** One request: path variables, query, body, and the signed-in user. */
    static final class Call {
        final Backend backend;
        final HttpExchange ex;
        final Map<String, String> vars = new HashMap<>();
        private final Map<String, String> query = new HashMap<>();
        private byte[] body;

        Call(Backend backend, HttpExchange ex) {
            this.backend = backend;
            this.ex = ex;
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    String name = eq < 0 ? pair : pair.substring(0, eq);
                    String value = eq < 0 ? "" : pair.substring(eq + 1);
                    query.put(decode(name), decode(value.replace("+", " ")));
                }
            }
        }

        String var(String name) {
            return vars.get(name);
        }

        /** A query parameter; absent and empty both give null. */
        String q(String name) {
            String v = query.get(name);
            return v == null || v.isEmpty() ? null : v;
        }

        int qInt(String name, int def) {
            String v = q(name);
            try {
                return v == null ? def : Integer.parseInt(v.trim());
            } catch (NumberFormatException e) {
                throw new Fail(400, "参数有误: " + name);
            }
        }

        double qDouble(String name) {
            String v = q(name);
            try {
                return Double.parseDouble(v);
            } catch (RuntimeException e) {
                throw new Fail(400, "参数有误: " + name);
            }
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        byte[] body() throws IOException {
            if (body == null) {
                body = readAll(ex.getRequestBody());
            }
            return body;
        }

        /** The JSON body as an object ({} when the body is empty). */
        JsonObject json() throws IOException {
            String text = new String(body(), StandardCharsets.UTF_8).trim();
            if (text.isEmpty()) {
                return new JsonObject();
            }
            try {
                return JsonParser.parseString(text).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new Fail(400, "请求格式有误");
            }
        }

        /** A string member of the JSON body, or null when absent, null or empty. */
        String str(String name) throws IOException {
            JsonElement e = json().get(name);
            return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? null : e.getAsString();
        }

        /** "http://host:port" as the client addressed this server. */
        String base() {
            String host = header("Host");
            return "http://" + (host != null ? host : "127.0.0.1:" + backend.port());
        }

        /** The access token from "Authorization: Bearer ..." or ?access_token=. */
        String token() {
            String auth = header("Authorization");
            if (auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7)) {
                return auth.substring(7).trim();
            }
            return q("access_token");
        }

        /** The signed-in user; a missing, stale or revoked token gives 401. */
        Store.User user() {
            Store.User u = backend.store.userByToken(token());
            if (u == null) {
                throw new Fail(401, "登录已失效，请重新登录");
            }
            return u;
        }
    }

    /** Gives a user points (one history record of that vary type) and experience, for tests and trials. */
    public void grant(String userId, int paimi, int varyType, int exp) {
        store.award(store.users.get(userId), paimi, exp, varyType, "TASK", "系统奖励", null);
    }

    /** How many times the app reported a tap on that banner. */
    public int bannerClicks(String bannerId) {
        Integer clicks = store.bannerClicks.get(bannerId);
        return clicks == null ? 0 : clicks;
    }

    /** Hands a user a coupon of that type for 30 days, not shown yet, as a campaign does (for tests and trials). */
    public void giveNewCoupon(String userId, String type, String title) {
        long end = System.currentTimeMillis() + 30 * 86400000L;
        store.users.get(userId).coupons.add(0, obj("id", store.nextId(), "type", type, "title", title, "status", 0,
                "times", 1, "useCount", 0, "validityEndTime", Store.time(end), "validityEnd", end, "couponNums", 1, "read", false));
    }

    /** Adds a paid order of that catalog gift, not shown yet, as a settled exchange does (for tests and trials). */
    public void addNewOrder(String userId, String goodsId) {
        for (JsonElement e : store.list("goods")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(goodsId)) {
                store.users.get(userId).orders.add(0, obj("id", store.nextId(), "goods", e.getAsJsonObject(), "read", false));
            }
        }
    }

    /** Binds a WeChat account to a user, as the WeChat authorization on the profile screen does. */
    public void bindWechat(String userId, String openid) {
        store.users.get(userId).openid = openid;
    }

    /** Gives a user a catalog coupon valid for that many days (negative: already expired). */
    public void giveCoupon(String userId, String couponId, int validDays) {
        RewardRoutes.giveCoupon(store, store.users.get(userId), couponId, validDays);
    }
}

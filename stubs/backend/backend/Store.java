package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The backend's state, in memory: users and their passwords, SMS codes, tokens, profiles, points,
 * experience, notices, stored files; plus the catalog read from data.json.
 */
final class Store {

    static final class User {
        String id;
        String phone;
        String password;
        String openid;
        String nickName;
        String avatar;
        Integer gender;
        Long birthDate;
        String province;
        String prefecture;
        String county;
        String lon;
        String lat;
        long createTime;
        String inviteCode;
        String invitedBy;
        String pushId;
        String billTemplate;
        int paimi;
        int exp;
        long lastLogin;
        /** Task id -> finish time. */
        final Map<String, Long> tasksDone = new LinkedHashMap<>();
        /** Newest first: {createTime, variable, operator (1 = gain, 0 = spend), varyType, remark, relevanceId}. */
        final List<Map<String, Object>> balanceRecords = new ArrayList<>();
        final List<Map<String, Object>> expRecords = new ArrayList<>();
        /** Newest first: NoticeBean objects (statusCode Integer, 0 = unread). */
        final List<Map<String, Object>> notices = new ArrayList<>();
        /** Receipt upload records, each with "uploadTime" (Long, ms); the upload endpoints add to it. */
        final List<Map<String, Object>> uploads = new ArrayList<>();
        /** Newest first; badges, coupons and orders with "read" false pop up once on the home screen. */
        final List<Map<String, Object>> badges = new ArrayList<>();
        final List<Map<String, Object>> coupons = new ArrayList<>();
        final List<Map<String, Object>> orders = new ArrayList<>();
        final List<Map<String, Object>> privacyRecords = new ArrayList<>();
    }

    static final class Session {
        String access;
        String refresh;
        String userId;
        long expires;
        long refreshExpires;
    }

    static final class Sms {
        String code;
        long time;
    }

    final JsonObject data;
    final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, Session> byAccess = new HashMap<>();
    private final Map<String, Session> byRefresh = new HashMap<>();
    private final Map<String, Sms> sms = new ConcurrentHashMap<>();
    /** Phone -> time its account was deleted. */
    final Map<String, Long> cancelled = new HashMap<>();
    /** Stored files ("bucket/key" or "files/...") and their content types. */
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, String> fileTypes = new HashMap<>();
    /** STS session token -> the folder its holder may write to. */
    final Map<String, String> stsFolders = new HashMap<>();
    /** Ad id -> page views, banner id -> clicks. */
    final Map<String, Integer> adViews = new HashMap<>();
    final Map<String, Integer> bannerClicks = new HashMap<>();
    /** Captcha challenges handed out and not yet used. */
    final Set<String> challenges = ConcurrentHashMap.newKeySet();
    private final SecureRandom random = new SecureRandom();
    private long lastId = 100000;

    Store(JsonObject data) {
        this.data = data;
    }

    String nextId() {
        return String.valueOf(++lastId);
    }

    long num(String key) {
        return data.get(key).getAsLong();
    }

    JsonArray list(String key) {
        return data.getAsJsonArray(key);
    }

    static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms));
    }

    // ---- users

    User byPhone(String phone) {
        for (User u : users.values()) {
            if (u.phone.equals(phone)) {
                return u;
            }
        }
        return null;
    }

    User byOpenid(String openid) {
        for (User u : users.values()) {
            if (openid.equals(u.openid)) {
                return u;
            }
        }
        return null;
    }

    User byInviteCode(String code) {
        for (User u : users.values()) {
            if (u.inviteCode.equalsIgnoreCase(code)) {
                return u;
            }
        }
        return null;
    }

    User addUser(String phone, String password) {
        User u = new User();
        u.id = nextId();
        u.phone = phone;
        u.password = password;
        u.createTime = System.currentTimeMillis();
        do {
            u.inviteCode = Long.toString(Math.abs(random.nextLong()) % 2176782336L, 36).toUpperCase();
        } while (u.inviteCode.length() < 5 || byInviteCode(u.inviteCode) != null);
        users.put(u.id, u);
        return u;
    }

    void removeUser(User u) {
        users.remove(u.id);
        revokeAll(u);
        cancelled.put(u.phone, System.currentTimeMillis());
    }

    /** Days left before a deleted account's phone may register again (0 = it may). */
    long reRegisterDaysLeft(String phone) {
        Long at = cancelled.get(phone);
        if (at == null) {
            return 0;
        }
        long left = at + num("reRegisterDays") * 86400000L - System.currentTimeMillis();
        return left <= 0 ? 0 : (left + 86399999L) / 86400000L;
    }

    // ---- SMS codes

    String sendSms(String phone, String purpose) {
        Sms s = new Sms();
        s.code = String.format("%06d", random.nextInt(1000000));
        s.time = System.currentTimeMillis();
        sms.put(phone, s);
        System.out.println("[backend] SMS to " + phone + " (" + purpose + "): verification code " + s.code);
        return s.code;
    }

    String smsCode(String phone) {
        Sms s = sms.get(phone);
        return s == null ? null : s.code;
    }

    /** Whether code is the last one sent to phone and still valid. */
    boolean smsMatches(String phone, String code) {
        Sms s = phone == null ? null : sms.get(phone);
        return s != null && s.code.equals(code)
                && System.currentTimeMillis() - s.time <= num("smsCodeMinutes") * 60000L;
    }

    void useSms(String phone) {
        sms.remove(phone);
    }

    // ---- tokens

    Session newSession(User u) {
        Session s = new Session();
        s.access = UUID.randomUUID().toString();
        s.refresh = UUID.randomUUID().toString();
        s.userId = u.id;
        long now = System.currentTimeMillis();
        s.expires = now + num("tokenSeconds") * 1000L;
        s.refreshExpires = now + num("refreshTokenSeconds") * 1000L;
        byAccess.put(s.access, s);
        byRefresh.put(s.refresh, s);
        u.lastLogin = now;
        return s;
    }

    User userByToken(String access) {
        Session s = access == null ? null : byAccess.get(access);
        if (s == null || s.expires < System.currentTimeMillis()) {
            return null;
        }
        return users.get(s.userId);
    }

    /** Swaps a refresh token for a new session; the old tokens stop working. Null if it is unknown or stale. */
    Session refresh(String refreshToken) {
        Session old = refreshToken == null ? null : byRefresh.get(refreshToken);
        if (old == null || old.refreshExpires < System.currentTimeMillis() || !users.containsKey(old.userId)) {
            return null;
        }
        revoke(old);
        return newSession(users.get(old.userId));
    }

    void revoke(Session s) {
        byAccess.remove(s.access);
        byRefresh.remove(s.refresh);
    }

    Session session(String access) {
        return access == null ? null : byAccess.get(access);
    }

    void revokeAll(User u) {
        Iterator<Session> it = byAccess.values().iterator();
        while (it.hasNext()) {
            Session s = it.next();
            if (s.userId.equals(u.id)) {
                it.remove();
                byRefresh.remove(s.refresh);
            }
        }
    }

    // ---- levels, points and experience

    JsonObject levelOf(int exp) {
        JsonObject level = null;
        for (JsonElement e : list("levels")) {
            if (e.getAsJsonObject().get("expValue").getAsInt() <= exp) {
                level = e.getAsJsonObject();
            }
        }
        return level;
    }

    JsonObject level(int number) {
        for (JsonElement e : list("levels")) {
            if (e.getAsJsonObject().get("level").getAsInt() == number) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Adds (or with a negative amount spends) points and adds experience, with their history records. */
    void award(User u, int paimi, int exp, int paimiType, String expType, String remark, String relevanceId) {
        long now = System.currentTimeMillis();
        if (paimi != 0) {
            u.paimi += paimi;
            u.balanceRecords.add(0, Backend.obj("id", nextId(), "createTime", time(now), "variable", Math.abs(paimi),
                    "operator", paimi > 0 ? 1 : 0, "varyType", paimiType, "remark", remark, "relevanceId", relevanceId));
        }
        if (exp != 0) {
            int before = u.exp;
            u.exp += exp;
            u.expRecords.add(0, Backend.obj("id", nextId(), "experienceId", u.id, "variable", exp, "originValue", before,
                    "varyType", expType, "relevanceId", relevanceId, "remark", remark, "createTime", time(now)));
        }
    }

    // ---- what users hand in for tasks (TaskRoutes)

    /** "userId/taskId" -> what the user last sent for that task: a photo and its note, a share's channel, a video's watch time. */
    final Map<String, Map<String, Object>> handedIn = new HashMap<>();
    /** "userId/taskId" -> when a photo task's photo was handed in; the task stays open until it is reviewed. */
    final Map<String, Long> inReview = new HashMap<>();
    /** Progress ids of share tasks, surveys and survey parts -> {userId, taskId, for a part its parent, url and finished}. */
    final Map<String, Map<String, Object>> taskProgresses = new LinkedHashMap<>();

    Long inReview(User u, String taskId) {
        return inReview.get(u.id + "/" + taskId);
    }

    /** The user's receipt uploads since midnight. */
    int uploadsToday(User u) {
        int today = 0;
        for (Map<String, Object> up : u.uploads) {
            if ((Long) up.get("uploadTime") >= midnight()) {
                today++;
            }
        }
        return today;
    }

    /** Today's 00:00. */
    static long midnight() {
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day.getTimeInMillis();
    }

    /** Whether the user finished the task and it has not opened again: the daily upload task opens again each day. */
    boolean done(User u, JsonObject task) {
        Long done = u.tasksDone.get(task.get("id").getAsString());
        return done != null && (done >= midnight() || !"RECEIPT_UPLOAD".equals(task.get("type").getAsString()));
    }

    // ---- notices

    /** Sends the user a notice (unread) as the services do: audit results, exchanges, operations messages. */
    Map<String, Object> notify(User u, String messageType, String title, String content, String relevanceId) {
        Map<String, Object> n = Backend.obj("id", nextId(), "title", title, "content", content,
                "createTime", time(System.currentTimeMillis()), "messageType", messageType, "statusCode", 0,
                "relevanceId", relevanceId);
        u.notices.add(0, n);
        return n;
    }

    // ---- customer service

    /** User id -> the conversation with customer service, oldest first. */
    private final Map<String, List<Map<String, Object>>> kefu = new HashMap<>();

    List<Map<String, Object>> kefu(User u) {
        return kefu.computeIfAbsent(u.id, k -> new ArrayList<>());
    }

    // ---- red packets won in the red-packet rain, listed with the finished tasks

    /** User id -> won red packets, newest first, as RED_ENVELOPES task rows. */
    private final Map<String, List<Map<String, Object>>> redTasks = new HashMap<>();

    List<Map<String, Object>> redTasks(User u) {
        return redTasks.computeIfAbsent(u.id, id -> new ArrayList<>());
    }
}

package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static backend.Backend.obj;

/**
 * What the launch and home screens load: launch ads, the app's latest version, levels and
 * experience, points (with their histories), gifts, banners, notices, tasks, badges, unread
 * coupons and orders, the red-packet campaign, and the catalog of the receipt screens (emojis,
 * bill templates, shop channels).
 */
final class HomeRoutes {

    private static final String CMS = "/services/cms-service/api";
    private static final String PROFILE = "/services/user-profile-service/api";
    private static final String MESSAGES = "/services/notification/api/app/messages";
    private static final String TASKS = "/services/new-task-service/api";

    private HomeRoutes() {
    }

    static void register(Backend b) {
        Store st = b.store;

        // ---- launch ads and app version
        b.route("GET", CMS + "/advertisements/list", c -> {
            List<JsonElement> ads = new ArrayList<>();
            for (JsonElement e : st.list("ads")) {
                if (e.getAsJsonObject().get("endTime").getAsLong() >= System.currentTimeMillis()) {
                    ads.add(e);
                }
            }
            return ads;
        });
        b.route("GET", CMS + "/advertisements", c -> {
            long now = System.currentTimeMillis();
            for (JsonElement e : st.list("ads")) {
                JsonObject ad = e.getAsJsonObject();
                if (ad.get("beginTime").getAsLong() <= now && now <= ad.get("endTime").getAsLong()) {
                    return ad;
                }
            }
            throw new Backend.Fail(404, "暂无广告");
        });
        b.route("PUT", CMS + "/advertisements/create-pv", c -> {
            String id = c.str("id") != null ? c.str("id") : c.str("advertisementId");
            if (find(st, "ads", id) == null) {
                throw new Backend.Fail(404, "广告不存在");
            }
            Integer views = st.adViews.get(id);
            st.adViews.put(id, views == null ? 1 : views + 1);
            return null;
        });
        b.route("GET", CMS + "/client/apk/shop/{shop}/version/{version}", c -> {
            JsonObject v = st.data.getAsJsonObject("version");
            if (compareVersions(v.get("versionName").getAsString(), c.var("version")) <= 0) {
                throw new Backend.Fail(404, "已是最新版本");
            }
            boolean force = compareVersions(c.var("version"), v.get("minVersionName").getAsString()) < 0;
            return obj("id", v.get("id"), "versionName", v.get("versionName"), "versionCode", v.get("versionCode"),
                    "forceUpdate", force, "description", v.get("description"));
        });

        // ---- levels, experience, points
        b.route("GET", PROFILE + "/levels", c -> {
            int exp = c.user().exp;
            List<Object> levels = new ArrayList<>();
            for (JsonElement e : st.list("levels")) {
                JsonObject l = e.getAsJsonObject();
                levels.add(obj("level", l.get("level"), "name", l.get("name"), "expValue", l.get("expValue"),
                        "status", l.get("expValue").getAsInt() <= exp ? 2 : 3));
            }
            return levels;
        });
        b.route("GET", PROFILE + "/levels/{level}/rights", c -> {
            c.user();
            JsonObject level = st.level(Integer.parseInt(c.var("level")));
            if (level == null) {
                throw new Backend.Fail(404, "等级不存在");
            }
            return level.get("rights");
        });
        b.route("GET", PROFILE + "/balance", c -> c.user().paimi);
        b.route("GET", PROFILE + "/experience", c -> {
            Store.User u = c.user();
            JsonObject level = st.levelOf(u.exp);
            JsonObject next = st.level(level.get("level").getAsInt() + 1);
            float progress = 1f;
            if (next != null) {
                int from = level.get("expValue").getAsInt();
                progress = (u.exp - from) / (float) (next.get("expValue").getAsInt() - from);
            }
            return obj("value", u.exp, "levelUpProgress", progress, "expLevel", obj("level", level.get("level"), "name", level.get("name")));
        });
        b.route("GET", PROFILE + "/experience-record", c -> page(c.user().expRecords, c.qInt("pageNum", 1)));
        b.route("GET", PROFILE + "/balance-record", c -> {
            String type = c.q("varyType");
            List<Map<String, Object>> records = new ArrayList<>();
            for (Map<String, Object> r : c.user().balanceRecords) {
                if (type == null || type.equals(String.valueOf(r.get("varyType")))) {
                    records.add(r);
                }
            }
            return page(records, c.qInt("pageNum", 1));
        });
        b.route("GET", PROFILE + "/balance-record/screening-conditions", c -> {
            c.user();
            return st.data.get("paimiConditions");
        });
        b.route("GET", PROFILE + "/users/is-upload", c -> {
            int today = st.uploadsToday(c.user());
            long limit = st.num("dailyUploadLimit");
            return today < limit ? obj("data", true, "message", "")
                    : obj("data", false, "message", "今天已上传" + today + "张小票，达到每日上限，明天再来吧");
        });

        // ---- gifts and banners
        b.route("GET", "/services/shop-service/api/goods", c -> {
            c.user();
            String levelParam = c.q("level");
            int level = c.qInt("level", 0);
            boolean exact = c.qInt("ex", 0) == 1;
            boolean onsale = c.qInt("onsale", 0) == 1;
            int size = c.qInt("pageSize", 10);
            String categoryId = c.q("categoryId");
            String shopTitle = c.q("shopTitle");
            List<Object> goods = new ArrayList<>();
            for (JsonElement e : st.list("goods")) {
                JsonObject g = e.getAsJsonObject();
                JsonObject cat = g.getAsJsonObject("category");
                int gl = g.get("level").getAsInt();
                if (goods.size() >= size
                        || onsale && !g.get("onsale").getAsBoolean()
                        || levelParam != null && (exact ? gl != level : gl > level)
                        || categoryId != null && !categoryId.equals(cat.get("id").getAsString())
                        || shopTitle != null && !shopTitle.equals(cat.get("shopTitle").getAsString())) {
                    continue;
                }
                goods.add(goods(g));
            }
            return goods;
        });
        b.route("GET", CMS + "/banners", c -> {
            c.user();
            return obj("banners", active(st, "banners"));
        });
        b.route("PUT", CMS + "/banners/{id}/click-banner", c -> {
            c.user();
            if (find(st, "banners", c.var("id")) == null) {
                throw new Backend.Fail(404, "Banner不存在");
            }
            Integer clicks = st.bannerClicks.get(c.var("id"));
            st.bannerClicks.put(c.var("id"), clicks == null ? 1 : clicks + 1);
            return null;
        });

        // ---- notices
        b.route("GET", MESSAGES + "/unread-count", c -> {
            int count = 0;
            int auditFailed = 0;
            for (Map<String, Object> n : c.user().notices) {
                if ((Integer) n.get("statusCode") == 0) {
                    count++;
                    if ("AUDIT_FAILED".equals(n.get("messageType"))) {
                        auditFailed++;
                    }
                }
            }
            return obj("count", count, "auditFailedCount", auditFailed);
        });
        b.route("GET", MESSAGES, c -> {
            String type = c.q("messageType");
            String status = c.q("statusCode");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> n : c.user().notices) {
                if ((type == null || type.equals(n.get("messageType")))
                        && (status == null || status.equals(String.valueOf(n.get("statusCode"))))) {
                    list.add(n);
                }
            }
            if (c.q("page") == null) {
                return list;
            }
            int size = c.qInt("size", 10);
            int from = Math.min(list.size(), c.qInt("page", 0) * size);
            return list.subList(from, Math.min(list.size(), from + size));
        });
        b.route("POST", MESSAGES + "/{id}/read", c -> {
            Map<String, Object> n = notice(c.user(), c.var("id"));
            n.put("statusCode", 1);
            return n;
        });
        b.route("POST", MESSAGES + "/read-all", c -> {
            List<Map<String, Object>> read = new ArrayList<>();
            for (Map<String, Object> n : c.user().notices) {
                if ((Integer) n.get("statusCode") == 0) {
                    n.put("statusCode", 1);
                    read.add(n);
                }
            }
            return obj("count", read.size());
        });
        b.route("GET", MESSAGES + "/{id}/isPushReceived", c -> {
            notice(c.user(), c.var("id"));
            return true;
        });

        // ---- tasks
        b.route("GET", TASKS + "/client/tasks", c -> {
            Store.User u = c.user();
            String type = c.q("type");
            List<Object> tasks = new ArrayList<>("1".equals(type) ? st.redTasks(u) : new ArrayList<>());
            for (JsonElement e : st.list("tasks")) {
                JsonObject t = e.getAsJsonObject();
                Long done = u.tasksDone.get(t.get("id").getAsString());
                boolean open = !st.done(u, t);
                boolean wanted = "1".equals(type) ? done != null
                        : open && ("2".equals(type) || t.get("home").getAsBoolean());
                if (wanted) {
                    Map<String, Object> task = task(t, "1".equals(type) ? done : null);
                    // A photo task handed in stays open until its review, showing when it was handed in.
                    Long handedIn = st.inReview(u, t.get("id").getAsString());
                    if (open && handedIn != null) {
                        task.put("finishedTime", Store.time(handedIn));
                    }
                    tasks.add(task);
                }
            }
            if ("1".equals(type)) {
                // The history: newest first, ten a page.
                tasks.sort(Comparator.comparing((Object task) -> (String) ((Map<?, ?>) task).get("finishedTime")).reversed());
                int from = Math.min(tasks.size(), Math.max(0, c.qInt("pageNum", 1) - 1) * 10);
                tasks = tasks.subList(from, Math.min(tasks.size(), from + 10));
            }
            return obj("tasks", tasks);
        });
        b.route("POST", TASKS + "/client/rookie-task-progresses/completed", c -> {
            Store.User u = c.user();
            String type = c.str("taskType");
            for (JsonElement e : st.list("tasks")) {
                JsonObject t = e.getAsJsonObject();
                String id = t.get("id").getAsString();
                if (t.get("type").getAsString().equals(type) && !u.tasksDone.containsKey(id)) {
                    long now = System.currentTimeMillis();
                    u.tasksDone.put(id, now);
                    st.award(u, t.get("paimiValue").getAsInt(), t.get("experienceValue").getAsInt(),
                            (int) st.num("taskPaimiVaryType"), "TASK", "完成任务：" + t.get("title").getAsString(), id);
                    return task(t, now);
                }
            }
            throw new Backend.Fail(400, "任务不存在或已完成");
        });

        // ---- badges, unread coupons and orders, red-packet campaign
        b.route("GET", CMS + "/client/badges/user-best-new", c -> {
            Store.User u = c.user();
            earnBadges(st, u);
            return u.badges.subList(0, Math.min(3, u.badges.size()));
        });
        b.route("GET", CMS + "/client/badges/user-new-award", c -> {
            Store.User u = c.user();
            earnBadges(st, u);
            return takeUnread(u.badges);
        });
        b.route("GET", CMS + "/client/badges/user-count", c -> {
            Store.User u = c.user();
            earnBadges(st, u);
            return obj("count", u.badges.size());
        });
        b.route("GET", CMS + "/client/coupons/mine/unread", c -> {
            Store.User u = c.user();
            RewardRoutes.issueCoupons(st, u);
            return takeUnread(u.coupons);
        });
        b.route("GET", "/services/shop-service/api/unreadOrders", c -> {
            List<Object> orders = new ArrayList<>();
            for (Map<String, Object> o : takeUnread(c.user().orders)) {
                JsonObject g = (JsonObject) o.get("goods");
                orders.add(obj("orderId", o.get("id"), "goodsType", g.get("goodsType"), "goodsName", g.get("name")));
            }
            return orders;
        });
        b.route("GET", TASKS + "/sys/red/client/getActivity", c -> {
            c.user();
            for (JsonElement e : st.list("redActivities")) {
                if (e.getAsJsonObject().get("validTo").getAsLong() > System.currentTimeMillis()) {
                    return e;
                }
            }
            throw new Backend.Fail(404, "暂无红包雨活动");
        });

        // ---- catalog for the receipt screens
        b.route("GET", CMS + "/emojis", c -> {
            List<JsonElement> emojis = new ArrayList<>();
            for (JsonElement e : st.list("emojis")) {
                if (emojis.size() < c.qInt("pageSize", 20)) {
                    emojis.add(e);
                }
            }
            return obj("emojis", emojis);
        });
        b.route("GET", CMS + "/client/bill-templates/mine", c -> {
            c.user();
            return st.list("billTemplates");
        });
        b.route("POST", CMS + "/client/bill-templates/{id}/use", c -> {
            Store.User u = c.user();
            if (find(st, "billTemplates", c.var("id")) == null) {
                throw new Backend.Fail(404, "模板不存在");
            }
            u.billTemplate = c.var("id");
            return null;
        });
        b.route("GET", "/services/upload-record-service/api/eshops", c -> {
            List<JsonElement> shops = new ArrayList<>();
            for (JsonElement e : st.list("shopChannels")) {
                if (shops.size() < c.qInt("pageSize", 20)
                        && (c.q("type") == null || c.q("type").equals(e.getAsJsonObject().get("type").getAsString()))) {
                    shops.add(e);
                }
            }
            return shops;
        });
    }

    /** Page pageNum (from 1) of 10 items. */
    private static List<Map<String, Object>> page(List<Map<String, Object>> items, int pageNum) {
        int from = Math.min(items.size(), Math.max(0, pageNum - 1) * 10);
        return items.subList(from, Math.min(items.size(), from + 10));
    }

    /** A gift with its per-level prices as the fields level1..levelN. */
    private static JsonObject goods(JsonObject g) {
        JsonObject out = g.deepCopy();
        out.remove("levelPrices");
        int level = 1;
        for (JsonElement price : g.getAsJsonArray("levelPrices")) {
            JsonObject p = new JsonObject();
            p.add("price", price);
            out.add("level" + level++, p);
        }
        return out;
    }

    private static Map<String, Object> task(JsonObject t, Long done) {
        int total = t.get("totalStep").getAsInt();
        return obj("id", t.get("id"), "type", t.get("type"), "title", t.get("title"), "content", t.get("content"),
                "desc", t.get("desc"), "experienceValue", t.get("experienceValue"), "paimiValue", t.get("paimiValue"),
                "totalStep", total, "currentStep", done == null ? 0 : total,
                "finishedTime", done == null ? null : Store.time(done));
    }

    /** Adds the badges whose rule the user now meets (unread until user-new-award shows them). */
    static void earnBadges(Store st, Store.User u) {
        for (JsonElement e : st.list("badges")) {
            JsonObject badge = e.getAsJsonObject();
            String id = badge.get("id").getAsString();
            boolean owned = false;
            for (Map<String, Object> b : u.badges) {
                owned |= id.equals(b.get("id"));
            }
            int need = badge.get("value").getAsInt();
            String rule = badge.get("rule").getAsString();
            int have = "level".equals(rule) ? st.levelOf(u.exp).get("level").getAsInt()
                    : "tasks".equals(rule) ? u.tasksDone.size() : u.uploads.size();
            if (!owned && have >= need) {
                u.badges.add(0, obj("id", id, "icon", badge.get("icon").getAsString(),
                        "description", badge.get("description").getAsString(),
                        "getTime", Store.time(System.currentTimeMillis()), "read", false));
            }
        }
    }

    /** The items not shown yet (read == false); they count as shown from now on. */
    private static List<Map<String, Object>> takeUnread(List<Map<String, Object>> items) {
        List<Map<String, Object>> unread = new ArrayList<>();
        for (Map<String, Object> item : items) {
            if (Boolean.FALSE.equals(item.get("read"))) {
                item.put("read", true);
                unread.add(item);
            }
        }
        return unread;
    }

    private static Map<String, Object> notice(Store.User u, String id) {
        for (Map<String, Object> n : u.notices) {
            if (n.get("id").equals(id)) {
                return n;
            }
        }
        throw new Backend.Fail(404, "消息不存在");
    }

    /** Catalog entries of that list whose beginTime..endTime window holds now. */
    private static List<JsonElement> active(Store st, String key) {
        List<JsonElement> out = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (JsonElement e : st.list(key)) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("beginTime").getAsLong() <= now && now <= o.get("endTime").getAsLong()) {
                out.add(o);
            }
        }
        return out;
    }

    private static JsonObject find(Store st, String key, String id) {
        for (JsonElement e : st.list(key)) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Compares dotted version names ("1.5.10" > "1.5.9"). */
    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        try {
            for (int i = 0; i < Math.max(x.length, y.length); i++) {
                int d = (i < x.length ? Integer.parseInt(x[i]) : 0) - (i < y.length ? Integer.parseInt(y[i]) : 0);
                if (d != 0) {
                    return d;
                }
            }
            return 0;
        } catch (NumberFormatException e) {
            throw new Backend.Fail(400, "版本号有误");
        }
    }
}

package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static backend.Backend.obj;

/**
 * Coupons (issued from the catalog when the user reaches their level), the lucky draw that the
 * H5 lucky-draw page plays with a LUCKY_DRAW coupon, and the red-packet rain: a draw, its
 * settlement (the won cash goes to the bound WeChat) and the retry of a failed cash-out.
 */
final class RewardRoutes {

    private static final String COUPONS = "/services/cms-service/api/client/coupons";
    private static final String RED = "/services/new-task-service/api/sys/red/client";

    private RewardRoutes() {
    }

    static void register(Backend b) {
        Store st = b.store;
        /** Draws so far (lucky draws; red-packet draws per activity): they pick the next prize. */
        int[] luckyDraws = {0};
        Map<String, Integer> redDrawCount = new HashMap<>();
        /** Red-packet draw id -> {userId, activityId, money, settled}. */
        Map<String, Map<String, Object>> redDraws = new HashMap<>();

        b.route("GET", COUPONS + "/mine", c -> {
            Store.User u = c.user();
            issueCoupons(st, u);
            boolean enabled = Boolean.parseBoolean(c.q("enabled"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> coupon : u.coupons) {
                int status = (Integer) coupon.get("status");
                if (enabled == (status != 1 && status != 3)) {
                    list.add(coupon);
                }
            }
            return obj("data", obj("list", ShopRoutes.page(list, c.qInt("pageNum", 1), c.qInt("pageSize", 10))));
        });
        // The H5 lucky-draw page plays a LUCKY_DRAW coupon here; the prize is the catalog's next one.
        b.route("POST", COUPONS + "/{id}/lucky-draw", c -> {
            Store.User u = c.user();
            issueCoupons(st, u);
            Map<String, Object> coupon = null;
            for (Map<String, Object> m : u.coupons) {
                if (m.get("id").equals(c.var("id")) && "LUCKY_DRAW".equals(m.get("type"))) {
                    coupon = m;
                }
            }
            if (coupon == null) {
                throw new Backend.Fail(404, "抽奖券不存在");
            }
            if ((Integer) coupon.get("status") != 0) {
                throw new Backend.Fail(400, "抽奖券已使用或已过期");
            }
            coupon.put("useCount", (Integer) coupon.get("useCount") + 1);
            updateStatus(coupon);
            JsonArray prizes = st.list("luckyDrawPrizes");
            JsonObject prize = prizes.get(luckyDraws[0]++ % prizes.size()).getAsJsonObject();
            String type = prize.get("type").getAsString();
            int value = prize.has("value") ? prize.get("value").getAsInt() : 0;
            st.award(u, "PAIMI".equals(type) ? value : 0, "EXP".equals(type) ? value : 0,
                    (int) st.num("luckyDrawPaimiVaryType"), "LUCKY_DRAW", "幸运抽奖", (String) coupon.get("id"));
            return obj("type", type, "value", value);
        });

        // ---- red-packet rain
        b.route("POST", RED + "/luckDraw", c -> {
            Store.User u = c.user();
            JsonObject activity = redActivity(st, c.q("activityId"));
            long now = System.currentTimeMillis();
            if (activity.get("validFrom").getAsLong() > now) {
                throw new Backend.Fail(400, "红包雨还未开始");
            }
            if (u.openid == null) {
                throw new Backend.Fail(400, "请先绑定微信");
            }
            if (settledToday(redDraws, u, activity)) {
                throw new Backend.Fail(400, "今天已经领过红包了，明天再来吧");
            }
            JsonArray prizes = activity.getAsJsonArray("prizes");
            String activityId = activity.get("id").getAsString();
            int count = redDrawCount.getOrDefault(activityId, 0);
            redDrawCount.put(activityId, count + 1);
            String id = st.nextId();
            redDraws.put(id, obj("userId", u.id, "activityId", activityId,
                    "money", prizes.get(count % prizes.size()).getAsInt(), "settled", 0L));
            return obj("id", id);
        });
        b.route("POST", RED + "/finish", c -> {
            Store.User u = c.user();
            Map<String, Object> draw = redDraws.get(c.q("recordId"));
            if (draw == null || !u.id.equals(draw.get("userId"))) {
                throw new Backend.Fail(404, "红包记录不存在");
            }
            JsonObject activity = redActivity(st, (String) draw.get("activityId"));
            if ((Long) draw.get("settled") != 0L) {
                throw new Backend.Fail(400, "红包已领取");
            }
            if (activity.get("validTo").getAsLong() < System.currentTimeMillis()) {
                throw new Backend.Fail(400, "活动已结束");
            }
            if (settledToday(redDraws, u, activity)) {
                throw new Backend.Fail(400, "今天已经领过红包了，明天再来吧");
            }
            long now = System.currentTimeMillis();
            draw.put("settled", now);
            int money = (Integer) draw.get("money");
            if (money > 0) {
                // Cash-out state: 0 paid to the bound WeChat, 1 failed (no WeChat to pay to).
                st.redTasks(u).add(0, obj("id", c.q("recordId"), "type", "RED_ENVELOPES",
                        "title", activity.get("title").getAsString(), "content", wechatName(u),
                        "paimiValue", money, "experienceValue", u.openid == null ? 1 : 0,
                        "finishedTime", Store.time(now)));
            }
            return obj("id", c.q("recordId"), "money", money);
        });
        b.route("POST", RED + "/withdrawal", c -> {
            Store.User u = c.user();
            for (Map<String, Object> task : st.redTasks(u)) {
                if (task.get("id").equals(c.q("taskId"))) {
                    if ((Integer) task.get("experienceValue") != 1) {
                        throw new Backend.Fail(400, "该红包已提现");
                    }
                    if (u.openid == null) {
                        throw new Backend.Fail(400, "提现失败，请先绑定微信");
                    }
                    task.put("experienceValue", 0);
                    task.put("content", wechatName(u));
                    return obj("id", task.get("id"), "money", task.get("paimiValue"));
                }
            }
            throw new Backend.Fail(404, "红包记录不存在");
        });
    }

    /** Issues the catalog coupons of the user's level and below that the user has not had yet. */
    static void issueCoupons(Store st, Store.User u) {
        int level = st.levelOf(u.exp).get("level").getAsInt();
        for (JsonElement e : st.list("coupons")) {
            JsonObject coupon = e.getAsJsonObject();
            boolean had = false;
            for (Map<String, Object> m : u.coupons) {
                had |= coupon.get("id").getAsString().equals(m.get("couponId"));
            }
            if (!had && coupon.get("level").getAsInt() <= level) {
                giveCoupon(st, u, coupon.get("id").getAsString(), coupon.get("validDays").getAsInt());
            }
        }
        for (Map<String, Object> m : u.coupons) {
            updateStatus(m);
        }
    }

    /** Gives the user the catalog coupon, valid until the end of the day validDays from today. */
    static void giveCoupon(Store st, Store.User u, String couponId, int validDays) {
        for (JsonElement e : st.list("coupons")) {
            JsonObject coupon = e.getAsJsonObject();
            if (coupon.get("id").getAsString().equals(couponId)) {
                Calendar end = Calendar.getInstance();
                end.add(Calendar.DAY_OF_MONTH, validDays);
                end.set(Calendar.HOUR_OF_DAY, 23);
                end.set(Calendar.MINUTE, 59);
                end.set(Calendar.SECOND, 59);
                Map<String, Object> m = obj("id", st.nextId(), "couponId", couponId, "type", coupon.get("type").getAsString(),
                        "title", coupon.get("title").getAsString(), "status", 0, "times", coupon.get("times").getAsInt(),
                        "useCount", 0, "useExplain", coupon.get("useExplain").getAsString(),
                        "validityEndTime", new SimpleDateFormat("yyyy-MM-dd").format(end.getTime()),
                        "validityEnd", end.getTimeInMillis(), "couponNums", 1, "read", false);
                updateStatus(m);
                u.coupons.add(0, m);
                return;
            }
        }
        throw new Backend.Fail(404, "卡券不存在");
    }

    /** Status 1 when all its uses are used, 3 when it is past its validity, else 0. */
    private static void updateStatus(Map<String, Object> coupon) {
        int times = (Integer) coupon.get("times");
        coupon.put("status", times > 0 && (Integer) coupon.get("useCount") >= times ? 1
                : (Long) coupon.get("validityEnd") < System.currentTimeMillis() ? 3 : 0);
    }

    private static JsonObject redActivity(Store st, String id) {
        for (JsonElement e : st.list("redActivities")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        throw new Backend.Fail(404, "红包雨活动不存在");
    }

    /** Whether the user settled a draw of this activity today. */
    private static boolean settledToday(Map<String, Map<String, Object>> draws, Store.User u, JsonObject activity) {
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        for (Map<String, Object> d : draws.values()) {
            long settled = (Long) d.get("settled");
            if (u.id.equals(d.get("userId")) && activity.get("id").getAsString().equals(d.get("activityId"))
                    && settled != 0L && today.equals(new SimpleDateFormat("yyyy-MM-dd").format(new Date(settled)))) {
                return true;
            }
        }
        return false;
    }

    private static String wechatName(Store.User u) {
        return u.openid == null ? null : "提现账户微信昵称：" + "微信用户" + u.openid;
    }
}

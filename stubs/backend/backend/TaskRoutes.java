package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import static backend.Backend.obj;

/**
 * The tasks beyond the list and the guides (those are in HomeRoutes): click tasks, surveys,
 * come-back tasks, share tasks, photo tasks, the video tutorial's watch time and the helpers of
 * the exclusive invite. Task details come from data.json's taskDetails, by task id.
 */
final class TaskRoutes {

    private static final String TASKS = "/services/new-task-service/api";
    private static final String REGRESS = "/services/upload-record-service/api/client/regress-task-records";
    private static final List<String> CHANNELS = Arrays.asList("WX", "WX_MOMENTS", "QQ", "WEI_BO");

    private TaskRoutes() {
    }

    static void register(Backend b) {
        Store st = b.store;

        // ---- click tasks: a text to read (TEXT) or a page to browse (URL)
        b.route("GET", TASKS + "/client/click-activity", c -> {
            JsonObject t = open(st, c.user(), c.q("id"), "CLICK_ACTIVITY_TASK");
            JsonObject d = detail(st, t);
            return obj("id", t.get("id"), "type", d.get("type"), "taskTitle", d.get("taskTitle"),
                    "taskDes", d.get("taskDes"), "url", d.get("url"));
        });
        b.route("POST", TASKS + "/client/click-activity", c -> {
            Store.User u = c.user();
            return finish(st, u, open(st, u, c.q("id"), "CLICK_ACTIVITY_TASK"));
        });

        // ---- come-back tasks
        b.route("GET", REGRESS + "/{id}", c -> {
            JsonObject t = open(st, c.user(), c.var("id"), "REGRESS_TASK");
            return obj("linkUrl", detail(st, t).get("linkUrl"));
        });
        b.route("POST", REGRESS + "/{id}/completed", c -> {
            Store.User u = c.user();
            return finish(st, u, open(st, u, c.var("id"), "REGRESS_TASK"));
        });

        // ---- share tasks: the content to share, then the channel it went out on
        b.route("GET", TASKS + "/client/url-share-activity-progresses/{id}", c -> {
            Store.User u = c.user();
            JsonObject t = open(st, u, c.var("id"), "URL_SHARE");
            JsonObject d = detail(st, t);
            return obj("shareType", d.get("shareType"), "shareContent", d.get("shareContent"), "title", d.get("title"),
                    "description", d.get("description"), "taskProgressId", progress(st, u, t, null, null));
        });
        b.route("POST", TASKS + "/client/url-share-task-progresses/{id}/completed", c -> {
            Store.User u = c.user();
            Map<String, Object> p = ownProgress(st, u, c.var("id"));
            String channel = c.str("channel");
            if (!CHANNELS.contains(channel)) {
                throw new Backend.Fail(400, "分享渠道有误");
            }
            JsonObject t = open(st, u, (String) p.get("taskId"), "URL_SHARE");
            handIn(st, u, t, obj("channel", channel));
            return finish(st, u, t);
        });

        // ---- surveys: one part per questionnaire; the task is done when every part is
        b.route("GET", TASKS + "/client/survey-activity-progresses/{id}", c -> {
            Store.User u = c.user();
            JsonObject t = open(st, u, c.var("id"), "SURVEY");
            String activity = progress(st, u, t, null, null);
            List<Object> parts = new ArrayList<>();
            for (JsonElement url : detail(st, t).getAsJsonArray("surveys")) {
                String id = progress(st, u, t, activity, url.getAsString());
                Map<String, Object> p = st.taskProgresses.get(id);
                parts.add(obj("taskProgressId", id, "url", p.get("url"), "finished", p.get("finished")));
            }
            return obj("activityProgressId", activity, "taskProgresses", parts);
        });
        b.route("POST", TASKS + "/client/{activity}/survey-task-progresses/{id}/completed", c -> {
            Store.User u = c.user();
            Map<String, Object> part = ownProgress(st, u, c.var("id"));
            if (!c.var("activity").equals(part.get("parent"))) {
                throw new Backend.Fail(404, "问卷不存在");
            }
            JsonObject t = open(st, u, (String) part.get("taskId"), "SURVEY");
            part.put("finished", true);
            for (Map<String, Object> p : st.taskProgresses.values()) {
                if (c.var("activity").equals(p.get("parent")) && !(Boolean) p.get("finished")) {
                    return obj("finished", false);
                }
            }
            finish(st, u, t);
            return obj("finished", true);
        });

        // ---- photo tasks: the photo (already on the file service) and a note, then a review
        b.route("POST", TASKS + "/operational-activity", c -> {
            Store.User u = c.user();
            JsonObject t = open(st, u, c.str("id"), "OPERATONALACTIVITY_IMAGEUPLOAD_TASK");
            String key = u.id + "/" + t.get("id").getAsString();
            if (st.inReview.containsKey(key)) {
                throw new Backend.Fail(400, "照片已提交，请等待审核");
            }
            String url = c.str("imageUrl");
            if (url == null || !url.contains("/files/") || !st.files.containsKey(url.substring(url.indexOf("/files/") + 1))) {
                throw new Backend.Fail(400, "请先上传照片");
            }
            String content = c.str("content");
            handIn(st, u, t, obj("imageUrl", url, "content", content == null ? "" : content));
            st.inReview.put(key, System.currentTimeMillis());
            return obj("id", t.get("id"), "status", "CHECKING");
        });

        // ---- the video tutorial: how far the user watched (the task itself finishes as a guide)
        b.route("POST", TASKS + "/watch/save", c -> {
            Store.User u = c.user();
            double watchTime = seconds(c.str("watchTime"));
            double duration = seconds(c.str("duration"));
            String overTime = c.str("isOverTime");
            if (!"0".equals(overTime) && !"1".equals(overTime)) {
                throw new Backend.Fail(400, "观看记录有误");
            }
            JsonObject t = null;
            for (JsonElement e : st.list("tasks")) {
                if ("VIDEO_GUIDE_VISITED".equals(e.getAsJsonObject().get("type").getAsString())) {
                    t = e.getAsJsonObject();
                }
            }
            Map<String, Object> before = st.handedIn.get(u.id + "/" + t.get("id").getAsString());
            if (before != null && (Double) before.get("watchTime") > watchTime) {
                watchTime = (Double) before.get("watchTime");
            }
            Map<String, Object> watch = obj("watchTime", watchTime, "duration", duration, "isOverTime", overTime);
            handIn(st, u, t, watch);
            return watch;
        });

        // ---- exclusive invite: the friends' share of the points their receipts earned this week
        b.route("GET", "/services/user-profile-service/api/exclusive/invite-list", c -> {
            Store.User u = c.user();
            if (c.q("userId") != null && !u.id.equals(c.q("userId"))) {
                throw new Backend.Fail(403, "无权查看");
            }
            JsonObject t = find(st, c.q("taskId"), "EXCLUSIVE_INVITE");
            int percent = t.get("experienceValue").getAsInt();
            long week = weekStart();
            int total = 0;
            List<Object> helpers = new ArrayList<>();
            for (Store.User friend : st.users.values()) {
                if (!u.id.equals(friend.invitedBy)) {
                    continue;
                }
                int earned = 0;
                for (Map<String, Object> r : friend.balanceRecords) {
                    if ((Integer) r.get("varyType") == st.num("uploadPaimiVaryType") && (Integer) r.get("operator") == 1
                            && parse((String) r.get("createTime")) >= week) {
                        earned += (Integer) r.get("variable");
                    }
                }
                int share = earned * percent / 100;
                if (share > 0) {
                    helpers.add(obj("nickName", friend.nickName, "pvalue", String.valueOf(share)));
                    total += share;
                }
            }
            return obj("finishedTime", null, "allWeekCount", String.valueOf(total), "inviteList", helpers);
        });
    }

    private static JsonObject find(Store st, String id, String type) {
        for (JsonElement e : st.list("tasks")) {
            JsonObject t = e.getAsJsonObject();
            if (t.get("id").getAsString().equals(id) && t.get("type").getAsString().equals(type)) {
                return t;
            }
        }
        throw new Backend.Fail(404, "任务不存在");
    }

    /** The task of that id and type, if the user has not finished it yet. */
    private static JsonObject open(Store st, Store.User u, String id, String type) {
        JsonObject t = find(st, id, type);
        if (u.tasksDone.containsKey(id)) {
            throw new Backend.Fail(400, "任务已完成");
        }
        return t;
    }

    private static JsonObject detail(Store st, JsonObject t) {
        return st.data.getAsJsonObject("taskDetails").getAsJsonObject(t.get("id").getAsString());
    }

    /**
     * The operators passed the user's receipt r: each receipt task whose rule it meets finishes and pays, the
     * first receipt's once, the daily one for the first receipt of each day, the emoji's for one that carries an emoji.
     */
    static void receiptPassed(Store st, Store.User u, Map<String, Object> r) {
        for (JsonElement e : st.list("tasks")) {
            JsonObject t = e.getAsJsonObject();
            String type = t.get("type").getAsString();
            if (!st.done(u, t) && ("FIRST_RECEIPT".equals(type) || "RECEIPT_UPLOAD".equals(type)
                    || "EMOJI_UPLOAD".equals(type) && !"".equals(r.get("content")))) {
                finish(st, u, t);
            }
        }
    }

    /** The operators reviewed the photo the user handed in for a photo task: passed, it finishes and pays; failed, it may be handed in again. */
    static void photoReviewed(Store st, Store.User u, String taskId, boolean passed) {
        st.inReview.remove(u.id + "/" + taskId);
        if (passed) {
            finish(st, u, find(st, taskId, "OPERATONALACTIVITY_IMAGEUPLOAD_TASK"));
        }
    }

    /** Marks the task done and pays its reward, as the guides do. */
    private static Map<String, Object> finish(Store st, Store.User u, JsonObject t) {
        String id = t.get("id").getAsString();
        u.tasksDone.put(id, System.currentTimeMillis());
        st.award(u, t.get("paimiValue").getAsInt(), t.get("experienceValue").getAsInt(),
                (int) st.num("taskPaimiVaryType"), "TASK", "完成任务：" + t.get("title").getAsString(), id);
        return obj("id", id, "paimiValue", t.get("paimiValue"), "experienceValue", t.get("experienceValue"));
    }

    private static void handIn(Store st, Store.User u, JsonObject t, Map<String, Object> what) {
        what.put("time", System.currentTimeMillis());
        st.handedIn.put(u.id + "/" + t.get("id").getAsString(), what);
    }

    /**
     * The user's progress id for a task (parent null), or for one part of it (a survey's
     * questionnaire at url); made on first ask, the same afterwards.
     */
    private static String progress(Store st, Store.User u, JsonObject t, String parent, String url) {
        String taskId = t.get("id").getAsString();
        for (Map.Entry<String, Map<String, Object>> e : st.taskProgresses.entrySet()) {
            Map<String, Object> p = e.getValue();
            if (u.id.equals(p.get("userId")) && taskId.equals(p.get("taskId"))
                    && (parent == null ? p.get("parent") == null : parent.equals(p.get("parent")) && url.equals(p.get("url")))) {
                return e.getKey();
            }
        }
        String id = st.nextId();
        st.taskProgresses.put(id, parent == null ? obj("userId", u.id, "taskId", taskId)
                : obj("userId", u.id, "taskId", taskId, "parent", parent, "url", url, "finished", false));
        return id;
    }

    private static Map<String, Object> ownProgress(Store st, Store.User u, String id) {
        Map<String, Object> p = st.taskProgresses.get(id);
        if (p == null || !u.id.equals(p.get("userId"))) {
            throw new Backend.Fail(404, "任务进度不存在");
        }
        return p;
    }

    private static double seconds(String v) {
        try {
            double s = Double.parseDouble(v);
            if (s >= 0) {
                return s;
            }
        } catch (RuntimeException e) {
            // falls through to the error below
        }
        throw new Backend.Fail(400, "观看记录有误");
    }

    /** Monday 00:00 of this week. */
    private static long weekStart() {
        Calendar week = Calendar.getInstance();
        week.add(Calendar.DAY_OF_MONTH, -((week.get(Calendar.DAY_OF_WEEK) + 5) % 7));
        week.set(Calendar.HOUR_OF_DAY, 0);
        week.set(Calendar.MINUTE, 0);
        week.set(Calendar.SECOND, 0);
        week.set(Calendar.MILLISECOND, 0);
        return week.getTimeInMillis();
    }

    private static long parse(String time) throws ParseException {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime();
    }
}

package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import static backend.Backend.obj;

/**
 * Customer service: the conversation (the user's messages and the replies, each reply a row of its
 * own with the answer in "answer"), the robot that answers each message at once from the user's
 * account and the catalog, the rating of a robot answer, and the unread replies of the agents.
 */
final class ServiceRoutes {

    private static final String KEFU = "/services/notification/api/app/customer-messages";
    private static final String ROBOT = "ROBOT";
    private static final String AGENT = "MANUEL";

    private ServiceRoutes() {
    }

    static void register(Backend b) {
        Store st = b.store;

        b.route("GET", KEFU, c -> {
            List<Map<String, Object>> rows = new ArrayList<>(st.kefu(c.user()));
            Collections.reverse(rows);
            int size = c.qInt("size", 20);
            int from = Math.min(rows.size(), c.qInt("page", 0) * size);
            return rows.subList(from, Math.min(rows.size(), from + size));
        });
        b.route("GET", KEFU + "/unread", c -> {
            int count = 0;
            for (Map<String, Object> row : st.kefu(c.user())) {
                if (Boolean.FALSE.equals(row.get("read"))) {
                    count++;
                }
            }
            return obj("count", count);
        });
        b.route("POST", KEFU + "/read-all", c -> {
            for (Map<String, Object> row : st.kefu(c.user())) {
                if (row.containsKey("read")) {
                    row.put("read", true);
                }
            }
            return null;
        });
        b.route("POST", KEFU, c -> {
            Store.User u = c.user();
            String type = c.str("type");
            String content = c.str("content");
            if (content == null || !"TEXT".equals(type) && !"IMAGE".equals(type)) {
                throw new Backend.Fail(400, "消息内容不能为空");
            }
            if ("IMAGE".equals(type) && !st.files.containsKey(storedFile(content))) {
                throw new Backend.Fail(400, "图片不存在，请重新上传");
            }
            st.kefu(u).add(obj("id", st.nextId(), "type", type, "content", content, "createTime", now(), "answer", null));
            String text = "IMAGE".equals(type) ? "已收到您的图片，客服会尽快查看处理。" : robotAnswer(st, u, content);
            return reply(st, u, ROBOT, text, true).get("answer");
        });
        b.route("POST", KEFU + "/{id}/answer-soloved", c -> rate(st, c, "SOLOVED"));
        b.route("POST", KEFU + "/{id}/answer-unsoloved", c -> rate(st, c, "NOT_SOLOVED"));
    }

    /** An agent's reply to the user, unread until the user opens the chat; returns its answer (the push's extra). */
    static Map<String, Object> agentReply(Store st, Store.User u, String text) {
        return (Map<String, Object>) reply(st, u, AGENT, text, false).get("answer");
    }

    private static Map<String, Object> reply(Store st, Store.User u, String type, String text, boolean read) {
        String id = st.nextId();
        String time = now();
        Map<String, Object> answer = obj("id", id, "type", type, "content", text, "createTime", time,
                "rate", ROBOT.equals(type) ? "UNKNOWN" : null);
        Map<String, Object> row = obj("id", id, "type", "TEXT", "content", text, "createTime", time,
                "answer", answer, "read", read);
        st.kefu(u).add(row);
        return row;
    }

    /** Only a robot answer is rated, and only once. */
    private static Object rate(Store st, Backend.Call c, String rate) {
        for (Map<String, Object> row : st.kefu(c.user())) {
            Map<?, ?> answer = (Map<?, ?>) row.get("answer");
            if (answer != null && c.var("id").equals(answer.get("id"))) {
                if (!ROBOT.equals(answer.get("type"))) {
                    throw new Backend.Fail(400, "人工回复无需评价");
                }
                if (!"UNKNOWN".equals(answer.get("rate"))) {
                    throw new Backend.Fail(400, "您已评价过该回答");
                }
                ((Map<String, Object>) answer).put("rate", rate);
                return null;
            }
        }
        throw new Backend.Fail(404, "回答不存在");
    }

    /**
     * The robot's answer to a question: a gift named in it (its level and price for the user), or
     * the user's level, points, exchangeable gifts or the upload rule, by the words it contains.
     */
    private static String robotAnswer(Store st, Store.User u, String question) {
        JsonObject level = st.levelOf(u.exp);
        int userLevel = level.get("level").getAsInt();
        for (JsonElement e : st.list("goods")) {
            JsonObject g = e.getAsJsonObject();
            if (g.get("onsale").getAsBoolean() && question.contains(g.get("name").getAsString())) {
                int need = g.get("level").getAsInt();
                int price = g.getAsJsonArray("levelPrices").get(userLevel - 1).getAsInt();
                return "“" + g.get("name").getAsString() + "”需要Lv" + need + "才能兑换，您的兑换价为" + price + "拍米"
                        + (need > userLevel ? "，您当前为Lv" + userLevel + "，升级后即可兑换。"
                        : u.paimi >= price ? "，您的拍米足够兑换。" : "，您还差" + (price - u.paimi) + "拍米。");
            }
        }
        if (question.matches(".*(等级|经验|升级).*")) {
            JsonObject next = st.level(userLevel + 1);
            return "您当前为Lv" + userLevel + level.get("name").getAsString() + "，经验值" + u.exp
                    + (next == null ? "，已是最高等级。"
                    : "，距离" + next.get("name").getAsString() + "还差" + (next.get("expValue").getAsInt() - u.exp) + "经验值。");
        }
        if (question.matches(".*(兑换|礼品|礼物).*")) {
            StringBuilder names = new StringBuilder();
            for (JsonElement e : st.list("goods")) {
                JsonObject g = e.getAsJsonObject();
                if (g.get("onsale").getAsBoolean() && g.get("level").getAsInt() <= userLevel) {
                    names.append(names.length() == 0 ? "" : "、").append(g.get("name").getAsString())
                            .append("（").append(g.getAsJsonArray("levelPrices").get(userLevel - 1).getAsInt()).append("拍米）");
                }
            }
            return "您当前等级可兑换：" + names + "。在首页礼品区选择礼品即可兑换。";
        }
        if (question.matches(".*(拍米|积分|余额).*")) {
            return "您当前有" + u.paimi + "拍米，上传小票、完成任务都可以获得拍米。";
        }
        if (question.matches(".*(小票|上传|审核).*")) {
            return "每天最多可上传" + st.num("dailyUploadLimit") + "张小票，审核通过后发放拍米和经验值。";
        }
        return "抱歉，没有找到相关答案。您可以换个问法，或点击“未解决”，人工客服会尽快为您解答。";
    }

    /** The stored file an uploaded image's address names ("files/..."), or "" for another address. */
    private static String storedFile(String url) {
        int at = url.indexOf("/files/");
        return at < 0 ? "" : url.substring(at + 1);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date());
    }
}

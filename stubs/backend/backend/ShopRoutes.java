package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static backend.Backend.obj;

/**
 * The gift shop: exchanging points for gifts (shopping cards with their card number and password,
 * phone credit, fuel-card top-ups, WeChat cash), the user's orders, and giving a card to a friend
 * through the gift link (the H5 gift page receives it).
 */
final class ShopRoutes {

    private static final String SHOP = "/services/shop-service/api";

    private ShopRoutes() {
    }

    static void register(Backend b) {
        Store st = b.store;
        SecureRandom random = new SecureRandom();
        /** Gift id -> pieces left, for the gifts with a stock (cash red packets, special cards). */
        Map<String, Integer> stock = new HashMap<>();
        /** extOrderNum -> {cardNum, cardCode, ownerId}: a card goes with its order to whoever holds it. */
        Map<String, Map<String, Object>> cards = new HashMap<>();

        b.route("POST", SHOP + "/goods/order", c -> {
            Store.User u = c.user();
            JsonObject g = goods(st, c.str("goodsId"));
            int type = g.get("goodsType").getAsInt();
            int level = st.levelOf(u.exp).get("level").getAsInt();
            if (!g.get("onsale").getAsBoolean()) {
                throw new Backend.Fail(400, "该商品已下架");
            }
            if (g.get("level").getAsInt() > level) {
                throw new Backend.Fail(400, "升到Lv" + g.get("level").getAsInt() + "后才能兑换该商品");
            }
            String id = g.get("id").getAsString();
            boolean stocked = type == 4 || g.get("goodsSource").getAsInt() == 7;
            if (stocked && !stock.containsKey(id)) {
                stock.put(id, g.get("redPacketStock").getAsInt());
            }
            if (stocked && stock.get(id) <= 0) {
                throw new Backend.Fail(400, "该商品已兑完");
            }
            int price = g.getAsJsonArray("levelPrices").get(level - 1).getAsInt();
            if (u.paimi < price) {
                throw new Backend.Fail(400, "拍米不足，还差" + (price - u.paimi) + "拍米");
            }
            String phone = c.str("userPhone");
            String cardNumber = c.str("cardNumber");
            if (type == 2 && (phone == null || !phone.matches("1\\d{10}"))) {
                throw new Backend.Fail(400, "充值手机号有误");
            }
            if (type == 3 && (cardNumber == null || !cardNumber.matches("\\d{16}|\\d{19}"))) {
                throw new Backend.Fail(400, "加油卡卡号有误");
            }
            if (type == 4 && u.openid == null) {
                throw new Backend.Fail(400, "请先绑定微信");
            }
            if (stocked) {
                stock.put(id, stock.get(id) - 1);
            }
            String now = Store.time(System.currentTimeMillis());
            String orderId = st.nextId();
            String extOrderNum = "EX" + System.currentTimeMillis() + orderId;
            JsonObject orderGoods = g.deepCopy();
            orderGoods.remove("levelPrices");
            Map<String, Object> order = obj("id", orderId, "extOrderNum", extOrderNum, "orderStatus", 1,
                    "createTime", now, "updateTime", now, "dealPrice", String.valueOf(price),
                    "userPhone", phone, "cardNumber", cardNumber,
                    "wxNickName", type == 4 ? c.str("wechatNickName") : null,
                    "presentStatus", "ORIGINAL", "goods", orderGoods, "read", true);
            u.orders.add(0, order);
            if (type == 1) {
                cards.put(extOrderNum, obj("cardNum", digits(random, 16), "cardCode", digits(random, 8), "ownerId", u.id));
            }
            st.award(u, -price, 0, type == 1 ? 7 : type == 4 ? 14 : 6, "EXCHANGE", "兑换" + g.get("name").getAsString(), orderId);
            if (type == 4) {
                u.balanceRecords.get(0).put("nickName", order.get("wxNickName"));
            }
            return orderId;
        });
        b.route("GET", SHOP + "/orders", c -> page(c.user().orders, c.qInt("pageNum", 1), 10));
        b.route("GET", SHOP + "/orders/{id}", c -> order(c.user(), c.var("id")));
        b.route("POST", SHOP + "/orders/{orderSn}/card", c -> {
            Store.User u = c.user();
            Map<String, Object> card = cards.get(c.var("orderSn"));
            if (card == null) {
                throw new Backend.Fail(404, "卡券不存在");
            }
            if (!u.id.equals(card.get("ownerId"))) {
                throw new Backend.Fail(403, "卡券已赠送给好友");
            }
            return obj("cardNum", card.get("cardNum"), "cardCode", card.get("cardCode"));
        });

        // ---- giving a card: the share records the gift, the friend receives it on the gift page
        b.route("PUT", SHOP + "/client/presented-records", c -> {
            Store.User u = c.user();
            Map<String, Object> order = order(u, c.str("orderId"));
            if (st.levelOf(u.exp).get("level").getAsInt() < 5) {
                throw new Backend.Fail(400, "Lv5及以上才能赠送卡券");
            }
            if (((JsonObject) order.get("goods")).get("goodsType").getAsInt() != 1
                    || !"ORIGINAL".equals(order.get("presentStatus")) && !"PENDING".equals(order.get("presentStatus"))) {
                throw new Backend.Fail(400, "该卡券不能赠送");
            }
            order.put("presentStatus", "PENDING");
            order.put("presentedTime", Store.time(System.currentTimeMillis()));
            order.put("presentChannel", c.str("channel"));
            return obj("orderId", order.get("id"), "presentStatus", "PENDING");
        });
        b.route("GET", SHOP + "/client/presented-records", c -> {
            String status = "SUCCESS".equals(c.q("status")) ? "PRESENTED" : "PENDING";
            List<Map<String, Object>> records = new ArrayList<>();
            for (Map<String, Object> o : c.user().orders) {
                if (status.equals(o.get("presentStatus"))) {
                    records.add(obj("goodsName", ((JsonObject) o.get("goods")).get("name").getAsString(),
                            "presentedTime", o.get("presentedTime"), "receiveTime", o.get("presentDate"),
                            "receiveUserName", o.get("presentToUser") == null ? null
                                    : ((Map<?, ?>) o.get("presentToUser")).get("nickName")));
                }
            }
            return obj("data", obj("list", page(records, c.qInt("pageNum", 1), 10)));
        });
        b.route("POST", SHOP + "/client/presented-records/{orderId}/receive", c -> {
            Store.User friend = c.user();
            for (Store.User giver : st.users.values()) {
                for (Map<String, Object> o : giver.orders) {
                    if (!o.get("id").equals(c.var("orderId")) || "RECEIVED".equals(o.get("presentStatus"))) {
                        continue;
                    }
                    if (giver == friend) {
                        throw new Backend.Fail(400, "不能领取自己赠送的卡券");
                    }
                    if (!"PENDING".equals(o.get("presentStatus"))) {
                        throw new Backend.Fail(400, "该卡券已被领取");
                    }
                    String now = Store.time(System.currentTimeMillis());
                    o.put("presentStatus", "PRESENTED");
                    o.put("presentDate", now);
                    o.put("presentToUser", obj("nickName", friend.nickName));
                    Map<String, Object> received = new HashMap<>(o);
                    received.put("id", st.nextId());
                    received.put("presentStatus", "RECEIVED");
                    received.put("presentToUser", null);
                    received.put("read", false);
                    friend.orders.add(0, received);
                    cards.get(o.get("extOrderNum")).put("ownerId", friend.id);
                    return obj("orderId", received.get("id"));
                }
            }
            throw new Backend.Fail(404, "赠送记录不存在");
        });
    }

    private static JsonObject goods(Store st, String id) {
        for (JsonElement e : st.list("goods")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        throw new Backend.Fail(404, "商品不存在");
    }

    private static Map<String, Object> order(Store.User u, String id) {
        for (Map<String, Object> o : u.orders) {
            if (o.get("id").equals(id)) {
                return o;
            }
        }
        throw new Backend.Fail(404, "订单不存在");
    }

    private static String digits(SecureRandom random, int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(random.nextInt(10));
        }
        return sb.toString();
    }

    /** Page pageNum (from 1) of size items. */
    static <T> List<T> page(List<T> items, int pageNum, int size) {
        int from = Math.min(items.size(), Math.max(0, pageNum - 1) * size);
        return new ArrayList<>(items.subList(from, Math.min(items.size(), from + size)));
    }
}

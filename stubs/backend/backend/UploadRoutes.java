package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static backend.Backend.obj;

/**
 * The receipt upload (UploadReceiptApi.upload): after the client has put each image on the BOS
 * stand-in (FileRoutes), it sends the images' addresses, the emojis and for key-info and
 * online-order receipts the recognised values; the receipt becomes an upload record of the user,
 * waiting for the audit.
 * <p>
 * An upload record (Store.User.uploads, newest first) is a map shaped as UploadBean:
 * <pre>
 * id              String, from Store.nextId()
 * billType        Integer: 0 key info without a receipt, 1 shop, 2 online order, 3 restaurant
 * recordStatus    Integer, RecordStatus: 1 CHECKING (every new record), 2 CHECK_SUCCESS, 3 CHECK_FAILED, 4 APPEALING
 * content         String, the emoji addresses joined with commas ("" without emoji)
 * createTime      String "yyyy-MM-dd HH:mm:ss"
 * uploadTime      Long, the same moment in ms (the daily limit counts these)
 * auditContent    String, null until audited
 * recognizeResult Map {shopName String, purchaseTime String, totalPrice Integer (cents), eshopId Integer}
 *                 for billType 0 (all four) and 2 (shopName and eshopId); null for 1 and 3 until audited
 * uploadImgs      List of Map {imgType Integer, imgUrl String, sortIndex Integer}
 * </pre>
 */
final class UploadRoutes {

    private UploadRoutes() {
    }

    static void register(Backend b) {
        Store st = b.store;

        b.route("POST", "/services/upload-record-service/api/billinfo-upload", c -> {
            Store.User u = c.user();
            JsonObject body = c.json();
            int billType = body.has("billType") ? body.get("billType").getAsInt() : -1;
            if (billType < 0 || billType > 3) {
                throw new Backend.Fail(400, "小票类型有误");
            }
            int today = st.uploadsToday(u);
            if (today >= st.num("dailyUploadLimit")) {
                throw new Backend.Fail(400, "今天已上传" + today + "张小票，达到每日上限，明天再来吧");
            }
            List<Object> images = new ArrayList<>();
            String folder = st.data.get("bosBucket").getAsString() + "/receipt/" + u.id + "/";
            for (JsonElement e : body.has("uploadImgs") ? body.getAsJsonArray("uploadImgs") : new JsonArray()) {
                JsonObject img = e.getAsJsonObject();
                String url = img.get("imgUrl").getAsString();
                int at = url.indexOf("/v1/");
                if (at < 0 || !url.startsWith(folder, at + 4) || !st.files.containsKey(url.substring(at + 4))) {
                    throw new Backend.Fail(400, "图片未上传成功，请重新上传");
                }
                images.add(obj("imgType", img.get("imgType").getAsInt(), "imgUrl", Backend.BASE + url.substring(at), "sortIndex", img.get("sortIndex").getAsInt()));
            }
            if (images.isEmpty()) {
                throw new Backend.Fail(400, "请上传小票图片");
            }
            Map<String, Object> recognized = null;
            if (billType == 0 || billType == 2) {
                JsonObject r = body.has("recognizeResult") ? body.getAsJsonObject("recognizeResult") : new JsonObject();
                JsonObject shop = r.has("eshop") ? channel(st, r.getAsJsonObject("eshop").get("id").getAsString()) : null;
                if (shop == null) {
                    throw new Backend.Fail(400, "请选择购物渠道");
                }
                recognized = obj("shopName", shop.get("name").getAsString(), "eshopId", shop.get("id").getAsInt());
                if (billType == 0) {
                    int price = r.has("totalPrice") ? r.get("totalPrice").getAsInt() : 0;
                    if (price <= 0 || !r.has("purchaseTime")) {
                        throw new Backend.Fail(400, "请填写正确的消费时间和金额");
                    }
                    recognized.put("purchaseTime", r.get("purchaseTime").getAsString());
                    recognized.put("totalPrice", price);
                }
            }
            String content = c.str("content");
            add(st, u, billType, content == null ? "" : content, recognized, images);
            return obj("data", obj("upExp", String.valueOf(st.num("uploadExp"))));
        });
    }

    /** Adds a record waiting for the audit, and the experience an upload gives; returns its id. */
    static String add(Store st, Store.User u, int billType, String content, Map<String, Object> recognized, List<Object> images) {
        long now = System.currentTimeMillis();
        String id = st.nextId();
        u.uploads.add(0, obj("id", id, "billType", billType, "recordStatus", 1, "content", content,
                "createTime", Store.time(now), "uploadTime", now, "auditContent", null,
                "recognizeResult", recognized, "uploadImgs", images));
        st.award(u, 0, (int) st.num("uploadExp"), 0, "UPLOAD", "上传小票", id);
        return id;
    }

    private static JsonObject channel(Store st, String id) {
        for (JsonElement e : st.list("shopChannels")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}

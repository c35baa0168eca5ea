package backend;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static backend.Backend.obj;

/**
 * The receipt upload records as the history screens read them: the day list, the month and year
 * timelines, one record, its appeal, the correction of its recognised info, and the bills, which
 * are summed from the approved records.
 * <p>
 * A record in {@code Store.User.uploads} is an UploadBean: id, billType (0 key info, 1 shop,
 * 2 e-shop, 3 restaurant), recordStatus (1 checking, 2 approved, 3 rejected, 4 appealed), content
 * (emoji urls, comma-joined), createTime, uploadTime (ms), uploadImgs [{imgType (0 goods, 1 receipt,
 * 2 long receipt), imgUrl, sortIndex}], recognizeResult {shopName, purchaseTime, totalPrice (cents)}
 * and, once rejected, auditContent and firstViewAudit {frontEndUrl}.
 * <p>
 * Records are grouped by their upload time. Those uploaded before the first day of the month
 * "uploadRecentMonths - 1" months back (a year: this month and the 11 before it stay recent) are
 * archived: the "oneYear" endpoints serve them, the others the recent ones.
 */
final class HistoryRoutes {

    static final int CHECKING = 1;
    static final int CHECK_SUCCESS = 2;
    static final int CHECK_FAILED = 3;
    static final int APPEALING = 4;

    private static final String RECORDS = "/services/upload-record-service/api/upload-records";
    private static final Pattern MONTH = Pattern.compile("(\\d{4})\\D+(\\d{1,2})\\D*");

    private HistoryRoutes() {
    }

    static void register(Backend b) {
        Store st = b.store;

        b.route("GET", RECORDS, c -> page(records(st, c.user(), false), c.qInt("pageNum", 1)));
        b.route("GET", RECORDS + "/oneYear", c -> page(records(st, c.user(), true), c.qInt("pageNum", 1)));
        b.route("GET", RECORDS + "/timeline/month", c -> months(st, c, false));
        b.route("GET", RECORDS + "/timeline/month/oneYear", c -> months(st, c, true));
        b.route("GET", RECORDS + "/timeline/year", c -> year(st, c, false));
        b.route("GET", RECORDS + "/timeline/year/oneYear", c -> year(st, c, true));
        // The first upload: the year screens trim the empty months before it.
        b.route("GET", RECORDS + "/timeline/getLastUserPurchaseTime", c -> {
            List<Map<String, Object>> all = records(st, c.user(), null);
            return all.isEmpty() ? ""
                    : new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(new Date(uploadTime(all.get(all.size() - 1))));
        });

        b.route("GET", RECORDS + "/bills", c -> bills(st, c, false, false));
        b.route("GET", RECORDS + "/bills/oneYear", c -> bills(st, c, false, true));
        b.route("GET", RECORDS + "/bills/year/oneYear", c -> bills(st, c, true, null));
        b.route("GET", RECORDS + "/bills/oneYear/{quantum}", c -> bill(st, c.user(), c.var("quantum"), true));
        b.route("GET", RECORDS + "/bills/year/oneYear/{quantum}", c -> bill(st, c.user(), c.var("quantum"), null));
        b.route("GET", RECORDS + "/bills/{quantum}", c -> bill(st, c.user(), c.var("quantum"), false));

        b.route("GET", RECORDS + "/oneYear/{id}", c -> record(c.user(), c.var("id")));
        b.route("GET", RECORDS + "/{id}", c -> record(c.user(), c.var("id")));
        b.route("POST", RECORDS + "/{id}/complaints", c -> {
            Map<String, Object> r = record(c.user(), c.var("id"));
            if (status(r) != CHECK_FAILED) {
                throw new Backend.Fail(400, "只有审核未通过的小票可以申诉");
            }
            String reason = c.str("reason");
            r.put("recordStatus", APPEALING);
            r.put("complaint", reason == null ? "" : reason);
            return r;
        });
        b.route("POST", RECORDS + "/{id}/recognize-result", c -> {
            Map<String, Object> r = record(c.user(), c.var("id"));
            if (status(r) != CHECK_SUCCESS) {
                throw new Backend.Fail(400, "只有审核通过的小票可以修改");
            }
            String shopName = c.str("shopName");
            if (shopName == null) {
                throw new Backend.Fail(400, "请填写商家名称");
            }
            int totalPrice;
            try {
                totalPrice = Integer.parseInt(String.valueOf(c.str("totalPrice")));
            } catch (NumberFormatException e) {
                totalPrice = -1;
            }
            if (totalPrice < 0) {
                throw new Backend.Fail(400, "请填写正确的金额");
            }
            Date purchase = purchaseTime(c.str("purchaseTime"));
            if (purchase == null || purchase.getTime() > System.currentTimeMillis()) {
                throw new Backend.Fail(400, "请选择正确的购买时间");
            }
            r.put("recognizeResult", obj("shopName", shopName, "purchaseTime", Store.time(purchase.getTime()),
                    "totalPrice", totalPrice));
            return r;
        });
    }

    // ---- records as the upload and its audit leave them

    /** A new record, checking, newest first among the user's uploads. */
    static Map<String, Object> add(Store st, Store.User u, int billType, long uploadTime, String content,
                                   List<Map<String, Object>> uploadImgs, Map<String, Object> recognizeResult) {
        Map<String, Object> r = obj("id", st.nextId(), "billType", billType, "recordStatus", CHECKING,
                "content", content, "createTime", Store.time(uploadTime), "uploadTime", uploadTime,
                "uploadImgs", uploadImgs, "recognizeResult", recognizeResult);
        u.uploads.add(0, r);
        return r;
    }

    /**
     * Approves a record with the shop and amount read from it, or rejects it with a reason; either
     * way the user gets a notice that points at the record.
     */
    static void audit(Store st, Store.User u, Map<String, Object> r, boolean passed, String shopName, int totalPrice, String reason) {
        r.put("recordStatus", passed ? CHECK_SUCCESS : CHECK_FAILED);
        if (passed) {
            r.put("recognizeResult", obj("shopName", shopName, "purchaseTime", r.get("createTime"), "totalPrice", totalPrice));
        } else {
            r.put("auditContent", reason);
            r.put("firstViewAudit", obj("frontEndUrl", st.data.get("auditRuleUrl").getAsString()));
        }
        u.notices.add(0, obj("id", st.nextId(), "title", passed ? "小票审核通过" : "小票审核未通过",
                "content", "您" + r.get("createTime") + "上传的小票" + (passed ? "已审核通过" : "审核未通过：" + reason),
                "createTime", Store.time(System.currentTimeMillis()), "messageType", passed ? "AUDIT_SUCCEEDED" : "AUDIT_FAILED",
                "statusCode", 0, "relevanceId", r.get("id")));
    }

    private static Map<String, Object> record(Store.User u, String id) {
        for (Map<String, Object> r : u.uploads) {
            if (r.get("id").equals(id)) {
                return r;
            }
        }
        throw new Backend.Fail(404, "上传记录不存在");
    }

    /** The user's records, newest first: the archived ones, the recent ones, or (null) all. */
    private static List<Map<String, Object>> records(Store st, Store.User u, Boolean archived) {
        long cutoff = cutoff(st);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : u.uploads) {
            if (archived == null || archived == (uploadTime(r) < cutoff)) {
                out.add(r);
            }
        }
        out.sort((x, y) -> Long.compare(uploadTime(y), uploadTime(x)));
        return out;
    }

    /** The start of the oldest month whose uploads are not archived yet. */
    private static long cutoff(Store st) {
        Calendar month = monthOf(System.currentTimeMillis());
        month.add(Calendar.MONTH, 1 - (int) st.num("uploadRecentMonths"));
        return month.getTimeInMillis();
    }

    private static List<Map<String, Object>> page(List<Map<String, Object>> items, int pageNum) {
        int from = Math.min(items.size(), Math.max(0, pageNum - 1) * 10);
        return items.subList(from, Math.min(items.size(), from + 10));
    }

    // ---- timelines

    /**
     * The month timeStr ("yyyy-M", "yyyy-MM" or "yyyy年M月") alone (the archive's newest month at
     * the latest), or each month from it back to endTimeStr; loadFinished once no record is older.
     * A single month with no record at or before it gives an empty list. A range is filled from all records, whichever side of the archive
     * line its months are on: the month screen asks for the months up to a tapped year cell in two
     * ranges split six months back.
     */
    private static Map<String, Object> months(Store st, Backend.Call c, boolean archived) {
        boolean range = c.q("endTimeStr") != null;
        List<Map<String, Object>> recs = records(st, c.user(), archived);
        List<Map<String, Object>> shown = range ? records(st, c.user(), null) : recs;
        Calendar from = month(c.q("timeStr"), "timeStr");
        if (archived && !range && !from.before(monthOf(cutoff(st)))) {
            // the archive's months start below the line
            from = monthOf(cutoff(st));
            from.add(Calendar.MONTH, -1);
        }
        Calendar oldest = range ? month(c.q("endTimeStr"), "endTimeStr") : from;
        List<Object> list = new ArrayList<>();
        for (Calendar m = (Calendar) from.clone(); !m.before(oldest); m.add(Calendar.MONTH, -1)) {
            if (range || !recs.isEmpty() && uploadTime(recs.get(recs.size() - 1)) < next(m)) {
                list.add(monthData(shown, m));
            }
        }
        return obj("monthDataList", list, "loadFinished", olderThan(recs, oldest.getTimeInMillis()).isEmpty());
    }

    private static Map<String, Object> monthData(List<Map<String, Object>> recs, Calendar month) {
        List<Map<String, Object>> in = between(recs, month.getTimeInMillis(), next(month));
        List<Object> bills = new ArrayList<>();
        for (Map<String, Object> r : passed(in)) {
            bills.add(monthBill(r));
        }
        return obj("month", new SimpleDateFormat("yyyy年M月").format(month.getTime()),
                "noneAuditPass", !in.isEmpty() && bills.isEmpty(), "bills", bills);
    }

    /** The year timeStr as its 12 months, December first; loadFinished once no record is older. */
    private static Map<String, Object> year(Store st, Backend.Call c, boolean archived) {
        List<Map<String, Object>> recs = records(st, c.user(), archived);
        Calendar year = year(c.q("timeStr"), "timeStr");
        List<Object> months = new ArrayList<>();
        for (int m = 11; m >= 0; m--) {
            Calendar month = (Calendar) year.clone();
            month.set(Calendar.MONTH, m);
            List<Map<String, Object>> in = between(recs, month.getTimeInMillis(), next(month));
            List<Map<String, Object>> ok = passed(in);
            Map<String, Object> high = null;
            int amount = 0;
            for (Map<String, Object> r : ok) {
                amount += price(r);
                if (high == null || price(r) > price(high)) {
                    high = r;
                }
            }
            months.add(obj("month", (m + 1) + "月", "billCount", ok.size(), "monthAmount", amount,
                    "noneAuditPass", !in.isEmpty() && ok.isEmpty(), "mostHigh", high == null ? null : monthBill(high)));
        }
        return obj("yearData", obj("year", year.get(Calendar.YEAR) + "年", "monthData", months),
                "loadFinished", olderThan(recs, year.getTimeInMillis()).isEmpty());
    }

    /** An approved record as a row of the month timeline (UploadForMonthBean). */
    private static Map<String, Object> monthBill(Map<String, Object> r) {
        String bill = "";
        List<Object> goods = new ArrayList<>();
        for (Map<String, Object> img : imgs(r)) {
            if (((Number) img.get("imgType")).intValue() == 0) {
                goods.add(img.get("imgUrl"));
            } else if (bill.isEmpty()) {
                bill = (String) img.get("imgUrl");
            }
        }
        return obj("id", r.get("id"), "shopName", result(r).get("shopName"), "amount", price(r), "bill", bill,
                "content", r.get("content"), "createTime", r.get("createTime"), "imgs", goods);
    }

    // ---- bills

    /**
     * The bills (BillBean) from the month or year timeQuantumBegin back, newest first, 10 at most;
     * only periods with approved records count.
     */
    private static Map<String, Object> bills(Store st, Backend.Call c, boolean years, Boolean archived) {
        if (!(years ? "YEAR" : "MONTH").equals(c.q("billsType"))) {
            throw new Backend.Fail(400, "参数有误: billsType");
        }
        Calendar begin = years ? year(c.q("timeQuantumBegin"), "timeQuantumBegin") : month(c.q("timeQuantumBegin"), "timeQuantumBegin");
        long end = years ? nextYear(begin) : next(begin);
        Map<String, int[]> periods = new LinkedHashMap<>();
        for (Map<String, Object> r : passed(olderThan(records(st, c.user(), archived), end))) {
            String quantum = new SimpleDateFormat(years ? "yyyy" : "yyyy-MM").format(new Date(uploadTime(r)));
            int[] sum = periods.computeIfAbsent(quantum, k -> new int[2]);
            sum[0] += price(r);
            sum[1]++;
        }
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, int[]> e : periods.entrySet()) {
            if (list.size() < 10) {
                list.add(obj("timeQuantum", e.getKey(), "totalAmount", e.getValue()[0], "times", e.getValue()[1]));
            }
        }
        return obj("list", list, "finished", periods.size() <= 10);
    }

    /** One month's ("yyyy-MM") or year's ("yyyy") bill (BillDetailBean), by receipt type. */
    private static Map<String, Object> bill(Store st, Store.User u, String quantum, Boolean archived) {
        boolean isYear = quantum.matches("\\d{4}");
        Calendar from = isYear ? year(quantum, "timeQuantum") : month(quantum, "timeQuantum");
        long to = isYear ? nextYear(from) : next(from);
        List<Map<String, Object>> mine = passed(between(records(st, u, archived), from.getTimeInMillis(), to));
        int total = 0;
        int[][] types = new int[4][2];
        for (Map<String, Object> r : mine) {
            total += price(r);
            int type = ((Number) r.get("billType")).intValue();
            types[type][0] += price(r);
            types[type][1]++;
        }
        List<Object> consumeList = new ArrayList<>();
        for (int type : new int[]{1, 2, 3, 0}) {
            consumeList.add(obj("type", type, "times", types[type][1], "totalAmount", types[type][0]));
        }
        String period = new SimpleDateFormat(isYear ? "yyyy年" : "yyyy年M月").format(from.getTime());
        String winRate;
        if (mine.isEmpty()) {
            winRate = period + "暂无消费记录！快去拍小票吧";
        } else {
            int others = 0;
            int below = 0;
            for (Store.User other : st.users.values()) {
                if (other != u) {
                    int sum = 0;
                    for (Map<String, Object> r : passed(between(records(st, other, archived), from.getTimeInMillis(), to))) {
                        sum += price(r);
                    }
                    others++;
                    below += sum < total ? 1 : 0;
                }
            }
            winRate = period + "你的消费超过了" + (others == 0 ? 100 : below * 100 / others) + "%的拍客，继续加油！";
        }
        return obj("times", mine.size(), "totalAmount", total, "winRate", winRate, "consumeList", consumeList);
    }

    // ---- helpers

    private static int status(Map<String, Object> r) {
        return ((Number) r.get("recordStatus")).intValue();
    }

    private static long uploadTime(Map<String, Object> r) {
        return ((Number) r.get("uploadTime")).longValue();
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> result(Map<String, Object> r) {
        return (Map<String, Object>) r.get("recognizeResult");
    }

    private static int price(Map<String, Object> r) {
        return ((Number) result(r).get("totalPrice")).intValue();
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> imgs(Map<String, Object> r) {
        return r.get("uploadImgs") == null ? new ArrayList<>() : (List<Map<String, Object>>) r.get("uploadImgs");
    }

    private static List<Map<String, Object>> passed(List<Map<String, Object>> recs) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : recs) {
            if (status(r) == CHECK_SUCCESS) {
                out.add(r);
            }
        }
        return out;
    }

    private static List<Map<String, Object>> between(List<Map<String, Object>> recs, long from, long to) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : recs) {
            if (uploadTime(r) >= from && uploadTime(r) < to) {
                out.add(r);
            }
        }
        return out;
    }

    private static List<Map<String, Object>> olderThan(List<Map<String, Object>> recs, long time) {
        return between(recs, Long.MIN_VALUE, time);
    }

    private static Calendar monthOf(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    private static long next(Calendar month) {
        Calendar c = (Calendar) month.clone();
        c.add(Calendar.MONTH, 1);
        return c.getTimeInMillis();
    }

    private static long nextYear(Calendar year) {
        Calendar c = (Calendar) year.clone();
        c.add(Calendar.YEAR, 1);
        return c.getTimeInMillis();
    }

    /** The first day of the month "yyyy-M", "yyyy-MM" or "yyyy年M月". */
    private static Calendar month(String text, String name) {
        Matcher m = MONTH.matcher(text == null ? "" : text);
        int month = m.matches() ? Integer.parseInt(m.group(2)) : 0;
        if (month < 1 || month > 12) {
            throw new Backend.Fail(400, "参数有误: " + name);
        }
        Calendar c = monthOf(System.currentTimeMillis());
        c.set(Integer.parseInt(m.group(1)), month - 1, 1);
        return c;
    }

    /** January 1st of the year "yyyy". */
    private static Calendar year(String text, String name) {
        if (text == null || !text.matches("\\d{4}")) {
            throw new Backend.Fail(400, "参数有误: " + name);
        }
        return month(text + "-1", name);
    }

    /** "yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd HH:mm", or null. */
    private static Date purchaseTime(String text) {
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"}) {
            SimpleDateFormat format = new SimpleDateFormat(pattern);
            format.setLenient(false);
            try {
                if (text != null && text.length() == pattern.length()) {
                    return format.parse(text);
                }
            } catch (ParseException e) {
                return null;
            }
        }
        return null;
    }
}

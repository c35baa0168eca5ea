/*
 * Registers the account routes on Backend with b.route, each a lambda that reads the request
 * context and the shared Store and returns the answer, or throws Backend.Fail with a status and
 * message to refuse. Registration and password reset validate the phone and password format, the
 * re-register wait and the SMS code before consuming the code and changing the user. Logins create
 * a session through loginBean.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.Backend.obj;
import static backend.Backend.result;

/**
 * Account endpoints: SMS codes, registration, the three logins, tokens, profile, WeChat binding,
 * password, account deletion, regions, push id and privacy records.
 */
final class AccountRoutes {

    private static final String UAA = "/services/uaa/api";
    private static final String PROFILE = "/services/user-profile-service/api";

    private AccountRoutes() {
    }

    static void register(Backend b) {
        Store st = b.store;

        // ---- captcha: each challenge is answered with validate = hex MD5 of the challenge and
        // seccode = validate + "|solved" (the GeeTest stand-in in stubs/lib solves it so)
        b.route("GET", PROFILE + "/security/register", c -> {
            String challenge = Long.toHexString(Double.doubleToLongBits(Math.random())) + st.nextId();
            st.challenges.add(challenge);
            return obj("success", 1, "challenge", challenge, "gt", "stub", "new_captcha", true);
        });
        b.route("POST", PROFILE + "/security/v2", c ->
                obj("status", solved(st, c.str("geetest_challenge"), c.str("geetest_seccode")) ? "success" : "fail"));
        b.route("GET", PROFILE + "/security/validate", c -> {
            if (!solved(st, c.q("challenge"), c.q("seccode"))) {
                throw new Backend.Fail(400, "验证失败，请重试");
            }
            st.challenges.remove(c.q("challenge"));
            return "sess-" + st.nextId();
        });

        // ---- SMS codes and their checks
        b.route("GET", UAA + "/sms/register_code", c -> {
            String phone = phone(c.q("phone"));
            if (st.byPhone(phone) != null) {
                throw new Backend.Fail(400, "该手机号已注册");
            }
            st.sendSms(phone, "register");
            return obj("isMigrationUser", false);
        });
        b.route("GET", UAA + "/sms/resetpwd_code", c -> {
            String phone = phone(c.q("phone"));
            if (st.byPhone(phone) == null) {
                throw new Backend.Fail(400, "该手机号未注册");
            }
            st.sendSms(phone, "reset password");
            return obj();
        });
        b.route("GET", UAA + "/sms/exchange_code", c -> {
            Store.User u = c.user();
            if (!u.phone.equals(c.q("phone"))) {
                throw new Backend.Fail(400, "请使用本账号绑定的手机号");
            }
            st.sendSms(u.phone, "exchange");
            return obj();
        });
        Backend.Route check = c -> {
            checkSms(st, c.str("mobile"), c.str("code"));
            return obj();
        };
        b.route("POST", UAA + "/users/sign_up_check", check);
        b.route("POST", UAA + "/users/forget_pwd_check", check);
        b.route("POST", UAA + "/users/exchange_check", check);
        b.route("GET", UAA + "/UserCancelRecord/whetherRegister/{phone}", c -> {
            long days = st.reRegisterDaysLeft(c.var("phone"));
            return days == 0 ? result(true, "")
                    : result(false, "该手机号注销未满" + st.num("reRegisterDays") + "天，请" + days + "天后再注册");
        });

        // ---- registration and password reset
        b.route("POST", UAA + "/users/sign_up", c -> {
            String phone = phone(c.str("mobile"));
            String password = password(c.str("password"));
            String inviter = inviter(st, c.str("invitationCode"));
            mayRegister(st, phone);
            checkSms(st, phone, c.str("code"));
            st.useSms(phone);
            Store.User u = st.addUser(phone, password);
            u.invitedBy = inviter;
            return obj("id", u.id, "mobile", u.phone);
        });
        b.route("POST", UAA + "/users/wechat_register", c -> {
            String phone = phone(c.str("mobile"));
            String password = password(c.str("password"));
            String openid = openid(c.str("code"));
            String inviter = inviter(st, c.str("invitationCode"));
            mayRegister(st, phone);
            if (st.byOpenid(openid) != null) {
                throw new Backend.Fail(400, "该微信已绑定其他手机号");
            }
            checkSms(st, phone, c.str("mobileCode"));
            st.useSms(phone);
            Store.User u = st.addUser(phone, password);
            u.openid = openid;
            u.invitedBy = inviter;
            return obj("id", u.id, "mobile", u.phone);
        });
        b.route("POST", UAA + "/users/forget_reset_pwd", c -> {
            String phone = phone(c.str("mobile"));
            String password = password(c.str("password") != null ? c.str("password") : c.str("newPassword"));
            Store.User u = st.byPhone(phone);
            if (u == null) {
                throw new Backend.Fail(400, "该手机号未注册");
            }
            checkSms(st, phone, c.str("code"));
            st.useSms(phone);
            u.password = password;
            st.revokeAll(u);
            return obj();
        });

        // ---- logins and tokens
        b.route("POST", "/auth/login", c -> {
            String grant = c.str("grant_type");
            if ("password".equals(grant)) {
                Store.User u = st.byPhone(String.valueOf(c.str("username")));
                if (u == null || !u.password.equals(c.str("password"))) {
                    throw new Backend.Fail(400, "手机号或密码有误");
                }
                return loginBean(st, u);
            }
            if ("wechat_code".equals(grant)) {
                Store.User u = st.byOpenid(openid(c.str("code")));
                if (u == null) {
                    throw new Backend.Fail(401, "该微信未绑定手机号");
                }
                return loginBean(st, u);
            }
            throw new Backend.Fail(400, "不支持的登录方式");
        });
        b.route("POST", "/auth/operations/login", c -> {
            String token = c.str("accessToken");
            if (token == null || !token.startsWith("onekey:") || !token.substring(7).matches("1\\d{10}")) {
                throw new Backend.Fail(400, "一键登录认证失败，请使用其他方式登录");
            }
            String phone = token.substring(7);
            Store.User u = st.byPhone(phone);
            return obj("userLoginToken", u == null ? null : loginBean(st, u), "userPhone", phone);
        });
        b.route("POST", "/auth/token-refresh", c -> {
            Store.Session s = st.refresh(c.header("Refresh-Token"));
            if (s == null) {
                throw new Backend.Fail(401, "登录已失效，请重新登录");
            }
            return obj("access_token", s.access, "token_type", "bearer", "refresh_token", s.refresh,
                    "expires_in", st.num("tokenSeconds"));
        });
        b.route("POST", "/auth/logout", c -> {
            c.user();
            st.revoke(st.session(c.token()));
            return null;
        });

        // ---- profile
        b.route("GET", PROFILE + "/users/info", c -> userInfo(c.user()));
        b.route("PUT", PROFILE + "/users/info", c -> {
            Store.User u = c.user();
            JsonObject in = c.json();
            for (Map.Entry<String, JsonElement> e : in.entrySet()) {
                String v = e.getValue().isJsonNull() ? null : e.getValue().getAsString();
                switch (e.getKey()) {
                    case "nickName":
                        if (v == null || !v.matches("[A-Za-z0-9\\u4e00-\\u9fa5]{1,20}")) {
                            throw new Backend.Fail(400, "只可以填写英文、汉字、数字");
                        }
                        u.nickName = v;
                        break;
                    case "gender":
                        if (!"1".equals(v) && !"2".equals(v)) {
                            throw new Backend.Fail(400, "性别有误");
                        }
                        u.gender = Integer.valueOf(v);
                        break;
                    case "birthDate":
                        u.birthDate = birthDate(v);
                        break;
                    case "provinceCode":
                        u.province = v;
                        break;
                    case "prefectureCode":
                        u.prefecture = v;
                        break;
                    case "countyCode":
                        u.county = v;
                        break;
                    case "lon":
                        u.lon = v;
                        break;
                    case "lat":
                        u.lat = v;
                        break;
                    case "avatar":
                        u.avatar = v;
                        break;
                    default:
                        throw new Backend.Fail(400, "不支持修改的字段: " + e.getKey());
                }
            }
            return userInfo(u);
        });
        b.route("GET", "/services/user-profile-service/api/UserProfileQuota/isQuotaByPrefectureCode", c -> {
            Store.User me = c.user();
            String province = c.q("provinceCode");
            String prefecture = c.q("prefectureCode");
            int taken = 0;
            for (Store.User u : st.users.values()) {
                if (u != me && eq(u.province, province) && eq(u.prefecture, prefecture)) {
                    taken++;
                }
            }
            long quota = quota(st, prefecture);
            return taken < quota ? result(true, "")
                    : result(false, "您所在地区（" + prefecture + "）的注册名额已满，敬请期待名额开放");
        });
        b.route("GET", PROFILE + "/users/get-address", c -> {
            double lng = c.qDouble("lng");
            double lat = c.qDouble("lat");
            JsonObject best = null;
            double bestDist = Double.MAX_VALUE;
            for (JsonElement e : st.list("regions")) {
                JsonObject r = e.getAsJsonObject();
                double dx = r.get("lng").getAsDouble() - lng;
                double dy = r.get("lat").getAsDouble() - lat;
                if (dx * dx + dy * dy < bestDist) {
                    bestDist = dx * dx + dy * dy;
                    best = r;
                }
            }
            return obj("province", best.get("province"), "prefecture", best.get("prefecture"), "county", best.get("county"));
        });
        b.route("GET", PROFILE + "/users/city_list", c -> obj("provinceList", cityTree(st)));
        b.route("POST", PROFILE + "/users/pass-privacy-auth", c -> {
            Store.User u = c.user();
            JsonObject in = c.json();
            Map<String, Object> rec = obj("id", st.nextId(), "userId", u.id,
                    "empowerTime", text(in, "empowerTime"), "empowerResult", text(in, "empowerResult"),
                    "empowerMode", text(in, "empowerMode"), "appVersion", text(in, "appVersion"));
            u.privacyRecords.add(rec);
            return rec;
        });
        b.route("POST", PROFILE + "/client/login-records", c -> {
            c.user().lastLogin = System.currentTimeMillis();
            return null;
        });
        b.route("POST", "/services/notification/api/app/user-devices", c -> {
            Store.User u = c.user();
            String id = c.str("regstrationId");
            if (id == null) {
                throw new Backend.Fail(400, "registrationId 为空");
            }
            u.pushId = id;
            return null;
        });

        // ---- WeChat, password, account deletion
        b.route("POST", UAA + "/users/wechat_bind", c -> {
            Store.User u = c.user();
            String openid = openid(c.str("code"));
            Store.User other = st.byOpenid(openid);
            if (other == u) {
                throw new Backend.Fail(400, "已绑定该微信");
            }
            if (other != null) {
                throw new Backend.Fail(400, "该微信已绑定其他账号");
            }
            if (u.openid != null) {
                throw new Backend.Fail(400, "已绑定微信，请先解绑");
            }
            u.openid = openid;
            return "绑定成功";
        });
        b.route("DELETE", UAA + "/users/wechat_unbind", c -> {
            Store.User u = c.user();
            if (u.openid == null) {
                throw new Backend.Fail(400, "未绑定微信");
            }
            u.openid = null;
            return "解绑成功";
        });
        b.route("POST", UAA + "/users/change_password", c -> {
            Store.User u = c.user();
            if (!u.password.equals(c.str("password"))) {
                throw new Backend.Fail(400, "原密码错误");
            }
            String password = password(c.str("newPassword"));
            if (password.equals(u.password)) {
                throw new Backend.Fail(400, "新旧密码不能一致");
            }
            u.password = password;
            st.revokeAll(u);
            return obj();
        });
        b.route("POST", UAA + "/UserCancelRecord", c -> {
            Store.User u = c.user();
            st.removeUser(u);
            return obj("phone", u.phone, "cancelTime", c.str("cancelTime"), "cancelMode", c.str("cancelMode"));
        });
    }

    // ---- answers

    static Map<String, Object> loginBean(Store st, Store.User u) {
        Store.Session s = st.newSession(u);
        JsonObject level = st.levelOf(u.exp);
        return obj("access_token", s.access, "token_type", "bearer", "refresh_token", s.refresh,
                "expires_in", st.num("tokenSeconds"), "userName", u.phone, "userId", u.id, "nickName", u.nickName,
                "level", level.get("level"), "levelName", level.get("name"), "paimi", u.paimi);
    }

    static Map<String, Object> userInfo(Store.User u) {
        return obj("id", u.id, "username", u.phone, "nickName", u.nickName, "avatar", u.avatar, "gender", u.gender,
                "birthDate", u.birthDate, "provinceCode", u.province, "prefectureCode", u.prefecture,
                "countyCode", u.county, "createTime", u.createTime, "selfInvitationCode", u.inviteCode,
                "userGroupIds", "",
                "wechatUser", u.openid == null ? null : obj("openid", u.openid, "nickname", "微信用户" + u.openid));
    }

    private static List<Object> cityTree(Store st) {
        Map<String, Map<String, List<String>>> tree = new LinkedHashMap<>();
        for (JsonElement e : st.list("regions")) {
            JsonObject r = e.getAsJsonObject();
            tree.computeIfAbsent(r.get("province").getAsString(), k -> new LinkedHashMap<>())
                    .computeIfAbsent(r.get("prefecture").getAsString(), k -> new ArrayList<>())
                    .add(r.get("county").getAsString());
        }
        List<Object> provinces = new ArrayList<>();
        for (Map.Entry<String, Map<String, List<String>>> p : tree.entrySet()) {
            List<Object> cities = new ArrayList<>();
            for (Map.Entry<String, List<String>> city : p.getValue().entrySet()) {
                cities.add(obj("name", city.getKey(), "areaList", city.getValue()));
            }
            provinces.add(obj("name", p.getKey(), "cityList", cities));
        }
        return provinces;
    }

    // ---- checks

    private static String phone(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw new Backend.Fail(400, "手机号格式有误");
        }
        return phone;
    }

    private static String password(String password) {
        if (password == null || password.length() < 6 || password.length() > 20) {
            throw new Backend.Fail(400, "密码格式有误");
        }
        if (!password.matches(".*\\d.*") || !password.matches(".*[A-Za-z].*")) {
            throw new Backend.Fail(400, "密码需要同时包含数字和字母");
        }
        return password;
    }

    /** The WeChat SDK stand-in's code is "wx:" + openid. */
    private static String openid(String code) {
        if (code == null || !code.startsWith("wx:") || code.length() == 3) {
            throw new Backend.Fail(400, "微信授权失败，请重试");
        }
        return code.substring(3);
    }

    private static void checkSms(Store st, String phone, String code) {
        if (!st.smsMatches(phone, code)) {
            throw new Backend.Fail(400, "验证码错误");
        }
    }

    private static void mayRegister(Store st, String phone) {
        if (st.byPhone(phone) != null) {
            throw new Backend.Fail(400, "该手机号已注册");
        }
        if (st.reRegisterDaysLeft(phone) > 0) {
            throw new Backend.Fail(400, "该手机号注销未满" + st.num("reRegisterDays") + "天，暂不能注册");
        }
    }

    /** The inviter's user id for an invitation code, or null without a code. */
    private static String inviter(Store st, String code) {
        if (code == null) {
            return null;
        }
        Store.User u = st.byInviteCode(code);
        if (u == null) {
            throw new Backend.Fail(400, "邀请码不存在");
        }
        return u.id;
    }

    private static long quota(Store st, String prefecture) {
        JsonObject quotas = st.data.getAsJsonObject("prefectureQuota");
        JsonElement q = quotas.get(prefecture == null ? "" : prefecture);
        return (q != null ? q : quotas.get("default")).getAsLong();
    }

    private static Long birthDate(String v) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
            f.setLenient(false);
            return f.parse(v).getTime();
        } catch (ParseException | NullPointerException e) {
            throw new Backend.Fail(400, "出生日期格式有误");
        }
    }

    private static boolean eq(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static boolean solved(Store st, String challenge, String seccode) throws Exception {
        if (challenge == null || seccode == null || !st.challenges.contains(challenge)) {
            return false;
        }
        byte[] md5 = java.security.MessageDigest.getInstance("MD5").digest(challenge.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        return seccode.equals(String.format("%032x", new java.math.BigInteger(1, md5)) + "|solved");
    }
}

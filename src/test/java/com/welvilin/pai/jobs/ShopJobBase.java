package com.welvilin.pai.jobs;

import android.app.Dialog;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.welvilin.pai.App;
import com.welvilin.pai.AppTest;
import com.welvilin.pai.R;

import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import host.Page;


/** What the shop, coupon and red-packet jobs share: a user with points, the exchange steps, the H5 bridge. */
abstract class ShopJobBase extends AppTest {
    static final String PHONE = "13900000001";

    /** A user with these points and experience (and WeChat "wx1" if asked) logs in; returns the user id. */
    String loginWith(int paimi, int exp, boolean wechat) {
        String id = backend.addUser(PHONE, "abc12345", "小明");
        backend.award(id, paimi, exp, "系统奖励");
        if (wechat) {
            backend.bindWechat(id, "wx1");
        }
        login(PHONE, "abc12345");
        return id;
    }

    /** In DuihuanDialog: "exchange", the captcha, then the SMS code the backend sent, as the user types it. */
    void confirmExchange() {
        host.click("duihuan_tv");
        host.type("et_verify_code", backend.smsCode(PHONE));
        host.click("btn_next");
    }

    /**
     * Taps the view of that id in the open dialog that shows the text (home may open several at once),
     * after closing the pop-ups over it that have a close button.
     */
    void clickInDialog(String text, String id) {
        for (Dialog top = host.dialog(); top != null && !shows(top.getWindow().getDecorView(), text)
                && top.findViewById(R.id.close_btn) != null; top = host.dialog()) {
            host.tap(top.findViewById(R.id.close_btn));
        }
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            View root = dialog.getWindow().getDecorView();
            if (dialog.isShowing() && shows(root, text)) {
                host.tap(root.findViewById(host.app().getResources().getIdentifier(id, "id", host.app().getPackageName())));
                return;
            }
        }
        throw new IllegalStateException("no dialog shows " + text);
    }

    private boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** Scrolls the screen's lists until a view with that text or id shows; returns it (null if none). */
    View scrollTo(String textOrId) {
        RecyclerView rv = list(host.current().getWindow().getDecorView());
        for (int i = 0; host.find(textOrId) == null && rv != null && i < rv.getAdapter().getItemCount(); i++) {
            rv.scrollToPosition(i);
            host.settle(200);
        }
        return host.find(textOrId);
    }

    /** The list row (a RecyclerView's child) that shows the given text or id, scrolled wholly onto the screen. */
    View row(String textOrId) {
        View v = scrollTo(textOrId);
        while (v != null && !(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        if (v != null) {
            v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
            host.settle(200);
        }
        return v;
    }

    /** The screen's own view of that id, not one in a list row. */
    <T extends View> T screen(String id) {
        return own(host.current().getWindow().getDecorView(),
                host.app().getResources().getIdentifier(id, "id", host.app().getPackageName()));
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T own(View view, int id) {
        if (view.getId() == id) {
            return (T) view;
        }
        for (int i = 0; view instanceof ViewGroup && !(view instanceof RecyclerView) && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = own(((ViewGroup) view).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The view of that id inside a row. */
    <T extends View> T in(View row, String id) {
        return row.findViewById(host.app().getResources().getIdentifier(id, "id", host.app().getPackageName()));
    }

    private RecyclerView list(View view) {
        if (view instanceof RecyclerView && view.getVisibility() == View.VISIBLE) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView rv = list(((ViewGroup) view).getChildAt(i));
            if (rv != null) {
                return rv;
            }
        }
        return null;
    }

    /** Calls the WebView page's bridge (window.js2android) as the H5 page does. */
    Object js(String method, Object... args) {
        return Page.call(host, method, args);
    }

    /** A call to the backend with the app's token, as another screen, device or H5 page makes it. */
    JsonElement api(String method, String path, String body) throws Exception {
        return api(App.get().getToken(), method, path, body);
    }

    JsonElement api(String token, String method, String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:8765" + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Authorization", "Bearer " + token);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        for (int b; in != null && (b = in.read()) >= 0; ) {
            buf.write(b);
        }
        String text = buf.toString("UTF-8");
        return text.isEmpty() ? null : JsonParser.parseString(text);
    }

    /** Exchanges a gift from another device of the user, as DuihuanDialog does. */
    JsonElement order(String goodsId) throws Exception {
        return api("POST", "/services/shop-service/api/goods/order", "{\"goodsId\":\"" + goodsId + "\",\"userPhone\":\"" + PHONE + "\"}");
    }

    /** From the home screen: the points, the gift shop, and there the user's exchange orders. */
    void openOrders() {
        host.click("layout_available_paimi");
        host.click("tv_redeem_reward");
        host.click("my_exchange");
    }

    int balance() throws Exception {
        return api("GET", "/services/user-profile-service/api/balance", null).getAsInt();
    }
}

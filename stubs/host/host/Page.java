/*
 * Stand-in for the scripts of the H5 pages the app opens in its WebView, which this host's WebView engine does not
 * run: a page's call into the app's bridge (the "js2android" object the page sees), and the lucky-draw page's script,
 * which draws on the backend with the page's coupon and shows the prize through the bridge.
 */
package host;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;

import static org.robolectric.Shadows.shadowOf;

public class Page {

    private Page() {
    }

    /**
     * The open page calls its bridge's method with the arguments, as its script does (text arguments are read
     * as the method's boolean or int where it takes one); returns what the method returns.
     */
    public static Object call(Host host, String method, Object... args) {
        Object bridge = shadowOf(webView(host)).getJavascriptInterface("js2android");
        for (Method m : bridge.getClass().getMethods()) {
            if (!m.getName().equals(method) || m.getParameterCount() != args.length) continue;
            Object[] values = new Object[args.length];
            for (int i = 0; i < args.length; i++) {
                Class<?> type = m.getParameterTypes()[i];
                values[i] = !(args[i] instanceof String) ? args[i]
                        : type == boolean.class ? Boolean.valueOf((String) args[i])
                        : type == int.class ? Integer.valueOf((String) args[i]) : args[i];
            }
            try {
                Object result = m.invoke(bridge, values);
                host.settle();
                return result;
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            } catch (InvocationTargetException e) {
                throw new IllegalStateException(e.getCause());
            }
        }
        throw new IllegalArgumentException("the page's bridge has no " + method + " taking " + args.length + " arguments");
    }

    /**
     * The lucky-draw page's script: it reads the coupon the app gives it, draws with it on the app's
     * backend (with the user's token from the bridge), shows the prize through the bridge and lets go of the
     * coupon. Returns the backend's answer, or that the page holds no coupon.
     */
    public static String luckyDraw(Host host) {
        String coupon = (String) call(host, "getLuckyDrawId");
        if (coupon == null) return "no coupon to draw with";
        // The page's script calls the app's backend, whose address the app's base_url names.
        String backend = host.app().getString(host.app().getResources().getIdentifier("base_url", "string", host.app().getPackageName()));
        String answer;
        int status;
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(backend + "services/cms-service/api/client/coupons/" + coupon + "/lucky-draw").openConnection();
            c.setRequestMethod("POST");
            c.setRequestProperty("Authorization", (String) call(host, "getToken"));
            status = c.getResponseCode();
            InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            for (int b; in != null && (b = in.read()) >= 0; ) body.write(b);
            answer = body.toString("UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        if (status >= 400) return answer;
        JsonObject prize = JsonParser.parseString(answer).getAsJsonObject();
        String type = prize.get("type").getAsString();
        if ("PAIMI".equals(type)) call(host, "showGetPaimiDialog", prize.get("value").getAsString());
        else if ("EXP".equals(type)) call(host, "showGetExperienceDialog", prize.get("value").getAsString());
        else call(host, "showGetNothingDialog");
        call(host, "resetLuckyDrawId");
        return answer;
    }

    /** The WebView of the current screen. */
    private static WebView webView(Host host) {
        WebView web = find(host.current().getWindow().getDecorView());
        if (web == null) throw new IllegalStateException("no page is open on " + host.describe());
        return web;
    }

    private static WebView find(View view) {
        if (view instanceof WebView) return (WebView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}

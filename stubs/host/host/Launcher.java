/*
 * The README's start command: starts the stubs/ backend on this machine, launches the app in its host
 * (Robolectric, from the manifest's launcher) and prints each screen. Steps come from -Dsteps, separated
 * by ";": "click:<text or id>" (a finger's tap; "<text or id>@<text>" is the one nearest to that text), "scroll:<text
 * or id>" (scrolls it into view), "back" (the back key),
 * "permissions:<allow|refuse>" (how the user answers the permission dialogs from then on, allow at first),
 * "type:<id>=<text>", "code:<id>=<phone>" (types the SMS code the backend last sent to that phone, as the user
 * reads it off the phone), "wait:<ms>"; the device has WeChat (stubs/host's WechatApp), whose user answers with
 * "wechat-login:<openid>" (empty: backs out) and "wechat-share:<sent|cancel>". The push service delivers what the
 * backend pushes to the signed-in user: "push:notice:<type>:<title>:<content>" (a notice and its notification),
 * "push:agent:<text>" (a customer-service agent's answer), "push:kick" (KICK_USER), and "push:open" is the user
 * tapping the last notification.
 * "audit:pass[:<shop>=<yuan>]" and "audit:fail:<reason>" are the backend's operators auditing the receipt (or photo task) that
 * has waited longest; "share-images:<n>" shares n of the gallery's screenshots into the app.
 * "page:<method>:<arg>:..." is the open page's script calling that method of the app's bridge ("js2android"),
 * and "page:lucky-draw" the lucky-draw page's script drawing with its coupon (stubs/host's Page).
 * -Duser=phone:password adds that user to the backend with a complete profile (-Dpaimi, -Dexp and -Dwechat give
 * it points, experience and a WeChat account).
 */
package host;

import backend.Backend;

import com.google.gson.Gson;

import cn.jpush.android.api.JPushInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void run() {
        Backend backend = Backend.start(Integer.parseInt(System.getProperty("port", "8765")));
        backend.seed(System.getProperty("user"));
        try {
            Host host = new Host();
            WechatApp.install(host);
            host.launch();
            System.out.println(host.describe());
            String notification = null;
            for (String step : System.getProperty("steps", "").split(";")) {
                if (step.isEmpty()) continue;
                String arg = step.substring(step.indexOf(':') + 1);
                if (step.startsWith("click:")) {
                    host.click(arg);
                } else if (step.startsWith("permissions:")) {
                    host.allowsPermissions = "allow".equals(arg);
                } else if (step.equals("back")) {
                    host.back();
                } else if (step.startsWith("scroll:")) {
                    host.scroll(arg);
                } else if (step.startsWith("type:")) {
                    host.type(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1));
                } else if (step.startsWith("code:")) {
                    host.type(arg.substring(0, arg.indexOf('=')), backend.smsCode(arg.substring(arg.indexOf('=') + 1)));
                } else if (step.startsWith("wechat-login:")) {
                    WechatApp.answerLogin(host, arg.isEmpty() ? null : arg);
                } else if (step.startsWith("wechat-share:")) {
                    WechatApp.answerShare(host, "sent".equals(arg));
                } else if (step.startsWith("push:")) {
                    String user = backend.pushUser(JPushInterface.getRegistrationID(host.app()));
                    String[] parts = arg.split(":", 4);
                    if ("notice".equals(parts[0])) {
                        backend.notice(user, parts[1], parts[2], parts[3], null);
                        notification = new Gson().toJson(Collections.singletonMap("type", parts[1]));
                        Push.notification(host, notification);
                    } else if ("agent".equals(parts[0])) {
                        notification = backend.kefuReply(user, arg.substring("agent:".length()));
                        Push.notification(host, notification);
                    } else if ("kick".equals(parts[0])) {
                        Push.message(host, "KICK_USER");
                    } else if ("open".equals(parts[0])) {
                        Push.open(host, notification);
                    }
                } else if (step.startsWith("audit:")) {
                    String[] parts = arg.split(":", 2);
                    String[] read = parts.length > 1 && "pass".equals(parts[0]) ? parts[1].split("=") : null;
                    System.out.println("audited: " + backend.audit("pass".equals(parts[0]), read == null ? null : read[0],
                            read == null ? 0 : Math.round(Float.parseFloat(read[1]) * 100), "fail".equals(parts[0]) ? parts[1] : null));
                } else if (step.equals("page:lucky-draw")) {
                    System.out.println("the page drew: " + Page.luckyDraw(host));
                } else if (step.startsWith("page:")) {
                    String[] parts = arg.split(":", -1);
                    System.out.println("the page's call returned: " + Page.call(host, parts[0], (Object[]) Arrays.copyOfRange(parts, 1, parts.length)));
                } else if (step.startsWith("share-images:")) {
                    Gallery.share(host, Integer.parseInt(arg));
                } else if (step.startsWith("wait:")) {
                    host.settle(Long.parseLong(arg));
                }
                System.out.println("> " + step + "\n" + host.describe());
            }
        } finally {
            backend.stop();
        }
    }
}

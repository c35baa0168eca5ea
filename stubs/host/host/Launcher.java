/*
 * The README's start command: starts the stubs/ backend on this machine, launches the app in its host
 * (Robolectric, from the manifest's launcher) and prints each screen. Steps come from -Dsteps, separated
 * by ";": "click:<text or id>" (a finger's tap), "scroll:<text or id>" (scrolls it into view), "type:<id>=<text>",
 * "code:<id>=<phone>" (types the SMS code the backend last sent to that phone, as the user reads it off the
 * phone), "wait:<ms>"; the device has WeChat (stubs/host's
 * WechatApp), whose user answers with "wechat-login:<openid>" (empty: backs out) and
 * "wechat-share:<sent|cancel>". -Duser=phone:password adds that user to the backend with a complete profile
 * (-Dpaimi, -Dexp and -Dwechat give it points, experience and a WeChat account).
 */
package host;

import backend.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
            for (String step : System.getProperty("steps", "").split(";")) {
                if (step.isEmpty()) continue;
                String arg = step.substring(step.indexOf(':') + 1);
                if (step.startsWith("click:")) {
                    host.click(arg);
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

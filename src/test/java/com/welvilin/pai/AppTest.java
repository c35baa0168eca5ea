package com.welvilin.pai;

import android.app.Dialog;
import android.support.v4.content.FileProvider;
import android.widget.TextView;

import com.welvilin.pai.utils.Constant;
import com.welvilin.pai.utils.DataPreferences;

import de.greenrobot.event.EventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Map;

import backend.Backend;
import host.Host;

/** Runs the app in its host against the stubs/ backend on the port the app's base_url names. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected Backend backend;
    protected final Host host = new Host();

    @Before
    public void startBackend() throws ReflectiveOperationException {
        backend = Backend.start(8765);
        // Each test is a new process: FileProvider must not keep the roots of the last test's data folder.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // Nor does the app keep the last test's "first login after the profile wizard", nor its screens'
        // event subscriptions (a second host's screens stay open).
        Constant.isOne = false;
        Field events = EventBus.class.getDeclaredField("defaultInstance");
        events.setAccessible(true);
        events.set(null, null);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /**
     * A user who agreed to the privacy policy before opens the app and logs in with phone and password,
     * turning down the update the app offers on the login screen and again on the home screen.
     */
    protected void login(String phone, String password) {
        DataPreferences.setParam(host.app(), "agreePrivacyPolicy", true);
        host.launch();
        host.settle(6000);
        declineUpdate();
        host.type("login_phone", phone);
        host.type("login_psw", password);
        host.click("login_btn");
        declineUpdate();
    }

    /** The user turns down the app's update offer when it is the dialog on top. */
    protected void declineUpdate() {
        Dialog top = host.dialog();
        TextView message = top == null ? null : top.findViewById(android.R.id.message);
        if (message != null && message.getText().toString().startsWith("发现新版本")) {
            host.click("取消");
        }
    }

    /**
     * The user closes what pops up over the home screen, the top one first: a new badge (its close
     * button), a new coupon (the back key) and the update offer (turned down). Returns what the screen
     * showed before each was closed.
     */
    protected String closePopups() {
        StringBuilder shown = new StringBuilder();
        for (Dialog top = host.dialog(); top != null; top = host.dialog()) {
            shown.append(host.describe()).append('\n');
            TextView message = top.findViewById(android.R.id.message);
            if (top.findViewById(R.id.close_btn) != null) {
                host.tap(top.findViewById(R.id.close_btn));
            } else if (top.findViewById(R.id.ok_btn) != null) {
                top.onBackPressed();
                host.settle();
            } else if (message != null && message.getText().toString().startsWith("发现新版本")) {
                host.click("取消");
            } else {
                break;
            }
        }
        return shown.toString();
    }

    /** From home, a tap on the avatar opens settings; the first visit's tip on the coupon entry is tapped away. */
    protected void openSettings() {
        host.click("avatar_img");
        if (host.find("领取的卡券在这里查看") != null) host.click("领取的卡券在这里查看");
    }

    /** A user with a complete profile who has used the app before, logged in: the app shows MainActivity. */
    protected String loginAsNewUser() {
        String id = backend.addUser("13900000001", "abc12345", "小明");
        login("13900000001", "abc12345");
        return id;
    }

    /** The test's screens close with it, so none of them hears the next test's events. */
    @After
    public void closeApp() {
        host.quit();
    }
}

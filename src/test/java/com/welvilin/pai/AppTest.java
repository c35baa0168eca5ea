package com.welvilin.pai;

import android.support.v4.content.FileProvider;

import com.welvilin.pai.utils.DataPreferences;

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
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** A user who agreed to the privacy policy before opens the app and logs in with phone and password. */
    protected void login(String phone, String password) {
        DataPreferences.setParam(host.app(), "agreePrivacyPolicy", true);
        host.launch();
        host.settle(6000);
        // The login screen offers the backend's newer version first; the user turns it down.
        if (host.find("取消") != null) host.click("取消");
        host.type("login_phone", phone);
        host.type("login_psw", password);
        host.click("login_btn");
    }

    /** A new user with a complete profile, logged in: the app shows MainActivity. */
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

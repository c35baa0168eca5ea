/*
 * Checks one-tap login with the number set in the ONEKEY_PHONE system property. A number the
 * backend knows logs in, an unknown one opens registration with the number filled in, and an empty
 * one hides the one-tap button. oneTap sets the property, opens login and confirms with the masked
 * number. The @After step clears the property so it cannot reach later tests.
 */
package com.welvilin.pai.jobs;

import android.view.View;
import android.widget.EditText;

import com.welvilin.pai.ui.activity.MainActivity;
import com.welvilin.pai.ui.activity.RegisterActivity;
import com.welvilin.pai.utils.UserInfoUtils;

import org.junit.After;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** One-tap login with the SIM's number (the one-key stand-in reads it from ONEKEY_PHONE). */
public class OneTapLoginTest extends AccountTest {

    @After
    public void simRemoved() {
        System.clearProperty("ONEKEY_PHONE");
    }

    private void oneTap(String simNumber) {
        System.setProperty("ONEKEY_PHONE", simNumber);
        openLogin();
        host.click("login_one_key");
        // The number shows masked to its first three and last four digits, as 13900000001 becomes
        // 139****0001.
        assertTrue(host.describe(), host.describe().contains("139****0001") || host.describe().contains("139****0009"));
        host.click("本机号码一键登录");
    }

    @Test
    public void knownNumberLogsIn() {
        backend.addUser("13900000001", "abc12345", "小明");
        oneTap("13900000001");
        assertTrue(host.describe(), host.current() instanceof MainActivity);
        assertEquals("13900000001", UserInfoUtils.getUserInfo(host.app()).getUserName());
    }

    @Test
    public void unknownNumberGoesToRegisterWithIt() {
        oneTap("13900000009");
        assertTrue(host.describe(), host.current() instanceof RegisterActivity);
        assertEquals("13900000009", ((EditText) host.find("phone_et")).getText().toString());
    }

    @Test
    public void withoutSimThereIsNoOneTap() {
        // An empty number counts as no SIM, and the one-tap entry is GONE.
        System.setProperty("ONEKEY_PHONE", "");
        openLogin();
        assertEquals(View.GONE, host.current().findViewById(com.welvilin.pai.R.id.login_one_key).getVisibility());
    }
}

/*
 * Checks the phone-and-password login screen. A user with a complete profile lands on the main
 * screen, and a freshly signed-up one lands on the first profile-wizard step. Each form mistake
 * raises its own toast, and a wrong password is then refused by the backend. Accounts come from
 * loginAsNewUser, signUp or backend.addUser, and openLogin runs before anything is typed into the
 * form.
 */
package com.welvilin.pai.jobs;

import com.welvilin.pai.ui.activity.InformationNameActivity;
import com.welvilin.pai.ui.activity.LoginActivity;
import com.welvilin.pai.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Log in with phone and password. */
public class PasswordLoginTest extends AccountTest {

    @Test
    public void completeProfileOpensMain() {
        loginAsNewUser();
        assertTrue(host.describe(), host.current() instanceof MainActivity);
    }

    @Test
    public void emptyProfileOpensWizard() {
        // signUp alone leaves the profile empty, which is what sends this login to the name step
        // instead of home.
        signUp("13900000004", "abc12345");
        openLogin();
        host.type("login_phone", "13900000004");
        host.type("login_psw", "abc12345");
        host.click("login_btn");
        assertTrue(host.describe(), host.current() instanceof InformationNameActivity);
    }

    @Test
    public void formMistakesAndWrongPasswordAreToldBeforeAnyLogin() {
        backend.addUser("13900000001", "abc12345", "小明");
        openLogin();
        host.click("login_btn");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // Ten digits, one short of a mobile number, so the format check fires before the password
        // is considered.
        host.type("login_phone", "1390000000");
        host.type("login_psw", "abc12345");
        host.click("login_btn");
        assertEquals("手机号格式有误", ShadowToast.getTextOfLatestToast());
        host.type("login_phone", "13900000001");
        host.type("login_psw", "abc12");
        host.click("login_btn");
        assertEquals("密码格式有误", ShadowToast.getTextOfLatestToast());
        // Well-formed but different from the stored abc12345, so only the backend can refuse it.
        host.type("login_psw", "abc123456");
        host.click("login_btn");
        assertEquals("手机号或密码有误", ShadowToast.getTextOfLatestToast());
        // Only a password is missing: the button stays grey and takes no tap.
        host.type("login_psw", "");
        // Clearing the recorded toasts lets the null check below prove this tap raised none,
        // rather than finding the previous message.
        ShadowToast.reset();
        host.click("login_btn");
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        assertTrue(host.current() instanceof LoginActivity);
    }
}

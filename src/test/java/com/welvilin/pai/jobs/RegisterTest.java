/*
 * Drives sign-up from the login screen's register entry: phone, SMS code, terms box, then a
 * password on the next screen. Each test checks the screen reached or the toast shown. Where it
 * matters, a test also asks the backend directly whether a password login for the new number
 * works, so a pass means the account really holds that password.
 */
package com.welvilin.pai.jobs;

import com.welvilin.pai.ui.activity.InformationNameActivity;
import com.welvilin.pai.ui.activity.RegisterActivity;
import com.welvilin.pai.ui.activity.SetPswActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Register with an SMS code and a password. */
public class RegisterTest extends AccountTest {

    /**
     * Needs the register screen open. The code typed is the one the backend issued for this phone,
     * so it only exists after send_code_tv was tapped.
     */
    private void codeFor(String phone) {
        host.type("phone_et", phone);
        host.click("send_code_tv");
        host.type("code_et", backend.smsCode(phone));
    }

    @Test
    public void registerThenLogInToTheProfileWizard() {
        openLogin();
        host.click("login_register");
        codeFor("13900000003");
        host.click("rule_check");
        host.click("register_next_tv");
        assertTrue(host.describe(), host.current() instanceof SetPswActivity);

        host.type("psw_et", "abc12345");
        host.click("psw_ensure_tv");
        waitFor(InformationNameActivity.class);

        assertTrue(host.describe(), host.current() instanceof InformationNameActivity);
        // Status 200 on a direct password login proves the account was stored with the password
        // typed on the previous screen.
        assertEquals(200, BackendCalls.status("POST", "/auth/login", null,
                "{\"grant_type\":\"password\",\"username\":\"13900000003\",\"password\":\"abc12345\"}"));
    }

    @Test
    public void mistakesOnTheCodeScreenAreTold() {
        backend.addUser("13900000001", "abc12345", "小明");
        openLogin();
        host.click("login_register");
        host.type("phone_et", "1390000000");
        host.click("send_code_tv");
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        host.type("phone_et", "13900000001");
        host.click("send_code_tv");
        assertEquals("该手机号已注册", ShadowToast.getTextOfLatestToast());

        codeFor("13900000003");
        // The terms are not ticked yet: "next" takes no tap.
        host.click("register_next_tv");
        assertTrue(host.current() instanceof RegisterActivity);
        host.click("rule_check");
        // A three-digit code and a six-digit wrong one give different toasts, so the test tells
        // the two checks apart.
        host.type("code_et", "123");
        host.click("register_next_tv");
        assertEquals("验证码有误", ShadowToast.getTextOfLatestToast());
        // Picks a six-digit code sure to differ from the real one: if the sent code were 000000 it
        // types 111111, otherwise 000000.
        host.type("code_et", "000000".equals(backend.smsCode("13900000003")) ? "111111" : "000000");
        host.click("register_next_tv");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(host.current() instanceof RegisterActivity);
    }

    @Test
    public void passwordNeedsLettersAndDigits() {
        openLogin();
        host.click("login_register");
        codeFor("13900000003");
        host.click("rule_check");
        host.click("register_next_tv");

        host.type("psw_et", "12345678");
        host.click("psw_ensure_tv");

        assertEquals("密码需要同时包含数字和字母", ShadowToast.getTextOfLatestToast());
        assertTrue(host.current() instanceof SetPswActivity);
        // A 400 here shows the refused password never became the account's password.
        assertEquals(400, BackendCalls.status("POST", "/auth/login", null,
                "{\"grant_type\":\"password\",\"username\":\"13900000003\",\"password\":\"12345678\"}"));
    }
}

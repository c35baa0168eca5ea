/*
 * Drives account deletion through the UI against the test backend. The @Before step walks from the
 * home screen through settings and the profile page to the verification-code screen, and each test
 * starts there. One test confirms both dialogs. It then checks that the session is cleared, the
 * old password is refused and the phone number can sign up again. The other test checks the two
 * code errors.
 */
package com.welvilin.pai.jobs;

import com.welvilin.pai.ui.activity.EditInformationActivity;
import com.welvilin.pai.ui.activity.LoginActivity;
import com.welvilin.pai.ui.activity.SendVerifyCodeActivity;
import com.welvilin.pai.utils.UserInfoUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Delete the account. */
public class DeleteAccountTest extends AccountTest {

    @Before
    public void toVerification() {
        toMain();
        openSettings();
        // Tapping the avatar opens the profile editor, which holds the unregister entry.
        host.click("head_img");
        assertTrue(host.describe(), host.current() instanceof EditInformationActivity);
        host.click("ll_unregister");
        assertTrue(host.describe(), host.current() instanceof SendVerifyCodeActivity);
    }

    @Test
    public void confirmedTwiceTheAccountIsGoneAndThePhoneFree() {
        // The valid code is read back from what the backend sent to this number, so no code is
        // written into the test.
        host.type("et_verify_code", backend.smsCode("13900000001"));
        host.click("btn_next");
        assertTrue(host.describe(), host.current() instanceof EditInformationActivity);
        assertTrue(host.describe(), host.describe().contains("注销后您的所有账号信息将\n被删除，您确定要继续吗？"));
        host.click("btn_positive");
        // The second dialog quotes the user's level and remaining points, here Lv1 and 0.
        assertTrue(host.describe(), host.describe().contains("您目前的等级是Lv1，剩余0\n拍米，请确定是否注销？"));
        host.click("btn_positive");

        assertTrue(host.describe(), host.current() instanceof LoginActivity);
        assertNull(UserInfoUtils.getUserInfo(host.app()));
        // The privacy policy is asked again.
        assertTrue(host.describe(), host.describe().contains("同意"));
        // A 400 from the login endpoint with the old password shows that the backend no longer
        // holds the account.
        assertEquals(400, BackendCalls.status("POST", "/auth/login", null,
                "{\"grant_type\":\"password\",\"username\":\"13900000001\",\"password\":\"abc12345\"}"));
        // Signing up again with the same number can only succeed if deletion freed it.
        signUp("13900000001", "new12345");
    }

    @Test
    public void shortOrWrongCodeIsTold() {
        // Three digits fail the local check ("验证码有误") before the backend is asked.
        host.type("et_verify_code", "123");
        host.click("btn_next");
        assertEquals("验证码有误", ShadowToast.getTextOfLatestToast());
        // A six-digit code that is chosen to differ from the real one reaches the backend and is
        // refused ("验证码错误"). The screen stays put.
        host.type("et_verify_code", "000000".equals(backend.smsCode("13900000001")) ? "111111" : "000000");
        host.click("btn_next");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(host.current() instanceof SendVerifyCodeActivity);
    }
}

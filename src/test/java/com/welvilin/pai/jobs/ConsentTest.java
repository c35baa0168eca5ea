/*
 * Checks both answers to the privacy dialog the splash screen shows on a first launch. Agreeing
 * stores "1" locally, and after login it is sent to the backend and removed from the local store.
 * Quitting stores "2" and closes the app. A second Host launched afterwards must not show the
 * policy again.
 */
package com.welvilin.pai.jobs;

import com.welvilin.pai.App;
import com.welvilin.pai.AppTest;
import com.welvilin.pai.bean.PrivacyPolicyRecordBean;
import com.welvilin.pai.dao.IPrivacyRecordRecordDao;
import com.welvilin.pai.ui.activity.LoginActivity;
import com.welvilin.pai.ui.activity.MainActivity;
import com.welvilin.pai.ui.activity.SplashActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import host.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Agree to or refuse the privacy policy. */
public class ConsentTest extends AppTest {

    /**
     * Reads every stored consent record through the app's database helper, keeping each one's
     * result code in the order returned.
     */
    private List<String> storedResults() {
        List<String> results = new ArrayList<>();
        for (PrivacyPolicyRecordBean r : App.get().getDatabaseHelper().getDao(IPrivacyRecordRecordDao.class).selectList()) {
            results.add(r.getEmpowerResult());
        }
        return results;
    }

    @Test
    public void agreeIsRecordedAndSentAfterLogin() {
        backend.addUser("13900000001", "abc12345", "小明");
        host.launch();
        assertTrue(host.current() instanceof SplashActivity);
        assertNotNull(host.dialog());

        host.click("同意");
        host.settle(6000);

        assertTrue(host.describe(), host.current() instanceof LoginActivity);
        // Before login the agreement sits in the local store.
        assertEquals(List.of("1"), storedResults());
        host.click("取消");
        host.type("login_phone", "13900000001");
        host.type("login_psw", "abc12345");
        host.click("login_btn");
        assertTrue(host.describe(), host.current() instanceof MainActivity);
        // The upload after login takes time, so the app runs two more seconds before the backend
        // and the store are compared.
        host.settle(2000);
        assertEquals(List.of("1"), backend.privacyResults("13900000001"));
        assertEquals(List.of(), storedResults());

        host.current().finish();
        host.settle();
        Host next = new Host();
        next.launch();
        assertFalse(next.describe(), next.describe().contains("个人信息保护政策"));
    }

    @Test
    public void quitIsRecordedAndCloses() {
        host.launch();
        host.click("退出应用");
        assertNull(host.current());
        assertEquals(List.of("2"), storedResults());
    }
}

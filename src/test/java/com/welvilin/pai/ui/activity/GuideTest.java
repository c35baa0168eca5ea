package com.welvilin.pai.ui.activity;

import android.widget.TextView;

import com.welvilin.pai.AppTest;
import com.welvilin.pai.utils.Constant;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The first-run guide over the home screen of a user who has just signed up. */
public class GuideTest extends AppTest {

    @Test
    public void newUserStepsThroughTheGuideOnceAndItsTaskIsDone() {
        // A new user who already reached level 3: its badge and coupon pop up over the guide, and the user closes them.
        String id = backend.addNewUser("13900000001", "abc12345", "小明");
        backend.grant(id, 0, 2, 300);
        login("13900000001", "abc12345");
        closePopups();
        assertTrue(host.describe(), host.describe().contains("欢迎您！"));
        host.click("next_btn");
        host.click("next_btn");
        host.click("next_btn");
        assertNull(host.find("next_btn"));

        // Next time: no guide; the backend took the guide task as done and paid its 10 points.
        host.current().finish();
        host.settle();
        host.launch();
        host.settle(6000);
        assertTrue(host.current() instanceof MainActivity);
        assertFalse(host.describe(), host.describe().contains("欢迎您！"));
        assertFalse(host.describe(), host.describe().contains("了解功能介绍"));
        assertEquals("10", ((TextView) host.find("tv_paimi_value")).getText().toString());
    }

    @Test
    public void guideRightAfterTheProfileWizardIsNotReported() {
        Constant.isOne = true;
        backend.addNewUser("13900000001", "abc12345", "小明");
        login("13900000001", "abc12345");
        host.click("next_btn");
        host.click("next_btn");
        host.click("next_btn");
        assertNull(host.find("next_btn"));
        assertTrue(host.describe(), host.describe().contains("了解功能介绍"));
    }
}

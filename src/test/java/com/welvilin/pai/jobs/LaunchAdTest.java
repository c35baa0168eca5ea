/*
 * Checks the launch ads with the privacy policy already agreed. A launch shows an ad that ends on
 * login after a skip, after a tap that opens the ad page and back, or after a wait. A new Host
 * stands for each relaunch. So the once-a-day rule shows as the second launch getting the other ad
 * and the third getting none.
 */
package com.welvilin.pai.jobs;

import com.welvilin.pai.AppTest;
import com.welvilin.pai.ui.activity.AdActivity;
import com.welvilin.pai.ui.activity.LoginActivity;
import com.welvilin.pai.ui.activity.WebViewActivity;
import com.welvilin.pai.utils.DataPreferences;

import org.junit.Before;
import org.junit.Test;

import host.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The launch ads (data.json has two, each shown at most once a day). */
public class LaunchAdTest extends AppTest {

    @Before
    public void agreedBefore() {
        // With the agreement stored, the launch is not held up by the privacy policy and goes to
        // the ad.
        DataPreferences.setParam(host.app(), "agreePrivacyPolicy", true);
    }

    @Test
    public void eachAdShowsOnceADayAndSkipGoesOn() {
        host.launch();
        assertTrue(host.describe(), host.current() instanceof AdActivity);

        host.click("跳过");
        assertTrue(host.describe(), host.current() instanceof LoginActivity);

        // Login is closed and settled so that the next Host launches the app afresh.
        host.current().finish();
        host.settle();
        Host next = new Host();
        next.launch();
        assertTrue("the other ad", next.current() instanceof AdActivity);
        next.click("跳过");
        next.current().finish();
        next.settle();
        Host third = new Host();
        third.launch();
        // Both ads have shown today, so after the wait the launch has gone straight on to login.
        third.settle(3000);
        assertTrue(third.describe(), third.current() instanceof LoginActivity);
    }

    @Test
    public void tapOpensTheAdPageAndClosingItGoesOn() {
        host.launch();
        host.click("screen_iv");
        assertTrue(host.describe(), host.current() instanceof WebViewActivity);
        // The ad's link reaches WebViewActivity as the url extra and points at the local backend's
        // address.
        assertEquals("http://127.0.0.1:8765/img/e94e3c.png", host.current().getIntent().getStringExtra("url"));

        host.click("iv_back");
        assertTrue(host.describe(), host.current() instanceof LoginActivity);
    }

    @Test
    public void withoutTapTheAdEndsByItself() {
        host.launch();
        assertTrue(host.describe(), host.current() instanceof AdActivity);
        // Letting 5000 ms pass with no tap is enough for the ad to end on its own.
        host.settle(5000);
        assertTrue(host.describe(), host.current() instanceof LoginActivity);
    }
}

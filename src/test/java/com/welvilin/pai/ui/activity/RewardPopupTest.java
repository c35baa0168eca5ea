/*
 * Opens the reward envelope in two ways and reads it back from its "reward" fragment's extraJson
 * argument. One way is a push carrying points or experience. The other is the lucky-draw web page
 * calling its JavaScript interface. A push without a reward must open nothing. An experience
 * reward with an extra stays closed until tapped, then shows the extra as a percentage and closes
 * on a second tap.
 */
package com.welvilin.pai.ui.activity;

import android.app.Fragment;
import android.webkit.WebView;
import android.widget.TextView;

import com.welvilin.pai.AppTest;

import org.junit.Test;

import host.Push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A reward the backend pushes, or a web page reports, opens the red envelope with its amount. */
public class RewardPopupTest extends AppTest {

    private String reward() {
        Fragment reward = host.current().getFragmentManager().findFragmentByTag("reward");
        // Null both when no fragment has the tag and when it is no longer added, so a dismissed
        // envelope reads as null.
        return reward == null || !reward.isAdded() ? null : reward.getArguments().getString("extraJson");
    }

    @Test
    public void pushedPointsOpenTheEnvelopeWithThatAmount() {
        String id = loginAsNewUser();
        // The points are granted before the push so that the home's reload shows 50.
        backend.grant(id, 50, 2, 0);
        Push.notification(host, "{\"paimi\":\"50\"}");

        assertTrue(reward(), reward().contains("\"paimi\":\"50\""));
        assertNotNull(host.find("恭喜获得拍米奖励"));
        assertEquals("拍米", ((TextView) host.find("reward_type_tv")).getText().toString());
        // The home reloaded with the pushed points.
        assertEquals("50", ((TextView) host.current().findViewById(com.welvilin.pai.R.id.tv_paimi_value)).getText().toString());
    }

    @Test
    public void pushWithoutARewardOpensNothingAndTheLuckyDrawPagesRewardShows() {
        String id = backend.addUser("13900000005", "abc12345", "小芳");
        backend.giveNewCoupon(id, "LUCKY_DRAW", "幸运抽奖券");
        login("13900000005", "abc12345");
        // Zero points with an OPERATIONAL type is a push that carries no reward.
        Push.notification(host, "{\"paimi\":\"0\",\"type\":\"OPERATIONAL\"}");
        assertNull(reward());

        Home.tapInDialogs(host, "去抽奖");
        // Takes the object the page's WebView registered as "js2android" through Robolectric's
        // shadow, and calls it as the page's script would.
        WebViewActivity.JS2Android page = (WebViewActivity.JS2Android) shadowOf(
                (WebView) host.find("webView")).getJavascriptInterface("js2android");
        page.showGetExperienceDialog("20");
        host.settle();
        assertTrue(host.current() instanceof WebViewActivity);
        assertTrue(reward(), reward().contains("\"experience\":\"20\""));
        assertEquals("经验值", ((TextView) host.find("reward_type_tv")).getText().toString());
    }

    @Test
    public void pushedExperienceShowsItsExtraAndCloseHintOnlyOnceCounted() {
        String id = loginAsNewUser();
        backend.grant(id, 0, 2, 25);
        Push.notification(host, "{\"experience\":\"20\",\"extraExperience\":\"5\"}");
        // The envelope opens closed: the close hint and the extra line show only after the open
        // text is tapped.
        assertNull(host.describe(), host.find("点击任意处关闭"));
        assertFalse(host.describe(), host.describe().contains("打包心情"));
        host.click("点击打开");
        // The extra is shown against the base amount: 5 of 20 experience is 25%.
        assertTrue(host.describe(), host.describe().contains("打包心情+25%"));
        host.click("点击任意处关闭");
        // Tapping the close hint removes the fragment, so reward() reads null.
        assertNull(host.describe(), reward());
    }
}

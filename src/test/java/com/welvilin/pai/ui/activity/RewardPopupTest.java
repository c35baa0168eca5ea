package com.welvilin.pai.ui.activity;

import android.app.Fragment;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.welvilin.pai.AppTest;

import org.junit.Test;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 28: a reward the backend pushes, or a web page reports, opens the red envelope with its amount. */
public class RewardPopupTest extends AppTest {

    /** JPush delivers a notification to the app's receiver, with the extras the server attached. */
    private void push(String extra) {
        Intent intent = new Intent(JPushInterface.ACTION_NOTIFICATION_RECEIVED);
        intent.addCategory(host.app().getPackageName());
        intent.putExtra(JPushInterface.EXTRA_EXTRA, extra);
        host.app().sendBroadcast(intent);
        host.settle();
    }

    private String reward() {
        Fragment reward = host.current().getFragmentManager().findFragmentByTag("reward");
        return reward == null || !reward.isAdded() ? null : reward.getArguments().getString("extraJson");
    }

    @Test
    public void pushedPointsOpenTheEnvelopeWithThatAmount() {
        String id = loginAsNewUser();
        backend.grant(id, 50, 2, 0);
        push("{\"paimi\":\"50\"}");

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
        push("{\"paimi\":\"0\",\"type\":\"OPERATIONAL\"}");
        assertNull(reward());

        Home.tapInDialogs(host, "去抽奖");
        WebViewActivity.JS2Android page = (WebViewActivity.JS2Android) shadowOf(
                (WebView) host.find("webView")).getJavascriptInterface("js2android");
        page.showGetExperienceDialog("20");
        host.settle();
        assertTrue(host.current() instanceof WebViewActivity);
        assertTrue(reward(), reward().contains("\"experience\":\"20\""));
        assertEquals("经验值", ((TextView) host.find("reward_type_tv")).getText().toString());
    }
}

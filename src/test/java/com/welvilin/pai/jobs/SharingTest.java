/*
 * Exercises the share card from three entries: the level-up dialog on home, the invite web page's
 * JavaScript bridge, and a share-task card whose picture is missing. WechatApp.install and
 * answerShare let a test answer each WeChat share request. The tests check the request's scene,
 * whether ShareThirdpartFragment is still attached, analytics log entries, and the intents sent
 * out.
 */
package com.welvilin.pai.jobs;

import android.content.Intent;

import com.google.gson.Gson;
import com.welvilin.pai.bean.ShareTaskDetailBean;
import com.welvilin.pai.ui.activity.MainActivity;
import com.welvilin.pai.ui.activity.WebViewActivity;
import com.welvilin.pai.ui.view.ShareThirdpartFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import host.WechatApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The share card and its platforms, with their answers back in the screens. */
public class SharingTest extends ScreenSteps {

    /** The home screen is shown again after the user got this much more experience; a level-up shows its dialog. */
    private void levelUp(String id, int exp) {
        backend.grant(id, 0, 2, exp);
        openSettings();
        host.current().onBackPressed();
        host.settle();
    }

    private boolean shareShown() {
        return host.current().getFragmentManager().findFragmentByTag(ShareThirdpartFragment.FRAGMENT_TAG) != null;
    }

    /**
     * Counts log lines under the JAnalytics tag whose message is exactly invite_friend_confirm.
     * The web test expects the count to grow by one per bridge share.
     */
    private int inviteConfirmations() {
        int n = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("JAnalytics")) {
            n += "invite_friend_confirm".equals(item.msg) ? 1 : 0;
        }
        return n;
    }

    @Test
    public void levelUpCardGoesToWechatQqAndWeibo() {
        WechatApp.install(host);
        String id = backend.addUser("13900000001", "abc12345", "小明");
        backend.grant(id, 0, 2, 990);
        login("13900000001", "abc12345");
        closePopups();

        // Starting from the 990 experience granted above, 20 more is expected to bring up the
        // level-up dialog when home shows again.
        levelUp(id, 20);
        assertTrue(host.describe(), host.describe().contains("恭喜你\n升级为"));
        host.click("btn");
        assertTrue(host.describe(), shareShown() && host.describe().contains("恭喜你\n升级为"));
        // Moments, backed out of: the card stays; then a chat, sent: the card closes.
        host.click("wechat_friend_btn");
        // The Moments button sends scene 1 and the chat button scene 0. A false answer from
        // answerShare is a backed-out share, after which the card stays.
        assertEquals(1, WechatApp.answerShare(host, false).getIntExtra("_wxapi_sendmessagetowx_req_scene", -1));
        assertTrue(shareShown());
        host.click("wechat_btn");
        assertEquals(0, WechatApp.answerShare(host, true).getIntExtra("_wxapi_sendmessagetowx_req_scene", -1));
        assertTrue(host.current() instanceof MainActivity);
        assertTrue(!shareShown());

        // The QQ and Weibo clients answer through MainActivity's onActivityResult, which closes the card.
        levelUp(id, 600);
        host.click("btn");
        host.click("qq_btn");
        assertTrue(host.current() instanceof MainActivity);
        assertTrue(!shareShown());
        levelUp(id, 900);
        host.click("btn");
        host.click("weibo_btn");
        assertTrue(!shareShown());
    }

    @Test
    public void webPageSharesThroughTheBridge() {
        WechatApp.install(host);
        String id = backend.addUser("13900000001", "abc12345", "小明");
        backend.grant(id, 0, 2, 350);
        login("13900000001", "abc12345");
        closePopups();
        host.click("invite_img");
        pageLoaded();
        // Builds the page's bridge object on the live activity, so the test calls share just as
        // the page's script would.
        WebViewActivity.JS2Android page = ((WebViewActivity) host.current()).new JS2Android();

        // The page's picture cannot load: the link goes out without it.
        page.share("https://gateway.shop.example/mobile-web/invite?code=A1", host.app().getString(com.welvilin.pai.R.string.base_url) + "img/missing.png", "一起拍小票", "", "WEIXIN");
        host.settle();
        // The share still reaches WeChat as a chat (scene 0), although the picture URL points at a
        // missing image.
        Intent request = WechatApp.answerShare(host, true);
        assertEquals(0, request.getIntExtra("_wxapi_sendmessagetowx_req_scene", -1));
        assertEquals(1, inviteConfirmations());

        page.share("https://gateway.shop.example/mobile-web/invite?code=A1", "", "一起拍小票", "拍小票换好礼", "QQ");
        host.settle();
        page.share("https://gateway.shop.example/mobile-web/invite?code=A1", "", "一起拍小票", "拍小票换好礼", "SINA");
        host.settle();
        assertTrue(host.current() instanceof WebViewActivity);
        // The QQ and Weibo shares each add one confirmation, three in all, and leave the web
        // screen open.
        assertEquals(3, inviteConfirmations());
    }

    @Test
    public void shareTaskPictureThatCannotLoad() {
        WechatApp.install(host);
        loginAsNewUser();
        // The share-task card, as the home task list opens it with the task's content.
        ShareTaskDetailBean task = new Gson().fromJson("{\"shareType\":\"IMAGE\",\"shareContent\":\""
                + host.app().getString(com.welvilin.pai.R.string.base_url) + "img/missing.png\",\"title\":\"分享给好友\"}",
                ShareTaskDetailBean.class);
        // Attaches the card under the same tag that shareShown looks for, with an IMAGE task whose
        // picture address is missing.
        host.current().getFragmentManager().beginTransaction()
                .add(ShareThirdpartFragment.newInstanceFotShareTask(task), ShareThirdpartFragment.FRAGMENT_TAG).commit();
        host.settle();
        host.click("wechat_btn");
        assertEquals("图片加载失败", ShadowToast.getTextOfLatestToast());
        assertTrue(shareShown());
        for (Intent sent : host.outside) {
            // Intents without a component pass; none may target the WeChat package, since the
            // picture never loaded.
            assertTrue(sent.getComponent() == null || !"com.tencent.mm".equals(sent.getComponent().getPackageName()));
        }
    }
}

package com.welvilin.pai.jobs;

import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.sun.net.httpserver.HttpServer;
import com.welvilin.pai.App;
import com.welvilin.pai.ui.activity.GoodsChangeActivity;
import com.welvilin.pai.ui.activity.MyExperienceActivity;
import com.welvilin.pai.ui.activity.MyLevelActivity;
import com.welvilin.pai.ui.activity.WebViewActivity;

import org.junit.Test;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** My level with its rights and gifts, the experience history, the badges. */
public class MyLevelTest extends ScreenSteps {

    /** Logs a user with that experience in and closes what pops up over the home; returns what showed. */
    private String loginWithExperience(int exp) {
        String id = backend.addUser("13900000001", "abc12345", "小明");
        backend.grant(id, 0, 2, exp);
        login("13900000001", "abc12345");
        return closePopups();
    }

    private void back() {
        host.current().onBackPressed();
        host.settle();
    }

    @Test
    public void levelShowsRightsAndGiftsPerLevel() {
        loginWithExperience(350);
        host.click("layout_level_exp");
        String level = host.describe();
        assertTrue(level, host.current() instanceof MyLevelActivity);
        assertTrue(level, level.contains("350经验值") && level.contains("Lv3") && level.contains("拍客能手"));
        assertTrue(level, level.contains("距离拍客高手还差") && level.contains("250经验值"));
        assertTrue(level, level.contains("邀请好友") && level.contains("20元超市购物卡"));

        tapRow("邀请好友");
        assertTrue(host.describe(), host.describe().contains("可邀请好友助力"));
        host.click("go_task");

        // A level not reached yet, swiped into view: its rights, and the gifts that open with it.
        host.scroll("拍客高手");
        tapRow("拍客高手");
        level = host.describe();
        assertTrue(level, level.contains("兑换折扣") && level.contains("50元加油卡"));
        assertFalse(level, level.contains("邀请好友") || level.contains("20元超市购物卡"));

        host.click("all_gift_change");
        assertTrue(host.describe(), host.current() instanceof GoodsChangeActivity);
        back();
        host.click("iv_corner_help");
        pageLoaded();
        assertTrue(host.current() instanceof WebViewActivity);
        assertTrue(host.current().getIntent().getStringExtra("url").endsWith("/h5/experience-rules.html"));
    }

    @Test
    public void topLevelHasNoNextLevelAndBlankCellsTakeNoTap() {
        loginWithExperience(4000);
        host.click("layout_level_exp");
        String level = host.describe();
        assertTrue(level, level.contains("Lv8") && level.contains("拍客传奇"));
        assertFalse(level, level.contains("距离"));
        // The row scrolls the top level into view; the blank cell at its end takes a tap that changes nothing.
        RecyclerView levels = (RecyclerView) host.find("level_rv");
        host.tap(levels.getChildAt(levels.getChildCount() - 1));
        assertEquals(level, host.describe());
    }

    /** Logs a user with twelve experience records (two pages) in and opens the experience history. */
    private void openExperienceHistory() {
        String id = backend.addUser("13900000001", "abc12345", "小明");
        for (int i = 1; i <= 12; i++) {
            backend.grant(id, 0, 2, i);
        }
        login("13900000001", "abc12345");
        host.click("layout_level_exp");
        host.click("now_experience_num");
        assertTrue(host.current() instanceof MyExperienceActivity);
    }

    @Test
    public void experienceHistoryPagesOnScroll() {
        openExperienceHistory();
        String history = host.describe();
        assertTrue(history, history.contains("78") && history.contains("+12") && history.contains("系统奖励"));
        assertTrue(history, host.find("+1") == null);

        // The second page loads when the user reaches the end of the first.
        scrollToEnd("rv_paimi_history");
        scrollToEnd("rv_paimi_history");
        assertTrue(host.describe(), host.find("+1") != null);
    }

    @Test
    public void experienceHistoryPageThatFailsIsAskedForAgainOnTap() throws IOException {
        openExperienceHistory();
        // The backend fails the next page; the footer offers it again, and the tap asks for the same page.
        backend.stop();
        List<String> asked = new CopyOnWriteArrayList<>();
        HttpServer failing = HttpServer.create(new InetSocketAddress("127.0.0.1", 8765), 0);
        failing.createContext("/services/user-profile-service/api/experience-record", ex -> {
            asked.add(ex.getRequestURI().getQuery());
            ex.sendResponseHeaders(500, -1);
            ex.close();
        });
        failing.start();
        try {
            scrollToEnd("rv_paimi_history");
            host.click("加载失败，请点我重试");
            assertEquals(Arrays.asList("pageNum=2", "pageNum=2"), asked);
        } finally {
            failing.stop(0);
        }
    }

    @Test
    public void headerShowsNewestBadgesAndOpensBadgePage() {
        // Reaching level 3 earned the badge, which popped up once (with level 3's coupon, either on top).
        String dialogs = loginWithExperience(350);
        assertTrue(dialogs, dialogs.contains("升到三级"));
        assertTrue(((android.widget.ImageView) host.find("badge1")).getDrawable() != null);

        host.click("badge_layout");
        pageLoaded();
        WebViewActivity page = (WebViewActivity) host.current();
        assertEquals("https://gateway.shop.example/mobile-web/badges", page.getIntent().getStringExtra("url"));
        // The page asks the app for the token it loads the user's badges with.
        assertEquals("Bearer " + App.get().getToken(), page.new JS2Android().getToken());
        // A page on another site that the user goes on to gets none.
        ((WebView) host.find("webView")).loadUrl("https://elsewhere.example/");
        host.settle();
        assertEquals("", page.new JS2Android().getToken());
    }
}

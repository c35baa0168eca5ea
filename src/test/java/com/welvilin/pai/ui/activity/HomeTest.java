package com.welvilin.pai.ui.activity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.welvilin.pai.AppTest;
import com.welvilin.pai.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The home screen after login. */
public class HomeTest extends AppTest {

    @Test
    public void homeShowsTheBackendsNumbersOpensEachScreenAndReloads() {
        String id = backend.addUser("13900000002", "abc12345", "小红");
        backend.grant(id, 1200, 2, 320);
        backend.notice(id, "AUDIT_SUCCESS", "审核通过", "您的小票已通过审核", null);
        login("13900000002", "abc12345");
        // Level 3's badge and coupon pop up; the user closes them.
        closePopups();

        // points, level 3 of 320 experience, the home tasks; further down this level's gifts and the next level's
        String home = host.describe();
        // The lower rows of the list are only laid out once scrolled into view, so the description
        // of the top and the bottom are joined before the texts are searched.
        RecyclerView list = host.current().findViewById(R.id.lv);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        host.settle();
        home += host.describe();
        for (String shown : new String[]{"1200", "Lv3", "拍客能手", "320", "首次上传小票", "20元超市购物卡", "50元加油卡"}) {
            assertTrue(shown + " on " + home, home.contains(shown));
        }
        list.scrollToPosition(0);
        host.settle();
        // One notice was added for this user, so the badge reads 1.
        assertEquals("1", ((TextView) host.find("notice_num_tv")).getText().toString());

        // Each pair is a view id and the simple class name of the activity that view must open.
        String[][] taps = {{"avatar_img", "SettingActivity"}, {"notice_img", "AllNoticeActivity"},
                {"calendar_img", "UploadTimeActivity"}, {"layout_level_exp", "MyLevelActivity"},
                {"layout_available_paimi", "MyPaimiActivity"}, {"badge_layout", "WebViewActivity"},
                {"all_task_tv", "AllTaskActivity"}, {"all_gift_tv", "GoodsChangeActivity"}};
        for (String[] tap : taps) {
            host.click(tap[0]);
            assertEquals(tap[0], tap[1], host.current().getClass().getSimpleName());
            // Finishing and settling brings the home back before the next tap.
            host.current().finish();
            host.settle();
        }

        // The grant adds to what the user has: 1200 + 300 gives the 1500 read after the pull.
        backend.grant(id, 300, 2, 0);
        Home.pull(host);
        assertEquals("1500", ((TextView) host.find("tv_paimi_value")).getText().toString());

        // The banner below the tasks turns its pages by itself; the user taps the first when it shows.
        ViewPager banner = (ViewPager) host.find("ad_viewPager");
        // Waits in 500 ms steps until the pager has turned back to page 0.
        while (banner.getCurrentItem() != 0) {
            host.settle(500);
        }
        for (int i = 0; i < banner.getChildCount(); i++) {
            // ViewPager keeps neighbouring pages as children, so the child whose left edge equals
            // the scroll offset is the page on screen.
            if (banner.getChildAt(i).getLeft() == banner.getScrollX()) {
                host.tap(banner.getChildAt(i));
                break;
            }
        }
        assertTrue(host.current() instanceof WebViewActivity);
        assertTrue(host.current().getIntent().getStringExtra("url").endsWith("/img/f46b19.png"));
        // The tap is reported to the backend, which counts one click for banner 3001.
        assertEquals(1, backend.bannerClicks("3001"));
    }

    @Test
    public void backPressedOnceOnlyWarns() {
        loginAsNewUser();
        // A single back press only raises the toast, and the activity stays in front.
        host.current().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次后退键退出程序", ShadowToast.getTextOfLatestToast());
        assertTrue(host.current() instanceof MainActivity);
    }

    @Test
    public void backendDownShowsTheNetworkErrorAndAServerErrorOnTheFirstLoadOffersReload() throws IOException {
        loginAsNewUser();
        // With the backend stopped the reload cannot connect, so only the network dialog appears
        // and the server-error dialog stays null.
        backend.stop();
        Home.pull(host);
        MainActivity main = (MainActivity) host.current();
        assertNotNull(main.netErrorDialog);
        assertNull(main.mainAllRequestErrorDialog);

        // The services come back answering with a server error; the app is opened again.
        AtomicInteger userInfoCalls = new AtomicInteger();
        HttpServer failing = HttpServer.create(new InetSocketAddress("127.0.0.1", 8765), 0);
        failing.createContext("/", ex -> {
            if (ex.getRequestURI().getPath().endsWith("/users/info")) {
                userInfoCalls.incrementAndGet();
            }
            // Every path answers 500 with no body, since -1 means no response body.
            ex.sendResponseHeaders(500, -1);
            ex.close();
        });
        failing.start();
        try {
            // Finishing and relaunching makes this a first load, where a server error shows
            // mainAllRequestErrorDialog instead of the network dialog.
            main.finish();
            host.settle();
            host.launch();
            host.settle(6000);
            main = (MainActivity) host.current();
            assertNotNull(host.describe(), main.mainAllRequestErrorDialog);
            assertNull(main.netErrorDialog);
            // Tapping the dialog's root asks for user info exactly once more. The server still
            // fails, so the dialog remains.
            int calls = userInfoCalls.get();
            host.click("root");
            assertEquals(calls + 1, userInfoCalls.get());
            assertNotNull(main.mainAllRequestErrorDialog);
        } finally {
            // stop(0) closes the server at once, so the port is free for the next test.
            failing.stop(0);
        }
    }
}

/*
 * Plays the red-packet rain from the home button, driving its timing with a TestScheduler that
 * startRain installs as RxJava's computation scheduler, so packets fall only when a test moves
 * that clock. A packet caught during the rain is cashed out to WeChat, and the result dialog leads
 * on to the finished-tasks screen. Other tests cover a missing WeChat binding, a rain already
 * settled that day from elsewhere, and a failed cash-out retried after binding. Because startRain
 * changes a global RxJava hook, resetClock clears it after each test.
 */
package com.welvilin.pai.jobs;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvilin.pai.ui.activity.AllFinishTaskActivity;
import com.welvilin.pai.ui.activity.MainActivity;
import com.welvilin.pai.ui.activity.RedActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The red-packet rain, and the retry of a failed cash-out of its packet. */
public class RedPacketTest extends ShopJobBase {
    /** The rain's clock: the packets fall as the test moves it on. */
    private final TestScheduler rain = new TestScheduler();

    @After
    public void resetClock() {
        // Removes the computation scheduler handler startRain installs, so later tests use the
        // real schedulers again.
        RxJavaPlugins.reset();
    }

    @Test
    public void homeButtonOpensTheRainWhosePacketGoesToWechat() {
        // True here gives the account a bound WeChat, which the rain needs; the test passing false
        // gets the bind dialog instead.
        loginWith(0, 0, true);
        assertTrue(host.describe(), host.find("红包雨来临") != null);
        startRain();
        assertTrue("no result during the rain", host.find("去查看") == null && host.find("本次没有抢到红包") == null);
        // One second on the rain's clock lets the first packet appear.
        rain.advanceTimeBy(1, TimeUnit.SECONDS);
        // caught while it falls, before its 3 s fall ends
        host.settle(0);
        // The packet tagged 0 is touched, and the count becomes 1个.
        catchPacket(0);
        assertEquals("1个", ((TextView) host.find("get_red_num")).getText().toString());

        // Twenty more seconds, 21 in all, end the rain, and the result dialog shows the amount
        // won.
        rain.advanceTimeBy(20, TimeUnit.SECONDS);
        host.settle();
        assertEquals("0.88", ((TextView) host.find("get_red_money")).getText().toString());
        assertTrue("a win is no loss", host.find("很遗憾") == null && host.find("本次没有抢到红包") == null);
        host.click("succ_go_check_btn");
        assertTrue(host.current() instanceof AllFinishTaskActivity);
        assertTrue(host.describe(), host.find("+0.88元") != null && host.find("提现成功") != null);
    }

    @Test
    public void withoutWechatTheBindDialogShows() {
        loginWith(0, 0, false);
        host.click("go_red_activity_btn");
        host.click("start_btn");
        assertTrue(host.describe(), host.find("提现将打入您绑定的微信零钱，请先绑定微信") != null);
    }

    @Test
    public void aRainSettledTodayRefusesTheSettlementAndTheNextDraw() throws Exception {
        loginWith(0, 0, true);
        startRain();
        // Meanwhile another device of the user plays a whole rain.
        String other = api("POST", "/services/new-task-service/api/sys/red/client/luckDraw?activityId=6001", "{}").getAsJsonObject().get("id").getAsString();
        api("POST", "/services/new-task-service/api/sys/red/client/finish?recordId=" + other, null);
        // At the rain's end, the app's settlement is refused with the backend's message.
        rain.advanceTimeBy(21, TimeUnit.SECONDS);
        host.settle();
        assertTrue(host.describe(), host.find("很遗憾") != null && host.find("今天已经领过红包了，明天再来吧") != null);
        host.click("tip_ok");
        assertTrue(host.current() instanceof MainActivity);

        // A new start is refused with the same message as a toast, and the main screen stays.
        startRain();
        assertEquals("今天已经领过红包了，明天再来吧", ShadowToast.getTextOfLatestToast());
        assertTrue(host.current() instanceof MainActivity);
    }

    @Test
    public void failedCashOutRetriesOnceWechatIsBoundAgain() throws Exception {
        String id = loginWith(0, 0, true);
        startRain();
        // Unbinding WeChat after the rain has started makes the cash-out at its end fail, while
        // the packet still counts.
        api("DELETE", "/services/uaa/api/users/wechat_unbind", null);
        rain.advanceTimeBy(21, TimeUnit.SECONDS);
        host.settle();
        host.click("succ_go_check_btn");
        assertTrue(host.describe(), host.find("提现失败") != null);

        // The retry fails while WeChat is unbound; after backend.bindWechat it succeeds, and the
        // retry button disappears.
        host.click("go_cash_out_btn");
        host.click("ensure_btn");
        assertEquals("提现失败，请先绑定微信", ShadowToast.getTextOfLatestToast());
        backend.bindWechat(id, "wx1");
        host.click("go_cash_out_btn");
        host.click("ensure_btn");
        assertEquals("提现成功", ShadowToast.getTextOfLatestToast());
        assertTrue(host.describe(), host.find("提现成功") != null && host.find("go_cash_out_btn") == null);
    }

    /** From the home button: start, confirm the WeChat account, pass the captcha; the rain begins. */
    private void startRain() {
        host.click("go_red_activity_btn");
        assertTrue(host.current() instanceof RedActivity);
        host.click("start_btn");
        // Installing the handler just before ensure_btn puts the timers that begin with the rain
        // on the test clock, so nothing falls until advanceTimeBy moves it.
        RxJavaPlugins.setComputationSchedulerHandler(s -> rain);
        host.click("ensure_btn");
    }

    /** Touches the packet of that index (its tag) where it falls. */
    private void catchPacket(int index) {
        ViewGroup rainLayer = (ViewGroup) host.find("rain_shadow_layout");
        View packet = null;
        // Compares each child's tag with the index boxed as an Integer; if several match, the last
        // one wins, and if none does, packet stays null.
        for (int i = 0; i < rainLayer.getChildCount(); i++) {
            if (Integer.valueOf(index).equals(rainLayer.getChildAt(i).getTag())) {
                packet = rainLayer.getChildAt(i);
            }
        }
        long t = SystemClock.uptimeMillis();
        // A single press at (10, 10) in the packet's own coordinates, with no release, is what
        // catches it.
        packet.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        host.settle();
    }
}

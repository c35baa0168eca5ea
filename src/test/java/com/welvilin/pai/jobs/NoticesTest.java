/*
 * Checks notices end to end. Notices on the backend show as a count on the home bell and as a
 * launcher badge. Opening the notice centre reads them all. Each row routes by type to its screen,
 * with the notice's id in the intent. A tapped OPERATIONAL push opens the centre, and the
 * notice-message list marks one notice read per tap. launcherBadge reads posted notifications
 * through Robolectric's NotificationManager shadow; back presses back, then settles.
 */
package com.welvilin.pai.jobs;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.welvilin.pai.ui.activity.AllNoticeActivity;
import com.welvilin.pai.ui.activity.DuiHuanDetailActivity;
import com.welvilin.pai.ui.activity.HelpDetailActivity;
import com.welvilin.pai.ui.activity.MainActivity;
import com.welvilin.pai.ui.activity.PaimiNoticeActivity;
import com.welvilin.pai.ui.activity.UploadDetailActivity;

import org.junit.Test;

import host.Push;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The notice centre, its routes by type, the home bell and the launcher badge; the notice-message list. */
public class NoticesTest extends ScreenSteps {

    private List<Notification> launcherBadge() {
        // The badge is read from the posted notifications, whose number field holds the count.
        return shadowOf((NotificationManager) host.app().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    private void back() {
        host.current().onBackPressed();
        host.settle();
    }

    @Test
    public void noticeCentreReadsAllAndRoutesByType() {
        String id = backend.addUser("13900000001", "abc12345", "小明");
        // There are four notices of four types, each with the id its screen opens with; the
        // operational one has none.
        backend.notice(id, "EXCHANGE_SUCCESS", "兑换成功", "您兑换的10元话费已到账", "order-1");
        backend.notice(id, "PAI_CAPTAIN_ASSIST", "好友助力", "小红为您助力", "task-1");
        backend.notice(id, "AUDIT_FAILED", "审核未通过", "小票照片模糊", "upload-1");
        backend.notice(id, "OPERATIONAL", "周末活动", "周末上传双倍拍米", null);
        login("13900000001", "abc12345");
        // The bell counts all 4, while the first posted notification's number is 1.
        assertEquals("4", ((android.widget.TextView) host.find("notice_num_tv")).getText().toString());
        assertEquals(1, launcherBadge().get(0).number);

        host.click("notice_img");
        String notices = host.describe();
        assertTrue(notices, host.current() instanceof AllNoticeActivity);
        assertTrue(notices, notices.contains("兑换成功") && notices.contains("好友助力") && notices.contains("小票照片模糊"));

        tapRow("周末活动");
        // Only the text after "dialog:" is checked, so list rows sharing these words cannot
        // satisfy it.
        String dialog = host.describe().substring(host.describe().indexOf("dialog:"));
        assertTrue(dialog, dialog.contains("周末上传双倍拍米") && dialog.contains("周末活动"));
        host.click("close_icon");
        tapRow("审核未通过");
        // An audit failure opens the upload detail with its id; an assist opens the helpers page,
        // and an exchange opens the order detail under orderId.
        assertEquals("upload-1", ((UploadDetailActivity) host.current()).getIntent().getStringExtra("id"));
        back();
        tapRow("好友助力");
        assertEquals("task-1", ((HelpDetailActivity) host.current()).getIntent().getStringExtra("id"));
        back();
        tapRow("兑换成功");
        assertEquals("order-1", ((DuiHuanDetailActivity) host.current()).getIntent().getStringExtra("orderId"));
        back();

        // Opening the centre read them all: the bell, the audit marquee and the launcher badge clear.
        back();
        // One more back leaves the centre for the home screen.
        assertTrue(host.current() instanceof MainActivity);
        // With nothing unread the count view is absent rather than showing 0.
        assertNull(host.describe(), host.find("notice_num_tv"));
        assertTrue(host.describe(), !host.describe().contains("审核未通过消息"));
        assertTrue(launcherBadge().isEmpty());
    }

    @Test
    public void tappedOperationalNotificationOpensTheCentre() {
        String id = loginAsNewUser();
        backend.notice(id, "OPERATIONAL", "周末活动", "周末上传双倍拍米", null);
        // The same JSON extra serves the posted notification and the tap on it, and only its type
        // picks the route.
        String extra = "{\"type\":\"OPERATIONAL\"}";
        Push.notification(host, extra);
        Push.open(host, extra);
        assertTrue(host.describe(), host.current() instanceof AllNoticeActivity);
        assertTrue(host.describe(), host.describe().contains("周末活动"));
    }

    @Test
    public void noticeMessagesMarkOneReadPerTap() {
        String id = backend.addUser("13900000001", "abc12345", "小明");
        backend.notice(id, "INVITATION_TASK_FINISHED", "邀请成功", "好友已完成注册", null);
        backend.notice(id, "OPERATIONAL", "周末活动", "周末上传双倍拍米", null);
        login("13900000001", "abc12345");
        // The notice-message list is started directly from the current activity instead of through
        // the UI.
        host.current().startActivity(new Intent(host.current(), PaimiNoticeActivity.class));
        host.settle();
        assertTrue(host.describe(), host.describe().contains("通知消息") && host.describe().contains("邀请成功"));

        tapRow("周末活动");
        host.click("close_icon");
        // Tapped again, now read: a harmless second tap that marks nothing more.
        tapRow("周末活动");
        host.click("close_icon");
        back();
        // Of two unread notices only the tapped one was marked. The second tap marked nothing, so
        // the bell shows 1.
        assertEquals("1", ((android.widget.TextView) host.find("notice_num_tv")).getText().toString());
    }
}

/*
 * Drives the all-tasks screen through three jobs: listing tasks and opening one by its type,
 * checking the backend before an upload task starts, and opening the invite task's helpers. Each
 * test starts from openAllTasks and taps a task's button to show its dialog. It then either
 * follows go_task or asserts on the dialog text, while reopenAllTasks and right_img lead back to
 * the list and on to the finished-task history.
 */
package com.welvilin.pai.jobs;

import com.welvilin.pai.ui.activity.AllFinishTaskActivity;
import com.welvilin.pai.ui.activity.AllTaskActivity;
import com.welvilin.pai.ui.activity.HelpDetailActivity;
import com.welvilin.pai.ui.activity.NewShowActivity;
import com.welvilin.pai.ui.activity.WebViewActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** All tasks, each task's dialog and "go" by type, the upload check, the history. */
public class AllTasksJobTest extends TaskJobs {

    @Test
    public void listsTasksOpensOneByTypeAndShowsHistory() {
        openAllTasks();
        assertTrue(host.describe(), host.current() instanceof AllTaskActivity);
        // All but the home guide's task, which the user followed on an earlier start.
        assertEquals(16, taskTitles().size());
        // The invite row's button carries its own status text, checked before any task is touched.
        assertEquals("助力进行中", taskButton("专属邀请").getText().toString());

        host.tap(taskButton("了解拍米规则"));
        assertTrue(host.describe(), host.describe().contains("阅读拍米规则即可获得奖励"));
        host.click("go_task");
        assertTrue(host.describe(), host.current() instanceof WebViewActivity && host.describe().contains("拍米规则"));

        // A followed task leaves the open list and shows in the history instead, checked in that
        // order.
        reopenAllTasks();
        assertTrue(host.describe(), !taskTitles().contains("了解拍米规则"));
        host.click("right_img");
        assertTrue(host.describe(), host.current() instanceof AllFinishTaskActivity && host.describe().contains("了解拍米规则"));
    }

    @Test
    public void uploadTasksAskTheBackendFirst() {
        String me = openAllTasks();
        goTask("首次上传小票");
        assertTrue(host.describe(), host.current() instanceof NewShowActivity);

        back();
        // Ten uploads today is the count the dialog reports as the daily cap; the reward line must
        // then be absent, so the limit message takes the place of the task's usual description.
        backend.addUploads(me, 10);
        host.tap(taskButton("每日上传小票"));
        assertTrue(host.describe(), host.describe().contains("今天已上传10张小票，达到每日上限，明天再来吧"));
        assertTrue(host.describe(), !host.describe().contains("每日上传小票审核通过后发放奖励"));
    }

    @Test
    public void inviteTaskOpensItsHelpers() {
        openAllTasks();
        host.tap(taskButton("专属邀请"));
        assertTrue(host.describe(), host.describe().contains("邀请好友上传拍米10%数额奖励"));
        host.click("go_task");
        assertTrue(host.describe(), host.current() instanceof HelpDetailActivity);
    }
}

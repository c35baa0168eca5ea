/*
 * Walks both kinds of click task from the all-tasks list. A URL task opens
 * ClickTaskWebViewActivity with read_btn disabled while its countdown runs, and a TEXT task shows
 * its text in a dialog confirmed with btn. Leaving the page early asks first, and the answer
 * decides whether the task stays open.
 */
package com.welvilin.pai.jobs;

import android.widget.TextView;

import com.welvilin.pai.ui.activity.AllFinishTaskActivity;
import com.welvilin.pai.ui.activity.AllTaskActivity;
import com.welvilin.pai.ui.activity.ClickTaskWebViewActivity;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A TEXT click task confirms in ClickTaskDialog, a URL one unlocks after its countdown. */
public class ClickTaskJobTest extends TaskJobs {

    @Test
    public void urlTaskUnlocksAfterItsCountdown() {
        openAllTasks();
        goTask("浏览活动页面");
        assertTrue(host.describe(), host.current() instanceof ClickTaskWebViewActivity);
        assertFalse(host.find("read_btn").isEnabled());

        // The countdown label is read before leaving, so the warning can be matched against the
        // exact seconds left, one to five.
        String left = ((TextView) host.find("read_btn")).getText().toString();
        back();
        assertTrue(left, left.matches("[1-5]秒"));
        assertTrue(host.describe(), host.describe().contains("当前尚未完成任务，" + left + "后可点击完成，确定要离开吗？"));
        // tip_ensure keeps the user on the page; five seconds of app clock outlast any countdown
        // the label allowed, so read_btn shows its done text.
        host.click("tip_ensure");
        host.settle(5000);
        assertTrue(host.describe(), host.current() instanceof ClickTaskWebViewActivity && host.describe().contains("已阅读"));

        host.click("read_btn");
        assertTrue(host.describe(), host.current() instanceof AllTaskActivity);
        assertFalse(taskTitles().toString(), taskTitles().contains("浏览活动页面"));
    }

    @Test
    public void textTaskConfirmsInItsDialog() {
        openAllTasks();
        goTask("阅读活动说明");
        assertTrue(host.describe(), host.describe().contains("活动期间每天上传小票，审核通过后额外奖励5拍米"));
        host.click("btn");

        host.click("right_img");
        assertTrue(host.describe(), host.current() instanceof AllFinishTaskActivity && host.describe().contains("阅读活动说明"));
    }

    @Test
    public void leavingDuringTheCountdownLeavesTheTaskOpen() {
        openAllTasks();
        goTask("浏览活动页面");
        back();
        host.click("tip_cancel");
        assertTrue(host.describe(), host.current() instanceof AllTaskActivity);
        assertTrue(taskTitles().toString(), taskTitles().contains("浏览活动页面"));
    }
}

/*
 * Exercises the tutorial-video task through the JavaScript bridge its page would call. openVideo
 * taps the task and takes the js2android interface off the WebView, and the tests call its methods
 * as the page would. A full watch stores the watch time with isOverTime 1 and removes the task.
 * Leaving early makes the app hand the back key to the page. The bridge's report then brings up a
 * prompt that either restarts playback or returns to the list, with the partial time saved and the
 * task still open.
 */
package com.welvilin.pai.jobs;

import android.webkit.WebView;

import com.welvilin.pai.R;
import com.welvilin.pai.ui.activity.AllTaskActivity;
import com.welvilin.pai.ui.activity.WebViewActivity;

import org.junit.Test;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The video page's bridge calls save the watch time; a full watch finishes the task. */
public class VideoJobTest extends TaskJobs {

    /**
     * The task id under which the backend stores what the video page handed in.
     */
    private static final String VIDEO_TASK = "1007";

    /** Opens the tutorial; returns the bridge as its page calls it. */
    private WebViewActivity.JS2Android openVideo() {
        goTask("观看新手视频");
        WebView page = host.current().findViewById(R.id.webView);
        return (WebViewActivity.JS2Android) shadowOf(page).getJavascriptInterface("js2android");
    }

    @Test
    public void watchingToTheEndFinishesTheTask() {
        String me = openAllTasks();
        WebViewActivity.JS2Android bridge = openVideo();
        // Watched and total are both 120, so this is a full watch; the stored watchTime is
        // expected as the number 120.0 although the bridge is given strings.
        bridge.getVideoTimeEnd("120", "120", "1", "", "1");
        host.settle();
        assertEquals(120.0, backend.handedIn(me, VIDEO_TASK).get("watchTime"));
        assertTrue(host.describe(), host.describe().contains("恭喜完成观看任务"));

        host.click("go_task");
        assertTrue(host.describe(), host.current() instanceof AllTaskActivity);
        reopenAllTasks();
        assertFalse(taskTitles().toString(), taskTitles().contains("观看新手视频"));
        // isOverTime is read after reopening the list, once the closing screen's report has gone
        // out.
        assertEquals("1", backend.handedIn(me, VIDEO_TASK).get("isOverTime"));
    }

    @Test
    public void leavingEarlyAsksToKeepWatching() {
        String me = openAllTasks();
        WebViewActivity.JS2Android bridge = openVideo();
        WebView page = host.current().findViewById(R.id.webView);
        back();
        // The back key is passed to the page as a javascript:back() call instead of closing the
        // screen.
        assertEquals("javascript:back()", shadowOf(page).getLastLoadedUrl());
        // The fourth argument, 60, matches the seconds named in the prompt text checked below.
        bridge.getVideoParams("30", "120", "0", "60");
        host.settle();
        assertTrue(host.describe(), host.describe().contains("观看未满60秒将无法晋升至下一等级"));
        host.click("tip_ensure");
        // Confirming resumes playback through javascript:startPlay().
        assertEquals("javascript:startPlay()", shadowOf(page).getLastLoadedUrl());

        back();
        bridge.getVideoParams("45", "120", "0", "60");
        host.settle();
        // On the second early exit, at 45 seconds, cancelling returns to the list and must save 45
        // with isOverTime "0".
        host.click("tip_cancel");
        assertTrue(host.describe(), host.current() instanceof AllTaskActivity);
        assertTrue(taskTitles().toString(), taskTitles().contains("观看新手视频"));
        Map<String, Object> watch = backend.handedIn(me, VIDEO_TASK);
        assertEquals(45.0, watch.get("watchTime"));
        assertEquals("0", watch.get("isOverTime"));
    }
}

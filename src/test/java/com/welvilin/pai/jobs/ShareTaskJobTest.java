/*
 * Opens the share task from the task list and either shares through QQ or cancels the sheet. It
 * checks the sheet's content page, the backend's hand-in record for task 1011, and whether the
 * task is still listed.
 */
package com.welvilin.pai.jobs;

import android.view.ViewGroup;
import android.webkit.WebView;

import com.welvilin.pai.ui.activity.AllTaskActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The share sheet shows the task's content; a share that succeeds finishes the task. */
public class ShareTaskJobTest extends TaskJobs {

    @Test
    public void aShareThroughQqFinishesTheTask() {
        String me = openAllTasks();
        goTask("分享给好友");
        // The task content is a WebView placed as the first child of content_layout; its last
        // requested URL is the task's page.
        WebView content = (WebView) ((ViewGroup) host.find("content_layout")).getChildAt(0);
        assertEquals("https://gateway.app.example/h5/share/spring.html", shadowOf(content).getLastLoadedUrl());

        host.click("qq_btn");
        assertTrue(host.describe(), host.current() instanceof AllTaskActivity && host.find("qq_btn") == null);
        assertEquals("QQ", backend.handedIn(me, "1011").get("channel"));
        reopenAllTasks();
        assertFalse(taskTitles().toString(), taskTitles().contains("分享给好友"));
    }

    @Test
    public void cancellingTheSheetSharesNothing() {
        String me = openAllTasks();
        goTask("分享给好友");
        host.click("cancel_btn");
        assertTrue(host.describe(), host.find("qq_btn") == null);
        // A null hand-in means cancelling sent nothing to the backend.
        assertNull(backend.handedIn(me, "1011"));
        assertTrue(taskTitles().toString(), taskTitles().contains("分享给好友"));
    }
}

/*
 * Checks tasks that are finished by reading a page. Opening one from the task list loads its H5
 * page in WebViewActivity. Leaving the page removes the task once the list is reopened. The guide
 * page is left with back. The question page carries the access token in its URL and is closed by a
 * bottom button that the page's script reveals through js2android.
 */
package com.welvilin.pai.jobs;

import android.webkit.WebView;

import com.welvilin.pai.R;
import com.welvilin.pai.ui.activity.AllTaskActivity;
import com.welvilin.pai.ui.activity.WebViewActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A guide or rules page opens in WebViewActivity; closing it finishes the task. */
public class GuidePageJobTest extends TaskJobs {

    @Test
    public void closingTheGuidePageFinishesTheTask() {
        openAllTasks();
        goTask("查看拍小票攻略");
        assertTrue(host.describe(), host.current() instanceof WebViewActivity && host.describe().contains("选择上传场景"));
        WebView page = host.current().findViewById(R.id.webView);
        // Robolectric's WebView shadow records the last URL loaded, which is compared in full.
        assertEquals("https://gateway.app.example/h5/want-money05.html", shadowOf(page).getLastLoadedUrl());

        back();
        assertTrue(host.describe(), host.current() instanceof AllTaskActivity);
        reopenAllTasks();
        assertTrue(taskTitles().toString(), !taskTitles().contains("查看拍小票攻略"));
    }

    @Test
    public void theQuestionPageCarriesTheTokenAndItsCloseButtonCounts() {
        openAllTasks();
        goTask("查看常见问题");
        WebView page = host.current().findViewById(R.id.webView);
        // The token must be 36 characters of hex digits and dashes.
        assertTrue(shadowOf(page).getLastLoadedUrl(), shadowOf(page).getLastLoadedUrl()
                .matches("https://gateway.app.example/h5/webView/common-problem.html\\?access_token=[0-9a-f-]{36}"));

        // The bottom close button shows when the page asks for it.
        assertNull(host.describe(), host.find("bottom_close_btn"));
        ((WebViewActivity.JS2Android) shadowOf(page).getJavascriptInterface("js2android")).showBottomCloseBtn();
        // The page's call comes in through the interface object, so settling lets the button
        // appear before it is clicked.
        host.settle();
        host.click("bottom_close_btn");
        reopenAllTasks();
        // Only the finished task leaves; "了解等级规则" stays, which shows the list was not simply
        // emptied.
        assertTrue(taskTitles().toString(), !taskTitles().contains("查看常见问题") && taskTitles().contains("了解等级规则"));
    }
}

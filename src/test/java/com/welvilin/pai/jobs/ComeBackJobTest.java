/*
 * Follows the come-back task from the all-tasks list into WebViewActivity and checks the address
 * the WebView last loaded, which carries the user's id; back on the list the task is gone.
 */
package com.welvilin.pai.jobs;

import android.webkit.WebView;

import com.welvilin.pai.R;
import com.welvilin.pai.ui.activity.WebViewActivity;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The come-back task's link opens; closing it finishes the task. */
public class ComeBackJobTest extends TaskJobs {

    @Test
    public void theLinkOpensAndClosingItFinishesTheTask() {
        String me = openAllTasks();
        goTask("老朋友回归礼");
        assertTrue(host.describe(), host.current() instanceof WebViewActivity && host.describe().contains("回归任务"));
        WebView page = host.current().findViewById(R.id.webView);
        // The user's id must be the first query value, so the address is checked as a prefix.
        assertTrue(shadowOf(page).getLastLoadedUrl(), shadowOf(page).getLastLoadedUrl()
                .startsWith("https://gateway.app.example/h5/regress/welcome.html?ddpId=" + me));

        reopenAllTasks();
        assertFalse(taskTitles().toString(), taskTitles().contains("老朋友回归礼"));
    }
}

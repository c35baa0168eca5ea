/*
 * Drives survey tasks from the all-tasks list. Opening one must load the survey page with the
 * user's id in its query, and returning to the list must show the task gone. A survey without
 * questionnaires must instead show a toast and leave the user on the list with the task still
 * open.
 */
package com.welvilin.pai.jobs;

import android.webkit.WebView;

import com.welvilin.pai.R;
import com.welvilin.pai.ui.activity.AllTaskActivity;
import com.welvilin.pai.ui.activity.WebViewActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The survey opens with the user's ids; closing it reports the questionnaire done. */
public class SurveyJobTest extends TaskJobs {

    @Test
    public void surveyOpensWithTheUsersIdsAndClosingFinishesIt() {
        String me = openAllTasks();
        goTask("填写消费问卷");
        assertTrue(host.describe(), host.current() instanceof WebViewActivity && host.describe().contains("问卷任务"));
        WebView page = host.current().findViewById(R.id.webView);
        // Only the URL prefix up to group= is pinned, with the id returned by openAllTasks as
        // ddpId; the group value is left free.
        assertTrue(shadowOf(page).getLastLoadedUrl(), shadowOf(page).getLastLoadedUrl()
                .startsWith("https://gateway.app.example/h5/survey/consume.html?ddpId=" + me + "&group="));

        // reopenAllTasks backs out to the main screen, and that is when the closing report and the
        // list reload go out together.
        reopenAllTasks();
        assertFalse(taskTitles().toString(), taskTitles().contains("填写消费问卷"));
    }

    @Test
    public void aSurveyWithoutQuestionnairesIsInvalid() {
        openAllTasks();
        goTask("门店满意度问卷");
        assertEquals("无效的问卷", ShadowToast.getTextOfLatestToast());
        // AllTaskActivity is still current, so no survey page was opened.
        assertTrue(host.describe(), host.current() instanceof AllTaskActivity);
        assertTrue(taskTitles().toString(), taskTitles().contains("门店满意度问卷"));
    }
}

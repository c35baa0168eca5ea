package com.welvilin.pai.jobs;

import android.Manifest;

import com.welvilin.pai.ui.activity.AllTaskActivity;
import com.welvilin.pai.ui.activity.TakePictureActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 26: a photo taken with the camera goes up with a note; the task then waits for review. */
public class PhotoTaskJobTest extends TaskJobs {

    @Test
    public void thePhotoAndNoteGoUpAndTheTaskIsUnderReview() {
        String me = openAllTasks();
        shadowOf(host.app()).grantPermissions(Manifest.permission.CAMERA);
        goTask("晒晒你的早餐");
        assertTrue(host.describe(), host.current() instanceof TakePictureActivity);

        host.click("take_photo_btn");
        host.click("preview_ensure");
        host.type("i_want_say", "豆浆油条");
        host.click("提交");
        host.settle(2000);
        assertTrue(host.describe(), host.current() instanceof AllTaskActivity);
        assertEquals("审核中", taskButton("晒晒你的早餐").getText().toString());
        Map<String, Object> photo = backend.handedIn(me, "1015");
        assertEquals("豆浆油条", photo.get("content"));
        assertTrue(photo.toString(), ((String) photo.get("imageUrl")).matches("http://127.0.0.1:8765/files/.+\\.jpg"));
    }

    @Test
    public void withoutTheCameraTheTaskDoesNotOpen() {
        host.allowsPermissions = false;
        openAllTasks();
        goTask("晒晒你的早餐");
        assertEquals(Manifest.permission.CAMERA, shadowOf(host.current()).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals("部分功能被禁止，被禁止的功能将无法使用", ShadowToast.getTextOfLatestToast());
        assertTrue(host.describe(), host.current() instanceof AllTaskActivity);
    }
}

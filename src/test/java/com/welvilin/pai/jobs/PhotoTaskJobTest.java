/*
 * Runs the photo task from the all-tasks screen. handIn grants the camera, opens the task, takes
 * and confirms a photo, types a note and submits it, and the tests then read what the backend
 * received and drive its review through backend.audit. A passed review moves the task to the
 * finished list and adds its points to the history, and a failed one lets a photo go up again.
 * Without camera permission, the task does not open.
 */
package com.welvilin.pai.jobs;

import android.Manifest;

import com.welvilin.pai.ui.activity.AllFinishTaskActivity;
import com.welvilin.pai.ui.activity.AllTaskActivity;
import com.welvilin.pai.ui.activity.TakePictureActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A photo taken with the camera goes up with a note; the task then waits for the operators' review. */
public class PhotoTaskJobTest extends TaskJobs {

    @Test
    public void thePhotoAndNoteGoUpAndThePassedTaskPays() {
        String me = openAllTasks();
        handIn("豆浆油条");
        assertEquals("审核中", taskButton("晒晒你的早餐").getText().toString());
        // handedIn returns what the app posted for task 1015 as this user: the note as content and
        // the uploaded image's URL.
        Map<String, Object> photo = backend.handedIn(me, "1015");
        assertEquals("豆浆油条", photo.get("content"));
        // The image URL must point at a jpg on the local file endpoint, so the photo was uploaded
        // and its served address, not a device path, was posted.
        assertTrue(photo.toString(), ((String) photo.get("imageUrl")).matches("http://127.0.0.1:8765/files/.+\\.jpg"));

        // audit answers with the id of the task it reviewed, so this also checks that the photo
        // task was the one waiting.
        assertEquals("1015", backend.audit(true, null, 0, null));
        reopenAllTasks();
        assertFalse(taskTitles().contains("晒晒你的早餐"));
        host.click("right_img");
        assertTrue(host.describe(), host.current() instanceof AllFinishTaskActivity && host.describe().contains("晒晒你的早餐"));
        // Two backs leave the finished-tasks and all-tasks screens and return to the screen with
        // the points header.
        back();
        back();
        host.click("layout_available_paimi");
        assertTrue(host.describe(), host.describe().contains("完成任务：晒晒你的早餐") && host.describe().contains("+30"));
    }

    @Test
    public void aFailedPhotoCanBeHandedInAgain() {
        openAllTasks();
        handIn("豆浆");
        backend.audit(false, null, 0, "看不清");
        reopenAllTasks();
        assertEquals("赚取拍米", taskButton("晒晒你的早餐").getText().toString());
        handIn("油条");
        assertEquals("审核中", taskButton("晒晒你的早餐").getText().toString());
    }

    /** From all tasks, the photo task's photo and note go up; all tasks shows again. */
    private void handIn(String note) {
        // Granting the camera before goTask keeps the permission request from stopping the task;
        // the last test covers the refusal.
        shadowOf(host.app()).grantPermissions(Manifest.permission.CAMERA);
        goTask("晒晒你的早餐");
        assertTrue(host.describe(), host.current() instanceof TakePictureActivity);
        host.click("take_photo_btn");
        host.click("preview_ensure");
        host.type("i_want_say", note);
        host.click("提交");
        // The longer settle lets the upload and the submission finish before the screen is
        // checked.
        host.settle(2000);
        assertTrue(host.describe(), host.current() instanceof AllTaskActivity);
    }

    @Test
    public void withoutTheCameraTheTaskDoesNotOpen() {
        // With permissions refused, goTask ends at the permission request, whose first permission
        // must be the camera.
        host.allowsPermissions = false;
        openAllTasks();
        goTask("晒晒你的早餐");
        assertEquals(Manifest.permission.CAMERA, shadowOf(host.current()).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals("部分功能被禁止，被禁止的功能将无法使用", ShadowToast.getTextOfLatestToast());
        assertTrue(host.describe(), host.current() instanceof AllTaskActivity);
    }
}

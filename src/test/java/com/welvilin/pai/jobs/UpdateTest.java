/*
 * Covers the update offer that follows from the backend's version code 159 being above the app's
 * 158. Accepting downloads an APK into the cache and sends an install intent outside the app.
 * Declining on the login screen still leads to an offer on home after login. An equal version code
 * shows no dialog, and refused storage permission shows a toast and writes nothing. agreedBefore
 * stores the privacy-policy agreement as given before each test, and openLogin launches and waits.
 */
package com.welvilin.pai.jobs;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.welvilin.pai.AppTest;
import com.welvilin.pai.ui.activity.MainActivity;
import com.welvilin.pai.utils.DataPreferences;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.zip.ZipFile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Update the app (the backend offers 1.5.9, code 159; the app is 1.5.8, code 158). */
public class UpdateTest extends AppTest {

    @Before
    public void agreedBefore() {
        DataPreferences.setParam(host.app(), "agreePrivacyPolicy", true);
    }

    private void openLogin() {
        host.launch();
        // Each test gives the launch 6000 ms before it looks for any dialog.
        host.settle(6000);
    }

    @Test
    public void updateDownloadsIntoTheCacheAndInstalls() throws Exception {
        shadowOf(host.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        openLogin();
        assertTrue(host.describe(), host.describe().contains("发现新版本:1.5.9"));

        host.click("更新");
        host.settle(2000);

        // The expected file name ends in the offered version code 159.
        File apk = new File(host.app().getCacheDir(), "dandanpai159.apk");
        // An APK is a zip archive, so opening it and finding version.json shows a readable archive
        // was written, not an empty or cut-off file.
        try (ZipFile zip = new ZipFile(apk)) {
            assertNotNull(zip.getEntry("version.json"));
        }
        // The last intent sent outside the app is taken as the install request, and it must be a
        // VIEW of the APK MIME type.
        Intent install = host.outside.get(host.outside.size() - 1);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void homeOffersItAfterItsGuide() {
        // A user who followed the home guide on an earlier start turns the offer down on the login screen.
        backend.addUser("13900000001", "abc12345", "小明");
        openLogin();
        host.click("取消");
        host.type("login_phone", "13900000001");
        host.type("login_psw", "abc12345");
        host.click("login_btn");
        host.settle(3500);
        assertTrue(host.describe(), host.current() instanceof MainActivity);
        // Every open dialog is checked, since more than one can be open at once; offered turns
        // true if any AlertDialog's message equals the update text.
        boolean offered = false;
        for (Dialog d : host.dialogs()) {
            offered |= d instanceof AlertDialog
                    && "发现新版本:1.5.9".equals(((TextView) d.findViewById(android.R.id.message)).getText().toString());
        }
        assertTrue(host.describe(), offered);
    }

    @Test
    public void nothingShowsWithoutANewerVersion() {
        // Setting the installed version code to 159 makes it equal to the offered one, so no
        // dialog may appear.
        shadowOf(host.app().getPackageManager()).getInternalMutablePackageInfo(host.app().getPackageName()).versionCode = 159;
        openLogin();
        assertNull(host.describe(), host.dialog());
    }

    @Test
    public void refusedStorageIsToldAndNothingDownloads() {
        // With permissions refused, tapping update must end in the toast, with no dialog and no
        // file.
        host.allowsPermissions = false;
        openLogin();
        host.click("更新");

        assertEquals("缺少存储权限", ShadowToast.getTextOfLatestToast());
        assertNull("the download dialog closes: " + host.describe(), host.dialog());
        // The same cache path the successful download writes to must not exist.
        assertFalse(new File(host.app().getCacheDir(), "dandanpai159.apk").exists());
    }
}

package com.welvilin.pai.jobs.upload;

import android.Manifest;

import com.welvilin.pai.ui.activity.AdActivity;
import com.welvilin.pai.ui.activity.ShopChannelActivity;
import com.welvilin.pai.ui.activity.TakeNetShopActivity;

import org.junit.Test;

import java.util.List;
import java.util.Map;

import host.Gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A shop channel, order screenshots from the album or shared into the app, then the upload. */
public class OnlineOrderTest extends UploadTest {

    @Test
    public void screenshotsFromTheAlbumAreUploadedWithTheChannel() {
        guidesSeen();
        String id = loginAsNewUser();
        openEntry("net_order_layout");
        host.click("京东");
        Gallery.pick(host, 2);
        assertTrue(host.current() instanceof TakeNetShopActivity);
        tap("emoji_img");
        tap("item_emoji");
        tap("upload_tv");

        assertTrue(host.describe().contains("时光已打包提交"));
        Map<String, Object> record = backend.uploads(id).get(0);
        assertEquals(2, record.get("billType"));
        assertEquals("京东", ((Map<String, Object>) record.get("recognizeResult")).get("shopName"));
        assertEquals(2, ((List<?>) record.get("uploadImgs")).size());
        assertEquals("http://127.0.0.1:8765/img/ffd400.png", record.get("content"));
    }

    @Test
    public void sharedScreenshotsPassTheLaunchAdSkipTheAlbumAndTheLastOneIsNotDeletedSilently() {
        // Allowed before: the home screen asks for the location each time it opens while it is not,
        // and Android turns down a second request made while one is open (here the one for the camera).
        shadowOf(host.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        loginAsNewUser();
        // The gallery's share menu sends two screenshots to the app, which opens at its launcher screen
        // and shows the day's other launch ad first.
        Gallery.share(host, 2);
        assertTrue(host.describe(), host.current() instanceof AdActivity);
        host.click("跳过");
        assertTrue(host.describe(), host.current() instanceof ShopChannelActivity);
        host.click("美团");
        assertTrue(host.current() instanceof TakeNetShopActivity);
        assertEquals(2, ((android.widget.RadioGroup) host.find("rg")).getChildCount());
        tap("shop_delete_img");
        assertEquals(1, ((android.widget.RadioGroup) host.find("rg")).getChildCount());
        tap("shop_delete_img");
        assertTrue(host.describe().contains("是否放弃本次上传"));
    }
}

/*
 * Checks that a restaurant receipt can be uploaded after a single receipt photo. The shutter is
 * hidden, the preview is shown and upload is enabled. The stored record holds one image, of the
 * receipt type.
 */
package com.welvilin.pai.jobs.upload;

import org.junit.Test;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A restaurant receipt needs the receipt photo alone. */
public class RestaurantReceiptTest extends UploadTest {

    @Test
    public void oneReceiptPhotoIsEnough() {
        guidesSeen();
        String id = loginAsNewUser();
        openEntry("restaurant_layout");
        shoot();
        assertFalse("the shutter goes after the receipt", shows("take_photo_btn"));
        assertTrue(shows("restaurant_preview_img"));
        assertTrue(host.find("upload_tv").isEnabled());
        tap("upload_tv");

        assertTrue(host.describe().contains("时光已打包提交"));
        Map<String, Object> record = backend.uploads(id).get(0);
        // billType 3 is the restaurant route; its one image has type 1, like the shopping
        // receipt's photo.
        assertEquals(3, record.get("billType"));
        List<Map<String, Object>> images = (List<Map<String, Object>>) record.get("uploadImgs");
        assertEquals(1, images.size());
        assertEquals(1, images.get(0).get("imgType"));
    }
}

package com.welvilin.pai.jobs.upload;

import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.welvilin.pai.AppTest;
import com.welvilin.pai.R;
import com.welvilin.pai.controller.UploadManager;
import com.welvilin.pai.event.UploadReceiptEvent;
import com.welvilin.pai.utils.DataPreferences;
import com.welvilin.pai.utils.FileUtils;
import com.welvilin.pai.utils.Utils;

import org.junit.After;
import org.junit.Before;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import zhy.com.highlight.view.HightLightView;

/**
 * The receipt jobs' tests. Each test runs the app as a new process, so the upload queue (a
 * singleton of the process) is read from the preferences again; at the end the user closes the app.
 */
public abstract class UploadTest extends AppTest {
    static final String STS = "/services/fileservice/api/bos/sts-token/acl";
    static final String RECEIPT_UPLOAD = "/services/upload-record-service/api/billinfo-upload";

    @Before
    public void newProcess() throws ReflectiveOperationException {
        Field instance = UploadManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @After
    public void closeApp() {
        host.quit();
    }

    /** The user has seen the upload tutorial and the guides of the four entries before. */
    void guidesSeen() {
        for (String key : new String[]{"newtip", "KEY_NEW_BILL_SHOP_TIP", "KEY_NEW_BILL_NET_SHOP_TIP",
                "KEY_NEW_BILL_RESTAUTANT_TIP", "KEY_NEW_BILL_UNKNOWN_TIP"}) {
            DataPreferences.setParam(host.app(), key, true);
        }
    }

    /** On the home screen: the floating button, then an entry of the upload sheet. */
    void openEntry(String entry) {
        host.click("make_money_img");
        host.click(entry);
    }

    /**
     * A tap on the camera screens, which lay a tip over themselves (each hint on first use, and one
     * after 5 s without a shot): the user taps the tip away first.
     */
    void tap(String textOrId) {
        tapTipAway();
        host.click(textOrId);
    }

    private void tapTipAway() {
        ViewGroup decor = (ViewGroup) host.current().getWindow().getDecorView();
        for (int i = decor.getChildCount() - 1; i >= 0 && host.dialog() == null; i--) {
            View child = decor.getChildAt(i);
            if (child instanceof HightLightView) host.tap(child);
        }
    }

    /** The delete button of the photo at that place in the camera screen's row of photos, tapped. */
    void deletePhoto(int position) {
        tapTipAway();
        RecyclerView photos = (RecyclerView) host.find("receipt_rv");
        host.tap(photos.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.receipt_delete));
    }

    /** A photo taken with the capture screen's camera and kept. */
    void shoot() {
        tap("take_photo_btn");
        tap("preview_ensure");
    }

    boolean shows(String textOrId) {
        return host.find(textOrId) != null;
    }

    /** What a closed app leaves when a shopping receipt was queued but not sent: the queue and the two photos. */
    List<String> receiptLeftInQueue() throws IOException {
        File receipt = photo(Utils.createUploadImageName(1, 1, 1, 1));
        File goods = photo(Utils.createUploadImageName(1, 0, 1, 1));
        UploadReceiptEvent event = new UploadReceiptEvent();
        event.setBillType(1);
        event.setFilePathList(Arrays.asList(receipt.getAbsolutePath(), goods.getAbsolutePath()));
        DataPreferences.setParam(host.app(), "KEY_DRAFT_UPLOAD_EVENT_LIST", new Gson().toJson(Collections.singletonList(event)));
        return event.getFilePathList();
    }

    private File photo(String name) throws IOException {
        File file = FileUtils.createReceiptFile(host.app(), name);
        try (OutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(60, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}

/*
 * Keeps a persisted queue of receipt upload jobs and runs them one at a time. Each run fetches
 * temporary object-storage credentials, uploads each image of the current receipt, then submits
 * the receipt record with the returned image URLs. One lazily created instance holds the queue and
 * saves it as JSON in preferences after each change, so pending receipts survive a restart.
 * Control moves through callbacks: getBosSts builds a BOSManager whose listener drives
 * uploadImgWithBos image by image and then uploadReceipt. Success, and uploadFailed when a receipt
 * is loaded, go to uploadNext(true), which drops that receipt with its draft files and loads the
 * next or ends through uploadFinish. Start, progress, success, failure and removal are broadcast
 * on the default EventBus.
 */
package com.welvilin.pai.controller;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.welvilin.pai.App;
import com.welvilin.pai.api.Api;
import com.welvilin.pai.api.UploadFileApi;
import com.welvilin.pai.api.UploadReceiptApi;
import com.welvilin.pai.bean.BosStsBean;
import com.welvilin.pai.bean.RequestUploadReceipt;
import com.welvilin.pai.bean.UploadSuccessResponseBean;
import com.welvilin.pai.event.UploadReceiptEvent;
import com.welvilin.pai.event.UploadRemoveEvent;
import com.welvilin.pai.event.UploadStartEvent;
import com.welvilin.pai.event.UploadSuccessEvent;
import com.welvilin.pai.event.UploadUpdateEvent;
import com.welvilin.pai.listener.BosUploadFileListener;
import com.welvilin.pai.utils.BitmapUtils;
import com.welvilin.pai.utils.DataPreferences;
import com.welvilin.pai.utils.FileUtils;
import com.welvilin.pai.utils.GeeTestUtils;
import com.welvilin.pai.utils.LogUtil;
import com.welvilin.pai.utils.SnowFlake;
import com.welvilin.pai.utils.UserInfoUtils;
import com.welvilin.pai.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.valvorio.netlibrary.net.retrofit.HttpException;
import com.valvorio.netlibrary.net.rxjava.observer.XYObserver;
import com.valvorio.netlibrary.net.utils.ToastUtil;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class UploadManager {
    private static UploadManager mInstance;
    private UploadManager()
    {
        // Field initializers, including uploadQueue = null, run before this body, so the list
        // restored here is the one kept; an empty or missing saved string yields a fresh empty
        // queue.
        String eventList = (String) DataPreferences.getParam(App.get(),"KEY_DRAFT_UPLOAD_EVENT_LIST","");
        if (!TextUtils.isEmpty(eventList)) {
            uploadQueue = new Gson().fromJson(eventList, new TypeToken<LinkedList<UploadReceiptEvent>>(){}.getType());
        }else {
            uploadQueue = new LinkedList<>();
        }
    }

    /**
     * Creation is guarded by the class lock, so concurrent first calls still share one instance.
     */
    public static UploadManager getInstance() {
        synchronized (UploadManager.class) {
            if (mInstance == null) {
                mInstance = new UploadManager();
            }
        }
        return mInstance;
    }

    //上传队列的最大个数
    private int MAX_QUEUE_SIZE = 1;
    //上传事件列队
    private LinkedList<UploadReceiptEvent> uploadQueue = null;

    //当前正在上传小票
    private UploadReceiptEvent curUploadReceiptEvent;
    //当前小票总的上传块数
    private int curUploadTotalBlock;
    //当前已上传的图片索引
    private int curUploadImageIndex;
    //当前上传的列表索引
    private int curUploadReceiptIndex;
    //当前上传的图片UrlList
    private List<String> curUploadImageUrlList;

    /**
     * Set by startUpload and cleared by uploadFinish; upload checks it so that adding a receipt
     * does not start a second run while one is in progress.
     */
    private boolean isUploading = false;

    public boolean canUpload()
    {
        // With MAX_QUEUE_SIZE at 1, this is true only while the queue is empty, so a second
        // receipt is refused until the first leaves the queue.
        return (uploadQueue.size() < MAX_QUEUE_SIZE);
    }

    public boolean hasData(){
        return uploadQueue.size() > 0;
    }

    public void clearData(){
        synchronized (uploadQueue) {
            // A new list replaces the old one, then the empty queue is persisted and every receipt
            // draft file is deleted.
            uploadQueue = new LinkedList<>();
            saveCurUploadQueue();//更新list数据
            delReceiptDraftFile();//清除草稿文件
        }
    }

    public List<UploadReceiptEvent> getData(){
        // Returns the live queue, so callers see later changes made by the upload run.
        return uploadQueue;
    }

    public boolean upload(UploadReceiptEvent event)
    {
        // When the queue is full nothing is queued and false is returned; otherwise the event is
        // added and persisted before any run starts, so it is saved even if that run fails.
        if (canUpload()) {
            synchronized (uploadQueue) {
                uploadQueue.add(event);
                saveCurUploadQueue();
                if (!isUploading) {
                    startUpload();
                }
            }
            return true;
        }else {
            return false;
        }
    }

    public void startUpload()
    {
        LogUtil.getInstance().e("kke","startUpload");
        isUploading = true;
        // A run always starts at index 0 and first fetches credentials; images are only uploaded
        // from the credential callback.
        curUploadReceiptIndex = 0;
        getBosSts();
    }

    public void uploadNext(boolean needRemoveCurReceipt)
    {
        LogUtil.getInstance().e("kke","uploadNext needRemoveCurReceipt = " + needRemoveCurReceipt);
        if (needRemoveCurReceipt) {
            // Removes the current receipt itself, not by position. The index is then reset to 0 if
            // it now points past the end.
            uploadQueue.remove(curUploadReceiptEvent);
            saveCurUploadQueue();
            delCurReceiptDraftFile(curUploadReceiptEvent);
            if (curUploadReceiptIndex >= uploadQueue.size()) {
                curUploadReceiptIndex = 0;
            }
        } else {
            // Keeps the receipt and steps past it: 1 % size is 0 for a one-item queue, so the same
            // receipt is loaded again, and 1 for larger queues, so index 1 of 3 becomes 2; a step
            // past the end makes innerUpload end the run.
            curUploadReceiptIndex += (1 % uploadQueue.size());
        }
        innerUpload(true);
    }

    public void uploadOnceMore()
    {
        LogUtil.getInstance().e("kke","uploadNext uploadOnceMore");
        // Reuses curUploadReceiptEvent without rereading the queue and restarts its images from
        // the first one with the existing bosManager.
        innerUpload(false);
    }

    public boolean isUploading(long id)
    {
        // Only the receipt most recently loaded by innerUpload counts as uploading.
        if (curUploadReceiptEvent != null && curUploadReceiptEvent.getId() == id) {
            return true;
        }
        return false;
    }

    public boolean remove(long id)
    {
        // The receipt in flight cannot be removed, so false is returned for it.
        if(isUploading(id)) {
            return false;
        } else {
            synchronized (uploadQueue) {
                for (UploadReceiptEvent event : uploadQueue) {
                    if (event.getId() == id) {
                        // Returning right after the removal leaves the for-each loop before it
                        // touches the changed list again, which avoids a
                        // ConcurrentModificationException.
                        final boolean result = uploadQueue.remove(event);
                        if (result) {
                            saveCurUploadQueue();//更新list数据
                            delCurReceiptDraftFile(event);
                            EventBus.getDefault().post(new UploadRemoveEvent(id));
                        }
                        return result;
                    }
                }
            }
            return false;
        }
    }

    private void saveCurUploadQueue(){
        // Serializes the whole queue under the same key the constructor reads back.
        String eventList = new Gson().toJson(uploadQueue);
        DataPreferences.setParam(App.get(),"KEY_DRAFT_UPLOAD_EVENT_LIST",eventList);
    }

    private void delReceiptDraftFile(){
        FileUtils.delReceiptFile(App.get());

    }

    private void delCurReceiptDraftFile(UploadReceiptEvent event){
        for(String filePath : event.getFilePathList()) {
            FileUtils.deleteReceiptFile(App.get(),new File(filePath));
            // Also deletes the path + "cut" sibling that uploadImgWithBos writes for cropped
            // images.
            FileUtils.deleteReceiptFile(App.get(),new File(filePath + "cut"));
        }
    }

    private void uploadFinish() {
        LogUtil.getInstance().e("kke","uploadFinish" );
        isUploading = false;
        // Detaching the listener and dropping bosManager means the next startUpload fetches fresh
        // credentials.
        if (bosManager != null) {
            bosManager.setUploadListener(null);
            bosManager = null;
        }
    }

    private BOSManager bosManager;

    private BosUploadFileListener bosUploadFileListener = new BosUploadFileListener() {
        @Override
        public void uploadSuccess(String url,int index) {
            recordBaiduImage(recordBaiduImageStartTime);
            // URLs are appended in upload order, which uploadReceipt relies on to pair URL i with
            // path i.
            curUploadImageUrlList.add(url);
            curUploadImageIndex++;
            // Progress counts the opening block plus finished images: with two images the total is
            // 4, giving 25% at start, 50% after the first image and 75% after the second, leaving
            // the last block for the receipt submission.
            EventBus.getDefault().post(new UploadUpdateEvent(100 * (curUploadImageIndex+1) / curUploadTotalBlock));
            // More paths send the next image; otherwise every URL is in and the receipt record is
            // submitted.
            if (curUploadImageIndex < curUploadReceiptEvent.getFilePathList().size()) {
                uploadImgWithBos();
            } else {
                uploadReceipt();
            }
        }

        @Override
        public void uploadFailure() {
            recordBaiduImage(recordBaiduImageStartTime);
            // uploadFailed drops this receipt and moves on before the error report and failure
            // event go out.
            uploadFailed();
            Utils.createErrorReport(2,null);
            EventBus.getDefault().post(new UploadSuccessEvent.UploadFailEvent());
        }
    };

    /**
     * 开始上传当前小票的图片
     * @param needLoadNewData 是否重新从队列中取当前小票
     */
    private void innerUpload(boolean needLoadNewData) {
        LogUtil.getInstance().e("kke","innerUpload needLoadNewData = " + needLoadNewData);
        if (needLoadNewData) {
            synchronized (uploadQueue) {
                curUploadReceiptEvent = null;
                if (uploadQueue.size() > curUploadReceiptIndex) {
                    curUploadReceiptEvent = uploadQueue.get(curUploadReceiptIndex);
                }
                // With no receipt at the current index the run ends here.
                if (curUploadReceiptEvent == null) {
                    uploadFinish();
                    return;
                }
            }
        }

        // The first image doubles as the preview in UploadStartEvent, so each receipt needs at
        // least one path.
        Bitmap bitmap = BitmapFactory.decodeFile(curUploadReceiptEvent.getFilePathList().get(0));
        EventBus.getDefault().post(new UploadStartEvent(bitmap));
        //总块数：图片数再加两块
        curUploadTotalBlock = 1 + 1 + curUploadReceiptEvent.getFilePathList().size();
        // Per-receipt state is reset here, so a retry through uploadOnceMore starts from the first
        // image with an empty URL list.
        curUploadImageUrlList = new ArrayList<>();
        curUploadImageIndex = 0;
        EventBus.getDefault().post(new UploadUpdateEvent(100 / curUploadTotalBlock));
        uploadImgWithBos();
    }

    private long recordBaiduImageStartTime = 0;
    private void getBosSts() {
        LogUtil.getInstance().e("kke","getBosSts" );
        // Start times are taken here and handed to the statistics helpers once the request ends,
        // whichever way it ends.
        final long startTime = System.currentTimeMillis();
        Api.getService(UploadFileApi.class)
                .getBosSts()
                .startSub(null , new XYObserver<BosStsBean>() {
                    @Override
                    public void onSuccess(BosStsBean bosStsBean) {
                        LogUtil.getInstance().e("TAG","==" + bosStsBean.getAccessKeyId());
                        recordBaiduToken(startTime);
                        // The key, secret, session token and folder from the response configure
                        // the uploader; attaching the listener before innerUpload lets each
                        // finished image trigger the next step.
                        bosManager = new BOSManager(bosStsBean.getAccessKeyId(), bosStsBean.getSecretAccessKey(), bosStsBean.getSessionToken(),
                                bosStsBean.getFolder());
                        bosManager.setUploadListener(bosUploadFileListener);
                        innerUpload(true);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                        recordBaiduToken(startTime);
                        Utils.createErrorReport(1,e);
                        EventBus.getDefault().post(new UploadSuccessEvent.UploadFailEvent());
                        // A receipt at the current index is dropped through uploadFailed; with
                        // none, the run just ends.
                        synchronized (uploadQueue) {
                            curUploadReceiptEvent = null;
                            if (uploadQueue.size() > curUploadReceiptIndex) {
                                curUploadReceiptEvent = uploadQueue.get(curUploadReceiptIndex);
                            }
                            if (curUploadReceiptEvent != null) {
                                uploadFailed();
                            } else {
                                uploadFinish();
                            }
                        }
                    }
                });

    }

    private void uploadImgWithBos() {
        LogUtil.getInstance().e("kke","uploadImgWithBos");
        recordBaiduImageStartTime = System.currentTimeMillis();
        // Each upload gets a fresh key from SnowFlake.uuid, so a retried image does not reuse an
        // earlier object name.
        String objectKey = "ddp" + SnowFlake.uuid() + ".png";
        String filePath = curUploadReceiptEvent.getFilePathList().get(curUploadImageIndex);
        final File file = new File(filePath);
        if (Utils.fileNeedCut(file.getName())) {
            final Bitmap bitmap = BitmapFactory.decodeFile(filePath);
            int cutSide = 95 * Utils.dip2px(App.get(),47.0) / 100;
            int screenWidth = Utils.getScreenWidth(App.get());
            // The margin is scaled from screen pixels to bitmap pixels with integer math: if
            // dip2px returns 141, cutSide is 95*141/100 = 133; on a 1080-wide screen a 2160-wide
            // bitmap gives cutWidth 266, so the crop starts at x 266 with width 2160 - 532 = 1628
            // and full height.
            int cutWidth = cutSide * bitmap.getWidth() / screenWidth;
            Bitmap cutBitmap =
                    Bitmap.createBitmap(
                            bitmap,
                            cutWidth,
                            0,
                            bitmap.getWidth() - 2*cutWidth,
                            bitmap.getHeight());
            //裁剪后的图片先保存
            File cutFile = new File(file.getParent(),file.getName() + "cut");
            // Any stale cut file is replaced; a createNewFile failure is only printed and
            // saveBitmap still runs, after which the cut copy is what gets uploaded.
            if (cutFile.exists()) {
                cutFile.delete();
            }
            try {
                cutFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
            BitmapUtils.saveBitmap(cutBitmap,cutFile);
            filePath = cutFile.getAbsolutePath();
        }
        // The index travels with the upload and comes back in uploadSuccess.
        bosManager.upload(objectKey,filePath,curUploadImageIndex);
    }

    private void uploadReceipt() {
        final long startTime = System.currentTimeMillis();
        final RequestUploadReceipt requestBody = new RequestUploadReceipt();
        requestBody.setTitle("");
        requestBody.setContent(curUploadReceiptEvent.getEmojiStrs());
        requestBody.setBillType(curUploadReceiptEvent.getBillType());
        List<RequestUploadReceipt.RequestImagesBean> requestImagesBeanList = new ArrayList<>();
        for (int i = 0; i < curUploadReceiptEvent.getFilePathList().size(); i++) {
            RequestUploadReceipt.RequestImagesBean requestImagesBean =
                    new RequestUploadReceipt.RequestImagesBean();
            File pathFile = new File(curUploadReceiptEvent.getFilePathList().get(i));
            String filename = pathFile.getName();
            String[] split = filename.split("\\.");
            // Type and sort index come from dot-separated parts 4 and 5 of the queued file name,
            // so a name whose parts are a.b.c.d.3.1.jpg gives type 3 and sort index 1; names with
            // fewer parts or non-numeric values there throw.
            requestImagesBean.setImgType(Integer.parseInt(split[4]));
            requestImagesBean.setSortIndex(Integer.parseInt(split[5]));
            requestImagesBean.setImgUrl(curUploadImageUrlList.get(i));
            requestImagesBeanList.add(requestImagesBean);
        }
        requestBody.setUploadImgs(requestImagesBeanList);

        // Recognition results are attached only for bill types 0 and 2.
        if(curUploadReceiptEvent.getBillType()  == 0 || curUploadReceiptEvent.getBillType()  == 2) {
            requestBody.setRecognizeResult(curUploadReceiptEvent.getRecognizeResult());
        }

        JsonObject behavior = new JsonObject();
        JsonObject wellAware = new JsonObject();

        // Both JSON blocks carry the stored user name and the values held in GeeTestUtils, read at
        // submit time.
        behavior.addProperty("mobile", UserInfoUtils.getUserInfo(App.get()).getUserName());
        behavior.addProperty("challenge", GeeTestUtils.challenge);
        behavior.addProperty("seccode", GeeTestUtils.seccode);
        behavior.addProperty("sdk", "v1.1.7_20200909");
        behavior.addProperty("clientType", "native");

        wellAware.addProperty("scene","票据上传");
        wellAware.addProperty("phone",UserInfoUtils.getUserInfo(App.get()).getUserName());
        wellAware.addProperty("machineType",Utils.getSystemModel());
        wellAware.addProperty("sceneId","YOUR_SCENE_ID");
        wellAware.addProperty("session_id",GeeTestUtils.sessionId);


        requestBody.behavior = behavior;
        requestBody.wellAware = wellAware;

        Api.getService(UploadReceiptApi.class)
                .upload(requestBody)
                .startSub(null , new XYObserver<UploadSuccessResponseBean>() {
                    @Override
                    public void onSuccess(final UploadSuccessResponseBean uploadSuccessResponsBean) {
                        recordUploadApi(startTime);
                        int curUpExp = 0;
                        // upExp arrives as a string; a missing response, missing data or empty
                        // value leaves the count at 0.
                        if (uploadSuccessResponsBean != null && uploadSuccessResponsBean.getData() != null) {
                            String upExpStr = uploadSuccessResponsBean.getData().getUpExp();
                            if (!TextUtils.isEmpty(upExpStr)) {
                                curUpExp = Integer.parseInt(upExpStr);
                            }
                        }
                        EventBus.getDefault().post(new UploadSuccessEvent(curUpExp));
                        // A submitted receipt is removed with its draft files, and whatever is now
                        // at the same index is loaded next.
                        uploadNext(true);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                        recordUploadApi(startTime);
                        uploadFailed();
                        String errorStr = "";
                        // Only an HttpException adds its status code to the report text.
                        if (e instanceof HttpException) {
                            errorStr = "错误：" + ((HttpException) e).code();
                        }
                        Utils.createErrorReport(3,errorStr,e);

                        EventBus.getDefault().post(new UploadSuccessEvent.UploadFailEvent());
                    }
                });

    }

    private void uploadFailed() {
        LogUtil.getInstance().e("kke","uploadFailed" );
        if (curUploadReceiptEvent != null) {
            // runOnUiThread lets the toast appear whatever thread reports the failure; with no
            // current activity the toast is skipped.
            final Activity activity = App.get().getCurrentActivity();
            if (activity != null) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showToast(activity, "小票上传失败");
                    }
                });
            }

            // A failed receipt is not kept for retry: it leaves the queue and its files are
            // deleted just as after success; with no current receipt nothing happens.
            uploadNext(true);
        }
    }

    /**
     * Each record helper passes a start time to the statistics helper on App, for the token fetch,
     * image upload and receipt API calls respectively.
     */
    private void recordBaiduToken(long startTime) {
        App.get().bdStatisticsUtils.uploadImageTokenGetTime(startTime);
    }

    private void recordBaiduImage(long startTime) {
        App.get().bdStatisticsUtils.uploadImageUploadTime(startTime);
    }

    private void recordUploadApi(long startTime) {
        App.get().bdStatisticsUtils.uploadApiLoadTime(startTime);
    }
}

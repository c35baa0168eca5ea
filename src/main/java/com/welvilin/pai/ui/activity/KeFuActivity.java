/*
 * Customer-service chat screen: it loads the message history, shows the user's text and image
 * messages as local placeholders, sends them through CustomerServiceAPI, and appends replies that
 * come back either in the send response or as KefuPushEvent pushes. Every outgoing message first
 * goes through createTmpMeMsg. The local id it returns is later passed to updateItemSendStatus,
 * with 1 while sending, 0 on success and 2 on failure. Images take a longer path: album pick,
 * onActivityResult, onImageSelected writes a compressed temp file, uploadImage sends it over
 * OkHttp, and only the returned URL goes through sendMsg.
 */
package com.welvilin.pai.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.welvilin.pai.R;
import com.welvilin.pai.adapter.KefuAdapter;
import com.welvilin.pai.api.Api;
import com.welvilin.pai.api.CustomerServiceAPI;
import com.welvilin.pai.base.BaseActivity;
import com.welvilin.pai.bean.KefuMsgBean;
import com.welvilin.pai.bean.UploadFileResult;
import com.welvilin.pai.controller.GlideEngine;
import com.welvilin.pai.cropbitmap.CropViewUtils;
import com.welvilin.pai.event.KefuPushEvent;
import com.welvilin.pai.event.KefuUnreadChangeEvent;
import com.welvilin.pai.ui.view.TitleView;
import com.welvilin.pai.utils.AndroidBug5497Workaround;
import com.welvilin.pai.utils.FileUtils;
import com.welvilin.pai.utils.LogUtil;
import com.welvilin.pai.utils.UploadFileUtil;
import com.welvilin.pai.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.huantansheng.easyphotos.EasyPhotos;
import com.valvorio.netlibrary.net.rxjava.observer.XYObserver;
import com.valvorio.netlibrary.net.utils.ToastUtil;

import de.greenrobot.event.EventBus;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class KeFuActivity extends BaseActivity {

    TitleView titleView;
    RecyclerView msgRv;
    EditText inputEt;
    ImageView sendTextIv;
    ImageView sendImageIv;
    private KefuAdapter mAdapter;
    /**
     * Never changed in this class, so only the first page of 100 messages is ever loaded.
     */
    private int curPage = 0;
    /**
     * Paths of compressed temp images; they are kept until onDestroy deletes them, because
     * placeholders show the image from this local path.
     */
    private List<String> sendImageList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_kefu;
    }

    @Override
    protected void init() {
        ImmersionBar.with(this).init();
        titleView.setTitle("客服");
        EventBus.getDefault().register(this);
        AndroidBug5497Workaround.assistActivity(findViewById(android.R.id.content));
        msgRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new KefuAdapter(new ArrayList<>());
        mAdapter.bindToRecyclerView(msgRv);
        // History loading and mark-all-read are both asynchronous, so their completion order is
        // not fixed.
        getMsgs();
        SetAllMsgReaded();
    }

    private void onImageSelected(String picPath) {
        // Scaled to 1080 pixels wide, then written as JPEG at quality 100 to a new file named kefu
        // plus the current milliseconds.
        Bitmap bitmap = CropViewUtils.compressBitmapForWidth(picPath, 1080);
        File newFile = FileUtils.createKefuFile(this, "kefu" + System.currentTimeMillis() + ".jpg");
        try {
            OutputStream os = new FileOutputStream(newFile);
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(newFile));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.close();
            os.flush();
            os.close();
            // The placeholder is added only after the file is fully written, and it shows the
            // local path while the upload runs.
            String msgId = createTmpMeMsg("IMAGE", newFile.getPath());
            sendImageList.add(newFile.getPath());

            uploadImage(newFile, msgId);
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtil.showToast(this, "图片压缩失败");
        }
    }

    /**
     * OkHttp delivers the upload result on its own callback thread, so toasts and adapter updates
     * are posted back with runOnUiThread. A network failure, or a body that parses to null or has
     * no data, marks the placeholder failed (2). On success, the returned URL goes to sendMsg as
     * an IMAGE message under the same msgId.
     */
    public void uploadImage(File originFile, String msgId) {
        UploadFileUtil.upload(originFile, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showToast(KeFuActivity.this, SEND_ERR_MSG);
                        mAdapter.updateItemSendStatus(msgId, 2);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String results = response.body().string();
                System.out.println(results);
                UploadFileResult result = new Gson().fromJson(results, UploadFileResult.class);
                // If the body parses to null or has no data, nothing is sent and the placeholder
                // is marked as failed.
                if (result != null && result.getData() != null) {
                    String imgUrl = result.getData().getUrl();
                    sendMsg(msgId, "IMAGE", imgUrl);
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showToast(KeFuActivity.this, SEND_ERR_MSG);
                            mAdapter.updateItemSendStatus(msgId, 2);
                        }
                    });
                }
            }
        });
    }

    /**
     * The pattern has no zone field, so placeholder times are in the device's default time zone.
     */
    SimpleDateFormat serverTimeFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

    /**
     * Requests page curPage of 100 messages, newest first, then reverses them so the oldest is at
     * the top. For example, a response [c, b, a] becomes [a, b, c] and the list scrolls to index
     * 2. A null or empty response leaves the current list untouched.
     */
    private void getMsgs() {
        Api.getService(CustomerServiceAPI.class).getMessages(curPage, 100, "createTime,desc", "answer_id,desc")
            .startSub(this, new XYObserver<ResponseBody>() {
                @Override
                public void onSuccess(ResponseBody response) {
                    try {
                        String json = response.string();
                        List<KefuMsgBean> list = new Gson().fromJson(json, new TypeToken<List<KefuMsgBean>>() {
                        }.getType());
                        if (list == null || list.size() == 0) {
                            return;
                        }
                        // Reversal is done on this copy, so the parsed list keeps its order.
                        List<KefuMsgBean> data = new ArrayList<>();
                        data.addAll(list);
                        Collections.reverse(data);
                        mAdapter.setNewData(data);
                        msgRv.scrollToPosition(mAdapter.getItemCount() - 1);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onOtherError(Throwable e) {
                    super.onOtherError(e);
                    LogUtil.getInstance().e("kke", "onOtherError e = " + e.getMessage());
                }
            });
    }

    /**
     * Once the server confirms, it posts KefuUnreadChangeEvent(-1) for whoever tracks the unread
     * count.
     */
    private void SetAllMsgReaded() {
        Api.getService(CustomerServiceAPI.class).readAll()
            .startSub(this, new XYObserver<retrofit2.Response<Void>>() {
                @Override
                public void onSuccess(retrofit2.Response<Void> response) {
                    EventBus.getDefault().post(new KefuUnreadChangeEvent(-1));
                }
            });
    }

    /**
     * Appends the user's own message at once with sendStatus 1 and an id of "local-" plus the
     * current milliseconds, then returns that id so the caller can update this item's status
     * later.
     */
    private String createTmpMeMsg(String type, String content) {
        KefuMsgBean msg = new KefuMsgBean();
        msg.setId("local-" + System.currentTimeMillis());
        msg.setSendStatus(1);
        msg.setContent(content);
        msg.setType(type);
        msg.setCreateTime(serverTimeFormat.format(new Date()));

        mAdapter.addData(msg);
        msgRv.smoothScrollToPosition(mAdapter.getItemCount() - 1);
        return msg.getId();
    }

    /**
     * Turns reply JSON into a KefuMsgBean through coverKefuReplyToBean and appends it; empty text,
     * or JSON that parses to null, is ignored.
     */
    private void createKefuMsg(String json) {
        if (TextUtils.isEmpty(json)) {
            return;
        }
        KefuMsgBean.Answer answer = new Gson().fromJson(json, KefuMsgBean.Answer.class);
        if (answer == null) {
            return;
        }
        KefuMsgBean msg = KefuMsgBean.coverKefuReplyToBean(answer);
        mAdapter.addData(msg);
        msgRv.smoothScrollToPosition(mAdapter.getItemCount() - 1);
    }

    final String SEND_ERR_MSG = "上传失败，请重试";

    /**
     * Posts type and content as a map. On HTTP 200 the body is taken as the service's reply and
     * appended, and then the placeholder is marked sent (0). Any other code or error marks it
     * failed (2) and shows a toast; nothing is resent here.
     */
    public void sendMsg(String id, String type, String content) {
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("type", type);
        paramMap.put("content", content);
        Api.getService(CustomerServiceAPI.class).sendMessage(paramMap)
            .startSub(this, new XYObserver<retrofit2.Response<String>>() {
                @Override
                public void onSuccess(retrofit2.Response<String> response) {
                    if (response.code() == 200) {
                        String body = response.body();
                        // An empty body is skipped inside createKefuMsg, so a 200 with no reply
                        // still marks the message sent.
                        createKefuMsg(body);
                        mAdapter.updateItemSendStatus(id, 0);
                    } else {
                        ToastUtil.showToast(mContext, SEND_ERR_MSG);
                        mAdapter.updateItemSendStatus(id, 2);
                    }
                }

                @Override
                public void onOtherError(Throwable e) {
                    super.onOtherError(e);
                    ToastUtil.showToast(mContext, SEND_ERR_MSG);
                    mAdapter.updateItemSendStatus(id, 2);
                }
            });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.send_text_iv:
                String content = inputEt.getText().toString();
                // Empty input is ignored; the field is cleared only after the placeholder and the
                // request have been made from the captured text.
                if (!TextUtils.isEmpty(content)) {
                    Utils.hideSoftInput(inputEt);
                    String id = createTmpMeMsg("TEXT", content);
                    sendMsg(id, "TEXT", content);
                    inputEt.setText("");
                }
                break;
            case R.id.send_image_iv:
                // Opens a single-selection album whose result comes back to onActivityResult under
                // request code 101.
                EasyPhotos.createAlbum((FragmentActivity) mContext, true, GlideEngine.getInstance())
                    .setFileProviderAuthority("com.welvilin.pai.fileprovider")
                    .setCount(1)
                    .setIsSingle(true)
                    .setPuzzleMenu(false)
                    .setCleanMenu(false)
                    .start(101);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the first returned path is used, which matches the single selection started with
        // code 101.
        if (Activity.RESULT_OK == resultCode && requestCode == 101) {
            ArrayList<String> resultPaths = data.getStringArrayListExtra("keyOfEasyPhotosResultPaths");
            if (resultPaths != null && resultPaths.size() > 0) {
                String picPath = resultPaths.get(0);
                onImageSelected(picPath);
            }
        }
    }

    /**
     * EventBus delivers pushed replies on the main thread, and they are appended the same way as
     * replies to a send.
     */
    public void onEventMainThread(KefuPushEvent event) {
        createKefuMsg(event.extra);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Marks everything read again on leaving, so replies that arrived while the screen was
        // open are not counted as unread.
        SetAllMsgReaded();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Temp images are deleted only here, once the screen is gone, because visible placeholders
        // may still point to them.
        for (String file : sendImageList) {
            new File(file).delete();
        }
    }
}

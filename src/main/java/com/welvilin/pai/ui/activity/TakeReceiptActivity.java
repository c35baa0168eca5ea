/*
 * Runs a camera screen where the user photographs a receipt and then goods, reviews each shot, and
 * hands the saved files to an upload step. A tap on the capture button reaches onCupture, which
 * shows the shot in a preview overlay; confirming it calls showReceipt, which writes a file and
 * adds an item to the horizontal list. Deletions come back from the adapter through
 * deleteReceiptImage. The flags hasReceiptImg and hasGoodsImg, the file-path lists and the
 * parallel type list imgsInt must stay in step across these paths. In long-receipt mode, several
 * segments are collected first and only join the list as one item on finish. A delayed handler
 * message shows hint overlays after 5 seconds without action; a successful verification check
 * posts an UploadReceiptEvent and closes the screen.
 */
package com.welvilin.pai.ui.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvilin.pai.App;
import com.welvilin.pai.R;
import com.welvilin.pai.adapter.EmojiPagerAdapter;
import com.welvilin.pai.adapter.LongReceiptPreviewAdapter;
import com.welvilin.pai.adapter.ReceiptImageAdapter;
import com.welvilin.pai.api.Api;
import com.welvilin.pai.api.UploadReceiptApi;
import com.welvilin.pai.base.BaseActivity;
import com.welvilin.pai.bean.EmojiListBean;
import com.welvilin.pai.bean.RequestUploadReceipt;
import com.welvilin.pai.bean.UploadBitmapBean;
import com.welvilin.pai.bean.UploadReceiptBean;
import com.welvilin.pai.controller.UploadManager;
import com.welvilin.pai.dialog.TipSelectDialog;
import com.welvilin.pai.dialog.UploadingDialog;
import com.welvilin.pai.event.UploadReceiptEvent;
import com.welvilin.pai.jtcameraview.CameraStateListener;
import com.welvilin.pai.jtcameraview.JTCameraView;
import com.welvilin.pai.listener.DeleteReceiptListener;
import com.welvilin.pai.ui.guide.MyLightShape;
import com.welvilin.pai.ui.guide.MyOnBottomPosCallback;
import com.welvilin.pai.ui.guide.MyOnTopPosCallback;
import com.welvilin.pai.ui.guide.NoDrawLightShape;
import com.welvilin.pai.utils.BitmapUtils;
import com.welvilin.pai.utils.DataPreferences;
import com.welvilin.pai.utils.FileUtils;
import com.welvilin.pai.utils.GeeTestUtils;
import com.welvilin.pai.utils.GlideUtil;
import com.welvilin.pai.utils.RxViewUtil;
import com.welvilin.pai.utils.Utils;
import com.geetest.sdk.GT3GeetestUtils;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.valvorio.netlibrary.net.rxjava.observer.XYObserver;
import com.valvorio.netlibrary.net.utils.ToastUtil;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import butterknife.BindView;
import butterknife.OnClick;
import zhy.com.highlight.HighLight;
import zhy.com.highlight.interfaces.HighLightInterface;

public class TakeReceiptActivity extends BaseActivity implements CameraStateListener, DeleteReceiptListener {

    /**
     * Request code passed with the camera permission request in startPreview.
     */
    private static final int REQUEST_CAMERA_PERMISSION = 100;
    /**
     * Camera facing currently in use; starts on the back camera and is flipped by changeFacing.
     */
    private int mFacing = Camera.CameraInfo.CAMERA_FACING_BACK;
    @BindView(R.id.j_t_camera_view)
    JTCameraView mJTCameraView;
    @BindView(R.id.preview_layout)
    RelativeLayout photoPreviewLayout;
    @BindView(R.id.preview_img)
    ImageView photoPreview;
    @BindView(R.id.preview_gray_line)
    FrameLayout photoPreviewGrayLine;
    @BindView(R.id.camera_focus)
    ImageView cameraFocus;
    @BindView(R.id.top_shadow)
    View topShadow;
    //拍照tab
    @BindView(R.id.long_receipt_preview)
    ImageView longReceiptPreview;
    @BindView(R.id.receipt_long_tip)
    TextView longReceiptTip;
    @BindView(R.id.receipt_long_tip2)
    TextView longReceiptTip2;
    @BindView(R.id.receipt_long_finish)
    TextView receiptLongFinish;
    @BindView(R.id.receipt_long_tv)
    TextView receiptLongTv;
    @BindView(R.id.receipt_long_line)
    View receiptLongLine;
    @BindView(R.id.receipt_customer_tv)
    TextView receiptCustomerTv;
    @BindView(R.id.receipt_customer_line)
    View receiptCustomerLine;
    @BindView(R.id.receipt_a4_tv)
    TextView receiptA4Tv;
    @BindView(R.id.receipt_a4_line)
    View receiptA4Line;
    @BindView(R.id.long_tip_num)
    TextView longTipNumTv;
    @BindView(R.id.shadow_bottom)
    View shadowBottom;
    @BindView(R.id.take_photo_btn)
    ImageView takePhotoBtn;
    @BindView(R.id.iv_back)
    ImageView backIv;
    @BindView(R.id.receipt_a4_layout)
    LinearLayout receiptA4Layout;
    @BindView(R.id.receipt_long_layout)
    LinearLayout receiptLongLayout;
    @BindView(R.id.receipt_customer_layout)
    LinearLayout receiptCustomerLayout;
    @BindView(R.id.line_layout)
    LinearLayout lineLayout;
    @BindView(R.id.photo_preview_gray_line)
    FrameLayout previewGrayLine;
    @BindView(R.id.receipt_layout)
    LinearLayout receiptLayout;
    @BindView(R.id.receipt_rv)
    RecyclerView receiptRv;
    @BindView(R.id.upload_bottom_layout)
    LinearLayout receiptShowLayout;
    @BindView(R.id.receipt_preview_layout)
    LinearLayout receiptPreviewLayout;
    @BindView(R.id.preview_img_detail)
    ImageView previewImg;
    @BindView(R.id.emoji_img)
    ImageView emojiImg;
    @BindView(R.id.shadow)
    View shadowView;
    @BindView(R.id.emoji_layout)
    RelativeLayout emojiLayout;
    @BindView(R.id.emoji_tip)
    TextView emojiTip;
    @BindView(R.id.emojis_vp)
    ViewPager emojisVp;
    @BindView(R.id.emojis_points)
    LinearLayout emojisPoints;
    @BindView(R.id.preview_cancel)
    ImageView previewCancel;
    @BindView(R.id.preview_ensure)
    ImageView previewEnsure;
    @BindView(R.id.upload_tv)
    TextView uploadTv;
    @BindView(R.id.restaurant_img)
    ImageView restaurantImg;
    @BindView(R.id.take_photo_tip)
    TextView takePhotoTip;
    @BindView(R.id.restaurant_long_preview_layout)
    RelativeLayout restaurantLongPreview;
    @BindView(R.id.restaurant_long_preview)
    RecyclerView restaurantLongPreviewRv;
    @BindView(R.id.long_preview_layout)
    LinearLayout longPreviewLayout;
    @BindView(R.id.long_preview_rv)
    RecyclerView longPreviewRv;
    @BindView(R.id.take_photo_question)
    ImageView takePhotoQuestion;
    @BindView(R.id.goods_photo_guide)
    RelativeLayout goodsPhotoGuide;

    /**
     * Holds the list items in display order: an UploadReceiptBean header for billType 0, and
     * UploadBitmapBean items of type 0 (receipt, including a long receipt with isLongReceipt), 1
     * (goods) and 2 (emoji).
     */
    private ReceiptImageAdapter imageAdapter;
    private Bitmap mShowBitmap;
    /**
     * Count of saved long-receipt segments. It is incremented before each save, so the first
     * segment's file index is 1. The counter label shows longReceiptNum + 1, the number of the
     * next segment.
     */
    private int longReceiptNum = 0;//当前是第几张长票
    /**
     * Segment paths in capture order. onViewClickedLongFinish stores this same list object in the
     * long-receipt bean, so a later clear() here also empties that bean's imgs.
     */
    private List<String> longReceipts = new ArrayList<>();

    /**
     * Paths of single-shot receipt and goods files. Emoji items add nothing here, and upload sends
     * this list as it stands.
     */
    private List<String> bitmapFileList = new ArrayList<>();//上传文件路径集合

    /**
     * Same paths as longReceipts, kept separately. upload prepends them only when the first list
     * item is a long receipt.
     */
    private List<String> bitmapLongFileList = new ArrayList<>();
    /**
     * One type code per photo or emoji item, inserted at the same positions as the adapter:
     * receipts at 0, goods and emoji appended. deleteReceiptImage removes by position and scans it
     * for type 1 to recompute hasGoodsImg.
     */
    private List<Integer> imgsInt = new ArrayList<>();//保存图片类型的集合(顺序同bitmapFileList)


    /**
     * Set by the first confirmed receipt shot, by finishing a long receipt, or from the start for
     * billType 0. It gates whether the next shot counts as a receipt or as goods.
     */
    private boolean hasReceiptImg;//是否已经有小票了
    /**
     * Preset to true for billType 3, so that type needs only a receipt before upload is enabled.
     */
    private boolean hasGoodsImg;//是否有商品图片了（与小票拍照的type区分开！）

    //-----------------------------------------------------------------------

    private String channelName;//Intent传过来的
    /**
     * Read from the Intent only when billType is 0 (-1 if absent); sent inside the recognize
     * result on upload.
     */
    private int channelId;//传过来的
    private String purchaseTime;
    /**
     * Passed through unchanged into the header bean and the recognize result; defaults to 0 when
     * the extra is missing.
     */
    private int totalPrice;//总价（分）
    private String parseTime;

    /**
     * Set by the tab clicks in onViewClicked. It selects cropping and the long-receipt flow in
     * onCupture and showReceipt, goes into every saved file name, and decides whether the preview
     * gray line is shown.
     */
    private int receiptType = 1;//0：长票，1：客户联，2：A4纸,默认是客户联

    //票据业务类型，由Intent传入
    private int billType;

    /**
     * Created in init and released in onDestroy; used by the upload click for the verification
     * check.
     */
    private GT3GeetestUtils gt3GeetestUtils;

    /**
     * True once the emoji request has succeeded, even if the list was empty; stays false if
     * onSuccess never runs.
     */
    private boolean hasGetEmojis = false;
    /**
     * True only if the returned emoji list was non-empty. onViewClickEmoji needs both this flag
     * and hasGetEmojis.
     */
    private boolean hasEmojis = false;


    /**
     * Cleared the first time the goods prompt is shown, so later calls show the second wording. It
     * lives only as long as this activity instance.
     */
    private boolean isGoodsPhotoGuide = true;//是否首次拍摄商品图片，用于展示提示语


    /**
     * Set in onStop, so onRestart restarts the preview only after the camera was actually stopped.
     */
    private boolean cameraPause;//是否中断过相机


    /**
     * Carries the delayed hint message scheduled by createTipMsg and removed by cancelTipMsg.
     */
    MyHandler mHandler = new MyHandler(this);
    static final int MSG_PREVIEW_TIP = 1000;

    /**
     * Keeps only a WeakReference to the activity, so a queued delayed message does not hold the
     * activity itself strongly.
     */
    static class MyHandler extends Handler {
        WeakReference<TakeReceiptActivity> mActivity;

        MyHandler(TakeReceiptActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            TakeReceiptActivity activity = mActivity.get();
            switch (msg.what) {
                // When the 5-second timer fires: with no receipt yet it shows the receipt hint;
                // with a receipt it shows the goods hint unless billType is 3. hasGoodsImg is not
                // checked here.
                case MSG_PREVIEW_TIP:
                    //提示预览
                    if (!activity.hasReceiptImg) {
                        activity.showReceiptOver5SecondTip();
                    } else if (activity.billType != 3) {
                        activity.showGoodsOver5SecondTip();
                    }
                    break;
            }
        }
    }



    /**
     * Sets up the camera, the list and the upload button, then branches on billType. The billType
     * 0 branch makes the list start non-empty, and later size checks in showReceipt, upload and
     * deleteReceiptImage account for that extra header item.
     */
    @Override
    protected void init() {
        ImmersionBar.with(this).init();
        gt3GeetestUtils = new GT3GeetestUtils(this);
        // A missing extra gives 0, which takes the prefilled-receipt branch below.
        billType = getIntent().getIntExtra("billType", 0);
        mJTCameraView.setListener(this);
        // Each successful autofocus plays the short focus-frame flash.
        mJTCameraView.setAutoFocusCallBack(new JTCameraView.AutoFocusCallBack() {
            @Override
            public void onSuccess() {
                autoFocusAnimation();
            }
        });
        // Horizontal strip of thumbnails; new goods and emoji items are appended and scrolled into
        // view.
        LinearLayoutManager llm = new LinearLayoutManager(mContext);
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        receiptRv.setLayoutManager(llm);
        imageAdapter = new ReceiptImageAdapter(new ArrayList<>(), TakeReceiptActivity.this);

        imageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only UploadBitmapBean items react to a tap. Plain receipts and goods open the
                // full-image preview, and a long receipt opens a vertical list of its segments;
                // emoji items and the header bean open nothing. The tapped item is kept in
                // clickPreview for the delete buttons.
                if (imageAdapter.getItem(position) instanceof UploadBitmapBean) {
                    clickPreview = (UploadBitmapBean) imageAdapter.getItem(position);
                    if ((clickPreview.type == 0 && !clickPreview.isLongReceipt)
                            || clickPreview.type == 1) {
                        //点击图片预览
                        receiptPreviewLayout.setVisibility(View.VISIBLE);
                        GlideUtil.loadImage(previewImg, 0, clickPreview.img);

                        //设置小票和拍照分隔线
                        boolean isReceiptPreview = clickPreview.type == 1 || receiptType == 2 ? true : false;
                        // The line is hidden for goods or while the A4 tab is active; it reads the
                        // current tab, not the tab used when the photo was taken.
                        previewGrayLine.setVisibility(isReceiptPreview ? View.GONE : View.VISIBLE);
                    } else if (clickPreview.isLongReceipt) {
                        //长票预览
                        longPreviewLayout.setVisibility(View.VISIBLE);
                        LongReceiptPreviewAdapter longAdapter = new LongReceiptPreviewAdapter(clickPreview.imgs);
                        longPreviewRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                        longAdapter.bindToRecyclerView(longPreviewRv);
                    }
                }
            }
        });

        imageAdapter.bindToRecyclerView(receiptRv);
        // billType 0 arrives with receipt data already known, so a header bean built from the
        // extras fills slot 0 and counts as the receipt. The tab row and the receipt hint are
        // hidden.
        if (billType == 0) {
            //如果是洗后 直接构建一个小票对象放入第一位
            channelId = getIntent().getIntExtra("channelId", -1);
            channelName = getIntent().getStringExtra("channelName");
            purchaseTime = getIntent().getStringExtra("purchaseTime");
            parseTime = getIntent().getStringExtra("parseTime");
            totalPrice = getIntent().getIntExtra("totalPrice", 0);
            UploadReceiptBean receiptBean = new UploadReceiptBean();
            receiptBean.setShopName(channelName);
            receiptBean.setParseTime(parseTime);
            receiptBean.setPurchaseTime(purchaseTime);
            receiptBean.setTotalPrice(totalPrice);

            imageAdapter.addData(0, receiptBean);

            hasReceiptImg = true;
            receiptLayout.setVisibility(View.GONE);//隐藏提示图片，显示recyclerview
            receiptRv.setVisibility(View.VISIBLE);
            lineLayout.setVisibility(View.GONE);
        } else if (billType == 3) {
            // billType 3 needs no goods photos, so goods count as present from the start.
            hasGoodsImg = true;
        }

        // Runs asynchronously; until it succeeds, the emoji button only shows a toast.
        requestEmojiList();

        //判断什么tip显示
        setTakePhotoBtnTip();

        // The button is disabled while the verification runs, so repeated taps cannot start a
        // second check. Each of the three callbacks re-enables it.
        RxViewUtil.clicks(uploadTv)
                .subscribe(o -> {
                    uploadTv.setEnabled(false);
                    GeeTestUtils.checkPoint(App.get(), gt3GeetestUtils, GeeTestUtils.DeepKnowScene.UPLOAD,
                            App.get().getUserInfo().getUserName(), new GeeTestUtils.GeeTestCallBack() {
                                @Override
                                public void success() {
                                    // upload posts the event and finishes the activity, unless
                                    // UploadManager refuses and shows a dialog instead.
                                    upload();
                                    uploadTv.setEnabled(true);
                                }

                                @Override
                                public void fail() {
                                    // A failed check only files an error report; nothing is
                                    // uploaded.
                                    Utils.createErrorReport(0, null);
                                    uploadTv.setEnabled(true);
                                }

                                @Override
                                public void cancel() {
                                    uploadTv.setEnabled(true);
                                }
                            });
                });

        // Even an empty listener makes the overlay clickable, so taps on it are consumed instead
        // of reaching the camera controls beneath.
        photoPreviewLayout.setOnClickListener(v -> {

        });

        // When the question hint is pending, its click callback starts the timer later; otherwise
        // the timer starts here.
        if(!checkShowQuestionTip()) {
            //提示已显示过，直接开始定时提示
            createTipMsg();
        }
    }


    /**
     * Asks for the camera permission when it is not granted; this call does not start the preview
     * in that case.
     */
    public void startPreview(View view) {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
        } else {
            mJTCameraView.startPreview();
        }
    }

    /**
     * Same capture call as the take_photo_btn click, but without cancelling the pending hint
     * message.
     */
    public void takePicture(View view) {
        mJTCameraView.takePicture();
    }

    public void stopPreview(View view) {
        mJTCameraView.stopPreview();
    }

    /**
     * Alternates between front and back, starting from back, and applies the result to the camera
     * view.
     */
    public void changeFacing(View view) {
        if (mFacing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            mFacing = Camera.CameraInfo.CAMERA_FACING_BACK;
        } else {
            mFacing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        }
        mJTCameraView.setCameraFacing(mFacing);
    }

    @Override
    public void onPreviewStart() {
    }

    @Override
    public void onShutter() {

    }

    /**
     * Receives the captured frame and shows it for review only; nothing is saved until
     * preview_ensure passes mShowBitmap to showReceipt. From the second long-receipt segment on,
     * before any receipt exists, the frame is cropped first.
     */
    @Override
    public void onCupture(Bitmap bitmap) {
        //做裁剪处理
        if (receiptType == 0 && !hasReceiptImg && longReceiptNum >= 1) {
            // Converts the 64dp on-screen band into bitmap pixels. For example, a 1920 px view,
            // 64dp = 192 px at density 3 and a 3000 px tall bitmap give 3000 * 192 / 1920 = 300.
            // Multiplying before dividing keeps the integer result from rounding to 0.
            int h = mJTCameraView.getHeight();
            int margin = Utils.dip2px(this, 64);
            int childHeight = margin;
            bitmap = BitmapUtils.cropBitmap(this, bitmap, bitmap.getHeight() * childHeight / h
            );
        }

        photoPreviewLayout.setVisibility(View.VISIBLE);
        longTipNumTv.setVisibility(View.GONE);
        // The overlay was just made visible, so a first-capture hint can attach after its next
        // layout pass.
        checkShowFirstCapture();
        photoPreview.setImageBitmap(bitmap);
        // The gray line appears only when the shot will be taken as a receipt on a non-A4 tab.
        if (receiptType == 2 || hasReceiptImg) {
            photoPreviewGrayLine.setVisibility(View.GONE);
        } else {
            photoPreviewGrayLine.setVisibility(View.VISIBLE);
        }
        topShadow.setVisibility(View.VISIBLE);
        setTabTextAlpha();
        // Kept until the user confirms or cancels the preview.
        mShowBitmap = bitmap;

        goodsPhotoGuide.setVisibility(View.GONE);
    }

    @Override
    public void onCameraOpend() {
    }

    @Override
    public void onCameraClosed() {
    }

    @Override
    public void onCut(File file) {
    }


    /**
     * 将拍摄好的图片呈现在下面，直接图片呈现
     *
     * @param bitmap
     */
    private void showReceipt(Bitmap bitmap) {
        // Saves the confirmed bitmap and updates the list and controls. In the long tab, before a
        // receipt exists, each shot becomes a segment (file type 2, index pre-incremented) instead
        // of a list item. Otherwise the first shot becomes the receipt (file type 1, index 1, list
        // position 0), and any later shot becomes goods (file type 0) appended to the list.
        if (receiptType == 0) {//长拍
            //此处生成bitmap的时候，直接生成标记过的名称
            if (!hasReceiptImg) {
                //先判断是否有receipt,因为长拍必须第一张是receipt
                File file = saveBitmap(bitmap, 2, ++longReceiptNum);//拍照完成生成文件
                // The finish button appears from the second segment on. Example: after the first
                // save longReceiptNum is 1, so the button stays hidden and the counter reads 2.
                if (longReceiptNum > 1) {
                    //多张长图后出现完成按钮
                    receiptLongFinish.setVisibility(View.VISIBLE);
                } else {
                    receiptLongFinish.setVisibility(View.GONE);
                }
                if (longReceiptNum > 0) {
                    longTipNumTv.setVisibility(View.VISIBLE);
                    longTipNumTv.setText((longReceiptNum + 1) + "");
                } else {
                    longTipNumTv.setVisibility(View.VISIBLE);
                    longTipNumTv.setText(1 + "");
                }
                //直接隐藏长图目录，显示预览
                longReceiptPreview.setVisibility(View.VISIBLE);
                // ImageView.setAlpha(int) takes 0 to 255, so the last segment shows partly
                // transparent behind the next shot.
                longReceiptPreview.setAlpha(200);
                GlideUtil.loadImage(longReceiptPreview, 0, file);
                longReceiptTip.setVisibility(View.VISIBLE);
                longReceiptTip2.setVisibility(View.VISIBLE);

                longReceipts.add(file.getAbsolutePath());
                bitmapLongFileList.add(file.getAbsolutePath());

                //设置不能再切换其他tab
                receiptCustomerTv.setTextColor(ContextCompat.getColor(this, R.color.gray_e6e6e6));
                // The other tabs stay greyed and unclickable while segments are pending; finishing
                // or deleting the last segment re-enables them.
                receiptCustomerLayout.setClickable(false);
                receiptA4Tv.setTextColor(ContextCompat.getColor(this, R.color.gray_e6e6e6));
                receiptA4Layout.setClickable(false);
            } else {
                //拍商品图片
                // 添加到recylerview中
                longTipNumTv.setVisibility(View.GONE);
                // In the long tab after the receipt exists, goods use the current list size as
                // their file index.
                File file = saveBitmap(bitmap, 0, imageAdapter.getData().size());
                hasGoodsImg = true;

                //默认添加完后就已经可以 设置type为goods,bean也保存了type类型信息
                UploadBitmapBean bean = new UploadBitmapBean(file.getAbsolutePath(), 1);
                imageAdapter.addData(bean);
                receiptRv.smoothScrollToPosition(imageAdapter.getData().size() - 1);

                imgsInt.add(1);
                bitmapFileList.add(file.getAbsolutePath());
            }
            if (hasReceiptImg && hasGoodsImg) {
                //按钮
                uploadTv.setVisibility(View.VISIBLE);
                uploadTv.setEnabled(true);
            }
            // Emoji becomes available once the list has more than one item, for example the long
            // receipt plus one goods photo.
            if (imageAdapter.getData().size() > 1) {
                //显示emoji
                setEmojiImgAndTipVisible(true);
            }
        } else {
            //非长拍状态
            receiptLayout.setVisibility(View.GONE);//隐藏提示图片，显示recyclerview
            receiptRv.setVisibility(View.VISIBLE);
            // In the non-long tabs the first shot always becomes the receipt. It is inserted at
            // position 0 in both the adapter and imgsInt, so it precedes any goods.
            if (!hasReceiptImg) {
                //默认拍摄的小票就是客户联 标记为0
                //第一张拍摄的图片一定是收据
                File file = saveBitmap(bitmap, 1, 1);
                hasReceiptImg = true;
                //默认添加完后就已经可以 设置type为receipt,bean也保存了type类型信息
                UploadBitmapBean bean = new UploadBitmapBean(file.getAbsolutePath(), 0);
                imageAdapter.addData(0, bean);

                imgsInt.add(0, 0);
                bitmapFileList.add(file.getAbsolutePath());
            } else {
                // 第二张以后的全为商品图片,不涉及emoji
                int index = imageAdapter.getData().size();
                // For billType 0 the index is one more than the list size. Example: header plus
                // one goods item gives size 2, so the next goods file gets index 3.
                if (billType == 0) {
                    index++;
                }
                File file = saveBitmap(bitmap, 0, index);
                hasGoodsImg = true;
                //默认添加完后就已经可以 设置type为goods,bean也保存了type类型信息
                UploadBitmapBean bean = new UploadBitmapBean(file.getAbsolutePath(), 1);
                imageAdapter.addData(bean);
                receiptRv.smoothScrollToPosition(imageAdapter.getData().size() - 1);

                imgsInt.add(1);
                bitmapFileList.add(file.getAbsolutePath());
            }
            // The button is always shown here; it is enabled only when both a receipt and goods
            // exist.
            if (hasReceiptImg && hasGoodsImg) {
                //按钮有图片，去除灰色背景
                uploadTv.setVisibility(View.VISIBLE);
                uploadTv.setEnabled(true);
            } else {
                //灰色背景，不可点击
                uploadTv.setVisibility(View.VISIBLE);
                uploadTv.setEnabled(false);
            }
            lineLayout.setVisibility(View.GONE);

            //判断emoji按钮显示
            if (billType == 0) {
                // For billType 0 the header already counts as the receipt, so any item is enough;
                // other types need the receipt plus one more item.
                if (imageAdapter.getData().size() > 0) {
                    //显示emoji
                    setEmojiImgAndTipVisible(true);
                }
            } else {
                if (imageAdapter.getData().size() > 1) {
                    //显示emoji
                    setEmojiImgAndTipVisible(true);
                }
            }


            //如果是餐饮，显示在左下角,且隐藏拍照按钮
            if (hasReceiptImg && billType == 3) {
                // billType 3 is complete after the receipt, because goods were preset. The capture
                // button is replaced by the receipt shown in the corner.
                takePhotoBtn.setVisibility(View.GONE);
                setEmojiImgAndTipVisible(true);

                restaurantImg.setVisibility(View.VISIBLE);
                restaurantImg.setImageBitmap(bitmap);
            } else {
                takePhotoBtn.setVisibility(View.VISIBLE);
                restaurantImg.setImageBitmap(null);
                restaurantImg.setVisibility(View.GONE);
            }

            //图片显示后，改变控件
            setTakePhotoBtnTip();
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_take_receipt;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any queued hint message, so the handler does not run hint code for this activity
        // after it is destroyed.
        cancelTipMsg();
        gt3GeetestUtils.destory();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onStop always sets cameraPause, so returning from a stopped state always restarts the
        // preview.
        if (cameraPause) {
            mJTCameraView.startPreview();
        }
        cameraPause = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        cameraPause = true;
        mJTCameraView.stopPreview();
    }

    /**
     * Each tab sets receiptType, enlarges its own label and underline and shrinks the others.
     * lineLayout is hidden for A4 and shown for the other two. Only the long tab shows the segment
     * counter, reset to 1.
     */
    @OnClick({R.id.receipt_a4_layout, R.id.receipt_customer_layout, R.id.receipt_long_layout, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                back();
                break;
            case R.id.receipt_a4_layout:
                receiptType = 2;
                lineLayout.setVisibility(View.GONE);
                receiptA4Tv.setTextSize(16);
                receiptA4Line.setVisibility(View.VISIBLE);
                receiptCustomerTv.setTextSize(14);
                receiptCustomerLine.setVisibility(View.INVISIBLE);
                receiptLongTv.setTextSize(14);
                receiptLongLine.setVisibility(View.INVISIBLE);


                longTipNumTv.setVisibility(View.GONE);

                break;
            case R.id.receipt_customer_layout:
                receiptType = 1;
                lineLayout.setVisibility(View.VISIBLE);
                receiptCustomerTv.setTextSize(16);
                receiptCustomerLine.setVisibility(View.VISIBLE);
                receiptA4Tv.setTextSize(14);
                receiptA4Line.setVisibility(View.INVISIBLE);
                receiptLongTv.setTextSize(14);
                receiptLongLine.setVisibility(View.INVISIBLE);

                longTipNumTv.setVisibility(View.GONE);
                break;
            case R.id.receipt_long_layout:
                //长票照片
                receiptType = 0;
                lineLayout.setVisibility(View.VISIBLE);
                receiptLongTv.setTextSize(16);
                receiptLongLine.setVisibility(View.VISIBLE);
                receiptA4Tv.setTextSize(14);
                receiptA4Line.setVisibility(View.INVISIBLE);
                receiptCustomerTv.setTextSize(14);
                receiptCustomerLine.setVisibility(View.INVISIBLE);

                longTipNumTv.setVisibility(View.VISIBLE);
                longTipNumTv.setText(1 + "");
                break;
        }
    }

    @OnClick({R.id.take_photo_btn, R.id.take_photo_question})
    public void onViewClickedPhoto(View view) {
        switch (view.getId()) {
            case R.id.take_photo_btn:
                //手动拍照后取消提示信息
                cancelTipMsg();
                mJTCameraView.takePicture();
                break;
            case R.id.take_photo_question:
                // Opens the guide for the current billType; the true flag is passed on to
                // UploadGuideActivity unchanged.
                UploadGuideActivity.start(this, billType, true);
                break;
        }
    }

    /**
     * 旋转圖片返回一個bitmap對象
     */
    private Bitmap rotateBitmap(Bitmap bitmap, int orientationDegree) {
        // Returns the input itself for 0 degrees or null. Otherwise it rotates about the centre
        // (for example 90 degrees on a 400x300 bitmap pivots at 200,150) and recycles the input,
        // so callers must use only the returned bitmap.
        if (orientationDegree == 0 || null == bitmap) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.setRotate(orientationDegree, bitmap.getWidth() / 2,
                bitmap.getHeight() / 2);
        Bitmap returnBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                bitmap.getHeight(), matrix, true);
        bitmap.recycle();
        return returnBitmap;
    }


    /**
     * 上传！
     */
    public void upload() {
        // Assembles the ordered path list and the emoji string, posts them as one
        // UploadReceiptEvent and closes the screen; the saved files are left in place. When
        // UploadManager reports it cannot upload, only a dialog is shown and the screen stays
        // open.
        if(!UploadManager.getInstance().canUpload()) {
            //不符合上传条件，弹窗提示
            UploadingDialog uploadingDialog = new UploadingDialog(this);
            uploadingDialog.show();
            return;
        }


        List<String> filePathList = new ArrayList<>();

        // A finished long receipt always sits at position 0, so checking that item is enough to
        // put its segments ahead of the goods paths.
        if (imageAdapter.getData().size() > 0 && imageAdapter.getItem(0) instanceof UploadBitmapBean
                && ((UploadBitmapBean) imageAdapter.getItem(0)).isLongReceipt) {
            //长票需要先添加长票,长票在recyclerview中排在首位
            filePathList.addAll(bitmapLongFileList);
            filePathList.addAll(bitmapFileList);
        } else {
            filePathList.addAll(bitmapFileList);
        }

        UploadReceiptEvent event = new UploadReceiptEvent();
        event.setFilePathList(filePathList);
        event.setBillType(billType);
        // Only billType 0 carries the purchase time, price and channel from the Intent as a
        // recognize result.
        if (billType == 0) {
            RequestUploadReceipt.RecognizeResult result = new RequestUploadReceipt.RecognizeResult();

            result.setPurchaseTime(purchaseTime);
            result.setTotalPrice(totalPrice);
            result.setEshop(new RequestUploadReceipt.RecognizeResult.EShop(channelId));

            event.setRecognizeResult(result);
        }

        //保存emoji表情地址
        String temp = "";
        // Emoji items carry their image reference in img rather than a file path. Each one is
        // appended with a trailing comma, for example "x," for one emoji, and the last comma is
        // stripped below to give "x".
        for (MultiItemEntity multiItemEntity : imageAdapter.getData()) {
            if (multiItemEntity instanceof UploadBitmapBean) {
                UploadBitmapBean bean = (UploadBitmapBean) multiItemEntity;
                if (bean.type == 2) {
                    //emoji类型
                    temp += (bean.img + ",");
                }
            }
        }
        if (!TextUtils.isEmpty(temp)) {
            //去除最后一个“,”
            temp = temp.substring(0, temp.length() - 1);
            event.setEmojiStrs(temp);
        }


        // finish follows the post immediately, so whatever handles the event must not depend on
        // this activity.
        EventBus.getDefault().post(event);
        finish();
    }


    @Override
    public void deleteReceiptImage(UploadBitmapBean bean, int position) {
        // Snapshot of hasReceiptImg before this deletion, so the end of the method can tell
        // whether the receipt state changed from absent to present.
        boolean hasReceipt = hasReceiptImg;
        // For billType 0 the header bean holds adapter slot 0 but has no imgsInt entry, so the
        // position is shifted down one. Example: header at 0 and goods at 1 gives imgsInt index 0.
        if (billType == 0) {
            position--;
        }
        //维护bitmapList和图片顺序相同
        imgsInt.remove(position);
        // Removes by path value, so a long-receipt bean whose img is "" matches only an entry
        // equal to "".
        bitmapFileList.remove(bean.img);
        // Goods presence is recomputed from the remaining type codes; billType 3 keeps its preset
        // true.
        if (billType != 3) {
            hasGoodsImg = false;
        }
        for (Integer typeInt : imgsInt) {
            if (typeInt == 1) {
                hasGoodsImg = true;
                break;
            }
        }

        // An empty list resets everything, except hasReceiptImg for billType 0, whose receipt
        // comes from the Intent. Long-receipt state is cleared only while the long tab is active.
        if (imageAdapter.getData().size() == 0) {
            if (billType != 0) {
                hasReceiptImg = false;
            }
            if (receiptType == 0) {
                bitmapLongFileList.clear();
                longReceiptNum = 0;
                longReceipts.clear();
            }

            receiptLayout.setVisibility(billType == 0 ? View.GONE : View.VISIBLE);
            //有小票时点击删除全部后
            uploadTv.setVisibility(View.GONE);
            // With the list empty, the tab row returns for the long and customer tabs but stays
            // hidden on A4 and for billType 0.
            if (receiptType == 1 || receiptType == 0) {
                //生活服务点击小票删除后，回到初始界面，显示切换button
                lineLayout.setVisibility(View.VISIBLE);
            } else if (receiptType == 2) {
                //如果是A4纸tab则拍摄后的图片也需要移动到的指定位置上
                lineLayout.setVisibility(View.GONE);
            }
            if (billType == 0) {
                lineLayout.setVisibility(View.GONE);
            }


            restaurantImg.setImageBitmap(null);
            restaurantImg.setVisibility(View.GONE);
            restaurantLongPreview.setVisibility(View.GONE);
        } else {
            // A deletion at shifted position 0 is treated as removing the receipt, with the same
            // tab-row and long-receipt resets as the empty case.
            if (position == 0) {
                if (billType != 0) {
                    hasReceiptImg = false;
                }

                if (receiptType == 0) {
                    bitmapLongFileList.clear();
                    longReceipts.clear();
                    longReceiptNum = 0;
                }
                receiptLayout.setVisibility(View.GONE);
                if (receiptType == 1 || receiptType == 0) {
                    //生活服务点击小票删除后，回到初始界面，显示切换button
                    lineLayout.setVisibility(View.VISIBLE);
                } else if (receiptType == 2) {
                    //如果是A4纸tab则拍摄后的图片也需要移动到的指定位置上
                    lineLayout.setVisibility(View.GONE);
                }
                if (billType == 0) {
                    lineLayout.setVisibility(View.GONE);
                }

                restaurantImg.setImageBitmap(null);
                restaurantImg.setVisibility(View.GONE);
                restaurantLongPreview.setVisibility(View.GONE);
            }
        }

        // When a receipt is still present, the emoji button is shown unless the long-receipt
        // finish button is visible, which means segments are still pending.
        if (hasReceiptImg) {
            receiptLayout.setVisibility(View.GONE);
            receiptRv.setVisibility(View.VISIBLE);
            if(receiptLongFinish.getVisibility() == View.GONE) {
                //长拍票没被删除
                setEmojiImgAndTipVisible(true);
            }
        } else {
            receiptLayout.setVisibility(View.VISIBLE);
            receiptRv.setVisibility(View.INVISIBLE);
            //emoji按钮，不能选择了
            setEmojiImgAndTipVisible(false);

            //没拍摄小票了 显示商品拍摄icon
            takePhotoBtn.setVisibility(View.VISIBLE);
            if (emojiLayout.getVisibility() == View.VISIBLE) {
                emojiLayout.setVisibility(View.GONE);
            }
        }

        if (imageAdapter.getData().size() > 0 && hasGoodsImg && hasReceiptImg) {
            uploadTv.setVisibility(View.VISIBLE);
            uploadTv.setEnabled(true);
        } else {
            uploadTv.setVisibility(View.GONE);
        }

        // If neither the receipt hint nor the upload button would be visible, a disabled upload
        // button is shown in their place.
        if (receiptLayout.getVisibility() == View.GONE && uploadTv.getVisibility() == View.GONE) {
            //点击小票关闭
            uploadTv.setVisibility(View.VISIBLE);
            uploadTv.setEnabled(false);
        }

        if (hasReceiptImg && !hasReceipt) {
            //之前无小票，现在有小票
            createTipMsg();
        }

        // Runs after the earlier visibility calls and overrides them: emoji needs both a receipt
        // and goods. The panel is collapsed otherwise, and that collapse also restarts the hint
        // timer.
        setEmojiImgAndTipVisible(hasReceiptImg && hasGoodsImg);
        //隐藏emoji弹出部分
        if (!(hasReceiptImg && hasGoodsImg)) {
            toggleShadowLayout(false);
        }

        setTakePhotoBtnTip();
    }

    /**
     * Deleting the billType 0 header bean ends the whole screen.
     */
    @Override
    public void deleteReceiptImage(UploadReceiptBean bean, int position) {
        finish();
    }

    /**
     * Last thumbnail tapped in the list; both preview overlays' delete buttons remove this item.
     */
    private UploadBitmapBean clickPreview;

    /**
     * 点击长图删除按钮
     */
    public void onViewClickedLong() {
        // Undoes the last segment. With three segments, one is removed, the second is shown again,
        // longReceiptNum drops to 2, the counter reads 3 and the finish button stays. With one
        // segment, all long state is cleared and the tabs are unlocked.
        if (longReceipts.size() > 1) {
            // Removal by path must happen before the index removal below, which reads the same
            // last element.
            bitmapLongFileList.remove(longReceipts.get(longReceipts.size() - 1));
            longReceipts.remove(longReceipts.size() - 1);
            GlideUtil.loadImage(longReceiptPreview, 0, longReceipts.get(longReceipts.size() - 1));
            longReceiptTip.setVisibility(View.VISIBLE);
            longReceiptTip2.setVisibility(View.VISIBLE);

            longReceiptNum--;
        } else {
            //直接隐藏长图目录,显示tab
            bitmapLongFileList.clear();
            longReceipts.clear();

            longReceiptPreview.setImageBitmap(null);
            longReceiptPreview.setVisibility(View.GONE);
            longReceiptTip.setVisibility(View.GONE);
            longReceiptTip2.setVisibility(View.GONE);

            longReceiptNum = 0;

            receiptCustomerTv.setTextColor(ContextCompat.getColor(this, R.color.white));
            receiptCustomerLayout.setClickable(true);
            receiptA4Tv.setTextColor(ContextCompat.getColor(this, R.color.white));
            receiptA4Layout.setClickable(true);

            receiptLongFinish.setVisibility(View.GONE);
        }

        // Same counter rule as in showReceipt: the label shows the number of the next segment.
        if (longReceiptNum > 0) {
            longTipNumTv.setVisibility(View.VISIBLE);
            longTipNumTv.setText((longReceiptNum + 1) + "");
        } else {
            longTipNumTv.setVisibility(View.VISIBLE);
            longTipNumTv.setText(1 + "");
        }

        if (longReceiptNum > 1) {
            receiptLongFinish.setVisibility(View.VISIBLE);
        } else {
            receiptLongFinish.setVisibility(View.GONE);
        }
    }

    /**
     * 点击长图完成按钮
     */
    public void onViewClickedLongFinish() {
        // 添加到recylerview中
        getResources();
        // Wraps all segments into one receipt bean at position 0, with img "" and the segment
        // paths in imgs. longReceiptNum is not reset, but hasReceiptImg becomes true, so later
        // long-tab shots go to the goods branch.
        UploadBitmapBean bean = new UploadBitmapBean("", 0);
        bean.isLongReceipt = true;
        bean.imgs = longReceipts;
        imageAdapter.addData(0, bean);

        // A type-0 entry at index 0 keeps imgsInt aligned with the adapter, where this bean now
        // sits first.
        imgsInt.add(0, 0);

        receiptRv.setVisibility(View.VISIBLE);
        receiptLayout.setVisibility(View.GONE);
        hasReceiptImg = true;

        receiptLongFinish.setVisibility(View.GONE);
        lineLayout.setVisibility(View.GONE);

        longReceiptPreview.setImageBitmap(null);
        longReceiptPreview.setVisibility(View.GONE);
        longReceiptTip.setVisibility(View.GONE);
        longReceiptTip2.setVisibility(View.GONE);

        //使tab可以点击
        receiptCustomerTv.setTextColor(ContextCompat.getColor(this, R.color.white));
        receiptCustomerLayout.setClickable(true);
        receiptA4Tv.setTextColor(ContextCompat.getColor(this, R.color.white));
        receiptA4Layout.setClickable(true);
        longTipNumTv.setVisibility(View.GONE);
        // billType 3 needs nothing more, so the segments are shown in the corner, capture is
        // hidden and upload is enabled.
        if (billType == 3) {
            //餐饮界面左下角显示长截屏图片目录
            restaurantLongPreview.setVisibility(View.VISIBLE);
            LongReceiptPreviewAdapter longAdapter = new LongReceiptPreviewAdapter(bean.imgs);
            restaurantLongPreviewRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            longAdapter.bindToRecyclerView(restaurantLongPreviewRv);

            takePhotoBtn.setVisibility(View.GONE);
            emojiImg.setVisibility(View.VISIBLE);
            uploadTv.setVisibility(View.VISIBLE);
            uploadTv.setEnabled(true);
        }

        if (hasReceiptImg && hasGoodsImg) {
            //有小票和商品后，按钮可点击
            setEmojiImgAndTipVisible(true);
            uploadTv.setVisibility(View.VISIBLE);
            uploadTv.setEnabled(true);
        }

        // Same placeholder rule as in deleteReceiptImage: a disabled upload button appears when
        // neither the hint nor the button is visible.
        if (receiptLayout.getVisibility() == View.GONE && uploadTv.getVisibility() == View.GONE) {
            //点击小票关闭
            uploadTv.setVisibility(View.VISIBLE);
            uploadTv.setEnabled(false);
        }

        setTakePhotoBtnTip();
    }


    @OnClick({R.id.preview_cancel, R.id.preview_ensure})
    public void onViewClickedPreview(View view) {
        switch (view.getId()) {
            // Cancel discards the captured bitmap. If the one-time long-receipt hint is not shown,
            // the hint timer restarts; when that hint is shown, its own click restarts the timer.
            case R.id.preview_cancel:
                photoPreviewLayout.setVisibility(View.GONE);
                if (receiptType == 0) {
                    longTipNumTv.setVisibility(View.VISIBLE);
                }
                photoPreview.setImageBitmap(null);
                topShadow.setVisibility(View.GONE);
                removeTextAlpha();
                mShowBitmap = null;

                if (!checkShowLongReceipt()) {
                    //未显示长票hollow时，重新开始定时提示
                    createTipMsg();
                }
                break;
            // Confirm commits mShowBitmap through showReceipt and then restarts the idle timer.
            case R.id.preview_ensure:
                photoPreviewLayout.setVisibility(View.GONE);
                if (receiptType == 0) {
                    longTipNumTv.setVisibility(View.VISIBLE);
                }
                photoPreview.setImageBitmap(null);
                topShadow.setVisibility(View.GONE);
                removeTextAlpha();

                showReceipt(mShowBitmap);
                //确认后重新开始定时提示
                createTipMsg();
                break;
        }
    }

    @OnClick({R.id.preview_back_tv, R.id.preview_delete_img})
    public void onClickedPreviewDetail(View view) {
        switch (view.getId()) {
            case R.id.preview_back_tv:
                receiptPreviewLayout.setVisibility(View.GONE);
                break;
            case R.id.preview_delete_img:
                receiptPreviewLayout.setVisibility(View.GONE);
                // Both delete buttons go through imageAdapter.deleteImage with the tapped item;
                // the two back buttons only close their overlay.
                if (clickPreview != null) {
                    imageAdapter.deleteImage(clickPreview);
                }
                break;
        }
    }


    @OnClick({R.id.long_back_tv, R.id.long_delete_img})
    public void onClickedPreviewLongDetail(View view) {
        switch (view.getId()) {
            case R.id.long_back_tv:
                longPreviewLayout.setVisibility(View.GONE);
                break;
            case R.id.long_delete_img:
                longPreviewLayout.setVisibility(View.GONE);
                if (clickPreview != null) {
                    imageAdapter.deleteImage(clickPreview);
                }
                break;
        }
    }


    /**
     * 拍照界面,返回按钮被触摸
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the single-image preview first; otherwise it goes through the same abandon
        // check as the back icon. The key is always consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (receiptPreviewLayout.getVisibility() == View.VISIBLE) {
                //如果是预览界面，返回到拍摄界面
                receiptPreviewLayout.setVisibility(View.GONE);
            } else {
                back();
            }
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    private void back() {
        // Asks for confirmation only when the list has items. Confirming finishes the screen and
        // deletes the saved receipt files through FileUtils.delReceiptFile.
        if (imageAdapter.getData().size() > 0) {
            //弹出弹窗，如果选择放弃则所有保存图片清除
            TipSelectDialog selectDialog = new TipSelectDialog(mContext, "是否放弃本次上传",
                    new TipSelectDialog.OnEnsureListener() {
                        @Override
                        public void ensure() {
                            finish();
                            FileUtils.delReceiptFile(TakeReceiptActivity.this);
                        }
                    });
            selectDialog.show();
        } else {
            finish();
        }


    }

    //emoji-----------------------------------------------------------------------------------------

    /**
     * 发起emojiList请求
     */
    private void requestEmojiList() {
        // The response is parsed from a JSON string with Gson. A null or empty emoji list leaves
        // hasEmojis false, so the emoji button only shows a toast.
        Api.getService(UploadReceiptApi.class)
                .getEmojiList(100)
                .startSub(this, new XYObserver<String>() {
                    @Override
                    public void onSuccess(String result) {
                        hasGetEmojis = true;
                        EmojiListBean emojiListBean = new Gson().fromJson(result, EmojiListBean.class);
                        if (emojiListBean.getEmojis() == null || emojiListBean.getEmojis().size() == 0) {
                            return;
                        }
                        hasEmojis = true;
                        renderEmojiPager(emojiListBean.getEmojis());
                    }
                });
    }

    /**
     * 是否已经选择了emoji
     *
     * @return
     */
    private boolean hasSelectedEmoji() {
        // Linear scan for any type 2 item; used to enforce a single emoji and to hide the emoji
        // tip.
        for (MultiItemEntity entity : imageAdapter.getData()) {
            if (entity instanceof UploadBitmapBean) {
                UploadBitmapBean bean = (UploadBitmapBean) entity;
                if (bean.type == 2) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 显示emoji表情包，渲染emojipager
     */
    private void renderEmojiPager(List<EmojiListBean.EmojiBean> emojiBeanList) {
        // Builds the emoji pages and, when there is more than one page, one indicator dot per
        // page.
        EmojiPagerAdapter emojiPagerAdapter = new EmojiPagerAdapter(mContext, emojiBeanList, new EmojiPagerAdapter.EmojiClickCallBack() {
            @Override
            public void onEmojiClicked(EmojiListBean.EmojiBean bean) {
                if (bean == null) {
                    return;
                }
                // At most one emoji may be in the list; further taps only show a toast.
                if (hasSelectedEmoji()) {
                    //判断emoji是否插入过
                    ToastUtil.showToast(TakeReceiptActivity.this.mContext, "只能选择一个表情");
                    return;
                }
                // The emoji joins the list as a type 2 item and gets a 2 in imgsInt, but no entry
                // in bitmapFileList.
                UploadBitmapBean uploadBitmapBean = new UploadBitmapBean(bean.getImg(), 2);
                imageAdapter.addData(uploadBitmapBean);
                receiptRv.smoothScrollToPosition(imageAdapter.getData().size() - 1);
                imgsInt.add(2);
            }
        });
        emojisVp.setAdapter(emojiPagerAdapter);
        // With zero or one page no indicator is shown.
        if (emojiPagerAdapter.getCount() <= 1) {
            //不需要显示指示器
            emojisPoints.setVisibility(View.GONE);
        } else {
            // Dots are 10dp square and spaced 5dp apart. Only the first dot has no left margin and
            // starts as selected, matching setCurrentItem(0) below.
            int size = Utils.dip2px(TakeReceiptActivity.this, 10);//默认未选中的圆点大小
            int margin = Utils.dip2px(TakeReceiptActivity.this, 5);//默认未选中的圆点左边距

            emojisPoints.removeAllViews();

            final List<ImageView> emojiPointList = new ArrayList<>();
            //循环创建imageview
            for (int i = 0; i < emojiPagerAdapter.getCount(); i++) {
                ImageView imageView = new ImageView(TakeReceiptActivity.this);
                final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        size, size);
                if (i != 0) {
                    layoutParams.leftMargin = margin;
                    imageView.setImageResource(R.drawable.show_image_point_unselected);
                } else {
                    imageView.setImageResource(R.drawable.show_image_point_selected);
                }
                emojisPoints.addView(imageView, layoutParams);
                emojiPointList.add(imageView);
            }

            // On each page change, only the dot at the new index is drawn selected. With 3 pages
            // and index 2, dots 0 and 1 show unselected and dot 2 selected.
            emojisVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageSelected(int index) {
                    for (int i = 0; i < emojiPointList.size(); i++) {
                        ImageView imageView = emojiPointList.get(i);
                        if (i == index) {
                            imageView.setImageResource(R.drawable.show_image_point_selected);
                        } else {
                            imageView.setImageResource(R.drawable.show_image_point_unselected);
                        }
                    }
                }

                @Override
                public void onPageScrolled(int arg0, float arg1, int arg2) {
                }

                @Override
                public void onPageScrollStateChanged(int arg0) {
                }
            });
            emojisVp.setCurrentItem(0);
        }
    }

    /**
     * 点击emoji表情包
     */
    public void onViewClickEmoji() {
        // Both failure cases show the same toast: the request never succeeded, or it returned no
        // emojis.
        if (!hasGetEmojis) {
            ToastUtil.showToast(TakeReceiptActivity.this, "暂无可用表情");
            return;
        }
        if (!hasEmojis) {
            ToastUtil.showToast(TakeReceiptActivity.this, "暂无可用表情");
            return;
        }
        toggleShadowLayout(!showingEmojis);
    }

    /**
     * 显示emoji的黑色蒙层
     */
    private boolean showingEmojis = false;

    /**
     * Shows or hides the emoji panel together with the dark shadow. Showing it pauses the hint
     * timer, and a tap on the shadow closes the panel; hiding it always restarts the timer, even
     * when called during deletion. The tip visibility is recomputed at the end in both cases.
     */
    private void toggleShadowLayout(boolean show) {
        showingEmojis = show;
        if (show) {
            shadowView.setVisibility(View.VISIBLE);
            emojiLayout.setVisibility(View.VISIBLE);
            //显示emoji后取消拍照提示信息
            cancelTipMsg();
            shadowView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggleShadowLayout(false);
                }
            });
        } else {
            shadowView.setVisibility(View.GONE);
            emojiLayout.setVisibility(View.GONE);
            //隐藏emoji后显示拍照提示信息
            createTipMsg();
        }

        //emoji tip = emoji按钮显示 && emoji面板未显示 && 未选择emoji
        setEmojiTipVisible();
    }

    /**
     * 对焦成功后显示对焦框闪烁动画
     */
    private void autoFocusAnimation() {
        // Fades the focus frame from opaque to clear over 200 ms, played twice because the repeat
        // count is 1. A Timer hides the frame after 100 ms.
        Animation animation = new AlphaAnimation(1.0f, 0.0f);
        animation.setDuration(200);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(1);
        cameraFocus.setAnimation(animation);
        cameraFocus.setVisibility(View.VISIBLE);

        // The task runs on the Timer's own thread, so the view change is posted to the UI thread.
        // The timer is cancelled there after its single run.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (cameraFocus != null) {
                            cameraFocus.setVisibility(View.GONE);
                        }
                        timer.cancel();
                    }
                });
            }
        }, 100);
    }

    /**
     * 预览view改变时 tab透明度改变
     */
    private void setTabTextAlpha() {
        // Alpha 76 of 255 dims the tab labels to roughly 30 percent white while a capture is under
        // review; removeTextAlpha restores opaque white and the normal back icon.
        int alp = Color.argb(76, 255, 255, 255);
        receiptLongTv.setTextColor(alp);
        receiptLongLine.setBackgroundResource(R.drawable.white_2_corners_shape_alpha);
        receiptCustomerTv.setTextColor(alp);
        receiptCustomerLine.setBackgroundResource(R.drawable.white_2_corners_shape_alpha);
        receiptA4Tv.setTextColor(alp);
        receiptA4Line.setBackgroundResource(R.drawable.white_2_corners_shape_alpha);
        backIv.setImageResource(R.drawable.icon_back_disable);
    }

    private void removeTextAlpha() {
        int alp = Color.rgb(255, 255, 255);
        receiptLongTv.setTextColor(alp);
        receiptLongLine.setBackgroundResource(R.drawable.white_2_corners_shape);
        receiptCustomerTv.setTextColor(alp);
        receiptCustomerLine.setBackgroundResource(R.drawable.white_2_corners_shape);
        receiptA4Tv.setTextColor(alp);
        receiptA4Line.setBackgroundResource(R.drawable.white_2_corners_shape);
        backIv.setImageResource(R.drawable.icon_back_light);
    }



    /**
     * The file name is built from billType, the given type, the index and the current receiptType.
     * Callers use type 2 for long segments, 1 for the receipt and 0 for goods; this differs from
     * the list item type, where the receipt is 0 and goods are 1.
     */
    private File saveBitmap(Bitmap bitmap, int type, int index) {
        File file = FileUtils.createReceiptFile(this,
                Utils.createUploadImageName(billType, type, index, receiptType));
        BitmapUtils.saveSmallEnoughBitmap(bitmap, file);
        return file;
    }

    private void setEmojiImgAndTipVisible(boolean visibleFlag) {
        emojiImg.setVisibility(visibleFlag ? View.VISIBLE : View.GONE);
        setEmojiTipVisible();
    }

    /**
     * The tip shows only when the emoji button is visible, the emoji panel is closed and no emoji
     * has been chosen yet.
     */
    private void setEmojiTipVisible() {
        boolean emojiVisible = emojiImg.getVisibility() == View.VISIBLE;
        boolean shadowViewVisible = emojiLayout.getVisibility() == View.VISIBLE;
        boolean visibleFlag = !hasSelectedEmoji() && emojiVisible && !shadowViewVisible;
        emojiTip.setVisibility(visibleFlag ? View.VISIBLE : View.GONE);
    }

    /**
     * Three states: no receipt asks for the receipt; receipt without goods asks for goods, with a
     * first-time wording once per activity; both present hides the tip.
     */
    private void setTakePhotoBtnTip() {
        takePhotoTip.setVisibility(View.VISIBLE);
        if (!hasReceiptImg) {
            takePhotoTip.setText("请将小票置于虚线内，点击拍摄按钮");
        } else {
            if (!hasGoodsImg) {
                if(isGoodsPhotoGuide) {
                    isGoodsPhotoGuide = false;
                    takePhotoTip.setText("试着拍摄商品吧");

                } else {
                    takePhotoTip.setText("请拍摄商品图片");
                }
            } else {
                takePhotoTip.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The "shown" flag is stored per billType. The hint waits for the next layout pass so the
     * question icon has a position, marks itself shown, then displays. Returns true when the hint
     * will appear, so init leaves starting the timer to the hint's click.
     */
    private boolean checkShowQuestionTip() {
        boolean show = (boolean) DataPreferences.getParam(this, "KEY_TAKE_RECEIPT_QUESTION-"+billType, false);
        if(!show) {
            takePhotoQuestion.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    takePhotoQuestion.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    DataPreferences.setParam(TakeReceiptActivity.this, "KEY_TAKE_RECEIPT_QUESTION-"+billType, true);
                    showQuestionHollowTip();
                }
            });
        }

        return !show;
    }

    /**
     * 拍摄了票的图片的时候调用,显示【拍照后显示】后需要调用
     * 1.第一次长拍票拍照后调用
     * 2.第一次短拍票拍照后调用
     * 3.洗照片时第一次拍照后调用
     * 4.餐饮拍照时第一次拍照后调用
     */
    private void checkShowFirstCapture(){
        // Shown once per billType, on the first capture preview. The flag is stored only when the
        // layout pass actually runs.
        boolean show = (boolean) DataPreferences.getParam(this, "KEY_TAKE_RECEIPT_FIRST_CAPTURE-"+billType, false);
        if(!show) {
            photoPreviewLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    photoPreviewLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    DataPreferences.setParam(TakeReceiptActivity.this, "KEY_TAKE_RECEIPT_FIRST_CAPTURE-"+billType, true);
                    showNotSatisfiedHollowTip();
                }
            });
        }
    }

    /**
     * 非长票模式下重新拍摄时显示长票提示，只显示一遍
     * @return
     */
    private boolean checkShowLongReceipt() {
        // Shown once per billType, and only on a cancel outside the long tab. The flag is saved
        // before display, and the true result tells the caller not to start the timer itself.
        boolean show = (boolean) DataPreferences.getParam(this, "KEY_TAKE_RECEIPT_LONG_RECEIPT-"+billType, false);
        if(!show && receiptType != 0) {
            DataPreferences.setParam(this, "KEY_TAKE_RECEIPT_LONG_RECEIPT-"+billType, true);
            showLongReceiptHollowTip();
            return true;
        }
        return false;
    }

    /**
     * 创建tip通知，需要展示预览tip的时候调用创建
     */
    private void createTipMsg() {
        // Removing first keeps at most one hint message queued; each call restarts the 5000 ms
        // countdown.
        cancelTipMsg();
        //延时发送消息，如果超过5秒没有操作，进行tip展示
        mHandler.sendEmptyMessageDelayed(MSG_PREVIEW_TIP, 5000);
    }

    /**
     * 取消延时的tip通知
     */
    private void cancelTipMsg() {
        mHandler.removeMessages(MSG_PREVIEW_TIP);
    }

    private void showQuestionHollowTip(){
        int dp = Utils.dip2px(this, 5);
        HighLight highLight = new HighLight(this);
        // autoRemove lets the overlay go away on its own; its click starts the idle timer, which
        // in turn can show the 5-second hints.
        highLight.autoRemove(true)
                .addHighLight(R.id.take_photo_question, R.layout.layout_take_receipt_question_tip, new MyOnTopPosCallback(),
                        new MyLightShape(dp, dp, -dp, -dp))
                .setClickCallback(new HighLightInterface.OnClickCallback() {
                    @Override
                    public void onClick() {
                        //点击后显示一段时间提示
                        createTipMsg();
                    }
                })
                .show();
    }

    private void showNotSatisfiedHollowTip() {
        int dp = Utils.dip2px(this, 10);
        HighLight highLight = new HighLight(this);
        highLight.autoRemove(true)
                .addHighLight(R.id.preview_cancel, R.layout.layout_take_receipt_not_satisfied, new MyOnTopPosCallback(),
                        new MyLightShape(-dp, -dp, dp, dp))
                .show();
    }


    private void showLongReceiptHollowTip(){
        int dp = Utils.dip2px(this, 10);
        HighLight highLight = new HighLight(this);
        highLight.autoRemove(true)
                .addHighLight(R.id.receipt_long_tv, R.layout.layout_take_receipt_long_receipt, new MyOnBottomPosCallback(),
                        new MyLightShape(-dp, -dp, dp, dp))
                .setClickCallback(new HighLightInterface.OnClickCallback() {
                    @Override
                    public void onClick() {
                        //点击后显示一段时间提示
                        createTipMsg();
                    }
                })
                .show();
    }

    /**
     * 一段时间内没有拍摄小票时的提示
     */
    private void showReceiptOver5SecondTip() {
        int dp = Utils.dip2px(this, 5);
        HighLight highLight = new HighLight(this);
        highLight.autoRemove(true)
                .addHighLight(R.id.take_photo_question, R.layout.layout_take_receipt_receipt_over_10s, new MyOnTopPosCallback(),
                        new MyLightShape(dp, dp, -dp, -dp))
                .show();
    }

    /**
     * 一段时间内没有拍摄商品时的提示
     */
    private void showGoodsOver5SecondTip() {
        // The offset is 20dp converted to pixels minus 1 px, passed negated; at density 3 that is
        // 60 - 1 = 59, so -59. The highlight shape here draws no light area.
        int dp = Utils.dip2px(this, 20) - 1;
        HighLight highLight = new HighLight(this);
        highLight.autoRemove(true)
                .addHighLight(R.id.header, R.layout.layout_take_receipt_goods_over_10s, new MyOnBottomPosCallback(-dp),
                        new NoDrawLightShape())
                .show();
    }
}

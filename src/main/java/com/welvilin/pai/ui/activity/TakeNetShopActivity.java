/*
 * Shows the photos passed in by intent in a swipeable pager with dot indicators, a horizontal
 * strip that starts with the shop channel image, and an emoji picker loaded from the server.
 * Upload waits for a GeeTest check to pass. It then copies or recompresses each photo into app
 * storage, attaches the chosen emoji and posts an UploadReceiptEvent on EventBus, then closes the
 * screen. The images list is shared by the pager, the delete action and the copy step. The strip
 * adapter's data drives the emoji tip, the one-emoji limit and the back confirmation. init reads
 * the bound view fields, so they must already be set when it runs.
 */
package com.welvilin.pai.ui.activity;

import android.graphics.Bitmap;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvilin.pai.App;
import com.welvilin.pai.R;
import com.welvilin.pai.adapter.EmojiPagerAdapter;
import com.welvilin.pai.adapter.ImagePagerAdapter;
import com.welvilin.pai.adapter.ReceiptImageAdapter;
import com.welvilin.pai.api.Api;
import com.welvilin.pai.api.UploadReceiptApi;
import com.welvilin.pai.base.BaseActivity;
import com.welvilin.pai.bean.EmojiListBean;
import com.welvilin.pai.bean.RequestUploadReceipt;
import com.welvilin.pai.bean.UploadBitmapBean;
import com.welvilin.pai.bean.UploadReceiptBean;
import com.welvilin.pai.controller.UploadManager;
import com.welvilin.pai.cropbitmap.CropViewUtils;
import com.welvilin.pai.dialog.TipSelectDialog;
import com.welvilin.pai.dialog.UploadingDialog;
import com.welvilin.pai.event.UploadReceiptEvent;
import com.welvilin.pai.listener.DeleteReceiptListener;
import com.welvilin.pai.ui.guide.MyLightShape;
import com.welvilin.pai.ui.guide.MyOnTopPosCallback;
import com.welvilin.pai.utils.BitmapUtils;
import com.welvilin.pai.utils.DataPreferences;
import com.welvilin.pai.utils.FileUtils;
import com.welvilin.pai.utils.GeeTestUtils;
import com.welvilin.pai.utils.RxViewUtil;
import com.welvilin.pai.utils.Utils;
import com.geetest.sdk.GT3GeetestUtils;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.valvorio.netlibrary.net.rxjava.observer.XYObserver;
import com.valvorio.netlibrary.net.utils.ToastUtil;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import zhy.com.highlight.HighLight;

public class TakeNetShopActivity extends BaseActivity implements ViewPager.OnPageChangeListener, DeleteReceiptListener {
    ImageView backTv;
    RecyclerView receiptRv;
    TextView uploadTv;
    RelativeLayout emojiLayout;
    ViewPager emojisVp;
    LinearLayout emojisPoints;
    View shadowView;
    ImageView emojiImg;
    TextView emojiTip;
    ViewPager viewPager;
    RadioGroup rg;
    ImageView takePhotoQuestion;
    private ReceiptImageAdapter imageAdapter;
    /**
     * Set to true only when the server returns a non-empty emoji list; until then the emoji button
     * only shows a toast.
     */
    private boolean hasEmojis;
    /**
     * Mirrors the popup state most recently passed to toggleShadowLayout.
     */
    private boolean showingEmojis;
    /**
     * The initial empty list is replaced in init by the intent extra, which may be null; delete
     * removes entries from this same list object.
     */
    private List<String> images = new ArrayList<>();
    /**
     * Stays -1 when the intent has no channel id; it is passed to the recognize result on upload.
     */
    private int shopChannelId;
    private String clickChannelImg;
    private GT3GeetestUtils gt3GeetestUtils;

    @Override
    protected void init() {
        ImmersionBar.with(this).init();
        gt3GeetestUtils = new GT3GeetestUtils(this);
        // Replaces the initial empty list with whatever the launching intent supplied.
        images = getIntent().getStringArrayListExtra("images");
        shopChannelId = getIntent().getIntExtra("shopChannelId", -1);
        clickChannelImg = getIntent().getStringExtra("shopChannelImg");
        //轮播
        if (images != null && images.size() > 0) {
            ImagePagerAdapter adapter = new ImagePagerAdapter(mContext, images);
            viewPager.setAdapter(adapter);
            // One dot per image, so a dot's index equals its pager page index; onPageSelected
            // depends on this.
            for (int i = 0; i < images.size(); i++) {
                RadioButton rb = new RadioButton(mContext);
                rb.setButtonDrawable(R.drawable.point_selector);
                rb.setPadding(Utils.dip2px(this, 2), 0, Utils.dip2px(this, 2), 0);
                rg.addView(rb);
            }
            //第一张图片默认选中
            ((RadioButton) rg.getChildAt(0)).setChecked(true);
        }
        viewPager.addOnPageChangeListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        receiptRv.setLayoutManager(layoutManager);
        List<MultiItemEntity> data = new ArrayList<>();
        UploadBitmapBean bitmapBean;
        // Type 1 marks the channel image and emojis are added later as type 2, which upload and
        // hasSelectedEmoji filter on. The channel item sits at position 0, and deleteReceiptImage
        // treats removing position 0 as leaving the screen.
        bitmapBean = new UploadBitmapBean(clickChannelImg, 1);
        bitmapBean.isChannelImg = true;
        bitmapBean.channelImg = clickChannelImg;
        data.add(bitmapBean);
        imageAdapter = new ReceiptImageAdapter(data, this);
        imageAdapter.bindToRecyclerView(receiptRv);

        requestEmojiList();

        // The button stays disabled until the check reports success, fail or cancel, so repeated
        // taps cannot start a second check; each callback enables it again.
        RxViewUtil.clicks(uploadTv).subscribe(read -> {
            uploadTv.setEnabled(false);
            GeeTestUtils.checkPoint(App.get(), gt3GeetestUtils, GeeTestUtils.DeepKnowScene.UPLOAD
                    , App.get().getUserInfo().getUserName(), new GeeTestUtils.GeeTestCallBack() {
                        @Override
                        public void success() {
                            // upload may finish the activity; the button is re-enabled afterwards
                            // either way.
                            upload();
                            uploadTv.setEnabled(true);
                        }

                        @Override
                        public void fail() {
                            Utils.createErrorReport(0, null);
                            uploadTv.setEnabled(true);
                        }

                        @Override
                        public void cancel() {
                            uploadTv.setEnabled(true);
                        }
                    });

        });
        checkShowQuestionTip();
        // At start no emoji is chosen and the popup is hidden, so the tip normally appears.
        setEmojiTipVisible();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_take_net_shop;
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                back();
                break;
        }
    }

    public void upload() {
        // When the manager refuses a new upload, a dialog is shown and no files are copied.
        if (!UploadManager.getInstance().canUpload()) {
            new UploadingDialog(this).show();
            return;
        }
        // Copying runs synchronously here, before the event is built, so the event only carries
        // paths in app storage.
        List<String> list = formatAndCopyImgToInnerSpace();

        UploadReceiptEvent event = new UploadReceiptEvent();
        //发布
        event.setBillType(2);
        event.setFilePathList(list);
        // Joins the img of every type-2 item with commas and then trims the trailing comma; for
        // example one emoji "a" builds "a," and becomes "a". It is only set on the event when at
        // least one emoji exists.
        String emojiStr = "";
        for (MultiItemEntity data : imageAdapter.getData()) {
            if (data instanceof UploadBitmapBean) {
                UploadBitmapBean bean = (UploadBitmapBean) data;
                if (bean.type == 2) {
                    emojiStr += bean.img + ",";
                }
            }
        }
        if (!TextUtils.isEmpty(emojiStr)) {
            emojiStr = emojiStr.substring(0, emojiStr.length() - 1);
            event.setEmojiStrs(emojiStr);
        }
        event.setRecognizeResult(new RequestUploadReceipt.RecognizeResult(shopChannelId));
        // The event receiver does the actual upload; this screen only hands over the data and
        // closes.
        EventBus.getDefault().post(event);
        finish();
    }

    /**
     * For each photo, a target file is named with the 1-based index count + 1, so the third photo
     * gets 3. If the JPEG rotation reads 0, its bytes are copied unchanged. Otherwise it is
     * reloaded through compressBitmapForWidth with a limit of 4000 and saved again. The returned
     * paths keep the order of images.
     */
    private List<String> formatAndCopyImgToInnerSpace() {
        List<String> list = new ArrayList<>();
        for (int count = 0; count < images.size(); count++) {
            String url = images.get(count);
            File file = FileUtils.createReceiptFile(this, Utils.createUploadImageName(2, 1, count + 1, 1));
            //压缩已旋转角度的图片文件
            if (BitmapUtils.readJpgDegree(url) == 0) {
                FileUtils.copyFile(new File(url), file);
            } else {
                Bitmap bitmap1 = CropViewUtils.compressBitmapForWidth(url, 4000);
                BitmapUtils.saveBitmap(bitmap1, file);
            }
            list.add(file.getAbsolutePath());
        }
        return list;
    }

    /**
     * Before the emoji list arrives, or when it came back empty, only a toast is shown.
     */
    public void onViewClickEmoji() {
        if (!hasEmojis) {
            ToastUtil.showToast(this, "暂无可用表情");
            return;
        }
        //显示表情列表
        toggleShadowLayout(!showingEmojis);
    }

    //弹层
    private void toggleShadowLayout(boolean show) {
        // The field is updated first so the next tap on the emoji button flips the current state.
        this.showingEmojis = show;
        if (show) {
            shadowView.setVisibility(View.VISIBLE);
            emojiLayout.setVisibility(View.VISIBLE);
            // Tapping the dimmed shadow outside the picker closes it.
            shadowView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //关闭表情弹层
                    toggleShadowLayout(false);
                }
            });
        } else {
            shadowView.setVisibility(View.GONE);
            emojiLayout.setVisibility(View.GONE);
        }
        // The tip depends on popup visibility, so it is refreshed after every toggle.
        setEmojiTipVisible();
    }

    //未选择表情且表情弹层未显示时显示表情提示
    private void setEmojiTipVisible() {
        // Reads the real view visibility rather than the field, so the check also holds before any
        // toggle; this local shadows the field.
        boolean showingEmojis = emojiLayout.getVisibility() == View.VISIBLE;
        boolean selectedEmoji = hasSelectedEmoji();
        boolean showEmojiTip = !selectedEmoji && !showingEmojis;
       emojiTip.setVisibility(showEmojiTip ? View.VISIBLE : View.GONE);
    }

   public void onViewClickQuestion(){
       UploadGuideActivity.start(this, 2, true);
    }

    public void onViewClickDelete() {
        //删除
        if (images.size() == 1) {
            new TipSelectDialog(mContext, "是否放弃本次上传", new TipSelectDialog.OnEnsureListener() {
                @Override
                public void ensure() {
                    finish();
                }
            }).show();
        }else{
            // Remembers the neighbour to show after removal: the next photo, or the previous one
            // when the last photo is deleted. Example: with 3 photos at position 2, url is
            // images[1], index 2 is removed and the new index is 1. At position 0 of 3, url is
            // images[1], which becomes index 0.
            int currentPosition = viewPager.getCurrentItem();
            String url = "";
            if ((currentPosition + 1) == images.size()){
                url = images.get((currentPosition - 1));
                images.remove(currentPosition);
            }else {
                url = images.get((currentPosition + 1));
                images.remove(currentPosition);

            }
            // indexOf returns the first match, so if the same path appears twice the first copy is
            // selected.
            int currentPosition1 = images.indexOf(url);
            if (images != null && images.size() > 0) {
                // The list changed size, so the pager adapter and the dots are rebuilt to keep one
                // dot per page.
                ImagePagerAdapter adapter = new ImagePagerAdapter(mContext, images);
                viewPager.setAdapter(adapter);
                rg.removeAllViews();
                for (int i = 0; i < images.size(); i++) {
                    RadioButton rb = new RadioButton(mContext);
                    rb.setButtonDrawable(R.drawable.point_selector);
                    rb.setPadding(Utils.dip2px(this, 2), 0, Utils.dip2px(this, 2), 0);
                    rg.addView(rb);
                }
                //选中删除后相邻的图片
                ((RadioButton) rg.getChildAt(currentPosition1)).setChecked(true);
            }
            viewPager.setCurrentItem(currentPosition1);
            viewPager.addOnPageChangeListener(this);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and routed to the same confirmation as the back button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void back() {
        //返回
        List<MultiItemEntity> data = imageAdapter.getData();
        // A strip with any item asks before leaving; an empty strip closes at once.
        if (data.size() > 0) {
            new TipSelectDialog(mContext, "是否放弃本次上传", new TipSelectDialog.OnEnsureListener() {
                @Override
                public void ensure() {
                    finish();
                }
            }).show();
        } else {
            finish();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Assumes one dot per page, as built in init and in the delete action.
     */
    @Override
    public void onPageSelected(int position) {
        //更改索引圆点
        ((RadioButton) rg.getChildAt(position)).setChecked(true);
    }


    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void deleteReceiptImage(UploadReceiptBean bean, int position) {

    }

    /**
     * Position 0 holds the channel image, so removing it closes the screen. Any other removal is
     * an emoji, after which the tip may need to show again.
     */
    @Override
    public void deleteReceiptImage(UploadBitmapBean bean, int position) {
        if (position == 0) {
            finish();
        } else {
            setEmojiTipVisible();
        }
    }

    /**
     * Asks for up to 100 emojis and parses the raw response string with Gson. The picker is built
     * only when the list is non-empty.
     */
    private void requestEmojiList() {
        int count = 100;
        Api.getService(UploadReceiptApi.class)
                .getEmojiList(count)
                .startSub(this, new XYObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        Gson gson = new Gson();
                        EmojiListBean emojiListBean = gson.fromJson(s, EmojiListBean.class);
                        if (emojiListBean.getEmojis() != null && emojiListBean.getEmojis().size() != 0) {
                            hasEmojis = true;
                            //处理表情列表    EmojiPager  EmojiCallback  每次选择表情后回调
                            renderEmojiPager(emojiListBean.getEmojis());
                        }
                    }
                });
    }

    /**
     * True as soon as any strip item has type 2, which is the emoji type.
     */
    private boolean hasSelectedEmoji() {
        boolean hasSelected = false;
        for (MultiItemEntity data : imageAdapter.getData()) {
            if (data instanceof UploadBitmapBean) {
                UploadBitmapBean bean = (UploadBitmapBean) data;
                if (bean.type == 2) {
                    hasSelected = true;
                    break;
                }
            }
        }
        return hasSelected;
    }

    private void renderEmojiPager(List<EmojiListBean.EmojiBean> emojis) {
        // Allows at most one emoji. A picked emoji is appended to the end of the strip, which is
        // then scrolled to show it.
        EmojiPagerAdapter adapter = new EmojiPagerAdapter(mContext, emojis, new EmojiPagerAdapter.EmojiClickCallBack() {
            @Override
            public void onEmojiClicked(EmojiListBean.EmojiBean emojiBean) {
                if (emojiBean == null) {
                    return;
                }
                if (hasSelectedEmoji()) {
                    ToastUtil.showToast(mContext, "只能选择一个表情");
                    return;
                }
                UploadBitmapBean bean = new UploadBitmapBean(emojiBean.getImg(), 2);
                imageAdapter.addData(bean);
                receiptRv.smoothScrollToPosition(imageAdapter.getData().size() - 1);
            }
        });

        emojisVp.setAdapter(adapter);

        // With one page or none, paging dots are pointless and stay hidden.
        if (adapter.getCount() <= 1) {
            emojisPoints.setVisibility(View.GONE);
            return;
        }

        // Dots are 10dp squares. Every dot except the first gets a 5dp left gap, and the first
        // starts selected.
        int imageWidth = Utils.dip2px(this, 10);
        int marginLeft = Utils.dip2px(this, 5);

        emojisPoints.removeAllViews();

        List<ImageView> emojiPointList = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            ImageView point = new ImageView(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(imageWidth, imageWidth);
            if (i != 0) {
                params.leftMargin = marginLeft;
                point.setImageResource(R.drawable.show_image_point_unselected);
            } else {
                point.setImageResource(R.drawable.show_image_point_selected);
            }
            emojisPoints.addView(point, params);
            emojiPointList.add(point);
        }

        emojisVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int selectedPosition) {

                // Repaints every dot so only the one matching the selected page is highlighted.
                int size = emojiPointList.size();
                for (int i = 0; i < size; i++) {
                    ImageView imageView = emojiPointList.get(i);
                    if (i == selectedPosition) {
                        imageView.setImageResource(R.drawable.show_image_point_selected);
                    } else {
                        imageView.setImageResource(R.drawable.show_image_point_unselected);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        emojisVp.setCurrentItem(0);
    }

    /**
     * 检查问号按钮的提示气泡
     *
     */
    private void checkShowQuestionTip() {
        //检测是否需要显示 气泡
        boolean showed = (boolean) DataPreferences.getParam(this, "KEY_TAKE_RECEIPT_QUESTION-2", false);
        // The stored flag makes the bubble appear only while the preference has not yet been set
        // to true.
        if (!showed) {
            // Waits for the first layout pass so the question icon has a position to highlight.
            // The listener removes itself so it runs once, and the flag is stored before the
            // bubble shows.
            takePhotoQuestion.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    takePhotoQuestion.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    DataPreferences.setParam(TakeNetShopActivity.this, "KEY_TAKE_RECEIPT_QUESTION-2", true);
                    showQuestionHollowTip();
                }
            });
        }
    }

    private void showQuestionHollowTip() {
        // Highlights the question icon with the tip layout placed above it; autoRemove dismisses
        // it when tapped.
        new HighLight(this)
                .autoRemove(true)
                .addHighLight(R.id.take_photo_question, R.layout.layout_take_receipt_question_tip, new MyOnTopPosCallback(), new MyLightShape(0))
                .show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the GeeTest helper created in init.
        gt3GeetestUtils.destory();
    }
}

/*
 * Runs a timed red-pocket rain. Before the event's start time the screen counts down; after it, a
 * start button leads through WeChat account confirmation and a GeeTest check to a draw request,
 * and the reply unlocks the rain. The rain drops 40 pre-built pocket views, one every 500 ms, each
 * falling for 3 s. Tapping a falling pocket cancels its fall and plays an open animation while a
 * local counter grows. After the last drop the next tick stops the timer and asks the server to
 * finish the draw, and the returned money picks the success or failure panel.
 */
package com.welvilin.pai.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.welvilin.pai.App;
import com.welvilin.pai.R;
import com.welvilin.pai.api.Api;
import com.welvilin.pai.api.RedApi;
import com.welvilin.pai.base.BaseActivity;
import com.welvilin.pai.bean.RedActivityBean;
import com.welvilin.pai.bean.RedActivityLuckDrawBean;
import com.welvilin.pai.dialog.EnsureWechatAccountDialog;
import com.welvilin.pai.dialog.TipDialog;
import com.welvilin.pai.ui.view.TitleView;
import com.welvilin.pai.utils.CashOutUtils;
import com.welvilin.pai.utils.GeeTestUtils;
import com.welvilin.pai.utils.GlideUtil;
import com.welvilin.pai.utils.MathUtil;
import com.welvilin.pai.utils.TimeUtil;
import com.welvilin.pai.utils.Utils;
import com.geetest.sdk.GT3GeetestUtils;
import com.google.gson.JsonObject;
import com.gyf.immersionbar.ImmersionBar;
import com.valvorio.netlibrary.net.rxjava.observer.XYObserver;

import butterknife.BindView;
import butterknife.OnClick;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class RedActivity extends BaseActivity {

    /**
     * Number of pocket views built and dropped; also the seek bar's maximum, so the bar moves one
     * step per drop.
     */
    public static final int RED_POCKET_NUM = 40;
    /**
     * Seconds shown as remaining at the start; at one drop per 500 ms, the 40 drops span these 20
     * seconds.
     */
    public static final int RED_POCKET_TIME = 20;
    /**
     * Fall time in milliseconds of each pocket, from just above the rain layer to below the screen
     * bottom.
     */
    public static final int RAIN_DURATION = 3000;

    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.bg_iv)
    ImageView bgIv;
    @BindView(R.id.start_btn)
    TextView startBtn;
    @BindView(R.id.count_down_tips_layout)
    LinearLayout countDownTipsLayout;
    @BindView(R.id.count_down_time)
    TextView countDownTime;
    @BindView(R.id.rain_shadow_layout)
    RelativeLayout rainShadowLayout;
    @BindView(R.id.last_time)
    TextView lastTime;
    @BindView(R.id.last_time_bar)
    SeekBar lastTimeBar;
    @BindView(R.id.get_red_num_layout)
    LinearLayout getRedNumLayout;
    @BindView(R.id.get_red_num)
    TextView getRedNum;
    @BindView(R.id.get_red_succ_layout)
    FrameLayout getRedSuccLayout;
    @BindView(R.id.get_red_money)
    TextView getRedMoney;
    @BindView(R.id.get_red_fail_layout)
    FrameLayout getRedFailLayout;

    /**
     * Event data passed in the launching Intent under "data"; init reads its title, background URL
     * and validFrom, and the draw request sends its id.
     */
    RedActivityBean redActivityBean;
    /**
     * Draw record from the first successful getLuckInfo reply. It stays null until then, which
     * blocks a second start, and its id is what finishRedActivity sends.
     */
    RedActivityLuckDrawBean redActivityLuckDrawBean;
    /**
     * Non-null only while the pre-start countdown runs, so onDestroy knows whether there is a
     * timer to cancel.
     */
    CountDownTimer redActivityCountDownTimer;

    /**
     * Pixel sizes set by initRedPocketViews from the screen width: the background image side, the
     * whole container side, and a smaller length used only for horizontal placement.
     */
    int redPocketBgLen;
    int redPocketLayoutLen;
    int redPocketLen;
    /**
     * Pockets opened by taps, shown in getRedNum; it is display only and is not sent with the
     * finish call.
     */
    int getRedPocketNum = 0;
    /**
     * Set once the finish call succeeds; after that, pocket touches are no longer handled.
     */
    boolean activityFinish = false;

    private GT3GeetestUtils gt3GeetestUtils;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_red;
    }

    @Override
    protected void init() {
        ImmersionBar.with(this).init();
        // The event bean is read before anything else uses it, so a launch without the "data"
        // extra fails here.
        redActivityBean = (RedActivityBean) getIntent().getSerializableExtra("data");
        gt3GeetestUtils = new GT3GeetestUtils(this);
        titleView.setTitle(redActivityBean.getTitle());
        GlideUtil.loadCenterCropImage(bgIv, 0, redActivityBean.getBackgroundUrl());
        // The seek bar only shows progress, so dragging it is disabled.
        lastTimeBar.setEnabled(false);
        // Milliseconds since the event's validFrom; zero or more means it has begun. Example:
        // opened 90 s early, diff is -90000, so the timer runs 90 s, updates the text each second,
        // then shows the start button.
        long diff = Calendar.getInstance().getTime().getTime() - redActivityBean.getValidFrom();
        if (diff >= 0) {
            startBtn.setVisibility(View.VISIBLE);
            countDownTipsLayout.setVisibility(View.GONE);
        } else {
            startBtn.setVisibility(View.GONE);
            countDownTipsLayout.setVisibility(View.VISIBLE);
            redActivityCountDownTimer = new CountDownTimer(-diff, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    countDownTime.setText(TimeUtil.getLastFormatTime(millisUntilFinished));
                }

                @Override
                public void onFinish() {
                    // Cleared so onDestroy does not cancel a timer that has already finished.
                    redActivityCountDownTimer = null;
                    startBtn.setVisibility(View.VISIBLE);
                    countDownTipsLayout.setVisibility(View.GONE);
                }
            };
            redActivityCountDownTimer.start();
        }
    }

    /**
     * Sends the stored draw id to the finish endpoint; the id is always set here because only the
     * rain calls this method, and the rain starts after the draw reply.
     */
    private void finishRedActivity() {
        Api.getService(RedApi.class).finish(redActivityLuckDrawBean.getId())
                .startSub(this, new XYObserver<RedActivityLuckDrawBean>() {
                    @Override
                    public void onSuccess(RedActivityLuckDrawBean resultData) {
                        // Setting the flag first stops taps on pockets that are still falling once
                        // the result is shown.
                        activityFinish = true;
                        lastTime.setVisibility(View.GONE);
                        lastTimeBar.setVisibility(View.GONE);
                        getRedNumLayout.setVisibility(View.GONE);
                        // A money amount above zero shows the success panel with the amount
                        // formatted by MathUtil; zero or less shows the failure panel.
                        if (resultData.getMoney() > 0) {
                            getRedMoney.setText(MathUtil.getPriceIntNoMark(resultData.getMoney()));
                            getRedSuccLayout.setVisibility(View.VISIBLE);
                        } else {
                            getRedFailLayout.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onHttpError(int code, String message, String userMessage) {
                        super.onHttpError(code, message, userMessage);
                        // Each error path shows a TipDialog whose callback closes the activity;
                        // HTTP errors show userMessage while API errors show the raw message.
                        new TipDialog(RedActivity.this, "很遗憾", userMessage, dialog -> finish()).show();
                    }

                    @Override
                    public void onApiError(int code, String message, String userMessage) {
                        super.onApiError(code, message, userMessage);
                        new TipDialog(RedActivity.this, "很遗憾", message, dialog -> finish()).show();
                    }

                    @Override
                    public void onOtherError(Throwable throwable) {
                        super.onOtherError(throwable);
                        new TipDialog(RedActivity.this, "很遗憾", throwable.getMessage(), dialog -> finish()).show();
                    }
                });
    }

    @OnClick(R.id.start_btn)
    public void onStartBtnClicked() {
        // Users with no bound WeChat account go through the bind dialog first, and it then opens
        // the same confirmation; bound users go straight to confirmation, so both paths end in
        // ensureWechatAccountCallback.
        if (App.get().getWehatUser() == null) {
            CashOutUtils.showBindWechatDialog((BaseActivity) mContext,
                    () -> CashOutUtils.showEnsureWechatAccountDialog(mContext, ensureWechatAccountCallback));
        } else {
            CashOutUtils.showEnsureWechatAccountDialog(mContext, ensureWechatAccountCallback);
        }
    }

    /**
     * Runs after the account is confirmed: it runs the GeeTest check for the RED scene, keyed by
     * user name, and only success sends the draw request. Cancel and fail change nothing, so the
     * start button stays usable for another try.
     */
    private EnsureWechatAccountDialog.EnsureWechatAccountCallback ensureWechatAccountCallback = () -> {
        GeeTestUtils.checkPoint(this, gt3GeetestUtils, GeeTestUtils.DeepKnowScene.RED, App.get().getUserInfo().getUserName(), new GeeTestUtils.GeeTestCallBack() {
            @Override
            public void success() {
                // The body holds two nested objects: behavior carries the phone with the GeeTest
                // challenge and seccode, and wellAware carries scene details, device model and
                // session id. These are read from GeeTestUtils static fields at this moment, so
                // the check must have set them before success fires.
                JsonObject params = new JsonObject();
                JsonObject behavior = new JsonObject();
                params.add("behavior", behavior);
                behavior.addProperty("mobile", App.get().getUserInfo().getUserName());
                behavior.addProperty("challenge", GeeTestUtils.challenge);
                behavior.addProperty("seccode", GeeTestUtils.seccode);
                behavior.addProperty("sdk", "v1.1.7_20200909");
                behavior.addProperty("clientType", "native");
                JsonObject wellAware = new JsonObject();
                params.add("wellAware", wellAware);
                wellAware.addProperty("scene", "红包雨");
                wellAware.addProperty("phone", App.get().getUserInfo().getUserName());
                wellAware.addProperty("machineType", Utils.getSystemModel());
                wellAware.addProperty("sceneId", "YOUR_GEETEST_SCENE_ID");
                wellAware.addProperty("session_id", GeeTestUtils.sessionId);
                Api.getService(RedApi.class).getLuckInfo(redActivityBean.getId(), params)
                        .startSub(RedActivity.this, new XYObserver<RedActivityLuckDrawBean>() {
                            @Override
                            public void onSuccess(RedActivityLuckDrawBean data) {
                                // Only the first successful reply is kept and starts the rain; any
                                // later reply, such as one from a repeated start before the first
                                // returned, is ignored.
                                if (redActivityLuckDrawBean == null) {
                                    redActivityLuckDrawBean = data;
                                    realStart();
                                }
                            }

                            @Override
                            public void onHttpError(int code, String message, String userMessage) {
                                super.onHttpError(code, message, userMessage);
                                // Any failure to get the draw shows a toast and closes the screen.
                                showToast(userMessage);
                                finish();
                            }

                            @Override
                            public void onApiError(int code, String message, String userMessage) {
                                super.onApiError(code, message, userMessage);
                                showToast(message);
                                finish();
                            }

                            @Override
                            public void onOtherError(Throwable throwable) {
                                super.onOtherError(throwable);
                                showToast(throwable.getMessage());
                                finish();
                            }
                        });
            }

            @Override
            public void cancel() {

            }

            @Override
            public void fail() {

            }
        });
    };

    @OnClick(R.id.succ_go_check_btn)
    public void onSuccGoCheckBtnClicked() {
        // The task list opens only when a draw exists; the screen closes either way.
        if (redActivityLuckDrawBean != null) {
            startActivity(new Intent(this, AllFinishTaskActivity.class));
        }
        finish();
    }

    @OnClick(R.id.succ_ok_btn)
    public void onSuccOkBtnClicked() {
        finish();
    }

    @OnClick(R.id.fail_ok_btn)
    public void onFailOkBtnClicked() {
        finish();
    }

    /**
     * Hiding the start button stops further draw requests. The views are built before the timer
     * starts because each tick indexes redPocketLayoutList.
     */
    private void realStart() {
        startBtn.setVisibility(View.GONE);
        rainShadowLayout.setVisibility(View.VISIBLE);
        initRedPocketViews();
        startRedPocketRain();
    }

    /**
     * Pocket containers in drop order; each container's tag is its index here.
     */
    List<FrameLayout> redPocketLayoutList = new ArrayList<>();
    /**
     * Each pocket that is currently falling, mapped to its fall animator. Entries are added when a
     * fall starts and removed on end, cancel or tap, so an entry means a tap still counts.
     */
    Map<View, ObjectAnimator> rainAnimMap = new HashMap<>();

    /**
     * Builds all containers up front. Each holds a hidden background image and a closed pocket
     * image, both redPocketBgLen square and centered.
     */
    private void initRedPocketViews() {
        int screenWidth = Utils.getScreenWidth(this);
        // Example: at 1080 px width the background is 360, redPocketLen 120 and the container 468.
        redPocketBgLen = screenWidth / 3;
        redPocketLen = redPocketBgLen / 3;
        redPocketLayoutLen = (int) (redPocketBgLen * 1.3);
        for (int index = 0; index < RED_POCKET_NUM; index++) {
            FrameLayout redPocketLayout = new FrameLayout(this);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(redPocketLayoutLen, redPocketLayoutLen);
            // Picks a random left edge in [0, width - redPocketLen), then shifts it left by half
            // of container minus redPocketLen; with the example sizes that is 0 to 959 minus 174,
            // so the margin can be negative.
            layoutParams.leftMargin = (int) (Math.random() * (screenWidth - redPocketLen));
            layoutParams.leftMargin -= (redPocketLayoutLen - redPocketLen) / 2;
            // A new LayoutParams starts with zero margins, so this puts the container its full
            // height above the layer's top, out of view until it falls.
            layoutParams.topMargin -= redPocketLayoutLen;
            // random tilt of up to 60 degrees either way
            double random = Math.random();
            // random picks the direction; a second random value picks the magnitude, so the angle
            // lies between -59 and 59 degrees.
            redPocketLayout.setRotation((int) (60.0 * Math.random()) * (random > 0.5 ? 1 : -1));
            //遮罩层:红包背景
            ImageView redPocketBg = new ImageView(this);
            redPocketBg.setScaleType(ImageView.ScaleType.FIT_CENTER);
            redPocketBg.setImageResource(R.drawable.red_bg);
            // The background stays hidden until the open wobble ends.
            redPocketBg.setVisibility(View.GONE);
            FrameLayout.LayoutParams redPocketLayoutParams = new FrameLayout.LayoutParams(redPocketBgLen, redPocketBgLen);
            redPocketLayoutParams.gravity = Gravity.CENTER;
            //遮罩层:红包
            ImageView redPocket = new ImageView(this);
            redPocket.setScaleType(ImageView.ScaleType.FIT_CENTER);
            redPocket.setImageResource(R.drawable.red_close);
            FrameLayout.LayoutParams redPocketImgParams = new FrameLayout.LayoutParams(redPocketBgLen, redPocketBgLen);
            redPocketImgParams.gravity = Gravity.CENTER;

            // The background is added first so it is drawn behind the pocket and is child 0; both
            // open animations fetch the images by these child indexes.
            redPocketLayout.addView(redPocketBg, redPocketLayoutParams);
            redPocketLayout.addView(redPocket, redPocketImgParams);
            rainShadowLayout.addView(redPocketLayout, layoutParams);

            redPocketLayoutList.add(redPocketLayout);
            // The tag holds the list index that startOpenAnimation uses to find this container
            // again.
            redPocketLayout.setTag(index);
            redPocketLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (activityFinish) {
                        return false;
                    }
                    // Only ACTION_DOWN is consumed. The animator is removed from the map before it
                    // is cancelled, so a tap counts once: a second tap, or a tap after the pocket
                    // landed, finds no entry and does nothing.
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            ObjectAnimator rainAnimator = rainAnimMap.remove(redPocketLayout);
                            if (rainAnimator != null) {
                                rainAnimator.cancel();
                                startOpenAnimation((Integer) v.getTag());
                            }
                            break;
                        default:
                            return false;
                    }
                    return true;
                }
            });
        }
    }

    /**
     * Drop timer subscription; disposed by cancelRain after the last drop or on destroy.
     */
    Disposable rainTimer;
    /**
     * Index of the next pocket to drop; each tick advances it on the main thread.
     */
    int rainIndex = 0;

    private void startRedPocketRain() {
        lastTime.setText("剩余时间：" + RED_POCKET_TIME + "s");
        lastTimeBar.setMax(RED_POCKET_NUM);
        lastTimeBar.setProgress(0);
        getRedNum.setText("0个");
        // Ticks every 500 ms, the first after 500 ms, and is observed on the main thread because
        // each tick changes views. Ticks 1 to 40 drop one pocket each. Tick 41 sees 40, stops the
        // timer and calls finish about 20.5 s in, while the last pocket is still falling.
        rainTimer = Observable.interval(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (rainIndex >= RED_POCKET_NUM) {
                        cancelRain();
                        finishRedActivity();
                        return;
                    }
                    startAnimation(rainIndex);
                    rainIndex++;
                    lastTimeBar.setProgress(rainIndex);
                    // The remaining seconds use integer halving: after 5 drops it shows 20 - 2 =
                    // 18, after 40 drops 0.
                    lastTime.setText("剩余时间：" + (RED_POCKET_TIME - (rainIndex / 2)) + "s");
                });
    }

    /**
     * Moves translationY from 0 to screen height plus container size. The container starts its own
     * height above the top, so it ends past the screen bottom. The listener clears the map entry
     * on end or cancel, so a landed pocket cannot be tapped.
     */
    private void startAnimation(int index) {
        FrameLayout redPocketLayout = redPocketLayoutList.get(index);
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(redPocketLayout, "translationY", 0, Utils.getScreenHeight(this) + redPocketLayoutLen);
        objectAnimator.setDuration(RAIN_DURATION);
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                rainAnimMap.remove(redPocketLayout);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                rainAnimMap.remove(redPocketLayout);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        objectAnimator.start();
        rainAnimMap.put(redPocketLayout, objectAnimator);
    }

    /**
     * Counts the tap immediately, then wobbles the closed pocket through rotation 0, -8, 8, 0
     * degrees in sequence, 125 + 250 + 125 = 500 ms. When the wobble ends it swaps in the open
     * image, reveals the background and starts its animation.
     */
    private void startOpenAnimation(int viewIndex) {
        getRedPocketNum++;
        getRedNum.setText(getRedPocketNum + "个");

        FrameLayout redPocketLayout = redPocketLayoutList.get(viewIndex);
        ImageView redPocketBg = (ImageView) redPocketLayout.getChildAt(0);
        ImageView redPocket = (ImageView) redPocketLayout.getChildAt(1);

        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator openAnimator1 = ObjectAnimator.ofFloat(redPocket, "rotation", 0, -8).setDuration(125);
        ObjectAnimator openAnimator2 = ObjectAnimator.ofFloat(redPocket, "rotation", -8, 8).setDuration(250);
        ObjectAnimator openAnimator3 = ObjectAnimator.ofFloat(redPocket, "rotation", 8, 0).setDuration(125);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                redPocket.setImageResource(R.drawable.red_open);
                redPocketBg.setVisibility(View.VISIBLE);
                startBgAnimation(viewIndex);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorSet.playSequentially(openAnimator1, openAnimator2, openAnimator3);
        animatorSet.start();
    }

    /**
     * Scales the background to 1.13 over 167 ms while rotating it to 65 degrees over 833 ms. The
     * set ends with the longer animator, at 833 ms, and then hides the whole container.
     */
    private void startBgAnimation(int index) {
        FrameLayout redPocketLayout = redPocketLayoutList.get(index);
        ImageView redPocketBg = (ImageView) redPocketLayout.getChildAt(0);

        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator bgScaleXAnimator = ObjectAnimator.ofFloat(redPocketBg, "scaleX", 1f, 1.13f).setDuration(167);
        ObjectAnimator bgScaleYAnimator = ObjectAnimator.ofFloat(redPocketBg, "scaleY", 1f, 1.13f).setDuration(167);
        ObjectAnimator bgRotationAnimator = ObjectAnimator.ofFloat(redPocketBg, "rotation", 0, 65).setDuration(833);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                redPocketLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorSet.playTogether(bgScaleXAnimator, bgScaleYAnimator, bgRotationAnimator);
        animatorSet.start();
    }

    private void cancelRain() {
        // The isDisposed check lets both the final tick and onDestroy call this without disposing
        // twice.
        if (rainTimer != null && !rainTimer.isDisposed()) {
            rainTimer.dispose();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the GeeTest helper, stops any pending countdown and stops the drop timer, so no
        // tick changes views after destruction.
        gt3GeetestUtils.destory();
        if (redActivityCountDownTimer != null) {
            redActivityCountDownTimer.cancel();
            redActivityCountDownTimer = null;
        }
        cancelRain();
    }

}

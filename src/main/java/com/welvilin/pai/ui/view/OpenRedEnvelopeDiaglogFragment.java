/*
 * Shows a full-screen reward dialog whose content comes from a JSON string passed to newInstance.
 * onCreateView parses that JSON into the experience, paimi and extraExperience fields. It then
 * chooses one case in order: experience with extra, experience alone, paimi, or none. For that
 * case it sets rewardValue, the card texts and the Lottie assets. Taps on the root view call
 * setAndPlay until the rolling text's end listener sets isAnimationEnd; after that, a tap
 * dismisses the dialog. setAndPlay starts the fireworks, rolls the number to rewardValue and calls
 * playAnim, which fades the hint out and then fades the coupon card in.
 */
package com.welvilin.pai.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.DialogFragment;
import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.welvilin.pai.R;
import com.welvilin.pai.bean.PushExtraBean;
import com.google.gson.Gson;
import com.yy.mobile.rollingtextview.RollingTextView;
import com.yy.mobile.rollingtextview.strategy.Direction;
import com.yy.mobile.rollingtextview.strategy.Strategy;

public class OpenRedEnvelopeDiaglogFragment extends DialogFragment {
    private RollingTextView rtvReward;
    private LottieAnimationView lavFireworks;
    private LinearLayout layoutHint;
    private RelativeLayout layoutCoupon;
    /**
     * Stays false until the rolling number finishes, so taps before then replay the reveal instead
     * of closing the dialog.
     */
    private boolean isAnimationEnd;
    private TextView tvRedEnvelopeDes;
    private AppCompatTextView rewardTypeTv;
    private TextView closeScreenTv;
    private String experience;
    private String paimi;
    private String extraExperience;
    /**
     * Target value for the rolling number; every branch of onCreateView assigns it, with "0" when
     * no reward field qualifies.
     */
    private String rewardValue;
    private TextView tvExtraExp;

    /**
     * The JSON travels in the arguments Bundle, so it is still available when the framework
     * recreates the fragment.
     */
    public static OpenRedEnvelopeDiaglogFragment newInstance(String extraJson) {
        OpenRedEnvelopeDiaglogFragment fragment = new OpenRedEnvelopeDiaglogFragment();
        Bundle args = new Bundle();
        args.putString("extraJson", extraJson);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is built, which is why it is called in onCreate
        // and not later.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogFullScreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.open_red_envelope_fragment, container, false);

        String extraJson = getArguments().getString("extraJson");
        // Gson returns null for a null or empty string; the fields then stay null, fall into the
        // last branch and give rewardValue "0".
        PushExtraBean pushExtraBean = new Gson().fromJson(extraJson, PushExtraBean.class);
        if (pushExtraBean != null) {
            experience = pushExtraBean.getExperience();
            paimi = pushExtraBean.getPaimi();
            extraExperience = pushExtraBean.getExtraExperience();
        }
        rtvReward = view.findViewById(R.id.rtv_reward);
        lavFireworks = view.findViewById(R.id.lav_animation);
        layoutHint = view.findViewById(R.id.layout_hint);
        layoutCoupon = view.findViewById(R.id.layout_coupon);
        tvRedEnvelopeDes = view.findViewById(R.id.tv_red_envelope_des);
        rewardTypeTv = view.findViewById(R.id.reward_type_tv);
        closeScreenTv = view.findViewById(R.id.exp_close_screen);
        tvExtraExp = view.findViewById(R.id.tv_extra_exp);

        view.setOnClickListener(v -> {
            if (!isAnimationEnd) {
                setAndPlay();
            } else {
                dismiss();
            }
        });

        // This branch needs both values present and not "0"; if only experience qualifies, the
        // next branch runs instead.
        if (!TextUtils.isEmpty(experience) && !"0".equals(experience)
                && !TextUtils.isEmpty(extraExperience) && !"0".equals(extraExperience)) {
            tvRedEnvelopeDes.setText(R.string.get_one_exp_reward);
            layoutCoupon.setBackgroundResource(R.drawable.exp_add_card);
            rewardTypeTv.setText("经验值");
            // The card first shows the base experience; the later roll goes from this value to the
            // sum.
            rtvReward.setText(experience);
            // Both strings must be integer text for parseInt. For example, experience "20" and
            // extraExperience "5" give rewardValue "25".
            rewardValue = Integer.valueOf(Integer.parseInt(experience) + Integer.parseInt(extraExperience)).toString();
            // Bonus as a whole percent of the base, truncated by the cast: 5/20 gives 25, and 1/3
            // gives 33.
            int percent = (int) ((Float.parseFloat(extraExperience) / Float.parseFloat(experience)) * 100);
            tvExtraExp.setText("打包心情+" + percent + "%");
            lavFireworks.setImageAssetsFolder("exp_envelope/images");
            lavFireworks.setAnimation("exp_envelope/data.json");

        } else if (!TextUtils.isEmpty(experience) && !"0".equals(experience)) {
            tvRedEnvelopeDes.setText(R.string.get_one_exp_reward);
            layoutCoupon.setBackgroundResource(R.drawable.exp_add_card);
            rewardTypeTv.setText("经验值");
            rtvReward.setText(experience);
            rewardValue = experience;
            lavFireworks.setImageAssetsFolder("exp_envelope/images");
            lavFireworks.setAnimation("exp_envelope/data.json");

        } else if (!TextUtils.isEmpty(paimi) && !"0".equals(paimi)) {
            tvRedEnvelopeDes.setText(R.string.get_one_paimi_reward);
            layoutCoupon.setBackgroundResource(R.drawable.paimi_add_card);
            rewardTypeTv.setText("拍米");
            rtvReward.setText(paimi);
            rewardValue = paimi;
            lavFireworks.setImageAssetsFolder("paimi_envelope/images");
            lavFireworks.setAnimation("paimi_envelope/data.json");

        } else {
            rewardValue = "0";
        }

        return view;


    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Uses getView(), so this must run after onCreateView has returned a view.
     */
    public void setAndPlay() {
        View view = getView();
        rtvReward = view.findViewById(R.id.rtv_reward);
        lavFireworks = view.findViewById(R.id.lav_animation);
        layoutHint = view.findViewById(R.id.layout_hint);
        layoutCoupon = view.findViewById(R.id.layout_coupon);
        // Zeroing both fields means a second call before the roll ends skips this block and rolls
        // to the reward again.
        if (!TextUtils.isEmpty(experience) && !"0".equals(experience)
                && !TextUtils.isEmpty(extraExperience) && !"0".equals(extraExperience)) {
            // Shows the bonus label that was set in onCreateView.
            tvExtraExp.setVisibility(View.VISIBLE);
            experience = "0";
            extraExperience = "0";
        }
        //启动动画
        lavFireworks.playAnimation();
        // The roll starts from the text shown now, which is the base amount, and moves to the
        // total.
        rtvReward.setText(rewardValue);
        rtvReward.setAnimationDuration(2000L);
        rtvReward.setCharStrategy(Strategy.SameDirectionAnimation(Direction.SCROLL_DOWN));
        // Gives the digit sequence that each character scrolls through when it changes.
        rtvReward.addCharOrder("0123456789");
        rtvReward.setAnimationInterpolator(new AccelerateDecelerateInterpolator());

        // Each call to setAndPlay registers one more listener on the same view.
        rtvReward.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                closeScreenTv.setVisibility(View.VISIBLE);
                isAnimationEnd = true;
                // Sets the final value again after the roll so the card ends on rewardValue.
                rtvReward.setText(rewardValue);
            }
        });
        playAnim();
    }

    /**
     * The hint fades 1 to 0 over 100 ms, then the card fades 0 to 1 over 300 ms after a 500 ms
     * delay, about 900 ms in total.
     */
    public void playAnim() {
        AnimatorSet animatorSetOut = new AnimatorSet();

        ObjectAnimator animHint = ObjectAnimator.ofFloat(layoutHint, "alpha", 1, 0);
        animHint.setDuration(100);

        ObjectAnimator animCardAlpha = ObjectAnimator.ofFloat(layoutCoupon, "alpha", 0, 1);
        animCardAlpha.setDuration(300);
        animCardAlpha.setStartDelay(500);
        animCardAlpha.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation, boolean isReverse) {
                // Starts the center_zoom_out view animation on the card for 300 ms, running
                // alongside its alpha fade.
                Animation animIn = AnimationUtils.loadAnimation(getActivity(), R.anim.center_zoom_out);
                animIn.setDuration(300);
                layoutCoupon.startAnimation(animIn);
            }

            @Override
            public void onAnimationEnd(Animator animation, boolean isReverse) {
            }
        });

        // Run in sequence, so the card's 500 ms start delay begins only after the hint fade ends.
        animatorSetOut.playSequentially(animHint, animCardAlpha);
        animatorSetOut.start();
    }

}

/*
 * Connects a MyLevelActivity to the views of its layout. The constructor looks up each required
 * view by id under a root view and stores it in the activity's field, with a checked cast where a
 * type is given. It also attaches debounced click listeners that forward to the activity's handler
 * methods. The four clickable views are also kept in this object's own fields, because unbind
 * needs them to detach their listeners after the activity's fields have been cleared. Binding
 * happens once per instance. unbind may run only once, and afterwards both the activity's view
 * fields and this object's references are null.
 */
package com.welvilin.pai.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pai.R;
import com.welvilin.pai.ui.view.LevelView;

public class MyLevelActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets it to null, which is how a second unbind call is detected.
     */
    private MyLevelActivity target;

    /**
     * Views that carry click listeners, held here so unbind can remove those listeners even though
     * it nulls the activity's own fields first.
     */
    private View viewIvBack;
    private View viewNowExperienceNum;
    private View viewAllGiftChange;
    private View viewIvCornerHelp;

    /**
     * Binds against the window's decor view, so every id is searched across the whole activity
     * content. The content must already be set on the window, or the required lookups fail.
     */
    public MyLevelActivity_ViewBinding(MyLevelActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyLevelActivity_ViewBinding(final MyLevelActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, with a message built from this description,
        // which names the field and the handler. A layout missing any of these ids therefore
        // cannot be bound at all.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'backTv' and method 'onViewClicked'");
        target.backTv = Utils.castView(view, R.id.iv_back, "field 'backTv'", ImageView.class);
        viewIvBack = view;
        // The debouncing listener forwards the clicked view so the activity's onViewClicked can
        // switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_my_paimi_title, "field 'titleTv'", TextView.class);
        // Bound as a plain View with no cast, so any view type in the layout is accepted for this
        // id. The same holds for the other findRequiredView-only fields, such as progressView,
        // progressBg and the three loading layouts.
        target.levelLayout = Utils.findRequiredView(source, R.id.level_layout, "field 'levelLayout'");
        target.levelView = Utils.findRequiredViewAsType(source, R.id.level_view, "field 'levelView'", LevelView.class);
        target.paikeLevel = Utils.findRequiredViewAsType(source, R.id.paike_level, "field 'paikeLevel'", TextView.class);
        target.experienceLayout = Utils.findRequiredView(source, R.id.experience_layout, "field 'experienceLayout'");
        view = Utils.findRequiredView(source, R.id.now_experience_num, "field 'nowExperienceNum' and method 'onViewClicked'");
        // castView checks that the found view really is a TextView before it is stored, and throws
        // if the layout uses another type for this id.
        target.nowExperienceNum = Utils.castView(view, R.id.now_experience_num, "field 'nowExperienceNum'", TextView.class);
        viewNowExperienceNum = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.quanyiRv = Utils.findRequiredViewAsType(source, R.id.quanyi_rv, "field 'quanyiRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.all_gift_change, "field 'allGiftChange' and method 'onViewClicked'");
        target.allGiftChange = Utils.castView(view, R.id.all_gift_change, "field 'allGiftChange'", TextView.class);
        viewAllGiftChange = view;
        // This view routes to the no-argument onViewClicked overload, unlike the back button and
        // the experience count, which pass the clicked view along.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.levelGoodsTitle = Utils.findRequiredViewAsType(source, R.id.level_goods_title, "field 'levelGoodsTitle'", RelativeLayout.class);
        target.giftChangeRv = Utils.findRequiredViewAsType(source, R.id.gift_change_rv, "field 'giftChangeRv'", RecyclerView.class);
        target.levelRv = Utils.findRequiredViewAsType(source, R.id.level_rv, "field 'levelRv'", RecyclerView.class);
        target.levelScrollView = Utils.findRequiredViewAsType(source, R.id.level_scrollView, "field 'levelScrollView'", HorizontalScrollView.class);
        target.progressView = Utils.findRequiredView(source, R.id.progress_view, "field 'progressView'");
        target.spaceExperienceDes = Utils.findRequiredViewAsType(source, R.id.space_experience_des, "field 'spaceExperienceDes'", TextView.class);
        target.spaceExperienceTv = Utils.findRequiredViewAsType(source, R.id.space_experience_tv, "field 'spaceExperienceTv'", TextView.class);
        target.levelArrowRl = Utils.findRequiredViewAsType(source, R.id.level_arrow_rl, "field 'levelArrowRl'", FrameLayout.class);
        target.levelNum = Utils.findRequiredViewAsType(source, R.id.level_num, "field 'levelNum'", TextView.class);
        target.paimiInfoLayout = Utils.findRequiredViewAsType(source, R.id.layout_paimi_info, "field 'paimiInfoLayout'", LinearLayout.class);
        target.nowExperienceNumDes = Utils.findRequiredViewAsType(source, R.id.now_experience_num_des, "field 'nowExperienceNumDes'", TextView.class);
        target.progressBg = Utils.findRequiredView(source, R.id.progress_bg, "field 'progressBg'");
        view = Utils.findRequiredView(source, R.id.iv_corner_help, "field 'ivCornerHelp', method 'onViewClicked', and method 'onViewClickedQuestion'");
        target.ivCornerHelp = Utils.castView(view, R.id.iv_corner_help, "field 'ivCornerHelp'", ImageView.class);
        viewIvCornerHelp = view;
        // One click on the help icon runs two handlers in order: onViewClicked with the view
        // first, then onViewClickedQuestion.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
                target.onViewClickedQuestion();
            }
        });
        target.layoutLevelInfo = Utils.findRequiredViewAsType(source, R.id.layout_level_info, "field 'layoutLevelInfo'", LinearLayout.class);
        target.nowExperienceLayout = Utils.findRequiredViewAsType(source, R.id.now_experience_layout, "field 'nowExperienceLayout'", LinearLayout.class);
        target.spaceExperienceLayout = Utils.findRequiredViewAsType(source, R.id.space_experience_layout, "field 'spaceExperienceLayout'", RelativeLayout.class);
        target.titleLoadingLayout = Utils.findRequiredView(source, R.id.title_loading_layout, "field 'titleLoadingLayout'");
        target.middleLoadingLayout = Utils.findRequiredView(source, R.id.middle_loading_layout, "field 'middleLoadingLayout'");
        target.listLoadingLayout = Utils.findRequiredView(source, R.id.list_loading_layout, "field 'listLoadingLayout'");
    }

    @Override
    public void unbind() {
        // Reads the target into a local so the field can be cleared before the activity's views
        // are released. A null target means unbind already ran, so it throws instead of clearing
        // twice.
        MyLevelActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backTv = null;
        target.titleTv = null;
        target.levelLayout = null;
        target.levelView = null;
        target.paikeLevel = null;
        target.experienceLayout = null;
        target.nowExperienceNum = null;
        target.quanyiRv = null;
        target.allGiftChange = null;
        target.levelGoodsTitle = null;
        target.giftChangeRv = null;
        target.levelRv = null;
        target.levelScrollView = null;
        target.progressView = null;
        target.spaceExperienceDes = null;
        target.spaceExperienceTv = null;
        target.levelArrowRl = null;
        target.levelNum = null;
        target.paimiInfoLayout = null;
        target.nowExperienceNumDes = null;
        target.progressBg = null;
        target.ivCornerHelp = null;
        target.layoutLevelInfo = null;
        target.nowExperienceLayout = null;
        target.spaceExperienceLayout = null;
        target.titleLoadingLayout = null;
        target.middleLoadingLayout = null;
        target.listLoadingLayout = null;

        // Listeners are detached after the activity fields are nulled, using the references
        // retained here, so the anonymous click handlers stop holding the activity.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewNowExperienceNum.setOnClickListener(null);
        viewNowExperienceNum = null;
        viewAllGiftChange.setOnClickListener(null);
        viewAllGiftChange = null;
        viewIvCornerHelp.setOnClickListener(null);
        viewIvCornerHelp = null;
    }
}

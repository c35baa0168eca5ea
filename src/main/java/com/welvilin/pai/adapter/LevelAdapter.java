/*
 * Binds each LevelItemBean to a fixed-size cell in a row of level markers. The item's status picks
 * the background and icon drawables, and its select flag enlarges the marker. Every cell is one
 * fifth of the screen wide and 90 tall after dip2px. The isHigh flag given at construction swaps
 * in an alternate drawable set, and status 0 hides the cell while keeping its space.
 */
package com.welvilin.pai.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvilin.pai.R;
import com.welvilin.pai.bean.LevelItemBean;
import com.welvilin.pai.utils.Utils;

import java.util.List;

public class LevelAdapter extends BaseQuickAdapter<LevelItemBean, BaseViewHolder> {

    /**
     * Chooses the alternate "high" drawables for statuses 1 to 3; it stays false when the
     * one-argument constructor is used.
     */
    private boolean isHigh;

    public LevelAdapter(List<LevelItemBean> data) {
        super(R.layout.item_level_layout, data);
    }

    public LevelAdapter(List<LevelItemBean> data, boolean isHigh) {
        super(R.layout.item_level_layout, data);
        this.isHigh = isHigh;
    }

    @Override
    protected void convert(BaseViewHolder helper, LevelItemBean item) {
        LinearLayout container = helper.getView(R.id.level_container);
        RelativeLayout iconContent = helper.getView(R.id.level_icon_content);
        ImageView bg = helper.getView(R.id.level_bg);
        ImageView icon = helper.getView(R.id.level_icon);
        TextView tv = helper.getView(R.id.level_tv);
        View topRange = helper.getView(R.id.top_range);

        // Integer division by 5 fits five cells across the screen; for example, a 1080 px wide
        // screen gives 216 px per cell, and any remainder is left unused.
        int width = Utils.getScreenWidth(mContext) / 5;
        ViewGroup.LayoutParams params = container.getLayoutParams();
        params.width = width;
        params.height = Utils.dip2px(mContext, 90);
        container.setLayoutParams(params);

        // INVISIBLE rather than GONE keeps the cell's width in the row, so the other levels stay
        // in their slots. A status-0 cell matches none of the branches below, so its sizes and
        // drawables are whatever the recycled view last held; only the text is reset.
        if (item.getStatus() == 0) {
            container.setVisibility(View.INVISIBLE);
        } else {
            container.setVisibility(View.VISIBLE);
        }
        // Statuses 1, 2 and 3 share the same sizing. A selected item gets a 22.5 top spacer, a 31
        // square background and an 11 by 18 icon; an unselected one gets 25, a 25 square and 7 by
        // 10, all passed through dip2px. The branches differ only in drawables and text alpha.
        if (item.getStatus() == 1) {
            // The cast requires top_range's parent to be a LinearLayout; any other parent type
            // throws ClassCastException here.
            LinearLayout.LayoutParams rangeParams = (LinearLayout.LayoutParams) topRange.getLayoutParams();
            rangeParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            if (item.isSelect()) {
                rangeParams.height = Utils.dip2px(mContext, 22.5);
            } else {
                rangeParams.height = Utils.dip2px(mContext, 25);
            }
            // The edited params must be set back so the view requests a new layout at the changed
            // size.
            topRange.setLayoutParams(rangeParams);
            bg.setImageResource(R.drawable.shape_white_circle);
            // Status 1 shows the "before" icon on a white filled circle.
            icon.setImageResource(isHigh ? R.drawable.level_high_one_before : R.drawable.level_one_before);

            // Both casts require bg and icon to sit inside a RelativeLayout, or a
            // ClassCastException is thrown.
            RelativeLayout.LayoutParams bgParams = (RelativeLayout.LayoutParams) bg.getLayoutParams();
            RelativeLayout.LayoutParams iconParams = (RelativeLayout.LayoutParams) icon.getLayoutParams();
            if (item.isSelect()) {
                bgParams.width = Utils.dip2px(mContext, 31);
                bgParams.height = Utils.dip2px(mContext, 31);
                iconParams.width = Utils.dip2px(mContext, 11);
                iconParams.height = Utils.dip2px(mContext, 18);
            } else {
                bgParams.width = Utils.dip2px(mContext, 25);
                bgParams.height = Utils.dip2px(mContext, 25);
                iconParams.width = Utils.dip2px(mContext, 7);
                iconParams.height = Utils.dip2px(mContext, 10);
            }
            bg.setLayoutParams(bgParams);
            icon.setLayoutParams(iconParams);
            // Full opacity is set explicitly because a recycled view may still carry the 0.75
            // alpha from a status-3 item.
            tv.setAlpha(1f);
        } else if (item.getStatus() == 2) {
            LinearLayout.LayoutParams rangeParams = (LinearLayout.LayoutParams) topRange.getLayoutParams();
            rangeParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            if (item.isSelect()) {
                rangeParams.height = Utils.dip2px(mContext, 22.5);
            } else {
                rangeParams.height = Utils.dip2px(mContext, 25);
            }
            topRange.setLayoutParams(rangeParams);
            bg.setImageResource(R.drawable.shape_white_circle);
            // Status 2 differs from status 1 only in using the "current" icon.
            icon.setImageResource(isHigh ? R.drawable.level_high_one_current : R.drawable.level_one_current);

            RelativeLayout.LayoutParams bgParams = (RelativeLayout.LayoutParams) bg.getLayoutParams();
            RelativeLayout.LayoutParams iconParams = (RelativeLayout.LayoutParams) icon.getLayoutParams();
            if (item.isSelect()) {
                bgParams.width = Utils.dip2px(mContext, 31);
                bgParams.height = Utils.dip2px(mContext, 31);
                iconParams.width = Utils.dip2px(mContext, 11);
                iconParams.height = Utils.dip2px(mContext, 18);
            } else {
                bgParams.width = Utils.dip2px(mContext, 25);
                bgParams.height = Utils.dip2px(mContext, 25);
                iconParams.width = Utils.dip2px(mContext, 7);
                iconParams.height = Utils.dip2px(mContext, 10);
            }
            bg.setLayoutParams(bgParams);
            icon.setLayoutParams(iconParams);
            tv.setAlpha(1f);
        } else if (item.getStatus() == 3) {
            LinearLayout.LayoutParams rangeParams = (LinearLayout.LayoutParams) topRange.getLayoutParams();
            rangeParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            if (item.isSelect()) {
                rangeParams.height = Utils.dip2px(mContext, 22.5);
            } else {
                rangeParams.height = Utils.dip2px(mContext, 25);
            }
            topRange.setLayoutParams(rangeParams);

            // Status 3 replaces the filled circle with a ring, chosen by isHigh, and uses the
            // "after" icon.
            bg.setImageResource(isHigh ? R.drawable.shape_white_ring_high : R.drawable.shape_white_ring_low);
            icon.setImageResource(isHigh ? R.drawable.level_high_one_after : R.drawable.level_one_after);
            RelativeLayout.LayoutParams bgParams = (RelativeLayout.LayoutParams) bg.getLayoutParams();
            RelativeLayout.LayoutParams iconParams = (RelativeLayout.LayoutParams) icon.getLayoutParams();
            if (item.isSelect()) {
                bgParams.width = Utils.dip2px(mContext, 31);
                bgParams.height = Utils.dip2px(mContext, 31);
                iconParams.width = Utils.dip2px(mContext, 11);
                iconParams.height = Utils.dip2px(mContext, 18);
            } else {
                bgParams.width = Utils.dip2px(mContext, 25);
                bgParams.height = Utils.dip2px(mContext, 25);
                iconParams.width = Utils.dip2px(mContext, 7);
                iconParams.height = Utils.dip2px(mContext, 10);
            }
            bg.setLayoutParams(bgParams);
            icon.setLayoutParams(iconParams);
            // Status-3 labels are drawn at 75 percent opacity, dimmer than statuses 1 and 2.
            tv.setAlpha(0.75f);
        }
        // The name is set for every status, including hidden status-0 cells.
        tv.setText(item.getName());
    }
}

/*
 * Fills each row of a rights list from a LevelRightsItemBean. Its img value is loaded into
 * quanyi_img through GlideUtil.loadImage with a 0 argument, as the other image adapters do, and
 * its name is written into quanyi_name.
 */
package com.welvilin.pai.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvilin.pai.R;
import com.welvilin.pai.bean.LevelRightsItemBean;
import com.welvilin.pai.utils.GlideUtil;

import java.util.List;

public class MyLevelQuanyiAdapter extends BaseQuickAdapter<LevelRightsItemBean, BaseViewHolder> {

    public MyLevelQuanyiAdapter(List<LevelRightsItemBean> data) {
        super(R.layout.item_quanyi, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LevelRightsItemBean item) {

        ImageView img = helper.getView(R.id.quanyi_img);
        TextView name = helper.getView(R.id.quanyi_name);

        GlideUtil.loadImage(img, 0, item.getImg());
        name.setText(item.getName());

    }
}

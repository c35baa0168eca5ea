/*
 * A bottom filter dialog where the user picks one income or expense path type, or "all" (pathId
 * -1). On confirm the choice goes to PaimiSelectListener. show(int) stores the current pathId and
 * renders the conditions cached by PaimiSelectUtils. It then requests fresh conditions from
 * AccountApi, caching and re-rendering them on success. Two PaimiAdapter grids share the one
 * pathId field: checking an item in one grid clears the other grid and the all button, and
 * checking all clears both grids.
 */
package com.welvilin.pai.dialog;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvilin.pai.R;
import com.welvilin.pai.api.AccountApi;
import com.welvilin.pai.api.Api;
import com.welvilin.pai.base.BaseDialog;
import com.welvilin.pai.base.DialogView;
import com.welvilin.pai.bean.ScreeningConditionsBean;
import com.welvilin.pai.utils.PaimiSelectUtils;
import com.valvorio.netlibrary.net.rxjava.observer.XYObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * 收支路径筛选弹窗
 */
public class PaimiSelectDialog extends BaseDialog {

    @BindView(R.id.rv_acquire_conditions)
    RecyclerView rvAcquire;
    @BindView(R.id.rv_expend_conditions)
    RecyclerView rvExpend;
    @BindView(R.id.get_path_all)
    RadioButton getPathAll;

    private PaimiSelectListener listener;
    private PaimiAdapter acquireAdapter;
    private PaimiAdapter expendAdapter;
    /**
     * -1 means all paths; otherwise it holds the type of the last checked item.
     */
    private int pathId = -1;

    private DialogView dialogView;

    public PaimiSelectDialog(Context context, PaimiSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_paimi_shaixuan;
    }

    @Override
    protected void initView(View view) {
        // Both grids use three columns and start empty until renderData fills them.
        rvAcquire.setLayoutManager(new GridLayoutManager(mContext, 3));
        acquireAdapter = new PaimiAdapter(new ArrayList<>(), new PaimiSelectItemCheckedListener() {
            @Override
            public void onItemCheckId(int checkedId) {
                // The adapter has already set pathId before this callback, so this only clears the
                // expense grid and the all button.
                expendAdapter.cleanChecked();
                getPathAll.setChecked(false);
            }
        });
        acquireAdapter.bindToRecyclerView(rvAcquire);


        rvExpend.setLayoutManager(new GridLayoutManager(mContext, 3));
        expendAdapter = new PaimiAdapter(new ArrayList<>(), new PaimiSelectItemCheckedListener() {
            @Override
            public void onItemCheckId(int checkedId) {
                acquireAdapter.cleanChecked();
                getPathAll.setChecked(false);
            }
        });
        expendAdapter.bindToRecyclerView(rvExpend);

        // Unchecking all does nothing. Only a check resets pathId to -1 and clears both grids.
        getPathAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    pathId = -1;
                    acquireAdapter.cleanChecked();
                    expendAdapter.cleanChecked();
                }
            }
        });
    }

    @Override
    protected void initDialogAttribute(DialogView view) {
        super.initDialogAttribute(view);
        view.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        view.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        view.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        view.setDimBehind(true);
        // Outside touches don't dismiss; cancel and confirm both call dismissDialog.
        view.setCanceledOnTouchOutside(false);
        this.dialogView = view;
    }

    @OnClick(R.id.paimi_shaixuan_cancel)
    public void onCancleViewClicked() {
        dismissDialog();
    }

    @OnClick(R.id.paimi_shaixuan_confirm)
    public void onConfirmViewClicked() {
        //收集数据发送给主页刷新
        dismissDialog();
        // Cancel skips this call, so a changed choice is not reported. The next show(int) resets
        // pathId anyway.
        listener.refreshMyPaimiUI(pathId);
    }

    /**
     * pathId is assigned before renderData so items whose type matches it get flagged checked. For
     * example, show(-1) checks the all button.
     */
    public void show(int pathId) {
        super.show();
        this.pathId = pathId;
        getPathAll.setChecked(pathId == -1);

        // Cached conditions render at once, and the network reply re-renders over them.
        ScreeningConditionsBean cachedBean = PaimiSelectUtils.getConditionsBean(mContext);
        renderData(cachedBean);

        requestSelectList();
    }

    /**
     * 请求获取筛选列表
     */
    private void requestSelectList() {
        Api.getService(AccountApi.class)
                .getScreeningConditions()
                .startSub(this, new XYObserver<ScreeningConditionsBean>() {
                    @Override
                    public void onSuccess(ScreeningConditionsBean o) {
                        PaimiSelectUtils.setConditionsBean(mContext, o);
                        renderData(o);
                    }
                });
    }

    /**
     * A null bean or a null list leaves that grid as it was. Flags are only ever set to true here,
     * never reset.
     */
    private void renderData(ScreeningConditionsBean bean) {
        if (bean != null) {
            if (bean.getAcquireConditions() != null) {
                for (ScreeningConditionsBean.ItemBean b : bean.getAcquireConditions()) {
                    if (b.getType() == pathId) b.setChecked(true);
                }
                acquireAdapter.setNewData(bean.getAcquireConditions());
            }

            if (bean.getExpendConditions() != null) {
                for (ScreeningConditionsBean.ItemBean b : bean.getExpendConditions()) {
                    if (b.getType() == pathId) b.setChecked(true);
                }
                expendAdapter.setNewData(bean.getExpendConditions());
            }
        }
    }

    /**
     * Grid adapter for one condition list. Checking a row unchecks its visible siblings via
     * setChecked, stores the type in the outer pathId and notifies the other grid through
     * itemCheckedListener.
     */
    private class PaimiAdapter extends BaseQuickAdapter<ScreeningConditionsBean.ItemBean, BaseViewHolder> {
        private PaimiSelectItemCheckedListener itemCheckedListener;

        public PaimiAdapter(@Nullable List<ScreeningConditionsBean.ItemBean> data, PaimiSelectItemCheckedListener listener) {
            super(R.layout.item_paimi_shaixuan, data);
            this.itemCheckedListener = listener;
        }

        @Override
        protected void convert(BaseViewHolder helper, ScreeningConditionsBean.ItemBean item) {
            RadioButton select = helper.getView(R.id.item_select_radio);
            select.setText(item.getName());
            // The listener is removed before setChecked so rebinding a recycled row does not fire
            // the previous item's callback and change pathId.
            select.setOnCheckedChangeListener(null);
            select.setChecked(item.isChecked());

            select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Unchecked events are ignored; only the row that becomes checked drives the
                    // updates.
                    if (isChecked) {
                        setChecked(item.getType());
                        pathId = item.getType();
                        itemCheckedListener.onItemCheckId(item.getType());
                    }
                }
            });
        }

        /**
         * Only rows that currently have a view holder are touched; off-screen rows are drawn from
         * their item flag when bound. Re-checking the already-checked row fires no change event,
         * and unchecking siblings fires only ignored false events.
         */
        public void setChecked(int type) {
            List<ScreeningConditionsBean.ItemBean> data = getData();
            if (data.size() == 0) return;
            for (int i = 0; i < data.size(); i++) {
                ScreeningConditionsBean.ItemBean b = data.get(i);
                RecyclerView.ViewHolder viewHolder = getRecyclerView().findViewHolderForAdapterPosition(i);
                if (viewHolder != null) {
                    RadioButton checkBox = viewHolder.itemView.findViewById(R.id.item_select_radio);
                    if (type == b.getType()) {
                        checkBox.setChecked(true);
                    } else {
                        checkBox.setChecked(false);
                    }
                }
            }
        }

        /**
         * Changes the visible RadioButtons only, not the item flags that convert reads.
         */
        public void cleanChecked() {
            if (getItemCount() == 0) return;
            for (int i = 0; i < getItemCount(); i++) {
                RecyclerView.ViewHolder viewHolder = getRecyclerView().findViewHolderForAdapterPosition(i);
                if (viewHolder != null) {
                    RadioButton checkBox = viewHolder.itemView.findViewById(R.id.item_select_radio);
                    checkBox.setChecked(false);
                }
            }
        }
    }

    /**
     * Receives the chosen path type on confirm, or -1 for all.
     */
    public interface PaimiSelectListener {
        void refreshMyPaimiUI(int pathId);
    }

    public interface PaimiSelectItemCheckedListener {
        void onItemCheckId(int checkId);
    }
}

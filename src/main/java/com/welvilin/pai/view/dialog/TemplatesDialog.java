/*
 * Shows the bill templates passed to newInstance in a dialog anchored to the top-end corner, with
 * the current template highlighted. initView creates the RcvTemplateAdapter, and both setListener
 * and initData use it, so initView must run first. initData loads the templates from the arguments
 * and selects the row whose id matches the current template. Picking a different template updates
 * BillTemplateManager, notifies UploadTimeActivity and sends the template id to useBillTemplate.
 */
package com.welvilin.pai.view.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;

import com.renmeno.common.base.BaseDialogFragment;
import com.renmeno.common.rcv.listener.OnItemClickListener;
import com.renmeno.common.rcv.viewholder.BaseViewHolder;
import com.renmeno.common.util.device.ScreenUtil;
import com.welvilin.pai.api.Api;
import com.welvilin.pai.api.UploadReceiptApi;
import com.welvilin.pai.bean.BillTemplateBean;
import com.welvilin.pai.controller.BillTemplateManager;
import com.welvilin.pai.databinding.DialogTemplatesBinding;
import com.welvilin.pai.view.activity.UploadTimeActivity;
import com.welvilin.pai.view.adapter.RcvTemplateAdapter;
import com.valvorio.netlibrary.net.rxjava.observer.XYObserver;

import java.util.ArrayList;

import retrofit2.Response;

public class TemplatesDialog extends BaseDialogFragment<DialogTemplatesBinding> {

    private static final String BILL_TEMPLATES = "billTemplates";

    /**
     * The templates travel in the arguments bundle as a Parcelable list, so they come back with
     * the fragment when the framework recreates it.
     */
    public static TemplatesDialog newInstance(ArrayList<BillTemplateBean> mData) {
        Bundle args = new Bundle();
        args.putParcelableArrayList(BILL_TEMPLATES, mData);
        TemplatesDialog fragment = new TemplatesDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The framework needs an empty public constructor to recreate the fragment, and all data comes
     * from the arguments.
     */
    public TemplatesDialog() {
    }

    private RcvTemplateAdapter mRcvTemplateAdapter;

    @Override
    protected void initView() {
        mViewBinding.rcvTemplate.setAdapter(mRcvTemplateAdapter = new RcvTemplateAdapter(getContext()));
    }

    @Override
    protected void setListener() {
        mRcvTemplateAdapter.setOnItemClickListener(new OnItemClickListener<BillTemplateBean>() {
            @Override
            public void onClick(BaseViewHolder holder, BillTemplateBean billTemplateBean, int position) {
                // The dialog closes on every tap, including a tap on the already-selected row,
                // which then changes nothing else.
                dismiss();
                if (mRcvTemplateAdapter.getSelectedIndex() == position) {
                    return;
                }
                mRcvTemplateAdapter.setSelectedIndex(position);
                // itemBean is read from the adapter's list, set as the current template and its id
                // sent to useBillTemplate. The success callback ignores the empty response.
                BillTemplateBean itemBean = mRcvTemplateAdapter.getDataList().get(position);
                BillTemplateManager.getInstance().setCurBillTemplate(itemBean);
                ((UploadTimeActivity) getContext()).onTemplateSelected(billTemplateBean);
                //使用模板
                Api.getService(UploadReceiptApi.class)
                        .useBillTemplate(itemBean.getId())
                        .startSub(null, new XYObserver<Response<Void>>() {
                            @Override
                            public void onSuccess(Response<Void> result) {

                            }
                        });
            }
        });
    }

    @Override
    protected void initData() {
        // The row whose id matches the current template is selected. The index falls back to 0 when
        // there is no current template, the list is null, or no id matches.
        ArrayList<BillTemplateBean> mData = getArguments().getParcelableArrayList(BILL_TEMPLATES);
        mRcvTemplateAdapter.setDataList(mData);
        BillTemplateBean curBillTemplate = BillTemplateManager.getInstance().getCurBillTemplate();
        int index = -1;
        for (int i = 0; curBillTemplate != null && mData != null && i < mData.size(); i++) {
            BillTemplateBean billTemplateBean = mData.get(i);
            if (TextUtils.equals(curBillTemplate.getId(), billTemplateBean.getId())) {
                index = i;
                break;
            }
        }
        // When no id matches, the manager's current template is cleared to null before the
        // selection falls back to row 0.
        if (index == -1) {
            BillTemplateManager.getInstance().setCurBillTemplate(null);
            index = 0;
        }
        mRcvTemplateAdapter.setSelectedIndex(index);
    }

    @Override
    protected Dialog customDialog(Dialog mDialog, Window window) {
        // Pins the window to the top-end corner, offset by 12dp along x and 44dp along y, with no
        // dimming behind it.
        window.setGravity(Gravity.TOP | Gravity.END);
        window.getAttributes().x = ScreenUtil.dp2px(getContext(), 12);
        window.getAttributes().y = ScreenUtil.dp2px(getContext(), 44);
        window.setDimAmount(0);
        return super.customDialog(mDialog, window);
    }
}

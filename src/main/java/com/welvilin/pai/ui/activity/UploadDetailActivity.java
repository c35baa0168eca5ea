/*
 * Fetches one upload record, from the current endpoint or the archive endpoint depending on
 * isOneYear, and renders it through showDetail. showDetail sets the status text and the controls
 * shown only on rejection, splits the images into receipt and goods grids, and then calls
 * showReceiptInfo for the shop, time and amount block. Two flows lead back into rendering. An
 * accepted appeal re-renders the local bean after changing its status code. A successful edit in
 * EditUploadDetailActivity triggers a fresh requestDetail through onActivityResult.
 */
package com.welvilin.pai.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.welvilin.pai.R;
import com.welvilin.pai.adapter.UploadDetailPhotoAdapter;
import com.welvilin.pai.api.Api;
import com.welvilin.pai.api.UploadReceiptApi;
import com.welvilin.pai.base.BaseActivity;
import com.welvilin.pai.bean.UploadBean;
import com.welvilin.pai.databinding.ActivityUploadDetailBinding;
import com.welvilin.pai.dialog.AuditErrorDialog;
import com.welvilin.pai.dialog.ExplainDialog;
import com.welvilin.pai.enums.BillType;
import com.welvilin.pai.enums.ImgType;
import com.welvilin.pai.enums.RecordStatus;
import com.welvilin.pai.utils.MathUtil;
import com.welvilin.pai.utils.Utils;
import com.gyf.immersionbar.ImmersionBar;
import com.valvorio.netlibrary.net.rxjava.observable.XYObservable;
import com.valvorio.netlibrary.net.rxjava.observer.XYObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * One upload record: its audit state, its receipt and goods photos and the shop, time and amount
 * read from it. Key info typed in by the user (no receipt) shows as "mine", info recognised from a
 * receipt as the server's. A rejected record can be appealed and its rule read; an approved one
 * can have its info corrected. Records older than a year come from the archive.
 */
public class UploadDetailActivity extends BaseActivity {

    private static final int REQUEST_EDIT = 1;

    /**
     * Static launcher. isOneYear selects the archive endpoint and also turns off editing.
     */
    public static void start(Context context, String id, boolean isOneYear) {
        Intent intent = new Intent(context, UploadDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("isOneYear", isOneYear);
        context.startActivity(intent);
    }

    private ActivityUploadDetailBinding mBinding;
    private UploadDetailPhotoAdapter mReceiptPhotoAdapter;
    private UploadDetailPhotoAdapter mGoodsPhotoAdapter;
    private String id;
    private boolean isOneYear;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_upload_detail;
    }

    @Override
    protected void init() {
        ImmersionBar.with(this).init();
        mBinding = ActivityUploadDetailBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        // Callers that pass only the id open a record of the last year.
        id = getIntent().getStringExtra("id");
        isOneYear = getIntent().getBooleanExtra("isOneYear", false);
        // The record carries no points figure.
        mBinding.paimiNum.setVisibility(View.GONE);
        mBinding.paimiTv.setVisibility(View.GONE);
        // Both grids use three columns and each has its own adapter instance, so the two lists are
        // filled independently.
        mBinding.myReceiptPhotoRv.setLayoutManager(new GridLayoutManager(this, 3));
        mReceiptPhotoAdapter = new UploadDetailPhotoAdapter();
        mReceiptPhotoAdapter.bindToRecyclerView(mBinding.myReceiptPhotoRv);
        mBinding.goodsPhotoRv.setLayoutManager(new GridLayoutManager(this, 3));
        mGoodsPhotoAdapter = new UploadDetailPhotoAdapter();
        mGoodsPhotoAdapter.bindToRecyclerView(mBinding.goodsPhotoRv);
        requestDetail();
    }

    private void requestDetail() {
        UploadReceiptApi api = Api.getService(UploadReceiptApi.class);
        // Both endpoints return XYObservable<UploadBean>, so one observer and one renderer serve
        // both.
        XYObservable<UploadBean> request = isOneYear ? api.getUploadDetailHistory(id) : api.getUploadDetail(id);
        request.startSub(this, new XYObserver<UploadBean>() {
            @Override
            public void onSuccess(UploadBean uploadBean) {
                showDetail(uploadBean);
            }
        });
    }

    private void showDetail(UploadBean bean) {
        // A status outside the four handled below leaves the status text as it was.
        RecordStatus status = RecordStatus.getByCode(bean.getRecordStatus());
        boolean failed = status == RecordStatus.CHECK_FAILED;
        if (status == RecordStatus.CHECKING) {
            mBinding.uploadStatusTv.setText("审核中");
        } else if (status == RecordStatus.CHECK_SUCCESS) {
            mBinding.uploadStatusTv.setText("审核通过");
        } else if (failed) {
            mBinding.uploadStatusTv.setText("审核未通过");
        } else if (status == RecordStatus.APPEALING) {
            mBinding.uploadStatusTv.setText("申诉中");
        }
        // The audit text is set in every case but is visible only for a rejected record.
        mBinding.uploadFailDes.setText(bean.getAuditContent());
        mBinding.uploadFailDes.setVisibility(failed ? View.VISIBLE : View.GONE);
        mBinding.explainBtn.setVisibility(failed ? View.VISIBLE : View.GONE);
        mBinding.checkRuleBtn.setVisibility(failed ? View.VISIBLE : View.GONE);
        // The listeners are replaced on every render, so they act on the bean most recently shown.
        // Cancelling the dialog does nothing.
        mBinding.explainBtn.setOnClickListener(v -> new ExplainDialog(mContext, new ExplainDialog.ExplainCallback() {
            @Override
            public void explain(String reason) {
                appeal(bean, reason);
            }

            @Override
            public void cancel() {

            }
        }).show());
        mBinding.checkRuleBtn.setOnClickListener(v -> new AuditErrorDialog(mContext, bean).show());

        List<String> receiptImgs = new ArrayList<>();
        List<String> goodsImgs = new ArrayList<>();
        // The null check sits in the loop condition, so a null image list gives two empty lists
        // and hides both sections.
        for (int i = 0; bean.getUploadImgs() != null && i < bean.getUploadImgs().size(); i++) {
            UploadBean.UploadImgsBean img = bean.getUploadImgs().get(i);
            // Any image whose type does not map to GOODS, including unknown codes, is treated as a
            // receipt image.
            if (ImgType.getByCode(img.getImgType()) == ImgType.GOODS) {
                goodsImgs.add(img.getImgUrl());
            } else {
                receiptImgs.add(img.getImgUrl());
            }
        }
        mReceiptPhotoAdapter.setNewData(receiptImgs);
        // The title and the grid hide together when their list is empty.
        mBinding.myReceiptTitle.setVisibility(receiptImgs.isEmpty() ? View.GONE : View.VISIBLE);
        mBinding.myReceiptPhotoRv.setVisibility(receiptImgs.isEmpty() ? View.GONE : View.VISIBLE);
        mGoodsPhotoAdapter.setNewData(goodsImgs);
        mBinding.goodsPhotoTitle.setVisibility(goodsImgs.isEmpty() ? View.GONE : View.VISIBLE);
        mBinding.goodsPhotoRv.setVisibility(goodsImgs.isEmpty() ? View.GONE : View.VISIBLE);

        showReceiptInfo(bean, status);
    }

    private void showReceiptInfo(UploadBean bean, RecordStatus status) {
        UploadBean.RecognizeResultBean result = bean.getRecognizeResult();
        // Both blocks are hidden first so that a re-render does not leave an earlier block
        // showing. With no recognition result, neither block appears.
        mBinding.myReceiptTextLayout.setVisibility(View.GONE);
        mBinding.serverReceiptLayout.setVisibility(View.GONE);
        if (result == null) {
            return;
        }
        String time = Utils.getMinTime(result.getPurchaseTime());
        String money = MathUtil.getUploadRecordFormatPrice(result.getTotalPrice());
        View infoLayout;
        // A NO_RECEIPTS bill fills the "mine" block; any other bill type fills the server block
        // with the same three values.
        if (BillType.getByCode(bean.getBillType()) == BillType.NO_RECEIPTS) {
            infoLayout = mBinding.myReceiptTextLayout;
            mBinding.myShop.setText(result.getShopName());
            mBinding.myBuyTime.setText(time);
            mBinding.myTotalMoney.setText(money);
        } else {
            infoLayout = mBinding.serverReceiptLayout;
            mBinding.serverShop.setText(result.getShopName());
            mBinding.serverBuyTime.setText(time);
            mBinding.serverTotalMoney.setText(money);
        }
        infoLayout.setVisibility(View.VISIBLE);
        // Only approved records of the last year can be corrected.
        if (status == RecordStatus.CHECK_SUCCESS && !isOneYear) {
            infoLayout.setOnClickListener(v -> {
                Intent intent = new Intent(this, EditUploadDetailActivity.class);
                intent.putExtra("id", bean.getId());
                intent.putExtra("shop_name", result.getShopName());
                // Passes the raw price and time, not the formatted strings, so the editor starts
                // from the original values.
                intent.putExtra("total_price", result.getTotalPrice());
                intent.putExtra("time", result.getPurchaseTime());
                intent.putExtra("bill_type", bean.getBillType());
                // The answer comes back in onActivityResult, and only RESULT_OK reloads the
                // record.
                startActivityForResult(intent, REQUEST_EDIT);
            });
        } else {
            // Clearing the listener stops one set in an earlier render from surviving a status
            // change.
            infoLayout.setOnClickListener(null);
        }
    }

    /**
     * The reason goes as typed, empty or not. Once accepted the record shows as being appealed.
     */
    private void appeal(UploadBean bean, String reason) {
        HashMap<String, String> data = new HashMap<>();
        data.put("reason", reason);
        Api.getService(UploadReceiptApi.class).explain(bean.getId(), data)
                .startSub(this, new XYObserver<ResponseBody>() {
                    @Override
                    public void onSuccess(ResponseBody responseBody) {
                        // The status is changed on the local bean and the screen is re-rendered
                        // from it, without fetching again.
                        bean.setRecordStatus(4);
                        showDetail(bean);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_EDIT && resultCode == Activity.RESULT_OK) {
            // Fetches again rather than patching the bean locally, so the edited values shown are
            // the server's.
            requestDetail();
        }
    }
}

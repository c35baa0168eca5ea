/*
 * Lists finished tasks under date headers and lets the user retry a failed red envelope cash-out
 * from its row. Red envelope rows show an amount in yuan and a cash-out status taken from
 * experienceValue; other tasks show coin or experience points. A retry stores the row's id in
 * curCashOutTaskId and calls cashOut, which asks the user to bind WeChat first when no WeChat user
 * is stored, and then shows a confirmation dialog. Confirming runs a GeeTest check and, only if it
 * succeeds, posts the cash-out request. The adapter acts as the MyRxView for that request, and
 * every outcome closes the loading dialog and calls onCashOutFinish.
 */
package com.welvilin.pai.adapter;

import android.app.ProgressDialog;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvilin.pai.App;
import com.welvilin.pai.R;
import com.welvilin.pai.api.Api;
import com.welvilin.pai.api.RedApi;
import com.welvilin.pai.base.BaseActivity;
import com.welvilin.pai.bean.AllTaskBean;
import com.welvilin.pai.bean.FinishTaskDateBean;
import com.welvilin.pai.dialog.EnsureWechatAccountDialog;
import com.welvilin.pai.utils.CashOutUtils;
import com.welvilin.pai.utils.GeeTestUtils;
import com.welvilin.pai.utils.MathUtil;
import com.welvilin.pai.utils.Utils;
import com.geetest.sdk.GT3GeetestUtils;
import com.google.gson.JsonObject;
import com.valvorio.netlibrary.net.rxjava.MyRxView;
import com.valvorio.netlibrary.net.rxjava.observer.XYObserver;

import java.util.List;

import okhttp3.ResponseBody;

public class TaskFinishAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> implements MyRxView {

    public static final int TYPE_DATE = 0;

    public static final int TYPE_TASK = 1;

    /**
     * May be null; each use checks it first.
     */
    private TaskFinishCallback callback;

    /**
     * Shared between the retry button and the request built after the captcha check. It holds only
     * the most recent tap, so the request uses the id of the row tapped last.
     */
    private String curCashOutTaskId;

    public interface TaskFinishCallback {
        void onCashOutFinish();
    }

    /**
     * Supplied by the host and handed to GeeTestUtils.checkPoint on each confirmed cash-out.
     */
    private GT3GeetestUtils gt3GeetestUtils;

    /**
     * Runs after the user confirms the WeChat account. The loading dialog opens before the check,
     * and each of success, fail and cancel, including every request outcome, cancels it.
     */
    private EnsureWechatAccountDialog.EnsureWechatAccountCallback ensureWechatAccountCallback = () -> {
        ProgressDialog loadingDialog = Utils.showCashOutLoadingDialog(mContext);
        GeeTestUtils.checkPoint(mContext, gt3GeetestUtils, GeeTestUtils.DeepKnowScene.RED, App.get().getUserInfo().getUserName(), new GeeTestUtils.GeeTestCallBack() {
            @Override
            public void success() {
                //二次验证通过后，调用提现接口
                JsonObject requestBody = new JsonObject();
                // The body has two nested objects: behavior carries the user name as mobile
                // together with the challenge and seccode from the check, and wellAware carries
                // the scene, phone, device model and session id.
                JsonObject behavior = new JsonObject();
                requestBody.add("behavior", behavior);
                behavior.addProperty("mobile", App.get().getUserInfo().getUserName());
                // challenge, seccode and sessionId are read from static fields on GeeTestUtils
                // inside success, after the check has run.
                behavior.addProperty("challenge", GeeTestUtils.challenge);
                behavior.addProperty("seccode", GeeTestUtils.seccode);
                behavior.addProperty("sdk", "v1.1.7_20200909");
                behavior.addProperty("clientType", "native");

                JsonObject wellAware = new JsonObject();
                requestBody.add("wellAware", wellAware);
                wellAware.addProperty("scene", "红包雨");
                wellAware.addProperty("phone", App.get().getUserInfo().getUserName());
                wellAware.addProperty("machineType", Utils.getSystemModel());
                wellAware.addProperty("sceneId", "YOUR_SCENE_ID");
                wellAware.addProperty("session_id", GeeTestUtils.sessionId);

                // The task id is read from the field here, when the request is sent, not when the
                // dialog was opened.
                Api.getService(RedApi.class).cashOut(curCashOutTaskId, requestBody)
                        .startSub(TaskFinishAdapter.this, new XYObserver<ResponseBody>() {
                            @Override
                            public void onSuccess(ResponseBody responseBody) {
                                // Success, API, HTTP and other errors all cancel the dialog, show
                                // a toast and call onCashOutFinish, so the host is told on failure
                                // as well as success.
                                loadingDialog.cancel();
                                showToast("提现成功");
                                if (callback != null) {
                                    callback.onCashOutFinish();
                                }
                            }

                            @Override
                            public void onApiError(int status, String error, String content) {
                                // super is called first so that XYObserver's own error handling
                                // still runs.
                                super.onApiError(status, error, content);
                                loadingDialog.cancel();
                                showToast(error);
                                if (callback != null) {
                                    callback.onCashOutFinish();
                                }
                            }

                            @Override
                            public void onHttpError(int status, String error, String content) {
                                super.onHttpError(status, error, content);
                                loadingDialog.cancel();
                                // HTTP errors show the response content; API errors show the error
                                // string instead.
                                showToast(content);
                                if (callback != null) {
                                    callback.onCashOutFinish();
                                }
                            }

                            @Override
                            public void onOtherError(Throwable throwable) {
                                super.onOtherError(throwable);
                                loadingDialog.cancel();
                                showToast(throwable.getMessage());
                                if (callback != null) {
                                    callback.onCashOutFinish();
                                }
                            }
                        });
            }

            @Override
            public void fail() {
                // A failed or cancelled check closes the dialog and notifies the host with no
                // toast and no request.
                loadingDialog.cancel();
                if (callback != null) {
                    callback.onCashOutFinish();
                }
            }

            @Override
            public void cancel() {
                loadingDialog.cancel();
                if (callback != null) {
                    callback.onCashOutFinish();
                }
            }
        });
    };

    public TaskFinishAdapter(List<MultiItemEntity> data, GT3GeetestUtils gt3GeetestUtils, TaskFinishCallback callback) {
        super(data);
        // Date headers reuse item_paimi_date with the same first-row line rule as the other record
        // lists.
        addItemType(TYPE_DATE, R.layout.item_paimi_date);
        addItemType(TYPE_TASK, R.layout.item_finish_task);
        this.gt3GeetestUtils = gt3GeetestUtils;
        this.callback = callback;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_DATE:
                FinishTaskDateBean dateBean = (FinishTaskDateBean) item;
                TextView dateTv = helper.getView(R.id.date_tv);
                dateTv.setText(dateBean.getTime());
                if (helper.getAdapterPosition() == 0) {
                    helper.getView(R.id.date_line).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.date_line).setVisibility(View.VISIBLE);
                }
                break;
            case TYPE_TASK:
                AllTaskBean.TasksBean bean = (AllTaskBean.TasksBean) item;
                TextView nameTv = helper.getView(R.id.task_name);
                TextView statusTv = helper.getView(R.id.task_status);
                TextView timeTv = helper.getView(R.id.task_time_tv);
                TextView nickname = helper.getView(R.id.wx_nickname);
                TextView scoreTv = helper.getView(R.id.task_score);
                TextView cashOutBtn = helper.getView(R.id.go_cash_out_btn);

                timeTv.setText("完成时间：" + bean.getFinishedTime());
                nameTv.setText(bean.getTitle());

                // Status, nickname and button start hidden on every bind. Recycled holders would
                // otherwise keep views shown for an earlier row.
                statusTv.setVisibility(View.GONE);
                nickname.setVisibility(View.GONE);
                cashOutBtn.setVisibility(View.GONE);

                if ("RED_ENVELOPES".equals(bean.getType())) {
                    int experienceValue = bean.getExperienceValue();
                    scoreTv.setTextColor(ContextCompat.getColor(mContext, R.color.gray_1A1A1A));
                    // Set first and then overwritten when the value is 0, so a zero amount shows
                    // "未抽中红包" instead of "+0元".
                    scoreTv.setText("+" + MathUtil.getPriceIntNoMark(bean.getPaimiValue()) + "元");
                    nickname.setText(bean.getContent());
                    if (bean.getPaimiValue() == 0) {
                        scoreTv.setText("未抽中红包");
                    } else {
                        // For red envelopes experienceValue holds the cash-out state: 0 succeeded,
                        // 1 failed with a retry button, 2 in progress. Any other value leaves
                        // status, nickname and button hidden.
                        switch (experienceValue) {
                            case 0:
                                statusTv.setVisibility(View.VISIBLE);
                                nickname.setVisibility(View.VISIBLE);
                                statusTv.setText("提现成功");
                                break;

                            case 1:
                                statusTv.setVisibility(View.VISIBLE);
                                nickname.setVisibility(View.VISIBLE);
                                cashOutBtn.setVisibility(View.VISIBLE);
                                statusTv.setText("提现失败");
                                // Attached only in case 1. Other states hide the button, so a
                                // listener left over from a recycled holder cannot be tapped.
                                cashOutBtn.setOnClickListener(v -> {
                                    curCashOutTaskId = bean.getId();
                                    cashOut();
                                });
                                break;
                            case 2:
                                statusTv.setVisibility(View.VISIBLE);
                                nickname.setVisibility(View.VISIBLE);
                                statusTv.setText("红包金额提现中");
                                break;
                        }


                    }
                } else {
                    int paimiValue = bean.getPaimiValue();
                    int experienceValue = bean.getExperienceValue();
                    // Coin value wins over experience. Coin 5 with experience 3 shows "+5" in
                    // orange_F46B19, coin 0 with experience 3 shows "+3" in orange_AD7E48, and
                    // both 0 show an empty string.
                    if (paimiValue != 0) {
                        scoreTv.setTextColor(ContextCompat.getColor(mContext, R.color.orange_F46B19));
                        scoreTv.setText("+" + paimiValue);
                    } else if (experienceValue != 0) {
                        scoreTv.setTextColor(ContextCompat.getColor(mContext, R.color.orange_AD7E48));
                        scoreTv.setText("+" + experienceValue);
                    } else {
                        scoreTv.setTextColor(ContextCompat.getColor(mContext, R.color.gray_1A1A1A));
                        scoreTv.setText("");
                    }
                }

                helper.getView(R.id.item_finish_task_line).setVisibility(bean.isFirst() ? View.GONE : View.VISIBLE);

                break;
        }

    }

    /**
     * With no WeChat user stored, the bind dialog opens first and its callback opens the
     * confirmation; otherwise the confirmation opens directly. The cast requires mContext to be a
     * BaseActivity.
     */
    private void cashOut(){
        if(App.get().getWehatUser() == null){
            CashOutUtils.showBindWechatDialog((BaseActivity)mContext, () -> {
                CashOutUtils.showEnsureWechatAccountDialog(mContext, ensureWechatAccountCallback);
            });
        } else {
            CashOutUtils.showEnsureWechatAccountDialog(mContext, ensureWechatAccountCallback);
        }
    }

    @Override
    public void showToast(String message) {
        // Messages are dropped when the context is not a BaseActivity.
        if(mContext instanceof BaseActivity){
            ((BaseActivity) mContext).showToast(message);
        }
    }
}

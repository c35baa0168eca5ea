/*
 * Shows a task list and routes each tapped task to the screen or server call that carries it out.
 * Every resume reloads the list as a JSON string, parses it with Gson and hands it to the adapter,
 * with a loading layout shown over the list while the request runs. The adapter reports taps
 * through goTask. Click tasks go straight to a detail request. Upload-type tasks first ask the
 * server whether uploading is allowed, and then show a NewTaskDialog whose confirm runs
 * goTaskIntent. The app-wide flag App.get().isClickUploading blocks a second upload flow.
 * goReceipt sets it, and it is cleared when the upload entry dialog closes, when the server
 * refuses, or when a NewShowEvent declines the upload.
 */
package com.welvilin.pai.ui.activity;

import android.Manifest;
import android.app.FragmentTransaction;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.welvilin.pai.App;
import com.welvilin.pai.R;
import com.welvilin.pai.adapter.NewManTaskAdapter;
import com.welvilin.pai.api.Api;
import com.welvilin.pai.api.TaskApi;
import com.welvilin.pai.api.UserInfoApi;
import com.welvilin.pai.base.BaseActivity;
import com.welvilin.pai.bean.AllTaskBean;
import com.welvilin.pai.bean.ClickTaskDetailBean;
import com.welvilin.pai.bean.IsUploadBean;
import com.welvilin.pai.bean.RegressTaskDetail;
import com.welvilin.pai.bean.ShareTaskDetailBean;
import com.welvilin.pai.bean.SurveyTaskDetail;
import com.welvilin.pai.controller.UploadManager;
import com.welvilin.pai.dialog.ClickTaskDialog;
import com.welvilin.pai.dialog.NewTaskDialog;
import com.welvilin.pai.dialog.TipDialog;
import com.welvilin.pai.dialog.UploadEntryDialog;
import com.welvilin.pai.dialog.UploadingDialog;
import com.welvilin.pai.event.NewShowEvent;
import com.welvilin.pai.event.UploadReceiptEvent;
import com.welvilin.pai.listener.OnGoTaskListener;
import com.welvilin.pai.netmonitor.NetWorkMonitorManager;
import com.welvilin.pai.netmonitor.NetWorkState;
import com.welvilin.pai.thirdpart.QQ;
import com.welvilin.pai.thirdpart.ThirdShareCallback;
import com.welvilin.pai.thirdpart.Weibo;
import com.welvilin.pai.ui.view.ShareThirdpartFragment;
import com.welvilin.pai.ui.view.TitleView;
import com.welvilin.pai.utils.DataPreferences;
import com.welvilin.pai.utils.Utils;
import com.welvilin.pai.view.TaskEmptyView;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.valvorio.netlibrary.net.rxjava.observer.XYObserver;
import com.valvorio.netlibrary.net.utils.ToastUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import butterknife.BindView;
import butterknife.OnClick;
import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

/**
 * 全部任务（新手 + 全部类型）
 */
public class AllTaskActivity extends BaseActivity implements OnGoTaskListener {

    /**
     * Filled in by AllTaskActivity_ViewBinding, whose unbind sets these fields back to null, which
     * is why the delayed task in finishClickTask checks listLoadingLayout for null.
     */
    @BindView(R.id.title_view)
    TitleView titleView;

    @BindView(R.id.task_rv)
    RecyclerView taskRv;

    @BindView(R.id.make_money_img)
    ImageView makeMoneyImg;

    @BindView(R.id.list_loading_layout)
    View listLoadingLayout;

    /**
     * Created empty in init; getNewTaskList replaces its rows wholesale with setNewData.
     */
    private NewManTaskAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_task;
    }

    @Override
    protected void init() {
        ImmersionBar.with(this).init();
        // The two onEventMainThread handlers only receive events while registered; onDestroy
        // unregisters so the event bus stops holding this activity.
        EventBus.getDefault().register(this);
        titleView.setTitle("边赚边玩");
        titleView.setRightImage(R.drawable.task_history_icon, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, AllFinishTaskActivity.class));
            }
        });
        mAdapter = new NewManTaskAdapter(new ArrayList<>());
        // Taps on a row's action arrive at this activity's goTask.
        mAdapter.setOnGoTaskListener(this);
        taskRv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter.bindToRecyclerView(taskRv);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after init, so tasks completed on screens
        // opened from here show their new state on return.
        getNewTaskList(2);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each helper handles the result of its own share flow. Both report to the fragment added
        // under tag "SHARE" in getShareTaskDetail, and the null checks cover the case where that
        // fragment is no longer attached.
        Weibo.getInstance().shareCallBack(data, new ThirdShareCallback() {
            @Override
            public void shareSucc() {
                ShareThirdpartFragment fragment = (ShareThirdpartFragment) getFragmentManager().findFragmentByTag("SHARE");
                if (fragment != null)
                    fragment.weiboShareCallback(true, null);
            }

            @Override
            public void shareFail(String errData) {
                showToast(errData);
                ShareThirdpartFragment fragment = (ShareThirdpartFragment) getFragmentManager().findFragmentByTag("SHARE");
                if (fragment != null)
                    fragment.weiboShareCallback(false, errData);
            }
        });

        QQ.getInstance().shareCallBack(requestCode, resultCode, data, new ThirdShareCallback() {
            @Override
            public void shareSucc() {
                ShareThirdpartFragment fragment = (ShareThirdpartFragment) getFragmentManager().findFragmentByTag("SHARE");
                if (fragment != null)
                    fragment.qqShareCallback(true, null);
            }

            @Override
            public void shareFail(String errData) {
                showToast(errData);
                ShareThirdpartFragment fragment = (ShareThirdpartFragment) getFragmentManager().findFragmentByTag("SHARE");
                if (fragment != null)
                    fragment.qqShareCallback(false, errData);
            }
        });
    }

    @OnClick(R.id.make_money_img)
    public void onViewClicked() {

        // Checks run from cheapest to dearest: local network state, then the local UploadManager,
        // then a server round trip; only a positive server answer reaches goReceipt.
        if (NetWorkMonitorManager.getInstance().getCurNetWorkState() == NetWorkState.NONE) {
            ToastUtil.showToastBottom(this, getResources().getString(R.string.network_error));
            return;
        }

        if (!UploadManager.getInstance().canUpload()) {
            new UploadingDialog(this).show();
            return;
        }

        Api.getService(UserInfoApi.class).isUpload()
                .startSub(this, new XYObserver<IsUploadBean>() {
                    @Override
                    public void onSuccess(IsUploadBean data) {
                        // A null response does nothing. A refusal clears the upload flag so a
                        // later tap can try again, and shows the server's message.
                        if (data != null) {
                            if (data.isData()) {
                                goReceipt();
                            } else {
                                App.get().isClickUploading = false;
                                new TipDialog(mContext, "温馨提示", data.getMessage()).show();
                            }
                        }
                    }
                });

    }


    /**
     * isList stays true until a task list has actually been applied or the load fails. finishClickTask reads it so
     * it won't hide the loading layout while a list load is still pending.
     */
    public void getNewTaskList(int taskType) {
        isList = true;
        listLoadingLayout.setVisibility(View.VISIBLE);
        // Captured before the request so recordTaskList can measure the load time on success and
        // on failure alike.
        long startTime = System.currentTimeMillis();
        Api.getService(TaskApi.class).getAllTask(String.valueOf(taskType)).startSub(this, new XYObserver<String>() {
            @Override
            public void onSuccess(String data) {

                recordTaskList(startTime);
                // Because the empty view is attached only once a response arrives, an empty list
                // before then shows no placeholder.
                mAdapter.setEmptyView(new TaskEmptyView(mContext));
                listLoadingLayout.setVisibility(View.GONE);
                // An empty body, or JSON without a tasks array, returns early: the previous rows
                // stay and isList remains true.
                if (TextUtils.isEmpty(data)) {
                    return;
                }
                AllTaskBean mTaskBeans = new Gson().fromJson(data, AllTaskBean.class);
                if (mTaskBeans == null || mTaskBeans.getTasks() == null) {
                    return;
                }
                mAdapter.setNewData(mTaskBeans.getTasks());
                isList = false;
            }


            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                recordTaskList(startTime);
                // Failure keeps the previous rows and clears isList, so a pending finishClickTask
                // timer may hide the loading layout.
                listLoadingLayout.setVisibility(View.GONE);
                isList = false;
            }
        });
    }

    @Override
    public void goTask(AllTaskBean.TasksBean mTasksBean) {
        // Click-activity tasks skip both the upload check and the confirmation dialog; every other
        // type goes through check.
        if ("CLICK_ACTIVITY_TASK".equals(mTasksBean.getType())) {
            getClickTaskDetail(mTasksBean);
        } else {
            check(mTasksBean);
        }
    }

    /**
     * 获取点击任务详情
     */
    private void getClickTaskDetail(AllTaskBean.TasksBean mTasksBean) {
        // The body is read as raw text and parsed here. Type "TEXT" opens a dialog whose button
        // completes the task through finishClickTask. Type "URL" opens a web screen with the whole
        // bean as an extra. Any other type gets the version-error toast. An IOException while
        // reading the body is only printed.
        Api.getService(TaskApi.class).getClickTaskDetail(mTasksBean.getId())
                .startSub(this, new XYObserver<ResponseBody>() {
                    @Override
                    public void onSuccess(ResponseBody data) {
                        try {
                            String response = data.string();
                            ClickTaskDetailBean bean = new Gson().fromJson(response, ClickTaskDetailBean.class);
                            if ("TEXT".equals(bean.getType())) {//文本类任务
                                new ClickTaskDialog(AllTaskActivity.this, bean.getTaskTitle(), bean.getTaskDes(), new ClickTaskDialog.ClickTaskCallback() {
                                    @Override
                                    public void click() {
                                        finishClickTask(bean.getId());
                                    }
                                }).show();
                            } else if ("URL".equals(bean.getType())) {//链接类任务
                                Intent intent = new Intent(AllTaskActivity.this, ClickTaskWebViewActivity.class);
                                intent.putExtra("clickTaskDetailBean", bean);
                                startActivity(intent);
                            } else {
                                ToastUtil.showToast(AllTaskActivity.this, getString(R.string.version_error));
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 获取分享任务详情
     */
    private void getShareTaskDetail(AllTaskBean.TasksBean mTasksBean) {
        // Only share types "URL" and "IMAGE" go on; any other type toasts and returns before a
        // fragment is added.
        Api.getService(TaskApi.class).getShareTaskDetail(mTasksBean.getId())
                .startSub(this, new XYObserver<ResponseBody>() {
                    @Override
                    public void onSuccess(ResponseBody data) {
                        try {
                            String response = data.string();
                            ShareTaskDetailBean bean = new Gson().fromJson(response, ShareTaskDetailBean.class);
                            if ("URL".equals(bean.getShareType())) {//链接分享
                                String url = bean.getShareContent();
                            } else if ("IMAGE".equals(bean.getShareType())) {//图片分享
                                String image = bean.getShareContent();
                            } else {
                                ToastUtil.showToast(AllTaskActivity.this, getString(R.string.version_error));
                                return;
                            }
                            // Added without a container and under tag "SHARE", which is the tag
                            // onActivityResult looks up to deliver QQ and Weibo share results.
                            ShareThirdpartFragment shareThirdpartFragment = ShareThirdpartFragment.newInstanceFotShareTask(bean);
                            FragmentTransaction ft = getFragmentManager().beginTransaction();
                            ft.add(shareThirdpartFragment, "SHARE");
                            ft.commit();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    private void showDialog(AllTaskBean.TasksBean mTasksBean) {
        // Confirming in the dialog hands the same task on to goTaskIntent.
        new NewTaskDialog(mContext, mTasksBean, new OnGoTaskListener() {
            @Override
            public void goTask(AllTaskBean.TasksBean mTasksBean) {
                goTaskIntent(mTasksBean);
            }
        }).show();
    }

    /**
     * Routes a confirmed task by its type string, and types not listed here do nothing. The
     * receipt, moment, emoji and consequent-upload types all share goReceipt. Guide pages open
     * WebViewActivity with a title, the type and a page address, and two guide types simply close
     * this screen. Survey, regress and share types first fetch a detail from the server.
     */
    private void goTaskIntent(AllTaskBean.TasksBean mTasksBean) {
        String type = mTasksBean.getType();
        if ("FIRST_RECEIPT".equals(type)) {
            goReceipt();
        } else if ("RECEIPT_GUIDE_VISITED".equals(type)) {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("title", "选择上传场景");
            intent.putExtra("type", type);
            intent.putExtra("url", "https://gateway.app.example/h5/want-money05.html");
            startActivity(intent);
        } else if ("LEVEL_UPGRADE_GUIDE_VISITED".equals(type)) {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("title", "经验值规则");
            intent.putExtra("type", type);
            intent.putExtra("url", "https://gateway.app.example/h5/experience-rules.html");
            startActivity(intent);
        } else if ("BENEFIT_GUIDE_VISITED".equals(type)) {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("title", "拍米规则");
            intent.putExtra("type", type);
            intent.putExtra("url", "https://gateway.app.example/h5/paimi-rules.html");
            startActivity(intent);
        } else if ("FEATURES_GUIDE_VISITED".equals(type)) {
            finish();
        } else if ("MIGRATION_USERS_GUIDE_VISITED".equals(type)) {
            finish();
        } else if ("QUESTION_PAGE_VISITED".equals(type)) {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("title", "常见问题");
            intent.putExtra("type", type);
            // The current token is formatted into the page's query string, so the page is built
            // with whatever token App holds at the moment of the tap.
            intent.putExtra("url", String.format("https://gateway.app.example/h5/webView/common-problem.html?access_token=%s", App.get().getToken()));
            startActivity(intent);
        } else if ("FIRST_MOMENT".equals(type)) {
            goReceipt();
        } else if ("SURVEY".equals(type)) {
            getSurveyTaskDetail(mTasksBean);
        } else if ("REGRESS_TASK".equals(type)) {
            getRegressTaskDetail(mTasksBean);
        } else if ("RECEIPT_UPLOAD".equals(type)) {
            goReceipt();
        }  else if ("EMOJI_UPLOAD".equals(type)) {
            goReceipt();
        }  else if ("RECEIPT_CONSEQUENT_UPLOAD".equals(type)) {
            goReceipt();
        } else if ("OPERATONALACTIVITY_IMAGEUPLOAD_TASK".equals(type)) {
            // The image-upload task needs the camera, so the permission is requested first and the
            // picture screen opens only if it is granted.
            requestCameraPermissions(mTasksBean.getId());
        } else if ("VIDEO_GUIDE_VISITED".equals(type)) {
            Intent intent = new Intent(mContext, WebViewActivity.class);
            intent.putExtra("title", "新手教程");
            intent.putExtra("type", type);
            // Concatenating with "" turns the numeric experience value into a String extra.
            intent.putExtra("experience", mTasksBean.getExperienceValue() + "");
            intent.putExtra("url", "https://gateway.app.example/h5/webView/video.html");
            mContext.startActivity(intent);
        }  else if ("EXCLUSIVE_INVITE".equals(type)) {  // 专属邀请
            Intent intent = new Intent(mContext, HelpDetailActivity.class);
            intent.putExtra("id", mTasksBean.getId());
            mContext.startActivity(intent);
        } else if ("URL_SHARE".equals(type)) {
            getShareTaskDetail(mTasksBean);
        }

    }

    // 上传类任务先检查是否允许上传，其余任务直接弹出任务对话框
    private void check(AllTaskBean.TasksBean mTasksBean) {
        String type = mTasksBean.getType();
        // Types in the first group need the server's upload permission before the dialog appears;
        // all other types show the dialog at once.
        switch (type) {

            case "FIRST_RECEIPT":
            case "FIRST_MOMENT":
            case "RECEIPT_UPLOAD":
            case "EMOJI_UPLOAD":
            case "RECEIPT_CONSEQUENT_UPLOAD":
                Api.getService(UserInfoApi.class).isUpload()
                        .startSub(this, new XYObserver<IsUploadBean>() {
                            @Override
                            public void onSuccess(IsUploadBean data) {
                                // A null response shows nothing. A refusal clears the upload flag
                                // and shows the server's message instead of the dialog.
                                if (data != null) {
                                    if (data.isData()) {
                                        showDialog(mTasksBean);
                                    } else {
                                        App.get().isClickUploading = false;
                                        new TipDialog(mContext, "温馨提示", data.getMessage()).show();
                                    }
                                }
                            }
                        });
                break;
            default:
                showDialog(mTasksBean);
                break;
        }
    }

    private void goReceipt() {
        // Returns at once while another upload flow is open. The flag is set before any screen
        // opens, so a quick second tap is ignored.
        if (App.get().isClickUploading) {
            return;
        }
        App.get().isClickUploading = true;
        // getParam returns an Object typed by its default, hence the cast. While the "newtip"
        // preference is false or unset, the intro screen opens first; a NewShowEvent arriving
        // afterwards either continues to the upload dialog or clears the flag.
        if (!(boolean) DataPreferences.getParam(this, "newtip", false)) {
            startActivity(new Intent(this, NewShowActivity.class));
        } else {
            showUploadEntryDialog();
        }
    }

    /**
     * 完成点击任务
     */
    private void finishClickTask(String id) {
        // Completes a click task on the server. On success the loading layout shows for 3000 ms,
        // and is then hidden only if no list load is in progress (isList false). A list load
        // started meanwhile hides the layout itself when it finishes. The Handler is created on
        // the main thread, so the delayed check runs there.
        Api.getService(TaskApi.class).clickTask(id).startSub(this, new XYObserver<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody data) {
                listLoadingLayout.setVisibility(View.VISIBLE);
                new Handler().postDelayed(() -> {
                    if (listLoadingLayout != null && !isList) {
                        listLoadingLayout.setVisibility(View.GONE);
                    }
                }, 3000);
            }
        });
    }

    /**
     * wantUpload true continues into the upload entry dialog; false ends the flow and clears the
     * flag that goReceipt set.
     */
    public void onEventMainThread(NewShowEvent event) {
        if (event.wantUpload) {
            showUploadEntryDialog();
        } else {
            App.get().isClickUploading = false;
        }
    }


    public void showUploadEntryDialog() {
        UploadEntryDialog uploadEntryDialog = new UploadEntryDialog(this);
        uploadEntryDialog.show();
        // Clearing the flag on dismiss is what lets goReceipt open the upload flow again.
        uploadEntryDialog.getDialogView().setOnDialogDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                App.get().isClickUploading = false;
            }
        });
    }

    public void onEventMainThread(UploadReceiptEvent event) {
        // Closes this screen once a receipt upload event is posted.
        finish();
    }

    /**
     * 获取调查问卷详情
     */
    private void getSurveyTaskDetail(AllTaskBean.TasksBean mTasksBean) {
        // Opens the first unfinished questionnaire in list order. For example, with progresses [A
        // finished, B open, C open], B's id and url are used. If every progress is finished, or
        // the chosen id or url is empty, it toasts that the survey is invalid. An empty response
        // body does nothing.
        Api.getService(TaskApi.class).getSurveyTaskDetail(mTasksBean.getId())
                .startSub(this, new XYObserver<String>() {
                    @Override
                    public void onSuccess(String data) {
                        if (!TextUtils.isEmpty(data)) {
                            SurveyTaskDetail surveyTaskDetail = new Gson().fromJson(data, SurveyTaskDetail.class);
                            if (surveyTaskDetail != null && surveyTaskDetail.getTaskProgresses() != null && surveyTaskDetail.getTaskProgresses().size() != 0) {
                                String activityProgressId = surveyTaskDetail.getActivityProgressId();
                                String taskProgressesId = null;
                                String url = null;
                                for (SurveyTaskDetail.TaskProgressesBean taskProgressesBean : surveyTaskDetail.getTaskProgresses()) {
                                    if (!taskProgressesBean.isFinished()) {
                                        taskProgressesId = taskProgressesBean.getTaskProgressId();
                                        url = taskProgressesBean.getUrl();
                                        break;
                                    }
                                }
                                if (!TextUtils.isEmpty(taskProgressesId) && !TextUtils.isEmpty(url)) {
                                    Intent intent = new Intent(mContext, WebViewActivity.class);
                                    intent.putExtra("title", "问卷任务");
                                    intent.putExtra("type", mTasksBean.getType());
                                    // Appends the user's id as ddpId and the user group ids as
                                    // group to the survey address before opening it.
                                    intent.putExtra("url", Utils.addParams(url, "ddpId=" + App.get().getUserInfo().getUserInfoBean().getId() + "&group" + "=" + App.get().getUserInfo().getUserInfoBean().getUserGroupIds()));
                                    intent.putExtra("activityProgressId", activityProgressId);
                                    intent.putExtra("taskProgressId", taskProgressesId);
                                    startActivity(intent);
                                } else {
                                    ToastUtil.showToast(mContext, "无效的问卷");
                                }
                            } else {
                                ToastUtil.showToast(mContext, "无效的问卷");
                            }
                        }
                    }

                    @Override
                    public void onApiError(int code, String message, String method) {
                        // The base handler runs first, then a task-load failure toast is shown for
                        // API and HTTP errors alike.
                        super.onApiError(code, message, method);
                        ToastUtil.showToast(mContext, "获取任务失败");
                    }

                    @Override
                    public void onHttpError(int code, String message, String method) {
                        super.onHttpError(code, message, method);
                        ToastUtil.showToast(mContext, "获取任务失败");
                    }
                });
    }

    /**
     * 获取回归任务详情
     */
    private void getRegressTaskDetail(AllTaskBean.TasksBean mTasksBean) {
        Api.getService(TaskApi.class).getRegressTaskDetail(mTasksBean.getId())
                .startSub(this, new XYObserver<RegressTaskDetail>() {
                    @Override
                    public void onSuccess(RegressTaskDetail detail) {

                        // A regress task is only opened when the detail carries a non-empty link.
                        // The same user id and group parameters are appended as for surveys, and
                        // the task id is passed as regressTaskId.
                        if (detail != null && !TextUtils.isEmpty(detail.getLinkUrl())) {
                            Intent intent = new Intent(mContext, WebViewActivity.class);
                            intent.putExtra("title", "回归任务");
                            intent.putExtra("type", mTasksBean.getType());
                            intent.putExtra("url", Utils.addParams(detail.getLinkUrl(), "ddpId=" + App.get().getUserInfo().getUserInfoBean().getId() + "&group" + "=" + App.get().getUserInfo().getUserInfoBean().getUserGroupIds()));
                            intent.putExtra("regressTaskId", mTasksBean.getId());
                            startActivity(intent);
                        } else {
                            ToastUtil.showToast(mContext, "无效的回归任务");
                        }
                    }

                    @Override
                    public void onApiError(int code, String message, String method) {
                        super.onApiError(code, message, method);
                        ToastUtil.showToast(mContext, "获取任务失败");
                    }

                    @Override
                    public void onHttpError(int code, String message, String method) {
                        super.onHttpError(code, message, method);
                        ToastUtil.showToast(mContext, "获取任务失败");
                    }
                });
    }

    /**
     * True from the start of getNewTaskList until the rows are applied or the request fails; read
     * by the delayed check in finishClickTask.
     */
    private boolean isList;

    /**
     * 申请相机权限，获得后进入拍照任务
     */
    private void requestCameraPermissions(String taskId) {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(Manifest.permission.CAMERA)
                .subscribe(granted -> {
                    if (granted) {
                        intentPicture(taskId);

                    } else {
                        Toast.makeText(mContext, "部分功能被禁止，被禁止的功能将无法使用", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void intentPicture(String taskId) {
        Intent intent = new Intent(mContext, TakePictureActivity.class);
        // The task id travels under the key "task_id" for TakePictureActivity.
        intent.putExtra("task_id", taskId);
        mContext.startActivity(intent);
    }

    private void recordTaskList(long startTime) {
        // Hands the request start time to the app's statistics helper; getNewTaskList calls this
        // on both success and failure.
        App.get().bdStatisticsUtils.taskListLoadTime(startTime);

    }
}

/*
 * Drives the main screen by issuing one request per public method through Api.getService and
 * subscribing with startSub against the shared myRxView. In the XYObserver callbacks the result
 * goes to MainView only if getView() is non-null. Several requests turn HTTP errors, and sometimes
 * onFailure, into a null result for the view. A 401 on the user-info call instead logs out and
 * replaces this activity with LoginActivity. Both task loaders record a load time from a start
 * stamp taken before the request, and locally stored privacy-policy records are uploaded on a
 * worker thread and deleted as each upload succeeds.
 */
package com.welvilin.pai.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.welvilin.pai.App;
import com.welvilin.pai.api.AccountApi;
import com.welvilin.pai.api.Api;
import com.welvilin.pai.api.BadgeApi;
import com.welvilin.pai.api.BannerApi;
import com.welvilin.pai.api.CouponApi;
import com.welvilin.pai.api.NoticeApi;
import com.welvilin.pai.api.RedApi;
import com.welvilin.pai.api.ShopApi;
import com.welvilin.pai.api.TaskApi;
import com.welvilin.pai.api.UserInfoApi;
import com.welvilin.pai.base.BasePresenter;
import com.welvilin.pai.bean.BadgeBean;
import com.welvilin.pai.bean.BannerListBean;
import com.welvilin.pai.bean.CouponBean;
import com.welvilin.pai.bean.ExperienceBean;
import com.welvilin.pai.bean.GoodsBean;
import com.welvilin.pai.bean.IsUploadBean;
import com.welvilin.pai.bean.NewManTaskBean;
import com.welvilin.pai.bean.NoticeBean;
import com.welvilin.pai.bean.NoticeNumBean;
import com.welvilin.pai.bean.PrivacyPolicyRecordBean;
import com.welvilin.pai.bean.RedActivityBean;
import com.welvilin.pai.bean.UnreadOrdersBean;
import com.welvilin.pai.bean.UserInfoBean;
import com.welvilin.pai.dao.IPrivacyRecordRecordDao;
import com.welvilin.pai.ui.activity.LoginActivity;
import com.welvilin.pai.ui.activity.MainActivity;
import com.welvilin.pai.utils.LogUtil;
import com.welvilin.pai.view.MainView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valvorio.netlibrary.net.rxjava.MyRxView;
import com.valvorio.netlibrary.net.rxjava.observer.XYObserver;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

public class MainPresenter extends BasePresenter<MainView, MainActivity> {

    public MainPresenter(MainView view, MainActivity activity) {
        super(view, activity);
    }

    /**
     * Passed to every startSub call below. It stays null until setMyRxView runs, so that setter
     * decides which MyRxView each later request is bound to.
     */
    private MyRxView myRxView;

    public void setMyRxView(MyRxView myRxView) {
        this.myRxView = myRxView;
    }

    /**
     * A true data flag is reported as isUploadSuccess; anything else goes to isUploadFail with the
     * server message. A null bean or a detached view produces no callback, and no error handler is
     * overridden here.
     */
    public void isUpload() {
        Api.getService(UserInfoApi.class)
                .isUpload()
                .startSub(myRxView, new XYObserver<IsUploadBean>() {
                    @Override
                    public void onSuccess(IsUploadBean bean) {
                        if (getView() != null && bean != null) {
                            if (bean.isData()) {
                                getView().isUploadSuccess();//上传成功
                            } else {
                                getView().isUploadFail(bean.getMessage());//没有符合条件的上传记录
                            }
                        }
                    }
                });
    }

    /**
     * On success the bean is forwarded as it is, including a null bean.
     */
    public void getUserInfo() {
        Api.getService(UserInfoApi.class)
                .getUserInfo()
                .startSub(myRxView, new XYObserver<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean bean) {
                        if (getView() != null) {
                            getView().getUserInfo(bean);
                        }
                    }

                    @Override
                    public void onHttpError(int code, String message, String body) {
                        super.onHttpError(code, message, body);
                        // A 401 (HTTP Unauthorized) ends the session: App logs out, LoginActivity
                        // is started, and this activity is finished so it leaves the back stack.
                        // Every other HTTP error reaches the view as a null user.
                        if (code == 401) {
                            App.get().logout();
                            Intent intent = new Intent(mActivity, LoginActivity.class);
                            mActivity.startActivity(intent);
                            mActivity.finish();
                        } else {
                            if (getView() != null) {
                                getView().getUserInfo(null);
                            }
                        }
                    }
                });
    }

    public void getPaimi() {
        Api.getService(AccountApi.class)
                .getPaimi()
                .startSub(myRxView, new XYObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer integer) {
                        if (getView() != null) {
                            getView().getPaimi(integer.intValue());
                            // The cached user info on App is updated only inside the view check,
                            // so a response that arrives after the view is gone leaves the cache
                            // unchanged.
                            App.get().getUserInfo().setPaimi(integer);
                        }
                    }

                    @Override
                    public void onHttpError(int code, String message, String body) {
                        super.onHttpError(code, message, body);
                        if (getView() != null) {
                            // A null amount tells the view the request failed with an HTTP error.
                            getView().getPaimi(null);
                        }
                    }
                });
    }

    /**
     * Same shape as getPaimi: the bean on success, null on an HTTP error, and nothing is cached.
     */
    public void getExperience() {
        Api.getService(AccountApi.class)
                .getExperience()
                .startSub(myRxView, new XYObserver<ExperienceBean>() {
                    @Override
                    public void onSuccess(ExperienceBean bean) {
                        if (getView() != null) {
                            getView().getExperience(bean);
                        }
                    }

                    @Override
                    public void onHttpError(int code, String message, String body) {
                        super.onHttpError(code, message, body);
                        if (getView() != null) {
                            getView().getExperience(null);
                        }
                    }
                });
    }

    public void getNoticeCount() {
        Api.getService(NoticeApi.class)
                .getNoticeCount()
                .startSub(myRxView, new XYObserver<String>() {
                    @Override
                    public void onSuccess(String json) {
                        // The count arrives as a raw JSON string and is parsed here with Gson. A
                        // null or empty string skips the view entirely rather than sending an
                        // empty bean.
                        if (getView() != null && !TextUtils.isEmpty(json)) {
                            NoticeNumBean bean = new Gson().fromJson(json, NoticeNumBean.class);
                            getView().getNoticeCount(bean);
                        }
                    }
                });
    }

    //获取审核失败的通知
    public void getUnreadAuditFailedNotice() {
        // The raw ResponseBody is requested so that the JSON array can be parsed here into a typed
        // list.
        Api.getService(NoticeApi.class)
                .getUnreadAuditNoticeList("AUDIT_FAILED", 0)
                .startSub(myRxView, new XYObserver<ResponseBody>() {
                    @Override
                    public void onSuccess(ResponseBody body) {
                        try {
                            // string() reads the whole body at once and may throw IOException.
                            // That exception is only printed, and the view is not called.
                            String json = body.string();
                            // An anonymous TypeToken subclass keeps the List<NoticeBean> element
                            // type that erasure would otherwise drop, so Gson builds NoticeBean
                            // objects.
                            Type listType = new TypeToken<List<NoticeBean>>() {
                            }.getType();
                            List<NoticeBean> bean = new Gson().fromJson(json, listType);
                            if (getView() != null && bean != null) {
                                getView().getUnreadAuditFailedNotice(bean);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    public void getGoodsList(int sort) {
        // A null list is dropped rather than forwarded, and no error handler is overridden, so
        // failures do not reach the view.
        Api.getService(ShopApi.class)
                .getGoodsList(1, sort)
                .startSub(myRxView, new XYObserver<List<GoodsBean>>() {
                    @Override
                    public void onSuccess(List<GoodsBean> bean) {
                        if (getView() != null && bean != null) {
                            getView().showGoodsList(bean);
                        }
                    }
                });
    }

    public void getAllGoodsList(int level, boolean isNext) {
        // isNext is sent to the server as 1 or 0. The same flag is echoed to the view with the
        // list on success, or with null on an HTTP error.
        Api.getService(ShopApi.class)
                .getAllGoodsListByLevel(level, isNext ? 1 : 0, 1, 10, "", "")
                .startSub(myRxView, new XYObserver<List<GoodsBean>>() {
                    @Override
                    public void onSuccess(List<GoodsBean> bean) {
                        if (getView() != null) {
                            getView().showAllGoodsList(bean, isNext);
                        }
                    }

                    @Override
                    public void onHttpError(int code, String message, String body) {
                        super.onHttpError(code, message, body);
                        if (getView() != null) {
                            getView().showAllGoodsList(null, isNext);
                        }
                    }
                });
    }

    public void getBanner() {
        Api.getService(BannerApi.class)
                .getBanner()
                .startSub(myRxView, new XYObserver<BannerListBean>() {
                    @Override
                    public void onSuccess(BannerListBean bean) {
                        if (getView() != null) {
                            // A null bean, a null list or an empty list all take the
                            // removeEmptyBanner path instead of calling getBanner.
                            if (bean != null && bean.getBanners() != null && bean.getBanners().size() > 0) {
                                getView().getBanner(bean.getBanners());
                            } else {
                                getView().removeEmptyBanner();
                            }
                        }
                    }
                });
    }

    public void getTaskList() {
        // Captured before the request so that the recorded time covers the network round trip.
        // Both the success and HTTP-error paths record it.
        long startTime = System.currentTimeMillis();
        Api.getService(TaskApi.class)
                .getAllTask("0")
                .startSub(myRxView, new XYObserver<String>() {
                    @Override
                    public void onSuccess(String json) {
                        // Recorded before parsing, so the time Gson spends is not counted.
                        recordHomeTask(startTime);
                        // Gson returns null for an empty string, which reaches the view as
                        // getTask(null). A non-null bean passes its task list unchanged, even if
                        // that list is null or empty.
                        NewManTaskBean bean = new Gson().fromJson(json, NewManTaskBean.class);
                        if (getView() != null) {
                            if (bean != null) {
                                getView().getTask(bean.getTasks());
                            } else {
                                getView().getTask(null);
                            }
                        }
                    }

                    @Override
                    public void onHttpError(int code, String message, String body) {
                        super.onHttpError(code, message, body);
                        recordHomeTask(startTime);
                        if (getView() != null) {
                            getView().getTask(null);
                        }
                    }
                });
    }

    public void getAllTaskList() {
        long startTime = System.currentTimeMillis();
        Api.getService(TaskApi.class)
                .getAllTask("2")
                .startSub(myRxView, new XYObserver<String>() {
                    @Override
                    public void onSuccess(String json) {
                        recordTaskList(startTime);
                        NewManTaskBean bean = new Gson().fromJson(json, NewManTaskBean.class);
                        // Unlike getTaskList, a null or empty task list is collapsed to null here,
                        // so the view receives either a non-empty list or null.
                        if (bean != null && bean.getTasks() != null && bean.getTasks().size() != 0) {
                            if (getView() != null) {
                                getView().getAllTask(bean.getTasks());
                            }
                        } else {
                            if (getView() != null) {
                                getView().getAllTask(null);
                            }
                        }
                    }

                    @Override
                    public void onHttpError(int code, String message, String body) {
                        super.onHttpError(code, message, body);
                        recordTaskList(startTime);
                        if (getView() != null) {
                            getView().getAllTask(null);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                        if (getView() != null) {
                            getView().getAllTask(null);
                        }
                    }
                });
    }

    //获取未读徽章更新
    public void getUnreadBadges() {
        // No error handler is overridden, so the view is called only when a response succeeds.
        Api.getService(BadgeApi.class)
                .getUnreadBadges()
                .startSub(myRxView, new XYObserver<List<BadgeBean>>() {
                    @Override
                    public void onSuccess(List<BadgeBean> badgeBeanList) {
                        if (getView() != null) {
                            //如果没有更新 返回空的数组 不是null
                            getView().getUnreadBadges(badgeBeanList == null ? new ArrayList<>() : badgeBeanList);
                        }
                    }
                });
    }

    //获取最新徽章
    public void getNewestBadges() {
        // Same contract as getUnreadBadges, applied to the newest-badges request.
        Api.getService(BadgeApi.class)
                .getNewestBadges()
                .startSub(myRxView, new XYObserver<List<BadgeBean>>() {
                    @Override
                    public void onSuccess(List<BadgeBean> badgeBeanList) {
                        if (getView() != null) {
                            //如果没有更新 返回空的数组 不是null
                            getView().getNewestBadges(badgeBeanList == null ? new ArrayList<>() : badgeBeanList);
                        }
                    }
                });
    }

    //获取未读的优惠券
    public void getUnreadCoupons() {
        // As with the badge calls, only a successful response reaches the view.
        Api.getService(CouponApi.class)
                .getUnreadCoupons()
                .startSub(myRxView, new XYObserver<List<CouponBean>>() {
                    @Override
                    public void onSuccess(List<CouponBean> couponBeanList) {
                        if (getView() != null) {
                            //如果没有更新 返回空的数组 不是null
                            getView().getUnreadCoupons(couponBeanList == null ? new ArrayList<>() : couponBeanList);
                        }
                    }
                });
    }

    public void getUnreadOrders() {
        LogUtil.getInstance().i("tttt", "getUnreadOrders = ");
        Api.getService(CouponApi.class)
                .getUnreadOrders()
                .startSub(myRxView, new XYObserver<List<UnreadOrdersBean>>() {
                    // Unlike the coupon and badge calls, the list is forwarded without replacing
                    // null, so the view must accept a null list.
                    @Override
                    public void onSuccess(List<UnreadOrdersBean> couponBeanList) {
                        LogUtil.getInstance().i("tttt", "data = " + couponBeanList);
                        if (getView() != null) {
                            getView().getUnreadOrders(couponBeanList);
                        }
                    }


                });
    }

    public void getRedActivity() {
        Api.getService(RedApi.class)
                .getRedActivity()
                .startSub(myRxView, new XYObserver<RedActivityBean>() {
                    @Override
                    public void onSuccess(RedActivityBean bean) {
                        if (getView() != null) {
                            getView().getRedActivity(bean);
                        }
                    }

                    // Only onFailure is overridden here. HTTP errors go to the base handler alone
                    // and do not call the view from this class, while other failures send null.
                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                        if (getView() != null) {
                            getView().getRedActivity(null);
                        }
                    }
                });
    }


    //记录 首页任务加载时间
    private void recordHomeTask(long startTime) {
        // The start stamp itself is passed to the statistics helper, not a computed duration.
        App.get().bdStatisticsUtils.homeTaskLoadTime(startTime);
    }

    //记录 任务列表加载时间
    private void recordTaskList(long startTime) {
        App.get().bdStatisticsUtils.taskListLoadTime(startTime);
    }

    //上传本地保存的隐私政策记录 成功后删除
    public void uploadPrivacyPolicyRecord(UserInfoBean userInfoBean) {
        // The DAO read runs on a new thread instead of the caller's. Each stored record is
        // uploaded with its own request and deleted by id only when that request succeeds, so
        // records whose upload fails stay stored for a later call.
        new Thread(new Runnable() {
            @Override
            public void run() {
                IPrivacyRecordRecordDao privacyRecordRecordDao = App.get().getDatabaseHelper().getDao(IPrivacyRecordRecordDao.class);
                List<PrivacyPolicyRecordBean> privacyPolicyRecordBeans = privacyRecordRecordDao.selectList();
                for (PrivacyPolicyRecordBean privacyPolicyRecordBean : privacyPolicyRecordBeans) {
                    // Records saved with the user id "-1" take the given user's id before upload.
                    // The change is made only on the in-memory bean and is not written back to the
                    // table, so userInfoBean must be non-null whenever such a record exists.
                    if (TextUtils.equals(privacyPolicyRecordBean.getUserId(), "-1")) {
                        privacyPolicyRecordBean.setUserId(userInfoBean.getId());
                    }
                    Api.getService(UserInfoApi.class)
                            .passPrivacyAuth(privacyPolicyRecordBean)
                            .startSub(myRxView, new XYObserver<Map<String, String>>() {
                                @Override
                                public void onSuccess(Map<String, String> stringStringMap) {
                                    //本地删除该记录
                                    privacyRecordRecordDao.deleteById(privacyPolicyRecordBean.getId());
                                }
                            });
                }
            }
        }).start();
    }

}

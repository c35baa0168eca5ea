/*
 * Methods a main screen implements to receive notice counts, banners, user info, tasks, goods,
 * coupons, badges, orders and red-activity data, plus upload and logout events.
 */
package com.welvilin.pai.view;

import com.welvilin.pai.bean.BadgeBean;
import com.welvilin.pai.bean.BannerBean;
import com.welvilin.pai.bean.CouponBean;
import com.welvilin.pai.bean.ExperienceBean;
import com.welvilin.pai.bean.GoodsBean;
import com.welvilin.pai.bean.NewManTaskBean;
import com.welvilin.pai.bean.NoticeBean;
import com.welvilin.pai.bean.NoticeNumBean;
import com.welvilin.pai.bean.RedActivityBean;
import com.welvilin.pai.bean.UnreadOrdersBean;
import com.welvilin.pai.bean.UserInfoBean;

import java.util.List;

public interface MainView {

    void getNoticeCount(NoticeNumBean noticeNumBean);
    /**
     * The two upload methods report the outcome of an upload; only the failure variant carries an
     * error message.
     */
    void isUploadSuccess();
    void isUploadFail(String error);
    void showEmptyTask();
    void getBanner(List<BannerBean> bannerBeanList);
    void getUserInfo(UserInfoBean userInfoBean);
    void getPaimi(Integer paiMi);
    /**
     * getTask and getAllTask take the same element type, TasksBean nested in NewManTaskBean.
     */
    void getTask(List<NewManTaskBean.TasksBean> tasks);
    void getAllTask(List<NewManTaskBean.TasksBean> tasks);
    void removeEmptyBanner();
    void logout();
    void getExperience(ExperienceBean experience);
    void showGoodsList(List<GoodsBean> goodsList);
    /**
     * Differs from showGoodsList only by the extra is_promotion_period flag.
     */
    void showAllGoodsList(List<GoodsBean> goodsList, boolean is_promotion_period);
    void getUnreadCoupons(List<CouponBean> list);
    void getNewestBadges(List<BadgeBean> unreadBadgesBeans);
    void getUnreadBadges(List<BadgeBean> unreadBadgesBeans);
    void getUnreadOrders(List<UnreadOrdersBean> unreadOrdersBeans);
    void getUnreadAuditFailedNotice(List<NoticeBean> noticeBeans);

    void getRedActivity(RedActivityBean redActivityBean);
}

/*
 * Holds a user's profile as received, with read-only fields. Times are epoch milliseconds, the
 * region comes as three codes from province down to county, and a linked WeChat account is a
 * nested object holding only its nickname.
 */
package com.welvilin.pai.bean;

/**
 * 用户资料
 */
public class UserInfoBean {

    private String id;
    /*** 手机号 ***/
    private String username;
    private String nickName;
    private String avatar;
    /*** 1 男，其他为女 ***/
    private int gender;
    /*** 生日（毫秒） ***/
    private long birthDate;
    private String provinceCode;
    private String prefectureCode;
    private String countyCode;
    /*** 注册时间（毫秒） ***/
    private long createTime;
    private String userGroupIds;
    private String selfInvitationCode;
    /*** 绑定的微信，未绑定时为 null ***/
    private WechatUser wechatUser;

    public String getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    /**
     * Only 1 means male; 0, 2 or any other value reads as female.
     */
    public int getGender() {
        return gender;
    }

    /**
     * Epoch milliseconds, so new Date(getBirthDate()) gives the birthday.
     */
    public long getBirthDate() {
        return birthDate;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getPrefectureCode() {
        return prefectureCode;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getUserGroupIds() {
        return userGroupIds;
    }

    public String getSelfInvitationCode() {
        return selfInvitationCode;
    }

    /**
     * Check this for null before calling getNickname on it.
     */
    public WechatUser getWechatUser() {
        return wechatUser;
    }

    public static class WechatUser {
        private String nickname;

        public String getNickname() {
            return nickname;
        }
    }
}

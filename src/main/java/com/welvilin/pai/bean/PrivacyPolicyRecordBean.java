/*
 * Maps rows of the privacy_policy_record table through the Table, Column and PrimaryKey
 * annotations, with one row for each consent decision. Each row stores the user id, time, result,
 * mode and app version as Strings. id is an auto-increment primary key and has no setter, so a
 * bean built in code keeps id 0. The constants give String codes to store, and DEFAULT_USER_ID is
 * used when nobody is logged in.
 */
package com.welvilin.pai.bean;

import com.jaltatro.db.annotation.Column;
import com.jaltatro.db.annotation.PrimaryKey;
import com.jaltatro.db.annotation.Table;

@Table(name = "privacy_policy_record")
public class PrivacyPolicyRecordBean {

    /**
     * 默认用户id，用于在没有登录时更新隐私数据
     */
    public static final String DEFAULT_USER_ID = "-1";
    /**
     * AGREE and APP share the value "1", so a stored code only has meaning together with the field
     * it sits in.
     */
    public static final String AGREE = "1";
    public static final String REFUSE = "2";
    public static final String APP = "1";
    @Column
    @PrimaryKey(autoIncrement = true)
    private long id;
    /**
     * 用户id
     */
    @Column
    private String userId;
    /**
     * 用户取授权的时间
     */
    @Column
    private String empowerTime;
    /**
     * 用户授权的结果
     */
    @Column
    private String empowerResult;
    /**
     * 用户授权的方式
     */
    @Column
    private String empowerMode;
    /**
     * 隐私授权的对象版本id
     */
    @Column
    private String appVersion;

    /**
     * Leaves every String null and id at 0.
     */
    public PrivacyPolicyRecordBean() {
    }

    /**
     * Sets every column except id, which is left to auto-increment.
     */
    public PrivacyPolicyRecordBean(String userId, String empowerTime, String empowerResult, String empowerMode, String appVersion) {
        this.userId = userId;
        this.empowerTime = empowerTime;
        this.empowerResult = empowerResult;
        this.empowerMode = empowerMode;
        this.appVersion = appVersion;
    }

    @Override
    public String toString() {
        // id is left out of the printed text.
        return "PrivacyPolicyRecordBean{" +
                "userId='" + userId + '\'' +
                ", empowerTime='" + empowerTime + '\'' +
                ", empowerResult='" + empowerResult + '\'' +
                ", empowerMode='" + empowerMode + '\'' +
                ", appVersion='" + appVersion + '\'' +
                '}';
    }

    public long getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getEmpowerTime() {
        return empowerTime;
    }

    public void setEmpowerTime(String empowerTime) {
        this.empowerTime = empowerTime;
    }

    public String getEmpowerResult() {
        return empowerResult;
    }

    public void setEmpowerResult(String empowerResult) {
        this.empowerResult = empowerResult;
    }

    public String getEmpowerMode() {
        return empowerMode;
    }

    public void setEmpowerMode(String empowerMode) {
        this.empowerMode = empowerMode;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }
}

/*
 * Holds one bill template: an id, a name and a description, image values for the common, yearly
 * and no-bill cases, colors for the shop name, the time and the amount, and two icons. All twelve
 * fields are Strings. The class implements Parcelable so a template can travel in an Intent or a
 * Bundle. writeToParcel and the Parcel constructor must handle the fields in exactly the same
 * order.
 */
package com.welvilin.pai.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 账单模板
 */
public class BillTemplateBean implements Parcelable {

    /**
     * Required by the Parcelable contract; the platform looks up this field by the name CREATOR
     * when it rebuilds the object.
     */
    public static final Creator<BillTemplateBean> CREATOR = new Creator<BillTemplateBean>() {
        @Override
        public BillTemplateBean createFromParcel(Parcel in) {
            return new BillTemplateBean(in);
        }

        @Override
        public BillTemplateBean[] newArray(int size) {
            // Returns an array of nulls of the requested size, as newArray requires.
            return new BillTemplateBean[size];
        }
    };
    /**
     * id 模板id
     */
    private String id;

    /**
     * 名称
     */
    private String name;

    /**
     * 描述
     */
    private String description;

    /**
     * 日常(默认)账单图片
     */
    private String commonBillDayImg;

    /**
     * 年度日常(默认)账单图片
     */
    private String commonYearImg;

    /**
     * 无账单图片
     */
    private String noneBillDayImg;

    /**
     * 无账单图片 年度
     */
    private String noneBillMonthImg;

    /**
     * 店铺直播名颜色
     */
    private String shopNameColor;

    /**
     * 账单时间颜色
     */
    private String timeColor;

    /**
     * 账单金额颜色
     */
    private String moneyColor;

    /**
     * 无账单Icon
     */
    private String noneBillIcon;

    /**
     * 餐饮行业（外卖）账单Icon
     */
    private String cateringBillIcon;

    /**
     * Only name is set here; every other field stays null, and because writeString accepts null,
     * such a template still parcels and unparcels correctly.
     */
    public BillTemplateBean(String name) {
        this.name = name;
    }

    /**
     * Reads the twelve Strings in the same order writeToParcel wrote them. Adding, removing or
     * reordering a field without changing both methods shifts every later value into the wrong
     * field.
     */
    protected BillTemplateBean(Parcel in) {
        id = in.readString();
        name = in.readString();
        description = in.readString();
        commonBillDayImg = in.readString();
        commonYearImg = in.readString();
        noneBillDayImg = in.readString();
        noneBillMonthImg = in.readString();
        shopNameColor = in.readString();
        timeColor = in.readString();
        moneyColor = in.readString();
        noneBillIcon = in.readString();
        cateringBillIcon = in.readString();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCommonBillDayImg() {
        return commonBillDayImg;
    }

    public void setCommonBillDayImg(String commonBillDayImg) {
        this.commonBillDayImg = commonBillDayImg;
    }

    public String getCommonYearImg() {
        return commonYearImg;
    }

    public void setCommonYearImg(String commonYearImg) {
        this.commonYearImg = commonYearImg;
    }

    public String getNoneBillDayImg() {
        return noneBillDayImg;
    }

    public void setNoneBillDayImg(String noneBillDayImg) {
        this.noneBillDayImg = noneBillDayImg;
    }

    public String getNoneBillMonthImg() {
        return noneBillMonthImg;
    }

    public void setNoneBillMonthImg(String noneBillMonthImg) {
        this.noneBillMonthImg = noneBillMonthImg;
    }

    public String getShopNameColor() {
        return shopNameColor;
    }

    public void setShopNameColor(String shopNameColor) {
        this.shopNameColor = shopNameColor;
    }

    public String getTimeColor() {
        return timeColor;
    }

    public void setTimeColor(String timeColor) {
        this.timeColor = timeColor;
    }

    public String getMoneyColor() {
        return moneyColor;
    }

    public void setMoneyColor(String moneyColor) {
        this.moneyColor = moneyColor;
    }

    public String getNoneBillIcon() {
        return noneBillIcon;
    }

    public void setNoneBillIcon(String noneBillIcon) {
        this.noneBillIcon = noneBillIcon;
    }

    public String getCateringBillIcon() {
        return cateringBillIcon;
    }

    public void setCateringBillIcon(String cateringBillIcon) {
        this.cateringBillIcon = cateringBillIcon;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the wire format that the Parcel constructor reads back.
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(commonBillDayImg);
        dest.writeString(commonYearImg);
        dest.writeString(noneBillDayImg);
        dest.writeString(noneBillMonthImg);
        dest.writeString(shopNameColor);
        dest.writeString(timeColor);
        dest.writeString(moneyColor);
        dest.writeString(noneBillIcon);
        dest.writeString(cateringBillIcon);
    }
}

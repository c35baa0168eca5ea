/*
 * Describes a gift or product offered for exchange: its kind, required level, prices, category and
 * up to ten per-level prices. The per-level prices sit in fields level1 to level10 and are read by
 * name through reflection, so callers build the name from a level number.
 */
package com.welvilin.pai.bean;

import java.lang.reflect.Field;

/**
 * 礼物/商品
 */
public class GoodsBean {

    private String id;
    private String name;
    private String title;
    private String goodsImg;
    /*** 1 购物卡，2 话费，3 油卡，4 现金红包 ***/
    private int goodsType;
    private int goodsSource;
    /*** 兑换所需等级 ***/
    private int level;
    /*** 所需拍米 ***/
    private int price;
    /*** 红包单价（分） ***/
    private int redUnitPrice;
    private int redPacketStock;
    private String marketPrice;
    private Category category;
    /*** 各等级的价格，按字段名 "level" + 等级 读取 ***/
    private Level level1;
    private Level level2;
    private Level level3;
    private Level level4;
    private Level level5;
    private Level level6;
    private Level level7;
    private Level level8;
    private Level level9;
    private Level level10;

    /**
     * 取字段名为 fieldName 的等级价格，没有该字段或未下发时返回 null
     */
    public static Level getLevelValueByFieldName(GoodsBean goodsBean, String fieldName) {
        try {
            // For example, level 3 gives the name "level3" and returns that field's Level, or null
            // if it was never set; "level11" throws NoSuchFieldException and yields null. Renaming
            // these fields breaks the lookup.
            Field field = GoodsBean.class.getDeclaredField(fieldName);
            // Needed because the fields are private; without it, field.get throws
            // IllegalAccessException and the method returns null.
            field.setAccessible(true);
            // A name that matches a field of another type, such as "level" or "price", is found,
            // but the cast then throws ClassCastException, which is not caught here. A null
            // goodsBean makes Field.get throw NullPointerException.
            return (Level) field.get(goodsBean);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            return null;
        }
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public int getGoodsSource() {
        return goodsSource;
    }

    public int getLevel() {
        return level;
    }

    public int getPrice() {
        return price;
    }

    /**
     * For example, 150 here is 1.50 yuan.
     */
    public int getRedUnitPrice() {
        return redUnitPrice;
    }

    public int getRedPacketStock() {
        return redPacketStock;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public Category getCategory() {
        return category;
    }

    public static class Category {
        private String id;
        private String categoryName;
        private String shopTitle;
        /*** 兑换说明（html） ***/
        private String content;

        public String getId() {
            return id;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getShopTitle() {
            return shopTitle;
        }

        public String getContent() {
            return content;
        }
    }

    public static class Level {
        private int price;

        public int getPrice() {
            return price;
        }
    }
}

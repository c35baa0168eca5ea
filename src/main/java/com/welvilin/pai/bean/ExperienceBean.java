/*
 * Holds the user's experience points, level-up progress and current level, where the level is a
 * nested pair of number and name.
 */
package com.welvilin.pai.bean;

/**
 * 经验值和等级
 */
public class ExperienceBean {

    private int value;
    /*** 升级进度 0~1 ***/
    private float levelUpProgress;
    private ExpLevelBean expLevel;

    public int getValue() {
        return value;
    }

    /**
     * Changes only the point total; levelUpProgress has no setter and keeps the value it was
     * created with, so it is not recomputed here.
     */
    public void setValue(int value) {
        this.value = value;
    }

    /**
     * For example, 0.25 means a quarter of the way to the next level.
     */
    public float getLevelUpProgress() {
        return levelUpProgress;
    }

    public ExpLevelBean getExpLevel() {
        return expLevel;
    }

    public void setExpLevel(ExpLevelBean expLevel) {
        this.expLevel = expLevel;
    }

    public static class ExpLevelBean {
        private int level;
        private String name;

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}

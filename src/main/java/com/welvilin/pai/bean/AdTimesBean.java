/*
 * Keeps how often each ad has been shown, keyed by ad id. The map starts empty, and getAdTimesMap
 * returns the map itself, so callers add and update entries in place.
 */
package com.welvilin.pai.bean;

import java.util.HashMap;
import java.util.Map;

/**
 * 本地保存的每条广告的展示次数，key 为广告 id
 */
public class AdTimesBean {

    private Map<String, AdTimes> adTimesMap = new HashMap<>();

    public Map<String, AdTimes> getAdTimesMap() {
        return adTimesMap;
    }

    /**
     * Pairs a day with the number of showings on that day, so a count only means something next to
     * the day stored with it.
     */
    public static class AdTimes {
        /*** 展示日期 yyyy-MM-dd ***/
        private String day;
        /*** 当天已展示次数 ***/
        private int times;

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public int getTimes() {
            return times;
        }

        public void setTimes(int times) {
            this.times = times;
        }
    }
}

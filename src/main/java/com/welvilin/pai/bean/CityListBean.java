/*
 * Holds the province, city and area tree for a three-level picker. Only Province implements
 * IPickerViewData, so the picker's first column shows province names. Cities and areas are read
 * through getCityList and getAreaList.
 */
package com.welvilin.pai.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * 省市区三级列表
 */
public class CityListBean {

    private List<Province> provinceList;

    public List<Province> getProvinceList() {
        return provinceList;
    }

    public static class Province implements IPickerViewData {
        private String name;
        private List<City> cityList;

        public String getName() {
            return name;
        }

        public List<City> getCityList() {
            return cityList;
        }

        /**
         * 选择器第一级显示的文字
         */
        @Override
        public String getPickerViewText() {
            return name;
        }
    }

    /**
     * A city's areas are plain strings and form the third level of the tree.
     */
    public static class City {
        private String name;
        private List<String> areaList;

        public String getName() {
            return name;
        }

        public List<String> getAreaList() {
            return areaList;
        }
    }
}

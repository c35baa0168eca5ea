/*
 * Generic wrapper for a paged response, nesting the item list inside Data so that any item type
 * can reuse it.
 */
package com.welvilin.pai.bean;

import java.util.List;

/**
 * 分页列表 {"data":{"list":[...]}}
 */
public class ListBean<T> {

    private Data<T> data;

    public Data<T> getData() {
        return data;
    }

    public static class Data<T> {
        private List<T> list;

        public List<T> getList() {
            return list;
        }
    }
}

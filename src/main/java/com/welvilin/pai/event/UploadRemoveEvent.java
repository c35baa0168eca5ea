/*
 * Carries the id of the receipt draft that was deleted.
 */
package com.welvilin.pai.event;

/**
 * 一张小票草稿已删除
 */
public class UploadRemoveEvent {

    public long id;

    public UploadRemoveEvent(long id) {
        this.id = id;
    }
}

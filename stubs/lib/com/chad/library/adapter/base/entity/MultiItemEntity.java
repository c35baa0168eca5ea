// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library): an item of a multi-type list.
package com.chad.library.adapter.base.entity;

/**
 * An item that tells which row layout shows it; BaseMultiItemQuickAdapter uses the value as the
 * view type.
 */
public interface MultiItemEntity {
    int getItemType();
}

/*
 * Callback for a long-pressed row, given its holder, item and position.
 */
package com.renmeno.common.rcv.listener;

import com.renmeno.common.rcv.viewholder.BaseViewHolder;

public interface OnItemLongClickListener<T> {
    void onLongClick(BaseViewHolder baseViewHolder, T item, int position);
}

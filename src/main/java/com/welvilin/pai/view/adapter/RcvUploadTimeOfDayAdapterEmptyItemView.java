/*
 * Empty-state row for the upload day list; the library's EmptyItemView is bound to the upload
 * empty layout, with no further logic.
 */
package com.welvilin.pai.view.adapter;

import android.content.Context;

import com.renmeno.common.rcv.adapter.RcvBaseAdapter;
import com.renmeno.common.rcv.itemview.EmptyItemView;
import com.welvilin.pai.R;

public class RcvUploadTimeOfDayAdapterEmptyItemView extends EmptyItemView<Object> {
    public RcvUploadTimeOfDayAdapterEmptyItemView(Context context, RcvBaseAdapter<?> adapter) {
        super(context, R.layout.layout_empty_view_for_upload, adapter);
    }
}

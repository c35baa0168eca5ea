package com.renmeno.common.rcv.adapter;

import android.content.Context;

/**
 * RcvSimpleAdapter
 */
public abstract class RcvSimpleAdapter<T> extends RcvBaseAdapter<T> {

    /**
     * RcvSimpleAdapter
     *
     * @param context  context
     * @param layoutId layoutId
     */
    public RcvSimpleAdapter(Context context, int layoutId) {
        // Every row inflates this single layout.
        super(context, layoutId);
    }

}

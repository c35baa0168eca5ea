/*
 * Binds one kind of list row to its layout: onCreateViewHolder inflates the layout into a holder,
 * isForViewType decides whether this view handles an item at a position, and bindViewHolder fills
 * the holder. The default match reads the subclass's generic argument by reflection.
 */
package com.renmeno.common.rcv.itemview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.renmeno.common.rcv.adapter.RcvBaseAdapter;
import com.renmeno.common.rcv.viewholder.BaseViewHolder;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 说明：data和ViewHolder的绑定类
 */
public abstract class BaseItemView<T> {
    protected final Context mContext;
    protected final int mLayoutId;
    protected final RcvBaseAdapter<?> mRcvBaseAdapter;

    public BaseItemView(Context mContext, final int mLayoutId, RcvBaseAdapter<?> mRcvBaseAdapter) {
        this.mContext = mContext;
        this.mLayoutId = mLayoutId;
        this.mRcvBaseAdapter = mRcvBaseAdapter;
    }

    public BaseViewHolder onCreateViewHolder(ViewGroup v) {
        // attachToRoot is false, so the parent supplies the layout params but the RecyclerView
        // adds the row itself.
        return new BaseViewHolder(mContext,LayoutInflater.from(mContext).inflate(mLayoutId, v, false));
    }

    public abstract void bindViewHolder(BaseViewHolder baseViewHolder, T item, int position);

    public boolean isForViewType(Object item, int position) {
        if(item == null) return false;
        // Only the direct superclass is read, so the class must itself extend
        // BaseItemView<Concrete>. For example, UserView extends BaseItemView<User> matches an item
        // whose class is exactly User, but not a subclass of User.
        Type superclass = getClass().getGenericSuperclass();
        if(!(superclass instanceof ParameterizedType)) return false;
        ParameterizedType type = (ParameterizedType) superclass;
        int length = type.getActualTypeArguments().length;
        if(length == 0) return false;
        Type type2 = type.getActualTypeArguments()[0];
        if(type2 instanceof ParameterizedType){
            return item.getClass() == ((ParameterizedType)type2).getRawType();
        }
        return item.getClass() == type2;
    }
}

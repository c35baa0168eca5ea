/*
 * RecyclerView adapter that inflates one layout for every row and holds the list of items behind
 * the rows. On each bind it attaches click and long-click handlers, then hands the row to the
 * subclass's bindViewHolder with the item at that position. setDataList replaces the list and
 * addDataList appends to or resets it, and each issues the matching change notification. The
 * handlers read the listener fields at click time, so listeners may be set before or after rows
 * are bound.
 */
package com.renmeno.common.rcv.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renmeno.common.rcv.listener.OnItemClickListener;
import com.renmeno.common.rcv.listener.OnItemLongClickListener;
import com.renmeno.common.rcv.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * BaseRecyclerViewAdapter
 */
public abstract class RcvBaseAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    protected final Context mContext;

    private final int mLayoutId;

    /**
     * Shared with subclasses and handed out by getDataList. setDataList stores the caller's list
     * object itself, so that list and this adapter see each other's changes.
     */
    protected List<T> mDataList = new ArrayList<>();

    protected OnItemClickListener<T> mOnItemClickListener = null;
    protected OnItemLongClickListener<T> mOnItemLongClickListener = null;

    /**
     * BaseRecyclerViewAdapter
     *
     * @param context  context
     * @param layoutId layoutId
     */
    public RcvBaseAdapter(Context context, int layoutId) {
        this.mContext = context;
        this.mLayoutId = layoutId;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout's params are resolved against it.
        return new BaseViewHolder(mContext, LayoutInflater.from(mContext).inflate(mLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, int position) {

        // Handlers are reattached on every bind and read holder.getAdapterPosition() when the
        // click happens, not the bound position, so a row that moved reports its current item;
        // NO_POSITION, a row being removed, skips the callback.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    mOnItemClickListener.onClick(holder, mDataList.get(holder.getAdapterPosition()), holder.getAdapterPosition());
                }
            }
        });

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (mOnItemLongClickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    mOnItemLongClickListener.onLongClick(holder, mDataList.get(holder.getAdapterPosition()), holder.getAdapterPosition());
                }
                // Returns true even with no listener set, so the long press is always consumed and
                // no ordinary click follows it.
                return true;
            }
        });

        bindViewHolder(holder, mDataList.get(position), position);
    }

    /**
     * bindViewHolder
     *
     * @param holder   holder
     * @param t        item
     * @param position position
     */
    protected abstract void bindViewHolder(BaseViewHolder holder, T t, int position);


    @Override
    public int getItemCount() {
        // The field is protected, so a subclass could have set it to null; the row count is then 0
        // rather than an exception.
        if (mDataList == null) {
            return 0;
        }
        return mDataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * getDataList
     *
     * @return data
     */
    public List<T> getDataList() {
        return mDataList;
    }

    /**
     * setDataList
     *
     * @param dataList data
     */
    public void setDataList(List<T> dataList) {
        // A null argument becomes a new empty list so later calls need no null checks; a non-null
        // list is kept as given, not copied.
        mDataList = dataList == null ? new ArrayList<T>() : dataList;
        notifyDataSetChanged();
    }

    /**
     * addDataList
     *
     * @param dataList data
     */
    public void addDataList(List<T> dataList) {
        addDataList(dataList, false);
    }

    /**
     * addDataList
     *
     * @param dataList data
     * @param reset    reset
     */
    public void addDataList(List<T> dataList, boolean reset) {
        // An empty or null batch changes nothing, even with reset true; the list is only cleared
        // when there is something to put in its place.
        if (dataList != null && !dataList.isEmpty()) {
            if (reset) {
                mDataList.clear();
            }
            mDataList.addAll(dataList);
            if (reset) {
                notifyDataSetChanged();
            } else {
                // New items sit at the end. Example: 3 existing items, append 2, size becomes 5,
                // so the insert range starts at 5 - 2 = 3 with count 2.
                notifyItemRangeInserted(mDataList.size() - dataList.size(), dataList.size());
            }

        } else {
            // Refreshes only when the list is still empty, so an empty page redraws without
            // disturbing rows that are already shown.
            if (mDataList == null || mDataList.isEmpty()) {
                notifyDataSetChanged();
            }
        }
    }

    /**
     * setOnItemClickListener
     *
     * @param listener listener
     */
    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        mOnItemClickListener = listener;
    }

    /**
     * setOnItemLongClickListener
     *
     * @param listener listener
     */
    public void setOnItemLongClickListener(OnItemLongClickListener<T> listener) {
        mOnItemLongClickListener = listener;
    }

}

/*
 * RecyclerView adapter that lays rows out as headers, then data items, then footers, each row
 * drawn by a registered BaseItemView. The SparseArray key of each item view doubles as the
 * RecyclerView view type. getItemViewType picks the key, and onCreateViewHolder and bindViewHolder
 * both look the item view up by it. While the data list is empty, it shows skeleton placeholder
 * rows if a skeleton count is set and a SkeletonItemView is registered. Failing that, it shows one
 * empty row if an EmptyItemView is registered. The header and footer counts are the number of
 * registered header and footer item views, recounted on every call.
 */
package com.renmeno.common.rcv.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.renmeno.common.rcv.itemview.BaseItemView;
import com.renmeno.common.rcv.itemview.EmptyItemView;
import com.renmeno.common.rcv.itemview.FooterItemView;
import com.renmeno.common.rcv.itemview.HeaderItemView;
import com.renmeno.common.rcv.itemview.SkeletonItemView;
import com.renmeno.common.rcv.viewholder.BaseViewHolder;

import java.util.List;

public class RcvMultipleAdapter<T> extends RcvBaseAdapter<T> {

    /**
     * Keys grow with each registration, so iteration order is registration order and the first
     * matching item view wins in getItemViewType.
     */
    SparseArray<BaseItemView<?>> itemViewSparseArray = new SparseArray<>();

    /**
     * Number of placeholder rows shown while there is no data; 0 or less turns skeleton mode off.
     */
    private int skeletonItemViewCount;

    public RcvMultipleAdapter(Context context) {
        // Layout id 0 is never inflated because onCreateViewHolder is overridden to let the item
        // view build the holder.
        super(context, 0);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is a key returned by getItemViewType, so the item view is found; the cast is
        // unchecked.
        BaseItemView<T> itemView = (BaseItemView<T>) itemViewSparseArray.get(viewType);
        return itemView.onCreateViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, int position) {

        // Null for header, footer, skeleton and empty rows, which have no backing item.
        final T itemData = getItemData(position);

        // Only data rows get handlers. Example: with 1 header and 3 items, positions 1 to 3
        // qualify. The item is captured at bind time, and a listener set after binding reaches
        // rows only once they are rebound.
        if (position >= getHeaderItemViewCount() && position < mDataList.size() + getHeaderItemViewCount()) {
            if (mOnItemClickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mOnItemClickListener.onClick(holder, itemData, holder.getAdapterPosition());
                    }
                });
            }
        }

        if (position >= getHeaderItemViewCount() && position < mDataList.size() + getHeaderItemViewCount()) {
            if (mOnItemLongClickListener != null) {
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        mOnItemLongClickListener.onLongClick(holder, itemData, holder.getAdapterPosition());
                        return true;
                    }
                });
            }
        }

        // Delegates to the item view whose key matches the holder's view type.
        bindViewHolder(holder, itemData, position);
    }

    @SuppressWarnings({"unchecked"})
    @Override
    public int getItemViewType(int position) {

        final int headerItemViewCount = getHeaderItemViewCount();
        // considerEmptyView
        for (int i = 0; i < itemViewSparseArray.size(); i++) {
            BaseItemView itemView = itemViewSparseArray.valueAt(i);
            // In empty mode every item view except an EmptyItemView is skipped, so headers and
            // footers do not appear.
            if (showEmptyItemView()) {
                if (itemView instanceof EmptyItemView && itemView.isForViewType(null, position)) {
                    return itemViewSparseArray.keyAt(i);
                }
                continue;
            }

            if (showSkeletonItemView()) {
                if (itemView instanceof SkeletonItemView && itemView.isForViewType(null, position)) {
                    return itemViewSparseArray.keyAt(i);
                }
                continue;
            }

            // Positions before the header count can only match a HeaderItemView.
            if (position < headerItemViewCount) {
                if (itemView instanceof HeaderItemView && itemView.isForViewType(null, position)) {
                    return itemViewSparseArray.keyAt(i);
                }

                continue;
            }
            // Positions after the last data row belong to footers. Example: 1 header and 3 items
            // give footers from position 4.
            if (position >= mDataList.size() + headerItemViewCount) {
                if (itemView instanceof FooterItemView && itemView.isForViewType(null, position)) {
                    return itemViewSparseArray.keyAt(i);
                }
                continue;
            }
            // Each remaining item view decides from the actual item and position whether it draws
            // this row.
            if (itemView.isForViewType(mDataList.get(position - headerItemViewCount), position)) {
                return itemViewSparseArray.keyAt(i);
            }
        }

        // Reached when no registered item view accepts a position that falls within the data
        // range.
        throw new IllegalArgumentException("No ItemView added that matches position=" + position + " in data source,item class is : " + mDataList.get(position - headerItemViewCount).getClass());
    }


    @Override
    public int getItemCount() {
        // Skeleton mode takes precedence over the empty row and replaces headers and footers
        // entirely.
        if (showSkeletonItemView()) {
            return skeletonItemViewCount;
        }
        if (showEmptyItemView()) {
            return 1;
        }
        // Example: 1 header item view, 5 items and 1 footer item view give 7 rows.
        return super.getItemCount() + getHeaderItemViewCount() + getFooterItemViewCount();
    }

    @SuppressWarnings({"unchecked"})
    @Override
    protected void bindViewHolder(BaseViewHolder holder, T item, int position) {
        // Matches on the holder's view type rather than on position. A view type with no
        // registered item view binds nothing.
        for (int i = 0; i < itemViewSparseArray.size(); i++) {
            BaseItemView itemView = itemViewSparseArray.valueAt(i);
            if (itemViewSparseArray.keyAt(i) == holder.getItemViewType()) {
                itemView.bindViewHolder(holder, item, position);
                return;
            }
        }
    }

    @Override
    public void addDataList(List<T> dataList, boolean reset) {
        if (dataList != null && !dataList.isEmpty()) {
            // With no data, skeleton or empty rows stood in for the list, so nothing is inserted
            // among them: the whole list changes.
            boolean placeholders = mDataList.isEmpty();
            if (reset) {
                mDataList.clear();
            }
            mDataList.addAll(dataList);

            if (reset || placeholders) {
                notifyDataSetChanged();
            } else {
                // Positions are offset by the headers. Example: 1 header, 3 items, append 2, size
                // 5, so the insert starts at 5 - 2 + 1 = 4 with count 2.
                notifyItemRangeInserted(mDataList.size() - dataList.size() + getHeaderItemViewCount(), dataList.size());
                // Footers, now starting at 5 + 1 = 6, are marked changed so they rebind with the
                // new item count.
                notifyItemRangeChanged(mDataList.size() + getHeaderItemViewCount(), getFooterItemViewCount());
            }
        } else {
            // Unlike the base class, reset with an empty batch clears the list, which can switch
            // the adapter into skeleton or empty mode.
            if (reset && mDataList != null) {
                mDataList.clear();
            }
            if (mDataList == null || mDataList.isEmpty()) {
                notifyDataSetChanged();
            }
        }
    }

    /**
     * True only with no data, no skeleton count and a registered EmptyItemView.
     */
    private boolean showEmptyItemView() {
        if (mDataList != null && mDataList.size() > 0) {
            return false;
        }

        if (skeletonItemViewCount > 0) {
            return false;
        }

        for (int i = 0; i < itemViewSparseArray.size(); i++) {
            BaseItemView<?> itemView = itemViewSparseArray.valueAt(i);
            if (itemView instanceof EmptyItemView) {
                return true;
            }
        }

        return false;
    }

    /**
     * True only with no data, a positive skeleton count and a registered SkeletonItemView.
     */
    private boolean showSkeletonItemView() {
        if (mDataList != null && mDataList.size() > 0) {
            return false;
        }

        if (skeletonItemViewCount <= 0) {
            return false;
        }

        for (int i = 0; i < itemViewSparseArray.size(); i++) {
            BaseItemView<?> itemView = itemViewSparseArray.valueAt(i);
            if (itemView instanceof SkeletonItemView) {
                return true;
            }
        }

        return false;
    }

    /**
     * Each registered HeaderItemView accounts for exactly one header row. The array is scanned
     * each call, so the count follows additions and removals.
     */
    private int getHeaderItemViewCount() {
        int count = 0;
        for (int i = 0; i < itemViewSparseArray.size(); i++) {
            BaseItemView<?> itemView = itemViewSparseArray.valueAt(i);
            if (itemView instanceof HeaderItemView) {
                count++;
            }
        }
        return count;
    }

    private int getFooterItemViewCount() {
        int count = 0;
        for (int i = 0; i < itemViewSparseArray.size(); i++) {
            BaseItemView<?> itemView = itemViewSparseArray.valueAt(i);
            if (itemView instanceof FooterItemView) {
                count++;
            }
        }
        return count;
    }

    /**
     * Turns an adapter position into a data index by subtracting the header count; positions
     * outside the data range give null.
     */
    private T getItemData(int position) {
        if (mDataList == null) {
            return null;
        }
        final int headerItemViewCount = getHeaderItemViewCount();
        if (position < headerItemViewCount) {
            return null;
        }
        if (position >= mDataList.size() + headerItemViewCount) {
            return null;
        }

        return mDataList.get(position - headerItemViewCount);
    }

    public void addItemView(BaseItemView<?> itemView) {
        // The key is one past the largest key, so keys follow registration order and serve as view types.
        int key = itemViewSparseArray.size() == 0 ? 0 : itemViewSparseArray.keyAt(itemViewSparseArray.size() - 1) + 1;
        itemViewSparseArray.put(key, itemView);
    }

    public void removeItemView(BaseItemView<?> itemView) {
        // SparseArray.indexOfValue compares by identity. Keys are not renumbered afterwards, so
        // the remaining view types keep their keys.
        itemViewSparseArray.removeAt(itemViewSparseArray.indexOfValue(itemView));
        notifyDataSetChanged();
    }

    public SparseArray<BaseItemView> getItemViewSparseArray() {
        // The raw cast exposes the adapter's own array, not a copy.
        return (SparseArray) itemViewSparseArray;
    }

    public int getSkeletonItemViewCount() {
        return skeletonItemViewCount;
    }

    public void setSkeletonItemViewCount(int skeletonItemViewCount) {
        // Notifies because the change can switch getItemCount between the skeleton count and the
        // real rows.
        this.skeletonItemViewCount = skeletonItemViewCount;
        notifyDataSetChanged();
    }
}

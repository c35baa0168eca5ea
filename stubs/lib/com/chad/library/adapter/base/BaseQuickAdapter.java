// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library): a RecyclerView adapter over a list, with
// item clicks, an empty view and a load-more footer.
package com.chad.library.adapter.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Rows are the items of getData(), in order, each shown by convert. When the list is empty and an
 * empty view is set, the only row is the empty view. With a load-more listener set and enabled,
 * a footer row follows the items; binding it (the list is scrolled to its end) asks the listener
 * for the next page, and loadMoreComplete / loadMoreEnd / loadMoreFail report how that went.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    // View types of the two extra rows, apart from the item types the app uses.
    private static final int EMPTY_VIEW = 0x10000555;
    private static final int LOADING_VIEW = 0x10000546;

    private static final int LOAD_IDLE = 0;
    private static final int LOAD_LOADING = 1;
    private static final int LOAD_END = 2;
    private static final int LOAD_FAIL = 3;

    protected Context mContext;

    private final int mLayoutResId;
    private List<T> mData;
    private RecyclerView mRecyclerView;
    private FrameLayout mEmptyLayout;
    private OnItemClickListener mOnItemClickListener;

    private RequestLoadMoreListener mRequestLoadMoreListener;
    private boolean mLoadMoreEnable;
    private int mLoadMoreStatus = LOAD_IDLE;
    private boolean mLoadMoreEndGone;
    private boolean mLoadMoreFullPageOnly;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        mLayoutResId = layoutResId;
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return mData;
    }

    /**
     * The item at position, or null when position is outside the list.
     */
    public T getItem(int position) {
        if (position >= 0 && position < mData.size()) {
            return mData.get(position);
        }
        return null;
    }

    /**
     * Shows data from now on; the list itself is kept, not copied. Paging starts over: a
     * load-more that had ended can run again.
     */
    @SuppressWarnings("unchecked")
    public void setNewData(List<? extends T> data) {
        mData = data == null ? new ArrayList<T>() : (List<T>) data;
        mLoadMoreStatus = LOAD_IDLE;
        mLoadMoreEndGone = false;
        notifyDataSetChanged();
    }

    public void addData(T data) {
        addData(mData.size(), data);
    }

    public void addData(int position, T data) {
        mData.add(position, data);
        notifyAdded(position, 1);
    }

    public void addData(Collection<? extends T> newData) {
        int position = mData.size();
        mData.addAll(newData);
        notifyAdded(position, newData.size());
    }

    public void remove(int position) {
        mData.remove(position);
        if (mData.isEmpty()) {
            // The empty view comes back and the footer goes.
            notifyDataSetChanged();
        } else {
            notifyItemRemoved(position);
        }
    }

    private void notifyAdded(int position, int count) {
        if (mData.size() == count) {
            // The list was empty: the empty view goes and the footer may come.
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(position, count);
        }
    }

    /**
     * Sets this adapter on recyclerView and keeps the view for getRecyclerView().
     */
    public void bindToRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        recyclerView.setAdapter(this);
    }

    protected RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    /**
     * Shown, filling the list, whenever the list has no items.
     */
    public void setEmptyView(View emptyView) {
        if (mEmptyLayout == null) {
            mEmptyLayout = new FrameLayout(emptyView.getContext());
            mEmptyLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        mEmptyLayout.removeAllViews();
        if (emptyView.getParent() != null) {
            ((ViewGroup) emptyView.getParent()).removeView(emptyView);
        }
        mEmptyLayout.addView(emptyView);
        if (mData.isEmpty()) {
            notifyDataSetChanged();
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * Turns paging on with listener; recyclerView is the list this adapter is shown in.
     */
    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        mRequestLoadMoreListener = listener;
        if (mRecyclerView == null) {
            mRecyclerView = recyclerView;
        }
        changeLoadMore(true, LOAD_IDLE, false);
    }

    public void setEnableLoadMore(boolean enable) {
        changeLoadMore(enable, mLoadMoreStatus, mLoadMoreEndGone);
    }

    /**
     * From now on the footer asks for the next page only when the list is longer than the screen,
     * so a first page that fits on the screen does not start paging by itself.
     */
    public void disableLoadMoreIfNotFullPage() {
        mLoadMoreFullPageOnly = true;
    }

    /**
     * The requested page has arrived; the footer may ask for the next one.
     */
    public void loadMoreComplete() {
        changeLoadMore(mLoadMoreEnable, LOAD_IDLE, false);
    }

    /**
     * There are no more pages. With gone the footer is removed, otherwise it says so.
     */
    public void loadMoreEnd(boolean gone) {
        changeLoadMore(mLoadMoreEnable, LOAD_END, gone);
    }

    /**
     * The requested page failed; tapping the footer asks for it again.
     */
    public void loadMoreFail() {
        changeLoadMore(mLoadMoreEnable, LOAD_FAIL, false);
    }

    private void changeLoadMore(boolean enable, int status, boolean endGone) {
        int before = getLoadMoreViewCount();
        mLoadMoreEnable = enable;
        mLoadMoreStatus = status;
        mLoadMoreEndGone = endGone;
        int after = getLoadMoreViewCount();
        int footerPosition = mData.size();
        if (before == 1 && after == 0) {
            notifyItemRemoved(footerPosition);
        } else if (before == 0 && after == 1) {
            notifyItemInserted(footerPosition);
        } else if (after == 1) {
            notifyItemChanged(footerPosition);
        }
    }

    private int getLoadMoreViewCount() {
        if (mRequestLoadMoreListener == null || !mLoadMoreEnable || mData.isEmpty()) {
            return 0;
        }
        if (mLoadMoreStatus == LOAD_END && mLoadMoreEndGone) {
            return 0;
        }
        return 1;
    }

    private boolean isEmptyViewShown() {
        return mData.isEmpty() && mEmptyLayout != null;
    }

    @Override
    public int getItemCount() {
        if (isEmptyViewShown()) {
            return 1;
        }
        return mData.size() + getLoadMoreViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (isEmptyViewShown()) {
            return EMPTY_VIEW;
        }
        if (position == mData.size()) {
            return LOADING_VIEW;
        }
        return getDefItemViewType(position);
    }

    /**
     * The view type of the item at position; a single-type adapter has one.
     */
    protected int getDefItemViewType(int position) {
        return 0;
    }

    /**
     * The row layout for an item view type.
     */
    protected int getLayoutId(int viewType) {
        return mLayoutResId;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mContext = recyclerView.getContext();
    }

    @SuppressWarnings("unchecked")
    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        if (viewType == EMPTY_VIEW) {
            if (mEmptyLayout.getParent() != null) {
                ((ViewGroup) mEmptyLayout.getParent()).removeView(mEmptyLayout);
            }
            return (K) new BaseViewHolder(mEmptyLayout);
        }
        if (viewType == LOADING_VIEW) {
            return (K) new BaseViewHolder(createLoadMoreView(parent.getContext()));
        }
        View view = LayoutInflater.from(mContext).inflate(getLayoutId(viewType), parent, false);
        final K holder = (K) new BaseViewHolder(view);
        if (mOnItemClickListener != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION && mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(BaseQuickAdapter.this, v, position);
                    }
                }
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        switch (holder.getItemViewType()) {
            case EMPTY_VIEW:
                break;
            case LOADING_VIEW:
                bindLoadMoreView((TextView) holder.itemView);
                break;
            default:
                convert(holder, mData.get(position));
                break;
        }
    }

    private TextView createLoadMoreView(Context context) {
        TextView view = new TextView(context);
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40,
                context.getResources().getDisplayMetrics());
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        return view;
    }

    /**
     * The footer is on screen: an idle footer starts loading the next page, unless only a list
     * longer than the screen may page and this one fits. That is decided after the layout pass
     * that shows the footer, when the list knows its length.
     */
    private void bindLoadMoreView(final TextView view) {
        showLoadMoreStatus(view);
        view.setOnClickListener(mLoadMoreStatus != LOAD_FAIL ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLoadMoreStatus = LOAD_LOADING;
                showLoadMoreStatus(view);
                mRequestLoadMoreListener.onLoadMoreRequested();
            }
        });
        if (mLoadMoreStatus != LOAD_IDLE) {
            return;
        }
        view.post(new Runnable() {
            @Override
            public void run() {
                if (mLoadMoreStatus != LOAD_IDLE || getLoadMoreViewCount() == 0 || view.getParent() == null) {
                    return;
                }
                if (mLoadMoreFullPageOnly && mRecyclerView != null
                        && !mRecyclerView.canScrollVertically(-1) && !mRecyclerView.canScrollVertically(1)) {
                    return;
                }
                mLoadMoreStatus = LOAD_LOADING;
                showLoadMoreStatus(view);
                mRequestLoadMoreListener.onLoadMoreRequested();
            }
        });
    }

    private void showLoadMoreStatus(TextView view) {
        if (mLoadMoreStatus == LOAD_LOADING) {
            view.setText("正在加载...");
        } else if (mLoadMoreStatus == LOAD_END) {
            view.setText("没有更多了");
        } else if (mLoadMoreStatus == LOAD_FAIL) {
            view.setText("加载失败，请点我重试");
        } else {
            view.setText("");
        }
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }
}

package com.renmeno.common.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * 描述：下拉刷新、上拉加载更多的容器
 * <p>
 * Wraps one content view (its first child, usually a RecyclerView). When the content cannot scroll
 * further up, a downward drag pulls it down and shows the header spinner; released past the
 * spinner height, it starts a refresh. When it cannot scroll further down and load-more is on, an
 * upward drag does the same at the bottom for load-more. The content stays offset, with its spinner
 * showing, until stopRefreshAndLoadMore().
 */
public class RefreshLayout extends FrameLayout {

    private static final float DRAG_RATE = 0.5f;
    private static final long ANIMATION_DURATION = 200;

    private final int mTouchSlop;
    /**
     * 头部、底部加载区域的高度，也是触发刷新或加载更多的拉动距离
     */
    private final int mIndicatorHeight;
    private final ProgressBar mHeaderView;
    private final ProgressBar mFooterView;
    private View mContentView;

    private IOnRefreshLoadMoreListener mListener;
    /**
     * Off until the page says more data can be loaded.
     */
    private boolean mCanLoadMore = false;
    private boolean mRefreshing = false;
    private boolean mLoadingMore = false;

    private boolean mDragging = false;
    private boolean mPullDown;
    private float mDownY;
    /**
     * Current content offset: positive when pulled down, negative when pulled up.
     */
    private float mOffset = 0;
    private ValueAnimator mAnimator;

    public RefreshLayout(Context context) {
        this(context, null);
    }

    public RefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mIndicatorHeight = (int) (50 * context.getResources().getDisplayMetrics().density + 0.5f);
        mHeaderView = createIndicator(context, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        mFooterView = createIndicator(context, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }

    private ProgressBar createIndicator(Context context, int gravity) {
        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setLayoutParams(new LayoutParams(mIndicatorHeight, mIndicatorHeight, gravity));
        int padding = mIndicatorHeight / 5;
        progressBar.setPadding(padding, padding, padding, padding);
        progressBar.setVisibility(INVISIBLE);
        return progressBar;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mContentView = getChildAt(0);
        // Added after the content, so they are drawn above it in the space it moves away from.
        addView(mHeaderView);
        addView(mFooterView);
    }

    public void setOnRefreshLoadMoreListener(IOnRefreshLoadMoreListener listener) {
        mListener = listener;
    }

    /**
     * 是否允许加载更多
     */
    public void canLoadMore(boolean canLoadMore) {
        mCanLoadMore = canLoadMore;
    }

    /**
     * 进入加载更多状态并显示底部加载中
     *
     * @param notify 是否回调onLoadMore；为false时由调用方自己请求数据
     */
    public void startLoadMore(boolean notify) {
        if (mRefreshing || mLoadingMore) {
            return;
        }
        mLoadingMore = true;
        animateOffsetTo(-mIndicatorHeight);
        if (notify && mListener != null) {
            mListener.onLoadMore(this);
        }
    }

    /**
     * 结束刷新和加载更多，内容回到原位
     */
    public void stopRefreshAndLoadMore() {
        mRefreshing = false;
        mLoadingMore = false;
        mDragging = false;
        animateOffsetTo(0);
    }

    private void startRefresh() {
        mRefreshing = true;
        animateOffsetTo(mIndicatorHeight);
        if (mListener != null) {
            mListener.onRefresh(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || mContentView == null || mRefreshing || mLoadingMore) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                checkStartDrag(ev.getY());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || mContentView == null || mRefreshing || mLoadingMore) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached when no child takes the touch; keep the gesture to detect a drag.
                mDownY = event.getY();
                mDragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    checkStartDrag(event.getY());
                }
                if (mDragging) {
                    float dy = (event.getY() - mDownY) * DRAG_RATE;
                    setOffset(mPullDown ? Math.max(dy, 0) : Math.min(dy, 0));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    if (mPullDown && mOffset >= mIndicatorHeight) {
                        startRefresh();
                    } else if (!mPullDown && -mOffset >= mIndicatorHeight) {
                        startLoadMore(true);
                    } else {
                        animateOffsetTo(0);
                    }
                }
                return true;
            default:
                return true;
        }
    }

    /**
     * A drag starts once the finger has moved past the touch slop in a direction the content can
     * no longer scroll; upwards only while load-more is on.
     */
    private void checkStartDrag(float y) {
        float dy = y - mDownY;
        if (dy > mTouchSlop && !mContentView.canScrollVertically(-1)) {
            mPullDown = true;
            mDragging = true;
        } else if (dy < -mTouchSlop && mCanLoadMore && !mContentView.canScrollVertically(1)) {
            mPullDown = false;
            mDragging = true;
        }
        if (mDragging) {
            // Measured from here on, so the offset does not jump by the slop.
            mDownY = y;
            if (mAnimator != null) {
                mAnimator.cancel();
            }
        }
    }

    private void animateOffsetTo(float target) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        if (mContentView == null || mOffset == target) {
            return;
        }
        mAnimator = ValueAnimator.ofFloat(mOffset, target);
        mAnimator.setDuration(ANIMATION_DURATION);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setOffset((Float) animation.getAnimatedValue());
            }
        });
        mAnimator.start();
    }

    private void setOffset(float offset) {
        mOffset = offset;
        mContentView.setTranslationY(offset);
        mHeaderView.setVisibility(offset > 0 ? VISIBLE : INVISIBLE);
        mFooterView.setVisibility(offset < 0 ? VISIBLE : INVISIBLE);
    }

    public interface IOnRefreshLoadMoreListener {
        void onRefresh(RefreshLayout refreshLayout);

        void onLoadMore(RefreshLayout refreshLayout);
    }
}

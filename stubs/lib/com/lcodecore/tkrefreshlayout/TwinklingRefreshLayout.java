// Stand-in for TwinklingRefreshLayout (com.lcodecore.tkrefreshlayout): a layout around one scrolling view with
// pull-down to refresh and pull-up to load more.
package com.lcodecore.tkrefreshlayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Holds the content view given in XML. Pulling down while the content is at its top shows the
 * header; released past headHeight it refreshes (onRefresh) until finishRefreshing. Pulling up
 * at the content's end does the same with the bottom view, onLoadMore and finishLoadmore.
 */
public class TwinklingRefreshLayout extends FrameLayout {

    private static final int STATE_IDLE = 0;
    private static final int STATE_PULL_DOWN = 1;
    private static final int STATE_PULL_UP = 2;
    private static final int STATE_REFRESHING = 3;
    private static final int STATE_LOADING = 4;

    private final float mHeadHeight;
    private final float mMaxHeadHeight;
    private final float mBottomHeight;
    private final float mMaxBottomHeight;
    private final int mTouchSlop;

    private final FrameLayout mHeadLayout;
    private final FrameLayout mBottomLayout;
    private View mChildView;
    private IHeaderView mHeaderView;
    private IBottomView mBottomView;
    private RefreshListenerAdapter mRefreshListener;

    private boolean mEnableRefresh = true;
    private boolean mEnableLoadmore = true;
    private int mState = STATE_IDLE;
    private float mDownY;
    // Distance the content is moved: down for the header (> 0), up for the bottom view (< 0).
    private float mOffset;
    private ValueAnimator mAnimator;

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Here the heights are fixed at 60, 120, 50 and 100 dp and attrs goes only to FrameLayout,
        // unlike TwinklingRefreshLayout, which reads these heights and the enable switches from
        // its own XML attributes such as tr_head_height.
        mHeadHeight = dp(60);
        mMaxHeadHeight = dp(120);
        mBottomHeight = dp(50);
        mMaxBottomHeight = dp(100);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeadLayout = new FrameLayout(context);
        mBottomLayout = new FrameLayout(context);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mChildView = getChildAt(0);
        addView(mHeadLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, Gravity.TOP));
        addView(mBottomLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, Gravity.BOTTOM));
    }

    public void setHeaderView(IHeaderView headerView) {
        mHeaderView = headerView;
        mHeadLayout.removeAllViews();
        mHeadLayout.addView(headerView.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, (int) mHeadHeight, Gravity.BOTTOM));
    }

    public void setBottomView(IBottomView bottomView) {
        mBottomView = bottomView;
        mBottomLayout.removeAllViews();
        mBottomLayout.addView(bottomView.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, (int) mBottomHeight, Gravity.TOP));
    }

    public void setOnRefreshListener(RefreshListenerAdapter refreshListener) {
        mRefreshListener = refreshListener;
    }

    public void setEnableRefresh(boolean enableRefresh) {
        mEnableRefresh = enableRefresh;
    }

    public void setEnableLoadmore(boolean enableLoadmore) {
        mEnableLoadmore = enableLoadmore;
    }

    /**
     * Ends a refresh: the header finishes, then slides away.
     */
    public void finishRefreshing() {
        if (mState != STATE_REFRESHING) {
            return;
        }
        if (mHeaderView == null) {
            closeHeader();
            return;
        }
        mHeaderView.onFinish(new OnAnimEndListener() {
            @Override
            public void onAnimEnd() {
                closeHeader();
            }
        });
    }

    private void closeHeader() {
        animateOffsetTo(0, new Runnable() {
            @Override
            public void run() {
                mState = STATE_IDLE;
                if (mHeaderView != null) {
                    mHeaderView.reset();
                }
            }
        });
    }

    /**
     * Ends a load-more: the bottom view finishes and slides away.
     */
    public void finishLoadmore() {
        if (mState != STATE_LOADING) {
            return;
        }
        if (mBottomView != null) {
            mBottomView.onFinish();
        }
        animateOffsetTo(0, new Runnable() {
            @Override
            public void run() {
                mState = STATE_IDLE;
                if (mBottomView != null) {
                    mBottomView.reset();
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mChildView == null || mState != STATE_IDLE) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                if (dy > mTouchSlop && mEnableRefresh && !mChildView.canScrollVertically(-1)) {
                    mState = STATE_PULL_DOWN;
                    mDownY = ev.getY();
                    return true;
                }
                if (dy < -mTouchSlop && mEnableLoadmore && !mChildView.canScrollVertically(1)) {
                    mState = STATE_PULL_UP;
                    mDownY = ev.getY();
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mState != STATE_PULL_DOWN && mState != STATE_PULL_UP) {
            return super.onTouchEvent(event);
        }
        // Half the finger's travel, up to the maximum height.
        float dy = (event.getY() - mDownY) / 2;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (mState == STATE_PULL_DOWN) {
                    setOffset(Math.max(0, Math.min(dy, mMaxHeadHeight)));
                    if (mHeaderView != null) {
                        mHeaderView.onPullingDown(mOffset / mHeadHeight, mMaxHeadHeight, mHeadHeight);
                    }
                } else {
                    setOffset(Math.min(0, Math.max(dy, -mMaxBottomHeight)));
                    if (mBottomView != null) {
                        mBottomView.onPullingUp(-mOffset / mBottomHeight, mMaxBottomHeight, mBottomHeight);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mState == STATE_PULL_DOWN) {
                    releaseHeader();
                } else {
                    releaseBottom();
                }
                return true;
        }
        return true;
    }

    private void releaseHeader() {
        if (mOffset >= mHeadHeight) {
            mState = STATE_REFRESHING;
            animateOffsetTo(mHeadHeight, null);
            if (mHeaderView != null) {
                mHeaderView.startAnim(mMaxHeadHeight, mHeadHeight);
            }
            if (mRefreshListener != null) {
                mRefreshListener.onRefresh(this);
            }
        } else {
            animateOffsetTo(0, new Runnable() {
                @Override
                public void run() {
                    mState = STATE_IDLE;
                }
            });
        }
    }

    private void releaseBottom() {
        if (-mOffset >= mBottomHeight) {
            mState = STATE_LOADING;
            animateOffsetTo(-mBottomHeight, null);
            if (mBottomView != null) {
                mBottomView.startAnim(mMaxBottomHeight, mBottomHeight);
            }
            if (mRefreshListener != null) {
                mRefreshListener.onLoadMore(this);
            }
        } else {
            animateOffsetTo(0, new Runnable() {
                @Override
                public void run() {
                    mState = STATE_IDLE;
                }
            });
        }
    }

    private void animateOffsetTo(float target, final Runnable end) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        final boolean releasing = mState == STATE_PULL_DOWN;
        mAnimator = ValueAnimator.ofFloat(mOffset, target);
        mAnimator.setDuration(200);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setOffset((Float) animation.getAnimatedValue());
                if (releasing && mHeaderView != null) {
                    mHeaderView.onPullReleasing(mOffset / mHeadHeight, mMaxHeadHeight, mHeadHeight);
                }
            }
        });
        mAnimator.addListener(new android.animation.AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(android.animation.Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (!cancelled && end != null) {
                    end.run();
                }
            }
        });
        mAnimator.start();
    }

    private void setOffset(float offset) {
        mOffset = offset;
        if (mChildView != null) {
            mChildView.setTranslationY(offset);
        }
        setLayoutHeight(mHeadLayout, offset > 0 ? (int) offset : 0);
        setLayoutHeight(mBottomLayout, offset < 0 ? (int) -offset : 0);
    }

    private static void setLayoutHeight(View view, int height) {
        LayoutParams params = (LayoutParams) view.getLayoutParams();
        if (params != null && params.height != height) {
            params.height = height;
            view.setLayoutParams(params);
        }
    }
}

// Stand-in for RollingTextView (com.yy.mobile.rollingtextview): which way the characters roll.
package com.yy.mobile.rollingtextview.strategy;

public enum Direction {
    /**
     * Characters move up: the next one comes in from below.
     */
    SCROLL_UP,
    /**
     * Characters move down: the next one comes in from above.
     */
    SCROLL_DOWN
}

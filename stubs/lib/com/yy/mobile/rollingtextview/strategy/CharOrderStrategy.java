// Stand-in for RollingTextView (com.yy.mobile.rollingtextview): how one character position rolls from its old
// character to its new one.
package com.yy.mobile.rollingtextview.strategy;

import java.util.List;

public interface CharOrderStrategy {

    /**
     * Stands for no character, where the old or new text is shorter.
     */
    char EMPTY = '\0';

    /**
     * The characters shown one after the other, from sourceChar to targetChar, both included.
     * charOrders are the orders added with addCharOrder.
     */
    List<Character> findCharOrder(char sourceChar, char targetChar, List<String> charOrders);

    Direction getDirection();
}

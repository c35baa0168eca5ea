// Stand-in for RollingTextView (com.yy.mobile.rollingtextview): the available roll strategies.
package com.yy.mobile.rollingtextview.strategy;

import java.util.ArrayList;
import java.util.List;

public class Strategy {

    private Strategy() {
    }

    /**
     * Every position rolls forward through a char order that holds both characters, wrapping at
     * its end, and all roll in direction. For example with "0123456789", 8 to 1 passes 9 and 0.
     * No character counts as coming before the order's first and after its last. Characters in
     * no common order change in one step.
     */
    public static CharOrderStrategy SameDirectionAnimation(final Direction direction) {
        return new CharOrderStrategy() {
            @Override
            public List<Character> findCharOrder(char sourceChar, char targetChar, List<String> charOrders) {
                List<Character> chars = new ArrayList<>();
                chars.add(sourceChar);
                if (sourceChar == targetChar) {
                    return chars;
                }
                for (String order : charOrders) {
                    int source = order.indexOf(sourceChar);
                    int target = order.indexOf(targetChar);
                    if ((source < 0 && sourceChar != EMPTY) || (target < 0 && targetChar != EMPTY)) {
                        continue;
                    }
                    if (target < 0) {
                        // To no character: on to the order's last, then it leaves.
                        for (int i = source + 1; i < order.length(); i++) {
                            chars.add(order.charAt(i));
                        }
                    } else {
                        // From no character the roll starts at the order's first.
                        for (int i = source < 0 ? 0 : (source + 1) % order.length(); i != target; i = (i + 1) % order.length()) {
                            chars.add(order.charAt(i));
                        }
                    }
                    chars.add(targetChar);
                    return chars;
                }
                chars.add(targetChar);
                return chars;
            }

            @Override
            public Direction getDirection() {
                return direction;
            }
        };
    }
}

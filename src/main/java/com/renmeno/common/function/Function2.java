/*
 * Generic single-method callback that takes two arguments and returns a result.
 */
package com.renmeno.common.function;

public interface Function2<P1, P2, R> {
    R invoke(P1 p1,P2 p2);
}

/*
 * Generic single-method callback that takes three arguments and returns a result.
 */
package com.renmeno.common.function;

public interface Function3<P1, P2, P3, R> {
    R invoke(P1 p1, P2 p2, P3 p3);
}

/*
 * Generic single-method callback that takes one argument and returns a result.
 */
package com.renmeno.common.function;

public interface Function1<P1, R> {
    R invoke(P1 p1);
}

/*
 * Runtime-retained method annotation holding one required string value, readable through
 * reflection.
 */
package com.jaltatro.db.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Delete
{
    String value();
}

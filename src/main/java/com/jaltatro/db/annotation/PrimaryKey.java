/*
 * Runtime field annotation with two boolean flags, autoIncrement and useGeneratedKeys, both false
 * unless set.
 */
package com.jaltatro.db.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey
{
    boolean autoIncrement() default false;

    boolean useGeneratedKeys() default false;
}

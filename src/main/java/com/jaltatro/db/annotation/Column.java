package com.jaltatro.db.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a field stored as a column. A blank name falls back to the field name. unionUnique
 * columns of a table are unique together, as one UNIQUE constraint.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Column
{
    String name() default "";

    boolean unique() default false;

    boolean unionUnique() default false;

    boolean notNull() default false;
}

/*
 * Holds one primary-key column of a parsed entity table, fixed at construction. SqlUtil reads the
 * column name, field type and auto-increment flag to build statements, and convertIdValue turns a
 * row id into a value of the key field's type.
 */
package com.jaltatro.db.bean;

/**
 * One primary-key column.
 */
public class PrimaryKeyColumnInfoBean
{
    private final String columnName;

    private final String fieldName;

    private final Class<?> fieldType;

    private final boolean autoIncrement;

    /**
     * Kept as given and returned by isUseGeneratedKeys; nothing in this class reads it.
     */
    private final boolean useGeneratedKeys;

    public PrimaryKeyColumnInfoBean(String columnName, String fieldName, Class<?> fieldType, boolean autoIncrement, boolean useGeneratedKeys)
    {
        this.columnName = columnName;
        this.fieldName = fieldName;
        this.fieldType = fieldType;
        this.autoIncrement = autoIncrement;
        this.useGeneratedKeys = useGeneratedKeys;
    }

    public String getColumnName()
    {
        return columnName;
    }

    public String getFieldName()
    {
        return fieldName;
    }

    public Class<?> getFieldType()
    {
        return fieldType;
    }

    public boolean isAutoIncrement()
    {
        return autoIncrement;
    }

    public boolean isUseGeneratedKeys()
    {
        return useGeneratedKeys;
    }

    /**
     * The row id of an insert, as a value the key field can take: Integer for int fields, Long
     * otherwise.
     */
    public Object convertIdValue(long id)
    {
        // An id of 42 becomes Integer 42 for int and Integer fields; a long key field gets Long
        // 42.
        if (fieldType == Integer.TYPE || fieldType == Integer.class)
        {
            return (int) id;
        }
        return id;
    }
}

package com.jaltatro.db.bean;

/**
 * One column that is not part of the primary key.
 */
public class ColumnInfoBean
{
    private final String columnName;

    private final Class<?> fieldType;

    private final boolean unique;

    private final boolean unionUnique;

    private final boolean notNull;

    /**
     * fieldName is not kept: values are read and written by column name.
     */
    public ColumnInfoBean(String columnName, String fieldName, Class<?> fieldType, boolean unique, boolean unionUnique, boolean notNull)
    {
        this.columnName = columnName;
        this.fieldType = fieldType;
        this.unique = unique;
        this.unionUnique = unionUnique;
        this.notNull = notNull;
    }

    public String getColumnName()
    {
        return columnName;
    }

    public Class<?> getFieldType()
    {
        return fieldType;
    }

    public boolean isUnique()
    {
        return unique;
    }

    public boolean isUnionUnique()
    {
        return unionUnique;
    }

    public boolean isNotNull()
    {
        return notNull;
    }
}

package com.jaltatro.db.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A table parsed from an entity class: its name, its other columns and its primary-key columns.
 */
public class TableInfoBean
{
    private String tableName;

    private final List<ColumnInfoBean> columnInfoBeanList = new ArrayList<>();

    private final List<PrimaryKeyColumnInfoBean> primaryKeyColumnInfoBeanList = new ArrayList<>();

    public String getTableName()
    {
        return tableName;
    }

    public void setTableName(String tableName)
    {
        this.tableName = tableName;
    }

    public List<ColumnInfoBean> getColumnInfoBeanList()
    {
        return columnInfoBeanList;
    }

    public List<PrimaryKeyColumnInfoBean> getPrimaryKeyColumnInfoBeanList()
    {
        return primaryKeyColumnInfoBeanList;
    }
}

/*
 * Turns a TableInfoBean into SQL text for creating, dropping, inserting, updating, deleting and
 * selecting rows. Only table and column names are written into the text; each value is a
 * #{columnName} placeholder. The by-id statements share one WHERE clause built from the
 * primary-key columns, and the CREATE statement maps each field type to a SQLite storage class.
 */
package com.jaltatro.db.util;

import com.jaltatro.db.bean.ColumnInfoBean;
import com.jaltatro.db.bean.PrimaryKeyColumnInfoBean;
import com.jaltatro.db.bean.TableInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the preset SQL of a table. Values appear only as #{columnName} placeholders, which
 * DatabaseHelper fills from the entity (@ObjParam) or from @Param names; the by-id statements name
 * each key by its column, so a single key column "id" is passed as @Param("id").
 */
public class SqlUtil
{
    private SqlUtil()
    {
    }

    /**
     * For table user with auto-increment key id and columns name and age, this yields INSERT INTO
     * user (name, age) VALUES (#{name}, #{age}); key columns that are not auto-increment come
     * first.
     */
    public static String getInsertSql(TableInfoBean tableInfoBean)
    {
        // Auto-increment keys are left out, so SQLite assigns them.
        List<String> columnNames = new ArrayList<>();
        for (PrimaryKeyColumnInfoBean bean : tableInfoBean.getPrimaryKeyColumnInfoBeanList())
        {
            if (!bean.isAutoIncrement())
            {
                columnNames.add(bean.getColumnName());
            }
        }
        for (ColumnInfoBean bean : tableInfoBean.getColumnInfoBeanList())
        {
            columnNames.add(bean.getColumnName());
        }
        StringBuilder columns = new StringBuilder();
        StringBuilder values = new StringBuilder();
        for (String columnName : columnNames)
        {
            // The check is made on columns alone, so the two builders always gain their separators
            // together and stay aligned column for column.
            if (columns.length() > 0)
            {
                columns.append(", ");
                values.append(", ");
            }
            columns.append(columnName);
            values.append("#{").append(columnName).append("}");
        }
        return "INSERT INTO " + tableInfoBean.getTableName() + " (" + columns + ") VALUES (" + values + ")";
    }

    public static String getDeleteByIdSql(TableInfoBean tableInfoBean)
    {
        return "DELETE FROM " + tableInfoBean.getTableName() + getWhereById(tableInfoBean);
    }

    /**
     * Only non-key columns go in SET; the keys appear in WHERE, so a row is matched by its key and
     * the key itself is not changed.
     */
    public static String getUpdateByIdSql(TableInfoBean tableInfoBean)
    {
        StringBuilder set = new StringBuilder();
        for (ColumnInfoBean bean : tableInfoBean.getColumnInfoBeanList())
        {
            if (set.length() > 0)
            {
                set.append(", ");
            }
            set.append(bean.getColumnName()).append(" = #{").append(bean.getColumnName()).append("}");
        }
        return "UPDATE " + tableInfoBean.getTableName() + " SET " + set + getWhereById(tableInfoBean);
    }

    public static String getSelectByIdSql(TableInfoBean tableInfoBean)
    {
        return "SELECT * FROM " + tableInfoBean.getTableName() + getWhereById(tableInfoBean);
    }

    /**
     * No WHERE clause: every row of the table is returned.
     */
    public static String getSelectListSql(TableInfoBean tableInfoBean)
    {
        return "SELECT * FROM " + tableInfoBean.getTableName();
    }

    /**
     * Yields the text 'true' or 'false', which is how DatabaseHelper reads a boolean.
     */
    public static String getExistsByIdSql(TableInfoBean tableInfoBean)
    {
        return "SELECT CASE WHEN EXISTS (SELECT 1 FROM " + tableInfoBean.getTableName() + getWhereById(tableInfoBean)
                + ") THEN 'true' ELSE 'false' END";
    }

    /**
     * With keys a and b and a unionUnique column c, this yields CREATE TABLE IF NOT EXISTS t (a
     * INTEGER, b TEXT, c TEXT, PRIMARY KEY (a, b), UNIQUE (c)).
     */
    public static String getCreateTableSql(TableInfoBean tableInfoBean)
    {
        List<PrimaryKeyColumnInfoBean> keyList = tableInfoBean.getPrimaryKeyColumnInfoBeanList();
        List<String> definitions = new ArrayList<>();
        for (PrimaryKeyColumnInfoBean bean : keyList)
        {
            // With more than one key, each key column carries only its type and autoIncrement is
            // ignored; the key becomes one table-level PRIMARY KEY clause added after the other
            // columns.
            if (keyList.size() > 1)
            {
                definitions.add(bean.getColumnName() + " " + getColumnType(bean.getFieldType()));
            }
            else if (bean.isAutoIncrement())
            {
                // SQLite allows AUTOINCREMENT only on a single INTEGER PRIMARY KEY.
                definitions.add(bean.getColumnName() + " INTEGER PRIMARY KEY AUTOINCREMENT");
            }
            else
            {
                definitions.add(bean.getColumnName() + " " + getColumnType(bean.getFieldType()) + " PRIMARY KEY");
            }
        }
        StringBuilder unionUnique = new StringBuilder();
        for (ColumnInfoBean bean : tableInfoBean.getColumnInfoBeanList())
        {
            // notNull and unique apply to this column on its own, separate from the shared
            // unionUnique group.
            definitions.add(bean.getColumnName() + " " + getColumnType(bean.getFieldType())
                    + (bean.isNotNull() ? " NOT NULL" : "") + (bean.isUnique() ? " UNIQUE" : ""));
            if (bean.isUnionUnique())
            {
                unionUnique.append(unionUnique.length() > 0 ? ", " : "").append(bean.getColumnName());
            }
        }
        // Table constraints are added after all column definitions, as SQLite requires.
        if (keyList.size() > 1)
        {
            StringBuilder keys = new StringBuilder();
            for (PrimaryKeyColumnInfoBean bean : keyList)
            {
                keys.append(keys.length() > 0 ? ", " : "").append(bean.getColumnName());
            }
            definitions.add("PRIMARY KEY (" + keys + ")");
        }
        // Without any unionUnique column no UNIQUE clause is added.
        if (unionUnique.length() > 0)
        {
            definitions.add("UNIQUE (" + unionUnique + ")");
        }
        // IF NOT EXISTS turns the statement into a no-op for an existing table, so a changed
        // schema is not applied to it.
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(tableInfoBean.getTableName()).append(" (");
        for (int i = 0; i < definitions.size(); i++)
        {
            sql.append(i > 0 ? ", " : "").append(definitions.get(i));
        }
        return sql.append(")").toString();
    }

    public static String getDropTableSql(TableInfoBean tableInfoBean)
    {
        return "DROP TABLE IF EXISTS " + tableInfoBean.getTableName();
    }

    /**
     * Keys a and b give " WHERE a = #{a} AND b = #{b}"; the leading space lets callers append it
     * right after the table name.
     */
    private static String getWhereById(TableInfoBean tableInfoBean)
    {
        StringBuilder where = new StringBuilder(" WHERE ");
        List<PrimaryKeyColumnInfoBean> keyList = tableInfoBean.getPrimaryKeyColumnInfoBeanList();
        for (int i = 0; i < keyList.size(); i++)
        {
            String columnName = keyList.get(i).getColumnName();
            where.append(i > 0 ? " AND " : "").append(columnName).append(" = #{").append(columnName).append("}");
        }
        return where.toString();
    }

    /**
     * Storage class for the field types DatabaseHelper reads back: whole numbers as INTEGER,
     * float and double as REAL, byte arrays as BLOB; String, Boolean (stored as "true"/"false")
     * and enums as TEXT.
     */
    private static String getColumnType(Class<?> fieldType)
    {
        // Any type not listed below, such as short, char or String, falls through to TEXT.
        if (fieldType == Integer.TYPE || fieldType == Integer.class || fieldType == Long.TYPE || fieldType == Long.class)
        {
            return "INTEGER";
        }
        if (fieldType == Float.TYPE || fieldType == Float.class || fieldType == Double.TYPE || fieldType == Double.class)
        {
            return "REAL";
        }
        if (fieldType == byte[].class || fieldType == Byte[].class)
        {
            return "BLOB";
        }
        return "TEXT";
    }
}

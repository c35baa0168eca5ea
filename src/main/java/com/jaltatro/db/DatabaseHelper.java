/*
 * Builds an annotation-driven data access layer over Android SQLite. The constructor reads @Table,
 * @Column and @PrimaryKey on each entity class into a table description, derives preset SQL
 * strings per class, and opens a writable database; on first creation it runs one CREATE TABLE per
 * entity and then the subclass's create hook. getDao returns a dynamic proxy for a DAO interface.
 * Each call takes SQL from the method's Insert, Delete, Update or Select annotation, swaps a
 * preset token such as ${insert} for the generated text, and gathers named values. It then either
 * binds those values into a compiled statement or writes them into a query, and maps query rows
 * back to scalars, lists or entity objects by matching cursor column names to field column names.
 */
package com.jaltatro.db;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.jaltatro.db.annotation.Column;
import com.jaltatro.db.annotation.Delete;
import com.jaltatro.db.annotation.Insert;
import com.jaltatro.db.annotation.ObjParam;
import com.jaltatro.db.annotation.Param;
import com.jaltatro.db.annotation.PrimaryKey;
import com.jaltatro.db.annotation.Select;
import com.jaltatro.db.annotation.Table;
import com.jaltatro.db.annotation.Update;
import com.jaltatro.db.bean.ColumnInfoBean;
import com.jaltatro.db.bean.PrimaryKeyColumnInfoBean;
import com.jaltatro.db.bean.TableInfoBean;
import com.jaltatro.db.util.SqlUtil;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Subclasses supply create and upgrade. Every DAO proxy and transaction method shares the one
 * connection that the constructor opens.
 */
@SuppressWarnings("WeakerAccess")
public abstract class DatabaseHelper {
    private static final String TAG = DatabaseHelper.class.getSimpleName();
    /**
     * When true, each statement is logged at info level before and after placeholder substitution,
     * together with its value map. It is read from a boolean resource in the constructor.
     */
    boolean mShowSql = false;
    /**
     * Maps each registered entity class to its parsed table description. It is read by onCreate
     * and by the Insert branch, which looks it up with the DAO's type argument, so the lookup
     * matches only when that argument is the entity Class itself.
     */
    private final Map<Class<?>, TableInfoBean> mTableInfoBeanMap = new HashMap<>();
    /**
     * Maps each entity class to a token table, for example "${selectById}" to generated SQL.
     * getSql swaps in the generated SQL only when an annotation's value equals a token exactly.
     */
    private final Map<Class<?>, Map<String, String>> mPresetSqlMap = new HashMap<>();
    private SQLiteDatabase mSqLiteDatabase;

    public DatabaseHelper(Context context, String name, int version, Class<?>... tableClasses) {
        mShowSql = context.getResources().getBoolean(R.bool.showSql);
        for (Class<?> tableClass : tableClasses) {
            mTableInfoBeanMap.put(tableClass, parseTableInfo(tableClass));
        }
        for (Map.Entry<Class<?>, TableInfoBean> entry : mTableInfoBeanMap.entrySet()) {
            HashMap<String, String> map = new HashMap<>();
            map.put("${insert}", SqlUtil.getInsertSql(entry.getValue()));
            map.put("${deleteById}", SqlUtil.getDeleteByIdSql(entry.getValue()));
            map.put("${updateById}", SqlUtil.getUpdateByIdSql(entry.getValue()));
            map.put("${selectById}", SqlUtil.getSelectByIdSql(entry.getValue()));
            map.put("${selectList}", SqlUtil.getSelectListSql(entry.getValue()));
            map.put("${existsById}", SqlUtil.getExistsByIdSql(entry.getValue()));
            // The createTable and dropTable tokens let a DAO method run those statements for its
            // own entity.
            map.put("${createTable}", SqlUtil.getCreateTableSql(entry.getValue()));
            map.put("${dropTable}", SqlUtil.getDropTableSql(entry.getValue()));
            mPresetSqlMap.put(entry.getKey(), map);
        }
        // Only the database returned by getWritableDatabase is kept, not the helper object. That
        // call creates the file or checks its stored version, so construction does disk I/O and
        // may run onCreate or onUpgrade before it returns.
        mSqLiteDatabase = new SQLiteOpenHelper(context, name, null, version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // The tables come from a HashMap, so they are created in no fixed order. The
                // subclass hook runs after every table exists, so it can insert seed rows.
                for (TableInfoBean bean : mTableInfoBeanMap.values()) {
                    String sql = SqlUtil.getCreateTableSql(bean);
                    if (mShowSql) {
                        Log.i(TAG, sql);
                    }
                    db.execSQL(sql);
                }
                DatabaseHelper.this.create(db);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                // Version changes are left entirely to the subclass; no table is dropped or
                // recreated here.
                DatabaseHelper.this.upgrade(db, oldVersion, newVersion);
            }
        }.getWritableDatabase();
    }

    private TableInfoBean parseTableInfo(Class<?> entityClass) {
        TableInfoBean tableInfoBean = new TableInfoBean();
        Table table = entityClass.getAnnotation(Table.class);
        tableInfoBean.setTableName(getTableName(entityClass, table));

        for (Field field : entityClass.getDeclaredFields()) {
            Column column = field.getAnnotation(Column.class);
            if (column != null) {
                PrimaryKey primaryKey = field.getAnnotation(PrimaryKey.class);
                if (primaryKey == null) {
                    tableInfoBean.getColumnInfoBeanList().add(new ColumnInfoBean(getColumnName(field, column), field.getName(), field.getType(), column.unique(),
                            column.unionUnique(), column.notNull()));
                } else {
                    tableInfoBean.getPrimaryKeyColumnInfoBeanList().add(new PrimaryKeyColumnInfoBean(getColumnName(field, column), field.getName(),
                            field.getType(), primaryKey.autoIncrement(), primaryKey.useGeneratedKeys()));
                }
            }
        }
        // Several key columns are accepted, which allows composite keys, but a table with none is
        // rejected.
        if (tableInfoBean.getPrimaryKeyColumnInfoBeanList().size() == 0) {
            throw new RuntimeException("class:" + entityClass.getName() + " must assign primary key");
        }
        return tableInfoBean;
    }

    /**
     * A blank name falls back to the simple class name. A non-blank name is used untrimmed, so "
     * " gives the class name while " user " stays " user ".
     */
    private String getTableName(Class<?> entityClass, Table table) {
        if (table == null) {
            throw new IllegalArgumentException("类 " + entityClass.getName() + " 没有使用 Table 注解修饰");
        }
        String name = table.name();
        return "".equals(name.trim()) ? entityClass.getSimpleName() : name;
    }

    private String getColumnName(Field field, Column column) {
        String name = column.name();
        return TextUtils.isEmpty(name.trim()) ? field.getName() : name;
    }

    private Map<String, Object> getParamMap(Method method, Object[] args) throws Exception {
        Map<String, Object> paramMap = new HashMap<>();
        if (isObjParam(method)) {
            // A null object argument fails here with a NullPointerException before any SQL runs.
            Object obj = args[0];
            Class<?> objClass = obj.getClass();
            while (objClass != null) {
                for (Field field : objClass.getDeclaredFields()) {
                    Column column = field.getAnnotation(Column.class);
                    if (column != null) {
                        if (!field.isAccessible()) {
                            field.setAccessible(true);
                        }
                        paramMap.put(getColumnName(field, column), field.get(obj));
                    }
                }
                objClass = objClass.getSuperclass();
            }
        } else {
            // For a method with no parameters, the proxy passes null args, but annotations has
            // length 0, so args is never indexed and the map stays empty.
            Annotation[][] annotations = method.getParameterAnnotations();
            for (int i = 0; i < annotations.length; i++) {
                Annotation[] annotation = annotations[i];

                boolean ok = false;
                for (Annotation a : annotation) {
                    if (a instanceof Param) {
                        paramMap.put(((Param) a).value(), args[i]);
                        ok = true;
                    }
                }
                // One unannotated parameter aborts the whole call before any statement is
                // compiled.
                if (!ok) {
                    throw new Exception("The param must be have Param Annotation");
                }
            }
        }
        return paramMap;
    }

    private boolean isObjParam(Method method) {
        Annotation[][] parameterAnnotations = method.getParameterAnnotations();
        return parameterAnnotations.length == 1 && parameterAnnotations[0].length == 1 && parameterAnnotations[0][0] instanceof ObjParam;
    }

    /**
     * Used only for Select, because rawQuery receives an empty argument array, so the values must
     * be written into the SQL text. Placeholders are #{name} with ASCII letters and digits only,
     * so a name containing an underscore is left as literal text. For example, "where name =
     * #{name} and age > #{age}" with {name: "O'Neil", age: 30} becomes "where name = 'O''Neil' and
     * age > 30". A missing or null value becomes the bare word null.
     */
    private String formatQuerySql(String tag, String sql, Map<String, Object> paramMap) {
        if (mShowSql) {
            Log.i(tag, "before--->" + sql);
        }
        String regex = "#\\{([a-z]|[A-Z]|[0-9])+\\}";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(sql);
        StringBuffer buffer = new StringBuffer();
        while (matcher.find()) {
            String key = sql.substring(matcher.start(), matcher.end());

            Object object = paramMap.get(key.replace("#{", "").replace("}", ""));
            String value;
            if (object == null) {
                value = "null";
            } else {
                // Boxed numbers go in unquoted through their toString, so 1.5f becomes 1.5.
                if (object.getClass() == Integer.TYPE || object.getClass() == Integer.class || object.getClass() == Long.TYPE
                        || object.getClass() == Long.class || object.getClass() == Float.TYPE || object.getClass() == Float.class
                        || object.getClass() == Double.TYPE || object.getClass() == Double.class) {
                    value = "" + object;
                } else if (object.getClass().isEnum()) {
                    value = "'" + object.toString().replace("'", "''") + "'";
                } else if (object.getClass().isArray()
                        && (object.getClass().getComponentType() == Byte.TYPE || object.getClass().getComponentType() == Byte.class)) {
                    // A byte array becomes a quoted Base64 string, so the query compares against
                    // that text rather than a blob.
                    value = "'" + new String(Base64.encode((byte[]) object, Base64.NO_WRAP)) + "'";
                } else {
                    // Quotes inside the value are doubled so the literal cannot be broken out of
                    value = "'" + String.valueOf(object).replace("'", "''") + "'";
                }
            }

            // Each placeholder is replaced once, so substituted text is not scanned again.
            matcher.appendReplacement(buffer, Matcher.quoteReplacement(value));
        }
        // Copies whatever follows the last placeholder.
        matcher.appendTail(buffer);
        sql = buffer.toString();
        if (mShowSql) {
            Log.i(tag, "after--->" + sql);
            Log.i(tag, "values--->" + paramMap);
        }
        return sql;
    }

    /**
     * Used for Insert, Delete and Update. Placeholders become ? and their values are bound by
     * position instead of being written into the text. For example, "update User set name=#{name}
     * where id=#{id}" becomes "update User set name=? where id=?", with name bound at 1 and id at
     * 2. A key missing from the map is bound as NULL.
     */
    private SQLiteStatement formatSql(String tag, String sql, Map<String, Object> paramMap) {
        if (mShowSql) {
            Log.i(tag, "before--->" + sql);
        }
        String regex = "#\\{([a-z]|[A-Z]|[0-9])+\\}";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(sql);
        List<Object> params = new ArrayList<>();
        while (matcher.find()) {
            String key = sql.substring(matcher.start(), matcher.end());
            // String.replace changes the text the matcher was built on, which is why a new matcher
            // follows.
            sql = sql.replace(key, "?");

            params.add(paramMap.get(key.replace("#{", "").replace("}", "")));

            // The new matcher scans the rewritten string from its start; placeholders already
            // replaced are now ? and no longer match.
            matcher = pattern.matcher(sql);
        }
        if (mShowSql) {
            Log.i(tag, "after--->" + sql);
            Log.i(tag, "values--->" + paramMap);
        }
        SQLiteStatement statement = mSqLiteDatabase.compileStatement(sql);
        // SQLite bind indexes start at 1.
        int index = 1;
        // Integer and Long values go to bindLong, Float and Double to bindDouble, and byte arrays
        // to bindBlob. Anything else is bound as its toString, so a Boolean is stored as the text
        // "true" or "false" and an enum as its toString. getObj reads booleans back from that
        // text.
        for (Object param : params) {
            if (param == null) {
                statement.bindNull(index++);
            } else if (param.getClass() == Integer.TYPE || param.getClass() == Integer.class) {
                statement.bindLong(index++, (Integer) param);
            } else if (param.getClass() == Long.TYPE || param.getClass() == Long.class) {
                statement.bindLong(index++, (Long) param);
            } else if (param.getClass() == Float.TYPE || param.getClass() == Float.class) {
                statement.bindDouble(index++, (Float) param);
            } else if (param.getClass() == Double.TYPE || param.getClass() == Double.class) {
                statement.bindDouble(index++, (Double) param);
            } else if (param.getClass().isArray()
                    && (param.getClass().getComponentType() == Byte.TYPE || param.getClass().getComponentType() == Byte.class)) {
                statement.bindBlob(index++, (byte[]) param);
            } else {
                statement.bindString(index++, param.toString());
            }
        }
        return statement;
    }

    private Object getObj(String className, Cursor cursor) throws Exception {
        Class<?> entityClass = Class.forName(className);

        Object object = entityClass.newInstance();
        Class<?> entityClass1 = entityClass;
        Map<String, Field> fieldMap = new HashMap<>();
        while (entityClass1 != null) {
            for (Field field : entityClass1.getDeclaredFields()) {
                Column column = field.getAnnotation(Column.class);
                if (column == null) {
                    fieldMap.put(field.getName(), field);
                } else {
                    fieldMap.put(getColumnName(field, column), field);
                }
            }
            entityClass1 = entityClass1.getSuperclass();
        }
        String[] columnNames = cursor.getColumnNames();
        for (String columnName : columnNames) {
            Field field = fieldMap.get(columnName);
            if (field == null) {
                continue;
            }
            int index = cursor.getColumnIndex(columnName);
            if (cursor.getType(index) == Cursor.FIELD_TYPE_NULL) {
                continue;
            }

            if (!field.isAccessible()) {
                field.setAccessible(true);
            }
            Class<?> fieldType = field.getType();
            try {
                if (fieldType == Integer.TYPE || fieldType == Integer.class) {
                    field.set(object, cursor.getInt(index));
                } else if (fieldType == Long.TYPE || fieldType == Long.class) {
                    field.set(object, cursor.getLong(index));
                } else if (fieldType == Float.TYPE || fieldType == Float.class) {
                    field.set(object, cursor.getFloat(index));
                } else if (fieldType == Double.TYPE || fieldType == Double.class) {
                    field.set(object, cursor.getDouble(index));
                } else if (fieldType == Boolean.TYPE || fieldType == Boolean.class) {
                    // Reads the column as text, so only text equal to "true", ignoring case, gives
                    // true.
                    field.set(object, Boolean.valueOf(cursor.getString(index)));
                } else if (fieldType == String.class) {
                    field.set(object, cursor.getString(index));
                } else if (fieldType.isEnum()) {
                    //noinspection unchecked,rawtypes
                    field.set(object, Enum.valueOf((Class) fieldType, cursor.getString(index)));
                } else if (fieldType.isArray() && (fieldType.getComponentType() == Byte.TYPE || fieldType.getComponentType() == Byte.class)) {
                    field.set(object, cursor.getBlob(index));
                }
            } catch (IllegalAccessException ignored) {
            }
        }
        return object;
    }

    private String getSql(Type entityClass, Method method) {
        String sql = null;
        if (method.getAnnotation(Insert.class) != null) {
            sql = (method.getAnnotation(Insert.class)).value();
        } else if (method.getAnnotation(Delete.class) != null) {
            sql = method.getAnnotation(Delete.class).value();
        } else if (method.getAnnotation(Update.class) != null) {
            sql = method.getAnnotation(Update.class).value();
        } else if (method.getAnnotation(Select.class) != null) {
            sql = method.getAnnotation(Select.class).value();
        }
        Map<String, String> map = mPresetSqlMap.get(entityClass);
        if (map == null) {
            return sql;
        }
        return TextUtils.isEmpty(map.get(sql)) ? sql : map.get(sql);
    }

    /**
     * clazz must be an interface whose first generic superinterface is parameterized, such as
     * UserDao extends BaseDao<User>; its first type argument picks the table description and
     * presets. These checks run on every call rather than in getDao, and a failed check throws a
     * bare Exception. Calls to Object methods such as toString also go through invoke.
     */
    @SuppressWarnings({"ConstantConditions", "unchecked"})
    public <T> T getDao(final Class<T> clazz) {
        return (T) Proxy.newProxyInstance(clazz.getClassLoader(), new Class[]{clazz}, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                if (mSqLiteDatabase == null) {
                    return null;
                }
                Type[] interfaceTypes = clazz.getGenericInterfaces();
                if (interfaceTypes.length == 0) {
                    throw new Exception();
                }
                Type interfaceType = interfaceTypes[0];
                if (!(interfaceType instanceof ParameterizedType)) {
                    throw new Exception();
                }
                ParameterizedType parameterizedType = (ParameterizedType) interfaceType;
                Type[] actualTypeArguments = parameterizedType.getActualTypeArguments();
                if (actualTypeArguments.length == 0) {
                    throw new Exception();
                }
                // The SQL and the value map are resolved before dispatch, so a missing @Param
                // fails before anything is compiled.
                String sql = getSql(actualTypeArguments[0], method);
                Map<String, Object> params = getParamMap(method, args);
                Cursor cursor = null;
                try {
                    // Returns 1 on success and 0 on SQLException, as an Integer, so the DAO method
                    // must be declared int, Integer or Object; a long return type would fail the
                    // proxy's return check. When the call used @ObjParam and the table has exactly
                    // one key that is both autoIncrement and useGeneratedKeys, the new row id is
                    // written back into that object. For example, insert(user) with id unset and
                    // row id 42 sets user.id to convertIdValue(42).
                    if (method.getAnnotation(Insert.class) != null) {
                        try {
                            TableInfoBean tableInfoBean = mTableInfoBeanMap.get(actualTypeArguments[0]);
                            SQLiteStatement statement = formatSql(clazz.getSimpleName(), sql, params);
                            long id = statement.executeInsert();
                            List<PrimaryKeyColumnInfoBean> beanList = tableInfoBean.getPrimaryKeyColumnInfoBeanList();
                            if (isObjParam(method) && beanList.size() == 1 && beanList.get(0).isAutoIncrement() && beanList.get(0).isUseGeneratedKeys()) {
                                Object obj = args[0];
                                // The key field is looked up among the fields declared on the
                                // argument's own class.
                                Field field = obj.getClass().getDeclaredField(beanList.get(0).getFieldName());
                                if (!field.isAccessible()) {
                                    field.setAccessible(true);
                                }
                                field.set(obj, beanList.get(0).convertIdValue(id));
                            }
                            return 1;
                        } catch (SQLException e) {
                            return 0;
                        }
                    }
                    // Delete and Update return the number of rows changed, so 0 covers both no
                    // match and a failed statement. Only Delete prints the stack trace.
                    if (method.getAnnotation(Delete.class) != null) {
                        try {
                            SQLiteStatement statement = formatSql(clazz.getSimpleName(), sql, params);
                            return statement.executeUpdateDelete();
                        } catch (SQLException e) {
                            e.printStackTrace();
                            return 0;
                        }
                    }
                    if (method.getAnnotation(Update.class) != null) {
                        try {
                            SQLiteStatement statement = formatSql(clazz.getSimpleName(), sql, params);
                            return statement.executeUpdateDelete();
                        } catch (SQLException e) {
                            return 0;
                        }
                    }
                    // Dispatches on the declared generic return type. Scalar types read column 0
                    // of the first row, and no row or a NULL value gives 0, false or null. For
                    // example, "select count(*) from User" declared as int returns the count.
                    if (method.getAnnotation(Select.class) != null) {
                        try {
                            sql = formatQuerySql(clazz.getSimpleName(), sql, params);
                            cursor = mSqLiteDatabase.rawQuery(sql, new String[]{});
                            Type returnType = method.getGenericReturnType();
                            if (returnType == Integer.TYPE || returnType == Integer.class) {
                                return cursor.moveToNext() && cursor.getType(0) != Cursor.FIELD_TYPE_NULL ? cursor.getInt(0) : 0;
                            }
                            if (returnType == Long.TYPE || returnType == Long.class) {
                                return cursor.moveToNext() && cursor.getType(0) != Cursor.FIELD_TYPE_NULL ? cursor.getLong(0) : (long) 0;
                            }
                            if (returnType == Float.TYPE || returnType == Float.class) {
                                return cursor.moveToNext() && cursor.getType(0) != Cursor.FIELD_TYPE_NULL ? cursor.getFloat(0) : 0.0F;
                            }
                            if (returnType == Double.TYPE || returnType == Double.class) {
                                return cursor.moveToNext() && cursor.getType(0) != Cursor.FIELD_TYPE_NULL ? cursor.getDouble(0) : 0.0D;
                            }
                            if (returnType == Boolean.TYPE || returnType == Boolean.class) {
                                // An INTEGER value is true when nonzero, so 1 gives true; any
                                // other storage class is parsed as text.
                                return cursor.moveToNext() && cursor.getType(0) != Cursor.FIELD_TYPE_NULL ? (cursor.getType(0) == Cursor.FIELD_TYPE_INTEGER ? cursor.getLong(0) != 0 : Boolean.valueOf(cursor.getString(0))) : Boolean.FALSE;
                            }
                            if (returnType == String.class) {
                                return cursor.moveToNext() && cursor.getType(0) != Cursor.FIELD_TYPE_NULL ? cursor.getString(0) : null;
                            }
                            // For a parameterized return such as List<User>, each row becomes one
                            // element, and NULL scalar rows are skipped, so the list can be
                            // shorter than the row count. The result is always an ArrayList
                            // whatever collection type is declared. The element class name is the
                            // type's toString with the "class " prefix removed.
                            if (returnType instanceof ParameterizedType) {
                                if (((ParameterizedType) returnType).getActualTypeArguments().length == 0) {
                                    return new ArrayList<>();
                                }
                                String className;
                                // When the annotation value is a preset token, the entity class is
                                // used as the element type instead of the declared type argument.
                                if (mPresetSqlMap.get(actualTypeArguments[0]).get(method.getAnnotation(Select.class).value()) != null) {
                                    className = actualTypeArguments[0].toString().replace("class ", "");
                                } else {
                                    className = ((ParameterizedType) returnType).getActualTypeArguments()[0].toString().replace("class ", "");
                                }
                                List<Object> list = new ArrayList<>();
                                while (cursor.moveToNext()) {
                                    if (TextUtils.equals("java.lang.Integer", className)) {
                                        if (cursor.getType(0) != Cursor.FIELD_TYPE_NULL) {
                                            list.add(cursor.getInt(0));
                                        }
                                    } else if (TextUtils.equals("java.lang.Long", className)) {
                                        if (cursor.getType(0) != Cursor.FIELD_TYPE_NULL) {
                                            list.add(cursor.getLong(0));
                                        }
                                    } else if (TextUtils.equals("java.lang.Float", className)) {
                                        if (cursor.getType(0) != Cursor.FIELD_TYPE_NULL) {
                                            list.add(cursor.getFloat(0));
                                        }
                                    } else if (TextUtils.equals("java.lang.Double", className)) {
                                        if (cursor.getType(0) != Cursor.FIELD_TYPE_NULL) {
                                            list.add(cursor.getDouble(0));
                                        }
                                    } else if (TextUtils.equals("java.lang.Boolean", className)) {
                                        if (cursor.getType(0) != Cursor.FIELD_TYPE_NULL) {
                                            // Unlike the single Boolean path above, list elements
                                            // are parsed only as text.
                                            list.add(Boolean.valueOf(cursor.getString(0)));
                                        }
                                    } else if (TextUtils.equals("java.lang.String", className)) {
                                        if (cursor.getType(0) != Cursor.FIELD_TYPE_NULL) {
                                            list.add(cursor.getString(0));
                                        }
                                    } else {
                                        // Any other element type is built by getObj, one object
                                        // per row.
                                        Object object = getObj(className, cursor);
                                        if (object != null) {
                                            list.add(object);
                                        }
                                    }
                                }
                                return list;
                            }
                            // A plain object return type gets an object built from the first row,
                            // or null when there are no rows; any further rows are ignored.
                            String className;
                            if (mPresetSqlMap.get(actualTypeArguments[0]).get(method.getAnnotation(Select.class).value()) != null) {
                                className = actualTypeArguments[0].toString().replace("class ", "");
                            } else {
                                className = returnType.toString().replace("class ", "");
                            }
                            return cursor.moveToNext() ? getObj(className, cursor) : null;
                        } catch (SQLException e) {
                            return null;
                        }
                    }

                } finally {
                    // The cursor is closed only after every row has been converted, so the
                    // returned lists and objects no longer depend on it.
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                // Reached by methods with none of the four annotations.
                return null;
            }
        });
    }

    /**
     * Called from onCreate on the same database after every entity table has been created.
     * SQLiteOpenHelper runs it inside the creation transaction.
     */
    public abstract void create(SQLiteDatabase sqLiteDatabase);

    /**
     * The only handler when the stored version is lower than the requested one; any migration of
     * the generated tables must happen here. It also runs inside the helper's transaction.
     */
    public abstract void upgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion);

    public boolean inTransaction() {
        return mSqLiteDatabase.inTransaction();
    }

    /**
     * Does nothing when the current thread already holds a transaction, so calls do not nest. For
     * example, begin, begin, setTransactionSuccessful, end gives one real transaction, committed
     * at that single end.
     */
    public void beginTransaction() {
        if (mSqLiteDatabase.inTransaction()) {
            return;
        }
        mSqLiteDatabase.beginTransaction();
    }

    /**
     * Same guard as beginTransaction, but starts the transaction in non-exclusive mode.
     */
    public void beginTransactionNonExclusive() {
        if (mSqLiteDatabase.inTransaction()) {
            return;
        }
        mSqLiteDatabase.beginTransactionNonExclusive();
    }

    /**
     * Ignored outside a transaction instead of throwing.
     */
    public void setTransactionSuccessful() {
        if (!mSqLiteDatabase.inTransaction()) {
            return;
        }
        mSqLiteDatabase.setTransactionSuccessful();
    }

    /**
     * Ignored without an active transaction. With one, changes are rolled back unless
     * setTransactionSuccessful was called first.
     */
    public void endTransaction() {
        if (!mSqLiteDatabase.inTransaction()) {
            return;
        }
        mSqLiteDatabase.endTransaction();
    }

    /**
     * Closes the one connection shared by every DAO proxy; isOpen then reports false.
     */
    public void close() {
        mSqLiteDatabase.close();
    }

    /**
     * The null check keeps this callable even if the field was never assigned.
     */
    public boolean isOpen() {
        return mSqLiteDatabase != null && mSqLiteDatabase.isOpen();
    }
}

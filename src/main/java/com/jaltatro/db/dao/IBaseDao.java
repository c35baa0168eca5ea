package com.jaltatro.db.dao;

import com.jaltatro.db.annotation.Delete;
import com.jaltatro.db.annotation.Insert;
import com.jaltatro.db.annotation.ObjParam;
import com.jaltatro.db.annotation.Param;
import com.jaltatro.db.annotation.Select;

import java.util.List;

/**
 * Base DAO over the preset SQL of the entity T. DatabaseHelper.getDao implements it for an
 * interface that extends it with concrete T and ID. deleteById passes the key as "id", so it
 * fits tables whose single key column is named id.
 */
public interface IBaseDao<T, ID>
{
    /**
     * @return 1 when the row was inserted, 0 on an SQL error
     */
    @Insert("${insert}")
    int insert(@ObjParam T entity);

    /**
     * @return the number of rows deleted
     */
    @Delete("${deleteById}")
    int deleteById(@Param("id") ID id);

    @Select("${selectList}")
    List<T> selectList();
}

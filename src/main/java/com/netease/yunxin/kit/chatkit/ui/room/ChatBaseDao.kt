package com.netease.yunxin.kit.chatkit.ui.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

/**
 * The REPLACE strategy makes an insert with an existing primary key overwrite that row instead of
 * failing.
 */
@Dao
interface ChatBaseDao<T> {
  /**
   * 插入
   *
   * @param bean 数据
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun insert(bean: T)

  /**
   * 挂起插入数据
   *
   * @param bean
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  suspend fun insert2(bean: T)

  /**
   * 插入
   *
   * @param bean
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun insertAll(bean: T)
  /**
   * 删除
   *
   * @param bean 要删除的数据
   */
  @Delete
  fun delete(bean: T)
  /**
   * 更新
   *
   * @param bean 要更新的数据
   */
  @Update
  fun update(bean: T)

}

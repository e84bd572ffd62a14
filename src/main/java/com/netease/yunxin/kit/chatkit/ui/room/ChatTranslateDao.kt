package com.netease.yunxin.kit.chatkit.ui.room

import androidx.room.Dao
import androidx.room.Query

/**
 * The queries below declare a single non-null bean. When a uuid matches several rows, only one of
 * them is returned.
 */
@Dao
interface ChatTranslateDao : ChatBaseDao<ChatTranslateBean> {

  /**
   * 查询所有数据
   *
   * @return
   */
  @Query("SELECT * FROM chat_translate_set")
  fun getAllUser(): ChatTranslateBean

  /**
   * 根据uuid获取翻译数据
   *
   * @param uuid
   * @return
   */
  @Query("SELECT * FROM chat_translate_set WHERE uuid = :uuid")
  fun getChatTranslateBean(uuid: String?): ChatTranslateBean

  /**
   * 根据uuid获取翻译数据
   *
   * @param uuid
   * @return
   */
  @Query("SELECT * FROM chat_translate_set WHERE uuid = :uuid")
  suspend fun getChatTranslateBeanIndex(uuid: String?): ChatTranslateBean

  /**
   * 分页操作
   *
   * @param uuid
   * @param pageSize
   * @param offset
   * @return
   */
  @Query("SELECT * FROM chat_translate_set WHERE uuid = :uuid LIMIT :pageSize OFFSET :offset")
  suspend fun getChatTranslateBeanPage(uuid: String?, pageSize: Int, offset: Int): ChatTranslateBean

  /**
   * 根据uuid删除数据
   *
   * @param uuid
   */
  @Query("DELETE FROM chat_translate_set WHERE uuid = :uuid")
  fun deleteByUuid(uuid: String?)
  /**
   * 根据uuid来更新文本
   *
   * @param uuid
   * @param translateText
   */
  @Query("UPDATE chat_translate_set SET translateText = :translateText WHERE uuid = :uuid")
  fun updateTranslate(uuid: String?, translateText: String?)

}

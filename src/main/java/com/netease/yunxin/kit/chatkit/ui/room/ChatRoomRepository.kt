/*
 * Passes translation reads and writes to the DAO of the shared translation database. Each suspend
 * method returns null only if no DAO is set.
 */
package com.netease.yunxin.kit.chatkit.ui.room

import android.content.Context

class ChatRoomRepository(val context: Context) {
  private var translateDao: ChatTranslateDao? = null
  init {
    translateDao = ChatTranslateDataBase.getInstance(context).getChatTranslateDao()
  }
  suspend fun insertData(translateBean: ChatTranslateBean): Unit? {
   return translateDao?.insert2(translateBean)
  }

  /**
   * pageNumber is passed unchanged as the SQL row offset, not multiplied by pageSize.
   */
  suspend fun getTranslateDataPage(uuid: String,pageSize:Int,pageNumber: Int): ChatTranslateBean? {
   return translateDao?.getChatTranslateBeanPage(uuid,pageSize,pageNumber)
  }
  suspend fun getTranslateDataIndex(uuid: String): ChatTranslateBean? {
   return translateDao?.getChatTranslateBeanIndex(uuid)
  }

}

package com.netease.yunxin.kit.chatkit.ui.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [ChatTranslateBean::class],version = 1,exportSchema = false)
abstract class ChatTranslateDataBase : RoomDatabase() {
  abstract fun getChatTranslateDao(): ChatTranslateDao

  companion object {
    /**
     * Volatile makes a published instance visible to other threads without locking on the fast
     * path.
     */
    @Volatile
    private var INSTANCE: ChatTranslateDataBase? = null

    @JvmStatic
    fun getInstance(context: Context): ChatTranslateDataBase {
      // The null check is repeated inside the lock, so racing callers share a single
      // database. Only the first one builds it.
      return INSTANCE ?: synchronized(this) {
        // applicationContext keeps the database from holding an Activity. Destructive migration
        // wipes the stored translations whenever the version changes.
        val instance = INSTANCE ?:
          Room.databaseBuilder(context.applicationContext, ChatTranslateDataBase::class.java, "chat_translate_database")
            .enableMultiInstanceInvalidation()
            .fallbackToDestructiveMigration()
            .build()
        INSTANCE = instance
        instance
      }
    }
  }
}

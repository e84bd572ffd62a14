// Stand-in for the chatkit-ui copy's translation cache entry (Room entity of table chat_translate_set).
package com.netease.yunxin.kit.chatkit.ui.room;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "chat_translate_set")
public class ChatTranslateBean {
    @PrimaryKey
    @NonNull
    public String uuid = "";
    public String translateText;
}

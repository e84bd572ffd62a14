// Stand-in for the NetEase yunxin chatkit-ui: view types of the message list.
package com.netease.yunxin.kit.chatkit.ui;

public class ChatMessageType {
    public static final int NORMAL_MESSAGE_VIEW_TYPE_IMAGE = 1;
    public static final int NORMAL_MESSAGE_VIEW_TYPE_AUDIO = 2;
    public static final int NORMAL_MESSAGE_VIEW_TYPE_VIDEO = 3;
    public static final int LOCATION_MESSAGE_VIEW_TYPE = 4;
    public static final int NORMAL_MESSAGE_VIEW_TYPE_FILE = 6;
}

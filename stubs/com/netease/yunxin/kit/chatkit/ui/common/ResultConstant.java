// Stand-in for the NetEase yunxin chatkit-ui: result codes of the pages opened from the chat.
package com.netease.yunxin.kit.chatkit.ui.common;

public class ResultConstant {
    public static final int CODE_RESULT_1 = 1;
    public static final int CODE_RESULT_2 = 2;
    public static final int CODE_RESULT_4 = 4;
}

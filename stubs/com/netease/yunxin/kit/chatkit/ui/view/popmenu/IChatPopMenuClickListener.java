// Stand-in for the NetEase yunxin chatkit-ui: actions of the message long-press menu.
package com.netease.yunxin.kit.chatkit.ui.view.popmenu;

public interface IChatPopMenuClickListener {
    boolean onCopyTwo(String content);

    boolean onTranslateTwo(String content, int position);
}

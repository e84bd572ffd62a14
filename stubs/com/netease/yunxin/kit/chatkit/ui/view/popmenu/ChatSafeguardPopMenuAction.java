// Stand-in for the NetEase yunxin chatkit-ui: one entry of the message long-press menu.
package com.netease.yunxin.kit.chatkit.ui.view.popmenu;

import android.view.View;

public class ChatSafeguardPopMenuAction {
    public interface OnClickListener {
        void onClick(View v, String text, int adapterPosition);
    }

    private final String action;
    private final int title;
    private final int icon;
    private final OnClickListener actionClickListener;

    public ChatSafeguardPopMenuAction(String action, int title, int icon, OnClickListener actionClickListener) {
        this.action = action;
        this.title = title;
        this.icon = icon;
        this.actionClickListener = actionClickListener;
    }

    public int getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }

    public OnClickListener getActionClickListener() {
        return actionClickListener;
    }
}

// Stand-in for the NetEase yunxin common-ui: row click listener.
package com.netease.yunxin.kit.common.ui.viewholder;

import android.view.View;

public interface ViewHolderClickListener<T> {
    boolean onClick(View view, T data, int position);
}

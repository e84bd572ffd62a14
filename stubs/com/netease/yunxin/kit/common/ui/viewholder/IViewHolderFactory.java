// Stand-in for the NetEase yunxin common-ui: makes the row holder of a view type.
package com.netease.yunxin.kit.common.ui.viewholder;

import android.view.ViewGroup;

public interface IViewHolderFactory {
    BaseViewHolder createViewHolder(ViewGroup parent, int viewType);
}

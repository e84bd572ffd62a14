// Stand-in for the NetEase yunxin common-ui: list item with its view type.
package com.netease.yunxin.kit.common.ui.viewholder;

public class BaseBean {
    public int viewType;
}

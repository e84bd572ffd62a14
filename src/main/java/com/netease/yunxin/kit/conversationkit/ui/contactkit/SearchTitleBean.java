/*
 * Holds a search section title, given either as text or as a resource id, and tags it with view
 * type 4.
 */
package com.netease.yunxin.kit.conversationkit.ui.contactkit;

import com.netease.yunxin.kit.common.ui.viewholder.BaseBean;

public class SearchTitleBean extends BaseBean {
  public String title;
  public int titleRes;

  public SearchTitleBean(String title) {
    this.title = title;
    this.viewType = 4;
  }

  public SearchTitleBean(int titleRes) {
    this.titleRes = titleRes;
    this.viewType = 4;
  }
}

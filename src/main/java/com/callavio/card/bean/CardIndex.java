package com.callavio.card.bean;

import java.util.List;

public class CardIndex {

    /**
     * totalCount : 81
     * Total : 3
     * listImageItems : [{"imageUrl":"Upload/pic1.png", "commodityCount ":"0","title":"未添加文章标题11111","sort":"0"},{"imageUrl":"Upload/pic2.png", "commodityCount ":"0","title":"未添加文章标题","sort":"0"},{"imageUrl":"Upload/pic3.png", "commodityCount ":"0","title":"未添加文章标题","sort":"0"}]
     * isActivity : 1
     */

    public String totalCount;
    public String Total;
    public String isActivity;
    /**
     * One entry per image tile, in the order sent.
     */
    public List<ImageItem> listImageItems;


}

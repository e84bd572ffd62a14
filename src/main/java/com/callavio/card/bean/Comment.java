package com.callavio.card.bean;

public class Comment {

    /**
     * titleImg : Upload/pic1.png
     * AppraisalContent : 评论内容
     * CommentId : 1
     * Title : 商品名
     * CreateDate : 2018-05-16T18:34:45.49Z
     * CreateDate_str:18-05-16 18:34
     */

    public String titleImg;
    public String appraisalContent;
    public int commentId;
    public String title;
    public String createDate;
    public String CreateDate_Str;
    public String realName;


}

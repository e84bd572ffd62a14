/*
 * Plain getter and setter model holding a tag id, title, image and count.
 */
package com.callavio.card.bean;

/*
卡册单卡对象
 */
public class SingleCard {

    /**
     * TagID : 202101161901413308490
     * Title : 单卡标题
     * Img : 单卡图片
     * Count : 2
     */

    private String TagID;
    private String Title;
    private String Img;
    /**
     * int, so an absent value reads as 0.
     */
    private int Count;

    /**
     * The sample TagID has 21 digits, beyond long's 19-digit maximum, so it stays a String.
     */
    public String getTagID() {
        return TagID;
    }

    public void setTagID(String TagID) {
        this.TagID = TagID;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getImg() {
        return Img;
    }

    public void setImg(String Img) {
        this.Img = Img;
    }

    public int getCount() {
        return Count;
    }

    public void setCount(int Count) {
        this.Count = Count;
    }


}

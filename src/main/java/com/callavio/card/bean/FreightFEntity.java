/*
 * Entry used for batch freight: a numeric tag id, a title, an image path and a count, with plain
 * getters and setters and no logic.
 */
package com.callavio.card.bean;

/**
 * 批量运费专用
 */
public class FreightFEntity {

    /**
     * TagID : 224
     * Title : 蓬蓽擅繫藎濺爿貯儖蒔蝓
     * Img : development/3e1f9014-36da-4179-904d-aadb2983dbc3.png
     * Count : 0
     */

    private int TagID;
    private String Title;
    private String Img;
    /**
     * An int that defaults to 0, as in the sample.
     */
    private int Count;

    public int getTagID() {
        return TagID;
    }

    public void setTagID(int TagID) {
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

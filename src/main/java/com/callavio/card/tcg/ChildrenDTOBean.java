/*
 * Represents one node of a nested tree decoded with Gson: each node carries an id, a name and a
 * list of child nodes of the same type, plus optional key/value, commodity, series, image and date
 * data. The isSelect flag holds selection state for display and carries no annotation.
 */
package com.callavio.card.tcg;

import com.google.gson.annotations.SerializedName;
import com.callavio.card.kt.bean.BaseBean;

import java.util.List;

public class ChildrenDTOBean extends BaseBean {

    @SerializedName("Id")
    private String id;
    @SerializedName("Name")
    private String name;
    /**
     * Children recurses into this same type, so a tree can have any depth; when the JSON omits the
     * key the list stays null, so code walking the tree must check for null as well as empty.
     */
    @SerializedName("Children")
    private List<ChildrenDTOBean> children;

    private String Key;
    private String Value;
    /**
     * Typed as Object, so Gson keeps whatever JSON value arrives: a string stays a String, a
     * number becomes a Double and an object becomes a map; callers must check the runtime type
     * before casting.
     */
    @SerializedName("CommodityCode")
    private Object commodityCode;
    @SerializedName("Series")
    private String series;//系列(特殊)
    @SerializedName("SeriesText")
    private String seriesText;//名称(特殊)
    @SerializedName("ImageUrl")
    private String imageUrl;//卡牌图片(特殊)
    @SerializedName("SalesDate")
    private String salesDate;//卡牌发行时间(特殊)

    /**
     * Starts false on every new instance, and after decoding unless the JSON itself holds an
     * isSelect key, since Gson also maps this non-transient field.
     */
    boolean isSelect=false;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getKey() {
        return Key;
    }

    public void setKey(String key) {
        Key = key;
    }

    public String getValue() {
        return Value;
    }

    public void setValue(String value) {
        Value = value;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ChildrenDTOBean> getChildren() {
        return children;
    }

    public void setChildren(List<ChildrenDTOBean> children) {
        this.children = children;
    }

    public Object getCommodityCode() {
        return commodityCode;
    }

    public void setCommodityCode(Object commodityCode) {
        this.commodityCode = commodityCode;
    }

    public String getSeries() {
        return series;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public String getSeriesText() {
        return seriesText;
    }

    public void setSeriesText(String seriesText) {
        this.seriesText = seriesText;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getSalesDate() {
        return salesDate;
    }

    public void setSalesDate(String salesDate) {
        this.salesDate = salesDate;
    }
}

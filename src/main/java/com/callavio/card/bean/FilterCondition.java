/*
 * Filter option that can hold one nested level of child options, render itself as JSON through
 * Gson, and pass between Android components as a Parcelable. The parcel carries the id, names,
 * relation id, position, image url and check flag in a fixed order. listFilterConditions is not
 * written, so a copy read back from a parcel has the empty list from its initializer.
 */
package com.callavio.card.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.callavio.card.kt.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class FilterCondition extends BaseBean implements Parcelable {
    public String tagId;
    public String fieldName;    //筛选条件名
    public String typeName;
    public String relationID;    //跳转时的ID
    public String ImgUrl;

    public int position;
    /**
     * Selection state, written to the parcel as a one-element boolean array.
     */
    public boolean isCheck;

    //二级
    public List<FilterCondition> listFilterConditions = new ArrayList<>();

    public FilterCondition() {
    }

    @Override
    public String toString() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    public static final Creator<FilterCondition> CREATOR = new Creator<FilterCondition>() {
        @Override
        public FilterCondition createFromParcel(Parcel in) {
            FilterCondition condition = new FilterCondition();
            condition.tagId = in.readString();
            condition.fieldName = in.readString();
            condition.typeName = in.readString();
            condition.relationID = in.readString();
            condition.position = in.readInt();
            condition.ImgUrl = in.readString();
            boolean[] booleans = new boolean[1];
            in.readBooleanArray(booleans);
            condition.isCheck = booleans[0];
            return condition;
        }

        @Override
        public FilterCondition[] newArray(int size) {
            return new FilterCondition[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here must match createFromParcel: four strings, position, ImgUrl, then isCheck.
        dest.writeString(tagId);
        dest.writeString(fieldName);
        dest.writeString(typeName);
        dest.writeString(relationID);
        dest.writeInt(position);
        dest.writeString(ImgUrl);
        dest.writeBooleanArray(new boolean[]{isCheck});
    }
}

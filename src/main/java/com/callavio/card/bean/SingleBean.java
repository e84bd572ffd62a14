/*
 * Parcelable holder of a tag id, title, image string and count, so it can be passed in Intents or
 * Bundles.
 */
package com.callavio.card.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SingleBean implements Parcelable {

    public int SingleTagId;

    public String SingleTitle;

    public String SingleImg;

    public int SingleCount;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes int, String, String, int; createFromParcel must read in exactly this order, or
        // fields get swapped or mismatched.
        dest.writeInt(this.SingleTagId);
        dest.writeString(this.SingleTitle);
        dest.writeString(this.SingleImg);
        dest.writeInt(this.SingleCount);

    }

    /**
     * Android looks up this public static field named CREATOR to rebuild instances; renaming it
     * breaks unparceling.
     */
    public final static Parcelable.Creator<SingleBean> CREATOR = new Parcelable.Creator<SingleBean>() {
        @Override
        public SingleBean createFromParcel(Parcel in) {
            SingleBean mSinglerecord = new SingleBean();
            mSinglerecord.SingleTagId = in.readInt();
            mSinglerecord.SingleTitle = in.readString();
            mSinglerecord.SingleImg = in.readString();
            mSinglerecord.SingleCount = in.readInt();
            return mSinglerecord;
        }

        @Override
        public SingleBean[] newArray(int size) {
            return new SingleBean[size];
        }
    };

}

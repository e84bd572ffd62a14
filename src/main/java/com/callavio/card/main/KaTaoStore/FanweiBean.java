/*
 * Holds one named entry with a checked flag. AddInfoActivity passes a list of these to
 * FanWeiActivity through an Intent as Parcelable list elements.
 */
package com.callavio.card.main.KaTaoStore;

import android.os.Parcel;
import android.os.Parcelable;

public class FanweiBean implements Parcelable {

    private String neme;
    private boolean check;

    public FanweiBean(String neme, boolean check) {
        this.neme = neme;
        this.check = check;
    }

    /**
     * Reads the fields in the order writeToParcel writes them: first the string, then one byte,
     * where any non-zero value means checked.
     */
    protected FanweiBean(Parcel in) {
        neme = in.readString();
        check = in.readByte() != 0;
    }

    /**
     * Used by Intent.getParcelableArrayListExtra to rebuild each entry from the Parcel.
     */
    public static final Creator<FanweiBean> CREATOR = new Creator<FanweiBean>() {
        @Override
        public FanweiBean createFromParcel(Parcel in) {
            return new FanweiBean(in);
        }

        @Override
        public FanweiBean[] newArray(int size) {
            return new FanweiBean[size];
        }
    };

    public String getNeme() {
        return neme;
    }

    public void setNeme(String neme) {
        this.neme = neme;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(neme);
        // The flag goes out as byte 1 or 0. This write order must match the Parcel constructor's
        // read order.
        parcel.writeByte((byte) (check ? 1 : 0));
    }
}

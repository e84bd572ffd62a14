/*
 * Feeds a wheel view with strings from an Android string-array resource, and setCityList can
 * replace that array later. getItem returns rows by index, and getPostion maps a string back to
 * its row.
 */
package com.callavio.card.location_select.wheelview;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

public class AreaWheelAdapter implements WheelAdapter{

    private Context context;
    private List<String> cities;

    public AreaWheelAdapter(Context context, int resourse) {
        this.context=context;
        cities= Arrays.asList(context.getResources().getStringArray(resourse));
    }

    @Override
    public int getItemsCount() {
        return cities == null ? 0 : cities.size();
    }

    @Override
    public String getItem(int index) {
        // An index past the end gives null instead of throwing. The index must be non-negative.
        return index <= cities.size() - 1 ? cities.get(index) : null;
    }

    @Override
    public int getMaximumLength() {
        return 7;
    }

    public void setCityList(int resourse){
        cities= Arrays.asList(context.getResources().getStringArray(resourse));
    }

    public int getPostion(String val){
        if (cities != null && cities.size() > 0) {
            int len = cities.size();
            for (int i = 0; i < len; i++) {
                if (val != null && val.equals(cities.get(i))) {
                    return i;
                }
            }
        }
        // Finding no match, getting a null value or having an empty list all give 0, the same
        // result as a match on the first row.
        return 0;
    }

    @Override
    public String getCurrentId(int index) {
        return "";
    }
}

/*
 * Supplies wheel rows from the province_item string array. When the shared Util.hashMapProvice map
 * is empty, construction also fills it with each province name mapped to its row index.
 * getAddressPosition finds a name by a linear scan of the list and does not use the map.
 */
package com.callavio.card.location_select.wheelview;

import android.content.Context;

import com.callavio.card.R;
import com.callavio.card.util.Util;

import java.util.Arrays;
import java.util.List;

public class ProvinceWheelAdapter implements WheelAdapter {

    private List<String> provinces;

    public ProvinceWheelAdapter(Context context) {
        this.provinces = Arrays.asList(context.getResources().getStringArray(R.array.province_item));
        // Only an adapter built while the shared map is empty fills it. Later adapters leave the
        // existing entries untouched.
        if (Util.hashMapProvice.size() <= 0) {
            putHashMap();
        }
    }

    @Override
    public int getItemsCount() {
        return provinces == null ? 0 : provinces.size();
    }

    @Override
    public String getItem(int index) {
        return index <= provinces.size() - 1 ? provinces.get(index) : null;
    }

    @Override
    public int getMaximumLength() {
        return 7;
    }


    public int getAddressPosition(String strAddress) {
        int itemCount = provinces.size();
        int index = 0;
        try {
            for (int i = 0; i < itemCount; i++) {
                // A null strAddress throws here; the catch logs it, and the method returns 0. It
                // also returns 0 when no name matches.
                if (strAddress.equals(provinces.get(i))) {
                    index = i;
                    break;
                }
            }
        } catch (Exception e) {
            Util.showLog(ProvinceWheelAdapter.class, "getAddressPosition", e);
        }
        return index;
    }

    public void putHashMap() {
        try {
            if (provinces != null) {
                int itemCount = provinces.size();
                for (int i = 0; i < itemCount; i++) {
                    // A duplicate name keeps the index of its last occurrence, because put
                    // overwrites the earlier entry.
                    Util.hashMapProvice.put(provinces.get(i), i);
                }
            }
        } catch (Exception e) {
            Util.showLog(ProvinceWheelAdapter.class, "putHashMap", e);
        }
    }


    @Override
    public String getCurrentId(int index) {
        return "";
    }
}

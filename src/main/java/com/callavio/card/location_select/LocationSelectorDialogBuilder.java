/*
 * Dialog wrapping the province, city and area wheels: the constructor inflates the layout and
 * starts the wheel on the given area, and getArea reads the wheel's current choice.
 */
package com.callavio.card.location_select;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import com.callavio.card.databinding.LocationSelectorDialogLayoutBinding;

/**
 * Dialog holding the province-city-area wheels (location_selector_dialog_layout); getArea gives
 * the choice as "province-city-area".
 */
public class LocationSelectorDialogBuilder extends Dialog {
    private final AreasWheel wheel;

    public LocationSelectorDialogBuilder(Context context, String area) {
        super(context);
        LocationSelectorDialogLayoutBinding binding = LocationSelectorDialogLayoutBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        wheel = binding.awLocationSelectorWheel;
        wheel.setIsShowThreeItems(true);
        // The wheel is set to show all three levels before initView, and a null area is passed as
        // an empty string.
        wheel.initView(area == null ? "" : area);
    }

    /**
     * Reads the wheel at call time, so it reflects the latest scroll, not the initial area.
     */
    public String getArea() {
        return wheel.getArea();
    }
}

package com.callavio.card.util;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.callavio.card.databinding.AlertDialogBinding;

/**
 * The bottom sheet for a new picture: take a photo or pick one (both reported to the given
 * listener), or cancel. A touch outside the sheet also closes it.
 */
public class SelectPicPopupWindow extends PopupWindow {

    public SelectPicPopupWindow(Activity context, View.OnClickListener itemsOnClick) {
        super(context);
        AlertDialogBinding binding = AlertDialogBinding.inflate(context.getLayoutInflater());
        binding.btnTakePhoto.setOnClickListener(itemsOnClick);
        binding.btnPickPhoto.setOnClickListener(itemsOnClick);
        binding.btnCancel.setOnClickListener(v -> dismiss());
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}

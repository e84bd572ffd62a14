/*
 * A dialog in the copyDialog style that displays the pick-up code passed to setCode and closes
 * from its confirm button.
 */
package com.callavio.card.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.callavio.card.R;
import com.callavio.card.databinding.PickUpCodeDialogBinding;

/**
 * Shows an order's pick-up code; the confirm button closes it.
 */
public class PickCodeDialog extends Dialog {
    private final PickUpCodeDialogBinding binding;

    public PickCodeDialog(Context context) {
        super(context, R.style.copyDialog);
        // The layout is inflated with the dialog's own inflater, so its views use the dialog's
        // context.
        binding = PickUpCodeDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvSure.setOnClickListener(v -> dismiss());
    }

    public void setCode(String code, Activity activity) {
        // This can be called again to replace the code shown.
        binding.tvPickCode.setText(code);
    }
}

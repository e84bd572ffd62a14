package com.callavio.card.user.bank;

import android.app.Dialog;
import android.content.Context;

import com.callavio.card.R;

/**
 * Date dialog of the bank-card form (layout date_dialog: a DatePicker and a confirm text that
 * closes it). The form keeps a field of this type; it picks the validity date with TimePickerView.
 */
public class CustomDateDialog extends Dialog {
    public CustomDateDialog(Context context) {
        super(context);
        setContentView(R.layout.date_dialog);
        findViewById(R.id.confirmTv).setOnClickListener(v -> dismiss());
    }
}

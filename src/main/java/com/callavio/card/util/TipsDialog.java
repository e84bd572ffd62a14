package com.callavio.card.util;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.callavio.card.R;
import com.callavio.card.databinding.TipsDialogBinding;

/**
 * The add-card screen's help: shows the tips layout; a tap on it or outside it closes it.
 */
public class TipsDialog extends Dialog {

    public TipsDialog(Context context) {
        super(context, R.style.copyDialog);
        View content = TipsDialogBinding.inflate(getLayoutInflater()).getRoot();
        content.setOnClickListener(v -> dismiss());
        setContentView(content);
        setCanceledOnTouchOutside(true);
    }
}

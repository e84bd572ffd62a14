/*
 * The list labels are built once from string resources, so the labels and the types reported for
 * them share one order. showTipDialog checks the row whose label equals the text given, then shows
 * the dialog. A tap on a row reports that row's type and label and closes the dialog.
 */
package com.callavio.card.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.callavio.card.R;
import com.callavio.card.databinding.DialogAskPostTypeBinding;

/**
 * Picks the postage type of a wanted-card offer (dialog_ask_post_type): free shipping (1), pay on
 * delivery (2) or a shipping fee (3), reported as the type and its label.
 */
public class AskPostTypeDialog extends Dialog {

    public interface CallBack {
        void onItemClick(int type, String value);
    }

    /**
     * The order here fixes the type numbers: each label's index plus one is the type sent to
     * CallBack.
     */
    private static final int[] LABELS = {R.string.strings_free_post_fee,
            R.string.fun_chat_order_status_paid_on_delivery, R.string.strings_post_fee_text};

    private final DialogAskPostTypeBinding binding;
    private CallBack callBack;

    public AskPostTypeDialog(Context context) {
        super(context);
        binding = DialogAskPostTypeBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        // The back control closes the dialog without reporting a choice.
        binding.postTypeDialogBack.setOnClickListener(v -> dismiss());
        String[] values = new String[LABELS.length];
        for (int i = 0; i < LABELS.length; i++) {
            values[i] = context.getString(LABELS[i]);
        }
        binding.postTypeDialogListview.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        binding.postTypeDialogListview.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, values));
        binding.postTypeDialogListview.setOnItemClickListener((parent, view, position, id) -> {
            if (callBack != null) {
                // For example, a tap on the third row reports type 3 with the shipping-fee label.
                callBack.onItemClick(position + 1, values[position]);
            }
            dismiss();
        });
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /** Shows the types with the current one checked. */
    public void showTipDialog(String current) {
        ListView list = binding.postTypeDialogListview;
        // The old check is cleared first, so text that matches no row leaves no row checked.
        list.clearChoices();
        for (int i = 0; i < list.getCount(); i++) {
            // Labels are compared in the current language, so the caller must pass the label text
            // itself, not the type number.
            if (list.getItemAtPosition(i).equals(current)) {
                list.setItemChecked(i, true);
            }
        }
        show();
    }
}

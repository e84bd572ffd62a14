package com.callavio.card.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

/**
 * Sort menu of the wanted-card list, dropped below its anchor: newest (1), price low to high (2),
 * price high to low (3); the choice is reported with its label.
 */
public class AskFilterPopupWindow extends PopupWindow {

    public interface CallBack {
        void onItemClick(int p, String title);
    }

    private static final String[] TITLES = {"Newest", "Price: low to high", "Price: high to low"};

    private final ListView listView;
    private CallBack callBack;

    public AskFilterPopupWindow(Context context) {
        super(context);
        listView = new ListView(context);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, TITLES));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (callBack != null) {
                callBack.onItemClick(position + 1, TITLES[position]);
            }
            dismiss();
        });
        setContentView(listView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
        setFocusable(true);
        setOutsideTouchable(true);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /** Shows the menu under the anchor with the current choice checked. */
    public void showUp(View anchor, String current) {
        listView.clearChoices();
        for (int i = 0; i < TITLES.length; i++) {
            listView.setItemChecked(i, TITLES[i].equals(current));
        }
        showAsDropDown(anchor);
    }
}

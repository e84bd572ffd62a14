/*
 * Shows a dialog with the given content and places its top-left corner at the centre of an anchor
 * view's on-screen area.
 */
package com.callavio.card.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.callavio.card.R;

public class CopyDialog extends Dialog {

    public CopyDialog(Context context, View cpcntView, View customView) {
        super(context, R.style.copyDialog);
        setContentView(cpcntView);

        Window window = getWindow();
        WindowManager.LayoutParams parms = window.getAttributes();
        parms.gravity = Gravity.LEFT | Gravity.TOP;

        // 定位到目标视图的中心
        Rect rect = new Rect();
        customView.getGlobalVisibleRect(rect);
        // With LEFT|TOP gravity, x and y are offsets from the screen's top-left corner. For a
        // visible rect spanning 100 to 300 across, x is 200. Only the visible part of the anchor
        // counts.
        parms.x = rect.left + (rect.right - rect.left) / 2;
        parms.y = rect.top + (rect.bottom - rect.top) / 2;

        window.setAttributes(parms);
    }
}

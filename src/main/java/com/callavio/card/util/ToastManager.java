/*
 * Shows short, centered toasts through one static Toast object. The first call creates and shows
 * it; later calls reuse it, replacing its text and showing it when the message differs from the
 * last one.
 */
package com.callavio.card.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public class ToastManager {

    protected static Toast toast = null;
    private static long oneTime = 0;
    private static long twoTime = 0;
    private static String oldMsg;

    public static void showToast(Context context, String s) {
        if (toast == null) {
            // The application Context is kept in the static toast, so it stays referenced for the
            // life of the process.
            toast = Toast.makeText(context.getApplicationContext(), s, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER,0,0);
            toast.show();
            oneTime = System.currentTimeMillis();
        } else {
            twoTime = System.currentTimeMillis();
            // A repeated message is shown again only when twoTime is later than oneTime.
            if (s.equals(oldMsg)) {
                if (twoTime - oneTime > 0) {
                    toast.show();
                }
            } else {
                oldMsg = s;
                toast.setText(s);
                toast.show();
            }
        }
        oneTime = twoTime;
    }
}

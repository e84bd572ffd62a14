/*
 * Marks a TextView as being in copy mode by tinting its background and showing a CopyDialog
 * anchored on it. Cancelling the dialog restores the background. ifCopyState keeps a second dialog
 * from opening while one is already showing.
 */
package com.callavio.card.util;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.callavio.card.R;

public class CopyShowerUtil {

	private TextView tv_test;
	private Context mContext;

	/**
	 * This colour is restored on leaving copy mode instead of the view's earlier background. Set
	 * it to match the view when that background is not white.
	 */
	private int originalColor = Color.WHITE;
	private int highLightColor = Color.LTGRAY;

	private boolean ifCopyState = false;

	public CopyShowerUtil(Context context, TextView tv_test) {
		this.mContext = context;
		this.tv_test = tv_test;
	}

	public void setOriginalColor(int originalColor) {
		this.originalColor = originalColor;
	}

	public void setHighLightColor(int highLightColor) {
		this.highLightColor = highLightColor;
	}

	private void gotoCopyState() {
		if (ifCopyState)
			return;
		else {
			tv_test.setBackgroundColor(highLightColor);
			View copyView = LayoutInflater.from(mContext).inflate(R.layout.tv_corner_copy, null);
			CopyDialog tipsDialog = new CopyDialog(mContext, copyView, tv_test);
			// Only cancelling the dialog clears copy state. Dismissing it in code does not fire
			// this listener, which leaves ifCopyState true and the highlight in place.
			tipsDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
				@Override
				public void onCancel(DialogInterface arg0) {
					leaveCopyState();
				}
			});
			tipsDialog.show();
			ifCopyState = true;
		}
	}

	private void leaveCopyState() {
		if (ifCopyState) {
			tv_test.setBackgroundColor(originalColor);
			ifCopyState = false;
		}
	}

}

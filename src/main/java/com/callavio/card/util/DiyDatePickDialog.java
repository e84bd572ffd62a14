/*
 * Wraps DatePickerDialog with two pass-through constructors and overrides onStop, so stopping the
 * dialog no longer runs DatePickerDialog's own onStop.
 */
package com.callavio.card.util;

import android.app.DatePickerDialog;
import android.content.Context;

/**
 * 自定义DatePickerDialog
 *
 */
public class DiyDatePickDialog extends DatePickerDialog {
    /**
     * monthOfYear is zero-based, as DatePickerDialog expects, and is handed on unchanged.
     */
    public DiyDatePickDialog(Context context, OnDateSetListener callBack, int year, int monthOfYear, int dayOfMonth) {
        super(context, callBack, year, monthOfYear, dayOfMonth);
    }

    public DiyDatePickDialog(Context context, int theme, OnDateSetListener listener, int year, int monthOfYear,
                             int dayOfMonth) {
        super(context, theme, listener, year, monthOfYear, dayOfMonth);
    }

    @Override
    protected void onStop() {
        //不调用父类的onStop
    }

}

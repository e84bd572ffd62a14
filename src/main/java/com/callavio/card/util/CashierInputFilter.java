package com.callavio.card.util;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * Keeps an amount field to a money amount: digits, no leading zeros, at most one point and two
 * decimals, at most nine whole digits; a point typed first becomes "0.". An edit that would
 * break that is dropped.
 */
public class CashierInputFilter implements InputFilter {
    private static final Pattern AMOUNT = Pattern.compile("^(0|[1-9]\\d{0,8})?(\\.\\d{0,2})?$");

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                + dest.subSequence(dend, dest.length());
        if (result.startsWith(".") && end - start == 1 && source.charAt(start) == '.'
                && AMOUNT.matcher("0" + result).matches()) {
            return "0.";
        }
        // Dropping an edit means keeping what it would have replaced.
        return AMOUNT.matcher(result).matches() ? null : dest.subSequence(dstart, dend);
    }
}

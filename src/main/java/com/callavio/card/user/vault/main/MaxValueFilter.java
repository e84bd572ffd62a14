/*
 * An InputFilter that rejects any edit whose resulting text is not an integer no greater than max,
 * while still allowing the field to be emptied completely.
 */
package com.callavio.card.user.vault.main;

import android.text.InputFilter;
import android.text.Spanned;

public class MaxValueFilter implements InputFilter {
    private final int max;

    public MaxValueFilter(int max) {
        this.max = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            // Builds the text as it would look after the edit. For example, dest "12" with dstart
            // = dend = 2 and source "5" gives "125".
            String newInput = dest.toString().substring(0, dstart) + source.subSequence(start, end).toString() + dest.toString().substring(dend);
            if(newInput.isEmpty()){
                return null;//内容为空时接受本次修改
            }
            // With max 100, "125" parses to 125, which exceeds max, so the edit is rejected. Text
            // such as a lone "-" or a value outside the int range throws and is rejected as well.
            int input = Integer.parseInt(newInput);  // 尝试将新输入的字符串转换为整数
            if (input > max) {
                // Returning an empty string drops the inserted text, while returning null keeps
                // the edit as typed.
                return "";
            }
        } catch (NumberFormatException nfe) {
            // If the string cannot be parsed as an integer,
            // it doesn't meet the criteria so we return an empty string.
            return "";
        }
        return null;
    }
}

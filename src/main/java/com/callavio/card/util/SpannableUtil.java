package com.callavio.card.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;

import com.callavio.card.goods.CenterAlignImageSpan;

/**
 * Titles led by the seller's country flag.
 */
public class SpannableUtil {

    /**
     * title with the flag of memberSource drawn in front of it, centred on the text line; the
     * plain title when the source has no flag.
     */
    public static SpannableString getImageSpan(Context context, String title, String memberSource) {
        String text = title == null ? "" : title;
        Drawable flag = memberSource == null ? null : CountryUtils.getDataCountry(context, memberSource);
        if (flag == null) {
            return new SpannableString(text);
        }
        int height = DisplayUtil.dp2px(context, 14);
        int width = flag.getIntrinsicHeight() > 0 ? height * flag.getIntrinsicWidth() / flag.getIntrinsicHeight() : height;
        flag.setBounds(0, 0, width, height);
        SpannableString spannable = new SpannableString("  " + text);
        spannable.setSpan(new CenterAlignImageSpan(flag), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}

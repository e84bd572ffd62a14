// Stand-in for the NetEase yunxin common-ui: round avatar; the image, or the name's first letter on a colour.
package com.netease.yunxin.kit.common.ui.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.netease.yunxin.kit.common.ui.utils.AvatarColor;

public class ContactAvatarView extends FrameLayout {
    private final ImageView image;
    private final TextView letter;

    public ContactAvatarView(Context context) {
        this(context, null);
    }

    public ContactAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        letter = new TextView(context);
        letter.setGravity(Gravity.CENTER);
        letter.setTextColor(Color.WHITE);
        image = new ImageView(context);
        addView(letter, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setData(String avatar, String name) {
        setData(avatar, name, AvatarColor.avatarColor(name));
    }

    public void setData(String avatar, String name, int color) {
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(color);
        letter.setBackground(circle);
        letter.setText(TextUtils.isEmpty(name) ? "" : name.substring(0, 1).toUpperCase());
        if (TextUtils.isEmpty(avatar)) {
            Glide.with(image).clear(image);
            image.setImageDrawable(null);
        } else {
            Glide.with(image).load(avatar).apply(RequestOptions.circleCropTransform()).into(image);
        }
    }
}

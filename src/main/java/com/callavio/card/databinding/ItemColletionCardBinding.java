/*
 * Binds the item_colletion_card layout, whose root is a SwipeMenuLayout holding a
 * ConstraintLayout, a delete_btn text view, and the image and text views of a card. inflate
 * creates the tree and hands it to bind. bind looks up each child in a fixed order and throws a
 * NullPointerException naming the first missing id. The root is stored twice, as the private root
 * and as the public swipeLayout field, so getRoot and swipeLayout return the same object.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;
import com.callavio.card.util.SwipeMenuLayout;

public final class ItemColletionCardBinding implements ViewBinding {
    private final SwipeMenuLayout rootView;
    public final ConstraintLayout clAll;
    public final TextView deleteBtn;
    public final FrameLayout fl;
    public final ImageView ivBg;
    public final ImageView ivHead;
    public final ImageView ivHeader;
    public final ImageView ivLike;
    public final ImageView ivTimer;
    public final ImageView ivUs;
    public final ImageView ivVaultTag;
    public final LinearLayout ly;
    public final SwipeMenuLayout swipeLayout;
    public final TextView textMoney;
    public final TextView textPost;
    public final TextView tvName;
    public final TextView tvNumber;
    public final TextView tvTime;
    public final TextView tvTitle;

    private ItemColletionCardBinding(SwipeMenuLayout rootView, ConstraintLayout clAll,
            TextView deleteBtn, FrameLayout fl, ImageView ivBg, ImageView ivHead,
            ImageView ivHeader, ImageView ivLike, ImageView ivTimer, ImageView ivUs,
            ImageView ivVaultTag, LinearLayout ly, SwipeMenuLayout swipeLayout,
            TextView textMoney, TextView textPost, TextView tvName, TextView tvNumber,
            TextView tvTime, TextView tvTitle) {
        this.rootView = rootView;
        this.clAll = clAll;
        this.deleteBtn = deleteBtn;
        this.fl = fl;
        this.ivBg = ivBg;
        this.ivHead = ivHead;
        this.ivHeader = ivHeader;
        this.ivLike = ivLike;
        this.ivTimer = ivTimer;
        this.ivUs = ivUs;
        this.ivVaultTag = ivVaultTag;
        this.ly = ly;
        this.swipeLayout = swipeLayout;
        this.textMoney = textMoney;
        this.textPost = textPost;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    public SwipeMenuLayout getRoot() {
        return rootView;
    }

    public static ItemColletionCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemColletionCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        // Inflation never attaches directly, so the view returned and bound is always the item
        // root; with attachToRoot true it is added to parent afterwards, and parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.item_colletion_card, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemColletionCardBinding bind(View rootView) {
        // id starts at the first lookup's id because the cl_all check breaks without reassigning
        // it; every later check sets id before breaking.
        int id = R.id.cl_all;
        at_cl_all: {
            ConstraintLayout clAll = ViewBindings.findChildViewById(rootView, id);
            if (clAll == null) { break at_cl_all; }
            // delete_btn and tvTitle take their ids from com.customer.R and the rest from this
            // module's R, so the layout must use those exact ids.
            int id2 = com.customer.R.id.delete_btn;
            TextView deleteBtn = ViewBindings.findChildViewById(rootView, id2);
            if (deleteBtn == null) { id = id2; break at_cl_all; }
            int id3 = R.id.fl;
            FrameLayout fl = ViewBindings.findChildViewById(rootView, id3);
            if (fl == null) { id = id3; break at_cl_all; }
            int id4 = R.id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id4);
            if (ivBg == null) { id = id4; break at_cl_all; }
            // This id is ivHead in camel case, separate from iv_header two lookups below; both
            // must exist in the layout.
            int id5 = R.id.ivHead;
            ImageView ivHead = ViewBindings.findChildViewById(rootView, id5);
            if (ivHead == null) { id = id5; break at_cl_all; }
            int id6 = R.id.iv_header;
            ImageView ivHeader = ViewBindings.findChildViewById(rootView, id6);
            if (ivHeader == null) { id = id6; break at_cl_all; }
            int id7 = R.id.iv_like;
            ImageView ivLike = ViewBindings.findChildViewById(rootView, id7);
            if (ivLike == null) { id = id7; break at_cl_all; }
            int id8 = R.id.iv_timer;
            ImageView ivTimer = ViewBindings.findChildViewById(rootView, id8);
            if (ivTimer == null) { id = id8; break at_cl_all; }
            int id9 = R.id.iv_us;
            ImageView ivUs = ViewBindings.findChildViewById(rootView, id9);
            if (ivUs == null) { id = id9; break at_cl_all; }
            int id10 = R.id.iv_vault_tag;
            ImageView ivVaultTag = ViewBindings.findChildViewById(rootView, id10);
            if (ivVaultTag == null) { id = id10; break at_cl_all; }
            int id11 = R.id.ly;
            LinearLayout ly = ViewBindings.findChildViewById(rootView, id11);
            if (ly == null) { id = id11; break at_cl_all; }
            // The root is cast only after the first eleven lookups pass, so a root that is not a
            // SwipeMenuLayout throws ClassCastException here, but a missing child earlier is
            // reported first as a missing view.
            SwipeMenuLayout swipeLayout = (SwipeMenuLayout) rootView;
            int id12 = R.id.text_money;
            TextView textMoney = ViewBindings.findChildViewById(rootView, id12);
            if (textMoney == null) { id = id12; break at_cl_all; }
            int id13 = R.id.text_post;
            TextView textPost = ViewBindings.findChildViewById(rootView, id13);
            if (textPost == null) { id = id13; break at_cl_all; }
            int id14 = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id14);
            if (tvName == null) { id = id14; break at_cl_all; }
            int id15 = R.id.tv_number;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id15);
            if (tvNumber == null) { id = id15; break at_cl_all; }
            int id16 = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id16);
            if (tvTime == null) { id = id16; break at_cl_all; }
            // Example: if this lookup fails after the other sixteen succeed, id becomes
            // com.customer.R.id.tvTitle and the message names tvTitle.
            int id17 = com.customer.R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id17);
            if (tvTitle == null) { id = id17; break at_cl_all; }
            // Only reached when all seventeen child lookups returned a view. Arguments must follow
            // the constructor's order, since many neighbours share a type and a swap would still
            // compile.
            return new ItemColletionCardBinding(swipeLayout,
                    clAll, deleteBtn, fl, ivBg, ivHead, ivHeader, ivLike, ivTimer, ivUs, ivVaultTag, ly, swipeLayout, textMoney, textPost, tvName, tvNumber, tvTime, tvTitle);
        }
        // Converts the recorded id into its resource name, for example one ending in id/iv_bg when
        // iv_bg was the first view not found. It then throws a NullPointerException, so no partly
        // filled binding escapes.
        String missing = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }
}

/*
 * Binds the item_ccg_rate_report_order_list layout: inflate produces the view tree, and bind
 * checks and stores its root LinearLayout, two ImageViews, an image row and two text views in
 * final fields. bind looks the children up in a fixed order and throws a NullPointerException
 * naming the first id it cannot find, so a returned binding has no null fields.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class ItemCcgRateReportOrderListBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout item;
    public final ImageView ivImage;
    public final ImageView ivImageTwo;
    public final LinearLayout llImage;
    public final TextView tvDes;
    public final TextView tvTitle;

    private ItemCcgRateReportOrderListBinding(LinearLayout rootView, LinearLayout item,
            ImageView ivImage, ImageView ivImageTwo, LinearLayout llImage,
            TextView tvDes, TextView tvTitle) {
        this.rootView = rootView;
        this.item = item;
        this.ivImage = ivImage;
        this.ivImageTwo = ivImageTwo;
        this.llImage = llImage;
        this.tvDes = tvDes;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemCcgRateReportOrderListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemCcgRateReportOrderListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        View root = inflater.inflate(R.layout.item_ccg_rate_report_order_list, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCcgRateReportOrderListBinding bind(View rootView) {
        // rootView must be a LinearLayout; the same object becomes both item and the private root.
        LinearLayout item = (LinearLayout) rootView;
        int id = R.id.iv_image;
        at_iv_image: {
            int id2 = R.id.iv_image;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id2);
            if (ivImage == null) { id = id2; break at_iv_image; }
            int id3 = R.id.iv_image_two;
            ImageView ivImageTwo = ViewBindings.findChildViewById(rootView, id3);
            if (ivImageTwo == null) { id = id3; break at_iv_image; }
            int id4 = R.id.ll_image;
            LinearLayout llImage = ViewBindings.findChildViewById(rootView, id4);
            if (llImage == null) { id = id4; break at_iv_image; }
            // The ids for tv_des and tv_title come from com.customer.R rather than this module's
            // R, so the layout's views must carry those ids for the lookups to succeed.
            int id5 = com.customer.R.id.tv_des;
            TextView tvDes = ViewBindings.findChildViewById(rootView, id5);
            if (tvDes == null) { id = id5; break at_iv_image; }
            int id6 = com.customer.R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id6);
            if (tvTitle == null) { id = id6; break at_iv_image; }
            // Reached only when all five child lookups found a view.
            return new ItemCcgRateReportOrderListBinding((LinearLayout) rootView,
                    item, ivImage, ivImageTwo, llImage, tvDes, tvTitle);
        }
        // Example: if iv_image_two is absent, id holds R.id.iv_image_two when the block is left,
        // and the message names that entry.
        String missing = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }
}

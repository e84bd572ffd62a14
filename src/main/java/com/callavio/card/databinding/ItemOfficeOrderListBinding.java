/*
 * Holds typed references to the views of the item_office_order_list layout: a shop row with header
 * and status icons, name, status and time texts, a nested AllRecyclerView of products, totals, and
 * two SuperTextView controls. The inflate overloads inflate that layout and pass the root to bind.
 * bind looks up thirteen child views in a fixed order, and each lookup runs only if the one before
 * it succeeded. If a view is missing, its resource name goes into a NullPointerException, so any
 * layout that drops one of these ids cannot be bound.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.callavio.card.R;
import com.callavio.card.util.AllRecyclerView;

public final class ItemOfficeOrderListBinding implements ViewBinding {

    /**
     * This is the root LinearLayout itself, the same object getRoot returns, not a separate child.
     */
    @NonNull
    public final LinearLayout item;

    @NonNull
    public final ImageView ivHeader;

    @NonNull
    public final ImageView ivQ;

    @NonNull
    public final LinearLayout llShop;

    /**
     * This is the nested product list inside each order row. Its adapter and layout manager are
     * not set here.
     */
    @NonNull
    public final AllRecyclerView rvProduct;

    @NonNull
    public final TextView textStatus;

    /**
     * tvBlue and tvWhite are SuperTextView controls from the coorchice library. bind requires both
     * to exist, just like the plain TextViews.
     */
    @NonNull
    public final SuperTextView tvBlue;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPost;

    @NonNull
    public final TextView tvProductSize;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTotal;

    @NonNull
    public final SuperTextView tvWhite;

    @NonNull
    private final LinearLayout rootView;

    private ItemOfficeOrderListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout item, @NonNull ImageView ivHeader, @NonNull ImageView ivQ, @NonNull LinearLayout llShop, @NonNull AllRecyclerView rvProduct, @NonNull TextView textStatus, @NonNull SuperTextView tvBlue, @NonNull TextView tvMore, @NonNull TextView tvName, @NonNull TextView tvPost, @NonNull TextView tvProductSize, @NonNull TextView tvTime, @NonNull TextView tvTotal, @NonNull SuperTextView tvWhite) {
        this.rootView = rootView;
        this.item = item;
        this.ivHeader = ivHeader;
        this.ivQ = ivQ;
        this.llShop = llShop;
        this.rvProduct = rvProduct;
        this.textStatus = textStatus;
        this.tvBlue = tvBlue;
        this.tvMore = tvMore;
        this.tvName = tvName;
        this.tvPost = tvPost;
        this.tvProductSize = tvProductSize;
        this.tvTime = tvTime;
        this.tvTotal = tvTotal;
        this.tvWhite = tvWhite;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemOfficeOrderListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemOfficeOrderListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Setting attach to false returns the item root rather than parent, while parent can still
        // supply layout params. When attachToParent is true, parent must be non-null because it is
        // used without a check.
        View root = inflater.inflate(R.layout.item_office_order_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemOfficeOrderListBinding bind(View rootView) {
        // The root is cast before any lookup, so a root that is not a LinearLayout fails with
        // ClassCastException rather than the missing-view error.
        LinearLayout linearLayout = (LinearLayout) rootView;
        // id covers only the first lookup, ivHeader. If ivHeader is missing, the throw below names
        // it directly.
        int id = R.id.ivHeader;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivHeader);
        if (imageView != null) {
            // id2 is set to each view's id just before that view is looked up, so after any failed
            // lookup it holds the id that was not found.
            int id2 = R.id.ivQ;
            ImageView ivQ = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivQ);
            if (ivQ != null) {
                id2 = R.id.llShop;
                LinearLayout llShop = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llShop);
                if (llShop != null) {
                    id2 = R.id.rvProduct;
                    AllRecyclerView rvProduct = (AllRecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvProduct);
                    if (rvProduct != null) {
                        id2 = R.id.textStatus;
                        TextView textStatus = (TextView) ViewBindings.findChildViewById(rootView, R.id.textStatus);
                        if (textStatus != null) {
                            id2 = R.id.tv_blue;
                            SuperTextView tvBlue = (SuperTextView) ViewBindings.findChildViewById(rootView, R.id.tv_blue);
                            if (tvBlue != null) {
                                id2 = R.id.tv_more;
                                TextView tvMore = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_more);
                                if (tvMore != null) {
                                    id2 = R.id.tvName;
                                    TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvName);
                                    if (tvName != null) {
                                        id2 = R.id.tvPost;
                                        TextView tvPost = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvPost);
                                        if (tvPost != null) {
                                            id2 = R.id.tvProductSize;
                                            TextView tvProductSize = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvProductSize);
                                            if (tvProductSize != null) {
                                                id2 = R.id.tvTime;
                                                TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTime);
                                                if (tvTime != null) {
                                                    id2 = R.id.tv_total;
                                                    TextView tvTotal = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_total);
                                                    if (tvTotal != null) {
                                                        id2 = R.id.tv_white;
                                                        SuperTextView tvWhite = (SuperTextView) ViewBindings.findChildViewById(rootView, R.id.tv_white);
                                                        if (tvWhite != null) {
                                                            // The cast root is passed twice, once as rootView
                                                            // and once as the item field.
                                                            return new ItemOfficeOrderListBinding((LinearLayout) rootView, linearLayout, imageView, ivQ, llShop, rvProduct, textStatus, tvBlue, tvMore, tvName, tvPost, tvProductSize, tvTime, tvTotal, tvWhite);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // This copy runs for every failure after ivHeader. For example, if everything through
            // tvProductSize is found but tvTime is not, id2 is R.id.tvTime and the error names
            // tvTime.
            id = id2;
        }
        // getResourceName turns the numeric id into its package:type/name form for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

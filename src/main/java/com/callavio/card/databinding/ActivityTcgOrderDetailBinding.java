/*
 * Binds the order-detail layout's views to typed, final fields, so callers can reach them without
 * doing their own lookups. A caller either inflates the layout through one of the inflate methods,
 * which end in bind, or passes an already inflated root to bind directly. bind resolves every
 * required child id under that root. It either builds the object with all thirty-five children or
 * throws an exception naming the first id it could not find, so a returned instance never holds a
 * null field. The object keeps no other state, and getRoot hands back the LinearLayout that every
 * field was found under.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.hjq.bar.TitleBar;
import com.callavio.card.R;
import com.callavio.card.util.AllRecyclerView;

public final class ActivityTcgOrderDetailBinding implements ViewBinding {
    /**
     * Kept private and handed out only through getRoot. bind casts the root to LinearLayout only
     * after every child lookup succeeds, so a root of another type fails with ClassCastException
     * at that last step.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBuyHeader;

    @NonNull
    public final ImageView ivCustom;

    @NonNull
    public final ImageView ivQ;

    @NonNull
    public final LinearLayout lyAddress;

    @NonNull
    public final LinearLayout lyCustom;

    @NonNull
    public final LinearLayout lyExpress;

    @NonNull
    public final LinearLayout lyOrder;

    /**
     * Typed as AllRecyclerView rather than a platform list class, so the element at rv_product
     * must be that class or a subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final AllRecyclerView rvProduct;

    @NonNull
    public final TextView textStatus;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvAcceptTime;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvAll;

    @NonNull
    public final SuperTextView tvBlue;

    /**
     * Typed ImageView despite the tv prefix, so only ImageView methods are available on it without
     * a cast.
     */
    @NonNull
    public final ImageView tvChat;

    @NonNull
    public final TextView tvCloseTime;

    @NonNull
    public final TextView tvCopy;

    @NonNull
    public final TextView tvCopyAddress;

    @NonNull
    public final TextView tvCopyExpressCode;

    @NonNull
    public final TextView tvCreateTime;

    @NonNull
    public final TextView tvExpressCode;

    @NonNull
    public final TextView tvGetName;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOrderId;

    @NonNull
    public final TextView tvPay;

    @NonNull
    public final TextView tvPayTime;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvPost;

    @NonNull
    public final TextView tvSendTime;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTotal;

    @NonNull
    public final SuperTextView tvWhite;

    /**
     * Both this and viewAddress are plain View, so they offer only View methods such as visibility
     * and background unless cast.
     */
    @NonNull
    public final View view;

    @NonNull
    public final View viewAddress;

    /**
     * Private, so instances come only from bind, and each argument is stored unchanged. Many
     * parameters share the type TextView, so swapping two arguments in the call at the end of bind
     * would still compile but would bind fields to the wrong views.
     */
    private ActivityTcgOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBuyHeader,
            @NonNull ImageView ivCustom, @NonNull ImageView ivQ, @NonNull LinearLayout lyAddress,
            @NonNull LinearLayout lyCustom, @NonNull LinearLayout lyExpress, @NonNull LinearLayout lyOrder,
            @NonNull AllRecyclerView rvProduct, @NonNull TextView textStatus, @NonNull TitleBar titleBar,
            @NonNull TextView tvAcceptTime, @NonNull TextView tvAddress, @NonNull TextView tvAll,
            @NonNull SuperTextView tvBlue, @NonNull ImageView tvChat, @NonNull TextView tvCloseTime,
            @NonNull TextView tvCopy, @NonNull TextView tvCopyAddress, @NonNull TextView tvCopyExpressCode,
            @NonNull TextView tvCreateTime, @NonNull TextView tvExpressCode, @NonNull TextView tvGetName,
            @NonNull TextView tvMore, @NonNull TextView tvName, @NonNull TextView tvOrderId, @NonNull TextView tvPay,
            @NonNull TextView tvPayTime, @NonNull TextView tvPhone, @NonNull TextView tvPost,
            @NonNull TextView tvSendTime, @NonNull TextView tvTime, @NonNull TextView tvTotal,
            @NonNull SuperTextView tvWhite, @NonNull View view, @NonNull View viewAddress) {
        // No null checks are made here, because bind has already rejected every missing view
        // before calling.
        this.rootView = rootView;
        this.ivBuyHeader = ivBuyHeader;
        this.ivCustom = ivCustom;
        this.ivQ = ivQ;
        this.lyAddress = lyAddress;
        this.lyCustom = lyCustom;
        this.lyExpress = lyExpress;
        this.lyOrder = lyOrder;
        this.rvProduct = rvProduct;
        this.textStatus = textStatus;
        this.titleBar = titleBar;
        this.tvAcceptTime = tvAcceptTime;
        this.tvAddress = tvAddress;
        this.tvAll = tvAll;
        this.tvBlue = tvBlue;
        this.tvChat = tvChat;
        this.tvCloseTime = tvCloseTime;
        this.tvCopy = tvCopy;
        this.tvCopyAddress = tvCopyAddress;
        this.tvCopyExpressCode = tvCopyExpressCode;
        this.tvCreateTime = tvCreateTime;
        this.tvExpressCode = tvExpressCode;
        this.tvGetName = tvGetName;
        this.tvMore = tvMore;
        this.tvName = tvName;
        this.tvOrderId = tvOrderId;
        this.tvPay = tvPay;
        this.tvPayTime = tvPayTime;
        this.tvPhone = tvPhone;
        this.tvPost = tvPost;
        this.tvSendTime = tvSendTime;
        this.tvTime = tvTime;
        this.tvTotal = tvTotal;
        this.tvWhite = tvWhite;
        this.view = view;
        this.viewAddress = viewAddress;
    }

    /**
     * Satisfies ViewBinding by returning the stored root, which is the same instance on every
     * call.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so LayoutInflater has nothing to build the root's XML layout
     * parameters against and drops them. Use the three-argument form when those parameters matter.
     */
    @NonNull
    public static ActivityTcgOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. With true it is dereferenced, so a
     * null parent throws NullPointerException.
     */
    @NonNull
    public static ActivityTcgOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always passes false to the inflater, even when attaching. When LayoutInflater attaches,
        // it returns the parent rather than the inflated view, and bind needs the layout's own top
        // view. Passing parent still lets layout parameters be built for it.
        View root = inflater.inflate(R.layout.activity_tcg_order_detail, parent, false);
        if (attachToParent) {
            // Attaching happens before bind runs, so if bind then throws, the inflated view stays
            // added to parent.
            parent.addView(root);
        }
        // All validation of the inflated tree happens in bind; this path adds no checks of its
        // own.
        return bind(root);
    }

    /**
     * Works on a root inflated elsewhere as long as it comes from this layout.
     * ViewBindings.findChildViewById searches the children of rootView and not rootView itself, so
     * every id here must sit on a descendant.
     */
    @NonNull
    public static ActivityTcgOrderDetailBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one ends in the exception below.
        int id;
        // The labeled block lets any failed lookup jump past the constructor call straight to the
        // error path, with id still holding the id that failed.
        missingId: {
            // Assigning id before each lookup is what lets the error name the exact missing view.
            // A lookup added without its own assignment would report the previous id instead.
            id = R.id.iv_buy_header;
            ImageView ivBuyHeader = ViewBindings.findChildViewById(rootView, id);
            if (ivBuyHeader == null) {
                break missingId;
            }

            // The order of these checks only decides which id is reported when several are absent;
            // on success the result is the same.
            id = R.id.iv_custom;
            ImageView ivCustom = ViewBindings.findChildViewById(rootView, id);
            if (ivCustom == null) {
                break missingId;
            }

            id = R.id.ivQ;
            ImageView ivQ = ViewBindings.findChildViewById(rootView, id);
            if (ivQ == null) {
                break missingId;
            }

            id = R.id.ly_address;
            LinearLayout lyAddress = ViewBindings.findChildViewById(rootView, id);
            if (lyAddress == null) {
                break missingId;
            }

            id = R.id.ly_custom;
            LinearLayout lyCustom = ViewBindings.findChildViewById(rootView, id);
            if (lyCustom == null) {
                break missingId;
            }

            id = R.id.ly_express;
            LinearLayout lyExpress = ViewBindings.findChildViewById(rootView, id);
            if (lyExpress == null) {
                break missingId;
            }

            id = R.id.ly_order;
            LinearLayout lyOrder = ViewBindings.findChildViewById(rootView, id);
            if (lyOrder == null) {
                break missingId;
            }

            id = R.id.rv_product;
            AllRecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
            if (rvProduct == null) {
                break missingId;
            }

            id = R.id.textStatus;
            TextView textStatus = ViewBindings.findChildViewById(rootView, id);
            if (textStatus == null) {
                break missingId;
            }

            // The only id here taken from com.customer.R instead of this module's R, so the layout
            // must give the bar that id for it to be found.
            id = com.customer.R.id.titleBar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tvAcceptTime;
            TextView tvAcceptTime = ViewBindings.findChildViewById(rootView, id);
            if (tvAcceptTime == null) {
                break missingId;
            }

            id = R.id.tvAddress;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tvAll;
            TextView tvAll = ViewBindings.findChildViewById(rootView, id);
            if (tvAll == null) {
                break missingId;
            }

            // The found view is cast to SuperTextView on assignment. A plain TextView at this id
            // would fail with ClassCastException rather than the missing-view error, and the same
            // applies to tvWhite.
            id = R.id.tvBlue;
            SuperTextView tvBlue = ViewBindings.findChildViewById(rootView, id);
            if (tvBlue == null) {
                break missingId;
            }

            id = R.id.tvChat;
            ImageView tvChat = ViewBindings.findChildViewById(rootView, id);
            if (tvChat == null) {
                break missingId;
            }

            id = R.id.tvCloseTime;
            TextView tvCloseTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCloseTime == null) {
                break missingId;
            }

            id = R.id.tvCopy;
            TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
            if (tvCopy == null) {
                break missingId;
            }

            id = R.id.tvCopyAddress;
            TextView tvCopyAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvCopyAddress == null) {
                break missingId;
            }

            id = R.id.tvCopyExpressCode;
            TextView tvCopyExpressCode = ViewBindings.findChildViewById(rootView, id);
            if (tvCopyExpressCode == null) {
                break missingId;
            }

            id = R.id.tvCreateTime;
            TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCreateTime == null) {
                break missingId;
            }

            id = R.id.tvExpressCode;
            TextView tvExpressCode = ViewBindings.findChildViewById(rootView, id);
            if (tvExpressCode == null) {
                break missingId;
            }

            id = R.id.tvGetName;
            TextView tvGetName = ViewBindings.findChildViewById(rootView, id);
            if (tvGetName == null) {
                break missingId;
            }

            id = R.id.tvMore;
            TextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvOrderId;
            TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderId == null) {
                break missingId;
            }

            id = R.id.tvPay;
            TextView tvPay = ViewBindings.findChildViewById(rootView, id);
            if (tvPay == null) {
                break missingId;
            }

            id = R.id.tvPayTime;
            TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
            if (tvPayTime == null) {
                break missingId;
            }

            id = R.id.tvPhone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tvPost;
            TextView tvPost = ViewBindings.findChildViewById(rootView, id);
            if (tvPost == null) {
                break missingId;
            }

            id = R.id.tvSendTime;
            TextView tvSendTime = ViewBindings.findChildViewById(rootView, id);
            if (tvSendTime == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvTotal;
            TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvTotal == null) {
                break missingId;
            }

            id = R.id.tvWhite;
            SuperTextView tvWhite = ViewBindings.findChildViewById(rootView, id);
            if (tvWhite == null) {
                break missingId;
            }

            // If several descendants carry this id, the first one the search reaches is the one
            // bound.
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.view_address;
            View viewAddress = ViewBindings.findChildViewById(rootView, id);
            if (viewAddress == null) {
                break missingId;
            }

            // Reached only when all thirty-five lookups returned non-null. Arguments must stay in
            // the constructor's parameter order.
            return new ActivityTcgOrderDetailBinding((LinearLayout) rootView, ivBuyHeader, ivCustom, ivQ, lyAddress,
                    lyCustom, lyExpress, lyOrder, rvProduct, textStatus, titleBar, tvAcceptTime, tvAddress, tvAll,
                    tvBlue, tvChat, tvCloseTime, tvCopy, tvCopyAddress, tvCopyExpressCode, tvCreateTime, tvExpressCode,
                    tvGetName, tvMore, tvName, tvOrderId, tvPay, tvPayTime, tvPhone, tvPost, tvSendTime, tvTime,
                    tvTotal, tvWhite, view, viewAddress);
        }
        // Turns the int id back into its package:type/entry name. For example, if every view up to
        // tvCopy is present and tvCopy is absent, id holds R.id.tvCopy and the message ends with
        // id/tvCopy after the package name.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly bound object;
        // this message is the only place the missing id is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

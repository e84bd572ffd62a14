/*
 * Wraps the views of the activity_new_tcg_seller_main layout: the inflate methods build the view
 * tree from that layout, and bind then looks up twenty-five child views by id and stores them
 * through the private constructor. The root is a FrameLayout, and the children include an app bar
 * with a collapsing toolbar, a refresh layout, a RecyclerView, a tab layout and several text and
 * image views. Lookups run in a fixed order and stop at the first id that is missing, so a binding
 * either holds every view or is never created. All fields are final and fixed at construction, and
 * each one refers into the tree returned by getRoot.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.androidkun.xtablayout.XTabLayout;
import com.coorchice.library.SuperTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.bar.TitleBar;
import com.callavio.card.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityNewTcgSellerMainBinding implements ViewBinding {
    /**
     * Typed as FrameLayout because bind casts the layout's root to that type.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final CollapsingToolbarLayout collBar;

    @NonNull
    public final ImageView iv;

    /**
     * A TextView despite its prefix; the layout supplies a text view under this id, and code that
     * expects an image view here will not compile.
     */
    @NonNull
    public final TextView ivShouKa;

    @NonNull
    public final ShapeableImageView ivStore;

    /**
     * A plain TextView, unlike rightBtn, which uses the SuperTextView type from a separate
     * library.
     */
    @NonNull
    public final TextView leftBtn;

    @NonNull
    public final LinearLayout lyBottomAll;

    @NonNull
    public final LinearLayout lyShop;

    /**
     * Typed as SuperTextView, so callers can use that library's API on this view without casting
     * it.
     */
    @NonNull
    public final SuperTextView rightBtn;

    @NonNull
    public final RecyclerView rvRight;

    @NonNull
    public final SmartRefreshLayout smartRefresh;

    /**
     * Its id comes from com.customer.R rather than this module's R, so the layout must contain a
     * view with that library's titleBar id.
     */
    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final LinearLayout top;

    /**
     * An ImageView despite its prefix; the layout supplies an image view under this id.
     */
    @NonNull
    public final ImageView tvLiu;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNotice;

    @NonNull
    public final TextView tvNoticeMore;

    @NonNull
    public final TextView tvOpen;

    @NonNull
    public final TextView tvPost;

    @NonNull
    public final TextView tvProduct;

    /**
     * Typed only as View, so callers can use it only through the base View API, such as visibility
     * or background, without casting.
     */
    @NonNull
    public final View tvProductBg;

    @NonNull
    public final TextView tvSort;

    /**
     * Like tvProductBg, held only as a View.
     */
    @NonNull
    public final View viewTitle;

    @NonNull
    public final XTabLayout xtb;

    private ActivityNewTcgSellerMainBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBar,
            @NonNull CollapsingToolbarLayout collBar, @NonNull ImageView iv, @NonNull TextView ivShouKa,
            @NonNull ShapeableImageView ivStore, @NonNull TextView leftBtn, @NonNull LinearLayout lyBottomAll,
            @NonNull LinearLayout lyShop, @NonNull SuperTextView rightBtn, @NonNull RecyclerView rvRight,
            @NonNull SmartRefreshLayout smartRefresh, @NonNull TitleBar titleBar, @NonNull LinearLayout top,
            @NonNull ImageView tvLiu, @NonNull TextView tvMore, @NonNull TextView tvName, @NonNull TextView tvNotice,
            @NonNull TextView tvNoticeMore, @NonNull TextView tvOpen, @NonNull TextView tvPost,
            @NonNull TextView tvProduct, @NonNull View tvProductBg, @NonNull TextView tvSort,
            @NonNull View viewTitle, @NonNull XTabLayout xtb) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.collBar = collBar;
        this.iv = iv;
        this.ivShouKa = ivShouKa;
        this.ivStore = ivStore;
        this.leftBtn = leftBtn;
        this.lyBottomAll = lyBottomAll;
        this.lyShop = lyShop;
        this.rightBtn = rightBtn;
        this.rvRight = rvRight;
        this.smartRefresh = smartRefresh;
        this.titleBar = titleBar;
        this.top = top;
        this.tvLiu = tvLiu;
        this.tvMore = tvMore;
        this.tvName = tvName;
        this.tvNotice = tvNotice;
        this.tvNoticeMore = tvNoticeMore;
        this.tvOpen = tvOpen;
        this.tvPost = tvPost;
        this.tvProduct = tvProduct;
        this.tvProductBg = tvProductBg;
        this.tvSort = tvSort;
        this.viewTitle = viewTitle;
        this.xtb = xtb;
    }

    /**
     * Narrows the ViewBinding return type to FrameLayout, so callers can use the root as a
     * ViewGroup without a cast.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the inflated root gets no layout params generated from a parent
     * container.
     */
    @NonNull
    public static ActivityNewTcgSellerMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewTcgSellerMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so layout attributes on the root are resolved against it, but
        // attachment is left to the step below, because LayoutInflater.inflate returns the parent
        // rather than the new root when it attaches, and bind needs the root.
        View root = inflater.inflate(R.layout.activity_new_tcg_seller_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Called after any addView, so attached and detached bindings go through the same lookups.
        return bind(root);
    }

    @NonNull
    public static ActivityNewTcgSellerMainBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step writes id before it searches, so a break exits with id still holding the id of
        // the first missing view; the lines after this block run only on that failure path.
        missingId: {
            id = R.id.appBar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.collBar;
            CollapsingToolbarLayout collBar = ViewBindings.findChildViewById(rootView, id);
            if (collBar == null) {
                break missingId;
            }

            id = R.id.iv;
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.ivShouKa;
            TextView ivShouKa = ViewBindings.findChildViewById(rootView, id);
            if (ivShouKa == null) {
                break missingId;
            }

            id = R.id.ivStore;
            ShapeableImageView ivStore = ViewBindings.findChildViewById(rootView, id);
            if (ivStore == null) {
                break missingId;
            }

            id = R.id.leftBtn;
            TextView leftBtn = ViewBindings.findChildViewById(rootView, id);
            if (leftBtn == null) {
                break missingId;
            }

            id = R.id.lyBottomAll;
            LinearLayout lyBottomAll = ViewBindings.findChildViewById(rootView, id);
            if (lyBottomAll == null) {
                break missingId;
            }

            id = R.id.lyShop;
            LinearLayout lyShop = ViewBindings.findChildViewById(rootView, id);
            if (lyShop == null) {
                break missingId;
            }

            id = R.id.rightBtn;
            SuperTextView rightBtn = ViewBindings.findChildViewById(rootView, id);
            if (rightBtn == null) {
                break missingId;
            }

            id = R.id.rvRight;
            RecyclerView rvRight = ViewBindings.findChildViewById(rootView, id);
            if (rvRight == null) {
                break missingId;
            }

            id = R.id.smartRefresh;
            SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
            if (smartRefresh == null) {
                break missingId;
            }

            // The one id taken from com.customer.R; every other lookup in this method uses the R
            // of this module.
            id = com.customer.R.id.titleBar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.top;
            LinearLayout top = ViewBindings.findChildViewById(rootView, id);
            if (top == null) {
                break missingId;
            }

            id = R.id.tvLiu;
            ImageView tvLiu = ViewBindings.findChildViewById(rootView, id);
            if (tvLiu == null) {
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

            id = R.id.tvNotice;
            TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
            if (tvNotice == null) {
                break missingId;
            }

            id = R.id.tvNoticeMore;
            TextView tvNoticeMore = ViewBindings.findChildViewById(rootView, id);
            if (tvNoticeMore == null) {
                break missingId;
            }

            // The layout declares this id as tv_open, which maps to the camel-case field tvOpen;
            // renaming the id in the layout changes the R.id name used here.
            id = R.id.tv_open;
            TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
            if (tvOpen == null) {
                break missingId;
            }

            id = R.id.tvPost;
            TextView tvPost = ViewBindings.findChildViewById(rootView, id);
            if (tvPost == null) {
                break missingId;
            }

            id = R.id.tvProduct;
            TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
            if (tvProduct == null) {
                break missingId;
            }

            id = R.id.tvProductBg;
            View tvProductBg = ViewBindings.findChildViewById(rootView, id);
            if (tvProductBg == null) {
                break missingId;
            }

            id = R.id.tvSort;
            TextView tvSort = ViewBindings.findChildViewById(rootView, id);
            if (tvSort == null) {
                break missingId;
            }

            id = R.id.viewTitle;
            View viewTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewTitle == null) {
                break missingId;
            }

            id = R.id.xtb;
            XTabLayout xtb = ViewBindings.findChildViewById(rootView, id);
            if (xtb == null) {
                break missingId;
            }

            // The layout's root must be a FrameLayout; a different root type passes every lookup
            // above and then fails here with ClassCastException.
            return new ActivityNewTcgSellerMainBinding((FrameLayout) rootView, appBar, collBar, iv, ivShouKa,
                    ivStore, leftBtn, lyBottomAll, lyShop, rightBtn, rvRight, smartRefresh, titleBar, top, tvLiu,
                    tvMore, tvName, tvNotice, tvNoticeMore, tvOpen, tvPost, tvProduct, tvProductBg, tvSort, viewTitle,
                    xtb);
        }
        // Resolves the id that caused the break into its resource name, for example
        // "package:id/xtb" if only the tab layout were missing. An id from com.customer.R, as used
        // for titleBar, resolves the same way, under its own package.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the failure as a NullPointerException, so callers see the missing view's name
        // and never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

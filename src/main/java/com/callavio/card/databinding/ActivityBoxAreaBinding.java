/*
 * Collects typed references to the nineteen required child views of the activity_box_area layout,
 * with the root kept as a ConstraintLayout. inflate builds the tree detached, adds it to parent
 * only on request, then hands it to bind. bind looks up each id in the order listed and stops at
 * the first one missing. Otherwise it passes all nineteen views plus the root to the private
 * constructor, so callers never see a partly filled instance. The fields are final and set once,
 * so a rebuilt view tree needs a fresh bind call.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.callavio.card.R;
import com.callavio.card.kt.weight.ScrollOtherRefreshLayout;
import com.callavio.card.view.PagerSlidingTabStripCc;

public final class ActivityBoxAreaBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind requires the tree's root to be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnSearch;

    @NonNull
    public final ImageView im1;

    @NonNull
    public final ImageView im2;

    @NonNull
    public final ImageView im3;

    @NonNull
    public final ImageView im4;

    @NonNull
    public final ImageView im5;

    @NonNull
    public final ImageView im6;

    @NonNull
    public final ImageButton imageBtnCustomer;

    @NonNull
    public final LinearLayout llLayout;

    @NonNull
    public final LinearLayout llLayout2;

    @NonNull
    public final LinearLayout llLayout3;

    /**
     * A custom view type. The layout's view with this id must be a PagerSlidingTabStripCc, since
     * the result of findChildViewById is cast to the variable's type.
     */
    @NonNull
    public final PagerSlidingTabStripCc mPagerSlidingrights;

    @NonNull
    public final RecyclerView recyclerRights;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final ImageButton searchImageBack;

    /**
     * Likewise cast to ScrollOtherRefreshLayout at lookup, so the layout must declare that type or
     * a subclass of it.
     */
    @NonNull
    public final ScrollOtherRefreshLayout smartRefreshRights;

    @NonNull
    public final TextView textTitle;

    /**
     * Holds the child whose id is R.id.view, not the root; getRoot gives the root.
     */
    @NonNull
    public final View view;

    @NonNull
    public final ViewPager viewPagerRightBox;

    /**
     * Argument order must match the order in which bind passes its locals. All arguments are
     * checked non-null before this runs.
     */
    private ActivityBoxAreaBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnSearch,
            @NonNull ImageView im1, @NonNull ImageView im2, @NonNull ImageView im3, @NonNull ImageView im4,
            @NonNull ImageView im5, @NonNull ImageView im6, @NonNull ImageButton imageBtnCustomer,
            @NonNull LinearLayout llLayout, @NonNull LinearLayout llLayout2, @NonNull LinearLayout llLayout3,
            @NonNull PagerSlidingTabStripCc mPagerSlidingrights, @NonNull RecyclerView recyclerRights,
            @NonNull RelativeLayout rlTitle, @NonNull ImageButton searchImageBack,
            @NonNull ScrollOtherRefreshLayout smartRefreshRights, @NonNull TextView textTitle, @NonNull View view,
            @NonNull ViewPager viewPagerRightBox) {
        this.rootView = rootView;
        this.btnSearch = btnSearch;
        this.im1 = im1;
        this.im2 = im2;
        this.im3 = im3;
        this.im4 = im4;
        this.im5 = im5;
        this.im6 = im6;
        this.imageBtnCustomer = imageBtnCustomer;
        this.llLayout = llLayout;
        this.llLayout2 = llLayout2;
        this.llLayout3 = llLayout3;
        this.mPagerSlidingrights = mPagerSlidingrights;
        this.recyclerRights = recyclerRights;
        this.rlTitle = rlTitle;
        this.searchImageBack = searchImageBack;
        this.smartRefreshRights = smartRefreshRights;
        this.textTitle = textTitle;
        this.view = view;
        this.viewPagerRightBox = viewPagerRightBox;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBoxAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBoxAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false makes the call return the layout's root, not parent, so bind
        // receives the ConstraintLayout it casts to. parent, if any, only supplies layout params
        // here.
        View root = inflater.inflate(R.layout.activity_box_area, parent, false);
        // Because attaching is done by hand afterwards, attachToParent true with a null parent
        // throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBoxAreaBinding bind(@NonNull View rootView) {
        // The id being looked up is kept so a missing view can be named in the exception.
        int id;
        // The labeled block turns each failed lookup into a jump to the throw, with id holding the
        // failing resource. Example: if im_1, im_2 and im_3 are found but im_4 is missing, the
        // break leaves id equal to R.id.im_4. im_5 through view_pager_right_box are never
        // searched, and the message names im_4.
        missingId: {
            id = R.id.btn_search;
            TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
            if (btnSearch == null) {
                break missingId;
            }

            // The six ImageViews im_1 to im_6 are looked up in ascending order, so the
            // lowest-numbered absent one is the one reported.
            id = R.id.im_1;
            ImageView im1 = ViewBindings.findChildViewById(rootView, id);
            if (im1 == null) {
                break missingId;
            }

            id = R.id.im_2;
            ImageView im2 = ViewBindings.findChildViewById(rootView, id);
            if (im2 == null) {
                break missingId;
            }

            id = R.id.im_3;
            ImageView im3 = ViewBindings.findChildViewById(rootView, id);
            if (im3 == null) {
                break missingId;
            }

            id = R.id.im_4;
            ImageView im4 = ViewBindings.findChildViewById(rootView, id);
            if (im4 == null) {
                break missingId;
            }

            id = R.id.im_5;
            ImageView im5 = ViewBindings.findChildViewById(rootView, id);
            if (im5 == null) {
                break missingId;
            }

            id = R.id.im_6;
            ImageView im6 = ViewBindings.findChildViewById(rootView, id);
            if (im6 == null) {
                break missingId;
            }

            id = R.id.imageBtn_customer;
            ImageButton imageBtnCustomer = ViewBindings.findChildViewById(rootView, id);
            if (imageBtnCustomer == null) {
                break missingId;
            }

            id = R.id.llLayout;
            LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
            if (llLayout == null) {
                break missingId;
            }

            id = R.id.llLayout2;
            LinearLayout llLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (llLayout2 == null) {
                break missingId;
            }

            id = R.id.llLayout3;
            LinearLayout llLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (llLayout3 == null) {
                break missingId;
            }

            // If the id exists but the view there is of another class, the assignment throws
            // ClassCastException rather than breaking to the missing-id message.
            id = R.id.mPagerSlidingrights;
            PagerSlidingTabStripCc mPagerSlidingrights = ViewBindings.findChildViewById(rootView, id);
            if (mPagerSlidingrights == null) {
                break missingId;
            }

            id = R.id.recycler_rights;
            RecyclerView recyclerRights = ViewBindings.findChildViewById(rootView, id);
            if (recyclerRights == null) {
                break missingId;
            }

            id = R.id.rlTitle;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.search_image_back;
            ImageButton searchImageBack = ViewBindings.findChildViewById(rootView, id);
            if (searchImageBack == null) {
                break missingId;
            }

            id = R.id.smartRefresh_rights;
            ScrollOtherRefreshLayout smartRefreshRights = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshRights == null) {
                break missingId;
            }

            id = R.id.text_title;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.view_pager_right_box;
            ViewPager viewPagerRightBox = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerRightBox == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups returned non-null. The root cast to
            // ConstraintLayout happens last, so a wrong root type is reported only after every
            // child was found.
            return new ActivityBoxAreaBinding((ConstraintLayout) rootView, btnSearch, im1, im2, im3, im4, im5, im6,
                    imageBtnCustomer, llLayout, llLayout2, llLayout3, mPagerSlidingrights, recyclerRights, rlTitle,
                    searchImageBack, smartRefreshRights, textTitle, view, viewPagerRightBox);
        }
        // getResourceName turns the numeric id into its full resource name for the message, and it
        // runs only on the failure path.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is the type thrown for any missing required view, with the resource
        // name appended to the fixed prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

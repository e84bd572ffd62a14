/*
 * Binds R.layout.rate_images_user_work_layout: a LinearLayout root plus three ImageViews, three
 * LinearLayouts and three SuperTextViews, each group suffixed One, Two and Three. inflate creates
 * the view and passes it to bind. bind fetches every child by ID, stops at the first missing one
 * and throws with its resource name, or else builds an immutable binding. Callers read the public
 * final fields directly after inflate or bind returns.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.callavio.card.R;

public final class RateImagesUserWorkLayoutBinding implements ViewBinding
{
    private final LinearLayout rootView;
    /**
     * The ImageView fields are declared One, Three, Two, the alphabetical order of their IDs and
     * the order bind looks them up in; match fields by name, not by position.
     */
    public final ImageView ivRateCardImageCooperationOne;
    public final ImageView ivRateCardImageCooperationThree;
    public final ImageView ivRateCardImageCooperationTwo;
    public final LinearLayout llImageCooperationOne;
    public final LinearLayout llImageCooperationThree;
    public final LinearLayout llImageCooperationTwo;
    /**
     * Typed SuperTextView, the class bind casts to; a view with this ID of another class makes
     * bind throw ClassCastException.
     */
    public final SuperTextView tvRateCooperationOne;
    public final SuperTextView tvRateCooperationThree;
    public final SuperTextView tvRateCooperationTwo;
    
    /**
     * Parameter order matches both the field declarations and the argument order in bind; several
     * parameters share a type, so a swap still compiles but binds the wrong view.
     */
    private RateImagesUserWorkLayoutBinding(final LinearLayout rootView, final ImageView ivRateCardImageCooperationOne, final ImageView ivRateCardImageCooperationThree, final ImageView ivRateCardImageCooperationTwo, final LinearLayout llImageCooperationOne, final LinearLayout llImageCooperationThree, final LinearLayout llImageCooperationTwo, final SuperTextView tvRateCooperationOne, final SuperTextView tvRateCooperationThree, final SuperTextView tvRateCooperationTwo) {
        this.rootView = rootView;
        this.ivRateCardImageCooperationOne = ivRateCardImageCooperationOne;
        this.ivRateCardImageCooperationThree = ivRateCardImageCooperationThree;
        this.ivRateCardImageCooperationTwo = ivRateCardImageCooperationTwo;
        this.llImageCooperationOne = llImageCooperationOne;
        this.llImageCooperationThree = llImageCooperationThree;
        this.llImageCooperationTwo = llImageCooperationTwo;
        this.tvRateCooperationOne = tvRateCooperationOne;
        this.tvRateCooperationThree = tvRateCooperationThree;
        this.tvRateCooperationTwo = tvRateCooperationTwo;
    }
    
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
    
    public static RateImagesUserWorkLayoutBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    /**
     * attachToRoot stays false so the view is attached only through addView when attachToParent is
     * true; viewGroup must then be non-null.
     */
    public static RateImagesUserWorkLayoutBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        final View inflate = layoutInflater.inflate(R.layout.rate_images_user_work_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    /**
     * Each lookup is nested inside the previous one's null check, so lookups stop at the first
     * missing ID and control falls out of every block to the throw.
     */
    public static RateImagesUserWorkLayoutBinding bind(final View view) {
        // Holds the ID currently looked up, reported if that view is missing
        int id = R.id.iv_rate_card_image_cooperation_one;
        final ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.iv_rate_card_image_cooperation_three;
            final ImageView imageView2 = (ImageView)ViewBindings.findChildViewById(view, id);
            if (imageView2 != null) {
                id = R.id.iv_rate_card_image_cooperation_two;
                final ImageView imageView3 = (ImageView)ViewBindings.findChildViewById(view, id);
                if (imageView3 != null) {
                    // These LinearLayout children are found by ID and are separate from the root
                    // LinearLayout, which is cast only at the end.
                    id = R.id.ll_image_cooperation_one;
                    final LinearLayout linearLayout = (LinearLayout)ViewBindings.findChildViewById(view, id);
                    if (linearLayout != null) {
                        id = R.id.ll_image_cooperation_three;
                        final LinearLayout linearLayout2 = (LinearLayout)ViewBindings.findChildViewById(view, id);
                        if (linearLayout2 != null) {
                            id = R.id.ll_image_cooperation_two;
                            final LinearLayout linearLayout3 = (LinearLayout)ViewBindings.findChildViewById(view, id);
                            if (linearLayout3 != null) {
                                id = R.id.tv_rate_cooperation_one;
                                final SuperTextView superTextView = (SuperTextView)ViewBindings.findChildViewById(view, id);
                                if (superTextView != null) {
                                    id = R.id.tv_rate_cooperation_three;
                                    final SuperTextView superTextView2 = (SuperTextView)ViewBindings.findChildViewById(view, id);
                                    if (superTextView2 != null) {
                                        id = R.id.tv_rate_cooperation_two;
                                        final SuperTextView superTextView3 = (SuperTextView)ViewBindings.findChildViewById(view, id);
                                        if (superTextView3 != null) {
                                            // Reached only when all nine children are non-null;
                                            // the root is then cast to LinearLayout, throwing
                                            // ClassCastException for any other root class.
                                            return new RateImagesUserWorkLayoutBinding((LinearLayout)view, imageView, imageView2, imageView3, linearLayout, linearLayout2, linearLayout3, superTextView, superTextView2, superTextView3);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: with the three ImageViews and ll_image_cooperation_one found but
        // ll_image_cooperation_three missing, id holds R.id.ll_image_cooperation_three, and
        // getResourceName turns it into the readable name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

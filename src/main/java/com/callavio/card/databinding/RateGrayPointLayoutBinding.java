/*
 * Binds R.layout.rate_gray_point_layout, whose root is a LinearLayout and which exposes no child
 * views, so inflate and bind only produce a holder for that root.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.callavio.card.R;

public final class RateGrayPointLayoutBinding implements ViewBinding
{
    private final LinearLayout rootView;
    
    private RateGrayPointLayoutBinding(final LinearLayout rootView) {
        this.rootView = rootView;
    }
    
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
    
    public static RateGrayPointLayoutBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    public static RateGrayPointLayoutBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        // attachToRoot is always false, so viewGroup only supplies layout params; with
        // attachToParent true, viewGroup must not be null because addView is called on it.
        final View inflate = layoutInflater.inflate(R.layout.rate_gray_point_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    public static RateGrayPointLayoutBinding bind(final View view) {
        // Casting null would pass silently, so this check keeps rootView from ever being null.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException if the root is not a LinearLayout.
        return new RateGrayPointLayoutBinding((LinearLayout)view);
    }
}

/*
 * Wraps an inflated R.layout.psts_tab whose root is a single TextView, exposing that one view both
 * as the root and as pstsTabTitle. Both inflate overloads end in bind, which rejects null and
 * casts, so every instance comes from bind.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.callavio.card.R;

public final class PstsTabBinding implements ViewBinding
{
    private final TextView rootView;
    public final TextView pstsTabTitle;
    
    private PstsTabBinding(final TextView rootView, final TextView pstsTabTitle) {
        this.rootView = rootView;
        this.pstsTabTitle = pstsTabTitle;
    }
    
    @Override
    public TextView getRoot() {
        return this.rootView;
    }
    
    public static PstsTabBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    public static PstsTabBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        // Passing viewGroup with attachToRoot false still lets a non-null parent supply layout
        // params; the view is attached only by the addView below, which needs a non-null viewGroup
        // when attachToParent is true.
        final View inflate = layoutInflater.inflate(R.layout.psts_tab, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    public static PstsTabBinding bind(final View view) {
        // Casting null to TextView would not fail, so without this check a binding with null
        // fields could be built.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // The root view itself is the tab title
        final TextView textView = (TextView)view;
        // Both fields hold the same object, so text set through pstsTabTitle shows on getRoot().
        return new PstsTabBinding(textView, textView);
    }
}

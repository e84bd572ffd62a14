/*
 * Binds R.layout.red_packet_item: a FrameLayout root with two RelativeLayouts, briRev and briSend,
 * and six TextViews split by Rev and Send suffixes. inflate builds the view and hands it to bind.
 * bind looks up each required child by ID in a fixed order and either returns a binding holding
 * all of them or throws naming the first missing ID. Instances are immutable and built only by
 * bind.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class RedPacketItemBinding implements ViewBinding
{
    /**
     * Typed FrameLayout because bind casts the root to that class, so getRoot returns it without a
     * further cast.
     */
    private final FrameLayout rootView;
    /**
     * Each public field is final and never null once bind returns, since bind throws before
     * construction if any lookup fails.
     */
    public final RelativeLayout briRev;
    public final RelativeLayout briSend;
    public final TextView tvBriMessRev;
    public final TextView tvBriMessSend;
    public final TextView tvBriNameRev;
    public final TextView tvBriNameSend;
    public final TextView tvBriTargetRev;
    public final TextView tvBriTargetSend;
    
    private RedPacketItemBinding(final FrameLayout rootView, final RelativeLayout briRev, final RelativeLayout briSend, final TextView tvBriMessRev, final TextView tvBriMessSend, final TextView tvBriNameRev, final TextView tvBriNameSend, final TextView tvBriTargetRev, final TextView tvBriTargetSend) {
        this.rootView = rootView;
        this.briRev = briRev;
        this.briSend = briSend;
        this.tvBriMessRev = tvBriMessRev;
        this.tvBriMessSend = tvBriMessSend;
        this.tvBriNameRev = tvBriNameRev;
        this.tvBriNameSend = tvBriNameSend;
        this.tvBriTargetRev = tvBriTargetRev;
        this.tvBriTargetSend = tvBriTargetSend;
    }
    
    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
    
    public static RedPacketItemBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    public static RedPacketItemBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        // Passing viewGroup with attachToRoot false applies the parent's layout params but leaves
        // attachment to the explicit addView below, which needs a non-null viewGroup when
        // attachToParent is true.
        final View inflate = layoutInflater.inflate(R.layout.red_packet_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    /**
     * The lookups nest so each runs only after all earlier ones succeed; the first one to return
     * null skips the rest and drops to the throw with id still pointing at it.
     */
    public static RedPacketItemBinding bind(final View view) {
        // Holds the ID currently looked up, reported if that view is missing
        int id = R.id.bri_rev;
        // A view with this ID but of another class causes ClassCastException rather than the
        // missing-view error.
        final RelativeLayout relativeLayout = (RelativeLayout)ViewBindings.findChildViewById(view, id);
        if (relativeLayout != null) {
            id = R.id.bri_send;
            final RelativeLayout relativeLayout2 = (RelativeLayout)ViewBindings.findChildViewById(view, id);
            if (relativeLayout2 != null) {
                id = R.id.tv_bri_mess_rev;
                final TextView textView = (TextView)ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    id = R.id.tv_bri_mess_send;
                    final TextView textView2 = (TextView)ViewBindings.findChildViewById(view, id);
                    if (textView2 != null) {
                        id = R.id.tv_bri_name_rev;
                        final TextView textView3 = (TextView)ViewBindings.findChildViewById(view, id);
                        if (textView3 != null) {
                            id = R.id.tv_bri_name_send;
                            final TextView textView4 = (TextView)ViewBindings.findChildViewById(view, id);
                            if (textView4 != null) {
                                id = R.id.tv_bri_target_rev;
                                final TextView textView5 = (TextView)ViewBindings.findChildViewById(view, id);
                                if (textView5 != null) {
                                    id = R.id.tv_bri_target_send;
                                    final TextView textView6 = (TextView)ViewBindings.findChildViewById(view, id);
                                    if (textView6 != null) {
                                        // The root cast happens only after all eight children are
                                        // found, so a root that is not a FrameLayout but has every
                                        // child fails here with ClassCastException.
                                        return new RedPacketItemBinding((FrameLayout)view, relativeLayout, relativeLayout2, textView, textView2, textView3, textView4, textView5, textView6);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if bri_rev and bri_send exist but tv_bri_mess_rev does not, id equals
        // R.id.tv_bri_mess_rev here and the message ends with that ID's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

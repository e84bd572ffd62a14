/*
 * Ties the seller cancellation layout to an object that exposes each of its twenty-six required
 * views as a typed, non-null field. inflate creates the view tree from
 * activity_seller_cancellation and hands the root to bind. bind finds each child by id, wraps
 * header_item in a nested HeaderItemBinding, and passes everything to the private constructor. If
 * any view is absent, bind throws a NullPointerException naming the first missing id instead of
 * returning, so every field a caller reads is already set.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class ActivitySellerCancellationBinding implements ViewBinding {
    /**
     * The whole screen hangs from this root; bind casts the incoming view to LinearLayout, so a
     * layout whose top element is another type fails with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView approveProtocol;

    @NonNull
    public final Button btnExit;

    @NonNull
    public final CheckBox ckPopSelectors;

    /**
     * A nested binding rather than a View; the header view itself is reached through its
     * getRoot().
     */
    @NonNull
    public final HeaderItemBinding headerItem;

    @NonNull
    public final ImageView image1;

    @NonNull
    public final ImageView image2;

    @NonNull
    public final ImageView image3;

    @NonNull
    public final ImageView image4;

    @NonNull
    public final ImageView image5;

    @NonNull
    public final LinearLayout ll;

    /**
     * Looked up and held as a LinearLayout, so it is used here only with LinearLayout methods
     * whatever its name suggests.
     */
    @NonNull
    public final LinearLayout relativeRegZh;

    @NonNull
    public final RelativeLayout rl1;

    @NonNull
    public final RelativeLayout rl2;

    @NonNull
    public final RelativeLayout rl3;

    @NonNull
    public final RelativeLayout rl4;

    @NonNull
    public final RelativeLayout rl5;

    @NonNull
    public final TextView textReadAgreed;

    @NonNull
    public final TextView tv1;

    /**
     * A separate id from tv1, and likewise tv22 from tv2; each is looked up and required on its
     * own, so removing either from the layout breaks binding for the whole screen.
     */
    @NonNull
    public final TextView tv11;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv22;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tv4;

    @NonNull
    public final TextView tv5;

    @NonNull
    public final TextView tvInfo;

    /**
     * Its id comes from com.customer.R rather than this app's R, so the view in the layout must
     * carry that other package's id for the lookup to match.
     */
    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so bind is the only caller, and it passes in only values already checked non-null;
     * adding a view means extending this list and the lookups in bind together.
     */
    private ActivitySellerCancellationBinding(@NonNull LinearLayout rootView,
        @NonNull TextView approveProtocol, @NonNull Button btnExit, @NonNull CheckBox ckPopSelectors,
        @NonNull HeaderItemBinding headerItem, @NonNull ImageView image1, @NonNull ImageView image2,
        @NonNull ImageView image3, @NonNull ImageView image4, @NonNull ImageView image5,
        @NonNull LinearLayout ll, @NonNull LinearLayout relativeRegZh, @NonNull RelativeLayout rl1,
        @NonNull RelativeLayout rl2, @NonNull RelativeLayout rl3, @NonNull RelativeLayout rl4,
        @NonNull RelativeLayout rl5, @NonNull TextView textReadAgreed, @NonNull TextView tv1,
        @NonNull TextView tv11, @NonNull TextView tv2, @NonNull TextView tv22, @NonNull TextView tv3,
        @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tvInfo,
        @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.approveProtocol = approveProtocol;
        this.btnExit = btnExit;
        this.ckPopSelectors = ckPopSelectors;
        this.headerItem = headerItem;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.image4 = image4;
        this.image5 = image5;
        this.ll = ll;
        this.relativeRegZh = relativeRegZh;
        this.rl1 = rl1;
        this.rl2 = rl2;
        this.rl3 = rl3;
        this.rl4 = rl4;
        this.rl5 = rl5;
        this.textReadAgreed = textReadAgreed;
        this.tv1 = tv1;
        this.tv11 = tv11;
        this.tv2 = tv2;
        this.tv22 = tv22;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tvInfo = tvInfo;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the same root object that bind received, typed as LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root's XML layout parameters are not resolved against any container
     * at inflation time.
     */
    @NonNull
    public static ActivitySellerCancellationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the addView call below uses it
     * directly.
     */
    @NonNull
    public static ActivitySellerCancellationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout's root and not the
        // parent; attaching is done separately below, before binding.
        View root = inflater.inflate(R.layout.activity_seller_cancellation, parent, false);
        if (attachToParent) {
            // Adds the root as the last child of parent; any failure in bind afterwards leaves it
            // attached.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks every required child before building the binding; the first absent one ends the
     * method with an exception.
     */
    @NonNull
    public static ActivitySellerCancellationBinding bind(@NonNull View rootView) {
        // Set before each lookup, so when a lookup fails and control breaks out, it still holds
        // the id that failed and the message below can name it.
        int id;
        // Each failed check breaks out of this block to the throw after it; only when every lookup
        // succeeds is the return inside it reached.
        missingId: {
            // Lookups run in the order listed here, which is by id name, so the id reported is the
            // first missing one in that order, not the first in the layout.
            id = R.id.approveProtocol;
            TextView approveProtocol = ViewBindings.findChildViewById(rootView, id);
            if (approveProtocol == null) {
                break missingId;
            }

            id = R.id.btnExit;
            Button btnExit = ViewBindings.findChildViewById(rootView, id);
            if (btnExit == null) {
                break missingId;
            }

            id = R.id.ckPopSelectors;
            CheckBox ckPopSelectors = ViewBindings.findChildViewById(rootView, id);
            if (ckPopSelectors == null) {
                break missingId;
            }

            id = R.id.header_item;
            View headerItem = ViewBindings.findChildViewById(rootView, id);
            if (headerItem == null) {
                break missingId;
            }
            // The found header view is bound as its own sub-tree by HeaderItemBinding.bind before
            // the remaining lookups on this screen continue.
            HeaderItemBinding binding_headerItem = HeaderItemBinding.bind(headerItem);

            id = R.id.image1;
            ImageView image1 = ViewBindings.findChildViewById(rootView, id);
            if (image1 == null) {
                break missingId;
            }

            id = R.id.image2;
            ImageView image2 = ViewBindings.findChildViewById(rootView, id);
            if (image2 == null) {
                break missingId;
            }

            id = R.id.image3;
            ImageView image3 = ViewBindings.findChildViewById(rootView, id);
            if (image3 == null) {
                break missingId;
            }

            id = R.id.image4;
            ImageView image4 = ViewBindings.findChildViewById(rootView, id);
            if (image4 == null) {
                break missingId;
            }

            id = R.id.image5;
            ImageView image5 = ViewBindings.findChildViewById(rootView, id);
            if (image5 == null) {
                break missingId;
            }

            id = R.id.ll;
            LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
            if (ll == null) {
                break missingId;
            }

            id = R.id.relativeRegZh;
            LinearLayout relativeRegZh = ViewBindings.findChildViewById(rootView, id);
            if (relativeRegZh == null) {
                break missingId;
            }

            id = R.id.rl1;
            RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
            if (rl1 == null) {
                break missingId;
            }

            id = R.id.rl2;
            RelativeLayout rl2 = ViewBindings.findChildViewById(rootView, id);
            if (rl2 == null) {
                break missingId;
            }

            id = R.id.rl3;
            RelativeLayout rl3 = ViewBindings.findChildViewById(rootView, id);
            if (rl3 == null) {
                break missingId;
            }

            id = R.id.rl4;
            RelativeLayout rl4 = ViewBindings.findChildViewById(rootView, id);
            if (rl4 == null) {
                break missingId;
            }

            id = R.id.rl5;
            RelativeLayout rl5 = ViewBindings.findChildViewById(rootView, id);
            if (rl5 == null) {
                break missingId;
            }

            // findChildViewById looks among the root's descendants only, so each id must sit below
            // the root element, not on it.
            id = R.id.textReadAgreed;
            TextView textReadAgreed = ViewBindings.findChildViewById(rootView, id);
            if (textReadAgreed == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv11;
            TextView tv11 = ViewBindings.findChildViewById(rootView, id);
            if (tv11 == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv22;
            TextView tv22 = ViewBindings.findChildViewById(rootView, id);
            if (tv22 == null) {
                break missingId;
            }

            id = R.id.tv3;
            TextView tv3 = ViewBindings.findChildViewById(rootView, id);
            if (tv3 == null) {
                break missingId;
            }

            id = R.id.tv4;
            TextView tv4 = ViewBindings.findChildViewById(rootView, id);
            if (tv4 == null) {
                break missingId;
            }

            id = R.id.tv5;
            TextView tv5 = ViewBindings.findChildViewById(rootView, id);
            if (tv5 == null) {
                break missingId;
            }

            id = R.id.tvInfo;
            TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            // getResourceName resolves this id through the same resources as the others, so a
            // missing tvTitle is still reported by name.
            id = com.customer.R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all twenty-six views were found; the root cast is applied here,
            // after the lookups.
            return new ActivitySellerCancellationBinding((LinearLayout) rootView, approveProtocol,
                btnExit, ckPopSelectors, binding_headerItem, image1, image2, image3, image4, image5,
                ll, relativeRegZh, rl1, rl2, rl3, rl4, rl5, textReadAgreed, tv1, tv11, tv2, tv22, tv3,
                tv4, tv5, tvInfo, tvTitle);
        }
        // Turns the numeric id into its package:id/name form, so a missing tv22 produces a message
        // ending in ":id/tv22".
        String missingId = rootView.getResources().getResourceName(id);
        // An exception rather than a null result, so a layout out of step with these fields shows
        // up at bind time and not later as a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps the dialog_offiice_product layout so callers reach its root and eleven child views through
 * typed final fields instead of repeated lookups. Either inflate overload builds the view tree and
 * passes it to bind. bind resolves each required child by id in a fixed order and only then calls
 * the private constructor, so a root handed to bind directly must already contain every one of
 * those children. The root ConstraintLayout also fills activityMain2, so that field and getRoot
 * return one and the same object.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.callavio.card.R;
import com.callavio.card.kt.ui.weight.MaxHeightRecyclerView;
import com.callavio.card.view.AmountView;

public final class DialogOffiiceProductBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot; it holds the same object as activityMain2.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Not looked up by id: bind fills it by casting the root view itself.
     */
    @NonNull
    public final ConstraintLayout activityMain2;

    @NonNull
    public final ImageView closeImg;

    /**
     * Typed plain View, so any View subclass carrying the zrc.widget line1 id is accepted here.
     */
    @NonNull
    public final View line1;

    @NonNull
    public final AmountView mAmountView;

    @NonNull
    public final SuperTextView rightBtn;

    @NonNull
    public final ImageView sellerImg;

    @NonNull
    public final TextView sellerName;

    @NonNull
    public final TextView tv;

    @NonNull
    public final TextView tvGoodsDetailInventoryNum;

    @NonNull
    public final AppCompatTextView tvOldPrice;

    @NonNull
    public final TextView tvPrice;

    /**
     * The lookup result is assigned to MaxHeightRecyclerView, so a view with id xtb of another
     * class fails with ClassCastException, not with the missing-view error.
     */
    @NonNull
    public final MaxHeightRecyclerView xtb;

    private DialogOffiiceProductBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout activityMain2, @NonNull ImageView closeImg,
            @NonNull View line1, @NonNull AmountView mAmountView, @NonNull SuperTextView rightBtn,
            @NonNull ImageView sellerImg, @NonNull TextView sellerName, @NonNull TextView tv,
            @NonNull TextView tvGoodsDetailInventoryNum, @NonNull AppCompatTextView tvOldPrice,
            @NonNull TextView tvPrice, @NonNull MaxHeightRecyclerView xtb) {
        this.rootView = rootView;
        this.activityMain2 = activityMain2;
        this.closeImg = closeImg;
        this.line1 = line1;
        this.mAmountView = mAmountView;
        this.rightBtn = rightBtn;
        this.sellerImg = sellerImg;
        this.sellerName = sellerName;
        this.tv = tv;
        this.tvGoodsDetailInventoryNum = tvGoodsDetailInventoryNum;
        this.tvOldPrice = tvOldPrice;
        this.tvPrice = tvPrice;
        this.xtb = xtb;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout bind received, typed more narrowly than the View that
        // ViewBinding declares.
        return rootView;
    }

    @NonNull
    public static DialogOffiiceProductBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater turns none of the layout root's own layout_
        // attributes into LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOffiiceProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so parent only supplies LayoutParams and addView below does
        // the attaching; passing attachToParent true with a null parent therefore throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.dialog_offiice_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOffiiceProductBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view and reports its resource name.
        int id;
        missingId: {
            // Throws ClassCastException before any lookup if the layout root is not a
            // ConstraintLayout.
            ConstraintLayout activityMain2 = (ConstraintLayout) rootView;

            id = R.id.closeImg;
            ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
            if (closeImg == null) {
                break missingId;
            }

            // This id comes from zrc.widget.R rather than the app's R, but the search still runs
            // only beneath this root.
            id = zrc.widget.R.id.line1;
            View line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.mAmountView;
            AmountView mAmountView = ViewBindings.findChildViewById(rootView, id);
            if (mAmountView == null) {
                break missingId;
            }

            id = R.id.rightBtn;
            SuperTextView rightBtn = ViewBindings.findChildViewById(rootView, id);
            if (rightBtn == null) {
                break missingId;
            }

            id = R.id.sellerImg;
            ImageView sellerImg = ViewBindings.findChildViewById(rootView, id);
            if (sellerImg == null) {
                break missingId;
            }

            id = R.id.sellerName;
            TextView sellerName = ViewBindings.findChildViewById(rootView, id);
            if (sellerName == null) {
                break missingId;
            }

            id = R.id.tv;
            TextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            id = R.id.tv_goods_detail_inventory_num;
            TextView tvGoodsDetailInventoryNum = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsDetailInventoryNum == null) {
                break missingId;
            }

            id = R.id.tvOldPrice;
            AppCompatTextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOldPrice == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.xtb;
            MaxHeightRecyclerView xtb = ViewBindings.findChildViewById(rootView, id);
            if (xtb == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded; the root is cast again and also
            // passed as activityMain2.
            return new DialogOffiiceProductBinding((ConstraintLayout) rootView, activityMain2,
                    closeImg, line1, mAmountView, rightBtn, sellerImg, sellerName, tv,
                    tvGoodsDetailInventoryNum, tvOldPrice, tvPrice, xtb);
        }
        // id still holds the value set just before the failed lookup; with closeImg present but
        // line1 absent it is zrc.widget.R.id.line1, and the message carries that id's full
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

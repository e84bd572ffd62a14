/*
 * Collects typed references to the views of the activity_confirm_buy layout, whose root is a
 * RelativeLayout. The inflate overloads inflate that layout and hand the root to bind, which can
 * also be given a tree inflated elsewhere. bind resolves twenty-seven required children by ID in
 * one fixed order, wrapping two included layouts in their own bindings, AddressListItem2Binding
 * and HeaderItemBinding, and builds the object only when every lookup succeeds. The first missing
 * ID ends binding with a NullPointerException naming that resource, so a returned instance never
 * has a null field.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class ActivityConfirmBuyBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts its argument to RelativeLayout, so the layout's top-level
     * element must be one or bind throws ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A nested binding for the included address item; bind builds it from the view found under
     * R.id.address_item, so that layout's children are reached through this field's own members.
     */
    @NonNull
    public final AddressListItem2Binding addressItem;

    @NonNull
    public final RelativeLayout bottomContent;

    @NonNull
    public final RelativeLayout bottomFooter;

    @NonNull
    public final Button btnConfirmNew;

    /**
     * The three evaluate_toilet views are separate required lookups; bind resolves them one after
     * another, decrease, increase, then value, and stops at the first absent one.
     */
    @NonNull
    public final TextView evaluateToiletDecrease;

    @NonNull
    public final TextView evaluateToiletIncrease;

    @NonNull
    public final TextView evaluateToiletValue;

    /**
     * Found under R.id.frmae_layout, spelled that way in bind; renaming the ID in the layout
     * without changing that lookup makes every bind fail at this step.
     */
    @NonNull
    public final RelativeLayout frmaeLayout;

    @NonNull
    public final HeaderItemBinding headerItem;

    @NonNull
    public final ImageView imgDetail;

    @NonNull
    public final RelativeLayout rlPrice;

    @NonNull
    public final TextView textMoney;

    /**
     * Each field with an En or en suffix is its own view under its own ID, looked up independently
     * of the unsuffixed field beside it; bind requires both members of each pair.
     */
    @NonNull
    public final TextView textMoneyEn;

    @NonNull
    public final TextView textPostDiscount;

    @NonNull
    public final TextView textPostDiscountEn;

    @NonNull
    public final TextView textPostDiscountValue;

    @NonNull
    public final TextView textPostDiscountValueEn;

    @NonNull
    public final TextView textPostPrice;

    @NonNull
    public final TextView textPostPriceEn;

    @NonNull
    public final TextView textPostPriceValue;

    @NonNull
    public final TextView textPostPriceValueEn;

    @NonNull
    public final TextView textSumPriceNew;

    /**
     * Its ID, text_sum_price_newen, ends in newen without the separating underscore the other
     * suffixed IDs use, so the layout must carry that exact spelling.
     */
    @NonNull
    public final TextView textSumPriceNewen;

    @NonNull
    public final TextView textSumPriceValueNew;

    @NonNull
    public final TextView textSumPriceValueNewen;

    @NonNull
    public final TextView textTitle1;

    /**
     * Typed as plain View, so whatever kind of view carries R.id.view_line satisfies bind without
     * a cast failure.
     */
    @NonNull
    public final View viewLine;

    /**
     * Most parameters are TextViews, so arguments reordered at the call in bind would still
     * compile yet tie fields to the wrong views; the order and the count of twenty-eight must
     * match between here and that call.
     */
    private ActivityConfirmBuyBinding(@NonNull RelativeLayout rootView,
            @NonNull AddressListItem2Binding addressItem, @NonNull RelativeLayout bottomContent,
            @NonNull RelativeLayout bottomFooter, @NonNull Button btnConfirmNew,
            @NonNull TextView evaluateToiletDecrease, @NonNull TextView evaluateToiletIncrease,
            @NonNull TextView evaluateToiletValue, @NonNull RelativeLayout frmaeLayout,
            @NonNull HeaderItemBinding headerItem, @NonNull ImageView imgDetail,
            @NonNull RelativeLayout rlPrice, @NonNull TextView textMoney,
            @NonNull TextView textMoneyEn, @NonNull TextView textPostDiscount,
            @NonNull TextView textPostDiscountEn, @NonNull TextView textPostDiscountValue,
            @NonNull TextView textPostDiscountValueEn, @NonNull TextView textPostPrice,
            @NonNull TextView textPostPriceEn, @NonNull TextView textPostPriceValue,
            @NonNull TextView textPostPriceValueEn, @NonNull TextView textSumPriceNew,
            @NonNull TextView textSumPriceNewen, @NonNull TextView textSumPriceValueNew,
            @NonNull TextView textSumPriceValueNewen, @NonNull TextView textTitle1,
            @NonNull View viewLine) {
        this.rootView = rootView;
        this.addressItem = addressItem;
        this.bottomContent = bottomContent;
        this.bottomFooter = bottomFooter;
        this.btnConfirmNew = btnConfirmNew;
        this.evaluateToiletDecrease = evaluateToiletDecrease;
        this.evaluateToiletIncrease = evaluateToiletIncrease;
        this.evaluateToiletValue = evaluateToiletValue;
        this.frmaeLayout = frmaeLayout;
        this.headerItem = headerItem;
        this.imgDetail = imgDetail;
        this.rlPrice = rlPrice;
        this.textMoney = textMoney;
        this.textMoneyEn = textMoneyEn;
        this.textPostDiscount = textPostDiscount;
        this.textPostDiscountEn = textPostDiscountEn;
        this.textPostDiscountValue = textPostDiscountValue;
        this.textPostDiscountValueEn = textPostDiscountValueEn;
        this.textPostPrice = textPostPrice;
        this.textPostPriceEn = textPostPriceEn;
        this.textPostPriceValue = textPostPriceValue;
        this.textPostPriceValueEn = textPostPriceValueEn;
        this.textSumPriceNew = textSumPriceNew;
        this.textSumPriceNewen = textSumPriceNewen;
        this.textSumPriceValueNew = textSumPriceValueNew;
        this.textSumPriceValueNewen = textSumPriceValueNewen;
        this.textTitle1 = textTitle1;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Always the view bind was given, so it is also the one added to parent when inflate was
        // asked to attach.
        return rootView;
    }

    @NonNull
    public static ActivityConfirmBuyBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root's layout attributes have no parent to build
        // LayoutParams from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityConfirmBuyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so inflate returns this layout's root, which bind
        // expects; parent, when given, only shapes LayoutParams.
        View root = inflater.inflate(R.layout.activity_confirm_buy, parent, false);
      // The view is added before bind, so with attachToParent true it stays inside parent even if
      // bind then throws; parent must be non-null on this path.
      if (attachToParent) {
        parent.addView(root);
      }
        return bind(root);
    }

    @NonNull
    public static ActivityConfirmBuyBinding bind(@NonNull View rootView) {
        // Set before each lookup and left unchanged on a break, so it always names the view that
        // was missing.
        int id;
        // Every failed null check breaks out of this labeled block, skipping the return and
        // falling through to the throw; a successful run never leaves through the bottom.
        missingId: {
            id = R.id.address_item;
            // Kept as a plain View because it is only handed to AddressListItem2Binding.bind, not
            // stored.
            View addressItem = ViewBindings.findChildViewById(rootView, id);
            if (addressItem == null) {
                break missingId;
            }
            // Called only once the included view is known to exist; any exception it throws
            // escapes here, before bottom_content and the rest are checked.
            AddressListItem2Binding binding_addressItem = AddressListItem2Binding.bind(addressItem);

            id = R.id.bottom_content;
            // findChildViewById searches the children of rootView; its result is cast to
            // RelativeLayout on assignment, so a view of another type under this ID throws
            // ClassCastException instead of breaking out.
            RelativeLayout bottomContent = ViewBindings.findChildViewById(rootView, id);
            if (bottomContent == null) {
                break missingId;
            }

            id = R.id.bottom_footer;
            RelativeLayout bottomFooter = ViewBindings.findChildViewById(rootView, id);
            if (bottomFooter == null) {
                break missingId;
            }

            id = R.id.btn_confirm_new;
            Button btnConfirmNew = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirmNew == null) {
                break missingId;
            }

            id = R.id.evaluate_toilet_decrease;
            TextView evaluateToiletDecrease = ViewBindings.findChildViewById(rootView, id);
            if (evaluateToiletDecrease == null) {
                break missingId;
            }

            id = R.id.evaluate_toilet_increase;
            TextView evaluateToiletIncrease = ViewBindings.findChildViewById(rootView, id);
            if (evaluateToiletIncrease == null) {
                break missingId;
            }

            id = R.id.evaluate_toilet_value;
            TextView evaluateToiletValue = ViewBindings.findChildViewById(rootView, id);
            if (evaluateToiletValue == null) {
                break missingId;
            }

            id = R.id.frmae_layout;
            RelativeLayout frmaeLayout = ViewBindings.findChildViewById(rootView, id);
            if (frmaeLayout == null) {
                break missingId;
            }

            id = R.id.header_item;
            View headerItem = ViewBindings.findChildViewById(rootView, id);
            if (headerItem == null) {
                break missingId;
            }
            // The second nested binding; like the address item it is created mid-sequence, so
            // later IDs such as img_detail are not checked if this call throws.
            HeaderItemBinding binding_headerItem = HeaderItemBinding.bind(headerItem);

            id = R.id.img_detail;
            ImageView imgDetail = ViewBindings.findChildViewById(rootView, id);
            if (imgDetail == null) {
                break missingId;
            }

            id = R.id.rl_price;
            RelativeLayout rlPrice = ViewBindings.findChildViewById(rootView, id);
            if (rlPrice == null) {
                break missingId;
            }

            id = R.id.text_money;
            TextView textMoney = ViewBindings.findChildViewById(rootView, id);
            if (textMoney == null) {
                break missingId;
            }

            id = R.id.text_money_en;
            TextView textMoneyEn = ViewBindings.findChildViewById(rootView, id);
            if (textMoneyEn == null) {
                break missingId;
            }

            id = R.id.text_post_discount;
            TextView textPostDiscount = ViewBindings.findChildViewById(rootView, id);
            if (textPostDiscount == null) {
                break missingId;
            }

            id = R.id.text_post_discount_en;
            TextView textPostDiscountEn = ViewBindings.findChildViewById(rootView, id);
            if (textPostDiscountEn == null) {
                break missingId;
            }

            id = R.id.text_post_discount_value;
            TextView textPostDiscountValue = ViewBindings.findChildViewById(rootView, id);
            if (textPostDiscountValue == null) {
                break missingId;
            }

            id = R.id.text_post_discount_value_en;
            TextView textPostDiscountValueEn = ViewBindings.findChildViewById(rootView, id);
            if (textPostDiscountValueEn == null) {
                break missingId;
            }

            id = R.id.text_post_price;
            TextView textPostPrice = ViewBindings.findChildViewById(rootView, id);
            if (textPostPrice == null) {
                break missingId;
            }

            id = R.id.text_post_price_en;
            TextView textPostPriceEn = ViewBindings.findChildViewById(rootView, id);
            if (textPostPriceEn == null) {
                break missingId;
            }

            id = R.id.text_post_price_value;
            TextView textPostPriceValue = ViewBindings.findChildViewById(rootView, id);
            if (textPostPriceValue == null) {
                break missingId;
            }

            id = R.id.text_post_price_value_en;
            TextView textPostPriceValueEn = ViewBindings.findChildViewById(rootView, id);
            if (textPostPriceValueEn == null) {
                break missingId;
            }

            id = R.id.text_sum_price_new;
            TextView textSumPriceNew = ViewBindings.findChildViewById(rootView, id);
            if (textSumPriceNew == null) {
                break missingId;
            }

            id = R.id.text_sum_price_newen;
            TextView textSumPriceNewen = ViewBindings.findChildViewById(rootView, id);
            if (textSumPriceNewen == null) {
                break missingId;
            }

            id = R.id.text_sum_price_value_new;
            TextView textSumPriceValueNew = ViewBindings.findChildViewById(rootView, id);
            if (textSumPriceValueNew == null) {
                break missingId;
            }

            id = R.id.text_sum_price_value_newen;
            TextView textSumPriceValueNewen = ViewBindings.findChildViewById(rootView, id);
            if (textSumPriceValueNewen == null) {
                break missingId;
            }

            id = R.id.text_title1;
            TextView textTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (textTitle1 == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // Argument order mirrors the constructor exactly; the two nested bindings go in where
            // their fields sit, in place of the raw included views.
            return new ActivityConfirmBuyBinding((RelativeLayout) rootView,
                    binding_addressItem, bottomContent, bottomFooter, btnConfirmNew,
                    evaluateToiletDecrease, evaluateToiletIncrease, evaluateToiletValue,
                    frmaeLayout, binding_headerItem, imgDetail, rlPrice, textMoney, textMoneyEn,
                    textPostDiscount, textPostDiscountEn, textPostDiscountValue,
                    textPostDiscountValueEn, textPostPrice, textPostPriceEn, textPostPriceValue,
                    textPostPriceValueEn, textSumPriceNew, textSumPriceNewen, textSumPriceValueNew,
                    textSumPriceValueNewen, textTitle1, viewLine);
        }
        // getResourceName gives package:type/name, so a missing view_line yields a message ending
        // in id/view_line; if several views are missing only the earliest in lookup order, such as
        // address_item before view_line, is reported.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception also escapes both inflate overloads, which return bind's result directly.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

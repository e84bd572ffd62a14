/*
 * Binds the activity_buy_success layout into thirty typed fields, one of which is itself a binding
 * for an included header. inflate produces a detached root, optionally adds it to parent, and
 * defers to bind. bind resolves ids one after another and wraps the header_item view with
 * HeaderItemBinding.bind partway through. Only after the last lookup does it build the instance,
 * with the root cast to RelativeLayout. A missing id anywhere aborts the whole bind with an
 * exception naming it, so no partially populated binding ever reaches a caller.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class ActivityBuySuccessBinding implements ViewBinding {
    /**
     * Private; reached through getRoot, which returns it typed as RelativeLayout, matching the
     * cast in bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView approveProtocol;

    @NonNull
    public final Button btnConnectionSeller;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final RelativeLayout gbcInfo;

    /**
     * gbcPayValue, gbcTitle and gbcValue share the TextView type, so only the order of arguments
     * in bind keeps each in its own field.
     */
    @NonNull
    public final TextView gbcPayValue;

    @NonNull
    public final TextView gbcTitle;

    @NonNull
    public final TextView gbcValue;

    /**
     * Holds a HeaderItemBinding rather than a View. bind finds the view with id header_item and
     * wraps it, so header children are reached through this object.
     */
    @NonNull
    public final HeaderItemBinding headerItem;

    @NonNull
    public final ImageView iamgeMore;

    @NonNull
    public final ImageView ivAlipay;

    @NonNull
    public final RelativeLayout kataoProtocol;

    @NonNull
    public final LinearLayout llNameMobile;

    /**
     * payBt1 to payBt5 and payRg are each looked up separately by their own ids; bind does not
     * check that the buttons sit inside payRg.
     */
    @NonNull
    public final RadioButton payBt1;

    @NonNull
    public final RadioButton payBt2;

    @NonNull
    public final RadioButton payBt3;

    @NonNull
    public final RadioButton payBt4;

    @NonNull
    public final RadioButton payBt5;

    @NonNull
    public final RadioGroup payRg;

    @NonNull
    public final RelativeLayout relativeBuySuccessInfo;

    @NonNull
    public final RelativeLayout rlBgHeightColor;

    @NonNull
    public final RelativeLayout rlDressBox;

    @NonNull
    public final RelativeLayout rlPay;

    @NonNull
    public final TextView textAlipay;

    @NonNull
    public final TextView textCardTitle;

    @NonNull
    public final TextView textSellerName;

    @NonNull
    public final TextView textSumMoney;

    @NonNull
    public final TextView tvDress;

    @NonNull
    public final TextView tvProvince;

    @NonNull
    public final TextView tvUserMobile;

    @NonNull
    public final TextView tvUserName;

    /**
     * Takes thirty-one parameters, root first, and bind passes its locals by position. Reordering
     * fields or parameters must be mirrored there, or views land in the wrong fields; the compiler
     * catches this only where the types differ.
     */
    private ActivityBuySuccessBinding(@NonNull RelativeLayout rootView, @NonNull TextView approveProtocol,
            @NonNull Button btnConnectionSeller, @NonNull CheckBox checkBox, @NonNull RelativeLayout gbcInfo,
            @NonNull TextView gbcPayValue, @NonNull TextView gbcTitle, @NonNull TextView gbcValue,
            @NonNull HeaderItemBinding headerItem, @NonNull ImageView iamgeMore, @NonNull ImageView ivAlipay,
            @NonNull RelativeLayout kataoProtocol, @NonNull LinearLayout llNameMobile, @NonNull RadioButton payBt1,
            @NonNull RadioButton payBt2, @NonNull RadioButton payBt3, @NonNull RadioButton payBt4,
            @NonNull RadioButton payBt5, @NonNull RadioGroup payRg, @NonNull RelativeLayout relativeBuySuccessInfo,
            @NonNull RelativeLayout rlBgHeightColor, @NonNull RelativeLayout rlDressBox, @NonNull RelativeLayout rlPay,
            @NonNull TextView textAlipay, @NonNull TextView textCardTitle, @NonNull TextView textSellerName,
            @NonNull TextView textSumMoney, @NonNull TextView tvDress, @NonNull TextView tvProvince,
            @NonNull TextView tvUserMobile, @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.approveProtocol = approveProtocol;
        this.btnConnectionSeller = btnConnectionSeller;
        this.checkBox = checkBox;
        this.gbcInfo = gbcInfo;
        this.gbcPayValue = gbcPayValue;
        this.gbcTitle = gbcTitle;
        this.gbcValue = gbcValue;
        this.headerItem = headerItem;
        this.iamgeMore = iamgeMore;
        this.ivAlipay = ivAlipay;
        this.kataoProtocol = kataoProtocol;
        this.llNameMobile = llNameMobile;
        this.payBt1 = payBt1;
        this.payBt2 = payBt2;
        this.payBt3 = payBt3;
        this.payBt4 = payBt4;
        this.payBt5 = payBt5;
        this.payRg = payRg;
        this.relativeBuySuccessInfo = relativeBuySuccessInfo;
        this.rlBgHeightColor = rlBgHeightColor;
        this.rlDressBox = rlDressBox;
        this.rlPay = rlPay;
        this.textAlipay = textAlipay;
        this.textCardTitle = textCardTitle;
        this.textSellerName = textSellerName;
        this.textSumMoney = textSumMoney;
        this.tvDress = tvDress;
        this.tvProvince = tvProvince;
        this.tvUserMobile = tvUserMobile;
        this.tvUserName = tvUserName;
    }

    /**
     * Returns the same stored root every call: the tree's root, not the header_item view.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBuySuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, leaving the root unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBuySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false means the call returns the inflated root itself. With true it would return
        // parent, and the cast in bind would then apply to the wrong view.
        View root = inflater.inflate(R.layout.activity_buy_success, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBuySuccessBinding bind(@NonNull View rootView) {
        // The id being looked up is kept so a missing view can be named in the exception.
        int id;
        // Each step sets id first, so a break carries the id that failed. Example: if
        // approve_protocol, btn_connection_seller and check_box are found but gbc_info is absent,
        // id is left equal to R.id.gbc_info. The thrown message then names gbc_info, and the
        // remaining twenty-six lookups are skipped.
        missingId: {
            id = R.id.approve_protocol;
            TextView approveProtocol = ViewBindings.findChildViewById(rootView, id);
            if (approveProtocol == null) {
                break missingId;
            }

            id = R.id.btn_connection_seller;
            Button btnConnectionSeller = ViewBindings.findChildViewById(rootView, id);
            if (btnConnectionSeller == null) {
                break missingId;
            }

            id = R.id.check_box;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.gbc_info;
            RelativeLayout gbcInfo = ViewBindings.findChildViewById(rootView, id);
            if (gbcInfo == null) {
                break missingId;
            }

            id = R.id.gbc_pay_value;
            TextView gbcPayValue = ViewBindings.findChildViewById(rootView, id);
            if (gbcPayValue == null) {
                break missingId;
            }

            id = R.id.gbc_title;
            TextView gbcTitle = ViewBindings.findChildViewById(rootView, id);
            if (gbcTitle == null) {
                break missingId;
            }

            id = R.id.gbc_value;
            TextView gbcValue = ViewBindings.findChildViewById(rootView, id);
            if (gbcValue == null) {
                break missingId;
            }

            id = R.id.header_item;
            // Fetched as a plain View because its field holds a binding; the null check still
            // applies before wrapping.
            View headerItem = ViewBindings.findChildViewById(rootView, id);
            if (headerItem == null) {
                break missingId;
            }
            // Wrapped at this point in the sequence, so HeaderItemBinding.bind runs before
            // iamgeMore and every later id is looked up. The binding, not the raw view, is what
            // the constructor receives.
            HeaderItemBinding binding_headerItem = HeaderItemBinding.bind(headerItem);

            id = R.id.iamgeMore;
            ImageView iamgeMore = ViewBindings.findChildViewById(rootView, id);
            if (iamgeMore == null) {
                break missingId;
            }

            id = R.id.iv_alipay;
            ImageView ivAlipay = ViewBindings.findChildViewById(rootView, id);
            if (ivAlipay == null) {
                break missingId;
            }

            id = R.id.katao_protocol;
            RelativeLayout kataoProtocol = ViewBindings.findChildViewById(rootView, id);
            if (kataoProtocol == null) {
                break missingId;
            }

            id = R.id.ll_name_mobile;
            LinearLayout llNameMobile = ViewBindings.findChildViewById(rootView, id);
            if (llNameMobile == null) {
                break missingId;
            }

            // If the view at an id exists but is not a RadioButton, the cast of the generic result
            // to the local's type throws ClassCastException instead of reaching the missing-id
            // path.
            id = R.id.pay_bt1;
            RadioButton payBt1 = ViewBindings.findChildViewById(rootView, id);
            if (payBt1 == null) {
                break missingId;
            }

            id = R.id.pay_bt2;
            RadioButton payBt2 = ViewBindings.findChildViewById(rootView, id);
            if (payBt2 == null) {
                break missingId;
            }

            id = R.id.pay_bt3;
            RadioButton payBt3 = ViewBindings.findChildViewById(rootView, id);
            if (payBt3 == null) {
                break missingId;
            }

            id = R.id.pay_bt4;
            RadioButton payBt4 = ViewBindings.findChildViewById(rootView, id);
            if (payBt4 == null) {
                break missingId;
            }

            id = R.id.pay_bt5;
            RadioButton payBt5 = ViewBindings.findChildViewById(rootView, id);
            if (payBt5 == null) {
                break missingId;
            }

            // payRg is looked up after all five buttons, so if both a button and payRg are
            // missing, the button's id is the one reported.
            id = R.id.pay_rg;
            RadioGroup payRg = ViewBindings.findChildViewById(rootView, id);
            if (payRg == null) {
                break missingId;
            }

            id = R.id.relative_buy_success_info;
            RelativeLayout relativeBuySuccessInfo = ViewBindings.findChildViewById(rootView, id);
            if (relativeBuySuccessInfo == null) {
                break missingId;
            }

            id = R.id.rl_bg_height_color;
            RelativeLayout rlBgHeightColor = ViewBindings.findChildViewById(rootView, id);
            if (rlBgHeightColor == null) {
                break missingId;
            }

            id = R.id.rl_dress_box;
            RelativeLayout rlDressBox = ViewBindings.findChildViewById(rootView, id);
            if (rlDressBox == null) {
                break missingId;
            }

            id = R.id.rl_pay;
            RelativeLayout rlPay = ViewBindings.findChildViewById(rootView, id);
            if (rlPay == null) {
                break missingId;
            }

            id = R.id.text_alipay;
            TextView textAlipay = ViewBindings.findChildViewById(rootView, id);
            if (textAlipay == null) {
                break missingId;
            }

            id = R.id.text_card_title;
            TextView textCardTitle = ViewBindings.findChildViewById(rootView, id);
            if (textCardTitle == null) {
                break missingId;
            }

            id = R.id.text_seller_name;
            TextView textSellerName = ViewBindings.findChildViewById(rootView, id);
            if (textSellerName == null) {
                break missingId;
            }

            id = R.id.text_sum_money;
            TextView textSumMoney = ViewBindings.findChildViewById(rootView, id);
            if (textSumMoney == null) {
                break missingId;
            }

            id = R.id.tv_dress;
            TextView tvDress = ViewBindings.findChildViewById(rootView, id);
            if (tvDress == null) {
                break missingId;
            }

            id = R.id.tv_province;
            TextView tvProvince = ViewBindings.findChildViewById(rootView, id);
            if (tvProvince == null) {
                break missingId;
            }

            id = R.id.tv_user_mobile;
            TextView tvUserMobile = ViewBindings.findChildViewById(rootView, id);
            if (tvUserMobile == null) {
                break missingId;
            }

            // tv_user_name is the last lookup, so it is reported only when every earlier id was
            // found.
            id = R.id.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // Reached only when all thirty lookups succeeded. binding_headerItem goes in ninth
            // place, matching headerItem's position in the constructor. The cast to RelativeLayout
            // is made here, after every child was found, so a wrong root type fails only at the
            // end.
            return new ActivityBuySuccessBinding((RelativeLayout) rootView, approveProtocol, btnConnectionSeller,
                    checkBox, gbcInfo, gbcPayValue, gbcTitle, gbcValue, binding_headerItem, iamgeMore, ivAlipay,
                    kataoProtocol, llNameMobile, payBt1, payBt2, payBt3, payBt4, payBt5, payRg, relativeBuySuccessInfo,
                    rlBgHeightColor, rlDressBox, rlPay, textAlipay, textCardTitle, textSellerName, textSumMoney,
                    tvDress, tvProvince, tvUserMobile, tvUserName);
        }
        // Converts the failing numeric id into its full resource name; this line runs only when a
        // break has left the block.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by that name, so in the gbc_info case traced
        // above it ends with the gbc_info resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

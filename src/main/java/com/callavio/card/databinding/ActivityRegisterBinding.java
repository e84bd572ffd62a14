/*
 * Wraps the inflated activity_register view tree and holds a direct reference to each of its
 * thirty-nine identified child views, so callers can use them without repeated id lookups. Callers
 * either inflate the layout through one of the inflate overloads, which pass the new tree to bind,
 * or hand an existing tree straight to bind. bind resolves every id in a fixed order and builds
 * the object only when all of them are found. The first absent id aborts with an exception naming
 * it. Once constructed, the references never change, and getRoot returns the RelativeLayout the
 * whole tree hangs from.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;
import com.callavio.card.util.LastInputEditText;
import com.callavio.card.view.TimeButton;

public final class ActivityRegisterBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot. bind casts the view it receives to
     * RelativeLayout before storing it here, so the layout's top element must be of that type.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The public fields below are final and set only by the private constructor. bind calls that
     * constructor only after every lookup has succeeded, so none of these fields can be null on a
     * constructed instance.
     */
    @NonNull
    public final TextView approvePolicy;

    /**
     * Each field ending in Eh has its own id and is required just as strictly as its counterpart
     * above it, so both views of every such pair must exist in the layout at the same time.
     */
    @NonNull
    public final TextView approvePolicyEh;

    @NonNull
    public final TextView approveProtocol;

    @NonNull
    public final TextView approveProtocolEh;

    @NonNull
    public final CheckBox ckPopSelector;

    @NonNull
    public final CheckBox ckPopSelectorEh;

    @NonNull
    public final ImageButton closeLoginBtn;

    @NonNull
    public final ConstraintLayout constraint;

    @NonNull
    public final ConstraintLayout constraintPrivacy;

    /**
     * Declared as LastInputEditText rather than EditText. The lookup in bind returns whatever view
     * carries the id, so the layout element must really be that class or a subclass, or the
     * assignment fails at run time.
     */
    @NonNull
    public final LastInputEditText etInvite;

    @NonNull
    public final LastInputEditText etName;

    /**
     * Typed as a plain EditText, unlike the neighbouring input fields, so only EditText methods
     * are available through it.
     */
    @NonNull
    public final EditText etNickname;

    @NonNull
    public final LastInputEditText etPassword;

    @NonNull
    public final LastInputEditText etVerCode;

    @NonNull
    public final ImageView imageM;

    /**
     * iv1 to iv5 are five distinct views with five distinct ids, and each is required, so removing
     * any one of them from the layout makes bind throw.
     */
    @NonNull
    public final AppCompatImageView iv1;

    @NonNull
    public final AppCompatImageView iv2;

    @NonNull
    public final AppCompatImageView iv3;

    @NonNull
    public final AppCompatImageView iv4;

    @NonNull
    public final AppCompatImageView iv5;

    @NonNull
    public final AppCompatImageView ivEye;

    @NonNull
    public final RelativeLayout loginHTop;

    @NonNull
    public final Button registerBtn;

    @NonNull
    public final LinearLayout relativeRegEh;

    @NonNull
    public final LinearLayout relativeRegZh;

    @NonNull
    public final TextView textAnd;

    @NonNull
    public final TextView textAndEh;

    @NonNull
    public final TextView textReadAgreed;

    @NonNull
    public final TextView textReadAgreedEh;

    /**
     * The view carrying text_view_get_code must be a TimeButton, since that is the type bind
     * assigns it to.
     */
    @NonNull
    public final TimeButton textViewGetCode;

    @NonNull
    public final TextView tv;

    @NonNull
    public final TextView tvCountryCode;

    @NonNull
    public final TextView tvEnText;

    @NonNull
    public final TextView tvNotice;

    @NonNull
    public final LinearLayout userLoginBox;

    @NonNull
    public final RelativeLayout userLoginTxtbox;

    /**
     * Declared as plain View, so bind accepts any view type for view_2 and view_3, and no cast can
     * fail on these two.
     */
    @NonNull
    public final View view2;

    @NonNull
    public final View view3;

    @NonNull
    public final TextView welcomeYou;

    /**
     * Private, so the only way to get an instance is through bind or the inflate overloads that
     * call it. Many parameters share a type, so the argument order in bind must match this list
     * exactly: a swapped pair would still compile but would wire the wrong views.
     */
    private ActivityRegisterBinding(@NonNull RelativeLayout rootView, @NonNull TextView approvePolicy,
            @NonNull TextView approvePolicyEh, @NonNull TextView approveProtocol, @NonNull TextView approveProtocolEh,
            @NonNull CheckBox ckPopSelector, @NonNull CheckBox ckPopSelectorEh, @NonNull ImageButton closeLoginBtn,
            @NonNull ConstraintLayout constraint, @NonNull ConstraintLayout constraintPrivacy,
            @NonNull LastInputEditText etInvite, @NonNull LastInputEditText etName, @NonNull EditText etNickname,
            @NonNull LastInputEditText etPassword, @NonNull LastInputEditText etVerCode, @NonNull ImageView imageM,
            @NonNull AppCompatImageView iv1, @NonNull AppCompatImageView iv2, @NonNull AppCompatImageView iv3,
            @NonNull AppCompatImageView iv4, @NonNull AppCompatImageView iv5, @NonNull AppCompatImageView ivEye,
            @NonNull RelativeLayout loginHTop, @NonNull Button registerBtn, @NonNull LinearLayout relativeRegEh,
            @NonNull LinearLayout relativeRegZh, @NonNull TextView textAnd, @NonNull TextView textAndEh,
            @NonNull TextView textReadAgreed, @NonNull TextView textReadAgreedEh, @NonNull TimeButton textViewGetCode,
            @NonNull TextView tv, @NonNull TextView tvCountryCode, @NonNull TextView tvEnText,
            @NonNull TextView tvNotice, @NonNull LinearLayout userLoginBox, @NonNull RelativeLayout userLoginTxtbox,
            @NonNull View view2, @NonNull View view3, @NonNull TextView welcomeYou) {
        this.rootView = rootView;
        this.approvePolicy = approvePolicy;
        this.approvePolicyEh = approvePolicyEh;
        this.approveProtocol = approveProtocol;
        this.approveProtocolEh = approveProtocolEh;
        this.ckPopSelector = ckPopSelector;
        this.ckPopSelectorEh = ckPopSelectorEh;
        this.closeLoginBtn = closeLoginBtn;
        this.constraint = constraint;
        this.constraintPrivacy = constraintPrivacy;
        this.etInvite = etInvite;
        this.etName = etName;
        this.etNickname = etNickname;
        this.etPassword = etPassword;
        this.etVerCode = etVerCode;
        this.imageM = imageM;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.iv4 = iv4;
        this.iv5 = iv5;
        this.ivEye = ivEye;
        this.loginHTop = loginHTop;
        this.registerBtn = registerBtn;
        this.relativeRegEh = relativeRegEh;
        this.relativeRegZh = relativeRegZh;
        this.textAnd = textAnd;
        this.textAndEh = textAndEh;
        this.textReadAgreed = textReadAgreed;
        this.textReadAgreedEh = textReadAgreedEh;
        this.textViewGetCode = textViewGetCode;
        this.tv = tv;
        this.tvCountryCode = tvCountryCode;
        this.tvEnText = tvEnText;
        this.tvNotice = tvNotice;
        this.userLoginBox = userLoginBox;
        this.userLoginTxtbox = userLoginTxtbox;
        this.view2 = view2;
        this.view3 = view3;
        this.welcomeYou = welcomeYou;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the stored root narrowed to RelativeLayout, so callers need no cast.
        return rootView;
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container and
        // stays detached until the caller places it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater always runs with attachToParent false, so it returns the layout's own root
        // rather than the parent, and bind receives the tree it expects. Passing parent anyway
        // lets the inflater build layout parameters for the root that suit that container.
        View root = inflater.inflate(R.layout.activity_register, parent, false);
        // parent may be null only when attachToParent is false. With true and a null parent, the
        // addView call throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any addView. If a view is missing, the root is already attached to
        // parent when bind throws.
        return bind(root);
    }

    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // id is declared outside the labelled block so it is still visible after a break. Every
        // null check jumps to the same exit, and a complete pass always leaves through the return
        // inside the block. Reaching the code after the block therefore always means a view was
        // missing.
        missingId: {
            id = R.id.approve_policy;
            // ViewBindings.findChildViewById searches below rootView, so each id must belong to a
            // descendant rather than to the root itself. If rootView is not a ViewGroup, this
            // first lookup already returns null and approve_policy is the id reported.
            TextView approvePolicy = ViewBindings.findChildViewById(rootView, id);
            if (approvePolicy == null) {
                break missingId;
            }

            id = R.id.approve_policy_eh;
            TextView approvePolicyEh = ViewBindings.findChildViewById(rootView, id);
            if (approvePolicyEh == null) {
                break missingId;
            }

            id = R.id.approveProtocol;
            TextView approveProtocol = ViewBindings.findChildViewById(rootView, id);
            if (approveProtocol == null) {
                break missingId;
            }

            id = R.id.approve_protocol_eh;
            TextView approveProtocolEh = ViewBindings.findChildViewById(rootView, id);
            if (approveProtocolEh == null) {
                break missingId;
            }

            id = R.id.ckPopSelector;
            CheckBox ckPopSelector = ViewBindings.findChildViewById(rootView, id);
            if (ckPopSelector == null) {
                break missingId;
            }

            id = R.id.ck_pop_selector_eh;
            CheckBox ckPopSelectorEh = ViewBindings.findChildViewById(rootView, id);
            if (ckPopSelectorEh == null) {
                break missingId;
            }

            id = R.id.close_login_btn;
            ImageButton closeLoginBtn = ViewBindings.findChildViewById(rootView, id);
            if (closeLoginBtn == null) {
                break missingId;
            }

            // This id is taken from the constraint layout library's R class rather than the app's,
            // so the lookup depends on that library's constant matching the id used in the layout.
            id = androidx.constraintlayout.widget.R.id.constraint;
            ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
            if (constraint == null) {
                break missingId;
            }

            id = R.id.constraintPrivacy;
            ConstraintLayout constraintPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (constraintPrivacy == null) {
                break missingId;
            }

            id = R.id.etInvite;
            LastInputEditText etInvite = ViewBindings.findChildViewById(rootView, id);
            if (etInvite == null) {
                break missingId;
            }

            // Example: if the layout lacks et_name, the ten lookups from approve_policy through
            // etInvite succeed. id is then set to R.id.et_name, this lookup returns null, and the
            // break leaves that value for the error message.
            id = R.id.et_name;
            LastInputEditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.et_nickname;
            EditText etNickname = ViewBindings.findChildViewById(rootView, id);
            if (etNickname == null) {
                break missingId;
            }

            id = R.id.et_password;
            LastInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
            if (etPassword == null) {
                break missingId;
            }

            id = R.id.et_ver_code;
            LastInputEditText etVerCode = ViewBindings.findChildViewById(rootView, id);
            if (etVerCode == null) {
                break missingId;
            }

            id = R.id.imageM;
            ImageView imageM = ViewBindings.findChildViewById(rootView, id);
            if (imageM == null) {
                break missingId;
            }

            id = R.id.iv_1;
            AppCompatImageView iv1 = ViewBindings.findChildViewById(rootView, id);
            if (iv1 == null) {
                break missingId;
            }

            id = R.id.iv_2;
            AppCompatImageView iv2 = ViewBindings.findChildViewById(rootView, id);
            if (iv2 == null) {
                break missingId;
            }

            id = R.id.iv_3;
            AppCompatImageView iv3 = ViewBindings.findChildViewById(rootView, id);
            if (iv3 == null) {
                break missingId;
            }

            id = R.id.iv_4;
            AppCompatImageView iv4 = ViewBindings.findChildViewById(rootView, id);
            if (iv4 == null) {
                break missingId;
            }

            id = R.id.iv_5;
            AppCompatImageView iv5 = ViewBindings.findChildViewById(rootView, id);
            if (iv5 == null) {
                break missingId;
            }

            id = R.id.iv_eye;
            AppCompatImageView ivEye = ViewBindings.findChildViewById(rootView, id);
            if (ivEye == null) {
                break missingId;
            }

            id = R.id.login_h_top;
            RelativeLayout loginHTop = ViewBindings.findChildViewById(rootView, id);
            if (loginHTop == null) {
                break missingId;
            }

            id = R.id.register_btn;
            Button registerBtn = ViewBindings.findChildViewById(rootView, id);
            if (registerBtn == null) {
                break missingId;
            }

            id = R.id.relative_reg_eh;
            LinearLayout relativeRegEh = ViewBindings.findChildViewById(rootView, id);
            if (relativeRegEh == null) {
                break missingId;
            }

            id = R.id.relative_reg_zh;
            LinearLayout relativeRegZh = ViewBindings.findChildViewById(rootView, id);
            if (relativeRegZh == null) {
                break missingId;
            }

            id = R.id.text_and;
            TextView textAnd = ViewBindings.findChildViewById(rootView, id);
            if (textAnd == null) {
                break missingId;
            }

            id = R.id.text_and_eh;
            TextView textAndEh = ViewBindings.findChildViewById(rootView, id);
            if (textAndEh == null) {
                break missingId;
            }

            id = R.id.text_read_agreed;
            TextView textReadAgreed = ViewBindings.findChildViewById(rootView, id);
            if (textReadAgreed == null) {
                break missingId;
            }

            id = R.id.text_read_agreed_eh;
            TextView textReadAgreedEh = ViewBindings.findChildViewById(rootView, id);
            if (textReadAgreedEh == null) {
                break missingId;
            }

            id = R.id.text_view_get_code;
            // The lookup's return type is generic, so a layout element of the wrong class surfaces
            // here as a ClassCastException, not as the missing-view error.
            TimeButton textViewGetCode = ViewBindings.findChildViewById(rootView, id);
            if (textViewGetCode == null) {
                break missingId;
            }

            id = R.id.tv;
            TextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            id = R.id.tv_country_code;
            TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
            if (tvCountryCode == null) {
                break missingId;
            }

            id = R.id.tv_en_text;
            TextView tvEnText = ViewBindings.findChildViewById(rootView, id);
            if (tvEnText == null) {
                break missingId;
            }

            id = R.id.tvNotice;
            TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
            if (tvNotice == null) {
                break missingId;
            }

            id = R.id.user_login_box;
            LinearLayout userLoginBox = ViewBindings.findChildViewById(rootView, id);
            if (userLoginBox == null) {
                break missingId;
            }

            id = R.id.user_login_txtbox;
            RelativeLayout userLoginTxtbox = ViewBindings.findChildViewById(rootView, id);
            if (userLoginTxtbox == null) {
                break missingId;
            }

            id = R.id.view_2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            id = R.id.view_3;
            View view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }

            id = R.id.welcome_you;
            TextView welcomeYou = ViewBindings.findChildViewById(rootView, id);
            if (welcomeYou == null) {
                break missingId;
            }

            // Reached only after all thirty-nine checks pass. The cast of rootView is the last
            // step that can fail, with a ClassCastException, if the layout's top element is not a
            // RelativeLayout.
            return new ActivityRegisterBinding((RelativeLayout) rootView, approvePolicy, approvePolicyEh,
                    approveProtocol, approveProtocolEh, ckPopSelector, ckPopSelectorEh, closeLoginBtn, constraint,
                    constraintPrivacy, etInvite, etName, etNickname, etPassword, etVerCode, imageM, iv1, iv2, iv3, iv4,
                    iv5, ivEye, loginHTop, registerBtn, relativeRegEh, relativeRegZh, textAnd, textAndEh,
                    textReadAgreed, textReadAgreedEh, textViewGetCode, tv, tvCountryCode, tvEnText, tvNotice,
                    userLoginBox, userLoginTxtbox, view2, view3, welcomeYou);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // reads like package:id/et_name. It throws Resources.NotFoundException if the id has no
        // name in these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // The method throws here instead of returning null, in keeping with its @NonNull result,
        // so callers never receive a partially bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

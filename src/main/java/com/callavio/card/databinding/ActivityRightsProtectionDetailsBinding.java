/*
 * Wraps an inflated activity_rights_protection_details view tree and exposes each required child
 * view as a typed final field. Callers build an instance through inflate, which inflates the
 * layout and passes its root to bind, or by calling bind directly on a root they already have.
 * bind finds every child by ID and wraps the header_item subtree in its own HeaderItemBinding. It
 * calls the private constructor only after all of that succeeds. So no instance exists unless
 * every lookup succeeded, the public fields are never null once built, and nothing here reassigns
 * them.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.callavio.card.R;
import com.callavio.card.kt.weight.ScrollOtherRefreshLayout;

/**
 * Holds only the view references passed to its constructor; it keeps no other state and performs
 * no work after bind returns.
 */
public final class ActivityRightsProtectionDetailsBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot, so the ViewBinding interface is the single
     * way callers get the root.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SuperTextView btnApplyRights;

    @NonNull
    public final ConstraintLayout composeBar;

    @NonNull
    public final ConstraintLayout constraint;

    @NonNull
    public final ConstraintLayout constraint22;

    /**
     * A nested binding rather than a View: bind runs HeaderItemBinding.bind on the header_item
     * view, so the header's own children are reached through this object.
     */
    @NonNull
    public final HeaderItemBinding headerItem;

    @NonNull
    public final EditText imEditText;

    @NonNull
    public final RecyclerView imPicture;

    @NonNull
    public final RelativeLayout imRlBotton;

    @NonNull
    public final RecyclerView imRlvList;

    @NonNull
    public final TextView imSend;

    @NonNull
    public final ImageView ivPicture;

    @NonNull
    public final LinearLayout llUnopenedRights;

    @NonNull
    public final Barrier rightsContentBottomBarrier;

    @NonNull
    public final ScrollOtherRefreshLayout smartRefreshMsg;

    @NonNull
    public final TextView textDetails;

    @NonNull
    public final TextView textName;

    /**
     * Looked up and stored as an ImageView despite the text prefix in its name, so it offers image
     * methods, not setText.
     */
    @NonNull
    public final ImageView textOrderStatusMsg;

    @NonNull
    public final TextView textTag;

    @NonNull
    public final TextView tv;

    @NonNull
    public final TextView tvBi;

    @NonNull
    public final SuperTextView tvSafeguardJude;

    @NonNull
    public final SuperTextView tvShutdown;

    /**
     * Private, so instances come only from bind after every view was found; it just stores the
     * arguments in the order bind passes them.
     */
    private ActivityRightsProtectionDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull SuperTextView btnApplyRights, @NonNull ConstraintLayout composeBar,
            @NonNull ConstraintLayout constraint, @NonNull ConstraintLayout constraint22,
            @NonNull HeaderItemBinding headerItem, @NonNull EditText imEditText,
            @NonNull RecyclerView imPicture, @NonNull RelativeLayout imRlBotton,
            @NonNull RecyclerView imRlvList, @NonNull TextView imSend, @NonNull ImageView ivPicture,
            @NonNull LinearLayout llUnopenedRights, @NonNull Barrier rightsContentBottomBarrier,
            @NonNull ScrollOtherRefreshLayout smartRefreshMsg, @NonNull TextView textDetails,
            @NonNull TextView textName, @NonNull ImageView textOrderStatusMsg,
            @NonNull TextView textTag, @NonNull TextView tv, @NonNull TextView tvBi,
            @NonNull SuperTextView tvSafeguardJude, @NonNull SuperTextView tvShutdown) {
        this.rootView = rootView;
        this.btnApplyRights = btnApplyRights;
        this.composeBar = composeBar;
        this.constraint = constraint;
        this.constraint22 = constraint22;
        this.headerItem = headerItem;
        this.imEditText = imEditText;
        this.imPicture = imPicture;
        this.imRlBotton = imRlBotton;
        this.imRlvList = imRlvList;
        this.imSend = imSend;
        this.ivPicture = ivPicture;
        this.llUnopenedRights = llUnopenedRights;
        this.rightsContentBottomBarrier = rightsContentBottomBarrier;
        this.smartRefreshMsg = smartRefreshMsg;
        this.textDetails = textDetails;
        this.textName = textName;
        this.textOrderStatusMsg = textOrderStatusMsg;
        this.textTag = textTag;
        this.tv = tv;
        this.tvBi = tvBi;
        this.tvSafeguardJude = tvSafeguardJude;
        this.tvShutdown = tvShutdown;
    }

    /**
     * Returns exactly the root that bind received, which is the top view an activity would hand to
     * setContentView.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Form with no parent: the root gets no layout parameters from a parent, and nothing is
     * attached.
     */
    @NonNull
    public static ActivityRightsProtectionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRightsProtectionDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, so the inflater uses parent only to build the
        // root's layout parameters and returns the layout's own root rather than the parent;
        // attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_rights_protection_details, parent, false);
        // Precondition: attachToParent must be false when parent is null, since addView would
        // otherwise be called on a null reference.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so if a view is missing the exception is thrown even
        // though the root has already been added to parent.
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first absent ID; on success the root must also be a
     * ConstraintLayout, because the constructor call casts it and would otherwise throw
     * ClassCastException.
     */
    @NonNull
    public static ActivityRightsProtectionDetailsBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one ends the lookup.
        int id;
        // Every failed lookup breaks out of this labelled block, skipping the return and falling
        // through to the error path; id is reassigned before each lookup, so it always names the
        // view that failed.
        missingId: {
            id = R.id.btn_apply_rights;
            // findChildViewById searches the root's descendants, not the root itself, and returns
            // null when nothing matches; the result is cast to the declared type, so a view of
            // another class with this ID fails with ClassCastException rather than null.
            SuperTextView btnApplyRights = ViewBindings.findChildViewById(rootView, id);
            if (btnApplyRights == null) {
                break missingId;
            }

            id = R.id.compose_bar;
            ConstraintLayout composeBar = ViewBindings.findChildViewById(rootView, id);
            if (composeBar == null) {
                break missingId;
            }

            // This ID is taken from the ConstraintLayout library's R class rather than the app's
            // R, so the lookup matches whichever view in the layout carries that library ID name.
            id = androidx.constraintlayout.widget.R.id.constraint;
            ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
            if (constraint == null) {
                break missingId;
            }

            id = R.id.constraint22;
            ConstraintLayout constraint22 = ViewBindings.findChildViewById(rootView, id);
            if (constraint22 == null) {
                break missingId;
            }

            id = R.id.header_item;
            View headerItem = ViewBindings.findChildViewById(rootView, id);
            if (headerItem == null) {
                break missingId;
            }
            // The header is fetched as a plain View above and only now converted with
            // HeaderItemBinding.bind, before the remaining lookups continue.
            HeaderItemBinding binding_headerItem = HeaderItemBinding.bind(headerItem);

            id = R.id.im_EditText;
            EditText imEditText = ViewBindings.findChildViewById(rootView, id);
            if (imEditText == null) {
                break missingId;
            }

            id = R.id.im_picture;
            RecyclerView imPicture = ViewBindings.findChildViewById(rootView, id);
            if (imPicture == null) {
                break missingId;
            }

            id = R.id.im_rl_botton;
            RelativeLayout imRlBotton = ViewBindings.findChildViewById(rootView, id);
            if (imRlBotton == null) {
                break missingId;
            }

            id = R.id.im_rlv_list;
            RecyclerView imRlvList = ViewBindings.findChildViewById(rootView, id);
            if (imRlvList == null) {
                break missingId;
            }

            id = R.id.im_send;
            TextView imSend = ViewBindings.findChildViewById(rootView, id);
            if (imSend == null) {
                break missingId;
            }

            id = R.id.iv_picture;
            ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
            if (ivPicture == null) {
                break missingId;
            }

            id = R.id.ll_unopened_rights;
            LinearLayout llUnopenedRights = ViewBindings.findChildViewById(rootView, id);
            if (llUnopenedRights == null) {
                break missingId;
            }

            id = R.id.rights_content_bottom_barrier;
            Barrier rightsContentBottomBarrier = ViewBindings.findChildViewById(rootView, id);
            if (rightsContentBottomBarrier == null) {
                break missingId;
            }

            id = R.id.smart_refresh_msg;
            // ScrollOtherRefreshLayout is an app class; the lookup needs only a View of that type
            // carrying the smart_refresh_msg ID.
            ScrollOtherRefreshLayout smartRefreshMsg = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshMsg == null) {
                break missingId;
            }

            id = R.id.text_details;
            TextView textDetails = ViewBindings.findChildViewById(rootView, id);
            if (textDetails == null) {
                break missingId;
            }

            id = R.id.text_name;
            TextView textName = ViewBindings.findChildViewById(rootView, id);
            if (textName == null) {
                break missingId;
            }

            id = R.id.text_order_status_msg;
            ImageView textOrderStatusMsg = ViewBindings.findChildViewById(rootView, id);
            if (textOrderStatusMsg == null) {
                break missingId;
            }

            id = R.id.text_tag;
            TextView textTag = ViewBindings.findChildViewById(rootView, id);
            if (textTag == null) {
                break missingId;
            }

            id = R.id.tv;
            TextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            id = R.id.tv_bi;
            TextView tvBi = ViewBindings.findChildViewById(rootView, id);
            if (tvBi == null) {
                break missingId;
            }

            id = R.id.tv_safeguard_jude;
            SuperTextView tvSafeguardJude = ViewBindings.findChildViewById(rootView, id);
            if (tvSafeguardJude == null) {
                break missingId;
            }

            id = R.id.tv_shutdown;
            SuperTextView tvShutdown = ViewBindings.findChildViewById(rootView, id);
            if (tvShutdown == null) {
                break missingId;
            }

            // Reached only when all twenty-two lookups returned non-null views; the arguments
            // follow the constructor's parameter order exactly, so adding a view means changing
            // the fields, the constructor and this call together.
            return new ActivityRightsProtectionDetailsBinding((ConstraintLayout) rootView,
                    btnApplyRights, composeBar, constraint, constraint22, binding_headerItem,
                    imEditText, imPicture, imRlBotton, imRlvList, imSend, ivPicture,
                    llUnopenedRights, rightsContentBottomBarrier, smartRefreshMsg, textDetails,
                    textName, textOrderStatusMsg, textTag, tv, tvBi, tvSafeguardJude, tvShutdown);
        }
        // id still holds the ID of the failed lookup; getResourceName gives it in
        // package:type/entry form, so a missing tv_bi would be reported as
        // com.callavio.card:id/tv_bi.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is signalled as a NullPointerException, so callers guarding bind must catch
        // that type; the message is the fixed prefix followed by the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives the sale-information screen one object holding typed references to every view it needs
 * from the activity_sale_information layout. Either inflate method builds the view tree through
 * LayoutInflater and hands the root to bind, or a caller passes an existing root straight to bind.
 * bind looks up each required ID under that root and throws if any is absent. It wraps the
 * included header in a nested HeaderItemBinding, then passes every reference to the private
 * constructor. Every field is final and assigned once, so a binding never changes after it is
 * built; it attaches no listeners and reads no view state.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

/**
 * Implements ViewBinding so callers can treat it like any other binding through getRoot. The
 * constructor is private, so the static bind method, reached directly or through inflate, is the
 * only way to get an instance.
 */
public final class ActivitySaleInformationBinding implements ViewBinding {
    /**
     * Holds the root passed to bind, cast there to LinearLayout, so the layout's top-level element
     * has to be a LinearLayout or bind fails.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The public fields follow the constructor's parameter order and the order of the lookups in
     * bind, which makes it easier to check that a new view has a field, a parameter, an assignment
     * and a lookup.
     */
    @NonNull
    public final CheckBox cbAccept;
    @NonNull
    public final CheckBox cbRefuse;
    @NonNull
    public final ConstraintLayout conAuction;
    @NonNull
    public final ConstraintLayout conPrice;
    @NonNull
    public final ConstraintLayout conPriceChild;
    @NonNull
    public final ConstraintLayout conShelfTime;
    /**
     * Declared like the other layouts, but its ID is resolved from the ConstraintLayout library's
     * R class rather than the app's, as the lookup in bind shows.
     */
    @NonNull
    public final ConstraintLayout constraint;
    @NonNull
    public final EditText edPutAccept;
    @NonNull
    public final EditText edPutChp;
    @NonNull
    public final EditText edPutGood;
    @NonNull
    public final EditText edPutRefuse;
    /**
     * A nested binding rather than a View, so code reaches the header's inner views through this
     * object instead of looking them up again.
     */
    @NonNull
    public final HeaderItemBinding headerItem;
    @NonNull
    public final ImageView imageGuarantee;
    @NonNull
    public final LinearLayout llAuction;
    @NonNull
    public final LinearLayout llPrice;
    @NonNull
    public final LinearLayout llTab;
    @NonNull
    public final LinearLayout llda;
    @NonNull
    public final Switch myBargainingSwitch;
    @NonNull
    public final Switch mySwitch;
    @NonNull
    public final RadioButton radioAuction;
    @NonNull
    public final RadioButton radioPrice;
    @NonNull
    public final RelativeLayout rlBargaining;
    @NonNull
    public final RelativeLayout rlGuarantee;
    @NonNull
    public final TextView tvAcceptName;
    @NonNull
    public final TextView tvBargaining;
    @NonNull
    public final TextView tvCHP;
    @NonNull
    public final TextView tvGood;
    @NonNull
    public final TextView tvGuarantee;
    /**
     * Typed as EditText even though its name starts with tv like the TextView fields, so callers
     * can use the EditText API on it directly. The lookup in bind assigns to an EditText, which
     * fails at runtime if the layout puts another view type under that ID.
     */
    @NonNull
    public final EditText tvPrice;
    @NonNull
    public final TextView tvPriceName;
    @NonNull
    public final TextView tvRefuseName;
    @NonNull
    public final TextView tvSecurityName;
    @NonNull
    public final TextView tvShelfTime;
    @NonNull
    public final TextView tvShelfTimeName;
    @NonNull
    public final TextView tvThresholdName;
    @NonNull
    public final TextView tvValidity;
    @NonNull
    public final TextView tvValidityName;
    @NonNull
    public final TextView tvY;
    @NonNull
    public final TextView tvY2;
    /**
     * view2 through view5 are typed as plain View, so only the base View API is available on them
     * without a cast.
     */
    @NonNull
    public final View view2;
    @NonNull
    public final View view3;
    @NonNull
    public final View view4;
    @NonNull
    public final View view5;

    private ActivitySaleInformationBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAccept,
            @NonNull CheckBox cbRefuse, @NonNull ConstraintLayout conAuction,
            @NonNull ConstraintLayout conPrice, @NonNull ConstraintLayout conPriceChild,
            @NonNull ConstraintLayout conShelfTime, @NonNull ConstraintLayout constraint,
            @NonNull EditText edPutAccept, @NonNull EditText edPutChp, @NonNull EditText edPutGood,
            @NonNull EditText edPutRefuse, @NonNull HeaderItemBinding headerItem,
            @NonNull ImageView imageGuarantee, @NonNull LinearLayout llAuction,
            @NonNull LinearLayout llPrice, @NonNull LinearLayout llTab, @NonNull LinearLayout llda,
            @NonNull Switch myBargainingSwitch, @NonNull Switch mySwitch,
            @NonNull RadioButton radioAuction, @NonNull RadioButton radioPrice,
            @NonNull RelativeLayout rlBargaining, @NonNull RelativeLayout rlGuarantee,
            @NonNull TextView tvAcceptName, @NonNull TextView tvBargaining, @NonNull TextView tvCHP,
            @NonNull TextView tvGood, @NonNull TextView tvGuarantee, @NonNull EditText tvPrice,
            @NonNull TextView tvPriceName, @NonNull TextView tvRefuseName,
            @NonNull TextView tvSecurityName, @NonNull TextView tvShelfTime,
            @NonNull TextView tvShelfTimeName, @NonNull TextView tvThresholdName,
            @NonNull TextView tvValidity, @NonNull TextView tvValidityName, @NonNull TextView tvY,
            @NonNull TextView tvY2, @NonNull View view2, @NonNull View view3, @NonNull View view4,
            @NonNull View view5) {
        // Assignment is one to one with no copying or wrapping, so each field refers to the same
        // view object that bind found in the tree.
        this.rootView = rootView;
        this.cbAccept = cbAccept;
        this.cbRefuse = cbRefuse;
        this.conAuction = conAuction;
        this.conPrice = conPrice;
        this.conPriceChild = conPriceChild;
        this.conShelfTime = conShelfTime;
        this.constraint = constraint;
        this.edPutAccept = edPutAccept;
        this.edPutChp = edPutChp;
        this.edPutGood = edPutGood;
        this.edPutRefuse = edPutRefuse;
        this.headerItem = headerItem;
        this.imageGuarantee = imageGuarantee;
        this.llAuction = llAuction;
        this.llPrice = llPrice;
        this.llTab = llTab;
        this.llda = llda;
        this.myBargainingSwitch = myBargainingSwitch;
        this.mySwitch = mySwitch;
        this.radioAuction = radioAuction;
        this.radioPrice = radioPrice;
        this.rlBargaining = rlBargaining;
        this.rlGuarantee = rlGuarantee;
        this.tvAcceptName = tvAcceptName;
        this.tvBargaining = tvBargaining;
        this.tvCHP = tvCHP;
        this.tvGood = tvGood;
        this.tvGuarantee = tvGuarantee;
        this.tvPrice = tvPrice;
        this.tvPriceName = tvPriceName;
        this.tvRefuseName = tvRefuseName;
        this.tvSecurityName = tvSecurityName;
        this.tvShelfTime = tvShelfTime;
        this.tvShelfTimeName = tvShelfTimeName;
        this.tvThresholdName = tvThresholdName;
        this.tvValidity = tvValidity;
        this.tvValidityName = tvValidityName;
        this.tvY = tvY;
        this.tvY2 = tvY2;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
    }

    /**
     * Returns the same root object every time, which is what an activity passes to setContentView
     * or a parent adds as a child.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload for screens that set the returned root as content themselves. It passes
     * no parent and no attach request.
     */
    @NonNull
    public static ActivitySaleInformationBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater has no container to build LayoutParams from, so the
        // root's own layout_ attributes are not applied until something adds the view to a parent.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it in one step. When attachToParent is true, parent has to be
     * non-null, because it is dereferenced to add the view.
     */
    @NonNull
    public static ActivitySaleInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, even when the caller asks for it. A non-null
        // parent is still used to build the root's LayoutParams, and because the inflater returns
        // the layout's own root rather than the parent, the value handed to bind is always the
        // layout's LinearLayout.
        View root = inflater.inflate(R.layout.activity_sale_information, parent, false);
        // Attaching is done here by hand instead of through the inflater. Example:
        // inflate(inflater, container, true) inflates against container, adds the root to
        // container, then binds the root rather than container.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after attaching. If a required view is missing, bind throws, but the
        // root has already been added to the parent.
        return bind(root);
    }

    /**
     * Looks up each required view in a fixed order and stops at the first one that is missing. A
     * missing view is reported by throwing rather than by returning null, so every binding that
     * exists has all of its references set.
     */
    @NonNull
    public static ActivitySaleInformationBinding bind(@NonNull View rootView) {
        // A single id variable is reused for every lookup so that each failure message names the
        // ID that was just tried. Example: if cbAccept is found but cbRefuse is not, the message
        // carries the resource name of cbRefuse, and no later IDs are checked.
        int id = R.id.cbAccept;
        // findChildViewById searches among the root's children and their descendants, and its
        // generic return type is cast to the declared local type on assignment.
        CheckBox cbAccept = ViewBindings.findChildViewById(rootView, id);
        if (cbAccept == null) {
            // getResourceName turns the numeric ID into its package:type/entry name, so the
            // message points to the layout entry rather than an opaque integer.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.cbRefuse;
        CheckBox cbRefuse = ViewBindings.findChildViewById(rootView, id);
        if (cbRefuse == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.conAuction;
        ConstraintLayout conAuction = ViewBindings.findChildViewById(rootView, id);
        if (conAuction == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.conPrice;
        ConstraintLayout conPrice = ViewBindings.findChildViewById(rootView, id);
        if (conPrice == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.conPriceChild;
        ConstraintLayout conPriceChild = ViewBindings.findChildViewById(rootView, id);
        if (conPriceChild == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.conShelfTime;
        ConstraintLayout conShelfTime = ViewBindings.findChildViewById(rootView, id);
        if (conShelfTime == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // Uses the ConstraintLayout library's R for this ID, so the layout element has to carry
        // that exact identifier for this lookup to find it.
        id = androidx.constraintlayout.widget.R.id.constraint;
        ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
        if (constraint == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.edPutAccept;
        EditText edPutAccept = ViewBindings.findChildViewById(rootView, id);
        if (edPutAccept == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.edPutChp;
        EditText edPutChp = ViewBindings.findChildViewById(rootView, id);
        if (edPutChp == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.edPutGood;
        EditText edPutGood = ViewBindings.findChildViewById(rootView, id);
        if (edPutGood == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.edPutRefuse;
        EditText edPutRefuse = ViewBindings.findChildViewById(rootView, id);
        if (edPutRefuse == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The included header is first found as a plain View so its presence can be checked with
        // the same message as every other required view.
        id = R.id.header_item;
        View headerItemView = ViewBindings.findChildViewById(rootView, id);
        if (headerItemView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The found header view is passed to HeaderItemBinding.bind, and the nested binding that
        // comes back is what the headerItem field stores.
        HeaderItemBinding headerItem = HeaderItemBinding.bind(headerItemView);

        id = R.id.imageGuarantee;
        ImageView imageGuarantee = ViewBindings.findChildViewById(rootView, id);
        if (imageGuarantee == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.llAuction;
        LinearLayout llAuction = ViewBindings.findChildViewById(rootView, id);
        if (llAuction == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.llPrice;
        LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
        if (llPrice == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.llTab;
        LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
        if (llTab == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // A LinearLayout looked up like the other layouts. Its name is kept as it stands and the
        // binding does nothing with it beyond storing it.
        id = R.id.llda;
        LinearLayout llda = ViewBindings.findChildViewById(rootView, id);
        if (llda == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The two Switch views are only stored here, and their checked state is read or changed by
        // whichever code uses this binding.
        id = R.id.myBargainingSwitch;
        Switch myBargainingSwitch = ViewBindings.findChildViewById(rootView, id);
        if (myBargainingSwitch == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.mySwitch;
        Switch mySwitch = ViewBindings.findChildViewById(rootView, id);
        if (mySwitch == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The two RadioButtons are bound separately. This code does not link them into a group or
        // set which one is checked.
        id = R.id.radioAuction;
        RadioButton radioAuction = ViewBindings.findChildViewById(rootView, id);
        if (radioAuction == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.radioPrice;
        RadioButton radioPrice = ViewBindings.findChildViewById(rootView, id);
        if (radioPrice == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.rlBargaining;
        RelativeLayout rlBargaining = ViewBindings.findChildViewById(rootView, id);
        if (rlBargaining == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.rlGuarantee;
        RelativeLayout rlGuarantee = ViewBindings.findChildViewById(rootView, id);
        if (rlGuarantee == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tvAcceptName;
        TextView tvAcceptName = ViewBindings.findChildViewById(rootView, id);
        if (tvAcceptName == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tvBargaining;
        TextView tvBargaining = ViewBindings.findChildViewById(rootView, id);
        if (tvBargaining == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tvCHP;
        TextView tvCHP = ViewBindings.findChildViewById(rootView, id);
        if (tvCHP == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tvGood;
        TextView tvGood = ViewBindings.findChildViewById(rootView, id);
        if (tvGood == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tvGuarantee;
        TextView tvGuarantee = ViewBindings.findChildViewById(rootView, id);
        if (tvGuarantee == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // Assigning to an EditText here is where a layout whose tvPrice is a plain TextView would
        // fail with a ClassCastException rather than the missing-view exception.
        id = R.id.tvPrice;
        EditText tvPrice = ViewBindings.findChildViewById(rootView, id);
        if (tvPrice == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tvPriceName;
        TextView tvPriceName = ViewBindings.findChildViewById(rootView, id);
        if (tvPriceName == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tvRefuseName;
        TextView tvRefuseName = ViewBindings.findChildViewById(rootView, id);
        if (tvRefuseName == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tvSecurityName;
        TextView tvSecurityName = ViewBindings.findChildViewById(rootView, id);
        if (tvSecurityName == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tvShelfTime;
        TextView tvShelfTime = ViewBindings.findChildViewById(rootView, id);
        if (tvShelfTime == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tvShelfTimeName;
        TextView tvShelfTimeName = ViewBindings.findChildViewById(rootView, id);
        if (tvShelfTimeName == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tvThresholdName;
        TextView tvThresholdName = ViewBindings.findChildViewById(rootView, id);
        if (tvThresholdName == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tvValidity;
        TextView tvValidity = ViewBindings.findChildViewById(rootView, id);
        if (tvValidity == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tvValidityName;
        TextView tvValidityName = ViewBindings.findChildViewById(rootView, id);
        if (tvValidityName == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tvY;
        TextView tvY = ViewBindings.findChildViewById(rootView, id);
        if (tvY == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tvY2;
        TextView tvY2 = ViewBindings.findChildViewById(rootView, id);
        if (tvY2 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // view2 to view5 are required just like the typed views, so removing any of them from the
        // layout makes bind throw even though they are held only as View.
        id = R.id.view2;
        View view2 = ViewBindings.findChildViewById(rootView, id);
        if (view2 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.view3;
        View view3 = ViewBindings.findChildViewById(rootView, id);
        if (view3 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.view4;
        View view4 = ViewBindings.findChildViewById(rootView, id);
        if (view4 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.view5;
        View view5 = ViewBindings.findChildViewById(rootView, id);
        if (view5 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The cast of rootView to LinearLayout runs only after every lookup has succeeded, so a
        // root of the wrong type fails here with a ClassCastException and not earlier with a
        // missing-view message.
        return new ActivitySaleInformationBinding((LinearLayout) rootView, cbAccept, cbRefuse, conAuction,
            conPrice, conPriceChild, conShelfTime, constraint, edPutAccept, edPutChp, edPutGood,
            edPutRefuse, headerItem, imageGuarantee, llAuction, llPrice, llTab, llda, myBargainingSwitch,
            mySwitch, radioAuction, radioPrice, rlBargaining, rlGuarantee, tvAcceptName,
            tvBargaining, tvCHP, tvGood, tvGuarantee, tvPrice, tvPriceName, tvRefuseName,
            tvSecurityName, tvShelfTime, tvShelfTimeName, tvThresholdName, tvValidity,
            tvValidityName, tvY, tvY2, view2, view3, view4, view5);
    }
}

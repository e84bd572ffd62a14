/*
 * Binds the views of one inflated layout to typed final fields so callers reach them without
 * repeated lookups. Callers either inflate the layout through one of the inflate overloads, which
 * hands the new root to bind, or call bind directly on a root they already hold. bind looks up
 * every required child by id in a fixed order and builds the holder only once all are found. The
 * first absent view ends the search with a NullPointerException naming that id. The header child
 * is wrapped in its own nested binding rather than kept as a raw view, and since every field is
 * final the references reflect the hierarchy as it stood at bind time.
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
 * Holds one reference per required child plus the root; instances come only from bind because the
 * constructor is private, so every field is non-null once an instance exists.
 */
public final class ActivitySaleInformationForVaultBinding implements ViewBinding {
  /**
   * Top of the hierarchy, kept private and exposed through getRoot; bind casts the view it
   * receives to LinearLayout, so this field always holds that type.
   */
  @NonNull
  private final LinearLayout rootView;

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
   * A nested binding over the header subtree, created in bind from the header_item view, so the
   * header's children are reached through this object rather than through fields of this class.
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

  @NonNull
  public final TextView tvMax;

  /**
   * Typed EditText although its name shares the tv prefix of the TextView fields; the lookup in
   * bind declares the same type, so the two must change together.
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
   * view2 to view5 are held as plain View, so only View methods apply to them without a cast.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  /**
   * Private so instances are built only from bind's verified lookups; the parameter order must
   * match the argument order in bind's final call, since many parameters share a type and a swap
   * would compile silently.
   */
  private ActivitySaleInformationForVaultBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbAccept, @NonNull CheckBox cbRefuse, @NonNull ConstraintLayout conAuction,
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
      @NonNull TextView tvGood, @NonNull TextView tvGuarantee, @NonNull TextView tvMax,
      @NonNull EditText tvPrice, @NonNull TextView tvPriceName, @NonNull TextView tvRefuseName,
      @NonNull TextView tvSecurityName, @NonNull TextView tvShelfTime,
      @NonNull TextView tvShelfTimeName, @NonNull TextView tvThresholdName,
      @NonNull TextView tvValidity, @NonNull TextView tvValidityName, @NonNull TextView tvY,
      @NonNull TextView tvY2, @NonNull View view2, @NonNull View view3, @NonNull View view4,
      @NonNull View view5) {
    // Each argument is stored as given with no checks here, because bind has already confirmed
    // each one is non-null.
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
    this.tvMax = tvMax;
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
   * Returns the same LinearLayout that bind received, so code that only knows the ViewBinding
   * interface can still reach the top view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; with a null parent LayoutInflater does not resolve
   * the root element's layout params against any container.
   */
  @NonNull
  public static ActivitySaleInformationForVaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally attaches it to parent, and binds it; the returned binding
   * always wraps the layout's own root.
   */
  @NonNull
  public static ActivitySaleInformationForVaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot so the call returns the layout's own root; with true,
    // LayoutInflater would return parent instead and bind would search the wrong view. Passing
    // parent still lets its layout params be generated for the root.
    View root = inflater.inflate(R.layout.activity_sale_information_for_vault, parent, false);
    // Attaching is done by hand afterwards so the caller's choice is still honoured; a non-null
    // parent is required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind then checks every required child before the binding is returned.
    return bind(root);
  }

  /**
   * Looks up each required child under rootView in declaration order and fails fast on the first
   * absent one.
   */
  @NonNull
  public static ActivitySaleInformationForVaultBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names exactly the view
    // that was missing.
    int id;
    // Labeled block: any break skips the constructor call and falls through to the throw below,
    // and the block only exits normally through its return. Example: if cbAccept is found but
    // cbRefuse is not, id is R.id.cbRefuse when the break runs, and the exception names that
    // resource.
    missingId: {
      id = R.id.cbAccept;
      // findChildViewById is generic, so the declared variable type fixes the expected widget
      // class; a view of another class under this id fails with ClassCastException at this
      // assignment rather than producing null.
      CheckBox cbAccept = ViewBindings.findChildViewById(rootView, id);
      if (cbAccept == null) {
        break missingId;
      }

      id = R.id.cbRefuse;
      CheckBox cbRefuse = ViewBindings.findChildViewById(rootView, id);
      if (cbRefuse == null) {
        break missingId;
      }

      id = R.id.conAuction;
      ConstraintLayout conAuction = ViewBindings.findChildViewById(rootView, id);
      if (conAuction == null) {
        break missingId;
      }

      id = R.id.conPrice;
      ConstraintLayout conPrice = ViewBindings.findChildViewById(rootView, id);
      if (conPrice == null) {
        break missingId;
      }

      id = R.id.conPriceChild;
      ConstraintLayout conPriceChild = ViewBindings.findChildViewById(rootView, id);
      if (conPriceChild == null) {
        break missingId;
      }

      id = R.id.conShelfTime;
      ConstraintLayout conShelfTime = ViewBindings.findChildViewById(rootView, id);
      if (conShelfTime == null) {
        break missingId;
      }

      // This id is read from the ConstraintLayout library's R class, not the app's own, so the
      // view in the layout must carry that library id for the lookup to succeed.
      id = androidx.constraintlayout.widget.R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.edPutAccept;
      EditText edPutAccept = ViewBindings.findChildViewById(rootView, id);
      if (edPutAccept == null) {
        break missingId;
      }

      id = 2131362670;
      EditText edPutChp = ViewBindings.findChildViewById(rootView, id);
      if (edPutChp == null) {
        break missingId;
      }

      id = R.id.edPutGood;
      EditText edPutGood = ViewBindings.findChildViewById(rootView, id);
      if (edPutGood == null) {
        break missingId;
      }

      id = R.id.edPutRefuse;
      EditText edPutRefuse = ViewBindings.findChildViewById(rootView, id);
      if (edPutRefuse == null) {
        break missingId;
      }

      // The header is fetched as a plain View first, and the null check runs before
      // HeaderItemBinding.bind so that call never receives null.
      id = R.id.header_item;
      View headerItem = ViewBindings.findChildViewById(rootView, id);
      if (headerItem == null) {
        break missingId;
      }
      // Builds the nested binding for the header's children; it is passed to the constructor in
      // place of the raw header view.
      HeaderItemBinding binding_headerItem = HeaderItemBinding.bind(headerItem);

      id = R.id.imageGuarantee;
      ImageView imageGuarantee = ViewBindings.findChildViewById(rootView, id);
      if (imageGuarantee == null) {
        break missingId;
      }

      id = R.id.llAuction;
      LinearLayout llAuction = ViewBindings.findChildViewById(rootView, id);
      if (llAuction == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.llTab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.llda;
      LinearLayout llda = ViewBindings.findChildViewById(rootView, id);
      if (llda == null) {
        break missingId;
      }

      id = R.id.my_bargaining_switch;
      Switch myBargainingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (myBargainingSwitch == null) {
        break missingId;
      }

      id = R.id.my_switch;
      Switch mySwitch = ViewBindings.findChildViewById(rootView, id);
      if (mySwitch == null) {
        break missingId;
      }

      id = R.id.radioAuction;
      RadioButton radioAuction = ViewBindings.findChildViewById(rootView, id);
      if (radioAuction == null) {
        break missingId;
      }

      id = R.id.radioPrice;
      RadioButton radioPrice = ViewBindings.findChildViewById(rootView, id);
      if (radioPrice == null) {
        break missingId;
      }

      id = R.id.rlBargaining;
      RelativeLayout rlBargaining = ViewBindings.findChildViewById(rootView, id);
      if (rlBargaining == null) {
        break missingId;
      }

      id = R.id.rlGuarantee;
      RelativeLayout rlGuarantee = ViewBindings.findChildViewById(rootView, id);
      if (rlGuarantee == null) {
        break missingId;
      }

      id = R.id.tvAcceptName;
      TextView tvAcceptName = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptName == null) {
        break missingId;
      }

      id = R.id.tvBargaining;
      TextView tvBargaining = ViewBindings.findChildViewById(rootView, id);
      if (tvBargaining == null) {
        break missingId;
      }

      id = R.id.tvCHP;
      TextView tvCHP = ViewBindings.findChildViewById(rootView, id);
      if (tvCHP == null) {
        break missingId;
      }

      id = R.id.tvGood;
      TextView tvGood = ViewBindings.findChildViewById(rootView, id);
      if (tvGood == null) {
        break missingId;
      }

      id = R.id.tvGuarantee;
      TextView tvGuarantee = ViewBindings.findChildViewById(rootView, id);
      if (tvGuarantee == null) {
        break missingId;
      }

      id = R.id.tvMax;
      TextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      EditText tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceName;
      TextView tvPriceName = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceName == null) {
        break missingId;
      }

      id = R.id.tvRefuseName;
      TextView tvRefuseName = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuseName == null) {
        break missingId;
      }

      id = R.id.tvSecurityName;
      TextView tvSecurityName = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurityName == null) {
        break missingId;
      }

      id = R.id.tvShelfTime;
      TextView tvShelfTime = ViewBindings.findChildViewById(rootView, id);
      if (tvShelfTime == null) {
        break missingId;
      }

      id = R.id.tvShelfTimeName;
      TextView tvShelfTimeName = ViewBindings.findChildViewById(rootView, id);
      if (tvShelfTimeName == null) {
        break missingId;
      }

      id = R.id.tvThresholdName;
      TextView tvThresholdName = ViewBindings.findChildViewById(rootView, id);
      if (tvThresholdName == null) {
        break missingId;
      }

      id = R.id.tvValidity;
      TextView tvValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvValidity == null) {
        break missingId;
      }

      id = R.id.tvValidityName;
      TextView tvValidityName = ViewBindings.findChildViewById(rootView, id);
      if (tvValidityName == null) {
        break missingId;
      }

      id = R.id.tvY;
      TextView tvY = ViewBindings.findChildViewById(rootView, id);
      if (tvY == null) {
        break missingId;
      }

      id = R.id.tvY2;
      TextView tvY2 = ViewBindings.findChildViewById(rootView, id);
      if (tvY2 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // Last lookup; once it passes, every required view has been found and construction can
      // proceed.
      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast assumes the layout's top element is a
      // LinearLayout, and the argument order must match the constructor's parameters.
      return new ActivitySaleInformationForVaultBinding((LinearLayout) rootView, cbAccept,
          cbRefuse, conAuction, conPrice, conPriceChild, conShelfTime, constraint, edPutAccept,
          edPutChp, edPutGood, edPutRefuse, binding_headerItem, imageGuarantee, llAuction, llPrice,
          llTab, llda, myBargainingSwitch, mySwitch, radioAuction, radioPrice, rlBargaining,
          rlGuarantee, tvAcceptName, tvBargaining, tvCHP, tvGood, tvGuarantee, tvMax, tvPrice,
          tvPriceName, tvRefuseName, tvSecurityName, tvShelfTime, tvShelfTimeName, tvThresholdName,
          tvValidity, tvValidityName, tvY, tvY2, view2, view3, view4, view5);
    }
    // Turns the numeric id back into its full resource name for the message; this line is reached
    // only through a break, so id belongs to the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers of bind and of both inflate overloads never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

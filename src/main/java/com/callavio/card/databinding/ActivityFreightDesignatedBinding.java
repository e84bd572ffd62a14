/*
 * Binds the activity_freight_designated layout to typed fields. These include two ConstraintLayout
 * sections, an input field, a RadioGroup with two RadioButtons, several TextViews, a plain View
 * and a nested HeaderItemBinding for the included header. bind resolves each id in declaration
 * order, wraps the header view in its own binding as soon as it is found, and throws naming the
 * first missing id. The inflate overloads only create the view tree and defer all lookup and
 * validation to bind.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class ActivityFreightDesignatedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintAddress;

  @NonNull
  public final ConstraintLayout constraintMJ;

  @NonNull
  public final EditText edPutChp;

  /**
   * Holds a binding rather than a view; the header's inner views are reached through it.
   */
  @NonNull
  public final HeaderItemBinding headerItem;

  @NonNull
  public final RadioButton rbBuyers;

  @NonNull
  public final RadioButton rbFreeShipping;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final TextView tvCHP;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValidity;

  @NonNull
  public final TextView tvValidityName;

  @NonNull
  public final View view;

  /**
   * Twelve children plus the root; only bind calls this, once every argument has been found
   * non-null.
   */
  private ActivityFreightDesignatedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintAddress, @NonNull ConstraintLayout constraintMJ,
      @NonNull EditText edPutChp, @NonNull HeaderItemBinding headerItem,
      @NonNull RadioButton rbBuyers, @NonNull RadioButton rbFreeShipping, @NonNull RadioGroup rg,
      @NonNull TextView tvCHP, @NonNull TextView tvTitle, @NonNull TextView tvValidity,
      @NonNull TextView tvValidityName, @NonNull View view) {
    this.rootView = rootView;
    this.constraintAddress = constraintAddress;
    this.constraintMJ = constraintMJ;
    this.edPutChp = edPutChp;
    this.headerItem = headerItem;
    this.rbBuyers = rbBuyers;
    this.rbFreeShipping = rbFreeShipping;
    this.rg = rg;
    this.tvCHP = tvCHP;
    this.tvTitle = tvTitle;
    this.tvValidity = tvValidity;
    this.tvValidityName = tvValidityName;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreightDesignatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreightDesignatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching happens explicitly below, so bind always
    // receives the inflated root rather than parent.
    View root = inflater.inflate(R.layout.activity_freight_designated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreightDesignatedBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.constraint_address;
      ConstraintLayout constraintAddress = ViewBindings.findChildViewById(rootView, id);
      if (constraintAddress == null) {
        break missingId;
      }

      id = R.id.constraint_MJ;
      ConstraintLayout constraintMJ = ViewBindings.findChildViewById(rootView, id);
      if (constraintMJ == null) {
        break missingId;
      }

      id = R.id.ed_put_chp;
      EditText edPutChp = ViewBindings.findChildViewById(rootView, id);
      if (edPutChp == null) {
        break missingId;
      }

      id = R.id.header_item;
      // Found as a plain View, because its contents are bound by HeaderItemBinding on the next
      // step rather than checked here.
      View headerItem = ViewBindings.findChildViewById(rootView, id);
      if (headerItem == null) {
        break missingId;
      }
      // The header is bound before the remaining lookups run, so a fault inside the header
      // surfaces before any later missing id in this layout is reported.
      HeaderItemBinding binding_headerItem = HeaderItemBinding.bind(headerItem);

      id = R.id.rb_buyers;
      RadioButton rbBuyers = ViewBindings.findChildViewById(rootView, id);
      if (rbBuyers == null) {
        break missingId;
      }

      id = R.id.rb_freeShipping;
      RadioButton rbFreeShipping = ViewBindings.findChildViewById(rootView, id);
      if (rbFreeShipping == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.tvCHP;
      TextView tvCHP = ViewBindings.findChildViewById(rootView, id);
      if (tvCHP == null) {
        break missingId;
      }

      // This id comes from com.customer.R rather than this module's R. The layout must therefore
      // contain a view whose id is that resource, or this lookup breaks out with the com.customer
      // id in the message.
      id = com.customer.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_validity;
      TextView tvValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvValidity == null) {
        break missingId;
      }

      id = R.id.tvValidityName;
      TextView tvValidityName = ViewBindings.findChildViewById(rootView, id);
      if (tvValidityName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ActivityFreightDesignatedBinding((ConstraintLayout) rootView, constraintAddress,
          constraintMJ, edPutChp, binding_headerItem, rbBuyers, rbFreeShipping, rg, tvCHP, tvTitle,
          tvValidity, tvValidityName, view);
    }
    // id names whichever lookup failed first, including the com.customer id if the title view is
    // the one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

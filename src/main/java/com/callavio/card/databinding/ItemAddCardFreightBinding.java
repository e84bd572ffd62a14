/*
 * Binds a LinearLayout-rooted layout that contains two included sections, each exposed as an
 * AddFreightHeadBinding, alongside a LinearLayout and two RecyclerViews. inflate creates
 * R.layout.item_add_card_freight and calls bind. bind finds each include's root by id, then
 * immediately wraps it with AddFreightHeadBinding.bind, so a caller reaches the included children
 * through the nested binding. Views are resolved in field order, and the first absent id stops the
 * process with an exception naming it.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class ItemAddCardFreightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a View. Its root is the view in this tree with id il_abroad, and
   * its own fields give the included children.
   */
  @NonNull
  public final AddFreightHeadBinding ilAbroad;

  @NonNull
  public final AddFreightHeadBinding ilDomestic;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvAbroad;

  @NonNull
  public final RecyclerView rvDomestic;

  private ItemAddCardFreightBinding(@NonNull LinearLayout rootView,
      @NonNull AddFreightHeadBinding ilAbroad, @NonNull AddFreightHeadBinding ilDomestic,
      @NonNull LinearLayout llContent, @NonNull RecyclerView rvAbroad,
      @NonNull RecyclerView rvDomestic) {
    this.rootView = rootView;
    this.ilAbroad = ilAbroad;
    this.ilDomestic = ilDomestic;
    this.llContent = llContent;
    this.rvAbroad = rvAbroad;
    this.rvDomestic = rvDomestic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddCardFreightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ItemAddCardFreightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_card_freight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddCardFreightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.il_abroad;
      // Looked up as a plain View because this id marks the root of an included layout, not a view
      // of a specific class.
      View ilAbroad = ViewBindings.findChildViewById(rootView, id);
      if (ilAbroad == null) {
        break missingId;
      }
      // The nested bind runs straight after the include root is found and before any later id here
      // is looked up. Its own requirements are therefore checked at this point in the order.
      AddFreightHeadBinding binding_ilAbroad = AddFreightHeadBinding.bind(ilAbroad);

      id = R.id.il_domestic;
      View ilDomestic = ViewBindings.findChildViewById(rootView, id);
      if (ilDomestic == null) {
        break missingId;
      }
      // Same two-step pattern as il_abroad: find the include root, then wrap it. Both fields share
      // the type AddFreightHeadBinding but refer to separate view trees.
      AddFreightHeadBinding binding_ilDomestic = AddFreightHeadBinding.bind(ilDomestic);

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rv_abroad;
      RecyclerView rvAbroad = ViewBindings.findChildViewById(rootView, id);
      if (rvAbroad == null) {
        break missingId;
      }

      id = R.id.rv_domestic;
      RecyclerView rvDomestic = ViewBindings.findChildViewById(rootView, id);
      if (rvDomestic == null) {
        break missingId;
      }

      // Receives the two nested bindings, not the raw include views. The root is cast to
      // LinearLayout here, after every lookup and nested bind has succeeded.
      return new ItemAddCardFreightBinding((LinearLayout) rootView, binding_ilAbroad,
          binding_ilDomestic, llContent, rvAbroad, rvDomestic);
    }
    // id still holds the last value assigned before the break, which is the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

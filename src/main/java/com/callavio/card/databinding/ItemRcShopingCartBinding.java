/*
 * Holds direct references to the views of the item_rc_shoping_cart layout, so callers reach them
 * as fields instead of looking them up again and again. Callers either let inflate build the view
 * tree or hand an existing tree to bind. Both paths end in bind, which resolves every required
 * view once and builds the instance. Fields are final and set only by the private constructor, so
 * a binding always reflects the tree it was made from. A tree lacking any required id makes bind
 * throw instead of returning a partial binding.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemRcShopingCartBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is private, so callers reach it only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cslayout;

  @NonNull
  public final RoundedImageView imageTitle;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Refers to the same object as rootView, because bind takes it from the root itself rather than
   * from a child lookup.
   */
  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final CheckBox rbBuyers;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final AppCompatTextView textViewOnSale;

  @NonNull
  public final TextView tvAddTo;

  @NonNull
  public final AppCompatTextView tvOldPrice;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final TextView tvSellOut;

  @NonNull
  public final TextView tvShopNumber;

  @NonNull
  public final TextView tvSubtract;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view6;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemRcShopingCartBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cslayout, @NonNull RoundedImageView imageTitle,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout llLayout,
      @NonNull LinearLayout llPrice, @NonNull CheckBox rbBuyers, @NonNull TextView textView2,
      @NonNull AppCompatTextView textViewOnSale, @NonNull TextView tvAddTo,
      @NonNull AppCompatTextView tvOldPrice, @NonNull AppCompatTextView tvPrice,
      @NonNull TextView tvSellOut, @NonNull TextView tvShopNumber, @NonNull TextView tvSubtract,
      @NonNull TextView tvTitle, @NonNull View view6) {
    this.rootView = rootView;
    this.cslayout = cslayout;
    this.imageTitle = imageTitle;
    this.linearLayout = linearLayout;
    this.llLayout = llLayout;
    this.llPrice = llPrice;
    this.rbBuyers = rbBuyers;
    this.textView2 = textView2;
    this.textViewOnSale = textViewOnSale;
    this.tvAddTo = tvAddTo;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvSellOut = tvSellOut;
    this.tvShopNumber = tvShopNumber;
    this.tvSubtract = tvSubtract;
    this.tvTitle = tvTitle;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRcShopingCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached and without layout params
    // derived from a parent; the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRcShopingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent still supplies layout
    // params while the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.item_rc_shoping_cart, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads converge here, so the same checks apply however the tree was built.
    return bind(root);
  }

  @NonNull
  public static ItemRcShopingCartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break out of this block leaves id naming the
    // first view not found; lookups run in this fixed order and stop at the first failure.
    missingId: {
      id = R.id.cslayout;
      // findChildViewById searches the children of rootView, not rootView itself, and yields null
      // when no view carries the id.
      ConstraintLayout cslayout = ViewBindings.findChildViewById(rootView, id);
      if (cslayout == null) {
        break missingId;
      }

      id = R.id.image_Title;
      RoundedImageView imageTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageTitle == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // No lookup or null check: the root itself is this view, so it is cast directly; a root that
      // is not a LinearLayout fails with ClassCastException, not the missing-id exception.
      LinearLayout llLayout = (LinearLayout) rootView;

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.rb_Buyers;
      CheckBox rbBuyers = ViewBindings.findChildViewById(rootView, id);
      if (rbBuyers == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView_onSale;
      AppCompatTextView textViewOnSale = ViewBindings.findChildViewById(rootView, id);
      if (textViewOnSale == null) {
        break missingId;
      }

      id = R.id.tvAddTo;
      TextView tvAddTo = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTo == null) {
        break missingId;
      }

      id = R.id.tvOldPrice;
      AppCompatTextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSellOut;
      TextView tvSellOut = ViewBindings.findChildViewById(rootView, id);
      if (tvSellOut == null) {
        break missingId;
      }

      id = R.id.tvShopNumber;
      TextView tvShopNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvShopNumber == null) {
        break missingId;
      }

      id = R.id.tvSubtract;
      TextView tvSubtract = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtract == null) {
        break missingId;
      }

      // This id comes from com.customer.R rather than com.callavio.card.R, so the view must carry
      // the id defined in that class.
      id = com.customer.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded.
      return new ItemRcShopingCartBinding((LinearLayout) rootView, cslayout, imageTitle,
          linearLayout, llLayout, llPrice, rbBuyers, textView2, textViewOnSale, tvAddTo, tvOldPrice,
          tvPrice, tvSellOut, tvShopNumber, tvSubtract, tvTitle, view6);
    }
    // Example: if every view up to tvPrice is present but tvPrice is not, id still holds
    // R.id.tvPrice here, so the message carries that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

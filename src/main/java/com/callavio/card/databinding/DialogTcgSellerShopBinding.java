/*
 * Binds the single-seller dialog layout, which has a ConstraintLayout root, to typed final fields.
 * The children include a close image, a divider View, a MaxHeightRecyclerView, several
 * SuperTextViews, seller text fields and a seller image. activityMain2 is the root itself, so it
 * and getRoot() return one object. Both inflate overloads funnel into bind. Bind checks thirteen
 * children in a fixed order and throws on the first missing one, so a binding either has every
 * field set or is never created.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.callavio.card.R;
import com.callavio.card.kt.ui.weight.MaxHeightRecyclerView;

public final class DialogTcgSellerShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, produced by the cast in bind rather than by a child lookup.
   */
  @NonNull
  public final ConstraintLayout activityMain2;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final View line1;

  @NonNull
  public final MaxHeightRecyclerView recycler;

  @NonNull
  public final SuperTextView rightBtn;

  @NonNull
  public final TextView sellerCode;

  @NonNull
  public final SuperTextView sellerDetails;

  @NonNull
  public final ImageView sellerImg;

  @NonNull
  public final SuperTextView sellerJ;

  @NonNull
  public final TextView sellerName;

  @NonNull
  public final SuperTextView sellerSSR;

  @NonNull
  public final TextView sellerType1;

  @NonNull
  public final TextView sellerType2;

  /**
   * Private, so bind is the only way to create an instance, and every argument has passed its null
   * check by then.
   */
  private DialogTcgSellerShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityMain2, @NonNull ImageView closeImg, @NonNull View line1,
      @NonNull MaxHeightRecyclerView recycler, @NonNull SuperTextView rightBtn,
      @NonNull TextView sellerCode, @NonNull SuperTextView sellerDetails,
      @NonNull ImageView sellerImg, @NonNull SuperTextView sellerJ, @NonNull TextView sellerName,
      @NonNull SuperTextView sellerSSR, @NonNull TextView sellerType1,
      @NonNull TextView sellerType2) {
    this.rootView = rootView;
    this.activityMain2 = activityMain2;
    this.closeImg = closeImg;
    this.line1 = line1;
    this.recycler = recycler;
    this.rightBtn = rightBtn;
    this.sellerCode = sellerCode;
    this.sellerDetails = sellerDetails;
    this.sellerImg = sellerImg;
    this.sellerJ = sellerJ;
    this.sellerName = sellerName;
    this.sellerSSR = sellerSSR;
    this.sellerType1 = sellerType1;
    this.sellerType2 = sellerType2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTcgSellerShopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params and no attachment, so the caller must add getRoot()
    // somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTcgSellerShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attach is forced to false. The following
    // addView attaches the root, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_tcg_seller_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTcgSellerShopBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is reported below.
    int id;
    missingId: {
      // Casting first means a root that is not a ConstraintLayout fails with ClassCastException
      // before any child lookup.
      ConstraintLayout activityMain2 = (ConstraintLayout) rootView;

      // This is the first ID checked. The checks stop at the first missing view, so later IDs are
      // not examined.
      id = R.id.closeImg;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      // This ID belongs to zrc.widget.R, not to the app's own R class. The lookup and the failure
      // report work the same way, and getResourceName names it under whatever package defines it.
      id = zrc.widget.R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.recycler;
      // The result is cast to MaxHeightRecyclerView at this assignment. A view with this ID but of
      // another class throws ClassCastException rather than being reported as missing.
      MaxHeightRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rightBtn;
      SuperTextView rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.sellerCode;
      TextView sellerCode = ViewBindings.findChildViewById(rootView, id);
      if (sellerCode == null) {
        break missingId;
      }

      id = R.id.sellerDetails;
      SuperTextView sellerDetails = ViewBindings.findChildViewById(rootView, id);
      if (sellerDetails == null) {
        break missingId;
      }

      id = R.id.sellerImg;
      ImageView sellerImg = ViewBindings.findChildViewById(rootView, id);
      if (sellerImg == null) {
        break missingId;
      }

      id = R.id.sellerJ;
      SuperTextView sellerJ = ViewBindings.findChildViewById(rootView, id);
      if (sellerJ == null) {
        break missingId;
      }

      id = R.id.sellerName;
      TextView sellerName = ViewBindings.findChildViewById(rootView, id);
      if (sellerName == null) {
        break missingId;
      }

      id = R.id.sellerSSR;
      SuperTextView sellerSSR = ViewBindings.findChildViewById(rootView, id);
      if (sellerSSR == null) {
        break missingId;
      }

      id = R.id.sellerType1;
      TextView sellerType1 = ViewBindings.findChildViewById(rootView, id);
      if (sellerType1 == null) {
        break missingId;
      }

      id = R.id.sellerType2;
      TextView sellerType2 = ViewBindings.findChildViewById(rootView, id);
      if (sellerType2 == null) {
        break missingId;
      }

      // The root is passed twice, once cast for rootView and once as activityMain2, so both fields
      // hold one reference.
      return new DialogTcgSellerShopBinding((ConstraintLayout) rootView, activityMain2, closeImg,
          line1, recycler, rightBtn, sellerCode, sellerDetails, sellerImg, sellerJ, sellerName,
          sellerSSR, sellerType1, sellerType2);
    }
    // For example, if sellerSSR is the first missing view, the message ends in ":id/sellerSSR".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

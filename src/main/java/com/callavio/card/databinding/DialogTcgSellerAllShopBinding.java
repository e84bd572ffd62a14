/*
 * Binds the seller all-shop dialog layout, which has a LinearLayout root, to typed final fields.
 * The children are a close image, text buttons, a SuperTextView, a container and a
 * MaxHeightRecyclerView list. The root is exposed twice, as getRoot() and as activityMain2, and
 * both refer to the same object. Either inflate overload passes the inflated root to bind, which
 * checks each child in turn and fails on the first one it cannot find.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.callavio.card.R;
import com.callavio.card.kt.ui.weight.MaxHeightRecyclerView;

public final class DialogTcgSellerAllShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root view itself, not a child, so it is never looked up by ID.
   */
  @NonNull
  public final LinearLayout activityMain2;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final TextView leftBtn;

  @NonNull
  public final LinearLayout lyShop;

  @NonNull
  public final TextView removeTv;

  @NonNull
  public final SuperTextView rightBtn;

  @NonNull
  public final MaxHeightRecyclerView rvShopCartList;

  @NonNull
  public final TextView tvPost;

  private DialogTcgSellerAllShopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMain2, @NonNull ImageView closeImg, @NonNull TextView leftBtn,
      @NonNull LinearLayout lyShop, @NonNull TextView removeTv, @NonNull SuperTextView rightBtn,
      @NonNull MaxHeightRecyclerView rvShopCartList, @NonNull TextView tvPost) {
    this.rootView = rootView;
    this.activityMain2 = activityMain2;
    this.closeImg = closeImg;
    this.leftBtn = leftBtn;
    this.lyShop = lyShop;
    this.removeTv = removeTv;
    this.rightBtn = rightBtn;
    this.rvShopCartList = rvShopCartList;
    this.tvPost = tvPost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTcgSellerAllShopBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and left unattached. The caller is responsible for
    // adding it to a dialog or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTcgSellerAllShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach forced to false so that the parent only contributes layout params. The
    // addView below does the attaching, and it needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_tcg_seller_all_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTcgSellerAllShopBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is reported below.
    int id;
    missingId: {
      // Taken by casting the root rather than by lookup. If the root is not a LinearLayout, this
      // throws ClassCastException before any child is checked.
      LinearLayout activityMain2 = (LinearLayout) rootView;

      // The lookup order decides which ID is reported. If both closeImg and tvPost are missing,
      // only closeImg is named.
      id = R.id.closeImg;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.leftBtn;
      TextView leftBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.lyShop;
      LinearLayout lyShop = ViewBindings.findChildViewById(rootView, id);
      if (lyShop == null) {
        break missingId;
      }

      id = R.id.removeTv;
      TextView removeTv = ViewBindings.findChildViewById(rootView, id);
      if (removeTv == null) {
        break missingId;
      }

      id = R.id.rightBtn;
      // The generic lookup result is cast to SuperTextView at this assignment. A view with this ID
      // but of another class throws ClassCastException here instead of reaching the null check.
      SuperTextView rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.rvShopCartList;
      MaxHeightRecyclerView rvShopCartList = ViewBindings.findChildViewById(rootView, id);
      if (rvShopCartList == null) {
        break missingId;
      }

      id = R.id.tvPost;
      TextView tvPost = ViewBindings.findChildViewById(rootView, id);
      if (tvPost == null) {
        break missingId;
      }

      return new DialogTcgSellerAllShopBinding((LinearLayout) rootView, activityMain2, closeImg,
          leftBtn, lyShop, removeTv, rightBtn, rvShopCartList, tvPost);
    }
    // Produces a name ending in ":id/" plus the entry, for example ":id/rvShopCartList" when the
    // list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

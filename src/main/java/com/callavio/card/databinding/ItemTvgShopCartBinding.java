/*
 * Holds typed references to the views of the item_tvg_shop_cart layout, whose root is a
 * SwipeMenuLayout. Callers get an instance in one of two ways: from inflate, which builds the view
 * tree and hands its root to bind, or from bind directly on a view that is already inflated. bind
 * looks up each required child by id in a fixed order and constructs the object only when every
 * lookup succeeds. The first absent child stops the lookups and throws a NullPointerException that
 * names its id. All fields are final and set once in the private constructor, so an instance never
 * changes which views it points to.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;
import com.callavio.card.util.SwipeMenuLayout;

public final class ItemTvgShopCartBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final TextView deleteBtn;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final SwipeMenuLayout lu;

  @NonNull
  public final LinearLayout ly;

  @NonNull
  public final LinearLayout lyCard;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final ImageView spIv;

  @NonNull
  public final TextView tvListName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductSize;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private ItemTvgShopCartBinding(@NonNull SwipeMenuLayout rootView, @NonNull TextView deleteBtn,
      @NonNull ImageView iv, @NonNull ImageView ivCheck, @NonNull SwipeMenuLayout lu,
      @NonNull LinearLayout ly, @NonNull LinearLayout lyCard, @NonNull RecyclerView rvProduct,
      @NonNull ImageView spIv, @NonNull TextView tvListName, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvProductSize) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.iv = iv;
    this.ivCheck = ivCheck;
    this.lu = lu;
    this.ly = ly;
    this.lyCard = lyCard;
    this.rvProduct = rvProduct;
    this.spIv = spIv;
    this.tvListName = tvListName;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvProductSize = tvProductSize;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no container layout params and is left unattached.
   */
  @NonNull
  public static ItemTvgShopCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTvgShopCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the new root rather than the parent,
    // while the parent still shapes the root's layout params. When attachToParent is true, parent
    // must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_tvg_shop_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTvgShopCartBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Unlike the other lookups in this method, this id is read from com.customer.R rather than
      // this package's R.
      id = com.customer.R.id.delete_btn;
      TextView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      // The cast happens only after the first three lookups succeed. A root that is not a
      // SwipeMenuLayout therefore fails with a ClassCastException instead of the missing-id
      // message.
      SwipeMenuLayout lu = (SwipeMenuLayout) rootView;

      id = R.id.ly;
      LinearLayout ly = ViewBindings.findChildViewById(rootView, id);
      if (ly == null) {
        break missingId;
      }

      id = R.id.lyCard;
      LinearLayout lyCard = ViewBindings.findChildViewById(rootView, id);
      if (lyCard == null) {
        break missingId;
      }

      id = R.id.rv_product;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.spIv;
      ImageView spIv = ViewBindings.findChildViewById(rootView, id);
      if (spIv == null) {
        break missingId;
      }

      id = R.id.tvListName;
      TextView tvListName = ViewBindings.findChildViewById(rootView, id);
      if (tvListName == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvProductSize;
      TextView tvProductSize = ViewBindings.findChildViewById(rootView, id);
      if (tvProductSize == null) {
        break missingId;
      }

      // Reached only when all eleven id lookups returned non-null views.
      return new ItemTvgShopCartBinding((SwipeMenuLayout) rootView, deleteBtn, iv, ivCheck, lu, ly,
          lyCard, rvProduct, spIv, tvListName, tvName, tvPrice, tvProductSize);
    }
    // id still holds the value set just before the failed lookup. For example, if tvName is
    // absent, id is R.id.tvName, and getResourceName turns it into the full package:type/entry
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

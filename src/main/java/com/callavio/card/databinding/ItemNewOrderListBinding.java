/*
 * Binds an order list row: a LinearLayout root holding a header image, status and totals text,
 * several SuperTextView buttons and an AllRecyclerView for the order's products. inflate creates
 * the tree from the layout and passes it to bind, which resolves eighteen child ids one by one and
 * fails fast on the first absent one. The root is exposed twice, as getRoot() and as the item
 * field, so both refer to the same view. Fields are final and set once in the private constructor,
 * so a returned binding always holds a complete set of views.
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
import com.callavio.card.util.AllRecyclerView;

public final class ItemNewOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ServiceFee and tvServiceFee are bound from two different ids, R.id.ServiceFee and
   * R.id.tvServiceFee, so they are separate views.
   */
  @NonNull
  public final TextView ServiceFee;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivQ;

  @NonNull
  public final AllRecyclerView rvProduct;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView tvAA;

  @NonNull
  public final SuperTextView tvBlue;

  @NonNull
  public final SuperTextView tvComplain;

  @NonNull
  public final TextView tvFreeFreight;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView tvOfficial;

  @NonNull
  public final TextView tvProductSize;

  @NonNull
  public final TextView tvServiceFee;

  @NonNull
  public final TextView tvTax;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final SuperTextView tvWhite;

  private ItemNewOrderListBinding(@NonNull LinearLayout rootView, @NonNull TextView ServiceFee,
      @NonNull LinearLayout item, @NonNull ImageView ivHeader, @NonNull ImageView ivQ,
      @NonNull AllRecyclerView rvProduct, @NonNull TextView textStatus, @NonNull TextView tvAA,
      @NonNull SuperTextView tvBlue, @NonNull SuperTextView tvComplain,
      @NonNull TextView tvFreeFreight, @NonNull TextView tvMore, @NonNull TextView tvName,
      @NonNull ImageView tvOfficial, @NonNull TextView tvProductSize,
      @NonNull TextView tvServiceFee, @NonNull TextView tvTax, @NonNull TextView tvTime,
      @NonNull TextView tvTotal, @NonNull SuperTextView tvWhite) {
    this.rootView = rootView;
    this.ServiceFee = ServiceFee;
    this.item = item;
    this.ivHeader = ivHeader;
    this.ivQ = ivQ;
    this.rvProduct = rvProduct;
    this.textStatus = textStatus;
    this.tvAA = tvAA;
    this.tvBlue = tvBlue;
    this.tvComplain = tvComplain;
    this.tvFreeFreight = tvFreeFreight;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvOfficial = tvOfficial;
    this.tvProductSize = tvProductSize;
    this.tvServiceFee = tvServiceFee;
    this.tvTax = tvTax;
    this.tvTime = tvTime;
    this.tvTotal = tvTotal;
    this.tvWhite = tvWhite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only provides layout params. The manual addView
    // attaches the row, which means attachToParent true with a null parent throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.item_new_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewOrderListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below. id is
    // always assigned before a break, which satisfies Java's definite-assignment rule for the read
    // after the block.
    missingId: {
      id = R.id.ServiceFee;
      TextView ServiceFee = ViewBindings.findChildViewById(rootView, id);
      if (ServiceFee == null) {
        break missingId;
      }

      // item is the root itself, cast rather than looked up because findChildViewById searches
      // only below the root. It sets no id, so a failure after this point can only name iv_header
      // or a later id.
      LinearLayout item = (LinearLayout) rootView;

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivQ;
      ImageView ivQ = ViewBindings.findChildViewById(rootView, id);
      if (ivQ == null) {
        break missingId;
      }

      id = R.id.rv_product;
      // The lookup's type is taken from the variable, so the view with this id must be an
      // AllRecyclerView. A view of another type here throws ClassCastException rather than taking
      // the missing-id path.
      AllRecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.text_status;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.tvAA;
      TextView tvAA = ViewBindings.findChildViewById(rootView, id);
      if (tvAA == null) {
        break missingId;
      }

      id = R.id.tvBlue;
      SuperTextView tvBlue = ViewBindings.findChildViewById(rootView, id);
      if (tvBlue == null) {
        break missingId;
      }

      id = R.id.tvComplain;
      SuperTextView tvComplain = ViewBindings.findChildViewById(rootView, id);
      if (tvComplain == null) {
        break missingId;
      }

      id = R.id.tv_free_freight;
      TextView tvFreeFreight = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeFreight == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOfficial;
      ImageView tvOfficial = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficial == null) {
        break missingId;
      }

      id = R.id.tvProductSize;
      TextView tvProductSize = ViewBindings.findChildViewById(rootView, id);
      if (tvProductSize == null) {
        break missingId;
      }

      id = R.id.tvServiceFee;
      TextView tvServiceFee = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceFee == null) {
        break missingId;
      }

      id = R.id.tvTax;
      TextView tvTax = ViewBindings.findChildViewById(rootView, id);
      if (tvTax == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvWhite;
      SuperTextView tvWhite = ViewBindings.findChildViewById(rootView, id);
      if (tvWhite == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, with the root passed first and again as item.
      return new ItemNewOrderListBinding((LinearLayout) rootView, ServiceFee, item, ivHeader, ivQ,
          rvProduct, textStatus, tvAA, tvBlue, tvComplain, tvFreeFreight, tvMore, tvName,
          tvOfficial, tvProductSize, tvServiceFee, tvTax, tvTime, tvTotal, tvWhite);
    }
    // getResourceName turns the stored id into its full resource name, so the message says which
    // view is absent. For example, with every view present up to tvTax but tv_time absent, id
    // holds R.id.tv_time here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

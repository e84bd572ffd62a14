/*
 * Wraps the item_vault_ware layout in a holder that exposes each required child view as a typed,
 * non-null final field. Both inflate overloads end in bind, which looks up every child by id in a
 * fixed order. It stops at the first absent view and throws with that view's resource name;
 * otherwise it passes all views to the private constructor. The root is a SwipeMenuLayout, and the
 * same root object is exposed both through getRoot and as the swipeLayout field.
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
import com.callavio.card.util.SwipeMenuLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemVaultWareBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final TextView deleteBtn;

  @NonNull
  public final ImageView ivDuo;

  @NonNull
  public final RoundedImageView ivProduct;

  @NonNull
  public final LinearLayout lyKua;

  @NonNull
  public final LinearLayout relativeOwnInfo;

  @NonNull
  public final SuperTextView spLookDetail;

  @NonNull
  public final SuperTextView spPay;

  /**
   * Refers to the same instance as rootView, because bind takes it from a cast of the root rather
   * than from a child lookup.
   */
  @NonNull
  public final SwipeMenuLayout swipeLayout;

  @NonNull
  public final TextView tvProductNumber;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that bind is the only way to build an instance, which means every field has already
   * passed its null check.
   */
  private ItemVaultWareBinding(@NonNull SwipeMenuLayout rootView, @NonNull TextView deleteBtn,
      @NonNull ImageView ivDuo, @NonNull RoundedImageView ivProduct, @NonNull LinearLayout lyKua,
      @NonNull LinearLayout relativeOwnInfo, @NonNull SuperTextView spLookDetail,
      @NonNull SuperTextView spPay, @NonNull SwipeMenuLayout swipeLayout,
      @NonNull TextView tvProductNumber, @NonNull TextView tvStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.ivDuo = ivDuo;
    this.ivProduct = ivProduct;
    this.lyKua = lyKua;
    this.relativeOwnInfo = relativeOwnInfo;
    this.spLookDetail = spLookDetail;
    this.spPay = spPay;
    this.swipeLayout = swipeLayout;
    this.tvProductNumber = tvProductNumber;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVaultWareBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so LayoutInflater ignores the layout_ attributes of the layout's root
    // and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVaultWareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. With true,
    // inflate would return the parent instead of the layout root, and bind would then search and
    // cast the wrong view. The parent is used here only to build layout params, and attaching
    // happens afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vault_ware, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVaultWareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block sends every failed lookup to one shared error path. Because id is set
    // before each lookup, it still holds the failing id after a break. Example: if delete_btn is
    // found but iv_duo is not, the break leaves id equal to R.id.iv_duo, and the exception names
    // that resource.
    missingId: {
      id = R.id.delete_btn;
      TextView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.iv_duo;
      ImageView ivDuo = ViewBindings.findChildViewById(rootView, id);
      if (ivDuo == null) {
        break missingId;
      }

      id = R.id.iv_product;
      RoundedImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.ly_kua;
      LinearLayout lyKua = ViewBindings.findChildViewById(rootView, id);
      if (lyKua == null) {
        break missingId;
      }

      id = R.id.relative_own_info;
      LinearLayout relativeOwnInfo = ViewBindings.findChildViewById(rootView, id);
      if (relativeOwnInfo == null) {
        break missingId;
      }

      id = R.id.spLookDetail;
      SuperTextView spLookDetail = ViewBindings.findChildViewById(rootView, id);
      if (spLookDetail == null) {
        break missingId;
      }

      id = R.id.sp_pay;
      SuperTextView spPay = ViewBindings.findChildViewById(rootView, id);
      if (spPay == null) {
        break missingId;
      }

      // There is no lookup here because the root itself is this view. A root that is not a
      // SwipeMenuLayout fails here with ClassCastException instead of the missing-view exception.
      SwipeMenuLayout swipeLayout = (SwipeMenuLayout) rootView;

      id = R.id.tv_product_number;
      TextView tvProductNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvProductNumber == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All lookups succeeded, so every argument is non-null. The root is cast again to fill the
      // private rootView field.
      return new ItemVaultWareBinding((SwipeMenuLayout) rootView, deleteBtn, ivDuo, ivProduct,
          lyKua, relativeOwnInfo, spLookDetail, spPay, swipeLayout, tvProductNumber, tvStatus,
          tvTitle);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // message. The exception is a NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

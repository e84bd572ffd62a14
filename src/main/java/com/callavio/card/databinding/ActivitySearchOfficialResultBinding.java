/*
 * Binds the views of the activity_search_official_result layout to typed fields, so callers can
 * reach them without their own findViewById calls. Either inflate overload builds the view tree
 * and hands its root to bind. bind looks up every required child by id in a fixed order and passes
 * the results to the private constructor. The first lookup that returns null stops construction
 * with an exception naming that id, so any instance that exists holds every view. The root must be
 * a LinearLayout, and it also serves as the llPath field.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;
import com.callavio.card.kt.weight.ScrollOtherRefreshLayout;

public final class ActivitySearchOfficialResultBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; it is the same object as llPath, because bind
   * assigns both from the one root view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnCartNum;

  @NonNull
  public final ConstraintLayout colSearch;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageBtnCustomer;

  @NonNull
  public final ImageView ivMallBrandPrice;

  @NonNull
  public final LinearLayout llMallBrand;

  @NonNull
  public final TextView llMallBrandSynthesize;

  @NonNull
  public final LinearLayout llPath;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llVMallBrandPrice;

  @NonNull
  public final RecyclerView recyclerRights;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ScrollOtherRefreshLayout smartRefreshRights;

  @NonNull
  public final ConstraintLayout stlCart;

  @NonNull
  public final TextView tvMallBrandPrice;

  private ActivitySearchOfficialResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnCartNum, @NonNull ConstraintLayout colSearch,
      @NonNull EditText editText, @NonNull ImageView imageBack, @NonNull ImageView imageBtnCustomer,
      @NonNull ImageView ivMallBrandPrice, @NonNull LinearLayout llMallBrand,
      @NonNull TextView llMallBrandSynthesize, @NonNull LinearLayout llPath,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout llVMallBrandPrice,
      @NonNull RecyclerView recyclerRights, @NonNull RelativeLayout rlTitle,
      @NonNull ScrollOtherRefreshLayout smartRefreshRights, @NonNull ConstraintLayout stlCart,
      @NonNull TextView tvMallBrandPrice) {
    this.rootView = rootView;
    this.btnCartNum = btnCartNum;
    this.colSearch = colSearch;
    this.editText = editText;
    this.imageBack = imageBack;
    this.imageBtnCustomer = imageBtnCustomer;
    this.ivMallBrandPrice = ivMallBrandPrice;
    this.llMallBrand = llMallBrand;
    this.llMallBrandSynthesize = llMallBrandSynthesize;
    this.llPath = llPath;
    this.llSearch = llSearch;
    this.llVMallBrandPrice = llVMallBrandPrice;
    this.recyclerRights = recyclerRights;
    this.rlTitle = rlTitle;
    this.smartRefreshRights = smartRefreshRights;
    this.stlCart = stlCart;
    this.tvMallBrandPrice = tvMallBrandPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root gets no layout params derived from a parent and is not attached
   * anywhere, so the caller must place getRoot itself.
   */
  @NonNull
  public static ActivitySearchOfficialResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchOfficialResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted, so the returned View is the
    // layout's own root and not the parent; a given parent still supplies the layout params for
    // that root.
    View root = inflater.inflate(R.layout.activity_search_official_result, parent, false);
    // Attaching is done by hand after inflation; when attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view is reported only after the root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySearchOfficialResultBinding bind(@NonNull View rootView) {
    // Holds the id of the first missing view for the error below.
    int id;
    // Each step sets id before its lookup and breaks out of this labeled block on null, so the
    // code after the block always sees the id of the first view not found. Example: if
    // btn_cart_num is found but col_search is not, id is R.id.col_search at the break, the later
    // lookups never run, and the message names col_search.
    missingId: {
      id = R.id.btn_cart_num;
      // findChildViewById searches beneath the root and not the root itself, so each of these ids
      // must sit on a view inside the layout.
      ImageView btnCartNum = ViewBindings.findChildViewById(rootView, id);
      if (btnCartNum == null) {
        break missingId;
      }

      id = R.id.col_search;
      ConstraintLayout colSearch = ViewBindings.findChildViewById(rootView, id);
      if (colSearch == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.image_btn_customer;
      ImageView imageBtnCustomer = ViewBindings.findChildViewById(rootView, id);
      if (imageBtnCustomer == null) {
        break missingId;
      }

      id = R.id.iv_mall_brand_price;
      ImageView ivMallBrandPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivMallBrandPrice == null) {
        break missingId;
      }

      id = R.id.ll_mall_brand;
      LinearLayout llMallBrand = ViewBindings.findChildViewById(rootView, id);
      if (llMallBrand == null) {
        break missingId;
      }

      id = R.id.ll_mall_brand_synthesize;
      TextView llMallBrandSynthesize = ViewBindings.findChildViewById(rootView, id);
      if (llMallBrandSynthesize == null) {
        break missingId;
      }

      // llPath gets no lookup because it is the root cast to LinearLayout, so it can never be
      // missing; a root of any other type throws ClassCastException here, before the remaining
      // lookups run.
      LinearLayout llPath = (LinearLayout) rootView;

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_v_mall_brand_price;
      LinearLayout llVMallBrandPrice = ViewBindings.findChildViewById(rootView, id);
      if (llVMallBrandPrice == null) {
        break missingId;
      }

      id = R.id.recyclerRights;
      RecyclerView recyclerRights = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRights == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.smartRefreshRights;
      ScrollOtherRefreshLayout smartRefreshRights = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshRights == null) {
        break missingId;
      }

      id = R.id.stl_cart;
      ConstraintLayout stlCart = ViewBindings.findChildViewById(rootView, id);
      if (stlCart == null) {
        break missingId;
      }

      id = R.id.tv_mall_brand_price;
      TextView tvMallBrandPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMallBrandPrice == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the root is cast to LinearLayout again
      // for the rootView field.
      return new ActivitySearchOfficialResultBinding((LinearLayout) rootView, btnCartNum, colSearch,
          editText, imageBack, imageBtnCustomer, ivMallBrandPrice, llMallBrand,
          llMallBrandSynthesize, llPath, llSearch, llVMallBrandPrice, recyclerRights, rlTitle,
          smartRefreshRights, stlCart, tvMallBrandPrice);
    }
    // Turns the numeric id into its package:type/entry resource name so the message is readable;
    // this runs only through one of the breaks above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

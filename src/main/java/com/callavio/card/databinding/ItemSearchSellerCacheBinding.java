/*
 * Wraps one inflated item_search_seller_cache row so callers reach its views through typed final
 * fields instead of repeated lookups. Control runs from inflate to bind to the private
 * constructor. Inflate builds the view tree. Bind looks up each required child by id and stops at
 * the first absent one with a NullPointerException naming it. The constructor only stores the
 * references it is given. The root must be a SwipeMenuLayout and is exposed through both getRoot
 * and the swipeMenuLayout field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;
import com.callavio.card.util.SwipeMenuLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemSearchSellerCacheBinding implements ViewBinding {
  /**
   * Same object as swipeMenuLayout; this is what getRoot hands back.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final RoundedImageView ivSell;

  @NonNull
  public final LinearLayout ly;

  @NonNull
  public final ConstraintLayout relativeOwnInfo;

  /**
   * Not looked up by id: bind fills it by casting the root, so it always refers to the same view
   * as rootView.
   */
  @NonNull
  public final SwipeMenuLayout swipeMenuLayout;

  @NonNull
  public final TextView textBox;

  @NonNull
  public final TextView textPositiveRating;

  @NonNull
  public final TextView textPublication;

  @NonNull
  public final TextView textSurroundings;

  @NonNull
  public final TextView tvMenu1;

  @NonNull
  public final TextView tvSellName;

  @NonNull
  public final TextView tvSelling;

  @NonNull
  public final TextView tvSold;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemSearchSellerCacheBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull ImageView ivHeader, @NonNull RoundedImageView ivSell, @NonNull LinearLayout ly,
      @NonNull ConstraintLayout relativeOwnInfo, @NonNull SwipeMenuLayout swipeMenuLayout,
      @NonNull TextView textBox, @NonNull TextView textPositiveRating,
      @NonNull TextView textPublication, @NonNull TextView textSurroundings,
      @NonNull TextView tvMenu1, @NonNull TextView tvSellName, @NonNull TextView tvSelling,
      @NonNull TextView tvSold) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.ivSell = ivSell;
    this.ly = ly;
    this.relativeOwnInfo = relativeOwnInfo;
    this.swipeMenuLayout = swipeMenuLayout;
    this.textBox = textBox;
    this.textPositiveRating = textPositiveRating;
    this.textPublication = textPublication;
    this.textSurroundings = textSurroundings;
    this.tvMenu1 = tvMenu1;
    this.tvSellName = tvSellName;
    this.tvSelling = tvSelling;
    this.tvSold = tvSold;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  /**
   * Detached form: with a null parent the row gets no layout params from a container, and the
   * caller must add it to one later.
   */
  @NonNull
  public static ItemSearchSellerCacheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching, then adds the root by hand, so bind
   * always receives the row's own root rather than the parent. A non-null parent still supplies
   * layout params during inflation. Passing attachToParent true requires a non-null parent because
   * addView is called on it.
   */
  @NonNull
  public static ItemSearchSellerCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_seller_cache, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchSellerCacheBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup writes its id to the shared variable before searching, so when a check breaks
    // out of this block, id still holds the one that was missing. Lookups run in field order and
    // only the first absent view is reported. For example, if ivSell and tvSold are both missing,
    // the error names ivSell.
    missingId: {
      id = R.id.ivHeader;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivSell;
      RoundedImageView ivSell = ViewBindings.findChildViewById(rootView, id);
      if (ivSell == null) {
        break missingId;
      }

      id = R.id.ly;
      LinearLayout ly = ViewBindings.findChildViewById(rootView, id);
      if (ly == null) {
        break missingId;
      }

      id = R.id.relativeOwnInfo;
      ConstraintLayout relativeOwnInfo = ViewBindings.findChildViewById(rootView, id);
      if (relativeOwnInfo == null) {
        break missingId;
      }

      // findChildViewById searches below the root, not the root itself, so the root view is
      // obtained by a cast. A root of any other type throws ClassCastException here.
      SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) rootView;

      id = R.id.textBox;
      TextView textBox = ViewBindings.findChildViewById(rootView, id);
      if (textBox == null) {
        break missingId;
      }

      id = R.id.textPositiveRating;
      TextView textPositiveRating = ViewBindings.findChildViewById(rootView, id);
      if (textPositiveRating == null) {
        break missingId;
      }

      id = R.id.textPublication;
      TextView textPublication = ViewBindings.findChildViewById(rootView, id);
      if (textPublication == null) {
        break missingId;
      }

      id = R.id.textSurroundings;
      TextView textSurroundings = ViewBindings.findChildViewById(rootView, id);
      if (textSurroundings == null) {
        break missingId;
      }

      id = R.id.tvMenu1;
      TextView tvMenu1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu1 == null) {
        break missingId;
      }

      id = R.id.tvSellName;
      TextView tvSellName = ViewBindings.findChildViewById(rootView, id);
      if (tvSellName == null) {
        break missingId;
      }

      id = R.id.tvSelling;
      TextView tvSelling = ViewBindings.findChildViewById(rootView, id);
      if (tvSelling == null) {
        break missingId;
      }

      id = R.id.tvSold;
      TextView tvSold = ViewBindings.findChildViewById(rootView, id);
      if (tvSold == null) {
        break missingId;
      }

      return new ItemSearchSellerCacheBinding((SwipeMenuLayout) rootView, ivHeader, ivSell, ly,
          relativeOwnInfo, swipeMenuLayout, textBox, textPositiveRating, textPublication,
          textSurroundings, tvMenu1, tvSellName, tvSelling, tvSold);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

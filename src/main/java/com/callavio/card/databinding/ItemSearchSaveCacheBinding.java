/*
 * Binds the item_search_save_cache row, a SwipeMenuLayout root with ten typed fields. inflate
 * builds the tree and calls bind. bind performs nine id lookups in a fixed order and stops at the
 * first null, throwing an exception that names that id. swipeMenuLayout needs no lookup because it
 * is the root view cast. Callers read the public fields after a successful bind; every one is
 * non-null, because any missing view aborts construction entirely.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.callavio.card.R;
import com.callavio.card.util.SwipeMenuLayout;

public final class ItemSearchSaveCacheBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  /**
   * Each lookup assigns into a field of a declared class. A view with the right id but another
   * class fails with ClassCastException at the assignment, not with the missing-view message.
   */
  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final AppCompatImageView ivSubscribe;

  @NonNull
  public final LinearLayout lyaALL;

  @NonNull
  public final LinearLayout relativeOwnInfo;

  /**
   * Typed as the library class SuperTextView, so the layout view with id sp99 must be that class
   * or a subclass.
   */
  @NonNull
  public final SuperTextView sp99;

  /**
   * The root itself, shared with rootView; only eight of the ten fields come from child lookups.
   */
  @NonNull
  public final SwipeMenuLayout swipeMenuLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvMenu1;

  @NonNull
  public final TextView tvMenu2;

  /**
   * Arguments are positional and several share a class, so swapping two TextView arguments
   * compiles but wires the wrong views.
   */
  private ItemSearchSaveCacheBinding(@NonNull SwipeMenuLayout rootView, @NonNull ImageView ivMore,
      @NonNull AppCompatImageView ivSubscribe, @NonNull LinearLayout lyaALL,
      @NonNull LinearLayout relativeOwnInfo, @NonNull SuperTextView sp99,
      @NonNull SwipeMenuLayout swipeMenuLayout, @NonNull TextView tvContent,
      @NonNull TextView tvHint, @NonNull TextView tvMenu1, @NonNull TextView tvMenu2) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.ivSubscribe = ivSubscribe;
    this.lyaALL = lyaALL;
    this.relativeOwnInfo = relativeOwnInfo;
    this.sp99 = sp99;
    this.swipeMenuLayout = swipeMenuLayout;
    this.tvContent = tvContent;
    this.tvHint = tvHint;
    this.tvMenu1 = tvMenu1;
    this.tvMenu2 = tvMenu2;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchSaveCacheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchSaveCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_save_cache, parent, false);
    // attachToParent true with a null parent throws on addView. The inflater call above only
    // borrows parent for layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchSaveCacheBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups follow this order. If tvHint and tv_menu2 are both missing, the message names
    // tvHint, because the block exits at the first null.
    missingId: {
      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_subscribe;
      AppCompatImageView ivSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (ivSubscribe == null) {
        break missingId;
      }

      id = R.id.lyaALL;
      LinearLayout lyaALL = ViewBindings.findChildViewById(rootView, id);
      if (lyaALL == null) {
        break missingId;
      }

      id = R.id.relativeOwnInfo;
      LinearLayout relativeOwnInfo = ViewBindings.findChildViewById(rootView, id);
      if (relativeOwnInfo == null) {
        break missingId;
      }

      id = R.id.sp99;
      SuperTextView sp99 = ViewBindings.findChildViewById(rootView, id);
      if (sp99 == null) {
        break missingId;
      }

      // A cast in the middle of the lookups leaves id at sp99's value. It cannot break, so no
      // missing-view message ever names this field.
      SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_menu1;
      TextView tvMenu1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu1 == null) {
        break missingId;
      }

      id = R.id.tv_menu2;
      TextView tvMenu2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu2 == null) {
        break missingId;
      }

      // Reaching here means all nine lookups returned views, so every field of the new binding is
      // non-null.
      return new ItemSearchSaveCacheBinding((SwipeMenuLayout) rootView, ivMore, ivSubscribe, lyaALL,
          relativeOwnInfo, sp99, swipeMenuLayout, tvContent, tvHint, tvMenu1, tvMenu2);
    }
    // Reached only through a break. getResourceName turns the stored integer id into readable
    // package:type/name text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_newer_my_flow_sell_aa layout, whose ConstraintLayout root holds a TitleBar,
 * two RecyclerViews, a SmartRefreshLayout, a TextView, the all_skeleton LinearLayout and many
 * image views. inflate creates the root, optionally attaches it, and hands it to bind. bind
 * fetches 37 descendant views in a fixed order and fails on the first one absent. Only when every
 * lookup succeeds does the private constructor store them in final fields, so a finished binding
 * never holds a null view. Two of the ids come from com.customer.R instead of this package's R
 * class.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.callavio.card.R;
import com.callavio.card.view.CircleImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityNewerMyFlowSellAaBinding implements ViewBinding {
  /**
   * Not looked up like the other fields: bind casts the view it receives, so the layout's root
   * must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout allSkeleton;

  /**
   * Typed only as View, so any widget class under this id is accepted. Its id constant is read
   * from com.customer.R, not com.callavio.card.R.
   */
  @NonNull
  public final View divider;

  /**
   * CircleImageView and ImageView fields are mixed because declarations follow the alphabetical
   * order of their ids, not their types. The declared class matters: findChildViewById's generic
   * result is cast on assignment, so a view of an incompatible class under one of these ids makes
   * bind fail with ClassCastException.
   */
  @NonNull
  public final CircleImageView i1v565;

  @NonNull
  public final CircleImageView i333565;

  @NonNull
  public final ImageView iv1565;

  @NonNull
  public final CircleImageView iv2;

  @NonNull
  public final ImageView iv3331565;

  @NonNull
  public final CircleImageView iv44;

  @NonNull
  public final ImageView iv444;

  @NonNull
  public final ImageView iv4466;

  @NonNull
  public final CircleImageView iv466;

  @NonNull
  public final ImageView iv488;

  @NonNull
  public final ImageView iv666;

  @NonNull
  public final CircleImageView iv88;

  @NonNull
  public final CircleImageView iv888;

  @NonNull
  public final CircleImageView iv89;

  @NonNull
  public final CircleImageView iv90;

  @NonNull
  public final CircleImageView iv91;

  @NonNull
  public final CircleImageView iv93;

  @NonNull
  public final CircleImageView iv94;

  /**
   * ivOneBig through ivOneBig5 and ivTwo through ivTwo5 are six separate ids each. bind checks
   * them in suffix order, with the unsuffixed id first.
   */
  @NonNull
  public final ImageView ivOneBig;

  @NonNull
  public final ImageView ivOneBig1;

  @NonNull
  public final ImageView ivOneBig2;

  @NonNull
  public final ImageView ivOneBig3;

  @NonNull
  public final ImageView ivOneBig4;

  @NonNull
  public final ImageView ivOneBig5;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final ImageView ivTwo1;

  @NonNull
  public final ImageView ivTwo2;

  @NonNull
  public final ImageView ivTwo3;

  @NonNull
  public final ImageView ivTwo4;

  @NonNull
  public final ImageView ivTwo5;

  /**
   * Held as SmartRefreshLayout, so changing the widget class in the layout requires changing this
   * field, the constructor parameter and the lookup in bind together.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvData;

  /**
   * Like divider, this id is resolved through com.customer.R.id.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final RecyclerView topRecyclerView;

  @NonNull
  public final TextView typeTv;

  /**
   * Private, so every instance comes from bind. Argument order must match the field list exactly,
   * because many neighbouring parameters share a type and a swap would compile without error.
   */
  private ActivityNewerMyFlowSellAaBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout allSkeleton, @NonNull View divider, @NonNull CircleImageView i1v565,
      @NonNull CircleImageView i333565, @NonNull ImageView iv1565, @NonNull CircleImageView iv2,
      @NonNull ImageView iv3331565, @NonNull CircleImageView iv44, @NonNull ImageView iv444,
      @NonNull ImageView iv4466, @NonNull CircleImageView iv466, @NonNull ImageView iv488,
      @NonNull ImageView iv666, @NonNull CircleImageView iv88, @NonNull CircleImageView iv888,
      @NonNull CircleImageView iv89, @NonNull CircleImageView iv90, @NonNull CircleImageView iv91,
      @NonNull CircleImageView iv93, @NonNull CircleImageView iv94, @NonNull ImageView ivOneBig,
      @NonNull ImageView ivOneBig1, @NonNull ImageView ivOneBig2, @NonNull ImageView ivOneBig3,
      @NonNull ImageView ivOneBig4, @NonNull ImageView ivOneBig5, @NonNull ImageView ivTwo,
      @NonNull ImageView ivTwo1, @NonNull ImageView ivTwo2, @NonNull ImageView ivTwo3,
      @NonNull ImageView ivTwo4, @NonNull ImageView ivTwo5, @NonNull SmartRefreshLayout refresh,
      @NonNull RecyclerView rvData, @NonNull TitleBar titleBar,
      @NonNull RecyclerView topRecyclerView, @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.allSkeleton = allSkeleton;
    this.divider = divider;
    this.i1v565 = i1v565;
    this.i333565 = i333565;
    this.iv1565 = iv1565;
    this.iv2 = iv2;
    this.iv3331565 = iv3331565;
    this.iv44 = iv44;
    this.iv444 = iv444;
    this.iv4466 = iv4466;
    this.iv466 = iv466;
    this.iv488 = iv488;
    this.iv666 = iv666;
    this.iv88 = iv88;
    this.iv888 = iv888;
    this.iv89 = iv89;
    this.iv90 = iv90;
    this.iv91 = iv91;
    this.iv93 = iv93;
    this.iv94 = iv94;
    this.ivOneBig = ivOneBig;
    this.ivOneBig1 = ivOneBig1;
    this.ivOneBig2 = ivOneBig2;
    this.ivOneBig3 = ivOneBig3;
    this.ivOneBig4 = ivOneBig4;
    this.ivOneBig5 = ivOneBig5;
    this.ivTwo = ivTwo;
    this.ivTwo1 = ivTwo1;
    this.ivTwo2 = ivTwo2;
    this.ivTwo3 = ivTwo3;
    this.ivTwo4 = ivTwo4;
    this.ivTwo5 = ivTwo5;
    this.refresh = refresh;
    this.rvData = rvData;
    this.titleBar = titleBar;
    this.topRecyclerView = topRecyclerView;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewerMyFlowSellAaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root gets no layout params and is not attached; placing
    // getRoot() into a hierarchy is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewerMyFlowSellAaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater so the return value is the layout root and not the
    // parent. Attaching happens by hand below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_newer_my_flow_sell_aa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewerMyFlowSellAaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so on a break it names the view that was not found. The
    // statements after this block use it to build the exception.
    missingId: {
      // First lookup in the sequence. A layout missing all_skeleton reports only that id, however
      // many later views are also absent.
      id = R.id.all_skeleton;
      LinearLayout allSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (allSkeleton == null) {
        break missingId;
      }

      // Taken from com.customer.R, so this lookup depends on that class's divider constant
      // matching the id used in the layout.
      id = com.customer.R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.i1v565;
      CircleImageView i1v565 = ViewBindings.findChildViewById(rootView, id);
      if (i1v565 == null) {
        break missingId;
      }

      id = R.id.i333565;
      CircleImageView i333565 = ViewBindings.findChildViewById(rootView, id);
      if (i333565 == null) {
        break missingId;
      }

      id = R.id.iv1565;
      ImageView iv1565 = ViewBindings.findChildViewById(rootView, id);
      if (iv1565 == null) {
        break missingId;
      }

      id = R.id.iv2;
      CircleImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3331565;
      ImageView iv3331565 = ViewBindings.findChildViewById(rootView, id);
      if (iv3331565 == null) {
        break missingId;
      }

      id = R.id.iv44;
      CircleImageView iv44 = ViewBindings.findChildViewById(rootView, id);
      if (iv44 == null) {
        break missingId;
      }

      id = R.id.iv444;
      ImageView iv444 = ViewBindings.findChildViewById(rootView, id);
      if (iv444 == null) {
        break missingId;
      }

      id = R.id.iv4466;
      ImageView iv4466 = ViewBindings.findChildViewById(rootView, id);
      if (iv4466 == null) {
        break missingId;
      }

      id = R.id.iv466;
      CircleImageView iv466 = ViewBindings.findChildViewById(rootView, id);
      if (iv466 == null) {
        break missingId;
      }

      id = R.id.iv488;
      ImageView iv488 = ViewBindings.findChildViewById(rootView, id);
      if (iv488 == null) {
        break missingId;
      }

      id = R.id.iv666;
      ImageView iv666 = ViewBindings.findChildViewById(rootView, id);
      if (iv666 == null) {
        break missingId;
      }

      id = R.id.iv88;
      CircleImageView iv88 = ViewBindings.findChildViewById(rootView, id);
      if (iv88 == null) {
        break missingId;
      }

      id = R.id.iv888;
      CircleImageView iv888 = ViewBindings.findChildViewById(rootView, id);
      if (iv888 == null) {
        break missingId;
      }

      id = R.id.iv89;
      CircleImageView iv89 = ViewBindings.findChildViewById(rootView, id);
      if (iv89 == null) {
        break missingId;
      }

      id = R.id.iv90;
      CircleImageView iv90 = ViewBindings.findChildViewById(rootView, id);
      if (iv90 == null) {
        break missingId;
      }

      id = R.id.iv91;
      CircleImageView iv91 = ViewBindings.findChildViewById(rootView, id);
      if (iv91 == null) {
        break missingId;
      }

      id = R.id.iv93;
      CircleImageView iv93 = ViewBindings.findChildViewById(rootView, id);
      if (iv93 == null) {
        break missingId;
      }

      id = R.id.iv94;
      CircleImageView iv94 = ViewBindings.findChildViewById(rootView, id);
      if (iv94 == null) {
        break missingId;
      }

      // From here on, ids use camelCase names (ivOneBig, ivTwo, topRecyclerView, typeTv), while
      // earlier ones such as all_skeleton and rv_data use underscores. Each constant must match
      // the layout's id exactly.
      id = R.id.ivOneBig;
      ImageView ivOneBig = ViewBindings.findChildViewById(rootView, id);
      if (ivOneBig == null) {
        break missingId;
      }

      id = R.id.ivOneBig1;
      ImageView ivOneBig1 = ViewBindings.findChildViewById(rootView, id);
      if (ivOneBig1 == null) {
        break missingId;
      }

      id = R.id.ivOneBig2;
      ImageView ivOneBig2 = ViewBindings.findChildViewById(rootView, id);
      if (ivOneBig2 == null) {
        break missingId;
      }

      id = R.id.ivOneBig3;
      ImageView ivOneBig3 = ViewBindings.findChildViewById(rootView, id);
      if (ivOneBig3 == null) {
        break missingId;
      }

      id = R.id.ivOneBig4;
      ImageView ivOneBig4 = ViewBindings.findChildViewById(rootView, id);
      if (ivOneBig4 == null) {
        break missingId;
      }

      id = R.id.ivOneBig5;
      ImageView ivOneBig5 = ViewBindings.findChildViewById(rootView, id);
      if (ivOneBig5 == null) {
        break missingId;
      }

      id = R.id.ivTwo;
      ImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.ivTwo1;
      ImageView ivTwo1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo1 == null) {
        break missingId;
      }

      id = R.id.ivTwo2;
      ImageView ivTwo2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo2 == null) {
        break missingId;
      }

      id = R.id.ivTwo3;
      ImageView ivTwo3 = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo3 == null) {
        break missingId;
      }

      id = R.id.ivTwo4;
      ImageView ivTwo4 = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo4 == null) {
        break missingId;
      }

      id = R.id.ivTwo5;
      ImageView ivTwo5 = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo5 == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      // The second id drawn from com.customer.R; the rest come from this package's R.
      id = com.customer.R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.topRecyclerView;
      RecyclerView topRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (topRecyclerView == null) {
        break missingId;
      }

      id = R.id.typeTv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      // All 37 lookups succeeded. rootView is cast only here, so a root of another type fails with
      // ClassCastException after every child was found, not with the missing-view message.
      return new ActivityNewerMyFlowSellAaBinding((ConstraintLayout) rootView, allSkeleton, divider,
          i1v565, i333565, iv1565, iv2, iv3331565, iv44, iv444, iv4466, iv466, iv488, iv666, iv88,
          iv888, iv89, iv90, iv91, iv93, iv94, ivOneBig, ivOneBig1, ivOneBig2, ivOneBig3, ivOneBig4,
          ivOneBig5, ivTwo, ivTwo1, ivTwo2, ivTwo3, ivTwo4, ivTwo5, refresh, rvData, titleBar,
          topRecyclerView, typeTv);
    }
    // Reached only by a break, with id holding the first absent view. Example: if iv90 and typeTv
    // are both missing, the break happens at iv90, so only that resource name is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the view tree of the activity_appraise_details layout, whose root is a FrameLayout, in an
 * object that holds a typed, final reference to each of thirty required child views. Callers
 * either pass a LayoutInflater to inflate, which builds the tree and hands it to bind, or call
 * bind on a tree that already exists. bind looks up every id in a fixed order and stops at the
 * first id it cannot find, throwing an exception, so a binding is only ever built with all
 * references non-null. getRoot returns that root so the caller can show it or attach it elsewhere.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.hjq.bar.TitleBar;
import com.callavio.card.R;

public final class ActivityAppraiseDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree; kept private and exposed only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field points at a view inside the tree under rootView and is assigned once, in the
   * constructor; the binding only holds references and never detaches or replaces the views.
   */
  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivHeader2;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ImageView ivProduct1;

  @NonNull
  public final ImageView ivProduct2;

  @NonNull
  public final ImageView ivSell;

  @NonNull
  public final ImageView ivSell2;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivStatus2;

  /**
   * Bound from the id kuang_, not from an id matching the field name, so a search of the layout
   * for the field name will not find it, and a rename of kuang_ must be matched in bind.
   */
  @NonNull
  public final LinearLayout lyKua;

  @NonNull
  public final LinearLayout lyS;

  @NonNull
  public final LinearLayout lyS2;

  @NonNull
  public final ConstraintLayout relativeOwnInfo;

  @NonNull
  public final ConstraintLayout relativeOwnInfo2;

  @NonNull
  public final LinearLayout rlEmpty;

  @NonNull
  public final SuperTextView spShen;

  @NonNull
  public final SuperTextView spShen2;

  @NonNull
  public final TextView t;

  /**
   * The ids for this field, tvEmpty and tvTitle come from com.customer.R rather than
   * com.callavio.card.R, yet they are still searched for inside this layout's tree.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvSellName;

  @NonNull
  public final TextView tvSellName2;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View v;

  @NonNull
  public final View vLine;

  /**
   * Private, so every instance comes through bind, which has already checked each argument is
   * non-null. Arguments are matched by position only, and many neighbours share a type, so a
   * swapped pair in the call from bind would still compile but bind the wrong views.
   */
  private ActivityAppraiseDetailsBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivEmpty,
      @NonNull ImageView ivHeader, @NonNull ImageView ivHeader2, @NonNull ImageView ivProduct,
      @NonNull ImageView ivProduct1, @NonNull ImageView ivProduct2, @NonNull ImageView ivSell,
      @NonNull ImageView ivSell2, @NonNull ImageView ivStatus, @NonNull ImageView ivStatus2,
      @NonNull LinearLayout lyKua, @NonNull LinearLayout lyS, @NonNull LinearLayout lyS2,
      @NonNull ConstraintLayout relativeOwnInfo, @NonNull ConstraintLayout relativeOwnInfo2,
      @NonNull LinearLayout rlEmpty, @NonNull SuperTextView spShen, @NonNull SuperTextView spShen2,
      @NonNull TextView t, @NonNull TitleBar titleBar, @NonNull TextView tvContent,
      @NonNull TextView tvContent2, @NonNull TextView tvEmpty, @NonNull TextView tvSellName,
      @NonNull TextView tvSellName2, @NonNull TextView tvTime, @NonNull TextView tvTime2,
      @NonNull TextView tvTitle, @NonNull View v, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.ivHeader = ivHeader;
    this.ivHeader2 = ivHeader2;
    this.ivProduct = ivProduct;
    this.ivProduct1 = ivProduct1;
    this.ivProduct2 = ivProduct2;
    this.ivSell = ivSell;
    this.ivSell2 = ivSell2;
    this.ivStatus = ivStatus;
    this.ivStatus2 = ivStatus2;
    this.lyKua = lyKua;
    this.lyS = lyS;
    this.lyS2 = lyS2;
    this.relativeOwnInfo = relativeOwnInfo;
    this.relativeOwnInfo2 = relativeOwnInfo2;
    this.rlEmpty = rlEmpty;
    this.spShen = spShen;
    this.spShen2 = spShen2;
    this.t = t;
    this.titleBar = titleBar;
    this.tvContent = tvContent;
    this.tvContent2 = tvContent2;
    this.tvEmpty = tvEmpty;
    this.tvSellName = tvSellName;
    this.tvSellName2 = tvSellName2;
    this.tvTime = tvTime;
    this.tvTime2 = tvTime2;
    this.tvTitle = tvTitle;
    this.v = v;
    this.vLine = vLine;
  }

  /**
   * Returns the same FrameLayout that was passed to bind, narrowed from the View type declared by
   * the ViewBinding interface.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root's layout attributes get no
   * container to build LayoutParams from; the caller places the root itself, for example by
   * passing getRoot() to setContentView.
   */
  @NonNull
  public static ActivityAppraiseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it directly
   * with addView.
   */
  @NonNull
  public static ActivityAppraiseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams suited to parent
    // without attaching. With true, inflate would return parent instead of the layout's root, and
    // bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_appraise_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing required view makes bind throw here, possibly after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a FrameLayout holding all thirty ids. A missing id throws
   * NullPointerException, while a root of another type throws ClassCastException at the final
   * cast.
   */
  @NonNull
  public static ActivityAppraiseDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    // Each step stores the id before looking it up, so when a lookup returns null and the block is
    // left, id still holds the view that failed. If iv_header and tv_time are both absent, only
    // iv_header is reported because it is checked first.
    missingId: {
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, so an id placed on the root would count as missing.
      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_header2;
      ImageView ivHeader2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader2 == null) {
        break missingId;
      }

      id = R.id.iv_product;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.iv_product1;
      ImageView ivProduct1 = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct1 == null) {
        break missingId;
      }

      id = R.id.iv_product2;
      ImageView ivProduct2 = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct2 == null) {
        break missingId;
      }

      id = R.id.iv_sell;
      ImageView ivSell = ViewBindings.findChildViewById(rootView, id);
      if (ivSell == null) {
        break missingId;
      }

      id = R.id.iv_sell2;
      ImageView ivSell2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSell2 == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.iv_status2;
      ImageView ivStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus2 == null) {
        break missingId;
      }

      id = R.id.kuang_;
      LinearLayout lyKua = ViewBindings.findChildViewById(rootView, id);
      if (lyKua == null) {
        break missingId;
      }

      id = R.id.lyS;
      LinearLayout lyS = ViewBindings.findChildViewById(rootView, id);
      if (lyS == null) {
        break missingId;
      }

      id = R.id.lyS2;
      LinearLayout lyS2 = ViewBindings.findChildViewById(rootView, id);
      if (lyS2 == null) {
        break missingId;
      }

      id = R.id.relativeOwnInfo;
      ConstraintLayout relativeOwnInfo = ViewBindings.findChildViewById(rootView, id);
      if (relativeOwnInfo == null) {
        break missingId;
      }

      id = R.id.relativeOwnInfo2;
      ConstraintLayout relativeOwnInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeOwnInfo2 == null) {
        break missingId;
      }

      id = R.id.rl_empty;
      LinearLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.spShen;
      SuperTextView spShen = ViewBindings.findChildViewById(rootView, id);
      if (spShen == null) {
        break missingId;
      }

      id = R.id.spShen2;
      SuperTextView spShen2 = ViewBindings.findChildViewById(rootView, id);
      if (spShen2 == null) {
        break missingId;
      }

      id = R.id.t;
      TextView t = ViewBindings.findChildViewById(rootView, id);
      if (t == null) {
        break missingId;
      }

      // The layout must contain views carrying this id and the other com.customer.R ids, because
      // the lookup still runs only within rootView.
      id = com.customer.R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = com.customer.R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_sell_name;
      TextView tvSellName = ViewBindings.findChildViewById(rootView, id);
      if (tvSellName == null) {
        break missingId;
      }

      id = R.id.tv_sell_name2;
      TextView tvSellName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSellName2 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time2;
      TextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = com.customer.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The cast of rootView happens here, after all
      // lookups, so a wrong root type surfaces only once every id has been found.
      return new ActivityAppraiseDetailsBinding((FrameLayout) rootView, ivEmpty, ivHeader,
          ivHeader2, ivProduct, ivProduct1, ivProduct2, ivSell, ivSell2, ivStatus, ivStatus2,
          lyKua, lyS, lyS2, relativeOwnInfo, relativeOwnInfo2, rlEmpty, spShen, spShen2, t,
          titleBar, tvContent, tvContent2, tvEmpty, tvSellName, tvSellName2, tvTime, tvTime2,
          tvTitle, v, vLine);
    }
    // getResourceName turns the failing int id into its full resource name, so the message names a
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is signalled as a NullPointerException carrying that name, and no partial
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the activity_ru_ku_info layout, so callers reach them as
 * fields instead of repeated findViewById calls. Both inflate overloads build the view tree from
 * that layout and hand its root to bind. bind resolves each ID under that root and passes all
 * results to the private constructor. bind is the only way to get an instance, and it either
 * returns a binding with every field non-null or throws, so no field needs a null check. Fields
 * are final and set once, so the binding stays tied to the one tree it was built from.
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

import com.coorchice.library.SuperTextView;
import com.hjq.bar.TitleBar;
import com.callavio.card.R;

public final class ActivityRuKuInfoBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout; it is what getRoot returns, and every public
   * field below refers to a view found under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintAddress;

  @NonNull
  public final ConstraintLayout constraintAddressBottom;

  @NonNull
  public final View exAAline;

  @NonNull
  public final RecyclerView imHistory;

  @NonNull
  public final ImageView imageAddress;

  @NonNull
  public final ImageView imageAddressBottom;

  @NonNull
  public final ImageView ivWuliuXinXiugai;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout lyAllVaultAddress;

  @NonNull
  public final LinearLayout lyAlltui;

  @NonNull
  public final LinearLayout lyBottomTag;

  @NonNull
  public final LinearLayout lyEditAndSend;

  @NonNull
  public final LinearLayout lyKefu;

  @NonNull
  public final LinearLayout lyOne;

  @NonNull
  public final LinearLayout lyOrder;

  @NonNull
  public final LinearLayout lyPingTop;

  @NonNull
  public final LinearLayout lyQuestion;

  @NonNull
  public final LinearLayout lyTabAll;

  @NonNull
  public final LinearLayout lyTwo;

  @NonNull
  public final LinearLayout lyWuliu;

  @NonNull
  public final RecyclerView rvLsit;

  @NonNull
  public final RecyclerView rvPhoto;

  /**
   * Typed as SuperTextView rather than a plain TextView, so the layout element with this ID must
   * be that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SuperTextView spLookRetunGoods;

  /**
   * Unlike every other field, its ID constant comes from com.customer.R rather than this package's
   * R, so the lookup in bind depends on that other resource class.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressBottom;

  @NonNull
  public final TextView tvBianJi;

  @NonNull
  public final TextView tvChuangjianTime;

  @NonNull
  public final TextView tvCompanyPhone;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCopyOrder;

  /**
   * Declared as a plain View, not a TextView, so only View methods are available on it without a
   * cast, whatever its tv prefix suggests.
   */
  @NonNull
  public final View tvLine1;

  @NonNull
  public final View tvLine2;

  @NonNull
  public final TextView tvLookAll;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameBottom;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOderFZ;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneBottom;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTabOne;

  @NonNull
  public final TextView tvTabTwo;

  @NonNull
  public final TextView tvTui;

  @NonNull
  public final TextView tvWuliuXinXi;

  @NonNull
  public final View view2;

  /**
   * Private so that bind is the only way to build an instance; it only stores its arguments.
   * Parameter order must match the argument order of the new call at the end of bind. Many
   * parameters share a type (TextView, View, LinearLayout), so a swapped pair would still compile
   * and silently point fields at the wrong views. Adding a view means changing the field, this
   * signature, the assignments, the lookup in bind and that call together.
   */
  private ActivityRuKuInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintAddress,
      @NonNull ConstraintLayout constraintAddressBottom, @NonNull View exAAline,
      @NonNull RecyclerView imHistory, @NonNull ImageView imageAddress,
      @NonNull ImageView imageAddressBottom, @NonNull ImageView ivWuliuXinXiugai,
      @NonNull View line, @NonNull LinearLayout llAddress, @NonNull LinearLayout lyAllVaultAddress,
      @NonNull LinearLayout lyAlltui, @NonNull LinearLayout lyBottomTag,
      @NonNull LinearLayout lyEditAndSend, @NonNull LinearLayout lyKefu,
      @NonNull LinearLayout lyOne, @NonNull LinearLayout lyOrder, @NonNull LinearLayout lyPingTop,
      @NonNull LinearLayout lyQuestion, @NonNull LinearLayout lyTabAll, @NonNull LinearLayout lyTwo,
      @NonNull LinearLayout lyWuliu, @NonNull RecyclerView rvLsit, @NonNull RecyclerView rvPhoto,
      @NonNull SuperTextView spLookRetunGoods, @NonNull TitleBar titleBar,
      @NonNull TextView tvAddress, @NonNull TextView tvAddressBottom, @NonNull TextView tvBianJi,
      @NonNull TextView tvChuangjianTime, @NonNull TextView tvCompanyPhone,
      @NonNull TextView tvCopy, @NonNull TextView tvCopyOrder, @NonNull View tvLine1,
      @NonNull View tvLine2, @NonNull TextView tvLookAll, @NonNull TextView tvName,
      @NonNull TextView tvNameBottom, @NonNull TextView tvNumber, @NonNull TextView tvOderFZ,
      @NonNull TextView tvOrderId, @NonNull TextView tvPhone, @NonNull TextView tvPhoneBottom,
      @NonNull TextView tvSend, @NonNull TextView tvStatus, @NonNull TextView tvTabOne,
      @NonNull TextView tvTabTwo, @NonNull TextView tvTui, @NonNull TextView tvWuliuXinXi,
      @NonNull View view2) {
    this.rootView = rootView;
    this.constraintAddress = constraintAddress;
    this.constraintAddressBottom = constraintAddressBottom;
    this.exAAline = exAAline;
    this.imHistory = imHistory;
    this.imageAddress = imageAddress;
    this.imageAddressBottom = imageAddressBottom;
    this.ivWuliuXinXiugai = ivWuliuXinXiugai;
    this.line = line;
    this.llAddress = llAddress;
    this.lyAllVaultAddress = lyAllVaultAddress;
    this.lyAlltui = lyAlltui;
    this.lyBottomTag = lyBottomTag;
    this.lyEditAndSend = lyEditAndSend;
    this.lyKefu = lyKefu;
    this.lyOne = lyOne;
    this.lyOrder = lyOrder;
    this.lyPingTop = lyPingTop;
    this.lyQuestion = lyQuestion;
    this.lyTabAll = lyTabAll;
    this.lyTwo = lyTwo;
    this.lyWuliu = lyWuliu;
    this.rvLsit = rvLsit;
    this.rvPhoto = rvPhoto;
    this.spLookRetunGoods = spLookRetunGoods;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvAddressBottom = tvAddressBottom;
    this.tvBianJi = tvBianJi;
    this.tvChuangjianTime = tvChuangjianTime;
    this.tvCompanyPhone = tvCompanyPhone;
    this.tvCopy = tvCopy;
    this.tvCopyOrder = tvCopyOrder;
    this.tvLine1 = tvLine1;
    this.tvLine2 = tvLine2;
    this.tvLookAll = tvLookAll;
    this.tvName = tvName;
    this.tvNameBottom = tvNameBottom;
    this.tvNumber = tvNumber;
    this.tvOderFZ = tvOderFZ;
    this.tvOrderId = tvOrderId;
    this.tvPhone = tvPhone;
    this.tvPhoneBottom = tvPhoneBottom;
    this.tvSend = tvSend;
    this.tvStatus = tvStatus;
    this.tvTabOne = tvTabOne;
    this.tvTabTwo = tvTabTwo;
    this.tvTui = tvTui;
    this.tvWuliuXinXi = tvWuliuXinXi;
    this.view2 = view2;
  }

  /**
   * Returns the same LinearLayout instance bind received; this is the view to display or add to a
   * parent to show the layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent: the root gets no parent-derived layout params and is
   * attached nowhere, so the caller must add it or set it as content itself.
   */
  @NonNull
  public static ActivityRuKuInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call below throws NullPointerException.
   */
  @NonNull
  public static ActivityRuKuInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach, so the inflater returns the layout's own root rather than
    // parent; a non-null parent is still passed so the root's layout attributes become
    // LayoutParams of the parent's type.
    View root = inflater.inflate(R.layout.activity_ru_ku_info, parent, false);
    // Attaching by hand after inflation keeps root as the value handed to bind; had the inflater
    // attached it, it would have returned parent, and bind would search and cast the wrong view.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here while attachToParent was true, root has already been added to parent.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout whose tree holds every ID looked up below. A missing ID gives
   * a NullPointerException. A root of another type can pass every lookup yet still fail the cast
   * at the end with ClassCastException.
   */
  @NonNull
  public static ActivityRuKuInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block
    // and its ID is reported in the exception below.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw, with id
    // still holding the ID that was not found.
    missingId: {
      id = R.id.constraintAddress;
      // findChildViewById is generic, so its result is cast to the declared type on assignment; an
      // element of the wrong class throws ClassCastException here instead of yielding null.
      ConstraintLayout constraintAddress = ViewBindings.findChildViewById(rootView, id);
      if (constraintAddress == null) {
        break missingId;
      }

      id = R.id.constraintAddressBottom;
      ConstraintLayout constraintAddressBottom = ViewBindings.findChildViewById(rootView, id);
      if (constraintAddressBottom == null) {
        break missingId;
      }

      id = R.id.exAAline;
      View exAAline = ViewBindings.findChildViewById(rootView, id);
      if (exAAline == null) {
        break missingId;
      }

      id = R.id.imHistory;
      RecyclerView imHistory = ViewBindings.findChildViewById(rootView, id);
      if (imHistory == null) {
        break missingId;
      }

      id = R.id.imageAddress;
      ImageView imageAddress = ViewBindings.findChildViewById(rootView, id);
      if (imageAddress == null) {
        break missingId;
      }

      id = R.id.imageAddressBottom;
      ImageView imageAddressBottom = ViewBindings.findChildViewById(rootView, id);
      if (imageAddressBottom == null) {
        break missingId;
      }

      id = R.id.ivWuliuXinXiugai;
      ImageView ivWuliuXinXiugai = ViewBindings.findChildViewById(rootView, id);
      if (ivWuliuXinXiugai == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llAddress;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.lyAllVaultAddress;
      LinearLayout lyAllVaultAddress = ViewBindings.findChildViewById(rootView, id);
      if (lyAllVaultAddress == null) {
        break missingId;
      }

      id = R.id.lyAlltui;
      LinearLayout lyAlltui = ViewBindings.findChildViewById(rootView, id);
      if (lyAlltui == null) {
        break missingId;
      }

      id = R.id.lyBottomTag;
      LinearLayout lyBottomTag = ViewBindings.findChildViewById(rootView, id);
      if (lyBottomTag == null) {
        break missingId;
      }

      id = R.id.lyEditAndSend;
      LinearLayout lyEditAndSend = ViewBindings.findChildViewById(rootView, id);
      if (lyEditAndSend == null) {
        break missingId;
      }

      id = R.id.lyKefu;
      LinearLayout lyKefu = ViewBindings.findChildViewById(rootView, id);
      if (lyKefu == null) {
        break missingId;
      }

      id = R.id.lyOne;
      LinearLayout lyOne = ViewBindings.findChildViewById(rootView, id);
      if (lyOne == null) {
        break missingId;
      }

      id = R.id.lyOrder;
      LinearLayout lyOrder = ViewBindings.findChildViewById(rootView, id);
      if (lyOrder == null) {
        break missingId;
      }

      id = R.id.lyPingTop;
      LinearLayout lyPingTop = ViewBindings.findChildViewById(rootView, id);
      if (lyPingTop == null) {
        break missingId;
      }

      id = R.id.lyQuestion;
      LinearLayout lyQuestion = ViewBindings.findChildViewById(rootView, id);
      if (lyQuestion == null) {
        break missingId;
      }

      id = R.id.lyTabAll;
      LinearLayout lyTabAll = ViewBindings.findChildViewById(rootView, id);
      if (lyTabAll == null) {
        break missingId;
      }

      id = R.id.lyTwo;
      LinearLayout lyTwo = ViewBindings.findChildViewById(rootView, id);
      if (lyTwo == null) {
        break missingId;
      }

      id = R.id.lyWuliu;
      LinearLayout lyWuliu = ViewBindings.findChildViewById(rootView, id);
      if (lyWuliu == null) {
        break missingId;
      }

      id = R.id.rvLsit;
      RecyclerView rvLsit = ViewBindings.findChildViewById(rootView, id);
      if (rvLsit == null) {
        break missingId;
      }

      id = R.id.rvPhoto;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.spLookRetunGoods;
      SuperTextView spLookRetunGoods = ViewBindings.findChildViewById(rootView, id);
      if (spLookRetunGoods == null) {
        break missingId;
      }

      id = com.customer.R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressBottom;
      TextView tvAddressBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressBottom == null) {
        break missingId;
      }

      id = R.id.tvBianJi;
      TextView tvBianJi = ViewBindings.findChildViewById(rootView, id);
      if (tvBianJi == null) {
        break missingId;
      }

      id = R.id.tvChuangjianTime;
      TextView tvChuangjianTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChuangjianTime == null) {
        break missingId;
      }

      id = R.id.tvCompanyPhone;
      TextView tvCompanyPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyPhone == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvCopyOrder;
      TextView tvCopyOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyOrder == null) {
        break missingId;
      }

      id = R.id.tvLine1;
      View tvLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine1 == null) {
        break missingId;
      }

      id = R.id.tvLine2;
      View tvLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine2 == null) {
        break missingId;
      }

      id = R.id.tvLookAll;
      TextView tvLookAll = ViewBindings.findChildViewById(rootView, id);
      if (tvLookAll == null) {
        break missingId;
      }

      // Lookup order decides which ID is reported: if both tvName and tvPhone were absent, the
      // block stops at tvName because it is checked first, and tvPhone is never reached.
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNameBottom;
      TextView tvNameBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvNameBottom == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvOderFZ;
      TextView tvOderFZ = ViewBindings.findChildViewById(rootView, id);
      if (tvOderFZ == null) {
        break missingId;
      }

      id = R.id.tvOrderId;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPhoneBottom;
      TextView tvPhoneBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneBottom == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTabOne;
      TextView tvTabOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTabOne == null) {
        break missingId;
      }

      id = R.id.tvTabTwo;
      TextView tvTabTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTwo == null) {
        break missingId;
      }

      id = R.id.tvTui;
      TextView tvTui = ViewBindings.findChildViewById(rootView, id);
      if (tvTui == null) {
        break missingId;
      }

      id = R.id.tvWuliuXinXi;
      TextView tvWuliuXinXi = ViewBindings.findChildViewById(rootView, id);
      if (tvWuliuXinXi == null) {
        break missingId;
      }

      // view2 is the last lookup; getting past it means every required view exists and the binding
      // can be built.
      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast is the only check that the layout's root element is a LinearLayout; the lookups
      // above never test the root's own type.
      return new ActivityRuKuInfoBinding((LinearLayout) rootView, constraintAddress,
          constraintAddressBottom, exAAline, imHistory, imageAddress, imageAddressBottom,
          ivWuliuXinXiugai, line, llAddress, lyAllVaultAddress, lyAlltui, lyBottomTag,
          lyEditAndSend, lyKefu, lyOne, lyOrder, lyPingTop, lyQuestion, lyTabAll, lyTwo, lyWuliu,
          rvLsit, rvPhoto, spLookRetunGoods, titleBar, tvAddress, tvAddressBottom, tvBianJi,
          tvChuangjianTime, tvCompanyPhone, tvCopy, tvCopyOrder, tvLine1, tvLine2, tvLookAll,
          tvName, tvNameBottom, tvNumber, tvOderFZ, tvOrderId, tvPhone, tvPhoneBottom, tvSend,
          tvStatus, tvTabOne, tvTabTwo, tvTui, tvWuliuXinXi, view2);
    }
    // getResourceName turns the int ID into its package:type/entry form so the message names the
    // view rather than a bare number; it throws Resources.NotFoundException if the ID is not a
    // known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null; callers get either a fully populated binding or this exception, so
    // a layout that lacks a required ID fails at the first bind call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the activity_wet_consignment layout to typed fields so callers reach them as
 * fields. Callers get an instance only through inflate or bind. inflate builds the view tree from
 * the layout and hands its root to bind. bind looks up every required child by id, in a fixed
 * order, and passes them all to the private constructor. The instance holds the root LinearLayout
 * and twenty-five child references, all final and set once; a missing child stops binding with an
 * exception instead of leaving a null field.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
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

public final class ActivityWetConsignmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot, which returns the
   * same LinearLayout object that bind received and cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox ckPopSelector;

  @NonNull
  public final LinearLayout clCartParent;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final FrameLayout flConsignorInput;

  @NonNull
  public final ImageView ivBuyHeader;

  @NonNull
  public final ImageView ivUserDetail;

  @NonNull
  public final LinearLayout llAAAAA;

  @NonNull
  public final ConstraintLayout llConsignmentSettlementInfo;

  @NonNull
  public final LinearLayout relativeRegZh;

  @NonNull
  public final RecyclerView rlData;

  @NonNull
  public final TextView textReadAgreed;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvActionbbbb;

  @NonNull
  public final TextView tvCartParentShopName;

  @NonNull
  public final TextView tvCheckNumber;

  @NonNull
  public final TextView tvConsignmentInfoaaaaa;

  @NonNull
  public final TextView tvConsignmentSettlementAction;

  @NonNull
  public final TextView tvConsignmentSettlementInfo;

  @NonNull
  public final TextView tvConsignmentSettlementLabel;

  @NonNull
  public final TextView tvConsignorLabel;

  @NonNull
  public final TextView tvConsignorTip;

  @NonNull
  public final SuperTextView tvGoToPay;

  @NonNull
  public final TextView tvGoodNumber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  /**
   * Private so that every instance comes from bind, which has already checked that none of these
   * arguments is null; the constructor itself only stores them and does no checking.
   */
  private ActivityWetConsignmentBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox ckPopSelector, @NonNull LinearLayout clCartParent,
      @NonNull EditText etRemark, @NonNull FrameLayout flConsignorInput,
      @NonNull ImageView ivBuyHeader, @NonNull ImageView ivUserDetail,
      @NonNull LinearLayout llAAAAA, @NonNull ConstraintLayout llConsignmentSettlementInfo,
      @NonNull LinearLayout relativeRegZh, @NonNull RecyclerView rlData,
      @NonNull TextView textReadAgreed, @NonNull TitleBar titleBar, @NonNull TextView tvActionbbbb,
      @NonNull TextView tvCartParentShopName, @NonNull TextView tvCheckNumber,
      @NonNull TextView tvConsignmentInfoaaaaa, @NonNull TextView tvConsignmentSettlementAction,
      @NonNull TextView tvConsignmentSettlementInfo, @NonNull TextView tvConsignmentSettlementLabel,
      @NonNull TextView tvConsignorLabel, @NonNull TextView tvConsignorTip,
      @NonNull SuperTextView tvGoToPay, @NonNull TextView tvGoodNumber, @NonNull TextView tvName,
      @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.ckPopSelector = ckPopSelector;
    this.clCartParent = clCartParent;
    this.etRemark = etRemark;
    this.flConsignorInput = flConsignorInput;
    this.ivBuyHeader = ivBuyHeader;
    this.ivUserDetail = ivUserDetail;
    this.llAAAAA = llAAAAA;
    this.llConsignmentSettlementInfo = llConsignmentSettlementInfo;
    this.relativeRegZh = relativeRegZh;
    this.rlData = rlData;
    this.textReadAgreed = textReadAgreed;
    this.titleBar = titleBar;
    this.tvActionbbbb = tvActionbbbb;
    this.tvCartParentShopName = tvCartParentShopName;
    this.tvCheckNumber = tvCheckNumber;
    this.tvConsignmentInfoaaaaa = tvConsignmentInfoaaaaa;
    this.tvConsignmentSettlementAction = tvConsignmentSettlementAction;
    this.tvConsignmentSettlementInfo = tvConsignmentSettlementInfo;
    this.tvConsignmentSettlementLabel = tvConsignmentSettlementLabel;
    this.tvConsignorLabel = tvConsignorLabel;
    this.tvConsignorTip = tvConsignorTip;
    this.tvGoToPay = tvGoToPay;
    this.tvGoodNumber = tvGoodNumber;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, the type the root was cast to in bind, so
   * callers need no cast of their own.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; with a null parent the inflater builds no layout
   * params for the root from a container, so the caller's own container decides them later.
   */
  @NonNull
  public static ActivityWetConsignmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false and, when asked, adds the root afterward. That way
   * the inflater returns the layout's own root rather than the parent, so bind searches the right
   * tree, while the parent still supplies layout params. Passing attachToParent true with a null
   * parent reaches parent.addView and throws NullPointerException.
   */
  @NonNull
  public static ActivityWetConsignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wet_consignment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWetConsignmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the id of the
    // lookup that failed; each step assigns id before searching.
    int id;
    // Lookups run in this fixed order and stop at the first absent view. For example, if et_remark
    // is missing, ck_pop_selector and cl_cart_parent were found, id equals R.id.et_remark, and no
    // later view is searched.
    missingId: {
      id = R.id.ck_pop_selector;
      // findChildViewById returns a generic type inferred from the variable, so a view with this
      // id but a different class fails with ClassCastException here rather than giving null.
      CheckBox ckPopSelector = ViewBindings.findChildViewById(rootView, id);
      if (ckPopSelector == null) {
        break missingId;
      }

      id = R.id.cl_cart_parent;
      LinearLayout clCartParent = ViewBindings.findChildViewById(rootView, id);
      if (clCartParent == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.flConsignorInput;
      FrameLayout flConsignorInput = ViewBindings.findChildViewById(rootView, id);
      if (flConsignorInput == null) {
        break missingId;
      }

      id = R.id.iv_buy_header;
      ImageView ivBuyHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivBuyHeader == null) {
        break missingId;
      }

      id = R.id.iv_user_detail;
      ImageView ivUserDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivUserDetail == null) {
        break missingId;
      }

      id = 2131363597;
      LinearLayout llAAAAA = ViewBindings.findChildViewById(rootView, id);
      if (llAAAAA == null) {
        break missingId;
      }

      id = R.id.llConsignmentSettlementInfo;
      ConstraintLayout llConsignmentSettlementInfo = ViewBindings.findChildViewById(rootView, id);
      if (llConsignmentSettlementInfo == null) {
        break missingId;
      }

      id = R.id.relative_reg_zh;
      LinearLayout relativeRegZh = ViewBindings.findChildViewById(rootView, id);
      if (relativeRegZh == null) {
        break missingId;
      }

      id = R.id.rl_data;
      RecyclerView rlData = ViewBindings.findChildViewById(rootView, id);
      if (rlData == null) {
        break missingId;
      }

      id = R.id.text_read_agreed;
      TextView textReadAgreed = ViewBindings.findChildViewById(rootView, id);
      if (textReadAgreed == null) {
        break missingId;
      }

      // This id comes from com.customer.R rather than this package's R, so the layout's title bar
      // must carry that id for the lookup to succeed.
      id = com.customer.R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_actionbbbb;
      TextView tvActionbbbb = ViewBindings.findChildViewById(rootView, id);
      if (tvActionbbbb == null) {
        break missingId;
      }

      id = R.id.tv_cart_parent_shop_name;
      TextView tvCartParentShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvCartParentShopName == null) {
        break missingId;
      }

      id = R.id.tv_check_number;
      TextView tvCheckNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckNumber == null) {
        break missingId;
      }

      id = R.id.tvConsignmentInfoaaaaa;
      TextView tvConsignmentInfoaaaaa = ViewBindings.findChildViewById(rootView, id);
      if (tvConsignmentInfoaaaaa == null) {
        break missingId;
      }

      id = R.id.tvConsignmentSettlementAction;
      TextView tvConsignmentSettlementAction = ViewBindings.findChildViewById(rootView, id);
      if (tvConsignmentSettlementAction == null) {
        break missingId;
      }

      id = R.id.tvConsignmentSettlementInfo;
      TextView tvConsignmentSettlementInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvConsignmentSettlementInfo == null) {
        break missingId;
      }

      id = R.id.tvConsignmentSettlementLabel;
      TextView tvConsignmentSettlementLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvConsignmentSettlementLabel == null) {
        break missingId;
      }

      id = R.id.tvConsignorLabel;
      TextView tvConsignorLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvConsignorLabel == null) {
        break missingId;
      }

      id = R.id.tvConsignorTip;
      TextView tvConsignorTip = ViewBindings.findChildViewById(rootView, id);
      if (tvConsignorTip == null) {
        break missingId;
      }

      id = R.id.tv_go_to_pay;
      SuperTextView tvGoToPay = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToPay == null) {
        break missingId;
      }

      id = R.id.tv_good_number;
      TextView tvGoodNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodNumber == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded. The cast requires the layout's root
      // to be a LinearLayout; any other root type throws ClassCastException here, after every
      // child has been found.
      return new ActivityWetConsignmentBinding((LinearLayout) rootView, ckPopSelector, clCartParent,
          etRemark, flConsignorInput, ivBuyHeader, ivUserDetail, llAAAAA,
          llConsignmentSettlementInfo, relativeRegZh, rlData, textReadAgreed, titleBar,
          tvActionbbbb, tvCartParentShopName, tvCheckNumber, tvConsignmentInfoaaaaa,
          tvConsignmentSettlementAction, tvConsignmentSettlementInfo, tvConsignmentSettlementLabel,
          tvConsignorLabel, tvConsignorTip, tvGoToPay, tvGoodNumber, tvName, tvNumber);
    }
    // Turns the failing numeric id back into its resource name, in the package:type/entry form,
    // for the message; getResourceName itself throws if the id is not in the resource table.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled by NullPointerException, not by a resource error, so code that
    // wants to catch binding failures must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the widgets of the activity_add_ask_card layout, so callers can reach
 * each one without doing their own lookups. A caller either inflates the layout through one of the
 * inflate methods, both of which end in bind, or passes an already inflated root to bind directly.
 * bind looks up every required view by id in a fixed order and wraps the header_item view in its
 * own HeaderItemBinding. It builds the object only when every view is found; the first missing id
 * ends the search with a NullPointerException that names that id. All fields are final, so the
 * references never change after construction.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.callavio.card.R;
import com.callavio.card.view.MyGridView;
import com.callavio.card.view.MyScrollView;

/**
 * Instances can only come from bind, because the constructor is private. Every public field
 * therefore refers to a view that bind found under the same root.
 */
public final class ActivityAddAskCardBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed through getRoot. Its static type is
   * guaranteed by the cast that bind performs before construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addCardApproveProtocol;

  @NonNull
  public final CheckBox addCardProtocolCheckBox;

  @NonNull
  public final TextView askCardInfoAddressBuyerAddress;

  @NonNull
  public final TextView askCardInfoAddressBuyerName;

  @NonNull
  public final ImageView askCardInfoAddressLeftLogo;

  @NonNull
  public final ImageView askCardInfoAddressRightLogo;

  @NonNull
  public final Button askCardPayType;

  /**
   * Unlike the other fields, this is a binding object rather than a view. bind finds the
   * header_item view and passes it to HeaderItemBinding.bind, so the header's children are reached
   * through this field.
   */
  @NonNull
  public final HeaderItemBinding headerItem;

  @NonNull
  public final LinearLayout lineLayoutConditions;

  @NonNull
  public final LinearLayout llAskCardAddress;

  @NonNull
  public final LinearLayout llAutoReceiveRefuseLayout;

  @NonNull
  public final LinearLayout llProtocalLayout;

  /**
   * The field is typed as MyGridView, so the view found under receipt_proof_gridview must be that
   * class or a subclass, or the assignment in bind fails.
   */
  @NonNull
  public final MyGridView receiptProofGridview;

  @NonNull
  public final RelativeLayout rlAskCardInfoAddress;

  @NonNull
  public final RelativeLayout rlAskCardInfoDefaultAddress;

  @NonNull
  public final MyScrollView scrollView;

  @NonNull
  public final TextInputLayout tilAddCardAutoReceivePrice;

  @NonNull
  public final TextInputLayout tilAddCardAutoRefusePrice;

  @NonNull
  public final TextInputLayout tilCategory;

  @NonNull
  public final Button tilCategoryOverflow;

  @NonNull
  public final TextInputLayout tilDesc;

  @NonNull
  public final TextInputLayout tilLittleCategory;

  @NonNull
  public final Button tilLittleCategoryOverflow;

  @NonNull
  public final TextInputLayout tilPayType;

  @NonNull
  public final TextInputLayout tilTitle;

  @NonNull
  public final TextInputLayout tilValidDate;

  @NonNull
  public final Button tilValidDateOverflow;

  /**
   * Only stores the arguments and performs no checks itself. It relies on bind having rejected
   * every null lookup before calling it.
   */
  private ActivityAddAskCardBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addCardApproveProtocol, @NonNull CheckBox addCardProtocolCheckBox,
      @NonNull TextView askCardInfoAddressBuyerAddress, @NonNull TextView askCardInfoAddressBuyerName,
      @NonNull ImageView askCardInfoAddressLeftLogo, @NonNull ImageView askCardInfoAddressRightLogo,
      @NonNull Button askCardPayType, @NonNull HeaderItemBinding headerItem,
      @NonNull LinearLayout lineLayoutConditions, @NonNull LinearLayout llAskCardAddress,
      @NonNull LinearLayout llAutoReceiveRefuseLayout, @NonNull LinearLayout llProtocalLayout,
      @NonNull MyGridView receiptProofGridview, @NonNull RelativeLayout rlAskCardInfoAddress,
      @NonNull RelativeLayout rlAskCardInfoDefaultAddress, @NonNull MyScrollView scrollView,
      @NonNull TextInputLayout tilAddCardAutoReceivePrice,
      @NonNull TextInputLayout tilAddCardAutoRefusePrice, @NonNull TextInputLayout tilCategory,
      @NonNull Button tilCategoryOverflow, @NonNull TextInputLayout tilDesc,
      @NonNull TextInputLayout tilLittleCategory, @NonNull Button tilLittleCategoryOverflow,
      @NonNull TextInputLayout tilPayType, @NonNull TextInputLayout tilTitle,
      @NonNull TextInputLayout tilValidDate, @NonNull Button tilValidDateOverflow) {
    this.rootView = rootView;
    this.addCardApproveProtocol = addCardApproveProtocol;
    this.addCardProtocolCheckBox = addCardProtocolCheckBox;
    this.askCardInfoAddressBuyerAddress = askCardInfoAddressBuyerAddress;
    this.askCardInfoAddressBuyerName = askCardInfoAddressBuyerName;
    this.askCardInfoAddressLeftLogo = askCardInfoAddressLeftLogo;
    this.askCardInfoAddressRightLogo = askCardInfoAddressRightLogo;
    this.askCardPayType = askCardPayType;
    this.headerItem = headerItem;
    this.lineLayoutConditions = lineLayoutConditions;
    this.llAskCardAddress = llAskCardAddress;
    this.llAutoReceiveRefuseLayout = llAutoReceiveRefuseLayout;
    this.llProtocalLayout = llProtocalLayout;
    this.receiptProofGridview = receiptProofGridview;
    this.rlAskCardInfoAddress = rlAskCardInfoAddress;
    this.rlAskCardInfoDefaultAddress = rlAskCardInfoDefaultAddress;
    this.scrollView = scrollView;
    this.tilAddCardAutoReceivePrice = tilAddCardAutoReceivePrice;
    this.tilAddCardAutoRefusePrice = tilAddCardAutoRefusePrice;
    this.tilCategory = tilCategory;
    this.tilCategoryOverflow = tilCategoryOverflow;
    this.tilDesc = tilDesc;
    this.tilLittleCategory = tilLittleCategory;
    this.tilLittleCategoryOverflow = tilLittleCategoryOverflow;
    this.tilPayType = tilPayType;
    this.tilTitle = tilTitle;
    this.tilValidDate = tilValidDate;
    this.tilValidDateOverflow = tilValidDateOverflow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAskCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAskCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching. With a non-null parent, the inflater then uses parent
    // only to build the root's layout parameters and returns the inflated view itself, which is
    // what bind needs; passing true would make it return parent instead.
    View root = inflater.inflate(R.layout.activity_add_ask_card, parent, false);
    // Attaching by hand after inflation puts the view in the same place the inflater would, while
    // root stays the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // A failed lookup in bind reaches callers of inflate as the same uncaught
    // NullPointerException.
    return bind(root);
  }

  @NonNull
  public static ActivityAddAskCardBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the view
    // that was not found. The error message after the block depends on that value.
    int id;
    // Each step sets id, searches rootView's descendants for that id, and breaks out of this block
    // on null, which skips the return. Lookups run in a fixed order, so when several views are
    // missing only the first is reported. For example, if both til_desc and til_title were absent,
    // id would be R.id.til_desc at the break, because til_desc is checked first.
    missingId: {
      id = R.id.add_card_approve_protocol;
      // The generic lookup result is assigned to the declared type. A view with this id but of
      // another class therefore throws ClassCastException here, rather than being reported as
      // missing.
      TextView addCardApproveProtocol = ViewBindings.findChildViewById(rootView, id);
      if (addCardApproveProtocol == null) {
        break missingId;
      }

      id = R.id.add_card_protocol_check_box;
      CheckBox addCardProtocolCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (addCardProtocolCheckBox == null) {
        break missingId;
      }

      id = R.id.ask_card_info_address_buyer_address;
      TextView askCardInfoAddressBuyerAddress = ViewBindings.findChildViewById(rootView, id);
      if (askCardInfoAddressBuyerAddress == null) {
        break missingId;
      }

      id = R.id.ask_card_info_address_buyer_name;
      TextView askCardInfoAddressBuyerName = ViewBindings.findChildViewById(rootView, id);
      if (askCardInfoAddressBuyerName == null) {
        break missingId;
      }

      id = R.id.ask_card_info_address_left_logo;
      ImageView askCardInfoAddressLeftLogo = ViewBindings.findChildViewById(rootView, id);
      if (askCardInfoAddressLeftLogo == null) {
        break missingId;
      }

      id = R.id.ask_card_info_address_right_logo;
      ImageView askCardInfoAddressRightLogo = ViewBindings.findChildViewById(rootView, id);
      if (askCardInfoAddressRightLogo == null) {
        break missingId;
      }

      id = R.id.ask_card_pay_type;
      Button askCardPayType = ViewBindings.findChildViewById(rootView, id);
      if (askCardPayType == null) {
        break missingId;
      }

      id = R.id.header_item;
      // Looked up as a plain View, because its typed wrapper comes from HeaderItemBinding.bind on
      // the next step rather than from a typed field here.
      View headerItem = ViewBindings.findChildViewById(rootView, id);
      if (headerItem == null) {
        break missingId;
      }
      // Runs only after the null check above, so HeaderItemBinding.bind never receives null from
      // this method.
      HeaderItemBinding binding_headerItem = HeaderItemBinding.bind(headerItem);

      id = R.id.line_layout_conditions;
      LinearLayout lineLayoutConditions = ViewBindings.findChildViewById(rootView, id);
      if (lineLayoutConditions == null) {
        break missingId;
      }

      id = R.id.ll_ask_card_address;
      LinearLayout llAskCardAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAskCardAddress == null) {
        break missingId;
      }

      id = R.id.ll_auto_receive_refuse_layout;
      LinearLayout llAutoReceiveRefuseLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAutoReceiveRefuseLayout == null) {
        break missingId;
      }

      id = R.id.ll_protocal_layout;
      LinearLayout llProtocalLayout = ViewBindings.findChildViewById(rootView, id);
      if (llProtocalLayout == null) {
        break missingId;
      }

      id = R.id.receipt_proof_gridview;
      MyGridView receiptProofGridview = ViewBindings.findChildViewById(rootView, id);
      if (receiptProofGridview == null) {
        break missingId;
      }

      id = R.id.rl_ask_card_info_address;
      RelativeLayout rlAskCardInfoAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAskCardInfoAddress == null) {
        break missingId;
      }

      id = R.id.rl_ask_card_info_default_address;
      RelativeLayout rlAskCardInfoDefaultAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAskCardInfoDefaultAddress == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      MyScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.til_add_card_auto_receive_price;
      TextInputLayout tilAddCardAutoReceivePrice = ViewBindings.findChildViewById(rootView, id);
      if (tilAddCardAutoReceivePrice == null) {
        break missingId;
      }

      id = R.id.til_add_card_auto_refuse_price;
      TextInputLayout tilAddCardAutoRefusePrice = ViewBindings.findChildViewById(rootView, id);
      if (tilAddCardAutoRefusePrice == null) {
        break missingId;
      }

      id = R.id.til_category;
      TextInputLayout tilCategory = ViewBindings.findChildViewById(rootView, id);
      if (tilCategory == null) {
        break missingId;
      }

      id = R.id.til_category_overflow;
      Button tilCategoryOverflow = ViewBindings.findChildViewById(rootView, id);
      if (tilCategoryOverflow == null) {
        break missingId;
      }

      id = R.id.til_desc;
      TextInputLayout tilDesc = ViewBindings.findChildViewById(rootView, id);
      if (tilDesc == null) {
        break missingId;
      }

      id = R.id.til_little_category;
      TextInputLayout tilLittleCategory = ViewBindings.findChildViewById(rootView, id);
      if (tilLittleCategory == null) {
        break missingId;
      }

      id = R.id.til_little_category_overflow;
      Button tilLittleCategoryOverflow = ViewBindings.findChildViewById(rootView, id);
      if (tilLittleCategoryOverflow == null) {
        break missingId;
      }

      id = R.id.til_pay_type;
      TextInputLayout tilPayType = ViewBindings.findChildViewById(rootView, id);
      if (tilPayType == null) {
        break missingId;
      }

      id = R.id.til_title;
      TextInputLayout tilTitle = ViewBindings.findChildViewById(rootView, id);
      if (tilTitle == null) {
        break missingId;
      }

      id = R.id.til_valid_date;
      TextInputLayout tilValidDate = ViewBindings.findChildViewById(rootView, id);
      if (tilValidDate == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means all 27 child references are
      // non-null.
      id = R.id.til_valid_date_overflow;
      Button tilValidDateOverflow = ViewBindings.findChildViewById(rootView, id);
      if (tilValidDateOverflow == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup. A root of the wrong class is therefore
      // reported as a ClassCastException rather than as a missing view.
      return new ActivityAddAskCardBinding((RelativeLayout) rootView, addCardApproveProtocol,
          addCardProtocolCheckBox, askCardInfoAddressBuyerAddress, askCardInfoAddressBuyerName,
          askCardInfoAddressLeftLogo, askCardInfoAddressRightLogo, askCardPayType,
          binding_headerItem, lineLayoutConditions, llAskCardAddress, llAutoReceiveRefuseLayout,
          llProtocalLayout, receiptProofGridview, rlAskCardInfoAddress, rlAskCardInfoDefaultAddress,
          scrollView, tilAddCardAutoReceivePrice, tilAddCardAutoRefusePrice, tilCategory,
          tilCategoryOverflow, tilDesc, tilLittleCategory, tilLittleCategoryOverflow, tilPayType,
          tilTitle, tilValidDate, tilValidDateOverflow);
    }
    // Reached only through a break. getResourceName turns the numeric id left in id into its
    // resource name, so the message identifies the missing view by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing in this class catches the exception, so callers of bind or inflate receive it
    // directly, and no partially filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the child views of the activity_bargain layout, whose root is a
 * RelativeLayout. Either inflate overload builds the tree and hands it to bind, which looks up
 * eighteen ids in order and returns a binding only if all are present. The header_item entry is an
 * included layout: its view is found like the others and then wrapped by HeaderItemBinding.bind,
 * so the field exposes a nested binding instead of a raw view. Any missing view stops the search
 * and throws a NullPointerException naming that id.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

import zrc.widget.ZrcListView;

public final class ActivityBargainBinding implements ViewBinding {
  /**
   * getRoot returns this as a RelativeLayout, matching the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBid;

  @NonNull
  public final Button btnCancelBack;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final RelativeLayout frmaeLayout;

  /**
   * Holds the nested binding for the included header, so its inner views are reached through this
   * field rather than looked up again.
   */
  @NonNull
  public final HeaderItemBinding headerItem;

  @NonNull
  public final ImageView imgDetail;

  /**
   * ZrcListView comes from the zrc.widget package, and this class only stores the reference
   * without configuring it.
   */
  @NonNull
  public final ZrcListView listView;

  @NonNull
  public final LinearLayout llBargainInputLayout;

  @NonNull
  public final LinearLayout relativeBottomView;

  @NonNull
  public final RelativeLayout relativeMoneyRow;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textAddressSellername;

  @NonNull
  public final TextView textBargainTitle;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textMoneyUnit;

  @NonNull
  public final TextView textPrice;

  /**
   * Private, because bind supplies each argument only after its lookup succeeded, with headerItem
   * already wrapped.
   */
  private ActivityBargainBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBid,
      @NonNull Button btnCancelBack, @NonNull EditText etMoney, @NonNull EditText etReason,
      @NonNull RelativeLayout frmaeLayout, @NonNull HeaderItemBinding headerItem,
      @NonNull ImageView imgDetail, @NonNull ZrcListView listView,
      @NonNull LinearLayout llBargainInputLayout, @NonNull LinearLayout relativeBottomView,
      @NonNull RelativeLayout relativeMoneyRow, @NonNull RelativeLayout rlPrice,
      @NonNull ScrollView scrollView, @NonNull TextView textAddressSellername,
      @NonNull TextView textBargainTitle, @NonNull TextView textDate, @NonNull TextView textMoneyUnit,
      @NonNull TextView textPrice) {
    this.rootView = rootView;
    this.btnBid = btnBid;
    this.btnCancelBack = btnCancelBack;
    this.etMoney = etMoney;
    this.etReason = etReason;
    this.frmaeLayout = frmaeLayout;
    this.headerItem = headerItem;
    this.imgDetail = imgDetail;
    this.listView = listView;
    this.llBargainInputLayout = llBargainInputLayout;
    this.relativeBottomView = relativeBottomView;
    this.relativeMoneyRow = relativeMoneyRow;
    this.rlPrice = rlPrice;
    this.scrollView = scrollView;
    this.textAddressSellername = textAddressSellername;
    this.textBargainTitle = textBargainTitle;
    this.textDate = textDate;
    this.textMoneyUnit = textMoneyUnit;
    this.textPrice = textPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and attachToParent false, so nothing is
   * attached.
   */
  @NonNull
  public static ActivityBargainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBargainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToParent false in every case. When the flag is true, the root is
    // added to parent afterward, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_bargain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Search order follows the field order, with header_item between frmae_layout and img_detail, so
   * the first absent view in that order is the one reported.
   */
  @NonNull
  public static ActivityBargainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_bid;
      Button btnBid = ViewBindings.findChildViewById(rootView, id);
      if (btnBid == null) {
        break missingId;
      }

      id = R.id.btn_cancel_back;
      Button btnCancelBack = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelBack == null) {
        break missingId;
      }

      id = R.id.et_money;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.et_reason;
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.frmae_layout;
      RelativeLayout frmaeLayout = ViewBindings.findChildViewById(rootView, id);
      if (frmaeLayout == null) {
        break missingId;
      }

      id = R.id.header_item;
      // Looked up as a plain View, and its type is left to HeaderItemBinding.bind on the next
      // line.
      View headerItem = ViewBindings.findChildViewById(rootView, id);
      if (headerItem == null) {
        break missingId;
      }
      // Called only once the include's view is non-null, and before any of the later lookups run.
      HeaderItemBinding binding_headerItem = HeaderItemBinding.bind(headerItem);

      id = R.id.img_detail;
      ImageView imgDetail = ViewBindings.findChildViewById(rootView, id);
      if (imgDetail == null) {
        break missingId;
      }

      id = R.id.list_view;
      ZrcListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll_bargain_input_layout;
      LinearLayout llBargainInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBargainInputLayout == null) {
        break missingId;
      }

      id = R.id.relative_bottom_view;
      LinearLayout relativeBottomView = ViewBindings.findChildViewById(rootView, id);
      if (relativeBottomView == null) {
        break missingId;
      }

      id = R.id.relative_money_row;
      RelativeLayout relativeMoneyRow = ViewBindings.findChildViewById(rootView, id);
      if (relativeMoneyRow == null) {
        break missingId;
      }

      id = R.id.rl_price;
      RelativeLayout rlPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlPrice == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_address_sellername;
      TextView textAddressSellername = ViewBindings.findChildViewById(rootView, id);
      if (textAddressSellername == null) {
        break missingId;
      }

      id = R.id.text_bargain_title;
      TextView textBargainTitle = ViewBindings.findChildViewById(rootView, id);
      if (textBargainTitle == null) {
        break missingId;
      }

      id = R.id.text_date;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_money_unit;
      TextView textMoneyUnit = ViewBindings.findChildViewById(rootView, id);
      if (textMoneyUnit == null) {
        break missingId;
      }

      id = R.id.text_price;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, so a different root type in the layout throws
      // ClassCastException instead of returning.
      return new ActivityBargainBinding((RelativeLayout) rootView, btnBid, btnCancelBack, etMoney,
          etReason, frmaeLayout, binding_headerItem, imgDetail, listView, llBargainInputLayout,
          relativeBottomView, relativeMoneyRow, rlPrice, scrollView, textAddressSellername,
          textBargainTitle, textDate, textMoneyUnit, textPrice);
    }
    // id still holds the lookup that broke out. For instance, if every view up to list_view exists
    // but ll_bargain_input_layout does not, that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

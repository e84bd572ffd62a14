/*
 * Binds the stick_header layout: a LinearLayout holding an add-card button, bargain and
 * fixed-price entries as text views, radio buttons and RelativeLayout containers, plus a type
 * selector and a top bar. Callers either inflate the layout through one of the two inflate
 * overloads, both of which end in bind, or call bind on a view they already have. bind resolves
 * the ten children in order and returns one holder with final fields. An absent child aborts with
 * an exception instead of producing a partly filled object.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class StickHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddCard;

  /**
   * This field is declared as TextView even though its name starts with btn. The view found in
   * bind is assigned as a TextView, so the layout may use TextView or any subclass for this id.
   */
  @NonNull
  public final TextView btnBargain;

  @NonNull
  public final TextView btnFixedPrice;

  @NonNull
  public final TextView btnSelectType;

  @NonNull
  public final RelativeLayout lineLayoutTop;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final RadioButton raidoBtnBargain;

  @NonNull
  public final RadioButton raidoBtnFixedPrice;

  @NonNull
  public final RelativeLayout relativeBtnBargain;

  @NonNull
  public final RelativeLayout relativeBtnFixedPrice;

  private StickHeaderBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddCard,
      @NonNull TextView btnBargain, @NonNull TextView btnFixedPrice,
      @NonNull TextView btnSelectType, @NonNull RelativeLayout lineLayoutTop,
      @NonNull LinearLayout llType, @NonNull RadioButton raidoBtnBargain,
      @NonNull RadioButton raidoBtnFixedPrice, @NonNull RelativeLayout relativeBtnBargain,
      @NonNull RelativeLayout relativeBtnFixedPrice) {
    this.rootView = rootView;
    this.btnAddCard = btnAddCard;
    this.btnBargain = btnBargain;
    this.btnFixedPrice = btnFixedPrice;
    this.btnSelectType = btnSelectType;
    this.lineLayoutTop = lineLayoutTop;
    this.llType = llType;
    this.raidoBtnBargain = raidoBtnBargain;
    this.raidoBtnFixedPrice = raidoBtnFixedPrice;
    this.relativeBtnBargain = relativeBtnBargain;
    this.relativeBtnFixedPrice = relativeBtnFixedPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StickHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, any root layout attributes that need a parent's
    // LayoutParams are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added explicitly when asked. Passing
    // attachToParent true requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.stick_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run from btn_add_card to relative_btn_fixed_price, and the first null result leaves
    // the block with id still set. For example, if ll_type is absent, the first five views are
    // found, id equals R.id.ll_type, and the thrown message names that id.
    missingId: {
      id = R.id.btn_add_card;
      Button btnAddCard = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCard == null) {
        break missingId;
      }

      id = R.id.btn_bargain;
      TextView btnBargain = ViewBindings.findChildViewById(rootView, id);
      if (btnBargain == null) {
        break missingId;
      }

      id = R.id.btn_fixed_price;
      TextView btnFixedPrice = ViewBindings.findChildViewById(rootView, id);
      if (btnFixedPrice == null) {
        break missingId;
      }

      id = R.id.btn_select_type;
      TextView btnSelectType = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectType == null) {
        break missingId;
      }

      id = R.id.line_layout_top;
      RelativeLayout lineLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (lineLayoutTop == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.raido_btn_bargain;
      RadioButton raidoBtnBargain = ViewBindings.findChildViewById(rootView, id);
      if (raidoBtnBargain == null) {
        break missingId;
      }

      id = R.id.raido_btn_fixed_price;
      RadioButton raidoBtnFixedPrice = ViewBindings.findChildViewById(rootView, id);
      if (raidoBtnFixedPrice == null) {
        break missingId;
      }

      id = R.id.relative_btn_bargain;
      RelativeLayout relativeBtnBargain = ViewBindings.findChildViewById(rootView, id);
      if (relativeBtnBargain == null) {
        break missingId;
      }

      id = R.id.relative_btn_fixed_price;
      RelativeLayout relativeBtnFixedPrice = ViewBindings.findChildViewById(rootView, id);
      if (relativeBtnFixedPrice == null) {
        break missingId;
      }

      // The holder is built only after all ten children were found, which keeps every public field
      // non-null as annotated. A root that is not a LinearLayout throws ClassCastException here.
      return new StickHeaderBinding((LinearLayout) rootView, btnAddCard, btnBargain, btnFixedPrice,
          btnSelectType, lineLayoutTop, llType, raidoBtnBargain, raidoBtnFixedPrice,
          relativeBtnBargain, relativeBtnFixedPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as a NullPointerException carrying the resource name rather than a null
    // return, so callers never receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_add_region layout to typed fields. These are a price EditText, three
 * RadioButtons and a RadioGroup, several LinearLayout rows and TextViews, and a nested
 * HeaderItemBinding for the included header. inflate inflates the layout and delegates to bind.
 * bind resolves the twelve children in field order and throws a NullPointerException naming the
 * first absent id. All fields are final and set once in the constructor.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class ActivityAddRegionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPrice;

  /**
   * Nested binding built from the header_item view, so header children are reached as headerItem's
   * fields.
   */
  @NonNull
  public final HeaderItemBinding headerItem;

  @NonNull
  public final LinearLayout llDiqu;

  @NonNull
  public final LinearLayout llKdf;

  @NonNull
  public final LinearLayout llYoufei;

  /**
   * rbBy, rbDf and rbPrice are bound apart from rgContent. Each is found by its own id below the
   * root, so they are reachable whichever group holds them.
   */
  @NonNull
  public final RadioButton rbBy;

  @NonNull
  public final RadioButton rbDf;

  @NonNull
  public final RadioButton rbPrice;

  @NonNull
  public final RadioGroup rgContent;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDiqu;

  @NonNull
  public final TextView tvYoufei;

  /**
   * Called only from bind after all twelve lookups succeeded, so no field is ever null.
   */
  private ActivityAddRegionBinding(@NonNull LinearLayout rootView, @NonNull EditText etPrice,
      @NonNull HeaderItemBinding headerItem, @NonNull LinearLayout llDiqu,
      @NonNull LinearLayout llKdf, @NonNull LinearLayout llYoufei, @NonNull RadioButton rbBy,
      @NonNull RadioButton rbDf, @NonNull RadioButton rbPrice, @NonNull RadioGroup rgContent,
      @NonNull TextView tvDelete, @NonNull TextView tvDiqu, @NonNull TextView tvYoufei) {
    this.rootView = rootView;
    this.etPrice = etPrice;
    this.headerItem = headerItem;
    this.llDiqu = llDiqu;
    this.llKdf = llKdf;
    this.llYoufei = llYoufei;
    this.rbBy = rbBy;
    this.rbDf = rbDf;
    this.rbPrice = rbPrice;
    this.rgContent = rgContent;
    this.tvDelete = tvDelete;
    this.tvDiqu = tvDiqu;
    this.tvYoufei = tvYoufei;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params. Attaching happens below, and
    // it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddRegionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Every failed lookup breaks here and skips the return. Example: if rb_df is missing, etPrice,
    // the header binding, the three rows and rbBy are already found but dropped. id then holds
    // R.id.rb_df, and the message names it.
    missingId: {
      id = R.id.et_price;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.header_item;
      View headerItem = ViewBindings.findChildViewById(rootView, id);
      if (headerItem == null) {
        break missingId;
      }
      // Runs before the later lookups, so an exception from HeaderItemBinding.bind surfaces before
      // a missing ll_diqu or any later id could be reported.
      HeaderItemBinding binding_headerItem = HeaderItemBinding.bind(headerItem);

      id = R.id.ll_diqu;
      LinearLayout llDiqu = ViewBindings.findChildViewById(rootView, id);
      if (llDiqu == null) {
        break missingId;
      }

      id = R.id.ll_kdf;
      LinearLayout llKdf = ViewBindings.findChildViewById(rootView, id);
      if (llKdf == null) {
        break missingId;
      }

      id = R.id.ll_youfei;
      LinearLayout llYoufei = ViewBindings.findChildViewById(rootView, id);
      if (llYoufei == null) {
        break missingId;
      }

      id = R.id.rb_by;
      RadioButton rbBy = ViewBindings.findChildViewById(rootView, id);
      if (rbBy == null) {
        break missingId;
      }

      id = R.id.rb_df;
      RadioButton rbDf = ViewBindings.findChildViewById(rootView, id);
      if (rbDf == null) {
        break missingId;
      }

      id = R.id.rb_price;
      RadioButton rbPrice = ViewBindings.findChildViewById(rootView, id);
      if (rbPrice == null) {
        break missingId;
      }

      id = R.id.rg_content;
      RadioGroup rgContent = ViewBindings.findChildViewById(rootView, id);
      if (rgContent == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_diqu;
      TextView tvDiqu = ViewBindings.findChildViewById(rootView, id);
      if (tvDiqu == null) {
        break missingId;
      }

      id = R.id.tv_youfei;
      TextView tvYoufei = ViewBindings.findChildViewById(rootView, id);
      if (tvYoufei == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or ClassCastException is thrown.
      return new ActivityAddRegionBinding((LinearLayout) rootView, etPrice, binding_headerItem,
          llDiqu, llKdf, llYoufei, rbBy, rbDf, rbPrice, rgContent, tvDelete, tvDiqu, tvYoufei);
    }
    // getResourceName turns the failed id into package:id/name form so the message says which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

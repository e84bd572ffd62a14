/*
 * Binds the views of the shipping dialog layout to typed final fields. The layout has a
 * RelativeLayout root holding a confirm button, an image, two EditText inputs with their TextView
 * labels, and two RelativeLayout rows. Callers either inflate the layout through an inflate
 * overload or pass an already inflated root to bind. Both paths end in bind, which finds every
 * child by ID and builds the only instance. Nothing changes after construction, so each binding
 * stays tied to the one view tree it was built from.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class DialogShippingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final ImageView dialogShippingIndictor;

  @NonNull
  public final EditText etExpressCompany;

  @NonNull
  public final EditText etExpressOddNumber;

  @NonNull
  public final RelativeLayout relativeExpressCompany;

  @NonNull
  public final RelativeLayout relativeExpressOddNumber;

  @NonNull
  public final TextView textExpressCompany;

  @NonNull
  public final TextView textExpressOddNumber;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument is
   * non-null.
   */
  private DialogShippingBinding(@NonNull RelativeLayout rootView, @NonNull Button confirmBtn,
      @NonNull ImageView dialogShippingIndictor, @NonNull EditText etExpressCompany,
      @NonNull EditText etExpressOddNumber, @NonNull RelativeLayout relativeExpressCompany,
      @NonNull RelativeLayout relativeExpressOddNumber, @NonNull TextView textExpressCompany,
      @NonNull TextView textExpressOddNumber) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.dialogShippingIndictor = dialogShippingIndictor;
    this.etExpressCompany = etExpressCompany;
    this.etExpressOddNumber = etExpressOddNumber;
    this.relativeExpressCompany = relativeExpressCompany;
    this.relativeExpressOddNumber = relativeExpressOddNumber;
    this.textExpressCompany = textExpressCompany;
    this.textExpressOddNumber = textExpressOddNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShippingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached, so the
    // caller must place getRoot() in a dialog or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here because attach is forced to false. Attaching
    // happens in the addView below, so passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_shipping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShippingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is reported below.
    int id;
    missingId: {
      // The checks run in a fixed order. If several views are missing, the first one in this order
      // is the one named in the exception.
      id = R.id.confirm_btn;
      Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.dialog_shipping_indictor;
      ImageView dialogShippingIndictor = ViewBindings.findChildViewById(rootView, id);
      if (dialogShippingIndictor == null) {
        break missingId;
      }

      id = R.id.et_express_company;
      EditText etExpressCompany = ViewBindings.findChildViewById(rootView, id);
      if (etExpressCompany == null) {
        break missingId;
      }

      id = R.id.et_express_odd_number;
      EditText etExpressOddNumber = ViewBindings.findChildViewById(rootView, id);
      if (etExpressOddNumber == null) {
        break missingId;
      }

      id = R.id.relative_express_company;
      RelativeLayout relativeExpressCompany = ViewBindings.findChildViewById(rootView, id);
      if (relativeExpressCompany == null) {
        break missingId;
      }

      id = R.id.relative_express_odd_number;
      RelativeLayout relativeExpressOddNumber = ViewBindings.findChildViewById(rootView, id);
      if (relativeExpressOddNumber == null) {
        break missingId;
      }

      id = R.id.text_express_company;
      TextView textExpressCompany = ViewBindings.findChildViewById(rootView, id);
      if (textExpressCompany == null) {
        break missingId;
      }

      id = R.id.text_express_odd_number;
      TextView textExpressOddNumber = ViewBindings.findChildViewById(rootView, id);
      if (textExpressOddNumber == null) {
        break missingId;
      }

      return new DialogShippingBinding((RelativeLayout) rootView, confirmBtn,
          dialogShippingIndictor, etExpressCompany, etExpressOddNumber, relativeExpressCompany,
          relativeExpressOddNumber, textExpressCompany, textExpressOddNumber);
    }
    // Turns the numeric ID into its full resource name in the form package:id/entry. For example,
    // if the express-company EditText is absent, the name ends in ":id/et_express_company".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

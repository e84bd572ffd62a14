/*
 * Binds the buy_card_aflter layout, a RelativeLayout holding four Buttons, into final fields that
 * the private constructor sets once. The inflate overloads inflate the resource and pass the root
 * to bind. bind fetches the buttons in the order they are declared and throws a
 * NullPointerException naming the first absent id.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class BuyCardAflterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirmShipping;

  @NonNull
  public final Button btnEvaluate;

  @NonNull
  public final Button btnLeftWords;

  @NonNull
  public final Button btnRegisterABeef;

  private BuyCardAflterBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirmShipping, @NonNull Button btnEvaluate,
      @NonNull Button btnLeftWords, @NonNull Button btnRegisterABeef) {
    this.rootView = rootView;
    this.btnConfirmShipping = btnConfirmShipping;
    this.btnEvaluate = btnEvaluate;
    this.btnLeftWords = btnLeftWords;
    this.btnRegisterABeef = btnRegisterABeef;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyCardAflterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyCardAflterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but attaching is done by hand afterwards,
    // so the returned view is always the inflated root; a null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.buy_card_aflter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyCardAflterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block means a lookup returned null and id still names that view; if
    // btn_left_words is missing, the two buttons before it are found and then discarded before the
    // throw.
    missingId: {
      id = R.id.btn_confirm_shipping;
      Button btnConfirmShipping = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmShipping == null) {
        break missingId;
      }

      id = R.id.btn_evaluate;
      Button btnEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (btnEvaluate == null) {
        break missingId;
      }

      id = R.id.btn_left_words;
      Button btnLeftWords = ViewBindings.findChildViewById(rootView, id);
      if (btnLeftWords == null) {
        break missingId;
      }

      id = R.id.btn_register_a_beef;
      Button btnRegisterABeef = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterABeef == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new BuyCardAflterBinding((RelativeLayout) rootView, btnConfirmShipping, btnEvaluate,
          btnLeftWords, btnRegisterABeef);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

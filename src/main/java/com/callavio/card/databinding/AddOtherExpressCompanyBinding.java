/*
 * Wraps the add_other_express_company layout so callers reach its Button, EditText and title
 * TextView through typed final fields instead of repeated lookups. The only way to get an instance
 * is through inflate or bind. inflate builds the view tree and hands its root to bind. bind checks
 * each required child in a fixed order and throws on the first one missing; otherwise it passes
 * the root and the children to the private constructor.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class AddOtherExpressCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button otherBtOk;

  @NonNull
  public final EditText otherEtPressName;

  @NonNull
  public final TextView textTitle;

  private AddOtherExpressCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull Button otherBtOk, @NonNull EditText otherEtPressName, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.otherBtOk = otherBtOk;
    this.otherEtPressName = otherEtPressName;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the same object bind cast to LinearLayout, so the layout file's root element fixes
    // this return type.
    return rootView;
  }

  @NonNull
  public static AddOtherExpressCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddOtherExpressCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true, so the parent only
    // supplies LayoutParams. Attaching happens below, so bind always receives the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.add_other_express_company, parent, false);
    // parent is @Nullable but is dereferenced here, so passing attachToParent true with a null
    // parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddOtherExpressCompanyBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.other_bt_ok;
      Button otherBtOk = ViewBindings.findChildViewById(rootView, id);
      if (otherBtOk == null) {
        break missingId;
      }

      id = R.id.other_et_press_name;
      EditText otherEtPressName = ViewBindings.findChildViewById(rootView, id);
      if (otherEtPressName == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new AddOtherExpressCompanyBinding((LinearLayout) rootView, otherBtOk, otherEtPressName,
          textTitle);
    }
    // id still holds the value last assigned, which is the first child found missing, so the
    // message names only that one in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

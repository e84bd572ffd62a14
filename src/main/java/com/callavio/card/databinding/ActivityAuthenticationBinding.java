/*
 * Gathers the views of the activity_authentication layout into one object: a TextView, three
 * EditText fields and a TitleBar, all stored under a LinearLayout root. bind finds each one by id
 * in order and throws a NullPointerException naming the first id not found, so a binding always
 * has all five views. Both inflate methods inflate with attachToRoot false, attach by hand when
 * asked and then call bind.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.callavio.card.R;

public final class ActivityAuthenticationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addNew;

  @NonNull
  public final EditText etConsignee;

  @NonNull
  public final EditText etId;

  @NonNull
  public final EditText etPhone;

  /**
   * A TitleBar from the imported com.hjq.bar package. Its id is taken from a different R class
   * than the other fields.
   */
  @NonNull
  public final TitleBar titleBar;

  /**
   * Called only from bind once all lookups succeed. The three EditText parameters share a type, so
   * swapping them in the call in bind would compile but would bind the wrong fields.
   */
  private ActivityAuthenticationBinding(@NonNull LinearLayout rootView, @NonNull TextView addNew,
      @NonNull EditText etConsignee, @NonNull EditText etId, @NonNull EditText etPhone,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.addNew = addNew;
    this.etConsignee = etConsignee;
    this.etId = etId;
    this.etPhone = etPhone;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added with
   * parent.addView after inflating.
   */
  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a LinearLayout root with the five ids below among its descendants. Each step sets id
   * before searching, so id names the missing view when the block is left early.
   */
  @NonNull
  public static ActivityAuthenticationBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in 'id'.
    int id;
    missingId: {
      id = R.id.addNew;
      TextView addNew = ViewBindings.findChildViewById(rootView, id);
      if (addNew == null) {
        break missingId;
      }

      id = R.id.et_consignee;
      EditText etConsignee = ViewBindings.findChildViewById(rootView, id);
      if (etConsignee == null) {
        break missingId;
      }

      id = R.id.et_id;
      EditText etId = ViewBindings.findChildViewById(rootView, id);
      if (etId == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      // The id comes from com.customer.R rather than this package's R. The lookup still searches
      // the same rootView, and a failure is still reported through rootView's resources.
      id = com.customer.R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityAuthenticationBinding((LinearLayout) rootView, addNew, etConsignee, etId,
          etPhone, titleBar);
    }
    // Example: if addNew and all three EditText fields are found but the title bar is not, id
    // still holds com.customer.R.id.titleBar, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the root LinearLayout of the activity_self_name layout plus its two EditText fields and a
 * TitleBar. bind finds each of them once and exposes them as final fields. Both inflate overloads
 * inflate the layout and hand its root to bind. bind either returns a complete binding or throws,
 * naming the first absent id.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.callavio.card.R;

public final class ActivitySelfNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edContentPots;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final TitleBar titleBar;

  private ActivitySelfNameBinding(@NonNull LinearLayout rootView, @NonNull EditText edContentPots,
      @NonNull EditText edPhone, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.edContentPots = edContentPots;
    this.edPhone = edPhone;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelfNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelfNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, and the optional addView below means the view handed
    // to bind is always the layout root.
    View root = inflater.inflate(R.layout.activity_self_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelfNameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ed_content_pots;
      EditText edContentPots = ViewBindings.findChildViewById(rootView, id);
      if (edContentPots == null) {
        break missingId;
      }

      id = R.id.ed_phone;
      EditText edPhone = ViewBindings.findChildViewById(rootView, id);
      if (edPhone == null) {
        break missingId;
      }

      // This id comes from com.customer.R rather than this app's R. It is declared in another
      // resource package but must still exist inside this layout.
      id = com.customer.R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Lookups run in the order edContentPots, edPhone, titleBar. If both edit fields are
      // missing, only ed_content_pots is reported, because the block is left at the first failure.
      return new ActivitySelfNameBinding((LinearLayout) rootView, edContentPots, edPhone, titleBar);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // the view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

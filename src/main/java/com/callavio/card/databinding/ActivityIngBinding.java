/*
 * Binds the LinearLayout root of the activity_ing layout to an ImageView, a TitleBar, a
 * SuperTextView and a TextView. inflate produces the view tree and passes it to bind. bind finds
 * each child by id in order and either builds the binding or throws naming the first absent id.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.hjq.bar.TitleBar;
import com.callavio.card.R;

public final class ActivityIngBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBankIng;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final SuperTextView tvBack;

  @NonNull
  public final TextView tvBankIng;

  private ActivityIngBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBankIng,
      @NonNull TitleBar titleBar, @NonNull SuperTextView tvBack, @NonNull TextView tvBankIng) {
    this.rootView = rootView;
    this.ivBankIng = ivBankIng;
    this.titleBar = titleBar;
    this.tvBack = tvBack;
    this.tvBankIng = tvBankIng;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIngBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout params come from parent here; attaching is done by the next step, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIngBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the most recent lookup, so a break reports exactly the view that came back
    // null.
    missingId: {
      id = R.id.iv_bank_ing;
      ImageView ivBankIng = ViewBindings.findChildViewById(rootView, id);
      if (ivBankIng == null) {
        break missingId;
      }

      // The titleBar id is taken from com.customer.R instead of the app's own R class, so it must
      // stay defined there for this line to compile.
      id = com.customer.R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_back;
      SuperTextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_bank_ing;
      TextView tvBankIng = ViewBindings.findChildViewById(rootView, id);
      if (tvBankIng == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException.
      return new ActivityIngBinding((LinearLayout) rootView, ivBankIng, titleBar, tvBack,
          tvBankIng);
    }
    // getResourceName gives the full resource name of the id that failed, which becomes part of
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

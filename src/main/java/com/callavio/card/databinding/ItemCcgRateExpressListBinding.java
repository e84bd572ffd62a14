/*
 * Binds the item_ccg_rate_express_list layout: a LinearLayout root holding one required TextView,
 * tvContent. inflate builds the tree and calls bind. bind returns a binding when the child is
 * found and throws NullPointerException naming the id when it is not.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class ItemCcgRateExpressListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  private ItemCcgRateExpressListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCcgRateExpressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCcgRateExpressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the parent only shapes layout params. The branch below
    // attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ccg_rate_express_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCcgRateExpressListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id comes from com.customer.R rather than the app's R class. The search still covers
      // only this root's descendants, and a tree without a view under that id ends in the
      // NullPointerException below.
      TextView tvContent = ViewBindings.findChildViewById(rootView, com.customer.R.id.tv_content);
      if (tvContent == null) {
        id = com.customer.R.id.tv_content;
        break missingId;
      }

      return new ItemCcgRateExpressListBinding((LinearLayout) rootView, tvContent);
    }
    // The id from com.customer.R is resolved through this view's resources to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

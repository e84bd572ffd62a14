/*
 * Maps the item_for_ping_ji layout onto four public view fields under a LinearLayout root. inflate
 * creates the views and defers to bind. bind looks the children up in a fixed order and constructs
 * the binding only once all four are found. Otherwise it throws a NullPointerException naming the
 * first missing ID.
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

import com.callavio.card.R;

public final class ItemForPingJiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDetale;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvNameaaaa;

  @NonNull
  public final TextView tvStatusMsg;

  /**
   * Reached only from bind with every view already found, so no field is ever null.
   */
  private ItemForPingJiBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDetale,
      @NonNull TextView tvCode, @NonNull TextView tvNameaaaa, @NonNull TextView tvStatusMsg) {
    this.rootView = rootView;
    this.ivDetale = ivDetale;
    this.tvCode = tvCode;
    this.tvNameaaaa = tvNameaaaa;
    this.tvStatusMsg = tvStatusMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForPingJiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForPingJiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching still uses the parent for layout parameters, and it returns the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_for_ping_ji, parent, false);
    // The parent must be non-null when this is true, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForPingJiBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    // The lookup order decides which ID is reported when several are missing. With both tvCode and
    // tvStatusMsg absent, the message names tvCode.
    missingId: {
      id = R.id.ivDetale;
      ImageView ivDetale = ViewBindings.findChildViewById(rootView, id);
      if (ivDetale == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvNameaaaa;
      TextView tvNameaaaa = ViewBindings.findChildViewById(rootView, id);
      if (tvNameaaaa == null) {
        break missingId;
      }

      id = R.id.tvStatusMsg;
      TextView tvStatusMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusMsg == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout and throws a ClassCastException
      // otherwise.
      return new ItemForPingJiBinding((LinearLayout) rootView, ivDetale, tvCode, tvNameaaaa,
          tvStatusMsg);
    }
    // id still holds the ID whose lookup returned null, and its resource name is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a tool_security_deposit_layout tree whose root is a LinearLayout, exposing cleanerImage
 * and tvTitle. The inflate overloads create the tree and call bind, which checks both children and
 * throws for the first one missing.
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

public final class ToolSecurityDepositLayoutBinding implements ViewBinding {
  /**
   * A LinearLayout rather than a ConstraintLayout, because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cleanerImage;

  @NonNull
  public final TextView tvTitle;

  private ToolSecurityDepositLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cleanerImage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cleanerImage = cleanerImage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolSecurityDepositLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolSecurityDepositLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root, and attaching is done below when
    // requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.tool_security_deposit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolSecurityDepositLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cleanerImage;
      ImageView cleanerImage = ViewBindings.findChildViewById(rootView, id);
      if (cleanerImage == null) {
        break missingId;
      }

      // Unlike cleanerImage, this id is read from com.customer's resources, so the layout must use
      // that same id for the lookup to succeed.
      id = com.customer.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails at this cast with ClassCastException.
      return new ToolSecurityDepositLayoutBinding((LinearLayout) rootView, cleanerImage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_sfd layout. Its root LinearLayout also serves as llContent, and its two
 * SuperTextView children, tvLeft and tvRight, are required. The inflate overloads build the tree
 * and delegate to bind, which either returns a complete holder or throws an error naming the first
 * absent ID.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.callavio.card.R;

public final class ItemSfdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final SuperTextView tvLeft;

  @NonNull
  public final SuperTextView tvRight;

  private ItemSfdBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
      @NonNull SuperTextView tvLeft, @NonNull SuperTextView tvRight) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSfdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSfdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sfd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSfdBinding bind(@NonNull View rootView) {
    // Unlike the other binders, this cast runs before any ID check. A root that is not a
    // LinearLayout therefore fails with ClassCastException even when both children are also
    // missing.
    LinearLayout llContent = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tvLeft;
      SuperTextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvRight;
      SuperTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      return new ItemSfdBinding((LinearLayout) rootView, llContent, tvLeft, tvRight);
    }
    // Reached only through a break, so id holds the lookup that failed. getResourceName turns the
    // integer into the readable package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_player_goods layout, a ConstraintLayout root with one image and three TextViews
 * for money, post and title. inflate creates the tree and delegates to bind. bind checks superIv,
 * textMoney, textPost and tvTitle in that order, and builds the binding only when all four exist.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class ItemPlayerGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the same field name and R.id.superIv as ItemOnlyImageBinding, but here it is found under
   * a ConstraintLayout root.
   */
  @NonNull
  public final ImageView superIv;

  @NonNull
  public final TextView textMoney;

  @NonNull
  public final TextView textPost;

  @NonNull
  public final TextView tvTitle;

  private ItemPlayerGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView superIv,
      @NonNull TextView textMoney, @NonNull TextView textPost, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.superIv = superIv;
    this.textMoney = textMoney;
    this.textPost = textPost;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayerGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayerGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_player_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayerGoodsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.superIv;
      ImageView superIv = ViewBindings.findChildViewById(rootView, id);
      if (superIv == null) {
        break missingId;
      }

      id = R.id.textMoney;
      TextView textMoney = ViewBindings.findChildViewById(rootView, id);
      if (textMoney == null) {
        break missingId;
      }

      id = R.id.textPost;
      TextView textPost = ViewBindings.findChildViewById(rootView, id);
      if (textPost == null) {
        break missingId;
      }

      // tvTitle's id comes from com.customer.R rather than this module's R, so the layout must
      // carry that exact id for the lookup to match; getResourceName still resolves it for the
      // error message.
      id = com.customer.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes last, after all four lookups succeed.
      return new ItemPlayerGoodsBinding((ConstraintLayout) rootView, superIv, textMoney, textPost,
          tvTitle);
    }
    // When only textPost is missing, for example, id still equals R.id.textPost here, and its
    // resource name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

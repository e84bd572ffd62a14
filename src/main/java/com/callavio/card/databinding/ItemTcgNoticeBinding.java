/*
 * Binds the item_tcg_notice layout: a LinearLayout root with four required TextViews, tvNow,
 * tvTime, tvTitle and tvTitleA. bind looks them up in that order and returns the holder, or throws
 * a NullPointerException naming the first one absent. The inflate overloads create the tree and
 * delegate to bind. No field is the root itself, so only getRoot exposes the container.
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

public final class ItemTcgNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNow;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleA;

  private ItemTcgNoticeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNow,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvTitleA) {
    this.rootView = rootView;
    this.tvNow = tvNow;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTitleA = tvTitleA;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTcgNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach false and adding the root afterwards keeps the layout root as bind's
   * input even when attaching. attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ItemTcgNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tcg_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTcgNoticeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvNow;
      TextView tvNow = ViewBindings.findChildViewById(rootView, id);
      if (tvNow == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // tvTitle's ID comes from com.customer.R, unlike its neighbours. It resolves through that
      // class, while tvTitleA uses the app's own R.
      id = com.customer.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleA;
      TextView tvTitleA = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleA == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups succeed. A root that is not a
      // LinearLayout therefore fails with ClassCastException rather than the missing-view error.
      return new ItemTcgNoticeBinding((LinearLayout) rootView, tvNow, tvTime, tvTitle, tvTitleA);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

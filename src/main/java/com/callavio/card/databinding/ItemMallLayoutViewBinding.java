/*
 * Inflates item_mall_layout_view, whose root is a single TextView, and exposes that view both
 * through getRoot and as tvSearchFilterItemText. Both inflate overloads end in bind, which does no
 * id lookup.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.callavio.card.R;

public final class ItemMallLayoutViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvSearchFilterItemText;

  private ItemMallLayoutViewBinding(@NonNull TextView rootView,
      @NonNull TextView tvSearchFilterItemText) {
    this.rootView = rootView;
    this.tvSearchFilterItemText = tvSearchFilterItemText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallLayoutViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallLayoutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mall_layout_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallLayoutViewBinding bind(@NonNull View rootView) {
    // No lookup would fail on a null view, so this check alone stops null from being cast and
    // stored in the non-null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView textView = (TextView) rootView;

    // Both constructor arguments are the same object, so tvSearchFilterItemText and getRoot()
    // always return one view. A root that is not a TextView throws ClassCastException at the cast
    // above.
    return new ItemMallLayoutViewBinding((TextView) rootView, textView);
  }
}

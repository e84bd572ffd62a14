/*
 * Inflates or wraps a layout whose root is a LinearLayout holding one TextView, and keeps typed
 * references to both. Callers either go through inflate, which builds the view tree and then hands
 * it to bind, or call bind on a root inflated elsewhere. Either way, bind is where the child is
 * looked up and checked.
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

public final class ItemNewFilterTitleViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textItemTitleName;

  private ItemNewFilterTitleViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textItemTitleName) {
    this.rootView = rootView;
    this.textItemTitleName = textItemTitleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewFilterTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewFilterTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a non-null parent still supplies layout params. The later addView
    // attaches the view at most once. Passing attachToParent true with a null parent fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.item_new_filter_title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewFilterTitleViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.text_item_title_name;
      TextView textItemTitleName = ViewBindings.findChildViewById(rootView, id);
      if (textItemTitleName == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here, even when the child was found.
      return new ItemNewFilterTitleViewBinding((LinearLayout) rootView, textItemTitleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

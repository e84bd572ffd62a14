/*
 * Gives typed access to the three child views of the item_for_ru_ku layout, whose root is a
 * LinearLayout. The inflate overloads inflate the layout and delegate to bind. bind resolves each
 * child by ID and throws a NullPointerException naming the first ID it cannot find.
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

public final class ItemForRuKuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDetale;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvNameaaaa;

  private ItemForRuKuBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDetale,
      @NonNull TextView tvCode, @NonNull TextView tvNameaaaa) {
    this.rootView = rootView;
    this.ivDetale = ivDetale;
    this.tvCode = tvCode;
    this.tvNameaaaa = tvNameaaaa;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForRuKuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForRuKuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout parameters. The root is attached below
    // when requested, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.item_for_ru_ku, parent, false);
    // Calling with attachToParent true and a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForRuKuBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out with id set to that lookup's ID. For example, a missing tvCode
    // leaves id equal to R.id.tvCode.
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

      // The cast to LinearLayout throws a ClassCastException if the layout's root is some other
      // type.
      return new ItemForRuKuBinding((LinearLayout) rootView, ivDetale, tvCode, tvNameaaaa);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

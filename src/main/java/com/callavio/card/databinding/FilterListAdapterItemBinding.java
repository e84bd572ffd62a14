/*
 * Binds the filter_list_adapter_item layout, a RelativeLayout root with a CheckBox and two
 * TextViews. The inflate overload that takes a parent lets the row get layout parameters from its
 * container while leaving attachment to the caller. bind resolves all three children before
 * building the object, so a returned binding never has a null field.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class FilterListAdapterItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox textCheckBox;

  @NonNull
  public final TextView textItemTitle;

  /**
   * Declared as a TextView, so bind fails with ClassCastException if the view under
   * view_line_filter_list has another type.
   */
  @NonNull
  public final TextView viewLineFilterList;

  private FilterListAdapterItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox textCheckBox, @NonNull TextView textItemTitle,
      @NonNull TextView viewLineFilterList) {
    this.rootView = rootView;
    this.textCheckBox = textCheckBox;
    this.textItemTitle = textItemTitle;
    this.viewLineFilterList = viewLineFilterList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterListAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterListAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the row itself rather than parent.
    View root = inflater.inflate(R.layout.filter_list_adapter_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterListAdapterItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    // Example: if text_item_title is missing, text_check_box resolves first, the break follows,
    // and the message names text_item_title.
    missingId: {
      id = R.id.text_check_box;
      CheckBox textCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (textCheckBox == null) {
        break missingId;
      }

      id = R.id.text_item_title;
      TextView textItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (textItemTitle == null) {
        break missingId;
      }

      id = R.id.view_line_filter_list;
      TextView viewLineFilterList = ViewBindings.findChildViewById(rootView, id);
      if (viewLineFilterList == null) {
        break missingId;
      }

      return new FilterListAdapterItemBinding((RelativeLayout) rootView, textCheckBox,
          textItemTitle, viewLineFilterList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

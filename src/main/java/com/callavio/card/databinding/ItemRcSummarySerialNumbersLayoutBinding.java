/*
 * Holds references to the two child views of item_rc_summary_serial_numbers_layout, a TextView and
 * a plain View, under a LinearLayout root. Both inflate overloads end in bind, which finds both
 * children and throws if either is missing, so a returned binding never has a null field.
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

public final class ItemRcSummarySerialNumbersLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSummaryName;

  @NonNull
  public final View view;

  /**
   * Private; reached only from bind, once both views have been found.
   */
  private ItemRcSummarySerialNumbersLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSummaryName, @NonNull View view) {
    this.rootView = rootView;
    this.tvSummaryName = tvSummaryName;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRcSummarySerialNumbersLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRcSummarySerialNumbersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params; attaching waits for addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_rc_summary_serial_numbers_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRcSummarySerialNumbersLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, so a break leaves it naming the missing view:
    // tvSummaryName is checked first, then view.
    missingId: {
      id = R.id.tvSummaryName;
      TextView tvSummaryName = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemRcSummarySerialNumbersLayoutBinding((LinearLayout) rootView, tvSummaryName,
          view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Typed holder for the dialog_add_view layout: a LinearLayout root with cardSave, etReason,
 * igClose and tvDrugName. Callers get an instance either from inflate, which inflates and then
 * binds, or from bind on an existing root. Each field is resolved once, when the binding is built.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class DialogAddViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cardSave;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final ImageView igClose;

  @NonNull
  public final TextView tvDrugName;

  private DialogAddViewBinding(@NonNull LinearLayout rootView, @NonNull TextView cardSave,
      @NonNull EditText etReason, @NonNull ImageView igClose, @NonNull TextView tvDrugName) {
    this.rootView = rootView;
    this.cardSave = cardSave;
    this.etReason = etReason;
    this.igClose = igClose;
    this.tvDrugName = tvDrugName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so the returned root is the layout's own root; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_add_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null, so only one missing id is ever
    // reported even if several are absent.
    missingId: {
      id = R.id.card_save;
      TextView cardSave = ViewBindings.findChildViewById(rootView, id);
      if (cardSave == null) {
        break missingId;
      }

      id = R.id.et_reason;
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.ig_close;
      ImageView igClose = ViewBindings.findChildViewById(rootView, id);
      if (igClose == null) {
        break missingId;
      }

      id = R.id.tv_drug_name;
      TextView tvDrugName = ViewBindings.findChildViewById(rootView, id);
      if (tvDrugName == null) {
        break missingId;
      }

      // All four children were found, so every field of the new binding is non-null, matching the
      // @NonNull annotations.
      return new DialogAddViewBinding((LinearLayout) rootView, cardSave, etReason, igClose,
          tvDrugName);
    }
    // Converts id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

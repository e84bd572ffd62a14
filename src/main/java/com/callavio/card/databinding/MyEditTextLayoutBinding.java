/*
 * Binds a labelled text-input layout: a title, a required-marker TextView and an EditText, inside
 * an inner LinearLayout under a LinearLayout root. Both inflate methods end in bind, which finds
 * each child by ID and throws naming the first one missing. llContent is the root itself, so it
 * and getRoot() are one object.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class MyEditTextLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llHContent;

  @NonNull
  public final TextView tvRequired;

  @NonNull
  public final TextView tvTitle;

  private MyEditTextLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText edContent,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llHContent,
      @NonNull TextView tvRequired, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edContent = edContent;
    this.llContent = llContent;
    this.llHContent = llHContent;
    this.tvRequired = tvRequired;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyEditTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyEditTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView below does the attaching, not the inflater, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.my_edit_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyEditTextLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edContent;
      EditText edContent = ViewBindings.findChildViewById(rootView, id);
      if (edContent == null) {
        break missingId;
      }

      // The root is cast here, not looked up. A root that is not a LinearLayout fails with
      // ClassCastException, after edContent has already been found.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.ll_h_content;
      LinearLayout llHContent = ViewBindings.findChildViewById(rootView, id);
      if (llHContent == null) {
        break missingId;
      }

      id = R.id.tvRequired;
      TextView tvRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvRequired == null) {
        break missingId;
      }

      // tvTitle's ID comes from com.customer.R, while the other IDs in this method come from the
      // app's R.
      id = com.customer.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MyEditTextLayoutBinding((LinearLayout) rootView, edContent, llContent, llHContent,
          tvRequired, tvTitle);
    }
    // Example: if edContent and ll_h_content are found but tvRequired is not, id still holds
    // R.id.tvRequired and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the layout_view_line_edit_text layout: a TextView, an EditText and a plain View inside a
 * LinearLayout root. bind looks the three up in the order bottom line, content, name. It returns
 * the holder only when all three exist; otherwise it throws a NullPointerException naming the
 * first missing id.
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

public final class LayoutViewLineEditTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain View, so any view class under ett_bottomLine satisfies bind; callers get
   * no subtype methods without a cast.
   */
  @NonNull
  public final View ettBottomLine;

  @NonNull
  public final EditText ettContent;

  @NonNull
  public final TextView ettName;

  private LayoutViewLineEditTextBinding(@NonNull LinearLayout rootView,
      @NonNull View ettBottomLine, @NonNull EditText ettContent, @NonNull TextView ettName) {
    this.rootView = rootView;
    this.ettBottomLine = ettBottomLine;
    this.ettContent = ettContent;
    this.ettName = ettName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewLineEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewLineEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_view_line_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewLineEditTextBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    missingId: {
      // Resource ids here use underscores while the fields use camelCase; for example, the field
      // ettBottomLine is filled from ett_bottomLine.
      id = R.id.ett_bottomLine;
      View ettBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (ettBottomLine == null) {
        break missingId;
      }

      id = R.id.ett_content;
      EditText ettContent = ViewBindings.findChildViewById(rootView, id);
      if (ettContent == null) {
        break missingId;
      }

      id = R.id.ett_name;
      TextView ettName = ViewBindings.findChildViewById(rootView, id);
      if (ettName == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all three lookups passed; it throws
      // ClassCastException if the layout root is another type.
      return new LayoutViewLineEditTextBinding((LinearLayout) rootView, ettBottomLine, ettContent,
          ettName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

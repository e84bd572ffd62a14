/*
 * Binds the left_customdialog layout, whose root is a ScrollView, to six child views: five
 * TextViews and a LinearLayout. bind checks them in field order and throws a NullPointerException
 * naming the first absent id. Two of the ids come from com.customer.R rather than the app's R, so
 * the lookups rely on constants from both classes.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class LeftCustomdialogBinding implements ViewBinding {
  /**
   * Typed as ScrollView, so getRoot returns a ScrollView here, unlike the LinearLayout roots of
   * the other bindings in this package.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView lineAA;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  private LeftCustomdialogBinding(@NonNull ScrollView rootView, @NonNull TextView cancelBtn,
      @NonNull TextView confirmBtn, @NonNull LinearLayout layout, @NonNull TextView lineAA,
      @NonNull TextView message, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.layout = layout;
    this.lineAA = lineAA;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LeftCustomdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeftCustomdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.left_customdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeftCustomdialogBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    missingId: {
      // cancel_btn is resolved through com.customer.R, not the app's R; the view in the layout
      // must carry the id constant that class defines.
      id = com.customer.R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.lineAA;
      TextView lineAA = ViewBindings.findChildViewById(rootView, id);
      if (lineAA == null) {
        break missingId;
      }

      // message also uses com.customer.R, while confirm_btn, layout, lineAA and title use the
      // app's R.
      id = com.customer.R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the ScrollView cast is the last check
      // and throws ClassCastException for any other root type.
      return new LeftCustomdialogBinding((ScrollView) rootView, cancelBtn, confirmBtn, layout,
          lineAA, message, title);
    }
    // id here may be a com.customer.R constant or an app R constant, whichever lookup failed
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

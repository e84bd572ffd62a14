/*
 * Gives typed access to the tool_time_layout resource, whose root is a ScrollView holding two
 * Buttons, a LinearLayout and three TextViews. The inflate overloads inflate the layout detached,
 * optionally add it to the parent, and pass it to bind. bind resolves each child by id in a fixed
 * order and throws on the first one it cannot find. The ids come from two different R classes, so
 * the layout must contain views carrying ids from both.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class ToolTimeLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvKf;

  private ToolTimeLayoutBinding(@NonNull ScrollView rootView, @NonNull Button cancelBtn,
      @NonNull Button confirmBtn, @NonNull LinearLayout layout, @NonNull TextView message,
      @NonNull TextView title, @NonNull TextView tvKf) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.layout = layout;
    this.message = message;
    this.title = title;
    this.tvKf = tvKf;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent by hand after inflation so the return value stays the ScrollView
    // root; attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.tool_time_layout, parent, false);
    if(attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolTimeLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cancel_btn and message are taken from com.customer.R while the other ids come from this
      // app's R. A view whose id comes from the other package's resources is still found, because
      // findChildViewById matches only on the int value.
      id = com.customer.R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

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

      id = R.id.tvKf;
      TextView tvKf = ViewBindings.findChildViewById(rootView, id);
      if (tvKf == null) {
        break missingId;
      }

      // The unchecked cast requires the root to be a ScrollView; any other root type throws
      // ClassCastException after all six lookups succeed.
      return new ToolTimeLayoutBinding((ScrollView) rootView, cancelBtn, confirmBtn, layout, message,
          title, tvKf);
    }
    // This point is reached only by a break, so id names the first missing view in lookup order;
    // views checked later are not reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

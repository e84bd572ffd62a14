/*
 * Binds the activity_add_name layout, rooted at a LinearLayout, to an EditText, a TitleBar and a
 * TextView. inflate inflates the layout and hands the root to bind, which looks up the three views
 * in order and either builds the binding through the private constructor or throws naming the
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

import com.hjq.bar.TitleBar;
import com.callavio.card.R;

public final class ActivityAddNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edContentPots;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvNumber;

  /**
   * Private, so every instance comes from bind with all three views already found.
   */
  private ActivityAddNameBinding(@NonNull LinearLayout rootView, @NonNull EditText edContentPots,
      @NonNull TitleBar titleBar, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.edContentPots = edContentPots;
    this.titleBar = titleBar;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the parent only provides layout params and attaching happens
    // in the next branch.
    View root = inflater.inflate(R.layout.activity_add_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddNameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.edContentPots;
      EditText edContentPots = ViewBindings.findChildViewById(rootView, id);
      if (edContentPots == null) {
        break missingId;
      }

      // The title bar's id comes from com.customer.R rather than the app's R, so the layout must
      // use that package's id.
      id = com.customer.R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or a ClassCastException is thrown.
      return new ActivityAddNameBinding((LinearLayout) rootView, edContentPots, titleBar, tvNumber);
    }
    // Example: if edContentPots is missing, id stays at R.id.edContentPots, the message names it,
    // and titleBar and tvNumber are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

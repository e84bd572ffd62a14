/*
 * Binds ni_session_layout, a LinearLayout root that is exposed both as the root and as
 * llContentSession, plus one required TextView. inflate creates the tree and hands it to bind,
 * which throws with the resource name when status_desc_label is absent. A returned binding
 * therefore always has all three fields set.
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

public final class NiSessionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, since the content container is the layout root.
   */
  @NonNull
  public final LinearLayout llContentSession;

  @NonNull
  public final TextView statusDescLabel;

  private NiSessionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContentSession, @NonNull TextView statusDescLabel) {
    this.rootView = rootView;
    this.llContentSession = llContentSession;
    this.statusDescLabel = statusDescLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NiSessionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NiSessionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the manual addView below keeps the returned view as
    // the layout root.
    View root = inflater.inflate(R.layout.ni_session_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NiSessionLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root cast comes before the lookup, so a wrong root type shows up as ClassCastException
      // even when the label is also missing.
      LinearLayout llContentSession = (LinearLayout) rootView;

      id = R.id.status_desc_label;
      TextView statusDescLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusDescLabel == null) {
        break missingId;
      }

      return new NiSessionLayoutBinding((LinearLayout) rootView, llContentSession,
          statusDescLabel);
    }
    // id here is always status_desc_label, the only lookup that can break out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the user-center layout in an object holding typed references to its LinearLayout root and
 * three required children, so callers skip repeated id lookups. Either inflate overload builds the
 * view tree from the layout resource and hands it to bind. bind looks up each child in a fixed
 * order and throws as soon as one is absent. The root doubles as lyAll, so lyAll and getRoot
 * return the same object.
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

import com.coorchice.library.SuperTextView;
import com.callavio.card.R;

public final class LayoutForUserNewCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageTitle;

  @NonNull
  public final LinearLayout lyAll;

  @NonNull
  public final SuperTextView spNumber;

  @NonNull
  public final TextView tvName;

  /**
   * Only bind calls this, and only after every required view was found, so no field of a returned
   * binding is null.
   */
  private LayoutForUserNewCenterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageTitle, @NonNull LinearLayout lyAll, @NonNull SuperTextView spNumber,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imageTitle = imageTitle;
    this.lyAll = lyAll;
    this.spNumber = spNumber;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutForUserNewCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no parent-derived layout params and comes back
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutForUserNewCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives layout params that suit it. Attaching is done
    // separately below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_for_user_new_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutForUserNewCenterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before its lookup, so breaking out of this block leaves id naming
    // the first view that was not found.
    missingId: {
      id = R.id.imageTitle;
      ImageView imageTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageTitle == null) {
        break missingId;
      }

      // No lookup here: lyAll is the root itself, so a root that is not a LinearLayout fails with
      // ClassCastException instead of the missing-view exception.
      LinearLayout lyAll = (LinearLayout) rootView;

      id = R.id.spNumber;
      SuperTextView spNumber = ViewBindings.findChildViewById(rootView, id);
      if (spNumber == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new LayoutForUserNewCenterBinding((LinearLayout) rootView, imageTitle, lyAll,
          spNumber, tvName);
    }
    // getResourceName turns the numeric id into its full resource name, so the message says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

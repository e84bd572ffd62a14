/*
 * Binds layout_err_view_for_office_list to typed fields for its views. bind is reached from both
 * inflate overloads. It looks up the two children in order and throws at the first one absent, so
 * a returned binding always has all fields set.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.hjq.bar.TitleBar;
import com.callavio.card.R;

public final class LayoutErrViewForOfficeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rlError;

  @NonNull
  public final TitleBar titleBarFor;

  @NonNull
  public final SuperTextView tvErrorRefresh;

  private LayoutErrViewForOfficeListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlError, @NonNull TitleBar titleBarFor,
      @NonNull SuperTextView tvErrorRefresh) {
    this.rootView = rootView;
    this.rlError = rlError;
    this.titleBarFor = titleBarFor;
    this.tvErrorRefresh = tvErrorRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrViewForOfficeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrViewForOfficeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching
    // happens below, which keeps root as the layout's own view.
    View root = inflater.inflate(R.layout.layout_err_view_for_office_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrViewForOfficeListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout fails with a
      // ClassCastException before id is ever assigned.
      LinearLayout rlError = (LinearLayout) rootView;

      id = R.id.title_bar_for;
      TitleBar titleBarFor = ViewBindings.findChildViewById(rootView, id);
      if (titleBarFor == null) {
        break missingId;
      }

      id = R.id.tv_error_refresh;
      SuperTextView tvErrorRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorRefresh == null) {
        break missingId;
      }

      return new LayoutErrViewForOfficeListBinding((LinearLayout) rootView, rlError, titleBarFor,
          tvErrorRefresh);
    }
    // On a break, id holds the failing lookup, such as R.id.tv_error_refresh when the title bar
    // was found, and getResourceName gives its full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

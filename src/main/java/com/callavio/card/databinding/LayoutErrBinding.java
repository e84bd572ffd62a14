/*
 * Gives typed access to the views of layout_err. Each inflate overload inflates the layout and
 * passes the root to bind. bind resolves ly_total, the title bar and the refresh button in that
 * order and constructs the holder only after all three are found. Since the root is cast to
 * LinearLayout and also used as rlErrorAll, the layout must have a LinearLayout root.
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

public final class LayoutErrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lyTotal;

  @NonNull
  public final LinearLayout rlErrorAll;

  @NonNull
  public final TitleBar titleBarFor;

  @NonNull
  public final SuperTextView tvRefresh;

  private LayoutErrBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lyTotal,
      @NonNull LinearLayout rlErrorAll, @NonNull TitleBar titleBarFor,
      @NonNull SuperTextView tvRefresh) {
    this.rootView = rootView;
    this.lyTotal = lyTotal;
    this.rlErrorAll = rlErrorAll;
    this.titleBarFor = titleBarFor;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_err, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // lyTotal is a separate LinearLayout searched for below the root, while rlErrorAll is the
      // root itself.
      id = R.id.ly_total;
      LinearLayout lyTotal = ViewBindings.findChildViewById(rootView, id);
      if (lyTotal == null) {
        break missingId;
      }

      LinearLayout rlErrorAll = (LinearLayout) rootView;

      // title_bar_for is checked only after ly_total succeeds, so when both are missing the
      // exception names ly_total.
      id = R.id.title_bar_for;
      TitleBar titleBarFor = ViewBindings.findChildViewById(rootView, id);
      if (titleBarFor == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      SuperTextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      return new LayoutErrBinding((LinearLayout) rootView, lyTotal, rlErrorAll, titleBarFor,
          tvRefresh);
    }
    // getResourceName turns the numeric id into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

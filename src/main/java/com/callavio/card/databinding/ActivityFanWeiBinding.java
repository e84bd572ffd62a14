/*
 * Binds the RecyclerView and TitleBar of the activity_fan_wei layout under a LinearLayout root.
 * inflate creates the layout and passes it to bind, which finds both views and returns the binding
 * only if neither is missing; otherwise it throws a NullPointerException naming the missing id.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.callavio.card.R;

public final class ActivityFanWeiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcList;

  @NonNull
  public final TitleBar titleBar;

  private ActivityFanWeiBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rcList,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.rcList = rcList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFanWeiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFanWeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the LinearLayout root; attaching is done just below
    // when requested.
    View root = inflater.inflate(R.layout.activity_fan_wei, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFanWeiBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.rc_list;
      RecyclerView rcList = ViewBindings.findChildViewById(rootView, id);
      if (rcList == null) {
        break missingId;
      }

      // This id is taken from com.customer.R rather than the app's own R class, so the title bar's
      // id is declared under that package.
      id = com.customer.R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; a root that is not a LinearLayout fails at this
      // cast.
      return new ActivityFanWeiBinding((LinearLayout) rootView, rcList, titleBar);
    }
    // If both views are absent, only rc_list is reported, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

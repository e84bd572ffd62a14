/*
 * Inflates the refresh_head layout and holds seven of its views as typed fields, with headView
 * being the root itself. inflate builds the view tree and passes its root to bind, which looks up
 * the six children in a fixed order and only then calls the private constructor. A failed lookup
 * leaves that view's id in id, so the error names the first missing view in that order, and later
 * views are not searched.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class RefreshHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout headView;

  @NonNull
  public final LinearLayout linearRv;

  @NonNull
  public final ImageView pullIcon;

  @NonNull
  public final ProgressBar refreshingIcon;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final TextView timeIv1;

  @NonNull
  public final RelativeLayout xlistviewHeaderContent;

  private RefreshHeadBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout headView,
      @NonNull LinearLayout linearRv, @NonNull ImageView pullIcon,
      @NonNull ProgressBar refreshingIcon, @NonNull TextView stateTv, @NonNull TextView timeIv1,
      @NonNull RelativeLayout xlistviewHeaderContent) {
    this.rootView = rootView;
    this.headView = headView;
    this.linearRv = linearRv;
    this.pullIcon = pullIcon;
    this.refreshingIcon = refreshingIcon;
    this.stateTv = stateTv;
    this.timeIv1 = timeIv1;
    this.xlistviewHeaderContent = xlistviewHeaderContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the object that headView also refers to.
    return rootView;
  }

  @NonNull
  public static RefreshHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching happens in the next step, and
    // that step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.refresh_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshHeadBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // The cast runs first, so a root that is not a RelativeLayout throws ClassCastException
      // before any child is searched.
      RelativeLayout headView = (RelativeLayout) rootView;

      id = R.id.linear_rv;
      // findChildViewById searches beneath the root, not the root itself. Its generic result is
      // cast on assignment, so a view with this id of another type throws ClassCastException.
      LinearLayout linearRv = ViewBindings.findChildViewById(rootView, id);
      if (linearRv == null) {
        break missingId;
      }

      id = R.id.pull_icon;
      ImageView pullIcon = ViewBindings.findChildViewById(rootView, id);
      if (pullIcon == null) {
        break missingId;
      }

      id = R.id.refreshing_icon;
      ProgressBar refreshingIcon = ViewBindings.findChildViewById(rootView, id);
      if (refreshingIcon == null) {
        break missingId;
      }

      id = R.id.state_tv;
      TextView stateTv = ViewBindings.findChildViewById(rootView, id);
      if (stateTv == null) {
        break missingId;
      }

      id = R.id.time_iv1;
      TextView timeIv1 = ViewBindings.findChildViewById(rootView, id);
      if (timeIv1 == null) {
        break missingId;
      }

      id = R.id.xlistview_header_content;
      RelativeLayout xlistviewHeaderContent = ViewBindings.findChildViewById(rootView, id);
      if (xlistviewHeaderContent == null) {
        break missingId;
      }

      return new RefreshHeadBinding((RelativeLayout) rootView, headView, linearRv, pullIcon,
          refreshingIcon, stateTv, timeIv1, xlistviewHeaderContent);
    }
    // id is definitely assigned here because every break follows an assignment. getResourceName
    // gives a name of the form package:id/entry, for example one ending in id/linear_rv when that
    // child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

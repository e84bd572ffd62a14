/*
 * Binds a list-item layout for activity entries, giving typed access to a circle image, an image,
 * date, name and title text views, and the LinearLayout root, which is also exposed as
 * mainActivityLlAll. The inflate methods create the view and pass it to bind. bind checks the
 * children one by one and either builds the binding with all of them or throws naming the first id
 * it could not find.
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

import com.callavio.card.R;
import com.callavio.card.view.CircleImageView;

public final class LayoutMainItemActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the project's CircleImageView. A view with this id of another class fails in bind
   * with a ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final CircleImageView mainActivityCv;

  @NonNull
  public final ImageView mainActivityIv;

  @NonNull
  public final LinearLayout mainActivityLlAll;

  @NonNull
  public final TextView mainActivityTvDate;

  @NonNull
  public final TextView mainActivityTvName;

  @NonNull
  public final TextView mainActivityTvTitle;

  private LayoutMainItemActivityBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView mainActivityCv, @NonNull ImageView mainActivityIv,
      @NonNull LinearLayout mainActivityLlAll, @NonNull TextView mainActivityTvDate,
      @NonNull TextView mainActivityTvName, @NonNull TextView mainActivityTvTitle) {
    this.rootView = rootView;
    this.mainActivityCv = mainActivityCv;
    this.mainActivityIv = mainActivityIv;
    this.mainActivityLlAll = mainActivityLlAll;
    this.mainActivityTvDate = mainActivityTvDate;
    this.mainActivityTvName = mainActivityTvName;
    this.mainActivityTvTitle = mainActivityTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainItemActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainItemActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind gets this layout's root. Attaching, when asked, is
    // done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_main_item_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainItemActivityBinding bind(@NonNull View rootView) {
    // On a missing child view, break out and report the last looked-up id.
    int id;
    missingId: {
      id = R.id.main_activity_cv;
      CircleImageView mainActivityCv = ViewBindings.findChildViewById(rootView, id);
      if (mainActivityCv == null) {
        break missingId;
      }

      id = R.id.main_activity_iv;
      ImageView mainActivityIv = ViewBindings.findChildViewById(rootView, id);
      if (mainActivityIv == null) {
        break missingId;
      }

      // The root doubles as mainActivityLlAll, so it is not looked up and cannot cause the
      // missing-view error; id keeps its previous value.
      LinearLayout mainActivityLlAll = (LinearLayout) rootView;

      // Lookups run in field order, so the reported id is the first one missing. For example, if
      // both date and title are absent, the error names main_activity_tv_date.
      id = R.id.main_activity_tv_date;
      TextView mainActivityTvDate = ViewBindings.findChildViewById(rootView, id);
      if (mainActivityTvDate == null) {
        break missingId;
      }

      id = R.id.main_activity_tv_name;
      TextView mainActivityTvName = ViewBindings.findChildViewById(rootView, id);
      if (mainActivityTvName == null) {
        break missingId;
      }

      id = R.id.main_activity_tv_title;
      TextView mainActivityTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainActivityTvTitle == null) {
        break missingId;
      }

      return new LayoutMainItemActivityBinding((LinearLayout) rootView, mainActivityCv,
          mainActivityIv, mainActivityLlAll, mainActivityTvDate, mainActivityTvName,
          mainActivityTvTitle);
    }
    // getResourceName turns the numeric id back into its full package, type and entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

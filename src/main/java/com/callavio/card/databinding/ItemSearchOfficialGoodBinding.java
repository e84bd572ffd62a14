/*
 * Binds the item_search_official_good row under a SwipeMenuLayout root. bind takes itemOfficial as
 * the root itself. It then looks up the delete container, the data container and the name text by
 * id, in that order. If any lookup returns null, bind throws naming that id. inflate is the usual
 * entry point; bind alone serves a view tree that already exists.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;
import com.callavio.card.util.SwipeMenuLayout;

public final class ItemSearchOfficialGoodBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  /**
   * Same object as rootView, so changes made through either reference affect one view.
   */
  @NonNull
  public final SwipeMenuLayout itemOfficial;

  @NonNull
  public final RelativeLayout llOfficialViewDelete;

  @NonNull
  public final LinearLayout llSearchData;

  @NonNull
  public final TextView tvName;

  private ItemSearchOfficialGoodBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull SwipeMenuLayout itemOfficial, @NonNull RelativeLayout llOfficialViewDelete,
      @NonNull LinearLayout llSearchData, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.itemOfficial = itemOfficial;
    this.llOfficialViewDelete = llOfficialViewDelete;
    this.llSearchData = llSearchData;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchOfficialGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchOfficialGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_official_good, parent, false);
    // Adding here needs a non-null parent. The inflate call above never attaches, so the view is
    // added once, not twice.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchOfficialGoodBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The first field is the root, taken by cast before any id is recorded. This step cannot
      // break out, so every break below has already set id.
      SwipeMenuLayout itemOfficial = (SwipeMenuLayout) rootView;

      id = R.id.ll_official_view_delete;
      RelativeLayout llOfficialViewDelete = ViewBindings.findChildViewById(rootView, id);
      if (llOfficialViewDelete == null) {
        break missingId;
      }

      // Order matters for the message: if both this and tv_name are missing, the exception names
      // ll_search_data.
      id = R.id.ll_search_data;
      LinearLayout llSearchData = ViewBindings.findChildViewById(rootView, id);
      if (llSearchData == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemSearchOfficialGoodBinding((SwipeMenuLayout) rootView, itemOfficial,
          llOfficialViewDelete, llSearchData, tvName);
    }
    // Runs only after a break, so id always refers to a lookup that returned null. getResourceName
    // gives its package:type/name text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

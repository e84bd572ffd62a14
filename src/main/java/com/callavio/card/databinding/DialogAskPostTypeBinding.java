/*
 * Binds the dialog_ask_post_type layout: a LinearLayout root with an ImageButton and a ListView
 * exposed as final fields. inflate produces the tree and bind locates both children, returning the
 * binding or throwing with the name of the missing one.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class DialogAskPostTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton postTypeDialogBack;

  @NonNull
  public final ListView postTypeDialogListview;

  private DialogAskPostTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton postTypeDialogBack, @NonNull ListView postTypeDialogListview) {
    this.rootView = rootView;
    this.postTypeDialogBack = postTypeDialogBack;
    this.postTypeDialogListview = postTypeDialogListview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAskPostTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAskPostTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_ask_post_type, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAskPostTypeBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path,
    // with id set to the lookup that failed.
    missingId: {
      id = R.id.post_type_dialog_back;
      ImageButton postTypeDialogBack = ViewBindings.findChildViewById(rootView, id);
      if (postTypeDialogBack == null) {
        break missingId;
      }

      id = R.id.post_type_dialog_listview;
      ListView postTypeDialogListview = ViewBindings.findChildViewById(rootView, id);
      if (postTypeDialogListview == null) {
        break missingId;
      }

      // Casting requires a LinearLayout root; both children were already confirmed non-null above.
      return new DialogAskPostTypeBinding((LinearLayout) rootView, postTypeDialogBack,
          postTypeDialogListview);
    }
    // For example, a layout without post_type_dialog_listview leaves id at that value, and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

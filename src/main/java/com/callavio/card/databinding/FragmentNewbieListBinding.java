/*
 * Binds the fragment_newbie_list layout, a LinearLayout root holding one required RecyclerView;
 * inflate builds the tree and bind returns the binding or throws if recyclerY is absent.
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

import com.callavio.card.R;

public final class FragmentNewbieListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child view this binding exposes; any other views in the layout are reached through
   * getRoot.
   */
  @NonNull
  public final RecyclerView recyclerY;

  private FragmentNewbieListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerY) {
    this.rootView = rootView;
    this.recyclerY = recyclerY;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewbieListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewbieListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since addView is called on it below.
    View root = inflater.inflate(R.layout.fragment_newbie_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewbieListBinding bind(@NonNull View rootView) {
    // The required child view is looked up; if it is missing, its ID is reported.
    int id;
    missingId: {
      id = R.id.recyclerY;
      RecyclerView recyclerY = ViewBindings.findChildViewById(rootView, id);
      if (recyclerY == null) {
        break missingId;
      }

      // Reached only when recyclerY was found; the root must be a LinearLayout or this cast throws
      // ClassCastException.
      return new FragmentNewbieListBinding((LinearLayout) rootView, recyclerY);
    }
    // id can only hold R.id.recyclerY here, so the message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

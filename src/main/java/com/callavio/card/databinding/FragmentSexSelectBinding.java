/*
 * Maps the fragment_sex_select layout onto typed fields: the rvSelectList RecyclerView, the
 * tvComplain SuperTextView and the view_cancel ImageView. The inflate overloads build the tree and
 * forward it to bind, which finds each view by id before constructing the binding. The fields are
 * final and filled once, so a binding always reflects the tree it was made from. A missing view
 * stops bind with a NullPointerException that names the id.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.callavio.card.R;

public final class FragmentSexSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSelectList;

  /**
   * Typed as SuperTextView from com.coorchice.library, so the view under tvComplain must be that
   * class or a subclass.
   */
  @NonNull
  public final SuperTextView tvComplain;

  @NonNull
  public final ImageView viewCancel;

  /**
   * Private; every instance comes from bind with non-null views.
   */
  private FragmentSexSelectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSelectList, @NonNull SuperTextView tvComplain,
      @NonNull ImageView viewCancel) {
    this.rootView = rootView;
    this.rvSelectList = rvSelectList;
    this.tvComplain = tvComplain;
    this.viewCancel = viewCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSexSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSexSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned root is always the layout's own LinearLayout,
    // never the parent.
    View root = inflater.inflate(R.layout.fragment_sex_select, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSexSelectBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in id.
    int id;
    // The order rvSelectList, tvComplain, view_cancel fixes which missing id is reported first.
    missingId: {
      id = R.id.rvSelectList;
      RecyclerView rvSelectList = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectList == null) {
        break missingId;
      }

      id = R.id.tvComplain;
      SuperTextView tvComplain = ViewBindings.findChildViewById(rootView, id);
      if (tvComplain == null) {
        break missingId;
      }

      id = R.id.view_cancel;
      ImageView viewCancel = ViewBindings.findChildViewById(rootView, id);
      if (viewCancel == null) {
        break missingId;
      }

      // The cast throws a ClassCastException unless the layout root is a LinearLayout.
      return new FragmentSexSelectBinding((LinearLayout) rootView, rvSelectList, tvComplain,
          viewCancel);
    }
    // The message uses the resource name, such as one ending in "id/view_cancel", rather than the
    // raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

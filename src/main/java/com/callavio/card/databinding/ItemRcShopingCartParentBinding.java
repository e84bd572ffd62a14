/*
 * Holds direct references to the views of item_rc_shoping_cart_parent: a CheckBox, a LinearLayout,
 * a SwipeRecyclerView and a TextView under a ConstraintLayout root. inflate builds the tree, adds
 * it to the given parent only on request, and hands it to bind. bind resolves each required view
 * once and fails fast if any is absent. Instances are immutable and created only through bind.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ItemRcShopingCartParentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbCartParent;

  @NonNull
  public final LinearLayout clCartParent;

  /**
   * Same object as rootView; bind takes it from the root rather than searching the children.
   */
  @NonNull
  public final ConstraintLayout clTopCartParent;

  @NonNull
  public final SwipeRecyclerView recyclerViewChild;

  @NonNull
  public final TextView tvCartParentShopName;

  /**
   * Private, so only bind can create instances, after its null checks.
   */
  private ItemRcShopingCartParentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbCartParent, @NonNull LinearLayout clCartParent,
      @NonNull ConstraintLayout clTopCartParent,
      @NonNull SwipeRecyclerView recyclerViewChild, @NonNull TextView tvCartParentShopName) {
    this.rootView = rootView;
    this.cbCartParent = cbCartParent;
    this.clCartParent = clCartParent;
    this.clTopCartParent = clTopCartParent;
    this.recyclerViewChild = recyclerViewChild;
    this.tvCartParentShopName = tvCartParentShopName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRcShopingCartParentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root comes back detached, and the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRcShopingCartParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true, the addView below does the
    // attaching, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rc_shoping_cart_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRcShopingCartParentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so breaking out leaves it naming the first missing view;
    // lookups stop at that first failure.
    missingId: {
      id = R.id.cb_Cart_Parent;
      CheckBox cbCartParent = ViewBindings.findChildViewById(rootView, id);
      if (cbCartParent == null) {
        break missingId;
      }

      id = R.id.cl_cart_parent;
      LinearLayout clCartParent = ViewBindings.findChildViewById(rootView, id);
      if (clCartParent == null) {
        break missingId;
      }

      // The root is not searched by findChildViewById, so it is cast instead; a root of another
      // type throws ClassCastException.
      ConstraintLayout clTopCartParent = (ConstraintLayout) rootView;

      id = R.id.recycler_view_child;
      SwipeRecyclerView recyclerViewChild = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewChild == null) {
        break missingId;
      }

      id = R.id.tv_cart_parent_shop_name;
      TextView tvCartParentShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvCartParentShopName == null) {
        break missingId;
      }

      return new ItemRcShopingCartParentBinding((ConstraintLayout) rootView, cbCartParent,
          clCartParent, clTopCartParent, recyclerViewChild, tvCartParentShopName);
    }
    // For example, if recycler_view_child is absent, id still holds R.id.recycler_view_child, and
    // the exception message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

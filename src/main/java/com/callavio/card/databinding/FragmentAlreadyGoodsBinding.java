/*
 * Binds the fragment_already_goods layout, a LinearLayout root holding the recyclerY list and the
 * smartRefreshAlready refresh layout. Both inflate overloads end in bind. bind must find both
 * children before the private constructor runs, so the public fields are never null on a returned
 * binding.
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
import com.callavio.card.kt.weight.ScrollOtherRefreshLayout;

public final class FragmentAlreadyGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerY;

  @NonNull
  public final ScrollOtherRefreshLayout smartRefreshAlready;

  private FragmentAlreadyGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerY,
      @NonNull ScrollOtherRefreshLayout smartRefreshAlready) {
    this.rootView = rootView;
    this.recyclerY = recyclerY;
    this.smartRefreshAlready = smartRefreshAlready;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlreadyGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false and then adds the root through parent.addView, so
   * attachToParent true requires a non-null parent.
   */
  @NonNull
  public static FragmentAlreadyGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_already_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlreadyGoodsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Lookup order decides which ID is reported. If both children are missing, the error names
    // recyclerY, because the first failure breaks out before smartRefreshAlready is tried.
    missingId: {
      id = R.id.recyclerY;
      RecyclerView recyclerY = ViewBindings.findChildViewById(rootView, id);
      if (recyclerY == null) {
        break missingId;
      }

      id = R.id.smartRefreshAlready;
      ScrollOtherRefreshLayout smartRefreshAlready = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshAlready == null) {
        break missingId;
      }

      return new FragmentAlreadyGoodsBinding((LinearLayout) rootView, recyclerY,
          smartRefreshAlready);
    }
    // Every path that reaches here ends in the NullPointerException. The failing ID is turned into
    // its resource name so the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

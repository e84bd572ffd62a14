/*
 * Wraps the item_weight layout in a holder that exposes a RecyclerView and three text views as
 * typed, non-null final fields. The inflate overloads inflate the layout detached and may add it
 * to a parent before calling bind. bind looks up each child by id in order and throws with the
 * resource name of the first absent one, so a built instance always has all four views. getRoot
 * returns the LinearLayout root passed in.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class ItemWeightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the view reference is held here; no adapter or layout manager is set anywhere in this
   * holder.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvAllNumber;

  @NonNull
  public final TextView tvOderCode;

  @NonNull
  public final TextView tvZYStatus;

  private ItemWeightBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recycler,
      @NonNull TextView tvAllNumber, @NonNull TextView tvOderCode, @NonNull TextView tvZYStatus) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.tvAllNumber = tvAllNumber;
    this.tvOderCode = tvOderCode;
    this.tvZYStatus = tvZYStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attachToRoot false so that it returns the layout root, which bind
    // then casts to LinearLayout. Attaching only happens through addView when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup first records its id, so a break leaves id pointing at the view that failed.
    // Example: if recycler is found but tv_allNumber is not, the error names tv_allNumber.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_allNumber;
      TextView tvAllNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAllNumber == null) {
        break missingId;
      }

      id = R.id.tv_oderCode;
      TextView tvOderCode = ViewBindings.findChildViewById(rootView, id);
      if (tvOderCode == null) {
        break missingId;
      }

      id = R.id.tv_ZYStatus;
      TextView tvZYStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvZYStatus == null) {
        break missingId;
      }

      // Casting the root here throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemWeightBinding((LinearLayout) rootView, recycler, tvAllNumber, tvOderCode,
          tvZYStatus);
    }
    // The resource name, not the bare integer id, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the btExpSave button, the etCourier text field and the tv_courier label in
 * the fragment_self_mention layout. inflate builds the tree from that layout and delegates to
 * bind, which looks up the three views by id and only then builds the instance around a
 * LinearLayout root. If any of the views is absent, bind throws a NullPointerException that names
 * the first missing id. No setter exists, so the references stay fixed for the life of the object.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class FragmentSelfMentionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btExpSave;

  @NonNull
  public final EditText etCourier;

  @NonNull
  public final TextView tvCourier;

  /**
   * Private, so only bind creates instances, and only with all three views found.
   */
  private FragmentSelfMentionBinding(@NonNull LinearLayout rootView, @NonNull Button btExpSave,
      @NonNull EditText etCourier, @NonNull TextView tvCourier) {
    this.rootView = rootView;
    this.btExpSave = btExpSave;
    this.etCourier = etCourier;
    this.tvCourier = tvCourier;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelfMentionBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached and without parent layout params; the caller decides where it
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelfMentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps root as the returned view; attachToParent is applied by the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_self_mention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelfMentionBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in id.
    int id;
    // The order btExpSave, etCourier, tv_courier decides which id is reported when more than one
    // is missing.
    missingId: {
      id = R.id.btExpSave;
      Button btExpSave = ViewBindings.findChildViewById(rootView, id);
      if (btExpSave == null) {
        break missingId;
      }

      id = R.id.etCourier;
      EditText etCourier = ViewBindings.findChildViewById(rootView, id);
      if (etCourier == null) {
        break missingId;
      }

      id = R.id.tv_courier;
      TextView tvCourier = ViewBindings.findChildViewById(rootView, id);
      if (tvCourier == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the inflated root is not a LinearLayout.
      return new FragmentSelfMentionBinding((LinearLayout) rootView, btExpSave, etCourier,
          tvCourier);
    }
    // For example, if only etCourier is missing, id still holds that id here and the message ends
    // in "id/etCourier".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

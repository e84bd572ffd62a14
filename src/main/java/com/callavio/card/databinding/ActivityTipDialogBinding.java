/*
 * Binds the activity_tip_dialog layout: a LinearLayout root holding three text views, reached
 * through the tipNo, tipTitle and tipYes fields. inflate creates the layout and hands it to bind.
 * bind looks up the three views and throws with the id of the first one it cannot find.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class ActivityTipDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tipNo;

  @NonNull
  public final TextView tipTitle;

  @NonNull
  public final TextView tipYes;

  private ActivityTipDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tipNo,
      @NonNull TextView tipTitle, @NonNull TextView tipYes) {
    this.rootView = rootView;
    this.tipNo = tipNo;
    this.tipTitle = tipTitle;
    this.tipYes = tipYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when a parent is given; the manual addView below does the
    // attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_tip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTipDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups go in the order tip_no, tip_title, tip_yes. If both tip_title and tip_yes are
    // missing, the error names tip_title.
    missingId: {
      id = R.id.tip_no;
      TextView tipNo = ViewBindings.findChildViewById(rootView, id);
      if (tipNo == null) {
        break missingId;
      }

      id = R.id.tip_title;
      TextView tipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tipTitle == null) {
        break missingId;
      }

      id = R.id.tip_yes;
      TextView tipYes = ViewBindings.findChildViewById(rootView, id);
      if (tipYes == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here, even when all three views were found.
      return new ActivityTipDialogBinding((LinearLayout) rootView, tipNo, tipTitle, tipYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

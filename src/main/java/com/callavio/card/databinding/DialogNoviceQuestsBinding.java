/*
 * Binds the dialog_novice_quests layout: a LinearLayout root containing six image views, two frame
 * containers and three text views, all exposed as final fields. Both inflate overloads lead to
 * bind. bind checks eleven child IDs in a fixed order and returns a holder only when each is
 * found. Otherwise it throws a NullPointerException naming the first absent ID.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class DialogNoviceQuestsBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after a cast to LinearLayout. getRoot returns it, and it is
   * the view to place in a dialog or parent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final FrameLayout ok;

  @NonNull
  public final FrameLayout task;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  /**
   * Called only from bind, after every child has been found, so each field refers to an existing
   * view inside rootView.
   */
  private DialogNoviceQuestsBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageView iv3,
      @NonNull ImageView ivClose, @NonNull ImageView ivGo, @NonNull FrameLayout ok,
      @NonNull FrameLayout task, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3) {
    this.rootView = rootView;
    this.iv = iv;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivClose = ivClose;
    this.ivGo = ivGo;
    this.ok = ok;
    this.task = task;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoviceQuestsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment. The caller receives a detached root with no
    // container layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoviceQuestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is never attached during inflation, so the returned view is the layout's root, as
    // bind expects. Attaching happens next and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_novice_quests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoviceQuestsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the current search. A failed search breaks out of the block with
    // that ID still stored, so only the first missing view in this order is reported.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_go;
      ImageView ivGo = ViewBindings.findChildViewById(rootView, id);
      if (ivGo == null) {
        break missingId;
      }

      // ok is looked up with an ID from com.customer.R, while every other child uses this
      // package's R. The layout must carry that ID for binding to get past this step.
      id = com.customer.R.id.ok;
      FrameLayout ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.task;
      FrameLayout task = ViewBindings.findChildViewById(rootView, id);
      if (task == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      // The cast assumes the root of dialog_novice_quests is a LinearLayout. Any other root type
      // throws ClassCastException here even when all children were found.
      return new DialogNoviceQuestsBinding((LinearLayout) rootView, iv, iv1, iv2, iv3, ivClose,
          ivGo, ok, task, tv1, tv2, tv3);
    }
    // Runs only after a break. It turns the failing ID into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the ask filter pop-up, whose LinearLayout root holds a blank view and two status rows,
 * each with an image and a text. Either inflate overload builds the tree and hands its root to
 * bind. bind resolves the seven children by id before it creates the binding, and any absent child
 * stops construction with an exception that names it.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class LayoutAskFilterPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is typed as a plain View, so any view class under pop_blank is accepted.
   */
  @NonNull
  public final View popBlank;

  @NonNull
  public final ImageView rlAskPopImg1;

  @NonNull
  public final ImageView rlAskPopImg2;

  /**
   * The fields ending in 1 and 2 are separate views. Nothing here links the pairs, so callers
   * decide how each image, text and status row belong together.
   */
  @NonNull
  public final RelativeLayout rlAskPopStatus1;

  @NonNull
  public final RelativeLayout rlAskPopStatus2;

  @NonNull
  public final TextView rlAskPopText1;

  @NonNull
  public final TextView rlAskPopText2;

  private LayoutAskFilterPopBinding(@NonNull LinearLayout rootView, @NonNull View popBlank,
      @NonNull ImageView rlAskPopImg1, @NonNull ImageView rlAskPopImg2,
      @NonNull RelativeLayout rlAskPopStatus1, @NonNull RelativeLayout rlAskPopStatus2,
      @NonNull TextView rlAskPopText1, @NonNull TextView rlAskPopText2) {
    this.rootView = rootView;
    this.popBlank = popBlank;
    this.rlAskPopImg1 = rlAskPopImg1;
    this.rlAskPopImg2 = rlAskPopImg2;
    this.rlAskPopStatus1 = rlAskPopStatus1;
    this.rlAskPopStatus2 = rlAskPopStatus2;
    this.rlAskPopText1 = rlAskPopText1;
    this.rlAskPopText2 = rlAskPopText2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAskFilterPopBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload neither attaches the root nor gives it parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAskFilterPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, so the result is always the layout's own root.
    // Attaching is left to the next step.
    View root = inflater.inflate(R.layout.layout_ask_filter_pop, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAskFilterPopBinding bind(@NonNull View rootView) {
    // id records the lookup in progress, and the exception message uses it after a break.
    int id;
    missingId: {
      id = R.id.pop_blank;
      View popBlank = ViewBindings.findChildViewById(rootView, id);
      if (popBlank == null) {
        break missingId;
      }

      id = R.id.rl_ask_pop_img1;
      ImageView rlAskPopImg1 = ViewBindings.findChildViewById(rootView, id);
      if (rlAskPopImg1 == null) {
        break missingId;
      }

      id = R.id.rl_ask_pop_img2;
      ImageView rlAskPopImg2 = ViewBindings.findChildViewById(rootView, id);
      if (rlAskPopImg2 == null) {
        break missingId;
      }

      id = R.id.rl_ask_pop_status1;
      RelativeLayout rlAskPopStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (rlAskPopStatus1 == null) {
        break missingId;
      }

      id = R.id.rl_ask_pop_status2;
      RelativeLayout rlAskPopStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (rlAskPopStatus2 == null) {
        break missingId;
      }

      id = R.id.rl_ask_pop_text1;
      TextView rlAskPopText1 = ViewBindings.findChildViewById(rootView, id);
      if (rlAskPopText1 == null) {
        break missingId;
      }

      id = R.id.rl_ask_pop_text2;
      TextView rlAskPopText2 = ViewBindings.findChildViewById(rootView, id);
      if (rlAskPopText2 == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, so a different root type fails with a
      // ClassCastException even when all children exist.
      return new LayoutAskFilterPopBinding((LinearLayout) rootView, popBlank, rlAskPopImg1,
          rlAskPopImg2, rlAskPopStatus1, rlAskPopStatus2, rlAskPopText1, rlAskPopText2);
    }
    // Example: if rl_ask_pop_status2 is absent, the first four lookups pass and id still holds
    // R.id.rl_ask_pop_status2. The message therefore names that id and not a later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

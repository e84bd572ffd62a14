/*
 * Gives typed access to the item_tcg_skill layout: a LinearLayout root with lyBall, tvCost, tvHint
 * and tv_name below it. inflate creates the views and passes the root to bind, which finds each
 * child and either builds the instance or throws naming the first missing id.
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

public final class ItemTcgSkillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lyBall;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvName;

  private ItemTcgSkillBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lyBall,
      @NonNull TextView tvCost, @NonNull TextView tvHint, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.lyBall = lyBall;
    this.tvCost = tvCost;
    this.tvHint = tvHint;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTcgSkillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTcgSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is a separate step, so the value passed to
    // bind is always this layout's root.
    View root = inflater.inflate(R.layout.item_tcg_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTcgSkillBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // The ids here mix camelCase and tv_name, and each constant must match the layout exactly.
      // With lyBall present but tvCost absent, the exception names tvCost and the later ids are
      // never checked.
      id = R.id.lyBall;
      LinearLayout lyBall = ViewBindings.findChildViewById(rootView, id);
      if (lyBall == null) {
        break missingId;
      }

      id = R.id.tvCost;
      TextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemTcgSkillBinding((LinearLayout) rootView, lyBall, tvCost, tvHint, tvName);
    }
    // Resolves the int id that failed into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

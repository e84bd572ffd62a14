/*
 * Holds typed references to the views of the luck draw screen so callers can reach them without
 * repeated lookups. Both inflate overloads build the view tree from activity_luck_draw and pass it
 * to bind. bind finds each required child by id and wraps the two included sub-layouts in their
 * own bindings. It throws if either is absent. The root is exposed both through getRoot and
 * through conLayout.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class ActivityLuckDrawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding for the included view found under award_luck, built once in bind and never replaced.
   */
  @NonNull
  public final AwardLayoutBinding awardLuck;

  /**
   * Same object as rootView: bind casts the root itself here instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout conLayout;

  @NonNull
  public final StartLayoutBinding startLuck;

  private ActivityLuckDrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull AwardLayoutBinding awardLuck, @NonNull ConstraintLayout conLayout,
      @NonNull StartLayoutBinding startLuck) {
    this.rootView = rootView;
    this.awardLuck = awardLuck;
    this.conLayout = conLayout;
    this.startLuck = startLuck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLuckDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLuckDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always attaching false lets the inflater build layout params from the
    // parent; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_luck_draw, parent, false);
    // attachToParent true requires a non-null parent, or addView cannot be called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLuckDrawBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.award_luck;
      View awardLuck = ViewBindings.findChildViewById(rootView, id);
      if (awardLuck == null) {
        break missingId;
      }
      AwardLayoutBinding binding_awardLuck = AwardLayoutBinding.bind(awardLuck);

      // No lookup here, so a root that is not a ConstraintLayout fails with ClassCastException
      // rather than the missing-view exception.
      ConstraintLayout conLayout = (ConstraintLayout) rootView;

      id = R.id.start_luck;
      View startLuck = ViewBindings.findChildViewById(rootView, id);
      if (startLuck == null) {
        break missingId;
      }
      StartLayoutBinding binding_startLuck = StartLayoutBinding.bind(startLuck);

      return new ActivityLuckDrawBinding((ConstraintLayout) rootView, binding_awardLuck, conLayout,
          binding_startLuck);
    }
    // Reached only by a break, so id holds the first missing id; for example start_luck when
    // award_luck was found but start_luck was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

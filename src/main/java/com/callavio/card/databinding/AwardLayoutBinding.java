/*
 * Holds direct references to the seven child views of the award_layout resource and its
 * ConstraintLayout root, so callers read fields instead of searching the view tree each time. Both
 * inflate overloads pass their result to bind. bind looks up every child by id once, in a fixed
 * order, and either builds the object or throws, naming the first id it could not find. Every
 * reference is final and is set only in the private constructor, so an instance that bind returns
 * never holds a null view.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class AwardLayoutBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns the same ConstraintLayout that
   * bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final FrameLayout frameLayouts;

  @NonNull
  public final ImageView imageAwardBack;

  @NonNull
  public final ImageView imageNoAward;

  @NonNull
  public final TextView tvAwardTitle;

  @NonNull
  public final TextView tvCongratulations;

  @NonNull
  public final TextView tvOnceMore;

  private AwardLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImage,
      @NonNull FrameLayout frameLayouts, @NonNull ImageView imageAwardBack,
      @NonNull ImageView imageNoAward, @NonNull TextView tvAwardTitle,
      @NonNull TextView tvCongratulations, @NonNull TextView tvOnceMore) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.frameLayouts = frameLayouts;
    this.imageAwardBack = imageAwardBack;
    this.imageNoAward = imageNoAward;
    this.tvAwardTitle = tvAwardTitle;
    this.tvCongratulations = tvCongratulations;
    this.tvOnceMore = tvOnceMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AwardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AwardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take the parent's layout params, while attach stays false so
    // inflate returns the root itself rather than the parent; attaching is then done by hand. If
    // attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.award_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AwardLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block to the throw below, with id still holding the
    // missing resource; for example, a layout without tv_award_title exits here after four
    // successful lookups.
    missingId: {
      id = R.id.backImage;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.frameLayouts;
      FrameLayout frameLayouts = ViewBindings.findChildViewById(rootView, id);
      if (frameLayouts == null) {
        break missingId;
      }

      id = R.id.image_award_back;
      ImageView imageAwardBack = ViewBindings.findChildViewById(rootView, id);
      if (imageAwardBack == null) {
        break missingId;
      }

      id = R.id.image_no_award;
      ImageView imageNoAward = ViewBindings.findChildViewById(rootView, id);
      if (imageNoAward == null) {
        break missingId;
      }

      id = R.id.tv_award_title;
      TextView tvAwardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardTitle == null) {
        break missingId;
      }

      id = R.id.tv_congratulations;
      TextView tvCongratulations = ViewBindings.findChildViewById(rootView, id);
      if (tvCongratulations == null) {
        break missingId;
      }

      id = R.id.tv_once_more;
      TextView tvOnceMore = ViewBindings.findChildViewById(rootView, id);
      if (tvOnceMore == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // fails here with a ClassCastException.
      return new AwardLayoutBinding((ConstraintLayout) rootView, backImage, frameLayouts,
          imageAwardBack, imageNoAward, tvAwardTitle, tvCongratulations, tvOnceMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

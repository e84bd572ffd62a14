/*
 * Binds the views of R.layout.activity_search_home_grid_skeleton to typed final fields, so callers
 * can use them without doing their own lookups. A caller either inflates the layout through one of
 * the inflate overloads, which always end in bind, or passes an already inflated root straight to
 * bind. bind resolves twenty children by id in a fixed order and builds an instance only once all
 * of them are found, so every instance holds non-null references. The root must be a LinearLayout,
 * and it is kept twice: privately for getRoot and publicly as allGridSkeleton.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

/**
 * Immutable holder: every field is set once in the private constructor, and bind is the only path
 * that creates an instance.
 */
public final class ActivitySearchHomeGridSkeletonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, because bind takes it by casting the root rather than by looking
   * up an id.
   */
  @NonNull
  public final LinearLayout allGridSkeleton;

  @NonNull
  public final ImageView gridImage1;

  @NonNull
  public final ImageView gridImage2;

  @NonNull
  public final ImageView gridImage3;

  @NonNull
  public final ImageView gridImage4;

  /**
   * The gridLine fields form four groups of three, gridLine11 through gridLine43, alongside four
   * gridImage and four gridTitle fields; each one is looked up under its own id.
   */
  @NonNull
  public final ImageView gridLine11;

  @NonNull
  public final ImageView gridLine12;

  @NonNull
  public final ImageView gridLine13;

  @NonNull
  public final ImageView gridLine21;

  @NonNull
  public final ImageView gridLine22;

  @NonNull
  public final ImageView gridLine23;

  @NonNull
  public final ImageView gridLine31;

  @NonNull
  public final ImageView gridLine32;

  @NonNull
  public final ImageView gridLine33;

  @NonNull
  public final ImageView gridLine41;

  @NonNull
  public final ImageView gridLine42;

  @NonNull
  public final ImageView gridLine43;

  @NonNull
  public final ImageView gridTitle1;

  @NonNull
  public final ImageView gridTitle2;

  @NonNull
  public final ImageView gridTitle3;

  @NonNull
  public final ImageView gridTitle4;

  /**
   * Private so that the all-found check in bind cannot be skipped; the arguments arrive in the
   * same order that bind resolves them.
   */
  private ActivitySearchHomeGridSkeletonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allGridSkeleton, @NonNull ImageView gridImage1,
      @NonNull ImageView gridImage2, @NonNull ImageView gridImage3, @NonNull ImageView gridImage4,
      @NonNull ImageView gridLine11, @NonNull ImageView gridLine12, @NonNull ImageView gridLine13,
      @NonNull ImageView gridLine21, @NonNull ImageView gridLine22, @NonNull ImageView gridLine23,
      @NonNull ImageView gridLine31, @NonNull ImageView gridLine32, @NonNull ImageView gridLine33,
      @NonNull ImageView gridLine41, @NonNull ImageView gridLine42, @NonNull ImageView gridLine43,
      @NonNull ImageView gridTitle1, @NonNull ImageView gridTitle2, @NonNull ImageView gridTitle3,
      @NonNull ImageView gridTitle4) {
    this.rootView = rootView;
    this.allGridSkeleton = allGridSkeleton;
    this.gridImage1 = gridImage1;
    this.gridImage2 = gridImage2;
    this.gridImage3 = gridImage3;
    this.gridImage4 = gridImage4;
    this.gridLine11 = gridLine11;
    this.gridLine12 = gridLine12;
    this.gridLine13 = gridLine13;
    this.gridLine21 = gridLine21;
    this.gridLine22 = gridLine22;
    this.gridLine23 = gridLine23;
    this.gridLine31 = gridLine31;
    this.gridLine32 = gridLine32;
    this.gridLine33 = gridLine33;
    this.gridLine41 = gridLine41;
    this.gridLine42 = gridLine42;
    this.gridLine43 = gridLine43;
    this.gridTitle1 = gridTitle1;
    this.gridTitle2 = gridTitle2;
    this.gridTitle3 = gridTitle3;
    this.gridTitle4 = gridTitle4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchHomeGridSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchHomeGridSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that the root's layout params are built for it, but attaching is
    // left to the next step; when attachToParent is true, parent must be non-null because addView
    // is called on it.
    View root = inflater.inflate(R.layout.activity_search_home_grid_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a child is missing, the exception is thrown while the
    // root is already inside the parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySearchHomeGridSkeletonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and falls through to the error path below, with
    // id still holding the id that failed.
    missingId: {
      // Because the cast comes first, a root that is not a LinearLayout throws ClassCastException
      // before any child lookup.
      LinearLayout allGridSkeleton = (LinearLayout) rootView;

      id = R.id.gridImage1;
      // findChildViewById searches the views under rootView for this id; a null result is the only
      // failure checked here.
      ImageView gridImage1 = ViewBindings.findChildViewById(rootView, id);
      if (gridImage1 == null) {
        break missingId;
      }

      // For example, if gridImage1 is found and gridImage2 is not, id equals R.id.gridImage2 when
      // control leaves the block, and the exception names that resource.
      id = R.id.gridImage2;
      ImageView gridImage2 = ViewBindings.findChildViewById(rootView, id);
      if (gridImage2 == null) {
        break missingId;
      }

      id = R.id.gridImage3;
      ImageView gridImage3 = ViewBindings.findChildViewById(rootView, id);
      if (gridImage3 == null) {
        break missingId;
      }

      id = R.id.gridImage4;
      ImageView gridImage4 = ViewBindings.findChildViewById(rootView, id);
      if (gridImage4 == null) {
        break missingId;
      }

      id = R.id.gridLine11;
      ImageView gridLine11 = ViewBindings.findChildViewById(rootView, id);
      if (gridLine11 == null) {
        break missingId;
      }

      id = R.id.gridLine12;
      ImageView gridLine12 = ViewBindings.findChildViewById(rootView, id);
      if (gridLine12 == null) {
        break missingId;
      }

      id = R.id.gridLine13;
      ImageView gridLine13 = ViewBindings.findChildViewById(rootView, id);
      if (gridLine13 == null) {
        break missingId;
      }

      id = R.id.gridLine21;
      ImageView gridLine21 = ViewBindings.findChildViewById(rootView, id);
      if (gridLine21 == null) {
        break missingId;
      }

      id = R.id.gridLine22;
      ImageView gridLine22 = ViewBindings.findChildViewById(rootView, id);
      if (gridLine22 == null) {
        break missingId;
      }

      id = R.id.gridLine23;
      ImageView gridLine23 = ViewBindings.findChildViewById(rootView, id);
      if (gridLine23 == null) {
        break missingId;
      }

      id = R.id.gridLine31;
      ImageView gridLine31 = ViewBindings.findChildViewById(rootView, id);
      if (gridLine31 == null) {
        break missingId;
      }

      id = R.id.gridLine32;
      ImageView gridLine32 = ViewBindings.findChildViewById(rootView, id);
      if (gridLine32 == null) {
        break missingId;
      }

      id = R.id.gridLine33;
      ImageView gridLine33 = ViewBindings.findChildViewById(rootView, id);
      if (gridLine33 == null) {
        break missingId;
      }

      id = R.id.gridLine41;
      ImageView gridLine41 = ViewBindings.findChildViewById(rootView, id);
      if (gridLine41 == null) {
        break missingId;
      }

      id = R.id.gridLine42;
      ImageView gridLine42 = ViewBindings.findChildViewById(rootView, id);
      if (gridLine42 == null) {
        break missingId;
      }

      id = R.id.gridLine43;
      ImageView gridLine43 = ViewBindings.findChildViewById(rootView, id);
      if (gridLine43 == null) {
        break missingId;
      }

      id = R.id.gridTitle1;
      ImageView gridTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (gridTitle1 == null) {
        break missingId;
      }

      id = R.id.gridTitle2;
      ImageView gridTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (gridTitle2 == null) {
        break missingId;
      }

      id = R.id.gridTitle3;
      ImageView gridTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (gridTitle3 == null) {
        break missingId;
      }

      id = R.id.gridTitle4;
      ImageView gridTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (gridTitle4 == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null; the root is cast again here
      // because the constructor takes the LinearLayout type.
      return new ActivitySearchHomeGridSkeletonBinding((LinearLayout) rootView, allGridSkeleton,
          gridImage1, gridImage2, gridImage3, gridImage4, gridLine11, gridLine12, gridLine13,
          gridLine21, gridLine22, gridLine23, gridLine31, gridLine32, gridLine33, gridLine41,
          gridLine42, gridLine43, gridTitle1, gridTitle2, gridTitle3, gridTitle4);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; it
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a plain NullPointerException with the resource name in its message, so
    // callers that want to handle a missing view must catch that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

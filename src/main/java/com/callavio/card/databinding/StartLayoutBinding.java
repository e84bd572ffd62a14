/*
 * Holds typed references to every view of start_layout, including a WheelSurfView, several images
 * and three text views, so the screen using it never searches the tree itself. inflate creates the
 * layout unattached, optionally adds it to a parent, and then calls bind. bind checks each
 * required child in a fixed order and either returns the holder or throws on the first absent one.
 * All fields are final and set once in the constructor.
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

import com.cretin.www.wheelsruflibrary.view.WheelSurfView;
import com.callavio.card.R;

public final class StartLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the ConstraintLayout type rather
   * than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView im;

  @NonNull
  public final ImageView imagePointer;

  @NonNull
  public final ImageView imageStartBack;

  @NonNull
  public final TextView tvActivityRules;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvSurplus;

  @NonNull
  public final WheelSurfView wheelSurfView;

  private StartLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImage,
      @NonNull FrameLayout frameLayout, @NonNull ImageView im, @NonNull ImageView imagePointer,
      @NonNull ImageView imageStartBack, @NonNull TextView tvActivityRules,
      @NonNull TextView tvStart, @NonNull TextView tvSurplus,
      @NonNull WheelSurfView wheelSurfView) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.frameLayout = frameLayout;
    this.im = im;
    this.imagePointer = imagePointer;
    this.imageStartBack = imageStartBack;
    this.tvActivityRules = tvActivityRules;
    this.tvStart = tvStart;
    this.tvSurplus = tvSurplus;
    this.wheelSurfView = wheelSurfView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets matching layout parameters. Attaching is done
    // explicitly below, so a null parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.start_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StartLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order decides which view the error names. If both tvStart and tvSurplus are
    // absent, id still holds R.id.tvStart when the block is left, so only that one is reported.
    missingId: {
      id = R.id.backImage;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      // This id comes from com.customer.R rather than the app's R, so the FrameLayout in this
      // layout must carry that id for the lookup to succeed.
      id = com.customer.R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.im;
      ImageView im = ViewBindings.findChildViewById(rootView, id);
      if (im == null) {
        break missingId;
      }

      id = R.id.imagePointer;
      ImageView imagePointer = ViewBindings.findChildViewById(rootView, id);
      if (imagePointer == null) {
        break missingId;
      }

      id = R.id.imageStartBack;
      ImageView imageStartBack = ViewBindings.findChildViewById(rootView, id);
      if (imageStartBack == null) {
        break missingId;
      }

      id = R.id.tvActivityRules;
      TextView tvActivityRules = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityRules == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tvSurplus;
      TextView tvSurplus = ViewBindings.findChildViewById(rootView, id);
      if (tvSurplus == null) {
        break missingId;
      }

      id = R.id.wheelSurfView;
      WheelSurfView wheelSurfView = ViewBindings.findChildViewById(rootView, id);
      if (wheelSurfView == null) {
        break missingId;
      }

      // This is reached only when all nine lookups returned non-null. The cast throws
      // ClassCastException if rootView is not a ConstraintLayout.
      return new StartLayoutBinding((ConstraintLayout) rootView, backImage, frameLayout, im,
          imagePointer, imageStartBack, tvActivityRules, tvStart, tvSurplus, wheelSurfView);
    }
    // getResourceName turns the failing id into its package:type/entry form, so the message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

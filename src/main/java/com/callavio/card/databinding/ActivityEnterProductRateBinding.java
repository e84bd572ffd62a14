/*
 * Gives direct, non-null references to the required views of the activity_enter_product_rate
 * layout, whose root is a NestedScrollView. Callers get an instance from inflate, which inflates
 * the layout and passes its root to bind, or from bind on a view tree they already have. bind
 * looks up each id in a fixed order and wraps the included header in its own HeaderItemBinding. It
 * builds the object only after every lookup has succeeded; otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.google.android.material.button.MaterialButton;
import com.callavio.card.R;
import com.callavio.card.widget.CameraFocusView;
import com.callavio.card.widget.DashedSquareView;

/**
 * Instances are immutable after construction; every public field is final and set once from the
 * lookups in bind.
 */
public final class ActivityEnterProductRateBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object bind received, cast to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnAi;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final MaterialButton btnOne;

  @NonNull
  public final MaterialButton btnTwo;

  @NonNull
  public final ConstraintLayout clImageBg;

  @NonNull
  public final ConstraintLayout constraintBottom;

  @NonNull
  public final ConstraintLayout customConstraintLayout;

  @NonNull
  public final FrameLayout flAiButton;

  @NonNull
  public final CameraFocusView focusSquare;

  /**
   * A nested binding over the included header rather than a View, so the header's own children are
   * reached through it.
   */
  @NonNull
  public final HeaderItemBinding headerItem;

  @NonNull
  public final AppCompatImageView ivImageBg;

  @NonNull
  public final DashedSquareView ivImageScan;

  @NonNull
  public final AppCompatImageView ivSelectCamera;

  @NonNull
  public final LinearLayout llAlreadyCamera;

  @NonNull
  public final LinearLayout llCameraDefault;

  @NonNull
  public final LinearLayout llCardBtn;

  /**
   * Refers to the same object as rootView, because bind assigns the root itself here instead of
   * searching for a child.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final SuperTextView tvAiBeta;

  @NonNull
  public final AppCompatTextView tvNotice;

  @NonNull
  public final AppCompatTextView tvSelectCamera;

  @NonNull
  public final AppCompatTextView tvSelectPhoto;

  /**
   * Private, so the only way to get an instance is through bind, which passes views it has already
   * checked for null.
   */
  private ActivityEnterProductRateBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnAi, @NonNull MaterialButton btnBack,
      @NonNull MaterialButton btnDelete, @NonNull MaterialButton btnOne,
      @NonNull MaterialButton btnTwo, @NonNull ConstraintLayout clImageBg,
      @NonNull ConstraintLayout constraintBottom, @NonNull ConstraintLayout customConstraintLayout,
      @NonNull FrameLayout flAiButton, @NonNull CameraFocusView focusSquare,
      @NonNull HeaderItemBinding headerItem, @NonNull AppCompatImageView ivImageBg,
      @NonNull DashedSquareView ivImageScan, @NonNull AppCompatImageView ivSelectCamera,
      @NonNull LinearLayout llAlreadyCamera, @NonNull LinearLayout llCameraDefault,
      @NonNull LinearLayout llCardBtn, @NonNull NestedScrollView nestedScrollView,
      @NonNull PreviewView previewView, @NonNull SuperTextView tvAiBeta,
      @NonNull AppCompatTextView tvNotice, @NonNull AppCompatTextView tvSelectCamera,
      @NonNull AppCompatTextView tvSelectPhoto) {
    this.rootView = rootView;
    this.btnAi = btnAi;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.btnOne = btnOne;
    this.btnTwo = btnTwo;
    this.clImageBg = clImageBg;
    this.constraintBottom = constraintBottom;
    this.customConstraintLayout = customConstraintLayout;
    this.flAiButton = flAiButton;
    this.focusSquare = focusSquare;
    this.headerItem = headerItem;
    this.ivImageBg = ivImageBg;
    this.ivImageScan = ivImageScan;
    this.ivSelectCamera = ivSelectCamera;
    this.llAlreadyCamera = llAlreadyCamera;
    this.llCameraDefault = llCameraDefault;
    this.llCardBtn = llCardBtn;
    this.nestedScrollView = nestedScrollView;
    this.previewView = previewView;
    this.tvAiBeta = tvAiBeta;
    this.tvNotice = tvNotice;
    this.tvSelectCamera = tvSelectCamera;
    this.tvSelectPhoto = tvSelectPhoto;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterProductRateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated tree is left detached and the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterProductRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so the returned view is the layout's
    // own root, which bind needs for its casts; the parent, if any, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_enter_product_rate, parent, false);
    // Attaching happens here instead; when attachToParent is true the parent must be non-null, or
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterProductRateBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // When several views are missing, only the first one in this order is reported, because the
    // block is left at the first failure.
    missingId: {
      id = R.id.btn_ai;
      // findChildViewById searches the descendants of rootView, and a null result means that id is
      // not in the inflated tree.
      MaterialButton btnAi = ViewBindings.findChildViewById(rootView, id);
      if (btnAi == null) {
        break missingId;
      }

      id = R.id.btn_back;
      MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      MaterialButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_one;
      MaterialButton btnOne = ViewBindings.findChildViewById(rootView, id);
      if (btnOne == null) {
        break missingId;
      }

      id = R.id.btn_two;
      MaterialButton btnTwo = ViewBindings.findChildViewById(rootView, id);
      if (btnTwo == null) {
        break missingId;
      }

      id = R.id.cl_image_bg;
      ConstraintLayout clImageBg = ViewBindings.findChildViewById(rootView, id);
      if (clImageBg == null) {
        break missingId;
      }

      id = R.id.constraint_bottom;
      ConstraintLayout constraintBottom = ViewBindings.findChildViewById(rootView, id);
      if (constraintBottom == null) {
        break missingId;
      }

      id = R.id.customConstraintLayout;
      ConstraintLayout customConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (customConstraintLayout == null) {
        break missingId;
      }

      id = R.id.fl_ai_button;
      FrameLayout flAiButton = ViewBindings.findChildViewById(rootView, id);
      if (flAiButton == null) {
        break missingId;
      }

      id = R.id.focusSquare;
      CameraFocusView focusSquare = ViewBindings.findChildViewById(rootView, id);
      if (focusSquare == null) {
        break missingId;
      }

      id = R.id.header_item;
      View headerItem = ViewBindings.findChildViewById(rootView, id);
      if (headerItem == null) {
        break missingId;
      }
      // Runs only after the header's root view has been found; its children are resolved by
      // HeaderItemBinding.bind, not by the lookups in this method.
      HeaderItemBinding binding_headerItem = HeaderItemBinding.bind(headerItem);

      id = R.id.iv_image_bg;
      AppCompatImageView ivImageBg = ViewBindings.findChildViewById(rootView, id);
      if (ivImageBg == null) {
        break missingId;
      }

      id = R.id.iv_image_scan;
      DashedSquareView ivImageScan = ViewBindings.findChildViewById(rootView, id);
      if (ivImageScan == null) {
        break missingId;
      }

      id = R.id.iv_select_camera;
      AppCompatImageView ivSelectCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectCamera == null) {
        break missingId;
      }

      id = R.id.ll_already_camera;
      LinearLayout llAlreadyCamera = ViewBindings.findChildViewById(rootView, id);
      if (llAlreadyCamera == null) {
        break missingId;
      }

      id = R.id.ll_camera_default;
      LinearLayout llCameraDefault = ViewBindings.findChildViewById(rootView, id);
      if (llCameraDefault == null) {
        break missingId;
      }

      id = R.id.ll_card_btn;
      LinearLayout llCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (llCardBtn == null) {
        break missingId;
      }

      // There is no lookup here because the root is itself this view; if the layout's root is
      // another type, the cast throws ClassCastException instead of the missing-id error.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.tv_ai_beta;
      SuperTextView tvAiBeta = ViewBindings.findChildViewById(rootView, id);
      if (tvAiBeta == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      AppCompatTextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_select_camera;
      AppCompatTextView tvSelectCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCamera == null) {
        break missingId;
      }

      id = R.id.tv_select_photo;
      AppCompatTextView tvSelectPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPhoto == null) {
        break missingId;
      }

      // Reached only when every lookup above has returned a view, so no constructor argument is
      // null.
      return new ActivityEnterProductRateBinding((NestedScrollView) rootView, btnAi, btnBack,
          btnDelete, btnOne, btnTwo, clImageBg, constraintBottom, customConstraintLayout, flAiButton,
          focusSquare, binding_headerItem, ivImageBg, ivImageScan, ivSelectCamera, llAlreadyCamera,
          llCameraDefault, llCardBtn, nestedScrollView, previewView, tvAiBeta, tvNotice,
          tvSelectCamera, tvSelectPhoto);
    }
    // By this point id holds the last value assigned before the break, which is the view that was
    // not found; getResourceName turns it into a readable name, for example
    // com.callavio.card:id/btn_ai.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here stops a half-bound object from ever reaching callers, who would otherwise meet
    // a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

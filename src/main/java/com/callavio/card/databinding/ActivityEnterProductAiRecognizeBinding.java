/*
 * Binds the activity_enter_product_ai_recognize layout, rooted in a ConstraintLayout, to eight
 * children: a back image, a guideline, two AppCompat image views, a button row and three AppCompat
 * text views. Both inflate overloads create the tree and end in bind. bind looks the children up
 * one by one in field order and builds the holder only when every lookup succeeds. Any missing
 * child stops the search at once and becomes an exception that names it, so a returned instance
 * never holds a null field.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class ActivityEnterProductAiRecognizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnAiBack;

  /**
   * Guideline is a View subclass, so it is looked up by id like the visible children.
   */
  @NonNull
  public final Guideline guidelineAiButtons;

  @NonNull
  public final AppCompatImageView ivAiBg;

  @NonNull
  public final AppCompatImageView ivAiLoading;

  @NonNull
  public final LinearLayout llAiFailedButtons;

  @NonNull
  public final AppCompatTextView tvAiContinue;

  @NonNull
  public final AppCompatTextView tvAiRetake;

  @NonNull
  public final AppCompatTextView tvAiStatus;

  /**
   * Private; the nine arguments come only from bind, after all eight lookups succeed.
   */
  private ActivityEnterProductAiRecognizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnAiBack, @NonNull Guideline guidelineAiButtons,
      @NonNull AppCompatImageView ivAiBg, @NonNull AppCompatImageView ivAiLoading,
      @NonNull LinearLayout llAiFailedButtons, @NonNull AppCompatTextView tvAiContinue,
      @NonNull AppCompatTextView tvAiRetake, @NonNull AppCompatTextView tvAiStatus) {
    this.rootView = rootView;
    this.btnAiBack = btnAiBack;
    this.guidelineAiButtons = guidelineAiButtons;
    this.ivAiBg = ivAiBg;
    this.ivAiLoading = ivAiLoading;
    this.llAiFailedButtons = llAiFailedButtons;
    this.tvAiContinue = tvAiContinue;
    this.tvAiRetake = tvAiRetake;
    this.tvAiStatus = tvAiStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterProductAiRecognizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterProductAiRecognizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater hands back the ConstraintLayout root
    // rather than the parent. Attachment, when asked for, is the addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_enter_product_ai_recognize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterProductAiRecognizeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.btn_ai_back;
      ImageView btnAiBack = ViewBindings.findChildViewById(rootView, id);
      if (btnAiBack == null) {
        break missingId;
      }

      id = R.id.guideline_ai_buttons;
      Guideline guidelineAiButtons = ViewBindings.findChildViewById(rootView, id);
      if (guidelineAiButtons == null) {
        break missingId;
      }

      id = R.id.iv_ai_bg;
      // The type argument is inferred from the variable, so the view under iv_ai_bg must be an
      // AppCompatImageView or this line throws ClassCastException.
      AppCompatImageView ivAiBg = ViewBindings.findChildViewById(rootView, id);
      if (ivAiBg == null) {
        break missingId;
      }

      id = R.id.iv_ai_loading;
      AppCompatImageView ivAiLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivAiLoading == null) {
        break missingId;
      }

      id = R.id.ll_ai_failed_buttons;
      LinearLayout llAiFailedButtons = ViewBindings.findChildViewById(rootView, id);
      if (llAiFailedButtons == null) {
        break missingId;
      }

      id = R.id.tv_ai_continue;
      AppCompatTextView tvAiContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvAiContinue == null) {
        break missingId;
      }

      id = R.id.tv_ai_retake;
      AppCompatTextView tvAiRetake = ViewBindings.findChildViewById(rootView, id);
      if (tvAiRetake == null) {
        break missingId;
      }

      // This is the last lookup: with only tv_ai_status missing, all seven earlier checks pass and
      // id is left at R.id.tv_ai_status for the message.
      id = R.id.tv_ai_status;
      AppCompatTextView tvAiStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAiStatus == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, matching getRoot's return
      // type.
      return new ActivityEnterProductAiRecognizeBinding((ConstraintLayout) rootView, btnAiBack,
          guidelineAiButtons, ivAiBg, ivAiLoading, llAiFailedButtons, tvAiContinue, tvAiRetake,
          tvAiStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

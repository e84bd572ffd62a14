/*
 * Binds a LinearLayout-rooted layout to typed references: an image, a LinearLayout group, a
 * RecyclerView, a SuperTextView and three TextView fields. inflate produces the tree, and bind
 * finds the seven children by id in order. bind returns a binding only if all of them exist and
 * otherwise throws a NullPointerException naming the first missing id.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.callavio.card.R;

public final class ActivityGuaranteePayHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final LinearLayout lyPayInfo;

  /**
   * Only the view itself is bound; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rlPay;

  @NonNull
  public final TextView tvAount;

  @NonNull
  public final SuperTextView tvComplain;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvPayInfo;

  private ActivityGuaranteePayHomeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFinish, @NonNull LinearLayout lyPayInfo, @NonNull RecyclerView rlPay,
      @NonNull TextView tvAount, @NonNull SuperTextView tvComplain, @NonNull TextView tvGo,
      @NonNull TextView tvPayInfo) {
    this.rootView = rootView;
    this.ivFinish = ivFinish;
    this.lyPayInfo = lyPayInfo;
    this.rlPay = rlPay;
    this.tvAount = tvAount;
    this.tvComplain = tvComplain;
    this.tvGo = tvGo;
    this.tvPayInfo = tvPayInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuaranteePayHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no layout params are resolved and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuaranteePayHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation through addView, which requires parent to be
    // non-null when the flag is true.
    View root = inflater.inflate(R.layout.activity_guarantee_pay_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuaranteePayHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so a layout missing iv_finish reports that id even if later children are
      // also absent.
      id = R.id.iv_finish;
      ImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.lyPayInfo;
      LinearLayout lyPayInfo = ViewBindings.findChildViewById(rootView, id);
      if (lyPayInfo == null) {
        break missingId;
      }

      id = R.id.rlPay;
      RecyclerView rlPay = ViewBindings.findChildViewById(rootView, id);
      if (rlPay == null) {
        break missingId;
      }

      // The field and id keep the spelling tvAount, so the layout must use exactly that id.
      id = R.id.tvAount;
      TextView tvAount = ViewBindings.findChildViewById(rootView, id);
      if (tvAount == null) {
        break missingId;
      }

      id = R.id.tvComplain;
      SuperTextView tvComplain = ViewBindings.findChildViewById(rootView, id);
      if (tvComplain == null) {
        break missingId;
      }

      id = R.id.tvGo;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tvPayInfo;
      TextView tvPayInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPayInfo == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout throws ClassCastException if the layout's top view
      // has another type.
      return new ActivityGuaranteePayHomeBinding((LinearLayout) rootView, ivFinish, lyPayInfo,
          rlPay, tvAount, tvComplain, tvGo, tvPayInfo);
    }
    // id holds the last assigned value, the one whose lookup just failed, for example rlPay when
    // the RecyclerView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

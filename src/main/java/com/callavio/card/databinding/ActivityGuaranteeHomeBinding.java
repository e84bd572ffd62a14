/*
 * Binds a LinearLayout-rooted layout to typed references: a FrameLayout, two images, two
 * LinearLayout groups, two SuperTextView items and six TextView fields. inflate builds the tree
 * and hands it to bind. bind resolves the thirteen children by id in a fixed order and stops at
 * the first one absent, reporting its resource name; otherwise it passes all of them to the
 * private constructor. Because that constructor is private, every instance comes from bind, so
 * every public field is set.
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

import com.coorchice.library.SuperTextView;
import com.callavio.card.R;

public final class ActivityGuaranteeHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentPanel;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ImageView ivQ;

  @NonNull
  public final LinearLayout lyTagInfo;

  @NonNull
  public final LinearLayout lyTime;

  @NonNull
  public final SuperTextView spPay;

  @NonNull
  public final SuperTextView spWither;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvFreezeAmount;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvStarTime;

  @NonNull
  public final TextView tvType;

  /**
   * Private so that only bind, after checking every child, can create a binding.
   */
  private ActivityGuaranteeHomeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentPanel, @NonNull ImageView ivFinish, @NonNull ImageView ivQ,
      @NonNull LinearLayout lyTagInfo, @NonNull LinearLayout lyTime,
      @NonNull SuperTextView spPay, @NonNull SuperTextView spWither, @NonNull TextView tvBalance,
      @NonNull TextView tvEndTime, @NonNull TextView tvFreezeAmount, @NonNull TextView tvGo,
      @NonNull TextView tvStarTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.contentPanel = contentPanel;
    this.ivFinish = ivFinish;
    this.ivQ = ivQ;
    this.lyTagInfo = lyTagInfo;
    this.lyTime = lyTime;
    this.spPay = spPay;
    this.spWither = spWither;
    this.tvBalance = tvBalance;
    this.tvEndTime = tvEndTime;
    this.tvFreezeAmount = tvFreezeAmount;
    this.tvGo = tvGo;
    this.tvStarTime = tvStarTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuaranteeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout params are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuaranteeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params here, and attachment happens in the next
    // step. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_guarantee_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuaranteeHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order matters only for the error: with contentPanel and tvType both absent, the thrown
      // message names contentPanel.
      id = R.id.contentPanel;
      FrameLayout contentPanel = ViewBindings.findChildViewById(rootView, id);
      if (contentPanel == null) {
        break missingId;
      }

      id = R.id.iv_finish;
      ImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.ivQ;
      ImageView ivQ = ViewBindings.findChildViewById(rootView, id);
      if (ivQ == null) {
        break missingId;
      }

      id = R.id.lyTagInfo;
      LinearLayout lyTagInfo = ViewBindings.findChildViewById(rootView, id);
      if (lyTagInfo == null) {
        break missingId;
      }

      id = R.id.lyTime;
      LinearLayout lyTime = ViewBindings.findChildViewById(rootView, id);
      if (lyTime == null) {
        break missingId;
      }

      id = R.id.spPay;
      // The result is assigned to a SuperTextView, so a view under spPay of another type fails
      // with ClassCastException instead of a break.
      SuperTextView spPay = ViewBindings.findChildViewById(rootView, id);
      if (spPay == null) {
        break missingId;
      }

      id = R.id.spWither;
      SuperTextView spWither = ViewBindings.findChildViewById(rootView, id);
      if (spWither == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvFreezeAmount;
      TextView tvFreezeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFreezeAmount == null) {
        break missingId;
      }

      id = R.id.tvGo;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tvStarTime;
      TextView tvStarTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStarTime == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root cast succeeds only if the layout's top view is a LinearLayout; every child has
      // already been checked non-null at this point.
      return new ActivityGuaranteeHomeBinding((LinearLayout) rootView, contentPanel, ivFinish, ivQ,
          lyTagInfo, lyTime, spPay, spWither, tvBalance, tvEndTime, tvFreezeAmount, tvGo,
          tvStarTime, tvType);
    }
    // getResourceName turns the failed id into a full name of the form package:id/entry, for
    // example one ending in id/tvFreezeAmount, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying that name rather than a null
    // return, so callers never receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed, non-null access to the views of the activity_authentication_info layout. Either
 * inflate overload builds the view tree and hands its root to bind, and bind can also be called on
 * a tree inflated elsewhere. bind resolves all thirteen child views in a fixed order and
 * constructs the object only when every lookup succeeds, so no public field is ever null. A
 * missing view ends in a NullPointerException naming its id, and a root that is not a LinearLayout
 * fails at the cast, so no partial binding is ever returned.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.hjq.bar.TitleBar;
import com.callavio.card.R;

public final class ActivityAuthenticationInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot, whose override narrows the ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView etId;

  @NonNull
  public final FrameLayout lyAli;

  @NonNull
  public final FrameLayout lyAliPayType;

  @NonNull
  public final FrameLayout lyCard;

  @NonNull
  public final FrameLayout lyLyName;

  @NonNull
  public final SuperTextView spOk;

  @NonNull
  public final SuperTextView spOkPay;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAliName;

  @NonNull
  public final TextView tvAliPayType;

  @NonNull
  public final TextView tvAuTime;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvType03;

  /**
   * Private, so bind is the only caller and every argument has already passed its null check.
   */
  private ActivityAuthenticationInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView etId,
      @NonNull FrameLayout lyAli, @NonNull FrameLayout lyAliPayType, @NonNull FrameLayout lyCard,
      @NonNull FrameLayout lyLyName, @NonNull SuperTextView spOk, @NonNull SuperTextView spOkPay,
      @NonNull TitleBar titleBar, @NonNull TextView tvAliName, @NonNull TextView tvAliPayType,
      @NonNull TextView tvAuTime, @NonNull TextView tvIdCard, @NonNull TextView tvType03) {
    this.rootView = rootView;
    this.etId = etId;
    this.lyAli = lyAli;
    this.lyAliPayType = lyAliPayType;
    this.lyCard = lyCard;
    this.lyLyName = lyLyName;
    this.spOk = spOk;
    this.spOkPay = spOkPay;
    this.titleBar = titleBar;
    this.tvAliName = tvAliName;
    this.tvAliPayType = tvAliPayType;
    this.tvAuTime = tvAuTime;
    this.tvIdCard = tvIdCard;
    this.tvType03 = tvType03;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached, so the
   * caller must add getRoot() somewhere itself.
   */
  @NonNull
  public static ActivityAuthenticationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and the parent only supplies layout params for the
   * root. If attachToParent is true, parent must be non-null, since addView is then called on it.
   */
  @NonNull
  public static ActivityAuthenticationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_authentication_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthenticationInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is assigned before each lookup so that a break leaves the failed id in it. For example,
      // if et_id is found but lyAli is not, the message names lyAli and the later views are never
      // searched.
      id = R.id.et_id;
      TextView etId = ViewBindings.findChildViewById(rootView, id);
      if (etId == null) {
        break missingId;
      }

      id = R.id.lyAli;
      FrameLayout lyAli = ViewBindings.findChildViewById(rootView, id);
      if (lyAli == null) {
        break missingId;
      }

      id = R.id.lyAliPayType;
      FrameLayout lyAliPayType = ViewBindings.findChildViewById(rootView, id);
      if (lyAliPayType == null) {
        break missingId;
      }

      id = R.id.lyCard;
      FrameLayout lyCard = ViewBindings.findChildViewById(rootView, id);
      if (lyCard == null) {
        break missingId;
      }

      id = R.id.lyLyName;
      FrameLayout lyLyName = ViewBindings.findChildViewById(rootView, id);
      if (lyLyName == null) {
        break missingId;
      }

      id = R.id.sp_ok;
      SuperTextView spOk = ViewBindings.findChildViewById(rootView, id);
      if (spOk == null) {
        break missingId;
      }

      id = R.id.spOkPay;
      SuperTextView spOkPay = ViewBindings.findChildViewById(rootView, id);
      if (spOkPay == null) {
        break missingId;
      }

      // This id comes from com.customer.R rather than this module's R, so the layout's title bar
      // must carry that resource id.
      id = com.customer.R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAliName;
      TextView tvAliName = ViewBindings.findChildViewById(rootView, id);
      if (tvAliName == null) {
        break missingId;
      }

      id = R.id.tvAliPayType;
      TextView tvAliPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvAliPayType == null) {
        break missingId;
      }

      id = R.id.tvAuTime;
      TextView tvAuTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAuTime == null) {
        break missingId;
      }

      id = R.id.tvIdCard;
      TextView tvIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tv_type03;
      TextView tvType03 = ViewBindings.findChildViewById(rootView, id);
      if (tvType03 == null) {
        break missingId;
      }

      return new ActivityAuthenticationInfoBinding((LinearLayout) rootView, etId, lyAli,
          lyAliPayType, lyCard, lyLyName, spOk, spOkPay, titleBar, tvAliName, tvAliPayType,
          tvAuTime, tvIdCard, tvType03);
    }
    // getResourceName turns the numeric id into its package-qualified name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

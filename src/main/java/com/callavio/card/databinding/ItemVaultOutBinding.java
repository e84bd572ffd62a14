/*
 * Holds the item_vault_out layout's root and eight of its views, one of them a RecyclerView, in
 * final fields. inflate loads the layout and hands the root to bind. bind looks up each child by
 * ID in order, stops at the first missing one and throws with that ID's resource name. Otherwise
 * it returns an instance whose fields are all non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.callavio.card.R;

public final class ItemVaultOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAll;

  @NonNull
  public final LinearLayout relativeOwnInfo;

  /**
   * bind only finds this RecyclerView and sets nothing on it. Any adapter or layout manager has to
   * be supplied by the caller.
   */
  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final SuperTextView spLookDetail;

  @NonNull
  public final SuperTextView spPay;

  @NonNull
  public final SuperTextView spQuestion;

  @NonNull
  public final TextView tvAllNumber;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvStatus;

  private ItemVaultOutBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flAll,
      @NonNull LinearLayout relativeOwnInfo, @NonNull RecyclerView rvData,
      @NonNull SuperTextView spLookDetail, @NonNull SuperTextView spPay,
      @NonNull SuperTextView spQuestion, @NonNull TextView tvAllNumber,
      @NonNull TextView tvOrderId, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.flAll = flAll;
    this.relativeOwnInfo = relativeOwnInfo;
    this.rvData = rvData;
    this.spLookDetail = spLookDetail;
    this.spPay = spPay;
    this.spQuestion = spQuestion;
    this.tvAllNumber = tvAllNumber;
    this.tvOrderId = tvOrderId;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVaultOutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not built for any container. Prefer the
    // three-argument form inside a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVaultOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false sizes the root for that container without letting the inflater
    // attach it. The explicit addView below attaches it only when asked, and then parent must not
    // be null.
    View root = inflater.inflate(R.layout.item_vault_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVaultOutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup. After a break it still holds the missing ID, which the
    // code after the block reports.
    missingId: {
      id = R.id.flAll;
      FrameLayout flAll = ViewBindings.findChildViewById(rootView, id);
      if (flAll == null) {
        break missingId;
      }

      // This runs after the flAll check, so a missing flAll is reported before a root that is not
      // a LinearLayout could fail this cast with ClassCastException.
      LinearLayout relativeOwnInfo = (LinearLayout) rootView;

      id = R.id.rvData;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.spLookDetail;
      SuperTextView spLookDetail = ViewBindings.findChildViewById(rootView, id);
      if (spLookDetail == null) {
        break missingId;
      }

      id = R.id.spPay;
      SuperTextView spPay = ViewBindings.findChildViewById(rootView, id);
      if (spPay == null) {
        break missingId;
      }

      id = R.id.spQuestion;
      SuperTextView spQuestion = ViewBindings.findChildViewById(rootView, id);
      if (spQuestion == null) {
        break missingId;
      }

      id = R.id.tvAllNumber;
      TextView tvAllNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAllNumber == null) {
        break missingId;
      }

      id = R.id.tvOrderId;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The three SuperTextViews, and the three TextViews after them, must stay in parameter
      // order, because swapping two views of the same type still compiles.
      return new ItemVaultOutBinding((LinearLayout) rootView, flAll, relativeOwnInfo, rvData,
          spLookDetail, spPay, spQuestion, tvAllNumber, tvOrderId, tvStatus);
    }
    // Reached only through a break. For example, if spPay is absent, the message names R.id.spPay,
    // and spQuestion and the later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

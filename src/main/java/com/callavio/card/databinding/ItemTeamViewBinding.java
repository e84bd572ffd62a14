/*
 * Gives typed access to the item_team_view layout. The LinearLayout root doubles as
 * mainAttentionLlAll, and its children are found by id. inflate creates the views and passes the
 * root to bind. bind looks up the children in order, takes one id from com.customer.R rather than
 * this package's R, and either returns the populated instance or throws, naming the first id it
 * could not find.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class ItemTeamViewBinding implements ViewBinding {
  /**
   * The root view that getRoot returns; mainAttentionLlAll is the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageH;

  @NonNull
  public final ImageView mainAttentionIv;

  /**
   * Filled from the root by a cast, not by a lookup.
   */
  @NonNull
  public final LinearLayout mainAttentionLlAll;

  @NonNull
  public final ProgressBar progressBarHealthy;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalSellout;

  /**
   * Only bind calls this, once every lookup has returned a view, so none of the fields is null.
   */
  private ItemTeamViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageH,
      @NonNull ImageView mainAttentionIv, @NonNull LinearLayout mainAttentionLlAll,
      @NonNull ProgressBar progressBarHealthy, @NonNull TextView tvFinish,
      @NonNull TextView tvTitle, @NonNull TextView tvTotalAmount, @NonNull TextView tvTotalSellout) {
    this.rootView = rootView;
    this.imageH = imageH;
    this.mainAttentionIv = mainAttentionIv;
    this.mainAttentionLlAll = mainAttentionLlAll;
    this.progressBarHealthy = progressBarHealthy;
    this.tvFinish = tvFinish;
    this.tvTitle = tvTitle;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalSellout = tvTotalSellout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params without attaching. addView is then called only on
    // request, so bind always gets the layout root.
    View root = inflater.inflate(R.layout.item_team_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups stop at the first absent view. If imageH is missing, the exception names it and
      // the remaining ids are not checked.
      id = R.id.imageH;
      ImageView imageH = ViewBindings.findChildViewById(rootView, id);
      if (imageH == null) {
        break missingId;
      }

      id = R.id.main_attention_iv;
      ImageView mainAttentionIv = ViewBindings.findChildViewById(rootView, id);
      if (mainAttentionIv == null) {
        break missingId;
      }

      // The cast needs no null check because the root always exists. A root of another type throws
      // a ClassCastException here, after imageH and main_attention_iv have already been found.
      LinearLayout mainAttentionLlAll = (LinearLayout) rootView;

      id = R.id.progressBarHealthy;
      ProgressBar progressBarHealthy = ViewBindings.findChildViewById(rootView, id);
      if (progressBarHealthy == null) {
        break missingId;
      }

      id = R.id.tvFinish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      // This id constant comes from com.customer.R, not this package's R. The matching child in
      // the layout must carry the tv_title id declared there.
      id = com.customer.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvTotalSellout;
      TextView tvTotalSellout = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSellout == null) {
        break missingId;
      }

      return new ItemTeamViewBinding((LinearLayout) rootView, imageH, mainAttentionIv,
          mainAttentionLlAll, progressBarHealthy, tvFinish, tvTitle, tvTotalAmount,
          tvTotalSellout);
    }
    // Converts the failing int id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

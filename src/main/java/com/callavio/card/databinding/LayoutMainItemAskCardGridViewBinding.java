/*
 * Binds the grid-view form of the ask-card item. It exposes a bargain count, an OvalImageView, the
 * LinearLayout root again as mainAttentionLlAll, and approx, date, price, sell-type and title text
 * views. Either inflate method builds the view and forwards it to bind. bind resolves each child
 * in order and throws a NullPointerException naming the first missing id instead of returning a
 * partly filled binding.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;
import com.callavio.card.view.OvalImageView;

public final class LayoutMainItemAskCardGridViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bargainCount;

  /**
   * Typed as the project's OvalImageView, so the view with this id must be of that class or the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final OvalImageView mainAttentionIv;

  /**
   * The same object as rootView, stored under a second name.
   */
  @NonNull
  public final LinearLayout mainAttentionLlAll;

  @NonNull
  public final TextView mainAttentionTvApprox;

  @NonNull
  public final TextView mainAttentionTvDate;

  @NonNull
  public final TextView mainAttentionTvPrice;

  @NonNull
  public final TextView mainAttentionTvSellTypeName;

  @NonNull
  public final TextView mainAttentionTvTitle;

  /**
   * Private, so instances exist only after bind's checks, and all eight views arrive non-null.
   */
  private LayoutMainItemAskCardGridViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bargainCount, @NonNull OvalImageView mainAttentionIv,
      @NonNull LinearLayout mainAttentionLlAll, @NonNull TextView mainAttentionTvApprox,
      @NonNull TextView mainAttentionTvDate, @NonNull TextView mainAttentionTvPrice,
      @NonNull TextView mainAttentionTvSellTypeName, @NonNull TextView mainAttentionTvTitle) {
    this.rootView = rootView;
    this.bargainCount = bargainCount;
    this.mainAttentionIv = mainAttentionIv;
    this.mainAttentionLlAll = mainAttentionLlAll;
    this.mainAttentionTvApprox = mainAttentionTvApprox;
    this.mainAttentionTvDate = mainAttentionTvDate;
    this.mainAttentionTvPrice = mainAttentionTvPrice;
    this.mainAttentionTvSellTypeName = mainAttentionTvSellTypeName;
    this.mainAttentionTvTitle = mainAttentionTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainItemAskCardGridViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainItemAskCardGridViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that this layout's root, not the parent, is returned and bound; the
    // parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.layout_main_item_ask_card_grid_view, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainItemAskCardGridViewBinding bind(@NonNull View rootView) {
    // On a missing child view, break out and report the last looked-up id.
    int id;
    missingId: {
      id = R.id.bargain_count;
      TextView bargainCount = ViewBindings.findChildViewById(rootView, id);
      if (bargainCount == null) {
        break missingId;
      }

      id = R.id.main_attention_iv;
      OvalImageView mainAttentionIv = ViewBindings.findChildViewById(rootView, id);
      if (mainAttentionIv == null) {
        break missingId;
      }

      // There is no lookup for the root entry, so it cannot trigger the missing-view error. A root
      // that is not a LinearLayout fails here with a ClassCastException.
      LinearLayout mainAttentionLlAll = (LinearLayout) rootView;

      // The checks run in declaration order and stop at the first null, so only one missing id is
      // ever reported per call.
      id = R.id.main_attention_tv_approx;
      TextView mainAttentionTvApprox = ViewBindings.findChildViewById(rootView, id);
      if (mainAttentionTvApprox == null) {
        break missingId;
      }

      id = R.id.main_attention_tv_date;
      TextView mainAttentionTvDate = ViewBindings.findChildViewById(rootView, id);
      if (mainAttentionTvDate == null) {
        break missingId;
      }

      id = R.id.main_attention_tv_price;
      TextView mainAttentionTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (mainAttentionTvPrice == null) {
        break missingId;
      }

      id = R.id.main_attention_tv_sell_type_name;
      TextView mainAttentionTvSellTypeName = ViewBindings.findChildViewById(rootView, id);
      if (mainAttentionTvSellTypeName == null) {
        break missingId;
      }

      id = R.id.main_attention_tv_title;
      TextView mainAttentionTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainAttentionTvTitle == null) {
        break missingId;
      }

      return new LayoutMainItemAskCardGridViewBinding((LinearLayout) rootView, bargainCount,
          mainAttentionIv, mainAttentionLlAll, mainAttentionTvApprox, mainAttentionTvDate,
          mainAttentionTvPrice, mainAttentionTvSellTypeName, mainAttentionTvTitle);
    }
    // Turns the last assigned id into its full resource name for the message, such as the
    // main_attention_tv_price entry when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

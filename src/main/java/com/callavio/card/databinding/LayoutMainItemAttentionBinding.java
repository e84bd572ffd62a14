/*
 * Binds the attention list item layout: an image, the LinearLayout root exposed again as
 * mainAttentionLlAll, and approx, date, price, sell-type and title text views. Views reach bind
 * either from inflate or directly from a caller. bind looks up the six children in order, builds
 * the binding only when every one is present, and otherwise throws naming the missing id. The ids
 * match those of the grid-view ask-card binding except that bargain_count is absent, and here the
 * image is a plain ImageView.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class LayoutMainItemAttentionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mainAttentionIv;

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
   * Private because bind is the only caller, so each field has been found before the object
   * exists.
   */
  private LayoutMainItemAttentionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mainAttentionIv, @NonNull LinearLayout mainAttentionLlAll,
      @NonNull TextView mainAttentionTvApprox, @NonNull TextView mainAttentionTvDate,
      @NonNull TextView mainAttentionTvPrice, @NonNull TextView mainAttentionTvSellTypeName,
      @NonNull TextView mainAttentionTvTitle) {
    this.rootView = rootView;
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
  public static LayoutMainItemAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params come from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainItemAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below lets the inflater return this layout's own root
    // for bind. The parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_main_item_attention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainItemAttentionBinding bind(@NonNull View rootView) {
    // On a missing child view, break out and report the last looked-up id.
    int id;
    missingId: {
      id = R.id.main_attention_iv;
      ImageView mainAttentionIv = ViewBindings.findChildViewById(rootView, id);
      if (mainAttentionIv == null) {
        break missingId;
      }

      // The root is this entry, so no lookup is needed and id is left at main_attention_iv until
      // the next step overwrites it.
      LinearLayout mainAttentionLlAll = (LinearLayout) rootView;

      // If the approx text is absent, the error names main_attention_tv_approx even if views
      // checked later are missing too.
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

      return new LayoutMainItemAttentionBinding((LinearLayout) rootView, mainAttentionIv,
          mainAttentionLlAll, mainAttentionTvApprox, mainAttentionTvDate, mainAttentionTvPrice,
          mainAttentionTvSellTypeName, mainAttentionTvTitle);
    }
    // Only reached through a break; getResourceName gives the package-qualified name of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

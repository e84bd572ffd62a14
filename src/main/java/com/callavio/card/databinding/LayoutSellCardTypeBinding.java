/*
 * Binds the sell card type bar. Its root is a SimpleViewPagerIndicator holding three RadioButtons
 * (card depot, finished, on offer), a top RelativeLayout and two plain line Views. The inflate
 * overloads inflate the layout detached, attach it to the parent only when asked, and then call
 * bind. bind finds each child by ID in order and builds the object only when all six are present;
 * otherwise it throws with the name of the first missing ID.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;
import com.callavio.card.view.SimpleViewPagerIndicator;

/**
 * 卖卡Type
 * <p>
 * LayoutSellCardTypeBinding
 **/
public final class LayoutSellCardTypeBinding implements ViewBinding {
  /**
   * Because the root is the custom SimpleViewPagerIndicator, getRoot returns it with that type,
   * and callers can use its methods without a cast.
   */
  @NonNull
  private final SimpleViewPagerIndicator rootView;

  @NonNull
  public final RadioButton btnCardDepot;

  @NonNull
  public final RadioButton btnFinished;

  @NonNull
  public final RadioButton btnOnOffer;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final View newsCenterBottomViewLine;

  @NonNull
  public final View sellCardTopViewLine;

  private LayoutSellCardTypeBinding(@NonNull SimpleViewPagerIndicator rootView,
      @NonNull RadioButton btnCardDepot, @NonNull RadioButton btnFinished,
      @NonNull RadioButton btnOnOffer, @NonNull RelativeLayout layoutTop,
      @NonNull View newsCenterBottomViewLine, @NonNull View sellCardTopViewLine) {
    this.rootView = rootView;
    this.btnCardDepot = btnCardDepot;
    this.btnFinished = btnFinished;
    this.btnOnOffer = btnOnOffer;
    this.layoutTop = layoutTop;
    this.newsCenterBottomViewLine = newsCenterBottomViewLine;
    this.sellCardTopViewLine = sellCardTopViewLine;
  }

  @Override
  @NonNull
  public SimpleViewPagerIndicator getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSellCardTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSellCardTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and attached separately. A true attachToParent with a null
    // parent throws in addView.
    View root = inflater.inflate(R.layout.layout_sell_card_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSellCardTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The radio buttons are looked up first, in the order card depot, finished, on offer. The
      // first that cannot be found ends the search.
      id = R.id.btn_card_depot;
      RadioButton btnCardDepot = ViewBindings.findChildViewById(rootView, id);
      if (btnCardDepot == null) {
        break missingId;
      }

      id = R.id.btn_finished;
      RadioButton btnFinished = ViewBindings.findChildViewById(rootView, id);
      if (btnFinished == null) {
        break missingId;
      }

      id = R.id.btn_on_offer;
      RadioButton btnOnOffer = ViewBindings.findChildViewById(rootView, id);
      if (btnOnOffer == null) {
        break missingId;
      }

      id = R.id.layout_top;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.news_center_bottom_view_line;
      // Both line views are typed only as View, so callers get nothing beyond View methods on
      // them.
      View newsCenterBottomViewLine = ViewBindings.findChildViewById(rootView, id);
      if (newsCenterBottomViewLine == null) {
        break missingId;
      }

      id = R.id.sell_card_top_view_line;
      View sellCardTopViewLine = ViewBindings.findChildViewById(rootView, id);
      if (sellCardTopViewLine == null) {
        break missingId;
      }

      // The root cast runs only after all six children are found. A root of another type then
      // throws ClassCastException instead of the missing-view exception.
      return new LayoutSellCardTypeBinding((SimpleViewPagerIndicator) rootView, btnCardDepot,
          btnFinished, btnOnOffer, layoutTop, newsCenterBottomViewLine, sellCardTopViewLine);
    }
    // The failing ID is turned into its resource name, so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

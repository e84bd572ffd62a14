/*
 * Inflates the search_card_status_popwindow layout and holds its right_pop container and seven
 * status text views as typed fields under a RelativeLayout root. inflate passes the inflated root
 * to bind, which looks up the eight children in declaration order. The first absent child stops
 * the search, and its id becomes the error message. Only when all eight are present is the root
 * cast and the private constructor called, so every public field of an instance is non-null.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class SearchCardStatusPopwindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout rightPop;

  @NonNull
  public final TextView searchCardPopStatusAll;

  @NonNull
  public final TextView searchCardPopStatusClose;

  @NonNull
  public final TextView searchCardPopStatusDeal;

  @NonNull
  public final TextView searchCardPopStatusPayed;

  @NonNull
  public final TextView searchCardPopStatusSended;

  @NonNull
  public final TextView searchCardPopStatusUnpay;

  @NonNull
  public final TextView searchCardPopStatusUnsend;

  private SearchCardStatusPopwindowBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout rightPop, @NonNull TextView searchCardPopStatusAll,
      @NonNull TextView searchCardPopStatusClose, @NonNull TextView searchCardPopStatusDeal,
      @NonNull TextView searchCardPopStatusPayed, @NonNull TextView searchCardPopStatusSended,
      @NonNull TextView searchCardPopStatusUnpay, @NonNull TextView searchCardPopStatusUnsend) {
    // Only assigns views that are already checked; no lookup or validation happens here, which is
    // why bind is its only caller.
    this.rootView = rootView;
    this.rightPop = rightPop;
    this.searchCardPopStatusAll = searchCardPopStatusAll;
    this.searchCardPopStatusClose = searchCardPopStatusClose;
    this.searchCardPopStatusDeal = searchCardPopStatusDeal;
    this.searchCardPopStatusPayed = searchCardPopStatusPayed;
    this.searchCardPopStatusSended = searchCardPopStatusSended;
    this.searchCardPopStatusUnpay = searchCardPopStatusUnpay;
    this.searchCardPopStatusUnsend = searchCardPopStatusUnsend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchCardStatusPopwindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so getRoot is left detached and has no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchCardStatusPopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params are built for the root; the addView step needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.search_card_status_popwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchCardStatusPopwindowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.right_pop;
      // Found by id beneath the root rather than being the root. A view with this id that is not a
      // LinearLayout throws ClassCastException on assignment.
      LinearLayout rightPop = ViewBindings.findChildViewById(rootView, id);
      if (rightPop == null) {
        break missingId;
      }

      id = R.id.search_card_pop_status_all;
      // The seven status views are searched in the order all, close, deal, payed, sended, unpay,
      // unsend, which is also the order in which an absent one would be reported.
      TextView searchCardPopStatusAll = ViewBindings.findChildViewById(rootView, id);
      if (searchCardPopStatusAll == null) {
        break missingId;
      }

      id = R.id.search_card_pop_status_close;
      TextView searchCardPopStatusClose = ViewBindings.findChildViewById(rootView, id);
      if (searchCardPopStatusClose == null) {
        break missingId;
      }

      id = R.id.search_card_pop_status_deal;
      TextView searchCardPopStatusDeal = ViewBindings.findChildViewById(rootView, id);
      if (searchCardPopStatusDeal == null) {
        break missingId;
      }

      id = R.id.search_card_pop_status_payed;
      TextView searchCardPopStatusPayed = ViewBindings.findChildViewById(rootView, id);
      if (searchCardPopStatusPayed == null) {
        break missingId;
      }

      id = R.id.search_card_pop_status_sended;
      TextView searchCardPopStatusSended = ViewBindings.findChildViewById(rootView, id);
      if (searchCardPopStatusSended == null) {
        break missingId;
      }

      id = R.id.search_card_pop_status_unpay;
      TextView searchCardPopStatusUnpay = ViewBindings.findChildViewById(rootView, id);
      if (searchCardPopStatusUnpay == null) {
        break missingId;
      }

      id = R.id.search_card_pop_status_unsend;
      TextView searchCardPopStatusUnsend = ViewBindings.findChildViewById(rootView, id);
      if (searchCardPopStatusUnsend == null) {
        break missingId;
      }

      // The root cast runs only after every lookup succeeds, so a missing child is reported even
      // when the root is also of the wrong type.
      return new SearchCardStatusPopwindowBinding((RelativeLayout) rootView, rightPop,
          searchCardPopStatusAll, searchCardPopStatusClose, searchCardPopStatusDeal,
          searchCardPopStatusPayed, searchCardPopStatusSended, searchCardPopStatusUnpay,
          searchCardPopStatusUnsend);
    }
    // id holds the value from the last assignment before the break. For example, it is
    // search_card_pop_status_deal when close was found but deal was not, and getResourceName turns
    // it into a name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

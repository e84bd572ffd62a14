/*
 * Holds typed references to the views of the activity_vault_main layout, so callers reach them
 * without repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads, both of which end in bind, or passes an already inflated root straight to bind. bind
 * looks up each required child in a fixed order and builds the instance only when all six are
 * found. The first absent view aborts with a NullPointerException naming its resource. Every field
 * is final and set once in the private constructor.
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

import com.hjq.bar.TitleBar;
import com.callavio.card.R;

public final class ActivityVaultMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView buyCard;

  @NonNull
  public final TextView cang;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCangNumber;

  @NonNull
  public final TextView tvHUozhi;

  @NonNull
  public final LinearLayout vaultListContainer;

  private ActivityVaultMainBinding(@NonNull FrameLayout rootView, @NonNull TextView buyCard,
      @NonNull TextView cang, @NonNull TitleBar titleBar, @NonNull TextView tvCangNumber,
      @NonNull TextView tvHUozhi, @NonNull LinearLayout vaultListContainer) {
    this.rootView = rootView;
    this.buyCard = buyCard;
    this.cang = cang;
    this.titleBar = titleBar;
    this.tvCangNumber = tvCangNumber;
    this.tvHUozhi = tvHUozhi;
    this.vaultListContainer = vaultListContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVaultMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVaultMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done by the next step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_vault_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVaultMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before testing the result, so a break leaves id holding the first
    // missing view. For example, if buyCard is found but cang is not, the error names cang's
    // resource and the later views are never searched.
    missingId: {
      id = R.id.buyCard;
      TextView buyCard = ViewBindings.findChildViewById(rootView, id);
      if (buyCard == null) {
        break missingId;
      }

      id = R.id.cang;
      TextView cang = ViewBindings.findChildViewById(rootView, id);
      if (cang == null) {
        break missingId;
      }

      id = com.customer.R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvCangNumber;
      TextView tvCangNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCangNumber == null) {
        break missingId;
      }

      id = R.id.tvHUozhi;
      TextView tvHUozhi = ViewBindings.findChildViewById(rootView, id);
      if (tvHUozhi == null) {
        break missingId;
      }

      id = R.id.vaultListContainer;
      LinearLayout vaultListContainer = ViewBindings.findChildViewById(rootView, id);
      if (vaultListContainer == null) {
        break missingId;
      }

      return new ActivityVaultMainBinding((FrameLayout) rootView, buyCard, cang, titleBar,
          tvCangNumber, tvHUozhi, vaultListContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_rc_serial_number_order_layout tree (a LinearLayout root holding five LinearLayout
 * groups, one RelativeLayout and eight text views) to typed public fields. inflate, with or
 * without a parent, builds the tree and calls bind. bind searches for each of the fourteen ids in
 * sequence and, once all are present, casts the root and calls the private constructor. A single
 * absent id aborts the whole bind with a NullPointerException naming it, so a caller never gets a
 * holder with a null field.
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

public final class ItemRcSerialNumberOrderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCardSpecies;

  @NonNull
  public final LinearLayout llLimitedEdition;

  @NonNull
  public final LinearLayout llPlayerC;

  @NonNull
  public final LinearLayout llPlayerE;

  @NonNull
  public final LinearLayout llSerialBack;

  /**
   * Typed RelativeLayout: if the layout puts a different view class under tlStatus, the assignment
   * in bind throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final RelativeLayout tlStatus;

  @NonNull
  public final TextView tvCardSpecies;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvLimitedEdition;

  @NonNull
  public final TextView tvPlayerC;

  @NonNull
  public final TextView tvPlayerE;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTeamC;

  @NonNull
  public final TextView tvTeamE;

  /**
   * Private, so instances come only from bind, after all fourteen lookups have succeeded.
   */
  private ItemRcSerialNumberOrderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCardSpecies, @NonNull LinearLayout llLimitedEdition,
      @NonNull LinearLayout llPlayerC, @NonNull LinearLayout llPlayerE,
      @NonNull LinearLayout llSerialBack, @NonNull RelativeLayout tlStatus,
      @NonNull TextView tvCardSpecies, @NonNull TextView tvCode, @NonNull TextView tvLimitedEdition,
      @NonNull TextView tvPlayerC, @NonNull TextView tvPlayerE, @NonNull TextView tvStatus,
      @NonNull TextView tvTeamC, @NonNull TextView tvTeamE) {
    this.rootView = rootView;
    this.llCardSpecies = llCardSpecies;
    this.llLimitedEdition = llLimitedEdition;
    this.llPlayerC = llPlayerC;
    this.llPlayerE = llPlayerE;
    this.llSerialBack = llSerialBack;
    this.tlStatus = tlStatus;
    this.tvCardSpecies = tvCardSpecies;
    this.tvCode = tvCode;
    this.tvLimitedEdition = tvLimitedEdition;
    this.tvPlayerC = tvPlayerC;
    this.tvPlayerE = tvPlayerE;
    this.tvStatus = tvStatus;
    this.tvTeamC = tvTeamC;
    this.tvTeamE = tvTeamE;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout params are not built from any container, and the tree is
   * returned detached.
   */
  @NonNull
  public static ItemRcSerialNumberOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only to derive layout params; attachment is done by addView, which
   * needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ItemRcSerialNumberOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rc_serial_number_order_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRcSerialNumberOrderLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // If the five groups and tlStatus are found but tv_card_species is not, the break leaves id at
    // R.id.tv_card_species, and tvCode and the later ids are never looked up.
    missingId: {
      id = R.id.llCardSpecies;
      LinearLayout llCardSpecies = ViewBindings.findChildViewById(rootView, id);
      if (llCardSpecies == null) {
        break missingId;
      }

      id = R.id.llLimitedEdition;
      LinearLayout llLimitedEdition = ViewBindings.findChildViewById(rootView, id);
      if (llLimitedEdition == null) {
        break missingId;
      }

      id = R.id.llPlayerC;
      LinearLayout llPlayerC = ViewBindings.findChildViewById(rootView, id);
      if (llPlayerC == null) {
        break missingId;
      }

      id = R.id.llPlayerE;
      LinearLayout llPlayerE = ViewBindings.findChildViewById(rootView, id);
      if (llPlayerE == null) {
        break missingId;
      }

      id = R.id.llSerialBack;
      LinearLayout llSerialBack = ViewBindings.findChildViewById(rootView, id);
      if (llSerialBack == null) {
        break missingId;
      }

      id = R.id.tlStatus;
      RelativeLayout tlStatus = ViewBindings.findChildViewById(rootView, id);
      if (tlStatus == null) {
        break missingId;
      }

      // The ids mix snake_case and camelCase names, while the fields are all camelCase, so any
      // renaming in the layout must match the id as written here, not the field name.
      id = R.id.tv_card_species;
      TextView tvCardSpecies = ViewBindings.findChildViewById(rootView, id);
      if (tvCardSpecies == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_limited_edition;
      TextView tvLimitedEdition = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitedEdition == null) {
        break missingId;
      }

      id = R.id.tv_player_c;
      TextView tvPlayerC = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerC == null) {
        break missingId;
      }

      id = R.id.tv_player_e;
      TextView tvPlayerE = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerE == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_team_c;
      TextView tvTeamC = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamC == null) {
        break missingId;
      }

      id = R.id.tv_team_e;
      TextView tvTeamE = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamE == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even after every child lookup
      // succeeded.
      return new ItemRcSerialNumberOrderLayoutBinding((LinearLayout) rootView, llCardSpecies,
          llLimitedEdition, llPlayerC, llPlayerE, llSerialBack, tlStatus, tvCardSpecies, tvCode,
          tvLimitedEdition, tvPlayerC, tvPlayerE, tvStatus, tvTeamC, tvTeamE);
    }
    // The recorded int is turned back into its full resource name, so the exception names the
    // first absent view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

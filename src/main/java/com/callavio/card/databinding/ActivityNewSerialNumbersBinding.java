/*
 * Binds the views of the activity_new_serial_numbers layout to final fields along the same
 * inflate-then-bind path: both inflate methods end in bind, which looks up each id in a fixed
 * order and builds the object only when every view is present. A missing id stops the lookups at
 * the first absent one and is reported by resource name in a NullPointerException, and the root
 * must be a LinearLayout.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;
import com.callavio.card.kt.weight.ScrollOtherRefreshLayout;

public final class ActivityNewSerialNumbersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton imageBacks;

  @NonNull
  public final LinearLayout llPlayerCodeC;

  @NonNull
  public final LinearLayout llPlayerCodeE;

  @NonNull
  public final RecyclerView recyclerSummary;

  /**
   * The layout element with id smartRefreshTeam must be a ScrollOtherRefreshLayout or a subclass
   * of it, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ScrollOtherRefreshLayout smartRefreshTeam;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvCardSpeciess;

  @NonNull
  public final TextView tvLimitedEdition;

  @NonNull
  public final TextView tvSummaryTitles;

  /**
   * Only View is required, so any widget with id view passes the check in bind.
   */
  @NonNull
  public final View view;

  private ActivityNewSerialNumbersBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton imageBacks, @NonNull LinearLayout llPlayerCodeC,
      @NonNull LinearLayout llPlayerCodeE, @NonNull RecyclerView recyclerSummary,
      @NonNull ScrollOtherRefreshLayout smartRefreshTeam, @NonNull TextView textTitle,
      @NonNull TextView tvCardSpeciess, @NonNull TextView tvLimitedEdition,
      @NonNull TextView tvSummaryTitles, @NonNull View view) {
    this.rootView = rootView;
    this.imageBacks = imageBacks;
    this.llPlayerCodeC = llPlayerCodeC;
    this.llPlayerCodeE = llPlayerCodeE;
    this.recyclerSummary = recyclerSummary;
    this.smartRefreshTeam = smartRefreshTeam;
    this.textTitle = textTitle;
    this.tvCardSpeciess = tvCardSpeciess;
    this.tvLimitedEdition = tvLimitedEdition;
    this.tvSummaryTitles = tvSummaryTitles;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewSerialNumbersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null. The root is added only after inflation, so
   * bind still receives the root itself rather than the parent.
   */
  @NonNull
  public static ActivityNewSerialNumbersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_serial_numbers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewSerialNumbersBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on a break it names the view that was not found. Ids
    // such as ll_player_codeC and text_title are spelled differently from their fields, and the
    // lookups must keep the resource spelling.
    missingId: {
      id = R.id.imageBacks;
      ImageButton imageBacks = ViewBindings.findChildViewById(rootView, id);
      if (imageBacks == null) {
        break missingId;
      }

      id = R.id.ll_player_codeC;
      LinearLayout llPlayerCodeC = ViewBindings.findChildViewById(rootView, id);
      if (llPlayerCodeC == null) {
        break missingId;
      }

      id = R.id.ll_player_codeE;
      LinearLayout llPlayerCodeE = ViewBindings.findChildViewById(rootView, id);
      if (llPlayerCodeE == null) {
        break missingId;
      }

      id = R.id.recyclerSummary;
      RecyclerView recyclerSummary = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSummary == null) {
        break missingId;
      }

      id = R.id.smartRefreshTeam;
      ScrollOtherRefreshLayout smartRefreshTeam = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshTeam == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tvCardSpeciess;
      TextView tvCardSpeciess = ViewBindings.findChildViewById(rootView, id);
      if (tvCardSpeciess == null) {
        break missingId;
      }

      id = R.id.tvLimitedEdition;
      TextView tvLimitedEdition = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitedEdition == null) {
        break missingId;
      }

      id = R.id.tvSummaryTitles;
      TextView tvSummaryTitles = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryTitles == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the root's type is not checked earlier, so a
      // root that is not a LinearLayout fails here.
      return new ActivityNewSerialNumbersBinding((LinearLayout) rootView, imageBacks, llPlayerCodeC,
          llPlayerCodeE, recyclerSummary, smartRefreshTeam, textTitle, tvCardSpeciess,
          tvLimitedEdition, tvSummaryTitles, view);
    }
    // For example, without tvLimitedEdition the lookups break with id set to
    // R.id.tvLimitedEdition, and the message ends in id/tvLimitedEdition.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

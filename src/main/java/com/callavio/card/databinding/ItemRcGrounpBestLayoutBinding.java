/*
 * Binds the item_rc_grounp_best_layout layout, whose ConstraintLayout root holds an image, two
 * LinearLayouts, a SuperTextView and five TextViews. inflate builds the tree and passes it to
 * bind. bind searches for each child by id in a fixed order and throws at the first one missing.
 * The root itself is exposed twice, as getRoot and as mainAttentionLlAll, because that id belongs
 * to the root rather than to a child. The title id is taken from com.customer.R, while all the
 * other ids come from this package's R.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.callavio.card.R;

public final class ItemRcGrounpBestLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageLiceStatus;

  @NonNull
  public final LinearLayout llCj;

  @NonNull
  public final LinearLayout llLiveBest;

  @NonNull
  public final SuperTextView mainAttentionIv;

  /**
   * ViewBindings.findChildViewById searches only the root's descendants and never the root itself,
   * so this view is taken directly from rootView instead of by lookup.
   */
  @NonNull
  public final ConstraintLayout mainAttentionLlAll;

  @NonNull
  public final TextView tvLiveStatus;

  @NonNull
  public final TextView tvStringsSold;

  @NonNull
  public final TextView tvTeamInATeam;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalSellout;

  private ItemRcGrounpBestLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageLiceStatus, @NonNull LinearLayout llCj,
      @NonNull LinearLayout llLiveBest, @NonNull SuperTextView mainAttentionIv,
      @NonNull ConstraintLayout mainAttentionLlAll, @NonNull TextView tvLiveStatus,
      @NonNull TextView tvStringsSold, @NonNull TextView tvTeamInATeam, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalSellout) {
    this.rootView = rootView;
    this.imageLiceStatus = imageLiceStatus;
    this.llCj = llCj;
    this.llLiveBest = llLiveBest;
    this.mainAttentionIv = mainAttentionIv;
    this.mainAttentionLlAll = mainAttentionLlAll;
    this.tvLiveStatus = tvLiveStatus;
    this.tvStringsSold = tvStringsSold;
    this.tvTeamInATeam = tvTeamInATeam;
    this.tvTitle = tvTitle;
    this.tvTotalSellout = tvTotalSellout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRcGrounpBestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRcGrounpBestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; the root is attached by addView, so a true
    // attachToParent with a null parent cannot work.
    View root = inflater.inflate(R.layout.item_rc_grounp_best_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRcGrounpBestLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Before each search, the id is written into id so that a break leaves the failing view's id
    // for the error message. For example, if ll_cj is missing, image_lice_status has already been
    // found and ll_live_best is never searched.
    missingId: {
      id = R.id.image_lice_status;
      ImageView imageLiceStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageLiceStatus == null) {
        break missingId;
      }

      id = R.id.ll_cj;
      LinearLayout llCj = ViewBindings.findChildViewById(rootView, id);
      if (llCj == null) {
        break missingId;
      }

      id = R.id.ll_live_best;
      LinearLayout llLiveBest = ViewBindings.findChildViewById(rootView, id);
      if (llLiveBest == null) {
        break missingId;
      }

      // This is the last lookup before the root cast. If the root is not a ConstraintLayout, that
      // cast throws ClassCastException before tv_live_status and the later ids are checked.
      id = R.id.main_attention_iv;
      SuperTextView mainAttentionIv = ViewBindings.findChildViewById(rootView, id);
      if (mainAttentionIv == null) {
        break missingId;
      }

      // The root layout itself is the main_attention_ll_all view.
      ConstraintLayout mainAttentionLlAll = (ConstraintLayout) rootView;

      id = R.id.tv_live_status;
      TextView tvLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStatus == null) {
        break missingId;
      }

      id = R.id.tv_strings_sold;
      TextView tvStringsSold = ViewBindings.findChildViewById(rootView, id);
      if (tvStringsSold == null) {
        break missingId;
      }

      id = R.id.tv_team_in_a_team;
      TextView tvTeamInATeam = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamInATeam == null) {
        break missingId;
      }

      // This id is read from com.customer.R rather than this package's R, so the layout's title
      // view must carry that id value.
      id = com.customer.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_sellout;
      TextView tvTotalSellout = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSellout == null) {
        break missingId;
      }

      // The root object is passed both as rootView and as mainAttentionLlAll, so getRoot() and
      // mainAttentionLlAll refer to the same view.
      return new ItemRcGrounpBestLayoutBinding((ConstraintLayout) rootView, imageLiceStatus, llCj,
          llLiveBest, mainAttentionIv, mainAttentionLlAll, tvLiveStatus, tvStringsSold, tvTeamInATeam,
          tvTitle, tvTotalSellout);
    }
    // Reached only through a break; getResourceName gives the failing id's full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the top_title_bottom_store_layout resource: a LinearLayout root, a
 * CircleImageView, three ImageViews, several LinearLayouts, a RelativeLayout and eight TextViews.
 * inflate builds the tree detached, optionally attaches it, and delegates to bind. bind looks up
 * sixteen children by id and takes one field straight from the root. It returns the binding only
 * when every lookup succeeds, and otherwise throws naming the first missing id. Some text views
 * use ids from com.customer.R, so the layout depends on resources from two packages.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;
import com.callavio.card.view.CircleImageView;

public final class TopTitleBottomStoreLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivJw;

  @NonNull
  public final CircleImageView ivSellerHeader;

  @NonNull
  public final ImageView ivSellerIm;

  @NonNull
  public final ImageView ivSellerPage;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout lyBad;

  @NonNull
  public final LinearLayout lyGood;

  @NonNull
  public final RelativeLayout rlRecommendSeller;

  @NonNull
  public final TextView textBox;

  @NonNull
  public final TextView textPublication;

  @NonNull
  public final TextView textSurroundings;

  @NonNull
  public final TextView tvFavorableNum;

  @NonNull
  public final TextView tvFavorableRate;

  @NonNull
  public final TextView tvNegativeRate;

  @NonNull
  public final TextView tvQiOrUser;

  @NonNull
  public final TextView tvStoreName;

  private TopTitleBottomStoreLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivJw, @NonNull CircleImageView ivSellerHeader, @NonNull ImageView ivSellerIm,
      @NonNull ImageView ivSellerPage, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout llTitle, @NonNull LinearLayout lyBad, @NonNull LinearLayout lyGood,
      @NonNull RelativeLayout rlRecommendSeller, @NonNull TextView textBox,
      @NonNull TextView textPublication, @NonNull TextView textSurroundings,
      @NonNull TextView tvFavorableNum, @NonNull TextView tvFavorableRate,
      @NonNull TextView tvNegativeRate, @NonNull TextView tvQiOrUser, @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.ivJw = ivJw;
    this.ivSellerHeader = ivSellerHeader;
    this.ivSellerIm = ivSellerIm;
    this.ivSellerPage = ivSellerPage;
    this.linearLayout = linearLayout;
    this.llTitle = llTitle;
    this.lyBad = lyBad;
    this.lyGood = lyGood;
    this.rlRecommendSeller = rlRecommendSeller;
    this.textBox = textBox;
    this.textPublication = textPublication;
    this.textSurroundings = textSurroundings;
    this.tvFavorableNum = tvFavorableNum;
    this.tvFavorableRate = tvFavorableRate;
    this.tvNegativeRate = tvNegativeRate;
    this.tvQiOrUser = tvQiOrUser;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopTitleBottomStoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopTitleBottomStoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView rather than by the inflater, so the returned root is
    // always the layout's LinearLayout; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.top_title_bottom_store_layout, parent, false);
    if(attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopTitleBottomStoreLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and the first null ends the search. For example, if both lyBad
    // and tv_store_name are absent, the exception names only lyBad, because it is checked earlier.
    missingId: {
      id = R.id.iv_jw;
      ImageView ivJw = ViewBindings.findChildViewById(rootView, id);
      if (ivJw == null) {
        break missingId;
      }

      id = R.id.iv_seller_header;
      // findChildViewById is generic, so the result is cast to CircleImageView on assignment; a
      // view with this id but of another class throws ClassCastException rather than taking the
      // missing-id path.
      CircleImageView ivSellerHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivSellerHeader == null) {
        break missingId;
      }

      id = R.id.iv_seller_im;
      ImageView ivSellerIm = ViewBindings.findChildViewById(rootView, id);
      if (ivSellerIm == null) {
        break missingId;
      }

      id = R.id.iv_seller_page;
      ImageView ivSellerPage = ViewBindings.findChildViewById(rootView, id);
      if (ivSellerPage == null) {
        break missingId;
      }

      // linearLayout is not looked up: it is the root itself, so getRoot() and linearLayout return
      // the same object. The cast needs the root to be a LinearLayout and throws
      // ClassCastException otherwise.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.lyBad;
      LinearLayout lyBad = ViewBindings.findChildViewById(rootView, id);
      if (lyBad == null) {
        break missingId;
      }

      id = R.id.lyGood;
      LinearLayout lyGood = ViewBindings.findChildViewById(rootView, id);
      if (lyGood == null) {
        break missingId;
      }

      id = R.id.rl_recommend_seller;
      RelativeLayout rlRecommendSeller = ViewBindings.findChildViewById(rootView, id);
      if (rlRecommendSeller == null) {
        break missingId;
      }

      // text_box, text_publication and text_surroundings use ids from com.customer.R; views with
      // matching int ids must be present under this root.
      id = com.customer.R.id.text_box;
      TextView textBox = ViewBindings.findChildViewById(rootView, id);
      if (textBox == null) {
        break missingId;
      }

      id = com.customer.R.id.text_publication;
      TextView textPublication = ViewBindings.findChildViewById(rootView, id);
      if (textPublication == null) {
        break missingId;
      }

      id = com.customer.R.id.text_surroundings;
      TextView textSurroundings = ViewBindings.findChildViewById(rootView, id);
      if (textSurroundings == null) {
        break missingId;
      }

      id = R.id.tv_favorable_num;
      TextView tvFavorableNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorableNum == null) {
        break missingId;
      }

      id = R.id.tv_favorable_rate;
      TextView tvFavorableRate = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorableRate == null) {
        break missingId;
      }

      id = R.id.tv_negative_rate;
      TextView tvNegativeRate = ViewBindings.findChildViewById(rootView, id);
      if (tvNegativeRate == null) {
        break missingId;
      }

      id = R.id.tv_QiOrUser;
      TextView tvQiOrUser = ViewBindings.findChildViewById(rootView, id);
      if (tvQiOrUser == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout a second time for the rootView field; both casts succeed
      // or fail together.
      return new TopTitleBottomStoreLayoutBinding((LinearLayout) rootView, ivJw, ivSellerHeader,
          ivSellerIm, ivSellerPage, linearLayout, llTitle, lyBad, lyGood, rlRecommendSeller, textBox,
          textPublication, textSurroundings, tvFavorableNum, tvFavorableRate, tvNegativeRate,
          tvQiOrUser, tvStoreName);
    }
    // Because every field is required, a single absent view makes the whole bind fail with a
    // NullPointerException carrying that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

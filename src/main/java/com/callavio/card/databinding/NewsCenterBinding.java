/*
 * Binds the news_center layout into seventeen typed fields. The layout is a RelativeLayout root
 * holding four radio buttons with their images and containers, a tab host with its content frame,
 * a list view and a divider view. inflate builds the view tree and delegates to bind, which looks
 * up each child by id in a fixed order and stops at the first one that is absent. The constructor
 * is private, so a binding exists only once every lookup has succeeded, which is what lets each
 * field be marked non-null.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTabHost;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;
import com.callavio.card.view.xlistview.XListView;

public final class NewsCenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton btnBargainNews;

  @NonNull
  public final RadioButton btnLeftWords;

  @NonNull
  public final RadioButton btnSystemNews;

  @NonNull
  public final ImageView imageBargain;

  @NonNull
  public final ImageView imageLimageLeftWordeftWord;

  @NonNull
  public final ImageView imageSystem;

  @NonNull
  public final ImageView imageTeamMsg;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final View newsCenterBottomViewLine;

  @NonNull
  public final RadioButton rbTeamMsg;

  @NonNull
  public final FrameLayout realtabcontent1;

  @NonNull
  public final RelativeLayout relativeBargain;

  @NonNull
  public final RelativeLayout relativeLeftWord;

  @NonNull
  public final RelativeLayout relativeSystemNews;

  /**
   * Declared as XListView, so the view with id reserve_listview must be of that class; any other
   * class fails at the assignment in bind with ClassCastException.
   */
  @NonNull
  public final XListView reserveListview;

  @NonNull
  public final RelativeLayout rlTeamMsg;

  /**
   * Same rule as the list: the view with id tabhost1 must be a FragmentTabHost, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final FragmentTabHost tabhost1;

  /**
   * Only stores the views and runs no checks, so bind is the single place that guarantees none of
   * them is null.
   */
  private NewsCenterBinding(@NonNull RelativeLayout rootView, @NonNull RadioButton btnBargainNews,
      @NonNull RadioButton btnLeftWords, @NonNull RadioButton btnSystemNews,
      @NonNull ImageView imageBargain, @NonNull ImageView imageLimageLeftWordeftWord,
      @NonNull ImageView imageSystem, @NonNull ImageView imageTeamMsg,
      @NonNull RelativeLayout layoutTop, @NonNull View newsCenterBottomViewLine,
      @NonNull RadioButton rbTeamMsg, @NonNull FrameLayout realtabcontent1,
      @NonNull RelativeLayout relativeBargain, @NonNull RelativeLayout relativeLeftWord,
      @NonNull RelativeLayout relativeSystemNews, @NonNull XListView reserveListview,
      @NonNull RelativeLayout rlTeamMsg, @NonNull FragmentTabHost tabhost1) {
    this.rootView = rootView;
    this.btnBargainNews = btnBargainNews;
    this.btnLeftWords = btnLeftWords;
    this.btnSystemNews = btnSystemNews;
    this.imageBargain = imageBargain;
    this.imageLimageLeftWordeftWord = imageLimageLeftWordeftWord;
    this.imageSystem = imageSystem;
    this.imageTeamMsg = imageTeamMsg;
    this.layoutTop = layoutTop;
    this.newsCenterBottomViewLine = newsCenterBottomViewLine;
    this.rbTeamMsg = rbTeamMsg;
    this.realtabcontent1 = realtabcontent1;
    this.relativeBargain = relativeBargain;
    this.relativeLeftWord = relativeLeftWord;
    this.relativeSystemNews = relativeSystemNews;
    this.reserveListview = reserveListview;
    this.rlTeamMsg = rlTeamMsg;
    this.tabhost1 = tabhost1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view bind was given, cast to RelativeLayout, which is the whole inflated tree.
    return rootView;
  }

  @NonNull
  public static NewsCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container; use the
    // three-argument form when the view will sit inside a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout params are generated from it; attach stays false
    // so the returned view is the root, not parent.
    View root = inflater.inflate(R.layout.news_center, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView fails with
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order and the first miss ends the block. For example, if both
      // btn_left_words and tabhost1 are absent, the message names btn_left_words only.
      id = R.id.btn_bargain_news;
      RadioButton btnBargainNews = ViewBindings.findChildViewById(rootView, id);
      if (btnBargainNews == null) {
        break missingId;
      }

      id = R.id.btn_left_words;
      RadioButton btnLeftWords = ViewBindings.findChildViewById(rootView, id);
      if (btnLeftWords == null) {
        break missingId;
      }

      id = R.id.btn_system_news;
      RadioButton btnSystemNews = ViewBindings.findChildViewById(rootView, id);
      if (btnSystemNews == null) {
        break missingId;
      }

      id = R.id.image_bargain;
      ImageView imageBargain = ViewBindings.findChildViewById(rootView, id);
      if (imageBargain == null) {
        break missingId;
      }

      id = R.id.image_limage_left_wordeft_word;
      ImageView imageLimageLeftWordeftWord = ViewBindings.findChildViewById(rootView, id);
      if (imageLimageLeftWordeftWord == null) {
        break missingId;
      }

      id = R.id.image_system;
      ImageView imageSystem = ViewBindings.findChildViewById(rootView, id);
      if (imageSystem == null) {
        break missingId;
      }

      id = R.id.image_team_msg;
      ImageView imageTeamMsg = ViewBindings.findChildViewById(rootView, id);
      if (imageTeamMsg == null) {
        break missingId;
      }

      id = R.id.layout_top;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.news_center_bottom_view_line;
      // Typed as plain View, so any view class carrying this id is accepted.
      View newsCenterBottomViewLine = ViewBindings.findChildViewById(rootView, id);
      if (newsCenterBottomViewLine == null) {
        break missingId;
      }

      id = R.id.rb_team_msg;
      RadioButton rbTeamMsg = ViewBindings.findChildViewById(rootView, id);
      if (rbTeamMsg == null) {
        break missingId;
      }

      id = R.id.realtabcontent1;
      FrameLayout realtabcontent1 = ViewBindings.findChildViewById(rootView, id);
      if (realtabcontent1 == null) {
        break missingId;
      }

      id = R.id.relative_bargain;
      RelativeLayout relativeBargain = ViewBindings.findChildViewById(rootView, id);
      if (relativeBargain == null) {
        break missingId;
      }

      id = R.id.relative_left_word;
      RelativeLayout relativeLeftWord = ViewBindings.findChildViewById(rootView, id);
      if (relativeLeftWord == null) {
        break missingId;
      }

      id = R.id.relative_system_news;
      RelativeLayout relativeSystemNews = ViewBindings.findChildViewById(rootView, id);
      if (relativeSystemNews == null) {
        break missingId;
      }

      id = R.id.reserve_listview;
      XListView reserveListview = ViewBindings.findChildViewById(rootView, id);
      if (reserveListview == null) {
        break missingId;
      }

      id = R.id.rl_team_msg;
      RelativeLayout rlTeamMsg = ViewBindings.findChildViewById(rootView, id);
      if (rlTeamMsg == null) {
        break missingId;
      }

      id = R.id.tabhost1;
      FragmentTabHost tabhost1 = ViewBindings.findChildViewById(rootView, id);
      if (tabhost1 == null) {
        break missingId;
      }

      // rootView is cast only here, after all lookups, so a root that is not a RelativeLayout
      // throws ClassCastException even when every child was found.
      return new NewsCenterBinding((RelativeLayout) rootView, btnBargainNews, btnLeftWords,
          btnSystemNews, imageBargain, imageLimageLeftWordeftWord, imageSystem, imageTeamMsg,
          layoutTop, newsCenterBottomViewLine, rbTeamMsg, realtabcontent1, relativeBargain,
          relativeLeftWord, relativeSystemNews, reserveListview, rlTeamMsg, tabhost1);
    }
    // id still holds the last id assigned before the break, which is the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

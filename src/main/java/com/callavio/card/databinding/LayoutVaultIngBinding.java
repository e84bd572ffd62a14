/*
 * Binds the views of the layout_vault_ing layout to typed final fields. These include a search
 * box, several filter rows with icon and label pairs, a list inside a refresh container, and an
 * XTabLayout. The inflate overloads create the tree and delegate to bind, which checks twenty-two
 * ids in a fixed order. bind reuses the root as one more field and throws a NullPointerException
 * naming the first missing id. A binding is immutable once built, and its fields stay valid for as
 * long as the caller keeps the inflated tree.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.androidkun.xtablayout.XTabLayout;
import com.callavio.card.R;
import com.callavio.card.kt.weight.ScrollOtherRefreshLayout;

public final class LayoutVaultIngBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currentPrice;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView ivCurrentPrice;

  @NonNull
  public final ImageView ivDai;

  @NonNull
  public final ImageView ivSoldFilter;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final LinearLayout llGoodsDetailStatus;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llWenXinTag;

  @NonNull
  public final LinearLayout lySearchKeyForBid;

  @NonNull
  public final LinearLayout lySearchKeyForDaiMai;

  @NonNull
  public final LinearLayout lySearchKeyForSold;

  /**
   * Holds the root itself rather than a child found by id, so it and getRoot refer to one object.
   */
  @NonNull
  public final LinearLayout rcRelative;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final ScrollOtherRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvAAAA;

  @NonNull
  public final TextView tvDai;

  @NonNull
  public final TextView tvGoodsDetailRule;

  @NonNull
  public final TextView tvSoldFilter;

  @NonNull
  public final TextView tvTi;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWeiTuoDaiMai;

  /**
   * Typed with the third-party XTabLayout class, so the layout must declare that exact class under
   * the id xtb or the assignment in bind fails.
   */
  @NonNull
  public final XTabLayout xtb;

  /**
   * Callable only from bind, which supplies arguments in the order the fields are declared.
   */
  private LayoutVaultIngBinding(@NonNull LinearLayout rootView, @NonNull TextView currentPrice,
      @NonNull EditText editSearch, @NonNull ImageView ivCurrentPrice, @NonNull ImageView ivDai,
      @NonNull ImageView ivSoldFilter, @NonNull ImageView ivTime,
      @NonNull LinearLayout llGoodsDetailStatus, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llWenXinTag, @NonNull LinearLayout lySearchKeyForBid,
      @NonNull LinearLayout lySearchKeyForDaiMai, @NonNull LinearLayout lySearchKeyForSold,
      @NonNull LinearLayout rcRelative, @NonNull RecyclerView rvData,
      @NonNull ScrollOtherRefreshLayout smartRefresh, @NonNull TextView tvAAAA,
      @NonNull TextView tvDai, @NonNull TextView tvGoodsDetailRule,
      @NonNull TextView tvSoldFilter, @NonNull TextView tvTi, @NonNull TextView tvTime,
      @NonNull TextView tvWeiTuoDaiMai, @NonNull XTabLayout xtb) {
    this.rootView = rootView;
    this.currentPrice = currentPrice;
    this.editSearch = editSearch;
    this.ivCurrentPrice = ivCurrentPrice;
    this.ivDai = ivDai;
    this.ivSoldFilter = ivSoldFilter;
    this.ivTime = ivTime;
    this.llGoodsDetailStatus = llGoodsDetailStatus;
    this.llSearch = llSearch;
    this.llWenXinTag = llWenXinTag;
    this.lySearchKeyForBid = lySearchKeyForBid;
    this.lySearchKeyForDaiMai = lySearchKeyForDaiMai;
    this.lySearchKeyForSold = lySearchKeyForSold;
    this.rcRelative = rcRelative;
    this.rvData = rvData;
    this.smartRefresh = smartRefresh;
    this.tvAAAA = tvAAAA;
    this.tvDai = tvDai;
    this.tvGoodsDetailRule = tvGoodsDetailRule;
    this.tvSoldFilter = tvSoldFilter;
    this.tvTi = tvTi;
    this.tvTime = tvTime;
    this.tvWeiTuoDaiMai = tvWeiTuoDaiMai;
    this.xtb = xtb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Always the same LinearLayout that bind received; nothing in this class swaps it.
    return rootView;
  }

  @NonNull
  public static LayoutVaultIngBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree whose root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVaultIngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never requested from the inflater, because it would then return the parent;
    // the root is added by hand below so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.layout_vault_ing, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must supply the
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVaultIngBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block lets any failed lookup jump straight to the single error path after it,
    // with id still holding the last id tried.
    missingId: {
      // Field names follow the ids: snake_case ids such as current_price become camelCase fields,
      // while ids already in camelCase, such as tvAAAA, keep their spelling.
      id = R.id.current_price;
      TextView currentPrice = ViewBindings.findChildViewById(rootView, id);
      if (currentPrice == null) {
        break missingId;
      }

      id = R.id.edit_search;
      // The declared type must match the layout; if the view under edit_search is not an EditText,
      // this assignment throws ClassCastException rather than returning null.
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.iv_current_price;
      ImageView ivCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrentPrice == null) {
        break missingId;
      }

      id = R.id.iv_dai;
      ImageView ivDai = ViewBindings.findChildViewById(rootView, id);
      if (ivDai == null) {
        break missingId;
      }

      id = R.id.iv_sold_filter;
      ImageView ivSoldFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivSoldFilter == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.llGoodsDetailStatus;
      LinearLayout llGoodsDetailStatus = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsDetailStatus == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_wen_xin_tag;
      LinearLayout llWenXinTag = ViewBindings.findChildViewById(rootView, id);
      if (llWenXinTag == null) {
        break missingId;
      }

      id = R.id.lySearchKeyForBid;
      LinearLayout lySearchKeyForBid = ViewBindings.findChildViewById(rootView, id);
      if (lySearchKeyForBid == null) {
        break missingId;
      }

      id = R.id.lySearchKeyForDaiMai;
      LinearLayout lySearchKeyForDaiMai = ViewBindings.findChildViewById(rootView, id);
      if (lySearchKeyForDaiMai == null) {
        break missingId;
      }

      id = R.id.lySearchKeyForSold;
      LinearLayout lySearchKeyForSold = ViewBindings.findChildViewById(rootView, id);
      if (lySearchKeyForSold == null) {
        break missingId;
      }

      // The cast happens after twelve lookups have succeeded, so a missing earlier view is
      // reported before a wrong root type is.
      LinearLayout rcRelative = (LinearLayout) rootView;

      id = R.id.rv_data;
      // Several ids used here, such as rv_data and smart_refresh, also appear in other layouts;
      // the search only covers this tree, so those other layouts do not matter.
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      ScrollOtherRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tvAAAA;
      TextView tvAAAA = ViewBindings.findChildViewById(rootView, id);
      if (tvAAAA == null) {
        break missingId;
      }

      id = R.id.tv_dai;
      TextView tvDai = ViewBindings.findChildViewById(rootView, id);
      if (tvDai == null) {
        break missingId;
      }

      id = R.id.tvGoodsDetailRule;
      TextView tvGoodsDetailRule = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetailRule == null) {
        break missingId;
      }

      id = R.id.tv_sold_filter;
      TextView tvSoldFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvSoldFilter == null) {
        break missingId;
      }

      id = R.id.tvTi;
      TextView tvTi = ViewBindings.findChildViewById(rootView, id);
      if (tvTi == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvWeiTuoDaiMai;
      TextView tvWeiTuoDaiMai = ViewBindings.findChildViewById(rootView, id);
      if (tvWeiTuoDaiMai == null) {
        break missingId;
      }

      id = R.id.xtb;
      XTabLayout xtb = ViewBindings.findChildViewById(rootView, id);
      if (xtb == null) {
        break missingId;
      }

      // Reached only once all twenty-two ids were found and the root was cast.
      return new LayoutVaultIngBinding((LinearLayout) rootView, currentPrice, editSearch,
          ivCurrentPrice, ivDai, ivSoldFilter, ivTime, llGoodsDetailStatus, llSearch, llWenXinTag,
          lySearchKeyForBid, lySearchKeyForDaiMai, lySearchKeyForSold, rcRelative, rvData,
          smartRefresh, tvAAAA, tvDai, tvGoodsDetailRule, tvSoldFilter, tvTi, tvTime,
          tvWeiTuoDaiMai, xtb);
    }
    // getResourceName gives the package, type and entry; for a missing tv_time, the message ends
    // with a name of the form package:id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

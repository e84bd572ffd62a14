/*
 * Binds the views of the activity_release layout into one object with a typed, non-null field for
 * each required child, so callers need no repeated lookups or casts. Either inflate overload
 * builds the view tree and passes its root to bind. bind checks the twenty-one children in a fixed
 * order and calls the private constructor only after every lookup succeeds. The root must be a
 * ConstraintLayout, kept in rootView and also published as container; after construction no field
 * changes.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.callavio.card.R;
import com.callavio.card.kt.ui.weight.NoScrollViewPager;
import com.callavio.card.view.PagerSlidingTabStripCc;

public final class ActivityReleaseBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns the exact root type instead of a plain
   * View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountManageTitle;

  @NonNull
  public final TextView accountaaaa;

  @NonNull
  public final Button btnAliPay;

  @NonNull
  public final ConstraintLayout constraintRelease;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so container and getRoot() are
   * the same object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView fanxiqian;

  @NonNull
  public final LinearLayout llPayView;

  @NonNull
  public final LinearLayout llSellSticky;

  @NonNull
  public final LinearLayout luOne;

  @NonNull
  public final LinearLayout lyAddSeller;

  @NonNull
  public final LinearLayout lyMoney;

  @NonNull
  public final LinearLayout lyTwo;

  @NonNull
  public final PagerSlidingTabStripCc mPagerSlidingTab;

  @NonNull
  public final CheckBox relativeRuleCheckBox;

  @NonNull
  public final WebView releaseWeb;

  @NonNull
  public final TextView ruzhu;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final NoScrollViewPager viewPagerRelease;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityReleaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountManageTitle, @NonNull TextView accountaaaa, @NonNull Button btnAliPay,
      @NonNull ConstraintLayout constraintRelease, @NonNull ConstraintLayout container,
      @NonNull TextView fanxiqian, @NonNull LinearLayout llPayView,
      @NonNull LinearLayout llSellSticky, @NonNull LinearLayout luOne,
      @NonNull LinearLayout lyAddSeller, @NonNull LinearLayout lyMoney,
      @NonNull LinearLayout lyTwo, @NonNull PagerSlidingTabStripCc mPagerSlidingTab,
      @NonNull CheckBox relativeRuleCheckBox, @NonNull WebView releaseWeb, @NonNull TextView ruzhu,
      @NonNull TitleBar titleBar, @NonNull TextView tvOne, @NonNull TextView tvTag,
      @NonNull TextView tvTitle, @NonNull TextView tvTwo,
      @NonNull NoScrollViewPager viewPagerRelease) {
    this.rootView = rootView;
    this.accountManageTitle = accountManageTitle;
    this.accountaaaa = accountaaaa;
    this.btnAliPay = btnAliPay;
    this.constraintRelease = constraintRelease;
    this.container = container;
    this.fanxiqian = fanxiqian;
    this.llPayView = llPayView;
    this.llSellSticky = llSellSticky;
    this.luOne = luOne;
    this.lyAddSeller = lyAddSeller;
    this.lyMoney = lyMoney;
    this.lyTwo = lyTwo;
    this.mPagerSlidingTab = mPagerSlidingTab;
    this.relativeRuleCheckBox = relativeRuleCheckBox;
    this.releaseWeb = releaseWeb;
    this.ruzhu = ruzhu;
    this.titleBar = titleBar;
    this.tvOne = tvOne;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.tvTwo = tvTwo;
    this.viewPagerRelease = viewPagerRelease;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params for the root. Attaching is done by hand
    // below, so bind always receives the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.activity_release, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReleaseBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Every failed lookup breaks out of this labeled block with id still holding the ID it
    // searched for, so the code after the block knows which view was missing. Reaching the return
    // inside the block means all views were found.
    missingId: {
      id = R.id.account_manage_title;
      // Searches rootView's descendants for the ID, and a null result means the layout lacks that
      // view. A view of another type with this ID fails the implicit cast on assignment with
      // ClassCastException.
      TextView accountManageTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountManageTitle == null) {
        break missingId;
      }

      id = R.id.accountaaaa;
      TextView accountaaaa = ViewBindings.findChildViewById(rootView, id);
      if (accountaaaa == null) {
        break missingId;
      }

      id = R.id.btn_aliPay;
      Button btnAliPay = ViewBindings.findChildViewById(rootView, id);
      if (btnAliPay == null) {
        break missingId;
      }

      id = R.id.constraint_release;
      ConstraintLayout constraintRelease = ViewBindings.findChildViewById(rootView, id);
      if (constraintRelease == null) {
        break missingId;
      }

      // The root is cast, not searched for. A root that is not a ConstraintLayout throws
      // ClassCastException here instead of the missing-view error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.fanxiqian;
      TextView fanxiqian = ViewBindings.findChildViewById(rootView, id);
      if (fanxiqian == null) {
        break missingId;
      }

      id = R.id.ll_pay_view;
      LinearLayout llPayView = ViewBindings.findChildViewById(rootView, id);
      if (llPayView == null) {
        break missingId;
      }

      id = R.id.ll_sell_sticky;
      LinearLayout llSellSticky = ViewBindings.findChildViewById(rootView, id);
      if (llSellSticky == null) {
        break missingId;
      }

      id = R.id.lu_one;
      LinearLayout luOne = ViewBindings.findChildViewById(rootView, id);
      if (luOne == null) {
        break missingId;
      }

      id = R.id.ly_add_seller;
      LinearLayout lyAddSeller = ViewBindings.findChildViewById(rootView, id);
      if (lyAddSeller == null) {
        break missingId;
      }

      id = R.id.ly_money;
      LinearLayout lyMoney = ViewBindings.findChildViewById(rootView, id);
      if (lyMoney == null) {
        break missingId;
      }

      id = R.id.ly_two;
      LinearLayout lyTwo = ViewBindings.findChildViewById(rootView, id);
      if (lyTwo == null) {
        break missingId;
      }

      id = R.id.mPagerSlidingTab;
      PagerSlidingTabStripCc mPagerSlidingTab = ViewBindings.findChildViewById(rootView, id);
      if (mPagerSlidingTab == null) {
        break missingId;
      }

      id = R.id.relative_rule_check_box;
      CheckBox relativeRuleCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (relativeRuleCheckBox == null) {
        break missingId;
      }

      id = R.id.release_web;
      WebView releaseWeb = ViewBindings.findChildViewById(rootView, id);
      if (releaseWeb == null) {
        break missingId;
      }

      id = R.id.ruzhu;
      TextView ruzhu = ViewBindings.findChildViewById(rootView, id);
      if (ruzhu == null) {
        break missingId;
      }

      // titleBar and, further down, tvTitle take their IDs from com.customer.R rather than this
      // module's R, so the layout's views must carry those IDs.
      id = com.customer.R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = com.customer.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.view_pager_release;
      NoScrollViewPager viewPagerRelease = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerRelease == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded. The argument order must match the
      // constructor's parameters exactly, since several neighbours share a type and a swap would
      // still compile.
      return new ActivityReleaseBinding((ConstraintLayout) rootView, accountManageTitle,
          accountaaaa, btnAliPay, constraintRelease, container, fanxiqian, llPayView, llSellSticky,
          luOne, lyAddSeller, lyMoney, lyTwo, mPagerSlidingTab, relativeRuleCheckBox, releaseWeb,
          ruzhu, titleBar, tvOne, tvTag, tvTitle, tvTwo, viewPagerRelease);
    }
    // Example: if account_manage_title and accountaaaa are found but btn_aliPay is not, id still
    // equals R.id.btn_aliPay here. getResourceName then gives a name of the form
    // package:id/btn_aliPay for the message. Views after the first missing one are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null, so callers get either a binding whose fields
    // are all non-null or no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

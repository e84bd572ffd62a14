/*
 * Binds the consignment-main layout. inflate builds the tree from the layout resource, bind
 * resolves twelve required children by id, and the private constructor stores them in public final
 * fields. Every instance passes through bind, so each field is non-null, and a layout missing any
 * of these ids fails with a NullPointerException naming the first one. Callers show getRoot and
 * work on the fields afterwards.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.androidkun.xtablayout.XTabLayout;
import com.coorchice.library.SuperTextView;
import com.hjq.bar.TitleBar;
import com.callavio.card.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityConsignmentMainBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout. getRoot returns it, and every other field was
   * found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lyAllTag;

  @NonNull
  public final LinearLayout lyBottom;

  @NonNull
  public final LinearLayout lyYiXuan;

  @NonNull
  public final LinearLayout lyYongjin;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final SuperTextView tvGoToPay;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvSellName;

  @NonNull
  public final TextView tvYong;

  @NonNull
  public final XTabLayout xrName;

  /**
   * Only bind calls this, after each lookup returned non-null; the constructor only stores the
   * references.
   */
  private ActivityConsignmentMainBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lyAllTag, @NonNull LinearLayout lyBottom,
      @NonNull LinearLayout lyYiXuan, @NonNull LinearLayout lyYongjin,
      @NonNull RecyclerView rvData, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TitleBar titleBar, @NonNull SuperTextView tvGoToPay, @NonNull TextView tvMore,
      @NonNull TextView tvSellName, @NonNull TextView tvYong, @NonNull XTabLayout xrName) {
    this.rootView = rootView;
    this.lyAllTag = lyAllTag;
    this.lyBottom = lyBottom;
    this.lyYiXuan = lyYiXuan;
    this.lyYongjin = lyYongjin;
    this.rvData = rvData;
    this.smartRefresh = smartRefresh;
    this.titleBar = titleBar;
    this.tvGoToPay = tvGoToPay;
    this.tvMore = tvMore;
    this.tvSellName = tvSellName;
    this.tvYong = tvYong;
    this.xrName = xrName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsignmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied. The caller must add
    // getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsignmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while the call still returns the root, not the parent.
    // Attaching happens separately so that bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_consignment_main, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, since addView is called on the parent
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsignmentMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is updated before every search, so a break leaves the failing view's id for the message.
    // No views after the first missing one are checked.
    missingId: {
      // Several ids here use underscores (ly_all_tag, ly_yi_xuan, ly_yongjin) while their fields
      // are camel case; search the layout by the id spelling.
      id = R.id.ly_all_tag;
      LinearLayout lyAllTag = ViewBindings.findChildViewById(rootView, id);
      if (lyAllTag == null) {
        break missingId;
      }

      id = R.id.lyBottom;
      LinearLayout lyBottom = ViewBindings.findChildViewById(rootView, id);
      if (lyBottom == null) {
        break missingId;
      }

      id = R.id.ly_yi_xuan;
      LinearLayout lyYiXuan = ViewBindings.findChildViewById(rootView, id);
      if (lyYiXuan == null) {
        break missingId;
      }

      id = R.id.ly_yongjin;
      LinearLayout lyYongjin = ViewBindings.findChildViewById(rootView, id);
      if (lyYongjin == null) {
        break missingId;
      }

      id = R.id.rvData;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // The title bar's id comes from com.customer's resource class rather than this package's.
      id = com.customer.R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvGoToPay;
      SuperTextView tvGoToPay = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToPay == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvSellName;
      TextView tvSellName = ViewBindings.findChildViewById(rootView, id);
      if (tvSellName == null) {
        break missingId;
      }

      id = R.id.tvYong;
      TextView tvYong = ViewBindings.findChildViewById(rootView, id);
      if (tvYong == null) {
        break missingId;
      }

      id = R.id.xrName;
      // The found view is cast to XTabLayout on assignment. Another view type under this id throws
      // ClassCastException rather than giving null.
      XTabLayout xrName = ViewBindings.findChildViewById(rootView, id);
      if (xrName == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The root cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityConsignmentMainBinding((LinearLayout) rootView, lyAllTag, lyBottom,
          lyYiXuan, lyYongjin, rvData, smartRefresh, titleBar, tvGoToPay, tvMore, tvSellName, tvYong,
          xrName);
    }
    // Example: if tvYong were absent, id still holds its value, and the message reads "Missing
    // required view with ID: package:id/tvYong".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the activity_tran_info layout so callers get typed, non-null references to its views
 * instead of repeated findViewById calls. Callers either use an inflate overload, which builds the
 * view tree and hands it to bind, or call bind on a tree they already inflated. bind resolves
 * every required child once, in a fixed order, and builds an instance only when all of them are
 * present. Otherwise it throws, naming the first missing id.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.callavio.card.R;

public final class ActivityTranInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lyAllRemark;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvShouxuFei;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvZiJiName;

  @NonNull
  public final View view1;

  private ActivityTranInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lyAllRemark, @NonNull TitleBar titleBar, @NonNull TextView tvAmount,
      @NonNull TextView tvName, @NonNull TextView tvNameTitle, @NonNull TextView tvRemark,
      @NonNull TextView tvShouxuFei, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull TextView tvTimeTitle, @NonNull TextView tvTitle2, @NonNull TextView tvZiJiName,
      @NonNull View view1) {
    this.rootView = rootView;
    this.lyAllRemark = lyAllRemark;
    this.titleBar = titleBar;
    this.tvAmount = tvAmount;
    this.tvName = tvName;
    this.tvNameTitle = tvNameTitle;
    this.tvRemark = tvRemark;
    this.tvShouxuFei = tvShouxuFei;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTimeTitle = tvTimeTitle;
    this.tvTitle2 = tvTitle2;
    this.tvZiJiName = tvZiJiName;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTranInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTranInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root and not the parent, because bind
    // needs the layout root; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_tran_info, parent, false);
    // Attaching by hand keeps the return value the layout root while still honouring
    // attachToParent; the caller must pass a non-null parent when this is true, since addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTranInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    // A labeled block lets every failed lookup reach the one error path with a single break, and
    // id keeps the value that could not be found.
    missingId: {
      id = R.id.ly_all_remark;
      LinearLayout lyAllRemark = ViewBindings.findChildViewById(rootView, id);
      if (lyAllRemark == null) {
        break missingId;
      }

      // This id comes from com.customer.R and not from the app's R, so the title bar in the layout
      // must carry that id.
      id = com.customer.R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_title;
      TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_shouxu_fei;
      TextView tvShouxuFei = ViewBindings.findChildViewById(rootView, id);
      if (tvShouxuFei == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_title;
      TextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // The last two ids are integer literals, not R.id references, but they are looked up and
      // checked the same way as the others.
      id = 2131365996;
      TextView tvZiJiName = ViewBindings.findChildViewById(rootView, id);
      if (tvZiJiName == null) {
        break missingId;
      }

      id = 2131366485;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with ClassCastException even after every child was found.
      return new ActivityTranInfoBinding((LinearLayout) rootView, lyAllRemark, titleBar, tvAmount,
          tvName, tvNameTitle, tvRemark, tvShouxuFei, tvStatus, tvTime, tvTimeTitle, tvTitle2,
          tvZiJiName, view1);
    }
    // Reached only through a break. For example, if ly_all_remark and the title bar are found but
    // tv_amount is not, id still holds R.id.tv_amount, and the message names it in the
    // package:id/tv_amount form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps bind's @NonNull return true on every path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

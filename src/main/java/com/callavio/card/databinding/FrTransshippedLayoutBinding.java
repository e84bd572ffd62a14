/*
 * Holds typed references to the views of the fr_transshipped_layout resource so callers need not
 * search the view tree themselves. Both inflate paths build the tree from that resource and pass
 * its root to bind. bind resolves nine required children by ID and only then calls the private
 * constructor, so a returned binding never has a null child field. The root must be a
 * LinearLayout, because bind casts it without checking. The fields are final and set once, so a
 * binding stays tied to the one view tree it was built from.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.callavio.card.R;
import com.callavio.card.kt.weight.ScrollOtherRefreshLayout;

public final class FrTransshippedLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintPay;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final ScrollOtherRefreshLayout smartRefresh;

  @NonNull
  public final TextView tv;

  @NonNull
  public final SuperTextView tvGoToPay;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTimeOutAAAA;

  @NonNull
  public final TextView tvTotalTimeOut;

  /**
   * Private so every instance comes from bind, which has already checked each of these arguments
   * for null.
   */
  private FrTransshippedLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintPay, @NonNull RecyclerView rvData,
      @NonNull ScrollOtherRefreshLayout smartRefresh, @NonNull TextView tv,
      @NonNull SuperTextView tvGoToPay, @NonNull TextView tvInfo, @NonNull TextView tvTag,
      @NonNull TextView tvTimeOutAAAA, @NonNull TextView tvTotalTimeOut) {
    this.rootView = rootView;
    this.constraintPay = constraintPay;
    this.rvData = rvData;
    this.smartRefresh = smartRefresh;
    this.tv = tv;
    this.tvGoToPay = tvGoToPay;
    this.tvInfo = tvInfo;
    this.tvTag = tvTag;
    this.tvTimeOutAAAA = tvTimeOutAAAA;
    this.tvTotalTimeOut = tvTotalTimeOut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrTransshippedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater so the root's layout params are resolved against it, but always
   * with attach set to false, then attaches by hand. attachToParent true therefore requires a
   * non-null parent.
   */
  @NonNull
  public static FrTransshippedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fr_transshipped_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrTransshippedLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A break out of this labelled block skips the return and lands on the throw below, with id
    // still holding the ID whose lookup failed.
    missingId: {
      id = R.id.constraintPay;
      ConstraintLayout constraintPay = ViewBindings.findChildViewById(rootView, id);
      if (constraintPay == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      ScrollOtherRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_goToPay;
      SuperTextView tvGoToPay = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToPay == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_timeOutAAAA;
      TextView tvTimeOutAAAA = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeOutAAAA == null) {
        break missingId;
      }

      id = R.id.tv_totalTimeOut;
      TextView tvTotalTimeOut = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTimeOut == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new FrTransshippedLayoutBinding((LinearLayout) rootView, constraintPay, rvData,
          smartRefresh, tv, tvGoToPay, tvInfo, tvTag, tvTimeOutAAAA, tvTotalTimeOut);
    }
    // getResourceName turns the numeric ID into a name of the form <package>:id/<entry>. For
    // example, if tv_tag is absent, the first six lookups pass, the seventh breaks, and the
    // message ends in id/tv_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

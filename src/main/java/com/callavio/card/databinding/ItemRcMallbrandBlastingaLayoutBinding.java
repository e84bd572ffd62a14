/*
 * Gives typed access to the views of the item_rc_mallbrand_blastinga_layout row, so callers need
 * no findViewById calls of their own. Both inflate methods end in bind, and bind can also take a
 * root that was inflated elsewhere. bind looks up each required child in a fixed order and passes
 * them all to the private constructor, so a returned instance never holds a null view. A layout
 * missing any of these ids throws a NullPointerException that names the first absent id.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;
import com.callavio.card.kt.ui.weight.AddTagTextView;
import com.callavio.card.view.CircleImageViewC;

public final class ItemRcMallbrandBlastingaLayoutBinding implements ViewBinding {
  /**
   * This is the inflated row returned by getRoot. bind casts it to LinearLayout, so the layout's
   * top-level element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageCollection;

  @NonNull
  public final CircleImageViewC imageTitle;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llTime;

  /**
   * bind does not look this up by id; it assigns the root view here, so this is the same object as
   * rootView.
   */
  @NonNull
  public final LinearLayout offcialItem;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDayPoint;

  @NonNull
  public final TextView tvH;

  @NonNull
  public final TextView tvHPoint;

  @NonNull
  public final TextView tvM;

  @NonNull
  public final TextView tvMPoint;

  @NonNull
  public final AppCompatTextView tvOldPrice;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvPriceLowestQi;

  @NonNull
  public final TextView tvS;

  @NonNull
  public final TextView tvSC;

  /**
   * Unlike its siblings, this view is found through an id from com.customer.R rather than the
   * app's own R.
   */
  @NonNull
  public final AddTagTextView tvTitle;

  @NonNull
  public final TextView tvYDY;

  /**
   * Only bind calls this, and only after every lookup has succeeded; it stores the references and
   * checks nothing itself.
   */
  private ItemRcMallbrandBlastingaLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageCollection, @NonNull CircleImageViewC imageTitle,
      @NonNull LinearLayout llHead, @NonNull LinearLayout llPrice, @NonNull LinearLayout llTime,
      @NonNull LinearLayout offcialItem, @NonNull TextView tvDay, @NonNull TextView tvDayPoint,
      @NonNull TextView tvH, @NonNull TextView tvHPoint, @NonNull TextView tvM,
      @NonNull TextView tvMPoint, @NonNull AppCompatTextView tvOldPrice,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvPriceLowestQi,
      @NonNull TextView tvS, @NonNull TextView tvSC, @NonNull AddTagTextView tvTitle,
      @NonNull TextView tvYDY) {
    this.rootView = rootView;
    this.imageCollection = imageCollection;
    this.imageTitle = imageTitle;
    this.llHead = llHead;
    this.llPrice = llPrice;
    this.llTime = llTime;
    this.offcialItem = offcialItem;
    this.tvDay = tvDay;
    this.tvDayPoint = tvDayPoint;
    this.tvH = tvH;
    this.tvHPoint = tvHPoint;
    this.tvM = tvM;
    this.tvMPoint = tvMPoint;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvPriceLowestQi = tvPriceLowestQi;
    this.tvS = tvS;
    this.tvSC = tvSC;
    this.tvTitle = tvTitle;
    this.tvYDY = tvYDY;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRcMallbrandBlastingaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes produce no layout parameters, and
    // the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRcMallbrandBlastingaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies layout parameters, and attaching
    // happens separately below, so root stays the row itself and does not become the parent.
    View root = inflater.inflate(R.layout.item_rc_mallbrand_blastinga_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView runs on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRcMallbrandBlastingaLayoutBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so when a check breaks out of the labelled
    // block it still names the view that was not found.
    int id;
    missingId: {
      id = R.id.imageCollection;
      ImageView imageCollection = ViewBindings.findChildViewById(rootView, id);
      if (imageCollection == null) {
        break missingId;
      }

      id = R.id.imageTitle;
      CircleImageViewC imageTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageTitle == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      // The root is used as it is, and id is left unchanged, so this step never breaks out. A root
      // that is not a LinearLayout throws ClassCastException instead.
      LinearLayout offcialItem = (LinearLayout) rootView;

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_day_point;
      TextView tvDayPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvDayPoint == null) {
        break missingId;
      }

      id = R.id.tv_h;
      TextView tvH = ViewBindings.findChildViewById(rootView, id);
      if (tvH == null) {
        break missingId;
      }

      id = R.id.tv_h_point;
      TextView tvHPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvHPoint == null) {
        break missingId;
      }

      id = R.id.tv_m;
      TextView tvM = ViewBindings.findChildViewById(rootView, id);
      if (tvM == null) {
        break missingId;
      }

      id = R.id.tv_m_point;
      TextView tvMPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvMPoint == null) {
        break missingId;
      }

      id = R.id.tvOldPrice;
      AppCompatTextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_lowest_qi;
      AppCompatTextView tvPriceLowestQi = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLowestQi == null) {
        break missingId;
      }

      id = R.id.tv_s;
      TextView tvS = ViewBindings.findChildViewById(rootView, id);
      if (tvS == null) {
        break missingId;
      }

      id = R.id.tvSC;
      TextView tvSC = ViewBindings.findChildViewById(rootView, id);
      if (tvSC == null) {
        break missingId;
      }

      id = com.customer.R.id.tvTitle;
      AddTagTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvYDY;
      TextView tvYDY = ViewBindings.findChildViewById(rootView, id);
      if (tvYDY == null) {
        break missingId;
      }

      return new ItemRcMallbrandBlastingaLayoutBinding((LinearLayout) rootView, imageCollection,
          imageTitle, llHead, llPrice, llTime, offcialItem, tvDay, tvDayPoint, tvH, tvHPoint, tvM,
          tvMPoint, tvOldPrice, tvPrice, tvPriceLowestQi, tvS, tvSC, tvTitle, tvYDY);
    }
    // This is reached only by a break. getResourceName gives the package:type/entry form. For
    // example, if every lookup before tv_day succeeds but tv_day fails, id still equals
    // R.id.tv_day and the message ends with ":id/tv_day".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

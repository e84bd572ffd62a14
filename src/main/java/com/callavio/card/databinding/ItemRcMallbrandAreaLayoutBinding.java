/*
 * Exposes the item_rc_mallbrand_area_layout tree through typed final fields: the ConstraintLayout
 * root, two image views, three LinearLayouts, the tv_day, tv_h, tv_m and tv_s text views with
 * their point views, three AppCompatTextView price views and an AddTagTextView title. inflate
 * builds the tree and passes its root to bind, and bind also works on a root inflated elsewhere.
 * bind checks eighteen child IDs in a fixed order, so a returned instance has every field
 * non-null. The root is exposed twice, through getRoot and through offcialItem.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;
import com.callavio.card.kt.ui.weight.AddTagTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemRcMallbrandAreaLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageCollection;

  /**
   * RoundedImageView comes from the makeramen library; the view under R.id.imageTitle must be that
   * class or a subclass.
   */
  @NonNull
  public final RoundedImageView imageTitle;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llTime;

  /**
   * Not a child: it is the same object as rootView, so changes made through it affect the whole
   * item.
   */
  @NonNull
  public final ConstraintLayout offcialItem;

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

  /**
   * tvOldPrice, tvPrice and tvPriceLowestQi are typed AppCompatTextView, so the views under those
   * IDs must be of that type or a subclass.
   */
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
   * AddTagTextView is this app's own widget, and its ID, unlike the others, comes from
   * com.customer.R.
   */
  @NonNull
  public final AddTagTextView tvTitle;

  @NonNull
  public final TextView tvYDY;

  private ItemRcMallbrandAreaLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageCollection, @NonNull RoundedImageView imageTitle,
      @NonNull LinearLayout llHead, @NonNull LinearLayout llPrice, @NonNull LinearLayout llTime,
      @NonNull ConstraintLayout offcialItem, @NonNull TextView tvDay, @NonNull TextView tvDayPoint,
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRcMallbrandAreaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRcMallbrandAreaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the item root rather than parent; a non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_rc_mallbrand_area_layout, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRcMallbrandAreaLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.imageCollection;
      ImageView imageCollection = ViewBindings.findChildViewById(rootView, id);
      if (imageCollection == null) {
        break missingId;
      }

      id = R.id.imageTitle;
      RoundedImageView imageTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageTitle == null) {
        break missingId;
      }

      // The LinearLayout IDs are in snake_case, so R.id.ll_head is what fills the field llHead.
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

      // No lookup is needed because offcialItem is the root itself. This cast does not update id,
      // so a root that is not a ConstraintLayout throws ClassCastException here, after the first
      // five lookups, rather than a missing-view error.
      ConstraintLayout offcialItem = (ConstraintLayout) rootView;

      // The tv_day, tv_h, tv_m and tv_s views and their point views are all required; losing any
      // one of them, say tv_m_point, stops binding with that ID.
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

      // tv_price_lowest_qi is checked after tvOldPrice and tvPrice, so if all three are absent
      // only tvOldPrice is named.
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
      // A view found under this ID that is not an AddTagTextView raises ClassCastException at this
      // assignment, not the missing-view exception.
      AddTagTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_y_d_y;
      TextView tvYDY = ViewBindings.findChildViewById(rootView, id);
      if (tvYDY == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument; it is the same ConstraintLayout already
      // held as offcialItem.
      return new ItemRcMallbrandAreaLayoutBinding((ConstraintLayout) rootView, imageCollection,
          imageTitle, llHead, llPrice, llTime, offcialItem, tvDay, tvDayPoint, tvH, tvHPoint, tvM,
          tvMPoint, tvOldPrice, tvPrice, tvPriceLowestQi, tvS, tvSC, tvTitle, tvYDY);
    }
    // id holds whichever of the eighteen lookups failed, and getResourceName yields a
    // package:id/name string; if only the last lookup fails, the message ends in id/tv_y_d_y.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

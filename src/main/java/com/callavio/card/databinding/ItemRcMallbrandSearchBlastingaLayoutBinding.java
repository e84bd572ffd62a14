/*
 * Binds the views of the item_rc_mallbrand_search_blastinga_layout row to final typed fields. It
 * holds the same eighteen children, with the same types and ids, as the non-search blasting row.
 * inflate builds the row and then delegates to bind. bind resolves every child in a fixed order
 * and either returns a fully populated instance or throws a NullPointerException carrying the
 * resource name of the first id it could not find.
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

public final class ItemRcMallbrandSearchBlastingaLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. Because bind casts the root, the layout's outer element must be a
   * LinearLayout.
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
   * This is the root view itself, assigned in bind without a lookup, so it always refers to the
   * same object as rootView.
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

  @NonNull
  public final AddTagTextView tvTitle;

  @NonNull
  public final TextView tvYDY;

  /**
   * Private, so instances come only from bind. That is where all eighteen lookups and the root
   * cast have already succeeded; the constructor only copies the references.
   */
  private ItemRcMallbrandSearchBlastingaLayoutBinding(@NonNull LinearLayout rootView,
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
  public static ItemRcMallbrandSearchBlastingaLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the inflated root keeps no layout parameters from its
    // XML until something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRcMallbrandSearchBlastingaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root get matching layout parameters while
    // inflate still returns the row and not the parent. Attaching, if wanted, is done just below.
    View root = inflater.inflate(R.layout.item_rc_mallbrand_search_blastinga_layout, parent, false);
    // A true flag with a null parent ends in addView on null, so callers pass a parent whenever
    // they ask for attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRcMallbrandSearchBlastingaLayoutBinding bind(@NonNull View rootView) {
    // id is updated before each lookup and is read after the labelled block ends, which is how the
    // error names the exact view that failed.
    int id;
    missingId: {
      id = R.id.imageCollection;
      // findChildViewById looks only beneath rootView, not at rootView itself, and yields null
      // when no child has the id.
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

      // The root is taken directly, with no lookup and no change to id, so a layout mismatch here
      // shows up as a ClassCastException rather than a missing-id error.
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

      // The id comes from com.customer.R. The value found is assigned to AddTagTextView, so a view
      // of another class under this id fails the cast.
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

      // This is reached only when all eighteen lookups returned non-null, so no field of the new
      // binding is left unset.
      return new ItemRcMallbrandSearchBlastingaLayoutBinding((LinearLayout) rootView, imageCollection,
          imageTitle, llHead, llPrice, llTime, offcialItem, tvDay, tvDayPoint, tvH, tvHPoint, tvM,
          tvMPoint, tvOldPrice, tvPrice, tvPriceLowestQi, tvS, tvSC, tvTitle, tvYDY);
    }
    // Lookups stop at the first absent view. If both tv_h and tvSC were missing, only the tv_h
    // name would appear, in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_search_sell row, whose root is a ConstraintLayout, to thirteen typed fields.
 * inflate builds the tree and passes it to bind. bind looks up eleven child views by id in field
 * order and casts the root for relativeOwnInfo. Any lookup returning null stops the sequence and
 * throws naming that id, so a binding exists only when every view was found. getRoot and
 * relativeOwnInfo return the same view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class ItemSearchSellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivSell;

  @NonNull
  public final LinearLayout ly;

  /**
   * Not a child view: bind assigns the root itself here, so this field and rootView hold one
   * object.
   */
  @NonNull
  public final ConstraintLayout relativeOwnInfo;

  @NonNull
  public final TextView textBox;

  @NonNull
  public final TextView textPositiveRating;

  @NonNull
  public final TextView textPublication;

  @NonNull
  public final TextView textSurroundings;

  @NonNull
  public final TextView tvSellName;

  @NonNull
  public final TextView tvSellNumber;

  @NonNull
  public final TextView tvSelling;

  @NonNull
  public final TextView tvSold;

  /**
   * Parameters are positional, and eight of them are TextView. Reordering arguments at the call
   * below compiles but binds the wrong views.
   */
  private ItemSearchSellBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHeader,
      @NonNull ImageView ivSell, @NonNull LinearLayout ly,
      @NonNull ConstraintLayout relativeOwnInfo, @NonNull TextView textBox,
      @NonNull TextView textPositiveRating, @NonNull TextView textPublication,
      @NonNull TextView textSurroundings, @NonNull TextView tvSellName,
      @NonNull TextView tvSellNumber, @NonNull TextView tvSelling, @NonNull TextView tvSold) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.ivSell = ivSell;
    this.ly = ly;
    this.relativeOwnInfo = relativeOwnInfo;
    this.textBox = textBox;
    this.textPositiveRating = textPositiveRating;
    this.textPublication = textPublication;
    this.textSurroundings = textSurroundings;
    this.tvSellName = tvSellName;
    this.tvSellNumber = tvSellNumber;
    this.tvSelling = tvSelling;
    this.tvSold = tvSold;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that relativeOwnInfo refers to.
    return rootView;
  }

  @NonNull
  public static ItemSearchSellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. The view joins parent below, and only when
    // asked.
    View root = inflater.inflate(R.layout.item_search_sell, parent, false);
    // A null parent with attachToParent true throws on addView, after inflation has already
    // happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchSellBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Each step sets id before searching, so a break always leaves id naming the view that was
      // not found. For example, if the tree lacks text_box and tvSold, the exception names
      // text_box, the earlier of the two.
      id = R.id.ivHeader;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivSell;
      ImageView ivSell = ViewBindings.findChildViewById(rootView, id);
      if (ivSell == null) {
        break missingId;
      }

      id = R.id.ly;
      LinearLayout ly = ViewBindings.findChildViewById(rootView, id);
      if (ly == null) {
        break missingId;
      }

      // A cast with no lookup and no id change. A root that is not a ConstraintLayout fails here
      // with ClassCastException, not the missing-view message.
      ConstraintLayout relativeOwnInfo = (ConstraintLayout) rootView;

      id = R.id.text_box;
      TextView textBox = ViewBindings.findChildViewById(rootView, id);
      if (textBox == null) {
        break missingId;
      }

      id = R.id.text_positiveRating;
      TextView textPositiveRating = ViewBindings.findChildViewById(rootView, id);
      if (textPositiveRating == null) {
        break missingId;
      }

      id = R.id.text_publication;
      TextView textPublication = ViewBindings.findChildViewById(rootView, id);
      if (textPublication == null) {
        break missingId;
      }

      id = R.id.text_surroundings;
      TextView textSurroundings = ViewBindings.findChildViewById(rootView, id);
      if (textSurroundings == null) {
        break missingId;
      }

      id = R.id.tv_sell_name;
      TextView tvSellName = ViewBindings.findChildViewById(rootView, id);
      if (tvSellName == null) {
        break missingId;
      }

      id = R.id.tv_sell_number;
      TextView tvSellNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSellNumber == null) {
        break missingId;
      }

      id = R.id.tv_selling;
      TextView tvSelling = ViewBindings.findChildViewById(rootView, id);
      if (tvSelling == null) {
        break missingId;
      }

      // The last lookup; passing it means all eleven child views were found.
      id = R.id.tvSold;
      TextView tvSold = ViewBindings.findChildViewById(rootView, id);
      if (tvSold == null) {
        break missingId;
      }

      return new ItemSearchSellBinding((ConstraintLayout) rootView, ivHeader, ivSell, ly,
          relativeOwnInfo, textBox, textPositiveRating, textPublication, textSurroundings,
          tvSellName, tvSellNumber, tvSelling, tvSold);
    }
    // Reached only through a break. getResourceName turns the integer id into package:type/name
    // text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_sell_for_dai_mai row, whose ConstraintLayout root doubles as relativeOwnInfo.
 * inflate builds the tree and passes the root to bind. bind resolves the six child views by id,
 * casts the root, and returns an instance, or throws a NullPointerException naming the first id
 * that was not found. The fields are final and refer into that one tree.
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

import com.coorchice.library.SuperTextView;
import com.callavio.card.R;

public final class ItemSellForDaiMaiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a TextView, so the layout's ivMore element must be a TextView or the assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final TextView ivMore;

  @NonNull
  public final ImageView ivSell;

  @NonNull
  public final LinearLayout ly;

  /**
   * Not a nested child: bind assigns the root ConstraintLayout here, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout relativeOwnInfo;

  @NonNull
  public final SuperTextView spLine;

  @NonNull
  public final TextView tvSellName;

  @NonNull
  public final TextView tvSellNumber;

  private ItemSellForDaiMaiBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ivMore,
      @NonNull ImageView ivSell, @NonNull LinearLayout ly,
      @NonNull ConstraintLayout relativeOwnInfo, @NonNull SuperTextView spLine,
      @NonNull TextView tvSellName, @NonNull TextView tvSellNumber) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.ivSell = ivSell;
    this.ly = ly;
    this.relativeOwnInfo = relativeOwnInfo;
    this.spLine = spLine;
    this.tvSellName = tvSellName;
    this.tvSellNumber = tvSellNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSellForDaiMaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The row is inflated detached and added manually when attachToParent is true. A parent is
   * required in that case because addView is called on it.
   */
  @NonNull
  public static ItemSellForDaiMaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sell_for_dai_mai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSellForDaiMaiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is recorded before its lookup so the code after this block can name the missing
    // view. Views are checked in the order ivMore, ivSell, ly, sp_line, tvSellName, tvSellNumber.
    missingId: {
      id = R.id.ivMore;
      TextView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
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

      // Taken by cast because findChildViewById does not match the root itself; any other root
      // type throws ClassCastException.
      ConstraintLayout relativeOwnInfo = (ConstraintLayout) rootView;

      // The resource id is sp_line while the field is spLine; a rename of the id in the layout
      // must be mirrored here.
      id = R.id.sp_line;
      SuperTextView spLine = ViewBindings.findChildViewById(rootView, id);
      if (spLine == null) {
        break missingId;
      }

      id = R.id.tvSellName;
      TextView tvSellName = ViewBindings.findChildViewById(rootView, id);
      if (tvSellName == null) {
        break missingId;
      }

      id = R.id.tvSellNumber;
      TextView tvSellNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSellNumber == null) {
        break missingId;
      }

      return new ItemSellForDaiMaiBinding((ConstraintLayout) rootView, ivMore, ivSell, ly,
          relativeOwnInfo, spLine, tvSellName, tvSellNumber);
    }
    // Reached only by a break, with id naming the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_sell row, a SwipeMenuLayout root holding fourteen required views. Callers use
 * inflate, which inflates the layout without attaching, optionally adds it to the parent, and then
 * calls bind. bind resolves each child id in declaration order and casts the root. It either
 * builds an instance through the private constructor or throws a NullPointerException naming the
 * first id that had no matching child. All fields are final, so a binding always reflects the tree
 * it was made from.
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
import com.callavio.card.util.SwipeMenuLayout;

public final class ItemSellBinding implements ViewBinding {
  /**
   * Shares its object with swipeMenuLayout, since bind passes the same cast root for both.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSell;

  @NonNull
  public final LinearLayout ly;

  @NonNull
  public final ConstraintLayout relativeOwnInfo;

  /**
   * Assigned from the cast root rather than by id lookup, so it can never differ from getRoot.
   */
  @NonNull
  public final SwipeMenuLayout swipeMenuLayout;

  @NonNull
  public final TextView textBox;

  @NonNull
  public final TextView textPositiveRating;

  @NonNull
  public final TextView textPublication;

  @NonNull
  public final TextView textSurroundings;

  @NonNull
  public final TextView tvMenu1;

  @NonNull
  public final TextView tvSellName;

  @NonNull
  public final TextView tvSellNumber;

  @NonNull
  public final TextView tvSelling;

  /**
   * Argument order must match the field order used in bind's return statement; every argument has
   * already been null-checked there.
   */
  private ItemSellBinding(@NonNull SwipeMenuLayout rootView, @NonNull ImageView ivHeader,
      @NonNull ImageView ivMore, @NonNull ImageView ivSell, @NonNull LinearLayout ly,
      @NonNull ConstraintLayout relativeOwnInfo, @NonNull SwipeMenuLayout swipeMenuLayout,
      @NonNull TextView textBox, @NonNull TextView textPositiveRating,
      @NonNull TextView textPublication, @NonNull TextView textSurroundings,
      @NonNull TextView tvMenu1, @NonNull TextView tvSellName, @NonNull TextView tvSellNumber,
      @NonNull TextView tvSelling) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.ivMore = ivMore;
    this.ivSell = ivSell;
    this.ly = ly;
    this.relativeOwnInfo = relativeOwnInfo;
    this.swipeMenuLayout = swipeMenuLayout;
    this.textBox = textBox;
    this.textPositiveRating = textPositiveRating;
    this.textPublication = textPublication;
    this.textSurroundings = textSurroundings;
    this.tvMenu1 = tvMenu1;
    this.tvSellName = tvSellName;
    this.tvSellNumber = tvSellNumber;
    this.tvSelling = tvSelling;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a row with no parent, so it has no container layout params until it is added
   * somewhere.
   */
  @NonNull
  public static ItemSellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates detached and attaches afterwards with addView. This keeps the value passed to
   * bind the row root even when a parent is given. attachToParent true with a null parent throws
   * at addView.
   */
  @NonNull
  public static ItemSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The id variable is updated before each search. A break out of this labelled block therefore
    // leaves it pointing at the view that was not found. With ivMore and tvSelling both absent,
    // the report names ivMore, because it is checked earlier.
    missingId: {
      id = R.id.ivHeader;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.relativeOwnInfo;
      // The declared type is applied at this assignment, so a layout view with this id but a
      // different class throws ClassCastException rather than returning null.
      ConstraintLayout relativeOwnInfo = ViewBindings.findChildViewById(rootView, id);
      if (relativeOwnInfo == null) {
        break missingId;
      }

      // Child lookups exclude the root, so it is cast directly; a non-SwipeMenuLayout root throws
      // ClassCastException.
      SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) rootView;

      id = R.id.textBox;
      TextView textBox = ViewBindings.findChildViewById(rootView, id);
      if (textBox == null) {
        break missingId;
      }

      id = R.id.textPositiveRating;
      TextView textPositiveRating = ViewBindings.findChildViewById(rootView, id);
      if (textPositiveRating == null) {
        break missingId;
      }

      id = R.id.textPublication;
      TextView textPublication = ViewBindings.findChildViewById(rootView, id);
      if (textPublication == null) {
        break missingId;
      }

      id = R.id.textSurroundings;
      TextView textSurroundings = ViewBindings.findChildViewById(rootView, id);
      if (textSurroundings == null) {
        break missingId;
      }

      id = R.id.tvMenu1;
      TextView tvMenu1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu1 == null) {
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

      id = R.id.tvSelling;
      TextView tvSelling = ViewBindings.findChildViewById(rootView, id);
      if (tvSelling == null) {
        break missingId;
      }

      return new ItemSellBinding((SwipeMenuLayout) rootView, ivHeader, ivMore, ivSell, ly,
          relativeOwnInfo, swipeMenuLayout, textBox, textPositiveRating, textPublication,
          textSurroundings, tvMenu1, tvSellName, tvSellNumber, tvSelling);
    }
    // Runs only after a failed lookup; the resource name gives the readable form of id for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

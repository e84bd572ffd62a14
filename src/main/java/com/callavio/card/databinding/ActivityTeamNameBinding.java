/*
 * Binds the activity_team_name layout: a LinearLayout root holding a header include, search
 * controls, two lists and several text views. The inflate overloads inflate the layout and pass
 * its root to bind, which looks up each child in a fixed order and stops at the first one that is
 * absent. Only when all fourteen lookups succeed does the private constructor run, so every public
 * field is non-null once an instance exists. The instance keeps no other state and does not change
 * after construction.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;
import com.callavio.card.kt.ui.weight.MaxHeightRecyclerView;

public final class ActivityTeamNameBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so binding any other root type fails with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ConstraintLayout constraintSearch;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final HeaderItemBinding headerItem;

  @NonNull
  public final ImageView imageDelete;

  @NonNull
  public final ImageView imageSearch;

  @NonNull
  public final ImageView images;

  @NonNull
  public final RecyclerView recyclerSearch;

  /**
   * Typed as the custom subclass, so the view with id recycler_select must be a
   * MaxHeightRecyclerView. A plain RecyclerView with that id fails the cast in bind.
   */
  @NonNull
  public final MaxHeightRecyclerView recyclerSelect;

  @NonNull
  public final TextView tvAD;

  @NonNull
  public final TextView tvAddType;

  @NonNull
  public final TextView tvCardCondition;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives views that bind has already checked for null; the header argument is the wrapped
   * binding, not the raw view.
   */
  private ActivityTeamNameBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraint, @NonNull ConstraintLayout constraintSearch,
      @NonNull EditText editSearch, @NonNull HeaderItemBinding headerItem,
      @NonNull ImageView imageDelete, @NonNull ImageView imageSearch, @NonNull ImageView images,
      @NonNull RecyclerView recyclerSearch, @NonNull MaxHeightRecyclerView recyclerSelect,
      @NonNull TextView tvAD, @NonNull TextView tvAddType, @NonNull TextView tvCardCondition,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.constraintSearch = constraintSearch;
    this.editSearch = editSearch;
    this.headerItem = headerItem;
    this.imageDelete = imageDelete;
    this.imageSearch = imageSearch;
    this.images = images;
    this.recyclerSearch = recyclerSearch;
    this.recyclerSelect = recyclerSelect;
    this.tvAD = tvAD;
    this.tvAddType = tvAddType;
    this.tvCardCondition = tvCardCondition;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_team_name, parent, false);
    // A true flag with a null parent throws at addView, because the null parent is never checked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamNameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The first id that is missing decides the message. If both edit_search and images are absent,
    // the block exits at edit_search, the earlier of the two, and images is never looked up.
    missingId: {
      // This id comes from the ConstraintLayout library's R class rather than the app's, so the
      // layout's view must carry that library-declared id to be found.
      id = androidx.constraintlayout.widget.R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.constraintSearch;
      ConstraintLayout constraintSearch = ViewBindings.findChildViewById(rootView, id);
      if (constraintSearch == null) {
        break missingId;
      }

      id = R.id.edit_search;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.header_item;
      View headerItem = ViewBindings.findChildViewById(rootView, id);
      if (headerItem == null) {
        break missingId;
      }
      // The header view is wrapped as soon as it is found, before the remaining lookups run.
      HeaderItemBinding binding_headerItem = HeaderItemBinding.bind(headerItem);

      id = R.id.image_delete;
      ImageView imageDelete = ViewBindings.findChildViewById(rootView, id);
      if (imageDelete == null) {
        break missingId;
      }

      id = R.id.image_search;
      ImageView imageSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageSearch == null) {
        break missingId;
      }

      id = R.id.images;
      ImageView images = ViewBindings.findChildViewById(rootView, id);
      if (images == null) {
        break missingId;
      }

      id = R.id.recycler_search;
      RecyclerView recyclerSearch = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSearch == null) {
        break missingId;
      }

      id = R.id.recycler_select;
      // The generic lookup result is cast on assignment, so a view of the wrong class here raises
      // a ClassCastException instead of taking the missing-view path.
      MaxHeightRecyclerView recyclerSelect = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSelect == null) {
        break missingId;
      }

      id = R.id.tvAD;
      TextView tvAD = ViewBindings.findChildViewById(rootView, id);
      if (tvAD == null) {
        break missingId;
      }

      id = R.id.tv_add_type;
      TextView tvAddType = ViewBindings.findChildViewById(rootView, id);
      if (tvAddType == null) {
        break missingId;
      }

      id = R.id.tvCardCondition;
      TextView tvCardCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCardCondition == null) {
        break missingId;
      }

      // Another id taken from a different module's R class; the layout must use that id for the
      // title view to be found.
      id = com.customer.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityTeamNameBinding((LinearLayout) rootView, constraint, constraintSearch,
          editSearch, binding_headerItem, imageDelete, imageSearch, images, recyclerSearch,
          recyclerSelect, tvAD, tvAddType, tvCardCondition, tvTitle);
    }
    // Only reachable through a break, which is why id always holds the failing lookup here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the activity_search_save_list layout, whose root is a LinearLayout, to typed
 * fields. inflate builds the tree, and bind resolves each required view by id in a fixed order.
 * bind fails with an exception naming the first id it cannot find, so every instance has all of
 * its views. Two ids, header_item and ll_empty, mark included sub-layouts: bind finds their root
 * view and wraps it in that layout's own binding class, so those fields hold nested bindings and
 * not plain views. Only the private constructor, called from bind, creates instances.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;
import com.callavio.card.kt.weight.ScrollOtherRefreshLayout;

public final class ActivitySearchSaveListBinding implements ViewBinding {
  /**
   * getRoot returns this LinearLayout; bind casts the root view to this type only at the very end,
   * after every lookup has passed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allSkeleton;

  /**
   * Nested binding built in bind from the view carrying id header_item; that layout's children are
   * reached through this object, not through fields of this class.
   */
  @NonNull
  public final HeaderItemBinding headerItem;

  @NonNull
  public final ImageView ivOne222;

  @NonNull
  public final ImageView ivOne333;

  @NonNull
  public final ImageView ivOne444;

  @NonNull
  public final ImageView ivOne555;

  @NonNull
  public final ImageView ivOne666;

  @NonNull
  public final ImageView ivOne777;

  @NonNull
  public final ImageView ivOne888;

  @NonNull
  public final ImageView ivOneBig;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final ImageView ivTwo222;

  @NonNull
  public final ImageView ivTwo333;

  @NonNull
  public final ImageView ivTwo444;

  @NonNull
  public final ImageView ivTwo555;

  @NonNull
  public final ImageView ivTwo666;

  @NonNull
  public final ImageView ivTwo777;

  @NonNull
  public final ImageView ivTwo888;

  /**
   * Also a nested binding: the view with id ll_empty is handed to LayoutEmptyViewBinding.bind and
   * is not stored here directly.
   */
  @NonNull
  public final LayoutEmptyViewBinding llEmpty;

  @NonNull
  public final RecyclerView recyclerSearchList;

  @NonNull
  public final ScrollOtherRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvCount;

  /**
   * Typed as plain View, so any widget class carrying the view_line id satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private; bind passes it two nested bindings and twenty-one views it has already checked for
   * null, and it stores them unchanged, so each final field is set exactly once.
   */
  private ActivitySearchSaveListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allSkeleton, @NonNull HeaderItemBinding headerItem,
      @NonNull ImageView ivOne222, @NonNull ImageView ivOne333, @NonNull ImageView ivOne444,
      @NonNull ImageView ivOne555, @NonNull ImageView ivOne666, @NonNull ImageView ivOne777,
      @NonNull ImageView ivOne888, @NonNull ImageView ivOneBig, @NonNull ImageView ivTwo,
      @NonNull ImageView ivTwo222, @NonNull ImageView ivTwo333, @NonNull ImageView ivTwo444,
      @NonNull ImageView ivTwo555, @NonNull ImageView ivTwo666, @NonNull ImageView ivTwo777,
      @NonNull ImageView ivTwo888, @NonNull LayoutEmptyViewBinding llEmpty,
      @NonNull RecyclerView recyclerSearchList, @NonNull ScrollOtherRefreshLayout smartRefresh,
      @NonNull TextView tvCount, @NonNull View viewLine) {
    this.rootView = rootView;
    this.allSkeleton = allSkeleton;
    this.headerItem = headerItem;
    this.ivOne222 = ivOne222;
    this.ivOne333 = ivOne333;
    this.ivOne444 = ivOne444;
    this.ivOne555 = ivOne555;
    this.ivOne666 = ivOne666;
    this.ivOne777 = ivOne777;
    this.ivOne888 = ivOne888;
    this.ivOneBig = ivOneBig;
    this.ivTwo = ivTwo;
    this.ivTwo222 = ivTwo222;
    this.ivTwo333 = ivTwo333;
    this.ivTwo444 = ivTwo444;
    this.ivTwo555 = ivTwo555;
    this.ivTwo666 = ivTwo666;
    this.ivTwo777 = ivTwo777;
    this.ivTwo888 = ivTwo888;
    this.llEmpty = llEmpty;
    this.recyclerSearchList = recyclerSearchList;
    this.smartRefresh = smartRefresh;
    this.tvCount = tvCount;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root is neither attached nor given layout params from a parent, so
   * the caller must place getRoot itself.
   */
  @NonNull
  public static ActivitySearchSaveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchSaveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the result is the layout's own root; the optional
    // parent only shapes that root's layout params.
    View root = inflater.inflate(R.layout.activity_search_save_list, parent, false);
    // Attaching happens by hand after inflation; with attachToParent true and a null parent,
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchSaveListBinding bind(@NonNull View rootView) {
    // Holds the id of the first missing view for the error below.
    int id;
    // Each step records its id before the lookup and breaks out of this labeled block on null, so
    // the failure path names the first missing view. Example: if all_skeleton and header_item are
    // found but iv_one_2_2_2 is not, id is R.id.iv_one_2_2_2 at the break, the header binding
    // already built is dropped, and no later lookup runs.
    missingId: {
      id = R.id.all_skeleton;
      LinearLayout allSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (allSkeleton == null) {
        break missingId;
      }

      id = R.id.header_item;
      View headerItem = ViewBindings.findChildViewById(rootView, id);
      if (headerItem == null) {
        break missingId;
      }
      // Wrapped right after its null check; an exception thrown by this nested bind leaves the
      // method directly and does not go through the missing-id message below.
      HeaderItemBinding binding_headerItem = HeaderItemBinding.bind(headerItem);

      id = R.id.iv_one_2_2_2;
      ImageView ivOne222 = ViewBindings.findChildViewById(rootView, id);
      if (ivOne222 == null) {
        break missingId;
      }

      id = R.id.iv_one_3_3_3;
      ImageView ivOne333 = ViewBindings.findChildViewById(rootView, id);
      if (ivOne333 == null) {
        break missingId;
      }

      id = R.id.iv_one_4_4_4;
      ImageView ivOne444 = ViewBindings.findChildViewById(rootView, id);
      if (ivOne444 == null) {
        break missingId;
      }

      id = R.id.iv_one_5_5_5;
      ImageView ivOne555 = ViewBindings.findChildViewById(rootView, id);
      if (ivOne555 == null) {
        break missingId;
      }

      id = R.id.iv_one_6_6_6;
      ImageView ivOne666 = ViewBindings.findChildViewById(rootView, id);
      if (ivOne666 == null) {
        break missingId;
      }

      id = R.id.iv_one_7_7_7;
      ImageView ivOne777 = ViewBindings.findChildViewById(rootView, id);
      if (ivOne777 == null) {
        break missingId;
      }

      id = R.id.iv_one_8_8_8;
      ImageView ivOne888 = ViewBindings.findChildViewById(rootView, id);
      if (ivOne888 == null) {
        break missingId;
      }

      id = R.id.iv_one_big;
      ImageView ivOneBig = ViewBindings.findChildViewById(rootView, id);
      if (ivOneBig == null) {
        break missingId;
      }

      id = R.id.iv_two;
      ImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.iv_two_2_2_2;
      ImageView ivTwo222 = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo222 == null) {
        break missingId;
      }

      id = R.id.iv_two_3_3_3;
      ImageView ivTwo333 = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo333 == null) {
        break missingId;
      }

      id = R.id.iv_two_4_4_4;
      ImageView ivTwo444 = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo444 == null) {
        break missingId;
      }

      id = R.id.iv_two_5_5_5;
      ImageView ivTwo555 = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo555 == null) {
        break missingId;
      }

      id = R.id.iv_two_6_6_6;
      ImageView ivTwo666 = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo666 == null) {
        break missingId;
      }

      id = R.id.iv_two_7_7_7;
      ImageView ivTwo777 = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo777 == null) {
        break missingId;
      }

      id = R.id.iv_two_8_8_8;
      ImageView ivTwo888 = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo888 == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      View llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }
      // Same nested pattern as the header: the included view's root is found here, then bound by
      // its own class, before the next lookup changes id.
      LayoutEmptyViewBinding binding_llEmpty = LayoutEmptyViewBinding.bind(llEmpty);

      id = R.id.recycler_search_list;
      RecyclerView recyclerSearchList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSearchList == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      ScrollOtherRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded; the root is cast to LinearLayout
      // here, so a root of another type throws ClassCastException only after every lookup has
      // passed.
      return new ActivitySearchSaveListBinding((LinearLayout) rootView, allSkeleton,
          binding_headerItem, ivOne222, ivOne333, ivOne444, ivOne555, ivOne666, ivOne777, ivOne888,
          ivOneBig, ivTwo, ivTwo222, ivTwo333, ivTwo444, ivTwo555, ivTwo666, ivTwo777, ivTwo888,
          binding_llEmpty, recyclerSearchList, smartRefresh, tvCount, viewLine);
    }
    // Converts the recorded id into its package:type/entry resource name so the exception tells
    // which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the modify-postmoney layout so callers reach its button, header, input field and two text
 * views through typed fields instead of repeated lookups. Both inflate overloads build the view
 * tree and pass it to bind. bind resolves every child by id in a fixed order and builds an
 * instance only when all of them are found; otherwise it throws with the name of the first id it
 * could not find. The header view is wrapped again by HeaderItemBinding.bind, so headerItem holds
 * that wrapper rather than a raw view.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class ActivityModifyPostmoneyBinding implements ViewBinding {
  /**
   * Holds the view that inflate created or that the caller passed to bind; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnModify;

  @NonNull
  public final HeaderItemBinding headerItem;

  @NonNull
  public final EditText modifyNewPostMoneyValue;

  @NonNull
  public final TextView modifyOldPostMoney;

  @NonNull
  public final TextView modifyOldPostMoneyValue;

  private ActivityModifyPostmoneyBinding(@NonNull LinearLayout rootView, @NonNull Button btnModify,
      @NonNull HeaderItemBinding headerItem, @NonNull EditText modifyNewPostMoneyValue,
      @NonNull TextView modifyOldPostMoney, @NonNull TextView modifyOldPostMoneyValue) {
    this.rootView = rootView;
    this.btnModify = btnModify;
    this.headerItem = headerItem;
    this.modifyNewPostMoneyValue = modifyNewPostMoneyValue;
    this.modifyOldPostMoney = modifyOldPostMoney;
    this.modifyOldPostMoneyValue = modifyOldPostMoneyValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPostmoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built detached and gets no layout params from a container, so
    // the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPostmoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it, while attaching is
    // left to addView below. When attachToParent is true, parent must be non-null or the addView
    // call fails.
    View root = inflater.inflate(R.layout.activity_modify_postmoney, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPostmoneyBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    // id is assigned before each lookup so that after a break it still names the view that was not
    // found. For example, if modify_old_post_money is absent, the message names that id and not
    // modify_old_post_money_value.
    missingId: {
      id = R.id.btn_modify;
      Button btnModify = ViewBindings.findChildViewById(rootView, id);
      if (btnModify == null) {
        break missingId;
      }

      id = R.id.header_item;
      View headerItem = ViewBindings.findChildViewById(rootView, id);
      if (headerItem == null) {
        break missingId;
      }
      // Only the HeaderItemBinding wrapper is kept, not the header view found just above.
      HeaderItemBinding binding_headerItem = HeaderItemBinding.bind(headerItem);

      id = R.id.modify_new_post_money_value;
      EditText modifyNewPostMoneyValue = ViewBindings.findChildViewById(rootView, id);
      if (modifyNewPostMoneyValue == null) {
        break missingId;
      }

      id = R.id.modify_old_post_money;
      TextView modifyOldPostMoney = ViewBindings.findChildViewById(rootView, id);
      if (modifyOldPostMoney == null) {
        break missingId;
      }

      id = R.id.modify_old_post_money_value;
      TextView modifyOldPostMoneyValue = ViewBindings.findChildViewById(rootView, id);
      if (modifyOldPostMoneyValue == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a root of another type throws
      // ClassCastException here even after every lookup has succeeded.
      return new ActivityModifyPostmoneyBinding((LinearLayout) rootView, btnModify,
          binding_headerItem, modifyNewPostMoneyValue, modifyOldPostMoney,
          modifyOldPostMoneyValue);
    }
    // Reached only through a break. getResourceName turns the saved integer id into its resource
    // name so the exception text can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

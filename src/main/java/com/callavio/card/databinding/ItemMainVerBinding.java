/*
 * Inflates item_main_ver and keeps typed references to its LinearLayout root, which is also
 * exposed as llTypeViewPager, plus the main_line view, the parent_layout RelativeLayout and the
 * topicRecyclerView RecyclerView. Both inflate overloads end in bind, which looks up the three
 * children in order and hands them to the private constructor. A binding is returned only when all
 * of them exist.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class ItemMainVerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTypeViewPager;

  @NonNull
  public final View mainLine;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final RecyclerView topicRecyclerView;

  private ItemMainVerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTypeViewPager,
      @NonNull View mainLine, @NonNull RelativeLayout parentLayout,
      @NonNull RecyclerView topicRecyclerView) {
    this.rootView = rootView;
    this.llTypeViewPager = llTypeViewPager;
    this.mainLine = mainLine;
    this.parentLayout = parentLayout;
    this.topicRecyclerView = topicRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainVerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainVerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the item view as the returned root; attaching is done separately with
    // addView.
    View root = inflater.inflate(R.layout.item_main_ver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainVerBinding bind(@NonNull View rootView) {
    // Fails with the name of the first required view that is missing.
    int id;
    missingId: {
      // llTypeViewPager is the root cast rather than a lookup, so it is the same object as
      // getRoot().
      LinearLayout llTypeViewPager = (LinearLayout) rootView;

      id = R.id.main_line;
      // main_line is held as a plain View, so any widget with that id passes. The later lookups
      // are cast to RelativeLayout and RecyclerView on assignment and throw ClassCastException if
      // the widget type differs.
      View mainLine = ViewBindings.findChildViewById(rootView, id);
      if (mainLine == null) {
        break missingId;
      }

      id = R.id.parent_layout;
      RelativeLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.topicRecyclerView;
      // This is reached only after main_line and parent_layout were found. If topicRecyclerView is
      // missing, the break leaves id at topicRecyclerView for the message.
      RecyclerView topicRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (topicRecyclerView == null) {
        break missingId;
      }

      return new ItemMainVerBinding((LinearLayout) rootView, llTypeViewPager, mainLine,
          parentLayout, topicRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

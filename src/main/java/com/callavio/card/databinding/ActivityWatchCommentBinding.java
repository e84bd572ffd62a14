/*
 * Binds the activity_watch_comment layout to typed fields: two radio buttons, their radio group, a
 * list view and a nested HeaderItemBinding for the header subtree. inflate creates the tree and
 * passes its root to bind, which checks each child by ID before building the object. The header
 * child is wrapped by HeaderItemBinding.bind as soon as it is found, so the nested binding exists
 * before the remaining lookups run.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;
import com.callavio.card.view.xlistview.XListView;

public final class ActivityWatchCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton badComments;

  @NonNull
  public final RadioButton goodComments;

  /**
   * The header subtree as a HeaderItemBinding, built in bind from the view with ID header_item,
   * not a raw view.
   */
  @NonNull
  public final HeaderItemBinding headerItem;

  @NonNull
  public final RadioGroup radioGroupComments;

  @NonNull
  public final XListView reserveListview;

  private ActivityWatchCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton badComments, @NonNull RadioButton goodComments,
      @NonNull HeaderItemBinding headerItem, @NonNull RadioGroup radioGroupComments,
      @NonNull XListView reserveListview) {
    this.rootView = rootView;
    this.badComments = badComments;
    this.goodComments = goodComments;
    this.headerItem = headerItem;
    this.radioGroupComments = radioGroupComments;
    this.reserveListview = reserveListview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWatchCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that the return value is the layout's root and not the parent,
   * then attaches by hand; parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityWatchCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_watch_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWatchCommentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.bad_comments;
      RadioButton badComments = ViewBindings.findChildViewById(rootView, id);
      if (badComments == null) {
        break missingId;
      }

      id = R.id.good_comments;
      RadioButton goodComments = ViewBindings.findChildViewById(rootView, id);
      if (goodComments == null) {
        break missingId;
      }

      id = R.id.header_item;
      // Found as a plain View, because only its ID is checked here; typing is left to
      // HeaderItemBinding.bind on the next step.
      View headerItem = ViewBindings.findChildViewById(rootView, id);
      if (headerItem == null) {
        break missingId;
      }
      // Wrapped right away while headerItem is known to be non-null. If a later lookup fails, this
      // nested binding is dropped along with the thrown exception.
      HeaderItemBinding binding_headerItem = HeaderItemBinding.bind(headerItem);

      id = R.id.radio_group_comments;
      RadioGroup radioGroupComments = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupComments == null) {
        break missingId;
      }

      id = R.id.reserve_listview;
      XListView reserveListview = ViewBindings.findChildViewById(rootView, id);
      if (reserveListview == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a view from a layout whose root has another type
      // fails here even when every ID was found.
      return new ActivityWatchCommentBinding((RelativeLayout) rootView, badComments, goodComments,
          binding_headerItem, radioGroupComments, reserveListview);
    }
    // id still names the lookup that broke out; for example, it is bad_comments when the first
    // check failed, and it becomes the readable name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the children of the view_line_controller layout: a LinearLayout root
 * holding a bottom line, a Switch, two TextViews, an inner LinearLayout and an ImageView. Callers
 * get an instance either from inflate, which creates the tree and forwards its root to bind, or by
 * calling bind on a root they already have. bind checks all six ids before constructing, so a
 * returned instance has every field set, and any absent child stops it with an exception that
 * names that child's id.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class ViewLineControllerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so whatever widget carries ctl_bottomLine is accepted without a cast.
   */
  @NonNull
  public final View ctlBottomLine;

  @NonNull
  public final Switch ctlBtnSwitch;

  @NonNull
  public final TextView ctlContent;

  @NonNull
  public final LinearLayout ctlContentText;

  @NonNull
  public final TextView ctlName;

  @NonNull
  public final ImageView ctlRightArrow;

  private ViewLineControllerBinding(@NonNull LinearLayout rootView, @NonNull View ctlBottomLine,
      @NonNull Switch ctlBtnSwitch, @NonNull TextView ctlContent,
      @NonNull LinearLayout ctlContentText, @NonNull TextView ctlName,
      @NonNull ImageView ctlRightArrow) {
    this.rootView = rootView;
    this.ctlBottomLine = ctlBottomLine;
    this.ctlBtnSwitch = ctlBtnSwitch;
    this.ctlContent = ctlContent;
    this.ctlContentText = ctlContentText;
    this.ctlName = ctlName;
    this.ctlRightArrow = ctlRightArrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLineControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLineControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater size the root for it, while attachment happens through
    // addView below; a null parent combined with attachToParent true throws there.
    View root = inflater.inflate(R.layout.view_line_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLineControllerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // The lookups run in field order, and only the first failing one is reported, even if later
    // ids are also absent.
    missingId: {
      id = R.id.ctl_bottomLine;
      View ctlBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (ctlBottomLine == null) {
        break missingId;
      }

      id = R.id.ctl_btnSwitch;
      // The generic lookup result is cast to Switch on assignment, so a view with this id of a
      // different class throws ClassCastException rather than returning null.
      Switch ctlBtnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ctlBtnSwitch == null) {
        break missingId;
      }

      id = R.id.ctl_content;
      TextView ctlContent = ViewBindings.findChildViewById(rootView, id);
      if (ctlContent == null) {
        break missingId;
      }

      id = R.id.ctl_contentText;
      LinearLayout ctlContentText = ViewBindings.findChildViewById(rootView, id);
      if (ctlContentText == null) {
        break missingId;
      }

      id = R.id.ctl_name;
      TextView ctlName = ViewBindings.findChildViewById(rootView, id);
      if (ctlName == null) {
        break missingId;
      }

      id = R.id.ctl_rightArrow;
      ImageView ctlRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ctlRightArrow == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; otherwise this cast throws.
      return new ViewLineControllerBinding((LinearLayout) rootView, ctlBottomLine, ctlBtnSwitch,
          ctlContent, ctlContentText, ctlName, ctlRightArrow);
    }
    // id holds whichever lookup broke out of the block; its resource name is put into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

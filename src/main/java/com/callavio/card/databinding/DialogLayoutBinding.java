/*
 * Binds the dialog_layout layout: a RelativeLayout root containing title, icon, message, two
 * buttons, several panels and divider views, plus previous and next title slots. These are exposed
 * as final fields. Both inflate overloads end in bind. bind resolves eighteen children by ID in a
 * fixed order and takes the root itself as main. It builds the holder only if every lookup
 * succeeds, and otherwise throws with the resource name of the first missing ID.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class DialogLayoutBinding implements ViewBinding {
  /**
   * Cast from the view given to bind. The same object is also stored in main, so getRoot() and
   * main always refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  @NonNull
  public final LinearLayout contentPanel;

  @NonNull
  public final FrameLayout customPanel;

  @NonNull
  public final View dialogLine;

  @NonNull
  public final FrameLayout flCustomNextLayout;

  @NonNull
  public final FrameLayout flDialogTitleNext;

  @NonNull
  public final FrameLayout flDialogTitlePrevious;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivDialogTitleNextImg;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView message;

  @NonNull
  public final LinearLayout parentPanel;

  @NonNull
  public final View titleDivider;

  @NonNull
  public final RelativeLayout titleTemplate;

  @NonNull
  public final LinearLayout topPanel;

  @NonNull
  public final TextView tvDialogTitleNextText;

  @NonNull
  public final TextView tvDialogTitlePreviousText;

  /**
   * Reached only from bind after all nineteen views have been obtained, which is what lets every
   * field be declared non-null.
   */
  private DialogLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView alertTitle,
      @NonNull Button button1, @NonNull Button button2, @NonNull LinearLayout contentPanel,
      @NonNull FrameLayout customPanel, @NonNull View dialogLine,
      @NonNull FrameLayout flCustomNextLayout, @NonNull FrameLayout flDialogTitleNext,
      @NonNull FrameLayout flDialogTitlePrevious, @NonNull ImageView icon,
      @NonNull ImageView ivDialogTitleNextImg, @NonNull RelativeLayout main,
      @NonNull TextView message, @NonNull LinearLayout parentPanel, @NonNull View titleDivider,
      @NonNull RelativeLayout titleTemplate, @NonNull LinearLayout topPanel,
      @NonNull TextView tvDialogTitleNextText, @NonNull TextView tvDialogTitlePreviousText) {
    this.rootView = rootView;
    this.alertTitle = alertTitle;
    this.button1 = button1;
    this.button2 = button2;
    this.contentPanel = contentPanel;
    this.customPanel = customPanel;
    this.dialogLine = dialogLine;
    this.flCustomNextLayout = flCustomNextLayout;
    this.flDialogTitleNext = flDialogTitleNext;
    this.flDialogTitlePrevious = flDialogTitlePrevious;
    this.icon = icon;
    this.ivDialogTitleNextImg = ivDialogTitleNextImg;
    this.main = main;
    this.message = message;
    this.parentPanel = parentPanel;
    this.titleDivider = titleDivider;
    this.titleTemplate = titleTemplate;
    this.topPanel = topPanel;
    this.tvDialogTitleNextText = tvDialogTitleNextText;
    this.tvDialogTitlePreviousText = tvDialogTitlePreviousText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment, so the root is returned detached and carries no layout
    // params from a container. The caller must place it, for example as a dialog's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's root rather than the
    // parent, which bind requires. Attaching is done afterwards with addView, so attachToParent
    // true with a null parent ends in a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup. Any break therefore leaves it at the first child, in
    // the order below, that is missing. With several children absent, only the earliest one here
    // is reported.
    missingId: {
      id = R.id.alertTitle;
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.button1;
      Button button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.contentPanel;
      LinearLayout contentPanel = ViewBindings.findChildViewById(rootView, id);
      if (contentPanel == null) {
        break missingId;
      }

      id = R.id.customPanel;
      FrameLayout customPanel = ViewBindings.findChildViewById(rootView, id);
      if (customPanel == null) {
        break missingId;
      }

      id = R.id.dialog_line;
      View dialogLine = ViewBindings.findChildViewById(rootView, id);
      if (dialogLine == null) {
        break missingId;
      }

      id = R.id.fl_custom_next_layout;
      FrameLayout flCustomNextLayout = ViewBindings.findChildViewById(rootView, id);
      if (flCustomNextLayout == null) {
        break missingId;
      }

      id = R.id.fl_dialog_title_next;
      FrameLayout flDialogTitleNext = ViewBindings.findChildViewById(rootView, id);
      if (flDialogTitleNext == null) {
        break missingId;
      }

      id = R.id.fl_dialog_title_previous;
      FrameLayout flDialogTitlePrevious = ViewBindings.findChildViewById(rootView, id);
      if (flDialogTitlePrevious == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_dialog_title_next_img;
      ImageView ivDialogTitleNextImg = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogTitleNextImg == null) {
        break missingId;
      }

      // main needs no ID search because it is the root itself. A root that is not a RelativeLayout
      // throws ClassCastException here, before the remaining lookups run.
      RelativeLayout main = (RelativeLayout) rootView;

      // message is resolved with an ID from com.customer.R, not this package's R. The layout must
      // declare that ID, or binding stops here even though the other children exist.
      id = com.customer.R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.parentPanel;
      LinearLayout parentPanel = ViewBindings.findChildViewById(rootView, id);
      if (parentPanel == null) {
        break missingId;
      }

      id = R.id.titleDivider;
      View titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      id = R.id.title_template;
      RelativeLayout titleTemplate = ViewBindings.findChildViewById(rootView, id);
      if (titleTemplate == null) {
        break missingId;
      }

      id = R.id.topPanel;
      LinearLayout topPanel = ViewBindings.findChildViewById(rootView, id);
      if (topPanel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title_next_text;
      TextView tvDialogTitleNextText = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitleNextText == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title_previous_text;
      TextView tvDialogTitlePreviousText = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitlePreviousText == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as main. The argument order
      // must match the constructor's parameter list, because several parameters share the same
      // type.
      return new DialogLayoutBinding((RelativeLayout) rootView, alertTitle, button1, button2,
          contentPanel, customPanel, dialogLine, flCustomNextLayout, flDialogTitleNext,
          flDialogTitlePrevious, icon, ivDialogTitleNextImg, main, message, parentPanel,
          titleDivider, titleTemplate, topPanel, tvDialogTitleNextText, tvDialogTitlePreviousText);
    }
    // This line runs only after a break. It turns the numeric ID that failed into its resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_list layout: cancel and OK text views, a date picker, a time picker, a list, a
 * title and tips text, header and bottom containers and a center divider. These sit under a
 * RelativeLayout root and are exposed as final fields. Both inflate overloads end in bind. bind
 * resolves the ten children by ID in a fixed order and constructs the holder only when all are
 * present.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class DialogListBinding implements ViewBinding {
  /**
   * Holds the view handed to bind after a cast to RelativeLayout, and is what getRoot returns. A
   * layout with a different root type cannot be bound.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final DatePicker datepicker;

  @NonNull
  public final RelativeLayout headerTitle;

  @NonNull
  public final ListView list;

  @NonNull
  public final RelativeLayout relativeBottom;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TimePicker timepicker;

  @NonNull
  public final TextView tips;

  @NonNull
  public final View viewCenterLine;

  /**
   * Private, so instances come only from bind, which supplies every argument after a non-null
   * check.
   */
  private DialogListBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnOk, @NonNull DatePicker datepicker, @NonNull RelativeLayout headerTitle,
      @NonNull ListView list, @NonNull RelativeLayout relativeBottom, @NonNull TextView textTitle,
      @NonNull TimePicker timepicker, @NonNull TextView tips, @NonNull View viewCenterLine) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.datepicker = datepicker;
    this.headerTitle = headerTitle;
    this.list = list;
    this.relativeBottom = relativeBottom;
    this.textTitle = textTitle;
    this.timepicker = timepicker;
    this.tips = tips;
    this.viewCenterLine = viewCenterLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment. The returned root is detached, and
    // the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the inflater returns the layout's root instead of parent.
    // parent, if present, only supplies layout params. The following lines add the root when
    // asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so that, after a break, it names the view that was missing. For
    // example, if both datepicker and tips were absent, datepicker would be reported because it is
    // checked first.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.datepicker;
      DatePicker datepicker = ViewBindings.findChildViewById(rootView, id);
      if (datepicker == null) {
        break missingId;
      }

      id = R.id.header_title;
      RelativeLayout headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.relative_bottom;
      RelativeLayout relativeBottom = ViewBindings.findChildViewById(rootView, id);
      if (relativeBottom == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.timepicker;
      TimePicker timepicker = ViewBindings.findChildViewById(rootView, id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.view_center_line;
      View viewCenterLine = ViewBindings.findChildViewById(rootView, id);
      if (viewCenterLine == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views. The cast assumes the root of dialog_list
      // is a RelativeLayout.
      return new DialogListBinding((RelativeLayout) rootView, btnCancel, btnOk, datepicker,
          headerTitle, list, relativeBottom, textTitle, timepicker, tips, viewCenterLine);
    }
    // Executed only through a break. getResourceName turns the stored ID into a readable name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

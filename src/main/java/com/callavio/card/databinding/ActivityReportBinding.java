/*
 * Binds the four required children of the activity_report layout, under a LinearLayout root, to
 * typed non-null fields. inflate builds the tree and passes its root to bind, which checks
 * edit_text, sp_report, titleBar and tv_number in that order. It either returns a complete binding
 * or throws, naming the first view that is absent.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.hjq.bar.TitleBar;
import com.callavio.card.R;

public final class ActivityReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final SuperTextView spReport;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvNumber;

  private ActivityReportBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
      @NonNull SuperTextView spReport, @NonNull TitleBar titleBar, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.editText = editText;
    this.spReport = spReport;
    this.titleBar = titleBar;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, and attaching happens by hand below so that bind
    // gets the layout's root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.sp_report;
      SuperTextView spReport = ViewBindings.findChildViewById(rootView, id);
      if (spReport == null) {
        break missingId;
      }

      // The title bar's ID comes from com.customer.R rather than this module's R.
      id = com.customer.R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all four lookups
      // succeeded.
      return new ActivityReportBinding((LinearLayout) rootView, editText, spReport, titleBar,
          tvNumber);
    }
    // Example: if edit_text and sp_report exist but titleBar does not, id is
    // com.customer.R.id.titleBar here and the message carries that resource's name. tv_number is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

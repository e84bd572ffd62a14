/*
 * Wraps the appoint_calendarview layout, exposing four ImageViews, a RecyclerView and a TextView
 * under a LinearLayout root. inflate creates the tree and delegates to bind. bind resolves the six
 * children in a fixed order and throws on the first missing one. Only a fully resolved tree
 * reaches the private constructor, so callers can use every field without null checks.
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

public final class AppointCalendarviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imAgoMonth;

  @NonNull
  public final ImageView imAgoYear;

  @NonNull
  public final ImageView imNextMonth;

  @NonNull
  public final ImageView imNextYear;

  @NonNull
  public final RecyclerView rc;

  @NonNull
  public final TextView tvYear;

  /**
   * Private, so no instance can exist with a null field; only bind calls it, after every lookup
   * has succeeded.
   */
  private AppointCalendarviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imAgoMonth, @NonNull ImageView imAgoYear, @NonNull ImageView imNextMonth,
      @NonNull ImageView imNextYear, @NonNull RecyclerView rc, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.imAgoMonth = imAgoMonth;
    this.imAgoYear = imAgoYear;
    this.imNextMonth = imNextMonth;
    this.imNextYear = imNextYear;
    this.rc = rc;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind cast from the inflated root.
    return rootView;
  }

  @NonNull
  public static AppointCalendarviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and has no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppointCalendarviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in every case, so bind gets the layout root rather than the parent,
    // and the parent contributes only LayoutParams.
    View root = inflater.inflate(R.layout.appoint_calendarview, parent, false);
    // parent is @Nullable, but attachToParent true with a null parent throws NullPointerException
    // at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppointCalendarviewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    // The order is imAgoMonth, imAgoYear, imNextMonth, imNextYear, rc, then tvYear. If imNextYear
    // and tvYear are both missing, id stops at R.id.imNextYear and only that name is reported.
    missingId: {
      id = R.id.imAgoMonth;
      ImageView imAgoMonth = ViewBindings.findChildViewById(rootView, id);
      if (imAgoMonth == null) {
        break missingId;
      }

      id = R.id.imAgoYear;
      ImageView imAgoYear = ViewBindings.findChildViewById(rootView, id);
      if (imAgoYear == null) {
        break missingId;
      }

      id = R.id.imNextMonth;
      ImageView imNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (imNextMonth == null) {
        break missingId;
      }

      id = R.id.imNextYear;
      ImageView imNextYear = ViewBindings.findChildViewById(rootView, id);
      if (imNextYear == null) {
        break missingId;
      }

      id = R.id.rc;
      RecyclerView rc = ViewBindings.findChildViewById(rootView, id);
      if (rc == null) {
        break missingId;
      }

      id = R.id.tvYear;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a LinearLayout.
      return new AppointCalendarviewBinding((LinearLayout) rootView, imAgoMonth, imAgoYear,
          imNextMonth, imNextYear, rc, tvYear);
    }
    // id keeps the last value assigned before the break, which is the first missing view, turned
    // here into its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

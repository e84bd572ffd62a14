/*
 * Binds the removal-report row, which has a linear-layout root and four required descendants: a
 * nested linear layout, an image, a text view and a plain view. Each is looked up once and kept in
 * a final field. Callers get an instance only from bind, directly or through inflate, so every
 * field is non-null once the object exists.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class ItemRcRemovalReportLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rlBg;

  @NonNull
  public final ImageView tvRemovalImage;

  @NonNull
  public final TextView tvRemovalTitle;

  /**
   * Typed as a plain View, so any widget carrying this id is accepted without a cast failure.
   */
  @NonNull
  public final View view;

  private ItemRcRemovalReportLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlBg, @NonNull ImageView tvRemovalImage,
      @NonNull TextView tvRemovalTitle, @NonNull View view) {
    this.rootView = rootView;
    this.rlBg = rlBg;
    this.tvRemovalImage = tvRemovalImage;
    this.tvRemovalTitle = tvRemovalTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRcRemovalReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRcRemovalReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation stays unattached so that bind receives the row root; the row is added to the
    // parent only when asked. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_rc_removal_report_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRcRemovalReportLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and id is reassigned before each one, so after a miss it still
    // holds the failing id. If both tvRemovalImage and view are absent, the exception names
    // tvRemovalImage because that lookup comes first.
    missingId: {
      id = R.id.rl_bg;
      LinearLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.tvRemovalImage;
      ImageView tvRemovalImage = ViewBindings.findChildViewById(rootView, id);
      if (tvRemovalImage == null) {
        break missingId;
      }

      id = R.id.tvRemovalTitle;
      TextView tvRemovalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRemovalTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ItemRcRemovalReportLayoutBinding((LinearLayout) rootView, rlBg, tvRemovalImage,
          tvRemovalTitle, view);
    }
    // getResourceName returns the full package:type/entry name, so the message points at the exact
    // id in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

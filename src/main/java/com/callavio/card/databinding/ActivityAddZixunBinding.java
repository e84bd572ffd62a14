/*
 * Holds direct references to the views of the activity_add_zixun layout, whose root is a
 * LinearLayout, so callers avoid repeated lookups. Either inflate overload builds the view tree
 * and passes it to bind. bind resolves nine required children by id and stops at the first one
 * that is absent. The fields are final and set once in the private constructor, so an instance
 * always describes the single tree it was built from.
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

import com.coorchice.library.SuperTextView;
import com.hjq.bar.TitleBar;
import com.callavio.card.R;

public final class ActivityAddZixunBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addNew;

  @NonNull
  public final SuperTextView addYulan;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final LinearLayout lyAllTag;

  @NonNull
  public final LinearLayout lyMenDian;

  @NonNull
  public final RecyclerView rcYingYe;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBoInfo;

  private ActivityAddZixunBinding(@NonNull LinearLayout rootView, @NonNull TextView addNew,
      @NonNull SuperTextView addYulan, @NonNull ImageView iv5, @NonNull LinearLayout lyAllTag,
      @NonNull LinearLayout lyMenDian, @NonNull RecyclerView rcYingYe,
      @NonNull TitleBar titleBar, @NonNull TextView tvAddress, @NonNull TextView tvBoInfo) {
    this.rootView = rootView;
    this.addNew = addNew;
    this.addYulan = addYulan;
    this.iv5 = iv5;
    this.lyAllTag = lyAllTag;
    this.lyMenDian = lyMenDian;
    this.rcYingYe = rcYingYe;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvBoInfo = tvBoInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddZixunBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddZixunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own root
    // rather than the parent, and any attaching is done by hand below. With attachToParent true
    // and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_zixun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddZixunBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching. On any break, that variable names exactly
    // the view that was not found, and the views already found are dropped.
    missingId: {
      id = R.id.addNew;
      TextView addNew = ViewBindings.findChildViewById(rootView, id);
      if (addNew == null) {
        break missingId;
      }

      id = R.id.addYulan;
      SuperTextView addYulan = ViewBindings.findChildViewById(rootView, id);
      if (addYulan == null) {
        break missingId;
      }

      id = R.id.iv5;
      ImageView iv5 = ViewBindings.findChildViewById(rootView, id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.lyAllTag;
      LinearLayout lyAllTag = ViewBindings.findChildViewById(rootView, id);
      if (lyAllTag == null) {
        break missingId;
      }

      id = R.id.lyMenDian;
      LinearLayout lyMenDian = ViewBindings.findChildViewById(rootView, id);
      if (lyMenDian == null) {
        break missingId;
      }

      id = R.id.rcYingYe;
      RecyclerView rcYingYe = ViewBindings.findChildViewById(rootView, id);
      if (rcYingYe == null) {
        break missingId;
      }

      // This id comes from com.customer.R rather than the app's R, so the layout must use the id
      // that class declares.
      id = com.customer.R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvBoInfo;
      TextView tvBoInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBoInfo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityAddZixunBinding((LinearLayout) rootView, addNew, addYulan, iv5, lyAllTag,
          lyMenDian, rcYingYe, titleBar, tvAddress, tvBoInfo);
    }
    // Worked case: if lyMenDian is absent, the first four lookups succeed and the fifth breaks
    // with id set to R.id.lyMenDian. The message then ends with its full resource name, in
    // package:id/lyMenDian form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

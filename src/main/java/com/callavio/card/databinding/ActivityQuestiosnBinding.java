/*
 * Gives typed access to the activity_questiosn layout: a LinearLayout root with a RecyclerView,
 * two LinearLayouts, a TitleBar and a TextView. inflate builds the view tree and hands it to bind.
 * bind looks up the five children in a fixed order and breaks out at the first one missing.
 * Because the error is raised after the labelled block, the single throw site reports whichever
 * lookup failed. A returned binding always holds all five views.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.callavio.card.R;

public final class ActivityQuestiosnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView imageRecycler;

  @NonNull
  public final LinearLayout llPictureInformation;

  @NonNull
  public final LinearLayout lyBottom;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvInfo;

  private ActivityQuestiosnBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView imageRecycler, @NonNull LinearLayout llPictureInformation,
      @NonNull LinearLayout lyBottom, @NonNull TitleBar titleBar, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.imageRecycler = imageRecycler;
    this.llPictureInformation = llPictureInformation;
    this.lyBottom = lyBottom;
    this.titleBar = titleBar;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestiosnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestiosnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is detached and parent supplies only layout params. A true attachToParent requires
    // a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_questiosn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestiosnBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.imageRecycler;
      RecyclerView imageRecycler = ViewBindings.findChildViewById(rootView, id);
      if (imageRecycler == null) {
        break missingId;
      }

      id = R.id.llPictureInformation;
      LinearLayout llPictureInformation = ViewBindings.findChildViewById(rootView, id);
      if (llPictureInformation == null) {
        break missingId;
      }

      id = R.id.lyBottom;
      LinearLayout lyBottom = ViewBindings.findChildViewById(rootView, id);
      if (lyBottom == null) {
        break missingId;
      }

      // This id comes from com.customer.R, unlike the others here, so the TitleBar is matched by
      // an id from that package.
      id = com.customer.R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. Fields are passed in lookup order, matching the
      // constructor's parameter order.
      return new ActivityQuestiosnBinding((LinearLayout) rootView, imageRecycler,
          llPictureInformation, lyBottom, titleBar, tvInfo);
    }
    // Lookups stop at the first null, so at most one id is ever reported. For example, if
    // imageRecycler, llPictureInformation and lyBottom are found but titleBar is not, tvInfo is
    // never checked and the message names titleBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

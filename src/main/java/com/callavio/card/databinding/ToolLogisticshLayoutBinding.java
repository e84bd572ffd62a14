/*
 * Binds a larger panel layout rooted in a ConstraintLayout that exposes twenty child views:
 * containers, images, a RecyclerView, many text views and several plain View elements. The inflate
 * overloads build the tree and delegate to bind. bind resolves every child by ID in a fixed
 * sequence and either returns a fully filled binding or throws at the first absent ID. The
 * constructor only stores references, so all lookups and failures happen in bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class ToolLogisticshLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintAddress;

  @NonNull
  public final ConstraintLayout constraintTool;

  @NonNull
  public final RecyclerView imHistory;

  @NonNull
  public final ImageView imageAddress;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout ly;

  @NonNull
  public final TextView tvAddress;

  /**
   * Declared as plain View, so bind accepts any view class under this ID and the field offers no
   * text methods.
   */
  @NonNull
  public final View tvBgXiao;

  @NonNull
  public final TextView tvCompanyPhone;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOderFZ;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvProduct;

  /**
   * Also typed View rather than TextView; any narrower cast is left to the code that reads it.
   */
  @NonNull
  public final View tvProductBg;

  @NonNull
  public final TextView tvTitleTool;

  @NonNull
  public final TextView tvXiao;

  /**
   * view, view1 and view2 receive the locals extraView, extraView1 and extraView2 from bind, in
   * that order.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Many parameters share a type, so the compiler cannot catch a swapped argument; the call in
   * bind must list them in exactly this order or fields will point at the wrong views.
   */
  private ToolLogisticshLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintAddress, @NonNull ConstraintLayout constraintTool,
      @NonNull RecyclerView imHistory, @NonNull ImageView imageAddress,
      @NonNull ImageView imageClose, @NonNull LinearLayout llAddress, @NonNull LinearLayout ly,
      @NonNull TextView tvAddress, @NonNull View tvBgXiao, @NonNull TextView tvCompanyPhone,
      @NonNull TextView tvName, @NonNull TextView tvOderFZ, @NonNull TextView tvPhone,
      @NonNull TextView tvProduct, @NonNull View tvProductBg, @NonNull TextView tvTitleTool,
      @NonNull TextView tvXiao, @NonNull View view, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.constraintAddress = constraintAddress;
    this.constraintTool = constraintTool;
    this.imHistory = imHistory;
    this.imageAddress = imageAddress;
    this.imageClose = imageClose;
    this.llAddress = llAddress;
    this.ly = ly;
    this.tvAddress = tvAddress;
    this.tvBgXiao = tvBgXiao;
    this.tvCompanyPhone = tvCompanyPhone;
    this.tvName = tvName;
    this.tvOderFZ = tvOderFZ;
    this.tvPhone = tvPhone;
    this.tvProduct = tvProduct;
    this.tvProductBg = tvProductBg;
    this.tvTitleTool = tvTitleTool;
    this.tvXiao = tvXiao;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolLogisticshLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolLogisticshLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the tree by hand, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.tool_logisticsh_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolLogisticshLayoutBinding bind(@NonNull View rootView) {
    int id;
    // All twenty lookups share one exit, and each assigns id before searching, so a break leaves
    // id at the failed child. For example, if tvName is absent, every lookup before it succeeds
    // and the block exits with id equal to R.id.tvName. The message then ends with that resource's
    // full name, and the later children are never searched.
    missingId: {
      id = R.id.constraintAddress;
      ConstraintLayout constraintAddress = ViewBindings.findChildViewById(rootView, id);
      if (constraintAddress == null) {
        break missingId;
      }

      id = R.id.constraintTool;
      ConstraintLayout constraintTool = ViewBindings.findChildViewById(rootView, id);
      if (constraintTool == null) {
        break missingId;
      }

      id = R.id.im_history;
      // Only the view reference is obtained here; bind attaches no adapter or layout manager to
      // the RecyclerView.
      RecyclerView imHistory = ViewBindings.findChildViewById(rootView, id);
      if (imHistory == null) {
        break missingId;
      }

      id = R.id.imageAddress;
      ImageView imageAddress = ViewBindings.findChildViewById(rootView, id);
      if (imageAddress == null) {
        break missingId;
      }

      id = R.id.imageClose;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.llAddress;
      // llAddress and ly are both LinearLayout. A child with either ID that is some other class
      // fails with ClassCastException at assignment, not with the missing-view error.
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ly;
      LinearLayout ly = ViewBindings.findChildViewById(rootView, id);
      if (ly == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvBgXiao;
      // Requested as View, so the generic lookup does no narrowing cast and any class passes.
      View tvBgXiao = ViewBindings.findChildViewById(rootView, id);
      if (tvBgXiao == null) {
        break missingId;
      }

      id = R.id.tvCompanyPhone;
      TextView tvCompanyPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyPhone == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOderFZ;
      TextView tvOderFZ = ViewBindings.findChildViewById(rootView, id);
      if (tvOderFZ == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvProduct;
      TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tvProductBg;
      View tvProductBg = ViewBindings.findChildViewById(rootView, id);
      if (tvProductBg == null) {
        break missingId;
      }

      id = R.id.tvTitleTool;
      TextView tvTitleTool = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTool == null) {
        break missingId;
      }

      id = R.id.tvXiao;
      TextView tvXiao = ViewBindings.findChildViewById(rootView, id);
      if (tvXiao == null) {
        break missingId;
      }

      id = R.id.view;
      View extraView = ViewBindings.findChildViewById(rootView, id);
      if (extraView == null) {
        break missingId;
      }

      id = R.id.view1;
      View extraView1 = ViewBindings.findChildViewById(rootView, id);
      if (extraView1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View extraView2 = ViewBindings.findChildViewById(rootView, id);
      if (extraView2 == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null, so the fields' non-null
      // annotations hold. The root cast throws ClassCastException if the layout's root is not a
      // ConstraintLayout.
      return new ToolLogisticshLayoutBinding((ConstraintLayout) rootView, constraintAddress,
          constraintTool, imHistory, imageAddress, imageClose, llAddress, ly, tvAddress, tvBgXiao,
          tvCompanyPhone, tvName, tvOderFZ, tvPhone, tvProduct, tvProductBg, tvTitleTool, tvXiao,
          extraView, extraView1, extraView2);
    }
    // getResourceName gives the package-qualified type/name form of the ID, and it throws if the
    // ID cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

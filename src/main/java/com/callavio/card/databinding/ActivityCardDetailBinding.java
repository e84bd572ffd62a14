/*
 * Holds typed references to the id'd views of the activity_card_detail layout so callers never
 * look them up themselves. The inflate overloads build the view tree from the layout and pass its
 * root to bind. bind finds each required view in a fixed order, wraps the included header in its
 * own HeaderItemBinding, and then calls the private constructor with all of them. If any lookup
 * returns null, bind throws instead of returning a half-filled object, so every public field of a
 * returned instance is non-null.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class ActivityCardDetailBinding implements ViewBinding {
  /**
   * The same View that was given to bind, cast to RelativeLayout; getRoot hands back exactly this
   * object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox btnAttetion;

  @NonNull
  public final Button btnDetailLeft;

  @NonNull
  public final Button btnDetailRight;

  @NonNull
  public final LinearLayout btnEditor;

  @NonNull
  public final Button btnHistory;

  @NonNull
  public final Button btnPublish;

  @NonNull
  public final TextView btnSearchs;

  @NonNull
  public final LinearLayout detailType2EditAndPublish;

  @NonNull
  public final RelativeLayout detailType3;

  @NonNull
  public final Button detailType4OneButton;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * This is not a View but the nested binding of the included header layout, so the header's own
   * children are reached through this field's members.
   */
  @NonNull
  public final HeaderItemBinding headerItem;

  @NonNull
  public final ImageButton imageCar;

  @NonNull
  public final ImageView ivEditorImg;

  @NonNull
  public final RelativeLayout llCardDetail;

  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final LinearLayout llPresale;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final TextView tvAddGoods;

  @NonNull
  public final TextView tvEditorText;

  @NonNull
  public final TextView tvPresaleTime;

  @NonNull
  public final WebView webView;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument.
   */
  private ActivityCardDetailBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox btnAttetion,
      @NonNull Button btnDetailLeft, @NonNull Button btnDetailRight, @NonNull LinearLayout btnEditor,
      @NonNull Button btnHistory, @NonNull Button btnPublish, @NonNull TextView btnSearchs,
      @NonNull LinearLayout detailType2EditAndPublish, @NonNull RelativeLayout detailType3,
      @NonNull Button detailType4OneButton, @NonNull FrameLayout frameLayout,
      @NonNull HeaderItemBinding headerItem, @NonNull ImageButton imageCar,
      @NonNull ImageView ivEditorImg, @NonNull RelativeLayout llCardDetail,
      @NonNull LinearLayout llGoods, @NonNull LinearLayout llPresale, @NonNull ProgressBar pb,
      @NonNull TextView tvAddGoods, @NonNull TextView tvEditorText, @NonNull TextView tvPresaleTime,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnAttetion = btnAttetion;
    this.btnDetailLeft = btnDetailLeft;
    this.btnDetailRight = btnDetailRight;
    this.btnEditor = btnEditor;
    this.btnHistory = btnHistory;
    this.btnPublish = btnPublish;
    this.btnSearchs = btnSearchs;
    this.detailType2EditAndPublish = detailType2EditAndPublish;
    this.detailType3 = detailType3;
    this.detailType4OneButton = detailType4OneButton;
    this.frameLayout = frameLayout;
    this.headerItem = headerItem;
    this.imageCar = imageCar;
    this.ivEditorImg = ivEditorImg;
    this.llCardDetail = llCardDetail;
    this.llGoods = llGoods;
    this.llPresale = llPresale;
    this.pb = pb;
    this.tvAddGoods = tvAddGoods;
    this.tvEditorText = tvEditorText;
    this.tvPresaleTime = tvPresaleTime;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not resolved against any
   * container and the result is attached nowhere.
   */
  @NonNull
  public static ActivityCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. Passing parent only lets the inflater
    // build layout parameters for the root, and the view is added afterwards by hand when asked. A
    // true flag needs a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_card_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here on the fresh root, so a layout missing any required id fails at
    // inflation time rather than later.
    return bind(root);
  }

  @NonNull
  public static ActivityCardDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. Every break leaves the block right after a failed
    // lookup, so when the code after the block runs, this names the first missing view.
    int id;
    // The only ways out of this labelled block are the return inside it or a break to the error
    // path below. Lookups run in this fixed order, so only the first absent id is reported even
    // when several are missing.
    missingId: {
      id = R.id.btn_attetion;
      CheckBox btnAttetion = ViewBindings.findChildViewById(rootView, id);
      if (btnAttetion == null) {
        break missingId;
      }

      id = R.id.btn_detail_left;
      Button btnDetailLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnDetailLeft == null) {
        break missingId;
      }

      id = R.id.btn_detail_right;
      Button btnDetailRight = ViewBindings.findChildViewById(rootView, id);
      if (btnDetailRight == null) {
        break missingId;
      }

      id = R.id.btn_editor;
      LinearLayout btnEditor = ViewBindings.findChildViewById(rootView, id);
      if (btnEditor == null) {
        break missingId;
      }

      id = R.id.btn_history;
      Button btnHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnHistory == null) {
        break missingId;
      }

      id = R.id.btn_publish;
      Button btnPublish = ViewBindings.findChildViewById(rootView, id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.btn_searchs;
      TextView btnSearchs = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchs == null) {
        break missingId;
      }

      id = R.id.detail_type2_edit_and_publish;
      LinearLayout detailType2EditAndPublish = ViewBindings.findChildViewById(rootView, id);
      if (detailType2EditAndPublish == null) {
        break missingId;
      }

      id = R.id.detail_type3;
      RelativeLayout detailType3 = ViewBindings.findChildViewById(rootView, id);
      if (detailType3 == null) {
        break missingId;
      }

      id = R.id.detail_type4_one_button;
      Button detailType4OneButton = ViewBindings.findChildViewById(rootView, id);
      if (detailType4OneButton == null) {
        break missingId;
      }

      // This id comes from com.customer.R rather than this package's R, so the frame in the layout
      // must carry an id declared in that package's resources.
      id = com.customer.R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.header_item;
      // The include is fetched as a plain View and checked for null first, so
      // HeaderItemBinding.bind is only ever called with a view that was found.
      View headerItem = ViewBindings.findChildViewById(rootView, id);
      if (headerItem == null) {
        break missingId;
      }
      HeaderItemBinding binding_headerItem = HeaderItemBinding.bind(headerItem);

      id = R.id.imageCar;
      ImageButton imageCar = ViewBindings.findChildViewById(rootView, id);
      if (imageCar == null) {
        break missingId;
      }

      id = R.id.iv_editor_img;
      ImageView ivEditorImg = ViewBindings.findChildViewById(rootView, id);
      if (ivEditorImg == null) {
        break missingId;
      }

      id = R.id.ll_card_detail;
      RelativeLayout llCardDetail = ViewBindings.findChildViewById(rootView, id);
      if (llCardDetail == null) {
        break missingId;
      }

      id = R.id.llGoods;
      LinearLayout llGoods = ViewBindings.findChildViewById(rootView, id);
      if (llGoods == null) {
        break missingId;
      }

      id = R.id.llPresale;
      LinearLayout llPresale = ViewBindings.findChildViewById(rootView, id);
      if (llPresale == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.tvAddGoods;
      TextView tvAddGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvAddGoods == null) {
        break missingId;
      }

      id = R.id.tv_editor_text;
      TextView tvEditorText = ViewBindings.findChildViewById(rootView, id);
      if (tvEditorText == null) {
        break missingId;
      }

      id = R.id.tvPresaleTime;
      TextView tvPresaleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPresaleTime == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type raises
      // ClassCastException here instead of a missing-id error.
      return new ActivityCardDetailBinding((RelativeLayout) rootView, btnAttetion, btnDetailLeft,
          btnDetailRight, btnEditor, btnHistory, btnPublish, btnSearchs, detailType2EditAndPublish,
          detailType3, detailType4OneButton, frameLayout, binding_headerItem, imageCar, ivEditorImg,
          llCardDetail, llGoods, llPresale, pb, tvAddGoods, tvEditorText, tvPresaleTime, webView);
    }
    // Turns the numeric id into its full resource name. For example, a missing btn_detail_left
    // yields a name ending in ":id/btn_detail_left", so the message points at the view to restore
    // in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown unchecked, so a caller that inflates this binding fails right away instead of meeting
    // a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

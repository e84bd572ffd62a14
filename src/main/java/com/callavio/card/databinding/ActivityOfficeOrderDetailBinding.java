/*
 * Inflates or adopts the activity_office_order_detail layout, whose root is a LinearLayout, and
 * keeps a typed reference to each of its required child views. Both inflate overloads build the
 * view tree and pass it to bind, which looks every child up by id in a fixed order and hands the
 * results to the private constructor. bind is also the entry point when a caller already holds the
 * inflated view. The object is built only after every lookup succeeds, so each public final field
 * is non-null for its whole life. If any view is absent, no object is created and a
 * NullPointerException names the first missing id.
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

import com.coorchice.library.SuperTextView;
import com.hjq.bar.TitleBar;
import com.callavio.card.R;
import com.callavio.card.util.AllRecyclerView;

/**
 * Exposes the views as public final fields rather than getters. The private constructor leaves
 * bind as the only way to get an instance, and both inflate overloads go through it.
 */
public final class ActivityOfficeOrderDetailBinding implements ViewBinding {
   /**
    * Private, so outside code reaches the root only through getRoot. bind supplies it by casting
    * the view it was given to LinearLayout.
    */
   @NonNull
   private final LinearLayout rootView;

   /**
    * First view searched by bind, so if it is absent the error names it, even when other views are
    * missing too.
    */
   @NonNull
   public final ImageView icOrderCustom;

   /**
    * The ImageView fields are assigned from lookups whose results are cast to ImageView. A view
    * with the right id but an unrelated class makes bind throw ClassCastException instead of the
    * missing-view error.
    */
   @NonNull
   public final ImageView ivBuyHeader;

   @NonNull
   public final ImageView ivCustom;

   @NonNull
   public final ImageView ivQ;

   @NonNull
   public final ImageView ivR;

   /**
    * The LinearLayout fields from here through lyQi follow the same rule. The layout element must
    * be a LinearLayout or a subclass, because bind checks only whether the id is present.
    */
   @NonNull
   public final LinearLayout llShop;

   @NonNull
   public final LinearLayout lyAddress;

   @NonNull
   public final LinearLayout lyCustom;

   @NonNull
   public final LinearLayout lyExpress;

   @NonNull
   public final LinearLayout lyHot;

   @NonNull
   public final LinearLayout lyOrder;

   @NonNull
   public final LinearLayout lyQi;

   /**
    * AllRecyclerView is this project's own class from the util package, and rvProduct below is
    * typed the same way. bind accepts the view only if the layout declares that class or a
    * subclass of it.
    */
   @NonNull
   public final AllRecyclerView recyclerHot;

   @NonNull
   public final AllRecyclerView rvProduct;

   @NonNull
   public final TextView textStatus;

   /**
    * Its id is read from com.customer.R, not from this module's R, so the layout has to use that
    * id for bind to find the bar. The TitleBar type comes from the imported library.
    */
   @NonNull
   public final TitleBar titleBar;

   @NonNull
   public final TextView tvAcceptTime;

   @NonNull
   public final TextView tvAddress;

   @NonNull
   public final TextView tvAll;

   /**
    * Typed as SuperTextView from the imported library, so callers can use that class's own methods
    * without a cast. tvWhite is declared the same way, and the layout must declare both with that
    * class.
    */
   @NonNull
   public final SuperTextView tvBlue;

   @NonNull
   public final TextView tvCloseTime;

   @NonNull
   public final TextView tvCopy;

   @NonNull
   public final TextView tvCopyAddress;

   @NonNull
   public final TextView tvCopyExpressCode;

   @NonNull
   public final TextView tvCreateTime;

   @NonNull
   public final TextView tvExpressCode;

   @NonNull
   public final TextView tvGetName;

   @NonNull
   public final TextView tvHuan;

   @NonNull
   public final TextView tvMore;

   @NonNull
   public final TextView tvName;

   @NonNull
   public final TextView tvOrderId;

   @NonNull
   public final TextView tvPay;

   @NonNull
   public final TextView tvPayTime;

   @NonNull
   public final TextView tvPhone;

   @NonNull
   public final TextView tvPost;

   @NonNull
   public final TextView tvRecommend;

   @NonNull
   public final TextView tvSendTime;

   @NonNull
   public final TextView tvTime;

   @NonNull
   public final TextView tvTotal;

   @NonNull
   public final SuperTextView tvWhite;

   /**
    * Looked up by id only, so the field's name has no bearing on which view it receives. The name
    * is kept exactly as callers reference it.
    */
   @NonNull
   public final TextView tvuUerOrQi;

   /**
    * view, view1 and viewAddress are typed as plain View. Their lookups can fail only because the
    * view is absent, never because of a class mismatch.
    */
   @NonNull
   public final View view;

   @NonNull
   public final View view1;

   @NonNull
   public final View viewAddress;

   /**
    * Stores each argument unchanged and checks nothing. The non-null and type guarantees all come
    * from the lookups in bind, its only caller.
    */
   private ActivityOfficeOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView icOrderCustom, @NonNull ImageView ivBuyHeader, @NonNull ImageView ivCustom, @NonNull ImageView ivQ, @NonNull ImageView ivR, @NonNull LinearLayout llShop, @NonNull LinearLayout lyAddress, @NonNull LinearLayout lyCustom, @NonNull LinearLayout lyExpress, @NonNull LinearLayout lyHot, @NonNull LinearLayout lyOrder, @NonNull LinearLayout lyQi, @NonNull AllRecyclerView recyclerHot, @NonNull AllRecyclerView rvProduct, @NonNull TextView textStatus, @NonNull TitleBar titleBar, @NonNull TextView tvAcceptTime, @NonNull TextView tvAddress, @NonNull TextView tvAll, @NonNull SuperTextView tvBlue, @NonNull TextView tvCloseTime, @NonNull TextView tvCopy, @NonNull TextView tvCopyAddress, @NonNull TextView tvCopyExpressCode, @NonNull TextView tvCreateTime, @NonNull TextView tvExpressCode, @NonNull TextView tvGetName, @NonNull TextView tvHuan, @NonNull TextView tvMore, @NonNull TextView tvName, @NonNull TextView tvOrderId, @NonNull TextView tvPay, @NonNull TextView tvPayTime, @NonNull TextView tvPhone, @NonNull TextView tvPost, @NonNull TextView tvRecommend, @NonNull TextView tvSendTime, @NonNull TextView tvTime, @NonNull TextView tvTotal, @NonNull SuperTextView tvWhite, @NonNull TextView tvuUerOrQi, @NonNull View view, @NonNull View view1, @NonNull View viewAddress) {
      // Every field is final, so a binding stays tied to one view tree. Binding a different tree
      // means calling bind or inflate again to get a new object.
      this.rootView = rootView;
      this.icOrderCustom = icOrderCustom;
      this.ivBuyHeader = ivBuyHeader;
      this.ivCustom = ivCustom;
      this.ivQ = ivQ;
      this.ivR = ivR;
      this.llShop = llShop;
      this.lyAddress = lyAddress;
      this.lyCustom = lyCustom;
      this.lyExpress = lyExpress;
      this.lyHot = lyHot;
      this.lyOrder = lyOrder;
      this.lyQi = lyQi;
      this.recyclerHot = recyclerHot;
      this.rvProduct = rvProduct;
      this.textStatus = textStatus;
      this.titleBar = titleBar;
      this.tvAcceptTime = tvAcceptTime;
      this.tvAddress = tvAddress;
      this.tvAll = tvAll;
      this.tvBlue = tvBlue;
      this.tvCloseTime = tvCloseTime;
      this.tvCopy = tvCopy;
      this.tvCopyAddress = tvCopyAddress;
      this.tvCopyExpressCode = tvCopyExpressCode;
      this.tvCreateTime = tvCreateTime;
      this.tvExpressCode = tvExpressCode;
      this.tvGetName = tvGetName;
      this.tvHuan = tvHuan;
      this.tvMore = tvMore;
      this.tvName = tvName;
      this.tvOrderId = tvOrderId;
      this.tvPay = tvPay;
      this.tvPayTime = tvPayTime;
      this.tvPhone = tvPhone;
      this.tvPost = tvPost;
      this.tvRecommend = tvRecommend;
      this.tvSendTime = tvSendTime;
      this.tvTime = tvTime;
      this.tvTotal = tvTotal;
      this.tvWhite = tvWhite;
      this.tvuUerOrQi = tvuUerOrQi;
      this.view = view;
      this.view1 = view1;
      this.viewAddress = viewAddress;
   }

   /**
    * Returns the same instance on every call: the view bind received, under which every public
    * field was found.
    */
   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }

   /**
    * Inflates with no parent, so the root element's layout_ attributes are not turned into
    * LayoutParams until the caller places the view in a container.
    */
   @NonNull
   public static ActivityOfficeOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
      // Passing false means the null parent is never handed to addView. The result is a detached
      // root that the caller must place itself.
      return inflate(inflater, null, false);
   }

   /**
    * When a parent is given, it is passed to the inflater only so it can build LayoutParams for
    * the root. Attaching happens separately below, so parent is dereferenced only when
    * attachToParent is true.
    */
   @NonNull
   public static ActivityOfficeOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false so that inflate returns the layout's own root instead of parent.
      // bind needs that root so it can cast it to LinearLayout and search beneath it.
      View root = inflater.inflate(R.layout.activity_office_order_detail, parent, false);
      if (attachToParent) {
         // addView with no index appends root as the last child and keeps the LayoutParams
         // produced during inflation.
         parent.addView(root);
      }

      // If a child view is missing, bind throws after the root may already have been added to
      // parent. In that case the parent keeps the view even though no binding is returned.
      return bind(root);
   }

   /**
    * Can be used directly on a view tree inflated elsewhere. The nested checks run the 44 lookups
    * in a fixed order and stop at the first null. The constructor is called only when every lookup
    * found a view.
    */
   @NonNull
   public static ActivityOfficeOrderDetailBinding bind(@NonNull View rootView) {
      // id tracks the lookup in progress, because each step writes its id here before searching.
      // After a failed step, control falls out of the nesting with id still naming the view that
      // was not found.
      int id = 2131363008;
      // findChildViewById searches the children of rootView and their descendants, never rootView
      // itself. It finds nothing when rootView is not a ViewGroup, so a leaf view passed to bind
      // fails at this first step.
      ImageView icOrderCustom = ViewBindings.findChildViewById(rootView, 2131363008);
      if (icOrderCustom != null) {
         id = 2131363265;
         ImageView ivBuyHeader = ViewBindings.findChildViewById(rootView, 2131363265);
         // Worked case: if the layout lacks ivBuyHeader, id has just been set to that view's id
         // and this check fails. ivCustom and every later view are never searched, and the message
         // reports ivBuyHeader.
         if (ivBuyHeader != null) {
            id = 2131363274;
            ImageView ivCustom = ViewBindings.findChildViewById(rootView, 2131363274);
            if (ivCustom != null) {
               id = 2131363331;
               ImageView ivQ = ViewBindings.findChildViewById(rootView, 2131363331);
               if (ivQ != null) {
                  id = 2131363333;
                  ImageView ivR = ViewBindings.findChildViewById(rootView, 2131363333);
                  if (ivR != null) {
                     id = 2131363801;
                     LinearLayout llShop = ViewBindings.findChildViewById(rootView, 2131363801);
                     if (llShop != null) {
                        id = 2131363879;
                        LinearLayout lyAddress = ViewBindings.findChildViewById(rootView, 2131363879);
                        if (lyAddress != null) {
                           id = 2131363918;
                           LinearLayout lyCustom = ViewBindings.findChildViewById(rootView, 2131363918);
                           if (lyCustom != null) {
                              id = 2131363926;
                              LinearLayout lyExpress = ViewBindings.findChildViewById(rootView, 2131363926);
                              if (lyExpress != null) {
                                 id = 2131363938;
                                 LinearLayout lyHot = ViewBindings.findChildViewById(rootView, 2131363938);
                                 if (lyHot != null) {
                                    id = 2131363966;
                                    LinearLayout lyOrder = ViewBindings.findChildViewById(rootView, 2131363966);
                                    if (lyOrder != null) {
                                       id = 2131363982;
                                       LinearLayout lyQi = ViewBindings.findChildViewById(rootView, 2131363982);
                                       if (lyQi != null) {
                                          id = 2131364559;
                                          // The result is cast to AllRecyclerView on assignment. A
                                          // plain RecyclerView with this id would therefore throw
                                          // ClassCastException here rather than be reported as
                                          // missing.
                                          AllRecyclerView recyclerHot = ViewBindings.findChildViewById(rootView, 2131364559);
                                          if (recyclerHot != null) {
                                             id = 2131364802;
                                             AllRecyclerView rvProduct = ViewBindings.findChildViewById(rootView, 2131364802);
                                             if (rvProduct != null) {
                                                id = 2131365210;
                                                TextView textStatus = ViewBindings.findChildViewById(rootView, 2131365210);
                                                if (textStatus != null) {
                                                   // The only lookup in this chain that reads its id
                                                   // from com.customer.R. id is set from the same
                                                   // constant, so the error still names the bar if it
                                                   // is absent.
                                                   id = com.customer.R.id.titleBar;
                                                   TitleBar titleBar = ViewBindings.findChildViewById(rootView, com.customer.R.id.titleBar);
                                                   if (titleBar != null) {
                                                      id = 2131365497;
                                                      TextView tvAcceptTime = ViewBindings.findChildViewById(rootView, 2131365497);
                                                      if (tvAcceptTime != null) {
                                                         id = 2131365504;
                                                         TextView tvAddress = ViewBindings.findChildViewById(rootView, 2131365504);
                                                         if (tvAddress != null) {
                                                            id = 2131365515;
                                                            TextView tvAll = ViewBindings.findChildViewById(rootView, 2131365515);
                                                            if (tvAll != null) {
                                                               id = 2131365537;
                                                               // Cast to SuperTextView on assignment; tvWhite
                                                               // further down goes through the same check.
                                                               SuperTextView tvBlue = ViewBindings.findChildViewById(rootView, 2131365537);
                                                               if (tvBlue != null) {
                                                                  id = 2131365577;
                                                                  TextView tvCloseTime = ViewBindings.findChildViewById(rootView, 2131365577);
                                                                  if (tvCloseTime != null) {
                                                                     id = 2131365594;
                                                                     TextView tvCopy = ViewBindings.findChildViewById(rootView, 2131365594);
                                                                     if (tvCopy != null) {
                                                                        id = 2131365595;
                                                                        TextView tvCopyAddress = ViewBindings.findChildViewById(rootView, 2131365595);
                                                                        if (tvCopyAddress != null) {
                                                                           id = 2131365600;
                                                                           TextView tvCopyExpressCode = ViewBindings.findChildViewById(rootView, 2131365600);
                                                                           if (tvCopyExpressCode != null) {
                                                                              id = 2131365610;
                                                                              TextView tvCreateTime = ViewBindings.findChildViewById(rootView, 2131365610);
                                                                              if (tvCreateTime != null) {
                                                                                 id = 2131365639;
                                                                                 TextView tvExpressCode = ViewBindings.findChildViewById(rootView, 2131365639);
                                                                                 if (tvExpressCode != null) {
                                                                                    id = 2131365662;
                                                                                    TextView tvGetName = ViewBindings.findChildViewById(rootView, 2131365662);
                                                                                    if (tvGetName != null) {
                                                                                       id = 2131365694;
                                                                                       TextView tvHuan = ViewBindings.findChildViewById(rootView, 2131365694);
                                                                                       if (tvHuan != null) {
                                                                                          id = 2131365733;
                                                                                          TextView tvMore = ViewBindings.findChildViewById(rootView, 2131365733);
                                                                                          if (tvMore != null) {
                                                                                             id = 2131365736;
                                                                                             TextView tvName = ViewBindings.findChildViewById(rootView, 2131365736);
                                                                                             // Each nesting level handles one view, and the chain
                                                                                             // descends only on success. No view is searched
                                                                                             // twice, and none after the first missing one.
                                                                                             if (tvName != null) {
                                                                                                id = 2131365766;
                                                                                                TextView tvOrderId = ViewBindings.findChildViewById(rootView, 2131365766);
                                                                                                if (tvOrderId != null) {
                                                                                                   id = 2131365770;
                                                                                                   TextView tvPay = ViewBindings.findChildViewById(rootView, 2131365770);
                                                                                                   if (tvPay != null) {
                                                                                                      id = 2131365780;
                                                                                                      TextView tvPayTime = ViewBindings.findChildViewById(rootView, 2131365780);
                                                                                                      if (tvPayTime != null) {
                                                                                                         id = 2131365784;
                                                                                                         TextView tvPhone = ViewBindings.findChildViewById(rootView, 2131365784);
                                                                                                         if (tvPhone != null) {
                                                                                                            id = 2131365791;
                                                                                                            TextView tvPost = ViewBindings.findChildViewById(rootView, 2131365791);
                                                                                                            if (tvPost != null) {
                                                                                                               id = 2131366310;
                                                                                                               TextView tvRecommend = ViewBindings.findChildViewById(rootView, 2131366310);
                                                                                                               if (tvRecommend != null) {
                                                                                                                  id = 2131365860;
                                                                                                                  TextView tvSendTime = ViewBindings.findChildViewById(rootView, 2131365860);
                                                                                                                  if (tvSendTime != null) {
                                                                                                                     id = 2131365922;
                                                                                                                     TextView tvTime = ViewBindings.findChildViewById(rootView, 2131365922);
                                                                                                                     if (tvTime != null) {
                                                                                                                        id = 2131365946;
                                                                                                                        TextView tvTotal = ViewBindings.findChildViewById(rootView, 2131365946);
                                                                                                                        if (tvTotal != null) {
                                                                                                                           id = 2131365975;
                                                                                                                           SuperTextView tvWhite = ViewBindings.findChildViewById(rootView, 2131365975);
                                                                                                                           if (tvWhite != null) {
                                                                                                                              id = 2131366412;
                                                                                                                              TextView tvuUerOrQi = ViewBindings.findChildViewById(rootView, 2131366412);
                                                                                                                              if (tvuUerOrQi != null) {
                                                                                                                                 id = 2131366484;
                                                                                                                                 // From here to the end the lookups target plain
                                                                                                                                 // View, so only a view's absence can stop the chain.
                                                                                                                                 View view = ViewBindings.findChildViewById(rootView, 2131366484);
                                                                                                                                 if (view != null) {
                                                                                                                                    id = 2131366485;
                                                                                                                                    View view1 = ViewBindings.findChildViewById(rootView, 2131366485);
                                                                                                                                    if (view1 != null) {
                                                                                                                                       id = 2131366494;
                                                                                                                                       View viewAddress = ViewBindings.findChildViewById(rootView, 2131366494);
                                                                                                                                       if (viewAddress != null) {
                                                                                                                                          // Reached only when all lookups have succeeded. The
                                                                                                                                          // cast of rootView to LinearLayout is the last
                                                                                                                                          // check: a root of another class throws
                                                                                                                                          // ClassCastException, which is separate from the
                                                                                                                                          // missing-view error below.
                                                                                                                                          return new ActivityOfficeOrderDetailBinding((LinearLayout)rootView, icOrderCustom, ivBuyHeader, ivCustom, ivQ, ivR, llShop, lyAddress, lyCustom, lyExpress, lyHot, lyOrder, lyQi, recyclerHot, rvProduct, textStatus, titleBar, tvAcceptTime, tvAddress, tvAll, tvBlue, tvCloseTime, tvCopy, tvCopyAddress, tvCopyExpressCode, tvCreateTime, tvExpressCode, tvGetName, tvHuan, tvMore, tvName, tvOrderId, tvPay, tvPayTime, tvPhone, tvPost, tvRecommend, tvSendTime, tvTime, tvTotal, tvWhite, tvuUerOrQi, view, view1, viewAddress);
                                                                                                                                       }
                                                                                                                                    }
                                                                                                                                 }
                                                                                                                              }
                                                                                                                           }
                                                                                                                        }
                                                                                                                     }
                                                                                                                  }
                                                                                                               }
                                                                                                            }
                                                                                                         }
                                                                                                      }
                                                                                                   }
                                                                                                }
                                                                                             }
                                                                                          }
                                                                                       }
                                                                                    }
                                                                                 }
                                                                              }
                                                                           }
                                                                        }
                                                                     }
                                                                  }
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // getResourceName turns the numeric id into its package:type/entry form for the message. If
      // the id is not in these resources, it throws Resources.NotFoundException instead.
      String missingId = rootView.getResources().getResourceName(id);
      // A partly filled binding is never returned. Callers get a NullPointerException whose text
      // carries the resource name of the first view not found.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}

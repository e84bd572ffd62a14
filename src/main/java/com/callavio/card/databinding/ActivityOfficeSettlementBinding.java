/*
 * Inflates or adopts the activity_office_settlement layout, whose root is a LinearLayout, and
 * holds a typed, non-null reference to each of its nineteen required child views. Both inflate
 * overloads build the view tree and hand it to bind. bind finds every child by id in a fixed order
 * and passes the results to the private constructor. The object is created only after every lookup
 * succeeds, so its public final fields never hold null. A missing child instead ends bind with a
 * NullPointerException naming that view's resource.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.hjq.bar.TitleBar;
import com.callavio.card.R;

/**
 * Only bind can create an instance, because the constructor is private. Callers read the views
 * straight from the public fields.
 */
public final class ActivityOfficeSettlementBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   /**
    * Typed as ConstraintLayout, so bind's assignment fails with ClassCastException if the layout
    * uses another container class under this id.
    */
   @NonNull
   public final ConstraintLayout constraintAddress;

   @NonNull
   public final ImageView imageAddress;

   @NonNull
   public final LinearLayout llALiPay;

   @NonNull
   public final LinearLayout llWXPay;

   @NonNull
   public final View payLine;

   /**
    * rbBuyersAali and rbBuyersWX are two separate CheckBox views. Nothing in this class links
    * their checked states, so any exclusivity between them must be kept by the code that uses the
    * binding.
    */
   @NonNull
   public final CheckBox rbBuyersAali;

   @NonNull
   public final CheckBox rbBuyersWX;

   /**
    * A plain androidx RecyclerView, unlike the AllRecyclerView fields of the order detail binding.
    */
   @NonNull
   public final RecyclerView recyclerList;

   /**
    * Its id comes from com.customer.R rather than this module's R, as with the bar in the order
    * detail binding.
    */
   @NonNull
   public final TitleBar titleBar;

   @NonNull
   public final TextView tvAddress;

   @NonNull
   public final TextView tvAiPay;

   @NonNull
   public final TextView tvFreight;

   /**
    * Typed as SuperTextView from the imported library; it is the only text field here that is not
    * a plain TextView.
    */
   @NonNull
   public final SuperTextView tvGoToPays;

   @NonNull
   public final TextView tvName;

   @NonNull
   public final TextView tvPayPrices;

   @NonNull
   public final TextView tvPhone;

   /**
    * tvToal and tvTotal are distinct fields with distinct ids; the names are kept as they stand.
    */
   @NonNull
   public final TextView tvToal;

   @NonNull
   public final TextView tvTotal;

   @NonNull
   public final TextView tvWeXin;

   /**
    * Stores the arguments without checks of its own. bind is the only caller and has already
    * verified each one.
    */
   private ActivityOfficeSettlementBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout constraintAddress, @NonNull ImageView imageAddress, @NonNull LinearLayout llALiPay, @NonNull LinearLayout llWXPay, @NonNull View payLine, @NonNull CheckBox rbBuyersAali, @NonNull CheckBox rbBuyersWX, @NonNull RecyclerView recyclerList, @NonNull TitleBar titleBar, @NonNull TextView tvAddress, @NonNull TextView tvAiPay, @NonNull TextView tvFreight, @NonNull SuperTextView tvGoToPays, @NonNull TextView tvName, @NonNull TextView tvPayPrices, @NonNull TextView tvPhone, @NonNull TextView tvToal, @NonNull TextView tvTotal, @NonNull TextView tvWeXin) {
      this.rootView = rootView;
      this.constraintAddress = constraintAddress;
      this.imageAddress = imageAddress;
      this.llALiPay = llALiPay;
      this.llWXPay = llWXPay;
      this.payLine = payLine;
      this.rbBuyersAali = rbBuyersAali;
      this.rbBuyersWX = rbBuyersWX;
      this.recyclerList = recyclerList;
      this.titleBar = titleBar;
      this.tvAddress = tvAddress;
      this.tvAiPay = tvAiPay;
      this.tvFreight = tvFreight;
      this.tvGoToPays = tvGoToPays;
      this.tvName = tvName;
      this.tvPayPrices = tvPayPrices;
      this.tvPhone = tvPhone;
      this.tvToal = tvToal;
      this.tvTotal = tvTotal;
      this.tvWeXin = tvWeXin;
   }

   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ActivityOfficeSettlementBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityOfficeSettlementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot stays false so that inflate returns the layout's root, which bind casts to
      // LinearLayout. parent serves only to build that root's LayoutParams.
      View root = inflater.inflate(R.layout.activity_office_settlement, parent, false);
      if (attachToParent) {
         // Reached only when attachToParent is true, so a null parent is acceptable when it is
         // false.
         parent.addView(root);
      }

      return bind(root);
   }

   /**
    * Also works on an existing view tree. Each step sets id before its lookup, so when a view is
    * absent the nested ifs are skipped and id still names it. For example, if payLine is missing,
    * the checkboxes and everything after are never searched, and the message names payLine.
    */
   @NonNull
   public static ActivityOfficeSettlementBinding bind(@NonNull View rootView) {
      int id = 2131362449;
      ConstraintLayout constraintAddress = ViewBindings.findChildViewById(rootView, 2131362449);
      if (constraintAddress != null) {
         id = R.id.imageAddress;
         ImageView imageAddress = ViewBindings.findChildViewById(rootView, R.id.imageAddress);
         if (imageAddress != null) {
            id = 2131363600;
            LinearLayout llALiPay = ViewBindings.findChildViewById(rootView, 2131363600);
            if (llALiPay != null) {
               id = 2131363672;
               LinearLayout llWXPay = ViewBindings.findChildViewById(rootView, 2131363672);
               if (llWXPay != null) {
                  id = R.id.payLine;
                  View payLine = ViewBindings.findChildViewById(rootView, R.id.payLine);
                  if (payLine != null) {
                     id = 2131364513;
                     CheckBox rbBuyersAali = ViewBindings.findChildViewById(rootView, 2131364513);
                     if (rbBuyersAali != null) {
                        id = 2131364516;
                        CheckBox rbBuyersWX = ViewBindings.findChildViewById(rootView, 2131364516);
                        if (rbBuyersWX != null) {
                           id = 2131364561;
                           RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, 2131364561);
                           if (recyclerList != null) {
                              // The title bar's id is taken from com.customer.R, so the layout
                              // must use that id for the lookup to succeed.
                              id = com.customer.R.id.titleBar;
                              TitleBar titleBar = ViewBindings.findChildViewById(rootView, com.customer.R.id.titleBar);
                              if (titleBar != null) {
                                 id = 2131365504;
                                 TextView tvAddress = ViewBindings.findChildViewById(rootView, 2131365504);
                                 if (tvAddress != null) {
                                    id = 2131365509;
                                    TextView tvAiPay = ViewBindings.findChildViewById(rootView, 2131365509);
                                    if (tvAiPay != null) {
                                       id = 2131365656;
                                       TextView tvFreight = ViewBindings.findChildViewById(rootView, 2131365656);
                                       if (tvFreight != null) {
                                          id = 2131365670;
                                          SuperTextView tvGoToPays = ViewBindings.findChildViewById(rootView, 2131365670);
                                          if (tvGoToPays != null) {
                                             id = 2131365736;
                                             TextView tvName = ViewBindings.findChildViewById(rootView, 2131365736);
                                             if (tvName != null) {
                                                id = 2131365778;
                                                TextView tvPayPrices = ViewBindings.findChildViewById(rootView, 2131365778);
                                                if (tvPayPrices != null) {
                                                   id = 2131365784;
                                                   TextView tvPhone = ViewBindings.findChildViewById(rootView, 2131365784);
                                                   if (tvPhone != null) {
                                                      id = 2131365942;
                                                      TextView tvToal = ViewBindings.findChildViewById(rootView, 2131365942);
                                                      if (tvToal != null) {
                                                         id = 2131365946;
                                                         TextView tvTotal = ViewBindings.findChildViewById(rootView, 2131365946);
                                                         if (tvTotal != null) {
                                                            id = 2131365971;
                                                            TextView tvWeXin = ViewBindings.findChildViewById(rootView, 2131365971);
                                                            if (tvWeXin != null) {
                                                               // The cast of rootView to LinearLayout runs only
                                                               // after all nineteen lookups succeed. It throws
                                                               // ClassCastException if the root is of another
                                                               // class.
                                                               return new ActivityOfficeSettlementBinding((LinearLayout)rootView, constraintAddress, imageAddress, llALiPay, llWXPay, payLine, rbBuyersAali, rbBuyersWX, recyclerList, titleBar, tvAddress, tvAiPay, tvFreight, tvGoToPays, tvName, tvPayPrices, tvPhone, tvToal, tvTotal, tvWeXin);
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

      // Converts the id recorded by the failed step into its resource name for the exception text.
      // No binding object exists at this point, so nothing partly bound reaches the caller.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}

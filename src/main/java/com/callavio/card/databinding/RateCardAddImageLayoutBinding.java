/*
 * Binds R.layout.rate_card_add_image_layout: a LinearLayout root plus thirty child views in six
 * groups of five, each group suffixed One to Five: ConstraintLayouts, FrameLayouts,
 * AppCompatImageViews, RoundedImageViews, TextViews and AppCompatTextViews. inflate builds the
 * view tree and hands it to bind. bind fetches the thirty children by ID in a fixed order and
 * either returns a binding holding them all or throws a NullPointerException naming the first ID
 * not found. Fields are final and set once in the private constructor, so a binding never changes
 * which views it points to.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class RateCardAddImageLayoutBinding implements ViewBinding
{
    /**
     * Kept private and reached through getRoot(); typed LinearLayout because bind casts the root
     * view to that class.
     */
    private final LinearLayout rootView;
    /**
     * Like every group here, the ConstraintLayout fields are declared Five, Four, One, Three, Two,
     * which is the alphabetical order of their IDs and the order bind fetches them in; pick fields
     * by name, never by position.
     */
    public final ConstraintLayout clImageFive;
    public final ConstraintLayout clImageFour;
    public final ConstraintLayout clImageOne;
    public final ConstraintLayout clImageThree;
    public final ConstraintLayout clImageTwo;
    /**
     * Each FrameLayout field is non-null once a binding exists, because bind throws before the
     * constructor runs if any lookup returns null.
     */
    public final FrameLayout flImageFive;
    public final FrameLayout flImageFour;
    public final FrameLayout flImageOne;
    public final FrameLayout flImageThree;
    public final FrameLayout flImageTwo;
    /**
     * ivOne to ivFive are AppCompatImageView, while ivImageOne to ivImageFive are RoundedImageView
     * with their own IDs; since fields follow alphabetical ID order, ivOne and ivThree come after
     * the ivImage fields and ivTwo after the ivTrans fields.
     */
    public final AppCompatImageView ivFive;
    public final AppCompatImageView ivFour;
    /**
     * Typed RoundedImageView from the imported roundedimageview library; if the view with this ID
     * has another class, bind fails with ClassCastException rather than with the missing-view
     * message.
     */
    public final RoundedImageView ivImageFive;
    public final RoundedImageView ivImageFour;
    public final RoundedImageView ivImageOne;
    public final RoundedImageView ivImageThree;
    public final RoundedImageView ivImageTwo;
    public final AppCompatImageView ivOne;
    public final AppCompatImageView ivThree;
    /**
     * Although their names start with iv, ivTransOne to ivTransFive are plain TextView instances,
     * so only TextView methods apply to them without a further cast.
     */
    public final TextView ivTransFive;
    public final TextView ivTransFour;
    public final TextView ivTransOne;
    public final TextView ivTransThree;
    public final TextView ivTransTwo;
    public final AppCompatImageView ivTwo;
    /**
     * The AppCompatTextView group is the last one fetched in bind; tvTwo is the final lookup
     * before the binding is built.
     */
    public final AppCompatTextView tvFive;
    public final AppCompatTextView tvFour;
    public final AppCompatTextView tvOne;
    public final AppCompatTextView tvThree;
    public final AppCompatTextView tvTwo;
    
    /**
     * Thirty-one parameters in the same order as the fields and as the arguments in bind; many
     * share a type, so a reordering in one place still compiles but wires the wrong view to a
     * field.
     */
    private RateCardAddImageLayoutBinding(final LinearLayout rootView, final ConstraintLayout clImageFive, final ConstraintLayout clImageFour, final ConstraintLayout clImageOne, final ConstraintLayout clImageThree, final ConstraintLayout clImageTwo, final FrameLayout flImageFive, final FrameLayout flImageFour, final FrameLayout flImageOne, final FrameLayout flImageThree, final FrameLayout flImageTwo, final AppCompatImageView ivFive, final AppCompatImageView ivFour, final RoundedImageView ivImageFive, final RoundedImageView ivImageFour, final RoundedImageView ivImageOne, final RoundedImageView ivImageThree, final RoundedImageView ivImageTwo, final AppCompatImageView ivOne, final AppCompatImageView ivThree, final TextView ivTransFive, final TextView ivTransFour, final TextView ivTransOne, final TextView ivTransThree, final TextView ivTransTwo, final AppCompatImageView ivTwo, final AppCompatTextView tvFive, final AppCompatTextView tvFour, final AppCompatTextView tvOne, final AppCompatTextView tvThree, final AppCompatTextView tvTwo) {
        // Only assignments happen here: no view is looked up or checked, which is why bind does
        // all the null checks before calling this.
        this.rootView = rootView;
        this.clImageFive = clImageFive;
        this.clImageFour = clImageFour;
        this.clImageOne = clImageOne;
        this.clImageThree = clImageThree;
        this.clImageTwo = clImageTwo;
        this.flImageFive = flImageFive;
        this.flImageFour = flImageFour;
        this.flImageOne = flImageOne;
        this.flImageThree = flImageThree;
        this.flImageTwo = flImageTwo;
        this.ivFive = ivFive;
        this.ivFour = ivFour;
        this.ivImageFive = ivImageFive;
        this.ivImageFour = ivImageFour;
        this.ivImageOne = ivImageOne;
        this.ivImageThree = ivImageThree;
        this.ivImageTwo = ivImageTwo;
        this.ivOne = ivOne;
        this.ivThree = ivThree;
        this.ivTransFive = ivTransFive;
        this.ivTransFour = ivTransFour;
        this.ivTransOne = ivTransOne;
        this.ivTransThree = ivTransThree;
        this.ivTransTwo = ivTransTwo;
        this.ivTwo = ivTwo;
        this.tvFive = tvFive;
        this.tvFour = tvFour;
        this.tvOne = tvOne;
        this.tvThree = tvThree;
        this.tvTwo = tvTwo;
    }
    
    /**
     * Narrows ViewBinding.getRoot() to LinearLayout, so callers get the root without casting.
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
    
    /**
     * Convenience overload for a view with no parent: a null viewGroup and attachToParent false
     * mean no parent layout params and no addView call.
     */
    public static RateCardAddImageLayoutBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    /**
     * Inflates with attachToRoot false so a non-null viewGroup still supplies layout params;
     * attachment happens only through the explicit addView, which needs a non-null viewGroup
     * whenever attachToParent is true.
     */
    public static RateCardAddImageLayoutBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        final View inflate = layoutInflater.inflate(R.layout.rate_card_add_image_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind runs after any addView, so when a child is missing the exception is thrown while
        // the new view is already attached to viewGroup.
        return bind(inflate);
    }
    
    /**
     * The lookups form a chain of nested null checks in field order: each runs only if all earlier
     * ones returned a view, and the first null skips every remaining lookup and the constructor,
     * leaving id on the failed ID for the throw at the end.
     */
    public static RateCardAddImageLayoutBinding bind(final View view) {
        // Holds the ID currently looked up, reported if that view is missing
        int id = R.id.cl_image_five;
        // ViewBindings.findChildViewById searches under view and returns null when no view has the
        // ID; the cast then throws ClassCastException if the view found has an incompatible class.
        final ConstraintLayout constraintLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
        if (constraintLayout != null) {
            // id is reassigned before each lookup, never after, so at the throw it always names
            // the lookup that returned null.
            id = R.id.cl_image_four;
            final ConstraintLayout constraintLayout2 = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
            if (constraintLayout2 != null) {
                id = R.id.cl_image_one;
                final ConstraintLayout constraintLayout3 = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
                if (constraintLayout3 != null) {
                    id = R.id.cl_image_three;
                    final ConstraintLayout constraintLayout4 = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
                    if (constraintLayout4 != null) {
                        id = R.id.cl_image_two;
                        final ConstraintLayout constraintLayout5 = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
                        if (constraintLayout5 != null) {
                            // Reaching here means all five ConstraintLayouts were found; the
                            // FrameLayouts follow in the same Five, Four, One, Three, Two order.
                            id = R.id.fl_image_five;
                            final FrameLayout frameLayout = (FrameLayout)ViewBindings.findChildViewById(view, id);
                            if (frameLayout != null) {
                                id = R.id.fl_image_four;
                                final FrameLayout frameLayout2 = (FrameLayout)ViewBindings.findChildViewById(view, id);
                                if (frameLayout2 != null) {
                                    id = R.id.fl_image_one;
                                    final FrameLayout frameLayout3 = (FrameLayout)ViewBindings.findChildViewById(view, id);
                                    if (frameLayout3 != null) {
                                        id = R.id.fl_image_three;
                                        final FrameLayout frameLayout4 = (FrameLayout)ViewBindings.findChildViewById(view, id);
                                        if (frameLayout4 != null) {
                                            // fl_image_two is the tenth lookup; reaching it means
                                            // all five ConstraintLayouts and four FrameLayouts
                                            // exist.
                                            id = R.id.fl_image_two;
                                            final FrameLayout frameLayout5 = (FrameLayout)ViewBindings.findChildViewById(view, id);
                                            if (frameLayout5 != null) {
                                                // ivFive and ivFour are fetched before the ivImage
                                                // IDs because the chain follows alphabetical ID
                                                // order, not the numeric suffix.
                                                id = R.id.iv_five;
                                                final AppCompatImageView appCompatImageView = (AppCompatImageView)ViewBindings.findChildViewById(view, id);
                                                if (appCompatImageView != null) {
                                                    id = R.id.iv_four;
                                                    final AppCompatImageView appCompatImageView2 = (AppCompatImageView)ViewBindings.findChildViewById(view, id);
                                                    if (appCompatImageView2 != null) {
                                                        // The cast requires the view with iv_image_five to
                                                        // be a RoundedImageView or a subclass of it.
                                                        id = R.id.iv_image_five;
                                                        final RoundedImageView roundedImageView = (RoundedImageView)ViewBindings.findChildViewById(view, id);
                                                        if (roundedImageView != null) {
                                                            id = R.id.iv_image_four;
                                                            final RoundedImageView roundedImageView2 = (RoundedImageView)ViewBindings.findChildViewById(view, id);
                                                            if (roundedImageView2 != null) {
                                                                id = R.id.iv_image_one;
                                                                final RoundedImageView roundedImageView3 = (RoundedImageView)ViewBindings.findChildViewById(view, id);
                                                                if (roundedImageView3 != null) {
                                                                    id = R.id.iv_image_three;
                                                                    final RoundedImageView roundedImageView4 = (RoundedImageView)ViewBindings.findChildViewById(view, id);
                                                                    if (roundedImageView4 != null) {
                                                                        id = R.id.iv_image_two;
                                                                        final RoundedImageView roundedImageView5 = (RoundedImageView)ViewBindings.findChildViewById(view, id);
                                                                        if (roundedImageView5 != null) {
                                                                            // After the ivImage group the chain returns to ivOne
                                                                            // and ivThree; ivTwo comes only after the ivTrans
                                                                            // group.
                                                                            id = R.id.iv_one;
                                                                            final AppCompatImageView appCompatImageView3 = (AppCompatImageView)ViewBindings.findChildViewById(view, id);
                                                                            if (appCompatImageView3 != null) {
                                                                                id = R.id.iv_three;
                                                                                final AppCompatImageView appCompatImageView4 = (AppCompatImageView)ViewBindings.findChildViewById(view, id);
                                                                                if (appCompatImageView4 != null) {
                                                                                    // The ivTrans IDs are cast to TextView, matching the
                                                                                    // field types despite the iv prefix.
                                                                                    id = R.id.iv_trans_five;
                                                                                    final TextView textView = (TextView)ViewBindings.findChildViewById(view, id);
                                                                                    if (textView != null) {
                                                                                        id = R.id.iv_trans_four;
                                                                                        final TextView textView2 = (TextView)ViewBindings.findChildViewById(view, id);
                                                                                        if (textView2 != null) {
                                                                                            id = R.id.iv_trans_one;
                                                                                            final TextView textView3 = (TextView)ViewBindings.findChildViewById(view, id);
                                                                                            if (textView3 != null) {
                                                                                                id = R.id.iv_trans_three;
                                                                                                final TextView textView4 = (TextView)ViewBindings.findChildViewById(view, id);
                                                                                                if (textView4 != null) {
                                                                                                    id = R.id.iv_trans_two;
                                                                                                    final TextView textView5 = (TextView)ViewBindings.findChildViewById(view, id);
                                                                                                    if (textView5 != null) {
                                                                                                        // ivTwo is the twenty-fifth of the thirty lookups
                                                                                                        // and the last AppCompatImageView.
                                                                                                        id = R.id.iv_two;
                                                                                                        final AppCompatImageView appCompatImageView5 = (AppCompatImageView)ViewBindings.findChildViewById(view, id);
                                                                                                        if (appCompatImageView5 != null) {
                                                                                                            // The five AppCompatTextView lookups close the
                                                                                                            // chain, with tv_two as the thirtieth and last.
                                                                                                            id = R.id.tv_five;
                                                                                                            final AppCompatTextView appCompatTextView = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
                                                                                                            if (appCompatTextView != null) {
                                                                                                                id = R.id.tv_four;
                                                                                                                final AppCompatTextView appCompatTextView2 = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
                                                                                                                if (appCompatTextView2 != null) {
                                                                                                                    id = R.id.tv_one;
                                                                                                                    final AppCompatTextView appCompatTextView3 = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
                                                                                                                    if (appCompatTextView3 != null) {
                                                                                                                        id = R.id.tv_three;
                                                                                                                        final AppCompatTextView appCompatTextView4 = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
                                                                                                                        if (appCompatTextView4 != null) {
                                                                                                                            id = R.id.tv_two;
                                                                                                                            final AppCompatTextView appCompatTextView5 = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
                                                                                                                            if (appCompatTextView5 != null) {
                                                                                                                                // Reached only when all thirty lookups succeeded;
                                                                                                                                // the root is cast to LinearLayout only now, so a
                                                                                                                                // root of another class surfaces as
                                                                                                                                // ClassCastException only when every child exists.
                                                                                                                                return new RateCardAddImageLayoutBinding((LinearLayout)view, constraintLayout, constraintLayout2, constraintLayout3, constraintLayout4, constraintLayout5, frameLayout, frameLayout2, frameLayout3, frameLayout4, frameLayout5, appCompatImageView, appCompatImageView2, roundedImageView, roundedImageView2, roundedImageView3, roundedImageView4, roundedImageView5, appCompatImageView3, appCompatImageView4, textView, textView2, textView3, textView4, textView5, appCompatImageView5, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5);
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
        // Every failed check falls through to this line. Example: if the first nine IDs are found
        // but fl_image_two is missing, id was set to R.id.fl_image_two just before that lookup, so
        // the message ends with that ID's full resource name from getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

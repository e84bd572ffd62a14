/*
 * Holds typed references to every view in the product-detail layout, whose root is a FrameLayout.
 * The inflate methods inflate that layout and pass the root on to bind; bind may also be called
 * directly on a root inflated elsewhere. bind looks up thirty-one children by id and stops at the
 * first absent one, throwing with its resource name. Otherwise it hands all the children to the
 * private constructor, so every field of a returned object is non-null. Beyond the views
 * themselves, the object keeps no state.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityTcgProductDetailBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot. bind casts the incoming root to FrameLayout only
     * after all child lookups succeed.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Starts with a capital letter, unlike the other fields, and matches R.id.EvolveText exactly.
     * Renaming the id in the layout requires changing the lookup in bind as well.
     */
    @NonNull
    public final TextView EvolveText;

    @NonNull
    public final ImageView ivTop;

    /**
     * A plain View, so only View methods are available; tvBgXiao and tvProductBg are plain View
     * too, despite their tv prefix.
     */
    @NonNull
    public final View lineSeller;

    @NonNull
    public final LinearLayout ltAllBall;

    @NonNull
    public final LinearLayout lyChe;

    @NonNull
    public final LinearLayout lyKang;

    @NonNull
    public final LinearLayout lyRuo;

    @NonNull
    public final LinearLayout lySkill;

    /**
     * rvSell, rvSkill and rvVersion are androidx RecyclerView. bind only finds them and sets no
     * adapter or other state on them.
     */
    @NonNull
    public final RecyclerView rvSell;

    @NonNull
    public final RecyclerView rvSkill;

    @NonNull
    public final RecyclerView rvVersion;

    /**
     * Typed as SmartRefreshLayout, so the element at smartRefresh must be that class, or bind
     * fails with ClassCastException instead of the missing-view error.
     */
    @NonNull
    public final SmartRefreshLayout smartRefresh;

    @NonNull
    public final SuperTextView srZhao;

    @NonNull
    public final SuperTextView stTeBie;

    @NonNull
    public final SuperTextView stTeXing;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final View tvBgXiao;

    @NonNull
    public final TextView tvCode;

    /**
     * Unlike tvCode and tvName, this is a SuperTextView, as are srZhao, stTeBie and stTeXing. Each
     * lookup casts to that type on assignment.
     */
    @NonNull
    public final SuperTextView tvId;

    @NonNull
    public final TextView tvKang;

    @NonNull
    public final TextView tvKangX;

    @NonNull
    public final TextView tvName;

    /**
     * The field name follows R.id.tvNmuber exactly; renaming one without the other stops bind from
     * compiling.
     */
    @NonNull
    public final TextView tvNmuber;

    @NonNull
    public final TextView tvProduct;

    @NonNull
    public final View tvProductBg;

    @NonNull
    public final TextView tvRuo;

    @NonNull
    public final TextView tvRuoX;

    @NonNull
    public final TextView tvSeller;

    @NonNull
    public final TextView tvTeHint;

    @NonNull
    public final TextView tvTeXingHint;

    @NonNull
    public final TextView tvXiao;

    /**
     * Reachable only from bind, and stores each argument as given. Most parameters are TextView,
     * so two of them swapped in the call at the end of bind would compile yet bind the wrong
     * views.
     */
    private ActivityTcgProductDetailBinding(@NonNull FrameLayout rootView, @NonNull TextView EvolveText,
            @NonNull ImageView ivTop, @NonNull View lineSeller, @NonNull LinearLayout ltAllBall,
            @NonNull LinearLayout lyChe, @NonNull LinearLayout lyKang, @NonNull LinearLayout lyRuo,
            @NonNull LinearLayout lySkill, @NonNull RecyclerView rvSell, @NonNull RecyclerView rvSkill,
            @NonNull RecyclerView rvVersion, @NonNull SmartRefreshLayout smartRefresh, @NonNull SuperTextView srZhao,
            @NonNull SuperTextView stTeBie, @NonNull SuperTextView stTeXing, @NonNull TitleBar titleBar,
            @NonNull View tvBgXiao, @NonNull TextView tvCode, @NonNull SuperTextView tvId, @NonNull TextView tvKang,
            @NonNull TextView tvKangX, @NonNull TextView tvName, @NonNull TextView tvNmuber,
            @NonNull TextView tvProduct, @NonNull View tvProductBg, @NonNull TextView tvRuo, @NonNull TextView tvRuoX,
            @NonNull TextView tvSeller, @NonNull TextView tvTeHint, @NonNull TextView tvTeXingHint,
            @NonNull TextView tvXiao) {
        // No checks are made here; bind has already ensured none of these arguments is null.
        this.rootView = rootView;
        this.EvolveText = EvolveText;
        this.ivTop = ivTop;
        this.lineSeller = lineSeller;
        this.ltAllBall = ltAllBall;
        this.lyChe = lyChe;
        this.lyKang = lyKang;
        this.lyRuo = lyRuo;
        this.lySkill = lySkill;
        this.rvSell = rvSell;
        this.rvSkill = rvSkill;
        this.rvVersion = rvVersion;
        this.smartRefresh = smartRefresh;
        this.srZhao = srZhao;
        this.stTeBie = stTeBie;
        this.stTeXing = stTeXing;
        this.titleBar = titleBar;
        this.tvBgXiao = tvBgXiao;
        this.tvCode = tvCode;
        this.tvId = tvId;
        this.tvKang = tvKang;
        this.tvKangX = tvKangX;
        this.tvName = tvName;
        this.tvNmuber = tvNmuber;
        this.tvProduct = tvProduct;
        this.tvProductBg = tvProductBg;
        this.tvRuo = tvRuo;
        this.tvRuoX = tvRuoX;
        this.tvSeller = tvSeller;
        this.tvTeHint = tvTeHint;
        this.tvTeXingHint = tvTeXingHint;
        this.tvXiao = tvXiao;
    }

    /**
     * Returns the stored FrameLayout, the same instance on every call, as the ViewBinding contract
     * asks.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, LayoutInflater cannot generate the root's layout parameters, so the ones
     * declared in XML are dropped.
     */
    @NonNull
    public static ActivityTcgProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent is allowed only with attachToParent false, because a true value leads to
     * parent.addView.
     */
    @NonNull
    public static ActivityTcgProductDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attaching, so the inflater returns the layout's own root
        // rather than parent. bind must receive that root to find the children beneath it.
        View root = inflater.inflate(R.layout.activity_tcg_product_detail, parent, false);
        if (attachToParent) {
            // The view is added before bind runs, so a failed bind leaves it attached to parent.
            parent.addView(root);
        }
        // Every check on the inflated tree is done by bind.
        return bind(root);
    }

    /**
     * Accepts any root built from this layout. The helper searches only descendants of rootView,
     * so none of the required ids may be on rootView itself.
     */
    @NonNull
    public static ActivityTcgProductDetailBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one ends in the exception below.
        int id;
        // Breaking out of this block skips the constructor call and lands on the error path, with
        // id left at the failed lookup's value.
        missingId: {
            // id is updated before every lookup so the error can name the exact view. A new lookup
            // must also assign id first, or the report would show the previous id.
            id = R.id.EvolveText;
            TextView EvolveText = ViewBindings.findChildViewById(rootView, id);
            if (EvolveText == null) {
                break missingId;
            }

            id = R.id.ivTop;
            ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
            if (ivTop == null) {
                break missingId;
            }

            id = R.id.lineSeller;
            View lineSeller = ViewBindings.findChildViewById(rootView, id);
            if (lineSeller == null) {
                break missingId;
            }

            id = R.id.ltAllBall;
            LinearLayout ltAllBall = ViewBindings.findChildViewById(rootView, id);
            if (ltAllBall == null) {
                break missingId;
            }

            id = R.id.lyChe;
            LinearLayout lyChe = ViewBindings.findChildViewById(rootView, id);
            if (lyChe == null) {
                break missingId;
            }

            id = R.id.lyKang;
            LinearLayout lyKang = ViewBindings.findChildViewById(rootView, id);
            if (lyKang == null) {
                break missingId;
            }

            id = R.id.lyRuo;
            LinearLayout lyRuo = ViewBindings.findChildViewById(rootView, id);
            if (lyRuo == null) {
                break missingId;
            }

            id = R.id.lySkill;
            LinearLayout lySkill = ViewBindings.findChildViewById(rootView, id);
            if (lySkill == null) {
                break missingId;
            }

            // If two descendants share an id, the first one the search reaches is bound, and the
            // rest are ignored.
            id = R.id.rvSell;
            RecyclerView rvSell = ViewBindings.findChildViewById(rootView, id);
            if (rvSell == null) {
                break missingId;
            }

            id = R.id.rvSkill;
            RecyclerView rvSkill = ViewBindings.findChildViewById(rootView, id);
            if (rvSkill == null) {
                break missingId;
            }

            id = R.id.rvVersion;
            RecyclerView rvVersion = ViewBindings.findChildViewById(rootView, id);
            if (rvVersion == null) {
                break missingId;
            }

            id = R.id.smartRefresh;
            SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
            if (smartRefresh == null) {
                break missingId;
            }

            id = R.id.srZhao;
            SuperTextView srZhao = ViewBindings.findChildViewById(rootView, id);
            if (srZhao == null) {
                break missingId;
            }

            id = R.id.stTeBie;
            SuperTextView stTeBie = ViewBindings.findChildViewById(rootView, id);
            if (stTeBie == null) {
                break missingId;
            }

            id = R.id.stTeXing;
            SuperTextView stTeXing = ViewBindings.findChildViewById(rootView, id);
            if (stTeXing == null) {
                break missingId;
            }

            // The id comes from com.customer.R rather than this module's R. This is the only such
            // lookup in bind.
            id = com.customer.R.id.titleBar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tvBgXiao;
            View tvBgXiao = ViewBindings.findChildViewById(rootView, id);
            if (tvBgXiao == null) {
                break missingId;
            }

            id = R.id.tvCode;
            TextView tvCode = ViewBindings.findChildViewById(rootView, id);
            if (tvCode == null) {
                break missingId;
            }

            id = R.id.tvId;
            SuperTextView tvId = ViewBindings.findChildViewById(rootView, id);
            if (tvId == null) {
                break missingId;
            }

            id = R.id.tvKang;
            TextView tvKang = ViewBindings.findChildViewById(rootView, id);
            if (tvKang == null) {
                break missingId;
            }

            id = R.id.tvKangX;
            TextView tvKangX = ViewBindings.findChildViewById(rootView, id);
            if (tvKangX == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvNmuber;
            TextView tvNmuber = ViewBindings.findChildViewById(rootView, id);
            if (tvNmuber == null) {
                break missingId;
            }

            id = R.id.tvProduct;
            TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
            if (tvProduct == null) {
                break missingId;
            }

            // Bound as a plain View; any view class at this id passes, since no narrower type is
            // requested.
            id = R.id.tvProductBg;
            View tvProductBg = ViewBindings.findChildViewById(rootView, id);
            if (tvProductBg == null) {
                break missingId;
            }

            id = R.id.tvRuo;
            TextView tvRuo = ViewBindings.findChildViewById(rootView, id);
            if (tvRuo == null) {
                break missingId;
            }

            id = R.id.tvRuoX;
            TextView tvRuoX = ViewBindings.findChildViewById(rootView, id);
            if (tvRuoX == null) {
                break missingId;
            }

            id = R.id.tvSeller;
            TextView tvSeller = ViewBindings.findChildViewById(rootView, id);
            if (tvSeller == null) {
                break missingId;
            }

            id = R.id.tvTeHint;
            TextView tvTeHint = ViewBindings.findChildViewById(rootView, id);
            if (tvTeHint == null) {
                break missingId;
            }

            id = R.id.tvTeXingHint;
            TextView tvTeXingHint = ViewBindings.findChildViewById(rootView, id);
            if (tvTeXingHint == null) {
                break missingId;
            }

            id = R.id.tvXiao;
            TextView tvXiao = ViewBindings.findChildViewById(rootView, id);
            if (tvXiao == null) {
                break missingId;
            }

            // Runs only after all thirty-one lookups found a view. The argument order must match
            // the constructor's parameter list.
            return new ActivityTcgProductDetailBinding((FrameLayout) rootView, EvolveText, ivTop, lineSeller, ltAllBall,
                    lyChe, lyKang, lyRuo, lySkill, rvSell, rvSkill, rvVersion, smartRefresh, srZhao, stTeBie, stTeXing,
                    titleBar, tvBgXiao, tvCode, tvId, tvKang, tvKangX, tvName, tvNmuber, tvProduct, tvProductBg, tvRuo,
                    tvRuoX, tvSeller, tvTeHint, tvTeXingHint, tvXiao);
        }
        // getResourceName maps the id back to package:type/entry. For example, if lookups succeed
        // up to tvRuo and tvRuo is absent, the message ends with id/tvRuo after the package name.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException carrying the resource name is the only failure signal; no partly
        // filled binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

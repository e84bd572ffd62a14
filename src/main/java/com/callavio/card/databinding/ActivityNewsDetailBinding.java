/*
 * Gives typed access to the views of the activity_news_detail layout, whose root is a
 * RelativeLayout. Callers either inflate the layout through inflate or wrap an already inflated
 * tree with bind, and both paths end in bind. bind looks up every required child by id and passes
 * them to the private constructor, so a binding exists only once all nine children were found. The
 * two included layouts, bargain_list and header_item, are wrapped in their own binding classes
 * instead of being kept as plain views. The fields are final and set once, so callers read them
 * directly after binding.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

import zrc.widget.ZrcListView;

public final class ActivityNewsDetailBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Binding of the included layout with id bargain_list, built by MarketDetailItemBinding.bind
     * on that subtree rather than stored as a raw View.
     */
    @NonNull
    public final MarketDetailItemBinding bargainList;

    @NonNull
    public final Button btnConnectionSeller;

    @NonNull
    public final HeaderItemBinding headerItem;

    @NonNull
    public final ZrcListView listView;

    @NonNull
    public final RelativeLayout relativeInfo;

    @NonNull
    public final TextView textBody;

    @NonNull
    public final TextView textContent;

    @NonNull
    public final TextView textDetail;

    @NonNull
    public final View viewLine;

    private ActivityNewsDetailBinding(@NonNull RelativeLayout rootView,
            @NonNull MarketDetailItemBinding bargainList, @NonNull Button btnConnectionSeller,
            @NonNull HeaderItemBinding headerItem, @NonNull ZrcListView listView,
            @NonNull RelativeLayout relativeInfo, @NonNull TextView textBody,
            @NonNull TextView textContent, @NonNull TextView textDetail, @NonNull View viewLine) {
        this.rootView = rootView;
        this.bargainList = bargainList;
        this.btnConnectionSeller = btnConnectionSeller;
        this.headerItem = headerItem;
        this.listView = listView;
        this.relativeInfo = relativeInfo;
        this.textBody = textBody;
        this.textContent = textContent;
        this.textDetail = textDetail;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToParent false so the parent only supplies layout parameters, then adds
     * the view itself when asked; attachToParent true therefore needs a non-null parent, since
     * addView is called on it.
     */
    @NonNull
    public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_news_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNewsDetailBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so after a break out of missingId it names the
        // first view that was absent.
        int id;
        missingId: {
            id = R.id.bargain_list;
            View bargainList = ViewBindings.findChildViewById(rootView, id);
            // A missing included view skips the nested block instead of breaking, yet still
            // reaches the same throw below with id set to bargain_list.
            if (bargainList != null) {
                MarketDetailItemBinding binding_bargainList = MarketDetailItemBinding.bind(bargainList);
                id = R.id.btn_connection_seller;
                Button btnConnectionSeller = ViewBindings.findChildViewById(rootView, id);
                if (btnConnectionSeller == null) {
                    break missingId;
                }
                id = R.id.header_item;
                View headerItem = ViewBindings.findChildViewById(rootView, id);
                if (headerItem != null) {
                    HeaderItemBinding binding_headerItem = HeaderItemBinding.bind(headerItem);
                    id = R.id.list_view;
                    ZrcListView listView = ViewBindings.findChildViewById(rootView, id);
                    if (listView == null) {
                        break missingId;
                    }
                    id = R.id.relative_info;
                    RelativeLayout relativeInfo = ViewBindings.findChildViewById(rootView, id);
                    if (relativeInfo == null) {
                        break missingId;
                    }
                    id = R.id.text_body;
                    TextView textBody = ViewBindings.findChildViewById(rootView, id);
                    if (textBody == null) {
                        break missingId;
                    }
                    id = R.id.text_content;
                    TextView textContent = ViewBindings.findChildViewById(rootView, id);
                    if (textContent == null) {
                        break missingId;
                    }
                    id = R.id.text_detail;
                    TextView textDetail = ViewBindings.findChildViewById(rootView, id);
                    if (textDetail == null) {
                        break missingId;
                    }
                    id = R.id.view_line;
                    View viewLine = ViewBindings.findChildViewById(rootView, id);
                    if (viewLine == null) {
                        break missingId;
                    }
                    // The cast needs the given root to be a RelativeLayout; any other root type
                    // fails here with a ClassCastException rather than the missing-view error.
                    return new ActivityNewsDetailBinding((RelativeLayout) rootView, binding_bargainList,
                            btnConnectionSeller, binding_headerItem, listView, relativeInfo, textBody,
                            textContent, textDetail, viewLine);
                }
            }
        }
        // Lookups run in a fixed order, so only the first absent view is reported: with text_body
        // missing, id still holds R.id.text_body, getResourceName turns it into a name ending in
        // id/text_body, and that name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

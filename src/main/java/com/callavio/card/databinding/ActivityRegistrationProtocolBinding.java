/*
 * Binds the activity_registration_protocol layout: a LinearLayout root holding an included header,
 * a ProgressBar, a TextView and a WebView. inflate creates the tree and passes it to bind, which
 * looks the four ids up in order and wraps the header in its own HeaderItemBinding. bind either
 * returns an instance with every field set or throws, naming the first id it could not find.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavio.card.R;

public final class ActivityRegistrationProtocolBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final HeaderItemBinding headerItem;

    @NonNull
    public final ProgressBar pb;

    @NonNull
    public final TextView tvOK;

    /**
     * Like every field here it is non-null once constructed, so callers can use WebView methods on
     * it without null checks.
     */
    @NonNull
    public final WebView webView;

    private ActivityRegistrationProtocolBinding(@NonNull LinearLayout rootView,
            @NonNull HeaderItemBinding headerItem, @NonNull ProgressBar pb, @NonNull TextView tvOK,
            @NonNull WebView webView) {
        this.rootView = rootView;
        this.headerItem = headerItem;
        this.pb = pb;
        this.tvOK = tvOK;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRegistrationProtocolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRegistrationProtocolBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and added to parent manually, so parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_registration_protocol, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRegistrationProtocolBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.header_item;
            View headerItem = ViewBindings.findChildViewById(rootView, id);
            if (headerItem == null) {
                break missingId;
            }
            // The nested binding is built right after its null check and before the pb lookup, so
            // any failure inside it comes before the checks for the other three views.
            HeaderItemBinding binding_headerItem = HeaderItemBinding.bind(headerItem);

            id = R.id.pb;
            ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
            if (pb == null) {
                break missingId;
            }

            id = R.id.tvOK;
            TextView tvOK = ViewBindings.findChildViewById(rootView, id);
            if (tvOK == null) {
                break missingId;
            }

            id = R.id.web_view;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a LinearLayout. Otherwise it throws
            // a ClassCastException rather than the missing-view error.
            return new ActivityRegistrationProtocolBinding((LinearLayout) rootView, binding_headerItem, pb, tvOK,
                    webView);
        }
        // Example: a layout without web_view passes the first three lookups and leaves id at
        // R.id.web_view, so the message names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

package com.callavio.card.transferbin;

import android.text.TextUtils;

import com.callavio.card.tcg.order.OrderExpressWebActivity;

/**
 * Transfer-bin web page (the warehouse notice): loads the "webUrl" extra, with the item's or the
 * agency's "MemberSource" area added as a query parameter when one is given.
 */
public class TransferWebActivity extends OrderExpressWebActivity {
    @Override
    protected String pageUrl() {
        String url = super.pageUrl();
        String memberSource = getIntent().getStringExtra("MemberSource");
        if (TextUtils.isEmpty(memberSource)) return url;
        return url + (url.contains("?") ? "&" : "?") + "MemberSource=" + memberSource;
    }

    @Override
    public String getActivitySimpleName() {
        return "TransferWebActivity";
    }
}

/*
 * Binds one UserVajraDistrictBean into a grid cell that shows a label, a capped count badge and an
 * icon. Clicking the cell opens a screen chosen by the item's display name, but only for a
 * logged-in user. initView looks up the child views, and onBind then fills them and attaches the
 * click handler. The Activity passed to the constructor is kept and used both to start the target
 * screens and to redirect to login.
 */
package com.callavio.card.user.center;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.callavio.card.R;
import com.callavio.card.office.OfficeOrderListActivity;
import com.callavio.card.order.list.buy.NewOrderListActivity;
import com.callavio.card.tcg.order.TcgOrderListActivity;
import com.callavio.card.transferbin.TransferBinActivity;
import com.callavio.card.user.get.MyAuctionActivity;
import com.callavio.card.user.get.MyNegotiationActivity;
import com.callavio.card.util.GlideUtils;
import com.callavio.card.util.Util;
import com.zaaach.transformerslayout.holder.Holder;

import java.util.List;

public class NavAdapterViewHolder extends Holder<UserVajraDistrictBean> {
    /**
     * This is the host activity used for startActivity and the login redirect, distinct from the
     * Context that onBind receives.
     */
    private Activity NewUserCenterActivity;
    private ImageView icon;

    private LinearLayout lyAll;
    private TextView text;

    private SuperTextView spText;

    /**
     * Package-private, so holders are created only from inside this package.
     */
    NavAdapterViewHolder(View v, Activity NewUserCenterActivity) {
        super(v);
        this.NewUserCenterActivity = NewUserCenterActivity;
    }

    @Override
    protected void initView(View v) {
        icon = (ImageView) v.findViewById(R.id.image_title);
        text = (TextView) v.findViewById(R.id.tv_name);
        lyAll = (LinearLayout) v.findViewById(R.id.ly_all);
        // The ids must exist in the item layout, or the fields are null and onBind fails when it
        // uses them.
        spText = (SuperTextView) v.findViewById(R.id.spText);
    }

    @Override
    public void onBind(Context context, List<UserVajraDistrictBean> list, UserVajraDistrictBean data, int position) {
        // A null name shows as empty text.
        if (data.getChName() == null) {
            text.setText("");
        } else {
            text.setText(data.getChName());
        }

        // A count of 0 hides the badge. Any other value shows it, for example 150 shows "99+", 7
        // shows "7", and a negative value such as -1 is shown as written.
        if (data.getCount() == 0) {
            spText.setVisibility(View.GONE);
        } else {
            spText.setVisibility(View.VISIBLE);
            if (data.getCount() > 99) {
                spText.setText("99+");
            } else {
                spText.setText(String.valueOf(data.getCount()));
            }

        }

        GlideUtils.loadImageForRe(context, data.getIconUrlResouch(), icon);
        // The listener is replaced on every bind, so it always captures the data for the current
        // position.
        lyAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A logged-out user is sent to login, and no routing happens.
                if (!Util.judgeIsLogin(context)) {
                    Util.activitySkipLoginActivity(NewUserCenterActivity);
                    return;
                }


                // Routing matches the literal display name, so these strings must equal the
                // server's ChName exactly, and a null name opens no screen.
                if (data.getChName() == null) {
                    return;
                }
                if (data.getChName().equals("全部订单")) {
                    //跳转全部订单
                    Intent intent = new Intent(NewUserCenterActivity, NewOrderListActivity.class);
                    // The five order-list branches start the same screen with from=1 and differ
                    // only in sellCommodityType, which runs 0 to 4 in the order of these branches.
                    intent.putExtra("from", 1);
                    intent.putExtra("sellCommodityType", 0);
                    NewUserCenterActivity.startActivity(intent);
                } else if (data.getChName().equals("待支付")) {
                    //跳转待支付
                    Intent intent = new Intent(NewUserCenterActivity, NewOrderListActivity.class);
                    intent.putExtra("from", 1);
                    intent.putExtra("sellCommodityType", 1);
                    NewUserCenterActivity.startActivity(intent);
                } else if (data.getChName().equals("待发货")) {
                    //跳转 待发货
                    Intent intent = new Intent(NewUserCenterActivity, NewOrderListActivity.class);
                    intent.putExtra("from", 1);
                    intent.putExtra("sellCommodityType", 2);
                    NewUserCenterActivity.startActivity(intent);
                } else if (data.getChName().equals("待收货")) {
                    //跳转 待收货
                    Intent intent = new Intent(NewUserCenterActivity, NewOrderListActivity.class);
                    intent.putExtra("from", 1);
                    intent.putExtra("sellCommodityType", 3);
                    NewUserCenterActivity.startActivity(intent);
                } else if (data.getChName().equals("待评价")) {
                    //跳转 待评价
                    Intent intent = new Intent(NewUserCenterActivity, NewOrderListActivity.class);
                    intent.putExtra("from", 1);
                    intent.putExtra("sellCommodityType", 4);
                    NewUserCenterActivity.startActivity(intent);
                } else if (data.getChName().equals("我的竞价")) {
                    //跳转 我的竞价
                    Intent intent = new Intent(NewUserCenterActivity, MyAuctionActivity.class);
                    // The headTitle extra is taken from a string resource, so the title follows
                    // the app's locale.
                    intent.putExtra("headTitle", context.getResources().getString(R.string.own_center_auction) + "");
                    NewUserCenterActivity.startActivity(intent);
                } else if (data.getChName().equals("我的报价")) {
                    //跳转 我的报价
                    Intent intent = new Intent(NewUserCenterActivity, MyNegotiationActivity.class);
                    intent.putExtra("headTitle", context.getResources().getString(R.string.own_center_participation) + "");
                    // listType is passed as the String "1", not an int, so the receiving screen
                    // must read it as a string.
                    intent.putExtra("listType", "1");
                    NewUserCenterActivity.startActivity(intent);
                } else if (data.getChName().equals("品牌订单")) {
                    Intent intent = new Intent(NewUserCenterActivity, OfficeOrderListActivity.class);
                    // Brand and TCG orders pass sellCommodityType 0 but no "from" extra.
                    intent.putExtra("sellCommodityType", 0);
                    NewUserCenterActivity.startActivity(intent);
                } else if (data.getChName().equals("TCG订单")) {
                    //跳转 TCG订单
                    Intent intent = new Intent(NewUserCenterActivity, TcgOrderListActivity.class);
                    intent.putExtra("sellCommodityType", 0);
                    NewUserCenterActivity.startActivity(intent);
                } else if (data.getChName().equals("转运仓")) {
                    //跳转 转运仓
                    Intent intent = new Intent(NewUserCenterActivity, TransferBinActivity.class);
                    // The transfer bin screen is started with no extras; a name that matches no
                    // branch leaves the click with no effect.
                    NewUserCenterActivity.startActivity(intent);
                }
            }
        });
    }


}

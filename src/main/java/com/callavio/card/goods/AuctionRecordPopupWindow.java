/*
 * Shows a bottom popup listing a card's auction bids in a vertical list, headed by the bid count
 * and the number of bidders. The constructor inflates the layout, sizes the window to about 60% of
 * the screen, shows it at once and dims the host activity until dismissal. It builds the list
 * adapter from the bean's bids with seller, participation and highest-price settings. setData and
 * setWebSockData later feed a new bean into the same adapter and header. setData masks the first
 * bidder's name and takes the bidder count from the bean, while setWebSockData counts distinct
 * bidders itself.
 */
package com.callavio.card.goods;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callavio.card.R;
import com.callavio.card.order.bean.CardInfoBean;
import com.callavio.card.util.LogUtil;
import com.callavio.card.util.Util;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AuctionRecordPopupWindow extends PopupWindow {
    private Activity context;
    private TextView tv_auction_num;
    private TextView tv_auction_man;
    /**
     * Null until the constructor creates it; setData also uses it without a null check.
     */
    private AuctionsPropertiesAdapter goodsPropertiesAdapter;

    /**
     * @param startIndex 开始位置
     * @param endIndex   结束位置
     */
    private static String getStarString(String orginalString, int startIndex, int endIndex) {

        // Any index outside 0..length-1 returns the string unchanged. With the callers' indices 1
        // and length-1, a one-character name stops here because 1 >= length.
        if (startIndex >= orginalString.length()
                || startIndex < 0
                || endIndex >= orginalString.length()
                || endIndex < 0) {
            return orginalString;
        }
        // An empty or reversed range also returns it unchanged; a two-character name gives start 1
        // and end 1.
        if (startIndex >= endIndex) {
            return orginalString;
        }
        String starString = "";
        // Builds one star per masked position, endIndex - startIndex stars in all.
        for (int i = startIndex; i < endIndex; i++) {
            starString += "*";
        }

        // Keeps the first startIndex characters and everything from endIndex on: "Alice" with 1
        // and 4 gives "A" + "***" + "e" = "A***e".
        starString = orginalString.substring(0, startIndex)
                + starString
                + orginalString.substring(endIndex, orginalString.length());
        return starString;
    }

    /**
     * Refresh path for live updates. It counts bidders itself instead of using AuctionsUserCount.
     * It needs goodsPropertiesAdapter, which the constructor creates whenever the initial bid
     * list is present.
     */
    public void setWebSockData(final Activity context, CardInfoBean bean) {
        // bean.getAuctions() must be non-null, since size() is called on it unchecked. The count
        // includes every bid, including repeat bids by one user.
        tv_auction_num.setText(context.getResources().getString(R.string.bid_you_history) + "(" + bean.getAuctions().size() + ")");
        goodsPropertiesAdapter.setmContext(context);
        goodsPropertiesAdapter.setMemberSource(bean.MemberSource);
        // These calls only ever pass true, so nothing here clears a flag set by an earlier update.
        boolean isBuyer = Util.isUserBuyer(context, bean.sellUserID);
        if (!isBuyer) {
            goodsPropertiesAdapter.setSeller(true);
        }
        int userIdFromSharedPreferce = Util.getUserIdFromSharedPreferce(context);
        if (userIdFromSharedPreferce != bean.sellUserID) {
            goodsPropertiesAdapter.setOtherSeller(true);
        }

        LogUtil.e("**************isSeller end*********************");

        boolean is_ifPaticipation = false;
        // Scans every bid for one placed by the current user by comparing createUser with the user
        // id as a string, so id 42 matches "42". Each createUser must be non-null.
        for (int i = 0; i < bean.getAuctions().size(); i++) {
            String createUser = bean.getAuctions().get(i).getCreateUser();
            if (createUser.equals(String.valueOf(Util.getUserIdFromSharedPreferce(context)))) {//自己参与了出价
                is_ifPaticipation = true;
            }
        }
        goodsPropertiesAdapter.setParticipation(is_ifPaticipation);


        goodsPropertiesAdapter.setUsdHighestPrice(bean.getHighestPrice());

        goodsPropertiesAdapter.setNewData(bean.getAuctions());
        // Distinct count of createUser over all bids, which becomes the displayed bidder number.
        // Duplicate entries are counted once.
        Set<String> setUserCount = new HashSet<>();
        for (int i = 0; i < bean.getAuctions().size(); i++) {
            setUserCount.add(bean.getAuctions().get(i).getCreateUser());
        }
        tv_auction_man.setText(context.getResources().getString(R.string.bid_you_bidders) + "：" + setUserCount.size());
    }

    public void setData(final Activity context, CardInfoBean bean) {
        tv_auction_num.setText(context.getResources().getString(R.string.bid_you_history) + "(" + bean.getAuctions().size() + ")");
        // Unlike setWebSockData, the bidder count here is read from bean.AuctionsUserCount rather
        // than counted from the list.
        tv_auction_man.setText(context.getResources().getString(R.string.bid_you_bidders) + "：" + bean.AuctionsUserCount);
        goodsPropertiesAdapter.setmContext(context);
        goodsPropertiesAdapter.setMemberSource(bean.MemberSource);
        boolean isBuyer = Util.isUserBuyer(context, bean.sellUserID);
        if (!isBuyer) {
            goodsPropertiesAdapter.setSeller(true);
        }
        int userIdFromSharedPreferce = Util.getUserIdFromSharedPreferce(context);
        if (userIdFromSharedPreferce != bean.sellUserID) {
            goodsPropertiesAdapter.setOtherSeller(true);
        }
        if (bean.getAuctions() != null && bean.getAuctions().size() > 0) {
            String createUserName = bean.getAuctions().get(0).getCreateUserName();
            if (!TextUtils.isEmpty(createUserName)) {
                String starString = getStarString(createUserName, 1, createUserName.length() - 1);
            }
        }
        // Masks the first bid's user name in place on the bean, keeping its first and last
        // characters. The list later given to the adapter then shows "A***e" for "Alice" and "B*b"
        // for "Bob"; names under three characters stay as they are.
        if (bean.getAuctions() != null && bean.getAuctions().size() > 0) {
            String createUserName = bean.getAuctions().get(0).getCreateUserName();
            if (!TextUtils.isEmpty(createUserName)) {
                String starString = getStarString(createUserName, 1, createUserName.length() - 1);
                bean.getAuctions().get(0).setCreateUserName(starString);
            }
        }

        boolean is_ifPaticipation = false;
        for (int i = 0; i < bean.getAuctions().size(); i++) {
            String createUser = bean.getAuctions().get(i).getCreateUser();
            if (createUser.equals(String.valueOf(Util.getUserIdFromSharedPreferce(context)))) {//自己参与了出价
                is_ifPaticipation = true;
            }
        }
        goodsPropertiesAdapter.setParticipation(is_ifPaticipation);


        goodsPropertiesAdapter.setUsdHighestPrice(bean.getHighestPrice());

        goodsPropertiesAdapter.setNewData(bean.getAuctions());

    }

    public AuctionRecordPopupWindow(final Activity context, CardInfoBean bean) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so the root's layout parameters are not applied; the width and
        // height set below decide the size.
        View view = inflater.inflate(R.layout.layout_goods_detail_auction_pop, null);

        RecyclerView rcl_goods_detail_aution = (RecyclerView) view.findViewById(R.id.rcl_goods_detail_aution);
        tv_auction_num = (TextView) view.findViewById(R.id.tv_auction_num);
        tv_auction_man = (TextView) view.findViewById(R.id.tv_auction_man);


        //设置contentView
        setContentView(view);
        //设置宽度
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置高度
        int screenHeight = getScreenHeight(context);
        if (screenHeight > 0) {
            // Integer division gives about 60% of the screen, e.g. 1920 px gives 960 + 192 = 1152.
            // A reported height of 0 falls back to wrapping the content.
            setHeight((screenHeight / 2) + (screenHeight / 10));
        } else {
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        //设置可获得焦点
        setFocusable(true);

        //设置弹出窗体的位置
        this.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        // Makes the window pan for the soft keyboard rather than resize, and asks for input-method
        // interaction while the popup has focus.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        //设置软键盘可用
        setInputMethodMode(INPUT_METHOD_NEEDED);
        setClippingEnabled(true);


        // getAuctions() must be non-null on entry, because size() is called on it here.
        tv_auction_num.setText(context.getResources().getString(R.string.bid_you_history) + "(" + bean.getAuctions().size() + ")");
        tv_auction_man.setText(context.getResources().getString(R.string.bid_you_bidders) + "：" + bean.AuctionsUserCount);

        // Dismissing runs the dismiss listener set below, which restores full opacity.
        view.findViewById(R.id.iv_properties_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // With no bids, the adapter is created with the empty list, so later updates can fill it.
        if (bean.getAuctions() != null) {
            // The adapter receives the bean's own list object. The seller flag, participation and
            // highest price are all set before it is attached to the RecyclerView.
            goodsPropertiesAdapter = new AuctionsPropertiesAdapter(R.layout.item_goods_detail_item_detail_layout, bean.getAuctions());
            goodsPropertiesAdapter.setmContext(context);
            goodsPropertiesAdapter.setMemberSource(bean.MemberSource);
            boolean isBuyer = Util.isUserBuyer(context, bean.sellUserID);
            if (!isBuyer) {
                goodsPropertiesAdapter.setSeller(true);
            }


            boolean is_ifPaticipation = false;
            for (int i = 0; i < bean.getAuctions().size(); i++) {
                String createUser = bean.getAuctions().get(i).getCreateUser();

                if (createUser.equals(String.valueOf(Util.getUserIdFromSharedPreferce(context)))) {//自己参与了出价

                    is_ifPaticipation = true;
                }
            }

            goodsPropertiesAdapter.setParticipation(is_ifPaticipation);

            goodsPropertiesAdapter.setUsdHighestPrice(bean.getHighestPrice());


            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rcl_goods_detail_aution.setLayoutManager(layoutManager);
            rcl_goods_detail_aution.setAdapter(goodsPropertiesAdapter);
        }
        // Dims the activity to 0.3 alpha while the popup is open; the listener returns it to 1.0
        // on every dismissal.
        backgroundalpha(context, 0.3f);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundalpha(context, 1.0f);
            }
        });


    }

    public void backgroundalpha(Activity context, float bgAlpha) {
        // Changes the alpha of the whole activity window. FLAG_DIM_BEHIND is added on every call,
        // including the restore to 1.0, and only the alpha changes back.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }

    /**
     * 获取屏幕宽度（px）
     */
    private static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 获取屏幕高度（px）
     */
    private static int getScreenHeight(Context context) {
        // Raw display height in pixels from the resources' display metrics; the constructor treats
        // 0 as unknown.
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}

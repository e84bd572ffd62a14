/*
 * Shows the user's negotiation records in a paged pull-to-refresh list under two tabs, fetching
 * ten rows per page over HTTP. onRefresh and onLoadMore set pageIndex and call getNegotiationData,
 * which picks one of two endpoints by orderByType and posts message 262 or 263 to the handler. The
 * handler merges the new page into adapterNegotiation, switches the pull gestures on or off and
 * redraws the list. orderByType is shared by the fetch, the row renderer and the click handler,
 * and a tab change resets both lists and reloads page 1. A row tap opens BargainNewActivity with
 * request code 200, and an OK result reloads page 1.
 */
package com.callavio.card.user;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.StringUtils;
import com.callavio.card.BargainNewActivity;
import com.callavio.card.BaseActivity;
import com.callavio.card.R;
import com.callavio.card.order.bean.CardInfoBean;
import com.callavio.card.util.DateUtil;
import com.callavio.card.util.GlideUtils;
import com.callavio.card.util.HttpUrl;
import com.callavio.card.util.LoadImage;
import com.callavio.card.util.LogUtil;
import com.callavio.card.util.Util;
import com.callavio.card.util.XUtil;
import com.callavio.card.view.CircleImageView;
import com.callavio.card.view.PagerSlidingTabStripCc;
import com.callavio.card.view.xlistview.XListView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import zrc.widget.ZrcAbsListView;

public class MyNegotiationActivity extends BaseActivity implements
        XListView.IXListViewListener {
    private LoadImage loadImage;
    private XListView list_view_negotiation;
    /**
     * Starts at 1. onRefresh resets it to 1, onLoadMore adds one, and a failed request takes it
     * back down by one.
     */
    private int pageIndex = 1;// 页码
    /**
     * The page most recently parsed from the server. Each successful reply replaces it, and the
     * handler then appends it to adapterNegotiation.
     */
    private List<CardInfoBean> listNegotiation = new ArrayList<CardInfoBean>();
    /**
     * All rows shown so far. The adapter reads this list directly, so it may only be changed on
     * the main thread and must be followed by notifyDataSetChanged.
     */
    private List<CardInfoBean> adapterNegotiation = new ArrayList<CardInfoBean>();

    private CardInfoPageAdaper negotiationAdapter;
    /**
     * Copied from the launching intent's "listType" extra on every fetch. It goes into the request
     * URL and is checked when a row is tapped.
     */
    private String listType;
    private PagerSlidingTabStripCc mPagerSlidingTabStripCc;
    private ViewPager vp;
    /**
     * The two tab labels. It is filled by addListStr before the pager adapter is built, so the
     * pager gets exactly two pages.
     */
    private List<String> listViewStr = new ArrayList<String>();
    private boolean isFristLoad = true;
    /**
     * This value also selects the endpoint in getNegotiationData and decides which price goes in
     * which column in getView.
     */
    private int orderByType = 1;// 当前选中的标签页，从1开始

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_negotiation);

        // initListView must run before onRefresh, because the reply callbacks call stopRefresh on
        // the list view and the handler notifies the adapter.
        changeHeader();
        initListView();

        initGroupIndicator();// 初始化导航栏

        onRefresh();
    }

    /**
     * 改变头部
     */
    private void changeHeader() {
        try {
            // Any missing view throws here. The exception is logged and the rest of the header
            // setup is skipped.
            View headerView = findViewById(R.id.header_item);
            // 隐藏搜索
            View canew_header_market = headerView.findViewById(R.id.et_search_market_header);
            canew_header_market.setVisibility(View.GONE);
            // 设置标题
            View head_btn_back_and_title = headerView.findViewById(R.id.head_btn_back_and_title);
            head_btn_back_and_title.setVisibility(View.VISIBLE);
            ImageButton image_back = (ImageButton) headerView.findViewById(R.id.image_back);
            image_back.setVisibility(View.VISIBLE);
            Button btn_right = (Button) headerView.findViewById(R.id.btn_right);

            TextView textView = (TextView) headerView.findViewById(R.id.text_title);
            // The title text comes from the "headTitle" extra of the intent that started this
            // screen.
            textView.setText(getIntent().getStringExtra("headTitle"));
            btn_right.setVisibility(View.GONE);
            image_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                    Util.ActivityExit(MyNegotiationActivity.this);
                }
            });
        } catch (Exception ex) {
            Util.showLog(MyNegotiationActivity.class, "changeHeader", ex);
        }
    }

    /**
     * 导航栏
     */
    private void initGroupIndicator() {
        try {
            // The strip has to be assigned before addListStr runs, because addListStr makes it
            // visible.
            mPagerSlidingTabStripCc = (PagerSlidingTabStripCc) findViewById(R.id.mPagerSlidingTabStripCc);
            addListStr();
            vp = (ViewPager) findViewById(R.id.vp);
            // The adapter is built after addListStr, so its count is the two labels just added.
            vp.setAdapter(new ExamplePagerAdapter(listViewStr));
            mPagerSlidingTabStripCc.setViewPager(vp);

            mPagerSlidingTabStripCc.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageSelected(int arg0) {
                    // Pager positions start at 0 and orderByType starts at 1, so position 0 gives
                    // tab 1 and position 1 gives tab 2. The lists are cleared and the adapter is
                    // notified before reloading, so rows from the other tab are not shown while
                    // page 1 of the new tab loads.
                    orderByType = arg0 + 1;
                    listNegotiation.clear();
                    adapterNegotiation.clear();
                    if (negotiationAdapter != null) {
                        negotiationAdapter.notifyDataSetChanged();
                    }
                    isFristLoad = true;
                    onRefresh();
                }

                @Override
                public void onPageScrolled(int arg0, float arg1, int arg2) {

                }

                @Override
                public void onPageScrollStateChanged(int arg0) {
                }
            });


            mPagerSlidingTabStripCc
                    .setOnTabReselectedListener(new PagerSlidingTabStripCc.OnTabReselectedListener() {
                        @Override
                        public void onTabReselected(int position) {
                        }
                    });
        } catch (Exception ex) {
            LogUtil.e(MyNegotiationActivity.this.getClass(), "initGroupIndicator", ex);
        }
    }

    private void addListStr() {
        try {
            listViewStr.add(getResources().getString(R.string.own_buy_card_receive));
            listViewStr.add(getResources().getString(R.string.own_buy_card_give));
            mPagerSlidingTabStripCc.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            Util.showLog(MyNegotiationActivity.class, "addListStr", e);
        }
    }

    /**
     * 初始化列表
     */
    private void initListView() {
        try {
            loadImage = new LoadImage(this);
            list_view_negotiation = (XListView) findViewById(R.id.reserve_listview);

            // Both gestures start enabled. The handler later turns them off or on depending on how
            // many rows arrived.
            list_view_negotiation.setPullLoadEnable(true);
            list_view_negotiation.setPullRefreshEnable(true);
            list_view_negotiation.setXListViewListener(this);

            negotiationAdapter = new CardInfoPageAdaper(adapterNegotiation);
            list_view_negotiation.setAdapter(negotiationAdapter);
            list_view_negotiation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The row comes from the view's own adapter, which is negotiationAdapter
                    // backed by adapterNegotiation.
                    CardInfoBean bean = (CardInfoBean) parent.getAdapter().getItem(position);
                    Intent intent = new Intent(MyNegotiationActivity.this, BargainNewActivity.class);
                    intent.putExtra("productId", "" + bean.ID);
                    intent.putExtra("isBargaintoPass", true);
                    intent.putExtra("createUserId", bean.createUserId);

                    // listType has already been set by the first fetch in onCreate, so it is
                    // available by the time a row can be tapped.
                    if ("2".equals(listType)) {
                        intent.putExtra("ByWay", 3);
                    }
                    // The detail screen gets the current tab as both orderByType and listType,
                    // plus a title string that depends on the tab.
                    if (orderByType == 1) {
                        intent.putExtra("headTitle", getResources().getString(R.string.strings_respose_auction));
                        intent.putExtra("orderByType", 1);
                        intent.putExtra("listType", 1);
                    } else {
                        intent.putExtra("headTitle", getResources().getString(R.string.strings_bargain_txt));
                        intent.putExtra("orderByType", 2);
                        intent.putExtra("listType", 2);
                    }
                    // Request code 200 is matched in onActivityResult to refresh the list when the
                    // detail screen returns.
                    startActivityForResult(intent, 200);
                    Util.ActivitySkip(MyNegotiationActivity.this);
                }
            });
        } catch (Exception e) {
            LogUtil.e(MyNegotiationActivity.this.getClass(), "initListView", e);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the request started in the click handler reloads, and it starts
        // again at page 1.
        if (requestCode == 200 && resultCode == RESULT_OK) {
            onRefresh();
        }
    }

    /**
     * 获取数据
     */
    private void getNegotiationData() {
        try {
            listType = getIntent().getStringExtra("listType");
            String url = null;
            if (orderByType == 1) {
                // The paging parameters are appended to the endpoint. For example, pageIndex 3
                // adds "&pageIndex=3&pageSize=10", followed by the member id from shared
                // preferences and list_type.
                url = HttpUrl.appendUrl(MyNegotiationActivity.this, HttpUrl.HTTP_NEW_MY_BARGAIN) + "&pageIndex=" + pageIndex + "&pageSize=10&memberid=" + Util.getUserIdFromSharedPreferce(MyNegotiationActivity.this) + "&list_type=" + listType;
            } else {
                url = HttpUrl.appendUrl(MyNegotiationActivity.this, HttpUrl.HTTP_NEW_MY_OFFER) + "&pageIndex=" + pageIndex + "&pageSize=10&memberid=" + Util.getUserIdFromSharedPreferce(MyNegotiationActivity.this) + "&list_type=" + listType;
            }
            // The tab is copied into a final local so the anonymous callback can compare it with
            // the orderByType current when the reply arrives.
            final int requestType = orderByType;
            XUtil.get(MyNegotiationActivity.this).xhttpGet(url, new XUtil.XhttpCallBack() {
                @Override
                public void onSuccess(String obj) {
                    // A reply for a tab the user has left is dropped.
                    if (requestType != orderByType) {
                        return;
                    }
                    // Stops both list indicators for any reply that belongs to the current tab,
                    // whether or not it parses.
                    onDataLoaded();
                    Message message = handler.obtainMessage();
                    if (obj != null && !"".equals(obj)) {
                        try {
                            JSONObject object = new JSONObject(obj);

                            if (1 == object.getInt("result")) {        // 成功
                                // The parsed page goes into listNegotiation. The handler appends
                                // it on the main thread when it handles message 262.
                                listNegotiation = Util.pullCardInfoAttribute(object.getString("data"), adapterNegotiation);
                                message.what = 262;
                                handler.sendMessage(message);
                            } else {
                                message.what = 263;
                                // The server's "msg" text becomes the message object, and the
                                // handler shows it as a toast.
                                message.obj = object.getString("msg");
                                handler.sendMessage(message);
                            }
                            Util.closeDialog();

                        } catch (JSONException e) {
                            // A malformed body sends 263 without an object, so the handler shows
                            // no toast for it.
                            message.what = 263;
                            handler.sendMessage(message);
                            Util.closeDialog();
                            Util.showLog(MyNegotiationActivity.class, "httpRequest", e);
                        } finally {
                            Util.closeDialog();
                        }
                    } else {
                        // A null or empty body is treated as a failure and, like a parse error,
                        // shows no toast.
                        message.what = 263;
                        handler.sendMessage(message);
                        Util.closeDialog();
                    }
                }

                @Override
                public void onError(String error) {
                    if (requestType != orderByType) {
                        return;
                    }
                    onDataLoaded();
                    // The failed page is stepped back so the next load-more asks for it again. For
                    // example, a failed page 3 sets pageIndex to 2, and the next pull-up sends 3
                    // again. Page 1 is never reduced below 1.
                    if (pageIndex > 1) {
                        pageIndex--;
                    }
                    Message message = handler.obtainMessage();
                    message.what = 263;
                    message.obj = error;
                    handler.sendMessage(message);
                    Util.closeDialog();
                }
            });
        } catch (Exception ex) {
            Util.showLog(MyNegotiationActivity.class, "getNegotiationData", ex);
        }
    }

    @Override
    public String getActivitySimpleName() {
        return MyNegotiationActivity.class.getSimpleName();
    }

    /**
     * Binds each negotiation row to the bargain_item layout. What it shows depends on orderByType
     * and on the row's commodityStatus and Status.
     */
    private class CardInfoPageAdaper extends BaseAdapter {
        List<CardInfoBean> cardInfoBean;
        private CardInfoBean adapterCardInfoBean = null;
        private LayoutInflater inflater;
        ZrcAbsListView.LayoutParams param;
        private int convertViewHeight;
        int otherSidePriceTextColor;
        int bargainColorGreen, bargainColorRed, bargainColorBlack, complteAtractTextColor;

        /**
         * It is built with adapterNegotiation, the same list that getCount and getItem read.
         */
        public CardInfoPageAdaper(List<CardInfoBean> list) {
            cardInfoBean = list;
            this.inflater = (LayoutInflater) MyNegotiationActivity.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            //对方价格的文字颜色
            otherSidePriceTextColor = Color.BLACK;
            // The colors are resolved once here and reused for every row in getView.
            bargainColorGreen = getResources().getColor(R.color.bargain_color_green);
            bargainColorRed = getResources().getColor(R.color.bargain_color_red);
            bargainColorBlack = Color.BLACK;
            complteAtractTextColor = getResources().getColor(R.color.card_compte_a_tract_text_color);
        }

        @Override
        public int getCount() {
            return adapterNegotiation.size();
        }

        @Override
        public Object getItem(int index) {
            return adapterNegotiation.get(index);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            try {
                CardListHolder mHolder;
                // A new row is inflated only when there is no view to recycle. Its views are found
                // once and kept in a CardListHolder tag, and its height is fixed from a dimension
                // resource.
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.bargain_item, null);
                    mHolder = new CardListHolder();
                    mHolder.textCardTitleValue = (TextView) convertView.findViewById(R.id.text_title);
                    mHolder.textCardHprice = (TextView) convertView.findViewById(R.id.other_side__value);
                    mHolder.textCardMyprice = (TextView) convertView.findViewById(R.id.my_price_value);
                    mHolder.textViewEffectiveTime = (TextView) convertView.findViewById(R.id.effective_time);//有效时间
                    mHolder.textViewAuctionCount = (TextView) convertView.findViewById(R.id.textview_right_state);//竞价情况
                    mHolder.textTitleImage = (ImageView) convertView.findViewById(R.id.image_market_detail);
                    mHolder.imageViewBargainPic = (Button) convertView.findViewById(R.id.image_bargain_on_pic);
                    mHolder.tv_realname = (TextView) convertView.findViewById(R.id.textview_right_realname);

                    convertViewHeight = getResources().getDimensionPixelSize(R.dimen.own_buy_card_list_item_height_new);
                    param = new ZrcAbsListView.LayoutParams(ZrcAbsListView.LayoutParams.MATCH_PARENT, convertViewHeight);
                    convertView.setLayoutParams(param);
                    convertView.setTag(mHolder);
                } else {
                    mHolder = (CardListHolder) convertView.getTag();
                }

                adapterCardInfoBean = adapterNegotiation.get(position);
                if (adapterCardInfoBean != null) {
                    // One of two Util URL transforms is chosen, depending on what Util.getUrl
                    // reports for the title image URL.
                    String url = Util.getUrl(adapterCardInfoBean.TitImg, "aliyuncs") ? Util.transUrl(adapterCardInfoBean.TitImg) : Util.tencentUrl(adapterCardInfoBean.TitImg);
                    GlideUtils.loadImageCardDefault(convertView.getContext(), url, mHolder.textTitleImage);
                    mHolder.textCardTitleValue.setText(adapterCardInfoBean.Title);

                    // On tab 1 the other-side column shows buyPrice, the my-price column shows
                    // sellPrice and the name is BuyRealName. Tab 2 swaps the two prices and uses
                    // SellRealName. An empty price or "0.00" shows "--", so "12.50" becomes
                    // "￥12.50" and "0.00" becomes "--".
                    if (orderByType == 1) {
                        if (StringUtils.isEmpty(adapterCardInfoBean.buyPrice) || "0.00".equals(adapterCardInfoBean.buyPrice)) {
                            mHolder.textCardHprice.setText("--");
                        } else {
                            mHolder.textCardHprice.setText("￥" + adapterCardInfoBean.buyPrice);
                        }
                        if (StringUtils.isEmpty(adapterCardInfoBean.sellPrice) || "0.00".equals(adapterCardInfoBean.sellPrice)) {
                            mHolder.textCardMyprice.setText("--");
                        } else {
                            mHolder.textCardMyprice.setText("￥" + adapterCardInfoBean.sellPrice);
                        }
                        mHolder.tv_realname.setText(adapterCardInfoBean.BuyRealName);
                    } else if (orderByType == 2) {
                        if (StringUtils.isEmpty(adapterCardInfoBean.sellPrice) || "0.00".equals(adapterCardInfoBean.sellPrice)) {
                            mHolder.textCardHprice.setText("--");
                        } else {
                            mHolder.textCardHprice.setText("￥" + adapterCardInfoBean.sellPrice);
                        }
                        mHolder.textCardMyprice.setTextColor(otherSidePriceTextColor);
                        if (StringUtils.isEmpty(adapterCardInfoBean.buyPrice) || "0.00".equals(adapterCardInfoBean.buyPrice)) {
                            mHolder.textCardMyprice.setText("--");
                        } else {
                            mHolder.textCardMyprice.setText("￥" + adapterCardInfoBean.buyPrice);
                        }
                        mHolder.tv_realname.setText(adapterCardInfoBean.SellRealName);
                    }

                    // This sets the status text first. Statuses 0, 2 and 3 then call
                    // setFailureTime, which replaces this text with the remaining time when the
                    // failure time is still in the future.
                    if (adapterCardInfoBean.commodityStatus == -1) {
                        mHolder.textViewEffectiveTime.setText(getResources().getString(R.string.activity_my_negotiation_over));
                    } else if (adapterCardInfoBean.commodityStatus == -2) {
                        mHolder.textViewEffectiveTime.setText(getResources().getString(R.string.activity_my_negotiation_sold));
                    } else if (adapterCardInfoBean.commodityStatus == 1) {
                        mHolder.textViewEffectiveTime.setText(getResources().getString(R.string.activity_my_negotiation_offer));
                    }

                    // Status 0 shows both prices in black and a response label that depends on the
                    // tab.
                    if (adapterCardInfoBean.Status == 0) {
                        if (orderByType == 1) {
                            mHolder.textViewAuctionCount.setText(getResources().getString(R.string.activity_my_negotiation_myresponse));
                            mHolder.textViewAuctionCount.setVisibility(View.VISIBLE);
                        } else {
                            mHolder.textViewAuctionCount.setText(getResources().getString(R.string.activity_my_negotiation_response));
                            mHolder.textViewAuctionCount.setVisibility(View.VISIBLE);
                        }
                        setFailureTime(mHolder.textViewEffectiveTime, adapterCardInfoBean.failureTime);
                        mHolder.textCardHprice.setTextColor(bargainColorBlack);
                        mHolder.textCardMyprice.setTextColor(bargainColorBlack);

                    } else if (adapterCardInfoBean.Status == 1) {
                        mHolder.textViewAuctionCount.setText(getResources().getString(R.string.activity_my_negotiation_bargain));
                        mHolder.textViewAuctionCount.setVisibility(View.VISIBLE);
                        if (orderByType == 1) {
                            mHolder.textCardHprice.setTextColor(bargainColorBlack);
                            mHolder.textCardMyprice.setTextColor(bargainColorGreen);
                        } else if (orderByType == 2) {
                            mHolder.textCardHprice.setTextColor(bargainColorGreen);
                            mHolder.textCardMyprice.setTextColor(bargainColorBlack);
                        }
                    } else if (adapterCardInfoBean.Status == 2 || adapterCardInfoBean.Status == 3) {
                        if (orderByType == 1) {
                            mHolder.textViewAuctionCount.setText(getResources().getString(R.string.activity_my_negotiation_response));
                            mHolder.textViewAuctionCount.setVisibility(View.VISIBLE);
                            mHolder.textCardHprice.setTextColor(bargainColorRed);
                            mHolder.textCardMyprice.setTextColor(bargainColorBlack);


                        } else if (orderByType == 2) {
                            mHolder.textViewAuctionCount.setText(getResources().getString(R.string.activity_my_negotiation_myresponse));
                            mHolder.textViewAuctionCount.setVisibility(View.VISIBLE);
                            mHolder.textCardHprice.setTextColor(bargainColorBlack);
                            mHolder.textCardMyprice.setTextColor(bargainColorRed);
                        }
                        setFailureTime(mHolder.textViewEffectiveTime, adapterCardInfoBean.failureTime);

                    } else if (adapterCardInfoBean.Status == 4) {
                        mHolder.textCardHprice.setTextColor(complteAtractTextColor);
                        mHolder.textViewAuctionCount.setText(getResources().getString(R.string.activity_my_negotiation_effectiveness));
                        mHolder.textViewAuctionCount.setVisibility(View.VISIBLE);
                        mHolder.textCardHprice.setTextColor(bargainColorBlack);
                        mHolder.textCardMyprice.setTextColor(bargainColorBlack);
                    }
                }

            } catch (Exception e) {
                Util.showLog(MyNegotiationActivity.class, "getView", e);
            }
            // If binding throws, the exception is logged and the row is still returned, partly
            // filled.
            return convertView;
        }
    }

    /**
     * Called from both reply callbacks, but only for replies that belong to the current tab.
     */
    private void onDataLoaded() {
        list_view_negotiation.stopRefresh();
        list_view_negotiation.stopLoadMore();
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // A pull-down always goes back to page 1. The handler then replaces the shown rows instead
        // of appending to them.
        pageIndex = 1;
        getNegotiationData();
    }

    /**
     * 上拉加载更多
     */
    @Override
    public void onLoadMore() {
        // The page number is raised before the request. If the request fails, onError lowers it
        // again.
        pageIndex++;
        getNegotiationData();
    }

    /**
     * Holds the row's views so that findViewById runs only once per inflated row. Only the fields
     * that getView assigns are non-null.
     */
    static class CardListHolder {
        CircleImageView circleImageView;//头像
        ImageView textTitleImage;//物品图片
        View imageViewIsBarGain;
        Button imageViewBargainPic;//砍价标识
        RelativeLayout rl_total;
        TextView textCardMoneyMutiple;
        TextView textPayAcount;//加款金额
        TextView textViewHighPriceTitle;//上框-标题
        TextView textPostMoney;//邮费
        TextView textViewOdd;
        TextView textViewAuctionCount;//状态
        TextView textViewBargainCount;
        TextView textViewAuctionCount2;
        TextView textViewEffectiveTime;//有效期
        TextView textCardTitleValue;//物品名称
        TextView textCardHprice;//对方价格
        TextView textCardMoneyValue;
        TextView beforeTextCardMoneyValue;//加款
        TextView tv_chengjiaojia;//成交价
        TextView tv_shuliang; //数量
        TextView textCardMyprice;//我的价格
        TextView textViewTriggerPriceTitle;//下框标题
        TextView textViewAddress;//收货地址
        TextView textName;
        TextView tv_count;
        TextView tv_total;
        TextView tv_is_guarantee;
        TextView tv_is_guarantee_not;
        RecyclerView recycler_content;
        TextView tv_realname;
        Button lodgeAComplaintBtn;
        Button evaluateBtn;
        Button confirmBtnShipping;//确认收货
        Button leftWordBtn;

    }

    // 262：加载成功，263：加载失败
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            // The dialog is closed again here as well as in the callbacks.
            Util.closeDialog();
            switch (msg.what) {
                case 263:
                    if (msg.obj != null && !"".equals(msg.obj)) {
                        String json = (String) msg.obj;
                        Util.toastDialog(MyNegotiationActivity.this, json);
                    }
                    break;
                case 262:
                    // When pageIndex is 1 the old rows are cleared first. For example, 10 rows on
                    // screen and a refresh that returns 7 leave 7 rows, while a load-more at page
                    // 2 appends to the existing rows.
                    if (adapterNegotiation != null && adapterNegotiation.size() > 0 && pageIndex == 1) {
                        adapterNegotiation.clear();
                    }
                    adapterNegotiation.addAll(listNegotiation);
                    if (adapterNegotiation != null) {
                        // Pull-to-refresh is turned off while the merged list is empty and turned
                        // back on once it has rows.
                        if (adapterNegotiation.size() == 0) {
                            list_view_negotiation.setPullRefreshEnable(false);
                        } else {
                            list_view_negotiation.setPullRefreshEnable(true);
                        }
                    }
                    // Fewer than 10 rows in the last page means it came back short of the
                    // requested pageSize of 10, so pulling up to load more is switched off; 10 or
                    // more leaves it on.
                    if (listNegotiation != null && listNegotiation.size() < 10) {
                        list_view_negotiation.setPullLoadEnable(false);
                    } else {
                        list_view_negotiation.setPullLoadEnable(true);
                    }
                    negotiationAdapter.notifyDataSetChanged();
                    break;
            }
        }
    };

    //显示距失效时间的剩余时长
    private void setFailureTime(TextView textView, String failureTime) {
        try {
            // Returns before parsing when Util.isTextNull accepts the string, leaving the status
            // text in place.
            if (Util.isTextNull(failureTime)) {
                return;
            }
            String timeLiu = "";

            Date date = new Date();
            // The string must match DateUtil.sdf. A parse failure is caught below and leaves the
            // text unchanged.
            Date failDate = DateUtil.sdf.parse(failureTime);
            if (failDate.after(date)) {
                // 使用毫秒计算时间差
                long times = failDate.getTime() - date.getTime();

                // Each unit is truncated by integer division, and the larger units are then
                // subtracted. For 98,700,000 ms, day is 1, hour is 27 − 24 = 3 and min is 1645 −
                // 1440 − 180 = 25.
                long day = times / (24 * 60 * 60 * 1000);
                long hour = (times / (60 * 60 * 1000) - day * 24);
                long min = ((times / (60 * 1000)) - day * 24 * 60 - hour * 60);
                // The day and hour parts are included only when they are non-zero. The minutes are
                // always appended, so under one hour only the minutes appear, for example 25
                // followed by the minutes string.
                if (day > 0 && hour > 0) {
                    timeLiu = day + getResources().getString(R.string.public_day) + hour + getResources().getString(R.string.public_hours);

                } else if (day > 0 && hour == 0) {
                    timeLiu = day + getResources().getString(R.string.public_day);

                } else if (day == 0 && hour > 0) {
                    timeLiu = hour + getResources().getString(R.string.public_hours);

                }

                timeLiu = timeLiu + min + getResources().getString(R.string.public_in_minutes);

                textView.setText(timeLiu);
            }

        } catch (Exception e) {
            Util.showLog(this.getClass(), "setFailureTime()", e);
        }
    }

    /**
     * 导航栏内容的适配器
     */
    public class ExamplePagerAdapter extends PagerAdapter {
        private List<String> mDataList;

        public ExamplePagerAdapter(List<String> dataList) {
            mDataList = dataList;
        }

        @Override
        public int getCount() {
            // A null label list is reported as zero pages.
            return mDataList == null ? 0 : mDataList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            TextView textView = new TextView(container.getContext());
            textView.setText(mDataList.get(position));
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(Color.BLACK);
            textView.setTextSize(24.0f);
            // The view is added to the container and returned as the page key. This is why
            // isViewFromObject compares the view with the object by identity.
            container.addView(textView);
            return textView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // Finds a page by its label text. A label no longer in the list returns POSITION_NONE,
            // so the pager drops that page when notifyDataSetChanged is called.
            String title = ((TextView) object).getText().toString();
            int position = mDataList.indexOf(title);

            if (position >= 0) {
                return position;
            } else {
                return POSITION_NONE;
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mDataList.get(position);
        }
    }
}

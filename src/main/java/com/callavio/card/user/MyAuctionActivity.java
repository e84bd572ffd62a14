/*
 * Shows the signed-in user's auction bids in one pull-to-refresh, pull-to-load-more list, filtered
 * by two tabs whose titles come from string resources. Picking a tab stores its index in onsale,
 * empties the rows and reloads page 1. onRefresh and onLoadMore set pageIndex and call
 * getNegotiationData, which fetches the page through XUtil and posts code 262 (rows parsed) or 263
 * (failure, with an optional message) to the handler. The handler merges the rows into
 * adapterNegotiation, which CardInfoPageAdaper renders, and it sets which pull gestures stay
 * enabled. onCreate must build the list before the first onRefresh, because the callbacks and the
 * handler use list_view_negotiation and negotiationAdapter.
 */
package com.callavio.card.user;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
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

import com.callavio.card.AuctionActivity;
import com.callavio.card.BaseActivity;
import com.callavio.card.R;
import com.callavio.card.order.bean.CardInfoBean;
import com.callavio.card.util.HttpUrl;
import com.callavio.card.util.LoadImage;
import com.callavio.card.util.LogUtil;
import com.callavio.card.util.Util;
import com.callavio.card.util.XUtil;
import com.callavio.card.view.CircleImageView;
import com.callavio.card.view.PagerSlidingTabStripCc;
import com.callavio.card.view.xlistview.XListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import zrc.widget.ZrcAbsListView;

/**
 * 我的竞价页面
 *
 */
public class MyAuctionActivity extends BaseActivity implements XListView.IXListViewListener {

    /**
     * This activity is the XListView's listener for both gestures, and the handler turns each
     * gesture on or off after every page arrives.
     */
    private XListView list_view_negotiation;// 全部的listview view
    /**
     * The page number sent to the server starts at 1. onRefresh resets it to 1, onLoadMore raises
     * it, and a network error lowers it again when it is above 1.
     */
    private int pageIndex = 1;

    /**
     * Holds only the rows parsed from the latest reply. The handler appends them to
     * adapterNegotiation and compares their count with the page size of 10.
     */
    private List<CardInfoBean> listNegotiation = new ArrayList<CardInfoBean>();// listview第一层的数据包
    /**
     * Holds all rows shown so far, which the adapter reads by position. It is cleared on a tab
     * change, and also when page 1 arrives while rows are still present.
     */
    private List<CardInfoBean> adapterNegotiation = new ArrayList<CardInfoBean>();// 第二层的数据包
    private CardInfoPageAdaper negotiationAdapter;// 第二层listview适配器
    private LoadImage loadImage;

    private ViewPager vp;
    private PagerSlidingTabStripCc mPagerSlidingTabStripCc;
    private List<String> listViewStr = new ArrayList<String>();//listview标题
    /**
     * The selected tab index is sent as the onsale query value and is used to drop replies for a
     * tab that is no longer selected. It starts at 0, so the first load asks for the first tab.
     */
    private int onsale=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_my_auction);
        changeHeader();//修改头
        // This must run before onRefresh below, because onDataLoaded and the handler use the list
        // view and adapter created here.
        initListView();//初始化listview
        // 设置适配器
        initGroupIndicator();
        // Loads page 1 of tab 0 when the screen opens.
        onRefresh();

    }

    /**
     * 修改头部 文字 跟图片
     */
    private void changeHeader() {
        // Any failure while finding the header views is swallowed, so the header stays as the
        // layout defines it.
        try {

            View viewItem = findViewById(R.id.header_item);
            viewItem.findViewById(R.id.et_search_market_header).setVisibility(View.GONE);//查询布局隐藏
            viewItem.findViewById(R.id.head_btn_back_and_title).setVisibility(View.VISIBLE);
            ImageButton imageButtonBack = (ImageButton) viewItem.findViewById(R.id.image_back);
            imageButtonBack.setVisibility(View.VISIBLE);
            Button buttonRight = (Button) viewItem.findViewById(R.id.btn_right);
            TextView textViewTittle = (TextView) viewItem.findViewById(R.id.text_title);
            textViewTittle.setText(getResources().getString(R.string.activity_my_auction_title));
            buttonRight.setVisibility(View.GONE);

            imageButtonBack.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    // Closes this screen and then passes it to Util.ActivityExit.
                    MyAuctionActivity.this.finish();
                    Util.ActivityExit(MyAuctionActivity.this);
                    return;
                }
            });

        } catch (Exception e) {
        }

    }

    /**
     * 初始化顶部导航
     */
    private void initGroupIndicator() {
        try {
            mPagerSlidingTabStripCc = (PagerSlidingTabStripCc) findViewById(R.id.mPagerSlidingTabStripCc);
            addListStr();
            vp = (ViewPager) findViewById(R.id.vp);
            // The pager pages are only title TextViews. The bid list is the single XListView
            // outside the pager, and it is refilled for each tab.
            vp.setAdapter(new ExamplePagerAdapter(listViewStr));
            mPagerSlidingTabStripCc.setViewPager(vp);//设置关联的ViewPager
            //PagerSlidingTabStrip的监听导航点击事件
            mPagerSlidingTabStripCc.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int arg0) {

                }

                @Override
                public void onPageScrolled(int arg0, float arg1, int arg2) {

                }

                @Override
                public void onPageSelected(int arg0) {
                    // The tab index becomes the onsale filter. Clearing both lists and notifying
                    // the adapter before reloading keeps the old tab's rows from showing while the
                    // request runs. A reply already in flight for the old tab fails the
                    // requestOnsale check and is ignored.
                    onsale=arg0;
                    LogUtil.v(getClass(), "onPageSelected---orderByType:" + onsale);
                    listNegotiation.clear();
                    adapterNegotiation.clear();
                    if(negotiationAdapter!=null)
                        negotiationAdapter.notifyDataSetChanged();
                    onRefresh();
                }
            });

            // Tapping the tab that is already selected does nothing here and does not reload.
            mPagerSlidingTabStripCc.setOnTabReselectedListener(new PagerSlidingTabStripCc.OnTabReselectedListener() {
                @Override
                public void onTabReselected(int position) {

                }
            });

        } catch (Exception e) {
        }
    }

    /**
     * 顶部导航添加需要展示得Str
     */
    private void addListStr() {
        try {
            // The order of these titles fixes the onsale value: the first title is index 0 and the
            // second is index 1.
            listViewStr.add(getResources().getString(R.string.string_ask_card_type_ongoing));
            listViewStr.add(getResources().getString(R.string.own_buy_card_finished));
            mPagerSlidingTabStripCc.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            Util.showLog(MyAuctionActivity.class, "addListStr", e);
        }
    }

    /**
     * 初始化listview
     */
    private void initListView() {

        try {

            loadImage = new LoadImage(this);

            list_view_negotiation = (XListView) findViewById(R.id.reserve_listview);
            // Both gestures start enabled. The handler then sets them from the row counts of each
            // reply.
            list_view_negotiation.setPullLoadEnable(true);
            list_view_negotiation.setPullRefreshEnable(true);
            list_view_negotiation.setXListViewListener(this);
            negotiationAdapter = new CardInfoPageAdaper(adapterNegotiation);
            list_view_negotiation.setAdapter(negotiationAdapter);
            list_view_negotiation.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The row comes from the adapter, whose getItem reads adapterNegotiation by
                    // position. ID is turned into a string by concatenation, and the other fields
                    // are passed under the extra names AuctionActivity reads.
                    CardInfoBean cardInfoBean = (CardInfoBean) parent.getAdapter().getItem(position);
                    Intent intent = new Intent(MyAuctionActivity.this, AuctionActivity.class);
                    intent.putExtra("productId", "" + cardInfoBean.ID);
                    intent.putExtra("currentHprice", cardInfoBean.hpPrice);
                    intent.putExtra("yourHprice", cardInfoBean.myPrice);
                    intent.putExtra("sellUserId", cardInfoBean.sellUserID);
                    intent.putExtra("cardStatus", cardInfoBean.cardSellstatus);
                    MyAuctionActivity.this.startActivity(intent);
                    Util.ActivitySkip(MyAuctionActivity.this);
                }
            });

        } catch (Exception e) {
            LogUtil.e(getClass(), "initListView", e);
        }
    }

    /**
     * 获取网络数据
     */
    private void getNegotiationData() {
        try {
            // The URL carries "onsale" once, with the selected tab index; pageSize is fixed at 10,
            // which the handler's page-full check relies on.
            String url = HttpUrl.appendUrl(this, HttpUrl.HTTP_NEW_MY_AUCTION)+"&onsale="+onsale+"&pageIndex=" + pageIndex
                    + "&pageSize=10&memberid=" + Util.getUserIdFromSharedPreferce(this);
            // Captures the tab at request time so that both callbacks can compare it with the tab
            // selected when the reply arrives.
            final int requestOnsale = onsale;
            XUtil.get(this).xhttpGet(url, new XUtil.XhttpCallBack() {
                @Override
                public void onSuccess(String result) {
                    // A reply for a tab the user has left is dropped.
                    if (requestOnsale != onsale) {
                        return;
                    }

                    // The refresh and load-more indicators stop before parsing, so they also stop
                    // when the reply is empty or cannot be parsed.
                    onDataLoaded();
                    Message message = handler.obtainMessage();
                    // A null or empty reply becomes code 263 with no message, so the handler shows
                    // no toast.
                    if (null != result && !"".equals(result)) {
                        try {

                            JSONObject jobj = new JSONObject(result);

                            // A result value of 1 means success: the parsed rows go to
                            // listNegotiation and the handler gets 262. Any other value sends 263
                            // carrying the server's msg text.
                            if (1 == jobj.getInt("result")) {
                                listNegotiation = Util.pullCardInfoAuctionAttribute(jobj.getString("data"), adapterNegotiation);

                                message.what = 262;
                                handler.sendMessage(message);
                            } else {
                                message.what = 263;
                                message.obj = jobj.getString("msg");
                                handler.sendMessage(message);
                            }
                            Util.closeDialog();
                        } catch (JSONException e) {
                            message.what = 263;
                            handler.sendMessage(message);
                            Util.closeDialog();
                            Util.showLog(MyAuctionActivity.class, "httpRequest", e);
                        }finally {
                            Util.closeDialog();
                        }
                    } else {
                        message.what = 263;
                        handler.sendMessage(message);
                        Util.closeDialog();
                    }
                }

                @Override
                public void onError(String ex) {
                    if (requestOnsale != onsale) {
                        return;
                    }
                    onDataLoaded();
                    // Undoes the increment made by onLoadMore, so the next pull asks for the same
                    // page again. For example, on page 2 a load-more raises the page to 3; an
                    // error lowers it back to 2, and the next load-more asks for 3 again.
                    if (pageIndex > 1) {
                        pageIndex--;
                    }
                    Message message = handler.obtainMessage();
                    // Network errors go as 263 with their message, which the handler shows.
                    message.what = 263;
                    message.obj = ex;
                    handler.sendMessage(message);
                    Util.closeDialog();
                }
            });
        } catch (Exception e) {
            Util.showLog(MyAuctionActivity.class, "getNegotiationData", e);
        }

    }

    /**
     * A Handler built without a Looper argument binds to the thread that creates it. Here that is
     * the main thread building the activity, so list and adapter changes run on the UI thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(final Message msg) {
            Util.closeDialog();
            switch (msg.what) {
                case 262:
                    // Page 1 replaces the rows and later pages are appended. For example,
                    // refreshing while 25 rows are shown clears them, then adds the new page of up
                    // to 10.
                    if (adapterNegotiation != null && adapterNegotiation.size() > 0 && pageIndex == 1)
                        adapterNegotiation.clear();
                    adapterNegotiation.addAll(listNegotiation);
                    if (adapterNegotiation != null) {
                        // Pull-to-refresh is turned off when there are no rows at all, and turned
                        // back on once any rows exist.
                        if (adapterNegotiation.size() == 0) {
                            list_view_negotiation.setPullRefreshEnable(false);
                        } else {
                            list_view_negotiation.setPullRefreshEnable(true);
                        }
                    }
                    // Fewer than 10 rows in the last page turns off pull-to-load-more, matching
                    // the page size of 10 sent in the request.
                    if (listNegotiation != null && listNegotiation.size() < 10) {
                        list_view_negotiation.setPullLoadEnable(false);
                    } else {
                        list_view_negotiation.setPullLoadEnable(true);
                    }
                    // 通知Listview显示在UI上
                    negotiationAdapter.notifyDataSetChanged();
                    break;

                case 263:
                    // A toast is shown only for a non-empty message, so 263 codes without text
                    // fail silently.
                    if (null != msg.obj && !"".equals(msg.obj)) {
                        String temp = (String) msg.obj;
                        Util.toastDialog(MyAuctionActivity.this, temp);
                    }
                    break;

                default:
                    break;
            }
        }

    };

    @Override
    public String getActivitySimpleName() {
        // Reports this class's simple name, "MyAuctionActivity", to BaseActivity.
        return MyAuctionActivity.class.getSimpleName();
    }

    /**
     * Called first in both callbacks. It ends both indicators whichever gesture started the
     * request.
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

        // Existing rows stay on screen until the reply arrives and the handler clears them for
        // page 1.
        pageIndex = 1;
        getNegotiationData();
    }

    /**
     * 上拉获取更多
     */
    @Override
    public void onLoadMore() {
        // The page number is raised before the request, and the error path lowers it again.
        pageIndex++;

        getNegotiationData();
    }

    /**
     * listview 适配器
     */
    private class CardInfoPageAdaper extends BaseAdapter {

        private LayoutInflater inflater;
        /**
         * This is the same list object as adapterNegotiation, but getCount, getItem and getView
         * read the outer field directly.
         */
        List<CardInfoBean> cardInfoBean;
        /**
         * Reused across getView calls and holds the bean for the row being bound.
         */
        private CardInfoBean adapterCardInfoBean = null;
        ZrcAbsListView.LayoutParams param;
        private int convertViewHeight;
        int otherSidePriceTextColor;
        int bargainColorGreen;
        int bargainColorRed;
        int bargainColorBlack;
        int complteAtractTextColor;

        public CardInfoPageAdaper(List<CardInfoBean> cardInfoBean) {

            this.cardInfoBean = cardInfoBean;
            this.inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The colours are resolved once here, not on every getView call. Of these, getView
            // applies the green and red ones.
            otherSidePriceTextColor = Color.BLACK;
            bargainColorGreen = MyAuctionActivity.this.getResources().getColor(R.color.bargain_color_green);
            bargainColorRed = MyAuctionActivity.this.getResources().getColor(R.color.bargain_color_red);
            bargainColorBlack = Color.BLACK;
            complteAtractTextColor = getResources().getColor(R.color.card_compte_a_tract_text_color);
        }

        @Override
        public int getCount() {
            return adapterNegotiation.size();
        }

        @Override
        public Object getItem(int position) {
            return adapterNegotiation.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The item id is the row position, not the bean's ID.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup arg2) {
            try {
                CardListHolder holder;
                // A new row is inflated and its child views are looked up once, then stored in the
                // tag. Recycled rows only read the holder back.
                if (convertView == null) {

                    // 获得view
                    convertView = inflater.inflate(R.layout.auction_item, null);

                    // 初始化holder
                    holder = new CardListHolder();
                    holder.textCardTitleValue = (TextView) convertView.findViewById(R.id.text_title);
                    holder.imageViewBargainPic = (Button) convertView.findViewById(R.id.image_bargain_on_pic);

                    holder.textCardHprice = (TextView) convertView.findViewById(R.id.text_hprice_value);
                    holder.textCardMyprice = (TextView) convertView.findViewById(R.id.my_price_value);
                    holder.textCardTriggerprice = (TextView) convertView.findViewById(R.id.trigger_price_value);

                    holder.textViewEffectiveTime = (TextView) convertView.findViewById(R.id.effective_time);
                    holder.textViewAuctionCount = (TextView) convertView.findViewById(R.id.auction_count);
                    holder.textViewAuctionCount2 = (TextView) convertView.findViewById(R.id.auction_count2);
                    holder.textViewHighPriceTitle = (TextView) convertView.findViewById(R.id.text_hprice);
                    holder.textViewTriggerPriceTitle = (TextView) convertView.findViewById(R.id.trigger_price);
                    holder.textTitleImage = (ImageView) convertView.findViewById(R.id.image_market_detail);


                    // Each new row gets a fixed height from own_auction_item_height, set through
                    // ZrcAbsListView layout params.
                    convertViewHeight = getResources().getDimensionPixelSize(R.dimen.own_auction_item_height);
                    convertView.setLayoutParams(param = new ZrcAbsListView.LayoutParams(ZrcAbsListView.LayoutParams.MATCH_PARENT, convertViewHeight));

                    convertView.setTag(holder);
                } else {
                    holder = (CardListHolder) convertView.getTag();
                }

                adapterCardInfoBean = adapterNegotiation.get(position);
                if (adapterCardInfoBean != null) {


                    String url = "";
                    String urlStr = adapterCardInfoBean.TitImg;
                    // Util.getUrl chooses whether the title image URL is rewritten by
                    // Util.transUrl or by Util.tencentUrl before loading.
                    if (Util.getUrl(urlStr, "aliyuncs")) {
                        //阿里
                        url = Util.transUrl(urlStr);
                    } else {
                        url = Util.tencentUrl(urlStr);
                    }
                    LogUtil.v(getClass(),"url地址："+url);
                    loadImage.loadImage3(url, holder.textTitleImage);

                    holder.textCardTitleValue.setText(adapterCardInfoBean.Title);

                    holder.textCardHprice.setText("￥" + adapterCardInfoBean.hpPrice);
                    holder.textCardMyprice.setText("￥" + adapterCardInfoBean.myPrice);

                    holder.textViewEffectiveTime.setText(adapterCardInfoBean.effectiveTime);
                    // The bid count is wrapped in a font colour tag with the resource text
                    // appended after it. Html.fromHtml on the next lines renders the colour.
                    String auctionCount = "<font color='#DC6964'>" + adapterCardInfoBean.auctionCount + "</font>" + getResources().getString(R.string.activity_my_auction_rate_price);
                    // The text reads as "<Address> <RealName>(<integral>)", joined with one space
                    // and parentheses.
                    holder.textViewAuctionCount.setText(adapterCardInfoBean.Address + " " + adapterCardInfoBean.RealName + "(" + adapterCardInfoBean.integral + ")");
                    holder.textViewAuctionCount2.setText(Html.fromHtml(auctionCount));

                    //auction
                    holder.textViewHighPriceTitle.setText(getResources().getString(R.string.activity_my_auction_present_price));
                    holder.textViewTriggerPriceTitle.setText("");

                    // Status -2 and -1 show the badge with different texts, and 1 hides it while
                    // keeping its space. Any other value leaves whatever visibility the recycled
                    // row had.
                    if (adapterCardInfoBean.Status == -2) {
                        holder.imageViewBargainPic.setVisibility(View.VISIBLE);
                        holder.imageViewBargainPic.setText(getResources().getString(R.string.activity_my_auction_make));
                    } else if (adapterCardInfoBean.Status == -1) {
                        holder.imageViewBargainPic.setVisibility(View.VISIBLE);
                        holder.imageViewBargainPic.setText(getResources().getString(R.string.activity_my_auction_sold));
                    } else if(adapterCardInfoBean.Status ==1) {
                        holder.imageViewBargainPic.setVisibility(View.INVISIBLE);
                    }


                    // The current highest price turns green when my bid is at least that price and
                    // red when it is below. For example, "120" against "100" gives green and "90"
                    // against "100" gives red. If either price is empty, the colour is left as the
                    // recycled row had it. A non-numeric price throws, which the catch below logs.
                    if (!Util.isTextNull(adapterCardInfoBean.myPrice) && !Util.isTextNull(adapterCardInfoBean.hpPrice)) {
                        if (Double.parseDouble(adapterCardInfoBean.myPrice) >= Double.parseDouble(adapterCardInfoBean.hpPrice)) {
                            holder.textCardHprice.setTextColor(bargainColorGreen);
                        } else {
                            holder.textCardHprice.setTextColor(bargainColorRed);
                        }
                    }


                }


            } catch (Exception e) {
                Util.showLog(MyAuctionActivity.class, "getView", e);
            }
            // The view is returned even after an exception, so a row that failed partway still
            // shows whatever fields were set before the failure.
            return convertView;
        }

    }

    /**
     * Caches the child views of one auction_item row and is stored as that row's tag, so recycled
     * rows skip findViewById.
     */
    static class CardListHolder {
        ImageView textTitleImage;
        CircleImageView circleImageView;
        TextView tv_chengjiaojia;//成交价
        TextView tv_shuliang;//成交数量
        TextView tv_total;//成交总价格
        TextView textCardTitleValue;
        TextView textCardMyprice;//我的出价
        TextView textCardHprice;//当前最高价
        Button imageViewBargainPic;

        TextView textCardMoneyValue;//原价
        TextView beforeTextCardMoneyValue;//现价

        TextView textCardTriggerprice;

        View imageViewIsBarGain;


        //auction
        TextView textViewEffectiveTime;//剩余时间
        TextView textViewAuctionCount;
        TextView textViewAuctionCount2;//竞价次数
        TextView textViewHighPriceTitle;//当前最高价：
        TextView textViewTriggerPriceTitle;//目标价格：

        TextView textViewOdd;

        TextView tv_is_guarantee_not;
        TextView tv_is_guarantee;
        TextView textName;//名称
        TextView textPayAcount;//付款总额
        TextView textPostMoney;//邮费
        TextView textViewAddress;//地址
        TextView textCardMoneyMutiple;

        TextView tv_count;
        Button leftWordBtn;
        Button confirmBtnShipping;
        Button evaluateBtn;
        Button lodgeAComplaintBtn;
        RecyclerView recycler_content;
        RelativeLayout rl_total;
    }


    /**
     * Supplies one page per tab title, so the tab strip and the ViewPager share the same count and
     * titles.
     */
    public class ExamplePagerAdapter extends PagerAdapter {

        private List<String> mDataList;//存放标题

        public ExamplePagerAdapter(List<String> mDataList) {
            this.mDataList = mDataList;
        }

        @Override
        public int getCount() {
            // A null title list gives zero pages instead of throwing.
            return mDataList == null ? 0 : mDataList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page is a new centered black TextView showing the title, sized 24 in scaled
            // pixels by the single-argument setTextSize.
            TextView textView = new TextView(container.getContext());
            textView.setText(mDataList.get(position));
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(Color.BLACK);
            textView.setTextSize(24);

            container.addView(textView);
            return textView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // Finds a page again by its text. For example, a view showing the second title maps
            // back to position 1.
            String pageTitle = ((TextView) object).getText().toString();
            int index = mDataList.indexOf(pageTitle);
            if (index >= 0) {
                return index;
            }
            return POSITION_NONE;  //如果传回是POSITION_NONE ，会引起ViewPager重新构建所有的view，而构建后的mCurrentItem可能是0。
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The tab strip reads its tab labels from here.
            return mDataList.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page object is the TextView itself, so it is matched by identity.
            return view == object;
        }
    }

}

/*
 * Shows the signed-in user's negotiation cards in a list with pull-to-refresh and load-more, split
 * across two tabs. The tab position sets orderByType, which picks one of two endpoints, and
 * pageIndex selects the page of ten. Each reply from getNegotiationData is parsed and merged into
 * adapterNegotiation, which is handed to negotiationAdapter. A skeleton view covers the screen
 * until the first reply or error arrives. Failure paths post codes to the handler, which closes
 * the dialog and may show the server's message.
 */
package com.callavio.card.user.get;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.callavio.card.BaseActivity;
import com.callavio.card.R;
import com.callavio.card.goods.bid.BidHistoryActivity;
import com.callavio.card.goods.bid.SellerBidHistoryActivity;
import com.callavio.card.order.bean.CardInfoBean;
import com.callavio.card.util.HttpUrl;
import com.callavio.card.util.LogUtil;
import com.callavio.card.util.Util;
import com.callavio.card.util.XUtil;
import com.callavio.card.view.PagerSlidingTabStripCc;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyNegotiationActivity extends BaseActivity {

    /**
     * One-based page number. Refresh and tab changes reset it to 1, load-more increments it, and a
     * failed request rolls it back when it is above 1.
     */
    private int pageIndex = 1;
    /**
     * Cards parsed from the most recent successful reply only.
     */
    private List<CardInfoBean> listNegotiation = new ArrayList<CardInfoBean>();
    /**
     * Accumulated cards across pages, passed to the adapter. It is cleared when page 1 arrives, so
     * a refresh replaces the list instead of appending to it.
     */
    private List<CardInfoBean> adapterNegotiation = new ArrayList<CardInfoBean>();
    private NegotiationCardAdapter negotiationAdapter = new NegotiationCardAdapter();
    private RecyclerView list_view_negotiation;

    private ViewPager vp;
    private PagerSlidingTabStripCc mPagerSlidingTabStripCc;
    private List<String> listViewStr = new ArrayList<String>();
    /**
     * Either 1 or 2, equal to the selected tab position plus one. It chooses the endpoint, is
     * stamped onto every card, and is used to drop replies for a tab the user has left.
     */
    private int orderByType = 1;
    /**
     * Read from the launching intent on each fetch and sent as list_type. goDetail also compares
     * it with "2".
     */
    private String listType;
    /**
     * Shown only when a successful reply leaves the list empty.
     */
    private FrameLayout flAll;
    private SmartRefreshLayout smart_refresh;
    private View allSkeleton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are looked up before getNegotiationData runs, because its callbacks use
        // allSkeleton, smart_refresh and flAll without null checks.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_negotiation);
        changeHeader();
        showSkeleton();
        initListView();
        initGroupIndicator();
        getNegotiationData();
    }

    /**
     * 显示骨架屏
     */
    private void showSkeleton(){
        // Made visible here and hidden 300 ms after the first success or error reply.
        allSkeleton = findViewById(R.id.shimmer);
        allSkeleton.setVisibility(View.VISIBLE);
        ImageView smer1=  allSkeleton.findViewById(R.id.smer1);
        ImageView smer2=  allSkeleton.findViewById(R.id.smer2);
        ImageView smer3=  allSkeleton.findViewById(R.id.smer3);
        ImageView smer4=  allSkeleton.findViewById(R.id.smer4);
        ImageView smer5=  allSkeleton.findViewById(R.id.smer5);
        ImageView smer6=  allSkeleton.findViewById(R.id.smer6);
        ImageView smer7=  allSkeleton.findViewById(R.id.smer7);
        ImageView smer8=  allSkeleton.findViewById(R.id.smer8);
        ImageView smer9=  allSkeleton.findViewById(R.id.smer9);
        ImageView smer10=  allSkeleton.findViewById(R.id.smer10);
        ImageView smer11=  allSkeleton.findViewById(R.id.smer11);
        ImageView smer12=  allSkeleton.findViewById(R.id.smer12);

        ImageView smer13=  allSkeleton.findViewById(R.id.smer13);
        ImageView smer14=  allSkeleton.findViewById(R.id.smer14);
        ImageView smer15=  allSkeleton.findViewById(R.id.smer15);
        ImageView smer16=  allSkeleton.findViewById(R.id.smer16);
        ImageView smer17=  allSkeleton.findViewById(R.id.smer17);
        ImageView smer18=  allSkeleton.findViewById(R.id.smer18);
        ImageView smer19=  allSkeleton.findViewById(R.id.smer19);
        ImageView smer20=  allSkeleton.findViewById(R.id.smer20);

        ImageView smer21=  allSkeleton.findViewById(R.id.smer21);
        ImageView smer22=  allSkeleton.findViewById(R.id.smer22);
        ImageView smer23=  allSkeleton.findViewById(R.id.smer23);
        ImageView smer24=  allSkeleton.findViewById(R.id.smer24);
        ImageView smer25=  allSkeleton.findViewById(R.id.smer25);

        // Each of the 25 placeholders gets one of three animated GIF resources. Which resource
        // goes to which placeholder is fixed by this list, not by the layout.
        Glide.with(this).asGif().load(R.mipmap.ic_re).into(smer1);
        Glide.with(this).asGif().load(R.mipmap.ic_re).into(smer7);
        Glide.with(this).asGif().load(R.mipmap.ic_re).into(smer8);
        Glide.with(this).asGif().load(R.mipmap.ic_re).into(smer9);
        Glide.with(this).asGif().load(R.mipmap.ic_re).into(smer22);
        Glide.with(this).asGif().load(R.mipmap.ic_re).into(smer23);
        Glide.with(this).asGif().load(R.mipmap.ic_re).into(smer24);
        Glide.with(this).asGif().load(R.mipmap.ic_re).into(smer25);

        Glide.with(this).asGif().load(R.mipmap.ic_big).into(smer2);
        Glide.with(this).asGif().load(R.mipmap.ic_big).into(smer3);
        Glide.with(this).asGif().load(R.mipmap.ic_big).into(smer4);
        Glide.with(this).asGif().load(R.mipmap.ic_big).into(smer5);
        Glide.with(this).asGif().load(R.mipmap.ic_big).into(smer6);

        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(smer10);
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(smer11);
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(smer12);
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(smer13);
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(smer14);
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(smer15);
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(smer16);
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(smer19);
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(smer17);
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(smer18);
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(smer21);
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(smer20);
    }

    /**
     * 改变顶部头部
     */
    private void changeHeader() {
        // Any missing header view is only logged, so the screen still opens without its custom
        // header.
        try {
            View header = findViewById(R.id.header_item);
            header.findViewById(R.id.et_search_market_header).setVisibility(View.GONE);
            header.findViewById(R.id.head_btn_back_and_title).setVisibility(View.VISIBLE);
            ImageButton image_back = (ImageButton) header.findViewById(R.id.image_back);
            image_back.setVisibility(View.VISIBLE);
            Button btn_right = (Button) header.findViewById(R.id.btn_right);
            TextView activity_name = (TextView) header.findViewById(R.id.activity_name);
            // The title comes from the "headTitle" extra; if the extra is absent, getStringExtra
            // returns null.
            activity_name.setText(getIntent().getStringExtra("headTitle"));
            btn_right.setVisibility(View.GONE);
            image_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Finishes first, then calls Util.ActivityExit with this activity.
                    MyNegotiationActivity.this.finish();
                    Util.ActivityExit(MyNegotiationActivity.this);
                }
            });
        } catch (Exception e) {
            Util.showLog(MyNegotiationActivity.class, "changeHeader", e);
        }
    }

    private void initGroupIndicator(){
        try{
            mPagerSlidingTabStripCc = (PagerSlidingTabStripCc) findViewById(R.id.mPagerSlidingTabStripCc);
            addListStr();
            vp = (ViewPager) findViewById(R.id.vp);
            // Pages are plain TextViews showing the tab titles. The tab strip does the real
            // switching through the page-change listener below.
            vp.setAdapter(new ExamplePagerAdapter(listViewStr));
            mPagerSlidingTabStripCc.setViewPager(vp);
            mPagerSlidingTabStripCc.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset,
                                           int positionOffsetPixels) {

                }
                @Override
                public void onPageSelected(int position) {
                    // Position 0 maps to orderByType 1 (HTTP_NEW_MY_BARGAIN) and position 1 to
                    // orderByType 2 (HTTP_NEW_MY_OFFER). Resetting to page 1 makes the reply
                    // replace the old tab's cards.
                    orderByType = position + 1;
                    pageIndex = 1;
                    getNegotiationData();
                }
                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // Tapping the tab that is already selected does nothing; it does not refetch.
            mPagerSlidingTabStripCc.setOnTabReselectedListener(new PagerSlidingTabStripCc.OnTabReselectedListener() {

                @Override
                public void onTabReselected(int position) {
                }
            });
        }catch(Exception e){
            LogUtil.e(getClass(),"initGroupIndicator",e);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // 取消所有倒计时
        NegotiationCardAdapter.Companion.cancelAllTimers();
    }

    private void addListStr(){
        // The order of these titles matters, because the first title becomes tab position 0, which
        // is orderByType 1.
        listViewStr.add(getResources().getString(R.string.own_buy_card_receive));
        listViewStr.add(getResources().getString(R.string.own_buy_card_give));
        mPagerSlidingTabStripCc.setVisibility(View.VISIBLE);
    }

    /**
     * 初始化下拉列表
     */
    private void initListView() {
        flAll = (FrameLayout)findViewById(R.id.flAll);
        list_view_negotiation = findViewById(R.id.reserve_listview);
        smart_refresh = findViewById(R.id.smart_refresh);
        smart_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is raised before the request is sent. onError lowers it again,
                // so a failed load-more retries the same page next time.
                pageIndex++;
                getNegotiationData();

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                getNegotiationData();
            }
        });
        // Removing an item does nothing here; only goDetail acts.
        negotiationAdapter.setDeleteItem(new NegotiationCardAdapter.OnDeleteItem() {
            @Override
            public void delete(int position) {
            }

            @Override
            public void goDetail(int position) {
                // The item is read from the adapter's own data at the clicked position.
                CardInfoBean cardInfoBean = negotiationAdapter.getItemData(position);
                Intent intent = new Intent();
                // ByWay is added only when this screen was opened with listType "2".
                if("2".equals(listType)) intent.putExtra("ByWay", 3);
                // Util.isUserBuyer is given the card's seller ID. When it returns true the
                // buyer-side BidHistoryActivity opens, otherwise SellerBidHistoryActivity.
                if (Util.isUserBuyer(MyNegotiationActivity.this, cardInfoBean.sellUserID)) {
                    intent.setClass(MyNegotiationActivity.this, BidHistoryActivity.class);
                } else {
                    intent.setClass(MyNegotiationActivity.this, SellerBidHistoryActivity.class);
                }
                // The current tab is passed on as both orderByType and listType, as int extras.
                // The activity's own listType, by contrast, is a String.
                if(orderByType == 1){
                    intent.putExtra("headTitle",getResources().getString(R.string.strings_respose_auction));
                    intent.putExtra("orderByType",1);
                    intent.putExtra("listType",1);
                }else {
                    intent.putExtra("headTitle",getResources().getString(R.string.strings_bargain_txt));
                    intent.putExtra("orderByType",2);
                    intent.putExtra("listType",2);
                }
                intent.putExtra("productId",cardInfoBean.ID + "");
                intent.putExtra("isBargaintoPass",true);
                intent.putExtra("createUserId",cardInfoBean.createUserId);
                // Request code 200 is the one onActivityResult checks for before it reloads.
                startActivityForResult(intent,200);
                Util.ActivitySkip(MyNegotiationActivity.this);

            }
        });
        list_view_negotiation.setAdapter(negotiationAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the detail screen triggers a reload, and the page index
        // is left as it was.
        if (requestCode == 200 && resultCode == RESULT_OK) {
            getNegotiationData();
        }
    }

    private void getNegotiationData() {
        try {
            // Re-read on every call, so it always mirrors the intent that started the activity.
            listType = getIntent().getStringExtra("listType");
            // For example, on the first tab loading page 2 the URL is the bargain base plus
            // "&pageIndex=2&pageSize=10&memberid=<user id>&list_type=<listType>". The page size is
            // fixed at 10.
            String url = (orderByType == 1
                            ? HttpUrl.appendUrl(this, HttpUrl.HTTP_NEW_MY_BARGAIN)
                            : HttpUrl.appendUrl(this, HttpUrl.HTTP_NEW_MY_OFFER))
                    + "&pageIndex=" + this.pageIndex
                    + "&pageSize=" + 10
                    + "&memberid=" + Util.getUserIdFromSharedPreferce(this)
                    + "&list_type=" + listType;
            LogUtil.e(url);
            // Captures the tab at send time. If the user switches from tab 0 to tab 1 while the
            // request is in flight, requestType stays 1 while orderByType becomes 2, so the
            // callback returns early.
            final int requestType = orderByType;
            XUtil.get(this).xhttpGet(url, new XUtil.XhttpCallBack() {
                @Override
                public void onSuccess(String response) {
                    // A reply for a tab the user has left is dropped.
                    if (requestType != orderByType) {
                        return;
                    }
                    // The skeleton is hidden after a 300 ms delay rather than at once.
                    allSkeleton.postDelayed(new Runnable() {
                        public void run() {
                            allSkeleton.setVisibility(View.GONE);
                        }
                    },300);
                    // Both indicators are finished whichever gesture started the request;
                    // finishing one that is not active is harmless for SmartRefreshLayout.
                    smart_refresh.finishRefresh();
                    smart_refresh.finishLoadMore();
                    // Obtained up front but sent only on the failure paths below.
                    Message message = handler.obtainMessage();
                    if (response != null && !"".equals(response)) {
                        try {
                            JSONObject json = new JSONObject(response);
                            // Only result 1 counts as success; any other value sends code 263 with
                            // the server's msg.
                            if (1 == json.getInt("result")) {
                                listNegotiation = Util.pullCardInfoAttribute(
                                        json.getString("data"), adapterNegotiation);
                                // The clear happens after parsing but before adding. Page 1
                                // therefore leaves only the new cards, while page 3 appends its
                                // cards to those of pages 1 and 2.
                                if (pageIndex == 1) {
                                    adapterNegotiation.clear();
                                }
                                adapterNegotiation.addAll(listNegotiation);
                                // Every accumulated card is re-stamped, not just the new ones, so
                                // all of them carry the current tab's type.
                                for(int i = 0;i<adapterNegotiation.size();i++){
                                    CardInfoBean cardInfoBean1 = adapterNegotiation.get(i);
                                    cardInfoBean1.setOrderByType(orderByType);
                                }
                                // The same list instance is passed on every reply.
                                negotiationAdapter.setData(adapterNegotiation);
                                if(adapterNegotiation.size() > 0){
                                    flAll.setVisibility(View.GONE);
                                }else{
                                    flAll.setVisibility(View.VISIBLE);
                                }
                            } else {
                                message.what = 263;
                                message.obj = json.getString("msg");
                                handler.sendMessage(message);
                            }
                            Util.closeDialog();
                        } catch (JSONException e) {
                            // A parse failure sends 263 with no text, so the handler shows no
                            // toast but still hides the empty-state view.
                            message.what = 263;
                            handler.sendMessage(message);
                            Util.closeDialog();
                            Util.showLog(MyNegotiationActivity.class, "httpRequest", e);
                        }

                    } else {
                        // An empty or null body is treated like a parse failure.
                        message.what = 263;
                        handler.sendMessage(message);
                        Util.closeDialog();
                    }
                }

                @Override
                public void onError(String error) {
                    // Same stale-tab check as in onSuccess, so a late error cannot roll back the
                    // new tab's page or hide its skeleton.
                    if (requestType != orderByType) {
                        return;
                    }
                    smart_refresh.finishRefresh();
                    smart_refresh.finishLoadMore();
                    // For example, a failed load of page 3 drops the index back to 2. Page 1 is
                    // never lowered to 0.
                    if (pageIndex > 1) {
                        pageIndex--;
                    }
                    Message message = handler.obtainMessage();
                    // Code 327 matches no case in handleMessage, so only the dialog close there
                    // applies.
                    message.what = 327;
                    handler.sendMessage(message);
                    Util.closeDialog();
                    allSkeleton.postDelayed(new Runnable() {
                        public void run() {
                            allSkeleton.setVisibility(View.GONE);
                        }
                    },300);
                }
            });
        } catch (Exception e) {
            Util.showLog(MyNegotiationActivity.class, "getNegotiationData", e);
        }
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the activity. Messages
     * are handled there, where the views can be touched.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            // The dialog is closed for every message code, even when the sender already closed it.
            Util.closeDialog();
            if (message.what == 263) {
                // No toast appears if the message text is null or empty.
                if (message.obj != null && !"".equals(message.obj)) {
                    String msgStr = (String) message.obj;
                    Util.toastDialog(MyNegotiationActivity.this, msgStr);
                }
                flAll.setVisibility(View.GONE);
            }

        }
    };

    @Override
    public String getActivitySimpleName() {
        // A fixed string is returned, so renaming the class does not change this value.
        return "MyNegotiationActivity";
    }

    /**
     * Serves one centred black TextView per title, and the title list also supplies the tab
     * labels.
     */
    public class ExamplePagerAdapter extends PagerAdapter {
        private List<String> mDataList;
        public ExamplePagerAdapter(List<String> list) {
            mDataList=list;
        }
        @Override
        public int getCount() {
            // A null list gives zero pages instead of throwing.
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
            textView.setTextSize(24);
            container.addView(textView);
            return textView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        /**
         * A page is found again by its text. With titles ["A","B"], a page showing "B" keeps
         * position 1, while a title no longer in the list returns POSITION_NONE so the pager
         * removes that page.
         */
        @Override
        public int getItemPosition(Object object) {
            TextView textView = (TextView) object;
            String title = textView.getText().toString();
            int position = mDataList.indexOf(title);
            if (position >= 0) {
                return position;
            } else {
                return POSITION_NONE;
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The tab strip reads its labels from here, so the titles and the page count always
            // match.
            return mDataList.get(position);
        }
    }

}

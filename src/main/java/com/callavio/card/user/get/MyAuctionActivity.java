/*
 * Shows the signed-in user's auction cards in a paged, pull-to-refresh list split into two tabs,
 * ongoing and finished. onCreate sets up the header, shows an animated skeleton placeholder, wires
 * the list and the tabs, then loads page 1 of tab 0. Every load goes through getNegotiationData,
 * which builds its query from the shared fields onsale (the tab index) and pageIndex. Tab changes
 * and refresh reset pageIndex to 1, and load-more increments it. Replies are merged into
 * adapterNegotiation and pushed to the adapter; server-side failures and unreadable replies go
 * through the handler's 263 message, while network errors are toasted directly.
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
import com.callavio.card.goods.NormalGoodsDetailActivity;
import com.callavio.card.order.bean.CardInfoBean;
import com.callavio.card.util.HttpUrl;
import com.callavio.card.util.LoadImage;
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

public class MyAuctionActivity extends BaseActivity {
    private PagerSlidingTabStripCc mPagerSlidingTabStripCc;
    private FrameLayout flAll;
    private LoadImage loadImage;
    private SmartRefreshLayout smart_refresh;
    private ViewPager vp;

    private RecyclerView list_view_negotiation;

    /**
     * One-based page number sent to the server: reset to 1 on refresh and tab change, incremented
     * on load-more, and stepped back when a load-more request fails so the next attempt asks for
     * the same page.
     */
    private int pageIndex = 1;
    /**
     * Holds only the page most recently parsed from a reply; it is replaced on each successful
     * reply before being appended to adapterNegotiation.
     */
    private List<CardInfoBean> listNegotiation = new ArrayList<>();
    /**
     * Rows accumulated across pages for the current tab; cleared when a page 1 reply arrives and
     * handed to the adapter after each merge. It is also passed to the parsing helper along with
     * the raw data.
     */
    private List<CardInfoBean> adapterNegotiation = new ArrayList<>();
    /**
     * Index of the selected tab, 0 for ongoing and 1 for finished in the order addListStr adds
     * titles; sent as the onsale query parameter and stamped on every row.
     */
    private int onsale = 0;
    /**
     * Built during field initialization, so the constructor receives onsale's starting value of 0;
     * later tab changes reach the rows through setOnsale on each bean instead.
     */
    private AuctionCardAdapter negotiationAdapter = new AuctionCardAdapter(onsale);
    /**
     * Tab titles filled by addListStr; the same list object is handed to ExamplePagerAdapter,
     * which reads it for page count and titles.
     */
    private List<String> listViewStr = new ArrayList<>();
    /**
     * Loading placeholder made visible in showSkeleton and hidden 300 ms after the first reply or
     * error for the current tab.
     */
    private View allSkeleton;

    // 263：请求失败，提示错误信息并隐藏空布局
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The loading dialog is closed for every message, whatever its code.
            Util.closeDialog();
            if (msg.what == 263) {
                // An empty reply posts 263 with no obj, so no toast is shown and only the empty
                // view is hidden.
                if (msg.obj != null && !"".equals(msg.obj)) {
                    String errorMsg = (String) msg.obj;
                    Util.toastDialog(MyAuctionActivity.this, errorMsg);
                }
                flAll.setVisibility(View.GONE);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // changeHeader must run first because it looks up flAll, which the handler and the reply
        // path use. initListView must run before getNegotiationData because the callbacks call
        // smart_refresh, and showSkeleton must run before it because the callbacks hide
        // allSkeleton.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_auction);
        changeHeader();
        showSkeleton();
        initListView();
        initGroupIndicator();
        getNegotiationData();
    }

    private void showSkeleton() {
        allSkeleton = findViewById(R.id.allSkeleton);
        allSkeleton.setVisibility(View.VISIBLE);
        // Fills the three groups of skeleton slots, each with its own animated GIF.
        setRe();
        setBig();
        setSeller();
    }

    private void setRe() {
        ImageView ivSkeleton1 = allSkeleton.findViewById(R.id.ivSkeleton1);
        ImageView ivSkeleton7 = allSkeleton.findViewById(R.id.ivSkeleton7);
        ImageView ivSkeleton8 = allSkeleton.findViewById(R.id.ivSkeleton8);
        ImageView ivSkeleton9 = allSkeleton.findViewById(R.id.ivSkeleton9);
        ImageView ivSkeleton22 = allSkeleton.findViewById(R.id.ivSkeleton22);
        ImageView ivSkeleton23 = allSkeleton.findViewById(R.id.ivSkeleton23);
        ImageView ivSkeleton24 = allSkeleton.findViewById(R.id.ivSkeleton24);
        ImageView ivSkeleton25 = allSkeleton.findViewById(R.id.ivSkeleton25);
        // All eight slots found above get the same ic_re GIF; Glide loads each one separately.
        Glide.with(this).asGif().load(R.mipmap.ic_re).into(ivSkeleton1);
        Glide.with(this).asGif().load(R.mipmap.ic_re).into(ivSkeleton7);
        Glide.with(this).asGif().load(R.mipmap.ic_re).into(ivSkeleton8);
        Glide.with(this).asGif().load(R.mipmap.ic_re).into(ivSkeleton9);
        Glide.with(this).asGif().load(R.mipmap.ic_re).into(ivSkeleton22);
        Glide.with(this).asGif().load(R.mipmap.ic_re).into(ivSkeleton23);
        Glide.with(this).asGif().load(R.mipmap.ic_re).into(ivSkeleton24);
        Glide.with(this).asGif().load(R.mipmap.ic_re).into(ivSkeleton25);
    }

    private void setBig() {
        ImageView ivSkeleton2 = allSkeleton.findViewById(R.id.ivSkeleton2);
        ImageView ivSkeleton3 = allSkeleton.findViewById(R.id.ivSkeleton3);
        ImageView ivSkeleton4 = allSkeleton.findViewById(R.id.ivSkeleton4);
        ImageView ivSkeleton5 = allSkeleton.findViewById(R.id.ivSkeleton5);
        ImageView ivSkeleton6 = allSkeleton.findViewById(R.id.ivSkeleton6);
        // The five larger slots share the ic_big GIF.
        Glide.with(this).asGif().load(R.mipmap.ic_big).into(ivSkeleton2);
        Glide.with(this).asGif().load(R.mipmap.ic_big).into(ivSkeleton3);
        Glide.with(this).asGif().load(R.mipmap.ic_big).into(ivSkeleton4);
        Glide.with(this).asGif().load(R.mipmap.ic_big).into(ivSkeleton5);
        Glide.with(this).asGif().load(R.mipmap.ic_big).into(ivSkeleton6);
    }

    private void setSeller() {
        ImageView ivSkeleton10 = allSkeleton.findViewById(R.id.ivSkeleton10);
        ImageView ivSkeleton11 = allSkeleton.findViewById(R.id.ivSkeleton11);
        ImageView ivSkeleton12 = allSkeleton.findViewById(R.id.ivSkeleton12);
        ImageView ivSkeleton13 = allSkeleton.findViewById(R.id.ivSkeleton13);
        ImageView ivSkeleton14 = allSkeleton.findViewById(R.id.ivSkeleton14);
        ImageView ivSkeleton15 = allSkeleton.findViewById(R.id.ivSkeleton15);
        ImageView ivSkeleton16 = allSkeleton.findViewById(R.id.ivSkeleton16);
        ImageView ivSkeleton19 = allSkeleton.findViewById(R.id.ivSkeleton19);
        ImageView ivSkeleton17 = allSkeleton.findViewById(R.id.ivSkeleton17);
        ImageView ivSkeleton18 = allSkeleton.findViewById(R.id.ivSkeleton18);
        ImageView ivSkeleton21 = allSkeleton.findViewById(R.id.ivSkeleton21);
        ImageView ivSkeleton20 = allSkeleton.findViewById(R.id.ivSkeleton20);

        // The twelve slots found above share the ic_smer GIF; the lookup order does not affect the
        // result.
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(ivSkeleton10);
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(ivSkeleton11);
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(ivSkeleton12);
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(ivSkeleton13);
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(ivSkeleton14);
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(ivSkeleton15);
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(ivSkeleton16);
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(ivSkeleton19);
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(ivSkeleton17);
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(ivSkeleton18);
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(ivSkeleton21);
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(ivSkeleton20);
    }

    private void changeHeader() {
        // Any exception here is caught and ignored, so the rest of onCreate still runs.
        try {
            // flAll is the empty-state view toggled by the reply path and by the handler.
            flAll = findViewById(R.id.flAll);
            View fileHeaderView = findViewById(R.id.header_item);
            fileHeaderView.findViewById(R.id.et_search_market_header).setVisibility(View.GONE);// Sousuokuang
            fileHeaderView.findViewById(R.id.head_btn_back_and_title).setVisibility(View.VISIBLE);
            ImageButton ImagebtnFileManager = fileHeaderView.findViewById(R.id.image_back);
            ImagebtnFileManager.setVisibility(View.VISIBLE);
            Button button_right = fileHeaderView.findViewById(R.id.btn_right);
            TextView tvFileManager = fileHeaderView.findViewById(R.id.tv_searcher);
            tvFileManager.setText(getResources().getString(R.string.activity_my_auction_title));
            // The header is shared layout: here the search box and right button are hidden, while
            // the back arrow and the screen title are shown.
            button_right.setVisibility(View.GONE);
            ImagebtnFileManager.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The back arrow finishes the activity, then hands it to Util.ActivityExit.
                    MyAuctionActivity.this.finish();
                    Util.ActivityExit(MyAuctionActivity.this);
                }
            });
        } catch (Exception e) {
        }
    }

    // Tab 按键  实现 ViewPager适配器 PagerAdapter
    private void initGroupIndicator() {
        try {
            mPagerSlidingTabStripCc = (PagerSlidingTabStripCc) findViewById(R.id.mPagerSlidingTabStripCc);
            // Titles must be in listViewStr before the adapter and the tab strip are bound, since
            // the strip builds its tabs from getPageTitle and getCount.
            addListStr();
            // 实例化ViewPager适配器
            vp = (ViewPager) findViewById(R.id.vp);
            vp.setAdapter(new ExamplePagerAdapter(listViewStr));

            // 绑定ViewPager(前提：ViewPager适配器的 getPageTitle 方法已重写)
            mPagerSlidingTabStripCc.setViewPager(vp);
            mPagerSlidingTabStripCc.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // A tab switch reloads from page 1 of the new tab; the old tab's rows stay in
                    // adapterNegotiation until the page 1 reply for the new tab clears them.
                    onsale = position;
                    pageIndex = 1;
                    getNegotiationData();
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // Reselecting the current tab does nothing; it neither reloads nor scrolls.
            mPagerSlidingTabStripCc.setOnTabReselectedListener(new PagerSlidingTabStripCc.OnTabReselectedListener() {
                @Override
                public void onTabReselected(int position) {

                }
            });
        } catch (Exception e) {
        }

    }

    private void addListStr() {
        // The order here sets the tab index: "ongoing" is 0 and "finished" is 1, and these indices
        // go straight into the onsale parameter.
        listViewStr.add(getResources().getString(R.string.string_ask_card_type_ongoing));
        listViewStr.add(getResources().getString(R.string.own_buy_card_finished));

        mPagerSlidingTabStripCc.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The adapter's timers are cancelled through its companion object, so the call reaches
        // them without the adapter instance.
        AuctionCardAdapter.Companion.cancelAllTimers();
    }

    private void initListView() {
        list_view_negotiation = findViewById(R.id.reserve_listview);
        smart_refresh = findViewById(R.id.smart_refresh);
        // Both gestures share getNegotiationData and differ only in how they change pageIndex
        // before calling it.
        smart_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // If this request fails, onError decrements pageIndex again, so a failed load-more
                // does not skip a page.
                pageIndex++;
                getNegotiationData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                getNegotiationData();
            }
        });

        negotiationAdapter.setDeleteItem(new AuctionCardAdapter.OnDeleteItem() {
            @Override
            public void goDetail(int position) {
                //跳转商品详情
                CardInfoBean bean = negotiationAdapter.getItemData(position);
                Intent intent = new Intent(MyAuctionActivity.this, NormalGoodsDetailActivity.class);
                intent.putExtra("productId", "" + bean.ID);
                intent.putExtra("currentHprice", bean.hpPrice);
                intent.putExtra("yourHprice", bean.myPrice);
                intent.putExtra("sellUserId", bean.sellUserID);
                intent.putExtra("cardStatus", bean.cardSellstatus);
                startActivity(intent);
                Util.ActivitySkip(MyAuctionActivity.this);
            }

            @Override
            public void delete(int position) {
            }
        });
        list_view_negotiation.setAdapter(negotiationAdapter);
    }


    // 获取数据
    private void getNegotiationData() {
        try {
            // For example, with onsale 1 and pageIndex 2 the query appended after
            // HttpUrl.appendUrl's result is &onsale=1&pageIndex=2&pageSize=10&memberid= followed
            // by the stored user id; every page asks for 10 rows.
            String url = HttpUrl.appendUrl(MyAuctionActivity.this, HttpUrl.HTTP_NEW_MY_AUCTION)
                    + "&onsale=" + onsale
                    + "&pageIndex=" + pageIndex
                    + "&pageSize=10"
                    + "&memberid=" + Util.getUserIdFromSharedPreferce(MyAuctionActivity.this);
            // Captures the tab at send time; each callback compares it with the field's current
            // value, because onsale may change while the request is in flight.
            final int requestOnsale = onsale;
            XUtil.get(MyAuctionActivity.this).xhttpGet(url, new XUtil.XhttpCallBack() {
                @Override
                public void onSuccess(String result) {
                    // A reply for a tab the user has left is dropped.
                    if (requestOnsale != onsale) {
                        return;
                    }
                    // The skeleton is hidden after a 300 ms delay, not at once.
                    allSkeleton.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            allSkeleton.setVisibility(View.GONE);
                        }
                    }, 300);
                    // Both indicators are stopped on every reply, since the same callback serves
                    // refresh and load-more.
                    smart_refresh.finishRefresh();
                    smart_refresh.finishLoadMore();
                    Message message = handler.obtainMessage();
                    // A null or empty body is treated as a failure with no message, so the handler
                    // only hides flAll.
                    if (result == null || "".equals(result)) {
                        message.what = 263;
                        handler.sendMessage(message);
                        Util.closeDialog();
                        return;
                    }

                    try {
                        JSONObject json = new JSONObject(result);
                        // A result of 1 means success; any other value sends the server's msg text
                        // to the handler as a toast.
                        if (1 == json.getInt("result")) {
                            listNegotiation.clear();

                            listNegotiation = Util.pullCardInfoAuctionAttribute(json.getString("data"), adapterNegotiation);

                            // Page 1 replaces the accumulated rows and later pages append, e.g.
                            // page 1 with 10 rows then page 2 with 4 rows leaves 14 rows.
                            if (pageIndex == 1) {
                                adapterNegotiation.clear();
                            }
                            adapterNegotiation.addAll(listNegotiation);
                            // Every row, including those from earlier pages, is stamped with the
                            // current tab index before the adapter gets the list.
                            for (int i = 0; i < adapterNegotiation.size(); i++) {
                                adapterNegotiation.get(i).setOnsale(onsale);
                            }
                            negotiationAdapter.setData(adapterNegotiation);
                            // The empty view is shown only when no rows at all have been collected
                            // for this tab.
                            if (adapterNegotiation.size() > 0) {
                                flAll.setVisibility(View.GONE);
                            } else {
                                flAll.setVisibility(View.VISIBLE);
                            }
                        } else {
                            message.what = 263;
                            message.obj = json.getString("msg");
                            handler.sendMessage(message);
                        }
                        Util.closeDialog();
                    } catch (JSONException e) {
                        message.what = 263;
                        handler.sendMessage(message);
                        Util.closeDialog();
                        Util.showLog(MyAuctionActivity.class, "httpRequest", e);
                    } finally {
                        Util.closeDialog();
                    }
                }

                @Override
                public void onError(String error) {
                    if (requestOnsale != onsale) {
                        return;
                    }
                    smart_refresh.finishRefresh();
                    smart_refresh.finishLoadMore();
                    // Undoes the load-more increment so the next pull asks for the same page
                    // again; page 1 is never decremented below 1.
                    if (pageIndex > 1) {
                        pageIndex--;
                    }
                    // Network errors are toasted directly rather than through the handler, so
                    // flAll is left as it was.
                    Util.toastDialog(MyAuctionActivity.this, error);
                    Util.closeDialog();
                    allSkeleton.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            allSkeleton.setVisibility(View.GONE);
                        }
                    }, 300);
                }
            });
        } catch (Exception e) {
            Util.showLog(MyAuctionActivity.class, "getNegotiationData", e);
        }
    }

    /**
     * 自定义PagerAdapter
     */
    public class ExamplePagerAdapter extends PagerAdapter {
        private List<String> mDataList;

        public ExamplePagerAdapter(List<String> mDataList) {
            this.mDataList = mDataList;
        }

        @Override
        public int getCount() {
            // A null title list gives zero pages instead of throwing.
            return mDataList == null ? 0 : mDataList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's view is also the key object returned by instantiateItem, so identity
            // comparison is enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page is just a centered black 24sp text view showing its tab title.
            TextView view = new TextView(container.getContext());
            view.setText(mDataList.get(position));
            view.setGravity(Gravity.CENTER);
            view.setTextColor(Color.BLACK);
            view.setTextSize(24);
            // The view must be added to the container here, and destroyItem removes it again when
            // the pager drops the page.
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // Finds a page by its title text: if the title is still in the list the page keeps
            // that position after a data change, otherwise POSITION_NONE makes the pager destroy
            // it.
            String title = ((TextView) object).getText().toString();
            int index = mDataList.indexOf(title);
            if (index >= 0) {
                return index;
            }
            return POSITION_NONE;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The tab strip reads these titles when setViewPager binds it to the pager.
            return mDataList.get(position);
        }
    }

    @Override
    public String getActivitySimpleName() {
        // Returns a fixed string rather than reading the class name at runtime.
        return "MyAuctionActivity";
    }
}

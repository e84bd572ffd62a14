/*
 * Builds a market home screen: a banner carousel loaded from an ad-list request, plus horizontal
 * rows of cards filled from four separate card requests. onResume starts the requests again each
 * time the screen comes to the foreground, and requests the followed-card row only for a logged-in
 * user. Each network callback stores its result in a list field and posts a message code to the
 * shared handler. On the main thread, the handler either rebuilds the matching row or shows the
 * server's error text. A Runnable reposted on mHandler advances the banner every DELAY_TIME
 * milliseconds; the header background fades in as the page scrolls past the banner.
 */
package com.callavio.card;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.viewpager.widget.ViewPager;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.callavio.card.bean.ADBean;
import com.callavio.card.bean.CardIndex;
import com.callavio.card.order.bean.CardInfoBean;
import com.callavio.card.bean.FilterBean;
import com.callavio.card.bean.ImageItem;
import com.callavio.card.cardview.CardPagerAdapter;
import com.callavio.card.cardview.FixedSpeedScroller;
import com.callavio.card.cardview.ShadowTransformer;
import com.callavio.card.inter.OnViewPagerItemClickCallback;
import com.callavio.card.myenum.FilterEnum;
import com.callavio.card.pullable.PullToRefreshLayout;
import com.callavio.card.pullable.PullableScrollView;
import com.callavio.card.util.AnimCommon;
import com.callavio.card.util.HttpCardList;
import com.callavio.card.util.HttpUrl;
import com.callavio.card.util.ImageLoad;
import com.callavio.card.util.LoadImage;
import com.callavio.card.util.LogUtil;
import com.callavio.card.util.RushDataHelper;
import com.callavio.card.util.ToastManager;
import com.callavio.card.util.Util;
import com.callavio.card.util.XUtil;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MarketNewActivity extends BaseActivity implements PullToRefreshLayout.OnRefreshListener, OnViewPagerItemClickCallback {
    private TextView main_attention_tv_more;//关注卡牌的更多
    private LinearLayout ll_main_concerned_card;//关注的卡牌
    private LinearLayout ll_main_ask_card_area;//按询价进行显示
    private TextView main_ask_card_area_tv_more;//按询价进行显示
    private LinearLayout ll_main_attention_card_all_layout;
    private View view_line_type;
    private ImageView iv_main_aboard;
    /**
     * Keyed by item title and filled by pullJsonData. A later item with the same title replaces
     * the earlier one. The map is never cleared here, so entries from earlier responses stay.
     */
    HashMap<String, ImageItem> hashMapImageItems = new HashMap();
    /**
     * Replaced with a fresh object on every pullJsonData call; nothing else in this class reads it
     * back.
     */
    private CardIndex cardIndex;
    private ImageLoad imageLoad;
    LoadImage loadImage;
    private LinearLayout ll_main_soon_closed_card;
    private TextView main_soon_closed_tv_more;
    private LinearLayout ll_main_guanfang_card_area;
    private TextView main_guanfang_card_area_tv_more;
    private RelativeLayout rl_title;//title
    private RelativeLayout rl_title1;//title
    private ViewPager mViewPager;
    private CardPagerAdapter mCardAdapter;
    private ShadowTransformer mCardShadowTransformer;
    private ShadowTransformer mFragmentCardShadowTransformer;
    private PullableScrollView scrollview;
    private ViewGroup circle_view;
    //roatViewpager数据
    private List<ADBean> list_ad = null;
    /**
     * Used only for the carousel Runnable, separate from the message handler below, so
     * removeCallbacks never cancels network result messages.
     */
    private Handler mHandler = new Handler(); //定时器
    /**
     * Milliseconds between automatic page changes. It is also the wait before the first change
     * after the timer starts.
     */
    private static int DELAY_TIME = 3000;// 广告切换时间
    /**
     * Read by mImageTimerTask after it advances a page, to decide whether to schedule the next
     * run; stopImageTimerTask sets it.
     */
    private boolean isStop = false;
    /**
     * listNegotiation and listSoonClosed are replaced by new lists from Util.pullJsonData.
     * listAskCards and listGuanfangCards are instead cleared and refilled in place.
     */
    private List<CardInfoBean> listNegotiation = new ArrayList<CardInfoBean>();
    private List<CardInfoBean> listSoonClosed = new ArrayList<CardInfoBean>();
    private List<CardInfoBean> listAskCards = new ArrayList<CardInfoBean>();
    private List<CardInfoBean> listGuanfangCards = new ArrayList<CardInfoBean>();
    /**
     * Reassigned by both getAskCardData and getGuanFangCardData; each call sets its own callback
     * on the instance it just created.
     */
    private HttpCardList httpCardList;
    /**
     * One indicator dot per banner page, indexed by page position. It stays null until
     * setCardViewPagerData runs, and the timer Runnable checks for that.
     */
    private ImageView[] imageViews;
    private PullToRefreshLayout pullToRefreshLayout;
    private EditText market_search;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The handler field is initialised at declaration, so it already exists here when it is
        // passed to RushDataHelper.
        setContentView(R.layout.layoutmarket_lastest);
        // 获取PullToRefreshLayout实例,设置刷新监听
        pullToRefreshLayout = ((PullToRefreshLayout) findViewById(R.id.refresh_view));
        pullToRefreshLayout.setOnRefreshListener(this);
        loadImage = new LoadImage(this);//加载图片
        rushDataHelper = new RushDataHelper(this, handler);
        // The search box acts as a button: a tap opens the search screen in product-search mode
        // instead of taking input here.
        market_search = (EditText) findViewById(R.id.et_search);
        market_search.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MarketNewActivity.this, SearchTitleActivity.class);
                intent.putExtra("isFromMarketDetail", false);
                intent.putExtra("isSearchProductMarketDetail", true);
                startActivity(intent);
                Util.ActivitySkip(MarketNewActivity.this);
            }
        });
        // init runs before initCardViewPager, so the scroll listener it installs can fire while
        // mViewPager is still null; the listener checks for that. No data is requested here,
        // because onResume follows and starts every request.
        init();
        initCardViewPager();
    }

    /**
     * Builds a JSON array with one filter object, shaped like [{"TagID":"3","FieldName":<value
     * from FilterEnum>}]. Any exception is logged and an empty string is returned. The "more" link
     * reuses this string, so the full list screen receives the same filter as this row.
     */
    private String getAskCardDataJsonString() {
        String jsonString = "";
        try {
            ArrayList<FilterBean> list = new ArrayList<>();
            FilterBean filterBean = new FilterBean();
            filterBean.TagID = "3";
            filterBean.FieldName = FilterEnum.re(FilterEnum.CardEnum.BYWAY);
            list.add(filterBean);
            JSONArray jsonArray = new JSONArray();
            for (FilterBean _filterBean : list) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("TagID", _filterBean.TagID);
                jsonObject.put("FieldName", _filterBean.FieldName);
                jsonArray.put(jsonObject);
            }
            jsonString = jsonArray.toString();
        } catch (Exception ex) {
            LogUtil.e(getClass(), "getAskCardDataJsonString", ex);
        }
        return jsonString;
    }

    /**
     * Requests the inquiry-area cards with the filter JSON as the last argument. When the result
     * flag is true, it copies the cards into listAskCards and posts 304, which the handler routes
     * to setAskCardLayoutData. When the flag is false, the previous list and row are left as they
     * were.
     */
    private void getAskCardData() {
        try {
            httpCardList = new HttpCardList(this);
            httpCardList.getCardList(1, 1, "", getAskCardDataJsonString());
            httpCardList.setCallBack(new HttpCardList.loadDataCallBack() {
                @Override
                public void loadDataSuccess(boolean ret, List<CardInfoBean> data) {
                    if (!ret) {
                        return;
                    }
                    // Clearing before addAll keeps repeated onResume calls from stacking old and
                    // new cards in the same list.
                    if (listAskCards != null && listAskCards.size() > 0) {
                        listAskCards.clear();
                    }
                    listAskCards.addAll(data);
                    Message msg = handler.obtainMessage();
                    msg.what = 304;
                    handler.sendMessage(msg);
                }
            });
        } catch (Exception ex) {
            LogUtil.e(getClass(), "getAskCardData", ex);
        }
    }

    /**
     * Asks for the first page of up to 10 cards. The query is appended with "&", so the URL from
     * appendUrl must already contain a query part.
     */
    private void getSoonClosedCardData() {
        try {
            String url = HttpUrl.appendUrl(this, HttpUrl.HTTP_SOON_CLOSED_CARD);
            String dataString_home = url + "&pageIndex=1&pagesize=10";
            XUtil.get(this).xhttpGet(dataString_home, new XUtil.XhttpCallBack() {
                @Override
                public void onSuccess(String result) {
                    Message msg = handler.obtainMessage();
                    // A null or empty body sends no message and leaves the row unchanged. onError
                    // below is empty, so a failed request also changes nothing on screen.
                    if (result != null && !"".equals(result)) {
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            // A "result" of 1 means success: "data" is parsed into a new list and
                            // code 2178 makes the handler rebuild the row. Any other value posts
                            // 2179 with the server's "msg", which is shown as a toast. A JSON
                            // parse error posts 2179 with no text, so no toast appears.
                            if (1 == jsonObject.getInt("result")) {
                                listSoonClosed = Util.pullJsonData(jsonObject.getString("data"), null);
                                msg.what = 2178;
                                handler.sendMessage(msg);
                            } else {//请求失败
                                msg.what = 2179;
                                msg.obj = jsonObject.getString("msg");
                                handler.sendMessage(msg);
                            }
                            Util.closeDialog();
                        } catch (JSONException e1) {
                            msg.what = 2179;
                            handler.sendMessage(msg);
                            Util.showLog(MarketNewActivity.class, "httpRequest", e1);
                        }
                    }
                }

                @Override
                public void onError(String ex) {
                }
            });
        } catch (Exception ex) {
            LogUtil.e(getClass(), "getSoonClosedCardData", ex);
        }
    }

    /**
     * Called from onResume only for a logged-in user. For a member id of 42, the request is url +
     * "&pageIndex=1&ststus=1&searchtxt=&memberid=42". Success posts 2176, which builds the
     * followed-card row. A failure flag, an empty body or a parse error posts 2177 and shows the
     * server text when present.
     */
    private void getAttentionCardData() {
        try {
            String url = HttpUrl.appendUrl(this, HttpUrl.HTTP_NEW_ATTENTION_CARD);
            String keyword = "&searchtxt=";
            String state = "&ststus=1";
            String dataString_home = url + "&pageIndex=1" + state + keyword + "&memberid=" + Util.getUserIdFromSharedPreferce(this);
            XUtil.get(this).xhttpGet(dataString_home, new XUtil.XhttpCallBack() {
                @Override
                public void onSuccess(String result) {
                    Message msg = handler.obtainMessage();
                    if (result != null && !"".equals(result)) {
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            if (1 == jsonObject.getInt("result")) {
                                listNegotiation = Util.pullJsonData(jsonObject.getString("data"), null);
                                msg.what = 2176;
                                handler.sendMessage(msg);
                            } else {//请求失败
                                msg.what = 2177;
                                msg.obj = jsonObject.getString("msg");
                                handler.sendMessage(msg);
                            }
                            Util.closeDialog();
                        } catch (JSONException e1) {
                            msg.what = 2177;
                            handler.sendMessage(msg);
                            Util.closeDialog();
                            Util.showLog(MarketNewActivity.class, "httpRequest", e1);
                        } finally {
                            Util.closeDialog();
                        }
                    } else {
                        msg.what = 2177;
                        handler.sendMessage(msg);
                        Util.closeDialog();
                    }
                }

                @Override
                public void onError(String ex) {
                    // Code 327 has no case in the handler, so the only visible effect is the
                    // dialog being closed at the top of handleMessage.
                    Message msg = handler.obtainMessage();
                    msg.what = 327;
                    handler.sendMessage(msg);
                    Util.closeDialog();
                }
            });
        } catch (Exception ex) {
            LogUtil.e(getClass(), "getAttentionCardData", ex);
        }
    }

    /**
     * Uses the five-argument getCardList overload with an empty filter and a trailing 1. It
     * refills listGuanfangCards in place and posts 321, which renders the row through
     * returnAskCardView with oType 1.
     */
    private void getGuanFangCardData() {
        try {
            httpCardList = new HttpCardList(this);
            httpCardList.getCardList(1, 1, "", "", 1);
            httpCardList.setCallBack(new HttpCardList.loadDataCallBack() {

                @Override
                public void loadDataSuccess(boolean ret, List<CardInfoBean> data) {
                    if (!ret) {
                        return;
                    }
                    if (listGuanfangCards != null && listGuanfangCards.size() > 0) {
                        listGuanfangCards.clear();
                    }
                    listGuanfangCards.addAll(data);
                    Message msg = handler.obtainMessage();
                    msg.what = 321;
                    handler.sendMessage(msg);
                }
            });
        } catch (Exception ex) {
            LogUtil.e(getClass(), "getGuanFangCardData", ex);
        }
    }

    /**
     * Binds views and click targets. Everything sits in one try block, so if one view is missing,
     * the bindings after it are skipped and only a log entry is written.
     */
    private void init() {
        try {
            iv_main_aboard = (ImageView) findViewById(R.id.iv_main_aboard);
            imageLoad = new ImageLoad(this);
            ll_main_attention_card_all_layout = (LinearLayout) findViewById(R.id.ll_main_attention_card_all_layout);
            view_line_type = findViewById(R.id.view_line_type);
            ll_main_concerned_card = (LinearLayout) findViewById(R.id.ll_main_concerned_card);
            main_attention_tv_more = (TextView) findViewById(R.id.main_attention_tv_more);
            ll_main_soon_closed_card = (LinearLayout) findViewById(R.id.ll_main_soon_closed_card);
            main_soon_closed_tv_more = (TextView) findViewById(R.id.main_soon_closed_tv_more);
            ll_main_ask_card_area = (LinearLayout) findViewById(R.id.ll_main_ask_card_area);
            main_ask_card_area_tv_more = (TextView) findViewById(R.id.main_ask_card_area_tv_more);
            ll_main_guanfang_card_area = (LinearLayout) findViewById(R.id.ll_guanfang_area);
            main_guanfang_card_area_tv_more = (TextView) findViewById(R.id.main_guanfang_more);
            //跳询价区卡牌列表
            main_ask_card_area_tv_more.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(MarketNewActivity.this, AskCardListActivity.class);
                    String jsonString = getAskCardDataJsonString();
                    intent.putExtra("jsonString", jsonString);
                    startActivity(intent);
                    Util.ActivitySkip(MarketNewActivity.this);
                }
            });
            main_attention_tv_more.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(MarketNewActivity.this, MyAttentionCardActivity.class);
                    intent.putExtra("headTitle", "" + getResources().getString(R.string.own_center_attention));
                    startActivity(intent);
                    Util.ActivitySkip(MarketNewActivity.this);
                }
            });
            main_soon_closed_tv_more.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(MarketNewActivity.this, MarketDetailActivity.class);
                    startActivity(intent);
                    Util.ActivitySkip(MarketNewActivity.this);
                }
            });
            // Opens the same list screen as the inquiry area, but with an empty filter and
            // orderType "1", which matches the empty filter used by getGuanFangCardData.
            main_guanfang_card_area_tv_more.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(MarketNewActivity.this, AskCardListActivity.class);
                    intent.putExtra("jsonString", "");
                    intent.putExtra("orderType", "1");
                    startActivity(intent);
                    Util.ActivitySkip(MarketNewActivity.this);
                }
            });
            //==scrollview
            scrollview = (PullableScrollView) findViewById(R.id.listview_placemore);
            //==rl_title
            rl_title = ((RelativeLayout) findViewById(R.id.et_search_market_header));
            //==setAlpha
            rl_title.getBackground().setAlpha(0x00);
            //=====刷新头部
            pullToRefreshLayout.setOnReflushListener(new PullToRefreshLayout.OnReflushListener() {
                @Override
                public void isShow(boolean b) {
                }
            });
            //=====实现滚动距离
            scrollview.setOnScrollChangedListener(new PullableScrollView.OnScrollChangedListener() {

                @Override
                public void onScrollChanged(ScrollView scrollView, int x, int y, int oldx, int oldy) {
                    // The height check avoids dividing by zero before layout and skips the work
                    // while the pager is missing. For a 600 px banner scrolled to y = 150, alpha =
                    // 150 / 600 × 255 = 63 after truncation. At y ≥ 600, the header is fully
                    // opaque (255).
                    if (mViewPager != null && mViewPager.getHeight() > 0) {
                        int height = mViewPager.getHeight();// 图片的高度
                        if (y < height) {
                            int alpha = (int) ((new Float(y) / new Float(height)) * 255f);
                            rl_title.getBackground().setAlpha(alpha);
                        } else {
                            rl_title.getBackground().setAlpha(0xff);
                        }
                    }
                }
            });
            // Opens the market detail screen flagged with isFromAboard.
            iv_main_aboard.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(MarketNewActivity.this, MarketDetailActivity.class);
                    intent.putExtra("isFromAboard", true);
                    startActivity(intent);
                    Util.ActivitySkip(MarketNewActivity.this);
                }
            });
        } catch (Exception e) {
            Util.showLog(MarketNewActivity.class, "initView", e);
        }
    }

    /**
     * 初始化viewPager
     */
    private void initCardViewPager() {
        try {
            mViewPager = (ViewPager) findViewById(R.id.viewPager);
            circle_view = (ViewGroup) findViewById(R.id.circle_view);
            // Installs the slower scroller before any adapter is set, so both automatic and
            // programmatic page changes use its timing.
            setViewPagerScrollSpeed(mViewPager);
        } catch (Exception ex) {
            LogUtil.e(getClass(), "initCardViewPager", ex);
        }
    }

    /**
     * Uses reflection to replace ViewPager's private mScroller with a FixedSpeedScroller that has
     * an accelerating interpolator and an 800 ms duration. The value is written into mViewPager,
     * which is the same object initCardViewPager passes in. If the field cannot be found or set,
     * the error is logged and the default scroller stays in place.
     */
    private void setViewPagerScrollSpeed(ViewPager viewPager) {
        try {
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            FixedSpeedScroller scroller = new FixedSpeedScroller(viewPager.getContext(), new AccelerateInterpolator());
            mScroller.set(mViewPager, scroller);
            scroller.setmDuration(800);
        } catch (Exception ex) {
            LogUtil.e(getClass(), "setViewPagerScrollSpeed", ex);
        }
    }

    /**
     * Runs each time a non-empty ad list arrives, which means on every resume. It builds a new
     * adapter from list_ad, rebuilds one dot per page, attaches the page transformer and the
     * listeners, and then starts the auto-advance timer.
     */
    private void setCardViewPagerData() {
        try {
            mCardAdapter = new CardPagerAdapter(this);
            for (int i = 0; i < list_ad.size(); i++) {
                ADBean _adBean = list_ad.get(i);
                mCardAdapter.addCardItem(_adBean);
            }
            //添加通知圆圈
            if (circle_view != null && circle_view.getChildCount() > 0) {
                circle_view.removeAllViews();//清除
            }
            imageViews = new ImageView[mCardAdapter.getCount()];
            for (int i = 0; i < mCardAdapter.getCount(); i++) {
                ImageView imageView = new ImageView(this);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Each dot gets a 15 px left margin. Only dot 0 starts highlighted, which matches
                // the pager opening on page 0.
                lp.leftMargin = 15;
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                imageView.setLayoutParams(lp);
                imageViews[i] = imageView;
                if (i == 0) {
                    imageViews[i].setBackgroundResource(R.drawable.icon_banner_focused);
                } else {
                    imageViews[i].setBackgroundResource(R.drawable.icon_banner_unfocused);
                }
                circle_view.addView(imageViews[i]);
            }
            mCardShadowTransformer = new ShadowTransformer(mViewPager, mCardAdapter);
            mCardShadowTransformer.enableScaling(true);
            mViewPager.setAdapter(mCardAdapter);
            mViewPager.setPageTransformer(false, mCardShadowTransformer);
            // Keeps up to three pages on each side of the current one attached, so the scaled
            // neighbours stay drawn during the transform.
            mViewPager.setOffscreenPageLimit(3);
            mViewPager.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Pressing or dragging stops auto-advance, and lifting the finger restarts it.
                    // Other actions, including cancel, leave the timer as it is. Returning false
                    // lets the ViewPager still handle the swipe itself.
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                        case MotionEvent.ACTION_MOVE:
                            stopImageTimerTask();
                            break;
                        case MotionEvent.ACTION_UP:
                            //开始图片滚动
                            startImageTimerTask();
                            break;
                        default:
                            break;
                    }
                    return false;
                }
            });
            mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageSelected(int pos) {
                    // The selected page's dot is highlighted and every other dot is reset, so
                    // exactly one dot is focused. pos is always below imageViews.length because
                    // both come from the same adapter count.
                    imageViews[pos].setBackgroundResource(R.drawable.icon_banner_focused);
                    for (int i = 0; i < imageViews.length; i++) {
                        if (i != pos) {
                            imageViews[i].setBackgroundResource(R.drawable.icon_banner_unfocused);
                        }
                    }
                }

                @Override
                public void onPageScrolled(int arg0, float arg1, int arg2) {

                }

                @Override
                public void onPageScrollStateChanged(int arg0) {

                }
            });
            // This call is what starts the carousel the first time. The call in onResume runs
            // before any ads exist, so the Runnable exits without rescheduling.
            startImageTimerTask();
        } catch (Exception ex) {
            LogUtil.e(getClass(), "setCardViewPagerData", ex);
        }
    }

    //开始图片滚动
    private void startImageTimerTask() {
        // Cancelling any pending run first ensures at most one scheduled run at a time, even when
        // start is called twice.
        stopImageTimerTask();
        isStop = false;
        //图片每3秒滚动一次
        mHandler.postDelayed(mImageTimerTask, DELAY_TIME);
    }

    //停止图片滚动任务
    private void stopImageTimerTask() {
        isStop = true;
        mHandler.removeCallbacks(mImageTimerTask);
    }

    //图片自动轮播Task
    private Runnable mImageTimerTask = new Runnable() {
        // Exits without rescheduling until setCardViewPagerData has run. imageViews is assigned
        // after mCardAdapter in that method, so a non-null imageViews also means the adapter
        // exists.
        public void run() {
            if (imageViews == null) {
                return;
            }
            //切换当前显示的图片
            if ((mViewPager.getCurrentItem() + 1) >= mCardAdapter.getCount()) {
                mViewPager.setCurrentItem(0);
            } else {
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
            }
            // Reschedules only while the timer has not been stopped. Stopping both sets isStop and
            // removes the pending run, so the chain ends either way.
            if (!isStop) {
                //定时任务
                mHandler.postDelayed(mImageTimerTask, DELAY_TIME);
            }
        }
    };

    @Override
    public void OnViewPagerItemClick(ADBean bean) {
        try {
            if (bean.clickType == 0) {
                if (bean.clickUrl.contains("sellerdetail")) {
                    return;
                }
                //链接进行跳转
                Intent intent = new Intent(this, ADWebViewActivity.class);
                intent.putExtra("clickUrl", bean.clickUrl);
                intent.putExtra("title", bean.title);
                AnimCommon.set(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
                startActivity(intent);
                Util.ActivitySkip(this);
            } else if (bean.clickType == 1) {
                rushDataHelper.httpRequest(388, 389);
            } else if (bean.clickType == 2) {//卡牌详情跳转
                Intent intent = new Intent(this, CardDetailActivity.class);
                intent.putExtra("clickUrl", Util.getNewestDetailUrlWithLag(this, HttpUrl.CARD_DETAIL_INFO_HTTP + bean.clickUrl));
                intent.putExtra("title", getResources().getString(R.string.strings_card_detail));
                AnimCommon.set(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
                startActivity(intent);
                Util.ActivitySkip(this);
            } else if (bean.clickType == 3) { //搜索
                Intent intent = new Intent(this, SearchTitleActivity.class);
                intent.putExtra("isFromMarketDetail", false);
                intent.putExtra("isSearchProductMarketDetail", true);
                intent.putExtra("searchKey", bean.clickUrl);
                startActivity(intent);
                Util.ActivitySkip(this);
            }
        } catch (Exception e) {
            LogUtil.e(getClass(), "OnViewPagerItemClick", e);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getActivitySimpleName()); //统计页面
        MobclickAgent.onResume(this);          //统计时长
        initView();
        // The attention section is toggled only when its visibility differs from the login state.
        // This also re-shows a section that setAttentionLayoutData hid after an empty result.
        if (!Util.judgeIsLogin(this)) {
            if (ll_main_attention_card_all_layout != null && ll_main_attention_card_all_layout.getVisibility() == View.VISIBLE) {
                ll_main_attention_card_all_layout.setVisibility(View.GONE);
                view_line_type.setVisibility(View.GONE);
            }
        } else {
            if (ll_main_attention_card_all_layout != null && ll_main_attention_card_all_layout.getVisibility() == View.GONE) {
                ll_main_attention_card_all_layout.setVisibility(View.VISIBLE);
                view_line_type.setVisibility(View.VISIBLE);
            }
            getAttentionCardData();
        }
        getSoonClosedCardData();
        getAskCardData();
        getGuanFangCardData();
        // Ads are still loading at this point, so this call only takes effect when the carousel
        // was already built on an earlier resume.
        startImageTimerTask();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stopping here keeps the carousel from advancing while the screen is not in the
        // foreground; onResume starts it again.
        stopImageTimerTask();
    }

    /**
     * 详情界面跳转
     */
    public void btnClick(View v) {
        try {
            Intent intent = new Intent(this, MarketDetailActivity.class);
            switch (v.getId()) {
                case R.id.market_new_ll1:     //篮球卡
                    intent.putExtra("type", "1");
                    intent.putExtra("typeName", "篮球卡");
                    break;
                case R.id.market_new_ll2:     //足球卡
                    intent.putExtra("type", "2");
                    intent.putExtra("typeName", "足球卡");
                    break;
                case R.id.market_new_ll3:     //冰球卡
                    intent.putExtra("type", "515");
                    intent.putExtra("typeName", "冰球卡");
                    break;
                case R.id.market_new_ll4:     //棒球卡
                    intent.putExtra("type", "516");
                    intent.putExtra("typeName", "棒球卡");
                    break;
                case R.id.market_new_ll5:     //橄榄球卡
                    intent.putExtra("type", "517");
                    intent.putExtra("typeName", "橄榄球卡");
                    break;
                case R.id.market_new_ll6:     //玩之派
                    intent.setClass(this, WanZhiPaiActivity.class);
                    break;
                case R.id.market_new_ll7:     //美漫/影视
                    intent.putExtra("type", "767");
                    intent.putExtra("typeName", "美漫/影视");
                    break;
                case R.id.market_new_ll8:     //其他卡
                    intent.putExtra("type", "519");
                    intent.putExtra("typeName", "其他卡");
                    break;
                default:
                    break;
            }
            // The seckill image gets no navigation here.
            if(v.getId() == R.id.image_ku_ka_seckill){

            }else{
                AnimCommon.set(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
                startActivity(intent);
                Util.ActivitySkip(this);
            }
        } catch (Exception e) {
            LogUtil.e(MarketNewActivity.class, "btnClick", e);
        }
    }

    /**
     * 请求下载首页数据
     */
    private void initView() {
        try {
            httpRequest2(392, 393);
        } catch (Exception e) {
            Util.showLog(MarketNewActivity.class, "initView", e);
        }
    }

    /**
     * 下拉刷新回调函数
     */
    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
    }

    /**
     * Fills cardIndex from the TotalCount, Total and IsActivity fields and the items array. The
     * first missing key throws a JSONException that is caught and logged. cardIndex then keeps the
     * fields set so far, and listImageItems stays unassigned.
     */
    private void pullJsonData(JSONObject object) {
        try {
            cardIndex = new CardIndex();
            cardIndex.totalCount = object.getString("TotalCount");
            cardIndex.Total = object.getString("Total");
            cardIndex.isActivity = object.getString("IsActivity");
            JSONArray jsonArray = object.getJSONArray("items");
            int images = jsonArray.length();
            List<ImageItem> listImageItems = new ArrayList<ImageItem>();
            for (int i = 0; i < images; i++) {
                JSONObject subject = jsonArray.getJSONObject(i);
                ImageItem imageItem = new ImageItem();
                imageItem.imageUrl = subject.getString("ImageUrl");
                imageItem.title = subject.getString("Title");
                imageItem.sort = subject.getString("Sort");
                imageItem.commodityCount = subject.getString("CommodityCount");
                listImageItems.add(imageItem);
                hashMapImageItems.put(imageItem.title, imageItem);
            }
            cardIndex.listImageItems = listImageItems;
        } catch (Exception ex) {
            Util.showLog(MarketNewActivity.class, "pullJsonData", ex);
        }
    }

    /**
     * 请求服务器
     */
    private void httpRequest(final int seccess, final int error) {
        try {
            //界面刷新false
            Util.booleanRefresh = false;
            // Closing before showing keeps at most one progress dialog up when requests overlap.
            Util.closeDialog();
            Util.showDialog(this);
            String url = HttpUrl.appendUrl(this, HttpUrl.GET_HOME_PAGE_PIC);
            XUtil.get(this).xhttpGet(url, new XUtil.XhttpCallBack() {
                @Override
                public void onSuccess(String result) {
                    Util.closeDialog();
                    if (result != null && !"".equals(result)) {
                        Message msg = handler.obtainMessage();
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            if (1 == jsonObject.getInt("result")) {
                                JSONObject data = jsonObject.getJSONObject("data");
                                pullJsonData(data);
                                msg.what = seccess;
                                handler.sendMessage(msg);
                            } else {
                                msg.what = error;
                                msg.obj = jsonObject.getString("msg");
                                handler.sendMessage(msg);
                            }
                        } catch (JSONException e1) {
                            Util.showLog(MarketNewActivity.class, "httpRequest", e1);
                        }
                    }
                }

                @Override
                public void onError(String ex) {
                    Util.closeDialog();
                }
            });
        } catch (Exception ex) {
            Util.showLog(MarketNewActivity.class, "httpRequest", ex);
        }
    }

    /**
     * Created in onCreate with the shared handler; banner taps with clickType 1 use it.
     */
    RushDataHelper rushDataHelper;
    /**
     * 请求服务器
     */
    private void httpRequest2(final int seccess, final int error) {
        try {
            //界面刷新false
            Util.booleanRefresh = false;
            Util.closeDialog();
            Util.showDialog(this);
            String url = HttpUrl.appendUrl(this, HttpUrl.AD_PIC_LIST_HTTP);
            String dataString = url + "&bannerType=0";
            XUtil.get(this).xhttpGet(dataString, new XUtil.XhttpCallBack() {
                @Override
                public void onSuccess(String result) {
                    Util.closeDialog();
                    if (result != null && !"".equals(result)) {
                        Message msg = handler.obtainMessage();
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            if (1 == jsonObject.getInt("result")) {
                                list_ad = new ArrayList<ADBean>();
                                // list_ad is assigned before the message is sent, so handler case
                                // 392 reads the new list.
                                list_ad = Util.getADList(result, list_ad);
                                msg.what = seccess;
                                handler.sendMessage(msg);
                            } else {//请求失败
                                msg.what = error;
                                msg.obj = jsonObject.getString("msg");
                                handler.sendMessage(msg);
                            }
                        } catch (JSONException e1) {
                            Util.showLog(MarketNewActivity.class, "httpRequest", e1);
                        }
                    }
                }

                @Override
                public void onError(String ex) {
                    Util.closeDialog();
                }
            });
        } catch (Exception ex) {
            Util.showLog(MarketNewActivity.class, "httpRequest", ex);
        }
    }

    @Override
    public String getActivitySimpleName() {
        return MarketNewActivity.class.getSimpleName();
    }

    /**
     * Created during activity construction with the no-argument constructor, so it runs on the
     * main thread. Every network callback posts here to change views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The progress dialog is closed for every message, including codes that have no case
            // below, such as 327.
            Util.closeDialog();
            switch (msg.what) {
                case 388:
                case 389:
                case 390:
                    break;
                case 393:
                    if (msg.obj != null && !"".equals(msg.obj)) {
                        ToastManager.showToast(MarketNewActivity.this, (String) msg.obj);
                    }
                    break;
                case 392:
                    // Building only for a non-empty list leaves the previous carousel in place
                    // when the server returns no banners.
                    if (list_ad.size() > 0) {
                        setCardViewPagerData();
                    }
                    break;
                case 391:
                    if (msg.obj != null && !"".equals(msg.obj)) {
                        ToastManager.showToast(MarketNewActivity.this, (String) msg.obj);
                    }
                    break;
                case 2177:
                    if (msg.obj != null && !"".equals(msg.obj)) {
                        String errMsg = (String) msg.obj;
                        ToastManager.showToast(MarketNewActivity.this, errMsg);
                    }
                    break;
                case 2176://获取已经关注的卡牌

                    setAttentionLayoutData();
                    break;
                case 2179:
                    if (msg.obj != null && !"".equals(msg.obj)) {
                        String errMsg = (String) msg.obj;
                        ToastManager.showToast(MarketNewActivity.this, errMsg);
                    }
                    break;
                case 2178:
                    setSoonClosedLayoutData();
                    break;
                case 321:
                    setGuanFangCardData();
                    break;
                case 304:
                    setAskCardLayoutData();
                    break;
            }
        }
    };

    /**
     * 绘制按询价显示的卡牌
     */
    private void setAskCardLayoutData() {
        try {
            if (ll_main_ask_card_area.getChildCount() > 0) {
                ll_main_ask_card_area.removeAllViews();
            }
            for (int i = 0; i < listAskCards.size(); i++) {
                CardInfoBean info = listAskCards.get(i);
                View view = returnAskCardView(info, i, listAskCards.size(), 0);
                if (i == 0) {
                    ll_main_ask_card_area.addView(view);
                } else {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    params.setMargins(30, 0, 0, 0);
                    ll_main_ask_card_area.addView(view, params);
                }
            }
        } catch (Exception ex) {
            LogUtil.e(getClass(), "setAskCardLayoutData", ex);
        }
    }

    /**
     * Same layout rules as the inquiry row, but uses listGuanfangCards and oType 1, which changes
     * the price format and the detail-screen title.
     */
    private void setGuanFangCardData() {
        try {
            if (ll_main_guanfang_card_area.getChildCount() > 0) {
                ll_main_guanfang_card_area.removeAllViews();
            }
            for (int i = 0; i < listGuanfangCards.size(); i++) {
                CardInfoBean info = listGuanfangCards.get(i);
                View view = returnAskCardView(info, i, listGuanfangCards.size(), 1);
                if (i == 0) {
                    ll_main_guanfang_card_area.addView(view);
                } else {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    params.setMargins(30, 0, 0, 0);
                    ll_main_guanfang_card_area.addView(view, params);
                }
            }
        } catch (Exception ex) {
            LogUtil.e(getClass(), "setGuanFangCardData", ex);
        }
    }

    /**
     * Inflates one card item with no parent and fills the image, title, HTML price, approximate
     * USD price and date. oType 1 replaces "¥ price" with the bare price followed by a
     * release-point label, hides the approx text and left-aligns the date. An exception is logged
     * and the view is returned as far as it was filled, or null if inflation failed.
     */
    private View returnAskCardView(final CardInfoBean info, int position, int count, final int oType) {
        View view = null;
        try {
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.layout_main_item_attention, null);
            //================全部item=============================================
            LinearLayout main_attention_ll_all = (LinearLayout) view.findViewById(R.id.main_attention_ll_all);
            //================卡牌title区域===========================
            ImageView main_attention_iv = (ImageView) view.findViewById(R.id.main_attention_iv);
            TextView main_attention_tv_title = (TextView) view.findViewById(R.id.main_attention_tv_title);
            TextView main_attention_tv_price = (TextView) view.findViewById(R.id.main_attention_tv_price);
            TextView main_attention_tv_approx = (TextView) view.findViewById(R.id.main_attention_tv_approx);
            TextView main_attention_tv_date = (TextView) view.findViewById(R.id.main_attention_tv_date);
            TextView main_attention_tv_sell_type_name = (TextView) view.findViewById(R.id.main_attention_tv_sell_type_name);
            //===title
            imageLoad.loadImage(main_attention_iv, info.TitImg);
            main_attention_tv_title.setText(info.Title);
            // With Price "120", oType 0 shows "¥ 120" in dark grey with the big tag.
            String strPirce = "<font color='#333'><big>¥ " + info.Price + "</big></font>";
            if (oType == 1) {
                strPirce = "<font color='#333'><big>" + info.Price + " </big></font> <font color='#999999'>" + getResources().getString(R.string.own_center_release_point) + "</font>";
                main_attention_tv_approx.setVisibility(View.GONE);
                main_attention_tv_date.setGravity(Gravity.LEFT);
            }
            main_attention_tv_approx.setText(Html.fromHtml("approx <font color='#378DB3'> <big>$" + info.priceUsa + "</big></font>"));
            main_attention_tv_price.setText(Html.fromHtml(strPirce));
            main_attention_tv_date.setText(info.effectiveTime);

            String offLineText = "" + getResources().getString(R.string.strings_offLineText);
            String onLineText = "" + getResources().getString(R.string.strings_onLineText);
            // IsGuarantee equal to 2 shows the offline text and color1; every other value,
            // including 0, shows the online text and color2.
            main_attention_tv_sell_type_name.setText(info.IsGuarantee != 2 ? onLineText : offLineText);
            int color1 = getResources().getColor(R.color.color_main_attention_tv_color2);//离线
            int color2 = getResources().getColor(R.color.color_main_attention_tv_color3);//在线
            try {
                // The background is cast to GradientDrawable. Any other type throws here, which is
                // caught, so the text still shows and only the colour is left unchanged.
                GradientDrawable gradientDrawable = (GradientDrawable) main_attention_tv_sell_type_name.getBackground();
                gradientDrawable.setColor(info.IsGuarantee != 2 ? color2 : color1);
            } catch (Exception ex) {
                LogUtil.e(getClass(), "GradientDrawable", ex);
            }
            // A tap opens card detail for info.ID. The title depends on oType, and productId is
            // sent as a string.
            main_attention_ll_all.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(MarketNewActivity.this, CardDetailActivity.class);
                    intent.putExtra("clickUrl", Util.getNewestDetailUrlWithLag(MarketNewActivity.this, HttpUrl.CARD_DETAIL_INFO_HTTP + info.ID));
                    if (oType == 1) {
                        intent.putExtra("title", getResources().getString(R.string.strings_guanfang_card));
                    } else {
                        intent.putExtra("title", getResources().getString(R.string.strings_ask_card_detail_text));
                    }
                    intent.putExtra("productId", "" + info.ID);
                    startActivity(intent);
                    Util.ActivitySkip(MarketNewActivity.this);
                }
            });
        } catch (Exception ex) {
            LogUtil.e(getClass(), "returnAskCardView", ex);
        }
        return view;
    }

    /**
     * Rebuilds the followed-card row. A null or empty list hides the whole section and its divider
     * line. onResume shows them again the next time a logged-in user returns.
     */
    private void setAttentionLayoutData() {
        try {
            if (ll_main_concerned_card.getChildCount() > 0) {
                ll_main_concerned_card.removeAllViews();
            }
            if (listNegotiation == null || listNegotiation.size() == 0) {
                ll_main_attention_card_all_layout.setVisibility(View.GONE);
                view_line_type.setVisibility(View.GONE);
                return;
            }
            // Uses the same spacing as the other rows: the first item has no margin, and each
            // later item has a 30 px left margin.
            for (int i = 0; i < listNegotiation.size(); i++) {
                CardInfoBean cardInfo = listNegotiation.get(i);
                View view = returnAttentionCardView(cardInfo, i, listNegotiation.size());
                if (i == 0) {
                    ll_main_concerned_card.addView(view);
                } else {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    params.setMargins(30, 0, 0, 0);
                    ll_main_concerned_card.addView(view, params);
                }
            }
        } catch (Exception ex) {
            LogUtil.e(getClass(), "setAttentionLayoutData", ex);
        }
    }

    /**
     * Rebuilds the soon-closing row with the followed-card item view. Unlike the followed-card
     * row, an empty list leaves the section visible and empty.
     */
    private void setSoonClosedLayoutData() {
        try {
            if (ll_main_soon_closed_card.getChildCount() > 0) {
                ll_main_soon_closed_card.removeAllViews();
            }
            for (int i = 0; i < listSoonClosed.size(); i++) {
                CardInfoBean info = listSoonClosed.get(i);
                View view = returnAttentionCardView(info, i, listSoonClosed.size());
                if (i == 0) {
                    ll_main_soon_closed_card.addView(view);
                } else {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    params.setMargins(30, 0, 0, 0);
                    ll_main_soon_closed_card.addView(view, params);
                }
            }
        } catch (Exception ex) {
            LogUtil.e(getClass(), "setSoonClosedLayoutData", ex);
        }
    }

    /**
     * 绘制关注的卡牌的一个item
     */
    private View returnAttentionCardView(final CardInfoBean info, int position, int count) {
        View view = null;
        try {
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.layout_main_item_attention, null);
            //================全部item=============================================
            LinearLayout main_attention_ll_all = (LinearLayout) view.findViewById(R.id.main_attention_ll_all);
            //================卡牌title区域===========================
            ImageView main_attention_iv = (ImageView) view.findViewById(R.id.main_attention_iv);
            TextView main_attention_tv_title = (TextView) view.findViewById(R.id.main_attention_tv_title);
            TextView main_attention_tv_price = (TextView) view.findViewById(R.id.main_attention_tv_price);
            TextView main_attention_tv_approx = (TextView) view.findViewById(R.id.main_attention_tv_approx);
            TextView main_attention_tv_date = (TextView) view.findViewById(R.id.main_attention_tv_date);
            TextView main_attention_tv_sell_type_name = (TextView) view.findViewById(R.id.main_attention_tv_sell_type_name);
            //===title
            imageLoad.loadImage(main_attention_iv, info.TitImg);
            main_attention_tv_title.setText(info.Title);
            String strPirce = "<font color='#333'><big>¥ " + info.Price + "</big></font>";
            main_attention_tv_approx.setText(Html.fromHtml("approx <font color='#378DB3'> <big>$" + info.priceUsa + "</big></font>"));
            main_attention_tv_price.setText(Html.fromHtml(strPirce));
            main_attention_tv_date.setText(info.effectiveTime);
            String offLineText = "" + getResources().getString(R.string.strings_offLineText);
            String onLineText = "" + getResources().getString(R.string.strings_onLineText);
            // The same rule as the inquiry item: only IsGuarantee 2 counts as offline.
            main_attention_tv_sell_type_name.setText(info.IsGuarantee != 2 ? onLineText : offLineText);
            int color1 = getResources().getColor(R.color.color_main_attention_tv_color2);//离线
            int color2 = getResources().getColor(R.color.color_main_attention_tv_color3);//在线
            try {
                GradientDrawable gradientDrawable = (GradientDrawable) main_attention_tv_sell_type_name.getBackground();
                gradientDrawable.setColor(info.IsGuarantee != 2 ? color2 : color1);
            } catch (Exception ex) {
                LogUtil.e(getClass(), "GradientDrawable", ex);
            }
            main_attention_ll_all.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(MarketNewActivity.this, CardDetailActivity.class);
                    intent.putExtra("clickUrl", Util.getNewestDetailUrlWithLag(MarketNewActivity.this, HttpUrl.CARD_DETAIL_INFO_HTTP + info.ID));
                    intent.putExtra("title", getResources().getString(R.string.strings_card_detail));
                    intent.putExtra("productId", "" + info.ID);
                    startActivity(intent);
                    Util.ActivitySkip(MarketNewActivity.this);

                }
            });
        } catch (Exception ex) {
            LogUtil.e(getClass(), "returnAttentionCardView", ex);
        }
        return view;
    }
}

/*
 * Shows a seller's profile header and card listing for the member id passed in the Intent.
 * onCreate reads memberId, sets up the title bar, the tabs and the list, then starts two requests.
 * The account request fills the header with name, avatar, review counts and the follow and chat
 * buttons. The store request loads one 20-item page of cards. Network callbacks post messages to
 * the handler field, which merges pages into listCardInfos and flips the follow state, while
 * pageIndex, listType and store_type are shared by tab clicks, refresh, auto load-more and that
 * handler.
 */
package com.callavio.card;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.callavio.card.adapter.PersonDetailCardAdapter;
import com.callavio.card.order.bean.CardInfoBean;
import com.callavio.card.bean.UserInfo;
import com.customer.DemoCache;
import com.callavio.card.ni.im.common.WYLoginUtil;
import com.callavio.card.ni.im.session.SessionHelper;
import com.callavio.card.util.AccountInfoRequest;
import com.callavio.card.util.AnimCommon;
import com.callavio.card.util.CardFilterRequest;
import com.callavio.card.util.HttpCardList;
import com.callavio.card.util.HttpStroeList;
import com.callavio.card.util.HttpUrl;
import com.callavio.card.util.ImageLoad;
import com.callavio.card.util.LogUtil;
import com.callavio.card.util.Util;
import com.callavio.card.util.XUtil;
import com.callavio.card.view.AutoLoadListener;
import com.callavio.card.view.CircleImageView;
import com.callavio.card.view.StickyLayout;
import com.callavio.card.view.xlistview.XListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 卖家详情页
 */
public class SellDetailInfoActivity extends BaseActivity implements StickyLayout.OnGiveUpTouchEventListener, StickyLayout.OnTouchMoveEventListener, XListView.IXListViewListener {
    private StickyLayout sell_sticky_layout;//头部布局
    private UserInfo userInfo;//卖家用户信息
    /**
     * Stays 0 in this file; it is passed to the sticky layout in initIndicator and compared with
     * offsetX in touchMoveEvent.
     */
    private int center_head_height = 0;//头部吸顶的高度阈值
    private ListView list_view_card;//卡铺listview
    private HttpStroeList httpStroeList;//获取卡铺接口
    /**
     * Backs the adapter created in initListView. Only the handler's 306 case adds to it, clearing
     * it first when pageIndex is 1, so a refresh replaces the list and a later page appends to it.
     */
    List<CardInfoBean> listCardInfos = Collections.synchronizedList(new ArrayList<CardInfoBean>());//卡铺数据
    /**
     * Holds just the last page received; getStoreData's callback refills it and the handler copies
     * it into listCardInfos.
     */
    List<CardInfoBean> listCardInfos_temp = Collections.synchronizedList(new ArrayList<CardInfoBean>());//卡铺临时数据
    private ImageLoad imageLoad;//加载图片
    /**
     * Selected tab: 1, 2 or 3, paired with listType 8, 6 and 4 by the tab listeners; a click on
     * the already selected tab sends no request.
     */
    private int store_type = 1;//卖家卡铺类型
    /**
     * 1-based page number sent with the store request; onRefresh resets it to 1, onLoadMore
     * increments it, and a failed load rolls it back.
     */
    private int pageIndex = 1;//第几页
    /**
     * Passed to HttpUrl.getNewUrl to choose the base URL of the store request.
     */
    private int listType = 8;//卡铺列表类型
    private HttpCardList httpCardList;//卡片筛选列表
    private CardFilterRequest cardFilterRequest;//筛选数据
    /**
     * Seller's id from the "memberId" Intent extra; sent with the account, store and follow
     * requests and passed on to the comment page.
     */
    private String memberId;//用户id
    private CircleImageView circleImageView;//头像
    TextView text_number;//关注按钮
    private PersonDetailCardAdapter cardAdpater;
    /**
     * positiveSum and NegativeSum keep the positive and negative review counts as strings, each
     * set in setTextView only when that count is above zero.
     */
    String positiveSum;
    String NegativeSum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sell_detail_info);
        // memberId must be read before getUserInfo and getStoreData, which both send it;
        // initListView runs before getStoreData so the adapter that the 306 message notifies
        // already exists.
        memberId = getIntent().getStringExtra("memberId");
        changeHeader();
        getUserInfo();
        initIndicator();
        initListView();
        getStoreData();
    }
    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        try {
            // Sends the account request for memberId; on success the callback stores the result in
            // userInfo, which the follow toggle and btnClick read, and fills the header.
            // onActivityResult calls this again after a login so the follow state is reloaded.
            // Exceptions are only logged.
            AccountInfoRequest accountInfoRequest = new AccountInfoRequest(SellDetailInfoActivity.this, false);
            accountInfoRequest.httpRequestSave(memberId);
            accountInfoRequest.setCallBack(new AccountInfoRequest.loadDataCallBack() {
                @Override
                public void loadDataSuccess(UserInfo _userInfo) {
                    SellDetailInfoActivity.this.userInfo = _userInfo;
                    setTextView(userInfo);
                }
            });
        } catch (Exception e) {
            LogUtil.e(getClass(), "getUserInfo", e);
        }
    }
    /**
     * 设置头像、昵称、人气等属性
     *
     * @param userInfo
     */
    private void setTextView(UserInfo userInfo) {
        try {
            // A new ImageLoad is made on each call, and the default head_pic bitmap is shown
            // before the real avatar is loaded.
            imageLoad = new ImageLoad(SellDetailInfoActivity.this);
            circleImageView = (CircleImageView) this.findViewById(R.id.image_head);
            Bitmap bitmap = BitmapFactory.decodeResource(SellDetailInfoActivity.this.getResources(), R.drawable.head_pic);
            circleImageView.setImageBitmap(bitmap);
            ImageView iv_chart = (ImageView) findViewById(R.id.iv_chart);
            // Captured as final so the chat click listener uses the accid from this response.
            final String accid = userInfo.WyAccId;
            iv_chart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) { //聊天
                    // Chat needs an app login; without one, the login page opens with request 100,
                    // whose RESULT_OK reloads the user info. When logged in but DemoCache holds no
                    // chat account, WYLoginUtil logs in first and the session is opened in
                    // onSuccess; onError does nothing.
                    if (Util.judgeIsLogin(SellDetailInfoActivity.this)) {
                        if (TextUtils.isEmpty(DemoCache.getAccount())) {
                            WYLoginUtil.login(SellDetailInfoActivity.this, new WYLoginUtil.IOnSucess() {
                                @Override
                                public void onSuccess() {
                                    if (!TextUtils.isEmpty(accid)) {
                                        Log.i("chatdebug", "onClick: " + accid);
                                        UserInfo userInfo = Util.getUserInfo(SellDetailInfoActivity.this);
                                        // No session is opened with oneself: if the stored user's
                                        // WyAccId equals the seller's accid the click ends here.
                                        // An empty accid shows a toast instead.
                                        if (userInfo != null && userInfo.WyAccId.equals(accid)) {
                                            return;
                                        }
                                        SessionHelper.startP2PSession(SellDetailInfoActivity.this, accid);
                                    } else {
                                        Toast.makeText(SellDetailInfoActivity.this, "服务器返回accid不能为空！", Toast.LENGTH_SHORT).show();
                                    }
                                }

                                @Override
                                public void onError() {

                                }
                            });
                        } else {
                            // Same steps as the onSuccess branch above, taken directly when the
                            // chat account is already cached.
                            if (!TextUtils.isEmpty(accid)) {
                                Log.i("chatdebug", "onClick: " + accid);
                                UserInfo userInfo = Util.getUserInfo(SellDetailInfoActivity.this);
                                if (userInfo != null && userInfo.WyAccId.equals(accid)) {
                                    return;
                                }
                                SessionHelper.startP2PSession(SellDetailInfoActivity.this, accid);
                            } else {
                                Toast.makeText(SellDetailInfoActivity.this, "服务器返回accid不能为空！", Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        Util.activitySkipLoginActivity(SellDetailInfoActivity.this, 100);
                    }
                }
            });
            ImageView iv_approve_image = (ImageView) this.findViewById(R.id.person_attribute);
            TextView text_name = (TextView) this.findViewById(R.id.text_name);
            TextView text_positive_rating_value = (TextView) this.findViewById(R.id.text_positive_rating_value);
            TextView text_positive_number_value = (TextView) this.findViewById(R.id.text_positive_number_value);
            TextView text_negative_number_value = (TextView) this.findViewById(R.id.text_negative_number_value);
            View view_line = this.findViewById(R.id.view_line);
            text_number = (TextView) this.findViewById(R.id.text_number);
            if (userInfo != null) {
                text_name.setText(userInfo.realName);
                // On one's own page the follow text and the parent of the chat icon are hidden
                // together; on any other seller's page both are shown.
                if (userInfo.id == Util.getUserIdFromSharedPreferce(this)) {
                    //如果是自己，则不能关注自己
                    text_number.setVisibility(View.GONE);
                    ((View) iv_chart.getParent()).setVisibility(View.GONE);//chart与关注一起隐藏
                } else {
                    //判断是否关注，以变化关注栏内容
                    text_number.setVisibility(View.VISIBLE);
                    ((View) iv_chart.getParent()).setVisibility(View.VISIBLE);
                }
                view_line.setVisibility(View.VISIBLE);
                // Paints the follow button from the IsAttention flag returned by the account
                // request.
                isAttentionSave(userInfo.IsAttention);
                text_number.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        if (Util.judgeIsLogin(SellDetailInfoActivity.this)) {
                            // Sends the logged-in user's id and the seller's memberId; on a result
                            // of 1 the handler flips IsAttention and repaints the button.
                            httpPostSave("" + Util.getUserIdFromSharedPreferce(SellDetailInfoActivity.this), memberId);
                        } else {
                            Util.activitySkipLoginActivity(SellDetailInfoActivity.this, 100);
                        }
                    }
                });
                // zhengPingLu sums all four counts, skipping each one that is -1, and fuPingLu
                // sums the two negative counts, so positive = total - negative. Example: buy
                // favorable 6, sell favorable 3, buy negative 1, sell negative -1 gives total 10,
                // negative 1, positive 9, and a rating of 9 / (9 + 1) * 100 = 90, passed to
                // Util.round with 1, 1 and shown with "%".
                float zhengPingLu = 0;//评价总数（先累加，后减去负评数）
                int fuPingLu = 0;//负评数
                if (userInfo.buyFavorableCount != -1) {
                    zhengPingLu += userInfo.buyFavorableCount;
                }
                if (userInfo.sellFavorableCount != -1) {
                    zhengPingLu += userInfo.sellFavorableCount;
                }
                if (userInfo.buynegativeCount!=-1)
                {
                    fuPingLu=fuPingLu+userInfo.buynegativeCount;
                    zhengPingLu+=userInfo.buynegativeCount;
                }
                /////设置用户荣誉标记
                if(iv_approve_image!=null&&!Util.isTextNull(userInfo.approveImage)) {
                    imageLoad.loadImage(iv_approve_image, userInfo.approveImage);
                }
                if (userInfo.sellNegativeCount != -1) {
                    fuPingLu += userInfo.sellNegativeCount;
                    zhengPingLu += userInfo.sellNegativeCount;
                }
                // The rating is computed only for a positive total; its divisor _zhengPingLu +
                // fuPingLu equals that total cast to int. With no counts, both the rating and the
                // positive count show 0.
                if (zhengPingLu > 0) {
                    int _zhengPingLu=(int)zhengPingLu-fuPingLu;
                    text_positive_number_value.setText(_zhengPingLu + "");
                    positiveSum=_zhengPingLu+"";
                    text_positive_rating_value.setText(Util.round((_zhengPingLu / (float) (_zhengPingLu + fuPingLu)) * 100, 1, 1) + "%");
                } else {
                    text_positive_rating_value.setText("0%");
                    text_positive_number_value.setText("0");
                }
                // The negative count shows fuPingLu as is, and NegativeSum is only set in this
                // branch.
                if (fuPingLu > 0) {
                    text_negative_number_value.setText("" + fuPingLu);
                    NegativeSum=fuPingLu+"";
                } else {
                    text_negative_number_value.setText("0");
                }
                if (circleImageView != null) {
                    Bitmap bitmap1 = BitmapFactory.decodeResource(SellDetailInfoActivity.this.getResources(), R.drawable.head_pic);
                    circleImageView.setImageBitmap(bitmap1);
                    // The avatar is reset to the default again, then replaced by headPortrait
                    // unless that string is exactly empty.
                    if (!"".equals(userInfo.headPortrait)) {
                        imageLoad.loadImage(circleImageView, userInfo.headPortrait);
                    }
                }
            }
        } catch (Exception e) {
            // Any exception while filling the header is logged and closes the progress dialog. Views filled
            // before the failure keep their values.
            LogUtil.e(getClass(), "setTextView", e);
            Util.closeDialog();
        }
    }
    /**
     * 显示已关注或未关注
     * @param userSave
     */
    private void isAttentionSave(boolean userSave) {
        // The two states swap the background and text colors, so the followed state shows light
        // text on the head text color.
        if (userSave) {
            text_number.setText(getResources().getString(R.string.person_info_saved));//已关注
            text_number.setBackgroundColor(getResources().getColor(R.color.news_center_head_text_color));
            text_number.setTextColor(getResources().getColor(R.color.base_bg));
        } else {
            text_number.setText(getResources().getString(R.string.person_info_save));//关注
            text_number.setBackgroundColor(getResources().getColor(R.color.base_bg));
            text_number.setTextColor(getResources().getColor(R.color.news_center_head_text_color));
        }
    }
    /**
     * 关注他
     */
    private void httpPostSave(final String userId, String selluserid) {

        // Posts memberid (the current user) and selluserid plus the shared parameters from
        // HttpUrl.postAppendUr, and shows a progress dialog that every outcome below closes.
        String urlStr = HttpUrl.appendUrl(this, HttpUrl.SET_PRODUCT_DETAIL_ATTENTION_HTTP);
        List<BasicNameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new BasicNameValuePair("memberid", userId));
        nameValuePairs.add(new BasicNameValuePair("selluserid", selluserid));
        nameValuePairs.addAll(HttpUrl.postAppendUr(this.getApplicationContext()));
        Util.showDialog(this);
        XUtil.get(this).xhttpPostCard(urlStr, nameValuePairs, new XUtil.XhttpCallBack() {
            @Override
            public void onSuccess(String result) {
                // A null or empty response only closes the dialog and sends no message.
                if (null == result || "".equals(result)) {
                    Util.closeDialog();
                } else {
                    Message msg = handler.obtainMessage();
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // A result of 1 sends 296 with the msg text, which flips the follow state;
                        // any other result sends 297, which the handler ignores. A JSON parse
                        // error is logged and sends no message.
                        if (1 == jsonObject.getInt("result")) {
                            msg.what = 296;
                            msg.obj = jsonObject.getString("msg");
                            handler.sendMessage(msg);
                        } else {
                            msg.what = 297;
                            msg.obj = jsonObject.getString("msg");
                            handler.sendMessage(msg);
                        }
                        Util.closeDialog();
                    } catch (JSONException e) {
                        Util.closeDialog();
                        Util.showLog(LoginActivity.class, "httpRequest", e);
                    } finally {
                        Util.closeDialog();
                    }
                }
            }

            @Override
            public void onError(String ex) {
                Util.closeDialog();
            }
        });

    }

    /**
     * 修改头部
     */
    private void changeHeader() {
        try {
            // Reuses the shared header: the search box is hidden, the back button and the seller
            // title are shown, and back finishes the activity before calling Util.ActivityExit.
            View contain_title = this.findViewById(R.id.header_item);
            View layout_head_btn_title = contain_title.findViewById(R.id.et_search_market_header);
            layout_head_btn_title.setVisibility(View.GONE);
            View layout_head_btn_back_title_layout = contain_title.findViewById(R.id.head_btn_back_and_title);
            layout_head_btn_back_title_layout.setVisibility(View.VISIBLE);
            ImageButton image_back = (ImageButton) contain_title.findViewById(R.id.image_back);
            image_back.setVisibility(View.VISIBLE);
            TextView text_title = (TextView) contain_title.findViewById(R.id.text_title);
            text_title.setText(getResources().getString(R.string.strings_sell_detail_title));
            image_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SellDetailInfoActivity.this.finish();
                    Util.ActivityExit(SellDetailInfoActivity.this);
                }
            });
        } catch (Exception e) {
            Util.showLog(SellDetailInfoActivity.class, "changeHeader", e);
        }
    }
    /**
     * 获取最新的玩家库存数据
     */
    private void getStoreData() {

        try {
            httpStroeList = new HttpStroeList(this);
            String httpUrl = HttpUrl.getNewUrl(this, listType);
            // Page size is fixed at 20; for pageIndex 2 this appends
            // "&pageIndex=2&pageSize=20&memberid=" and the id to the base URL.
            httpUrl += "&pageIndex=" + pageIndex + "&pageSize=" + 20 + "&memberid=" + memberId;
            // Records the page this request is for, so a failure rolls back only if nothing has
            // changed pageIndex since. Example: onLoadMore moves 2 to 3 and the load fails, so
            // pageIndex returns to 2; if a refresh reset it to 1 meanwhile, it stays 1.
            final int requestedPage = pageIndex;
            httpStroeList.getCardList(httpUrl);
            httpStroeList.setCallBack(new HttpStroeList.loadDataCallBack() {
                @Override
                public void loadDataSuccess(boolean success, List<CardInfoBean> _listCardInfos) {
                    // A failed request leaves both lists untouched, so the current page stays on
                    // screen. A page advanced by onLoadMore is stepped back so it is requested again.
                    if (!success) {
                        if (requestedPage > 1 && pageIndex == requestedPage) {
                            pageIndex = requestedPage - 1;
                        }
                        return;
                    }
                    onDataLoaded();
                    // The temp list is replaced by this page and message 306 is posted, so the
                    // merge into the adapter's list happens on the handler's thread.
                    if (listCardInfos_temp != null && listCardInfos_temp.size() > 0) {
                        listCardInfos_temp.clear();
                    }
                    listCardInfos_temp.addAll(_listCardInfos);
                    Message msg = handler.obtainMessage();
                    msg.what = 306;
                    handler.sendMessage(msg);
                }
            });
        } catch (Exception e) {
            LogUtil.e(getClass(), "getStoreData", e);
        }
    }
    /**
     * 初始化导航
     */
    private void initIndicator() {
        try {
            //获取头布局view
            sell_sticky_layout = (StickyLayout) findViewById(R.id.sell_sticky_layout);
            // Registers this activity as both the give-up and the touch-move listener, with
            // center_head_height as the threshold.
            sell_sticky_layout.setOnGiveUpTouchEventListener(this, this, center_head_height);
            View id_stickynavlayout_indicator = findViewById(R.id.id_stickynavlayout_indicator);
            //代售卡片
            final RadioButton btnCardDepot = (RadioButton) id_stickynavlayout_indicator.findViewById(R.id.btn_card_depot);
            //完成售卖
            final RadioButton btnFinished = (RadioButton) id_stickynavlayout_indicator.findViewById(R.id.btn_finished);
            // The finished tab is hidden, so only the other two tabs can be clicked.
            btnFinished.setVisibility(View.GONE);
            //交易异常
            final RadioButton btnOnOffer = (RadioButton) id_stickynavlayout_indicator.findViewById(R.id.btn_on_offer);
            btnCardDepot.setText(this.getResources().getString(R.string.strings_sell_detail_selling));
            btnOnOffer.setText(this.getResources().getString(R.string.strings_sell_detail_done));
            btnCardDepot.setOnClickListener(new View.OnClickListener() {///代售卡片
                @Override
                public void onClick(View v) {
                    // Each tab listener acts only when switching: it sets store_type and listType,
                    // then onRefresh reloads page 1 for the new type.
                    if (store_type != 1) {
                        btnCardDepot.setChecked(true);
                        store_type = 1;
                        listType = 8;
                        onRefresh();
                    }
                }
            });
            btnFinished.setOnClickListener(new View.OnClickListener() {/////完成售卖
                @Override
                public void onClick(View v) {
                    if (store_type != 2) {
                        btnFinished.setChecked(true);
                        store_type = 2;
                        listType = 6;
                        onRefresh();
                    }
                }
            });
            btnOnOffer.setOnClickListener(new View.OnClickListener() {/////交易异常
                @Override
                public void onClick(View v) {
                    if (store_type != 3) {
                        btnOnOffer.setChecked(true);
                        store_type = 3;
                        listType = 4;
                        onRefresh();
                    }
                }
            });
        } catch (Exception e) {
            LogUtil.e(getClass(), "initIndicator", e);
        }

    }
    /**
     * 初始化listview，对listview的点击事件处理
     */
    private void initListView() {
        try {
            list_view_card = (ListView) findViewById(R.id.reserve_listview);
            // autoLoadCallBackTopic is a field set at construction, so it is not null here;
            // AutoLoadListener calls its execute, which runs onLoadMore.
            list_view_card.setOnScrollListener(new AutoLoadListener(autoLoadCallBackTopic));
            cardAdpater = new PersonDetailCardAdapter(SellDetailInfoActivity.this, listCardInfos);
            list_view_card.setAdapter(cardAdpater);
            list_view_card.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (listCardInfos != null && listCardInfos.size() > 0)//listview的数据必须大于0才能跳转    点击进入该卡片详情页面
                    {
                        // Opens the card detail for the tapped item with a URL built from
                        // CARD_DETAIL_INFO_HTTP plus its ID via Util.getNewestDetailUrlWithLag, a
                        // title and the productId; request 3 makes a RESULT_OK return refresh the
                        // list.
                        CardInfoBean cardInfo = (CardInfoBean) parent.getAdapter().getItem(position);
                        String clickUrl = HttpUrl.CARD_DETAIL_INFO_HTTP + cardInfo.ID;
                        Intent intent = new Intent(SellDetailInfoActivity.this, CardDetailActivity.class);
                        intent.putExtra("clickUrl", Util.getNewestDetailUrlWithLag(SellDetailInfoActivity.this, clickUrl));
                        intent.putExtra("title", SellDetailInfoActivity.this.getResources().getString(R.string.strings_card_detail));
                        intent.putExtra("productId",""+cardInfo.ID);
                        AnimCommon.set(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
                        SellDetailInfoActivity.this.startActivityForResult(intent, 3);
                        Util.ActivitySkip(SellDetailInfoActivity.this);
                    }
                }
            });
        } catch (Exception e) {
            LogUtil.e(getClass(), "initListView", e);
        }
    }
    /**
     * 返回当前子类activity
     */
    @Override
    public String getActivitySimpleName() {
        // Returns "SellDetailInfoActivity".
        return SellDetailInfoActivity.class.getSimpleName();
    }
    /**
     * @see StickyLayout.OnGiveUpTouchEventListener#giveUpTouchEvent(MotionEvent)
     */
    @Override
    public boolean giveUpTouchEvent(MotionEvent event) {
        // 处理内部控件分发事件交互
        if (list_view_card.getFirstVisiblePosition() == 0) {
            // The header takes the touch only when the list is at its top: position 0 is first
            // visible and its top is not above the list's top. Then stickiness is set and true is
            // returned; in every other case false.
            View view = list_view_card.getChildAt(0);
            if (view != null && view.getTop() >= 0) {
                sell_sticky_layout.setSticky(true);
                return true;
            }
        }
        return false;
    }

    /**
     * @see StickyLayout.OnTouchMoveEventListener#touchMoveEvent(int, int)
     */
    @Override
    public void touchMoveEvent(int offsetX, int offSetY) {
        // 如果滑到了一定的距离
        if (offsetX < center_head_height) {
            // With center_head_height at 0, a negative offsetX clears stickiness and zero or any
            // positive offset sets it.
            sell_sticky_layout.setSticky(false);// 外层不消费事件，传递事件给子view来消费
        } else {
            sell_sticky_layout.setSticky(true);// 外层消费了事件，子view无法再消费事件
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Request 3 (card detail) refreshes the list and request 100 (login) reloads the user
            // info; other codes and results are ignored.
            if (requestCode == 3 && resultCode == RESULT_OK) {//进入卡片详情页后的回调
                onRefresh();
            } else if (requestCode == 100 && resultCode == RESULT_OK) {//进入登录页面的回调
                getUserInfo();
            }
        } catch (Exception e) {
            LogUtil.e(getClass(), "onActivityResult", e);
        }
    }
    /**
     * 刷新
     */
    @Override
    public void onRefresh() {
        // Page 1 makes the handler clear the list before appending, so the current tab's data is
        // replaced.
        pageIndex = 1;
        getStoreData();
    }

    /**
     * 上拉加载更多
     * 重写上拉加载更多
     */
    @Override
    public void onLoadMore() {
        // The page number goes up before the request is sent, and it is rolled back if the
        // request fails.
        pageIndex += 1;
        getStoreData();

    }

    /**
     * 评论点击事件，查看他的评论
     *
     * @param view
     */
    public void btnClick(View view) {
        try {
            Intent intent = new Intent(SellDetailInfoActivity.this, WatchCommentActivity.class);
            intent.putExtra("memberId", memberId);
            if (userInfo != null) {
                int good = 0;
                int bad = 0;
                // Only positive counts are summed, so -1 or 0 adds nothing. Example: buy favorable
                // 4 and sell favorable -1 give good 4; 2 and 3 give 5. Both are sent as strings,
                // and when userInfo has not loaded yet the extras are left out.
                if (userInfo.buyFavorableCount > 0 && userInfo.sellFavorableCount > 0) {
                    good = userInfo.buyFavorableCount + userInfo.sellFavorableCount;
                } else if (userInfo.buyFavorableCount > 0) {
                    good = userInfo.buyFavorableCount;
                } else if (userInfo.sellFavorableCount > 0) {
                    good = userInfo.sellFavorableCount;
                }
                if (userInfo.buynegativeCount > 0 && userInfo.sellNegativeCount > 0) {
                    bad = userInfo.buynegativeCount + userInfo.sellNegativeCount;
                } else if (userInfo.buynegativeCount > 0) {
                    bad = userInfo.buynegativeCount;
                } else if (userInfo.sellNegativeCount > 0) {
                    bad = userInfo.sellNegativeCount;
                }
                intent.putExtra("goodCount", good + "");
                intent.putExtra("badCount", bad + "");

            }
            // The comment page is started without a result, followed by Util.ActivitySkip.
            startActivity(intent);
            Util.ActivitySkip(SellDetailInfoActivity.this);
        } catch (Exception e) {
            Util.showLog(SellDetailInfoActivity.class, "btnClick", e);
        }
    }
    /**
     * 修改数据后，刷新界面显示
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 306://刷新
                    // The list is cleared only when pageIndex is 1 at handling time. Example: with
                    // 20 items shown, page 2 with 20 more gives 40, while a refresh replaces them.
                    if (listCardInfos != null && listCardInfos.size() > 0 && pageIndex == 1) {
                        listCardInfos.clear();
                    }
                    listCardInfos.addAll(listCardInfos_temp);
                    int count = 0;
                    if (listCardInfos != null) {
                        count = listCardInfos.size();
                    }
                    cardAdpater.notifyDataSetChanged();
                    break;
                case 296:
                    // Flips the local IsAttention flag instead of re-reading the account, then
                    // repaints the button; 297 takes no action.
                    userInfo.IsAttention = !userInfo.IsAttention;
                    isAttentionSave(userInfo.IsAttention);
                    break;
                case 297:
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * 数据加载完成回调
     */
    private void onDataLoaded() {

    }
    /**
     * 上拉加载接口
     */
    AutoLoadListener.AutoLoadCallBack autoLoadCallBackTopic = new AutoLoadListener.AutoLoadCallBack() {

        @Override
        public void execute() {
            // 执行onLoadMore方法，加载更多数据
            try {
                // Any exception from onLoadMore is logged at verbose level with its message only.
                onLoadMore();
            } catch (Exception e) {
                LogUtil.v(getClass(), "execute---:" + e.getMessage());
            }
        }
    };

}

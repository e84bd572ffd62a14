/*
 * Shows another member's public profile page: their header details, follow and chat controls, a
 * more menu for share, block and report, and a paged list of their cards. onCreate reads the
 * member id from the intent, wires the header, tabs and list, then starts the profile and list
 * requests. Both requests answer through callbacks. Profile results rebuild the header directly.
 * Follow and list results are posted to the main-thread handler, which toggles the follow state or
 * merges a page into the adapter's list. The fields pageIndex, listType, store_type and userInfo
 * are shared by the tab clicks, paging callbacks and menu actions.
 */
package com.callavio.card.user;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.hjq.toast.ToastUtils;
import com.callavio.card.BaseActivity;
import com.callavio.card.R;
import com.callavio.card.WatchCommentActivity;
import com.callavio.card.adapter.PersonDetailCardAdapter;
import com.callavio.card.bean.UserInfo;
import com.callavio.card.goods.CardDetailActivity;
import com.callavio.card.kt.http.BaseLoadMode;
import com.callavio.card.kt.http.RetrofitFac;
import com.callavio.card.kt.listener.BaseLoadListener;
import com.callavio.card.main.LoginActivity;
import com.customer.DemoCache;
import com.callavio.card.ni.im.common.WYLoginUtil;
import com.callavio.card.ni.im.session.SessionHelper;
import com.callavio.card.order.bean.CardInfoBean;
import com.callavio.card.user.report.ReportActivity;
import com.callavio.card.util.AccountInfoRequest;
import com.callavio.card.util.AnimCommon;
import com.callavio.card.util.CardFilterRequest;
import com.callavio.card.util.HttpCardList;
import com.callavio.card.util.HttpStroeList;
import com.callavio.card.util.HttpUrl;
import com.callavio.card.util.ImageLoad;
import com.callavio.card.util.LogUtil;
import com.callavio.card.util.ShareBoard;
import com.callavio.card.util.Util;
import com.callavio.card.util.XUtil;
import com.callavio.card.view.AutoLoadListener;
import com.callavio.card.view.CircleImageView;
import com.callavio.card.view.StickyLayout;
import com.callavio.card.view.xlistview.XListView;

import io.reactivex.disposables.Disposable;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * StickyLayout calls back through the two touch interfaces to decide when the header collapses.
 * The XListView interface supplies onRefresh and onLoadMore, which the tabs, the auto-load scroll
 * callback and onActivityResult also call directly.
 */
public class SellDetailInfoActivity extends BaseActivity implements
        StickyLayout.OnGiveUpTouchEventListener, StickyLayout.OnTouchMoveEventListener, XListView.IXListViewListener{
    /**
     * Built over listCardInfoBeans itself, so the handler only has to mutate that list and call
     * notifyDataSetChanged.
     */
    private PersonDetailCardAdapter cardAdpater;
    private ImageLoad imageLoad;
    private ListView list_view_card;//list view
    private CircleImageView circleImageView;
    private CardFilterRequest cardFilterRequest;
    private HttpCardList httpCardList;
    private HttpStroeList httpStroeList;
    private StickyLayout sell_sticky_layout;
    /**
     * Nothing in this class assigns it, so it stays 0. It is handed to StickyLayout and is the
     * threshold in touchMoveEvent.
     */
    private int center_head_height = 0;
    /**
     * Backing list of the adapter; the handler changes it only while processing message 306, on
     * the main thread.
     */
    List<CardInfoBean> listCardInfoBeans = Collections.synchronizedList(new ArrayList<CardInfoBean>());
    /**
     * Holds only the most recent page from HttpStroeList until the handler copies it into
     * listCardInfoBeans.
     */
    List<CardInfoBean> listCardInfos_tempBean = Collections.synchronizedList(new ArrayList<CardInfoBean>());
    /**
     * The same id is the target of the profile request, the follow request, the blacklist call,
     * the list query and the report screen.
     */
    private String memberId;// 访问memberId
    /**
     * Null until the first profile callback; the menu, report, share and comment actions check for
     * null before reading it.
     */
    private UserInfo userInfo;

    /**
     * Selected tab, 1 to 3; tab clicks compare against it so tapping the active tab does not
     * reload.
     */
    private int store_type = 1;
    /**
     * One-based page number sent in the list URL; reset to 1 on refresh and advanced on load-more.
     */
    private int pageIndex = 1;
    /**
     * Passed to HttpUrl.getNewUrl to pick the list; each tab sets it together with store_type (1
     * with 8, 2 with 6, 3 with 4).
     */
    private int listType = 8;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sell_detail_info);

        memberId = getIntent().getStringExtra("memberId");
        // The header, tabs and list adapter are all set up before getStoreData runs, so
        // cardAdpater exists when the handler merges the first page.
        changeHeader();
        getUserInfo();
        initIndicator();
        initListView();
        getStoreData();
    }

    /**
     * Runs from onCreate, after a blacklist change and after returning from login; each call
     * builds a new AccountInfoRequest.
     */
    private void getUserInfo() {
        try {

            AccountInfoRequest accountInfoRequest = new AccountInfoRequest(this, false);
            accountInfoRequest.httpRequestSave(memberId);
            accountInfoRequest.setCallBack(new AccountInfoRequest.loadDataCallBack() {
                @Override
                public void loadDataSuccess(UserInfo userInfo) {
                    // Stored before setTextView so the follow button handler and later menu
                    // actions see the same profile that the header shows.
                    SellDetailInfoActivity.this.userInfo = userInfo;
                    setTextView(userInfo);
                }
            });
        } catch (Exception e) {
            LogUtil.e(getClass(), "getUserInfo", e);
        }
    }

    /**
     * Re-finds every view and re-sets each listener on every call, so a profile reload replaces
     * the earlier click handlers rather than adding to them.
     */
    private void setTextView(UserInfo user) {
        try {
            imageLoad = new ImageLoad(this);
            circleImageView = (CircleImageView) findViewById(R.id.image_head);//头像控件
            Bitmap defaultBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_player_defult);
            // The default avatar is shown first and stays when the profile has an empty
            // headPortrait.
            circleImageView.setImageBitmap(defaultBitmap);
            ImageView iv_chart = findViewById(R.id.iv_chart);
            // Copied into an effectively final local because the chat click listener and the login
            // callback read it later.
            String accid = user.WyAccId;
            iv_chart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Request code 100 makes onActivityResult reload the profile after a
                    // successful login.
                    if (!Util.judgeIsLogin(SellDetailInfoActivity.this)){
                        Util.activitySkipLoginActivity(SellDetailInfoActivity.this,100);
                        return;
                    }
                    // With no account in DemoCache, WYLoginUtil.login runs first and the chat
                    // opens from its onSuccess; onError is empty, so a failed login leaves the tap
                    // with no effect.
                    if (TextUtils.isEmpty(DemoCache.getAccount())){
                        WYLoginUtil.login(SellDetailInfoActivity.this, new WYLoginUtil.IOnSucess() {
                            @Override
                            public void onSuccess() {
                                if (!TextUtils.isEmpty(accid)){
                                    UserInfo userInfo = Util.getUserInfo(SellDetailInfoActivity.this);
                                    // No session is opened when the target's WyAccId matches the
                                    // signed-in user's, so a member cannot chat with themself.
                                    if (userInfo != null && userInfo.WyAccId.equals(accid)){
                                        return;
                                    }
                                    SessionHelper.startP2PSession(SellDetailInfoActivity.this,accid);
                                }else{
                                    Toast.makeText(SellDetailInfoActivity.this,"服务器返回accid不能为空！",Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onError() {

                            }
                        });
                    }else{
                        // Same target checks as the login callback above, run immediately because
                        // an account is already cached.
                        if (!TextUtils.isEmpty(accid)){
                            Log.i("sellerchat", "onClick: "+accid);
                            UserInfo userInfo = Util.getUserInfo(SellDetailInfoActivity.this);
                            if (userInfo != null && userInfo.WyAccId.equals(accid)){
                                return;
                            }
                            SessionHelper.startP2PSession(SellDetailInfoActivity.this,accid);
                        }else{
                            Toast.makeText(SellDetailInfoActivity.this,"服务器返回accid不能为空！",Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });

            ImageView iv_person_attribute = (ImageView) findViewById(R.id.person_attribute);
            TextView text_nickname = (TextView) findViewById(R.id.text_nickname);//昵称控件
            TextView text_positiveRating_number = (TextView) findViewById(R.id.text_positive_rating_value);//好评率控件
            TextView text_positive_number = (TextView) findViewById(R.id.text_positive_number_value);//好评数控件
            TextView text_negative_number = (TextView) findViewById(R.id.text_negative_number_value);//差评数控件
            View view_line = this.findViewById(R.id.view_line);
            // Kept in a field because isAttentionSave restyles it again when the handler receives
            // a follow result.
            text_number = (TextView) findViewById(R.id.text_number);


            if (user != null) {
                //设置昵称
                text_nickname.setText(user.realName);
                // On one's own profile the follow button and the whole chat container are hidden.
                if (user.id == Util.getUserIdFromSharedPreferce(this)) {
                    text_number.setVisibility(View.GONE);
                    ((View) iv_chart.getParent()).setVisibility(View.GONE);
                } else {
                    text_number.setVisibility(View.VISIBLE);
                    ((View) iv_chart.getParent()).setVisibility(View.VISIBLE);
                }
                view_line.setVisibility(View.VISIBLE);

                // Initial styling comes from the server's IsAttention; later taps flip it locally
                // in the handler.
                isAttentionSave(user.IsAttention);
                text_number.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!Util.judgeIsLogin(SellDetailInfoActivity.this)) {
                            Util.activitySkipLoginActivity(SellDetailInfoActivity.this, 100);
                        } else {
                            // Sends the signed-in user's id as memberid and the viewed member as
                            // selluserid.
                            httpPostSave("" + Util.getUserIdFromSharedPreferce(SellDetailInfoActivity.this), memberId);
                        }

                    } });

                //好评率
                float allcount = 0;
                // A count of -1 means no value and is left out of the total. Example:
                // buy-favourable 8, sell-favourable 10, buy-negative 1, sell-negative -1 gives
                // allcount 19 and bad 1.
                if (user.buyFavorableCount != -1) {
                    allcount = allcount + user.buyFavorableCount;
                }
                if (user.sellFavorableCount != -1) {
                    allcount = allcount + user.sellFavorableCount;
                }
                int bad = 0;
                if (user.buynegativeCount != -1) {
                    allcount = allcount + user.buynegativeCount;
                    bad = bad + user.buynegativeCount;
                }

                if (iv_person_attribute != null) {
                    if (!Util.isTextNull(user.approveImage)) {
                        imageLoad.loadImage(iv_person_attribute, user.approveImage);
                    }
                }
                if (user.sellNegativeCount != -1) {
                    allcount = allcount + user.sellNegativeCount;
                    bad = bad + user.sellNegativeCount;
                }

                // Because good plus bad equals allcount, this check also keeps the division below
                // away from zero. With the example above, good is 18 and rat is about 94.74 before
                // Util.round.
                if (allcount > 0) {
                    int good = (int) allcount - bad;
                    text_positive_number.setText("" + good);
                    // positiveSum and NegativeSum are only written when their count is above zero;
                    // otherwise they keep their previous value.
                    positiveSum = "" + good;
                    float rat = ((float) good / ((float) (good + bad))) * 100;
                    float ratio = (float) Util.round(rat, 1, 1);
                    text_positiveRating_number.setText(ratio + "%");
                } else {
                    text_positiveRating_number.setText("0%");
                    text_positive_number.setText("0");
                }

                //差评数
                if (bad > 0) {
                    text_negative_number.setText("" + bad);
                    NegativeSum = "" + bad;
                } else {
                    text_negative_number.setText("0");
                }

                if (circleImageView != null) {
                    Bitmap defaultimg = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_player_defult);
                    circleImageView.setImageBitmap(defaultimg);
                    // An empty headPortrait keeps the default bitmap; any other value is rewritten
                    // by one of two Util helpers, chosen by Util.getUrl with "aliyuncs", before
                    // loading.
                    if (!"".equals(user.headPortrait)) {
                        String uri = user.headPortrait;
                        String finalurl;
                        if (Util.getUrl(uri, "aliyuncs")) {
                            finalurl = Util.transUrl(uri);
                        } else {
                            finalurl = Util.tencentUrl(uri);
                        }
                        LogUtil.v(getClass(), "url地址：" + finalurl);
                        imageLoad.loadImage(circleImageView, finalurl);
                    }
                }
            }
        } catch (Exception e) {
            // Any failure while filling the header is logged and a progress dialog, if one is
            // open, is closed.
            LogUtil.e(getClass(), "setTextView", e);
            Util.closeDialog();
        }
    }
    TextView text_number;
    String positiveSum;
    String NegativeSum;

    /**
     * Toggles the label between the saved and save strings and swaps the text and background
     * colours, so the two states are mirror images.
     */
    private void isAttentionSave(boolean isAttention) {
        if (isAttention) {
            text_number.setText(getResources().getString(R.string.person_info_saved));
            text_number.setBackgroundColor(getResources().getColor(R.color.news_center_head_text_color));
            text_number.setTextColor(getResources().getColor(R.color.base_bg));
        } else {
            text_number.setText(getResources().getString(R.string.person_info_save));
            text_number.setBackgroundColor(getResources().getColor(R.color.base_bg));
            text_number.setTextColor(getResources().getColor(R.color.news_center_head_text_color));
        }
    }

    /**
     * The progress dialog opened here is closed on every outcome: a parsed result, a JSON error,
     * an empty body or onError. The finally block also closes it if anything else is thrown.
     */
    private void httpPostSave(String memberid, String selluserid) {
        String url = HttpUrl.SET_PRODUCT_DETAIL_ATTENTION_HTTP;
        List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
        params.add(new BasicNameValuePair("memberid", memberid));
        params.add(new BasicNameValuePair("selluserid", selluserid));
        params.addAll(HttpUrl.postAppendUr(getApplicationContext()));
        Util.showDialog(this);
        XUtil.get(this).xhttpPostCard(url, params, new XUtil.XhttpCallBack() {
            @Override
            public void onSuccess(String result) {
                if (result != null && !"".equals(result)) {
                    Message msg = handler.obtainMessage();
                    try {
                        JSONObject object = new JSONObject(result);
                        // Only result 1 is posted as 296, which the handler acts on. Any other
                        // result goes out as 297, which the handler's switch does not match, so
                        // the button stays as it was.
                        if (1 == object.getInt("result")) {
                            msg.what = 296;
                            msg.obj = object.getString("msg");
                            handler.sendMessage(msg);
                        } else {
                            msg.what = 297;
                            msg.obj = object.getString("msg");
                            handler.sendMessage(msg);
                        }
                        Util.closeDialog();
                    } catch (JSONException e) {
                        Util.closeDialog();
                        Util.showLog(LoginActivity.class, "httpRequest", e);
                    } finally {
                        Util.closeDialog();
                    }

                } else {
                    Util.closeDialog();
                }
            }

            @Override
            public void onError(String ex) {
                Util.closeDialog();
            }
        });
    }

    /**
     * Created with the no-argument constructor while the activity is being built on the main
     * thread, so messages from network callbacks are processed there and can touch views and the
     * adapter.
     */
    public Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 296:
                    // The flag is flipped locally instead of being re-read from the server.
                    // userInfo is non-null here because the follow listener is only attached by
                    // setTextView after the profile arrives.
                    userInfo.IsAttention = !userInfo.IsAttention;
                    isAttentionSave(userInfo.IsAttention);
                    break;

                // Page 1 replaces the list and later pages append. Example: page 1 and then page 2
                // of 20 rows each give 40 rows, and a refresh clears back to the new first 20.
                case 306:
                    if (listCardInfoBeans != null && listCardInfoBeans.size() > 0) {
                        if(pageIndex==1){
                            listCardInfoBeans.clear();
                        }
                    }
                    listCardInfoBeans.addAll(listCardInfos_tempBean);
                    if (listCardInfoBeans != null) {
                        int size = listCardInfoBeans.size();
                    }
                    // Needed because the adapter holds this same list object and only redraws when
                    // notified.
                    cardAdpater.notifyDataSetChanged();
                    break;
            }
        }
    };


    /**
     * Adapts the shared header layout: the search field is hidden, back and title are shown, and
     * the share button becomes a more button that opens UserInfoMoreDialog.
     */
    private void changeHeader() {
        try {
            View header_view = findViewById(R.id.header_item);
            header_view.findViewById(R.id.et_search_market_header).setVisibility(View.GONE);
            header_view.findViewById(R.id.head_btn_back_and_title).setVisibility(View.VISIBLE);
            ImageButton image_back = (ImageButton) header_view.findViewById(R.id.image_back);
            image_back.setVisibility(View.VISIBLE);
            TextView text_title = (TextView) header_view.findViewById(R.id.text_title);
            text_title.setText(getResources().getString(R.string.strings_sell_detail_title));
            //返回方法
            image_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                    Util.ActivityExit(SellDetailInfoActivity.this);
                }
            });
            ImageButton image_btn_share = (ImageButton) header_view.findViewById(R.id.image_btn_share);
            image_btn_share.setImageResource(R.mipmap.ic_more);
            image_btn_share.setVisibility(View.VISIBLE);
            image_btn_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the profile loads the flag defaults to false, so the dialog is built as
                // if the member were not blocked.
                boolean isInBlacklist = false;
                if(userInfo != null){
                    isInBlacklist = userInfo.IsInBlacklist;
                }
                // A new dialog is made on each tap and kept in a field so a successful blacklist
                // call can dismiss it.
                userInfoMoreDialog = new UserInfoMoreDialog().getInstance(isInBlacklist);
                userInfoMoreDialog.show(getSupportFragmentManager(), "userInfoMoreDialog");
                userInfoMoreDialog.setOnClickChooseBtnListener(new UserInfoMoreDialog.OnClickChooseBtnListener() {
                    @Override
                    public void addBlack() {
                        addBlackList();
                    }

                    @Override
                    public void report() {
                        reportReason();
                    }

                    @Override
                    public void onClickConfirm(int position) {
                        userInfoMoreDialog.dismiss();
                        // Sharing needs the loaded profile, so it does nothing until then.
                        if (userInfo == null) {
                            return;
                        }
                        // The share board is given a CardInfoBean carrying the member's name, id
                        // and avatar in place of a card's title, id and image.
                        CardInfoBean cardInfoBean = new CardInfoBean();
                        cardInfoBean.Title = userInfo.realName;
                        cardInfoBean.ID = userInfo.id;
                        cardInfoBean.TitImg = userInfo.headPortrait;
                        ShareBoard shareBoard = new ShareBoard(SellDetailInfoActivity.this,cardInfoBean,3);
                        shareBoard.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                    }

                    @Override
                    public void onClickCancel() {

                    }
                });
            }
        });
        } catch (Exception e) {
            Util.showLog(SellDetailInfoActivity.class, "changeHeader", e);
        }
    }

    /**
     * Passes the viewed member's id and nickname to ReportActivity.
     */
    private void reportReason() {

        Intent intent = new Intent(this,ReportActivity.class);
        intent.putExtra("RespondentID",memberId);
        // The report needs the loaded profile, because realName is read from userInfo.
        if (userInfo == null) {
            return;
        }
        intent.putExtra("RespondentNickName",userInfo.realName);
        startActivity(intent);
        Util.ActivitySkip(this);
    }

    /**
     * Builds a JSON body with the common request fields plus MemberId, TargetId and Type, and
     * posts it through the OperateBlacklist Retrofit call.
     */
    private void addBlackList() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("memberid", ""+Util.getUserIdFromSharedPreferce(this));
            jsonObject.put("token", HttpUrl.TOAKEN);
            jsonObject.put("appname", "Card");
            jsonObject.put("operator_id", HttpUrl.USERID);
            jsonObject.put("device", "AND");
            jsonObject.put("version", 147);
            jsonObject.put("mbname", Util.getPhoneModel());

            jsonObject.put("MemberId", Util.getUserIdFromSharedPreferce(this));
            jsonObject.put("version", 147);
            jsonObject.put("TargetId", memberId);

            boolean isInBlacklist = false;
            if(userInfo != null){
                isInBlacklist = userInfo.IsInBlacklist;
            }
            // Type 2 is sent when the profile says the member is already blocked and 1 otherwise;
            // the success toast below follows the same flag.
            if(isInBlacklist){
                jsonObject.put("Type", 2);
            }else{
                jsonObject.put("Type", 1);
            }

        } catch (JSONException | UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(JSON, jsonObject.toString());
        BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().OperateBlacklist(requestBody), new BaseLoadListener<String>() {
            @Override
            public void success(String data) {
                if(userInfoMoreDialog != null){
                    userInfoMoreDialog.dismiss();
                }

                // Read before the profile is refetched, so the toast reflects the state the user
                // just changed from.
                boolean isInBlacklist = false;
                if(userInfo != null){
                    isInBlacklist = userInfo.IsInBlacklist;
                }

                if(isInBlacklist){
                    ToastUtils.show("解除黑名单成功");
                }else{
                    ToastUtils.show("加入黑名单成功");
                }

                // Refetching the profile updates IsInBlacklist, so the next dialog and the next
                // toggle use the new state.
                getUserInfo();
            }

            @Override
            public void fail(String message) {
                ToastUtils.show(message);
            }

            @Override
            public void subDis(Disposable disposable) {

            }
        });
    }

    /**
     * The URL is built from listType and pageIndex with a page size of 20. For page 2 it ends in
     * "&pageIndex=2&pageSize=20&memberid=" followed by memberId. Each call creates a new
     * HttpStroeList.
     */
    private void getStoreData() {
        try {
            httpStroeList = new HttpStroeList(this);
            String newUrl = HttpUrl.getNewUrl(this, listType);
            String url = newUrl + "&pageIndex=" + pageIndex + "&pageSize=20&memberid="+ memberId;
            httpStroeList.getCardList(url);
            httpStroeList.setCallBack(new HttpStroeList.loadDataCallBack() {
                @Override
                public void loadDataSuccess(boolean isSuccess, List<CardInfoBean> objects) {
                    if (isSuccess) {
                        onDataLoaded();
                        // The temporary list is emptied and refilled with just this page; message
                        // 306 then merges it on the main thread.
                        if (listCardInfos_tempBean != null && listCardInfos_tempBean.size() > 0) {
                            listCardInfos_tempBean.clear();
                        }
                        listCardInfos_tempBean.addAll(objects);
                        Message message = handler.obtainMessage();
                        message.what = 306;
                        handler.sendMessage(message);
                    } else if (pageIndex > 1) {
                        pageIndex = pageIndex - 1;
                    }
                }
            });
        } catch (Exception e) {
            LogUtil.e(getClass(), "getStoreData", e);
        }
    }

    /**
     * Kept so addBlackList's success callback can dismiss the dialog that started it.
     */
    private UserInfoMoreDialog userInfoMoreDialog;

    /**
     * Sets up three tab buttons but hides btnFinished, so only the selling tab and the tab
     * labelled with the done string are visible. Switching tabs sets store_type and listType and
     * reloads from page 1.
     */
    private void initIndicator(){
        try {
            sell_sticky_layout = (StickyLayout) findViewById(R.id.sell_sticky_layout);
            // This activity serves as both the give-up-touch and the touch-move listener.
            sell_sticky_layout.setOnGiveUpTouchEventListener(this,this,center_head_height);
            View indicator_view = findViewById(R.id.id_stickynavlayout_indicator);
            final RadioButton btnCardDepot = (RadioButton) indicator_view.findViewById(R.id.btn_card_depot);//在售
            final RadioButton btnFinished = (RadioButton) indicator_view.findViewById(R.id.btn_finished);//完成
            btnFinished.setVisibility(View.GONE);
            final RadioButton btnOnOffer = (RadioButton) indicator_view.findViewById(R.id.btn_on_offer);
            btnCardDepot.setText(getResources().getString(R.string.strings_sell_detail_selling));
            btnOnOffer.setText(getResources().getString(R.string.strings_sell_detail_done));
            btnCardDepot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (store_type != 1) {
                        btnCardDepot.setChecked(true);
                        store_type = 1;
                        listType = 8;
                        onRefresh();
                    }
                }
            });
            btnFinished.setOnClickListener(new View.OnClickListener() {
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
            btnOnOffer.setOnClickListener(new View.OnClickListener() {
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
     * Scrolling to the end triggers autoLoadCallBackTopic, which loads the next page. Tapping a
     * row opens the card detail with request code 3, and onActivityResult reloads the list when
     * that screen returns RESULT_OK.
     */
    private void initListView(){
        try {
            list_view_card = (ListView) this.findViewById(R.id.reserve_listview);
            list_view_card.setOnScrollListener(new AutoLoadListener(autoLoadCallBackTopic));
            cardAdpater = new PersonDetailCardAdapter(SellDetailInfoActivity.this, listCardInfoBeans);
            list_view_card.setAdapter(cardAdpater);
            list_view_card.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // No tap is handled while the list is empty.
                    if (listCardInfoBeans != null && listCardInfoBeans.size()>0) {
                        // The item is taken from the ListView's own adapter by the clicked
                        // position.
                        CardInfoBean cardInfoBean = (CardInfoBean) parent.getAdapter().getItem(position);
                        Intent intent = new Intent(SellDetailInfoActivity.this, CardDetailActivity.class);
                        intent.putExtra("clickUrl", Util.getNewestDetailUrlWithLag(SellDetailInfoActivity.this, HttpUrl.CARD_DETAIL_INFO_HTTP + cardInfoBean.ID));
                        intent.putExtra("title", getResources().getString(R.string.strings_card_detail));
                        intent.putExtra("productId", "" + cardInfoBean.ID);
                        AnimCommon.set(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
                        startActivityForResult(intent, 3);
                        Util.ActivitySkip(SellDetailInfoActivity.this);
                    }
                }
            });
        } catch (Exception e) {
            LogUtil.e(getClass(), "initListView", e);
        }
    }

    private void onDataLoaded() {
    }

    @Override
    public String getActivitySimpleName() {
        return SellDetailInfoActivity.class.getSimpleName();
    }

    @Override
    public boolean giveUpTouchEvent(MotionEvent event) {
        // Returns true only when the first row is at the top and fully visible, letting
        // StickyLayout take the drag and marking it sticky.
        if (list_view_card.getFirstVisiblePosition() == 0) {
            View view = list_view_card.getChildAt(0);
            if (view != null && view.getTop() >= 0) {
                sell_sticky_layout.setSticky(true);
                return true;
            }
        }
        return false;
    }

    @Override
    public void touchMoveEvent(int currentY, int offset) {//滑动方法
        int offsetY = center_head_height;
        // Since center_head_height is 0, any non-negative currentY makes the layout sticky and a
        // negative value clears it.
        if (currentY > offsetY || currentY == offsetY) {
            sell_sticky_layout.setSticky(true);
        }else{
            sell_sticky_layout.setSticky(false);
        }
    }

    //重写获取返回方法
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Code 3 comes from card detail and reloads the list; code 100 comes from login and
            // reloads the profile, updating the own-profile check and follow state.
            if (requestCode == 3 && resultCode == RESULT_OK) {
                onRefresh();
            }else if(requestCode == 100 && resultCode == RESULT_OK){
                getUserInfo();
            }
        } catch (Exception e) {
            LogUtil.e(getClass(), "onActivityResult", e);
        }
    }

    //刷新数据分页
    @Override
    public void onRefresh() {
        // Resetting to page 1 makes the handler clear the list before adding the new rows.
        pageIndex = 1;
        getStoreData();
    }

    //加载数据分页
    @Override
    public void onLoadMore() {
        // The page number is advanced before the request and is rolled back when the request
        // reports failure, so the same page is requested the next time more data loads.
        pageIndex = pageIndex + 1;
        getStoreData();
    }

    /**
     * A field initializer, so it already exists when initListView hands it to AutoLoadListener;
     * exceptions from loading are only logged.
     */
    AutoLoadListener.AutoLoadCallBack autoLoadCallBackTopic  =new AutoLoadListener.AutoLoadCallBack() {
        @Override
        public void execute() {
            //滚动到底部，加载数据
            try {
                onLoadMore();

            }catch (Exception e){
                LogUtil.v(getClass(),"execute---:"+e.getMessage());
            }
        }
    };

    //评价事件
    public void btnClick(View view){
        // Opens the comment screen for the member. Each total adds only counts above zero, so -1
        // values contribute nothing. Example: buy-favourable 5 and sell-favourable -1 give
        // goodCount 5. The counts are attached only when the profile has loaded.
        try {
            Intent intent = new Intent(this, WatchCommentActivity.class);
            intent.putExtra("memberId",memberId);
            int goodCount = 0;
            int badCount = 0;
            if(userInfo != null){
                if (userInfo.buyFavorableCount>0 && userInfo.sellFavorableCount>0){
                    goodCount = userInfo.buyFavorableCount + userInfo.sellFavorableCount;
                } else if (userInfo.buyFavorableCount>0) {
                    goodCount = userInfo.buyFavorableCount;
                } else if(userInfo.sellFavorableCount>0){
                    goodCount = userInfo.sellFavorableCount;
                }
                if (userInfo.buynegativeCount>0 && userInfo.sellNegativeCount>0){
                    badCount = userInfo.buynegativeCount + userInfo.sellNegativeCount;
                } else if (userInfo.buynegativeCount>0) {
                    badCount = userInfo.buynegativeCount;
                } else if(userInfo.sellNegativeCount>0){
                    badCount = userInfo.sellNegativeCount;
                }
                intent.putExtra("goodCount", ""+goodCount);
                intent.putExtra("badCount", ""+badCount);
            }
            intent.putExtra("headerTitle",getResources().getString(R.string.own_center_ta_evaluation));
            startActivity(intent);
            Util.ActivitySkip(this);
        } catch (Exception e) {
            Util.showLog(SellDetailInfoActivity.class, "btnClick", e);
        }
    }
}

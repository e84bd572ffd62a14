/*
 * Shows one push-notification message and lets the user act on it. onCreate reads newsNo and
 * activityID from the intent extras, builds the header and requests the message detail by id. The
 * network callbacks post numbered messages to the handler, and the UI changes happen there;
 * message 264 runs initView to fill the screen from the parsed news. initView then picks a
 * follow-up request by sendType: the order detail for 1, and the card detail for any other
 * non-zero type. Those results land in cardInfoBean2 (order) or cardInfoBean (card), which the
 * handler and the action button read later. So the card-based button actions only work once the
 * follow-up request has finished.
 */
package com.callavio.card;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.callavio.card.bean.News;
import com.callavio.card.bean.UserInfo;
import com.callavio.card.goods.NormalGoodsDetailActivity;
import com.callavio.card.kt.ui.activity.GroupDetailsActivity;
import com.callavio.card.order.bean.CardInfoBean;
import com.callavio.card.order.detail.NewOrderDetailActivity;
import com.callavio.card.util.AnimCommon;
import com.callavio.card.util.GetBargainList;
import com.callavio.card.util.HttpGetDetail;
import com.callavio.card.util.HttpUrl;
import com.callavio.card.util.LoadImage;
import com.callavio.card.util.LogUtil;
import com.callavio.card.util.ShowSingleCard;
import com.callavio.card.util.ToastManager;
import com.callavio.card.util.Util;
import com.callavio.card.util.XUtil;

import org.json.JSONException;
import org.json.JSONObject;

import zrc.widget.ZrcListView;

public class NewsDetailActivityForPush extends BaseActivity {

    /**
     * What-codes used only by the order-detail request. The other requests post raw numbers (264,
     * 265, 294, 353) to the same handler.
     */
    private static final int HTTP_SUCCESS = 0x0066;
    private static final int HTTP_FAILURE = 0x0067;
    private String commodityId ;
    private TextView textTitle;
    private String createDate;
    int createUserId;
    /**
     * Filled by the httpRequestGetDetail callback just before message 294. Buttons for sendType 2,
     * 3 and 5 read it and only log while it is null.
     */
    CardInfoBean cardInfoBean = null;
    /**
     * Filled by httpRequestGetOrderMsg before HTTP_SUCCESS. It is read by the sendType 1 button
     * and the HTTP_SUCCESS branch.
     */
    CardInfoBean cardInfoBean2 = null;
    private String title = "";
    private String newsBody = null;
    private boolean isFromBarGain;
    /**
     * Stays -1 until initView copies news.sendType, so no follow-up request or button route
     * matches before that.
     */
    private int sendType = -1;
    /**
     * Set once initView has written title, date and body itself. The handler then skips
     * changeTextView, so that text is not overwritten when a card loads.
     */
    private boolean isSetText = false;
    private boolean isFromNewsBargain;
    private String newsNo = "";
    private String activityID = "";

    /**
     * Replaced with the parsed result in getNewsData before message 264 is posted, so initView
     * always reads the fetched message.
     */
    private News news = new News();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_detail);
        // Missing keys default to an empty string, which getNewsData rejects with a toast instead
        // of sending a request.
        newsNo = getIntent().getExtras().getString("newsNo", "");
        activityID = getIntent().getExtras().getString("activityID", "");
        // changeHeader must run first because it assigns textTitle, which initView writes to after
        // the detail arrives.
        changeHeader();
        getNewsData();
    }

    private void initView() {
        try {
            commodityId = news.relationID;
            title = news.title ;
            newsBody = news.body;
            createDate = news.createDate ;
            // True only when the message title exactly equals the new-product-sold string
            // resource. This flag controls whether the order card is drawn on HTTP_SUCCESS.
            isFromBarGain = getString(R.string.strings_new_product_sold).equals(news.title);
            createUserId = news.createUser;
            sendType = news.sendType ;

            textTitle.setText(title);
            Button connectSellerBtn = (Button) findViewById(R.id.btn_connection_seller);
            // sendType 7 labels the button as a recharge action; every other type gets the generic
            // go-to-see label.
            connectSellerBtn.setText(sendType == 7 ? getResources().getString(R.string.strings_go_to_charge) : getResources().getString(R.string.strings_go_to_see));
            if(sendType == 0 || sendType == 6 ){
                connectSellerBtn.setVisibility(View.GONE);
            }

            // The branch is chosen from sendType at click time. Types without a branch here, such
            // as 0, do nothing.
            connectSellerBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(sendType == 1){//订单详情
                        activitySkipToOrderDetail(cardInfoBean2);
                    } else if(sendType == 3 || sendType == 2){
                        // Types 2 and 3 both open the goods detail, which needs cardInfoBean from
                        // the card-detail request.
                        activitySkipToCardDetail();
                    } else if(sendType == 4){
                        Intent intent = new Intent(NewsDetailActivityForPush.this,BargainNewActivity.class);
                        intent.putExtra("isBargaintoPass", true);
                        intent.putExtra("headTitle", getResources().getString(R.string.strings_respose_auction));
                        // A creator id of -1 is replaced with the logged-in user's id from shared
                        // preferences before it is passed on.
                        if(createUserId == -1){
                            createUserId = Util.getUserIdFromSharedPreferce(NewsDetailActivityForPush.this);
                        }
                        intent.putExtra("createUserId", createUserId);
                        intent.putExtra("productId",commodityId);
                        NewsDetailActivityForPush.this.startActivity(intent);
                        Util.ActivitySkip(NewsDetailActivityForPush.this);
                    }else if(sendType == 5){
                        // cardInfoBean is only set once the card detail request succeeds; tapping
                        // before message 294 only logs.
                        if (cardInfoBean == null) {
                            Util.showLog(NewsDetailActivityForPush.class, "cardInfo == null", null);
                            return;
                        }
                        Intent intent = new Intent(NewsDetailActivityForPush.this, AuctionActivity.class);
                        intent.putExtra("productId",commodityId);
                        intent.putExtra("currentHprice",cardInfoBean.Price);
                        intent.putExtra("cardStatus",cardInfoBean.Status);
                        intent.putExtra("yourHprice",cardInfoBean.Price);
                        NewsDetailActivityForPush.this.startActivity(intent);
                        Util.ActivitySkip(NewsDetailActivityForPush.this);
                    }else if(sendType == 7){//充值
                        UserInfo userInfo = Util.getUserInfo(NewsDetailActivityForPush.this);
                        // Without stored user info the tap does nothing, since the URL needs the
                        // member id.
                        if (userInfo != null) {
                            Intent intent = new Intent(NewsDetailActivityForPush.this, RechargeWebViewActivity.class);
                            // The URL is the localized top-up page with "&memberid=<id>" appended.
                            intent.putExtra("clickUrl",  Util.getNewestDetailUrlWithLag(NewsDetailActivityForPush.this,HttpUrl.POST_TOP_UP)  + "&memberid=" + userInfo.id);
                            intent.putExtra("title", getResources().getString(R.string.activity_point_history_recharge));
                            NewsDetailActivityForPush.this.startActivity(intent);
                            Util.ActivitySkip(NewsDetailActivityForPush.this);
                        }
                    }else if(sendType == 6){//卡群
                        Intent intent = new Intent(NewsDetailActivityForPush.this, GroupDetailsActivity.class);
                        // The group page URL ends with the activityID taken from the launching
                        // intent.
                        intent.putExtra("clickUrl",Util.getNewestDetailUrlWithLag(NewsDetailActivityForPush.this, HttpUrl.GROUP_WEB_URL + activityID));
                        intent.putExtra("title", getString(R.string.strings_card_group));
                        intent.putExtra("productId", activityID);
                        intent.putExtra("SellUserID", Util.getUserInfo(NewsDetailActivityForPush.this).WyAccId);
                        NewsDetailActivityForPush.this.startActivity(intent);
                        Util.ActivitySkip(NewsDetailActivityForPush.this);
                    }

                }
            });

            // sendType 1 fetches the order by relationID. Every other non-zero type, including 4,
            // 6 and 7, fetches card detail. 0 fetches nothing.
            if(sendType == 1) {
                httpRequestGetOrderMsg();
            }else if(sendType != 0){
                httpRequestGetDetail();
            }

            // Bargain-style messages (new-product-sold or almost-done titles) show the bargain
            // area. Other messages fill the title, date and body views right here.
            if (isFromBarGain || getString(R.string.strings_news_almost_done).equals(title)) {
                findViewById(R.id.relative_info).setVisibility(View.VISIBLE);
                findViewById(R.id.bargain_list).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.relative_info).setVisibility(View.VISIBLE);
                findViewById(R.id.bargain_list).setVisibility(View.GONE);
                TextView textView = (TextView) findViewById(R.id.text_content);
                TextView textcreateDate = (TextView) findViewById(R.id.text_detail);
                TextView textBody = (TextView) findViewById(R.id.text_body);
                textView.setText(title);
                textcreateDate.setText(createDate);
                textBody.setText(newsBody);
                isSetText = true;
            }
            // Bargain-list mode hides the info block and button and loads the list through
            // GetBargainList, which reports back with message 353.
            if(isFromNewsBargain){
                findViewById(R.id.relative_info).setVisibility(View.GONE);
                findViewById(R.id.btn_connection_seller).setVisibility(View.GONE);
                findViewById(R.id.bargain_list).setVisibility(View.VISIBLE);
                listView = (ZrcListView) findViewById(R.id.list_view);
                listView.setVisibility(View.VISIBLE);
                getBargainList = new GetBargainList(NewsDetailActivityForPush.this,hander);
                getBargainList.httpRequest(commodityId, createUserId + "");
            }

        } catch (Exception e) {
            LogUtil.e(getClass(), "initView", e);
        }
    }

    /**
     * Created during field initialization, so it binds to the looper of the thread building the
     * activity. Every message closes the loading dialog first, then dispatches on msg.what.
     */
    Handler hander = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                Util.closeDialog();
                switch (msg.what) {
                    case HTTP_SUCCESS:
                        // The order card is drawn only for new-product-sold messages; otherwise
                        // HTTP_SUCCESS has no visible effect.
                        if (isFromBarGain) {
                            LoadImage loadImage = new LoadImage(NewsDetailActivityForPush.this);
                            ShowSingleCard showSingleCard = new ShowSingleCard(loadImage, NewsDetailActivityForPush.this);
                            showSingleCard.setTextView(NewsDetailActivityForPush.this, cardInfoBean2);
                            if(!isSetText)
                                changeTextView();

                        }
                        break;
                    case 353://砍价列表已加载
                        // Copies the freshly loaded items into the adapter's list, then binds it
                        // to listView. This needs listView to be assigned in initView's bargain
                        // branch.
                        getBargainList.adapterCardInfoBeans.addAll(getBargainList.listCardInfoBeans);
                        getBargainList.setAdapter(listView);
                        break;
                    case 264://消息详情加载成功
                        // The only caller of initView, so the screen body stays empty until the
                        // message detail has been parsed.
                        initView();
                        break;
                    case 265://消息详情加载失败
                        String newsError = (String) msg.obj;
                        ToastManager.showToast(NewsDetailActivityForPush.this, newsError);
                        break;
                    case HTTP_FAILURE:
                        ToastManager.showToast(NewsDetailActivityForPush.this, (String) msg.obj);
                        break;
                    case 294://卡片详情加载成功
                        LoadImage loadImage1 = new LoadImage(NewsDetailActivityForPush.this);
                        ShowSingleCard showSingleCard1 = new ShowSingleCard(loadImage1, NewsDetailActivityForPush.this);
                        showSingleCard1.setTextView(NewsDetailActivityForPush.this, cardInfoBean);
                        if(!isSetText)
                            changeTextView();
                        break;
                    case 295:
                        String result = (String) msg.obj;
                        // Unlike 265 and HTTP_FAILURE, this code shows its string payload in a
                        // dialog rather than a toast.
                        Util.toastDialog(NewsDetailActivityForPush.this, result);
                        break;
                }
            } catch (Exception e) {
                Util.showLog(NewsDetailActivityForPush.class, "handleMessage", e);
            }
        }
    };
    private void getNewsData() {
        try {
            // An empty newsNo shows a toast and sends no request, leaving only the header on
            // screen.
            if (Util.isTextNull(newsNo)){
                ToastManager.showToast(this,getResources().getString(R.string.strings_news_wrong_no));
                return;
            }
            // For newsNo "42" this becomes the news-detail URL followed by "&id=42".
            String url = HttpUrl.appendUrl(this,HttpUrl.GET_NEWS_DETAIL_HTTP) + "&id=" + newsNo  ;
            XUtil.get(this).xhttpGet(url, new XUtil.XhttpCallBack() {

                @Override
                public void onSuccess(String result) {
                    Util.closeDialog();
                    Message message = hander.obtainMessage();
                    try {
                        JSONObject json = new JSONObject(result);
                        // The response counts as a success only when its "result" field is exactly
                        // 1. Any other value sends the server's "msg" as message 265.
                        boolean succ = 1 == json.getInt("result");
                        if(succ){
                            String data = json.getString("data");
                            JSONObject jsonObjectLeft = new JSONObject(data);
                            news = Util.pullNewsJsonDataForOneItem(jsonObjectLeft);
                            message.what = 264;
                            hander.sendMessage(message);
                        }else{
                            message.what = 265;
                            message.obj = json.getString("msg");
                            hander.sendMessage(message);
                        }
                        Util.closeDialog();
                    } catch (JSONException e) {
                        Util.closeDialog();
                        Util.showLog(NewsDetailActivityForPush.class, "httpRequest", e);
                    }finally {
                        Util.closeDialog();
                    }
                }

                @Override
                public void onError(String error) {
                    // Network failure closes the dialog and reports the error through message 265.
                    Util.closeDialog();
                    Message message = hander.obtainMessage();
                    message.what = 265;
                    message.obj = error;
                    hander.sendMessage(message);
                }
            });

        } catch (Exception e) {
            LogUtil.e(getClass(), "getNewsData", e);
        }
    }
    //设置Header
    private void changeHeader() {
        try {
            View headView = findViewById(R.id.header_item);
            // The shared header layout is switched from search mode to back-button-and-title mode.
            View headSearchView = headView.findViewById(R.id.et_search_market_header);
            headSearchView.setVisibility(View.GONE);
            View headTitleView = headView.findViewById(R.id.head_btn_back_and_title);
            headTitleView.setVisibility(View.VISIBLE);
            ImageButton btnHeadBack = (ImageButton) headView.findViewById(R.id.image_back);
            btnHeadBack.setVisibility(View.VISIBLE);
            // The header view with id btn_login serves as the page title that initView fills.
            textTitle = (TextView) headView.findViewById(R.id.btn_login);
            btnHeadBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Back finishes the screen and then runs the exit transition.
                    NewsDetailActivityForPush.this.finish();
                    Util.ActivityExit(NewsDetailActivityForPush.this);
                }
            });
        } catch (Exception e) {
            Util.showLog(NewsDetailActivityForPush.class, "changeHeader", e);
        }
    }

    private void httpRequestGetDetail(){
        try{
          HttpGetDetail httpGetDetail = new HttpGetDetail(this);
            httpGetDetail.getDetail(commodityId);
            httpGetDetail.setCallBack(new HttpGetDetail.loadDataCallBack() {
                @Override
                public void loadDataSuccess(boolean isSuccess, CardInfoBean cardInfoBean) {
                    Util.closeDialog();
                    // A failed lookup leaves cardInfoBean null, so the card buttons only log when
                    // tapped.
                    if(!isSuccess){
                        return;
                    }
                    Message message = hander.obtainMessage();
                    // Assigns the outer field, since the callback parameter shadows it by name.
                    NewsDetailActivityForPush.this.cardInfoBean = cardInfoBean;
                    message.what = 294;
                    hander.sendMessage(message);
                }
            });
            }catch (Exception e){
            Util.showLog(NewsDetailActivityForPush.class, "httpRequest", e);
        }
    }
    private void httpRequestGetOrderMsg(){
        try {
            // The message's relationID is sent as OrderID, together with the logged-in member id.
            String url = HttpUrl.appendUrl(NewsDetailActivityForPush.this, HttpUrl.HTTP_Cc_ORDER_DETAIL) +
                    "&OrderID=" + commodityId +
                    "&memberid=" + Util.getUserIdFromSharedPreferce(this.getApplicationContext());
            XUtil.get(this).xhttpGet(url, new XUtil.XhttpCallBack() {

                @Override
                public void onSuccess(String result) {
                    // An empty body only closes the dialog; no message is posted, so cardInfoBean2
                    // stays null.
                    if(result == null || "".equals(result)){
                        Util.closeDialog();
                        return;
                    }
                    Message message = hander.obtainMessage();
                    try {
                        JSONObject json = new JSONObject(result);
                        boolean succ = 1 == json.getInt("result");
                        if (succ) {
                            JSONObject jsonObjectLeft = json.getJSONObject("data");
                            cardInfoBean2 = Util.getSingleCardInfo(jsonObjectLeft);
                            message.what = HTTP_SUCCESS;
                            hander.sendMessage(message);
                        }else{
                            // The handler shows the server error message for the order as a toast.
                            message.what = HTTP_FAILURE;
                            message.obj = json.getString("msg");
                            hander.sendMessage(message);
                        }
                        Util.closeDialog();
                    } catch (JSONException e) {
                        Util.closeDialog();
                        Util.showLog(NewsDetailActivityForPush.class, "httpRequestGetOrderMsg", e);
                    }finally {
                        Util.closeDialog();
                    }
                }

                @Override
                public void onError(String error) {
                    // Network errors only close the dialog, with no toast for the user.
                    Util.closeDialog();
                }
            });
        } catch (Exception e) {
            Util.showLog(NewsDetailActivityForPush.class, "httpRequest", e);
        }
    }
    /**
     * Runs after a card is drawn when initView did not set the text. The news body goes into
     * text_content, the view initView fills with the title in the non-bargain branch.
     */
    private void changeTextView() {
        try {
            TextView textView = (TextView) findViewById(R.id.text_content);
            TextView textcreateDate = (TextView) findViewById(R.id.text_detail);
            textView.setText(newsBody);
            textcreateDate.setText(createDate);
        } catch (Exception e) {
            Util.showLog(NewsDetailActivityForPush.class, "changeTextView", e);
        }
    }
    private GetBargainList getBargainList;
    private ZrcListView listView;
    private void activitySkipToCardDetail() {
        try {
            if (cardInfoBean != null) {
                Intent intent = new Intent(this, NormalGoodsDetailActivity.class);
                // The card's ID is passed as a string extra.
                intent.putExtra("productId", "" + cardInfoBean.ID);
                AnimCommon.set(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
                // Starts with request code 3, then finishes this screen at once, so it does not
                // remain in the back stack.
                startActivityForResult(intent, 3);
                Util.ActivitySkip(this);
                finish();
            } else {
                Util.showLog(NewsDetailActivityForPush.class, "cardInfo == null", null);
            }
        } catch (Exception e) {
            Util.showLog(NewsDetailActivityForPush.class, "activitySkipToCardDetail", e);
        }
    }

    private void activitySkipToOrderDetail(CardInfoBean bean) {
        try {
            if (bean != null) {
                Intent intent = new Intent(this, NewOrderDetailActivity.class);
                // Opened as a buyer's view of the order. Unlike the card detail route, this screen
                // stays open underneath.
                intent.putExtra("orderId", "" + bean.OrderID);
                intent.putExtra("type", "buy");
                AnimCommon.set(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
                startActivity(intent);
                Util.ActivitySkip(this);
            } else {
                Util.showLog(NewsDetailActivityForPush.class, "cardInfo == null", null);
            }
        } catch (Exception e) {
            Util.showLog(NewsDetailActivityForPush.class, "activitySkipToCardDetail", e);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the flag so the text-set state does not carry over.
        isSetText = false;
    }
    @Override
    public String getActivitySimpleName() {
        return "NewsDetailActivityForPush";
    }
}

/*
 * Shows the detail of one message passed in by intent extras, and for most message types also
 * loads the card or order it refers to. onCreate reads the extras and hands off to changeHeader.
 * changeHeader sets up the header and the action button, starts either the order request (sendType
 * 1) or the goods detail request (any type but 0 and 1), and fills the text views from the extras.
 * Request results are stored in cardInfoBean or cardInfoBean2 and posted to the handler by message
 * code, which draws them on the handler's thread. The button later reads the same beans.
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
import com.callavio.card.util.Util;
import com.callavio.card.util.XUtil;

import org.json.JSONException;
import org.json.JSONObject;

import zrc.widget.ZrcListView;

public class NewsDetailActivity extends BaseActivity {
    private String commodityId;
    /**
     * Set only by the goods detail callback, and read by case 0x126 and by button types 2 to 5. It
     * stays null until that request succeeds, so early clicks are no-ops or only log.
     */
    CardInfoBean cardInfoBean = null;
    /**
     * Set only by the order request when sendType is 1. It is drawn only on the bargain path and
     * handed to the order detail screen on click.
     */
    CardInfoBean cardInfoBean2 = null;
    private String title = "";
    private String newsBody = null;
    private String createDate;
    private String relationId;
    /**
     * A missing extra gives -1, which is neither 0 nor 1. That case still issues the goods detail
     * request and keeps the button visible, but no click branch matches it.
     */
    private int sendType = -1;//消息类型
    /**
     * Set true once changeHeader has written the extras into the text views. The handler checks it
     * so that a later result does not overwrite them with changeTextView.
     */
    private boolean isSetText = false;

    /**
     * Message codes the order request posts to the handler. Detail results use 0x126, and the
     * handler also handles 0x127 and 0x161.
     */
    private final static int HTTP_SUCCESS = 0x66;
    private final static int HTTP_FAILURE = 0x67;
    //label判断是否从竞价列表进入
    private boolean isFromBarGain;
    private boolean isFromNewsBargain;
    /**
     * This and listView are created only on the isFromNewsBargain path. Case 0x161 dereferences
     * both, and an exception there is only logged.
     */
    private GetBargainList getBargainList;
    private ZrcListView listView;
    int createUserId;

    /**
     * Created on the activity's thread, so results posted from network callbacks are applied to
     * views on that looper. Every case first closes the progress dialog.
     */
    Handler hander = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            try {
                Util.closeDialog();
                switch (msg.what) {
                    case HTTP_SUCCESS:
                        // Order data is drawn only when opened from the bargain list. Otherwise
                        // this message just closes the dialog, and cardInfoBean2 waits for a
                        // button click.
                        if (isFromBarGain) {
                            LoadImage loadImage = new LoadImage(NewsDetailActivity.this);
                            ShowSingleCard scard = new ShowSingleCard(loadImage, NewsDetailActivity.this);
                            scard.setTextView(NewsDetailActivity.this, cardInfoBean2);
                            //如果标题没有被赋值
                            if (!isSetText) {
                                changeTextView();
                            }
                        }
                        break;
                    case HTTP_FAILURE:
                    // 0x127 shares the failure path, so its msg.obj must also be a String for the
                    // toast.
                    case 0x127:
                        String erroMsg = (String) msg.obj;
                        Util.toastDialog(NewsDetailActivity.this, erroMsg);
                        break;
                    case 0x126:
                        LoadImage loadImage2 = new LoadImage(NewsDetailActivity.this);
                        ShowSingleCard card = new ShowSingleCard(loadImage2, NewsDetailActivity.this);
                        card.setTextView(NewsDetailActivity.this, cardInfoBean);
                        if (!isSetText) {
                            changeTextView();
                        }
                        break;
                    case 0x161:
                        // Appends the list fetched by getBargainList to the adapter's list, then
                        // binds the adapter to listView.
                        getBargainList.adapterCardInfoBeans.addAll(getBargainList.listCardInfoBeans);
                        getBargainList.setAdapter(listView);
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                Util.showLog(NewsDetailActivity.class, "handleMessage", e);
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_detail);
        commodityId = getIntent().getStringExtra("commodityid");//卡片ID
        title = getIntent().getStringExtra("headTitle");
        newsBody = getIntent().getStringExtra("newsBody");
        createDate = getIntent().getStringExtra("createDate");
        relationId = getIntent().getStringExtra("relationID");
        //label 判断是否从竞价列表进入
        isFromBarGain = getIntent().getBooleanExtra("fromBargain", false);
        //label 判断是否concat消息列表进入
        isFromNewsBargain = getIntent().getBooleanExtra("isFromNewsBargain", false);
        //label 如果从concat消息列表进入传递createUerId过来
        createUserId = getIntent().getIntExtra("createUserId", -1);
        sendType = getIntent().getIntExtra("sendType", -1);
        // All setup, including starting the requests, happens in changeHeader, so the extras above
        // must be read before it is called.
        changeHeader();
    }

    private void changeHeader() {
        try {
            //更改头部布局
            View headView = findViewById(R.id.header_item);
            //头部搜索框
            View setHeadSearch = headView.findViewById(R.id.et_search_market_header);
            setHeadSearch.setVisibility(View.GONE);
            //返回键和标题LinearLayout
            View headBackAndTitle = headView.findViewById(R.id.head_btn_back_and_title);
            headBackAndTitle.setVisibility(View.VISIBLE);
            //返回键，标题，右边按钮点击改变
            ImageButton imageButton = (ImageButton) headView.findViewById(R.id.image_back);
            imageButton.setVisibility(View.VISIBLE);
            //设定标题
            TextView titleTv = (TextView) headView.findViewById(R.id.header_title);
            titleTv.setText(title);
            imageButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                    Util.ActivityExit(NewsDetailActivity.this);
                }
            });
            final Button connectionSeller = (Button) findViewById(R.id.btn_connection_seller);
            // Type 0 hides the button and skips both requests further down, so such messages show
            // only the intent text.
            if (sendType == 0) {
                connectionSeller.setVisibility(View.GONE);
            }
            connectionSeller.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogUtil.i("sendType:" + sendType);
                    // Each branch reads the bean loaded for its own type. Order messages use
                    // cardInfoBean2. Types 4 and 5 need cardInfoBean, so a click before the
                    // detail request has returned does nothing.
                    if (sendType == 1) {//订单信息
                        activitySkipToOrderDetail(cardInfoBean2);
                    } else if (sendType == 3 || sendType == 2) {
                        activitySkipToCardDetail();
                    } else if (sendType == 4 && cardInfoBean != null) {
                        Intent intent = new Intent(NewsDetailActivity.this, BargainNewActivity.class);
                        intent.putExtra("isBargaintoPass", true);
                        intent.putExtra("headTitle", getResources().getString(R.string.strings_respose_auction));
                        intent.putExtra("ByWay", cardInfoBean.ByWay);
                        if (createUserId == -1) {
                            createUserId = Util.getUserIdFromSharedPreferce(NewsDetailActivity.this);
                        }
                        intent.putExtra("createUserId", createUserId);
                        intent.putExtra("productId", commodityId);
                        startActivity(intent);
                        Util.ActivitySkip(NewsDetailActivity.this);
                    } else if (sendType == 5 && cardInfoBean != null) {//商城竞拍中
                        Intent intent = new Intent(NewsDetailActivity.this, AuctionActivity.class);
                        intent.putExtra("productId", commodityId);
                        intent.putExtra("currentHprice", cardInfoBean.Price);
                        intent.putExtra("cardStatus", cardInfoBean.Status);
                        intent.putExtra("yourHprice", cardInfoBean.Price);
                        startActivity(intent);
                        Util.ActivitySkip(NewsDetailActivity.this);
                    } else if (sendType == 6) {//消息跳转凑单
                        Intent dinapigroups = new Intent(NewsDetailActivity.this, GroupDetailsActivity.class);
                        String clickurl = Util.getNewestDetailUrlWithLag(NewsDetailActivity.this, HttpUrl.GROUP_WEB_URL + relationId);
                        dinapigroups.putExtra("clickUrl", clickurl);
                        dinapigroups.putExtra("title", getString(R.string.strings_card_group));
                        dinapigroups.putExtra("productId", relationId);
                        dinapigroups.putExtra("SellUserID", Util.getUserInfo(NewsDetailActivity.this).WyAccId);
                        startActivity(dinapigroups);
                        Util.ActivitySkip(NewsDetailActivity.this);
                    }
                }
            });

            // commodityId serves as the order ID when sendType is 1 and as the product ID for the
            // detail request otherwise.
            if (sendType == 1) {
                //获取订单信息
                httpRequestGetOrderMsg();
            } else if (sendType != 0) {
                httpRequestGetDetail();
            }
            // The title is compared with a localized string resource, so this match depends on the
            // current language. Either way relative_info is shown; only the bargain path leaves
            // the text for changeTextView to fill.
            if (isFromBarGain || getString(R.string.strings_news_almost_done).equals(title)) {
                findViewById(R.id.relative_info).setVisibility(View.VISIBLE);
                findViewById(R.id.bargain_list).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.relative_info).setVisibility(View.VISIBLE);
                findViewById(R.id.bargain_list).setVisibility(View.GONE);
                // isSetText is set here before any result can be handled. Handler messages queue
                // on the same looper and run only after onCreate has returned, even if a callback
                // fires quickly.
                TextView telText = (TextView) findViewById(R.id.text_content);
                TextView idText = (TextView) findViewById(R.id.text_detail);
                TextView bodyText = (TextView) findViewById(R.id.text_body);
                telText.setText((title));
                idText.setText(createDate);
                bodyText.setText(newsBody);
                isSetText = true;
            }

            // Overrides the visibility chosen above: it hides the info block and button, shows the
            // list, and starts the list request with this activity's handler. createUserId is sent
            // as a string, so the default becomes "-1".
            if (isFromNewsBargain) {
                findViewById(R.id.relative_info).setVisibility(View.GONE);
                findViewById(R.id.btn_connection_seller).setVisibility(View.GONE);
                findViewById(R.id.bargain_list).setVisibility(View.VISIBLE);
                listView = (ZrcListView) findViewById(R.id.list_view);
                listView.setVisibility(View.VISIBLE);
                getBargainList = new GetBargainList(NewsDetailActivity.this, hander);
                getBargainList.httpRequest(commodityId, "" + createUserId);
            }

        } catch (Exception e) {
            Util.showLog(NewsDetailActivity.class, "changeHeader", e);
        }
    }

    private void httpRequestGetDetail() {
        try {
            // The callback only assigns cardInfoBean and posts 0x126 on success. On failure it
            // closes the dialog without a toast, so the bean stays null.
            HttpGetDetail detail = new HttpGetDetail(NewsDetailActivity.this);
            detail.getDetail(commodityId);
            detail.setCallBack(new HttpGetDetail.loadDataCallBack() {

                @Override
                public void loadDataSuccess(boolean isSuccess, CardInfoBean cuCardInfoBean) {
                    Util.closeDialog();
                    if (!isSuccess) {
                        return;
                    }
                    Message message = hander.obtainMessage();
                    cardInfoBean = cuCardInfoBean;
                    message.what = 0x126;
                    hander.sendMessage(message);
                }
            });
        } catch (Exception e) {
            Util.showLog(NewsDetailActivity.class, "httpRequest", e);
        }
    }


    /**
     * 获取订单消息
     */
    private void httpRequestGetOrderMsg() {
        try {
            String http = HttpUrl.HTTP_Cc_ORDER_DETAIL;
            String p = HttpUrl.appendUrl(this, http);
            // Query parameters are appended to appendUrl's result. For example, commodityId "42"
            // and stored user 7 add "&OrderID=42&memberid=7".
            String url = p + "&OrderID=" + commodityId + "&memberid="
                    + Util.getUserIdFromSharedPreferce(getApplicationContext());
            XUtil.get(NewsDetailActivity.this).xhttpGet(url, new XUtil.XhttpCallBack() {
                @Override
                public void onSuccess(String result) {
                    // An empty response posts nothing, so cardInfoBean2 stays null and a later
                    // type 1 click only logs.
                    if (result == null || "".equals(result)) {
                        Util.closeDialog();
                        return;
                    }
                    Message msg = hander.obtainMessage();
                    JSONObject cardInfo;
                    try {
                        cardInfo = new JSONObject(result);
                        // A "result" of 1 parses "data" into cardInfoBean2. Any other value toasts
                        // the "msg" string. A missing key throws JSONException, which is logged
                        // with no message posted.
                        int re = cardInfo.getInt("result");
                        if (1 == re) {
                            cardInfoBean2 = Util.getSingleCardInfo(cardInfo.getJSONObject("data"));
                            msg.what = HTTP_SUCCESS;
                            hander.sendMessage(msg);
                        } else {
                            msg.what = HTTP_FAILURE;
                            msg.obj = cardInfo.getString("msg");
                            hander.sendMessage(msg);
                        }
                        Util.closeDialog();
                    } catch (JSONException e) {
                        Util.closeDialog();
                        Util.showLog(NewsDetailActivity.class, "httpRequestGetOrderMsg", e);
                    } finally {
                        // Runs on every path, so the dialog is closed here even if the calls above
                        // were skipped.
                        Util.closeDialog();
                    }
                }

                @Override
                public void onError(String result) {
                    Util.closeDialog();
                }
            });
        } catch (Exception e) {
            Util.showLog(NewsDetailActivity.class, "httpRequest", e);
        }
    }

    /**
     * Writes newsBody into text_content, which the extras path used for the title, and the date
     * into text_detail. text_body is left untouched.
     */
    private void changeTextView() {
        try {
            TextView telText = (TextView) findViewById(R.id.text_content);
            TextView idText = (TextView) findViewById(R.id.text_detail);
            telText.setText((newsBody));
            idText.setText(createDate);
        } catch (Exception e) {
            Util.showLog(NewsDetailActivity.class, "changeTextView", e);
        }
    }

    /**
     * 跳转到商品详情页
     */
    private void activitySkipToCardDetail() {
        try {
            // cardInfoBean is null if the detail request has not returned or failed, and then only
            // a log line is written.
            if (cardInfoBean != null) {
                Intent in = new Intent(this, NormalGoodsDetailActivity.class);
                in.putExtra("productId", cardInfoBean.ID + "");
                AnimCommon.set(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
                startActivityForResult(in, 3);
                Util.ActivitySkip(this);
                // Finishing after the launch removes this screen from the back stack, so Back from
                // the goods page skips it.
                finish();
            } else {
                Util.showLog(NewsDetailActivity.class, "cardInfo == null", null);
            }
        } catch (Exception e) {
            Util.showLog(NewsDetailActivity.class, "activitySkipToCardDetail", e);
        }
    }

    /**
     * Unlike the card detail jump, this keeps the current screen open. The order ID is taken from
     * the bean as a string, with the type fixed to "buy".
     */
    private void activitySkipToOrderDetail(CardInfoBean item) {
        try {
            if (item != null) {
                Intent intent = new Intent(NewsDetailActivity.this, NewOrderDetailActivity.class);
                intent.putExtra("orderId", item.OrderID + "");
                intent.putExtra("type", "buy");
                AnimCommon.set(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
                startActivity(intent);
                Util.ActivitySkip(NewsDetailActivity.this);
            } else {
                Util.showLog(NewsDetailActivity.class, "cardInfo == null", null);
            }
        } catch (Exception e) {
            Util.showLog(NewsDetailActivity.class, "activitySkipToCardDetail", e);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A recreated activity starts at false from the field initializer anyway, and changeHeader
        // sets the flag again if the extras fill the text.
        isSetText = false;
    }

    @Override
    public String getActivitySimpleName() {
        return "NewsDetailActivity";
    }

}

/*
 * Shows the bargaining screen for one listed card: it loads the card detail and then, when the
 * isBargaintoPass extra is set, the list of bids, and lets the signed-in user offer, counter,
 * accept or refuse. Most network results are turned into numbered messages posted to the hander
 * Handler, and handleMessage updates the views and starts the next request from those codes. The
 * detail callback has to run first, because it sets cardInfoBean and builds bargainPopupWindow,
 * which the bid buttons, the photo callbacks and the list handling all read. When the list
 * arrives, its first entry becomes lastCardInfoBean. That entry's Status and frequeency, together
 * with whether the user is the seller, decide which of the accept, refuse and counter buttons
 * show, and its ID is what the accept and refuse posts send. A successful acceptance, refusal or
 * offer finishes the screen with RESULT_OK, and an acceptance then opens a buy or sell order list.
 */
package com.callavio.card;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.NumberKeyListener;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.callavio.card.bean.AcceptAddress;
import com.callavio.card.order.bean.CardInfoBean;
import com.callavio.card.order.detail.NewOrderDetailActivity;
import com.callavio.card.order.list.buy.NewOrderListActivity;
import com.callavio.card.order.list.sell.NewSellOrderListActivity;
import com.callavio.card.photoSelector.inter.ImageDelCallBack;
import com.callavio.card.photoSelector.util.PhotoUtil;
import com.callavio.card.util.AnimCommon;
import com.callavio.card.util.CustomDialog;
import com.callavio.card.util.DisplayUtil;
import com.callavio.card.util.GetBargainList;
import com.callavio.card.util.HttpAddOrder;
import com.callavio.card.util.HttpGetAddress;
import com.callavio.card.util.HttpGetDetail;
import com.callavio.card.util.HttpGetOrderDetail;
import com.callavio.card.util.HttpUrl;
import com.callavio.card.util.LoadImage;
import com.callavio.card.util.LogUtil;
import com.callavio.card.util.ShowSingleCard;
import com.callavio.card.util.ToastManager;
import com.callavio.card.util.Util;
import com.callavio.card.util.XUtil;
import com.callavio.card.view.BargainPopupWindow;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

import zrc.widget.ZrcListView;

/**
 * Implements ImageDelCallBack and PhotoUtil.IntentPhotoSelector only so it can forward those photo
 * events to bargainPopupWindow, which holds the images picked for an offer.
 */
public class BargainNewActivity extends BaseActivity implements ImageDelCallBack, PhotoUtil.IntentPhotoSelector {
    /**
     * Read from the "isBargaintoPass" extra. Only when it is true is the list view looked up and
     * shown, and only then does the 294 handler request the bargain list that drives the button
     * logic in case 353.
     */
    private boolean isBargainToSurPass;
    private String headTitle;

    private PhotoUtil photoUtil;

    private int orderByType;

    private int listType;
    private ZrcListView listView;
    private GetBargainList barGainList;
    private String productId;
    private EditText customEditext;
    private BargainPopupWindow bargainPopupWindow;


    /*同意回价、拒绝回价、还价按钮*/
    private Button btnAcceptBtn, btnRefuseBtn, btnBargain;
    private HttpAddOrder httpAddOrder;

    /**
     * Taken from the "ByWay" extra, with -1 when it is absent. It is read only when routing after
     * an accepted bargain in case 377; the price check in judgeBargainPrice reads
     * cardInfoBean.ByWay instead.
     */
    private int ByWay;

    /**
     * From the "createUserId" extra, where -1 means it was not passed. In that case message 294
     * replaces it with the signed-in user's id before requesting the list for a card that user
     * created.
     */
    private int createUserId;

    private LoadImage loadImage=null;

    /**
     * The newest entry of the bargain list, set in case 353. Its ID is sent by the accept and
     * refuse posts, and its Status and frequeency pick the visible buttons. It stays null until a
     * list with at least one entry has loaded on a card whose Status is not -1 or -2.
     */
    private CardInfoBean lastCardInfoBean = null;

    /*买家：买家回价UI元素*/
    View relativeBuyerBidPriceView;
    private EditText etTextRemark;//备注
    View relativeMoneyRow;
    private TextView text_money_usa;//显示USA金额信息
    private Button btnBid;
    View relativeBottomView;
    private View lineLayoutBargain;

    /**
     * The card being bargained over. It is first set by the detail callback, then replaced by the
     * add-order response and again by the order-detail response, so its fields come from whichever
     * of these requests finished last.
     */
    private CardInfoBean cardInfoBean;


    private ScrollView scrollView;


    private HttpGetDetail httpGetDetail;
    private HttpGetAddress httpGetAddress;
    private AcceptAddress acceptAddress;

    private HttpGetOrderDetail httpGetOrderDetail;

    /*详情与还价列表加载完成计数，为2时关闭加载框*/
    private int getBargainContentCount = 0;

    /*1：买家同意还价；2：卖家同意还价*/
    private int approveType = -1;

    /**
     * Reads the launch extras and then hands all view wiring and the first request to
     * changeHeader. The extras have to be read first, because changeHeader uses headTitle for the
     * title and productId for the detail request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bargain_new);
        //初始化imageloader控件
        this.loadImage = new LoadImage(this);
        // productId identifies the card in the detail request, the bid list request and the popup;
        // when the extra is missing, getStringExtra gives null.
        productId = this.getIntent().getStringExtra("productId");
        isBargainToSurPass = this.getIntent().getBooleanExtra("isBargaintoPass", false);
        // headTitle is shown only until the detail arrives, when the detail callback replaces it
        // with the seller or buyer title string.
        headTitle = this.getIntent().getStringExtra("headTitle");

        orderByType = this.getIntent().getIntExtra("orderByType", -1);
        listType = this.getIntent().getIntExtra("listType", -1);

        ByWay = this.getIntent().getIntExtra("ByWay", -1);

        createUserId = this.getIntent().getIntExtra("createUserId", -1);

        changeHeader();

    }

    /**
     * 选图返回，把结果交给回价窗口
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request codes 1 and 102 with RESULT_OK reach the popup; cancelled picks and other
        // codes are ignored. bargainPopupWindow exists only once the detail callback has run.
        if (requestCode == 1 || requestCode == 102) {
            if (resultCode == RESULT_OK) {
                bargainPopupWindow.setDatas(data);
            }
        }
    }

    /**
     * 处理图片删除操作的回调
     *
     * @param pos
     */
    @Override
    public void onImageDelCallBack(int pos) {
        // Passes the removed position on to the popup, which owns the picked-image grid. Like the
        // other photo callbacks, it relies on the popup that the detail callback builds.
        bargainPopupWindow.onImageDelCallBack(pos);
    }

    /**
     * 实现这个方法返回用户选中的图片的Intent对象
     *
     * @param intent
     * @param requestCode
     */
    @Override
    public void photoSelector(Intent intent, int requestCode) {
        // Hands the picker intent and its request code to bargainPopupWindow. A successful pick
        // with code 1 or 102 comes back through onActivityResult, which gives the data to the same
        // popup.
        bargainPopupWindow.photoSelector(intent, requestCode);
    }
    /**
     * Finds the views and attaches every listener. Then, only when Util.judgeInternet reports a
     * connection, it starts the detail request whose callback builds the popup and posts 294.
     * Everything runs inside one try, so an exception part way leaves the later views and
     * listeners unset and is only logged.
     */
    private void changeHeader() {
        try {

            httpAddOrder = new HttpAddOrder(this);
            httpGetAddress = new HttpGetAddress(this);
            lineLayoutBargain = findViewById(R.id.line_layout_bargain);
            text_money_usa = (TextView) findViewById(R.id.text_money_usa);
            relativeMoneyRow = findViewById(R.id.relative_money_row);
            relativeBottomView = findViewById(R.id.relative_bottom_view);
            relativeBuyerBidPriceView = findViewById(R.id.relative_buyer_bid_price);
            // The list loader receives hander. handleMessage treats 353 as the list having loaded
            // and 352 as a failed load that may be retried once.
            barGainList = new GetBargainList(this, hander);

            View headItem = findViewById(R.id.header_item);
            headItem.findViewById(R.id.et_search_market_header).setVisibility(View.GONE);
            headItem.findViewById(R.id.head_btn_back_and_title).setVisibility(View.VISIBLE);
            ImageButton btn_back = (ImageButton) headItem.findViewById(R.id.image_back);
            btn_back.setVisibility(View.VISIBLE);

            final TextView textTitle = (TextView) headItem.findViewById(R.id.text_title);

            textTitle.setText(headTitle);
            btn_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    BargainNewActivity.this.finish();
                    Util.ActivityExit(BargainNewActivity.this);
                }
            });

            customEditext = (EditText) findViewById(R.id.custom_edittext);
            // Reports TYPE_CLASS_PHONE, so the soft keyboard opens as a phone-style keypad, while
            // getAcceptedChars filters input down to the ten digits and '.'. More than one dot can
            // still be typed, and the parseDouble calls later on throw for such text.
            customEditext.setKeyListener(new NumberKeyListener() {

                @Override
                public int getInputType() {
                    return InputType.TYPE_CLASS_PHONE;
                }

                @Override
                protected char[] getAcceptedChars() {
                    char[] numberChars = {'.', '0', '1', '2', '3', '4', '5', '6', '7', '8', '9'};
                    return numberChars;
                }
            });
            // Checks the typed price when the field loses focus. judgeBargainPrice shows its own
            // warning toast when the price is too high.
            customEditext.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus) {
                        boolean isOk = judgeBargainPrice();
                        if (!isOk) {
                            return;
                        }
                    }
                }
            });

            // Every edit, including clearing the field, triggers an exchange-rate request through
            // textWatcher, so one request goes out per keystroke.
            customEditext.addTextChangedListener(textWatcher);

            etTextRemark = (EditText) findViewById(R.id.et_reason);

            btnBid = (Button) findViewById(R.id.btn_bid);

            scrollView = (ScrollView) findViewById(R.id.scroll_view);

            // Reuses the popup built in the detail callback, refreshed with the current
            // cardInfoBean and shown over the decor view. When the popup reports a successful
            // bargain, this screen just finishes.
            btnBid.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bargainPopupWindow.setParmar(cardInfoBean);
                    bargainPopupWindow.showUp(getWindow().getDecorView());
                    bargainPopupWindow.setCallBack(new BargainPopupWindow.CallBack() {
                        @Override
                        public void onBargainSuccess() {
                            finish();
                        }
                    });
                }
            });

            // Without a connection no detail is requested, so cardInfoBean and bargainPopupWindow
            // stay null and this path never posts 294.
            if (Util.judgeInternet(BargainNewActivity.this)) {
                httpGetDetail = new HttpGetDetail(this);
                httpGetDetail.getDetail(productId);
                httpGetDetail.setCallBack(new HttpGetDetail.loadDataCallBack() {
                    @Override
                    public void loadDataSuccess(boolean success, CardInfoBean cardInfo) {
                        // A failed detail load returns before anything changes, so the popup is
                        // not built and 294 is not posted.
                        if (!success) {
                            return;
                        }
                        // From here on, the shared cardInfoBean is the detail response. The title
                        // then depends on whether the signed-in user created the card.
                        cardInfoBean = cardInfo;

                        //卖家，买家标题更改
                        if (cardInfoBean.createUserId == Util.getUserIdFromSharedPreferce(BargainNewActivity.this)) {
                            textTitle.setText(getResources().getString(R.string.strings_respose_auction));
                        } else {
                            textTitle.setText(getResources().getString(R.string.strings_bargain_txt));
                        }


                        //初始化回价窗口
                        bargainPopupWindow = new BargainPopupWindow(BargainNewActivity.this, productId);
                        // The popup is given the card right away; the bid and counter buttons set
                        // it again before each showUp.
                        bargainPopupWindow.setParmar(cardInfoBean);


                        // PhotoUtil is built on the popup's image grid with the camera_take_pic
                        // drawable and 5 as its last argument. The popup keeps the same instance,
                        // so picks and deletions act on one grid.
                        photoUtil = new PhotoUtil(BargainNewActivity.this, bargainPopupWindow.returnGrid(), R.drawable.camera_take_pic, 5);
                        bargainPopupWindow.setPhotoUtil(photoUtil);


                        // Posting 294 moves the rest of the setup onto the handler: rendering the
                        // card, setting the bid button state and requesting the list.
                        Message message = hander.obtainMessage();
                        message.what = 294;
                        hander.sendMessage(message);

                    }
                });
            }


            // listView is looked up only in this mode; otherwise it stays null, which
            // changeBargainCompleted checks before touching it.
            if (isBargainToSurPass) {
                listView = (ZrcListView) findViewById(R.id.list_view);
                listView.setVisibility(View.VISIBLE);
            }

            // Restores the row with the action buttons: the remark field, money row and bottom
            // view are hidden, lineLayoutBargain is shown, and the cancel button hides itself.
            final Button btnCancel = (Button) findViewById(R.id.btn_cancel_back);
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    etTextRemark.setVisibility(View.GONE);
                    relativeMoneyRow.setVisibility(View.GONE);
                    relativeBottomView.setVisibility(View.GONE);

                    lineLayoutBargain.setVisibility(View.VISIBLE);
                    btnCancel.setVisibility(View.GONE);
                }
            });

            btnAcceptBtn = (Button) findViewById(R.id.btn_accept_bargain);
            btnRefuseBtn = (Button) findViewById(R.id.btn_refuse);

          // Acceptance is confirmed in a CustomDialog. Only the positive button calls
          // HttpAcceptBargain, which shows the loading dialog and starts the post before this
          // dialog is dismissed.
          btnAcceptBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CustomDialog.Builder builder = new CustomDialog.Builder(BargainNewActivity.this);
                    builder.setTitle(getResources().getString(R.string.prompt));
                    builder.setMessage(R.string.is_accept_bargain);

                    builder.setContentView(LayoutInflater.from(BargainNewActivity.this).inflate(R.layout.buy_dialog, null));

                    builder.setPositiveButton(getResources().getString(R.string.confirm),
                            new android.content.DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    HttpAcceptBargain();
                                    dialog.dismiss();
                                }
                            });

                    builder.setNegativeButton(getResources().getString(R.string.cancel),
                            new android.content.DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    builder.create().show();
                }
            });

            btnBargain = (Button) findViewById(R.id.btn_bargain);
            // Behaves like the bid button: it refreshes the popup with cardInfoBean, shows it, and
            // finishes the screen once the popup reports success.
            btnBargain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bargainPopupWindow.setParmar(cardInfoBean);
                    bargainPopupWindow.showUp(getWindow().getDecorView());
                    bargainPopupWindow.setCallBack(new BargainPopupWindow.CallBack() {
                        @Override
                        public void onBargainSuccess() {
                            finish();
                        }
                    });
                }
            });
            // Refusal goes through the confirmation dialog in showCustomDialog before any request
            // is sent.
            btnRefuseBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showCustomDialog();
                }
            });


        } catch (Exception e) {
            Util.showLog(BargainNewActivity.class, "changeHeader", e);
        }
    }

    /**
     * 获取汇率，换算USD价格
     */
    private void httpGetCommodity(final String count) {
        // Builds the rate URL from HTTP_EGT_COMMODITY_RATE and appends the field text unchanged as
        // the appname value. For example, typing 1500 appends "&appname=1500", and an empty field
        // appends "&appname=".
        String url = HttpUrl.appendUrl(BargainNewActivity.this, HttpUrl.HTTP_EGT_COMMODITY_RATE);
        String append = "&appname=" + count;
        url = url + append;
        // A result of 1 sends the data string to case 310 for conversion; any other result sends
        // the server's msg as 311, which is shown as an error. An empty body or a transport error
        // only closes the loading dialog.
        XUtil.get(BargainNewActivity.this).xhttpGet(url, new XUtil.XhttpCallBack() {
            @Override
            public void onSuccess(String result) {
                if (null == result || "".equals(result)) {
                    Util.closeDialog();
                } else {
                    Message message = hander.obtainMessage();
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        if (1 == jsonObject.getInt("result")) {
                            message.obj = jsonObject.getString("data");
                            message.what = 310;
                            hander.sendMessage(message);
                        } else {
                            message.what = 311;
                            message.obj = jsonObject.getString("msg");
                            hander.sendMessage(message);
                        }
                        // closeDialog also runs in the finally block, so the dialog is closed on
                        // every parsed response, whether or not the JSON reads threw.
                        Util.closeDialog();
                    } catch (JSONException ex) {
                        Util.closeDialog();
                        Util.showLog(BargainNewActivity.class, "httpGetCommodity", ex);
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
     * Creates an order from the accept address id, the card ID and 1, and is reached through
     * message 326. The response replaces cardInfoBean and posts 324, which loads the order detail;
     * its arrival as 1318 opens the order detail screen. acceptAddress must be set before this
     * runs, and any exception here is dropped without being logged.
     */
    private void httpAddOrder() {
        try {
            httpAddOrder.httpRequest(acceptAddress.id, cardInfoBean.ID, 1);
            httpAddOrder.setCallBack(new HttpAddOrder.loadDataCallBack() {
                @Override
                public void loadDataSuccess(CardInfoBean cardInfo) {
                    cardInfoBean = cardInfo;
                    Message message = hander.obtainMessage();
                    message.what = 324;
                    hander.sendMessage(message);

                }
            });
        } catch (Exception e) {
        }
    }

    /*拒绝还价*/
    private void HttpRefuseBargain() {
        // Shows the loading dialog and posts the newest bid's id as "Id" to BARGAIN_REFUSE_HTTP.
        // It reports through hander: 385 on result 1, and 384 on any other result or a transport
        // failure.
        try {
            Util.showDialog(BargainNewActivity.this);

            String url = HttpUrl.BARGAIN_REFUSE_HTTP;
            List<BasicNameValuePair> param = new ArrayList<BasicNameValuePair>();
            // The common parameters from postAppendUr are added only inside this null check, so
            // with no loaded bid the post is sent with an empty parameter list.
            if (null != lastCardInfoBean) {
                param.add(new BasicNameValuePair("Id", lastCardInfoBean.ID + ""));
                final List<BasicNameValuePair> params = HttpUrl.postAppendUr(getApplicationContext());
                param.addAll(params);
            }
            XUtil.get(this).xhttpPostCard(url, param, new XUtil.XhttpCallBack() {
                @Override
                public void onSuccess(String result) {
                    try {
                        Message message = hander.obtainMessage();
                        JSONObject json = new JSONObject(result);
                        if (1 == json.getInt("result")) {
                            message.what = 385;
                            hander.sendMessage(message);
                        } else {
                            message.what = 384;
                            hander.sendMessage(message);
                        }
                    } catch (Exception e) {
                        LogUtil.e(getClass(), "onSuccess", e);
                    }
                }


                @Override
                public void onError(String ex) {
                    //接口访问失败
                    Message message = hander.obtainMessage();
                    message.what = 384;
                    hander.sendMessage(message);
                }
            });
        } catch (Exception e) {
            LogUtil.e(BargainNewActivity.this.getClass(), "HttpRefuseBargain", e);
        }

    }

    /*接受还价*/
    private void HttpAcceptBargain() {
        // Posts to APPROVE_BARGAIN_HTTP with the common parameters, the newest bid's id as "id"
        // and an ApproveType that depends on the user's role. Result 1 posts 377; other results
        // and transport errors post 376.
        try {
            Util.showDialog(BargainNewActivity.this);

            String url = HttpUrl.APPROVE_BARGAIN_HTTP;
            List<BasicNameValuePair> param = new ArrayList<BasicNameValuePair>();

            final List<BasicNameValuePair> params = HttpUrl.postAppendUr(getApplicationContext());

            param.addAll(params);


            if (null != lastCardInfoBean) {
                param.add(new BasicNameValuePair("id", lastCardInfoBean.ID + ""));
            }


            // ApproveType is "2" when the signed-in user is the card's seller and "1" otherwise.
            // The same number goes into approveType, because case 377 uses it to choose which
            // order list to open. With a null cardInfoBean, no ApproveType is sent and approveType
            // stays -1.
            if (null != cardInfoBean) {
                if (cardInfoBean.sellUserID == Util.getUserIdFromSharedPreferce(BargainNewActivity.this)) {
                    param.add(new BasicNameValuePair("ApproveType", "2"));
                    approveType = 2;
                } else {
                    param.add(new BasicNameValuePair("ApproveType", "1"));
                    approveType = 1;

                }
            }

            XUtil.get(this).xhttpPostCard(url, param, new XUtil.XhttpCallBack() {
                @Override
                public void onSuccess(String result) {
                    // An empty body returns without posting any message.
                    if (Util.isTextNull(result)) {
                        return;
                    }
                    try {
                        Message message = hander.obtainMessage();
                        JSONObject json = new JSONObject(result);

                        if (1 == json.getInt("result")) {
                            message.what = 377;
                            hander.sendMessage(message);
                        } else {
                            message.what = 376;
                            hander.sendMessage(message);
                        }

                    } catch (Exception e) {
                        LogUtil.e(getClass(), "onSuccess", e);
                    }
                }

                @Override
                public void onError(String ex) {
                    Message message = hander.obtainMessage();
                    message.what = 376;
                    hander.sendMessage(message);
                }
            });
        } catch (Exception e) {
            LogUtil.e(BargainNewActivity.this.getClass(), "HttpAcceptBargain", e);
        }

    }

    /**
     * 判断输入的价格是否大于在售价
     *
     * @return true 可以继续
     */
    private boolean judgeBargainPrice() {
        // Starts as true, so a missing card, a card whose ByWay is not 1, an empty field or a
        // parse failure all let the user continue. For example, with Price "100", typing 120 shows
        // bargain_price_to_surpass and returns false, while 100 or 80 return true, because only a
        // strictly higher price is rejected.
        boolean canNext = true;

        try {
            if (null != cardInfoBean) {
                //是议价才需要判断
                if (cardInfoBean.ByWay == 1) {
                    if (null != customEditext.getText().toString() && !"".equals(customEditext.getText().toString())) {
                        //输入价格
                        Double conutPrice = Double.parseDouble(customEditext.getText().toString());
                        // Both the typed text and the card's Price string are parsed as doubles.
                        // Malformed text such as "1..2" throws into the catch below, and the
                        // method then returns true.
                        double mCardPrice = Double.parseDouble(cardInfoBean.Price);
                        if (conutPrice > mCardPrice) {
                            canNext = false;
                            Util.toastDialog(BargainNewActivity.this, R.string.bargain_price_to_surpass);
                        }
                    }
                }

            }
        } catch (Exception e) {
            Util.showLog(BargainNewActivity.class, "judgeBargainPrice", e);
        }
        return canNext;
    }

    /*拿orderId获取详情*/
    private void getOrderDetail() {
        // Needs cardInfoBean.OrderID, which the add-order response supplies. On success, the order
        // detail replaces cardInfoBean and 1318 is posted to open NewOrderDetailActivity; on
        // failure, the callback returns without posting anything.
        try {
            httpGetOrderDetail = new HttpGetOrderDetail(this);
            httpGetOrderDetail.getDetail(cardInfoBean.OrderID + "");
            httpGetOrderDetail.setCallBack(new HttpGetOrderDetail.loadDataCallBack() {
                @Override
                public void loadDataSuccess(boolean success, CardInfoBean cardInfo) {
                    if (!success) {
                        return;
                    }
                    cardInfoBean = cardInfo;

                    Message message = hander.obtainMessage();
                    message.what = 1318;
                    hander.sendMessage(message);

                }
            });

        } catch (Exception e) {
            LogUtil.e(BargainNewActivity.this.getClass(), "getOrderDetail", e);
        }
    }


    /**
     * Only afterTextChanged does any work. It passes the whole current text, empty or not, to
     * httpGetCommodity, and case 310 shows approx $0.00 when the field is empty.
     */
    private TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(final Editable s) {
            //监听用户数字的输入
            httpGetCommodity(s.toString());
        }
    };

    /**
     * Created with the no-argument Handler constructor while the activity is being constructed, so
     * it is bound to the main thread's Looper. Every case below therefore runs on the UI thread,
     * even when the message was posted from a network callback. An exception in any case is caught
     * and logged at the end, which skips the rest of that case.
     */
    Handler hander = new Handler() {
        @Override
        public void handleMessage(Message message) {
            try {
                switch (message.what) {
                    case 294://详情加载完成
                        // Cases 294 and 353 each add one to the count, and the loading dialog
                        // closes only when the count equals exactly 2. Whichever of the detail and
                        // the list finishes second closes it: detail first gives 1, then the list
                        // gives 2.
                        getBargainContentCount = ++getBargainContentCount;
                        if (getBargainContentCount == 2) {
                            Util.closeDialog();
                        }
                        // Fills the shared card views from cardInfoBean, using the LoadImage
                        // instance made in onCreate for pictures.
                        ShowSingleCard showSingleCard = new ShowSingleCard(loadImage, BargainNewActivity.this);
                        showSingleCard.setTextView(BargainNewActivity.this,cardInfoBean);

                        //出价次数为0时不能点击出价按钮
                        if (cardInfoBean != null) {
                            // The button shows the remaining offer count in brackets and is
                            // enabled only when the count is above zero. For example, PriceCount 2
                            // gives the label with "(2)" and an enabled button, while 0 gives
                            // "(0)" and a disabled one.
                            if (cardInfoBean.PriceCount > 0) {
                                btnBid.setText(BargainNewActivity.this.getResources().getString(R.string.strings_bargain_commit_offer) + "(" + (cardInfoBean.PriceCount) + ")");
                                btnBid.setEnabled(true);
                            } else {
                                btnBid.setText(getResources().getString(R.string.strings_bargain_commit_offer) + "(" + cardInfoBean.PriceCount + ")");
                                btnBid.setEnabled(false);
                            }
                        }

                        // The list request needs a creator id, and a card whose createUserId is -1
                        // is treated as created by the signed-in user. If that user is the
                        // creator, the createUserId field is sent (the extra, or the user's own id
                        // when the extra was absent); otherwise the card's own createUserId is
                        // sent.
                        if (isBargainToSurPass) {
                            if (null != cardInfoBean) {
                                if (-1 == cardInfoBean.createUserId) {
                                    cardInfoBean.createUserId = Util.getUserIdFromSharedPreferce(BargainNewActivity.this);
                                }
                                if (Util.judgeInternet(BargainNewActivity.this)) {
                                    if (cardInfoBean.createUserId == Util.getUserIdFromSharedPreferce(BargainNewActivity.this)) {
                                        //判断创建用户的ID
                                        if (createUserId == -1) {
                                            createUserId = Util.getUserIdFromSharedPreferce(BargainNewActivity.this);
                                        }
                                        barGainList.httpRequest("" + productId, "" + createUserId);
                                    } else {
                                        barGainList.httpRequest("" + productId, "" + cardInfoBean.createUserId);
                                    }

                                }
                            }
                        }
                        break;
                    case 377://接受还价成功
                        // removeMessages drops any further 377 still in the queue, so a second
                        // success message does not open the order list twice.
                        hander.removeMessages(377);
                        Intent intent;
                        // The destination depends on both the ByWay extra and approveType. With
                        // ByWay 3, a seller's acceptance (2) opens NewOrderListActivity and any
                        // other value opens NewSellOrderListActivity; for every other ByWay, a
                        // buyer's acceptance (1) opens NewOrderListActivity and anything else
                        // opens NewSellOrderListActivity. Each path closes the dialog, returns
                        // RESULT_OK, finishes with the exit transition, and only then starts the
                        // list with from=1 and sellCommodityType=1.
                        if (ByWay == 3) {
                            if (approveType == 2) {
                                intent = new Intent(BargainNewActivity.this, NewOrderListActivity.class);
                                intent.putExtra("from", 1);
                                intent.putExtra("sellCommodityType", 1);
                                Util.closeDialog();
                                setResult(RESULT_OK);
                                finish();
                                Util.ActivityExit(BargainNewActivity.this);
                                startActivity(intent);
                            } else {
                                intent = new Intent(BargainNewActivity.this, NewSellOrderListActivity.class);
                                intent.putExtra("from", 1);
                                intent.putExtra("sellCommodityType", 1);
                                Util.closeDialog();
                                setResult(RESULT_OK);
                                finish();
                                Util.ActivityExit(BargainNewActivity.this);
                                startActivity(intent);
                            }
                        } else {
                            if (approveType == 1) {
                                intent = new Intent(BargainNewActivity.this, NewOrderListActivity.class);
                                intent.putExtra("from", 1);
                                intent.putExtra("sellCommodityType", 1);
                                Util.closeDialog();
                                setResult(RESULT_OK);
                                finish();
                                Util.ActivityExit(BargainNewActivity.this);
                                startActivity(intent);
                            } else {
                                intent = new Intent(BargainNewActivity.this, NewSellOrderListActivity.class);
                                intent.putExtra("from", 1);
                                intent.putExtra("sellCommodityType", 1);
                                Util.closeDialog();
                                setResult(RESULT_OK);
                                finish();
                                Util.ActivityExit(BargainNewActivity.this);
                                startActivity(intent);
                            }
                        }
                        break;
                    // The refusal succeeded: the loading dialog closes, the caller gets RESULT_OK
                    // and the screen finishes.
                    case 385://拒绝还价成功
                        Util.closeDialog();
                        setResult(RESULT_OK);
                        finish();
                        Util.ActivityExit(BargainNewActivity.this);
                        break;
                    // The last step of the 326, 324, 1318 chain: the order detail is in
                    // cardInfoBean, so the screen moves on to NewOrderDetailActivity.
                    case 1318://订单详情加载完成
                        Util.closeDialog();
                        activitySkipToOrderDetail(cardInfoBean);
                        break;
                    // Besides the toast and RESULT_OK, this raises the shared
                    // Util.isMarketDetailDataRefresh flag before finishing.
                    case 304://还价提交成功
                        Util.closeDialog();
                        ToastManager.showToast(BargainNewActivity.this, getResources().getString(R.string.strings_bargain_offer_commit));
                        setResult(RESULT_OK);
                        Util.isMarketDetailDataRefresh = true;
                        finish();
                        Util.ActivityExit(BargainNewActivity.this);
                        break;
                    // Both codes carry error text in obj. A missing or empty text only closes the
                    // dialog, with no toast.
                    case 305:
                    case 311:
                        Util.closeDialog();
                        if (null != message.obj && !"".equals(message.obj)) {
                            String errorContent = (String) message.obj;
                            Util.toastDialog(BargainNewActivity.this, errorContent);
                        }
                        break;
                    // obj is the rate string sent by httpGetCommodity. With no rate or an empty
                    // field the label reads approx $0.00; otherwise the rate times the input is
                    // rounded by formatDouble1 and printed with Double.toString. For example, rate
                    // 0.25 and input 1500 give 375.0, shown as "approx $375.0".
                    case 310://拿到汇率
                        if (null == message.obj || "".equals(message.obj) || "".equals(customEditext.getText().toString())) {
                            text_money_usa.setText(Html.fromHtml("approx" + " <font color='#378DB3'>$" + "0.00" + "</font>"));
                        } else {
                            // Logs the rate, the field text and the product before rounding.
                            LogUtil.e("" + message.obj + customEditext.getText() + "---" + (Double.valueOf(message.obj.toString()) * Double.valueOf(customEditext.getText().toString())));
                            //下面这行是为了只显示2位小数
                            Double jpy_usd_rate = Double.valueOf(message.obj.toString());
                            String exchangeRate = "approx" + " <font color='#378DB3'>$" + Double.valueOf(formatDouble1(jpy_usd_rate * Double.valueOf(customEditext.getText().toString()))).toString() + "</font>";
                            text_money_usa.setText(Html.fromHtml(exchangeRate));
                        }
                        break;
                    // A failed list load with no message text is retried only while
                    // Util.isSecGetBargainList is true. The flag is cleared before the retry and
                    // set back only in onDestroy, so at most one retry happens until then. The
                    // retry sends the signed-in user's id as the creator and writes it into
                    // cardInfoBean.createUserId.
                    case 352://还价列表加载失败，重试一次
                        if (message.what == 352 && (null == message.obj || "".equals(message.obj))
                                && Util.judgeInternet(BargainNewActivity.this) && Util.isSecGetBargainList) {
                            Util.isSecGetBargainList = false;
                            cardInfoBean.createUserId = Util.getUserIdFromSharedPreferce(getApplicationContext());
                            barGainList.httpRequest("" + productId, "" + cardInfoBean.createUserId);
                        }
                        break;
                    // Drops other queued 324 messages so the order detail is requested once, then
                    // starts that request.
                    case 324:
                        hander.removeMessages(324);
                        getOrderDetail();
                        break;
                    // Shows the error text from obj, if there is any, after closing the dialog.
                    case 325:
                        Util.closeDialog();
                        if (null != message.obj && !"".equals(message.obj)) {
                            String errorContent = (String) message.obj;
                            Util.toastDialog(BargainNewActivity.this, errorContent);
                        }

                        if (message.what == 352 && (null == message.obj || "".equals(message.obj))
                                && Util.judgeInternet(BargainNewActivity.this)) {
                            barGainList.httpRequest("" + productId, "" + cardInfoBean.createUserId);
                        }
                        break;
                    // Starts creating the order, the first step of the 326, 324, 1318 chain.
                    case 326:
                        httpAddOrder();
                        break;

                    // The list has loaded. The adapter list is refilled from listCardInfoBeans,
                    // and its first entry is taken as the newest bid. The devtrace Log.v calls
                    // only record which branch ran.
                    case 353://还价列表加载成功
                        Log.v("devtrace", "---a1---");
                        getBargainContentCount = ++getBargainContentCount;
                        Log.v("devtrace", "---a2---");
                        if (getBargainContentCount == 2) {
                            Log.v("devtrace", "---a3---");
                            Util.closeDialog();
                        }

                        Log.v("devtrace", "---a4---");
                        if (barGainList.adapterCardInfoBeans != null && barGainList.adapterCardInfoBeans.size() > 0) {
                            Log.v("devtrace", "---a5---");
                            // Clearing before addAll stops repeated loads from piling duplicate
                            // entries into the adapter list.
                            barGainList.adapterCardInfoBeans.clear();
                        }


                        Log.v("devtrace", "---a6---");
                        barGainList.adapterCardInfoBeans.addAll(barGainList.listCardInfoBeans);

                        Log.v("devtrace", "---a7---" + "cardInfo.Status:" + cardInfoBean.Status);
                        // Buttons are decided only while the card's Status is neither -1 nor -2.
                        // For those two statuses, the else branch near the end changes no views.
                        if (null != cardInfoBean && cardInfoBean.Status != -1 && cardInfoBean.Status != -2) {
                            Log.v("devtrace", "---a8---");
                            if (null != barGainList.adapterCardInfoBeans && barGainList.adapterCardInfoBeans.size() > 0) {
                                Log.v("devtrace", "---a9---");
                                // The first adapter entry is the same object as the first of
                                // listCardInfoBeans, since the adapter list was just refilled from
                                // it.
                                lastCardInfoBean = barGainList.adapterCardInfoBeans.get(0);

                                // Seller side: when the newest bid has Status 0, the bid panel is
                                // shown with accept, refuse and counter. With any other status,
                                // nothing in this branch changes the view.
                                Log.v("devtrace", "---a10---");
                                /**如果我是卖家**/
                                if (cardInfoBean.sellUserID == Util.getUserIdFromSharedPreferce(BargainNewActivity.this)) {
                                    Log.v("devtrace", "---a11---");
                                    if (null != lastCardInfoBean && lastCardInfoBean.Status == 0) {
                                        Log.v("devtrace", "---a12---");
                                        int size = barGainList.adapterCardInfoBeans.size();
                                        Log.v("devtrace", "---a13---");
                                        if (size > 0) {
                                            Log.v("devtrace", "---a14---");
                                            lastCardInfoBean = barGainList.adapterCardInfoBeans.get(0);
                                            Log.v("devtrace", "---a15---");
                                            if (lastCardInfoBean.Status == 0) {
                                                Log.v("devtrace", "---a16---");
                                                // This removes the newest bid from the adapter list
                                                // and shows it in the panel above the list instead.
                                                showAcceptAndRefuseAndBargainBtn();
                                            } else {
                                                Log.v("devtrace", "---a17---");
                                                //隐藏全部按钮
                                                hideAllBtn();
                                                changeBargainCompleted();
                                            }
                                            Log.v("devtrace", "---a18---");
                                        }
                                        Log.v("devtrace", "---a19---");
                                    }
                                    Log.v("devtrace", "---a20---");
                                    /**如果我是买家**/
                                } else {
                                    // Buyer side: frequeency (1, 2 or 3) and the newest bid's
                                    // Status pick the view. Status 1 marks the bargain completed;
                                    // 2 or 3 show the bid panel with accept and counter, or only
                                    // accept when frequeency is 3; 4 shows the entry widget except
                                    // under frequeency 3; 0 leaves the view as it is.
                                    Log.v("devtrace", "---a21---");
                                    if (null != lastCardInfoBean) {
                                        Log.v("devtrace", "---a22---");
                                        if (lastCardInfoBean.frequeency == 1) {
                                            Log.v("devtrace", "---a23---" + "lastCardInfo.Status:" + lastCardInfoBean.Status);
                                            if (lastCardInfoBean.Status == 1) {
                                                Log.v("devtrace", "---a24---");
                                                changeBargainCompleted();
                                            } else if (lastCardInfoBean.Status == 2 || lastCardInfoBean.Status == 3) {
                                                Log.v("devtrace", "---a25---");
                                                showAcceptAndRefuseAndBargainBtn();
                                                // Runs after the panel method, so refuse ends up
                                                // hidden while accept and counter are visible.
                                                showBargainAndAccept();
                                            } else if (lastCardInfoBean.Status == 0) {
                                                Log.v("devtrace", "---a26---");
                                            } else if (lastCardInfoBean.Status == 4) {
                                                Log.v("devtrace", "---a26.01---");
                                                showBargainWidget();
                                            }
                                            Log.v("devtrace", "---a27---");
                                        } else if (lastCardInfoBean.frequeency == 2) {
                                            Log.v("devtrace", "---a28---" + "lastCardInfo.Status:" + lastCardInfoBean.Status);
                                            if (lastCardInfoBean.Status == 1) {
                                                changeBargainCompleted();
                                                Log.v("devtrace", "---a28.01---");
                                            } else if (lastCardInfoBean.Status == 2 || lastCardInfoBean.Status == 3) {
                                                Log.v("devtrace", "---a28.02---");
                                                showAcceptAndRefuseAndBargainBtn();
                                                showBargainAndAccept();
                                            } else if (lastCardInfoBean.Status == 0) {
                                                Log.v("devtrace", "---a28.03---");
                                            } else if (lastCardInfoBean.Status == 4) {
                                                Log.v("devtrace", "---a28.035---");
                                                showBargainWidget();
                                            }
                                            Log.v("devtrace", "---a28.04---");
                                        } else if (lastCardInfoBean.frequeency == 3) {
                                            Log.v("devtrace", "---a28.05---" + "lastCardInfo.Status:" + lastCardInfoBean.Status);
                                            if (lastCardInfoBean.Status == 1) {
                                                Log.v("devtrace", "---a28.06---");
                                                changeBargainCompleted();
                                            } else if (lastCardInfoBean.Status == 2 || lastCardInfoBean.Status == 3) {
                                                Log.v("devtrace", "---a28.07---");
                                                showAcceptAndRefuseAndBargainBtn();
                                                // At frequeency 3, only acceptance is offered for a
                                                // bid with Status 2 or 3.
                                                showOnlyAccept();
                                            } else if (lastCardInfoBean.Status == 0) {
                                                Log.v("devtrace", "---a28.08---");
                                            }
                                            Log.v("devtrace", "---a28.09---");
                                        }
                                        Log.v("devtrace", "---a30---");
                                    }
                                    Log.v("devtrace", "---a31---");
                                }
                                Log.v("devtrace", "---a32---");
                                /**没人出价的情况**/
                            } else {
                                Log.v("devtrace", "---a33---");
                                // With no bids on an active card, the entry widget is shown so the
                                // user can make the first offer.
                                if (null != cardInfoBean && cardInfoBean.Status != -1 && cardInfoBean.Status != -2) {
                                    Log.v("devtrace", "---a34---");
                                    showBargainWidget();
                                } else {
                                    Log.v("devtrace", "---a35---");
                                    changeBargainCompleted();
                                }
                                Log.v("devtrace", "---a36---");
                            }
                            Log.v("devtrace", "---a37---");
                        } else {
                            Log.v("devtrace", "---a38---");
                            if (cardInfoBean.sellUserID != Util.getUserIdFromSharedPreferce(BargainNewActivity.this)) {
                                Log.v("devtrace", "---a39---");
                                if (cardInfoBean.frequeency < 3) {
                                    Log.v("devtrace", "---a40---");
                                }
                                Log.v("devtrace", "---a41---");
                            }
                            Log.v("devtrace", "---a42---");
                        }

                        Log.v("devtrace", "---a43---" + "---------------------------------------");
                        // Whatever branch ran, the popup is given the ID of the first listed bid.
                        // listCardInfoBeans still holds that entry even after the panel removed it
                        // from the adapter list, so this is lastCardInfoBean's ID whenever
                        // lastCardInfoBean was set here.
                        if (barGainList.listCardInfoBeans.size() > 0) {
                            int ID = barGainList.listCardInfoBeans.get(0).ID;
                            bargainPopupWindow.setId(ID);
                        }

                        // Binds the adapter to listView, which is non-null only in
                        // isBargainToSurPass mode, then sets the list's height from its children.
                        barGainList.setAdapter(listView);
                        Util.setListViewHeightBasedOnChildren(listView);
                        break;

                    default:
                        break;
                }
            } catch (Exception ex) {
                Util.showLog(BargainNewActivity.class, "handleMessage", ex);
            }
        }
    };

    /**
     * 四舍五入保留两位小数
     */
    public static double formatDouble1(double d) {
        // Multiplying by 100 and rounding with Math.round gives the nearest hundredth, with halves
        // rounded up: 12.346 becomes 1234.6, then 1235, then 12.35. The result is still a double,
        // so 375.0 prints as 375.0 and not 375.00.
        return (double) Math.round(d * 100) / 100;
    }

    /*隐藏接受，拒绝，还价按钮*/
    private void hideAllBtn() {
        // Hides accept, refuse and counter. Its only caller is the seller path for a newest bid
        // that is not pending, and that path also marks the bargain completed.
        try {
            if (null != btnAcceptBtn) {
                btnAcceptBtn.setVisibility(View.GONE);
            }

            if (null != btnRefuseBtn) {
                btnRefuseBtn.setVisibility(View.GONE);
            }

            if (null != btnBargain) {
                btnBargain.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Util.showLog(BargainNewActivity.class, "hideAllBtn()", e);
        }
    }

    /*显示接受，还价按钮*/
    private void showBargainAndAccept() {
        // Leaves refuse hidden. On the buyer path this runs after the panel method, so the buyer
        // can accept or counter but cannot refuse.
        try {
            if (null != btnAcceptBtn) {
                btnAcceptBtn.setVisibility(View.VISIBLE);
            }

            if (null != btnRefuseBtn) {
                btnRefuseBtn.setVisibility(View.GONE);
            }

            if (null != btnBargain) {
                btnBargain.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            Util.showLog(BargainNewActivity.class, "showBargainAndAccept()", e);
        }
    }

    /*只显示“接受”按钮*/
    private void showOnlyAccept() {
        // Used only when frequeency is 3 and the newest bid has Status 2 or 3, leaving acceptance
        // as the only action.
        try {
            if (null != btnAcceptBtn) {
                btnAcceptBtn.setVisibility(View.VISIBLE);
            }

            if (null != btnRefuseBtn) {
                btnRefuseBtn.setVisibility(View.GONE);
            }

            if (null != btnBargain) {
                btnBargain.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Util.showLog(BargainNewActivity.class, "hideAllBtn()", e);
        }
    }


    /**
     * 界面切换，切到订单详情
     */
    private void activitySkipToOrderDetail(CardInfoBean cardInfoBean) {
        // Opens the order detail for the card's OrderID, always with type "buy". The slide-in
        // transition is set before startActivity, and this screen finishes afterwards. A null card
        // is only logged.
        try {
            if (null != cardInfoBean) {
                Intent intent = new Intent(BargainNewActivity.this, NewOrderDetailActivity.class);
                intent.putExtra("orderId", cardInfoBean.OrderID + "");
                intent.putExtra("type", "buy");
                AnimCommon.set(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
                startActivity(intent);
                Util.ActivitySkip(BargainNewActivity.this);
                finish();
            } else {
                Util.showLog(BargainNewActivity.class, "cardInfo == null", null);

            }
        } catch (Exception ex) {
            Util.showLog(BargainNewActivity.class, "activitySkipToCardDetail", ex);
        }
    }


    /**
     * 显示最新一条出价的详情
     */
    private void showAcceptAndRefuseAndBargainBtn() {
        try {
            // Every caller checks that the adapter list is non-empty before calling this, so index
            // 0 exists; the removed entry is the one now shown in the panel.
            barGainList.adapterCardInfoBeans.remove(0);

            TextView priceTextView= (TextView) findViewById(R.id.text_other_price);
            TextView userNameTextView= (TextView) findViewById(R.id.text_buyer_name);
            TextView priceTime= (TextView) findViewById(R.id.text_other_time);
            final TextView reason= (TextView) findViewById(R.id.text_other_reason);
            FlexboxLayout mFbLayout= (FlexboxLayout) findViewById(R.id.flexbox_layout);

            // ImageUrl holds comma-separated URLs, and an empty string or the literal "null" means
            // no images. For example, "a.jpg,b.jpg" gives two 70dp thumbnails tagged 0 and 1 with
            // 8dp right and bottom margins; tapping the second opens PhotoViewActivity with both
            // URLs and position 1.
            if (!lastCardInfoBean.ImageUrl.equals("") && !lastCardInfoBean.ImageUrl.equals("null")) {
                String urls[] = lastCardInfoBean.ImageUrl.split(",");
                final ArrayList<String> arrayList = new ArrayList<>();
                mFbLayout.removeAllViews();
                for (int i = 0; i < urls.length; i++) {
                    arrayList.add(urls[i]);
                    ImageView imageview = (ImageView)View.inflate(this,R.layout.bargain_imgnew, null);
                    imageview.setTag(i);
                    loadImage.loadImage3(urls[i], imageview);
                    mFbLayout.addView(imageview);

                    // The layout params are read after addView, because a view inflated with a
                    // null root has none until FlexboxLayout gives it its own LayoutParams when it
                    // is added.
                    FlexboxLayout.LayoutParams lp = (FlexboxLayout.LayoutParams) imageview.getLayoutParams();
                    lp.width = DisplayUtil.dp2px(this, 70);
                    lp.height = DisplayUtil.dp2px(this, 70);
                    lp.rightMargin = DisplayUtil.dp2px(this, 8);
                    lp.bottomMargin = DisplayUtil.dp2px(this, 8);
                    imageview.setLayoutParams(lp);

                    //点击跳转到大图浏览界面
                    imageview.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(BargainNewActivity.this, PhotoViewActivity.class);
                            intent.putExtra("EXTRA_IMGS", arrayList);
                            intent.putExtra("EXTRA_POSITION", (int) v.getTag());
                            startActivity(intent);
                        }
                    });
                }
            }

            // The price is shown after the ￥ sign and passed through Html.fromHtml like the
            // remark.
            String buyerTotalPrice = "￥" + lastCardInfoBean.Price;
            // A missing, empty or literal "null" remark becomes "" and is written back into
            // lastCardInfoBean, so the reason view never shows the word null.
            if (TextUtils.isEmpty(lastCardInfoBean.remark)) {
                lastCardInfoBean.remark = "";
            } else {
                if (lastCardInfoBean.remark.equals("null")) {
                    lastCardInfoBean.remark = "";
                }

            }
            String buyerReason = lastCardInfoBean.remark;

            priceTextView.setText(Html.fromHtml(buyerTotalPrice));
            // bargainType 1 labels the bidder as buyer and any other value as seller; the name is
            // followed by integral in brackets.
            if (lastCardInfoBean.bargainType == 1) {
                userNameTextView.setText(getResources().getString(R.string.strings_buyer_pos) + ":" +
                        lastCardInfoBean.RealName + "(" + lastCardInfoBean.integral + ")");
            } else {
                userNameTextView.setText(getResources().getString(R.string.strings_seller_pos) + ":" +
                        lastCardInfoBean.RealName + "(" + lastCardInfoBean.integral + ")");
            }


            priceTime.setText(lastCardInfoBean.bargainCreateDate);
            reason.setText(Html.fromHtml(buyerReason));
            // Shows the bid panel, hides the entry widget (money row, remark and bottom view),
            // closes the soft keyboard over the remark field and shows lineLayoutBargain.
            relativeBuyerBidPriceView.setVisibility(View.VISIBLE);//买家UI元素

            hideBargainWidget();
            Util.closeSoftKey(etTextRemark, BargainNewActivity.this);
            lineLayoutBargain.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            Util.showLog(BargainNewActivity.class, "showAcceptAndRefuseAndBargainBtn", e);
        }
    }

    /**
     * 显示rl_bottomview
     */
    private void showBargainWidget() {
        try {
            // Shows only the bottom view; the money row and remark field keep whatever visibility
            // they already had.
            relativeBottomView.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            Util.showLog(BargainNewActivity.class, "showBargainWidget", e);
        }
    }

    /**
     * 隐藏rl_bottomview
     */
    private void hideBargainWidget() {
        // Hides the money row, the remark field and the bottom view together.
        // showAcceptAndRefuseAndBargainBtn calls this while the bid panel is showing.
        try {
            relativeMoneyRow.setVisibility(View.GONE);
            etTextRemark.setVisibility(View.GONE);
            relativeBottomView.setVisibility(View.GONE);
        } catch (Exception e) {
            Util.showLog(BargainNewActivity.class, "showBargainWidget", e);
        }
    }


    /*修改底部确定撮合成功，无需降价*/
    private void changeBargainCompleted() {
        // Marks the bargain finished by hiding the money row, the remark field and the bid button.
        // It then resets listView to full width, wrapped height and no margins; when there is no
        // list view, only the hiding happens.
        try {
            relativeMoneyRow.setVisibility(View.GONE);//撮合总价的layout
            findViewById(R.id.et_reason).setVisibility(View.GONE);//备注layout
            findViewById(R.id.btn_bid).setVisibility(View.GONE);


            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            linearParams.setMargins(0, 0, 0, 0);
            if (null != listView) {
                listView.setLayoutParams(linearParams);
            }
        } catch (Exception ex) {
            Util.showLog(BargainNewActivity.class, "changeBargainCompleted", ex);
        }
    }

    /*统计买家报价次数*/
    private int judgeBargainSurPlus() {
        // Counts adapter entries whose bargainType is 1, the value the bid panel labels as buyer.
        // For example, entries typed 1, 2, 1 give 2. An exception part way is logged, and the
        // count reached so far is returned.
        int count = 0;
        try {
            for (int i = 0, len = barGainList.adapterCardInfoBeans.size(); i < len; ++i) {
                if (barGainList.adapterCardInfoBeans.get(i).bargainType == 1) {
                    ++count;
                }
            }
        } catch (Exception e) {
            Util.showLog(BargainNewActivity.class, "judgeBargainSurPlus", e);
        }
        return count;
    }


    private void showCustomDialog() {
        // Unlike the accept dialog, this one is dismissed before HttpRefuseBargain starts. Only
        // the confirm button sends the refusal.
        try {
            CustomDialog.Builder builder = new CustomDialog.Builder(BargainNewActivity.this);
            builder.setTitle(getResources().getString(R.string.reject_session));
            builder.setMessage(R.string.refuse_bargain);

            builder.setContentView(LayoutInflater.from(BargainNewActivity.this).inflate(R.layout.buy_dialog, null));

            builder.setPositiveButton(getResources().getString(R.string.confirm),
                    new android.content.DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            HttpRefuseBargain();
                        }
                    });

            builder.setNegativeButton(getResources().getString(R.string.cancel),
                    new android.content.DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            builder.create().show();
        } catch (Exception ex) {
            Util.showLog(BargainNewActivity.class, "showCustomDialog", ex);
        }
    }


    @Override
    protected void onDestroy() {
        // Resets the shared Util.isSecGetBargainList flag, so a later bargain screen can again
        // retry a failed list load once in case 352.
        Util.isSecGetBargainList = true;
        super.onDestroy();
    }


    @Override
    public String getActivitySimpleName() {
        return "BargainNewActivity";
    }
}

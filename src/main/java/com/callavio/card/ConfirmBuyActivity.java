/*
 * Confirms the purchase of a single card item taken from the "cardInfo" intent extra. It shows the
 * item, lets the buyer choose a quantity and, for store items, a delivery address, then shows
 * postage and a total and submits the order. Network helpers report back through callbacks that
 * only store their result in a field and post a Message to handler, and handler does the follow-up
 * work: address leads to postage, then to a new total; order creation leads to an order-detail
 * fetch, then to the settlement or order-detail screen. isStore chooses between the address-based
 * order or team-join path and the address-free new-order path, and isTeam chooses team join.
 * cardInfoBean is shared state that each order response replaces.
 */
package com.callavio.card;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.callavio.card.bean.AcceptAddress;
import com.callavio.card.bean.PostMoneyBean;
import com.callavio.card.kt.bean.team.AddTeamBean;
import com.callavio.card.order.bean.CardInfoBean;
import com.callavio.card.order.detail.NewOrderDetailActivity;
import com.callavio.card.order.pay.SettlementActivity;
import com.callavio.card.util.HttpAddOrder;
import com.callavio.card.util.HttpAddTeam;
import com.callavio.card.util.HttpGetAddress;
import com.callavio.card.util.HttpGetNewOrderDetail;
import com.callavio.card.util.HttpGetOrderDetail;
import com.callavio.card.util.HttpGetPostageMoney;
import com.callavio.card.util.HttpNewOrder;
import com.callavio.card.util.ImageLoad;
import com.callavio.card.util.LogUtil;
import com.callavio.card.util.ToastManager;
import com.callavio.card.util.Util;

import java.text.DecimalFormat;

/**
 * Implements OnClickListener only for the plus and minus quantity buttons; the confirm, address
 * and back clicks use their own listeners.
 */
public class ConfirmBuyActivity extends BaseActivity implements View.OnClickListener {
    // 详情界面获取的对象
    CardInfoBean cardInfoBean;
    // 收货地址更改view
    private RelativeLayout relative_buyer_address, relative_buyer_address2;
    // 商品照片
    private ImageView img_detail;
    // 商品标题
    private TextView tv_title;
    // 商品价格textview
    private TextView tv_price;
    // 商品价格textview
    private TextView tv_priceEn;
    // 购买数量
    private TextView toiletNumberEdit;
    // 加减控件
    private TextView plusTv, minusTv;
    // 图片加载
    private ImageLoad imageLoad;
    // 邮费及合计
    private TextView textPostMoneyTitle, textPostMoneyValue, textSumMoneyTitle, textSumMoneyValue;
    /**
     * English-layout twins of the postage and total views; calculateTotal writes only the postage
     * value into textPostMoneyValueEn.
     */
    private TextView textPostMoneyTitleEn, textPostMoneyValueEn, textSumMoneyTitleEn, textSumMoneyValueEn;
    // 网络请求Object
    private HttpGetOrderDetail httpGetOrderDetail;
    /**
     * Used for store orders, which send the chosen address id.
     */
    private HttpAddOrder httpAddOrder;
    /**
     * Used for non-store orders, which send 0 as the address id.
     */
    private HttpNewOrder httpNewAddOrder;
    // 网络请求Object
    private HttpGetNewOrderDetail httpGetNewOrderDetail;
    // 参团
    private HttpAddTeam httpAddTeam;
    // 购买数量
    private int amount = 1;
    // 邮费
    private double postMoney = 0.00;
    // 是否拼团
    private boolean isTeam = false;
    /**
     * Read from the intent with a default of true; it decides whether the address block is shown
     * and which order request the confirm button sends.
     */
    private boolean isStore = true;

    // 刷新数据
    private static final int REFRESH_DATA = 1318;
    /**
     * Handled by the same handler branch as REFRESH_DATA.
     */
    private static final int REFRESH_NEW_DATA = 6406;
    /*
     *收货人姓名，收货地区，收货电话，详细收货地址控件
     */
    private TextView textViewBuyerName;
    private TextView textViewDistrictAddress;
    private TextView textViewBuyerPhone;
    private TextView textViewDetailAddress;
    // 当前地址
    private AcceptAddress acceptAddress;
    // 地址ID
    private int addressId;
    /**
     * Only used when isStore is true; the address it returns arrives through ATT_ADDRESS_ID.
     */
    private HttpGetAddress httpGetAddress;
    // 获取邮费
    private HttpGetPostageMoney httpGetPostageMoney;
    /**
     * Starts as an empty bean so calculateTotal can read its fields before the first postage
     * response replaces it.
     */
    private PostMoneyBean postMoneyBean = new PostMoneyBean();
    /**
     * Set by the team-join callback and read by the PAY_FOR_TEAM branch for the record and team
     * ids.
     */
    private AddTeamBean addTeamBean;
    /**
     * Only sent to the server when isTeam is true.
     */
    private String teamId = "";
    private RelativeLayout bottom_content;
    private String sellUserName="";

    /**
     * Formats the total to two decimals, e.g. 33.0 becomes "33.00".
     */
    private DecimalFormat df = new DecimalFormat("0.00");


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_buy);
        // May be null; setData and calculateTotal check for that before reading it.
        cardInfoBean = getIntent().getParcelableExtra("cardInfo");
        isTeam = getIntent().getBooleanExtra("isTeam", false);
        teamId = getIntent().getStringExtra("teamId");
        sellUserName = getIntent().getStringExtra("sellUserName");
        isStore = getIntent().getBooleanExtra("isStore", true);
        // These three must run before the visibility changes and setData, because they look up the
        // views those steps use, including the discount views found in init.
        changeHeader();
        initAddressLayout();
        init();

        // Store items show the address block and the bottom content and start the address fetch;
        // other items hide those and the total titles and show the second address layout instead.
        if (isStore) {
            relative_buyer_address.setVisibility(View.VISIBLE);
            bottom_content.setVisibility(View.VISIBLE);
            relative_buyer_address2.setVisibility(View.GONE);
            // Asynchronous; address text and postage follow later through ATT_ADDRESS_ID.
            getAddress();
        } else {
            relative_buyer_address.setVisibility(View.GONE);
            bottom_content.setVisibility(View.GONE);
            textSumMoneyTitle.setVisibility(View.GONE);
            textSumMoneyTitleEn.setVisibility(View.GONE);
            relative_buyer_address2.setVisibility(View.VISIBLE);
        }
        // Fills in item details only; the first total is computed when postage arrives or when the
        // quantity changes.
        setData();
    }

    /**
     * Postage precedence: a non-empty PostageMoneyStr is shown as text and adds nothing to the
     * total; otherwise a non-empty PostageMoney is parsed. If neither is set, postMoney keeps its
     * previous value. Example: Price "12.50", amount 2, PostageMoney "8" gives a postage label of
     * "￥8.0" and a total of "￥33.00".
     */
    private void calculateTotal() {
        if (cardInfoBean != null&&cardInfoBean.Price!=null) {

            LogUtil.v(ConfirmBuyActivity.this.getClass(),"calculateTotal---postMoneyBean.PostageMoneyStr:"+postMoneyBean.PostageMoneyStr);
            LogUtil.v(ConfirmBuyActivity.this.getClass(),"calculateTotal---postMoneyBean.PostageMoney:"+postMoneyBean.PostageMoney);
            /**
             * 邮费
             */
            if(!Util.isTextNull(postMoneyBean.PostageMoneyStr)){
                textPostMoneyValue.setText(postMoneyBean.PostageMoneyStr);
                textPostMoneyValueEn.setText(postMoneyBean.PostageMoneyStr);
                // Text-only postage counts as zero in the sum.
                postMoney=0;
            }
            else if (!Util.isTextNull(postMoneyBean.PostageMoney)) {
                postMoney = Double.parseDouble(postMoneyBean.PostageMoney);
                // The double is concatenated directly, so 8 shows as "8.0" rather than going
                // through df.
                textPostMoneyValue.setText("￥" + postMoney);
            }
            // Price is kept as a string on the bean, so it is parsed again on every recalculation.
            double Price=Double.parseDouble(cardInfoBean.Price);
            textSumMoneyValue.setText("￥" + df.format((Price * amount + postMoney)));
        }
        // Outside the null check, so the free-postage label replaces the postage text in team mode
        // even without item data; postMoney and the total are left as they are.
        if(isTeam){
            textPostMoneyValue.setText(getResources().getString(R.string.strings_free_post_fee));
            textPostMoneyValueEn.setText(getResources().getString(R.string.strings_free_post_fee));
        }
    }

    /**
     * Requests postage for the seller, the item's AddressVersionCode and the address's nation and
     * province.
     */
    private void getPostMoney(AcceptAddress address) {
        httpGetPostageMoney.getPostMoney(cardInfoBean.sellUserID + "",
                cardInfoBean.AddressVersionCode,
                address.Nation,address.provice);
        httpGetPostageMoney.setCallBack(new HttpGetPostageMoney.loadDataCallBack() {
            @Override
            public void loadDataSuccess(boolean isSuccess, PostMoneyBean cardInfoBean) {
                // A failed response posts nothing, so the previous postage and total stay on
                // screen.
                if (isSuccess) {
                    postMoneyBean = cardInfoBean;
                    Message message = handler.obtainMessage();
                    // Code 297 routes to calculateTotal on the handler thread.
                    message.what = 297;
                    handler.sendMessage(message);
                }
            }
        });
    }

    /**
     * Does nothing when there is no item or no price.
     */
    private void setData() {
        if (cardInfoBean != null&&cardInfoBean.Price!=null) {
            if(cardInfoBean.images!=null){
                // images holds a comma-separated list; only the first URI is shown.
                String[] uris=cardInfoBean.images.split(",");
                imageLoad.loadImage(img_detail, uris[0]);
            }else {
                imageLoad.loadImage(img_detail, cardInfoBean.images);
            }

            tv_title.setText(cardInfoBean.Title);
            tv_price.setText("￥" + cardInfoBean.Price);
            tv_price.setVisibility(View.VISIBLE);
            tv_priceEn.setVisibility(View.GONE);

            // The discount rows are always hidden on this screen.
            textPostDiscount.setVisibility(View.GONE);
            textPostDiscountValue.setVisibility(View.GONE);
            textPostDiscountEn.setVisibility(View.GONE);
            textPostDiscountValueEn.setVisibility(View.GONE);

            // A null or "1" QuantitySold hides the quantity controls, so amount stays 1; otherwise
            // onClick caps the quantity at QuantitySold.
            if (cardInfoBean.QuantitySold == null || cardInfoBean.QuantitySold.equals("1")) {
                plusTv.setVisibility(View.GONE);
                minusTv.setVisibility(View.GONE);
            } else {
                plusTv.setVisibility(View.VISIBLE);
                minusTv.setVisibility(View.VISIBLE);
            }
        }
    }

    private void init() {
        img_detail = findViewById(R.id.img_detail);
        tv_title = findViewById(R.id.text_title1);
        tv_price = findViewById(R.id.text_money);
        tv_priceEn = findViewById(R.id.text_money_en);
        imageLoad = new ImageLoad(this);

        // Holds the quantity as text; onClick parses it and copies the value into amount.
        toiletNumberEdit = findViewById(R.id.evaluate_toilet_value);
        // 加减更新很多数据
        plusTv = findViewById(R.id.evaluate_toilet_increase);
        plusTv.setOnClickListener(this);
        minusTv = findViewById(R.id.evaluate_toilet_decrease);
        minusTv.setOnClickListener(this);

        textPostMoneyTitle = findViewById(R.id.text_post_price);
        textPostMoneyTitleEn = findViewById(R.id.text_post_price_en);
        // The same resource string plus a colon serves both language variants.
        textPostMoneyTitle.setText(getResources().getString(R.string.strings_post_fee_text)+":");
        textPostMoneyTitleEn.setText(getResources().getString(R.string.strings_post_fee_text)+":");

        textPostMoneyValue = findViewById(R.id.text_post_price_value);
        textPostMoneyValueEn = findViewById(R.id.text_post_price_value_en);

        textSumMoneyTitle = findViewById(R.id.text_sum_price_new);
        textSumMoneyTitleEn = findViewById(R.id.text_sum_price_newen);
        textSumMoneyTitle.setText(getResources().getString(R.string.strings_confirm_sum_price)+":");
        textSumMoneyTitleEn.setText(getResources().getString(R.string.strings_confirm_sum_price)+":");
        textSumMoneyValue = findViewById(R.id.text_sum_price_value_new);
        textSumMoneyValueEn = findViewById(R.id.text_sum_price_value_newen);

        textPostDiscount = findViewById(R.id.text_post_discount);
        textPostDiscountValue = findViewById(R.id.text_post_discount_value);
        textPostDiscountEn = findViewById(R.id.text_post_discount_en);
        textPostDiscountValueEn = findViewById(R.id.text_post_discount_value_en);

        // Created once here and reused by getPostMoney for every address change, so init must run
        // before any address result arrives.
        httpGetPostageMoney = new HttpGetPostageMoney(this);
        relative_buyer_address = findViewById(R.id.relative_buyer_address);
        relative_buyer_address2 = findViewById(R.id.relative_buyer_address2);
        bottom_content = findViewById(R.id.bottom_content);

        Button buttonConfirm = findViewById(R.id.btn_confirm_new);
        // Confirm branches on isStore, then on isTeam; each request's callback posts a message
        // instead of acting directly.
        buttonConfirm.setOnClickListener(v -> {
            if (isStore) {
                // Store orders need an address; without one only a toast is shown and nothing is
                // sent.
                if (acceptAddress != null) {
                        if (isTeam) {
                            httpAddTeam = new HttpAddTeam(this);
                            // Sends the team id, quantity and every address part individually
                            // rather than an address id.
                            httpAddTeam.httpRequest(teamId, amount, acceptAddress.Nation, acceptAddress.provice, acceptAddress.city, acceptAddress.address, acceptAddress.mobile,acceptAddress.zipCode,acceptAddress.consignee);
                            httpAddTeam.setCallBack(addTeamBean -> {
                                this.addTeamBean = new AddTeamBean();
                                // The fresh AddTeamBean is immediately replaced by the response.
                                this.addTeamBean = addTeamBean;
                                Message message = handler.obtainMessage();
                                message.what = PAY_FOR_TEAM;
                                handler.sendMessage(message);
                            });

                        } else {
                            httpAddOrder = new HttpAddOrder(this);
                            // The response replaces cardInfoBean, and its OrderID is what
                            // getOrderDetail later queries.
                            httpAddOrder.httpRequest(acceptAddress.id, cardInfoBean.ID, amount);
                            httpAddOrder.setCallBack(new HttpAddOrder.loadDataCallBack() {
                                @Override
                                public void loadDataSuccess(CardInfoBean cardInfoBeanTragetOne) {
                                    cardInfoBean = new CardInfoBean();
                                    cardInfoBean = cardInfoBeanTragetOne;
                                    Message message = handler.obtainMessage();
                                    message.what = ATT_ORDER_ID;
                                    handler.sendMessage(message);
                                }
                            });
                        }

                } else {
                    ToastManager.showToast(ConfirmBuyActivity.this, getResources().getString(R.string.strings_no_receiver_msg));
                }

            } else {
                    httpNewAddOrder = new HttpNewOrder(this);
                    // Non-store orders carry no address, so 0 is passed as the address id.
                    httpNewAddOrder.httpRequest(0, cardInfoBean.ID, amount);
                    httpNewAddOrder.setCallBack(new HttpNewOrder.loadDataCallBack() {
                        @Override
                        public void loadDataSuccess(CardInfoBean cardInfoBeanTragetOne) {
                            cardInfoBean = new CardInfoBean();
                            cardInfoBean = cardInfoBeanTragetOne;
                            Message message = handler.obtainMessage();
                            // Leads to getNewOrderDetail, which queries by the ID of the response
                            // bean.
                            message.what = ATT_NEW_ORDER_ID;
                            handler.sendMessage(message);
                        }
                    });
            }
        });
    }

    private void getAddress() {
        // Only exceptions thrown while starting the request are caught and logged; results come
        // back through the callback.
        try {
            httpGetAddress = new HttpGetAddress(this);
            httpGetAddress.httpRequest();
            httpGetAddress.setCallBack(new HttpGetAddress.loadDataCallBack() {
                @Override
                public void loadDataSuccess(AcceptAddress addressTragetOne) {
                    // May be null; the ATT_ADDRESS_ID branch checks for that before fetching
                    // postage.
                    acceptAddress = addressTragetOne;
                    Message message = handler.obtainMessage();
                    message.what = ATT_ADDRESS_ID;
                    handler.sendMessage(message);
                }
            });
        } catch (Exception e) {
            LogUtil.e(this.getClass(), "getAddress", e);
        }
    }

    private void initAddressLayout() {
        try {
            View addressItem = findViewById(R.id.address_item);
            // Tints the address row with the button background color.
            addressItem.setBackgroundColor(getResources().getColor(R.color.btn_background_color));

            textViewBuyerName = findViewById(R.id.text_buyer_name);
            textViewDistrictAddress = findViewById(R.id.text_buyer_district_address);
            textViewBuyerPhone = findViewById(R.id.text_buyer_phone);
            textViewDetailAddress = findViewById(R.id.text_buyer_address);
            addressItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Non-store items have no delivery address, so taps on the row are ignored.
                    if (!isStore) {
                        return;
                    }
                    Intent openManagerReceiverAddressIntent = new Intent(ConfirmBuyActivity.this, ManagerReceiveAddressActivity.class);
                    openManagerReceiverAddressIntent.putExtra("isConfirmBuy", true);
                    // Request code 200 is matched in onActivityResult; the isConfirmBuy extra
                    // tells the address screen it was opened from here.
                    startActivityForResult(openManagerReceiverAddressIntent, 200);
                    Util.ActivitySkip(ConfirmBuyActivity.this);
                }
            });

        } catch (Exception e) {
            LogUtil.e(this.getClass(), "initAddressLayout", e);
        }
    }

    @Override
    protected void onActivityResult(int requstCode, int resultCode, Intent data) {

        super.onActivityResult(requstCode, resultCode, data);
        // Only an OK result for request 200 is used; cancelling keeps the current address and
        // postage.
        if (requstCode == 200 && resultCode == RESULT_OK) {
            acceptAddress = data.getParcelableExtra("acceptAddress");
            changeTextViewAddress();
            // A new address can change postage, so it is fetched again, and its response triggers
            // calculateTotal.
            getPostMoney(acceptAddress);
        }
    }

    // 更新地址
    private void changeTextViewAddress() {
        try {
            if (acceptAddress != null) {
                textViewBuyerName.setText(acceptAddress.consignee);
                // For the nation "中国" the district line shows the province; for any other nation
                // it shows the nation.
                if (acceptAddress.Nation.equals("中国")) {
                    textViewDistrictAddress.setText(acceptAddress.provice);
                } else {
                    textViewDistrictAddress.setText(acceptAddress.Nation);
                }
                textViewBuyerPhone.setText(acceptAddress.mobile);
                textViewDetailAddress.setText(acceptAddress.address);
                // addressId mirrors the displayed address's id.
                addressId = acceptAddress.id;
            }

        } catch (Exception e) {
            LogUtil.e(this.getClass(), "changeTextViewAddress", e);
        }
    }

    /**
     * Wraps the given pay data in a UnifyPayRequest with a fixed channel code and hands it to the
     * plugin singleton; it is reached only from the AT_ORDER_ID branch with a non-empty string.
     */
    private void payAliPay(String data) {
        UnifyPayRequest msg = new UnifyPayRequest();
        msg.payChannel = "02";
        msg.payData = data;
        UnifyPayPlugin.getInstance(ConfirmBuyActivity.this).sendPayRequest(msg);
    }

    /**
     * Message codes for handler; each must differ from the others and from the literal 297 used
     * for postage.
     */
    private static final int AT_ORDER_ID = 6295;
    private static final int ATT_ORDER_ID = 324;
    private static final int ATT_NEW_ORDER_ID = 6404;
    private static final int ATT_ADDRESS_ID = 326;
    private static final int AT_TEAM = 6296;
    private static final int PAY_FOR_TEAM = 6293;


    /**
     * Created during activity construction on the main thread, so it binds to the main looper and
     * handleMessage may update views.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 297:
                    calculateTotal();
                    break;
                // Address arrival updates the address text and, when an address exists, starts the
                // postage request.
                case ATT_ADDRESS_ID:
                    changeTextViewAddress();
                    if (acceptAddress != null) {
                        getPostMoney(acceptAddress);
                    }
                    break;
                // The team path never replaces cardInfoBean, so the OrderID sent here comes from
                // the item passed in by the intent.
                case PAY_FOR_TEAM:
                    Intent intentORder = new Intent(ConfirmBuyActivity.this, SettlementActivity.class);
                    intentORder.putExtra("oderId", cardInfoBean.OrderID + "");
                    intentORder.putExtra("RecordID", addTeamBean.getRecordID());
                    intentORder.putExtra("TeamID", addTeamBean.getTeamID());
                    intentORder.putExtra("formWhere", "订单列表");
                    startActivity(intentORder);
                    finish();
                    break;
                case ATT_ORDER_ID:
                    getOrderDetail();
                    break;
                case ATT_NEW_ORDER_ID:
                    getNewOrderDetail();
                    break;
                // After the order detail loads: a guarantee order (IsGuarantee 1) opens settlement
                // with the first detail entry's OrderID; any other order refreshes the stored user
                // id and info and opens the order detail screen as a buy. Either way this screen
                // closes.
                case REFRESH_DATA:
                case REFRESH_NEW_DATA:
                    if (cardInfoBean.IsGuarantee == 1) {
                        Intent intent2 = new Intent(ConfirmBuyActivity.this, SettlementActivity.class);
                        intent2.putExtra("formWhere", "订单列表");
                        intent2.putExtra("oderId", Util.getCardInfoDetail(cardInfoBean.detail).get(0).getOrderID() + "");
                        startActivity(intent2);
                    } else {
                        Util.getUserIdFromSharedPreferce(getApplicationContext());
                        Util.getUserInfo(ConfirmBuyActivity.this);
                        Intent i = new Intent(ConfirmBuyActivity.this, NewOrderDetailActivity.class);
                        i.putExtra("orderId", cardInfoBean.OrderID + "");
                        i.putExtra("type", "buy");
                        startActivity(i);
                    }
                    Util.ActivitySkip(ConfirmBuyActivity.this);
                    finish();
                    break;
                case AT_ORDER_ID:
                    // Null or empty payloads are ignored; return leaves handleMessage without
                    // further work.
                    if (msg.obj == null || "".equals(msg.obj)) {
                        return;
                    }
                    String order_id = (String) msg.obj;
                    payAliPay(order_id);
                    break;
                case AT_TEAM:
                    // Shows the string payload in a dialog when it is non-empty.
                    if (msg.obj == null || "".equals(msg.obj)) {
                        return;
                    }
                    String temp = (String) msg.obj;
                    Util.toastDialog(ConfirmBuyActivity.this, temp);
                    break;
            }
        }
    };

    /**
     * Found in init and hidden by setData.
     */
    private TextView textPostDiscount, textPostDiscountValue;
    private TextView textPostDiscountEn, textPostDiscountValueEn;

    /**
     * Queries by the OrderID of the bean that the add-order response left in cardInfoBean.
     */
    private void getOrderDetail() {
        try {
            httpGetOrderDetail = new HttpGetOrderDetail(this);
            httpGetOrderDetail.getDetail(cardInfoBean.OrderID + "");
            httpGetOrderDetail.setCallBack((isSuccess, cardInfoBeanNew) -> {
                // A failed lookup posts nothing, so the user stays on this screen.
                if (!isSuccess) return;
                cardInfoBean = cardInfoBeanNew;
                Message message = handler.obtainMessage();
                message.what = REFRESH_DATA;
                handler.sendMessage(message);
            });
        } catch (Exception e) {
            LogUtil.e(this.getClass(), "getOrderDetail", e);
        }
    }

    /**
     * Queries by the bean's ID rather than OrderID, then ends in the same handler branch as
     * getOrderDetail.
     */
    private void getNewOrderDetail() {
        try {
            httpGetNewOrderDetail = new HttpGetNewOrderDetail(this);
            httpGetNewOrderDetail.getDetail(cardInfoBean.ID + "");
            httpGetNewOrderDetail.setCallBack((isSuccess, cardInfoBeanNew) -> {
                if (!isSuccess) return;
                cardInfoBean = cardInfoBeanNew;
                Message message = handler.obtainMessage();
                message.what = REFRESH_NEW_DATA;
                handler.sendMessage(message);
            });
        } catch (Exception e) {
            LogUtil.e(this.getClass(), "getOrderDetail", e);
        }
    }

    /**
     * Hides the header search box, shows the back button and sets the title; back closes the
     * screen with the exit transition.
     */
    private void changeHeader() {

        try {
            View layoutHeader = findViewById(R.id.header_item);
            layoutHeader.findViewById(R.id.et_search_market_header).setVisibility(View.GONE);

            layoutHeader.findViewById(R.id.head_btn_back_and_title).setVisibility(View.VISIBLE);
            ImageButton btnBack = layoutHeader.findViewById(R.id.image_back);
            btnBack.setVisibility(View.VISIBLE);

            TextView textViewTitle =layoutHeader.findViewById(R.id.text_title);
            textViewTitle.setText(getResources().getString(R.string.strings_detail_sure_buy));

            btnBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ConfirmBuyActivity.this.finish();
                    Util.ActivityExit(ConfirmBuyActivity.this);
                }
            });

        } catch (Exception e) {
            Util.showLog(ConfirmBuyActivity.class, "changeHeader", e);
        }

    }

    /**
     * Used by BaseActivity to identify this screen.
     */
    @Override
    public String getActivitySimpleName() {
        return ConfirmBuyActivity.class.getSimpleName();
    }

    /**
     * Both buttons re-read the quantity text, update it, copy it into amount and recalculate the
     * total.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.evaluate_toilet_increase:
                String countString = toiletNumberEdit.getText().toString();
                if (!Util.isTextNull(countString)) {
                    int count = Integer.valueOf(countString);
                    count++;
                    // Stepping past QuantitySold returns early, leaving the text, amount and total
                    // unchanged. Example: QuantitySold "3" and text "3" gives count 4, which is
                    // greater than 3, so it returns; text "2" becomes "3" and amount becomes 3.
                    if (count > Integer.valueOf(cardInfoBean.QuantitySold)) return;
                    toiletNumberEdit.setText(Integer.toString(count));
                } else {
                    // Empty text is reset to 1 instead of being incremented.
                    toiletNumberEdit.setText("1");
                }
                amount = Integer.parseInt(toiletNumberEdit.getText().toString());
                calculateTotal();
                break;

            case R.id.evaluate_toilet_decrease:
                String countString2 = toiletNumberEdit.getText().toString();
                if (!Util.isTextNull(countString2)) {
                    int count2 = Integer.valueOf(countString2);
                    // The quantity never drops below 1; at 1 the text stays and the total is
                    // simply recomputed.
                    if (count2 > 1) {
                        count2--;
                        toiletNumberEdit.setText(Integer.toString(count2));
                    }
                } else {
                    toiletNumberEdit.setText("1");
                }
                amount = Integer.parseInt(toiletNumberEdit.getText().toString());
                calculateTotal();
                break;
            default:
                break;
        }
    }
}

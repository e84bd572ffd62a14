/*
 * Shows one card's details and an offer-input area for it. onCreate reads the card from the
 * intent, sets up the header bar, binds the detail views, fills them, then requests the card's bid
 * records. The request's callback appends the records to listCardInfoBeans and posts message 353
 * to the handler. Only then are the input views looked up and the input area's visibility decided,
 * so those two steps run in that order on the handler's thread. Each step catches and logs its own
 * exceptions, so a failure in one still lets the later ones run.
 */
package com.callavio.card;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callavio.card.order.bean.CardInfoBean;
import com.callavio.card.util.HttpGetBargainList;
import com.callavio.card.util.ImageLoad;
import com.callavio.card.util.LogUtil;
import com.callavio.card.util.Util;

import java.util.ArrayList;
import java.util.List;

public class BargainActivity extends BaseActivity {
    /** 商品封面 */
    private ImageView img_detail;
    /** 商品标题 */
    private TextView tvDetailTitle;
    /** 商品价格 */
    private TextView tvDetailPrice;
    /** 商品地址与卖家姓名 */
    private TextView tvDetailAddressAndSellerName;
    /** 商品更新日期 */
    private TextView tvDetailDate;
    /*输入商品底端*/
    /** 出价金额 */
    private EditText etBargainMoney;
    /** 出价原因 */
    private EditText etBargainReason;
    /** 出价按钮 */
    private Button btBargainCommit;
    /** 出价输入按钮区域 */
    private LinearLayout ll_bargain_input_layout;
    /** 图片异步加载 */
    private ImageLoad imageLoad;
    /** 传入的商品详情 */
    private CardInfoBean cardInfoBean = null;
    /**
     * Held in a field so the request object stays referenced while its callback is pending.
     */
    private HttpGetBargainList httpGetBargainList;
    /**
     * Bid records from the server; the callback appends to it, and setInputData treats an empty
     * list as no bids yet.
     */
    private List<CardInfoBean> listCardInfoBeans = new ArrayList<>();
    private CardInfoBean lastCardInfoBean = null;//出价记录中的第一条

    /**
     * Built without a Looper argument, so it is bound to the thread that creates the activity; the
     * request callback posts here so view work happens on that thread.
     */
    public Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 353 is the code loadDataSuccess sends; initInputLayout must run first because
            // setInputData uses the layout that it looks up.
            if(msg.what == 353) {//成功拿到出价记录
                initInputLayout();
                setInputData();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bargain);
        // Order matters: the card must be read before setCardData and getBargainList use it, and
        // initHeader must bind imageLoad and the views before setCardData writes to them.
        getIntentData();
        changeHeader();
        initHeader();
        setCardData();
        getBargainList();
    }
    
    private void getBargainList() {
        try{
            httpGetBargainList = new HttpGetBargainList(this);
            // If no card came in the intent, reading ID throws, the catch logs it, and no records
            // are requested, so the input area is never set up.
            httpGetBargainList.httpRequest(cardInfoBean.ID);
            httpGetBargainList.setCallBack(new HttpGetBargainList.loadDataCallBack() {
                @Override
                public void loadDataSuccess(List<CardInfoBean> beans) {
                    // Records are appended to what the list already holds, not replaced.
                    listCardInfoBeans.addAll(beans);
                    Message msg = handler.obtainMessage();
                    msg.what = 353;
                    handler.sendMessage(msg);
                }
            });
        }catch (Exception e){
            LogUtil.e(this.getClass(),"getBargainList",e);
        }
    }

    private void getIntentData(){
        try{
            cardInfoBean = getIntent().getParcelableExtra("cardInfo");
        }catch (Exception e){
            LogUtil.e(this.getClass(),"getIntentData",e);
        }
    }

    private void setCardData() {
        try{
            if (null != cardInfoBean) {
                imageLoad.loadImage(img_detail, cardInfoBean.TitImg);
                tvDetailTitle.setText(cardInfoBean.Title);
                // Shows the fixed-price label, a colon, the yuan sign and the raw Price value,
                // e.g. the label followed by ":￥50" for a Price of 50.
                tvDetailPrice.setText(getResources().getString(R.string.text_fixed_price) + ":￥" + cardInfoBean.Price);
                // Joins the address, a space, the seller's real name and the integral value in
                // parentheses.
                tvDetailAddressAndSellerName.setText(cardInfoBean.Address + " " + cardInfoBean.SellRealName + "(" + cardInfoBean.integral + ")");
                tvDetailDate.setText(cardInfoBean.effectiveTime);
            }
        }catch (Exception e){
            LogUtil.e(this.getClass(),"setCardData",e);
        }
    }

    private void initHeader() {
        try{
            imageLoad =new ImageLoad(this);
            img_detail =findViewById(R.id.img_detail);
            tvDetailTitle = findViewById(R.id.text_bargain_title);
            tvDetailPrice = findViewById(R.id.text_price);
            tvDetailAddressAndSellerName = findViewById(R.id.text_address_sellername);
            tvDetailDate = findViewById(R.id.text_date);
        }catch (Exception e){
            LogUtil.e(this.getClass(),"initHeader",e);
        }
    }

    private void initInputLayout(){
        try{
            etBargainMoney = findViewById(R.id.et_price);
            etBargainReason = findViewById(R.id.et_reason);
            btBargainCommit = findViewById(R.id.btn_bid);
            ll_bargain_input_layout = findViewById(R.id.ll_bargain_input_layout);
            btBargainCommit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }catch (Exception e){
            LogUtil.e(this.getClass(),"initInputLayout",e);
        }
    }

    /**
     * 设置出价输入区域
     * 状态为 -1 或 -2 时不处理
     * 没有出价记录时显示输入区域
     */
    private void setInputData() {
        try{
            if(null != cardInfoBean) {
                // Statuses -1 and -2 leave the input area untouched.
                if (cardInfoBean.Status!=-1&& cardInfoBean.Status != -2) {
                    if (null != listCardInfoBeans && listCardInfoBeans.size() > 0) {
                        // Only the first record is read; the other entries in the list are not
                        // looked at here.
                        lastCardInfoBean = listCardInfoBeans.get(0);
                        if (null != lastCardInfoBean) {
                            int count = lastCardInfoBean.frequeency;
                            if (count == 1 || count == 2 || count == 3 || count == 0) {
                            }
                        }
                    } else {
                        // With no bid records, the input area is made visible.
                        ll_bargain_input_layout.setVisibility(View.VISIBLE);
                    }
                }
            }
        }catch (Exception e){
            LogUtil.e(this.getClass(),"setInputData",e);
        }
    }

    private void changeHeader(){
        try{
            // Turns the shared header into a back-button-and-title bar by hiding the search field
            // and showing the title group.
            View view = findViewById(R.id.header_item);
            view.findViewById(R.id.et_search_market_header).setVisibility(View.GONE);
            view.findViewById(R.id.head_btn_back_and_title).setVisibility(View.VISIBLE);
            ImageButton backbtn = view.findViewById(R.id.image_back);
            backbtn.setVisibility(View.VISIBLE);
            TextView textTiltle = view.findViewById(R.id.text_title);
            textTiltle.setText(getResources().getString(R.string.strings_bargain_txt));
            backbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Finishes first, then hands the activity to Util.ActivityExit, the same pair
                    // that BaseActivity runs for the Back key.
                    finish();
                    Util.ActivityExit(BargainActivity.this);
                }
            });
        }catch (Exception e){
            Util.showLog(BargainActivity.class, "changeHeader", e);
        }
    }

    @Override
    public String getActivitySimpleName() {
        return "BargainActivity";
    }
}

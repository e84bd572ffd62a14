package com.callavio.card.goods;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.callavio.card.AddressTranBean;
import com.callavio.card.BaseActivity;
import com.callavio.card.OverseasAddress;
import com.callavio.card.R;
import com.callavio.card.goods.bid.FreightPopupWindow;
import com.callavio.card.goods.bid.GoodsNoNumberPropertiesAdapter;
import com.callavio.card.kt.http.BaseLoadMode;
import com.callavio.card.kt.http.RetrofitFac;
import com.callavio.card.kt.listener.BaseLoadListener;
import com.callavio.card.kt.utils.TimeUtils;
import com.callavio.card.order.bean.CardInfoBean;
import com.callavio.card.photoSelector.inter.ImageDelCallBack;
import com.callavio.card.photoSelector.util.PhotoUtil;
import com.callavio.card.util.AmountCalculation;
import com.callavio.card.util.CountryUtils;
import com.callavio.card.util.DateNewUtil;
import com.callavio.card.util.SpannableUtil;
import com.callavio.card.util.Util;
import com.callavio.card.view.TopTitleBottomItemStore;
import com.netease.nim.uikit.common.util.string.StringUtil;

import io.reactivex.disposables.Disposable;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NormalGoodsDetailActivity extends BaseActivity implements ImageDelCallBack, PhotoUtil.IntentPhotoSelector {

    //标题
    private TextView textTitle;

    private LinearLayout lyWeb;
    private LinearLayout lyTuiTag;

    private AuctionRecordPopupWindow auctionRecordPopupWindow;

    /**
     * 商品标题
     */
    private TextView tv_goods_detail_title;
    /**
     * 结束时间
     */
    private TextView tv_goods_detail_end_time;
    /**
     * 拍卖时间
     */
    private TextView tv_goods_detail_auction_time;
    /**
     * 几人出价
     */
    private TextView tv_goods_detail_auction_num;
    /**
     * 拍卖记录
     */
    private TextView tv_goods_detail_auction_record;
    private View view_line1;

    /**
     * 商品人民币
     */
    private TextView tv_goods_detail_rmb_price;
    /**
     * 商品美元
     */
    private TextView tv_goods_detail_dollar_price;
    /**
     * 邮费
     */
    private TextView tv_goods_detail_us_ship;
    /**
     * 服务费
     */
    private TextView tv_goods_detail_service_price;
    /**
     * 商品库存数量
     */
    private TextView tv_goods_detail_inventory_num;
    /**
     * 付款说明
     */
    private TextView tv_goods_detail_pay_guarantee;
    /**
     * 商品描述
     */
    private WebView tv_goods_detail_description;

    /**
     * 卖家店铺
     */
    private TopTitleBottomItemStore goods_detail_store;

    private LinearLayout ll_goods_detail_description;
    private LinearLayout ll_goods_detail_bargain_and_buy;
    private LinearLayout ll_goods_detail_ship_pirce;
    /**
     * 砍价
     */
    private TextView tv_goods_detail_bargain;
    /**
     * 购买
     */
    private TextView tv_goods_detail_buy;
    private LinearLayout ll_goods_detail_status;
    private ImageView iv_goods_detail_status_type;

    /**
     * 拍卖规则
     */
    private TextView tv_goods_detail_rule;
    private TextView tv_goods_detail_rule_new;
    private TextView tv_goods_detail_rule_;
    private TextView tvGoPai;

    /**
     * Holds the postage figure shown to the user. It keeps "0.00" unless a domestic shipping rule
     * with a price (a status other than 1 or 2) is applied below.
     */
    private String NewPostageMoney = "0.00";
    /**
     * Fee amount passed to FeeDialog when the service price is tapped. It stays "0.00" until
     * something else in the class sets it.
     */
    private String Fee = "0.00";


    private LinearLayout lyPing;

    private ImageView imageCar;
    private LinearLayout lyAuto;
    private LinearLayout lyPop;
    private LinearLayout lyFlow;
    private LinearLayout lyPsa;

    private CheckBox flow;

    private TextView psa;
    private TextView autoN;
    private TextView psaN;
    private TextView tvPopN;
    private TextView tvAddGoods;
    private TextView tv_searchs;
    private TextView tv_buy_good;
    private TextView tv_new_buy_good;
    private View ivLaHei;

    private TextView tvZhiYou;

    private TextView tvPopHigher;
    private LinearLayout lyPopHigher;
    private Button btn_history;
    private LinearLayout ll_head;
    private TextView tv_day;
    private TextView tv_s;

    private TextView tv_m;
    private TextView tv_h;


    private ImageView ivTimer;

    private LinearLayout lySell;
    private LinearLayout lyProductStatus;
    private LinearLayout lyNewBuy;
    private RecyclerView recyclerHot;

    private RecyclerView recyclerChild;
    private LinearLayout ll_official_Goods;
    private TextView tv_sell_up_and_drop;
    private TextView tv_sell_up;
    private TextView tv_sell_ed;

    /**
     * Fills the goods detail screen from one CardInfoBean. It binds every view first, then
     * branches on OrderType: 0 takes the auction layout, and any other value takes the plain goods
     * layout. The shipping, price, countdown, properties, title and description steps below run
     * for both kinds.
     */
    private void initBtnLayout(CardInfoBean mBean) {


        tv_goods_detail_title = (TextView) findViewById(R.id.tv_goods_detail_title);
        tv_goods_detail_end_time = (TextView) findViewById(R.id.tv_goods_detail_end_time);
        tv_goods_detail_us_ship = (TextView) findViewById(R.id.tv_goods_detail_us_ship);
        tv_goods_detail_us_ship.setVisibility(View.GONE);
        tv_goods_detail_service_price = (TextView) findViewById(R.id.tv_goods_detail_service_price);
        tv_goods_detail_service_price.setVisibility(View.GONE);
        goods_detail_store = (TopTitleBottomItemStore) findViewById(R.id.goods_detail_store);
        lyPing = findViewById(R.id.lyPing);
        lyPing.setVisibility(View.GONE);
        psa = findViewById(R.id.psa);
        lyAuto = findViewById(R.id.lyAuto);
        lyPop = findViewById(R.id.lyPop);


        tvPopHigher = findViewById(R.id.tvPopHigher);
        lyPopHigher = findViewById(R.id.lyPopHigher);


        lyWeb = findViewById(R.id.lyWeb);
        lyTuiTag = findViewById(R.id.lyTuiTag);
        psaN = findViewById(R.id.psaN);
        lyPsa = findViewById(R.id.lyPsa);

        autoN = findViewById(R.id.autoN);
        tvPopN = findViewById(R.id.tvPopN);
        flow = findViewById(R.id.btn_attetion);
        lyFlow = findViewById(R.id.lyFlow);
        tv_searchs = findViewById(R.id.tv_searchs);
        imageCar = findViewById(R.id.imageCar);
        tvAddGoods = findViewById(R.id.tvAddGoods);

        tv_new_buy_good = findViewById(R.id.tv_new_buy_good);
        tv_buy_good = findViewById(R.id.tv_buy_good);
        tv_goods_detail_rmb_price = (TextView) findViewById(R.id.tv_goods_detail_rmb_price);
        tv_goods_detail_dollar_price = (TextView) findViewById(R.id.tv_goods_detail_dollar_price);
        tv_goods_detail_bargain = (TextView) findViewById(R.id.tv_goods_detail_bargain);
        tv_goods_detail_buy = (TextView) findViewById(R.id.tv_goods_detail_buy);
        tv_goods_detail_description = findViewById(R.id.tv_goods_detail_description);
        View shipPriceView = findViewById(R.id.ll_goods_detail_ship_pirce);

        ivLaHei = findViewById(R.id.ivLaHei);
        tvZhiYou = findViewById(R.id.tvZhiYou);
        recyclerHot = findViewById(R.id.recyclerHot);
        shipPriceView.setVisibility(View.GONE);
        ivLaHei.setVisibility(View.GONE);
        tv_goods_detail_inventory_num = (TextView) findViewById(R.id.tv_goods_detail_inventory_num);
        tv_goods_detail_pay_guarantee = (TextView) findViewById(R.id.tv_goods_detail_pay_guarantee);
        TextView tv_goods_detail_publish_similar = findViewById(R.id.tv_goods_detail_publish_similar);
        RecyclerView rcl_goods_detail_attribute = findViewById(R.id.rcl_goods_detail_attribute);
        TextView tv_goods_detail_attribute = findViewById(R.id.tv_goods_detail_attribute);

        tv_goods_detail_auction_time = (TextView) findViewById(R.id.tv_goods_detail_auction_time);
        tv_goods_detail_auction_time.setVisibility(View.GONE);
        ll_goods_detail_description = (LinearLayout) findViewById(R.id.ll_goods_detail_description);
        tv_goods_detail_auction_record = (TextView) findViewById(R.id.tv_goods_detail_auction_record);
        view_line1 = findViewById(R.id.view_line1);
        tv_goods_detail_auction_num = (TextView) findViewById(R.id.tv_goods_detail_auction_num);
        tv_sell_up_and_drop = (TextView) findViewById(R.id.tv_sell_up_and_drop);
        tv_sell_ed = (TextView) findViewById(R.id.tv_sell_ed);
        tv_sell_up = (TextView) findViewById(R.id.tv_sell_up);
        btn_history = findViewById(R.id.btn_history);
        tv_goods_detail_rule_ = (TextView) findViewById(R.id.tv_goods_detail_rule_);
        tv_goods_detail_rule = (TextView) findViewById(R.id.tv_goods_detail_rule);
        tv_goods_detail_rule_new = (TextView) findViewById(R.id.tv_goods_detail_rule_new);
        tvGoPai = findViewById(R.id.tvGoPai);


        iv_goods_detail_status_type = (ImageView) findViewById(R.id.iv_goods_detail_status_type);
        iv_goods_detail_status_type.setVisibility(View.GONE);
        tv_goods_detail_inventory_num.setVisibility(View.GONE);


        ll_goods_detail_bargain_and_buy = (LinearLayout) findViewById(R.id.ll_goods_detail_bargain_and_buy);
        ll_goods_detail_status = (LinearLayout) findViewById(R.id.ll_goods_detail_status);

        lySell = findViewById(R.id.lySell);
        lyProductStatus = findViewById(R.id.lyProductStatus);
        ivTimer = findViewById(R.id.ivTimer);
        recyclerChild = findViewById(R.id.recyclerChild);
        ll_official_Goods = findViewById(R.id.ll_official_Goods);
        lyNewBuy = findViewById(R.id.lyNewBuy);
        ll_head = findViewById(R.id.ll_head);
        tv_day = findViewById(R.id.tv_day);
        tv_h = findViewById(R.id.tv_h);
        tv_m = findViewById(R.id.tv_m);
        tv_s = findViewById(R.id.tv_s);


        if (mBean.OrderType == 0) {//拍卖
            if (mBean.ByWay == 1) { //一口价
                tv_goods_detail_auction_record.setVisibility(View.GONE);
                view_line1.setVisibility(View.GONE);
                tv_goods_detail_auction_num.setVisibility(View.VISIBLE);
                Drawable drawableLeft = getResources().getDrawable(R.mipmap.icon_yijias);
                drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
                tv_goods_detail_auction_num.setCompoundDrawables(drawableLeft, null, null, null);
                if (mBean.Bargain == 1) {
                    tv_goods_detail_auction_num.setText(mBean.getAuctionCount() + getString(R.string.activity_my_attention_card_present_yijia));
                } else {
                    tv_goods_detail_auction_num.setText(getString(R.string.text_fixed_price));
                }
            } else { //拍卖
                tv_goods_detail_auction_record.setVisibility(View.VISIBLE);
                view_line1.setVisibility(View.VISIBLE);
                tv_goods_detail_auction_num.setVisibility(View.VISIBLE);
                Drawable drawableLeft = getResources().getDrawable(R.mipmap.icon_home_jp);
                drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
                tv_goods_detail_auction_num.setCompoundDrawables(drawableLeft, null, null, null);
                tv_goods_detail_auction_num.setText(mBean.getAuctionCount() + "次竞价");
                if (mBean.getAuctions() != null) {
                    if (mBean.getAuctions().size() > 0) {
                        // A green price means the current user holds the leading bid, which is
                        // checked against the first entry of getAuctions(). The comparison is by
                        // string, so the stored user id is converted with String.valueOf before
                        // equals.
                        if (mBean.getAuctions().get(0).getCreateUser().equals(String.valueOf(Util.getUserIdFromSharedPreferce(this)))) {
                            //领先
                            tv_goods_detail_rmb_price.setTextColor(getResources().getColor(R.color.c_69BA2B));
                        } else {
                            //判断是否为出拍人
                            boolean status = false;
                            // This branch runs only when the user is not leading. A red price
                            // marks a user who has bid somewhere in the list but has been outbid.
                            // A user who never bid keeps the default colour.
                            for (int i = 0; i < mBean.getAuctions().size(); i++) {
                                if (mBean.getAuctions().get(i).getCreateUser().equals(String.valueOf(Util.getUserIdFromSharedPreferce(this)))) {

                                    status = true;
                                }
                            }
                            if (status) {
                                tv_goods_detail_rmb_price.setTextColor(getResources().getColor(R.color.E02020));
                            }

                        }
                    }
                }
                if (mBean.getAuctions() != null && mBean.getAuctions().size() > 0) {
                    //显示竞价记录
                    tv_goods_detail_auction_record.setVisibility(View.VISIBLE);
                    view_line1.setVisibility(View.VISIBLE);
                    tv_goods_detail_auction_record.setText(getString(R.string.strings_jingjia) + " (" + mBean.getAuctions().size() + ")");
                    //是否显示竞拍
                    if (auctionRecordPopupWindow != null && auctionRecordPopupWindow.isShowing()) {
                        auctionRecordPopupWindow.setWebSockData(this, mBean);
                    }
                    tv_goods_detail_auction_record.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Each tap builds a new popup from the bean captured here. It also
                            // stores the popup, so the refresh check above can find it on the next
                            // update.
                            auctionRecordPopupWindow = new AuctionRecordPopupWindow(NormalGoodsDetailActivity.this, mBean);
                        }
                    });
                } else {
                    tv_goods_detail_auction_record.setVisibility(View.GONE);
                    view_line1.setVisibility(View.GONE);
                }
            }


            getStoreDetail(mBean.sellUserID);
            tv_goods_detail_auction_time.setVisibility(View.VISIBLE);
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date currentTime = null;
            try {
                currentTime = simpleDateFormat2.parse(DateNewUtil.getDateTime(mBean.effectiveTime));
                // An offset of zero, so the parsed effective time is used as the end time
                // unchanged.
                Date currentTime1 = DateNewUtil.addDate(currentTime, 0);
                // steffieTime is started only while the auction-time text is still empty. If this
                // method runs again after that text has been filled, the label switches to the
                // ended state instead of starting a second timer.
                if (TextUtils.isEmpty(tv_goods_detail_auction_time.getText().toString().trim())) {
                    steffieTime(currentTime1);

                } else {
                    tv_goods_detail_auction_time.setText("已结束");
                    tv_goods_detail_auction_time.setTextColor(Color.parseColor("#A0A0A0"));
                    ivTimer.setImageResource(R.mipmap.icon_shjijian_b);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Status -2 or a QuantitySold of exactly "0" shows the sold-out badge, and Status -1
            // shows the other badge. The sold-out check comes first, so a -1 item with nothing
            // left still shows sold-out. QuantitySold must not be null here, because equals is
            // called on it.
            if (mBean.Status == -2 || mBean.QuantitySold.equals("0")) {
                iv_goods_detail_status_type.setVisibility(View.VISIBLE);
                iv_goods_detail_status_type.setImageResource(R.mipmap.icon_goods_sold_out);
            } else {
                if (mBean.Status == -1) {
                    iv_goods_detail_status_type.setVisibility(View.VISIBLE);
                    iv_goods_detail_status_type.setImageResource(R.mipmap.icon_xia);
                } else {
                    iv_goods_detail_status_type.setVisibility(View.GONE);
                }
            }
            tv_goods_detail_end_time.setVisibility(View.VISIBLE);
            tv_goods_detail_end_time.setText(getString(R.string.end) + DateNewUtil.getDateTime(mBean.effectiveTime));
            setAttentionBtnClick();

        } else {//商品
            tv_goods_detail_end_time.setVisibility(View.GONE);
            tv_goods_detail_auction_record.setVisibility(View.GONE);
            goods_detail_store.setVisibility(View.GONE);
            view_line1.setVisibility(View.GONE);
            tv_goods_detail_auction_time.setVisibility(View.GONE);
            ivTimer.setVisibility(View.GONE);
            tv_goods_detail_auction_num.setVisibility(View.GONE);
            lyFlow.setVisibility(View.GONE);
            tv_goods_detail_publish_similar.setVisibility(View.GONE);
            // This is the same status rule as the auction branch, except the shipping row is shown
            // only for items that are still on sale.
            if (mBean.Status == -2 || mBean.QuantitySold.equals("0")) {

                iv_goods_detail_status_type.setVisibility(View.VISIBLE);
                iv_goods_detail_status_type.setImageResource(R.mipmap.icon_goods_sold_out);

                tv_goods_detail_inventory_num.setVisibility(View.GONE);
                shipPriceView.setVisibility(View.GONE);
            } else {
                if (mBean.Status == -1) {
                    iv_goods_detail_status_type.setVisibility(View.VISIBLE);
                    iv_goods_detail_status_type.setImageResource(R.mipmap.icon_xia);
                    tv_goods_detail_inventory_num.setVisibility(View.GONE);
                    shipPriceView.setVisibility(View.GONE);
                } else {
                    iv_goods_detail_status_type.setVisibility(View.GONE);
                    tv_goods_detail_inventory_num.setVisibility(View.GONE);
                    shipPriceView.setVisibility(View.VISIBLE);
                }
            }
        }

        isTransfer(mBean);
        // The shipping line depends on login and on MemberSource. For a logged-in user, the
        // buyer's address (CN) or the seller country's address (other sources) is fetched first so
        // a region-specific rule can be matched. getServiceFee runs only after the shipping text
        // is set, and it does not run if the request fails.
        if (Util.judgeIsLogin(NormalGoodsDetailActivity.this)) {
            if (mBean.MemberSource.equals("CN")) {
                // Asks for up to 999 addresses in one page (page 1), so the default address is
                // found without paging.
                BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData()
                        .getMyAddress("" + Util.getUserIdFromSharedPreferce(NormalGoodsDetailActivity.this), 999, 1), new BaseLoadListener<List<AddressTranBean>>() {
                    @Override
                    public void success(List<AddressTranBean> list) {
                        tv_goods_detail_us_ship.setVisibility(View.VISIBLE);
                        if (list.size() > 0) {
                            String Provice = "";
                            // The province comes from the address marked as default. If several
                            // are marked, the last one wins. An empty province leaves Provice as
                            // "", and contains("") matches every area below.
                            for (int i = 0; i < list.size(); i++) {
                                if (list.get(i).getIsDefault()) {
                                    if (!TextUtils.isEmpty(list.get(i).getProvice())) {
                                        Provice = list.get(i).getProvice();
                                    }
                                }
                            }
                            // Only the part before the first "-" is kept for matching. For
                            // example, "Guangdong-Shenzhen" becomes "Guangdong".
                            if (Provice.contains("-")) {
                                Provice = Provice.substring(0, Provice.indexOf("-"));
                            }
                            // With no custom rules, NewPostageMoney from the bean is shown as-is,
                            // and an empty string hides the shipping line.
                            if (mBean.getDomesticCustom() == null || mBean.getDomesticCustom().size() == 0) {
                                if (mBean.NewPostageMoney.isEmpty()) {
                                    tv_goods_detail_us_ship.setVisibility(View.GONE);
                                } else {
                                    tv_goods_detail_us_ship.setVisibility(View.VISIBLE);
                                    tv_goods_detail_us_ship.setText(getString(R.string.strings_post_fee) + " " + mBean.NewPostageMoney);
                                }
                            } else {
                                LogUtils.e("ccccccccc");
                                tv_goods_detail_us_ship.setVisibility(View.VISIBLE);
                                // The loop stops at the first rule whose AreaName contains the
                                // province. Every non-matching rule before it writes the first
                                // rule's text. So if nothing matches, the first rule is what ends
                                // up shown. Status 1 shows free shipping, 2 shows buyer-pays, and
                                // any other status shows the rule's price.
                                for (int k = 0; k < mBean.getDomesticCustom().size(); k++) {

                                    if (mBean.domesticCustom.get(k).getAreaName().contains(Provice)) {
                                        if (mBean.domesticCustom.get(k).getStatus() == 1) {
                                            tv_goods_detail_us_ship.setText(getString(R.string.strings_free_post_fee));
                                            break;
                                        } else if (mBean.domesticCustom.get(k).getStatus() == 2) {
                                            tv_goods_detail_us_ship.setText(getString(R.string.strings_buyer_pay_for_sf));
                                            break;
                                        } else {
                                            NewPostageMoney = mBean.domesticCustom.get(k).getPrice();
                                            tv_goods_detail_us_ship.setText(getString(R.string.strings_post_fee) + " " + mBean.domesticCustom.get(k).getPrice());
                                            break;
                                        }


                                    } else {
                                        if (mBean.domesticCustom.get(0).getStatus() == 1) {
                                            tv_goods_detail_us_ship.setText(getString(R.string.strings_free_post_fee));
                                        } else if (mBean.domesticCustom.get(0).getStatus() == 2) {
                                            tv_goods_detail_us_ship.setText(getString(R.string.strings_buyer_pay_for_sf));
                                        } else {
                                            NewPostageMoney = mBean.domesticCustom.get(0).getPrice();
                                            tv_goods_detail_us_ship.setText(getString(R.string.strings_post_fee) + " " + mBean.domesticCustom.get(0).getPrice());
                                        }
                                    }
                                }
                            }
                        } else {
                            // An empty address list has no province to match, so the first custom
                            // rule is used directly.
                            if (mBean.getDomesticCustom() == null || mBean.getDomesticCustom().size() == 0) {
                                if (mBean.NewPostageMoney.isEmpty()) {
                                    tv_goods_detail_us_ship.setVisibility(View.GONE);
                                } else {
                                    tv_goods_detail_us_ship.setVisibility(View.VISIBLE);
                                    tv_goods_detail_us_ship.setText(getString(R.string.strings_post_fee) + " " + mBean.NewPostageMoney);
                                }
                            } else {

                                tv_goods_detail_us_ship.setVisibility(View.VISIBLE);
                                if (mBean.domesticCustom.get(0).getStatus() == 1) {
                                    tv_goods_detail_us_ship.setText(getString(R.string.strings_free_post_fee));
                                } else if (mBean.domesticCustom.get(0).getStatus() == 2) {
                                    tv_goods_detail_us_ship.setText(getString(R.string.strings_buyer_pay_for_sf));
                                } else {
                                    NewPostageMoney = mBean.domesticCustom.get(0).getPrice();
                                    tv_goods_detail_us_ship.setText(getString(R.string.strings_post_fee) + " " + mBean.domesticCustom.get(0).getPrice());
                                }


                            }
                        }
                        getServiceFee();
                    }

                    @Override
                    public void fail(String info) {

                    }

                    @Override
                    public void subDis(Disposable d) {

                    }
                });
            } else {
                // Non-CN sellers are matched by the province returned for their MemberSource, not
                // by the buyer's addresses. The matching rules are the same as in the CN case
                // above.
                BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().getAddressOverseas(mBean.MemberSource), new BaseLoadListener<OverseasAddress>() {
                    @Override
                    public void success(OverseasAddress overseasAddress) {
                        tv_goods_detail_us_ship.setVisibility(View.VISIBLE);
                        if (overseasAddress != null && overseasAddress.getProvice() != null) {
                            String Provice = overseasAddress.getProvice();
                            if (mBean.getDomesticCustom() == null || mBean.getDomesticCustom().size() == 0) {
                                if (mBean.NewPostageMoney.isEmpty()) {
                                    tv_goods_detail_us_ship.setVisibility(View.GONE);
                                } else {
                                    tv_goods_detail_us_ship.setVisibility(View.VISIBLE);
                                    tv_goods_detail_us_ship.setText(getString(R.string.strings_post_fee) + " " + mBean.NewPostageMoney);
                                }
                            } else {

                                tv_goods_detail_us_ship.setVisibility(View.VISIBLE);
                                for (int k = 0; k < mBean.domesticCustom.size(); k++) {

                                    if (mBean.domesticCustom.get(k).getAreaName().contains(Provice)) {
                                        if (mBean.domesticCustom.get(k).getStatus() == 1) {
                                            tv_goods_detail_us_ship.setText(getString(R.string.strings_free_post_fee));
                                            break;
                                        } else if (mBean.domesticCustom.get(k).getStatus() == 2) {
                                            tv_goods_detail_us_ship.setText(getString(R.string.strings_buyer_pay_for_sf));
                                            break;
                                        } else {
                                            NewPostageMoney = mBean.domesticCustom.get(k).getPrice();
                                            tv_goods_detail_us_ship.setText(getString(R.string.strings_post_fee) + " " + mBean.domesticCustom.get(k).getPrice());
                                            break;
                                        }


                                    } else {
                                        if (mBean.domesticCustom.get(0).getStatus() == 1) {
                                            tv_goods_detail_us_ship.setText(getString(R.string.strings_free_post_fee));
                                        } else if (mBean.domesticCustom.get(0).getStatus() == 2) {
                                            tv_goods_detail_us_ship.setText(getString(R.string.strings_buyer_pay_for_sf));
                                        } else {
                                            NewPostageMoney = mBean.domesticCustom.get(0).getPrice();
                                            tv_goods_detail_us_ship.setText(getString(R.string.strings_post_fee) + " " + mBean.domesticCustom.get(0).getPrice());
                                        }
                                    }
                                }
                            }
                        } else {
                            if (mBean.getDomesticCustom() == null || mBean.getDomesticCustom().size() == 0) {
                                if (mBean.NewPostageMoney.isEmpty()) {
                                    tv_goods_detail_us_ship.setVisibility(View.GONE);
                                } else {
                                    tv_goods_detail_us_ship.setVisibility(View.VISIBLE);
                                    tv_goods_detail_us_ship.setText(getString(R.string.strings_post_fee) + " " + mBean.NewPostageMoney);
                                }
                            } else {

                                tv_goods_detail_us_ship.setVisibility(View.VISIBLE);
                                if (mBean.domesticCustom.get(0).getStatus() == 1) {
                                    tv_goods_detail_us_ship.setText(getString(R.string.strings_free_post_fee));
                                } else if (mBean.domesticCustom.get(0).getStatus() == 2) {
                                    tv_goods_detail_us_ship.setText(getString(R.string.strings_buyer_pay_for_sf));
                                } else {
                                    NewPostageMoney = mBean.domesticCustom.get(0).getPrice();
                                    tv_goods_detail_us_ship.setText(getString(R.string.strings_post_fee) + " " + mBean.domesticCustom.get(0).getPrice());
                                }
                            }
                        }
                        getServiceFee();
                    }

                    @Override
                    public void fail(String info) {

                    }

                    @Override
                    public void subDis(Disposable d) {

                    }
                });
            }
        } else {
            // Logged-out CN views skip the network call and always use the first custom rule.
            // getServiceFee is called directly here.
            if (mBean.MemberSource.equals("CN")) {
                if (mBean.getDomesticCustom() == null || mBean.getDomesticCustom().size() == 0) {
                    if (mBean.NewPostageMoney.isEmpty()) {
                        tv_goods_detail_us_ship.setVisibility(View.GONE);
                    } else {
                        tv_goods_detail_us_ship.setVisibility(View.VISIBLE);
                        tv_goods_detail_us_ship.setText(getString(R.string.strings_post_fee) + " " + mBean.NewPostageMoney);
                    }
                } else {
                    tv_goods_detail_us_ship.setVisibility(View.VISIBLE);
                    if (mBean.domesticCustom.get(0).getStatus() == 1) {
                        tv_goods_detail_us_ship.setText(getString(R.string.strings_free_post_fee));
                    } else if (mBean.domesticCustom.get(0).getStatus() == 2) {
                        tv_goods_detail_us_ship.setText(getString(R.string.strings_buyer_pay_for_sf));
                    } else {
                        NewPostageMoney = mBean.domesticCustom.get(0).getPrice();
                        tv_goods_detail_us_ship.setText(getString(R.string.strings_post_fee) + " " + mBean.domesticCustom.get(0).getPrice());
                    }

                }
                getServiceFee();
            } else {
                // Logged-out non-CN views still fetch the overseas province, because the match
                // only needs MemberSource.
                BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().getAddressOverseas(mBean.MemberSource), new BaseLoadListener<OverseasAddress>() {
                    @Override
                    public void success(OverseasAddress overseasAddress) {
                        if (overseasAddress != null && overseasAddress.getProvice() != null) {
                            String Provice = overseasAddress.getProvice();
                            if (mBean.domesticCustom == null || mBean.domesticCustom.size() == 0) {
                                if (mBean.NewPostageMoney.isEmpty()) {
                                    tv_goods_detail_us_ship.setVisibility(View.GONE);
                                } else {
                                    tv_goods_detail_us_ship.setVisibility(View.VISIBLE);
                                    tv_goods_detail_us_ship.setText(getString(R.string.strings_post_fee) + " " + mBean.NewPostageMoney);
                                }
                            } else {

                                tv_goods_detail_us_ship.setVisibility(View.VISIBLE);
                                for (int k = 0; k < mBean.domesticCustom.size(); k++) {
                                    if (mBean.domesticCustom.get(k).getAreaName().contains(Provice)) {
                                        if (mBean.domesticCustom.get(k).getStatus() == 1) {
                                            tv_goods_detail_us_ship.setText(getString(R.string.strings_free_post_fee));
                                            break;
                                        } else if (mBean.domesticCustom.get(k).getStatus() == 2) {
                                            tv_goods_detail_us_ship.setText(getString(R.string.strings_buyer_pay_for_sf));
                                            break;
                                        } else {
                                            NewPostageMoney = mBean.domesticCustom.get(k).getPrice();
                                            tv_goods_detail_us_ship.setText(getString(R.string.strings_post_fee) + " " + mBean.domesticCustom.get(k).getPrice());
                                            break;
                                        }


                                    } else {
                                        if (mBean.domesticCustom.get(0).getStatus() == 1) {
                                            tv_goods_detail_us_ship.setText(getString(R.string.strings_free_post_fee));
                                        } else if (mBean.domesticCustom.get(0).getStatus() == 2) {
                                            tv_goods_detail_us_ship.setText(getString(R.string.strings_buyer_pay_for_sf));
                                        } else {
                                            NewPostageMoney = mBean.domesticCustom.get(0).getPrice();
                                            tv_goods_detail_us_ship.setText(getString(R.string.strings_post_fee) + " " + mBean.domesticCustom.get(0).getPrice());
                                        }
                                    }
                                }
                            }
                        } else {
                            if (mBean.domesticCustom == null || mBean.domesticCustom.size() == 0) {
                                if (mBean.NewPostageMoney.isEmpty()) {
                                    tv_goods_detail_us_ship.setVisibility(View.GONE);
                                } else {
                                    tv_goods_detail_us_ship.setVisibility(View.VISIBLE);
                                    tv_goods_detail_us_ship.setText(getString(R.string.strings_post_fee) + " " + mBean.NewPostageMoney);
                                }
                            } else {

                                tv_goods_detail_us_ship.setVisibility(View.VISIBLE);
                                if (mBean.domesticCustom.get(0).getStatus() == 1) {
                                    tv_goods_detail_us_ship.setText(getString(R.string.strings_free_post_fee));
                                } else if (mBean.domesticCustom.get(0).getStatus() == 2) {
                                    tv_goods_detail_us_ship.setText(getString(R.string.strings_buyer_pay_for_sf));
                                } else {
                                    NewPostageMoney = mBean.domesticCustom.get(0).getPrice();
                                    tv_goods_detail_us_ship.setText(getString(R.string.strings_post_fee) + " " + mBean.domesticCustom.get(0).getPrice());
                                }
                            }
                        }
                        getServiceFee();
                    }

                    @Override
                    public void fail(String info) {

                    }

                    @Override
                    public void subDis(Disposable d) {

                    }
                });
            }
        }
        // The freight detail popup is attached only when there are custom rules to list.
        if (mBean.getDomesticCustom() != null && mBean.getDomesticCustom().size() > 0) {
            tv_goods_detail_us_ship.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new FreightPopupWindow(NormalGoodsDetailActivity.this, mBean);
                }
            });
        }
        tv_goods_detail_service_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new FeeDialog().getInstance(Fee).show(getSupportFragmentManager(), "tvTran");
            }
        });

        // This price is provisional. The OrderType 1 block below may overwrite both price lines,
        // or replace them with "--".
        tv_goods_detail_rmb_price.setText("¥ " + AmountCalculation.decimal(mBean.Price.toString()));

        // Goods with Status -2 use the stored USD_Price. All others request a fresh dollar
        // conversion of Price.
        if (mBean.Status == -2) {
            tv_goods_detail_dollar_price.setText("≈ $" + AmountCalculation.decimal(mBean.USD_Price));
        } else {
            httpGetCommodity(mBean.Price);//获取美元价格
        }

        if (mBean.OrderType == 1) {
            String timerss = "";
            if (mBean.LastOnTime != null && mBean.LastOnTime.length() > 0) {
                // LastOnTime may arrive in ISO form with a "T" separator. It is normalised to the
                // "yyyy-MM-dd HH:mm:ss" pattern that is parsed below.
                if (mBean.LastOnTime.contains("T")) {
                    timerss = mBean.LastOnTime.replace("T", " ");
                } else {
                    timerss = mBean.LastOnTime;
                }
            }
            // If the listing time has already passed, the item is on sale: prices are hidden
            // unless IsShow is set, and the buy button is shown only for in-stock items that are
            // not -1 or -2. Otherwise, a countdown to LastOnTime is shown and buying is hidden.
            if (!StringUtil.isEmpty(mBean.LastOnTime) && TimeUtils.INSTANCE.isEnd(timerss, TimeUtils.INSTANCE.getDateStrss())) {
                if (mBean.OrderType == 1) {//商品
                    if (mBean.QuantitySold.equals("0")) {
                        if (mBean.IsShow) {
                            tv_goods_detail_rmb_price.setText("¥ " + AmountCalculation.decimal(mBean.Price));
                            tv_goods_detail_dollar_price.setText("≈ $" + AmountCalculation.decimal(mBean.USD_Price));
                        } else {
                            tv_goods_detail_rmb_price.setText("¥ --");
                            tv_goods_detail_dollar_price.setText("≈ $ --");
                        }
                    } else {
                        if (mBean.Status != -2 && mBean.Status != -1 && !mBean.QuantitySold.equals("0")) {
                            tv_buy_good.setVisibility(View.VISIBLE);
                        } else {
                            tv_buy_good.setVisibility(View.GONE);
                        }

                    }
                }
            } else {
                if (mBean.IsShow) {
                    tv_goods_detail_rmb_price.setText("¥ " + AmountCalculation.decimal(mBean.Price));
                    tv_goods_detail_dollar_price.setText("≈ $" + AmountCalculation.decimal(mBean.USD_Price));
                } else {
                    tv_goods_detail_rmb_price.setText("¥ --");
                    tv_goods_detail_dollar_price.setText("≈ $ --");
                }
                // If the time cannot be parsed, or has already passed, endtimes stays at or below
                // zero. The header stays hidden, and the timer finishes at once.
                long endtimes = 0;
                try {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    //开始时间
                    Date date = simpleDateFormat.parse(timerss);
                    long begin = date.getTime();
                    long end = System.currentTimeMillis();
                    long between = begin - end;
                    endtimes = between;
                    if (between > 0) {
                        ll_head.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                new CountDownTimer(endtimes, 1000) {

                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Splits the remaining milliseconds into units. For example, 90061000 ms
                        // gives 1d 1h 1m 1s.
                        long days = millisUntilFinished / (1000 * 60 * 60 * 24);
                        long hours = (millisUntilFinished / (1000 * 60 * 60)) - (days * 24);
                        long minutes = ((millisUntilFinished / 60000) - (days * 24 * 60)) - (hours * 60);
                        long s = (millisUntilFinished / 1000) - (days * 24 * 60 * 60) - (hours * 60 * 60) - (minutes * 60);
                        tv_day.setText(getTimeDay(days) + "d");
                        tv_h.setText(getHour(hours) + "h");
                        tv_m.setText(getMinute(minutes) + "m");
                        tv_s.setText(getSecond(s) + "s");
                    }

                    @Override
                    public void onFinish() {
                        tv_day.setText("0d");
                        tv_h.setText("0h");
                        tv_m.setText("0m");
                        tv_s.setText("0s");
                        ll_head.setVisibility(View.GONE);
                        // When the countdown ends, onResume is called again so the page reloads
                        // with the item now on sale.
                        NormalGoodsDetailActivity.this.onResume();
                    }
                }.start();
                tv_buy_good.setVisibility(View.GONE);
            }
        }

        // "Publish similar" is offered only when the item has properties to copy.
        if (mBean.Properties != null && mBean.getProperties().size() > 0) {
            tv_goods_detail_publish_similar.setVisibility(View.VISIBLE);
            tv_goods_detail_publish_similar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    releaseSimilar();
                }
            });
        } else {
            tv_goods_detail_publish_similar.setVisibility(View.GONE);
        }

        if (mBean.Properties != null && mBean.getProperties().size() > 0) {
            // The attribute list shows an item-number row followed by at most the first two
            // properties. The popup opened from tv_goods_detail_attribute gets the full bean.
            List<CardInfoBean.Properties> cardInfoBeans = new ArrayList<>();
            CardInfoBean.Properties mCard = new CardInfoBean.Properties();
            mCard.setPropertyChName("商品编号");
            mCard.setPropertyEnName(getString(R.string.rights_item_number));
            mCard.setPropertyValue(String.valueOf(mBean.code));
            cardInfoBeans.add(mCard);
            for (int i = 0; i < mBean.getProperties().size(); i++) {
                if (i <= 1) {
                    cardInfoBeans.add(mBean.getProperties().get(i));
                }
            }

            String scheme = "", CertificationNumber = "";

            // The grade score is requested only when both the grader and the certification number
            // properties are non-empty. If either appears more than once, the last value wins.
            for (int i = 0; i < mBean.Properties.size(); i++) {
                if (mBean.Properties.get(i).propertyControlName.equals("ProfessionalGrader")) {
                    scheme = mBean.Properties.get(i).getPropertyValue();
                }
                if (mBean.Properties.get(i).propertyControlName.equals("CertificationNumber")) {
                    CertificationNumber = mBean.Properties.get(i).getPropertyValue();
                }
            }
            if (!CertificationNumber.equals("") && !scheme.equals("")) {
                getCardScore(CertificationNumber, scheme,mBean.FirstCategoryName);
            } else {
                lyPing.setVisibility(View.GONE);
            }


            GoodsNoNumberPropertiesAdapter mAdapter = new GoodsNoNumberPropertiesAdapter(R.layout.item_goods_detail_properties_layout, cardInfoBeans);
            LinearLayoutManager llm = new LinearLayoutManager(this);
            llm.setOrientation(LinearLayoutManager.VERTICAL);
            rcl_goods_detail_attribute.setLayoutManager(llm);
            rcl_goods_detail_attribute.setAdapter(mAdapter);

            tv_goods_detail_attribute.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new PropertiesPopupWindow(NormalGoodsDetailActivity.this, mBean);
                }
            });
        }

        // Non-CN goods get a country flag on the title when CountryUtils has one for MemberSource.
        // Without a flag, they fall back to the plain shop title.
        if (!mBean.MemberSource.equals("CN")) {
            Drawable drawableLeft = CountryUtils.getDataCountry(this, mBean.MemberSource);
            if (drawableLeft == null) {
                textTitle.setText(getString(R.string.string_shop_goods));
                tv_goods_detail_title.setText(mBean.Title);
            } else {
                // Both bounds use the intrinsic height, so the flag is drawn as a square.
                drawableLeft.setBounds(0, 0, drawableLeft.getIntrinsicHeight(), drawableLeft.getIntrinsicHeight());
                String tittle = getString(R.string.string_shop_goods_kua);
                textTitle.setText(tittle);
                textTitle.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
                SpannableString spit = SpannableUtil.getImageSpan(this, mBean.Title, mBean.MemberSource);
                tv_goods_detail_title.setText(spit);
            }
        } else {
            textTitle.setText(getString(R.string.string_shop_goods));
            tv_goods_detail_title.setText(mBean.Title);
        }

        // The detail text is URL-decoded as UTF-8 HTML. Text that contains "null" anywhere is
        // treated as absent, and the section is hidden.
        if (!TextUtils.isEmpty(mBean.detail) && !mBean.detail.contains("null")) {
            try {
                ll_goods_detail_description.setVisibility(View.VISIBLE);
                URLDecoder urlDecoder = new URLDecoder();
                String mData = urlDecoder.decode(mBean.detail, "UTF-8");
                if (!TextUtils.isEmpty(mData)) {
                    tv_goods_detail_description.setScrollBarStyle(0);
                    WebSettings mWebSettings = tv_goods_detail_description.getSettings();
                    //商品描述仅展示内容，不执行JS
                    mWebSettings.setJavaScriptEnabled(false);
                    mWebSettings.setAllowFileAccess(false);
                    //关闭缩放控件
                    mWebSettings.setBuiltInZoomControls(false);
                    tv_goods_detail_description.setScrollBarStyle(0);
                    tv_goods_detail_description.loadDataWithBaseURL(null, mData, "text/html", "UTF-8", null);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            ll_goods_detail_description.setVisibility(View.GONE);
        }
    }
}

package com.callavio.card.goods;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.callavio.card.BaseActivity;
import com.callavio.card.CardScore;
import com.callavio.card.PagedMarketItem;
import com.callavio.card.R;
import com.callavio.card.ServiceFee;
import com.callavio.card.Sfd;
import com.callavio.card.bean.UserInfo;
import com.callavio.card.kt.http.BaseLoadMode;
import com.callavio.card.kt.http.RetrofitFac;
import com.callavio.card.kt.listener.BaseLoadListener;
import com.callavio.card.order.bean.CardInfoBean;
import com.callavio.card.photoSelector.inter.ImageDelCallBack;
import com.callavio.card.photoSelector.util.PhotoUtil;
import com.callavio.card.transferbin.ShippingFeeDescriptionDialog;
import com.callavio.card.transferbin.TransferWebActivity;
import com.callavio.card.util.AmountCalculation;
import com.callavio.card.util.AnimCommon;
import com.callavio.card.util.HttpUrl;
import com.callavio.card.util.Util;

import io.reactivex.disposables.Disposable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class NormalGoodsDetailActivity extends BaseActivity implements ImageDelCallBack, PhotoUtil.IntentPhotoSelector {

    private List<String> arrayTitleList = new ArrayList<>();

    private LinearLayout lyPing,lyPsa,lyAuto,lyPop,lyPopHigher;
    private TextView psa;//psa,bgs,sgc等评分机构
    private TextView psaN;//psa的评分;


    private TextView autoN;
    private TextView tvPopN;
    private TextView tvPopHigher;
    private LinearLayout lyWeb;//查看评分的连接

    private LinearLayout lyTuiTag;
    private RecyclerView recyclerHot;

    private boolean isShowHot = false;

    private TextView tv_goods_detail_service_price;
    private TextView tv_goods_detail_us_ship;

    private CardInfoBean cardInfoBean = new CardInfoBean();

    private String NewPostageMoney = "0.00";
    private String Fee = "0.00";
    private TextView tvTran,tvZhiYou;

    /*********************************************************/
    private void getCardScore(String code, String en_name, String marketSource) {

        //根据所属市场选择分类
        String source = "e26cb38b-13c0-4883-88aa-949fca221cd4";
        // The category id depends on whether the market source text contains "Trading Cards";
        // every other source uses the default id above.
        if (marketSource.contains("Trading Cards")){
            source = "dee8e93d-bf0d-46d7-a817-45db58756940";
        }

        BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().GetNewCommodityByCodeScore(
                ""+Util.getUserIdFromSharedPreferce(this), en_name, code, source), new BaseLoadListener<CardScore>() {
            @Override
            public void subDis(Disposable disposable) {
            }

            @Override
            public void success(CardScore mData) {
                if (mData == null) {
                    return;
                }

                // The grading block is shown as soon as any data arrives; each row below is then
                // shown or hidden on its own, depending on whether its value is non-empty.
                lyPing.setVisibility(View.VISIBLE);

                // The grade row shows both the grade value and the grading company name.
                if (mData.getScore() != null && mData.getScore().length() > 0) {
                    lyPsa.setVisibility(View.VISIBLE);
                    psa.setVisibility(View.VISIBLE);
                    psaN.setVisibility(View.VISIBLE);

                    psaN.setText(mData.getScore());
                    psa.setText(mData.getCompany());
                } else {
                    lyPsa.setVisibility(View.GONE);
                }

                if (mData.getAutoScore() != null && mData.getAutoScore().length() > 0){
                    lyAuto.setVisibility(View.VISIBLE);
                    autoN.setVisibility(View.VISIBLE);
                    autoN.setText(""+mData.getAutoScore());

                } else {
                    lyAuto.setVisibility(View.GONE);
                }

                if (mData.getTotalPopulation() != null && mData.getTotalPopulation().length() > 0){
                    lyPop.setVisibility(View.VISIBLE);
                    tvPopN.setVisibility(View.VISIBLE);

                    tvPopN.setText(mData.getTotalPopulation());

                } else {
                    lyPop.setVisibility(View.GONE);
                }

                if (mData.getTotalAbovePopulation() != null && mData.getTotalAbovePopulation().length() > 0){
                    lyPopHigher.setVisibility(View.VISIBLE);
                    tvPopHigher.setVisibility(View.VISIBLE);

                    tvPopHigher.setText(mData.getTotalAbovePopulation());

                } else {
                    lyPopHigher.setVisibility(View.GONE);
                }

                // The link row appears only when a URL is present, and the click opens it in the
                // score web page.
                if (mData.getUrl() != null && mData.getUrl().length() > 0) {
                    lyWeb.setVisibility(View.VISIBLE);

                    lyWeb.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(NormalGoodsDetailActivity.this, ScoreWebActivity.class);
                            intent.putExtra("ClickUrl", mData.getUrl());
                            AnimCommon.set(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
                            startActivity(intent);
                        }
                    });
                } else {
                    lyWeb.setVisibility(View.GONE);
                }
            }

            @Override
            public void fail(String error) {
                // On failure the whole grading block is hidden, including rows shown by an earlier
                // success.
                lyPing.setVisibility(View.GONE);
            }
        });
    }

    //设置热卖
    private void setHotGoodsList() {
        String sffsLowCount = Util.getSharedPreferenceStrList(this, "searchMarketDetail");

        // The stored value is one comma-joined string; an empty string means no saved searches and
        // goes straight to the keyword-less request.
        if (!"".equals(sffsLowCount)) {//本地读取到搜索的数组
            String[] split = sffsLowCount.split(",");
            for (String str : split) {
                arrayTitleList.add(str);
            }

            // Reversing puts the last stored entry first, so the request below uses the newest
            // saved search keyword.
            Collections.reverse(arrayTitleList);

            // Only the first entry after reversal is sent; the rest of the list is kept but not
            // used here.
            getHotList(arrayTitleList.get(0));//获取市场

        } else {//没有
            getHotList("");
        }
    }



    private void getHotList(String searchKey) {

        BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().SearchLikeCommodity(""+Util.getUserIdFromSharedPreferce(this), 1, 10, searchKey), new BaseLoadListener<List<PagedMarketItem>>() {
            @Override
            public void subDis(Disposable disposable) {
            }

            @Override
            public void success(List<PagedMarketItem> mData) {
                // An empty key marks the fallback or the no-history request; those results are
                // shown whatever their size.
                if (searchKey.equals("")) {
                    recyclerHot.setVisibility(View.VISIBLE);
                    lyTuiTag.setVisibility(View.VISIBLE);

                    recyclerHot.setLayoutManager(new GridLayoutManager(NormalGoodsDetailActivity.this, 2));
                    CardHotAdapter adapter = new CardHotAdapter();
                    recyclerHot.setAdapter(adapter);

                    adapter.setData(mData);
                    adapter.setOnImageClick(new CardHotAdapter.IImageClick() {
                        @Override
                        public void imageClick(int position) {
                            // The click position indexes the same list handed to the adapter, so
                            // the adapter must not reorder or filter it.
                            String productId = mData.get(position).getId();
                            Intent intent = new Intent(NormalGoodsDetailActivity.this, NormalGoodsDetailActivity.class);
                            intent.putExtra("productId", productId);
                            AnimCommon.set(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
                            startActivity(intent);
                        }
                    });
                } else {
                    if (mData != null) {
                        // Four or more items give at least two full rows in the two-column grid.
                        if (mData.size() >= 4) {//大于等于4个才展示
                            recyclerHot.setVisibility(View.VISIBLE);
                            lyTuiTag.setVisibility(View.VISIBLE);

                            recyclerHot.setLayoutManager(new GridLayoutManager(NormalGoodsDetailActivity.this, 2));
                            CardHotAdapter adapter = new CardHotAdapter();
                            recyclerHot.setAdapter(adapter);

                            adapter.setData(mData);
                            adapter.setOnImageClick(new CardHotAdapter.IImageClick() {
                                @Override
                                public void imageClick(int position) {
                                    String productId = mData.get(position).getId();
                                    Intent intent = new Intent(NormalGoodsDetailActivity.this, NormalGoodsDetailActivity.class);
                                    intent.putExtra("productId", productId);
                                    AnimCommon.set(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
                                    startActivity(intent);
                                }
                            });
                        } else {
                            // Fewer than four matches for the stored keyword fall back to one
                            // request with an empty key, whose branch shows any result without a
                            // size check, so this recursion stops after one extra call.
                            getHotList("");
                        }
                    } else {
                        recyclerHot.setVisibility(View.GONE);
                        lyTuiTag.setVisibility(View.GONE);
                    }
                }
                // Set after any success, including the case that only hid nothing and the case
                // that started a fallback request.
                isShowHot = true;
            }

            @Override
            public void fail(String error) {
                // A failed request hides the recommendation block and its tag header together so
                // no empty title remains.
                isShowHot = false;
                recyclerHot.setVisibility(View.GONE);
                lyTuiTag.setVisibility(View.GONE);
            }
        });
    }
    /*********************************************************/
    /*
     * 服务费
     * */
    public void getServiceFee() {
        // Without item data there is nothing to base the fee on, so the labels keep their current
        // state.
        if (cardInfoBean == null) {
            return;
        }
        UserInfo userInfo = Util.getUserInfo(this);
        // Only OrderType 0 shows a service fee; every other type hides both the fee and the
        // transfer-fee label.
        if (cardInfoBean.OrderType == 0) {
            if(Util.judgeIsLogin(this)){
                // Area code "86" users see no service fee on items whose source is "CN"; for any
                // other source the fee list is requested.
                if (userInfo.AreaCode.equals("86")) {
                    if(cardInfoBean.MemberSource.equals("CN")){//国内
                        tv_goods_detail_service_price.setVisibility(View.GONE);
                    }else {
                        BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().GetServiceList(Util.getUserInfo(this).getMemberSource()), new BaseLoadListener<List<ServiceFee>>() {
                            @Override
                            public void subDis(Disposable disposable) {
                            }

                            @Override
                            public void success(List<ServiceFee> mData) {
                                if (mData == null) {
                                    tv_goods_detail_service_price.setVisibility(View.GONE);
                                    return;
                                }
                                tv_goods_detail_service_price.setVisibility(View.VISIBLE);
                                for (int i = 0; i < mData.size(); i++) {
                                    // A row applies only when buyer and seller sources differ, the
                                    // pay type equals the literal shown, and the seller source
                                    // matches this item's source. The first matching row ends the
                                    // method through a return.
                                    if (!Objects.equals(mData.get(i).getBuyerSource(), mData.get(i).getSellerSource()) && mData.get(i).getPayType().equals("汇付支付宝") && cardInfoBean.MemberSource.equals(mData.get(i).getSellerSource())) {//买卖双方来源不同时支付宝才有手续费
                                        Fee = mData.get(i).getFee()+"";
                                        if(cardInfoBean.Price == null){
                                            tv_goods_detail_service_price.setVisibility(View.GONE);
                                        }else {
                                            tv_goods_detail_service_price.setVisibility(View.VISIBLE);
                                            // When the postage label shows free shipping or
                                            // buyer-pays-on-delivery, postage is left out of the
                                            // fee base. With price 100 and fee 0.03 this gives 100
                                            // × 0.03 = 3.
                                            if (tv_goods_detail_us_ship.getText().toString().contains(getString(R.string.strings_free_post_fee))||
                                                    tv_goods_detail_us_ship.getText().toString().contains(getString(R.string.strings_buyer_pay_for_sf))) {
                                                double d = AmountCalculation.addTo(cardInfoBean.Price, "0");
                                                tv_goods_detail_service_price.setText(getString(R.string.premium) + AmountCalculation.multiply("" + d, "" + mData.get(i).getFee()));
                                                return;
                                            } else {
                                                // Otherwise the fee applies to price plus postage.
                                                // With price 100, postage 10 and fee 0.03 this gives
                                                // 110 × 0.03 = 3.3. NewPostageMoney stays "0.00"
                                                // until it is assigned, so the base is then the
                                                // price alone.
                                                double d = AmountCalculation.multiply(""+AmountCalculation.addTo(cardInfoBean.Price, NewPostageMoney), mData.get(i).getFee() + "");
                                                tv_goods_detail_service_price.setText(getString(R.string.premium) + d);
                                                return;
                                            }
                                        }
                                    } else {
                                        // Each row that does not match hides the label, so it
                                        // stays visible only when a later row matches and returns
                                        // early.
                                        tv_goods_detail_service_price.setVisibility(View.GONE);
                                    }
                                }
                            }
                            @Override
                            public void fail(String error) {
                                tv_goods_detail_service_price.setVisibility(View.GONE);
                            }
                        });

                    }
                } else {
                    tv_goods_detail_service_price.setVisibility(View.VISIBLE);
                    BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().GetServiceList(Util.getUserInfo(this).getMemberSource()), new BaseLoadListener<List<ServiceFee>>() {
                        @Override
                        public void subDis(Disposable disposable) {
                        }

                        @Override
                        public void success(List<ServiceFee> mData) {
                            if (mData == null) {
                                tv_goods_detail_service_price.setVisibility(View.GONE);
                                return;
                            }
                            tv_goods_detail_service_price.setVisibility(View.VISIBLE);
                            for (int i = 0; i < mData.size(); i++) {
                                // Same rule as the other branch, but matched against the "Paypal"
                                // pay type; break stops at the first matching row so later
                                // non-matching rows cannot hide the label again.
                                if (!Objects.equals(mData.get(i).getBuyerSource(), mData.get(i).getSellerSource()) && mData.get(i).getPayType().equals("Paypal") && mData.get(i).getSellerSource().equals(cardInfoBean.MemberSource)) {
                                    tv_goods_detail_service_price.setVisibility(View.VISIBLE);
                                    Fee = mData.get(i).getFee()+"";

                                    if (tv_goods_detail_us_ship.getText().toString().contains(getString(R.string.strings_free_post_fee))||
                                            tv_goods_detail_us_ship.getText().toString().contains(getString(R.string.strings_buyer_pay_for_sf))) {
                                        double d = AmountCalculation.addTo(cardInfoBean.Price, "0");
                                        tv_goods_detail_service_price.setText(getString(R.string.premium) + AmountCalculation.multiply("" + d, "" + mData.get(i).getFee()));
                                    } else {
                                        double d = AmountCalculation.multiply(""+AmountCalculation.addTo(cardInfoBean.Price, NewPostageMoney), mData.get(i).getFee() + "");
                                        tv_goods_detail_service_price.setText(getString(R.string.premium) + d);
                                    }
                                    break;
                                } else {
                                    // A non-matching row hides the label; a later match shows it
                                    // again.
                                    tv_goods_detail_service_price.setVisibility(View.GONE);
                                }
                            }
                        }
                        @Override
                        public void fail(String error) {
                            tv_goods_detail_service_price.setVisibility(View.GONE);
                        }
                    });
                }
            }else{
                // Logged-out users never see a service fee.
                tv_goods_detail_service_price.setVisibility(View.GONE);
            }
        }else{
            tv_goods_detail_service_price.setVisibility(View.GONE);
            // tvTran is assigned in isTransfer, so that method has to run before this branch is
            // reached.
            tvTran.setVisibility(View.GONE);
        }
    }

    /*
    * 中转费
    * */
    private void isTransfer(CardInfoBean  cardInfoBean){
        tvTran = findViewById(R.id.tv_goods_detail_turnship_price);
        tvTran.setVisibility(View.GONE);
        LinearLayout llTran = findViewById(R.id.ll_goods_detail_turnship_price);
        // Items whose source is not "CN" get the transfer section. tvTran starts hidden and is
        // shown again only by this branch or by a successful fee lookup.
        if (!cardInfoBean.MemberSource.equals("CN")){
            llTran.setVisibility(View.VISIBLE);
            tvTran.setVisibility(View.VISIBLE);
            if (Util.judgeIsLogin(this)){//登录后
                // The direct-mail label applies to "HK", "MO" and "TW" items. Logged-in users also
                // need area code "86"; visitors always see it for those sources.
                if (cardInfoBean.MemberSource.equals("HK")||cardInfoBean.MemberSource.equals("MO")||cardInfoBean.MemberSource.equals("TW")){
                    if (Util.getUserInfo(this).AreaCode.equals("86")) {
                        tvZhiYou.setVisibility(View.VISIBLE);
                    }else {
                        tvZhiYou.setVisibility(View.GONE);
                    }
                }else {
                    tvZhiYou.setVisibility(View.GONE);
                }
            }else {//和游客一样
                if (cardInfoBean.MemberSource.equals("HK")||cardInfoBean.MemberSource.equals("MO")||cardInfoBean.MemberSource.equals("TW")){
                    tvZhiYou.setVisibility(View.VISIBLE);
                }else {
                    tvZhiYou.setVisibility(View.GONE);
                }
            }

            /*
            * 国内运费
            *
            * */
            BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().GetPageList(cardInfoBean.MemberSource,"CN",1,999), new BaseLoadListener<List<Sfd>>() {
                @Override
                public void subDis(Disposable disposable) { }
                @Override
                public void success(List<Sfd> mData) {
                    // An empty or null list hides the label, so no starting price is shown without
                    // a fee row.
                    if(mData!=null&&mData.size()>0) {
                        tvTran.setVisibility(View.VISIBLE);
                        tvTran.setText(getString(R.string.tran_fei)+" "+mData.get(0).getWeightFeeCNY()+"起");
                    }else {
                        tvTran.setVisibility(View.GONE);
                    }
                }
                @Override
                public void fail(String error) {
                    tvTran.setVisibility(View.GONE);
                }
            });

            ImageView imageView = findViewById(R.id.img_tran_ahead);

            Glide.with(this).load(R.drawable.icon_tran).into(imageView);

            llTran.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(NormalGoodsDetailActivity.this, TransferWebActivity.class);
                    intent.putExtra("webUrl", HttpUrl.CARD_WARE_HOUSE_NOTICE);
                    intent.putExtra("MemberSource",cardInfoBean.MemberSource);
                    startActivity(intent);
                }
            });

            tvTran.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShippingFeeDescriptionDialog dialog = new ShippingFeeDescriptionDialog();
                    // The dialog is keyed by the item source and shown under the tag "tvTran".
                    dialog.getInstance(cardInfoBean.MemberSource).show(getSupportFragmentManager(),"tvTran");
                }
            });
        }else {
            // For "CN" items the whole transfer row and the direct-mail label are hidden.
            llTran.setVisibility(View.GONE);
            tvTran.setVisibility(View.GONE);
            tvZhiYou.setVisibility(View.GONE);
        }
    }
}

package com.callavio.card.goods;

import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.callavio.card.BaseActivity;
import com.callavio.card.MyImageViewActivity;
import com.callavio.card.OfficialStoreCommodityAsp;
import com.callavio.card.R;
import com.callavio.card.bean.HomeTopBannerBean;
import com.callavio.card.bean.UserInfo;
import com.callavio.card.funchat.FunChatP2PActivity;
import com.callavio.card.kt.http.BaseLoadMode;
import com.callavio.card.kt.http.RetrofitFac;
import com.callavio.card.kt.listener.BaseLoadListener;
import com.callavio.card.order.bean.CardInfoBean;
import com.callavio.card.photoSelector.inter.ImageDelCallBack;
import com.callavio.card.photoSelector.util.PhotoUtil;
import com.callavio.card.user.seller.NewSellDetailInfoActivity;
import com.callavio.card.util.AccountInfoRequest;
import com.callavio.card.util.AmountCalculation;
import com.callavio.card.util.AnimCommon;
import com.callavio.card.util.DateNewUtil;
import com.callavio.card.util.DisplayUtil;
import com.callavio.card.util.LogUtil;
import com.callavio.card.util.Util;
import com.callavio.card.view.TopTitleBottomItemStore;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.transformer.AlphaPageTransformer;
import com.youth.banner.transformer.RotateYTransformer;

import io.reactivex.disposables.Disposable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Product detail screen for a regular listing. It shows the image banner, the seller's store strip
 * with a row of their other goods, and a countdown that hides the buying controls when it ends.
 */
public class NormalGoodsDetailActivity extends BaseActivity implements ImageDelCallBack, PhotoUtil.IntentPhotoSelector {

    private Banner banner;
    private TextView tv_goods_detail_title;
    private TopTitleBottomItemStore goods_detail_store;
    private TextView tv_goods_detail_auction_time;
    private ImageView ivTimer;
    private LinearLayout ll_goods_detail_status;
    private ImageView iv_goods_detail_status_type;

    private LinearLayout ll_goods_detail_bargain_and_buy;

    private CardInfoBean cardInfoBean = new CardInfoBean();
    private RecyclerView recyclerChild;
    private View ivLaHei;
    private HomeTopBannerAdapter homeTopBannerAdapter;
    private List<HomeTopBannerBean> homeTopBannerBeanList = new ArrayList<>();

    private UserInfo sellerUserinfo = null;
    private LinearLayout lyProductStatus;
    private LinearLayout lySell;

    /**
     * Runs two separate requests. The store detail is keyed by the logged-in user and
     * cardInfoBean.sellUserID, and fills the goods row and store strip. The account request is
     * keyed by userid, and sets sellerUserinfo and the blacklist marker.
     */
    private void getStoreDetail(int userid) {

        BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().GetStoreDetail(Util.getUserIdFromSharedPreferce(this) + "", cardInfoBean.sellUserID + ""), new BaseLoadListener<UserInfo>() {
            @Override
            public void success(UserInfo data) {


                recyclerChild.setLayoutManager(new LinearLayoutManager(NormalGoodsDetailActivity.this, RecyclerView.HORIZONTAL, false));
                CardHotImageAdapter adapter = new CardHotImageAdapter();
                if (data.getCommodities() != null) {
                    List<OfficialStoreCommodityAsp> commodities = data.getCommodities();
                    // A full list gets a trailing "more" item that opens the seller's page
                    if (commodities.size() >= 6) {
                        // The placeholder has empty fields and its last flag set to true, which
                        // isMore() checks below to tell it apart from a real item.
                        commodities.add(new OfficialStoreCommodityAsp("", "", "", "", "", "", "", "", 0, true));
                    }
                    adapter.setData(commodities);
                }
                recyclerChild.setAdapter(adapter);
                goods_detail_store.setList(NormalGoodsDetailActivity.this, data, cardInfoBean.sellUserID);

                adapter.setOnImageClick(new CardHotImageAdapter.IImageClick() {
                    @Override
                    public void imageClick(int position) {
                        // The position indexes the list returned by data.getCommodities(), so the
                        // "more" item's index points at the appended placeholder.
                        if (data.getCommodities().get(position).isMore()) {
                            Intent intent = new Intent(NormalGoodsDetailActivity.this, NewSellDetailInfoActivity.class);
                            // sellerUserinfo is only assigned in the account request callback,
                            // which arrives separately from this store response.
                            intent.putExtra("memberId", String.valueOf(sellerUserinfo.id));
                            startActivity(intent);

                        } else {

                            String id = data.getCommodities().get(position).getId();
                            // A normal item reopens this same activity for the chosen productId,
                            // sliding in from the right.
                            Intent intent = new Intent(NormalGoodsDetailActivity.this, NormalGoodsDetailActivity.class);
                            intent.putExtra("productId", id);
                            AnimCommon.set(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
                            startActivity(intent);
                        }
                    }
                });
                goods_detail_store.setBottomStoreListener(new TopTitleBottomItemStore.bottomBtMoreListener() {
                    @Override
                    public void bottomStoreListener() {
                        Intent intent = new Intent(NormalGoodsDetailActivity.this, NewSellDetailInfoActivity.class);
                        intent.putExtra("memberId", String.valueOf(sellerUserinfo.id));
                        startActivity(intent);
                    }

                    @Override
                    public void bottomChatListener() {
                        chat();
                    }
                });
            }

            @Override
            public void fail(String errorMsg) {

            }

            @Override
            public void subDis(Disposable disposable) {

            }
        });

        // The callback is set after httpRequestSave is called, so it must not depend on ordering
        // with the store request above.
        AccountInfoRequest request = new AccountInfoRequest(this, false);
        request.httpRequestSave(userid+"");
        request.setCallBack(userinfo -> {
            this.sellerUserinfo = userinfo;

            // Shows the blacklist marker when the seller is in the blacklist, and removes it from
            // layout otherwise.
            if (userinfo.IsInBlacklist) {
                ivLaHei.setVisibility(View.VISIBLE);
            } else {
                ivLaHei.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Opens a one-to-one chat with the seller and passes the product summary as extras. Users who
     * are not logged in are sent to login first. Any exception is logged and swallowed.
     */
    public void chat() {
        try {
            if (!Util.judgeIsLogin(this)) {
                Util.activitySkipLoginActivity(this);
                return;
            }
            if (cardInfoBean != null) {

                String accountId = cardInfoBean.SellerWyAccId;
                UserInfo info = Util.getUserInfo(this);
                if (info != null) {
                    // This stops a seller from opening a chat with their own account.
                    if (info.WyAccId.equals(accountId)) {
                        return;
                    }
                }

                Intent intent = new Intent(this, FunChatP2PActivity.class);
                intent.putExtra("chat_account_id", accountId);
                // The first banner URL is the display-sized one built in initBanner, unless a
                // banner click has since replaced the list with the original URLs.
                if (homeTopBannerBeanList != null) {
                    if (homeTopBannerBeanList.size() > 0) {
                        intent.putExtra("image", homeTopBannerBeanList.get(0).getImgUrl());
                    }
                }
                intent.putExtra("title", tv_goods_detail_title.getText().toString());
                // The price is formatted through AmountCalculation.decimal, not sent raw.
                intent.putExtra("good_price", AmountCalculation.decimal(cardInfoBean.Price));
                intent.putExtra("good_userid", cardInfoBean.sellUserID + "");
                intent.putExtra("good_id", cardInfoBean.ID + "");
                intent.putExtra("good_status", cardInfoBean.Status);
                if (sellerUserinfo != null) {
                    intent.putExtra("shop_name", sellerUserinfo.realName);
                }

                intent.putExtra("type", "1");

                startActivity(intent);
            }
        } catch (Exception e) {
            LogUtil.e(getClass(), "chat", e);
        }
    }


    /**
     * Builds the banner from the comma-separated images field, falling back to the single TitImg.
     * If cardInfoBean is non-null but both fields are empty, the previous list is kept unchanged.
     */
    private void initBanner() {

        if (cardInfoBean == null) {
            homeTopBannerBeanList.clear();
        } else if (!TextUtils.isEmpty(cardInfoBean.images)) {
            // For example, "a.jpg,b.jpg" becomes two banner items. Empty segments are not
            // filtered.
            String[] imgs2 = cardInfoBean.images.split(",");
            homeTopBannerBeanList.clear();
            for (int i = 0; i < imgs2.length; i++) {
                HomeTopBannerBean homeTopBannerBean = new HomeTopBannerBean();
                // URLs containing "aliyuncs" go through transUrl. All others go through
                // tencentUrl600.
                boolean aliyuncs = Util.getUrl(imgs2[i], "aliyuncs");
                if (aliyuncs) {
                    homeTopBannerBean.setImgUrl(Util.transUrl(imgs2[i]));
                } else {
                    homeTopBannerBean.setImgUrl(Util.tencentUrl600(imgs2[i]));
                }

                homeTopBannerBeanList.add(homeTopBannerBean);
            }
        } else if (!TextUtils.isEmpty(cardInfoBean.TitImg)) {

            HomeTopBannerBean homeTopBannerBean = new HomeTopBannerBean();
            homeTopBannerBean.setImgUrl(cardInfoBean.TitImg);
            homeTopBannerBeanList.clear();
            homeTopBannerBeanList.add(homeTopBannerBean);
        }

        // The banner is configured and started only on the first call. Later calls only swap the
        // adapter data, so the listener and transformers are not added twice.
        if (homeTopBannerAdapter != null) {
            homeTopBannerAdapter.setDatas(homeTopBannerBeanList);
        } else {
            homeTopBannerAdapter = new HomeTopBannerAdapter(this, homeTopBannerBeanList);
            banner.addBannerLifecycleObserver(this)
                    .addPageTransformer(new RotateYTransformer())
                    .isAutoLoop(true)
                    .setIndicator(new CircleIndicator(this))
                    .setIndicatorNormalColor(ContextCompat.getColor(this, R.color.color_e0e0e0))
                    .setIndicatorSelectedColor(ContextCompat.getColor(this, R.color.color_2059A1))
                    .setIndicatorSelectedWidth(DisplayUtil.dp2px(this, 12))
                    .setIndicatorWidth(12, 16)
                    .setIndicatorHeight(DisplayUtil.dp2px(this, 2))
                    .setIndicatorGravity(IndicatorConfig.Direction.CENTER)
                    .setIndicatorMargins(new IndicatorConfig.Margins(0, 0, 0, DisplayUtil.dp2px(this, 8)))
                    .setPageTransformer(new AlphaPageTransformer())
                    .setAdapter(homeTopBannerAdapter);

            homeTopBannerAdapter.setOnBannerListener(new OnBannerListener<HomeTopBannerBean>() {
                @Override
                public void OnBannerClick(HomeTopBannerBean homeTopBannerBean, int position) {
                    // The full-size viewer gets the original image URLs
                    if (!TextUtils.isEmpty(cardInfoBean.images)) {
                        String[] imgs2 = cardInfoBean.images.split(",");
                        // This refills the same list the adapter and chat() read, replacing
                        // display URLs with raw ones. It happens before the viewer opens and
                        // persists afterwards.
                        homeTopBannerBeanList.clear();
                        for (int i = 0; i < imgs2.length; i++) {
                            HomeTopBannerBean homeTopBannerBean1 = new HomeTopBannerBean();
                            homeTopBannerBean1.setImgUrl(imgs2[i]);
                            homeTopBannerBeanList.add(homeTopBannerBean1);
                        }
                    } else if (!TextUtils.isEmpty(cardInfoBean.TitImg)) {
                        HomeTopBannerBean homeTopBannerBean1 = new HomeTopBannerBean();
                        homeTopBannerBean1.setImgUrl(cardInfoBean.TitImg);
                        homeTopBannerBeanList.clear();
                        homeTopBannerBeanList.add(homeTopBannerBean1);
                    }

                    // With no images and no TitImg, the current list contents are sent as they
                    // are.
                    List<String> images = new ArrayList<>();
                    images.clear();
                    for (int i = 0; i < homeTopBannerBeanList.size(); i++) {
                        images.add(homeTopBannerBeanList.get(i).getImgUrl());
                    }
                    Intent intent = new Intent(NormalGoodsDetailActivity.this, MyImageViewActivity.class);
                    // NEW_TASK starts the viewer from a context-independent flag, keeping its
                    // launch the same as in other callers.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("pos", position);
                    intent.putExtra("list", (ArrayList<String>) images);
                    startActivity(intent);
                }
            });
            banner.start();
        }
    }


    /**
     * Status -2 and -1 are shown as ended straight away, with no timer. Any other status starts a
     * countdown to userTime that ticks once per second.
     */
    private void steffieTime(final Date userTime) {
        if (cardInfoBean.Status == -2 || cardInfoBean.Status == -1) {

            tv_goods_detail_auction_time.setTextColor(getResources().getColor(R.color.E02020));
            tv_goods_detail_auction_time.setText("已结束");

        } else {
            // The difference value is multiplied by 1000, so it is treated as seconds. For
            // example, 90 gives a 90000 ms countdown with 90 ticks. A value of zero or less
            // finishes at once and runs onFinish.
            CountDownTimer countDownTimer =
                    new CountDownTimer(DateNewUtil.getDifferHour(DateNewUtil.getTime(),
                            DateNewUtil.getDateStr(userTime)) * 1000L, 1000L) {
                        @Override
                        public void onTick(long millisUntilFinished) {

                            tv_goods_detail_auction_time.setText(" " + DateNewUtil.getTimeDiffString(millisUntilFinished));
                            // The red text and red icon are used whenever the formatted remaining
                            // time contains "s". Otherwise the grey style is used, and it is
                            // reapplied on every tick.
                            if (DateNewUtil.getTimeDiffString(millisUntilFinished).contains("s")) {

                                tv_goods_detail_auction_time.setTextColor(getResources().getColor(R.color.E02020));
                                ivTimer.setImageResource(R.mipmap.icon_sj_red);
                            } else {
                                tv_goods_detail_auction_time.setTextColor(Color.parseColor("#A0A0A0"));
                                ivTimer.setImageResource(R.mipmap.icon_shjijian_b);
                            }
                        }

                        @Override
                        public void onFinish() {
                            // When the countdown ends, the item is marked sold out and the status,
                            // bargain/buy, product status and sell areas are all hidden. The timer
                            // is not kept, so it cannot be cancelled from elsewhere.
                            NormalGoodsDetailActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    iv_goods_detail_status_type.setImageResource(R.mipmap.icon_goods_sold_out);
                                    iv_goods_detail_status_type.setVisibility(View.VISIBLE);
                                    tv_goods_detail_auction_time.setTextColor(getResources().getColor(R.color.E02020));
                                    tv_goods_detail_auction_time.setText("已结束");
                                    ll_goods_detail_status.setVisibility(View.GONE);
                                    ll_goods_detail_bargain_and_buy.setVisibility(View.GONE);
                                    lyProductStatus.setVisibility(View.GONE);
                                    lySell.setVisibility(View.GONE);
                                }
                            });
                        }
                    };

            countDownTimer.start();

        }
    }


    /**
     * Days are not zero-padded. For example, 7 gives "7".
     */
    private String getTimeDay(long time) {
        return (time < 10 ? "" + time : time + "");
    }

    /**
     * Values under 10 get a leading zero: 7 gives "07" and 12 gives "12". The same applies to
     * minutes and seconds below.
     */
    private String getHour(long time) {
        return (time < 10 ? "0" + time : time + "");
    }

    private String getMinute(long time) {
        return (time < 10 ? "0" + time : time + "");
    }

    private String getSecond(long time) {
        return (time < 10 ? "0" + time : time + "");
    }

}

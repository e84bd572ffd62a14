/*
 * Shows one vault item, fetched by the id from the launching intent, and drives the actions around
 * it: consignment, cancelling a consignment, chatting with the reseller, copying the item code and
 * browsing its images. onCreate starts a wallet status request and then the detail request. When
 * the detail arrives, initView sets each section's visibility from the item's status and apply
 * status, and initBanner fills the image carousel. Further requests then fill the grading scores
 * and, in some states, the sale statistics. String events on EventBus reload the page, and
 * cancelling a consignment closes it and posts an inventory refresh. One countdown timer, held in
 * a field, is replaced on each reload and cancelled in onDestroy.
 */
package com.callavio.card.user.vault;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.google.gson.Gson;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.hjq.toast.ToastUtils;
import com.callavio.card.BaseActivity;
import com.callavio.card.CardScore;
import com.callavio.card.MyImageViewActivity;
import com.callavio.card.R;
import com.callavio.card.funchat.FunChatP2PActivity;
import com.callavio.card.goods.NormalGoodsDetailActivity;
import com.callavio.card.kt.http.BaseLoadMode;
import com.callavio.card.kt.http.RetrofitFac;
import com.callavio.card.kt.listener.BaseLoadListener;
import com.callavio.card.order.bean.CardInfoBean;
import com.callavio.card.order.util.OrderButtonUtils;
import com.callavio.card.user.vault.consignment.CheckConsignmentActivity;
import com.callavio.card.util.AmountCalculation;
import com.callavio.card.util.AnimCommon;
import com.callavio.card.util.CustomDialog;
import com.callavio.card.util.DisplayUtil;
import com.callavio.card.util.GlideUtils;
import com.callavio.card.util.HttpGetDetail;
import com.callavio.card.util.MapHelper;
import com.callavio.card.util.Util;
import com.callavio.card.util.VaultTimeUtil;
import com.callavio.card.wallet.WalletForVaultDialog;
import com.callavio.card.wallet.WalletInfoBean;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.transformer.AlphaPageTransformer;
import com.youth.banner.transformer.RotateYTransformer;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Vault 商品详情，数据来自 CardyGetCommodityById。
 */
public class VaultGoodsDetailActivity extends BaseActivity {

    /**
     * Backing list for the rvData adapter; initView clears it on every bind and adds no rows, so
     * the adapter is always built over an empty list.
     */
    ArrayList<CardInfoBean.AuctionsBean> lastBannerList = new ArrayList<>();

    RecyclerView rvData;
    TextView tv_goods_detail_title;
    TextView tvShiBie;
    TextView tvJieShouTime;

    ImageView tvShiCopy;
    TextView tvSellName;
    ImageView ivSell, ivMore;
    TextView tv_goods_detail_rmb_price;
    TextView tv_buy_good;
    TextView tvPsa;
    TextView tvTime;
    TextView tvGrader;
    TextView tvLiuLanNumber;
    TextView tvShou;
    TextView tvJinPai;
    TextView tvTopInfo;
    TextView tvNumbner;
    View rl_loading;
    LinearLayout rl_empty;
    /**
     * Item id sent to CardyGetCommodityById; stays empty when the launching intent has no "id"
     * extra, and the refresh subscribers read it from the intent again.
     */
    String id = "";
    private Banner goods_detail_banner; //banner视图
    /**
     * Image URLs currently in the carousel; initBanner rebuilds them and the banner click listener
     * reads them again, so a tap always opens the latest set.
     */
    private List<String> homeTopBannerBeanList = new ArrayList<>();
    /**
     * Created on the first initBanner call and reused afterwards; whether it is null is what tells
     * initBanner that the banner still needs configuring and starting.
     */
    private VaultBannerAdapter officeBannerAdapter;//banner的adapter
    TextView tvCurrentPrice, tv_EstimatePrice;
    LinearLayout lyALLDaiMai, lyNumber, lyJieShouTime, lyJinPaiAll, lyTime, lySold;
    SuperTextView tv_che_xiao, tvSellNumber;
    LinearLayout lyPsa, lyAllaaa;
    LinearLayout lyOpoHight, lyAutoAll, lyYiJing, lyALLsE, lyPopAll;
    TextView POPHIGHER, Pop, tvTopDefect;
    TextView tvShangDefect;
    TextView Auto;
    /**
     * At most one live timer: startCountDown cancels the previous one before creating another, and
     * onDestroy cancels and clears it so ticks stop writing to tvJieShouTime.
     */
    private CountDownTimer countDownTimer;

    @Override
    public String getActivitySimpleName() {
        return "VaultGoodsDetailActivity";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vault_goods_detail);
        // The wallet request is independent of the item detail; it only refreshes the status that
        // Util.setWalletStatus stores.
        getWalletData();
        // Registered before any load so refresh events posted while the detail is loading still
        // arrive; onDestroy unregisters.
        EventBus.getDefault().register(this);
        if (getIntent().getStringExtra("id") != null) {
            id = getIntent().getStringExtra("id");
        }
        // Views must be bound before getData, because its callbacks write to them.
        initViewF();
        getData();
    }
    /**
     * Fetches wallet info and stores a status label through Util.setWalletStatus. When openWallet
     * is "0", or any value other than "1" and "-1", the fetched bean goes to checkWalletStatus,
     * which classifies it by adapay status without a second request. A failed request stores
     * nothing, so the stored status is left as it was.
     */
    private void getWalletData() {
        Map<String, Object> paramMap2 = buildWalletInfoParams();
        BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().getWalletInfo(Util.signMapToJsonObj(paramMap2),
                createWalletInfoBody(paramMap2)), new BaseLoadListener<WalletInfoBean>() {

            @Override
            public void fail(String desc) {
            }

            @Override
            public void success(WalletInfoBean data) {
                if (data.getOpenWallet().equals("1")) {
                    Util.setWalletStatus(VaultGoodsDetailActivity.this, "开通成功", "");
                } else if (data.getOpenWallet().equals("0")) {
                    checkWalletStatus(data);
                } else if (data.getOpenWallet().equals("-1")) {
                    Util.setWalletStatus(VaultGoodsDetailActivity.this, "-1未开通", "");

                } else {
                    checkWalletStatus(data);
                }
            }

            @Override
            public void subDis(Disposable disposable) {
            }
        });
    }
    /**
     * 检查钱包开通状态并更新缓存
     */
    private void checkWalletStatus(WalletInfoBean bindata) {
        // One listener serves both paths below: it is either called directly with a bean already
        // in hand or handed to a new wallet request. The checks run in order and the first match
        // wins. For example, adapayStatus -3 with isUploaded 0 misses the third branch and is not
        // -7, so it ends as "开通失败".
        BaseLoadListener<WalletInfoBean> listener = new BaseLoadListener<WalletInfoBean>() {
            @Override
            public void fail(String desc) {
                ToastUtils.show(desc);
            }

            @Override
            public void success(WalletInfoBean data) {
                if (data != null) {
                    // Adapay status 1 and -2 get the same label whatever isUploaded is.
                    if (data.getAdapayStatus() == 1 || data.getAdapayStatus() == -2) {
                        Util.setWalletStatus(VaultGoodsDetailActivity.this, "审核中", "");

                    } else if (data.getAdapayStatus() == 3 && data.getIsUploaded() == 1) {
                        Util.setWalletStatus(VaultGoodsDetailActivity.this, "商户升级", "");

                    } else if (data.getIsUploaded() == 1 && (data.getAdapayStatus() == -3 || data.getAdapayStatus() == -4 || data.getAdapayStatus() == -5)) {
                        // Status -3, -4 or -5 counts here only when isUploaded is 1; with any
                        // other isUploaded they fall through to the generic failure label. A null
                        // error message is stored as an empty string.
                        if (data.getErrorMsg() == null) {
                            Util.setWalletStatus(VaultGoodsDetailActivity.this, "1-3-5开通失败", "");

                        } else {
                            Util.setWalletStatus(VaultGoodsDetailActivity.this, "1-3-5开通失败", data.getErrorMsg());

                        }

                    } else if (data.getAdapayStatus() == -7) {
                        if (data.getErrorMsg() == null) {
                            Util.setWalletStatus(VaultGoodsDetailActivity.this, "更换失败", "");

                        } else {
                            Util.setWalletStatus(VaultGoodsDetailActivity.this, "更换失败", data.getErrorMsg());

                        }
                    } else {
                        if (data.getErrorMsg() == null) {
                            Util.setWalletStatus(VaultGoodsDetailActivity.this, "开通失败", "");

                        } else {
                            Util.setWalletStatus(VaultGoodsDetailActivity.this, "开通失败", data.getErrorMsg());

                        }

                    }
                } else {
                    // A null bean gets its own label, separate from the failure labels.
                    Util.setWalletStatus(VaultGoodsDetailActivity.this, "未开通", "");

                }
            }

            @Override
            public void subDis(Disposable disposable) {
            }
        };
        // With a bean in hand the listener runs at once, on the caller's thread; only a null bean
        // triggers another getWalletInfo request.
        if (bindata != null) {
            listener.success(bindata);
        } else {
            Map<String, Object> paramMap3 = buildWalletInfoParams();
            BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().getWalletInfo(Util.signMapToJsonObj(paramMap3),
                    createWalletInfoBody(paramMap3)), listener);
        }
    }

    /**
     * 检查钱包开通状态，未开通弹出 WalletForVaultDialog，开通则跳转到委托页
     */
    private void checkWalletAndStartConsignment(VaultGoodsBean data) {
        // Wallet state is requested again on every tap; the status stored by getWalletData is not
        // read here. A failed request does nothing: no dialog and no navigation.
        Map<String, Object> paramMap2 = buildWalletInfoParams();
        BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().getWalletInfo(Util.signMapToJsonObj(paramMap2),
                createWalletInfoBody(paramMap2)), new BaseLoadListener<WalletInfoBean>() {

            @Override
            public void fail(String desc) {
            }

            @Override
            public void success(WalletInfoBean data_wallet) {
                // Only the exact string "1" counts as open; a null bean or any other value shows
                // the wallet dialog instead.
                if (data_wallet != null && "1".equals(data_wallet.getOpenWallet())) {
                    startConsignment(data);
                } else {
                    //未开通，弹出提示
                    WalletForVaultDialog dialog = new WalletForVaultDialog().getInstance("");
                    if (dialog != null) {
                        dialog.show(getSupportFragmentManager(), "WalletDialog");
                    }
                }
            }

            @Override
            public void subDis(Disposable disposable) {
            }
        });
    }

    /**
     * Shared by all wallet requests: the same map is both signed into the first argument and
     * serialized as the JSON body, so the two always carry the same values. MemberId becomes a
     * string by concatenation, e.g. user id 42 becomes "42".
     */
    private Map<String, Object> buildWalletInfoParams() {
        return new MapHelper()
                .param("MemberId", Util.getUserIdFromSharedPreferce(this) + "")
                .param("IsMobile", 1)
                .build();
    }

    /**
     * Serializes the map with Gson into a UTF-8 JSON body holding MemberId and IsMobile.
     */
    private RequestBody createWalletInfoBody(Map<String, Object> map) {
        Gson gson = new Gson();
        return RequestBody.create(gson.toJson(map), MediaType.parse("application/json; charset=utf-8"));
    }

    /**
     * Hands the item to CheckConsignmentActivity. estimatePrice is sent under both "price" and
     * "goods_price", and only the first image URL is sent. The grader and grade extras are left
     * out when the item has no StarCardSku.
     */
    private void startConsignment(VaultGoodsBean data) {
        Intent intent = new Intent(this, CheckConsignmentActivity.class);
        intent.putExtra("SecondCategoryId", data.getSecondCategoryId());
        intent.putExtra("price", data.getEstimatePrice());
        intent.putExtra("from_source", "VaultGoodsDetailActivity");
        intent.putExtra("goods_id", data.get_id());
        intent.putExtra("goods_title", data.getTitle());
        intent.putExtra("goods_code", data.getCode());
        if (data.getNewCommunityImages() != null && !data.getNewCommunityImages().isEmpty()) {
            intent.putExtra("goods_img", data.getNewCommunityImages().get(0).getImageUrl());
        }
        intent.putExtra("goods_price", data.getEstimatePrice());
        if (data.getStarCardSku() != null) {
            intent.putExtra("goods_grader", data.getStarCardSku().getProfessionalGrader());
            intent.putExtra("goods_grade", data.getStarCardSku().getGrade());
        }
        startActivity(intent);
    }

    @Subscriber
    private void update(String str) {
        // Every string posted on the bus reaches this method, and all others are ignored; a match
        // reloads only the item detail, not the wallet.
        if (str.equals("refresh_vault_goodsDetail")) {
            id = getIntent().getStringExtra("id");
            getData();
        }
    }

    @Subscriber
    private void updateAA(String str) {
        // Unlike the subscriber above, this event also refreshes the stored wallet status before
        // reloading the detail.
        if (str.equals("refresh_goodsDetail")) {
            getWalletData();
            id = getIntent().getStringExtra("id");
            getData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
        // Cancelling here stops onTick from updating tvJieShouTime after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Binds every view and sets the starting state: content hidden and loading shown until getData
     * answers. The empty view, cancel button and sold marker stay hidden until initView decides
     * otherwise.
     */
    private void initViewF() {
        lyAllaaa = findViewById(R.id.lyAllaaa);
        TitleBar mTitleBar = findViewById(com.customer.R.id.titleBar);
        mTitleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                finish();
            }

            @Override
            public void onTitleClick(View view) {
            }

            @Override
            public void onRightClick(View view) {
            }
        });
        rl_loading = findViewById(R.id.rl_loading);
        lyAllaaa.setVisibility(View.GONE);
        rl_loading.setVisibility(View.VISIBLE);
        rvData = findViewById(R.id.rvData);
        tv_goods_detail_title = findViewById(R.id.tv_goods_detail_title);
        tvShiBie = findViewById(R.id.tvShiBie);
        tvJieShouTime = findViewById(R.id.tvJieShouTime);
        tvShiCopy = findViewById(R.id.tvShiCopy);
        tvSellName = findViewById(R.id.tvSellName);
        ivSell = findViewById(R.id.ivSell);
        ivMore = findViewById(R.id.ivMore);
        tv_goods_detail_rmb_price = findViewById(R.id.tv_goods_detail_rmb_price);
        tv_buy_good = findViewById(R.id.tv_buy_good);
        tvPsa = findViewById(R.id.tvPsa);
        tvTime = findViewById(R.id.tvTime);
        tvGrader = findViewById(R.id.tvGrader);
        tvLiuLanNumber = findViewById(R.id.tvLiuLanNumber);
        tvShou = findViewById(R.id.tvShou);
        tvJinPai = findViewById(R.id.tvJinPai);
        tvTopInfo = findViewById(R.id.tvTopInfo);
        tvNumbner = findViewById(R.id.tvNumbner);
        goods_detail_banner = findViewById(R.id.goods_detail_banner);
        tvCurrentPrice = findViewById(R.id.tvCurrentPrice);
        tv_EstimatePrice = findViewById(R.id.tv_EstimatePrice);
        rl_empty = findViewById(R.id.rl_empty);
        lyPsa = findViewById(R.id.lyPsa);
        lyOpoHight = findViewById(R.id.lyOpoHight);
        lyAutoAll = findViewById(R.id.lyAutoAll);
        lyYiJing = findViewById(R.id.lyYiJing);
        lyALLsE = findViewById(R.id.lyALLsE);
        lySold = findViewById(R.id.lySold);
        lyPopAll = findViewById(R.id.lyPopAll);
        lyJieShouTime = findViewById(R.id.lyJieShouTime);
        lyALLDaiMai = findViewById(R.id.lyALLDaiMai);
        lyTime = findViewById(R.id.lyTime);
        lyJinPaiAll = findViewById(R.id.lyJinPaiAll);
        lyNumber = findViewById(R.id.lyNumber);
        tvSellNumber = findViewById(R.id.tvSellNumber);
        tv_che_xiao = findViewById(R.id.tv_che_xiao);
        POPHIGHER = findViewById(R.id.POPHIGHER);
        Pop = findViewById(R.id.Pop);
        tvTopDefect = findViewById(R.id.tvTopDefect);
        tvShangDefect = findViewById(R.id.tvShangDefect);
        Auto = findViewById(R.id.Auto);
        rl_empty.setVisibility(View.GONE);
        tv_che_xiao.setVisibility(View.GONE);
        lySold.setVisibility(View.GONE);
    }

    /**
     * 请求Vault商品详情
     */
    private void getData() {
        BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().CardyGetCommodityById(id), new BaseLoadListener<VaultGoodsBean>() {

            // On failure the content container keeps its current visibility (hidden on the first
            // load) and the empty view is shown.
            @Override
            public void fail(String desc) {
                ToastUtils.show(desc);
                rl_empty.setVisibility(View.VISIBLE);
                rl_loading.setVisibility(View.GONE);
            }

            @Override
            public void success(VaultGoodsBean bean) {
                // Content is shown even for a null bean; in that case the empty view covers it and
                // nothing is bound.
                lyAllaaa.setVisibility(View.VISIBLE);
                rl_loading.setVisibility(View.GONE);
                if (bean != null) {
                    rl_empty.setVisibility(View.GONE);
                    // initView runs before initBanner. initBanner dereferences the bean, which
                    // this branch guarantees is non-null.
                    initView(bean);
                    initBanner(bean);
                } else {
                    rl_empty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void subDis(Disposable disposable) {
            }
        });
    }

    /**
     * 页面暂停（例如跳转到其他界面时）
     */
    @Override
    protected void onPause() {
        super.onPause();
        // Stops auto-looping while the screen is in the background.
        if (goods_detail_banner != null) {
            goods_detail_banner.stop();
        }
    }

    private void initBanner(VaultGoodsBean bean) {
        goods_detail_banner.setStartPosition(1);
        // Rebuilt from scratch so a reload never keeps URLs from the previous bean; a null image
        // list leaves the carousel empty.
        homeTopBannerBeanList.clear();
        if (bean.getNewCommunityImages() != null) {
            for (int i = 0; i < bean.getNewCommunityImages().size(); i++) {
                homeTopBannerBeanList.add(bean.getNewCommunityImages().get(i).getImageUrl());
            }
        }
        // Later calls only swap the data into the existing adapter. The lifecycle observer,
        // transformers and indicator (12 dp selected width, 2 dp high, centred, 8 dp bottom
        // margin) are set, and the banner is started, only on the first call.
        if (officeBannerAdapter != null) {
            officeBannerAdapter.setDatas(homeTopBannerBeanList);
        } else {
            officeBannerAdapter = new VaultBannerAdapter(VaultGoodsDetailActivity.this, homeTopBannerBeanList);
            goods_detail_banner.addBannerLifecycleObserver(VaultGoodsDetailActivity.this).addPageTransformer(new RotateYTransformer()).isAutoLoop(true).setIndicator(new CircleIndicator(VaultGoodsDetailActivity.this)).setIndicatorNormalColor(ContextCompat.getColor(this, R.color.color_e0e0e0)).setIndicatorSelectedColor(ContextCompat.getColor(this, R.color.color_2059A1)).setIndicatorSelectedWidth(DisplayUtil.dp2px(VaultGoodsDetailActivity.this, 12)).setIndicatorWidth(12, 16).setIndicatorHeight(DisplayUtil.dp2px(VaultGoodsDetailActivity.this, 2)).setIndicatorGravity(IndicatorConfig.Direction.CENTER).setIndicatorMargins(new IndicatorConfig.Margins(0, 0, 0, DisplayUtil.dp2px(VaultGoodsDetailActivity.this, 8))).setPageTransformer(new AlphaPageTransformer()).setAdapter(officeBannerAdapter);
            goods_detail_banner.start();
        }
        // The listener is replaced on every call. It copies the current URL list into a new
        // ArrayList for the intent and sends the tapped position as "pos".
        officeBannerAdapter.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                ArrayList<String> list = new ArrayList<>();
                list.clear();
                for (int i = 0; i < homeTopBannerBeanList.size(); i++) {
                    list.add(homeTopBannerBeanList.get(i));
                }
                Intent intent = new Intent(VaultGoodsDetailActivity.this, MyImageViewActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("pos", position);
                intent.putExtra("list", list);
                startActivity(intent);
            }
        });
    }

    /**
     * Binds the item in passes: bottom button and sold marker by status, then the time row, then
     * the seller panel by apply status, then the consignment button. Listeners, seller info, code
     * and title follow, and the grading score request comes last. Each pass sets visibility both
     * ways, so a refresh that changes state leaves no stale rows. Example: status "5" with apply
     * status "2" shows the sold marker and hides the price line. It also shows the statistics
     * panel and requests its data through getCommodityDetail.
     */
    private void initView(VaultGoodsBean data) {
        // Reset first: the score section comes back only when getCardScore succeeds, and the
        // countdown row only when apply status is "1" and the seller time is in the future.
        lyALLsE.setVisibility(View.GONE);
        lyJieShouTime.setVisibility(View.GONE);
        if (data == null) return;
        if (data.getEstimatePrice() != null) {
            tv_goods_detail_rmb_price.setText("货值约¥ " + AmountCalculation.decimal(data.getEstimatePrice()));
        } else {
            tv_goods_detail_rmb_price.setText("--");
        }
        // Each of the three status branches sets tv_buy_good and lySold explicitly; status "4"
        // turns the button into a link to the card's normal detail page, keyed by cardId.
        if (data.getStatus().equals("4")) {
            lySold.setVisibility(View.GONE);
            tv_buy_good.setVisibility(View.VISIBLE);
            tv_buy_good.setBackground(getResources().getDrawable(R.drawable.shep_push_content));
            tv_buy_good.setTextColor(getResources().getColor(R.color.white));
            tv_buy_good.setText("去查看");
            tv_buy_good.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(VaultGoodsDetailActivity.this, NormalGoodsDetailActivity.class);
                    intent.putExtra("productId", data.getCardId());
                    AnimCommon.set(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
                    startActivity(intent);

                }
            });
        } else if (data.getStatus().equals("5")) {
            lySold.setVisibility(View.VISIBLE);
            tv_buy_good.setVisibility(View.GONE);
            tv_che_xiao.setVisibility(View.GONE);
        } else {
            tv_buy_good.setVisibility(View.GONE);
            lySold.setVisibility(View.GONE);
            // For statuses other than "4" and "5" the cancel button follows apply status; the
            // apply-status pass below hides it again for any apply status besides "1" and "2".
            if ("1".equals(data.getApplyStatus()) || "2".equals(data.getApplyStatus())) {
                tv_che_xiao.setVisibility(View.VISIBLE);
            } else {
                tv_che_xiao.setVisibility(View.GONE);
            }
        }
        if (data.getStatus().equals("4")) {
            lyTime.setVisibility(View.GONE);

        } else {
            // The time row needs a status other than "4", a non-empty lastOnTime and apply status
            // "2"; if any is missing it is hidden.
            if (data.getLastOnTime() != null) {
                if (!data.getLastOnTime().isEmpty() && "2".equals(data.getApplyStatus())) {
                    lyTime.setVisibility(View.VISIBLE);
                    tvTime.setText(data.getLastOnTime());
                } else {
                    lyTime.setVisibility(View.GONE);
                }
            } else {
                lyTime.setVisibility(View.GONE);
            }
        }
        if (data.getApplyStatus() != null) {
            // Apply status "1": the seller panel takes its pending style, the sale statistics are
            // hidden and any defect badge shows at the top.
            if (data.getApplyStatus().equals("1")) {
                lyALLDaiMai.setVisibility(View.VISIBLE);
                lyNumber.setVisibility(View.GONE);
                lyJinPaiAll.setVisibility(View.GONE);
                tvSellNumber.setVisibility(View.VISIBLE);
                if (data.isDefect()) {
                    tvTopDefect.setVisibility(View.VISIBLE);
                } else {
                    tvTopDefect.setVisibility(View.GONE);
                }
                lyALLDaiMai.setBackgroundResource(R.drawable.bg_stroke_ffffff_6);
                tvSellName.setTextColor(getResources().getColor(R.color.c_333333));
                tvSellNumber.setText("待处理");
                tvSellNumber.setSolid(getResources().getColor(R.color.c_F7F7F7));
                tvSellNumber.setTextColor(getResources().getColor(R.color.c_888888));
                // The countdown row shows only for a non-empty seller time that parses to a moment
                // after now; isFutureTime treats a time it cannot parse as past.
                if (data.getSellerDateTime() != null) {
                    if (!data.getSellerDateTime().equals("") && isFutureTime(data.getSellerDateTime())) {
                        lyJieShouTime.setVisibility(View.VISIBLE);
                        startCountDown(data.getSellerDateTime(), tvJieShouTime);
                    } else {
                        lyJieShouTime.setVisibility(View.GONE);
                    }
                } else {
                    lyJieShouTime.setVisibility(View.GONE);
                }
            } else if (data.getApplyStatus().equals("2")) {
                // Sale statistics come from a separate request, made only for status "4" or "5";
                // the estimate price line is hidden then, and the panel shows the current price
                // instead.
                if (data.getStatus().equals("4") || data.getStatus().equals("5")) {
                    tv_goods_detail_rmb_price.setVisibility(View.GONE);
                    lyJinPaiAll.setVisibility(View.VISIBLE);
                    lyNumber.setVisibility(View.VISIBLE);
                    getCommodityDetail(data.getCardId());
                } else {
                    lyJinPaiAll.setVisibility(View.GONE);
                    lyNumber.setVisibility(View.GONE);
                }
                tvSellNumber.setVisibility(View.VISIBLE);
                lyALLDaiMai.setVisibility(View.VISIBLE);
                // In this state the defect badge moves from the top to tvShangDefect.
                tvTopDefect.setVisibility(View.GONE);
                if (data.isDefect()) {
                    tvShangDefect.setVisibility(View.VISIBLE);
                } else {
                    tvShangDefect.setVisibility(View.GONE);
                }
                tvSellNumber.setText("已接受");
                tvSellNumber.setSolid(getResources().getColor(R.color.FF05823F));
                tvSellNumber.setTextColor(getResources().getColor(R.color.white));
                tvSellName.setTextColor(getResources().getColor(R.color.c_05823F));
                lyALLDaiMai.setBackgroundResource(R.drawable.bg_stroke_05823f_6);
                // The estimate inside the panel shows "--" when the item has no estimate price.
                if (data.getEstimatePrice() != null) {
                    tv_EstimatePrice.setText("¥ " + AmountCalculation.decimal(data.getEstimatePrice()));
                } else {
                    tv_EstimatePrice.setText("--");
                }
            } else {
                // Any other apply status hides the seller panel, the statistics and the cancel
                // button, overriding the choice made for tv_che_xiao above.
                lyALLDaiMai.setVisibility(View.GONE);
                if (data.isDefect()) {
                    tvTopDefect.setVisibility(View.VISIBLE);
                } else {
                    tvTopDefect.setVisibility(View.GONE);
                }
                lyJinPaiAll.setVisibility(View.GONE);
                tv_che_xiao.setVisibility(View.GONE);
                lyNumber.setVisibility(View.GONE);
            }
        } else {
            // A null apply status hides the same set of views.
            lyALLDaiMai.setVisibility(View.GONE);
            tvTopDefect.setVisibility(View.GONE);
            lyJinPaiAll.setVisibility(View.GONE);
            tv_che_xiao.setVisibility(View.GONE);
            lyNumber.setVisibility(View.GONE);
        }
        // The consignment button is set up only for status "1" with apply status "0"; the status
        // pass above had hidden it for status "1".
        if (data.getStatus().equals("1") && "0".equals(data.getApplyStatus())) {
            tv_buy_good.setVisibility(View.VISIBLE);
            tv_buy_good.setText("委托代卖");
            // For a repeat item the button is greyed and given an empty listener. That listener
            // also replaces any set by an earlier bind, so taps do nothing.
            if (data.isRepeat()) {
                tv_buy_good.setBackground(getResources().getDrawable(R.drawable.bg_def_gray));
                tv_buy_good.setTextColor(getResources().getColor(R.color.c_A0A0A0));
                tv_buy_good.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            } else {
                tv_buy_good.setBackground(getResources().getDrawable(R.drawable.shep_push_content));
                tv_buy_good.setTextColor(getResources().getColor(R.color.white));
                tv_buy_good.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Consignment is gated on an open wallet; checkWalletAndStartConsignment
                        // decides between the dialog and navigation.
                        if (data == null) return;
                        checkWalletAndStartConsignment(data);
                    }
                });
            }
        }
        // Both defect badges open the same dialog; a null description is passed as an empty
        // string.
        tvShangDefect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.getDefectDsc() != null) {
                    XiaCIDialog.Companion.getInstance(data.getDefectDsc()).show(getSupportFragmentManager(), "dd");
                } else {
                    XiaCIDialog.Companion.getInstance("").show(getSupportFragmentManager(), "dd");
                }
            }
        });
        tvTopDefect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.getDefectDsc() != null) {
                    XiaCIDialog.Companion.getInstance(data.getDefectDsc()).show(getSupportFragmentManager(), "dd");
                } else {
                    XiaCIDialog.Companion.getInstance("").show(getSupportFragmentManager(), "dd");
                }
            }
        });
        // Cancelling asks for confirmation first, and only the positive button sends chexiaoPost.
        // The listener is attached in every state, but it only takes effect when the button is
        // visible.
        tv_che_xiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomDialog.Builder builder = new CustomDialog.Builder(VaultGoodsDetailActivity.this);
                builder.setTitle(getResources().getString(R.string.about_us_about_hint));
                builder.setMessage("是否撤销委托");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        chexiaoPost(data);
                    }
                });
                builder.setNegativeButton(getResources().getString(R.string.about_us_about_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
            }
        });
        GlideUtils.loadCircleImage(VaultGoodsDetailActivity.this, data.getPhoto(), ivSell);
        tvSellName.setText(data.getResalerName());
        // Chat opens with this bean's reseller account and name.
        ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(VaultGoodsDetailActivity.this, FunChatP2PActivity.class);
                intent.putExtra("chat_account_id", data.getResaler());
                intent.putExtra("shop_name", data.getResalerName());
                startActivity(intent);
            }
        });
        // Without a code, neither the label nor the copy listener is touched, so both keep what
        // they had.
        if (data.getCode() != null) {
            tvShiBie.setText("Vault识别码: "+data.getCode());
            tvShiCopy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OrderButtonUtils.onCopyMessageItem(VaultGoodsDetailActivity.this, data.getCode());
                    ToastUtils.show(R.string.copied_to_clipboard);
                }
            });
        }
        if (data.getTitle() != null) {
            tv_goods_detail_title.setText(data.getTitle());
        }

        // The list is cleared and no rows are added, so this adapter starts with zero items; both
        // of its binding methods are empty.
        lastBannerList.clear();
        BaseQuickAdapter<CardInfoBean.AuctionsBean, BaseViewHolder> mAdapter = new BaseQuickAdapter<CardInfoBean.AuctionsBean, BaseViewHolder>(R.layout.item_near_list, lastBannerList) {
            @Override
            protected void convert(BaseViewHolder helper, CardInfoBean.AuctionsBean item) {
            }

            // 不绑定任何条目内容
            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
            }
        };
        rvData.setAdapter(mAdapter);

        // The score lookup needs both a certification number and a grader. Any exception while
        // starting it is rethrown unchecked rather than swallowed.
        try {
            if (data.getStarCardSku() != null && data.getStarCardSku().getCertificationNumber() != null && data.getStarCardSku().getProfessionalGrader() != null) {
                getCardScore(data.getStarCardSku().getCertificationNumber(), data.getStarCardSku().getProfessionalGrader());
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 判断时间是否在当前时间之后
     */
    private boolean isFutureTime(String timestamp) {
        // A parse failure is logged and reported as not in the future, so callers keep the
        // countdown row hidden for malformed times.
        try {
            long targetMillis = VaultTimeUtil.parseBusinessDateTimeMillis(timestamp);
            long now = System.currentTimeMillis();
            return targetMillis > now;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 启动倒计时
     */
    private void startCountDown(String timestamp, TextView tvJieShouTime) {
        // Cancel before creating a new timer: each reload calls this again, and two timers would
        // both write to the same TextView.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        try {
            long targetMillis = VaultTimeUtil.parseBusinessDateTimeMillis(timestamp);
            long now = System.currentTimeMillis();
            long remainingMillis = targetMillis - now;
            // Covers the case where the target passes between the isFutureTime check and this
            // point.
            if (remainingMillis <= 0) {
                // 已经过了时间
                tvJieShouTime.setText("已结束");
                return;
            }
            // Ticks once per second and shows the two largest units. 90061 s gives days 1 and
            // hours 1, shown as "01d01h"; 3725 s gives "01h02m"; 125 s gives "02m05s".
            countDownTimer = new CountDownTimer(remainingMillis, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    long totalSeconds = millisUntilFinished / 1000;
                    long days = totalSeconds / (24 * 3600);
                    long hours = (totalSeconds % (24 * 3600)) / 3600;
                    long minutes = (totalSeconds % 3600) / 60;
                    long seconds = totalSeconds % 60;
                    String text;
                    if (days > 0) {
                        text = String.format(Locale.getDefault(), "%02dd%02dh", days, hours);
                    } else if (hours > 0) {
                        text = String.format(Locale.getDefault(), "%02dh%02dm", hours, minutes);
                    } else {
                        text = String.format(Locale.getDefault(), "%02dm%02ds", minutes, seconds);
                    }
                    tvJieShouTime.setText(text);
                }

                @Override
                public void onFinish() {
                    tvJieShouTime.setText("已结束");
                }
            };
            countDownTimer.start();

        } catch (Exception e) {
            // A parse failure shows "--" and leaves no timer running, since the old one was
            // already cancelled above.
            e.printStackTrace();
            tvJieShouTime.setText("--");
        }
    }

    /**
     * Sends apply status "4" for this item's seller apply id. The signed map and the body carry
     * the same ids in two forms. For id A1, the signing map holds the string ["A1"] built by
     * listToJsonArray. Gson writes the list into the body as a real JSON array, with ApplyStatus
     * "4" and SellerApplyIds ["A1"].
     */
    private void chexiaoPost(VaultGoodsBean data) {
        String result = "";
        List<String> list = new ArrayList<>();
        list.clear();
        list.add(data.getSellerApplyId());
        result = listToJsonArray(list);
        Map<String, Object> paramMap = new MapHelper()
                .param("ApplyStatus", "4")
                .param("SellerApplyIds", result)
                .build();
        Map<String, Object> paramMap1 = new MapHelper()
                .param("ApplyStatus", "4")
                .param("SellerApplyIds", list)
                .build();
        Gson gson = new Gson();
        String jsoninfo = gson.toJson(paramMap1);
        RequestBody requestBody = RequestBody.create(jsoninfo,
                MediaType.parse("application/json; charset=utf-8"));
        BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().UpdateApplyStatus(Util.signMapToJsonObj(paramMap), requestBody), new BaseLoadListener<VaultGoodsBean>() {

            @Override
            public void fail(String desc) {
                ToastUtils.show(desc);
            }

            @Override
            public void success(VaultGoodsBean data) {
                // On success the screen closes and an inventory refresh event is posted; finish
                // only schedules the close, so the post still runs.
                ToastUtils.show("撤销代卖成功");
                finish();
                EventBus.getDefault().post("refresh_vault_inventory");
            }

            @Override
            public void subDis(Disposable disposable) {
            }
        });
    }

    /**
     * Builds JSON array text by wrapping each element in double quotes as is and joining them with
     * commas. A null or empty list gives "[]", and a list holding a and b gives ["a","b"].
     */
    private String listToJsonArray(List<String> list) {
        if (list == null || list.isEmpty()) {
            return "[]";
        }
        StringBuilder sb = new StringBuilder("[");
        for (int i = 0; i < list.size(); i++) {
            sb.append("\"").append(list.get(i)).append("\"");
            if (i < list.size() - 1) {
                sb.append(",");
            }
        }
        sb.append("]");
        return sb.toString();
    }

    /**
     * Called with the item's card id; the callback fills the statistics panel, and on failure the
     * panel keeps its previous text. ByWay 1 labels the panel as current price with a bargaining
     * count, and shows lyYiJing only when Bargain is 1. Any other ByWay shows the highest price
     * and bidder count, and always shows lyYiJing.
     */
    private void getCommodityDetail(String resalerId) {
        HttpGetDetail httpGetDetail = new HttpGetDetail(this);
        httpGetDetail.getDetailForOrderId(resalerId, "");
        httpGetDetail.setCallBack((success, data) -> {
            if (success) {
                if (data.ByWay == 1) {
                    tvTopInfo.setText("当前价");
                    tvNumbner.setText("议价次数");
                    if (data.Bargain == 1) {
                        lyYiJing.setVisibility(View.VISIBLE);
                    } else {
                        lyYiJing.setVisibility(View.GONE);
                    }
                    tvJinPai.setText("" + data.getAuctionCount());
                } else {
                    lyYiJing.setVisibility(View.VISIBLE);
                    tvTopInfo.setText("当前最高价");
                    tvNumbner.setText("竞拍人数");
                    tvJinPai.setText("" + data.getAuctionsUserCount());
                }
                tvLiuLanNumber.setText("" + data.getClickCount());
                tvShou.setText("" + data.getAttentionCount());
                // The price is turned into a string and formatted by AmountCalculation.decimal
                // before the currency sign is added.
                tvCurrentPrice.setText("¥ " + AmountCalculation.decimal(data.getPrice().toString()));
            }
        });
    }

    private void getCardScore(String id, String grader) {
        // Looks up grading data by user id, grader and certification number. Every
        // non-alphanumeric character is stripped from the number first, e.g. "12-345 678" becomes
        // "12345678". A failure hides the whole score section.
        BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getReportCommodityByCodeScore(Util.getUserIdFromSharedPreferce(this) + "", grader, id.replaceAll("[^a-zA-Z0-9]", ""), "YOUR_REPORT_API_KEY"), new BaseLoadListener<CardScore>() {
            @Override
            public void fail(String desc) {
                lyALLsE.setVisibility(View.GONE);
            }

            @Override
            public void success(CardScore data) {
                if (data == null) return;
                // Shown for now; the final visibility is decided at the end of this method.
                lyALLsE.setVisibility(View.VISIBLE);
                if (data.getScore() != null && data.getScore().length() > 0) {
                    lyPsa.setVisibility(View.VISIBLE);
                    tvGrader.setText(data.getScore());
                    tvPsa.setText(data.getCompany());
                } else {
                    lyPsa.setVisibility(View.GONE);
                }
                if (data.getAutoScore() != null && data.getAutoScore().length() > 0) {
                    lyAutoAll.setVisibility(View.VISIBLE);
                    Auto.setText("" + data.getAutoScore());
                } else {
                    lyAutoAll.setVisibility(View.GONE);
                }
                if (data.getTotalPopulation() != null && data.getTotalPopulation().length() > 0) {
                    lyPopAll.setVisibility(View.VISIBLE);
                    Pop.setText(data.getTotalPopulation());
                } else {
                    lyPopAll.setVisibility(View.GONE);
                }
                if (data.getTotalAbovePopulation() != null && data.getTotalAbovePopulation().length() > 0) {
                    lyOpoHight.setVisibility(View.VISIBLE);
                    POPHIGHER.setText(data.getTotalAbovePopulation());
                } else {
                    lyOpoHight.setVisibility(View.GONE);
                }
                // The final visibility depends only on the grade, population and higher-population
                // rows; an auto score alone leaves the section hidden.
                if (lyPsa.getVisibility() == View.VISIBLE || lyPopAll.getVisibility() == View.VISIBLE || lyOpoHight.getVisibility() == View.VISIBLE) {
                    lyALLsE.setVisibility(View.VISIBLE);
                } else {
                    lyALLsE.setVisibility(View.GONE);
                }
            }

            @Override
            public void subDis(Disposable d) {
            }
        });

    }
}

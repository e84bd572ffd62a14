/*
 * Shows one trading-card product's details: its image and attributes, a skill list, its other
 * versions and a paged list of sellers. onCreate reads the "id" and "yorenCode" extras, binds
 * views in initView, attaches listeners in initGo and then calls getAllData. getAllData first
 * requests a token, and from that success starts three independent requests (card detail, version
 * list, seller page) that may finish in any order. Picking another version rewrites id and
 * yorenCode and reruns the whole chain, while refresh and load-more rerun only the seller request
 * with the stored token.
 */
package com.callavio.card.tcg;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.callavio.card.BaseActivity;
import com.callavio.card.MyImageViewActivity;
import com.callavio.card.R;
import com.callavio.card.kt.http.BaseLoadMode;
import com.callavio.card.kt.http.RetrofitFac;
import com.callavio.card.kt.listener.BaseLoadListener;
import com.callavio.card.util.GlideUtils;
import com.callavio.card.util.MapHelper;
import com.callavio.card.util.Util;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * All three RecyclerView adapters are created on the first successful response and reused
 * afterwards, so a later response only swaps or refreshes their data.
 */
public class TcgProductDetailActivity extends BaseActivity {
    private RecyclerView rvSell, rvVersion, rvSkill;
    private ImageView ivTop;
    private TextView tvName, tvId, tvCode, tvNmuber;
    private LinearLayout lyRuo, lyKang, lyChe;
    private TitleBar titleBar;
    private TextView tvXiao, tvTeHint, tvRuo, tvKang, tvRuoX, tvKangX;
    private TextView EvolveText;
    private LinearLayout lySkill;
    private TextView tvProduct;
    private View tvBgXiao, tvProductBg, tvSeller, lineSeller;
    private SmartRefreshLayout smart_refresh;
    private LinearLayoutManager gridLayoutManager;
    private SuperTextView srZhao, stTeBie;
    private LinearLayout ltAllBall;
    private SuperTextView stTeXing;
    private TextView tvTeXingHint;
    /**
     * Card id of the version currently shown; sent to GetById, to GetDetail and as CardId to the
     * seller search, and replaced when another version row is tapped.
     */
    private String id;
    /**
     * Paired with id to request the version list and to decide which version row is marked as
     * checked.
     */
    private String yorenCode;
    /**
     * Backing list of the rvVersion adapter; the adapter keeps this same list, so it is cleared
     * and refilled in place and then notifyDataSetChanged is called.
     */
    private List<TcgProductDetailean> tcgProductDetaileans = new ArrayList<>();
    /**
     * Backing list of the rvSell adapter, holding all loaded seller pages: page 1 replaces its
     * contents, later pages append to it.
     */
    private List<TcgSellerBean> sellerBeanList = new ArrayList<>();
    /**
     * 1-based page number for SearchCommodities; incremented by load-more and reset to 1 by
     * refresh and by a version switch.
     */
    private int pageIndex = 1;

    /**
     * Filled from the token response in getAllData and reused by every later setSellerList call,
     * so seller paging depends on that first request having succeeded.
     */
    private String token = "";

    /**
     * Image URL of the card last passed to setData; the top image's click handler opens it in
     * MyImageViewActivity.
     */
    private String ImgUrl = "";

    @Override
    public String getActivitySimpleName() {
        return "TcgProductDetailActivity";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tcg_product_detail);
        // Both extras are read once here and later overwritten in place when the user picks
        // another version.
        id = getIntent().getStringExtra("id");
        yorenCode = getIntent().getStringExtra("yorenCode");
        // initView must run before initGo and getAllData, since both use the view fields it
        // assigns.
        initView();
        initGo();
        getAllData();
    }

    /**
     * Rebuilds the screen for the current id and yorenCode. The token request comes first because
     * every following call needs it; its success stores the token and then starts the detail,
     * version and seller requests. A failed token request does nothing, so the screen keeps
     * whatever it showed before.
     */
    private void getAllData() {

        Map<String, Object> map = new MapHelper()
                .param("appid", "YOUR_APP_ID")
                .param("appkey", "YOUR_APP_KEY")
                .build();
        BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIDataTcg().gettoken(map), new BaseLoadListener<TcgUserInfoBean>() {
            @Override
            public void success(TcgUserInfoBean data) {
                token = data.Token;
                // The detail response fills the top part through setData and the skill list from
                // getAbilityItemList; a failure of this request is ignored.
                BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIDataTcg().GetById(data.Token, id), new BaseLoadListener<TcgProductDetailean>() {
                    @Override
                    public void success(TcgProductDetailean data) {
                        //上半部分

                        setData(data);


                        //技能
                        if (rvSkill.getAdapter() == null) {
                            rvSkill.setAdapter(new BaseQuickAdapter<CommodityBean, BaseViewHolder>(R.layout.item_tcg_skill, data.getAbilityItemList()) {

                                @Override
                                protected void convert(BaseViewHolder baseViewHolder, CommodityBean item) {
                                    TextView tvName = (TextView) baseViewHolder.itemView.findViewById(R.id.tvName);
                                    TextView tvCost = (TextView) baseViewHolder.itemView.findViewById(R.id.tvCost);
                                    TextView tvHint = (TextView) baseViewHolder.itemView.findViewById(R.id.tvHint);
                                    LinearLayout LyBall = (LinearLayout) baseViewHolder.itemView.findViewById(R.id.lyBall);

                                    tvName.setText(item.getAbilityName());


                                    // A damage value that is null, empty or the literal "none"
                                    // hides tvCost; the same rule decides whether tvHint is shown
                                    // below.
                                    if (!TextUtils.isEmpty(item.getAbilityDamage()) && !item.getAbilityDamage().equals("none")) {
                                        tvCost.setVisibility(View.VISIBLE);
                                        tvCost.setText(item.getAbilityDamage());
                                    } else {
                                        tvCost.setVisibility(View.GONE);
                                    }
                                    if (!TextUtils.isEmpty(item.getAbilityText()) && !item.getAbilityText().equals("none")) {
                                        tvHint.setVisibility(View.VISIBLE);
                                        tvHint.setText(item.getAbilityText());
                                    } else {
                                        tvHint.setVisibility(View.GONE);
                                    }

                                    // The ability cost is a comma-separated list of tokens that
                                    // setBall turns into icons inside LyBall.
                                    setBall(item.getAbilityCost(), LyBall);
                                }
                            });
                        } else {
                            ((BaseQuickAdapter<CommodityBean, BaseViewHolder>) rvSkill.getAdapter()).setNewData(data.getAbilityItemList());
                        }
                    }

                    @Override
                    public void fail(String info) {

                    }

                    @Override
                    public void subDis(Disposable disposable) {

                    }
                });


                //版本
                BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIDataTcg().GetDetail(data.Token, id, yorenCode), new BaseLoadListener<TcgProductDetailean>() {
                    @Override
                    public void success(TcgProductDetailean data) {

                        // The version list uses the horizontal gridLayoutManager created in
                        // initView.
                        rvVersion.setLayoutManager(gridLayoutManager);

                        // A response without a version list leaves the previous list and adapter
                        // untouched.
                        if (data.getYorenCodeInfos() != null) {

                            tcgProductDetaileans.clear();

                            tcgProductDetaileans.addAll(data.getYorenCodeInfos());

                            // Rows whose _id and yorenCode both equal the current fields are
                            // marked checked and all others unchecked, so after a version switch
                            // the mark follows the newly chosen row.
                            if (tcgProductDetaileans.size() > 0) {
                                for (int i = 0; i < tcgProductDetaileans.size(); i++) {
                                    if (tcgProductDetaileans.get(i).get_id().equals(id) && tcgProductDetaileans.get(i).getYorenCode().equals(yorenCode)) {
                                        tcgProductDetaileans.get(i).setCheck(true);
                                    } else {
                                        tcgProductDetaileans.get(i).setCheck(false);
                                    }
                                }
                            }

                            if (rvVersion.getAdapter() == null) {
                                rvVersion.setAdapter(new BaseQuickAdapter<TcgProductDetailean, BaseViewHolder>(R.layout.item_tcg_ver, tcgProductDetaileans) {
                                    @Override
                                    protected void convert(BaseViewHolder baseViewHolder, TcgProductDetailean item) {

                                        ImageView ivIcon = (ImageView) baseViewHolder.itemView.findViewById(R.id.spIv);
                                        ImageView ivCheck = (ImageView) baseViewHolder.itemView.findViewById(R.id.spLine);
                                        // The check flag set in the loop above picks between the
                                        // ic_tcg_ok and ic_tcg_no images.
                                        if (item.isCheck()) {
                                            ivCheck.setImageResource(R.mipmap.ic_tcg_ok);
                                        } else {
                                            ivCheck.setImageResource(R.mipmap.ic_tcg_no);
                                        }
                                        GlideUtils.loadImageGary(TcgProductDetailActivity.this, item.getImgUrl(), ivIcon);
                                        TextView tvName = (TextView) baseViewHolder.itemView.findViewById(R.id.tv_name);
                                        SuperTextView tvId = (SuperTextView) baseViewHolder.itemView.findViewById(R.id.tvId);
                                        TextView tvCode = (TextView) baseViewHolder.itemView.findViewById(R.id.tvCode);

                                        tvName.setText(item.getCommodityName());
                                        tvId.setText(item.getRarityText());
                                        tvCode.setText(item.getCollectionNumber());

                                        // A tap compares only _id with the current id; if it
                                        // differs, id and yorenCode take the row's values, paging
                                        // restarts at 1 and getAllData reloads everything, token
                                        // included. Tapping the row already shown does nothing.
                                        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {

                                                if (!id.equals(item.get_id())) {
                                                    id = item.get_id();
                                                    yorenCode = item.getYorenCode();
                                                    pageIndex = 1;
                                                    getAllData();
                                                }

                                            }
                                        });
                                    }
                                });
                            } else {
                                // The adapter already holds tcgProductDetaileans, so a refresh is
                                // enough to show the new contents.
                                rvVersion.getAdapter().notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void fail(String info) {
                        // Of the requests in this method, only this one reports its failure to the
                        // user, with a toast.
                        ToastUtils.showShort(info);
                    }

                    @Override
                    public void subDis(Disposable disposable) {

                    }
                });

                // Started right after the other two requests rather than after they finish; it
                // uses the token stored at the top of this callback.
                setSellerList();

            }

            @Override
            public void fail(String info) {

            }

            @Override
            public void subDis(Disposable disposable) {

            }
        });


    }

    /**
     * Requests one page of 10 sellers for the current id and pageIndex. The response replaces the
     * list when pageIndex is 1 and appends otherwise, finishing the matching refresh or load-more
     * indicator. Example: refresh sets pageIndex to 1 and clears the list, then a load-more asks
     * for page 2 and adds its up to 10 entries after the first 10.
     */
    private void setSellerList() {
        Map<String, Object> map = new MapHelper()
                .param("CardId", id)
                .param("PageSize", 10)
                .param("PageIndex", pageIndex)
                .build();
        BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIDataTcg().SearchCommodities(token, map), new BaseLoadListener<List<TcgSellerBean>>() {
            @Override
            public void success(List<TcgSellerBean> data) {

                // When data is null the list, the seller header and the indicators are all left as
                // they are.
                if (data != null) {
                    if (pageIndex == 1) {
                        sellerBeanList.clear();
                        smart_refresh.finishRefresh();
                    } else {
                        smart_refresh.finishLoadMore();
                    }

                    sellerBeanList.addAll(data);

                    // The seller header and its divider are shown only while at least one seller
                    // is held across all loaded pages.
                    if (sellerBeanList.size() > 0) {
                        tvSeller.setVisibility(View.VISIBLE);
                        lineSeller.setVisibility(View.VISIBLE);
                    } else {
                        tvSeller.setVisibility(View.GONE);
                        lineSeller.setVisibility(View.GONE);
                    }

                    if (rvSell.getAdapter() == null) {
                        rvSell.setAdapter(new BaseQuickAdapter<TcgSellerBean, BaseViewHolder>(R.layout.item_tvg_seller, sellerBeanList) {
                            @Override
                            protected void convert(BaseViewHolder baseViewHolder, TcgSellerBean item) {
                                ImageView ivIcon = (ImageView) baseViewHolder.itemView.findViewById(R.id.spIv);
                                TextView tvName = (TextView) baseViewHolder.itemView.findViewById(R.id.tvName);
                                TextView tvId = (TextView) baseViewHolder.itemView.findViewById(R.id.tvId);
                                TextView tvPrice = (TextView) baseViewHolder.itemView.findViewById(R.id.tvPrice);

                                tvName.setText(item.getStoreName());
                                // The sold quantity is shown with a fixed text suffix appended,
                                // and the minimum price as the server's string.
                                tvId.setText(item.getQuantitySoldSum() + "张");
                                tvPrice.setText(item.getMinPrice());

                                GlideUtils.loadCircleImageGray(TcgProductDetailActivity.this, item.getStoreLogo(), ivIcon);

                                baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Opens the seller screen with the seller id, the current
                                        // card id and a "from" value of "product".
                                        startActivity(new Intent(TcgProductDetailActivity.this, TcgSellerMainActivity.class)
                                                .putExtra("SellerId", item.getSellerId())
                                                .putExtra("from", "product")
                                                .putExtra("CardId", id)
                                        );
                                    }
                                });
                            }
                        });
                    } else {
                        rvSell.getAdapter().notifyDataSetChanged();
                    }

                }

            }

            @Override
            public void fail(String info) {

                // The failure path cannot tell whether a refresh or a load-more was running, so it
                // stops both indicators, then hides the seller header and divider.
                finishReRe();
                tvSeller.setVisibility(View.GONE);
                lineSeller.setVisibility(View.GONE);
            }

            @Override
            public void subDis(Disposable disposable) {

            }
        });
    }

    /**
     * Stops both the refresh and the load-more indicators of smart_refresh, so the caller need not
     * know which one was started.
     */
    public void finishReRe() {
        smart_refresh.finishLoadMore();
        smart_refresh.finishRefresh();
    }

    /**
     * Fills the top part from one detail response. Block order matters because later blocks
     * overwrite earlier ones: tvCode set by the collection-number block may be replaced by the
     * first commodity name, and the card-type block's visibility for stTeXing and tvTeXingHint is
     * overridden by the feature-text block.
     */
    private void setData(TcgProductDetailean data) {

        ImgUrl = data.getImgUrl();
        GlideUtils.loadImage(this, data.getImgUrl(), ivTop);
        tvName.setText(data.getCardName());
        tvId.setText(data.getRarityText());
        EvolveText.setText(data.getEvolveText());
        // With a slash, the part before it goes to tvNmuber: code "ABC" and number "012/100" give
        // "ABC-012" and tvCode is cleared. Without a slash, "ABC" and "012" give "ABC-012" in
        // tvCode and tvNmuber is cleared.
        if (data.getCollectionNumber().contains("/")) {
            tvCode.setText("");
            tvNmuber.setText(data.getCommodityCode() + "-" + data.getCollectionNumber().substring(0, data.getCollectionNumber().indexOf("/")));
        } else {
            tvNmuber.setText("");
            tvCode.setText(data.getCommodityCode() + "-" + data.getCollectionNumber());
        }


        // Card type "1" shows the five views below and any other type hides them, but stTeXing and
        // tvTeXingHint are set again by the feature-text check further down.
        if (data.getCardType().equals("1")) {
            stTeBie.setVisibility(View.VISIBLE);
            srZhao.setVisibility(View.VISIBLE);
            ltAllBall.setVisibility(View.VISIBLE);
            stTeXing.setVisibility(View.VISIBLE);
            tvTeXingHint.setVisibility(View.VISIBLE);
        } else {
            stTeBie.setVisibility(View.GONE);
            srZhao.setVisibility(View.GONE);
            ltAllBall.setVisibility(View.GONE);
            stTeXing.setVisibility(View.GONE);
            tvTeXingHint.setVisibility(View.GONE);
        }

        // A non-empty commodity list overrides whatever tvCode received above with the first
        // commodity's name.
        if (data.getCommodityList().size() > 0) {
            tvCode.setText(data.getCommodityList().get(0).getCommodityName());
        }


        // Rule text is shown only when it is non-empty.
        if (TextUtils.isEmpty(data.getRuleText())) {
            tvTeHint.setVisibility(View.GONE);
        } else {
            tvTeHint.setVisibility(View.VISIBLE);
            tvTeHint.setText(data.getRuleText());
        }

        if (!TextUtils.isEmpty(data.getFeatureText()) && data.getFeatureText() != null) {
            tvTeXingHint.setVisibility(View.VISIBLE);
            stTeXing.setVisibility(View.VISIBLE);
            tvTeXingHint.setText(data.getFeatureText());
        } else {
            tvTeXingHint.setVisibility(View.GONE);
            stTeXing.setVisibility(View.GONE);
        }

        // A non-empty type is drawn as icons: type "7" becomes "7,", which setBall splits into one
        // token, followed by the formula in tvRuoX. Null or empty sets tvRuo's label with a dash
        // and hides lyRuo and tvRuoX.
        if (data.getWeaknessType() != null && !data.getWeaknessType().equals("")) {
            tvRuo.setText("弱点：");
            lyRuo.setVisibility(View.VISIBLE);
            tvRuoX.setVisibility(View.VISIBLE);
            setBall(data.getWeaknessType() + ",", lyRuo);
            tvRuoX.setText(data.getWeaknessFormula());
        } else {
            tvRuo.setText("弱点：—");
            lyRuo.setVisibility(View.GONE);
            tvRuoX.setVisibility(View.GONE);
        }


        // Same handling as the block above, applied to the tvKang label, lyKang and tvKangX.
        if (data.getResistanceType() != null && !data.getResistanceType().equals("")) {
            tvKang.setText("抗性：");
            lyKang.setVisibility(View.VISIBLE);
            tvKangX.setVisibility(View.VISIBLE);
            setBall(data.getResistanceType() + ",", lyKang);
            tvKangX.setText(data.getResistanceFormula());
        } else {
            tvKang.setText("抗性：—");
            lyKang.setVisibility(View.GONE);
            tvKangX.setVisibility(View.GONE);
        }

        // The retreat cost is a count turned into that many "11" tokens: "3" builds "11,11,11,"
        // and lyChe gets three ic_tcg_11 icons; "0" builds an empty string, which yields no icons.
        if (data.getRetreatCost() != null && !data.getRetreatCost().equals("")) {
            int b = Integer.parseInt(data.getRetreatCost()); //转换几个
            String str = "";
            for (int i = b; i > 0; i--) {
                str = str + "11" + ",";
            }
            setBall(str, lyChe);
        } else {
            // Passing null makes setBall only clear lyChe, so no icons from an earlier card
            // remain.
            setBall(null, lyChe);
        }
    }

    /**
     * Only attaches listeners, so it must run after initView has assigned the views.
     */
    private void initGo() {

        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {
            }

            @Override
            public void onRightClick(View v) {
            }
        });

        // tvXiao and tvProduct act as two tabs: each highlights itself, greys the other, shows its
        // own underline view and swaps which of lySkill and rvVersion is visible.
        tvXiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvXiao.setTextColor(Color.parseColor("#ff2059a1"));
                tvProduct.setTextColor(Color.parseColor("#333333"));
                tvProductBg.setVisibility(View.GONE);
                tvBgXiao.setVisibility(View.VISIBLE);
                lySkill.setVisibility(View.VISIBLE);
                rvVersion.setVisibility(View.GONE);
            }
        });

        tvProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvProduct.setTextColor(Color.parseColor("#ff2059a1"));
                tvXiao.setTextColor(Color.parseColor("#333333"));
                tvProductBg.setVisibility(View.VISIBLE);
                tvBgXiao.setVisibility(View.GONE);
                rvVersion.setVisibility(View.VISIBLE);
                lySkill.setVisibility(View.GONE);
            }
        });

        // Opens the image viewer at position 0 of a one-item list holding ImgUrl as set by the
        // last setData call.
        ivTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArrayList<String> picList = new ArrayList<String>();
                picList.clear();
                picList.add(ImgUrl);
                Intent intent = new Intent(TcgProductDetailActivity.this, MyImageViewActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("pos", 0);
                intent.putExtra("list", picList);
                startActivity(intent);
            }
        });

        // Refresh and load-more only touch the seller list; card details, skills and versions are
        // not fetched again.
        smart_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageIndex = pageIndex + 1;
                setSellerList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                setSellerList();
            }
        });

    }

    /**
     * Binds every view field from activity_tcg_product_detail; titleBar is looked up through the R
     * class of the com.customer package.
     */
    private void initView() {
        ivTop = (ImageView) findViewById(R.id.ivTop);
        tvName = (TextView) findViewById(R.id.tvName);
        tvId = (TextView) findViewById(R.id.tvId);
        tvCode = (TextView) findViewById(R.id.tvCode);
        EvolveText = (TextView) findViewById(R.id.EvolveText);
        tvNmuber = (TextView) findViewById(R.id.tvNmuber);
        rvSell = (RecyclerView) findViewById(R.id.rvSell);
        rvVersion = (RecyclerView) findViewById(R.id.rvVersion);
        rvSkill = (RecyclerView) findViewById(R.id.rvSkill);
        lyRuo = (LinearLayout) findViewById(R.id.lyRuo);
        lyKang = (LinearLayout) findViewById(R.id.lyKang);
        lyChe = (LinearLayout) findViewById(R.id.lyChe);
        titleBar = (TitleBar) findViewById(com.customer.R.id.titleBar);
        tvXiao = (TextView) findViewById(R.id.tvXiao);
        tvTeHint = (TextView) findViewById(R.id.tvTeHint);
        tvRuo = (TextView) findViewById(R.id.tvRuo);
        tvKang = (TextView) findViewById(R.id.tvKang);
        tvRuoX = (TextView) findViewById(R.id.tvRuoX);
        tvKangX = (TextView) findViewById(R.id.tvKangX);
        lySkill = (LinearLayout) findViewById(R.id.lySkill);
        tvProduct = (TextView) findViewById(R.id.tvProduct);
        tvBgXiao = findViewById(R.id.tvBgXiao);
        tvProductBg = findViewById(R.id.tvProductBg);
        tvSeller = findViewById(R.id.tvSeller);
        lineSeller = findViewById(R.id.lineSeller);
        smart_refresh = (SmartRefreshLayout) findViewById(R.id.smartRefresh);
        srZhao = (SuperTextView) findViewById(R.id.srZhao);
        stTeBie = (SuperTextView) findViewById(R.id.stTeBie);
        ltAllBall = (LinearLayout) findViewById(R.id.ltAllBall);
        stTeXing = (SuperTextView) findViewById(R.id.stTeXing);
        tvTeXingHint = (TextView) findViewById(R.id.tvTeXingHint);

        // A horizontal LinearLayoutManager, attached to rvVersion each time the version list
        // loads, so versions scroll sideways.
        gridLayoutManager = new LinearLayoutManager(this);
        gridLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
    }

    /**
     * Replaces the children of layout with one 16x15 dp icon per comma-separated token. Tokens "1"
     * to "12" map to ic_tcg_1 to ic_tcg_12; any other token, blanks included, adds nothing. Null
     * only clears the layout. String.split drops trailing empty pieces, so "3," and "3" both give
     * one icon, while "" gives a single empty token and no icon.
     */
    private void setBall(String value, LinearLayout layout) {
        // Clearing first keeps repeated loads, such as after a version switch, from stacking icons
        // from the previous card.
        layout.removeAllViews();
        if (value == null) {
            return;
        }
        String[] str = value.split(",");
        for (int i = 0; i < str.length; i++) {
            ImageView ivBall = new ImageView(this);
            ivBall.setLayoutParams(new ViewGroup.LayoutParams(Util.dip2px(this, 16), Util.dip2px(this, 15)));
            if (str[i].equals("1")) {
                ivBall.setImageResource(R.mipmap.ic_tcg_1);
                layout.addView(ivBall);
            } else if (str[i].equals("2")) {
                ivBall.setImageResource(R.mipmap.ic_tcg_2);
                layout.addView(ivBall);
            } else if (str[i].equals("3")) {
                ivBall.setImageResource(R.mipmap.ic_tcg_3);
                layout.addView(ivBall);
            } else if (str[i].equals("4")) {
                ivBall.setImageResource(R.mipmap.ic_tcg_4);
                layout.addView(ivBall);
            } else if (str[i].equals("5")) {
                ivBall.setImageResource(R.mipmap.ic_tcg_5);
                layout.addView(ivBall);
            } else if (str[i].equals("6")) {
                ivBall.setImageResource(R.mipmap.ic_tcg_6);
                layout.addView(ivBall);
            } else if (str[i].equals("7")) {
                ivBall.setImageResource(R.mipmap.ic_tcg_7);
                layout.addView(ivBall);
            } else if (str[i].equals("8")) {
                ivBall.setImageResource(R.mipmap.ic_tcg_8);
                layout.addView(ivBall);
            } else if (str[i].equals("9")) {
                ivBall.setImageResource(R.mipmap.ic_tcg_9);
                layout.addView(ivBall);
            } else if (str[i].equals("10")) {
                ivBall.setImageResource(R.mipmap.ic_tcg_10);
                layout.addView(ivBall);
            } else if (str[i].equals("11")) {
                ivBall.setImageResource(R.mipmap.ic_tcg_11);
                layout.addView(ivBall);
            } else if (str[i].equals("12")) {
                ivBall.setImageResource(R.mipmap.ic_tcg_12);
                layout.addView(ivBall);
            }
        }
    }
}

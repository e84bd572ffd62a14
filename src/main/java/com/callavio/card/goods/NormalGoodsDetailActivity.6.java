package com.callavio.card.goods;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Vibrator;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.hjq.toast.ToastUtils;
import com.callavio.card.BaseActivity;
import com.callavio.card.R;
import com.callavio.card.address.ManagerReceiveAddressActivity;
import com.callavio.card.base.NiApplication;
import com.callavio.card.goods.auction.NewAuctionActivity;
import com.callavio.card.kt.http.BaseLoadMode;
import com.callavio.card.kt.http.RetrofitFac;
import com.callavio.card.kt.listener.BaseLoadListener;
import com.callavio.card.office.ShoppingCartActivity;
import com.callavio.card.order.bean.CardInfoBean;
import com.callavio.card.photoSelector.inter.ImageDelCallBack;
import com.callavio.card.photoSelector.util.PhotoUtil;
import com.callavio.card.user.authentication.AliAuthenticationActivity;
import com.callavio.card.user.guarantee.GuaranteeHomeActivity;
import com.callavio.card.util.CustomDialog;
import com.callavio.card.util.HttpReleaseOrUnderProduct;
import com.callavio.card.util.KaoTaoForMainDialog;
import com.callavio.card.util.ToastManager;
import com.callavio.card.util.Util;
import com.callavio.card.wallet.WalletHomeListBean;
import com.callavio.card.wallet.WalletInfoBean;

import io.reactivex.disposables.Disposable;
import java.util.List;
import org.simple.eventbus.EventBus;

public class NormalGoodsDetailActivity extends BaseActivity implements ImageDelCallBack, PhotoUtil.IntentPhotoSelector {


    private TextView tv_goods_detail_pay_guarantee;

    private TextView tv_goods_detail_rule;
    private TextView tv_goods_detail_rule_;
    private TextView tv_goods_detail_rule_new;

    private TextView tv_sell_up_and_drop;  //下架
    private TextView tv_sell_ed;   //编辑

    private LinearLayout ll_goods_detail_status;
    private TextView tvGoPai;
    private LinearLayout ll_official_Goods ;          //寄卖 直接购买
    private TextView tvAddGoods;
    private TextView tv_buy_good;                     //寄卖 直接购买
    private TextView tv_searchs;
    private ImageView imageCar;
    private LinearLayout lyNewBuy;                     //新卡 直接购买
    private TextView tv_new_buy_good;                   //新卡 直接购买

    private View skeleton;
    private LinearLayout lySell;
    private LinearLayout ll_goods_detail_bargain_and_buy;
    private TextView tv_goods_detail_bargain;
    private TextView tv_goods_detail_buy;
    private int cartCunt;

    private TextView tv_goods_detail_end_time;
    private TextView tv_goods_detail_auction_time;
    private ImageView ivTimer;
    private LinearLayout lyAll;
    private LinearLayout lyProductStatus;
    private LinearLayout rl_error;

    private String productId = "";
    private CardInfoBean cardInfoBean = new CardInfoBean();
    private boolean isCheck = false;

    //底部按钮

    private void initBottomButton(final CardInfoBean cardInfo) {
        // Every bottom bar is hidden first so that each branch below only has to turn on its own
        // bar; the branches leave lyNewBuy untouched.
        ll_goods_detail_status.setVisibility(View.GONE);
        ll_goods_detail_bargain_and_buy.setVisibility(View.GONE);
        lySell.setVisibility(View.GONE);
        lyProductStatus.setVisibility(View.GONE);
        tv_goods_detail_pay_guarantee.setVisibility(View.GONE);
        ll_official_Goods.setVisibility(View.GONE);


        // The guarantee hint is hidden when either the deposit or the credit count is "0". Both
        // values are compared as strings, so they must be non-null or this line throws.
        if(cardInfo.getDepositNum().equals("0") || cardInfo.getCreditNum().equals("0") ){
            tv_goods_detail_pay_guarantee.setVisibility(View.GONE);
        }else{
            tv_goods_detail_pay_guarantee.setVisibility(View.VISIBLE);
            if(Util.getSelectLagInfo(NiApplication.context).equals("zh")){
                // Chinese text is built inline, for example deposit 50 and credit 10 give "需支付担保金
                // 50 CHP" and then "好评数满 10 免担保金" on a second line; other languages use string
                // resources.
                tv_goods_detail_pay_guarantee.setText("需支付担保金 " + cardInfo.getDepositNum() + " CHP" + "\n好评数满 "+cardInfo.getCreditNum()+" 免担保金");
            }else{
                tv_goods_detail_pay_guarantee.setText(getString(R.string.strings_dan_bao) + cardInfo.getDepositNum() + "\n" + getString(R.string.strings_hao) + cardInfo.getCreditNum() );
            }
        }


        //判断是 买方 还是 卖方

            if (Util.isUserBuyer(NormalGoodsDetailActivity.this, cardInfo.sellUserID)) {
                //买方
                if (cardInfo.OrderType == 0) {


                    if (cardInfo.Status == 0) {
                        // 0（准备中）
                        if (Util.isTextNull(cardInfo.LastOnTime)) {

                        } else {

                        }
                    } else if (cardInfo.Status == 1) {
                        // 1 （在售）
                        // 1直接购买 （在售）
                        if (cardInfo.ByWay == 1) {
                            ll_goods_detail_bargain_and_buy.setVisibility(View.VISIBLE);
                            if (cardInfo.Bargain == 1) {
                                //显示 讲价购买
                                tv_goods_detail_bargain.setVisibility(View.VISIBLE);
                                tv_goods_detail_bargain.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Bargaining needs a login and identity verification
                                        // status 2; an unverified user gets the main dialog
                                        // instead of the guarantee check.
                                        if (!Util.judgeIsLogin(NormalGoodsDetailActivity.this)) {
                                            Util.activitySkipLoginActivity(NormalGoodsDetailActivity.this);
                                            return;
                                        }
                                        //判断用户身份认证信息
                                        if (Util.getUserInfo(NormalGoodsDetailActivity.this).verifyStatus
                                                == 2) {
                                            //跳转担保金界面
                                            detailToGuarantee("议价");
                                        } else {
                                            //未认证，跳转到主页实名认证
                                            new KaoTaoForMainDialog(NormalGoodsDetailActivity.this).show();
                                        }
                                    }
                                });
                            } else {
                                tv_goods_detail_bargain.setVisibility(View.GONE);
                            }
                            tv_goods_detail_buy.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    buyProduct(cardInfo);
                                }
                            });
                        }
                        // 2 竞拍

                        else if (cardInfo.ByWay == 2) {
                            ll_goods_detail_status.setVisibility(View.VISIBLE);

                            tvGoPai.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Bidding uses the same login and verification gate as
                                    // bargaining, then runs the guarantee check labelled "竞价".
                                    if (!Util.judgeIsLogin(NormalGoodsDetailActivity.this)) {
                                        Util.activitySkipLoginActivity(NormalGoodsDetailActivity.this);
                                        return;
                                    }

                                    //判断用户身份认证信息
                                    if (Util.getUserInfo(NormalGoodsDetailActivity.this).verifyStatus == 2) {
                                        //跳转担保金界面
                                        detailToGuarantee("竞价");
                                    } else {
                                        //未认证，跳转到主页实名认证
                                        new KaoTaoForMainDialog(NormalGoodsDetailActivity.this).show();
                                    }

                                }
                            });
                        } else {
                            ll_goods_detail_status.setVisibility(View.GONE);
                            ll_goods_detail_bargain_and_buy.setVisibility(View.GONE);
                            lySell.setVisibility(View.GONE);
                        }
                    } else if (cardInfo.Status == -2 || cardInfo.Status == -1) {

                        ll_goods_detail_status.setVisibility(View.GONE);
                        ll_goods_detail_bargain_and_buy.setVisibility(View.GONE);
                        lyProductStatus.setVisibility(View.GONE);
                        lySell.setVisibility(View.GONE);
                    } else {

                        ll_goods_detail_status.setVisibility(View.GONE);
                        ll_goods_detail_bargain_and_buy.setVisibility(View.GONE);
                        lyProductStatus.setVisibility(View.GONE);
                        lySell.setVisibility(View.GONE);
                    }

                } else if (cardInfo.OrderType == 3) {
                    lyNewBuy.setVisibility(View.VISIBLE);
                    tv_new_buy_good.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            buyProduct(cardInfo);
                        }
                    });

                }else {
                    // An official item that is off the shelf (Status -1 or -2) or whose
                    // QuantitySold is "0" gets no buy bar.
                    if(cardInfo.Status == -2||cardInfo.Status == -1||cardInfo.QuantitySold.equals("0")){
                        ll_official_Goods.setVisibility(View.GONE);
                    }else{
                        ll_official_Goods.setVisibility(View.VISIBLE);

                        // The cart badge shows cartCunt as it was when the buttons were laid out;
                        // it changes only when this method runs again after a refresh.
                        if (cartCunt > 0) {
                            tv_searchs.setVisibility(View.VISIBLE);
                            tv_searchs.setText(cartCunt + "");
                        } else {
                            tv_searchs.setVisibility(View.GONE);
                        }

                        imageCar.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!Util.judgeIsLogin(NormalGoodsDetailActivity.this)) {
                                    Util.activitySkipLoginActivity(NormalGoodsDetailActivity.this);
                                    return;
                                }

                                Intent intent = new Intent(NormalGoodsDetailActivity.this, ShoppingCartActivity.class);
                                startActivity(intent);
                            }
                        });

                        tvAddGoods.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!Util.judgeIsLogin(NormalGoodsDetailActivity.this)) {
                                    Util.activitySkipLoginActivity(NormalGoodsDetailActivity.this);
                                    return;
                                }

                                // A short vibration confirms the tap before the add-to-cart
                                // request is sent.
                                Vibrator();
                                addShoppingCart(cardInfo.ID);

                            }


                        });
                        tv_buy_good.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                buyProduct(cardInfo);
                            }
                        });
                    }


                }

            } else {
                if (cardInfo.Status == 0) {  //  上架
                    //卖方 0（准备中）
                    lySell.setVisibility(View.VISIBLE);
                    tv_goods_detail_end_time.setVisibility(View.GONE);
                    tv_goods_detail_auction_time.setVisibility(View.GONE);
                    ivTimer.setVisibility(View.GONE);


                    // A seller item that has been on sale before (LastOnTime set) can only be
                    // edited here; a fresh item can be edited or released.
                    if (!Util.isTextNull(cardInfo.LastOnTime)) {
                        tv_sell_ed.setVisibility(View.VISIBLE);
                        tv_sell_up_and_drop.setVisibility(View.GONE);

                        tv_sell_ed.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!Util.judgeIsLogin(NormalGoodsDetailActivity.this)) {
                                    Util.activitySkipLoginActivity(NormalGoodsDetailActivity.this);
                                    return;
                                }

                                start(0);
                            }
                        });
                    } else {
                        //编辑 上架
                        tv_sell_ed.setVisibility(View.VISIBLE);
                        tv_sell_ed.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!Util.judgeIsLogin(NormalGoodsDetailActivity.this)) {
                                    Util.activitySkipLoginActivity(NormalGoodsDetailActivity.this);
                                    return;
                                }

                                start(0);


                            }
                        });
                        tv_sell_up_and_drop.setVisibility(View.VISIBLE);
                        tv_sell_up_and_drop.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!Util.judgeIsLogin(NormalGoodsDetailActivity.this)) {
                                    Util.activitySkipLoginActivity(NormalGoodsDetailActivity.this);
                                    return;
                                }


                                if (!Util.judgeInternet(NormalGoodsDetailActivity.this)) {
                                    return;
                                }
                                // The skeleton is shown before the release request; on success
                                // getCommodityDetail reloads the page, and on failure the content
                                // is shown again and the skeleton and error view are hidden after
                                // 300 ms.
                                showSkeleton();
                                HttpReleaseOrUnderProduct httpReleaseOrUnderProduct = new HttpReleaseOrUnderProduct(NormalGoodsDetailActivity.this);
                                httpReleaseOrUnderProduct.releasePro(productId);
                                httpReleaseOrUnderProduct.setLoadDataInstance(new HttpReleaseOrUnderProduct.CallBackLoadData() {
                                    @Override
                                    public void LoadDataSuccess(boolean isSuccess, String msg) {
                                        if (isSuccess) {
                                            //发布成功
                                            ToastManager.showToast(NormalGoodsDetailActivity.this, getResources().getString(R.string.strings_detail_publish_success));
                                            // Other screens listening on the event bus for this
                                            // exact string refresh the warehouse list after a
                                            // release.
                                            EventBus.getDefault().post("刷新仓库");
                                            getCommodityDetail();
                                        } else {
                                            lyAll.setVisibility(View.VISIBLE);
                                            skeleton.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    skeleton.setVisibility(View.GONE);
                                                }
                                            }, 300);


                                            rl_error.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    rl_error.setVisibility(View.GONE);
                                                }
                                            }, 300);

                                        }
                                    }
                                });

                            }
                        });
                    }
                } else if (cardInfo.Status == 1) {
                    //卖方 1（在售）
                    getOffShelfStatus();
                }
            }

        tv_goods_detail_rule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NormalGoodsDetailActivity.this, RuleWebActivity.class);
                // Each rule link sends ByWay so the rule page can show the rules for that sale
                // mode.
                intent.putExtra("ByWay", cardInfo.ByWay);
                startActivity(intent);
            }
        });
        tv_goods_detail_rule_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NormalGoodsDetailActivity.this, RuleWebActivity.class);
                intent.putExtra("ByWay", cardInfo.ByWay);


                startActivity(intent);

            }
        });
        tv_goods_detail_rule_new.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NormalGoodsDetailActivity.this, RuleWebActivity.class);
                intent.putExtra("ByWay", cardInfo.ByWay);

                startActivity(intent);

            }
        });


    }

    /**
     * Vibrates for 10 ms; this needs the vibrate permission, and a null system service would throw
     * here.
     */
    private void Vibrator() {
        Vibrator vib = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);
        // 震动 10 毫秒
        vib.vibrate(10);
    }

    //请求添加购物车
    public void addShoppingCart(int pCode) {
        // Adds one unit of the product to the current user's cart; on success the detail is
        // reloaded so the cart count badge updates.
        BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().addCart("" + Util.getUserIdFromSharedPreferce(NormalGoodsDetailActivity.this), pCode + "", 1, 1), new BaseLoadListener<Integer>() {
            @Override
            public void subDis(@org.jetbrains.annotations.Nullable Disposable disposable) {
            }

            @Override
            public void fail(@org.jetbrains.annotations.Nullable String msg) {
                ToastUtils.show(msg);
            }

            @Override
            public void success(Integer s) {
                ToastUtils.show(getString(R.string.string_add_success));
                getCommodityDetail();
            }

        });

    }

    //判断用户是否kyc认证
    private void getUserKycInfo() {
        BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().QueryUserAuth("" + Util.getUserIdFromSharedPreferce(NormalGoodsDetailActivity.this)), new BaseLoadListener<String>() {
            @Override
            public void subDis(@org.jetbrains.annotations.Nullable Disposable disposable) {
            }

            @Override
            public void fail(@org.jetbrains.annotations.Nullable String msg) {
                dismissDialogLoad();
                ToastUtils.show(msg);
            }

            @Override
            public void success(String s) {
                dismissDialogLoad();
                if (s != null) {
                    if (s.equals("2")) {
                        Intent intent=new Intent(NormalGoodsDetailActivity.this, GuaranteeHomeActivity.class);
                        startActivity(intent);
                        Util.ActivitySkip(NormalGoodsDetailActivity.this);
                    } else {
                        Intent intent = new Intent(NormalGoodsDetailActivity.this, AliAuthenticationActivity.class);
                        intent.putExtra("from", "NeedPay");
                        startActivity(intent);
                        Util.ActivitySkip(NormalGoodsDetailActivity.this);
                    }
                }
            }
        });
    }

    // 判断阿里云功能是否开通
    private void getUserKycIsOpen() {
        // If the face verification feature is off, or the config request fails, the user goes
        // straight to the guarantee home without a KYC check.
        BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().GetAliPayFaceEnableConfig("" + Util.getUserIdFromSharedPreferce(NormalGoodsDetailActivity.this)), new BaseLoadListener<WalletInfoBean>() {
            @Override
            public void subDis(@org.jetbrains.annotations.Nullable Disposable disposable) {
            }

            @Override
            public void fail(@org.jetbrains.annotations.Nullable String msg) {
                dismissDialogLoad();
                Intent intent=new Intent(NormalGoodsDetailActivity.this, GuaranteeHomeActivity.class);
                startActivity(intent);
                Util.ActivitySkip(NormalGoodsDetailActivity.this);
            }

            @Override
            public void success(WalletInfoBean data) {
                if (data.isArticleState()) {
                    getUserKycInfo();
                } else {

                    Intent intent=new Intent(NormalGoodsDetailActivity.this, GuaranteeHomeActivity.class);
                    startActivity(intent);
                    Util.ActivitySkip(NormalGoodsDetailActivity.this);
                }
            }
        });
    }

    /**
     * The auction screen is opened for result 20001; the current and "your" prices both start at
     * the listing price. With a null cardInfoBean nothing opens.
     */
    private void detailToStartActivity() {
        Intent intent = new Intent(NormalGoodsDetailActivity.this, NewAuctionActivity.class);
        intent.putExtra("productId", productId);
        if (cardInfoBean != null) {
            intent.putExtra("currentHprice", cardInfoBean.Price);
            intent.putExtra("yourHprice", cardInfoBean.Price);
            intent.putExtra("sellUserId", cardInfoBean.sellUserID+"");
            intent.putExtra("cardStatus", cardInfoBean.Status);
            startActivityForResult(intent,20001);
            // isCheck marks that the user left for another flow so the detail can resume when they
            // come back.
            isCheck=true;
            Util.ActivitySkip(NormalGoodsDetailActivity.this);

        }
    }

    //没有添加用户需要跳转到添加用户地址界面，添加后再回来主界面，在进行详情跳转流程
    private void detailToGuarantee(String from) {
        BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().GetMarginAccountById("" + Util.getUserIdFromSharedPreferce(NormalGoodsDetailActivity.this)), new BaseLoadListener<WalletInfoBean>() {
            @Override
            public void subDis(@org.jetbrains.annotations.Nullable Disposable disposable) {
            }

            @Override
            public void fail(@org.jetbrains.annotations.Nullable String msg) {

            }

            @Override
            public void success(WalletInfoBean walletInfoBean) {
                // A null margin account is treated as having no guarantee, and the main dialog is
                // shown instead of checking permissions.
                if (walletInfoBean == null) {
                    new KaoTaoForMainDialog(NormalGoodsDetailActivity.this).show();
                } else {
                    // The second request fetches the permission configuration page, but its result
                    // list is not read below; only walletInfoBean decides the outcome. A failure
                    // of either request shows nothing to the user.
                    BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().GetMarginPermissionConfigByPage(1, 999), new BaseLoadListener<List<WalletHomeListBean>>() {
                        @Override
                        public void subDis(@org.jetbrains.annotations.Nullable Disposable disposable) {

                        }

                        @Override
                        public void fail(@org.jetbrains.annotations.Nullable String msg) {

                        }

                        @Override
                        public void success(List<WalletHomeListBean> dataList) {


                            CustomDialog.Builder builder = new CustomDialog.Builder(NormalGoodsDetailActivity.this);
//检查是否能操作
                            builder.setTitle("保证金");

                            //用户是否是功能1 -- 能否操作
                            boolean isHaveZhiJi = false;

                            // Only a permission with key 1 and isEnable 1 lets the user continue;
                            // any other combination ends in a dialog or nothing, and the method
                            // returns before the address check.
                            for (int i = 0; i < walletInfoBean.getPermissions().size(); i++) {
                                if (walletInfoBean.getPermissions().get(i).getIsEnable() == 1 && walletInfoBean.getPermissions().get(i).getPermissionKey() == 1) {
                                    isHaveZhiJi = true;
                                    break;
                                }
                            }
                            if (!isHaveZhiJi) {

                                // The size check runs after the loop above has already called
                                // getPermissions().size(), so the null test here can only be
                                // reached with a non-null list; an empty list shows the main
                                // dialog and then falls through both loops without effect.
                                if (walletInfoBean.getPermissions().size() == 0 || walletInfoBean.getPermissions() == null) {
                                    //没有担保金
                                    new KaoTaoForMainDialog(NormalGoodsDetailActivity.this).show();
                                }
                                for (int i = 0; i < walletInfoBean.getPermissions().size(); i++) {
                                    //有担保 但是已经冻结
                                    if (walletInfoBean.getPermissions().get(i).getIsEnable() == 2 && walletInfoBean.getPermissions().get(i).getPermissionKey() == 1) {
                                        builder.setMessage("账号因违规功能受限，请联系客服");

                                        //设置你的操作事项
                                        builder.setPositiveButton("我知道了",
                                                new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                    }
                                                });
                                        builder.create().show();
                                        break;
                                    }
                                }
                                for (int i = 0; i < walletInfoBean.getPermissions().size(); i++) {
                                    //有担保 但是不足额
                                    if (walletInfoBean.getPermissions().get(i).getIsEnable() == 0 && walletInfoBean.getPermissions().get(i).getPermissionKey() == 1) {
                                        new KaoTaoForMainDialog(NormalGoodsDetailActivity.this).show();
                                        break;
                                    }
                                }


                                // Returning here keeps a user without the enabled permission out
                                // of the address check and the bidding, buying or bargaining
                                // branches below.
                                return;
                            }


                            // A user without a saved address is sent to add one first; isCheck is
                            // set so the detail flow can resume on return, as the comment above
                            // the method says.
                            if (!Util.judgeUserHasAdd(NormalGoodsDetailActivity.this)) {
                                Intent intent = new Intent(NormalGoodsDetailActivity.this, ManagerReceiveAddressActivity.class);
                                startActivity(intent);
                                isCheck=true;

                            } else {
                                // The label passed by the caller selects the follow-up action, so
                                // these strings must match exactly what the click listeners pass
                                // ("竞价", "购买", "议价"); any other value does nothing.
                                if (from.equals("竞价")) {
                                    getHttpsGetAuctionCheck("" + Util.getUserIdFromSharedPreferce(getApplicationContext()), cardInfoBean.ID + "");
                                } else if (from.equals("购买")) {
                                    startSettIcemen();
                                } else if (from.equals("议价")) {
                                    bargainClick(cardInfoBean.PriceCount);

                                }
                            }

                        }
                    });
                }

            }
        });
    }

}

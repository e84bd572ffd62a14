package com.callavio.card.goods;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.callavio.card.ADWebViewActivity;
import com.callavio.card.AboutUsActivity;
import com.callavio.card.BaseActivity;
import com.callavio.card.IntegrationBean;
import com.callavio.card.OfflineBean;
import com.callavio.card.R;
import com.callavio.card.bean.UserInfo;
import com.callavio.card.goods.auction.SecurityDepositActivity;
import com.callavio.card.goods.bid.BidActivity;
import com.callavio.card.goods.bid.BidHistoryActivity;
import com.callavio.card.goods.bid.SellerBidHistoryActivity;
import com.callavio.card.kt.http.BaseLoadMode;
import com.callavio.card.kt.http.RetrofitFac;
import com.callavio.card.kt.listener.BaseLoadListener;
import com.callavio.card.kt.utils.TimeUtils;
import com.callavio.card.kt.weight.HistoryTool;
import com.callavio.card.kt.weight.ShowTimeTool;
import com.callavio.card.main.MainActivity;
import com.callavio.card.newbie.NewbieSettlementActivity;
import com.callavio.card.order.bean.CardInfoBean;
import com.callavio.card.order.pay.OrderPrePayActivity;
import com.callavio.card.order.pay.SettlementActivity;
import com.callavio.card.photoSelector.inter.ImageDelCallBack;
import com.callavio.card.photoSelector.util.PhotoUtil;
import com.callavio.card.user.merchants.RegistrationProtocolActivity;
import com.callavio.card.util.AppConfigurationHelper;
import com.callavio.card.util.CustomDialog;
import com.callavio.card.util.HttpUrl;
import com.callavio.card.util.KaoTaoForMainDialog;
import com.callavio.card.util.LogUtil;
import com.callavio.card.util.ToastManager;
import com.callavio.card.util.Util;
import com.callavio.card.util.XUtil;

import io.reactivex.disposables.Disposable;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商品详情页，普通（非拍卖）商品。负责跳转到保证金、出价/砍价、结算、下架申请和发布同款等流程。
 */
public class NormalGoodsDetailActivity extends BaseActivity implements ImageDelCallBack, PhotoUtil.IntentPhotoSelector {

    private String productId = "";
    private String orderDetailId = "";
    //接受数据
    private CardInfoBean cardInfoBean = new CardInfoBean();
    /**
     * 每次从本页跳到其他页面前都会置为 true，供本页其他地方判断是否刚发生过跳转。
     */
    private boolean isCheck = false;
    private LinearLayout lyProductStatus;
    private Button btn_history;
    private TextView tv_sell_up;
    private HistoryTool historyTool;
    private ShowTimeTool showTimeTool;


    /**
     * 到保证金
     */
    private void detailToChpActivity() {

        // 只有 cardInfoBean 不为空时才跳转。此时 currentHprice 和 yourHprice 传的都是同一个 Price。
        Intent intent = new Intent(NormalGoodsDetailActivity.this, SecurityDepositActivity.class);
        intent.putExtra("productId", productId);
        if (cardInfoBean != null) {
            intent.putExtra("currentHprice", cardInfoBean.Price);
            intent.putExtra("yourHprice", cardInfoBean.Price);
            intent.putExtra("sellUserId", cardInfoBean.sellUserID + "");

            intent.putExtra("cardStatus", cardInfoBean.Status);
            startActivity(intent);
            isCheck = true;
            Util.ActivitySkip(NormalGoodsDetailActivity.this);
        }

    }

    /**
     * 查询是否缴纳保证金
     */
    private void getHttpsGetAuctionCheck(String memberid, String commodityId) {
        // 查询是否已缴保证金。result 为 1 时继续下一步，为 0 时跳到保证金页，其他值什么都不做，只关闭对话框。onError 只记日志，不关闭对话框。
        try {
            String url = HttpUrl.appendUrl(NormalGoodsDetailActivity.this, HttpUrl.HTTP_AUCTION_CHECK);
            // memberid 同时作为 memberid 和 operator_id 两个参数发送。
            url += "&memberid=" + memberid + "&CommodityID=" + commodityId + "&operator_id=" + memberid;
            XUtil.get(NormalGoodsDetailActivity.this).xhttpGet(url, new XUtil.XhttpCallBack() {
                @Override
                public void onSuccess(String result) {
                    if (result != null && !"".equals(result)) {
                        try {
                            JSONObject object = new JSONObject(result);
                            LogUtil.v(getClass(), "getHttpsGetOrderState---result:" + result);
                            if (1 == object.getInt("result")) {
                                LogUtil.v(getClass(), "getHttpsGetOrderState---result:" + result);
                                detailToStartActivity();
                            } else if (object.getInt("result") == 0) {
                                LogUtil.v(getClass(), "getHttpsGetOrderState---result:" + result);//跳到保证金
                                detailToChpActivity();
                            }
                            // 成功、解析失败和 finally 都会调用 closeDialog，所以在一次回调里可能连续调用两次。
                            Util.closeDialog();
                        } catch (JSONException e) {
                            Util.closeDialog();
                            Util.showLog(OrderPrePayActivity.class, "httpRequest", e);
                        } finally {

                            Util.closeDialog();
                        }
                    } else {
                        Util.closeDialog();
                    }
                }

                @Override
                public void onError(String error) {
                    LogUtils.e(error);

                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * cardStatus 小于 3 时进入出价记录页，3 及以上进入出价页。两条分支都用请求码 400 等待返回结果。
     */
    private void bargainClick(int cardStatus) {
        try {
            if (cardStatus < 3) {
                Intent intent = new Intent();
                intent.putExtra("productId", productId);
                intent.putExtra("isBargaintoPass", true);
                intent.putExtra("headTitle", getResources().getString(R.string.strings_bargain_txt)); //出价//砍价
                intent.putExtra("ByWay", cardInfoBean.ByWay);
                // 买家看到的是按自己用户 ID 筛选的记录，卖家看到的是按商品创建者 ID 筛选的记录。
                if (Util.isUserBuyer(NormalGoodsDetailActivity.this, cardInfoBean.sellUserID)) {
                    intent.setClass(NormalGoodsDetailActivity.this, BidHistoryActivity.class);
                    intent.putExtra("createUserId", Util.getUserIdFromSharedPreferce(getApplicationContext()));
                } else {
                    intent.setClass(NormalGoodsDetailActivity.this, SellerBidHistoryActivity.class);
                    intent.putExtra("createUserId", cardInfoBean.createUserId);
                }
                isCheck = true;
                startActivityForResult(intent, 400);
                Util.ActivitySkip(NormalGoodsDetailActivity.this);
            } else {
                Intent intent = new Intent(NormalGoodsDetailActivity.this, BidActivity.class);
                intent.putExtra("productId", productId);
                intent.putExtra("isBargaintoPass", true);
                intent.putExtra("headTitle", getResources().getString(R.string.strings_bargain_txt)); //出价//砍价
                intent.putExtra("ByWay", cardInfoBean.ByWay);
                intent.putExtra("createUserId", Util.getUserIdFromSharedPreferce(getApplicationContext()));
                isCheck = true;
                startActivityForResult(intent, 400);
                Util.ActivitySkip(NormalGoodsDetailActivity.this);
            }
        } catch (Exception e) {
            LogUtil.e(getClass(), "bargainClick", e);
        }

    }

    /**
     * 先要求登录，再要求认证状态 verifyStatus 等于 2，两项都通过后才进入“购买”流程。
     */
    private void buyProduct(CardInfoBean cardInfoBean) {

        if (!Util.judgeIsLogin(NormalGoodsDetailActivity.this)) {
            Util.activitySkipLoginActivity(NormalGoodsDetailActivity.this);
            return;
        }
        // 这次调用的返回值没有使用，下一行会重新获取一次用户信息。
        Util.getUserInfo(NormalGoodsDetailActivity.this);
        if (Util.getUserInfo(NormalGoodsDetailActivity.this).verifyStatus != 2) {
            new KaoTaoForMainDialog(NormalGoodsDetailActivity.this).show();
            return;
        }
        detailToGuarantee("购买");
    }

    /**
     * 根据下架申请状态设置按钮。空串表示可以申请，"0" 表示已提交（按钮置灰），"-2" 和 "-1"
     * 表示被拒绝，后三种状态都会显示历史按钮。其他状态值不改按钮文字，但仍然会绑定点击事件。
     */
    private void getOffShelfStatus() {

        lyProductStatus.setVisibility(View.VISIBLE);
        BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().getOffShelfStatus(cardInfoBean.ID + ""), new BaseLoadListener<OfflineBean>() {
            @Override
            public void fail(String error) {
                tv_sell_up.setBackground(getResources().getDrawable(R.drawable.shep_push_content));
                tv_sell_up.setTextColor(Color.WHITE);
                btn_history.setVisibility(View.GONE);
                // 请求失败时按 auctionCount 判断：没有出价时直接显示下架，有出价时显示申请下架。
                if (cardInfoBean.auctionCount <= 0) {
                    tv_sell_up.setText(getResources().getString(R.string.strings_detail_offshelf));
                } else {
                    lyProductStatus.setVisibility(View.VISIBLE);
                    tv_sell_up.setText(getResources().getString(R.string.apply_for_off_shelf));
                }
                // 传 null 后，点击逻辑会改走基于时间的判断分支。
                goDown(null);
            }

            @Override
            public void subDis(Disposable disposable) {
            }

            @Override
            public void success(OfflineBean data) {
                tv_sell_up.setBackground(getResources().getDrawable(R.drawable.shep_push_content));
                tv_sell_up.setTextColor(Color.WHITE);
                if (data.getStatus().isEmpty()) {
                    tv_sell_up.setText(getResources().getString(R.string.strings_detail_offshelf));
                    btn_history.setVisibility(View.GONE);
                } else if (data.getStatus().equals("0")) {
                    tv_sell_up.setText(getResources().getString(R.string.off_shelf_application_submitted));
                    btn_history.setVisibility(View.VISIBLE);
                    tv_sell_up.setBackground(getResources().getDrawable(R.drawable.bg_def_gray));
                    tv_sell_up.setTextColor(getResources().getColor(R.color.c_A0A0A0));

                } else if (data.getStatus().equals("-2")) {
                    tv_sell_up.setText(getResources().getString(R.string.shelf_application_was_rejected));
                    btn_history.setVisibility(View.VISIBLE);
                } else if (data.getStatus().equals("-1")) {
                    tv_sell_up.setText("申请被拒绝");
                    btn_history.setVisibility(View.VISIBLE);
                }
                goDown(data);
            }
        });
    }

    /**
     * 绑定历史按钮和下架按钮的点击事件，data 为空表示没有拿到下架状态。
     */
    private void goDown(OfflineBean data) {
        btn_history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showHistoryTool(data);
            }
        });


        tv_sell_up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Util.judgeIsLogin(NormalGoodsDetailActivity.this)) {
                    Util.activitySkipLoginActivity(NormalGoodsDetailActivity.this);
                    return;
                }
                // 一口价方式 ByWay 为 3，或者没有任何出价时，不需要申请，直接弹确认下架框。
                if (cardInfoBean.ByWay == 3 || cardInfoBean.auctionCount == 0) {
                    showTool(getString(R.string.strings_detail_are_you_sure_up), true);
                    return;
                }
                if (data == null) {
                    if (cardInfoBean.effectiveTime != null && cardInfoBean.currentDate != null) {
                        // 先把生效时间里的 "/" 统一换成 "-" 再解析，和当前时间用同一种解析方式。
                        String effectiveDate = cardInfoBean.effectiveTime.replace("/", "-");
                        Date currentDate = TimeUtils.INSTANCE.getDate(cardInfoBean.currentDate);
                        Date date = TimeUtils.INSTANCE.getDate(effectiveDate);
                        long between = TimeUtils.INSTANCE.differentDaysByMillisecond(currentDate, date);
                        // 距离生效时间不足 1 天，例如相差 0 天，显示时间提示框；相差 1 天及以上才允许申请下架。
                        if (between < 1) {
                            showTimeTool();
                        } else {
                            showStatusTool();
                        }
                    } else {
                        showStatusTool();
                    }
                } else {
                    // "-2" 可以重新申请，"-1" 只提示被拒绝，"0" 只弹 toast 防止重复提交，其他值按可直接下架处理。
                    if (data.getStatus().equals("-2")) {
                        showStatusTool();
                    } else if (data.getStatus().equals("-1")) {
                        showTool(getString(R.string.strings_detail_refuse), false);

                    } else if (data.getStatus().equals("0")) {
                        ToastManager.showToast(NormalGoodsDetailActivity.this, getResources().getString(R.string.off_shelf_application_submitted));
                    } else {
                        showTool(getString(R.string.strings_detail_are_you_sure_up), true);
                    }
                }
            }
        });
    }

    /**
     * 没有历史记录时不弹窗。HistoryTool 只创建一次，之后复用同一个实例，数据每次都重新设置。
     */
    private void showHistoryTool(OfflineBean data) {
        if (data.getHistories() == null || data.getHistories().size() == 0) return;
        if (historyTool == null) {
            historyTool = new HistoryTool(NormalGoodsDetailActivity.this);
        }
        if (!historyTool.isShowing()) {
            historyTool.show();
        }

        historyTool.setData(data.getHistories());

    }

    /**
     * 去结算
     */
    private void startSettIcemen() {
        // 去结算。新手订单（OrderType 为 3）进入新手结算页，其他订单进入普通结算页。
        Intent intent;

        final List<IntegrationBean> list = new ArrayList<>();
        if (cardInfoBean.images != null && cardInfoBean.images.length() != 0) {
            // images 是逗号分隔的列表，取第一张作为标题图，例如 "a.jpg,b.jpg" 取 "a.jpg"。images 为空或空串时保留原来的 TitImg。
            String[] images = cardInfoBean.images.split(",");
            cardInfoBean.TitImg = images[0];
        }
        if (cardInfoBean.OrderType == 3) {
            list.add(new IntegrationBean(0, 1, cardInfoBean.TitImg, cardInfoBean.Title, "", cardInfoBean.Price, null));
            intent = new Intent(NormalGoodsDetailActivity.this, NewbieSettlementActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("shopInfo", (Serializable) list);
            intent.putExtra("productId", productId);
            intent.putExtra("orderDetailId", orderDetailId);
            intent.putExtra("AddressVersionCode", cardInfoBean.AddressVersionCode);
            intent.putExtra("sellUserID", cardInfoBean.sellUserID + "");
            intent.putExtra("id", cardInfoBean.ID + "");
            intent.putExtra("form", cardInfoBean.OrderType);
            intent.putExtra("formWhere", "卡片详情");
            intent.putExtra("memberSource", cardInfoBean.MemberSource);
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            list.add(new IntegrationBean(0, 1, cardInfoBean.TitImg, cardInfoBean.Title, "", cardInfoBean.Price, null));
            intent = new Intent(NormalGoodsDetailActivity.this, SettlementActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("shopInfo", (Serializable) list);
            intent.putExtra("productId", productId);
            intent.putExtra("orderDetailId", orderDetailId);
            intent.putExtra("AddressVersionCode", cardInfoBean.AddressVersionCode);
            intent.putExtra("sellUserID", cardInfoBean.sellUserID + "");
            intent.putExtra("id", cardInfoBean.ID + "");
            // MemberSource 不是 "CN" 时，form 固定传 4；是 "CN" 时传原始的 OrderType。
            if (!cardInfoBean.MemberSource.equals("CN")) {
                intent.putExtra("form", 4);
            } else {
                intent.putExtra("form", cardInfoBean.OrderType);
            }
            intent.putExtra("formWhere", "卡片详情");
            intent.putExtra("memberSource", cardInfoBean.MemberSource);
            intent.putExtras(bundle);
            startActivity(intent);
        }

    }

    /**
     * 发布同款，检查按顺序进行：登录、海外提示、注册状态、认证、分类权限，任何一步不满足就直接返回。
     */
    private void releaseSimilar() {
        //判断登录
        if (!Util.judgeIsLogin(NormalGoodsDetailActivity.this)) {
            Util.activitySkipLoginActivity(NormalGoodsDetailActivity.this);
            return;
        }
        /*非86区号且RegStatus不为4时打开提示页,RegStatus不为4时跳到主页第3个标签*/
        UserInfo userInfo = Util.getUserInfo(NormalGoodsDetailActivity.this);
        // 这一步读取的是本地保存的 RegStatus；下一步读取的是 userInfo 里的 RegStatus。
        if (userInfo != null && !userInfo.AreaCode.equals("86") && !Util.getRegStatusFromSharedPreferce(NormalGoodsDetailActivity.this).equals("4")) {
            Intent intent = new Intent(NormalGoodsDetailActivity.this, ADWebViewActivity.class);
            intent.putExtra("clickUrl", Util.getNewestDetailUrlWithLag(NormalGoodsDetailActivity.this, HttpUrl.HTTP_ABOARD_HINT));
            intent.putExtra("title", getResources().getString(R.string.prompt));
            startActivity(intent);
            isCheck = true;
            Util.ActivitySkip(NormalGoodsDetailActivity.this);
            return;
        }
        // 注册状态不是 4 时，跳到主页下标为 2 的标签，也就是第 3 个标签。
        if (!userInfo.RegStatus.equals("4")) {
            Intent intent = new Intent(NormalGoodsDetailActivity.this, MainActivity.class);
            intent.putExtra("showTabItem", 2);
            startActivity(intent);
            isCheck = true;
            Util.ActivitySkip(NormalGoodsDetailActivity.this);
            return;
        }
        //判断是否通过认证
        if (userInfo.verifyStatus != 2) {
            new KaoTaoForMainDialog(NormalGoodsDetailActivity.this).show();
            return;
        }
        // 名称为：[Collectibles] 和 [周边商品]权限限制
        if (cardInfoBean.FirstCategoryName.equals("Collectibles") || cardInfoBean.FirstCategoryName.equals("周边商品")) {
            BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().GetSurroundingUserStatus(Util.getUserIdFromSharedPreferce(NormalGoodsDetailActivity.this) + ""), new BaseLoadListener<Integer>() {
                @Override
                public void fail(String error) {
                }

                @Override
                public void subDis(Disposable disposable) {
                }

                @Override
                public void success(Integer data) {
                    if (data == 1) {
                        start(1);
                    } else {
                        showDressCustomDialog("无权限录入【周边商品】，请联系客服！");
                    }
                }
            });
        } else {
            if (cardInfoBean.ThirdCategoryName.equals("Sealed Trading Card Cases")) {
                BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().GetBoxUserStatus(Util.getUserIdFromSharedPreferce(NormalGoodsDetailActivity.this) + ""), new BaseLoadListener<Integer>() {
                    @Override
                    public void success(Integer data) {
                        if (data == 1) {
                            start(1);
                        } else {
                            showDressCustomDialog("如需销售箱盒商品，请联系客服！");
                        }
                    }

                    @Override
                    public void fail(String error) {

                    }

                    @Override
                    public void subDis(Disposable disposable) {
                    }
                });
            } else if (cardInfoBean.ThirdCategoryName.equals("Sealed Trading Card Boxes")) {
                BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().GetBoxUserStatus(Util.getUserIdFromSharedPreferce(NormalGoodsDetailActivity.this) + ""), new BaseLoadListener<Integer>() {
                    @Override
                    public void success(Integer data) {
                        if (data == 1) {
                            start(1);
                        } else {
                            showDressCustomDialog("如需销售箱盒商品，请联系客服！");
                        }
                    }

                    @Override
                    public void fail(String error) {

                    }

                    @Override
                    public void subDis(Disposable disposable) {
                    }
                });
            } else {
                start(1);
            }
        }


    }

    /**
     * 提示对话框。点确认后打开客服页面，并把昵称和手机号拼成 JSON 放进链接参数。
     */
    private void showDressCustomDialog(String message) {
        try {
            final CustomDialog.Builder builder = new CustomDialog.Builder(NormalGoodsDetailActivity.this);
            builder.setTitle(getResources().getString(R.string.about_us_about_hint));
            builder.setMessage(message);
            builder.setPositiveButton(getResources().getString(R.string.confirm), new android.content.DialogInterface.OnClickListener() {
                @Override
                public void onClick(android.content.DialogInterface dialog, int which) {
                    dialog.dismiss();
                    Intent intent = new Intent(NormalGoodsDetailActivity.this, RegistrationProtocolActivity.class);
                    SharedPreferences infoShared = getSharedPreferences("userinfo", Context.MODE_MULTI_PROCESS);
                    String nickName = infoShared.getString("realName", "");
                    String languageStr = "{\"nickName\":\"" + nickName + "\"}";
                    String cardTxt = "{\"NickName\":\"" + nickName + "\",\"Phone\":\"" + infoShared.getString("mobile", "") + "\"}";
                    Object androidID = AppConfigurationHelper.Companion.getAndroidID(NormalGoodsDetailActivity.this);
                    // 本地没有保存用户 id（值为 -1）时，改用 Android ID 作为标识。
                    Object id = infoShared.getInt("id", -1) != -1 ? Integer.valueOf(infoShared.getInt("id", -1)) : androidID;
                    String clickUrl = String.format(HttpUrl.HTTP_URL_SEVEN_MOR, id, languageStr, "", getResources().getString(R.string.own_center), getResources().getString(R.string.string_seven_language), cardTxt);
                    intent.putExtra("webUrl", clickUrl);
                    intent.putExtra("activityTitle", getResources().getString(R.string.string_to_customer_service));
                    startActivity(intent);
                    Util.ActivitySkip(NormalGoodsDetailActivity.this);
                }
            });

            builder.setNegativeButton(getResources().getString(R.string.about_us_about_cancel), new android.content.DialogInterface.OnClickListener() {
                @Override
                public void onClick(android.content.DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
        } catch (Exception e) {
            Util.showLog(AboutUsActivity.class, "showDialCustomDialog", e);
        }
    }

}

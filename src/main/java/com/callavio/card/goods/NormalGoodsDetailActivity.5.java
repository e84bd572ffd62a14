package com.callavio.card.goods;
import android.os.Handler;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import com.google.gson.Gson;
import com.callavio.card.AuctionActivity;
import com.callavio.card.BaseActivity;
import com.callavio.card.bean.GoodActionSocketBean;
import com.callavio.card.order.bean.CardInfoBean;
import com.callavio.card.photoSelector.inter.ImageDelCallBack;
import com.callavio.card.photoSelector.util.PhotoUtil;
import com.callavio.card.util.AmountCalculation;
import com.callavio.card.util.HttpGetDetail;
import com.callavio.card.util.HttpSetAttention;
import com.callavio.card.util.HttpUrl;
import com.callavio.card.util.LogUtil;
import com.callavio.card.util.Util;
import com.callavio.card.util.WebSocketService;
import com.callavio.card.util.XUtil;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 单个商品详情
 */
public class NormalGoodsDetailActivity extends BaseActivity implements ImageDelCallBack, PhotoUtil.IntentPhotoSelector {
    private HttpGetDetail httpGetDetail;
    private TextView tv_goods_detail_dollar_price;
    private Boolean isSeller;

    private NestedScrollView goods_detail_nsv;
    private TextView tv_recommend;

    private LinearLayout lyAll;

    private String productId = "";//商品ID
    private String orderDetailId = "";//订单详情ID
    private CardInfoBean cardInfoBean = new CardInfoBean();

    private LinearLayout rl_error;
    private LinearLayout lyFlow;
    private CheckBox flow;
    private boolean isAttention = false;

    private View skeleton;

    private boolean isShowHot = false;//防止数据多次加载

    private Handler handler = null;
    private GoodActionSocketBean goodActionSocketBean;
    boolean isWebSocketFail = false;
    private boolean connected = false;
    Runnable runnableGoodsUi = new Runnable() {
        @Override
        public void run() {
            getCommodityDetail();
        }
    };

    /**
     * 设置关注点击事件
     */
    private void setAttentionBtnClick() {
        // For status -2 the follow control is shown only if the item is already followed. After a
        // tap it is hidden whatever the result, so the user can only unfollow.
        if (cardInfoBean.Status == -2) {
            isAttention = cardInfoBean.isAttention == 1;
            if (isAttention) {
                lyFlow.setVisibility(View.VISIBLE);
                flow.setChecked(true);
                flow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Vibrator();
                        // This is set before the login check, so the personal center reloads even
                        // if the user is sent to log in.
                        Util.isReloadOwnCenterData = true;
                        // The box is forced back to its prior state on tap. Only the server
                        // callback below changes it, so a failed request leaves it unchanged.
                        flow.setChecked(true);
                        if (!Util.judgeIsLogin(NormalGoodsDetailActivity.this)) {
                            Util.activitySkipLoginActivity(NormalGoodsDetailActivity.this);
                            return;
                        }
                        HttpSetAttention httpSetAttention = new HttpSetAttention(NormalGoodsDetailActivity.this);
                        httpSetAttention.operaAttentionStatus(cardInfoBean.ID + "");
                        // The toggle flips local state when the callback runs. The result value is
                        // not inspected.
                        httpSetAttention.setLoadDataInstance(result -> {
                            if (isAttention) {
                                //已关注
                                flow.setChecked(false);
                                isAttention = false;
                            } else {
                                flow.setChecked(true);
                                isAttention = true;
                            }
                        });
                        lyFlow.setVisibility(View.GONE);
                    }
                });
                lyFlow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Vibrator();
                        Util.isReloadOwnCenterData = true;
                        if (!Util.judgeIsLogin(NormalGoodsDetailActivity.this)) {
                            Util.activitySkipLoginActivity(NormalGoodsDetailActivity.this);
                            return;
                        }
                        HttpSetAttention httpSetAttention = new HttpSetAttention(NormalGoodsDetailActivity.this);
                        httpSetAttention.operaAttentionStatus(cardInfoBean.ID + "");
                        httpSetAttention.setLoadDataInstance(result -> {
                            if (isAttention) {
                                //已关注
                                flow.setChecked(false);
                                isAttention = false;
                            } else {
                                flow.setChecked(true);
                                isAttention = true;
                            }
                        });
                        lyFlow.setVisibility(View.GONE);
                    }
                });
            } else {
                lyFlow.setVisibility(View.GONE);
            }

        } else {
            lyFlow.setVisibility(View.VISIBLE);
            isAttention = cardInfoBean.isAttention == 1;
            flow.setChecked(isAttention);
            flow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Vibrator();
                    Util.isReloadOwnCenterData = true;
                    // The check state is restored to isAttention until the server answers.
                    flow.setChecked(isAttention);
                    if (!Util.judgeIsLogin(NormalGoodsDetailActivity.this)) {
                        Util.activitySkipLoginActivity(NormalGoodsDetailActivity.this);
                        return;
                    }
                    HttpSetAttention httpSetAttention = new HttpSetAttention(NormalGoodsDetailActivity.this);
                    httpSetAttention.operaAttentionStatus(cardInfoBean.ID + "");
                    httpSetAttention.setLoadDataInstance(result -> {
                        if (isAttention) {
                            //已关注
                            flow.setChecked(false);
                            isAttention = false;
                        } else {
                            flow.setChecked(true);
                            isAttention = true;
                        }
                    });
                }
            });
            lyFlow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Vibrator();
                    Util.isReloadOwnCenterData = true;
                    if (!Util.judgeIsLogin(NormalGoodsDetailActivity.this)) {
                        Util.activitySkipLoginActivity(NormalGoodsDetailActivity.this);
                        return;
                    }
                    HttpSetAttention httpSetAttention = new HttpSetAttention(NormalGoodsDetailActivity.this);
                    httpSetAttention.operaAttentionStatus(cardInfoBean.ID + "");
                    httpSetAttention.setLoadDataInstance(result -> {
                        if (isAttention) {
                            //已关注
                            flow.setChecked(false);
                            isAttention = false;
                        } else {
                            flow.setChecked(true);
                            isAttention = true;
                        }

                    });
                }
            });
        }
    }

    /**
     * 获取商品详情
     */
    private void getCommodityDetail() {
        LogUtil.e("**************isSeller HttpGetDetail start*********************");
        httpGetDetail = new HttpGetDetail(NormalGoodsDetailActivity.this);
        LogUtil.e("**************isSeller getCommodityDetail start*********************");
        httpGetDetail.getDetailForOrderId(productId, orderDetailId);
        httpGetDetail.setCallBack((b, cardInfoBean1) -> {
            if (b) {
                LogUtil.e("**************isSeller getCommodityDetail end*********************");
                // The bean is swapped in only after the 300 ms delay. Socket messages arriving
                // before then compare against the previous bean's ID.
                skeleton.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        skeleton.setVisibility(View.GONE);
                        cardInfoBean = cardInfoBean1;
                        changeHeader();
                        initBanner();
                        // An item whose time has run out but whose Status is still 1 is rewritten
                        // to -2 before the buttons are built. This makes the layout treat it as
                        // ended.
                        if (cardInfoBean.EffectiveTimeStr.equals("已结束")) {
                            if (cardInfoBean1.Status == 1) {
                                cardInfoBean1.Status = -2;
                                initBtnLayout(cardInfoBean1);
                                initBottomButton(cardInfoBean1);
                            } else {
                                initBtnLayout(cardInfoBean1);
                                initBottomButton(cardInfoBean1);
                            }
                        } else {
                            initBtnLayout(cardInfoBean1);
                            initBottomButton(cardInfoBean1);
                        }

                        lyAll.setVisibility(View.VISIBLE);
                    }
                }, 300);

                // The error view uses the same 300 ms delay, so the skeleton and the error view
                // switch together.
                rl_error.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        rl_error.setVisibility(View.GONE);
                    }
                }, 300);
            } else {
                // On failure the content is hidden at once, and the skeleton and error views
                // change after the delay.
                lyAll.setVisibility(View.GONE);
                skeleton.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        skeleton.setVisibility(View.GONE);
                    }
                }, 300);

                rl_error.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        rl_error.setVisibility(View.VISIBLE);
                    }
                }, 300);
            }
        });
    }

    private void setHotListData() {
        goods_detail_nsv.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                //判断View是否在屏幕可见
                if (checkIfVisible() && !isShowHot) {
                    isShowHot = true;
                    String isRecommend = Util.getSettingRecommendStatus(NormalGoodsDetailActivity.this);
                    // An unset recommendation setting is treated the same as "1".
                    if (TextUtils.isEmpty(isRecommend)) {
                        setHotGoodsList();
                        tv_recommend.setText("为你推荐");
                    } else {
                        if (isRecommend.equals("1")) {
                            setHotGoodsList();
                            tv_recommend.setText("为你推荐");
                        } else {
                            tv_recommend.setText("更多商品");
                            getHotList("");
                        }
                    }
                }
            }
        });

    }

    private static String getStarString(String str, int start, int end) {
        if (start < str.length() && start >= 0 && end < str.length() && end >= 0) {
            // A two-character name gives end 1, equal to start, so it comes back unmasked. A
            // one-character name fails the range check and is returned as is.
            if (start >= end) return str;
            String starStr = "";
            // The number of stars is always 4 minus start, whatever end is. With start 1 and
            // "Alice" (end 4), the result is "A***e". With "Bob" (end 2), it is "B***b", so the
            // masked name can be longer than the real one.
            for (int i = start; i < 4; i++) {
                starStr += "*";
            }
            str = str.substring(0, start) + starStr + str.substring(end, str.length());
        }
        return str;
    }

    private void setWebSocket(String value) {
        if (TextUtils.isEmpty(value)) {
            return;
        }
        if (!connected) {
            initWebSocket();
        }

        // This drops the last character, the record separator that ends each message. It assumes
        // value is non-empty, which the check above guarantees.
        String map = value.substring(0, value.length() - 1);
        Log.e("websocket", "NormalGoodsDetailActivity place bid ");
        Log.e("websocket", " NormalGoodsDetailActivityplace bid =" + value);
        if (value.contains("allowReconnect")) {  //如果连接中断,后台会返回AllowReconnect,直接获取Token重连
            WebSocketService.getInstance().getSigalRToken();
        }

        if (value.contains("addChatMessage")) {
            // This strips the bracket quotes and backslash escaping around the payload so that
            // Gson can parse it as one JSON object.
            String mapStr = map.replace("[\"", "").replace("\"]", "").replace("\\", "");
            Gson gson = new Gson();
            //json转换为Bean对象
            goodActionSocketBean = gson.fromJson(mapStr, GoodActionSocketBean.class);
            // Bid pushes for other goods are ignored. Only a message whose commodity ID matches
            // the loaded item rebuilds the local bid list.
            if (goodActionSocketBean.getArguments().getCommodityID().equals(String.valueOf(cardInfoBean.ID))) {
                LogUtil.e("**************isSeller addChatMessage start*********************");
                if (goodActionSocketBean.getArguments().getList() != null && goodActionSocketBean.getArguments().getList().size() > 0) {
                    cardInfoBean.getAuctions().clear();
                    isSeller = false;
                    for (int i = 0; i < goodActionSocketBean.getArguments().getList().size(); i++) {
                        GoodActionSocketBean.ArgumentsBean.ListBean listBean = goodActionSocketBean.getArguments().getList().get(i);
                        CardInfoBean.AuctionsBean auctionsBean = new CardInfoBean.AuctionsBean();
                        auctionsBean.setAuto(listBean.getIsAuto() == 1);
                        auctionsBean.setCreateDate(listBean.getActionTime());
                        auctionsBean.setMemberSource(listBean.getMemberSource());
                        auctionsBean.setCommodityID(listBean.getAuctionUserID());
                        // This branch runs only when the viewer counts as a buyer of someone
                        // else's item. Otherwise the else branch breaks on the first entry before
                        // anything is added. In that case the auction list stays empty and a full
                        // detail reload is posted instead.
                        if (Util.isUserBuyer(NormalGoodsDetailActivity.this, cardInfoBean.sellUserID) && Util.isUserBuyer3(NormalGoodsDetailActivity.this)) {
                            boolean isUserName = false;
                            // The check inside this loop does not depend on j. It compares the
                            // current user only with the bid being built, so the loop's result is
                            // the same as one comparison.
                            for (int j = 0; j < goodActionSocketBean.getArguments().getList().size(); j++) {
                                if (String.valueOf(Util.getUserIdFromSharedPreferce(NormalGoodsDetailActivity.this)).equals(listBean.getAuctionUserID())) {
                                    isUserName = true;
                                    break;
                                } else {
                                    isUserName = false;
                                }
                            }
                            if (isUserName) {
                                // For the viewer's own bid, lowercase realName is preferred and
                                // RealName is used only when realName is empty.
                                if (TextUtils.isEmpty(Util.getUserInfo(NormalGoodsDetailActivity.this).realName)) {
                                    auctionsBean.setCreateUserName(Util.getUserInfo(NormalGoodsDetailActivity.this).RealName);
                                } else {
                                    auctionsBean.setCreateUserName(Util.getUserInfo(NormalGoodsDetailActivity.this).realName);
                                }
                            } else {
                                if (!String.valueOf(Util.getUserIdFromSharedPreferce(NormalGoodsDetailActivity.this)).equals(listBean.getAuctionUserID()) && !TextUtils.isEmpty(listBean.getRealName())) {
                                    auctionsBean.setCreateUserName(getStarString(listBean.getRealName(), 1, listBean.getRealName().length() - 1));
                                }
                            }
                            // When the viewer is not logged in, every non-empty bidder name is
                            // masked, which overrides any name set above.
                            if (!Util.judgeIsLogin(this)) {
                                if (!TextUtils.isEmpty(listBean.getRealName())) {
                                    auctionsBean.setCreateUserName(getStarString(listBean.getRealName(), 1, listBean.getRealName().length() - 1));
                                }
                            }
                        } else {
                            auctionsBean.setCreateUserName(listBean.getRealName());
                            isSeller = true;
                            LogUtil.e("**************isSeller  start*********************" + isSeller);
                            break;
                        }
                        auctionsBean.setCreateUser(listBean.getAuctionUserID());
                        auctionsBean.setPrice(String.valueOf(listBean.getPrice()));
                        auctionsBean.setBuyFavorableCount(listBean.getFavs());
                        cardInfoBean.getAuctions().add(auctionsBean);
                    }

                    if (isSeller) {
                        // The UI work is posted to handler, so handler must be non-null by the
                        // time socket messages arrive.
                        new Thread() {
                            @Override
                            public void run() {
                                handler.post(runnableGoodsUi);
                            }
                        }.start();
                    } else {
                        new Thread() {
                            @Override
                            public void run() {
                                goodActionSocketBean.getArguments().getNowPrice();
                                if (cardInfoBean.ByWay != 1) {
                                    goodActionSocketBean.getArguments().getList().size();
                                }

                                handler.post(runnableUi);
                            }
                        }.start();
                    }
                }
            } else {
                // "211" is a placeholder that is swapped for the commodity ID. Messages for a
                // different item make this client send a close for that item, followed by the type
                // 6 ping frame ending in 0x1E.
                mapStr = "{\"arguments\":[\"211\"],\"invocationId\":\"0\",\"streamIds\":[],\"target\":\"close\",\"type\":1}".replace("211", goodActionSocketBean.getArguments().getCommodityID());
                WebSocketService.getInstance().send(mapStr);
                WebSocketService.getInstance().send("{\"type\":6}" + (char) 0x1E);
            }
        }
    }

    /**
     * 初始化websocket
     */
    private void initWebSocket() {
        if (WebSocketService.getInstance() == null) {
            return;
        }
        // When the service is not connected, only a token request is made. connected stays false,
        // so the next incoming message tries to join again.
        if (!WebSocketService.getInstance().isConnected()) {
            WebSocketService.getInstance().getSigalRToken();
        } else {
            connected = true;
            // This joins the room for productId. The same join string is saved so that it can be
            // resent later.
            String a = "{\"arguments\":[\"211\"],\"invocationId\":\"0\",\"streamIds\":[],\"target\":\"connect\",\"type\":1}";
            String value = a.replace("211", productId);
            if (!TextUtils.isEmpty(value) && null != WebSocketService.getInstance()) {
                WebSocketService.getInstance().send(value);
                WebSocketService.getInstance().send("{\"type\":6}" + (char) 0x1E);
            }
            Util.setWebSocketJoinData(NormalGoodsDetailActivity.this, value);
        }
        // The callback is registered with type 1001. The reload in onMessage fires only for type
        // 20001, so with this call a recovered connection does not refetch details.
        setWebSocketFun(1001);
    }

    /**
     * websocket状态回调
     */
    private void setWebSocketFun(final int type) {
        WebSocketService.getInstance().setWebSocketCallback(new WebSocketService.WebSocketCallback() {
            @Override
            public void onMessage(String value) {
                setWebSocket(value);
                // isWebSocketFail is set by close, reconnect or failure. The first message after
                // any of these clears it and resets the stored flag.
                if (isWebSocketFail) {
                    isWebSocketFail = false;
                    Util.setWebSokctValue(NormalGoodsDetailActivity.this, false);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (type == 20001) {
                                getCommodityDetail();
                            }

                        }
                    });
                }
            }

            @Override
            public void onOpen() {
                // The join is sent 2 seconds after opening and uses cardInfoBean.ID. If details
                // have not arrived by then, that is still the ID of the empty bean.
                Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        String a = "{\"arguments\":[\"211\"],\"invocationId\":\"0\",\"streamIds\":[],\"target\":\"connect\",\"type\":1}";
                        String value = a.replace("211", cardInfoBean.ID + "");
                        WebSocketService.getInstance().send(value);
                        WebSocketService.getInstance().send("{\"type\":6}" + (char) 0x1E);
                    }
                }, 2000);
            }

            @Override
            public void onClosed() {
                isWebSocketFail = true;
            }

            @Override
            public void onReconnect() {
                isWebSocketFail = true;
                WebSocketService.getInstance().getSigalRToken();
            }

            @Override
            public void onFailure() {
                Util.setWebSokctValue(NormalGoodsDetailActivity.this, true);
                isWebSocketFail = true;
            }
        });
    }
    /**
     * 保留两位小数
     */
    public static double formatDouble1(double d) {
        // This rounds to two decimals, for example 3.14159 becomes 314.159, rounds to 314, and
        // gives 3.14.
        return (double) Math.round(d * 100) / 100;
    }

    /**
     * 获取美元汇率
     */
    private void httpGetCommodity(String textvalue) {
        String order = HttpUrl.appendUrl(NormalGoodsDetailActivity.this, HttpUrl.HTTP_EGT_COMMODITY_RATE);
        // appname=Card is appended to the rate URL.
        String url = order + "&appname=Card";
        XUtil.get(NormalGoodsDetailActivity.this).xhttpGet(url, new XUtil.XhttpCallBack() {
            @Override
            public void onSuccess(String result) {
                if (result != null && !"".equals(result)) {
                    try {
                        JSONObject resultObj = new JSONObject(result);
                        if (1 == resultObj.getInt("result")) {
                            // The rate from "data" is multiplied by the shown price. A rate of
                            // 0.14 and a price of 100 give ≈ $14.0 before decimal formatting.
                            Double dou = Double.valueOf(resultObj.getString("data").toString());
                            Double dou1 = Double.valueOf(textvalue);
                            // 换算成美元价格
                            Double dou2 = NormalGoodsDetailActivity.formatDouble1(dou * dou1);
                            tv_goods_detail_dollar_price.setText("≈ $" + AmountCalculation.decimal(dou2 + ""));
                        }
                        // The dialog is closed on every path, and the finally block closes it
                        // again after the success or catch branch.
                        Util.closeDialog();
                    } catch (JSONException e) {
                        Util.closeDialog();
                        Util.showLog(AuctionActivity.class, "httpGetCommodity", e);
                    } finally {
                        Util.closeDialog();
                    }
                } else {
                    //关闭加载动画
                    Util.closeDialog();
                }
            }

            @Override
            public void onError(String error) {
                Util.closeDialog();
            }
        });
    }
}

/*
 * Loads the bargain list for one commodity and member over HTTP and reports the outcome to a
 * caller-supplied Handler: what 353 means success and what 352 means failure. It also binds
 * adapterCardInfoBeans to a ZrcListView through an inner BaseAdapter. httpRequest's callback
 * checks the "result" field, and when it is 1, handSendMsg parses "data" through
 * Util.pullJsonData, passing the shared adapterCardInfoBeans list. The adapter reads that field on
 * every call, so setAdapter must run before rows can show. The Handler given to the constructor
 * must be non-null, because every path sends to it.
 */
package com.callavio.card.util;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.callavio.card.PhotoViewActivity;
import com.callavio.card.R;
import com.callavio.card.order.bean.CardInfoBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import zrc.widget.ZrcListView;

public class GetBargainList {
    private Context context;
    /**
     * Reassigned to whatever Util.pullJsonData returns on each successful response, after the old
     * list is emptied.
     */
    public List<CardInfoBean> listCardInfoBeans = new ArrayList<CardInfoBean>();
    /**
     * Passed to Util.pullJsonData and read directly by the adapter. The field itself is never
     * reassigned here, so the adapter always sees the same list object.
     */
    public List<CardInfoBean> adapterCardInfoBeans = new ArrayList<>();
    private CardInfoPageAdaper cardAdapter;
    private LoadImage loadImage = null;
    /**
     * Receives 352 or 353 from both the HTTP callback and handSendMsg.
     */
    private Handler hanlder;

    public GetBargainList(Context context, Handler hanlder) {
        this.context = context;
        this.hanlder = hanlder;
        loadImage = new LoadImage(this.context);
    }

    /**
     * The memberid and CommodityID query parameters are appended to the base URL from
     * HttpUrl.appendUrl exactly as given.
     */
    public void httpRequest(String commodityId, String memberId) {
        try {
            String url1 = HttpUrl.appendUrl(this.context, HttpUrl.BARGAIN_LIST_HTTP) + "&memberid=" + memberId + "&CommodityID=" + commodityId;//设置url地址
            XUtil.get(context).xhttpGet(url1, new XUtil.XhttpCallBack() {
                @Override
                public void onSuccess(String result) {
                    // The message is obtained before parsing, so the same Message can go out as
                    // 353 from handSendMsg or as 352 carrying the server text.
                    Message msg = hanlder.obtainMessage();
                    try {
                        JSONObject json = new JSONObject(result);
                        // If "result" is missing or not an int, getInt throws, and the catch below
                        // sends an empty 352.
                        int ret = json.getInt("result");
                        switch (ret) {
                            case 1:
                                handSendMsg(msg, json);
                                break;
                            // Any value other than 1 counts as failure, and the server's "msg"
                            // string travels in obj. If "msg" is absent, getString throws and an
                            // empty 352 goes out instead.
                            default:
                                msg.what = 352;
                                msg.obj = json.getString("msg");
                                hanlder.sendMessage(msg);
                                break;
                        }
                        Util.closeDialog();
                    } catch (JSONException e) {
                        Util.closeDialog();
                        Util.showLog(GetBargainList.class, "httpRequest", e);
                        hanlder.sendEmptyMessage(352);
                    } finally {
                        // The finally block also runs after the try and catch bodies have already
                        // called Util.closeDialog.
                        Util.closeDialog();
                    }
                }

                @Override
                public void onError(String ex) {
                    hanlder.sendEmptyMessage(352);
                    Util.closeDialog();
                }
            });
        } catch (Exception e) {
            Util.showLog(GetBargainList.class, "httpRequest", e);
        }
    }

    private void handSendMsg(Message msg, JSONObject json) {
        try {
            // Emptying the old list first means any other holder of that list object also sees it
            // cleared before the field is replaced.
            if (listCardInfoBeans != null) {
                if (listCardInfoBeans.size() > 0) {
                    listCardInfoBeans.clear();
                }
            }
            // If parsing throws, 352 is sent instead of 353.
            listCardInfoBeans = Util.pullJsonData(json.getString("data"), adapterCardInfoBeans, false);//脱包全部数据
            // The 353 message carries no obj, so receivers read the parsed data from
            // listCardInfoBeans or adapterCardInfoBeans.
            msg.what = 353;
            hanlder.sendMessage(msg);
        } catch (Exception e) {
            Util.showLog(GetBargainList.class, "handSendMsg", e);
            hanlder.sendEmptyMessage(352);
        }
    }

    /**
     * 实现回调
     */
    private GetBargainListCallBack bargainListCallBack;

    public void setCallBack(GetBargainListCallBack callBack) {
        this.bargainListCallBack = callBack;
    }

    /**
     * 定义回调接口
     *
     */
    public interface GetBargainListCallBack {
        void getBargainListCallBack();
    }

    /**
     * Creates a new adapter on every call. Any failure is logged, and the list view then keeps its
     * previous adapter.
     */
    public void setAdapter(ZrcListView lv_data) {
        try {
            // The list passed in is stored in the inner adapter, but getCount and getItem read the
            // outer adapterCardInfoBeans field.
            cardAdapter = new CardInfoPageAdaper(adapterCardInfoBeans);
            lv_data.setAdapter(cardAdapter);
        } catch (Exception e) {
            Util.showLog(GetBargainList.class, "setAdapter", e);
        }
    }

    /**
     * listView适配器
     *
     */
    private class CardInfoPageAdaper extends BaseAdapter {
        private String textHtml;
        private LayoutInflater inflater;
        /**
         * Holds the item bound most recently and is overwritten by every getView call.
         */
        private CardInfoBean cardInfoBean = null;
        List<CardInfoBean> listCardInfoBean;

        public CardInfoPageAdaper(List<CardInfoBean> listCardInfoBean) {
            this.listCardInfoBean = listCardInfoBean;
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return adapterCardInfoBeans.size();
        }

        @Override
        public Object getItem(int i) {
            return adapterCardInfoBeans.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The row position doubles as the item id, so ids are not stable across changes to the
            // list.
            return i;
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            try {
                CardListHolder holder = null;
                // A new row is inflated only when no recycled view is offered. The looked-up child
                // views are cached in the tag so recycled rows skip findViewById.
                if (view == null) {
                    view = inflater.inflate(R.layout.list_bargain_item, null);
                    holder = new CardListHolder();
                    holder.buyerName = (TextView) view.findViewById(R.id.text_buyer_name);
                    holder.textOtherTime = (TextView) view.findViewById(R.id.text_other_time);
                    holder.textOtherPrice = (TextView) view.findViewById(R.id.text_other_price);
                    holder.textOtherReason = (TextView) view.findViewById(R.id.text_other_reason);
                    holder.flexImageUrl = (FlexboxLayout) view.findViewById(R.id.flexbox_layout);
                    holder.textHourTime = view.findViewById(R.id.text_hour_time);
                    view.setTag(holder);
                } else {
                    holder = (CardListHolder) view.getTag();
                }

                cardInfoBean = adapterCardInfoBeans.get(position);
                if (cardInfoBean != null) {
                    try {
                        // The shown score is the sum of the two counts: for example, 3 sell plus 2
                        // buy displays as "Name(5)". A failure here is swallowed so the rest of
                        // the row still binds.
                        int sellReputation = 0, buyReputation = 0;
                        sellReputation = cardInfoBean.SellFavorableCount;
                        buyReputation = cardInfoBean.BuyFavorableCount;
                        int Reputation = sellReputation + buyReputation;
                        holder.buyerName.setText(cardInfoBean.RealName + "(" + Reputation + ")");
                    } catch (Exception e) {
                    }
                    //图片列表
                    holder.flexImageUrl.removeAllViews();//清空原有的imageView
                    // An empty string or the literal text "null" means there are no images, and
                    // the cleared FlexboxLayout then stays empty.
                    if (!cardInfoBean.ImageUrl.equals("") && !cardInfoBean.ImageUrl.equals("null")) {
                        // The value is a comma-separated list: "a.jpg,b.jpg" yields two thumbnails
                        // tagged 0 and 1, plus a two-entry imageList.
                        String[] arrImageUrl = cardInfoBean.ImageUrl.split(",");
                        final ArrayList<String> imageList = new ArrayList<>();
                        // Recycled rows keep the previous item's thumbnails, so they are removed
                        // above before new ones are added.
                        for (int i = 0; i < arrImageUrl.length; i++) {
                            imageList.add(arrImageUrl[i]);
                            ImageView imageView = (ImageView) View.inflate(context, R.layout.bargain_imgnew, null);
                            // The index stored in the tag is read back on click as EXTRA_POSITION,
                            // so the viewer opens at the tapped image.
                            imageView.setTag(i);
                            loadImage.loadImage3(arrImageUrl[i], imageView);
                            holder.flexImageUrl.addView(imageView);

                            // The layout params are read only after addView, because the view was
                            // inflated with a null parent and gets FlexboxLayout params when it is
                            // added.
                            FlexboxLayout.LayoutParams lp = (FlexboxLayout.LayoutParams) imageView.getLayoutParams();
                            // Each thumbnail is 70 dp square, with an 8 dp gap to the right and
                            // below, converted to pixels for this context.
                            lp.width = DisplayUtil.dp2px(context, 70);
                            lp.height = DisplayUtil.dp2px(context, 70);
                            lp.rightMargin = DisplayUtil.dp2px(context, 8);
                            lp.bottomMargin = DisplayUtil.dp2px(context, 8);
                            imageView.setLayoutParams(lp);
                            imageView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(context, PhotoViewActivity.class);
                                    // Every thumbnail in a row shares the same imageList, so the
                                    // viewer receives all of that row's URLs.
                                    intent.putExtra("EXTRA_IMGS", imageList);
                                    intent.putExtra("EXTRA_POSITION", ((Integer) v.getTag()).intValue());
                                    context.startActivity(intent);
                                }
                            });
                        }
                    }

                    // Clearing both texts first keeps a recycled row from showing the previous
                    // item's time when this item has no usable date.
                    holder.textOtherTime.setText("");
                    holder.textHourTime.setText("");
                    if (cardInfoBean.bargainCreateDate != null) {
                        // Only a value with exactly one space is split. The time part is cut at
                        // its last colon, so "13:45:30" shows as "13:45". A time part with no
                        // colon makes substring throw, and the outer catch logs it.
                        if (cardInfoBean.bargainCreateDate.contains(" ")) {
                            String[] SplitTime = cardInfoBean.bargainCreateDate.split(" ");
                            if (SplitTime.length == 2) {
                                holder.textOtherTime.setText(SplitTime[0]);
                                String hourTime = SplitTime[1];
                                holder.textHourTime.setText(hourTime.substring(0, hourTime.lastIndexOf(":")));
                            }
                        }
                    }

                    holder.textOtherReason.setText(cardInfoBean.remark);
                    String des;
                    if (cardInfoBean.Price == null || "".equals(cardInfoBean.Price)) {
                        des = "￥" + cardInfoBean.Price;
                    } else {
                        des = "￥" + cardInfoBean.Price;
                    }
                    // An empty or "null" remark is rewritten to "" in the bean itself, so later
                    // binds of the same item see the normalised value.
                    if (TextUtils.isEmpty(cardInfoBean.remark) || cardInfoBean.remark.equals("null")) {
                        cardInfoBean.remark = "";
                    }
                    String rateDetail = cardInfoBean.remark;
                    holder.textOtherPrice.setText(Html.fromHtml(des));
                    // This replaces the plain remark set above with its HTML-rendered form.
                    holder.textOtherReason.setText(Html.fromHtml(rateDetail));
                }
            } catch (Exception e) {
                // The view is returned even after a failure, so a row may show only the fields
                // bound before the exception.
                Util.showLog(GetBargainList.class, "getView", e);
            }
            return view;
        }
    }

    /**
     * View holder kept in each row's tag. Its fields are filled once when the row is inflated and
     * reused when the row is recycled.
     */
    static class CardListHolder {
        TextView buyerName, textOtherTime, textOtherPrice, textOtherReason, textHourTime;
        FlexboxLayout flexImageUrl;
    }
}

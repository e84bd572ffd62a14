/*
 * Shows a paged list of one member's good or bad comments, chosen by two header radio buttons,
 * with pull-to-refresh and load-more. Each refresh or load-more adjusts pageIndex and calls
 * getCommentData. That method stamps the request with a new sequence number and posts either the
 * parsed result or an error to a main-thread Handler. The handler drops replies whose number is
 * not the latest, then either replaces the displayed list (page 1) or appends to it, and toggles
 * the list's pull gestures. The adapter holds adapterComments itself, so calling
 * notifyDataSetChanged after changing that list is what refreshes the rows.
 */
package com.callavio.card;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.callavio.card.bean.Comment;
import com.callavio.card.util.HttpUrl;
import com.callavio.card.util.LoadImage;
import com.callavio.card.util.LogUtil;
import com.callavio.card.util.Util;
import com.callavio.card.util.XUtil;
import com.callavio.card.view.xlistview.XListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import zrc.widget.ZrcAbsListView;

/**
 * @Description: 查看评论列表界面
 */
public class WatchCommentActivity extends BaseActivity implements XListView.IXListViewListener {
    private String memberId;
    private String goodCount;
    private String badCount ;
    private XListView list_view_card;
    private LoadImage loadImage;
    /**
     * This is the 1-based page requested next; onLoadMore raises it before the request, and a
     * failed latest request lowers it back.
     */
    private int pageIndex = 1;
    /**
     * Number of the latest request; responses carrying an older number are ignored.
     */
    private int requestSeq;
    private CommentPageAdaper commentAdapter;
    /**
     * Holds the batch of the latest applied response; handler case 371 appends it to
     * adapterComments, which is the list the adapter displays.
     */
    private List<Comment> listComments = new ArrayList<Comment>();
    private List<Comment> adapterComments = new ArrayList<Comment>();
    private String headerTitle;
    private RadioButton radiobtnGoodComment;
    private RadioButton radioBadComment;
    private int appraisalStatus = 1;//1好评，2差评
    /**
     * Read once from the intent extra: 0 starts on good comments (appraisalStatus 1), and any
     * other value starts on bad comments (2).
     */
    private int type ; //0-点击好评，1-点击差评

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_watch_comment);

        memberId = getIntent().getStringExtra("memberId");
        goodCount = getIntent().getStringExtra("goodCount");
        badCount = getIntent().getStringExtra("badCount");
        headerTitle = getIntent().getStringExtra("headerTitle");
        type = getIntent().getIntExtra("type", 0);

        loadImage = new LoadImage(this);
        changeHeader();//标题设置
        initListView();
        // The initial load goes through onRefresh, so it starts at page 1 just like a pull-down.
        onRefresh();
    }
    private void changeHeader() {
        try {
            radiobtnGoodComment = (RadioButton) findViewById(R.id.good_comments);
            radioBadComment = (RadioButton) findViewById(R.id.bad_comments);
            if (type == 0) {
                radiobtnGoodComment.setChecked(true);
                radioBadComment.setChecked(false);
                appraisalStatus = 1;
            } else {
                radiobtnGoodComment.setChecked(false);
                radioBadComment.setChecked(true);
                appraisalStatus = 2;
            }

            // Missing or empty counts show as 0, so the button reads its label followed by (0).
            if (goodCount == null || "".equals(goodCount)) {
                goodCount = "0";
            }
            if (badCount == null || "".equals(badCount)) {
                badCount = "0";
            }
            radiobtnGoodComment.setText(getResources().getString(R.string.own_buy_card_good)+"(" + goodCount + ")");
            radioBadComment.setText(getResources().getString(R.string.own_buy_card_negative)+"(" + badCount + ")");


            View headView = findViewById(R.id.header_item);
            headView.findViewById(R.id.et_search_market_header).setVisibility(View.GONE);
            headView.findViewById(R.id.head_btn_back_and_title).setVisibility(View.VISIBLE);
            ImageButton imagButtonBack = (ImageButton) headView.findViewById(R.id.image_back);
            imagButtonBack.setVisibility(View.VISIBLE);
            TextView title = (TextView) headView.findViewById(R.id.image_title);
            title.setText(headerTitle);

            imagButtonBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                    Util.ActivityExit(WatchCommentActivity.this);
                }
            });
        } catch (Exception e) {
            Util.showLog(WatchCommentActivity.class,"changeHeader",e);
        }
    }

    private void initListView() {
        try {
            list_view_card = (XListView) findViewById(R.id.reserve_listview);
            list_view_card.setPullLoadEnable(true);
            list_view_card.setPullRefreshEnable(true);
            list_view_card.setXListViewListener(this);
            commentAdapter = new CommentPageAdaper(adapterComments);
            list_view_card.setAdapter(commentAdapter);
            list_view_card.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                }
            });
        } catch (Exception e) {
            LogUtil.e(getClass(), "initListView", e);
        }
    }

    //评论处理handler
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // The Handler is created along with the activity, so messages are handled on the main
            // thread, where list and view updates are allowed. Every reply closes the progress
            // dialog first, whether it is stale or not.
            Util.closeDialog();
            switch (msg.what) {
                case 370:
                    // Only the newest request may undo the page step. For example, load-more moves
                    // pageIndex from 1 to 2 and that request fails, so pageIndex returns to 1 and
                    // the next load-more asks for page 2 again. A failed refresh at page 1 leaves
                    // it unchanged.
                    if (msg.arg2 == requestSeq && pageIndex > 1) {
                        pageIndex--;
                    }
                    // The error text is shown only when the server supplied one; JSON and network
                    // failures carry no obj.
                    if (msg.obj != null && !"".equals(msg.obj)) {
                        String msgStr = (String)msg.obj;
                        Util.toastDialog(WatchCommentActivity.this, msgStr);
                    }
                    break;
                case 371:
                    // A reply older than the latest request, such as a slow page 2 arriving after
                    // a new refresh, is discarded so it cannot mix into the new list.
                    if (msg.arg2 != requestSeq) {
                        break;
                    }
                    listComments = (List<Comment>) msg.obj;
                    // Page 1 replaces the list and later pages append to it, so the pageIndex in
                    // effect when the reply lands decides which happens.
                    if (adapterComments != null && adapterComments.size() > 0
                            && pageIndex == 1) {
                        adapterComments.clear();
                    }
                    adapterComments.addAll(listComments);
                    if (adapterComments != null) {
                        // An empty list turns pull-to-refresh off; it comes back on once a reply
                        // leaves rows in the list.
                        if (adapterComments.size() == 0) {
                            list_view_card.setPullRefreshEnable(false);
                        } else {
                            list_view_card.setPullRefreshEnable(true);
                        }

                    }
                    // A batch of fewer than 10 items, for example 7, is taken as the last page and
                    // turns load-more off; 10 or more items keeps it on.
                    if (listComments != null && listComments.size() < 10) {
                        list_view_card.setPullLoadEnable(false);
                    }else{
                        list_view_card.setPullLoadEnable(true);
                    }
                    commentAdapter.notifyDataSetChanged();
                    break;
            }
        }
    };

    private void getCommentData(){
        try {

            String url = HttpUrl.appendUrl(WatchCommentActivity.this, HttpUrl.GET_COMMENTS_LIST_HTTP);
            // The query asks for appraisal type 1, the current good/bad status and page pageIndex,
            // with 20 rows per page.
            url = url + "&memberid=" + memberId + "&AppraisalType=1&AppraisalStatus="+appraisalStatus+"&Pageindex=" + pageIndex+"&Pagesize=20";
            // The pre-increment gives this request a number larger than any earlier one; the
            // callbacks capture it in seq and send it in arg2 for the handler's staleness checks.
            final int seq = ++requestSeq;

            XUtil.get(this).xhttpGet(url, new XUtil.XhttpCallBack() {
                @Override
                public void onSuccess(String json) {
                    // Only the newest request stops the refresh and load-more indicators, so a
                    // stale reply cannot end the spinner of a request that is still running.
                    if (seq == requestSeq) {
                        onDataLoaded();
                    }
                    Message msg = handler.obtainMessage();
                    msg.arg2 = seq;
                    if (json != null && !"".equals(json)) {
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            // A result of 1 means success, with the comments in data; any other
                            // value sends code 370 with the server's msg text.
                            if (1 == jsonObject.getInt("result")) {// 正确
                                String jsonString = jsonObject.getString("data");
                                //解析查找出来的评论
                                msg.obj = Util.pullCommentAttribute(jsonString,adapterComments);
                                msg.what = 371;
                                handler.sendMessage(msg);

                            } else {// 错误
                                msg.what = 370;
                                msg.obj = jsonObject.getString("msg");
                                handler.sendMessage(msg);
                            }
                            Util.closeDialog();
                        } catch (JSONException e) {
                            msg.what = 370;
                            handler.sendMessage(msg);
                            Util.closeDialog();
                            Util.showLog(WatchCommentActivity.class,"httpRequest",e);
                        }finally{
                            Util.closeDialog();//关闭进度条
                        }
                    }else{
                        msg.what = 370;
                        handler.sendMessage(msg);
                        Util.closeDialog();
                    }
                }

                @Override
                public void onError(String ex) {
                    // Errors follow the same path as a failed success reply: the indicators stop
                    // for the latest request and a 370 with no text is posted.
                    if (seq == requestSeq) {
                        onDataLoaded();
                    }
                    Message msg = handler.obtainMessage();
                    msg.arg2 = seq;
                    msg.what = 370;
                    handler.sendMessage(msg);
                    Util.closeDialog();
                }
            });

        } catch (Exception e) {
            LogUtil.e(getClass(), "getCommentData", e);
        }
    }

    //下拉刷新事件
    @Override
    public void onRefresh() {
        // 设置页码为1重新访问
        pageIndex = 1;
        // 获取数据
        getCommentData();
    }

    /**
     * Several quick calls each raise pageIndex and start a request, but only the last one's reply
     * is applied.
     */
    @Override
    public void onLoadMore() {
        // 最新加载的页数
        pageIndex++;
        getCommentData();
    }

    // 获取数据成功，更新界面
    private void onDataLoaded() {
        // Both the pull-down and load-more indicators are stopped, since the caller does not track
        // which gesture started the request.
        list_view_card.stopRefresh();
        list_view_card.stopLoadMore();
    }

    //评论适配类
    private class CommentPageAdaper extends BaseAdapter {
        private LayoutInflater inflater;
        private Comment comment = null;

        List<Comment> listComment = null;// 评论列表
        private int convertViewHeight;
        ZrcAbsListView.LayoutParams param;
        private String fontHtml;

        // 初始化数据,展示的数据
        public CommentPageAdaper(List<Comment> listComment) {
            // The adapter keeps the activity's adapterComments itself, so the handler's clear and
            // addAll calls change exactly what it renders.
            this.listComment = listComment;
            inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertViewHeight = getResources().getDimensionPixelSize(
                    R.dimen.relative_market_detail_item_height);
            // Every inflated row gets this fixed height from relative_market_detail_item_height.
            param = new ZrcAbsListView.LayoutParams(
                    ZrcAbsListView.LayoutParams.MATCH_PARENT, convertViewHeight);

        }

        public int getCount() {
            return listComment.size();
        }

        public Object getItem(int item) {
            return listComment.get(item);
        }

        public long getItemId(int id) {
            // The position doubles as the item id.
            return id;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            try {
                CommentListHolder listHolder;
                // Rows are inflated once and their child views are cached in a CommentListHolder
                // stored as the tag; recycled rows reuse that holder.
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.comment_item, null);
                    //设定列表项的宽度和高度
                    convertView.setLayoutParams(this.param);
                    listHolder = new CommentListHolder();

                    listHolder.textTitle = (TextView) convertView.findViewById(R.id.image_title);
                    // 评论内容
                    listHolder.textRemark = (TextView) convertView.findViewById(R.id.text_comment_remark);
                    // 评论用户
                    listHolder.textBuyerName = (TextView) convertView.findViewById(R.id.text_buyer);
                    // 查找图片
                    listHolder.textTitleImage = (ImageView) convertView.findViewById(R.id.image_market_detail);

                    //评论日期
                    listHolder.tvDateStr = (TextView) convertView.findViewById(R.id.tv_date_str);

                    convertView.setTag(listHolder);// 给页面绑定数据holder
                } else {
                    listHolder = (CommentListHolder) convertView.getTag();// 得到页面绑定的holdr。
                }
                // 给图片添加tag
                listHolder.textTitleImage.setTag(position);
                // 根据position获得评论数据
                comment = listComment.get(position);
                // A null entry returns the row without binding anything.
                if(comment == null) {
                    return convertView;
                }
                listHolder.textTitle.setText(comment.title);

                listHolder.textTitleImage.setTag(R.id.list_view_image_view_tag_id, comment.titleImg);

                String descContent = comment.appraisalContent;
                if (!Util.isTextNull(descContent)) {
                    listHolder.textRemark.setText(descContent);
                } else {
                    listHolder.textRemark.setText("");
                }

                listHolder.textBuyerName.setText(comment.realName);

                // The placeholder is set before loading so that a recycled row does not keep the
                // previous comment's picture while the new one loads.
                listHolder.textTitleImage.setImageResource(R.drawable.image_default);

                String url1 = comment.titleImg;
                String url = "";
                // URLs that Util.getUrl matches against aliyuncs go through transUrl; every other
                // URL goes through tencentUrl before loading.
                if (Util.getUrl(url1, "aliyuncs")) {// 阿里云的图片转换
                    url = Util.transUrl(url1);
                } else {
                    url = Util.tencentUrl(url1);//腾讯云转换
                }
                LogUtil.v(getClass(),"url地址："+url);
                loadImage.loadImage3(url, listHolder.textTitleImage);

                if (!Util.isTextNull(comment.CreateDate_Str)) {
                    listHolder.tvDateStr.setText(comment.CreateDate_Str);
                } else {
                    listHolder.tvDateStr.setText("");
                }

            } catch (Exception e) {
                Util.showLog(WatchCommentActivity.class,"getView",e);
            }
            return convertView;
        }
    }

    // 绑定页面显示数据的内部类
    static class CommentListHolder {
        TextView textTitle;//title
        ImageView textTitleImage;

        TextView textRemark;//评论

        TextView textBuyerName;//用户

        TextView tvDateStr;//评论日期
    }


    /**
     * @Description: 点击列表头部按钮触发的事件。
     */
    public void radioBtnClick(View v){
        // Sets the status from the clicked button, good as 1 or bad as 2, and reloads from page 1;
        // any other view id keeps the current status but still reloads.
        try{
            switch (v.getId()) {
                case R.id.bad_comments://差评
                    appraisalStatus = 2;
                    break;
                case R.id.good_comments://好评按钮
                    appraisalStatus = 1;
                    break;
            }
            onRefresh();
        } catch (Exception e) {
            Util.showLog(WatchCommentActivity.class, "radioBtnClick",e);
        }
    }

    @Override
    public String getActivitySimpleName() {
        return "WatchCommentActivity";
    }
}

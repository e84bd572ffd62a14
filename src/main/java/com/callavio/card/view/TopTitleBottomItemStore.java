/*
 * Shows a seller summary card by inflating a fixed layout, binding its child views once, and
 * filling them from a UserInfo each time setList is called. setList picks an avatar URL form by
 * host, shows the chat icon only when Util.isUserBuyer agrees, computes a favorable rate from buy
 * and sell review counts, and toggles the account and tag labels. Taps on the page icon or the
 * main row go to the bottomBtMoreListener. Taps on the good and bad rows open
 * NewMyCardAppraiseActivity through goToOk, which sends data only after setList has stored a
 * non-null user.
 */
package com.callavio.card.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callavio.card.R;
import com.callavio.card.bean.UserInfo;
import com.callavio.card.user.appraise.NewMyCardAppraiseActivity;
import com.callavio.card.util.CountryUtils;
import com.callavio.card.util.GlideUtils;
import com.callavio.card.util.Util;

public class TopTitleBottomItemStore extends FrameLayout {

    private CircleImageView iv_seller_header;
    private TextView tv_favorable_rate,tv_favorable_num,tv_negative_rate,tv_store_name;
    private LinearLayout lyBad,lyGood,linearLayout;
    ImageView iv_jw,iv_seller_page;
    private TextView mTvQiOrUser,mTvTextBox,mTvTextSurroundings,mTvTextPublication;
    ImageView iv_seller_im;
    /**
     * Seller id saved by setList and read at tap time by the good and bad row handlers; it is 0
     * until setList runs.
     */
    private int SellerWyAccId;
    /**
     * Set by each constructor, then replaced by the context given to setList; goToOk and the label
     * strings use whichever was set last.
     */
    Context context;
    /**
     * Null until setList gets a non-null user; while it is null, goToOk starts nothing.
     */
    private UserInfo userInfo;

    /**
     * bottomStoreListener fires from the page icon and the main row, bottomChatListener from the
     * chat icon.
     */
    public interface bottomBtMoreListener{
        void bottomStoreListener();
        void bottomChatListener();

    }

    /**
     * When null, page, row and chat taps do nothing.
     */
    private bottomBtMoreListener bottomStoreListener;
    public void setBottomStoreListener(bottomBtMoreListener bottomStoreListener) {
        this.bottomStoreListener = bottomStoreListener;
    }

    /**
     * A null user returns at once, leaving views and stored fields as the previous call left them.
     */
    public void setList(final Context context,UserInfo user, int SellerWyAccId) {
        if(user==null){
            return;
        }
        this.userInfo = user;
        this.context = context;
        this.SellerWyAccId = SellerWyAccId;
        String HeadPortraitImg  = "";
        if(user.HeadPortrait!=null){
            // The URL goes to Util.transUrl when Util.getUrl matches it against "aliyuncs", else
            // to Util.tencentUrl; a null HeadPortrait keeps the string empty, so no load is tried.
            if(Util.getUrl(user.HeadPortrait,"aliyuncs")){
                HeadPortraitImg = Util.transUrl(user.HeadPortrait);
            }else {
                HeadPortraitImg = Util.tencentUrl(user.HeadPortrait);
            }
        }
        // Any exception from the image load is swallowed, so the avatar keeps whatever it showed
        // before.
        try {
            if(context!=null){
                if(!HeadPortraitImg.isEmpty()){
                    GlideUtils.loadCircleImage(context,HeadPortraitImg,iv_seller_header);
                }
            }
        }catch (Exception e){}

        // The click listener is attached only in the visible branch, so a hidden icon gets no
        // handler here.
        if(!Util.isUserBuyer(getContext(), SellerWyAccId)){
            iv_seller_im.setVisibility(GONE);
        }else {
            iv_seller_im.setVisibility(VISIBLE);
            iv_seller_im.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(bottomStoreListener!=null){
                        bottomStoreListener.bottomChatListener();
                    }
                }
            });
        }
        // good ends up as the total of all counted reviews, favorable plus negative, while bad
        // holds only the negatives; each count equal to -1 is skipped.
        int good = 0;
        int bad = 0;
        if(user.BuyFavorableCount != -1){
            good += user.BuyFavorableCount;
        }
        if(user.SellFavorableCount != -1){
            good += user.SellFavorableCount;
        }
        if(user.BuyNegativeCount != -1){
            bad += user.BuyNegativeCount;
            good += user.BuyNegativeCount;
        }
        if(user.SellNegativeCount != -1){
            bad += user.SellNegativeCount;
            good += user.SellNegativeCount;
        }

        // gl is the favorable total, so the rate is favorable over all reviews; e.g. favorable 8
        // and 1 with negatives 1 and -1 give good 10, bad 1, gl 9, rate 0.9, then Util.round(90,
        // 1, 1) plus "%". With no counted reviews the text is "0%".
        if(good > 0){
            int gl = good - bad;
            float yghl = (float) gl / (gl + bad);
            String data =  Util.round(yghl*100,1,1)+"%";
            tv_favorable_rate.setText( data);
        }else{
            tv_favorable_rate.setText( "0%");
        }

        // These shown totals use the counts above, so a -1 is left out.
        tv_favorable_num.setText(""+(good - bad));
        tv_negative_rate.setText(""+bad);
        tv_store_name.setText(user.RealName);

        CountryUtils.setDataCountry(iv_jw, user.MemberSource);

        // The account label shows only for a MemberSource of "CN" with a SellerAcctType that is
        // neither null nor "-1"; "0" gives the personal text and style, any other value the
        // company ones.
        if(user.SellerAcctType != null && !user.SellerAcctType.equals("-1")) {
            if(user.MemberSource.equals("CN")) {
                mTvQiOrUser.setVisibility(View.VISIBLE);
                if (user.SellerAcctType.equals("0")) {
                    mTvQiOrUser.setText(context.getString(R.string.string_personal_user));
                    mTvQiOrUser.setBackgroundResource(R.drawable.btn_shape_3);
                } else {
                    mTvQiOrUser.setText(context.getString(R.string.string_company_user));
                    mTvQiOrUser.setBackgroundResource(R.drawable.btn_shape_4);
                }
            }else {
                mTvQiOrUser.setVisibility(View.GONE);
            }
        }else {
            mTvQiOrUser.setVisibility(View.GONE);
        }
        // Each of these three labels shows only when its flag is exactly 1.
        if (user.IsSurrounding == 1){
            mTvTextSurroundings.setVisibility(View.VISIBLE);
        }else {
            mTvTextSurroundings.setVisibility(View.GONE);
        }
        if (user.IsBox == 1){
            mTvTextBox.setVisibility(View.VISIBLE);
        }else {
            mTvTextBox.setVisibility(View.GONE);
        }
        if (user.IsPublish == 1){
            mTvTextPublication.setVisibility(View.VISIBLE);
        }else {
            mTvTextPublication.setVisibility(View.GONE);
        }
    }

    public TopTitleBottomItemStore(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public TopTitleBottomItemStore(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public TopTitleBottomItemStore(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    /**
     * Inflating with attachToRoot true makes the layout a child of this view, so the findViewById
     * calls below find its views; setList relies on these fields being bound.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.top_title_bottom_store_layout, this, true);

        tv_favorable_rate = (TextView) findViewById(R.id.tv_favorable_rate);
        tv_favorable_num = (TextView) findViewById(R.id.tv_favorable_num);
        tv_negative_rate = (TextView) findViewById(R.id.tv_negative_rate);
        tv_store_name  = (TextView) findViewById(R.id.tv_store_name);
        iv_seller_header  = (CircleImageView) findViewById(R.id.iv_seller_header);
        lyBad = (LinearLayout) findViewById(R.id.lyBad);
        lyGood = (LinearLayout) findViewById(R.id.lyGood);
        linearLayout = (LinearLayout) findViewById(R.id.linearLayout);
        mTvQiOrUser = (TextView) findViewById(R.id.tv_QiOrUser);
        mTvTextBox = (TextView) findViewById(R.id.tv_TextBox);
        mTvTextSurroundings = (TextView) findViewById(R.id.tv_TextSurroundings);
        mTvTextPublication = (TextView) findViewById(R.id.tv_TextPublication);
        iv_jw = (ImageView) findViewById(R.id.iv_jw);
        iv_seller_im = (ImageView) findViewById(R.id.iv_seller_im);


        iv_seller_page = (ImageView) findViewById(R.id.iv_seller_page);
        iv_seller_page.setOnClickListener(new OnClickListener() {
               @Override
               public void onClick(View view) {
                   if(bottomStoreListener!=null){
                       bottomStoreListener.bottomStoreListener();
                   }
               }
           });
        linearLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(bottomStoreListener!=null){
                    bottomStoreListener.bottomStoreListener();
                }
            }
        });

        // The good row sends type 0 and the bad row type 1; SellerWyAccId is read when tapped, so
        // it reflects the latest setList.
        lyGood.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                goToOk(0,SellerWyAccId);
            }
        });
        lyBad.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                goToOk(1,SellerWyAccId);
            }
        });

    }

    /**
     * Sends every extra as a string apart from the int type, and starts the activity only when
     * userInfo is set.
     */
    private void goToOk(int type,int SellerWyAccId){
        Intent intent = new Intent();
        intent.setClass(context, NewMyCardAppraiseActivity.class);
        intent.putExtra("SellerWyAccId", ""+SellerWyAccId);
        if(userInfo!=null){
            intent.putExtra("headerTitle",  userInfo.RealName);
            int good =0;
            // Together the three branches add only favorable counts above zero, e.g. buy 3 and
            // sell -1 give 3, and both at 0 give 0.
            if(userInfo.BuyFavorableCount>0&&userInfo.SellFavorableCount>0){
                good = userInfo.BuyFavorableCount+userInfo.SellFavorableCount;
            }else if(userInfo.BuyFavorableCount>0){
                good = userInfo.BuyFavorableCount;
            }else if(userInfo.SellFavorableCount>0){
                good = userInfo.SellFavorableCount;
            }
            // badCount sums only negative counts that are above zero, so a -1 adds nothing.
            int bad = (userInfo.BuyNegativeCount>0?userInfo.BuyNegativeCount:0)+(userInfo.SellNegativeCount>0?userInfo.SellNegativeCount:0);

            // The raw counts go out unchanged, so a -1 reaches the activity as "-1".
            intent.putExtra("buyFavorableCount", ""+ userInfo.BuyFavorableCount);
            intent.putExtra("sellFavorableCount", ""+ userInfo.SellFavorableCount);
            intent.putExtra("buynegativeCount", ""+ userInfo.BuyNegativeCount);
            intent.putExtra("sellNegativeCount", ""+ userInfo.SellNegativeCount);
            intent.putExtra("goodCount", ""+ good);
            intent.putExtra("badCount", ""+ bad);
            intent.putExtra("type", type);
            context.startActivity(intent);
        }
    }

}

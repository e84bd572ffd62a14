/*
 * Binds one bid-history row per auction bid: bidder name with a count, a price prefixed with ¥,
 * the bid time and a country flag taken from the bid's memberSource. Callers set the context, the
 * seller flag, the participation flag and UsdHighestPrice before rows bind, because convert reads
 * them on every bind. Text colors are chosen in layers. First they depend on whether the bid is
 * the current user's and on its row position; then the seller flag and the non-participation flag
 * can each override all three texts with c_A0A0A0.
 */
package com.callavio.card.goods;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.callavio.card.R;
import com.callavio.card.base.NiApplication;
import com.callavio.card.order.bean.CardInfoBean;
import com.callavio.card.util.ArithUtils;
import com.callavio.card.util.CountryUtils;
import com.callavio.card.util.DateNewUtil;
import com.callavio.card.util.Util;

import java.util.List;

public class AuctionsPropertiesAdapter extends BaseQuickAdapter<CardInfoBean.AuctionsBean, BaseViewHolder>{

    public AuctionsPropertiesAdapter(int layoutResId, List<CardInfoBean.AuctionsBean> data) {
        super(layoutResId, data);
    }
    /**
     * Own context used for every resource and preference lookup in convert. It must be set through
     * setmContext before rows bind, because calling getResources() on a null field throws.
     */
    private Context mContext;

    private String memberSource=null;

    public boolean isParticipation() {
        return isParticipation;
    }

    public void setParticipation(boolean participation) {
        isParticipation = participation;
    }

    /**
     * When false, convert greys every row regardless of ownership or position.
     */
    private  boolean isParticipation =false;

    public void setMemberSource(String memberSource) {
        this.memberSource = memberSource;
    }

    /**
     * Defaults to "0" so the ownership color branches run. Setting it to null or "" skips all of
     * them and leaves the row's text colors as they were, unless the seller or participation flags
     * grey the row.
     */
    private String UsdHighestPrice="0";

    public void setUsdHighestPrice(String UsdHighestPrice){
        this.UsdHighestPrice=UsdHighestPrice;
    }
    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Set once the top row is found to be the current user's bid and never reset in this class, so
     * it stays true across later binds.
     */
    private  boolean isOwnffer=false;

    public void setSeller(boolean seller) {
        isSeller = seller;
    }

    public void setOtherSeller(boolean otherSeller) {
        isOtherSeller = otherSeller;
    }

    /**
     * True means the current user is the seller; every row is then greyed after the ownership
     * coloring.
     */
    private  boolean isSeller=false;
    private  boolean isOtherSeller =false;
    @Override
    protected void convert(BaseViewHolder helper, CardInfoBean.AuctionsBean item) {
        if(item==null){
            return;
        }
       Util.getUserInfo(NiApplication.context);

        // The flag is shown only when CountryUtils resolves a drawable for the bidder's
        // memberSource. Otherwise it is set GONE, so a recycled row drops a previous flag.
        ImageView iv_flage=helper.getView(R.id.iv_goods_bid_across);

        if(CountryUtils.getDataCountry(mContext,item.memberSource)!=null) {
            iv_flage.setVisibility(View.VISIBLE);
            iv_flage.setImageDrawable(CountryUtils.getDataCountry(mContext,item.memberSource));
        }else{
            iv_flage.setVisibility(View.GONE);
        }

        TextView  bids_history_title =helper.getView(R.id.bids_history_title);
        TextView  bids_history_count =helper.getView(R.id.bids_history_count);
        TextView  bids_history_sub_title =helper.getView(R.id.bids_history_sub_title);

        // For a bidder name N and count 12 the title reads N(12); the price line is ¥ followed by
        // ArithUtils.formatPrice of the bid price.
        bids_history_title.setText(item.getCreateUserName()+"("+item.getBuyFavorableCount()+")");
        bids_history_count.setText("¥"+ArithUtils.formatPrice(item.getPrice()));
        bids_history_sub_title.setText(DateNewUtil.getDateTime(item.getCreateDate()));

        // The current-user check compares the bid's creator id with the user id stored in shared
        // preferences as a string, e.g. a stored 42 matches creator "42". Because equals is called
        // on getCreateUser, each bid needs a creator id here.
        if(!TextUtils.isEmpty(UsdHighestPrice)&&item.getCreateUser().equals(String.valueOf(Util.getUserIdFromSharedPreferce(mContext)))){
            // An own bid at row 0 gets c_69BA2B on the price and color_333333 on name and time.
            // Own bids lower down get color_333333 on all three.
            if(helper.getPosition() == 0&&item.getCreateUser().equals(String.valueOf(Util.getUserIdFromSharedPreferce(mContext)))){
                bids_history_count.setTextColor(mContext.getResources().getColor(R.color.c_69BA2B));
                bids_history_title.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                bids_history_sub_title.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                isOwnffer=true;
            }else if(isOwnffer&&helper.getPosition() > 0 ){
                bids_history_title.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                bids_history_count.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                bids_history_sub_title.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            }else if(helper.getPosition() > 0 ){
                bids_history_title.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                bids_history_count.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                bids_history_sub_title.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            }
        } else if(!TextUtils.isEmpty(UsdHighestPrice)&&helper.getPosition() == 0){
            bids_history_title.setTextColor(mContext.getResources().getColor(R.color.c_A0A0A0));
            bids_history_count.setTextColor(mContext.getResources().getColor(R.color.E02020));
            bids_history_sub_title.setTextColor(mContext.getResources().getColor(R.color.c_A0A0A0));
        }else if(!TextUtils.isEmpty(UsdHighestPrice)){

            if(item.getCreateUser().equals(String.valueOf(Util.getUserIdFromSharedPreferce(mContext)))){
                bids_history_title.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                bids_history_count.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                bids_history_sub_title.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            }else{
                bids_history_title.setTextColor(mContext.getResources().getColor(R.color.c_A0A0A0));
                bids_history_count.setTextColor(mContext.getResources().getColor(R.color.c_A0A0A0));
                bids_history_sub_title.setTextColor(mContext.getResources().getColor(R.color.c_A0A0A0));
            }
        }

       // Auto bids replace the subtitle set earlier with the same date followed by (Auto).
       if(item.isAuto){
           bids_history_sub_title.setText(DateNewUtil.getDateTime(item.getCreateDate())+"(Auto)");
       }

        // The seller and non-participation overrides run last, so they win over any color chosen
        // above.
        if(isSeller){//卖家是自己
            bids_history_title.setTextColor(mContext.getResources().getColor(R.color.c_A0A0A0));
            bids_history_count.setTextColor(mContext.getResources().getColor(R.color.c_A0A0A0));
            bids_history_sub_title.setTextColor(mContext.getResources().getColor(R.color.c_A0A0A0));
        }

        if(!isParticipation){
            bids_history_title.setTextColor(mContext.getResources().getColor(R.color.c_A0A0A0));
            bids_history_count.setTextColor(mContext.getResources().getColor(R.color.c_A0A0A0));
            bids_history_sub_title.setTextColor(mContext.getResources().getColor(R.color.c_A0A0A0));
        }

        ArithUtils.thousandsDouble(UsdHighestPrice);

    }


}

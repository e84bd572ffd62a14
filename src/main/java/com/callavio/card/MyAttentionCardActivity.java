/*
 * Shows the user's followed cards as a paged list with pull-to-refresh and load-more, split into
 * two tabs. onCreate builds the header, the list and the tabs, then calls onRefresh to load page
 * 1. Choosing a tab sets orderByType, empties both card lists and reloads. getNegotiationData
 * builds the request from pageIndex and the tab-derived status. Its callback hands the parsed page
 * to the handler by message code, and the handler merges it into adapterNegotiation and switches
 * the pull gestures on or off. CardInfoPageAdaper draws rows from adapterNegotiation, and
 * ExamplePagerAdapter supplies one titled page per tab.
 */
package com.callavio.card;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.ViewPager.OnPageChangeListener;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callavio.card.order.bean.CardInfoBean;
import com.callavio.card.util.DateUtil;
import com.callavio.card.util.HttpUrl;
import com.callavio.card.util.LoadImage;
import com.callavio.card.util.LogUtil;
import com.callavio.card.util.Util;
import com.callavio.card.util.XUtil;
import com.callavio.card.util.XUtil.XhttpCallBack;
import com.callavio.card.view.CircleImageView;
import com.callavio.card.view.PagerSlidingTabStripCc;
import com.callavio.card.view.PagerSlidingTabStripCc.OnTabReselectedListener;
import com.callavio.card.view.xlistview.XListView;
import com.callavio.card.view.xlistview.XListView.IXListViewListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import zrc.widget.ZrcAbsListView;

/**
 * initListView registers this activity as the list's listener, so pull-down calls onRefresh and
 * pull-up calls onLoadMore.
 */
public class MyAttentionCardActivity extends BaseActivity implements IXListViewListener{
	private LoadImage loadImage;//图片工具
	private XListView list_view_negotiation;//协商列表
	private CardInfoPageAdaper negotiationAdapter;//协商数据适配器
	/**
	 * One-based page number. onRefresh resets it to 1, onLoadMore raises it, and onError lowers it
	 * again for a still-current page above 1.
	 */
	private int pageIndex=1;//当前页索引
	/**
	 * Replaced, not appended, by each successful response before message 262 is sent; the handler
	 * then copies it into adapterNegotiation.
	 */
	private List<CardInfoBean> listNegotiation=new ArrayList<CardInfoBean>();//当前页数据
	/**
	 * The same list object backs CardInfoPageAdaper. The handler clears it when page 1 arrives and
	 * appends later pages, and a tab switch empties it.
	 */
	private List<CardInfoBean> adapterNegotiation=new ArrayList<CardInfoBean>();//全部数据
	private List<String> listViewStr = new ArrayList<String>();
	private ViewPager vp;
	private boolean isFristLoad=true;
	private PagerSlidingTabStripCc mPagerSlidingTabStripCc;
	/**
	 * Set to tab position + 1. getNegotiationData turns 1 into ststus 1 and any other value into
	 * -1.
	 */
	private int orderByType = 1;//排序类型
	private int ststus=1;//在途正在买卖
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_attention_card);
		changeHeader();
		// The list is built before the tabs and before the first load because the tab listener
		// notifies negotiationAdapter and every successful response stops list_view_negotiation's
		// indicators.
		initListView();
		initGroupIndicator();
		onRefresh();
	}
	
	/**
	 * 重新组装头部
	 */
	private void changeHeader() {
		// Any failure here is only logged, so the header can be left partly configured.
		try {
			View view = findViewById(R.id.header_item);
			view.findViewById(R.id.et_search_market_header).setVisibility(View.GONE);
			view.findViewById(R.id.head_btn_back_and_title).setVisibility(View.VISIBLE);
			ImageButton ibBack = (ImageButton)view.findViewById(R.id.image_back);
			ibBack.setVisibility(View.VISIBLE);
			Button rightBtn = (Button) view.findViewById(R.id.btn_right);
			TextView tvTitle = (TextView) view.findViewById(R.id.text_title);
			tvTitle.setText(getResources().getString(R.string.activity_my_attention_card_title));
			rightBtn.setVisibility(View.GONE);
			ibBack.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					finish();
					Util.ActivityExit(MyAttentionCardActivity.this);
				}
			});
		} catch (Exception e) {
			Util.showLog(MyAttentionCardActivity.class, "changeHeader", e);
		}
	}
	
	private void initGroupIndicator() {
		try {
		 	mPagerSlidingTabStripCc = (PagerSlidingTabStripCc) findViewById(R.id.mPagerSlidingTabStripCc);
		 	// Titles must be in listViewStr before the adapter is attached, because getCount reads
		 	// that list.
		 	addListStr();
			vp = (ViewPager) findViewById(R.id.vp);
			vp.setAdapter(new ExamplePagerAdapter(listViewStr));
			mPagerSlidingTabStripCc.setViewPager(vp);
			
			
			mPagerSlidingTabStripCc.setOnPageChangeListener(new OnPageChangeListener() {
				
				@Override
				public void onPageSelected(int position) {
					// Example: the first tab (position 0) gives orderByType 1 and so ststus 1; the
					// second tab gives 2 and so ststus -1.
					orderByType=(position+1);
					LogUtil.v(getClass(), "onPageSelected---orderByType:"+orderByType);
					// Both lists are emptied and the adapter notified right away, so the old tab's
					// rows disappear before the new request returns.
					listNegotiation.clear();
					adapterNegotiation.clear();
					if (negotiationAdapter != null) {
						negotiationAdapter.notifyDataSetChanged();
					}
					LogUtil.e(""+position);
					isFristLoad=true;
					// onRefresh sets pageIndex back to 1, so the new tab always starts from its
					// first page.
					onRefresh();
				}
				
				@Override
				public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				}
				
				@Override
				public void onPageScrollStateChanged(int state) {
				}
			});
			mPagerSlidingTabStripCc.setOnTabReselectedListener(new OnTabReselectedListener() {
				
				@Override
				public void onTabReselected(int position) {
				}
			});
		} catch (Exception e) {
			LogUtil.e(getClass(), "initGroupIndicator", e);
		}
	}
	
	private void addListStr() {
		try {
			// The order of these titles fixes the tab positions; the first title is the one that
			// maps to ststus 1.
			listViewStr.add(getResources().getString(R.string.own_buy_card_underway));
			listViewStr.add(getResources().getString(R.string.own_buy_card_finished));
			mPagerSlidingTabStripCc.setVisibility(View.VISIBLE);
		} catch (Exception e) {
			Util.showLog(MyAttentionCardActivity.class, "addListStr", e);
		}
	}
	

	private void initListView() {
		try {
			loadImage = new LoadImage(this);
			list_view_negotiation =(XListView)findViewById(R.id.reserve_listview);
			// Both gestures start enabled; the handler turns them on or off after each successful
			// page.
			list_view_negotiation.setPullLoadEnable(true);
			list_view_negotiation.setPullRefreshEnable(true);
			list_view_negotiation.setXListViewListener(this);
			// The adapter receives adapterNegotiation, the same list the handler and the tab
			// listener change in place.
			negotiationAdapter=new CardInfoPageAdaper(adapterNegotiation);
			list_view_negotiation.setAdapter(negotiationAdapter);
			list_view_negotiation.setOnItemClickListener(new OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					// The clicked card is read through the list's own adapter rather than by
					// indexing adapterNegotiation directly.
					CardInfoBean card=(CardInfoBean)parent.getAdapter().getItem(position);
					
					Intent intent=new Intent(MyAttentionCardActivity.this,CardDetailActivity.class);
					// The detail URL is the base detail address with the card's ID appended. The
					// ID is also passed as a string under productId.
					intent.putExtra("clickUrl", Util.getNewestDetailUrlWithLag(MyAttentionCardActivity.this, HttpUrl.CARD_DETAIL_INFO_HTTP+card.ID));
					intent.putExtra("title", getResources().getString(R.string.strings_card_detail));
					intent.putExtra("productId", "" + card.ID);
					startActivity(intent);
					Util.ActivitySkip(MyAttentionCardActivity.this);
				}
			});
		} catch (Exception e) {
			LogUtil.e(getClass(), "initListView", e);
		}
	}

	/**
	 * 加载数据
	 */
	private void getNegotiationData() {
		try {
			// The parameters below are appended with & separators to the URL that appendUrl
			// returns.
			String url = HttpUrl.appendUrl(this, HttpUrl.HTTP_NEW_ATTENTION_CARD);
			if (orderByType == 1) {
				ststus = 1;
			}else{
				ststus = -1;
			}
			// Example: load-more on the first tab with pageIndex 2 adds
			// "&pageIndex=2&ststus=1&searchtxt=&memberid=" followed by the stored user ID.
			// searchtxt is always empty here.
			url += "&pageIndex="+pageIndex+"&ststus="+ststus+"&searchtxt="+""+"&memberid="+Util.getUserIdFromSharedPreferce(this);
			// The page and tab are captured at request time so the callback can tell whether the
			// user has since refreshed, paged or switched tabs.
			final int requestPage = pageIndex;
			final int requestType = orderByType;
			XUtil.get(this).xhttpGet(url, new XhttpCallBack() {
				
				@Override
				public void onSuccess(String result) {
					// A stale reply is dropped before anything else runs. Example: page 1 is
					// requested on tab 1, the user switches to tab 2, and the reply arrives with
					// orderByType 2 ≠ 1, so it is ignored and the new request's reply stops the
					// indicators.
					if (requestPage != pageIndex || requestType != orderByType) {
						return;
					}
					// The indicators stop before parsing, so they stop for every current reply,
					// whether it succeeds, fails to parse or is empty.
					onDataLoaded();
					Message msgs = handler.obtainMessage();
					if (result != null && !"".equals(result)) {
		        		JSONObject jsonobject;
		    			try {
		    				jsonobject = new JSONObject(result);
		    				// A result value of 1 means the data string holds a page of cards. Any
		    				// other value sends the server's msg text with code 263 for a toast.
		    				if (1 == jsonobject.getInt("result")) {
		    					listNegotiation = Util.pullAttentionCardAttribute(jsonobject.getString("data"));
		    					msgs.what = 262;
		    					handler.sendMessage(msgs);
		    				} else {
		    					msgs.what = 263;
		    					msgs.obj = jsonobject.getString("msg");
		    					handler.sendMessage(msgs);
		    				}
		    				Util.closeDialog();
		    			} catch (JSONException e) {
		    				// A parse failure sends 263 without obj, so the handler shows no
		    				// toast.
		    				msgs.what = 263;
		    				handler.sendMessage(msgs);
		    				Util.closeDialog();
		    				Util.showLog(MyAttentionCardActivity.class, "httpRequest", e);
		    			}
		    			finally{
		    				Util.closeDialog();
		    			}
		            }else{
		            	msgs.what = 263;
		            	handler.sendMessage(msgs);
		            	Util.closeDialog();
		            }
				}
				
				@Override
				public void onError(String msg) {
					// Page 1 is never lowered. A failed reply from an older page or tab leaves
					// pageIndex as it is, because the current request owns it.
					if (requestPage > 1 && requestPage == pageIndex && requestType == orderByType) {
						pageIndex--;
					}
					Message msgs = handler.obtainMessage();
			    	// The handler has no case for 327, so this message only triggers the
			    	// closeDialog at the top of handleMessage.
			    	msgs.what = 327;
			    	handler.sendMessage(msgs);
			    	Util.closeDialog();
				}
			});
		} catch (Exception e) {
			Util.showLog(MyAttentionCardActivity.class, "getNegotiationData", e);
		}
	}
	
	@Override
	public String getActivitySimpleName() {
		return MyAttentionCardActivity.class.getSimpleName();
	}
	
	/**
	 * Created with no Looper argument while the activity is constructed, so it runs on the main
	 * thread, where the list and adapter may be touched.
	 */
	private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
        	Util.closeDialog();
        	switch (msg.what) {
        		case 262:{
        			// Page 1 replaces the shown rows and later pages are appended. Example: a
        			// refresh returning 10 cards gives 10 rows; load-more returning 4 more gives
        			// 14 rows and turns load-more off.
        			if (adapterNegotiation!=null&&adapterNegotiation.size()>0&&pageIndex==1) {
        				adapterNegotiation.clear();
        			}
        			adapterNegotiation.addAll(listNegotiation);
        			if (adapterNegotiation != null) {
        				// With no rows at all, pull-to-refresh is switched off; any non-empty
        				// result switches it back on.
        				if (adapterNegotiation.size() == 0) {
        					list_view_negotiation.setPullRefreshEnable(false);
						}else {
							list_view_negotiation.setPullRefreshEnable(true);
						}
					}
					// Fewer than 10 rows in the last page turns off load-more.
					if(listNegotiation != null && listNegotiation.size()<10){
						list_view_negotiation.setPullLoadEnable(false);
			        } else {
			        	list_view_negotiation.setPullLoadEnable(true);
			        }
					negotiationAdapter.notifyDataSetChanged();
        		}
        		break;
			case 263:
				// A toast appears only when the server supplied a non-empty message; empty replies
				// and parse failures fail silently apart from closing the dialog.
				if(msg.obj != null && !"".equals(msg.obj)){
    				String error = (String)msg.obj;
    				Util.toastDialog(MyAttentionCardActivity.this, error);
	            }
				break;
			default:
				break;
    		}
        };
    };
	
	private void onDataLoaded() {
		// Both indicators stop because the same callback serves refresh and load-more, and only
		// one of them is running.
		list_view_negotiation.stopRefresh();
		list_view_negotiation.stopLoadMore();
	}
	
	/**
	 * 下拉刷新
	 */
	@Override
	public void onRefresh() {
		// Also used for the first load in onCreate and after every tab switch.
		pageIndex=1;
		getNegotiationData();
	}
	/**
	 * 加载更多
	 */
	@Override
	public void onLoadMore() {
		// pageIndex goes up before the request and comes back down if the request fails with a
		// transport error, so the next load-more asks for the same page again.
		pageIndex++;
		getNegotiationData();
	}
	
	/**
	 * 显示距离失效时间的剩余时长
	 */
	private void setFailureTime(TextView view, String time) {
		// Worked example: 1 day, 3 h and 25 min left is diff = 98,700,000 ms, giving days = 1,
		// totalHours = 27, hours = 3 and minutes = 1645 − 1440 − 180 = 25, shown as 1 day, 3
		// hours, 25 minutes. If the end time is not after now, the text is left untouched. An
		// empty time returns early, and parse errors are logged.
		try {
			String remaining = "";
			if (Util.isTextNull(time)) {
				return;
			}
			Date now = new Date();
			Date endDate = DateUtil.sdf.parse(time);
			if (endDate.after(now)) {
				long diff = endDate.getTime() - now.getTime();
				long days = diff / 86400000L;
				long totalHours = diff / 3600000L;
				long dayHours = 24L * days;
				long hours = totalHours - dayHours;
				long minutes = diff / 60000L - dayHours * 60L - 60L * hours;
				// With days and hours both 0, remaining stays empty and only the minutes are
				// shown.
				if (days > 0L && hours > 0L) {
					remaining = days + getResources().getString(R.string.public_day) + hours
							+ getResources().getString(R.string.public_hours);
				} else if (days > 0L && hours == 0L) {
					remaining = days + getResources().getString(R.string.public_day);
				} else if (days == 0L && hours > 0L) {
					remaining = hours + getResources().getString(R.string.public_hours);
				}
				view.setText(remaining + minutes + getResources().getString(R.string.public_in_minutes));
			}
		} catch (Exception e) {
			Util.showLog(getClass(), "setFailureTime()", e);
		}
	}
	
	/**
	 * 数据适配器类
	 */
	private class CardInfoPageAdaper extends BaseAdapter{
		private LayoutInflater inflater;
		private String fontHtml;
		private int convertViewHeight;
		/**
		 * Overwritten on every getView call; it only holds the card being bound at that moment.
		 */
		private CardInfoBean adapterCardInfo = null;
		/**
		 * Colors are resolved once in the constructor rather than on every row bind.
		 */
		int otherSidePriceTextColor, bargainColorGreen, bargainColorRed, bargainColorBlack,complteAtractTextColor,endTaskTextColor;
		
		ZrcAbsListView.LayoutParams param;
		
		List<CardInfoBean> cardInfo;
		
		/**
		 * getCount, getItem and getView read the outer adapterNegotiation, which is the same list
		 * passed in here from initListView.
		 */
		public CardInfoPageAdaper(List<CardInfoBean> cardInfo){
			this.cardInfo = cardInfo;
			inflater = (LayoutInflater) getSystemService(BaseActivity.LAYOUT_INFLATER_SERVICE);
			otherSidePriceTextColor = Color.BLACK;
			bargainColorGreen = MyAttentionCardActivity.this.getResources().getColor(R.color.bargain_color_green);
			bargainColorRed = MyAttentionCardActivity.this.getResources().getColor(R.color.bargain_color_red);
			bargainColorBlack = Color.BLACK;
			complteAtractTextColor = MyAttentionCardActivity.this.getResources().getColor(R.color.card_compte_a_tract_text_color);
			endTaskTextColor = MyAttentionCardActivity.this.getResources().getColor(R.color.card_end_task_text_color);
		}
		
		@Override
		public int getCount() {
			// Counting the shared list means notifyDataSetChanged after any change to
			// adapterNegotiation shows the new rows.
			return adapterNegotiation.size();
		}

		@Override
		public Object getItem(int position) {
			return adapterNegotiation.get(position);
		}

		@Override
		public long getItemId(int position) {
			// The row position doubles as the item ID, so IDs do not stay with a card when the
			// list changes.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			CardListHolder cardListHolder;
			try{
				// A row is inflated and its child views looked up only once. The holder is stored
				// as the view's tag, so recycled rows reuse it, and each new row gets a
				// fixed-height ZrcAbsListView.LayoutParams.
				if (convertView == null) {
					cardListHolder = new CardListHolder();
		            convertView = inflater.inflate(R.layout.market_detail_item, null);
		            cardListHolder.textCardTitleValue = (TextView)convertView.findViewById(R.id.text_title);
		            cardListHolder.beforeTextCardMoneyValue = (TextView) convertView.findViewById(R.id.text_money);
		            cardListHolder.imageViewBargainPic = (Button) convertView.findViewById(R.id.image_bargain_on_pic);
		            cardListHolder.textViewEffectiveTime = (TextView)convertView.findViewById(R.id.text_effective_time);
		            cardListHolder.textViewAddress = (TextView)convertView.findViewById(R.id.text_pulisher_and_address);
		            cardListHolder.textCardMoneyValue=(TextView) convertView.findViewById(R.id.text_money_value);
		            cardListHolder.imageViewIsBarGain=convertView.findViewById(R.id.image_is_bargain);
		            cardListHolder.textTitleImage=(ImageView) convertView.findViewById(R.id.image_market_detail);
		            cardListHolder.textViewBargainCount=(TextView) convertView.findViewById(R.id.bargain_count);
		            cardListHolder.textPostMoney =(TextView) convertView.findViewById(R.id.text_post_money);
		            convertViewHeight = getResources().getDimensionPixelSize(R.dimen.relative_market_detail_item_height);
		            param = new ZrcAbsListView.LayoutParams(ZrcAbsListView.LayoutParams.MATCH_PARENT, convertViewHeight); 
		            convertView.setLayoutParams(param);
		            convertView.setTag(cardListHolder);
				} else {
		        	cardListHolder = (CardListHolder) convertView.getTag();
		        } 
		        adapterCardInfo = adapterNegotiation.get(position);
		        if (adapterCardInfo!=null) {
		        	loadImage.loadImage3(adapterCardInfo.TitImg, cardListHolder.textTitleImage);
		        	cardListHolder.textViewBargainCount.setVisibility(View.VISIBLE);	
		        	cardListHolder.textCardTitleValue.setText(adapterCardInfo.Title);
		        	cardListHolder.textViewAddress.setText(adapterCardInfo.Address+" "+adapterCardInfo.RealName+"("+adapterCardInfo.integral+")");
		        	
		        	// A postage string equal to the free-post resource is shown as "0". Example:
		        	// free postage prints the fee label followed by ":¥0"; otherwise the server's
		        	// string follows the ¥.
		        	String post = adapterCardInfo.PostageMoneyStr_MarketList.equals(getResources().getString(R.string.strings_free_post_fee))?"0":adapterCardInfo.PostageMoneyStr_MarketList;
		        	cardListHolder.textPostMoney.setText(MyAttentionCardActivity.this.getResources().getString(R.string.activity_my_attention_card_fee)+":\u00a5"+post);
		        	cardListHolder.textPostMoney.setVisibility(View.VISIBLE);
		        	// Status -2 shows the sold text and an HTML-colored ¥ with the price in the
		        	// completed color. Status -1 shows the sold2 text with an HTML-colored ¥ and
		        	// the ended color. Every other status uses the branch below.
		        	if(adapterCardInfo.Status==-2){
		        		cardListHolder.textViewEffectiveTime.setText(MyAttentionCardActivity.this.getResources().getString(R.string.activity_my_attention_card_sold));
		        		fontHtml = "<font color='#019748'>\uffe5</font>";
						cardListHolder.beforeTextCardMoneyValue.setText(Html.fromHtml(fontHtml));

						cardListHolder.textCardMoneyValue.setText(""+adapterCardInfo.Price);
						cardListHolder.textCardMoneyValue.setTextColor(complteAtractTextColor);
						
						cardListHolder.imageViewBargainPic.setVisibility(View.GONE);
		        		cardListHolder.imageViewBargainPic.setText(MyAttentionCardActivity.this.getResources().getString(R.string.activity_my_attention_card_sold));
		        	} else if(adapterCardInfo.Status == -1){
		        		//流拍
		        		cardListHolder.textViewEffectiveTime.setText(MyAttentionCardActivity.this.getResources().getString(R.string.activity_my_attention_card_sold2));
		        		if(adapterCardInfo.ByWay == 1){//流拍的竞拍
		        			fontHtml = "<font color='#d52f30'>\uffe5</font>";
		        		}else{
		        			fontHtml = "<font color='#d52f30'>\uffe5</font>";
		        		}
		        		
						cardListHolder.textCardMoneyValue.setTextColor(endTaskTextColor);
						cardListHolder.textCardMoneyValue.setText(""+adapterCardInfo.Price);
						cardListHolder.beforeTextCardMoneyValue.setText(Html.fromHtml(fontHtml));
		        		cardListHolder.imageViewBargainPic.setVisibility(View.GONE);
	        			cardListHolder.imageViewBargainPic.setText(MyAttentionCardActivity.this.getResources().getString(R.string.activity_my_attention_card_sold2));
		        	} else {
		        		// Status 0 puts the sold2 text into the time field; any other status shows
		        		// effectiveTime instead.
		        		if(adapterCardInfo.Status == 0){
		        			cardListHolder.imageViewBargainPic.setVisibility(View.GONE);
		        			cardListHolder.imageViewBargainPic.setText(MyAttentionCardActivity.this.getResources().getString(R.string.activity_my_attention_card_sold2));
	        				cardListHolder.textViewEffectiveTime.setText(MyAttentionCardActivity.this.getResources().getString(R.string.activity_my_attention_card_sold2));
		        		}   else{
	        				cardListHolder.imageViewBargainPic.setVisibility(View.GONE);
		        		}
		        		// ByWay 1 shows a bare ¥ before the price. Other ways prefix the
		        		// present-price label, a full-width colon and ¥.
		        		if(adapterCardInfo.ByWay == 1){
			        		if(adapterCardInfo.Status != -2 && adapterCardInfo.Status != -1){
			    				cardListHolder.beforeTextCardMoneyValue.setText("\uffe5");
			    				cardListHolder.textCardMoneyValue.setText(""+adapterCardInfo.Price);
			    				cardListHolder.textCardMoneyValue.setTextColor(otherSidePriceTextColor);
			    			}
		        		}else{
		        			if(adapterCardInfo.Status != -2 && adapterCardInfo.Status != -1){
			    				//一口价
			    				cardListHolder.beforeTextCardMoneyValue.setText(MyAttentionCardActivity.this.getResources().getString(R.string.activity_my_attention_card_present_price)+"："+"\uffe5");
			    				cardListHolder.textCardMoneyValue.setText(""+adapterCardInfo.Price);
			    				cardListHolder.textCardMoneyValue.setTextColor(otherSidePriceTextColor);
			    			}
		        		}
		        		if(adapterCardInfo.Status != 0){
		        			cardListHolder.textViewEffectiveTime.setText(adapterCardInfo.effectiveTime);
		        		}
	        		}
		        	// The bottom count label uses the auctionCount value with one icon and text
		        	// for ByWay 1, and a different icon and text otherwise. It stays visible from
		        	// the earlier setVisibility call.
		        	if(adapterCardInfo.ByWay == 1){
		        		if(adapterCardInfo.ByWay == 1){
		        			fontHtml = "<font>"+adapterCardInfo.auctionCount+"</font>"
							+MyAttentionCardActivity.this.getResources().getString(R.string.activity_my_attention_card_present_yijia);
		        			Util.setDrawLeft(cardListHolder.textViewBargainCount, R.drawable.bargain_indictor, MyAttentionCardActivity.this);
		        			cardListHolder.textViewBargainCount.setText(Html.fromHtml(fontHtml));
			        		cardListHolder.textViewBargainCount.setVisibility(View.VISIBLE);
			        		return convertView;
		        		}else{
			        		cardListHolder.textViewBargainCount.setVisibility(View.GONE);
			        		return convertView;
		        		}
		        	}else{
		        		fontHtml = "<font>"+adapterCardInfo.auctionCount+"</font>"
						+MyAttentionCardActivity.this.getResources().getString(R.string.activity_my_attention_card_present_chujia);
		        		Util.setDrawLeft(cardListHolder.textViewBargainCount, R.drawable.auction_indicor, MyAttentionCardActivity.this);
			        	cardListHolder.textViewBargainCount.setText(Html.fromHtml(fontHtml));
			        	return convertView;
		        	}
				} 
		        // Reached only for a null entry, leaving the row as freshly inflated or as last
		        // bound.
		        return convertView;  
			}catch(Exception e){
				// An exception is logged and the row view is returned in whatever state binding
				// reached.
				Util.showLog(MyAttentionCardActivity.class, "getView", e);
			}
			return convertView;
		}
	}
	
	/**
	 * 标签页适配器
	 */
	public class ExamplePagerAdapter extends PagerAdapter {
		private List<String> mDataList;
		
		public ExamplePagerAdapter(List<String> mDataList) {
			this.mDataList = mDataList;
		}
		
		@Override
		public int getCount() {
			// A null title list gives zero pages instead of failing.
			return mDataList == null ? 0 : mDataList.size();
		}
		
		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// The view is both added to the container and returned as the page key, which
			// isViewFromObject relies on.
			TextView textView = new TextView(container.getContext());
			textView.setText(mDataList.get(position));
			textView.setGravity(Gravity.CENTER);
			textView.setTextColor(Color.BLACK);
			textView.setTextSize(24.0F);
			container.addView(textView);
			return textView;
		}
		
		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}
		
		@Override
		public int getItemPosition(Object object) {
			// Pages are matched back by their title text. A title still in the list keeps its
			// index, and a missing one gives POSITION_NONE, so ViewPager drops that page on
			// notifyDataSetChanged. With duplicate titles, indexOf finds the first.
			String text = ((TextView) object).getText().toString();
			int index = mDataList.indexOf(text);
			if (index >= 0) {
				return index;
			}
			return POSITION_NONE;
		}
		
		@Override
		public CharSequence getPageTitle(int position) {
			return mDataList.get(position);
		}
		
		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}
	}
	
	//cell
	static class CardListHolder{
		TextView textCardTitleValue;//标题
		ImageView textTitleImage;
		TextView beforeTextCardMoneyValue;//价格符号
		TextView textCardMoneyValue;//价格
		Button imageViewBargainPic;//出售图示
		View imageViewIsBarGain;//竞拍图示
		TextView textViewOdd;//单数
		TextView textViewEffectiveTime;//剩余时间
		TextView textViewBargainCount;//竞拍次数
		TextView textViewAuctionCount;//卖出价文字
		TextView textViewAuctionCount2;//出价次数
		TextView textViewAddress;//用户地址
		TextView textPostMoney;//邮费
		//交易
		Button evaluateBtn,confirmBtnShipping,leftWordBtn,lodgeAComplaintBtn;
		
		
		RelativeLayout rl_total;//在确认收货和评价中间  大布局
		//订单总额查看将要展示的布局信息
		TextView tv_total,tv_count,tv_chengjiaojia,tv_shuliang,tv_is_guarantee,tv_is_guarantee_not;
		
		//展开布局
		RecyclerView recycler_content;
		
		
		CircleImageView circleImageView;//圆形头像
		TextView textName;//展示名字
		TextView textPayAcount;//展示成交价
		TextView textViewHighPriceTitle;//展示是卖出价格还是竞拍价格的文字
		
		/**以下是在途竞拍的时候，关注或者已拍下的状态*/
		TextView textCardHprice;//竞拍价
		TextView textCardMyprice;//我的出价
		TextView textCardMoneyMutiple;//价格符号
		/**以下是在途一口价的时候，关注或者已拍下的状态*/
		TextView textViewTriggerPriceTitle;//等待卖主减价几次几分之几降到
		TextView textCardTriggerprice;//底价或者现在价
		
	}
}

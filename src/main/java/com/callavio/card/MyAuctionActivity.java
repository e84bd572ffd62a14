/*
 * Shows the signed-in member's auction entries as a paged list with pull-to-refresh and load-more,
 * and opens an auction screen for a tapped row. onRefresh and onLoadMore set pageIndex and call
 * getNegotiationData. Its HTTP callback parses the reply into listNegotiation and posts message
 * 262 or 263 to handler. The handler then merges listNegotiation into adapterNegotiation, the list
 * CardInfoPageAdaper draws from, and updates the pull controls, or it shows an error toast.
 * pageIndex, both card lists and the list view are shared by these steps, so initListView must run
 * before the first onRefresh, as onCreate does.
 */
package com.callavio.card;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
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
import com.callavio.card.view.CircleImageView;
import com.callavio.card.view.PagerSlidingTabStripCc;
import com.callavio.card.view.xlistview.XListView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import zrc.widget.ZrcAbsListView;

/**
 * 
* <p>接口名称：我的拍 </p>
* <p>接口类型：HttpUrl.HTTP_NEW_MY_AUCTION </p>
 */
public class MyAuctionActivity extends BaseActivity implements XListView.IXListViewListener{

	//XListView控件
	private XListView list_view_negotiation;
	//页码,第几页
	private int pageIndex=1;
	//存储JSON获取的出价信息
	private List<CardInfoBean> listNegotiation = new ArrayList<CardInfoBean>();
	//适配器的内容
	private List<CardInfoBean> adapterNegotiation = new ArrayList<CardInfoBean>();
	//滚动按钮的文字
	private List<String> listViewStr = new ArrayList<String>();
	//是否第一次加载
	private boolean isFristLoad = true;

	/**
	 * Created in initListView and used by the adapter's getView to load each row's title image
	 * into its ImageView.
	 */
	private LoadImage loadImage; 

	/**
	 * Tab strip bound to vp in initGroupIndicator; its page listener resets the list and reloads
	 * from page 1.
	 */
	private PagerSlidingTabStripCc mPagerSlidingTabStripCc;

	/**
	 * Row adapter over adapterNegotiation; the handler and the tab listener call
	 * notifyDataSetChanged on it after changing that list.
	 */
	private CardInfoPageAdaper negotiationAdapter;

	/**
	 * Pager whose pages are the tab titles from listViewStr, one plain text page per tab.
	 */
	private ViewPager vp;

	//排序类型，取选中标签的下标加1
	private int orderByType = 1;
	//Handler用于消息传递
	private Handler handler = new Handler(){
		// Runs on the looper of the thread that created the activity, the UI thread, so touching
		// the list view here is allowed even though the HTTP callback posts the messages. 262
		// means a page was parsed into listNegotiation; 263 carries an optional error text in obj.
		public void handleMessage(Message msg) {
			// Dismisses the loading dialog for every message, including codes the switch ignores.
			Util.closeDialog();
			switch (msg.what) {
								case 262:
									//如果是第一页，先清空适配器内容
									if(adapterNegotiation != null && adapterNegotiation.size()>0){
										if(pageIndex == 1){
											adapterNegotiation.clear();		
										}
									}
									//把JSON解析并返回的内容保存到适配器中
									adapterNegotiation.addAll(listNegotiation);
									// Pull-to-refresh is offered only while at least one row is
									// shown; after an empty first page it is turned off.
									if(adapterNegotiation != null){
										if(adapterNegotiation.size() == 0){
											list_view_negotiation.setPullRefreshEnable(false);
										}else{
											list_view_negotiation.setPullRefreshEnable(true);
										}
									}
									// Load-more stays enabled only while the last page was full,
									// matching pageSize=10 in the request, so a later page that
									// returns fewer than 10 rows also disables it.
									if(adapterNegotiation != null && listNegotiation.size() < 10){
										list_view_negotiation.setPullLoadEnable(false);
									}else{
										list_view_negotiation.setPullLoadEnable(true);
									}
									// The adapter reads adapterNegotiation directly, so this
									// redraw is what shows the merged rows.
									negotiationAdapter.notifyDataSetChanged();
									
								break;
								case 263:
									// The JSON-failure and empty-reply paths send 263 with no obj,
									// so they close the dialog without a toast.
									if(msg.obj!=null && !"".equals(msg.obj)){
										String errorReason = (String) msg.obj;
										Util.toastDialog(MyAuctionActivity.this,errorReason);
									}
								break;
								default:
								break;
							}
						}
					};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_auction);
		changeHeader();
		initListView();
		// Loads page 1 at once; the list view and adapter must already exist because onDataLoaded
		// and the handler use them.
		onRefresh();
	}
	/**
	 * Switches the shared header into back-plus-title mode: it hides the search field and right
	 * button, shows the back arrow and sets this screen's title. A missing view ends the setup
	 * early through the catch, which only logs.
	 */
	private void changeHeader() {
		try {
			View mainHeader = findViewById(R.id.header_item);	
			View edit_search_market = mainHeader.findViewById(R.id.et_search_market_header);
			edit_search_market.setVisibility(View.GONE);
			View head_btn_back_and_title_root = mainHeader.findViewById(R.id.head_btn_back_and_title);
			head_btn_back_and_title_root.setVisibility(View.VISIBLE);
			ImageButton image_back = (ImageButton) mainHeader.findViewById(R.id.image_back);
			image_back.setVisibility(View.VISIBLE);
			Button btn_right = (Button) mainHeader.findViewById(R.id.btn_right);
			TextView text_title = (TextView) mainHeader.findViewById(R.id.text_title);
			text_title.setText(this.getResources().getString(R.string.activity_my_auction_title));
			btn_right.setVisibility(View.GONE);

			image_back.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					MyAuctionActivity.this.finish();
					Util.ActivityExit(MyAuctionActivity.this);
				}
			});

		} catch (Exception e) {
			Util.showLog(MyAuctionActivity.class, "changeHeader", e);
		}
	}
	/**
	 * Builds two tabs from addListStr and links the strip to vp. Selecting tab index i sets
	 * orderByType to i+1, so the first tab gives 1 and the second 2, then empties both card lists,
	 * redraws and reloads from page 1 via onRefresh.
	 */
	private void initGroupIndicator() {
		try {
			mPagerSlidingTabStripCc = (PagerSlidingTabStripCc) findViewById(R.id.mPagerSlidingTabStripCc);
			addListStr();
			vp = (ViewPager)findViewById(R.id.vp);
	        vp.setAdapter(new ExamplePagerAdapter(listViewStr));
	        mPagerSlidingTabStripCc.setViewPager(vp);
	        mPagerSlidingTabStripCc.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
				@Override
				public void onPageScrollStateChanged(int state) {
					
				}
				
				@Override
				public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
					
				}
				
				@Override
				public void onPageSelected(int index) {
					orderByType = index+1;
					LogUtil.v(getClass(), "onPageSelected---orderByType:"+orderByType);
					// Both lists are cleared before the reload so rows from the previous tab do
					// not stay visible while the new request is pending.
					listNegotiation.clear();
					adapterNegotiation.clear();
					if(negotiationAdapter != null){
						negotiationAdapter.notifyDataSetChanged();
					}
					LogUtil.e(""+index );
					isFristLoad = true;
					onRefresh();
				}
			});
	        mPagerSlidingTabStripCc.setOnTabReselectedListener(new PagerSlidingTabStripCc.OnTabReselectedListener() {
				@Override
				public void onTabReselected(int index) {
					
				}
			});
		} catch (Exception e) {
			LogUtil.e(getClass(), "initGroupIndicator", e);
		}
	}
	/**
	 * 添加按钮上的显示文字
	 */
	private void addListStr() {
		try {
			// The order of these two adds sets the tab order, and orderByType is derived from the
			// tab index.
			listViewStr.add(this.getResources().getString(R.string.own_buy_card_receive));
			listViewStr.add(this.getResources().getString(R.string.own_buy_card_give));
			mPagerSlidingTabStripCc.setVisibility(View.VISIBLE);
		} catch (Exception e) {
			Util.showLog(MyAuctionActivity.class,"addListStr",e);
		}
	}
	/**
	 * 
	* <p>Title: initListView</p>
	* <p>Description: 初始化Listview控件</p>
	 */
	private void initListView(){
		try{
			loadImage = new LoadImage(this);
			// Load-more and refresh start enabled; the handler later sets them from each page's
			// size.
			list_view_negotiation = (XListView) findViewById(R.id.reserve_listview);
			list_view_negotiation.setPullLoadEnable(true);
			list_view_negotiation.setPullRefreshEnable(true);
			list_view_negotiation.setXListViewListener(this);
			//创建AdapterClss
			negotiationAdapter = new CardInfoPageAdaper(adapterNegotiation);
			list_view_negotiation.setAdapter(negotiationAdapter);
			
			//在这里是实现listview的单击事件
			list_view_negotiation.setOnItemClickListener(new AdapterView.OnItemClickListener(){
				@Override
				public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
					
					// The card is read through parent.getAdapter(), and its id, both prices,
					// seller id and sale status are passed as extras; productId is sent as a
					// string by prefixing an empty string.
					CardInfoBean clickedCard = (CardInfoBean) parent.getAdapter().getItem(position);
					Intent intent = new Intent(MyAuctionActivity.this,AuctionActivity.class);
					intent.putExtra("productId", "" + clickedCard.ID);
					intent.putExtra("currentHprice", clickedCard.hpPrice);
					intent.putExtra("yourHprice", clickedCard.myPrice);
					intent.putExtra("sellUserId", clickedCard.sellUserID);
					intent.putExtra("cardStatus", clickedCard.cardSellstatus);
					startActivity(intent);
					Util.ActivitySkip(MyAuctionActivity.this);
				}
			});
		}
		catch(Exception e){
			LogUtil.e(getClass(),"initListView",e);
		}
	}
	

	/**
	 * 
	* <p>Title: getNegotiationData</p>
	* <p>Description:获取出价信息</p>
	 */
	private void getNegotiationData() {
		try{
			// Builds the GET URL from the endpoint plus query parameters: the current pageIndex,
			// an empty onsale value, a fixed page size of 10 that the handler's full-page test
			// relies on, and the member id from shared preferences. For example, after two
			// load-mores pageIndex is 3, asking for the third page of ten.
			String url = HttpUrl.appendUrl(this, HttpUrl.HTTP_NEW_MY_AUCTION)
						+ "&pageIndex=" + pageIndex +
						"&onsale=" +
						"&pageSize=10"+
						"&memberid=" + Util.getUserIdFromSharedPreferce(this); 
			
				XUtil.get(this).xhttpGet(url, new XUtil.XhttpCallBack() {
				
				@Override
				public void onSuccess(String result) {
					// Stops both pull animations first, whatever the reply, so the list does not
					// stay in a loading state.
					onDataLoaded();
					Message msg = handler.obtainMessage();
					if(result != null && !"".equals(result)){
						try{
							JSONObject jObject = new JSONObject(result);
							int state = jObject.getInt("result");
							// A result of 1 means success; any other value sends the server's msg
							// text to be toasted.
							if (1 == state) {
								//若果验证成功，则获取到JSON数据
								listNegotiation = Util.pullCardInfoAuctionAttribute(jObject.getString("data"), adapterNegotiation);
								msg.what = 262;
								handler.sendMessage(msg);
							} else {
								//创建消息类
								msg.what = 263;
								//传递的参数
								msg.obj = jObject.getString("msg");
								//发送消息
								handler.sendMessage(msg);
							}
							Util.closeDialog();
						}catch (JSONException e) {
							// Malformed JSON, or a missing result, data or msg key, lands here and
							// sends 263 with no text.
							msg.what = 263;
							handler.sendMessage(msg);
							Util.closeDialog();
							Util.showLog(MyAuctionActivity.class,"httpRequest", e);
						
						}finally{
							Util.closeDialog();
						}
					}else{
						msg.what = 263;
						handler.sendMessage(msg);
						Util.closeDialog();
					}
				}

				@Override
				public void onError(String ex) {
					onDataLoaded();
					// Undoes the increment made by onLoadMore so the next load-more asks for the
					// same page again; page 1 is never lowered.
					if(pageIndex > 1){
						pageIndex--;
					}
					Message msg = handler.obtainMessage();
					msg.what = 263;
					msg.obj = ex;
					handler.sendMessage(msg);
					Util.closeDialog();
					return;
				}
			});
		}catch(Exception e){
			Util.showLog(MyAuctionActivity.class,"getNegotiationData",e);
		}
	}

	
	@Override
	public String getActivitySimpleName() {
		return MyAuctionActivity.class.getSimpleName();
	}
	/**
	 * Ends both the refresh and load-more indicators; called at the top of each HTTP callback.
	 */
	private void onDataLoaded() {
		list_view_negotiation.stopRefresh();
		list_view_negotiation.stopLoadMore();
	}

	@Override
	public void onRefresh() {
		// Resets to page 1 so the handler replaces rows instead of appending.
		pageIndex = 1;
		getNegotiationData();
	}

	@Override
	public void onLoadMore() {
		// Advanced before the request; onError steps it back if the fetch fails.
		pageIndex++;
		getNegotiationData();
	}
	/**
	 * Holds one row's views, stored as the row's tag so recycled rows skip findViewById. getView
	 * fills only some of these fields; the others stay null.
	 */
	static class CardListHolder{
		CircleImageView circleImageView;
		TextView textName;
		TextView textViewAddress;
		TextView textViewOdd;
		TextView textViewEffectiveTime;
		TextView textViewAuctionCount;
		TextView textViewAuctionCount2;
		ImageView textTitleImage;
		
		
		
		TextView textViewHighPriceTitle,textViewTriggerPriceTitle;
		
		//card
		TextView textCardTitleValue;
		Button imageViewBargainPic;
		TextView textCardHprice;
		TextView textCardMyprice;
		TextView textCardTriggerprice;
		TextView textViewBargainCount;
		TextView tv_count,tv_total,tv_chengjiaojia,textCardMoneyValue,beforeTextCardMoneyValue,textCardMoneyMutiple,tv_shuliang;
		TextView textPostMoney,textPayAcount,tv_is_guarantee,tv_is_guarantee_not;
		RecyclerView recycler_content;
		View imageViewIsBarGain;
		RelativeLayout rl_total;
		Button evaluateBtn,lodgeAComplaintBtn,leftWordBtn;
		Button confirmBtnShipping;//确认寄送
	}
	/**
	 * Writes the time left until time, parsed with DateUtil.sdf, as days, hours and minutes. A
	 * blank time, or one not after now, leaves the view unchanged, and a parse error is only
	 * logged. Example: 1 day 3 h 25 min ahead gives days=1, hours=3, min=25, shown as 1, day, 3,
	 * hours, 25, minutes; with hours 0 the hours part is dropped, and minutes always appear.
	 */
	private void setFailureTime(TextView view,String time) {
		try{
			if(Util.isTextNull(time)){
				return;
			}
			Date nowDate = new Date();
			Date stopdate = DateUtil.sdf.parse(time);
			if(stopdate.after(nowDate)){	
				long diff = stopdate.getTime() - nowDate.getTime();
				// Integer division by 86,400,000 ms per day truncates, so partial days fall
				// through to hours and minutes.
				long days = diff / (1000 * 60 * 60 * 24);
				long hours = (diff-days * (1000 * 60 * 60 * 24))/(1000* 60 * 60);
				long min = (diff-days * (1000 * 60 * 60 * 24) - hours*(1000 * 60 * 60))/(1000*60);

				String lastTime = "" ;
				if(days>0 && hours>0){
					lastTime  = lastTime + days + getResources().getString(R.string.public_day) +  hours + getResources().getString(R.string.public_hours);
				}else if(days >0 && hours == 0){
					lastTime = lastTime + days + getResources().getString(R.string.public_day); 
				}else if(days ==0 && hours>0){
					lastTime = lastTime + hours + getResources().getString(R.string.public_hours);
				}
				lastTime  = lastTime + min  + getResources().getString(R.string.public_in_minutes);
				view.setText(lastTime);
			}
		}catch(Exception e){
			Util.showLog(getClass(), "setFailureTime()", e);
		}
	}
	/**
	 * Supplies one centered black TextView page per title; getPageTitle returns the same titles as
	 * tab labels.
	 */
	public class ExamplePagerAdapter extends PagerAdapter {


        private List<String> mDataList;
    	public ExamplePagerAdapter(List<String> lisStr) {
            mDataList = lisStr;
        }

        @Override
        public int getCount() {
            return mDataList == null ? 0 : mDataList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            TextView v = new TextView(container.getContext());
            v.setText(mDataList.get(position));
            v.setGravity(Gravity.CENTER);
            v.setTextColor(Color.BLACK);
            v.setTextSize(24);
            container.addView(v);
            return v;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View)(object));
        }

        /**
         * Matches a page by its title text, so after the title list changes a page gets its
         * title's new index, or POSITION_NONE if the title is gone, letting the pager drop it.
         */
        @Override
        public int getItemPosition(Object object) {
            String title = ((TextView) object).getText().toString();
            int position = mDataList.indexOf(title);
            if (position >= 0) {
                return position;
            } else {
                return POSITION_NONE;
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mDataList.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The page object returned by instantiateItem is the view itself, so an identity
            // comparison is enough.
            return view == object;
        }
    }
	/**
	 * 我的拍卖列表适配器
	 */
	private class CardInfoPageAdaper extends BaseAdapter {
		private LayoutInflater inflater; 
		private CardInfoBean adapterCardInfo = null;
		List<CardInfoBean> cardInfo = null;
		int bargainColorRed;
		int bargainColorGreen;
		int complteAtractTextColor;
		private int convertViewHeight;
		ZrcAbsListView.LayoutParams param;
		int bargainColorBlack;
		int otherSidePriceTextColor;
		/**
		 * Resolves the inflater and the price colors once, so getView does not look them up per
		 * row; bargainColorGreen and bargainColorRed color the current price.
		 */
		public CardInfoPageAdaper(List<CardInfoBean> cardInfoList){
			this.cardInfo = cardInfoList;
			// "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE.
			inflater = (LayoutInflater)MyAuctionActivity.this.getSystemService("layout_inflater");
			otherSidePriceTextColor = Color.BLACK;
			bargainColorGreen = MyAuctionActivity.this.getResources().getColor(R.color.bargain_color_green);
			bargainColorRed = MyAuctionActivity.this.getResources().getColor(R.color.bargain_color_red);
			bargainColorBlack = Color.BLACK;
			complteAtractTextColor = MyAuctionActivity.this.getResources().getColor(R.color.card_compte_a_tract_text_color);
		}
		/**
		 * Count and items are read from the activity's adapterNegotiation, the same list passed to
		 * the constructor.
		 */
		@Override
		public int getCount() {
			return adapterNegotiation.size();
		}

		@Override
		public Object getItem(int position) {
			return adapterNegotiation.get(position);
		}

		@Override
		public long getItemId(int position) {
			// The row position doubles as its id.
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			// Reuses the holder from a recycled row, or inflates auction_item and caches its
			// views, then binds the card at position: image, title with the guarantee tab, prices,
			// time, location and seller line, bid count and status badge. Any exception, such as a
			// non-numeric price, is logged and the row is returned partly bound.
			CardListHolder holder = null;
			try{
				if(convertView != null){
					holder = (CardListHolder) convertView.getTag();
				}else{
					//创建视图
					convertView = inflater.inflate(R.layout.auction_item,null);		
					holder = new CardListHolder();
					holder.textCardTitleValue = (TextView) convertView.findViewById(R.id.text_title);
					holder.imageViewBargainPic = (Button) convertView.findViewById(R.id.image_bargain_on_pic);
					holder.textCardHprice = (TextView) convertView.findViewById(R.id.text_hprice_value);
					holder.textCardMyprice = (TextView) convertView.findViewById(R.id.my_price_value);
					holder.textCardTriggerprice = (TextView) convertView.findViewById(R.id.trigger_price_value);
					holder.textViewEffectiveTime = (TextView) convertView.findViewById(R.id.effective_time);
					holder.textViewAuctionCount = (TextView) convertView.findViewById(R.id.auction_count);
					holder.textViewAuctionCount2 = (TextView) convertView.findViewById(R.id.auction_count2);
					holder.textViewHighPriceTitle = (TextView) convertView.findViewById(R.id.text_hprice);
					holder.textViewTriggerPriceTitle = (TextView) convertView.findViewById(R.id.trigger_price);
					holder.textTitleImage = (ImageView)convertView.findViewById(R.id.image_market_detail);
					// Each new row gets a fixed height from own_auction_item_height, using
					// ZrcAbsListView layout params.
					convertViewHeight = getResources().getDimensionPixelSize(R.dimen.own_auction_item_height);
					param = new ZrcAbsListView.LayoutParams(ZrcAbsListView.LayoutParams.MATCH_PARENT, convertViewHeight);
		            
					
					convertView.setLayoutParams(param);
					convertView.setTag(holder);
				}
				
				adapterCardInfo = adapterNegotiation.get(position);
				if(adapterCardInfo != null){
					loadImage.loadImage3(adapterCardInfo.TitImg,holder.textTitleImage);
		            holder.textCardTitleValue.setText(adapterCardInfo.Title);
		            Util.addOnlineOrOfflineTab(holder.textCardTitleValue, adapterCardInfo.IsGuarantee,MyAuctionActivity.this);
		            
		            holder.textCardHprice.setText("￥"+adapterCardInfo.hpPrice);
		            holder.textCardMyprice.setText("￥"+adapterCardInfo.myPrice);
		            holder.textViewEffectiveTime.setText(adapterCardInfo.effectiveTime);
		            
		            // The count is wrapped in a colored font tag and rendered with Html.fromHtml,
		            // so only the number is tinted.
		            String auctionCount = "<font color='#DC6964'>" + adapterCardInfo.auctionCount + "</font>" + 
		            				MyAuctionActivity.this.getResources().getString(R.string.activity_my_auction_rate_price);
		            holder.textViewAuctionCount.setText(adapterCardInfo.Address + " " +
		            		adapterCardInfo.RealName+"("+adapterCardInfo.integral+")");
		            holder.textViewAuctionCount2.setText(Html.fromHtml(auctionCount));
		            
		            holder.textViewHighPriceTitle.setText(MyAuctionActivity.this.getResources().getString(R.string.activity_my_auction_present_price));
		            // The trigger price title is cleared, leaving that label empty on every row.
		            holder.textViewTriggerPriceTitle.setText("");
		            
		            
		            // Status -2 and -1 show the badge button, each with its own text; status 1
		            // hides it but keeps its space.
		            if(adapterCardInfo.Status == -2){
		            	holder.imageViewBargainPic.setVisibility(View.VISIBLE);
		            	holder.imageViewBargainPic.setText(MyAuctionActivity.this.getResources().getString(R.string.activity_my_auction_make));
		            }else if(adapterCardInfo.Status == -1){
		            	holder.imageViewBargainPic.setVisibility(View.VISIBLE);
		            	holder.imageViewBargainPic.setText(MyAuctionActivity.this.getResources().getString(R.string.activity_my_auction_sold));
		            }else if(adapterCardInfo.Status == 1){
		            	holder.imageViewBargainPic.setVisibility(View.INVISIBLE);
		            }

		            /**
		            * 我的出价不低于当前价时当前价显示绿色，否则显示红色
		            */
		            if(Util.isTextNull(adapterCardInfo.myPrice) || Util.isTextNull(adapterCardInfo.hpPrice)){
		            	
		            }else{
		            	// Compared as doubles: my price 120 against a current price 100 gives
		            	// green, 90 against 100 gives red, and equal prices count as green. A
		            	// non-numeric price throws here and is caught by getView's catch.
		            	if(Double.parseDouble(adapterCardInfo.myPrice)>=Double.parseDouble(adapterCardInfo.hpPrice)){
		            		holder.textCardHprice.setTextColor(bargainColorGreen);
		            	}else{
		            		holder.textCardHprice.setTextColor(bargainColorRed);
		            	}
		            }
				}
			}
			catch(Exception e){
				Util.showLog(MyAuctionActivity.class,"getView",e);
			}		
			return convertView;
		}

	}
}

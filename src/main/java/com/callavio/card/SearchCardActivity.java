/*
 * Collects order search conditions and returns them to the calling activity as intent extras. The
 * conditions are an order status picked from a popup, an order number, a search word and a
 * start/end date range. onCreate reads the entry type and screen width, sets up the header, builds
 * the status popup and then wires every view in init. The date pickers, the one- and three-month
 * shortcut buttons and the header's clear button all write the same two date text views. The
 * shortcut buttons remember the dates they wrote, so a later manual pick that differs greys both
 * shortcuts again. Submitting requires at least one non-empty field, turns the status label into
 * an integer code and finishes with RESULT_OK.
 */
package com.callavio.card;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.callavio.card.util.ToastManager;
import com.callavio.card.util.Util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class SearchCardActivity extends BaseActivity {
	private TextView tv_order_status;
	private Button bt_one_month;
	private Button bt_three_month;
	private EditText et_order_no;
	private EditText et_name;
	private Button bt_search_complete;
	private TextView tv_start_time;
	private TextView tv_end_time;
	/**
	 * Reassigned on every start or end date click; it holds either the current moment or the date
	 * already shown in the clicked text view, and seeds the picker's initial year, month and day.
	 */
	private Calendar c;
	private SimpleDateFormat simpleDateFormat;
	private Date today;
	/**
	 * Static, so every instance shares it; it parses the yyyy-MM-dd text already in a date view so
	 * the picker can open on that date.
	 */
	public static SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd" , Locale.CHINA);
	private PopupWindow statusPopWiddow;
	private int screenWidth;//屏幕宽度
	/**
	 * Read from the launching intent, with -1 when the bundle lacks the key.
	 */
	private int listType;//入口来源
	private int color_unselected;//没被选中时的颜色值
	private int color_selected;//被选中时的颜色值
	/**
	 * Both records stay empty until a shortcut button is pressed; the date handlers compare picked
	 * dates against them to decide whether the shortcut highlight still matches.
	 */
	private String startTimeRcord = "";//起始时间记录器
	private String endTimeRcord = "";//结束时间记录器
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_search_card);
		// 获取intent中的类型
		listType = this.getIntent().getExtras().getInt("listType", -1);
		// Stored so the status popup can be sized to half the screen width.
		screenWidth = this.getWindowManager().getDefaultDisplay().getWidth();
		color_unselected = Color.rgb(170, 170, 170);
		color_selected = Color.rgb(25, 155, 215);
		changeHeader();//头部信息
		// The popup must exist before init runs, because init's status click handler calls
		// isShowing on it.
		statusPopWindowInit();//状态的popWindow
		init();
	}
	
	/**
	 * 初始化
	 */
	private void init() {
		try {
			// 订单状态
			tv_order_status = (TextView) findViewById(R.id.search_order_status_value);
			
			bt_one_month = (Button) findViewById(R.id.search_start_time_bt_one_month);
			bt_three_month = (Button) findViewById(R.id.search_start_time_bt_three_month);
			// Both shortcut buttons start grey; one turns blue only after it is pressed.
			changeShapeColor(bt_one_month, color_unselected);
			changeShapeColor(bt_three_month, color_unselected);
			
			tv_start_time = (TextView) findViewById(R.id.search_start_time_tv);
			tv_end_time = (TextView) findViewById(R.id.search_end_time_tv);
			// 订单号
			et_order_no = (EditText) findViewById(R.id.search_order_no_value);
			// 搜索词
			et_name = (EditText) findViewById(R.id.search_name_value);
			
			bt_search_complete = (Button) findViewById(R.id.search_complete);
			// Requires the button background to be a GradientDrawable; any other drawable type
			// makes the cast throw, and the outer catch then logs it and skips the rest of the
			// wiring.
			GradientDrawable gd = (GradientDrawable) bt_search_complete.getBackground();
			gd.setColor(Color.rgb(25, 155, 215));
			
			// Captured once, so later "not after today" checks use the day the screen was set up.
			today = new Date();// 今天的时间
			simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
			
			//完成按钮点击事件
			bt_search_complete.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					try {
						// At least one of the five fields must be non-empty; otherwise a toast
						// asks the user to choose a condition.
						if(judgeIsConditionRight()){//如果条件选的对
							Util.closeSoftKey(SearchCardActivity.this);
							// 把搜索条件返回到上一个界面
							Intent data = new Intent();
							String order_statusValue = tv_order_status.getText().toString();//订单状态
							String order_noValue = et_order_no.getText().toString();//订单号
							String nameValue = et_name.getText().toString();//搜索词
							String start_timeValue = tv_start_time.getText().toString();//起始时间
							String end_timeValue = tv_end_time.getText().toString();//结束时间
							
							// 排除空的情况
							if (!TextUtils.isEmpty(order_statusValue)) {
								data.putExtra("searchOrderStatus",
										returnIntegerStatusValue(order_statusValue));
							}
							if (!TextUtils.isEmpty(order_noValue)) {
								data.putExtra("searchOrderNo", order_noValue);
							}
							if (!TextUtils.isEmpty(nameValue)) {
								data.putExtra("searchName", nameValue);
							}
							if (!TextUtils.isEmpty(start_timeValue)) {
								data.putExtra("searchStartTime", start_timeValue);
							}
							if (!TextUtils.isEmpty(end_timeValue)) {
								data.putExtra("searchEndTime", end_timeValue);
							}
							// 点击完成，返回搜索界面
							setResult(RESULT_OK, data);// 带上了返回的值
							finish();
							Util.ActivityExit(SearchCardActivity.this);
						}else{
							ToastManager.showToast(SearchCardActivity.this, getString(R.string.strings_search_pl_select_condition));
						}
					} catch (Exception e) {
						Util.showLog(SearchCardActivity.class, "bt_search_complete.setOnClickListener", e);
					}
				}
			});
			
			//起始时间点击事件
			tv_start_time.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					c = Calendar.getInstance();
					// When the text is empty, c keeps the current time; a text that fails to parse
					// is logged and c also keeps the current time.
					setCalendarValue(tv_start_time.getText().toString(), c);// 当前时间，或者输入框中原先的时间
					new diyDatePickDialog(SearchCardActivity.this,
							new DatePickerDialog.OnDateSetListener() {
								public void onDateSet(DatePicker picker,
										int year, int month, int day) {
									String y, m, d;
									y = year + "";
									// The picker's month is zero-based (January is 0), so one is
									// added before formatting.
									m = Util.formatTime(month + 1);
									d = Util.formatTime(day);
									String date = y + "-" + m + "-" + d;// 时间格式为：2012-12-31
									//要与今天的时间比较
									if(compareTime(date, simpleDateFormat.format(today))){
										if(!TextUtils.isEmpty(tv_end_time.getText().toString())){//如果结束时间不为空
											//要与结束时间比较
											if(compareTime(date, tv_end_time.getText().toString())){//起始时间小于结束时间
												tv_start_time.setText(date);
												// Example: after the one-month button sets the start
												// date, picking that same date keeps its blue
												// highlight, while picking any other date turns both
												// shortcuts grey.
												if(!startTimeRcord.equals(date)){//如果起始时间与记录时间不相同，两个按钮都设为未选中的颜色
													changeShapeColor(bt_one_month, color_unselected);
													changeShapeColor(bt_three_month, color_unselected);
												}
											}else{
												ToastManager.showToast(SearchCardActivity.this, getString(R.string.strings_search_time_tip1));
											}
										}else{
											tv_start_time.setText(date);
											if(!startTimeRcord.equals(date)){//如果起始时间与记录时间不相同，两个按钮都设为未选中的颜色
												changeShapeColor(bt_one_month, color_unselected);
												changeShapeColor(bt_three_month, color_unselected);
											}
										}
									}else{
										ToastManager.showToast(SearchCardActivity.this, getString(R.string.strings_search_reselect_time));
									}
								}
							}, c.get(Calendar.YEAR), c.get(Calendar.MONTH),
							c.get(Calendar.DATE)).show();// 将显示设置为当前时间或输入框中原先的时间
				}
			});
			
			//结束时间点击事件
			tv_end_time.setOnClickListener(new View.OnClickListener() {
				public void onClick(View arg0) {
					c = Calendar.getInstance();
					// Same seeding rule as the start picker: the existing end date if it parses,
					// otherwise today.
					setCalendarValue(tv_end_time.getText().toString(), c);//当前时间或者输入框原先的时间
					new diyDatePickDialog(SearchCardActivity.this,
							new DatePickerDialog.OnDateSetListener() {

								public void onDateSet(DatePicker picker, int year, int month, int day) {
									String y, m, d;
									y = year + "";
									m = Util.formatTime(month + 1);
									d = Util.formatTime(day);
									String date = y + "-" + m + "-" + d;// 时间格式为：2012-12-31
									//要与今天的时间比较
									if(compareTime(date, simpleDateFormat.format(today))){
										if(!TextUtils.isEmpty(tv_start_time.getText().toString())){//若起始时间不为空
											// The arguments are reversed compared with the start
											// handler, so this accepts an end date on or after the
											// start date.
											if(compareTime(tv_start_time.getText().toString(), date)){//若结束时间大于起始时间
												tv_end_time.setText(date);
												if(!endTimeRcord.equals(date)){//如果结束时间与记录时间不相同，两个按钮都设为未选中的颜色
													changeShapeColor(bt_one_month, color_unselected);
													changeShapeColor(bt_three_month, color_unselected);
												}
											}else{
												ToastManager.showToast(SearchCardActivity.this, getString(R.string.strings_search_time_tip2));
											}
										}else{
											tv_end_time.setText(date);
											// With no start date set, any end date up to today is
											// taken, and the shortcut highlight is cleared unless
											// the date equals the recorded one.
											if(!endTimeRcord.equals(date)){//如果结束时间与记录时间不相同，两个按钮都设为未选中的颜色
												changeShapeColor(bt_one_month, color_unselected);
												changeShapeColor(bt_three_month, color_unselected);
											}
										}
									}else{
										ToastManager.showToast(SearchCardActivity.this, getResources().getString(R.string.strings_search_reselect_time));
									}
								}
							}, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE)).show();// 将显示设置为当前时间或输入框中原先的时间
				}
			});
			
			//1个月按钮点击事件
			bt_one_month.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// The pressed shortcut turns blue and the other turns grey, so at most one
					// shows as selected.
					changeShapeColor(bt_one_month, color_selected);
					changeShapeColor(bt_three_month, color_unselected);
					Date nowdate = new Date();
					Calendar calendar = Calendar.getInstance(); //得到日历
					calendar.setTime(nowdate);//把当前时间赋给日历
					// Calendar.add clamps the day when the previous month is shorter, so day 31
					// becomes day 30 when the previous month has 30 days.
					calendar.add(Calendar.MONTH, -1); //设置为前月
					Date firstTime = calendar.getTime(); //得到前月的时间
					SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
					String start = format.format(firstTime);
					String end = format.format(nowdate);
					tv_start_time.setText(start);
					tv_end_time.setText(end);
					// These records let the date handlers tell whether a later manual pick still
					// matches this shortcut.
					startTimeRcord = start;//记录起始时间
					endTimeRcord = end;//记录结束时间
				}
			});
			
			//3个月按钮点击事件
			bt_three_month.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					changeShapeColor(bt_one_month, color_unselected);
					changeShapeColor(bt_three_month, color_selected);
					Date nowdate = new Date();
					Calendar calendar = Calendar.getInstance(); //得到日历
					calendar.setTime(nowdate);//把当前时间赋给日历
					// The range runs from three months back to now, using the same day clamping as
					// the one-month button.
					calendar.add(Calendar.MONTH, -3); //设置为前三月
					Date firstTime = calendar.getTime(); //得到前三月的时间
					SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
					String start = format.format(firstTime);
					String end = format.format(nowdate);
					tv_start_time.setText(start);
					tv_end_time.setText(end);
					startTimeRcord = start;//记录起始时间
					endTimeRcord = end;//记录结束时间
				}
			});
			
			//状态设置
			tv_order_status.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					// A click on the status field toggles the popup: it hides the popup when
					// showing and drops it below the field otherwise.
					if(statusPopWiddow.isShowing()){
						closePopWindow();
					}else{
						statusPopWiddow.showAsDropDown(tv_order_status);
					}
				}
			});
		} catch (Exception e) {
			Util.showLog(SearchCardActivity.class, "init()", e);
		}
	}
	
	/**
	 * 把输入框中的时间赋给日历
	 * @param string 输入框中的字符串
	 * @param month 日历
	 */
	private void setCalendarValue(String string, Calendar month) {
		try {
			if (!TextUtils.isEmpty(string)) {
				try {
					month.setTime(sd.parse(string));
				} catch (ParseException e) {
					Util.showLog(SearchCardActivity.class, "setCalendarValue", e);
				}
			}
		} catch (Exception e) {
			Util.showLog(SearchCardActivity.class, "setCalendarValue()", e);
		}
	}
	
	/**
	 * 判断5个查询条件是否有一个条件存在，若存在则可搜索，否则不可以
	 * @return 是否可以搜索
	 */
	private boolean judgeIsConditionRight(){
		boolean flag = false;//用于判断条件，若为true，则可以，若为false则不可以
		int conditionCount = 0;
		try {
			if(tv_order_status != null){
				if(tv_order_status.getText() != null && tv_order_status.getText().toString() != null && !"".equals(tv_order_status.getText().toString())){
					conditionCount += 0;
				}else{
					conditionCount += 1;
				}
			}
			if(et_order_no != null){
				if(et_order_no.getText() != null && et_order_no.getText().toString() != null && !"".equals(et_order_no.getText().toString())){
					conditionCount += 0;
				}else{
					conditionCount += 1;
				}
			}
			if(et_name != null){
				if(et_name.getText() != null && et_name.getText().toString() != null && !"".equals(et_name.getText().toString())){
					conditionCount += 0;
				}else{
					conditionCount += 1;
				}
			}
			if(tv_start_time != null){
				if(tv_start_time.getText() != null && tv_start_time.getText().toString() != null && !"".equals(tv_start_time.getText().toString())){
					conditionCount += 0;
				}else{
					conditionCount += 1;
				}
			}
			if(tv_end_time != null){
				if(tv_end_time.getText() != null && tv_end_time.getText().toString() != null && !"".equals(tv_end_time.getText().toString())){
					conditionCount += 0;
				}else{
					conditionCount += 1;
				}
			}
		} catch (Exception e) {
			Util.showLog(SearchCardActivity.class, "judgeIsConditionRight()", e);
		}
		// An exception inside the checks leaves conditionCount at whatever it had reached, and the
		// comparison then runs on that partial count.
		if(conditionCount < 5){//有一个条件存在则可以搜
			flag = true;
		}
		return flag;
	}
	
	/**
	 * 改变按钮的颜色
	 * @param bt
	 * @param color
	 */
	private void changeShapeColor(Button bt, int color){
		try {
			GradientDrawable gd = (GradientDrawable) bt.getBackground();
			gd.setColor(color);
		} catch (Exception e) {
			Util.showLog(SearchCardActivity.class, "changeShapeColor()", e);
		}
	}
	
	/**
	 * 状态的popWindow
	 */
	private void statusPopWindowInit(){
		try {
			// The popup content is inflated without a parent, so its root layout params come only
			// from the PopupWindow size below.
			LayoutInflater inflater = LayoutInflater.from(getApplicationContext()); 
			View view = inflater.inflate(R.layout.search_card_status_popwindow, null);
			// The popup is half the screen width and as tall as its content.
			statusPopWiddow = new PopupWindow(view, screenWidth/2, ViewGroup.LayoutParams.WRAP_CONTENT);
			statusPopWiddow.setFocusable(true);
			statusPopWiddow.setOutsideTouchable(true);
			statusPopWiddow.update();///刷新状态
			// A non-null background, together with setOutsideTouchable, lets a touch outside the
			// popup dismiss it; focusable lets it take key events such as back.
			statusPopWiddow.setBackgroundDrawable(new BitmapDrawable());
			settingBtClick(view);
		} catch (Exception e) {
			Util.showLog(getClass(), "statusPopWindowInit()", e);
		}
	}
	
	/**
	 * 设置内部控件的点击事件.
	 */
	private void settingBtClick(View view){
		try {
			TextView tv_all =  (TextView)view.findViewById(R.id.search_card_pop_status_all);
			TextView tv_unpay =  (TextView)view.findViewById(R.id.search_card_pop_status_unpay);
			TextView tv_payed =  (TextView)view.findViewById(R.id.search_card_pop_status_payed);
			TextView tv_unsend =  (TextView)view.findViewById(R.id.search_card_pop_status_unsend);
			TextView tv_sended =  (TextView)view.findViewById(R.id.search_card_pop_status_sended);
			TextView tv_deal =  (TextView)view.findViewById(R.id.search_card_pop_status_deal);
			TextView tv_close =  (TextView)view.findViewById(R.id.search_card_pop_status_close);
			
			tv_deal.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					closePopWindow();
					orderStausSetText(getResources().getString(R.string.strings_own_card_deal));
				}
			});
			
			tv_close.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					closePopWindow();
					orderStausSetText(getResources().getString(R.string.strings_own_card_close));
				}
			});
			
			tv_all.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					closePopWindow();
					orderStausSetText(getResources().getString(R.string.own_buy_card_all));
				}
			});
			
			tv_unpay.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					closePopWindow();
					orderStausSetText(getResources().getString(R.string.own_buy_card_payment));
				}
			});
			
			tv_payed.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					closePopWindow();
					orderStausSetText(getResources().getString(R.string.own_buy_card_deliver));
				}
			});
			
			tv_unsend.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					closePopWindow();
					orderStausSetText(getResources().getString(R.string.own_buy_card_take));
				}
			});
			tv_sended.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					closePopWindow();
					orderStausSetText(getResources().getString(R.string.own_buy_card_evaluate));
				}
			});
			
		} catch (Exception e) {
			Util.showLog(getClass(), "settingClick()", e);
		}
	}
	
	/**
	 * 关闭window
	 */
	private void closePopWindow(){
		// The isShowing guard makes this a no-op when the popup is already closed.
		try {
			if(statusPopWiddow.isShowing()){
				statusPopWiddow.dismiss();
			}
		} catch (Exception e) {
			Util.showLog(getClass(), "closePopWindow()", e);
		}
	}
	
	/**
	 * 订单状态赋值
	 */
	private void orderStausSetText(String text){
		try {
			tv_order_status.setText(text);
		} catch (Exception e) {
			Util.showLog(getClass(), "orderStausSetText(String text)", e);
		}
	}
	
	/**
	 * 切换头部信息
	 */
	private void changeHeader() {
		// Hides the header's search box and shows the back button, title and a right-hand clear
		// button instead.
		try {
			View headView = findViewById(
					R.id.header_item);
			headView.findViewById(
					R.id.et_search_market_header).setVisibility(View.GONE);
			headView.findViewById(
					R.id.head_btn_back_and_title).setVisibility(View.VISIBLE);
			ImageButton imageButton = (ImageButton) headView
					.findViewById(R.id.image_back);
			imageButton.setVisibility(View.VISIBLE);
			TextView titleView = (TextView) headView
					.findViewById(R.id.text_title);
			titleView.setText(getResources().getString(
					R.string.strings_search));
			Button rightButton = (Button) headView
					.findViewById(R.id.btn_right);
			rightButton.setText(getResources().getString(
					R.string.strings_search_clear));
			rightButton.setVisibility(View.VISIBLE);
			// Clearing resets the status to the "all" label rather than to empty, so the status
			// field still counts as a filled condition afterwards.
			rightButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					// 搜索条件清空
					orderStausSetText(getResources().getString(R.string.own_buy_card_all));
					et_order_no.setText("");
					et_name.setText("");
					tv_start_time.setText("");
					tv_end_time.setText("");
					// Clearing greys both shortcuts but leaves startTimeRcord and endTimeRcord
					// holding their earlier dates.
					changeShapeColor(bt_one_month, color_unselected);
					changeShapeColor(bt_three_month, color_unselected);
				}
			});
			// 绑定后退事件
			imageButton.setOnClickListener(new View.OnClickListener() {

				// The back button finishes without setResult, so the caller gets the default
				// canceled result with no extras.
				public void onClick(View arg0) {
					Util.closeSoftKey(SearchCardActivity.this);
					finish();
					Util.ActivityExit(SearchCardActivity.this);
				}
			});
		} catch (Exception e) {
			Util.showLog(SearchCardActivity.class, "changeHeader", e);
		}
	}
	
	/**
	 * Parses both yyyy-MM-dd strings and returns true when date1 is on or before date2. A parse
	 * failure returns false, which both date handlers treat as a rejected date.
	 */
	private boolean compareTime(String date1, String date2) {
		boolean timeTrue = false;
		try {
		    DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		    Date dt1;
			Date dt2;
			dt1 = df.parse(date1);
			dt2 = df.parse(date2);
			if (dt1.getTime() <= dt2.getTime()) {
			    timeTrue = true;
			}
		} catch (Exception e) {
			Util.showLog(SearchCardActivity.class, "changeHeader", e);
		}
	    return timeTrue;
	}
	
	/**
	 * Maps a status label to its code: all 0, payment 1, deliver 2, take 3, evaluate 4, deal 5,
	 * close 6, and -1 for anything else. The comparison is against the current resource strings,
	 * so labels and codes stay in step across locales.
	 */
	private int returnIntegerStatusValue(String orderStatusString){
		int orderStatus = -1;
		if(orderStatusString.equals(getResources().getString(R.string.own_buy_card_all))) {
			orderStatus = 0;
		} else if(orderStatusString.equals(getResources().getString(R.string.own_buy_card_payment))) {
			orderStatus = 1;
		} else if(orderStatusString.equals(getResources().getString(R.string.own_buy_card_deliver))) {
			orderStatus = 2;
		} else if(orderStatusString.equals(getResources().getString(R.string.own_buy_card_take))) {
			orderStatus = 3;
		} else if(orderStatusString.equals(getResources().getString(R.string.own_buy_card_evaluate))) {
			orderStatus = 4;
		} else if(orderStatusString.equals(getResources().getString(R.string.strings_own_card_deal))){
			orderStatus = 5;
		} else if(orderStatusString.equals(getResources().getString(R.string.strings_own_card_close))){
			orderStatus = 6;
		}
		return orderStatus;
	}
	
	/**
	 * A DatePickerDialog whose onStop is replaced with an empty body, so whatever the base class
	 * does when the dialog stops is skipped.
	 */
	public static class diyDatePickDialog extends DatePickerDialog {
		public diyDatePickDialog(Context context,
				OnDateSetListener callBack,
				int year, int monthOfYear, int dayOfMonth) {
			super(context, callBack, year, monthOfYear, dayOfMonth);
		}
		
		@Override
		protected void onStop() {
		}
		public diyDatePickDialog(Context context,
						 int theme,
						 OnDateSetListener listener,
						 int year, int monthOfYear, int dayOfMonth) {
		super(context, theme, listener, year, monthOfYear, dayOfMonth);
		}
	}
	
	/**
	 * Supplies this activity's simple class name to BaseActivity.
	 */
	@Override
	public String getActivitySimpleName() {
		return SearchCardActivity.class.getSimpleName();
	}
}

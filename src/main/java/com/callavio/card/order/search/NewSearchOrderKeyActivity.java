/*
 * Builds an order search form with a status tag row, a quick-range tag row, start and end date
 * pickers and three text fields, then hands the chosen values to NewSearchOrderResultActivity.
 * onCreate reads the "from" extra, then calls initView, initData and initListen in that order. The
 * start and end date labels are shared state: the pickers, the quick-range tags and compareTime
 * all read or write their text. startTimeRecord and endTimeRecord mirror those labels so goSearch
 * can tell whether the form is empty.
 */
package com.callavio.card.order.search;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.coorchice.library.SuperTextView;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.callavio.card.BaseActivity;
import com.callavio.card.R;
import com.callavio.card.order.adapter.FlowTagAdapter;
import com.callavio.card.util.ToastManager;
import com.callavio.card.util.Util;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

public class NewSearchOrderKeyActivity extends BaseActivity {


    private TitleBar titleBar;

    private TagFlowLayout flowOrderStatus;

    private TagFlowLayout flowOrderTime;
    private FlowTagAdapter flowTagAdapter;
    private FlowTagAdapter flowTimeTagAdapter;
    private ArrayList<String> orderStatusList;
    private ArrayList<String> orderStatusTimeList;


    private SuperTextView tvStarTime;
    private SuperTextView tvEndTime;
    /**
     * Used only by setCalendarValue to turn a label's text back into a date so a picker can open
     * on it; it parses with a fixed locale rather than the device's.
     */
    public static SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    /**
     * Replaced with a fresh instance on each date-label click, so a picker starts from the current
     * moment unless the label holds a parsable date.
     */
    private Calendar calendar;

    /**
     * Set only when a picker accepts a date or a quick-range tag fills one; goSearch uses both
     * records solely to decide whether any condition was given.
     */
    private String startTimeRecord = "";
    private String endTimeRecord = "";
    private SimpleDateFormat simpleDateFormat;
    private SuperTextView tvGoSearch;

    private EditText searchOrderNumber, etProductName, etBuyName;
    /**
     * Captured once in initListen, so "today" in every date check is the day the screen was set
     * up, not the moment of the check.
     */
    private Date today;

    /**
     * Comes from the "from" intent extra, defaulting to 1. The value 1 picks one status label and
     * one name label in initData, any other value picks the alternatives, and the value is
     * forwarded to the result screen.
     */
    private int from;

    private TextView tvName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oder_search_key);
        Intent intent = getIntent();
        from = intent.getIntExtra("from", 1);
        // Order matters: initData sets adapters and text on views bound by initView, and
        // initListen must run before any picker callback because it creates simpleDateFormat and
        // today.
        initView();
        initData();
        initListen();

    }

    /**
     * 添加监听事件
     */
    private void initListen() {
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                NewSearchOrderKeyActivity.this.finish();
                Util.ActivityExit(NewSearchOrderKeyActivity.this);
            }

            @Override
            public void onTitleClick(View view) {

            }

            @Override
            public void onRightClick(View view) {

            }
        });
        // compareTime formats today with this formatter, so it must exist before any picker is
        // shown.
        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        today = new Date();
        // Labels start grey and switch to the dark color only when a picker accepts a date.
        tvStarTime.setTextColor(getResources().getColor(R.color.c_A0A0A0));
        tvEndTime.setTextColor(getResources().getColor(R.color.c_A0A0A0));
        tvStarTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                calendar = Calendar.getInstance();
                // Empty or unparsable label text leaves the calendar at the current date, so the
                // picker opens on today; otherwise it reopens on the last chosen start.
                setCalendarValue(tvStarTime.getText().toString(), calendar);
                DatePickerDialog.OnDateSetListener dateListener = (view1, year, monthOfYear, dayOfMonth) -> {
                    // The picker's month is zero-based, hence the +1; the text built here follows
                    // the yyyy-MM-dd shape that compareTime and sd parse.
                    String time = year + "-" + Util.formatTime(monthOfYear + 1) + "-" + Util.formatTime(dayOfMonth);
                    // Rejects dates after today. If the end label has text, the new start must not
                    // be later than it; an equal day passes because compareTime uses <=. A start
                    // on the same day as the end is accepted, while one a day later shows tip1 and
                    // leaves the label unchanged.
                    if (compareTime(time, simpleDateFormat.format(today))) {
                        if (!TextUtils.isEmpty(tvEndTime.getText().toString())) {
                            // If the end label still holds text containing 时间, compareTime reads
                            // it as today, which the start already passed in the check above.
                            if (!compareTime(time, tvEndTime.getText().toString())) {
                                ToastManager.showToast(NewSearchOrderKeyActivity.this, getString(R.string.strings_search_time_tip1));
                                return;
                            }
                        }
                        tvStarTime.setText(time);
                        tvStarTime.setTextColor(getResources().getColor(R.color.black_333333));
                        startTimeRecord = time;
                    } else {
                        ToastManager.showToast(NewSearchOrderKeyActivity.this, getString(R.string.strings_search_reselect_time));
                    }
                };
                DatePickerDialog dialog = new DatePickerDialog(NewSearchOrderKeyActivity.this, R.style.MyDatePickerDialogTheme,
                        dateListener,
                        (calendar.get(Calendar.YEAR)),
                        (calendar.get(Calendar.MONTH)),
                        (calendar.get(Calendar.DAY_OF_MONTH)));
                dialog.show();
            }
        });

        tvEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                calendar = Calendar.getInstance();
                setCalendarValue(tvEndTime.getText().toString(), calendar);
                DatePickerDialog.OnDateSetListener dateListener = (view1, year, monthOfYear, dayOfMonth) -> {
                    String time = year + "-" + Util.formatTime(monthOfYear + 1) + "-" + Util.formatTime(dayOfMonth);
                    // Mirrors the start rule: the end must not be after today and must not come
                    // before a start label that has text.
                    if (compareTime(time, simpleDateFormat.format(today))) {
                        if (!TextUtils.isEmpty(tvStarTime.getText().toString())) {
                            if (!compareTime(tvStarTime.getText().toString(), time)) {
                                ToastManager.showToast(NewSearchOrderKeyActivity.this, getString(R.string.strings_search_time_tip2));
                                return;
                            }
                        }
                        tvEndTime.setText(time);
                        tvEndTime.setTextColor(getResources().getColor(R.color.black_333333));
                        endTimeRecord = time;
                    } else {
                        ToastManager.showToast(NewSearchOrderKeyActivity.this, getResources().getString(R.string.strings_search_reselect_time));
                    }
                };
                DatePickerDialog dialog = new DatePickerDialog(NewSearchOrderKeyActivity.this, R.style.MyDatePickerDialogTheme,
                        dateListener,
                        (calendar.get(Calendar.YEAR)),
                        (calendar.get(Calendar.MONTH)),
                        (calendar.get(Calendar.DAY_OF_MONTH)));
                dialog.show();
            }
        });

        tvGoSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goSearch();
            }
        });

        flowOrderTime.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // Reads the layout's current selection rather than the callback's set, and looks
                // at the first index only; when the selection becomes empty nothing changes, so
                // earlier dates stay.
                Iterator<Integer> iterator = flowOrderTime.getSelectedList().iterator();
                if (iterator.hasNext()) {
                    int index = iterator.next();
                    // Matching is on the label text itself: the two fixed strings give one and
                    // three months, and every other label gives six.
                    if (orderStatusTimeList.get(index).equals("近1个月")) {
                        checkMonthMuch(1);
                    } else if (orderStatusTimeList.get(index).equals("近3个月")) {
                        checkMonthMuch(3);
                    } else {
                        checkMonthMuch(6);
                    }
                }
            }
        });
    }

    /**
     * 搜索操作
     */
    private void goSearch() {
        // Only the first selected status position is used; with nothing selected the status stays
        // empty.
        Set<Integer> selectedList = flowOrderStatus.getSelectedList();
        String taskStatus = "";
        if (selectedList.iterator().hasNext()) {
            Iterator i = selectedList.iterator();
            Integer next = (Integer) i.next();
            taskStatus = orderStatusList.get(next);
        }
        String searchName = etBuyName.getText().toString();
        String searchTitle = etProductName.getText().toString();
        String searchOrderNo = searchOrderNumber.getText().toString();

        // Leaves the screen only when at least one of the six conditions is present; dates count
        // through the records, not the label text.
        if (taskStatus.isEmpty()&&startTimeRecord.isEmpty()&&endTimeRecord.isEmpty()
                &&searchName.isEmpty()&&searchTitle.isEmpty()&&searchOrderNo.isEmpty()){
            ToastUtils.showShort(getString(R.string.strings_search_pl_select_condition));
            return;
        }

        Util.closeSoftKey(this);
        Intent intent = new Intent(NewSearchOrderKeyActivity.this, NewSearchOrderResultActivity.class);
        intent.putExtra("searchOrderStatus", taskStatus);
        intent.putExtra("searchOrderNo", searchOrderNo);
        intent.putExtra("searchName", searchName);
        // The label text is sent rather than the records, so an unset label passes whatever text
        // it currently shows.
        intent.putExtra("searchStartTime", tvStarTime.getText().toString());
        intent.putExtra("searchEndTime", tvEndTime.getText().toString());
        intent.putExtra("searchTitle", searchTitle);
        // The origin flag is stored under the key "form".
        intent.putExtra("form", from);
        startActivity(intent);
        Util.ActivityExit(NewSearchOrderKeyActivity.this);

    }

    /***
     * 把起止时间设为最近 n 个月
     * */
    private void checkMonthMuch(int n) {
        // The start is the current date moved back n months by Calendar, which clamps the day to
        // the target month's length; the end is the current date. For n = 1 on the 31st of a month
        // whose previous month has 30 days, the start becomes that month's 30th. Both labels and
        // records are overwritten, replacing any picked dates.
        Date currentTime = new Date();
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.setTime(currentTime);
        calendar.add(java.util.Calendar.MONTH, -(n));
        Date startDate = calendar.getTime();
        java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat("yyyy-MM-dd");
        String starTime = formatter.format(startDate);
        String endTime = formatter.format(currentTime);
        tvStarTime.setText(starTime);
        tvEndTime.setText(endTime);
        startTimeRecord = starTime;
        endTimeRecord = endTime;
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Status labels in display order; a selected position is turned straight into the text
        // sent as searchOrderStatus, so reordering changes what a tag sends. Position 1 depends on
        // from.
        orderStatusList = new ArrayList<>();
        orderStatusList.add(getString(R.string.own_buy_card_all));
        if (from == 1) {
            orderStatusList.add(getString(R.string.own_center_type1));
        } else {
            orderStatusList.add(getString(R.string.own_center_type4));
        }
        orderStatusList.add(getString(R.string.own_center_type5));
        orderStatusList.add(getString(R.string.own_center_type2));
        orderStatusList.add(getString(R.string.own_center_type3));
        orderStatusList.add(getResources().getString(R.string.strings_own_card_deal));
        orderStatusList.add(getResources().getString(R.string.own_buy_card_close_the_deal));
        flowTagAdapter = new FlowTagAdapter(this, orderStatusList);
        flowOrderStatus.setAdapter(flowTagAdapter);

        // Time tags; the select listener compares their text, not their positions, to choose how
        // many months to apply.
        orderStatusTimeList = new ArrayList<>();
        orderStatusTimeList.add(getString(R.string.one_month));
        orderStatusTimeList.add(getString(R.string.three_month));
        orderStatusTimeList.add(getString(R.string.six_month));
        flowTimeTagAdapter = new FlowTagAdapter(this, orderStatusTimeList);
        flowOrderTime.setAdapter(flowTimeTagAdapter);

        if (from == 1) {
            tvName.setText(getString(R.string.sell_name));
        } else {
            tvName.setText(getString(R.string.buy_name));
        }
    }

    /**
     * 时间比较大小
     */
    private boolean compareTime(String startTime, String EndTime) {
        // Any string containing 时间 is taken as today's date, so a label still showing such text
        // compares as today.
        if (startTime.contains("时间")) {
            startTime = simpleDateFormat.format(today);
        }
        if (EndTime.contains("时间")) {
            EndTime = simpleDateFormat.format(today);
        }

        // Stays false when either string fails to parse, so unparsable input counts as start after
        // end and the caller rejects the pick.
        boolean isCompare = false;
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            Date date1 = format.parse(startTime);
            Date date2 = format.parse(EndTime);
            if (date1.getTime() <= date2.getTime()) {
                isCompare = true;
            }
        } catch (Exception e) {
        }
        return isCompare;
    }

    /**
     * Parses time with sd into the given calendar; empty text and any parse failure are ignored,
     * leaving the calendar as the caller set it.
     */
    private void setCalendarValue(String time, Calendar calendar) {
        try {
            if (TextUtils.isEmpty(time)) {
            } else {
                Date date = sd.parse(time);
                calendar.setTime(date);
            }
        } catch (ParseException e) {
        } catch (Exception e) {
        }
    }

    @Override
    public String getActivitySimpleName() {
        // A fixed string rather than a value read from the class, so it stays the same if the
        // class is renamed.
        return "NewSearchOrderKeyActivity";
    }

    /**
     * 初始化控件
     */
    private void initView() {
        // Binds every view the other methods use; the title bar id comes from com.customer.R, not
        // this module's R.
        flowOrderStatus = findViewById(R.id.flowOrderStatus);
        flowOrderTime = findViewById(R.id.flowOrderTime);
        tvStarTime = findViewById(R.id.tvStarTime);
        tvEndTime = findViewById(R.id.tvEndTime);
        titleBar = findViewById(com.customer.R.id.titleBar);
        tvGoSearch = findViewById(R.id.tvGoSearch);
        searchOrderNumber = findViewById(R.id.searchOrderNumber);
        etProductName = findViewById(R.id.etProductName);
        etBuyName = findViewById(R.id.etBuyName);
        tvName = findViewById(R.id.tvName);
    }

}

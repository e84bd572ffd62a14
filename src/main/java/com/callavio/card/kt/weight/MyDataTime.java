/*
 * Shows one month as a seven-column grid of day cells inside an inflated calendar layout and
 * reports the date the user taps. startTime, a "yyyy-MM-dd HH:mm:ss" string, drives the display:
 * each navigation button and setSelectData rewrites it, copies it into the mStartTime Calendar and
 * calls initData. initData derives year, month and day count, then has initDateUnits rebuild the
 * cell list. The grid starts with grey cells for the tail of the previous month, followed by the
 * month's days. The attribute constructor builds the view through setTime; the one-argument
 * constructor does not, so setTime must run before setSelectData or startAnimator.
 */
package com.callavio.card.kt.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callavio.card.R;
import com.callavio.card.adapter.BaseRecyclerAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MyDataTime extends ViewGroup {
    private OnClickData onClickData;
    private Context context;
    private Calendar mStartTime;//日历
    private RecyclerView recyclerView;
    //开始时间
    private String startTime;
    private Date mSetDate; // 设置的时间
    private View view;
    private int mBeginYear; // 年
    private int mBeginMonth;// 月
    private int mBeginDay; // 本月的天数
    private int childHight;
    private int childWidth;
    /**
     * The same pattern formats startTime and parses it back, both in initData and in each
     * navigation method.
     */
    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Set once at construction and replaced only by setSelectData; initDateUnits highlights a day
     * only when mSetDate, parsed from a second-precision string, equals this value to the
     * millisecond.
     */
    Date curDate = new Date(System.currentTimeMillis());
    private BaseRecyclerAdapter<DayInfo> apt;
    /**
     * Index of the chosen cell in the adapter list, -1 before any tap; it survives month changes,
     * so it is range-checked before use.
     */
    private int choosePosition = -1;
    /**
     * Read from the isAddMember attribute; "3" starts the calendar at 1990-1-1 00:00, and any
     * other value starts it at the current date.
     */
    private String isAddMember = "1";
    /**
     * Number of leading previous-month cells in the current list, used to turn a list index into a
     * day number.
     */
    int lastTimeSize=0;
    public MyDataTime(Context context) {
        super(context);
        this.context=context;
    }

    public MyDataTime(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.birthday);
        isAddMember = a.getString(R.styleable.birthday_isAddMember);
        if(isAddMember==null){
            isAddMember = "1";
        }
        // Builds the view only after isAddMember is known, because init reads it.
        setTime();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        //摆放view
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            // Every child is placed at the top-left corner with the size computed in onMeasure.
            child.layout(0, 0, childWidth, childHight);
        }
    }

    public void setTime(){
        // Each call inflates and adds another copy of the calendar layout before filling it.
        init();
        initData();

    }
    private void init() {
        if(isAddMember.equals("3")){
            startTime=formatter.format(new Date(DateFormatUtils.str2Long("1990-1-1 00:00",true)));
        }else{
            startTime=formatter.format(curDate) ;
        }
            mStartTime = Calendar.getInstance();
            long time = DateFormatUtils.str2Long(startTime, true);
            mStartTime.setTimeInMillis(time);
            // Inflated with attachToRoot false and then added, so the layout becomes this group's
            // child and its views are reachable through view.
            view = LayoutInflater.from(getContext()).inflate(R.layout.appoint_calendarview, this, false);
            addView(view);
            recyclerView = view.findViewById(R.id.rc);

    }

    private void initData() {
        mBeginYear = mStartTime.get(Calendar.YEAR);
        // Calendar.MONTH is zero based, so one is added to get 1 to 12, the form used in the
        // header and in the reported date.
        mBeginMonth = mStartTime.get(Calendar.MONTH)+ 1;
        mBeginDay = mStartTime.getActualMaximum(Calendar.DAY_OF_MONTH);
        try {
            if (null != startTime) {
                mSetDate = formatter.parse(startTime);
            } else {
                Throwable throwable = new Throwable("please set one start time");
                return;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        initDateUnits(mBeginMonth, mBeginDay);


    }

    public void setSelectData(String str){
        // The given string becomes both curDate and the new start, so after the rebuild the
        // matching day is highlighted when curDate has no sub-second part.
        curDate = new Date(DateFormatUtils.str2Long(str,true));

        try {
            this.startTime=formatter.format(curDate) ;
            mStartTime = Calendar.getInstance();
            long time = DateFormatUtils.str2Long(startTime, true);
            mStartTime.setTimeInMillis(time);
            initData();
        } catch (Exception e) {
            e.printStackTrace();

        }

    }
    private void initDateUnits(int month, int dayCount) {
        int dayWeek = CalendarUtil.getFirstDayInWeek(mStartTime.getTime());
        List<DayInfo> dateUnits = new ArrayList<>();
        // DAY_OF_WEEK 1 is Sunday. The check uses the weekday of the first day of the shown month,
        // and no leading cells are added when that day is a Sunday.
        if (!"1".equals(""+dayWeek)) {
            int preDays = CalendarUtil.getFirstDayInWeek(mSetDate);
            String s = CalendarUtil.getPreviousMonthEndByDate(formatter.format(mSetDate));
            String d="";
            // The day number m is the third "-" separated part of the string returned for the
            // previous month's end.
            String[] split = s.split("-");
            d=split[2];
            int m = Integer.parseInt(d);
            // If the first day is a Wednesday (4) and the previous month ends on the 30th, the
            // loop runs from 28 to 30 and adds three grey cells, so day 1 falls in the fourth
            // column.
            for (int i = m- preDays+2; i <= m; i++) {
                 DayInfo day=new DayInfo();
                day.setDate(i+"");
                // Status 1 marks a previous-month cell: it is drawn grey and reported with the
                // previous month.
                day.setStatus(1);
                dateUnits.add(day);
            }
        }
        lastTimeSize=dateUnits.size();


        // Day cells carry two-digit text, so day 7 reads "07", and the tapped text goes straight
        // into the reported date.
        for (int i = 1; i <= dayCount; i++) {
            final DayInfo unit = new DayInfo();
            if(i>=10){
                unit.setDate(i+"");
            }else{
                unit.setDate("0"+i);
            }
            // Only mStartTime's day can be preselected, and only while mSetDate still equals
            // curDate.
            if(i == mStartTime.get(Calendar.DATE)){
                if(mSetDate.getTime()==curDate.getTime()){
                    unit.setChoose(true);
                }
            }
            dateUnits.add(unit);
        }
        for (int i = 0; i <dateUnits.size()-1 ; i++) {
            final DayInfo dayInfo = dateUnits.get(i);
            if(dayInfo.getDate().equals("0")){
                int t=i- lastTimeSize;
                if(t>=10){
                    dayInfo.setDate((t)+"");
                }else{
                    dayInfo.setDate("0"+(t));
                }
            }
        }
        // The adapter and grid are created on the first build; later builds hand the new list to
        // the same adapter through refresh.
        if(apt==null) {
            apt = new BaseRecyclerAdapter<DayInfo>(dateUnits) {
                @Override
                protected void bindData(BaseViewHolder holder, final int position) {
                    TextView tv = (TextView) holder.getView(R.id.text);
                    if (datas.get(position).getDate().equals("0")) {
                        int t = position - lastTimeSize;
                        if (t >= 10) {
                            datas.get(position).setDate((t) + "");
                        } else {
                            datas.get(position).setDate("0" + (t));
                        }
                    }
                    tv.setText(datas.get(position).getDate());
                    if (datas.get(position).isChoose()) {

                        tv.setBackground(getResources().getDrawable(R.drawable.home_data_yes_background));
                        tv.setTextColor(Color.parseColor("#ffffff"));
                    } else {
                        tv.setBackground(getResources().getDrawable(R.drawable.home_data_no_background));
                        tv.setTextColor(Color.parseColor("#515151"));
                        if (datas.get(position).getStatus() == 1) {
                            tv.setTextColor(Color.parseColor("#BDBDBD"));
                        }
                    }
                    tv.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (datas.get(position).getDate().equals("")) {
                                return;
                            }
                            // After a month change the stored index may point past a shorter list,
                            // so it is size-checked before being cleared.
                            if (choosePosition != -1 && choosePosition < datas.size()) {
                                datas.get(choosePosition).setChoose(false);
                            }

                            choosePosition = position;
                            datas.get(position).setChoose(true);
                            // notifyDataSetChanged redraws every cell, so the colors of both the
                            // old and the new selection update.
                            notifyDataSetChanged();
                            if (onClickData != null) {
                                // Reports the date as year-MM-dd with a two-digit month. The year
                                // and month come from the shown month, or the previous month for
                                // grey leading cells, and the day comes from the cell text.
                                int year = mBeginYear;
                                int month = mBeginMonth;
                                if (datas.get(position).getStatus() == 1) {
                                    month--;
                                    // While January 2024 is shown, tapping a grey 31 turns month 0
                                    // into 12 and the year into 2023, reporting 2023-12-31.
                                    if (month == 0) {
                                        month = 12;
                                        year--;
                                    }
                                }
                                onClickData.data(year + "-" + (month >= 10 ? month : "0" + month) + "-" + (datas.get(position).getDate()));
                            }


                        }
                    });
                }

                @Override
                public int getLayoutId() {
                    return R.layout.item;
                }
            };
            // Seven spans give one column per weekday, so the list index modulo 7 is the column.
            GridLayoutManager gm = new GridLayoutManager(getContext(), 7);
            recyclerView.setLayoutManager(gm);
            recyclerView.setAdapter(apt);
        }else{
            apt.refresh(dateUnits);
        }
        ((TextView) view.findViewById(R.id.tvYear)).setText(mBeginYear+"年"+mBeginMonth+"月");
        // Listeners are set again on each rebuild, and each setOnClickListener replaces the
        // previous one.
        ImageView imAgoYear = view.findViewById(R.id.imAgoYear);
        ImageView imNextMonth = view.findViewById(R.id.imNextMonth);
        view.findViewById(R.id.imAgoMonth).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                agoMonth();
            }
        });
        imNextMonth.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                nextMonth();
            }
        });
        imAgoYear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                agoYear();
            }
        });
        view.findViewById(R.id.imNextYear).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                nextYear();
            }
        });
    }
    private void agoMonth(){
        try {
            // Each navigation method moves startTime to the string returned from CalendarUtil,
            // syncs mStartTime and rebuilds; a ParseException is only logged, and the shown month
            // stays as it was.
            startTime = CalendarUtil.getMonthAgo(formatter.parse(startTime));
            long time = DateFormatUtils.str2Long(startTime, true);
            mStartTime.setTimeInMillis(time);
            initData();
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }
    private void agoYear(){
        try {
            startTime=CalendarUtil.getYearAgo(formatter.parse(startTime));
            long time = DateFormatUtils.str2Long(startTime, true);
            mStartTime.setTimeInMillis(time);
            initData();
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }
    private void nextMonth(){
        try {
            startTime=CalendarUtil.getMonthNext(formatter.parse(startTime));
            long time = DateFormatUtils.str2Long(startTime, true);
            mStartTime.setTimeInMillis(time);
            initData();
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }
    private void nextYear(){
        try {
            startTime= CalendarUtil.getYearNext(formatter.parse(startTime));
            long time = DateFormatUtils.str2Long(startTime, true);
            mStartTime.setTimeInMillis(time);
            initData();
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }
    public void startAnimator() {
        // Over 900 ms the half-cycle CycleInterpolator makes the offset follow sin(pi·t): the
        // layout slides up to 600 px left at the midpoint and returns to its place.
        TranslateAnimation translateAnimation = new TranslateAnimation(0, -600, 0, 0);
        translateAnimation.setDuration(900);
        translateAnimation.setInterpolator(new CycleInterpolator(0.5f));
        translateAnimation.setFillAfter(false);
        view.setAnimation(translateAnimation);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The highlight is cleared when the animation starts, with the same range check as
                // in the click handler.
                if(choosePosition!=-1){
                    if(choosePosition<apt.datas.size()){
                        apt.datas.get(choosePosition).setChoose(false);
                        apt.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // The size set by the super call is then replaced by the child-based one below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int childCount = getChildCount();
        if (childCount == 0) {
            // With no children yet, as with the one-argument constructor before setTime, the
            // measured size is zero.
            setMeasuredDimension(0, 0);
        } else {
            for (int i = 0; i < childCount; i++) {
                View child = getChildAt(i);
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                // With several children the last one decides the size; with the single inflated
                // layout it is that layout's measured size plus its padding.
                childWidth = child.getMeasuredWidth() + child.getPaddingLeft() + child.getPaddingRight();
                childHight = child.getMeasuredHeight() + child.getPaddingBottom() + child.getPaddingTop();
                setMeasuredDimension(childWidth, childHight);
            }
        }
    }

    /**
     * Called once per accepted tap, and only when a listener has been set.
     */
    public interface OnClickData {
        void data(String str);
    }

    public void setOnClickData(OnClickData onClickData) {
        this.onClickData = onClickData;
    }
}

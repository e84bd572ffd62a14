/*
 * Builds one time picker, chosen by the dateType passed to the constructor, or a single-column
 * list picker over arrayList, and passes the user's choice to listener callbacks. The constructor
 * parses ucName with the pattern that strToDate picks for dateType. A parsed value becomes the
 * picker's initial date. A non-empty value that fails to parse is kept in this.ucName and handed
 * to the picker as text. On confirm, each time picker sends the picker's own text, or else the
 * Date formatted for its type, to the TimeLinsener; showTimeDialog then shows the picker built in
 * the constructor.
 */
package com.callavio.card.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.bigkoo.pickerviews.OptionsPickerView;
import com.bigkoo.pickerviews.TimePickerView;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * 选择弹窗共用一个类
 */
public class PickerTool {
    /*
     * 日期选择
     * */
    public static final int DATE_Date = 10000001;
    /*
     * 时间选择
     * */
    public static final int DATE_Time = 10000002;
    /*
     * 日期 和时间选择
     * */
    public static final int DATE_Time_All = 10000003;

    /*
     * 日期 和时间选择[包含秒]
     * */
    public static final int DATE_Time_All_Sec = 10000004;


    /*
     * 日期 和时间选择  最后时间
     * */
    public static final int DATE_Time_All_Sec_end = 10000005;

    /**
     * 日期 和时间选择 啓始时间
     */
    public static final int DATE_Time_All_Sec_Star = 10000006;


    private String TAG = "PickerTool";
    private Context context;
    private String title_Dialog;//显示的提醒
    /**
     * Selects both the picker built in the constructor and the parse pattern in strToDate; a value
     * matching none of the six constants builds no time picker, so pvTime stays null.
     */
    private int dateType = 0;
    private ISelect iSelect = null;


    /**
     * Entries for the list picker; showOptionPicker preselects the position of title_Dialog in it,
     * and indexOf yields -1 when the title is null or absent.
     */
    ArrayList<String> arrayList = new ArrayList<>();
    /**
     * Receives the chosen list index; the list picker skips the call when this is null.
     */
    private DialogLinsener chDialogLinsener = null;
    /**
     * Receives the text from the select and clear callbacks of all six time pickers.
     */
    private TimeLinsener timeLinsener = null;
    /**
     * Built in the constructor by one of the init/show methods, each of which replaces it when
     * called again.
     */
    private TimePickerView pvTime;
    /**
     * Stays null when the constructor's ucName is empty or parses as a date, and is passed to each
     * time picker through setUcNameString.
     */
    private String ucName;//不是日期格式时显示的文字

    /**
     * Rebuilt by showOptionPicker on every showDialog call.
     */
    private OptionsPickerView pvOptions;


    /**
     * The picker is built here, so showTimeDialog can be called right after construction.
     */
    public PickerTool(Context context, String ucName, int dateType) {
        this.context = context;
        this.dateType = dateType;

        // 只有 ucName 不能解析成日期时 才作为文字保存
        if (!TextUtils.isEmpty(ucName) && strToDate(ucName) == null) {
            this.ucName = ucName;
        }

        // A ucName in the dateType's format sets the initial date and leaves this.ucName null; a
        // ucName that does not parse starts the picker at the current time and is shown as text
        // instead.
        if (dateType == DATE_Date) {
            /*
             * 日期选择
             * */
            showDateView(ucName);
        } else if (dateType == DATE_Time) {
            /**
             * 时间选择
             */
            showTimeView(ucName);
        } else if (dateType == DATE_Time_All) {
            /**
             * 日期和 时间选择
             */
            showDateTimeView(ucName);
        } else if (dateType == DATE_Time_All_Sec) {
            showDateTimeSecView(ucName);
        } else if (dateType == DATE_Time_All_Sec_end) {
            //            结束时间
            initDateTimeEndView(ucName);
        } else if (dateType == DATE_Time_All_Sec_Star) {
            //            啓始时间
            initDateTimeStarView(ucName);
        }
        Log.i("jsc", "PickerTool: " + ucName);
    }

    /**
     * The title also chooses the preselected entry in showOptionPicker, so it must equal an
     * arrayList element exactly to have that effect.
     */
    public void setTitle_Dialog(String title_Dialog) {
        this.title_Dialog = title_Dialog;
    }

    /**
     * 初始化日期选择
     */
    public void showDateView(String ucName) {
        // The six type flags are year, month, day, hour, minute and second, so only the date
        // columns show; strToCalendar falls back to the current time when ucName does not parse.
        pvTime = new TimePickerView.Builder(context, new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeClear() {
                // Clearing sends an empty string so the bound field is emptied.
                timeLinsener.setText("");
            }

            @Override
            public void onTimeSelect(Date date, View v, String dContext) {
                Log.i(TAG, "onTimeSelect: " + dContext);
                // Text supplied by the picker wins over the Date; otherwise the Date is formatted
                // as yyyy-MM-dd, the same pattern strToDate uses to read it back.
                if (!TextUtils.isEmpty(dContext)) {
                    timeLinsener.setText(dContext);
                } else {
                    timeLinsener.setText(getDate(date));
                }
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setContentSize(26)
                .setDate(strToCalendar(strToDate(ucName)))
                .setUcNameString(this.ucName)
                .build();
    }

    ;

    /**
     * 初始化时间选择
     */
    public void showTimeView(String ucName) {
        // Only hour and minute columns show; ucName must be in HH:mm form to set the initial time.
        pvTime = new TimePickerView.Builder(context, new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeClear() {
                timeLinsener.setText("");
            }

            @Override
            public void onTimeSelect(Date date, View v, String dContext) {
                Log.i(TAG, "showTimeView: " + dContext);
                // Without picker text the Date is formatted as HH:mm, e.g. 09:05.
                if (!TextUtils.isEmpty(dContext)) {
                    timeLinsener.setText(dContext);
                } else {
                    timeLinsener.setText(getTime(date));
                }
            }
        })
                .setType(new boolean[]{false, false, false, true, true, false})
                .setDate(strToCalendar(strToDate(ucName)))
                .setUcNameString(this.ucName)
                .build();
    }

    ;

    /**
     * 初始化日期 和时间选择
     */
    public void showDateTimeView(String ucName) {
        // Shows every column except seconds, matching the yyyy-MM-dd HH:mm pattern used for both
        // parsing and output.
        pvTime = new TimePickerView.Builder(context, new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeClear() {
                timeLinsener.setText("");
            }

            @Override
            public void onTimeSelect(Date date, View v, String dContext) {
                // Falls back to yyyy-MM-dd HH:mm, e.g. a pick of 9:05 in the morning ends in
                // 09:05.
                if (!TextUtils.isEmpty(dContext)) {
                    timeLinsener.setText(dContext);
                } else {
                    timeLinsener.setText(getDateTime(date));
                }
            }
        })
                .setType(new boolean[]{true, true, true, true, true, false})
                .setDate(strToCalendar(strToDate(ucName)))
                .setUcNameString(this.ucName)
                .build();
    }

    ;
    /**
     * 初始化日期 和时间选择[包含秒]
     */
    public void showDateTimeSecView(String ucName) {
        // Shows all six columns; output and parsing both use yyyy-MM-dd HH:mm:ss.
        pvTime = new TimePickerView.Builder(context, new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeClear() {
                timeLinsener.setText("");
            }

            @Override
            public void onTimeSelect(Date date, View v, String dContext) {
                // Falls back to the full yyyy-MM-dd HH:mm:ss text.
                if (!TextUtils.isEmpty(dContext)) {
                    timeLinsener.setText(dContext);
                } else {
                    timeLinsener.setText(getDateTimeSec(date));
                }
            }
        })
                .setType(new boolean[]{true, true, true, true, true, true})
                .setDate(strToCalendar(strToDate(ucName)))
                .setUcNameString(this.ucName)
                .build();
    }

    ;

    /**
     * 初始化日期 和时间选择[包含秒]-结束时间
     */
    public void initDateTimeEndView(String ucName) {
        // Used for picking an end time: ucName is parsed with the seconds pattern because this
        // type falls to strToDate's default branch.
        Calendar calendar = Calendar.getInstance();
        // Upper bound of the range: thirty years after the current moment.
        calendar.add(Calendar.YEAR, 30);
        // The lower bound and the initial date are both ucName's parsed time, or now if parsing
        // fails, so the picker opens at the earliest value it allows.
        pvTime = new TimePickerView.Builder(context, new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeClear() {
                timeLinsener.setText("");
            }

            @Override
            public void onTimeSelect(Date date, View v, String dContext) {
                if (!TextUtils.isEmpty(dContext)) {
                    timeLinsener.setText(dContext);
                } else {
                    timeLinsener.setText(getDateTimeSec(date));
                }
            }
        })
                .setType(new boolean[]{true, true, true, true, true, true})
                .setRangDate(strToCalendar(strToDate(ucName)), calendar)//起始终止年月日设定
                .setDate(strToCalendar(strToDate(ucName)))
                .setUcNameString(this.ucName)
                .build();
    }

    ;

    /**
     * 初始化日期选择-啓始时间
     */
    public void initDateTimeStarView(String ucName) {

        Calendar calendarstar = Calendar.getInstance();
        // This is 1 January 1990. The time of day stays the
        // current one.
        calendarstar.set(1990, Calendar.JANUARY, 1);
        // Upper bound is the current moment, so a start time in the future cannot be picked.
        Calendar calendarend = Calendar.getInstance();
        // Only the date columns show, yet the choice is formatted by getDateTimeSec, so the text
        // still has the full yyyy-MM-dd HH:mm:ss form.
        pvTime = new TimePickerView.Builder(context, new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeClear() {
                timeLinsener.setText("");
            }

            @Override
            public void onTimeSelect(Date date, View v, String dContext) {
                if (!TextUtils.isEmpty(dContext)) {
                    timeLinsener.setText(dContext);
                } else {
                    timeLinsener.setText(getDateTimeSec(date));
                }
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setRangDate(calendarstar, calendarend)//起始终止年月日设定
                .setDate(strToCalendar(strToDate(ucName)))
                .setUcNameString(this.ucName)
                .build();
    }

    ;

    /**
     * Builds a fresh list picker each call and reports only the first-column index to
     * chDialogLinsener.onYes; option2 and options3 are ignored.
     */
    public void showOptionPicker() {

        OptionsPickerView.Builder builder = new OptionsPickerView.Builder(context, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (chDialogLinsener != null) {
                    chDialogLinsener.onYes(options1);
                }
            }
        });
        // Preselects the entry equal to title_Dialog; a title missing from the list gives -1.
        builder.setSelectOptions(arrayList.indexOf(title_Dialog));
        pvOptions = builder.build();
        // arrayList is the one column of the picker, which is why only options1 carries meaning.
        pvOptions.setPicker(arrayList);
    }

    /**
     * 显示 无日期
     */
    public void showDialog() {
        // Rebuilding before every show means changes to arrayList or title_Dialog since the last
        // call take effect.
        showOptionPicker();
        pvOptions.show();
    }

    /**
     * 显示 日期对话框
     */
    public void showTimeDialog() {
        // pvTime is null here when the constructor's dateType matched none of the six constants.
        if (dateType == DATE_Time_All) {
            pvTime.show();
        } else {
            pvTime.show();
        }

    }

    public void setDialogLisener(ISelect iSelect) {
        this.iSelect = iSelect;
    }

    public interface ISelect {
        public void setITest(String string);

    }

    /**
     * A new SimpleDateFormat per call, using the default locale and time zone.
     */
    private String getDate(Date date) {

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String time = format.format(date);
        return time;
    }

    ;

    /**
     * HH:mm uses a 24-hour clock, so 21:30 is never written as 09:30.
     */
    private String getTime(Date date) {

        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        String time = format.format(date);
        return time;
    }

    ;

    private String getDateTime(Date date) {

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String time = format.format(date);
        return time;
    }

    ;

    private String getDateTimeSec(Date date) {

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String time = format.format(date);
        return time;
    }

    ;

    /**
     * A null Date, which strToDate returns for unparsable or null input, leaves the calendar at
     * the current time; the pickers use this as their default.
     */
    public Calendar strToCalendar(Date date) {

        Calendar calendar = Calendar.getInstance();
        if (date != null)
            calendar.setTime(date);
        return calendar;
    }

    /**
     * Picks the pattern from dateType and parses from index 0 with a ParsePosition, which returns
     * null on a mismatch instead of throwing and needs only a matching prefix, so "yyyy-MM-dd"
     * text followed by extra words still parses for DATE_Date.
     */
    public Date strToDate(String dateStr) {
        try {
            SimpleDateFormat simple = null;
            if (dateType == DATE_Date) {
                //            日期选择
                simple = new SimpleDateFormat("yyyy-MM-dd");
            } else if (dateType == DATE_Time) {
                //            时间选择
                simple = new SimpleDateFormat("HH:mm");
            } else if (dateType == DATE_Time_All) {
                //            日期 和时间选择
                simple = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            } else {
                // DATE_Time_All_Sec and both range types, as well as any unknown dateType, use the
                // seconds pattern.
                simple = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            }

            // A null dateStr throws inside parse and is caught below, so it also yields null.
            return simple.parse(dateStr, new ParsePosition(0));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }

    /**
     * (不显示日期 的弹窗点击的回调)
     */
    public interface DialogLinsener {
        /**
         * index is the position of the chosen entry in arrayList.
         */
        void onYes(int index);

        void onCancle(View v);
    }

    /**
     * 显示日期的的回调
     */
    public interface TimeLinsener {
        /**
         * 修改字段
         */
        void setText(String text);

    }

    public void setChDialogLinsener(DialogLinsener chDialogLinsener) {
        this.chDialogLinsener = chDialogLinsener;
    }

    /**
     * Must be set before a time picker reports a selection or a clear, because those callbacks
     * call it directly.
     */
    public void setChTimeDialogLinsener(TimeLinsener timeLinsener) {
        this.timeLinsener = timeLinsener;
    }
}

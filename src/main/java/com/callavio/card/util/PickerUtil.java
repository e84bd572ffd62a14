/*
 * Shows two kinds of dialog from inflated layouts: a yes/no tip dialog whose buttons report to
 * pressBtCallBack, and a region picker whose AreasWheel result goes to CityCallBack. The region
 * picker is shown through getChooseDialog, a full-width sheet at the bottom of the screen kept in
 * the shared dialog field so dismissChooseDialog can close it. Callbacks are registered through
 * setCallBack overloads that differ only by interface type, plus two named setters. The tip and
 * region dialogs call their callbacks directly, so these must be registered before a button is
 * tapped. Exceptions while building or closing a dialog are logged through LogUtil, not thrown.
 */
package com.callavio.card.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.callavio.card.R;
import com.callavio.card.location_select.AreasWheel;

import java.util.Calendar;

public class PickerUtil {
    private Context context;
    /**
     * Holds only the dialog from the latest getChooseDialog call; the tip dialog is a local, so
     * dismissChooseDialog does not close it.
     */
    private Dialog dialog = null;
    private LayoutInflater inflater;
    int year;
    int month;
    String[] yearArrayString = null;
    String[] dayArrayString = null;
    String[] monthArrayString = null;
    String[] hourArrayString = null;
    Calendar c = null;
    private pressBtCallBack pressCallBack;
    private PickerUtil.loadDataCallBack callBack;
    private AreaCallBack areaCallBack;
    private HouseTypeCallBack houseTypeCallBack;
    private ClickMoreFuctionCallBack clickMoreFuctionCallBack;
    private CityCallBack cityCallBack;
    /**
     * Replaced on every showDialog call; the confirm button reads this field, so it sees the wheel
     * from the most recent call.
     */
    private AreasWheel areasWheel;

    public interface CityCallBack {
        void onSuccess(String address, String provinceId, String cityId);
    }

    public interface loadDataCallBack {
        void loadDataSuccess(String msg);
    }

    public interface pressBtCallBack {
        void pressSuccess(boolean isOk);
    }

    public interface HouseTypeCallBack {
        void houseTySuccess(String second, String thrid, String fourth, String folds, String roomPrice,String roomArea);
    }

    public interface AreaCallBack {
        void areaSuccess(String dName, int dId);
    }

    public interface ClickMoreFuctionCallBack {
        void compileEvent();

        void deletEvent();
    }


    /**
     * The overload is chosen by the argument's compile-time type, so passing null, or an
     * implicitly typed one-parameter lambda, is ambiguous and needs a cast.
     */
    public void setCallBack(PickerUtil.loadDataCallBack callBack) {
        this.callBack = callBack;
    }

    public void setCallBack(PickerUtil.pressBtCallBack callBack) {
        this.pressCallBack = callBack;
    }

    public void setCallBack(PickerUtil.HouseTypeCallBack callBack) {
        this.houseTypeCallBack = callBack;
    }

    public void setCallBack(PickerUtil.AreaCallBack callBack) {
        this.areaCallBack = callBack;
    }

    public void setClickMoreFuctionCallBack(PickerUtil.ClickMoreFuctionCallBack clickMoreFuctionCallBack) {
        this.clickMoreFuctionCallBack = clickMoreFuctionCallBack;
    }

    public void setCityCallBack(CityCallBack cityCallBack) {
        this.cityCallBack = cityCallBack;
    }

    /**
     * The inflater is bound to this context, while showTipDialog and getChooseDialog build their
     * dialogs with the context passed to them.
     */
    public PickerUtil(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * 提示弹出框
     */
    public void showTipDialog(final Context context, String title) {
        // The dialog is created before the listeners so they can capture it as a final local; each
        // button reports its choice to pressCallBack first and then dismisses.
        try {
            final AlertDialog dialog = new AlertDialog.Builder(context, R.style.myTipDialogStyle).create();
            View view = inflater.inflate(R.layout.activity_tip_dialog, null);
            ((TextView) view.findViewById(R.id.tip_title)).setText(title);
            TextView yes = (TextView) view.findViewById(R.id.tip_yes);
            TextView no = (TextView) view.findViewById(R.id.tip_no);
            yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pressCallBack.pressSuccess(true);
                    if (null != dialog && dialog.isShowing())
                        dialog.dismiss();
                }
            });
            no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pressCallBack.pressSuccess(false);
                    if (null != dialog && dialog.isShowing())
                        dialog.dismiss();
                }
            });

            dialog.setView(view);
            dialog.show();
        } catch (Exception e) {
            LogUtil.e(PickerUtil.class, "showTipDialog", e);
        }
    }




    /**
     * 弹出地区选择器
     */
    public void showDialog(boolean isThree, String address) {
        // isThree and address are handed to the wheel before it is shown; confirming passes the
        // area text and the province and city ids to cityCallBack, then closes the sheet.
        try {
            View contentView = inflater.inflate(R.layout.area_dialog, null);
            TextView title = contentView.findViewById(R.id.choice_title);
            TextView cancel = contentView.findViewById(R.id.choice_cancel);
            TextView sure = contentView.findViewById(R.id.choice_bt);
            areasWheel = contentView.findViewById(R.id.aw_location_selector_wheel);
            areasWheel.setIsShowThreeItems(isThree);
            areasWheel.initView(address);

            title.setText("选择地区");
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissChooseDialog();
                }
            });

            sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The wheel is read at tap time, so the values match where the user stopped
                    // scrolling.
                    cityCallBack.onSuccess(areasWheel.getArea(), areasWheel.getProvinceId(),areasWheel.getCityId());
                    dismissChooseDialog();
                }
            });

            // Shows contentView in a new bottom dialog and overwrites the reference to any earlier
            // one.
            getChooseDialog(context, contentView);

        } catch (Exception e) {
            LogUtil.e(getClass(), "showDialog", e);
        }
    }

    /**
     * 从底部弹出的 dialog
     */
    public void getChooseDialog(Context context, View v) {
        // The dialog is assigned before the try block, so dismissChooseDialog can still reach it
        // if configuring the window fails.
        dialog = new Dialog(context, R.style.set_dialog_style);
        try {
            dialog.setCancelable(true);
            dialog.setContentView(v);
            dialog.setCanceledOnTouchOutside(true);
            Window window = dialog.getWindow();
            // The window attributes are changed and written back with setAttributes, which applies
            // bottom gravity, full width and content height.
            WindowManager.LayoutParams wl = window.getAttributes();
            window.setWindowAnimations(R.style.set_dialog_style);

            wl.gravity = Gravity.BOTTOM;
            wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
            wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(wl);
            Util.closeSoftKey(context);
            dialog.show();
        } catch (Exception e) {
            LogUtil.e(PickerUtil.class, "nameOrHeadDialog(Context context, int who)", e);
        }
    }

    /**
     * dismiss dialog
     */
    public void dismissChooseDialog() {
        // Does nothing when no bottom dialog was created or it is already hidden.
        try {
            if (null != dialog && dialog.isShowing())
                dialog.dismiss();
        } catch (Exception e) {
            LogUtil.e(PickerUtil.class, "dismissChooseDialog", e);
        }
    }


}

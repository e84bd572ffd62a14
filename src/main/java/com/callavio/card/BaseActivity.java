/*
 * Common base for the app's screens: each subclass supplies a page name that onResume and onPause
 * report to MobclickAgent as page start and end. It also hides the soft keyboard in onCreate,
 * forces the font scale to 1 through getResources, and wraps the base context via
 * Util.attachBaseContext. It offers helpers for a loading dialog, delayed keyboard display and
 * permission checks. showDialogLoad and dismissDialogLoad share the single loading field.
 */
package com.callavio.card;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import com.callavio.card.kt.utils.PermissionUtils;
import com.callavio.card.util.Util;
import com.umeng.analytics.MobclickAgent;

import java.util.Timer;
import java.util.TimerTask;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * The same string is passed to onPageStart in onResume and to onPageEnd in onPause.
     */
    public abstract String getActivitySimpleName();

    /* 存储权限 */
    protected String[] mPermissionList = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * Back finishes the activity and calls Util.ActivityExit, then still returns super's result;
     * Home moves the task to the background and reports the key as handled.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 按返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            Util.ActivityExit(this);
        } else if (keyCode == KeyEvent.KEYCODE_HOME) {
            moveTaskToBack(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before subclasses call setContentView, so the decor view may not exist yet, and
        // closeMethod then skips the call.
        closeMethod();
    }

    public void showDialogLoad(){
        try {
            // Reuses the dialog already held, so repeated calls do not stack dialogs.
            if(loading == null)
                loading = new AlertDialog.Builder(this).create();
            // A colour of 0 is fully transparent, so only the inflated layout shows.
            loading.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            loading.setCancelable(true);
            // Cancelable lets the Back key dismiss it, while touches outside are ignored.
            loading.setCanceledOnTouchOutside(false);
            if(loading.isShowing())
                loading.dismiss();
            loading.show();
            // Content is set after show because AlertDialog builds its own content when first
            // shown, which would replace a view set earlier.
            loading.setContentView(LayoutInflater.from(this).inflate(R.layout.layout_loading_dialog,null));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void dismissDialogLoad(){
        try {
            if(loading!=null&&loading.isShowing())
                loading.dismiss();
            // Cleared even when the dialog was not showing, so the next showDialogLoad builds a
            // new one.
            loading = null;
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    private AlertDialog loading;

    protected void closeMethod() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = getWindow().peekDecorView();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 显示输入法窗口
     * @param view 要获得焦点的控件
     */
    protected void showSoft(final View view){
        // Waits 200 ms before asking for the keyboard; the task cancels its timer so the timer
        // thread ends after this single run.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                // Focus and keyboard calls touch views, so they are moved to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (imm != null && view != null) {
                            view.setFocusable(true);
                            view.setFocusableInTouchMode(true);
                            view.requestFocus();
                            imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
                        }
                    }
                });
            }
        }, 200);
    }

    /**
     * 检查是否已有外部存储权限
     */
    protected boolean requestExternalPermission() {
        // Returns false at the first permission that checkPermission rejects, and true only when
        // every entry passes; it requests nothing.
        for (String permission : mPermissionList) {
            if (!PermissionUtils.INSTANCE.checkPermission(this, permission))
                return false;
        }
        return true;
    }

    /**
     * 检查是否已有照像机权限
     */
    protected boolean requestCameraPermission() {
        return PermissionUtils.INSTANCE.checkPermission(this, Manifest.permission.CAMERA);
    }

    /**
     * 解析字体适应被修改过字体的系统
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // Any scale other than 1, e.g. 1.3 from system settings, is written back as 1 so text
        // keeps its default size; this runs on every call.
        if (resources != null && resources.getConfiguration().fontScale != 1) {//非默认值
            Configuration newConfig = resources.getConfiguration();
            newConfig.fontScale = 1;
            resources.updateConfiguration(newConfig, resources.getDisplayMetrics());
        }
        return resources;
    }

    @Override
    protected void onResume() {
        super.onResume();

        MobclickAgent.onPageStart(getActivitySimpleName());
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();

        MobclickAgent.onPageEnd(getActivitySimpleName());
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Every subclass gets the context returned by Util.attachBaseContext instead of the raw
        // one.
        super.attachBaseContext(Util.attachBaseContext(newBase));
    }
}

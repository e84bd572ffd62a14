/*
 * Builds a dialog with a title, a message and OK and cancel buttons from the dialog_list layout; a
 * button click closes it, can hide a given view, and then calls a named method on a supplied
 * object by reflection. The message constructors first run init, which inflates the layout and
 * sets the window width. They then run showTipsDialog, which wires the buttons and registers a
 * one-time layout listener that sets the window height from the title, message and button area,
 * capped by the screen height. These constructors don't show the dialog; showDialog does.
 * setContentView instead puts a caller's view in a new dialog and shows it at once.
 */
package com.callavio.card.view;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callavio.card.R;
import com.callavio.card.util.Util;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class TipsDialog {
	/**
	 * Null until init or setContentView succeeds; showDialog and closeDialog check for that.
	 */
	private Dialog dialog2;
	private View dialogView;
	private RelativeLayout relativeHeaderTitle;
	/**
	 * Read by the layout listener to size the header; it is set only after init has found the
	 * title view.
	 */
	TextView textViewTitle;
	private WindowManager windowManger;
	private TextView btn_ok;
	private TextView btn_cancel;
	/**
	 * Leaves the dialog unbuilt, so showDialog does nothing until setContentView has been called.
	 */
	public TipsDialog(){}
	/**  
	* <p>Title:TipsDialog </p>  
	* <p>Description:提示窗口  </p>  
	* @param tips
	 * @param context
	 * @param title
	 * @param cancelFlag 0:有取消按钮
	 * @param activity
	 * @param clickOKTransferMethod 确定按钮的回调方法
	 * @param clickCancelTransferMethod 取消按钮的回调方法
	 * @param clickOkObjParameter 确定按钮的回调方法参数
	 * @param clickCancelObjParameter 取消按钮的回调方法参数
	*/  
	public TipsDialog(String tips, Context context, String title, int cancelFlag,
			Object activity, String clickOKTransferMethod,
			String clickCancelTransferMethod,Object clickOkObjParameter,Object clickCancelObjParameter) {
		// init must run first, because showTipsDialog uses dialogView and the button fields that
		// init fills in.
		init(context, title, activity);
		showTipsDialog( tips, context, cancelFlag,
				 activity, clickOKTransferMethod,
				clickCancelTransferMethod,clickOkObjParameter,clickCancelObjParameter,null);
	}

	/**  
	* <p>Title:TipsDialog </p>  
	* <p>Description: 提示窗口</p>  
	* @param tips
	 * @param context
	 * @param title
	 * @param cancelFlag 0:有取消按钮
	 * @param activity
	 * @param clickOKTransferMethod 确定按钮的回调方法
	 * @param clickCancelTransferMethod 取消按钮的回调方法
	 * @param clickOkObjParameter 确定按钮的回调方法参数
	 * @param clickCancelObjParameter 取消按钮的回调方法参数
	 * @param view 点击按钮后隐藏的视图
	*/  
	public TipsDialog(String tips, Context context, String title, int cancelFlag,
			Object activity, String clickOKTransferMethod,
			String clickCancelTransferMethod,Object clickOkObjParameter,Object clickCancelObjParameter,View view) {
		init(context, title, activity);
		showTipsDialog( tips, context, cancelFlag,
				 activity, clickOKTransferMethod,
				clickCancelTransferMethod,clickOkObjParameter,clickCancelObjParameter,view);
	}
	
	
	/**  
	* <p>Title:init </p>  
	* <p>Description: 对dialog的初始化</p>  
	* @param context
	 * @param title
	*/  
	private void init(Context context, String title,Object activity) {
		TextView textViewTitle;
		// 初始化自定义对话框
		try {
			windowManger = (WindowManager) context
					.getSystemService(Context.WINDOW_SERVICE);
			dialogView = ((LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE)).inflate(
					R.layout.dialog_list, null);
			textViewTitle = (TextView) dialogView.findViewById(R.id.text_title);
			
			// String concatenation turns a null title into the text "null" instead of throwing.
			textViewTitle.setText(title + "");
			relativeHeaderTitle=(RelativeLayout)dialogView.findViewById(R.id.header_title);
			this.textViewTitle=textViewTitle;
			btn_ok = (TextView) dialogView.findViewById(R.id.btn_ok);
			btn_cancel = (TextView) dialogView.findViewById(R.id.btn_cancel);
			dialog2 = new Dialog(context, R.style.customDialogTheme);
			dialog2.addContentView(dialogView, new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT));
			WindowManager.LayoutParams lp = dialog2.getWindow().getAttributes();
			lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
			int margin=context.getResources().getDimensionPixelSize(R.dimen.dialog_margin_width);
			// The width leaves the margin on each side: a 1080 px screen with a 40 px margin gives
			// 1000 px. The height stays WRAP_CONTENT until the layout listener replaces it.
			lp.width = windowManger.getDefaultDisplay().getWidth()-2*margin;
			dialog2.getWindow().setAttributes(lp);
			dialog2.setCanceledOnTouchOutside(false);
			dialog2.getWindow().setType(
					WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
		} catch (Exception e) {
			Log.d("error", "TipsDialog---init(Context context,String title)"
					+ e.getMessage());
		}
	}
	/**  
	* <p>Title:showTipsDialog </p>  
	* <p>Description:为dialog添加内容 </p>  
	* @param tips
	 * @param context
	 * @param cancelFlag 0:显示取消按钮
	 * @param activity
	 * @param clickOKTransferMethod 确定按钮的回调方法
	 * @param clickCancelTransferMethod 取消按钮的回调方法
	 * @param clickOkObjParameter 确定按钮的回调方法参数
	 * @param clickCancelObjParameter 取消按钮的回调方法参数
	*/  
	private void showTipsDialog(String tips, Context context, int cancelFlag,
			final Object activity, final String clickOKTransferMethod,
			final String clickCancelTransferMethod, final Object clickOkObjParameter,
			final Object clickCancelObjParameter,final View view) {
		try {
				TextView tipsTextView = (TextView) dialogView
						.findViewById(R.id.tips);
				tipsTextView.setVisibility(View.VISIBLE);
				tipsTextView.setText(tips);
				btn_ok.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						// The dialog is closed and the optional view hidden before the callback
						// runs, whatever the callback then does.
						dialog2.cancel();
						dialog2.dismiss();
						if(view!=null){
							view.setVisibility(View.GONE);
						}
						// The OK callback receives clickOkObjParameter. A null or empty method
						// name makes OK only close the dialog.
						if (clickOKTransferMethod!=null&&!"".equals(clickOKTransferMethod)) {
							transferActivityMethod(clickOKTransferMethod, activity,
									clickOkObjParameter);
						}
					}
				});
				// Any other cancelFlag leaves the cancel button without a listener, so tapping it
				// does nothing; its visibility is not changed here.
				if (cancelFlag == 0) {
					btn_cancel.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							dialog2.cancel();
							dialog2.dismiss();
							if(view!=null){
								view.setVisibility(View.GONE);
							}
							if (clickCancelTransferMethod!=null&&!"".equals(clickCancelTransferMethod)) {
								transferActivityMethod(
										clickCancelTransferMethod, activity,
										clickCancelObjParameter);
							}
						}
					});
				}
			// The height can only be worked out once the message has been laid out, so it is
			// deferred to a layout listener.
			anotherCalculateDialogheight(tipsTextView, context);
		} catch (Exception e) {
			Log.d("error", "TipsDialog---showTipsDialog" + e.getMessage());
		}
	}
	
	
	/**  
	* <p>Title:transferActivityMethod </p>  
	* <p>Description:调用activity中的方法 </p>  
	* @param methodName
	 * @param obj
	 * @param parameter 方法的参数
	*/  
	private void transferActivityMethod(String methodName, Object obj,
			Object parameter) {
		Log.d("methodName", "customDialog--" + methodName);
		try {
			// getDeclaredMethod finds only methods declared by obj's own runtime class, not
			// inherited ones, and setAccessible lets private methods be called.
			Class<?> clazz = null;
			if (obj != null) {
				clazz = obj.getClass();
			}
			// The parameter's type picks the signature: a String needs methodName(String), an
			// Integer needs methodName(Integer) rather than (int), and null needs a no-argument
			// method. A parameter of any other type invokes nothing.
			if (parameter != null) {
				if (parameter instanceof String) {
					// With a null target, a String or null parameter invokes nothing.
					if (clazz != null) {
						Method transferMethod = clazz.getDeclaredMethod(
								methodName, String.class);
						transferMethod.setAccessible(true);
						transferMethod.invoke(obj, parameter);
					}
				} else if (parameter instanceof Integer) {
					Method transferMethod = clazz.getDeclaredMethod(methodName,
							Integer.class);
					transferMethod.setAccessible(true);
					transferMethod.invoke(obj, parameter);
				}
			} else {
				if (clazz != null) {
					Method transferMethod = clazz.getDeclaredMethod(methodName);
					transferMethod.setAccessible(true);
					transferMethod.invoke(obj);
				}
			}
		} catch (NoSuchMethodException e) {
			Log.d("error",
					"TipsDialog---transferActivityMethod--NoSuchMethodException"
							+ e.getMessage());
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			Log.d("error",
					"TipsDialog---transferActivityMethod--IllegalAccessException"
							+ e.getMessage());
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			Log.d("error",
					"TipsDialog---transferActivityMethod--IllegalArgumentException"
							+ e.getMessage());
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			Log.d("error",
					"TipsDialog---transferActivityMethod--InvocationTargetException"
							+ e.getMessage());
			e.printStackTrace();
		}
	}

	/**  
	* <p>Title: anotherCalculateDialogheight</p>  
	* <p>Description: 重新计算dialog最终的高度</p>  
	* @param view 
	*/  
	private void anotherCalculateDialogheight(final View view,final Context context) {
		ViewTreeObserver viewTree = view.getViewTreeObserver();
		viewTree.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				int margin=context.getResources().getDimensionPixelSize(R.dimen.dialog_margin_width);					
				// Available height is the screen height minus the margin at top and bottom.
				int device_height=((WindowManager)context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getHeight()-2*margin;
				int height=0;
				int headerTitlePaddingTop=context.getResources().getDimensionPixelSize(R.dimen.header_height_free_value);
				// Header height is the title text's height plus a fixed padding, and the header
				// box is forced to exactly that height; if either title view is missing, height
				// stays 0.
				if(textViewTitle!=null&&relativeHeaderTitle!=null){
						int headerTitleHeight=textViewTitle.getHeight();
						int header_title_height=headerTitleHeight+headerTitlePaddingTop;
						height+=header_title_height;
						RelativeLayout.LayoutParams param1=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,header_title_height);
						param1.addRule(RelativeLayout.ALIGN_PARENT_TOP);
						relativeHeaderTitle.setLayoutParams(param1);
				}
				int contentHeight;
				// The message box is sized against the header. With a 120 px header and 60 px of
				// text, the top padding is (120-60)/2 = 30 and the content height is 120, which
				// centres the text. Text as tall as the header or taller instead gets a fixed
				// padding added above and below.
				if(TextView.class.isInstance(view)){
					int view_height=view.getHeight();
					if(view_height<height){
						int view_padding_top=(height-view_height)/2;
						RelativeLayout.LayoutParams param=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,height);
						int marginvalue=Util.px2dip(context, 20);
						param.addRule(RelativeLayout.BELOW, R.id.header_title);
						param.addRule(RelativeLayout.CENTER_HORIZONTAL);
						view.setPadding(0, view_padding_top, 0, 0);
						param.setMargins(marginvalue, 0, marginvalue, view_padding_top);
						view.setLayoutParams(param);
						contentHeight=height;
					}else{
						int view_padding_top=Util.px2dip(context, 14);
						view_height+=view_padding_top*2;
						RelativeLayout.LayoutParams param=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,view_height);
						int marginvalue=Util.px2dip(context, 20);
						param.addRule(RelativeLayout.BELOW, R.id.header_title);
						param.addRule(RelativeLayout.CENTER_HORIZONTAL);
						view.setPadding(0, view_padding_top, 0, 0);
						param.setMargins(marginvalue,0,marginvalue,view_padding_top);
						view.setLayoutParams(param);
						contentHeight=view_height;
					}
					
					
				}else{
					contentHeight=view.getHeight();
				}					
				android.view.WindowManager.LayoutParams lp = dialog2.getWindow().getAttributes();
				// 标题高度 + 内容高度 + 底部按钮区域高度
				int dialogHeight=height+contentHeight+context.getResources().getDimensionPixelSize(R.dimen.dialog_bottom_height);
				// Example: 120 + 120 + a 150 px button area gives 390, which is used unless it
				// exceeds the available height; in that case the available height is used.
				if(dialogHeight>device_height){
					lp.height = device_height;
				}else{
					lp.height=dialogHeight;
				}					
				dialog2.getWindow().setAttributes(lp);	
				Log.d("listView_height", "height="+contentHeight);
				// The listener is removed after its first run because the layout params set above
				// start another layout pass, which would otherwise run this again.
				view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
			}
		});
	}
	
	
	/**
	 * Sizes the window for setContentView's view after its first layout: the view's measured
	 * height, or the screen height minus twice dialog_view_margin_height if that is smaller.
	 */
	private void anotherCalucaulateDialog(final View view,final Context context) {
		try {
			ViewTreeObserver viewTree = view.getViewTreeObserver();
			viewTree.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                public void onGlobalLayout() {					
                	int margin=context.getResources().getDimensionPixelSize(R.dimen.dialog_view_margin_height);					
					int device_height=((WindowManager)context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getHeight()-2*margin;
					android.view.WindowManager.LayoutParams lp = dialog2.getWindow().getAttributes();
					int height=view.getMeasuredHeight();
					if(height>device_height){
						lp.height = device_height;
					}else{
						lp.height=height;
					}					
					dialog2.getWindow().setAttributes(lp);	
					view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            });
		} catch (Exception e) {
			Util.showLog(TipsDialog.class, "anotherCalucaulate", e);
		}
		}
	
	
	/**  
	* <p>Title:setContentView </p>  
	* <p>Description:为整个dialog设置internal View </p>  
	* @param context
	 * @param view
	*/  
	public void setContentView(Context context,View view){
		try {
			windowManger = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
			// Each call builds a new dialog and replaces the reference to any earlier one, which
			// is not closed here.
			dialog2 = new Dialog(context, R.style.customDialogTheme);
			dialog2.addContentView(view, new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT));
			WindowManager.LayoutParams lp = dialog2.getWindow().getAttributes();
			lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
			int margin=context.getResources().getDimensionPixelSize(R.dimen.dialog_margin_width);
			lp.width = windowManger.getDefaultDisplay().getWidth()-2*margin;
			dialog2.getWindow().setAttributes(lp);
			// The listener is registered before show(), so it is in place for the shown view's
			// first layout.
			anotherCalucaulateDialog(view,context);
			dialog2.setCanceledOnTouchOutside(false);
			dialog2.show();
		} catch (Exception e) {
			Util.showLog(TipsDialog.class, "setContentView", e);
		}
	}
	
	
	public void closeDialog(){
		if(dialog2!=null){
			dialog2.cancel();
			dialog2.dismiss();
		}
	}
	
	public void showDialog(){
		if(dialog2!=null){
			dialog2.show();
		}
	}
}

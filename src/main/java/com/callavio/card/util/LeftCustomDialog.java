/*
 * Builds dialogs through a nested Builder that collects a title, message, button texts and
 * listeners, an optional content view and a color span for part of the message. create() makes a
 * non-cancelable dialog in the mystyle theme, uses the given content view or inflates
 * left_customdialog, fills the message and title, then wires the buttons through
 * dialogBtnLCickLister. create(boolean) instead inflates dialog_shipping, sizes the window and
 * wires the same buttons. Setters return the Builder so they chain, and they must all be called
 * before create.
 */
package com.callavio.card.util;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.callavio.card.R;

/**
 * 自定义对话框
 */
public class LeftCustomDialog extends Dialog {

	public LeftCustomDialog(Context context) {
		super(context);
	}

	 
	 
	/**
	 * 以系统提示窗口类型显示
	 * **/
	public LeftCustomDialog(Context context, boolean isNotice) {
		super(context);
		// The window type is set to TYPE_SYSTEM_ALERT before the dialog is shown; the platform
		// allows this type only with the matching overlay permission.
		this.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
	}
	

	public LeftCustomDialog(Context context, int theme) {
		super(context, theme);
	}





	
	/**
	 *实例化builder
	 * **/
	public static class Builder {

		private Context context;
		private String title;//标题
		/**
		 * -1 means not set; any other value goes to TextView.setTextSize(float), which reads it in
		 * sp.
		 */
		private int titleSize=-1;//标题显示字体大小
		private String message;//提示信息
		private String confirm_btnText;//确定按钮文本
		private String cancel_btnText;//取消按钮文本
		private OnClickListener confirm_btnClickListener;//确定点击时间
		private OnClickListener cancel_btnClickListener;//取消点击事件
		private View layout;
		/**
		 * The span is applied only when start, end and color all differ from -1, so opaque white
		 * (0xFFFFFFFF, which equals -1) cannot be used as a span color.
		 */
		int start=-1;
		int end=-1;
		int color=-1;
		
		/**
		 * Set by create() on each call, replacing the previous dialog; create(boolean) leaves it
		 * alone.
		 */
		LeftCustomDialog dialog=null;//第一个dialog
		
		public Builder setMessageFont(int start,int end,int color) {
			this.start=start;
			this.end=end;
			this.color=color;
			return this;
		}
		
		
		
		/**
		 * 初始化
		 * @param context
		 */
		public Builder(Context context) {
			this.context = context;
		}

		/**
		 * 初始化
		 * @param context
		 */
		public Builder(Context context, boolean isliebiao) {
			this.context = context;
		}

		/**
		 * 设置提示文本内容
		 *
		 * @param message
		 * @return
		 */
		public Builder setMessage(int message) {
			// getText returns a CharSequence; the cast needs a plain string resource, as a styled
			// one yields a span type and throws ClassCastException.
			this.message = (String) context.getText(message);
			return this;
		}
		
		/**
		 * 设置提示文本内容
		 *
		 * @param message
		 * @return
		 */
		public Builder setMessage(String message) {
			this.message = message;
			return this;
		}
		
		
		/**
		 * 设置标题
		 * @param title
		 * @return
		 */
		public Builder setTitle(int title) {
			this.title = (String) context.getText(title);
			return this;
		}

		
		
		/**
		 * 设置标题字体大小
		 * @param sun
		 * @return
		 */
		public Builder setTextSize(int sun) {
			this.titleSize=sun;
			return this;
		}
		
		

		/**
		 * 设置标题
		 *
		 * @param title
		 * @return
		 */
		public Builder setTitle(String title) {
			this.title = title;
			return this;
		}

		private View contentView;

		/**
		 * 设置contentView
		 *
		 * @param v
		 * @return
		 */
		public Builder setContentView(View v) {
			this.contentView = v;
			return this;
		}
		
		/**
		 * 设置确定按钮
		 * @param btnText
		 * @param onClickListener
		 * @return
		 */
		public Builder setPositiveButton(int btnText, OnClickListener onClickListener) {
			this.confirm_btnText = (String) context.getText(btnText);
			this.confirm_btnClickListener = onClickListener;
			return this;
		}

		/**
		 * 设置确定按钮
		 * @param btnText
		 * @param onClickListener
		 * @return
		 */
		public Builder setPositiveButton(String btnText, OnClickListener onClickListener) {
			this.confirm_btnText = btnText;
			this.confirm_btnClickListener = onClickListener;
			return this;
		}
		
		/**
		 * 设置取消按钮
		 * @param btnText
		 * @param onClickListener
		 * @return
		 */
		public Builder setNegativeButton(int btnText, OnClickListener onClickListener) {
			this.cancel_btnText = (String) context.getText(btnText);
			this.cancel_btnClickListener = onClickListener;
			return this;
		}

		/**
		 * dialog是否显示
		 *
		 * @return
		 */
		public boolean dialogIsVisible() {
			// True once create() has run, even if the dialog was never shown or has since been
			// dismissed.
			if (dialog == null) {
				return false;
			} else {
				return true;
			}
		}

		/**
		 * 设置取消按钮
		 * @param btnText
		 * @param onClickListener
		 * @return
		 */
		public Builder setNegativeButton(String btnText, OnClickListener onClickListener) {
			this.cancel_btnText = btnText;
			this.cancel_btnClickListener = onClickListener;
			return this;
		}
 		
		
		/**
		 * 创建对话框
		 * @return 
		 */
		public LeftCustomDialog create() {
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			dialog = new LeftCustomDialog(context, R.style.mystyle);// 设置样式
			// Back presses and outside touches don't close the dialog, so the button listeners
			// must dismiss it.
			dialog.setCancelable(false);
			View layout = contentView;
			if (layout != null){
				dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
				WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
				/**
				 * 设置宽度
				 */
				int left = context.getResources().getDimensionPixelSize(R.dimen.dialog_buy_margin_left);
				WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
				// A custom view gets the screen width minus the margin on both sides: a 1080 px
				// screen with a 40 px margin gives a 1000 px window.
				lp.width = wm.getDefaultDisplay().getWidth() - left * 2;
				dialog.getWindow().setAttributes(lp);
			} else {
				layout = inflater.inflate(R.layout.left_customdialog, null);
				dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			}
			
			// 加入文本信息
			TextView tv = (TextView) layout.findViewById(com.customer.R.id.message);
			if (message != null) {
				tv.setText(message);
				if(color!=-1&&end!=-1&&start!=-1){//市否标记字体颜色
					 Util.setTextViewSpan(tv, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, start,end, color);
				}
			}
			
			//设置标题字体加粗
			 TextView tv_title= ((TextView) layout.findViewById(R.id.title)); 
			 tv_title.setText(title);
			// Only an empty title, not null, hides the title and sets the message to 18 sp with 50
			// px top and 30 px bottom padding; a null title leaves an empty but visible title
			// view.
			if (title!=null&&title.equals("")) {
				tv_title.setVisibility(View.GONE);//隐藏标题
				tv.setTextSize(18f);
				tv.setPadding(0, 50,0,30);
				 
			}
			// Runs only when setTextSize was called, so the message size is then set to that value.
			if(this.titleSize!=-1){//设置字体大小
				tv.setTextSize(titleSize);
			}
			tv_title.getPaint().setFakeBoldText(true);
			// 设置两个按钮
			dialogBtnLCickLister(layout, dialog);
			return dialog;
		}
		
		
		
		/**
		 * Returns the view inflated by create(boolean); create() keeps its layout in a local
		 * variable, so this stays null until create(boolean) runs.
		 */
		public View getContentView() {
			return layout;
		}
		
		/**
		 * 创建对话框
		 * @return 
		 */
		public LeftCustomDialog create(boolean isliebiao) {
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// A new local dialog each call, so the dialog field, and with it dialogIsVisible, is
			// not updated here.
			LeftCustomDialog dialog = new LeftCustomDialog(context, R.style.mystyle);// 设置样式 ,这里样式sytle.也可以把样式设置为全屏dialog

			// 实例化自定义的对话框的布局
			layout = inflater.inflate(R.layout.dialog_shipping, null);
			dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

			/**
			 * 设置宽度
			 */
			WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
			WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
			int left = context.getResources().getDimensionPixelSize(R.dimen.dialog_shipping_margin_left_right);
			// The margin is subtracted once here, unlike create(): a 1080 px screen with a 60 px
			// margin gives a 1020 px window.
			lp.width = wm.getDefaultDisplay().getWidth() - left;
			dialog.getWindow().setAttributes(lp);

			// 设置两个按钮
			dialogBtnLCickLister(layout, dialog);
			dialog.setContentView(layout);
			return dialog;
		}

		
		/**
		 * A button with null text is hidden; one with text but no listener stays visible with no
		 * click handler. Any exception, such as a missing button id, is logged through
		 * Util.showLog, leaving later buttons unwired while the dialog is still returned.
		 */
		private void dialogBtnLCickLister(View layout, final LeftCustomDialog dialog) {
			// 设置两个按钮
			try {
				if (confirm_btnText != null) {
					((Button) layout.findViewById(R.id.confirm_btn)).setText(confirm_btnText);
					if (confirm_btnClickListener != null) {
						((Button) layout.findViewById(R.id.confirm_btn)).setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								confirm_btnClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
							}
						});
					}
				} else {
					layout.findViewById(R.id.confirm_btn).setVisibility(View.GONE);
				}
				if (cancel_btnText != null) {
					((Button) layout.findViewById(com.customer.R.id.cancel_btn)).setText(cancel_btnText);
					if (cancel_btnClickListener != null) {
						((Button) layout.findViewById(com.customer.R.id.cancel_btn)).setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								cancel_btnClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
							}
						});
					}
				} else {
					layout.findViewById(com.customer.R.id.cancel_btn).setVisibility(View.GONE);
				}
			} catch (Exception e) {
				Util.showLog(LeftCustomDialog.class, "dialogBtnLCickLister", e);
			}
		}
	}

}

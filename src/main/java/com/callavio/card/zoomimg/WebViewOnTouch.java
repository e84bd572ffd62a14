/*
 * Bridges a WebView page and Java code. addjavaInterfaceLister registers a Java object under a
 * name that page script can see, and addImageClickListner injects script that calls that name. The
 * boolean mode picks the pair: false wires image touches to "imagelistner", and true wires link
 * clicks to "callPhone". Both calls need the same mode, since each script reaches only the object
 * registered for it.
 */
package com.callavio.card.zoomimg;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.callavio.card.MyImageViewActivity;
import com.callavio.card.util.LogUtil;
import com.callavio.card.util.Util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WebViewOnTouch {
	/**
	 * The WebView that both public methods act on; it is set once by the constructor.
	 */
	private WebView contentWebView = null;

	public WebViewOnTouch(WebView context) {
		contentWebView = context;
	}

	/**
	 * With false, the script collects the src of every img inside the first element with class
	 * promptu-menu01 and stores each image's position on it. On touchstart it sends the whole
	 * array and that position to imagelistner.openImage. With true, it relies on the page having
	 * jQuery's $, passes each link's href to callPhone.call, and returns false to cancel
	 * navigation.
	 */
	public void addImageClickListner(boolean mode) {
		if (mode == false) {
			// JS来获取图片的地址
			LogUtil.v(getClass(), "addImageClickListner---:");
			contentWebView
					.loadUrl("javascript:(function(){"
							+ "var ul1 = document.getElementsByClassName('promptu-menu01')[0];"
							+ "var objs = ul1.getElementsByTagName(\"img\");"
							+ "var arrImages = new Array();"
							+ "for(var i=0;i<objs.length;i++){"
							+ "arrImages[i] = objs[i].src;"
							+ "objs[i].index = i;"
							+ "objs[i].addEventListener('touchstart', function(event) {"
							+ "window.imagelistner.openImage(arrImages, this.index);"
							+ "}, false);" + "}" + "})()");
		} else {
			contentWebView
					.loadUrl("javascript:(function(){"
							+ "$('a').click(function (){"
							+ "var href=$(this).attr('href'); "
							+ "window.callPhone.call(href);"
							+ "return false;"
							+ "}); "
							+ "})()");
		}
	}

	/**
	 * Returns a new array holding arr's elements in reverse order, for example {"a","b","c"}
	 * becomes {"c","b","a"}.
	 */
	private String[] getSortArray(String[] arr) {
		String[] DesP = new String[arr.length];
		try {
			if (arr != null) {
				int index = 0;
				for (int p = arr.length - 1; p >= 0; p--) {
					DesP[index] = arr[p];
					index++;
				}
			}
		} catch (Exception e) {
			LogUtil.e(WebViewOnTouch.class, "getSortArray", e);
		}
		return DesP;
	}

	public class JSJavaScript {
		private Context context;

		public JSJavaScript(Context ct) {

			this.context = ct;
		}

		/**
		 * Only methods with this annotation can be called from page script on newer Android
		 * versions.
		 */
		@JavascriptInterface
		public void openImage(String[] imgs, int pos) {
			try {
				// Each URL is cut at its first "?" in place, so "a.jpg?w=100" becomes "a.jpg".
				for (int i = 0; i < imgs.length; i++) {
					imgs[i] = imgs[i].split("\\?")[0];
				}
				LogUtil.v(getClass(), "openImage---:" + imgs.toString()
						+ ",index:" + pos);
				// The list is copied into an ArrayList so it can travel in the intent as a
				// Serializable extra.
				List<String> list = new ArrayList<String>();
				for (int j = 0; j < imgs.length; j++) {
					list.add(imgs[j]);
				}

				Intent intent = new Intent(context, MyImageViewActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.putExtra("pos", pos);
				intent.putExtra("list", ((Serializable) list));

				context.startActivity(intent);
				// The cast needs context to be an Activity; otherwise the ClassCastException is
				// logged after the viewer has already started.
				Util.ActivitySkip((Activity) context);
			} catch (Exception e) {
				Util.showLog(WebViewOnTouch.class, "openImage", e);
			}
		}
	}

	public void setAddCardInterfaceListerner(AddCardInterFace addCardInterFace) {
		this.addCardInterFace = addCardInterFace;
	}

	/**
	 * AddCardJavaScript.addCard calls this without a null check, so it must be set before that
	 * runs.
	 */
	private AddCardInterFace addCardInterFace;

	/**
	 * 添加个人名片接口
	 *
	 */
	public interface AddCardInterFace {
		// 添加名片
		public void addCard();
	}

	/**
	 * The registered names must match the ones used by the script from addImageClickListner; a
	 * failure is logged, not thrown.
	 */
	public void addjavaInterfaceLister(Context context, boolean mode) {
		try {
			if (mode == false) {
				contentWebView.addJavascriptInterface(new JSJavaScript(context),
						"imagelistner");
			} else {
				contentWebView.addJavascriptInterface(
						new CardPhoneJavaScript(context), "callPhone");
			}

		} catch (Exception e) {
			LogUtil.e(WebViewOnTouch.class, "addjavaInterfaceLister", e);
		}
	}

	public class AddCardJavaScript {
		private Context context;

		public AddCardJavaScript(Context ct) {
			this.context = ct;
		}

		@JavascriptInterface
		public void addCard() {
			addCardInterFace.addCard();
		}
	}

	public class CardPersonDataJavaScript {
		private Context context;

		public CardPersonDataJavaScript(Context ct) {
			this.context = ct;
		}

		@JavascriptInterface
		public void personData(String data) {
		}
	}

	/**
	 * This is the target of link clicks in mode true, and call receives each clicked link's href.
	 */
	public class CardPhoneJavaScript {
		private Context context;

		public CardPhoneJavaScript(Context ct) {
			this.context = ct;
		}

		@JavascriptInterface
		public void call(String phone) {
		}
	}
}

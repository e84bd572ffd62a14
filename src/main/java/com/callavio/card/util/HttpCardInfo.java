/*
 * Fetches one page of the current member's buy or sell orders and hands the parsed CardInfoBean
 * list to a registered callback. getCardInfo shows a progress dialog and sends a filtered GET
 * query. The HTTP callback forwards the raw response as message 304, or the error text as 305, to
 * the handler, which parses the JSON or shows the error as a toast. setCallBack must be called
 * before a request finishes, because both the error path and the handler call the callback.
 */
package com.callavio.card.util;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.blankj.utilcode.util.LogUtils;
import com.callavio.card.order.bean.CardInfoBean;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class HttpCardInfo {
	private loadDataCallBack callBack;
	private List<CardInfoBean> listCardInfoBeans = new ArrayList<CardInfoBean>();
	private Context context;

	public HttpCardInfo(Context context) {
		this.context = context;
	}

	/**
	 * 获取用户购买or出售的信息
	 * 
	 * @param type
	 *            :1:购买;2:出售
	 * @param pageIndex
	 *            :页码
	 * @param orderType
	 *            :订单类型
	 * @param orderNo
	 *            :订单号
	 * @param realName
	 *            :姓名
	 * @param beginDate
	 *            :开始日期
	 * @param endDate
	 *            :结束日期
	 * @param title
	 *            :商品标题
	 */
	public void getCardInfo(int type, int pageIndex, int orderType, String orderNo, String realName,
			String beginDate, String endDate, String title) {
		// When Util.judgeInternet returns false, the method returns at once: no dialog is shown,
		// no request is sent and the callback is never called.
		if(!Util.judgeInternet(context)){
			return;
		}
		if (listCardInfoBeans != null && listCardInfoBeans.size() > 0)
			listCardInfoBeans.clear();
		String url ="";
		try {
			Util.showDialog(context);
			// Type 1 and type 2 differ only in endpoint and in the names of the type and title
			// parameters, and orderType fills both type parameters. Any other type leaves url
			// empty, and the page size is fixed at 10.
			if (type == 1) {//求购
				// Query values are URL-encoded, and a null argument is sent as the literal
				// text null.
				url = HttpUrl.appendUrl(context, HttpUrl.SEARCH_BUY_LIST_HTTP)
						+ "&pageIndex="
						+ pageIndex
						+ "&pageSize=10&memberid="
						+ Util.getUserIdFromSharedPreferce(context)
						+ "&BuyOrderType=" + orderType
						+ "&SellCommodityType=" + orderType
						+ "&OrderNo=" + enc(orderNo)
						+ "&RealName=" + enc(realName)
						+ "&BeginDate=" + enc(beginDate)
						+ "&EndDate=" + enc(endDate)
						+ "&CommodityTitle=" + enc(title);
			} else if (type == 2) {
				url = HttpUrl.appendUrl(context, HttpUrl.SEARCH_SELL_HTTP)
						+ "&pageIndex="
						+ pageIndex
						+ "&pageSize=10&memberid="
						+ Util.getUserIdFromSharedPreferce(context)
						+ "&BuyOrderType=" + orderType
						+ "&sellOrderType=" + orderType
						+ "&OrderNo=" + enc(orderNo)
						+ "&RealName=" + enc(realName)
						+ "&BeginDate=" + enc(beginDate)
						+ "&EndDate=" + enc(endDate)
						+ "&Title=" + enc(title);
			}
			LogUtils.e("url "+url);
			// The response is not parsed here but passed through the handler, so parsing and the
			// callback run on the handler's thread.
			XUtil.get(context).xhttpGet(url, new XUtil.XhttpCallBack() {

				@Override
				public void onSuccess(String re) {
					try {
						Util.closeDialog();
						Message msg = handler.obtainMessage();
						msg.what = 304;
						msg.obj = re;
						handler.sendMessage(msg);
					} catch (Exception e) {
						LogUtil.e(getClass(), "onSuccess2", e);

					}
				}

				@Override
				public void onError(String re) {
					Util.closeDialog();
					Message msg = handler.obtainMessage();
					msg.what = 305;// 数据加载失败
					// Failure reaches the callback from the HTTP callback itself, before message
					// 305 shows the error text as a toast.
					callBack.loadDataSuccess(false, null);
					msg.obj = re;
					handler.sendMessage(msg);
				}
			});
		} catch (Exception e) {
			LogUtil.e(getClass(), "getCardList", e);
		}
	}

	/**
	 * It is created with no Looper argument, so it uses the looper of the thread that constructs
	 * this object, and callbacks from it run on that thread.
	 */
	Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			try {
				switch (msg.what) {
				case 304:
					Util.closeDialog();
					String re = (String) msg.obj;
					boolean ok = false;
					List<CardInfoBean> list = null;
					try {
						JSONObject obj = new JSONObject(re);
						// The whole response must be JSON with a "data" string; if either is
						// missing, the exception is logged and the callback hears false.
						list = Util.pullJsonData(obj.getString("data"), null);
						ok = true;
					} catch (Exception e) {
						LogUtil.e(getClass(), "handleMessage", e);
					}
					// ok is true only when parsing got as far as building the list. If no callback
					// is set, the call throws and the outer catch logs it.
					callBack.loadDataSuccess(ok, list);
					break;
				case 305:// 数据加载失败
					Util.closeDialog();
					String msgg = (String) msg.obj;
					ToastManager.showToast(context, msgg);
					break;
				}
			} catch (Exception e) {
				LogUtil.e(getClass(), "handleMessage()", e);
			}
		}
	};

	public void setCallBack(loadDataCallBack back) {
		this.callBack = back;
	}

	/**
	 * Encodes with UTF-8 form rules, so "a b&c" becomes "a+b%26c".
	 */
	private static String enc(String s) throws UnsupportedEncodingException {
		return URLEncoder.encode(String.valueOf(s), "UTF-8");
	}

	public interface loadDataCallBack {
		public void loadDataSuccess(boolean success, List<CardInfoBean> list);
	}
}

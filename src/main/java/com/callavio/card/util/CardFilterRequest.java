/*
 * Loads two trees of filter tags from the server and hands each one to a listener. httpRequestData
 * and httpRequestData2 each fetch one endpoint. Each parses the reply's data array into nested
 * FilterCondition lists through pullJsonAttribute, then posts the raw reply to the handler with
 * code 260 or 5464, or 261 when the server reports a failure. The handler stores the reply through
 * a Util method chosen by orderType, then calls the CallBackLoadData listener with the parsed
 * list. Both requests share orderType, so the request started last decides where either reply is
 * stored.
 */
package com.callavio.card.util;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.callavio.card.bean.FilterCondition;
import com.callavio.card.myenum.FilterEnum;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CardFilterRequest {

	private Context context;
	/**
	 * Holds the parsed result of the first endpoint and is replaced on each successful reply. It
	 * becomes null when parsing fails, and the listener then receives null.
	 */
	private List<FilterCondition> listFilterConditions = new ArrayList<FilterCondition>();
	private List<FilterCondition> listFilterConditions2 = new ArrayList<FilterCondition>();
	private List<FilterCondition> listFilterConditions3 = new ArrayList<FilterCondition>();

	/**
	 * Each request sets this before it is sent, and it is read when a reply is handled. "1"
	 * selects the guanfangFilterInfo storage methods; any other value selects the keepFilterInfo
	 * ones.
	 */
	private String orderType = "0";
	private CallBackLoadData loadData;

	public CardFilterRequest(Context context) {
		this.context = context;

	}

	/**
	 * Starts both fetches with type "0". Each reply whose result is 1 calls the listener once with
	 * its own list.
	 */
	public void httpRequestData() {
		httpRequestData("0");
		httpRequestData2("0");
	}

	public void httpRequestData(String type) {
		try {
			orderType = type;
			Util.booleanRefresh = true;

			String url = HttpUrl.appendUrl(context, HttpUrl.GET_FILTER_TAG);
			// Type "1" appends GroupType=2 as an extra query parameter to the URL that appendUrl
			// built.
			if (type.equals("1"))
				url += "&GroupType=2";

			XUtil.get(context).xhttpGet(url, new XUtil.XhttpCallBack() {
				@Override
				public void onSuccess(String result) {
					// An empty body only closes the dialog. No message is posted, so the listener
					// is not called for this request.
					if (result == null || "".equals(result)) {
						Util.closeDialog();
						return;
					}

					Message msg = hander.obtainMessage();
					try {
						JSONObject json = new JSONObject(result);
						// Only result == 1 counts as success. The list is parsed before the
						// message is posted, so the handler reads the new list rather than the
						// previous one.
						if (1 == json.getInt("result")) {
							// 解析数据
							listFilterConditions = pullJsonData(json.getString("data"));

							msg.what = 260;
							msg.obj = result;
						} else {
							// Any other result posts 261 with the server's msg text, which the
							// handler shows as a toast.
							msg.what = 261;
							msg.obj = json.getString("msg");
						}
						hander.sendMessage(msg);
						Util.closeDialog();
					} catch (JSONException e) {
						Util.closeDialog();
						Util.showLog(CardFilterRequest.class, "httpRequest", e);
					} finally {
						Util.closeDialog();
					}
				}

				@Override
				public void onError(String error) {
					Util.closeDialog();
				}
			});

		} catch (Exception e) {
			Util.showLog(CardFilterRequest.class, "httpRequestData", e);
		}
	}

	public void httpRequestData2(String type) {
		try {
			orderType = type;
			Util.booleanRefresh = true;

			String url = HttpUrl.appendUrl(context, HttpUrl.GET_FILTER_TAG2);
			if (type.equals("1"))
				url += "&GroupType=2";

			XUtil.get(context).xhttpGet(url, new XUtil.XhttpCallBack() {
				@Override
				public void onSuccess(String result) {
					if (result == null || "".equals(result)) {
						Util.closeDialog();
						return;
					}

					Message msg = hander.obtainMessage();
					try {
						JSONObject json = new JSONObject(result);
						if (1 == json.getInt("result")) {
							// 解析数据
							listFilterConditions2 = pullJsonData2(json.getString("data"));

							msg.what = 5464;
							msg.obj = result;
						} else {
							msg.what = 261;
							msg.obj = json.getString("msg");
						}
						hander.sendMessage(msg);
						Util.closeDialog();
					} catch (JSONException e) {
						Util.closeDialog();
						Util.showLog(CardFilterRequest.class, "httpRequest", e);
					} finally {
						Util.closeDialog();
					}
				}

				@Override
				public void onError(String error) {
					Util.closeDialog();
				}
			});

		} catch (Exception e) {
			Util.showLog(CardFilterRequest.class, "httpRequestData", e);
		}
	}

	/**
	 * Parses a JSON array string and stores the result in listFilterConditions as well as
	 * returning it. An invalid string, or a null from pullJsonAttribute, leaves null in both.
	 */
	public List<FilterCondition> pullJsonData(String json) {
		try {
			JSONArray jsonArray = new JSONArray(json);
			listFilterConditions = pullJsonAttribute(jsonArray);
			return listFilterConditions;
		} catch (Exception e) {
			Util.showLog(CardFilterRequest.class, "pullJsonData", e);
			return null;
		}
	}

	public List<FilterCondition> pullJsonData2(String json) {
		try {
			JSONArray jsonArray = new JSONArray(json);
			listFilterConditions2 = pullJsonAttribute(jsonArray);
			return listFilterConditions2;
		} catch (Exception e) {
			Util.showLog(CardFilterRequest.class, "pullJsonData", e);
			return null;
		}
	}

	/**
	 * Works like pullJsonData but keeps its result in listFilterConditions3.
	 */
	public List<FilterCondition> pullJsonData3(String json) {
		try {
			JSONArray jsonArray = new JSONArray(json);
			listFilterConditions3 = pullJsonAttribute(jsonArray);
			return listFilterConditions3;
		} catch (Exception e) {
			Util.showLog(CardFilterRequest.class, "pullJsonData", e);
			return null;
		}
	}

	/**
	 * Builds one FilterCondition per element and recurses into each element's Items array to fill
	 * its child list. An empty array gives null, not an empty list. A missing key or a wrong type
	 * makes that whole level null. A failure inside a child level is caught by that recursive
	 * call, so the parent keeps its node with a null child list. Example: an element with TagID 5
	 * whose Items hold one element with TagID 7 and empty Items yields a node "5" with one child
	 * "7".
	 */
	private List<FilterCondition> pullJsonAttribute(JSONArray jsonArray) {
		try {
			int len = jsonArray.length();
			List<FilterCondition> lists = new ArrayList<FilterCondition>();

			if (len <= 0)
				return null;

			for (int i = 0; i < len; i++) {
				JSONObject json = jsonArray.getJSONObject(i);

				FilterCondition filterCondition = new FilterCondition();
				filterCondition.tagId = "" + json.getInt("TagID");
				filterCondition.fieldName = json.getString("FieldName");
				// A field or type name equal to the REALCOMPANY text is replaced by the COMPANY
				// text. The handler applies the same swap to the raw reply it stores.
				if (filterCondition.fieldName.equals(FilterEnum.re(FilterEnum.CardEnum.REALCOMPANY)))
					filterCondition.fieldName = FilterEnum.re(FilterEnum.CardEnum.COMPANY);

				filterCondition.typeName = json.getString("TypeName");
				if (filterCondition.typeName.equals(FilterEnum.re(FilterEnum.CardEnum.REALCOMPANY)))
					filterCondition.typeName = FilterEnum.re(FilterEnum.CardEnum.COMPANY);

				filterCondition.relationID = json.getString("RelationID");

				JSONArray jsonArray2 = json.getJSONArray("Items");

				lists.add(filterCondition);

				// The child list is set only when Items is non-empty, so a leaf keeps whatever
				// value FilterCondition gives the field initially.
				if (jsonArray2.length() > 0) {
					List<FilterCondition> list = pullJsonAttribute(jsonArray2);
					filterCondition.listFilterConditions = list;
				}
			}

			Log.d("sizeTag", "sizeTag:" + lists.size());
			return lists;
		} catch (Exception e) {
			Util.showLog(CardFilterRequest.class, "pullJsonAttribute", e);
			return null;
		}
	}

	/**
	 * The handler is bound to the Looper of the thread that constructs this object, so construct
	 * it on a thread that has one; the listener then runs on that thread.
	 */
	Handler hander = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			try {
				Util.closeDialog();
				String result;
				switch (msg.what) {
				case 261:
					result = (String) msg.obj;
					ToastManager.showToast(context, result);
					break;
				case 260:
					result = (String) msg.obj;
					// Rewrites every REALCOMPANY match to COMPANY before storing, so the stored
					// text agrees with the parsed names. replaceAll reads its first argument as a
					// regular expression.
					result = result.replaceAll(FilterEnum.re(FilterEnum.CardEnum.REALCOMPANY),
							FilterEnum.re(FilterEnum.CardEnum.COMPANY));
					if (orderType.equals("1"))
						Util.guanfangFilterInfo(context, result);
					else
						Util.keepFilterInfo(context, result);

					loadData.LoadDataSuccess(listFilterConditions);
					break;
				case 5464:
					result = (String) msg.obj;

					result = result.replaceAll(FilterEnum.re(FilterEnum.CardEnum.REALCOMPANY),
							FilterEnum.re(FilterEnum.CardEnum.COMPANY));

					LogUtil.v(getClass(), "sellTag---res:" + result);

					if (orderType.equals("1"))
						Util.guanfangFilterInfo2(context, result);
					else
						Util.keepFilterInfo2(context, result);

					loadData.LoadDataSuccess(listFilterConditions2);
					break;
				}
			} catch (Exception e) {
				Util.showLog(CardFilterRequest.class, "handleMessage", e);
			}
		}
	};

	public interface CallBackLoadData {
		public void LoadDataSuccess(List<FilterCondition> listFilterConditions);
	}

	/**
	 * Call this before any reply arrives. Otherwise the listener call throws, the catch in
	 * handleMessage only logs it, and the result is never delivered.
	 */
	public void setLoadDataInstance(CallBackLoadData loadData) {
		this.loadData = loadData;
	}
}

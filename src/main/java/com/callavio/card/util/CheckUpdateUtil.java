/*
 * Fetches the app's latest version record on a new thread, parses it with Gson and reports it
 * through one of two listeners. isUpdate passes the download URL and description to CallBack.
 * isNewVersion compares the server version with the local version code read at construction and
 * reports the outcome to IsCallBack. Both listeners are called on the background thread, so any UI
 * work in them must be posted back to the main thread.
 */
package com.callavio.card.util;

import android.content.Context;

import com.google.gson.Gson;
import com.callavio.card.bean.UpdateApkBean;
import com.umeng.analytics.MobclickAgent;

/**
 * 更新版本
 */
public class CheckUpdateUtil {

	private Context context;
	private int localVersionCode = -1;
	private int versionCode;
	private IsCallBack isCallBack;
	private CallBack callback;

	public CheckUpdateUtil(Context context) {
		this.context = context;
		localVersionCode = Util.getVersionCode(context);
	}

	/**
	 * 判断是否需要进行软件的升级
	 */
	public void isUpdate() {

		try {
			new Thread() {
				@Override
				public void run() {
					String url_update = HttpUrl.appendUrl(context, HttpUrl.HTTP_GET_VERSION);

					url_update += "&AppType=2";

					String result = Util.httpGet(url_update, context);

					LogUtil.i("--url_update--" + url_update);
					LogUtil.i("--result_update--" + result);

					// A failed or empty request ends the thread without calling either listener.
					if (result == null || "".equals(result))
						return;

					try {
						UpdateApkBean bean = new Gson().fromJson(result, UpdateApkBean.class);
						// No version comparison happens here. CallBack fires whenever the reply
						// parses, and the server version is only kept in versionCode. An unset
						// CallBack throws, and the inner catch logs it.
						versionCode = bean.getData().getVersion();
						LogUtil.v(getClass(), "isUpdate()----" + bean.getData().getUrl());
						callback.success(bean.getData().getUrl(), bean.getData().getDescription());
					} catch (Exception e) {
						LogUtil.e(getClass(), "isUpdate()--------B", e);
					}

				}
			}.start();
		} catch (Exception e) {
			// This catch only sees failures to start the thread; errors inside run are handled by
			// the catch in run.
			LogUtil.e(getClass(), "isUpdate()--------A", e);
			MobclickAgent.reportError(context, "httpRequest()" + e.toString());
		}

	}

	public boolean isNewVersion() {

		try {
			new Thread() {
				@Override
				public void run() {
					String url_update = HttpUrl.appendUrl(context, HttpUrl.HTTP_GET_VERSION);

					url_update += "&AppType=2";

					String result = Util.httpGet(url_update, context);

					LogUtil.i("--url_update--" + url_update);
					LogUtil.i("--result_update--" + result);

					if (result == null || "".equals(result))
						return;

					try {
						UpdateApkBean bean = new Gson().fromJson(result, UpdateApkBean.class);

						isVersion(bean.getData().getVersion());
						LogUtil.v(getClass(), "url:" + bean.getData().getUrl());
						LogUtil.v(getClass(), "versionCode:" + bean.getData().getVersion());
						LogUtil.v(getClass(), "localVersionCode:" + localVersionCode);
					} catch (Exception e) {
						LogUtil.e(getClass(), "isNewVersion()------B", e);
					}

				}
			}.start();
		} catch (Exception e) {
			LogUtil.e(getClass(), "isNewVersion-----A", e);
		}
		// Always returns false because the check runs on another thread. The real answer arrives
		// through IsCallBack.
		return false;
	}

	public interface CallBack {
		public void success(String url, String description);
	}

	public interface IsCallBack {
		public void success(boolean isNewFlag);
	}

	public void setCallBack(CallBack callback) {
		this.callback = callback;
	}

	public void setIsCallBack(IsCallBack isCallBack) {
		this.isCallBack = isCallBack;
	}

	/**
	 * Only a strictly greater version counts as new. With a local code of 12, a server version of
	 * 13 reports true and 12 reports false. If setIsCallBack was never called this throws, and the
	 * catch in run logs it.
	 */
	private boolean isVersion(int newVersionCode) {
		if (newVersionCode > localVersionCode) {
			isCallBack.success(true);
			return true;
		}
		isCallBack.success(false);
		return false;
	}

}

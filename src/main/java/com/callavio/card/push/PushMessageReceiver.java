/*
 * Shows push content to the user and registers the device for push. showMessageDialog stores the
 * context, title, description and an ID parsed from JSON content, then opens a TipsDialog that
 * calls back CustomDialogClick. showNotify posts a notification instead. Both open MainActivity
 * through getIntent, which reads the stored context and ID. uploadToken posts the device token,
 * and the handler records the outcome in shared preferences.
 */
package com.callavio.card.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import androidx.core.app.NotificationCompat;

import com.callavio.card.main.MainActivity;
import com.callavio.card.R;
import com.callavio.card.util.HttpUrl;
import com.callavio.card.util.LogUtil;
import com.callavio.card.util.Util;
import com.callavio.card.util.XUtil;
import com.callavio.card.view.TipsDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class PushMessageReceiver extends BroadcastReceiver {
	public static final String TAG = "PushMessageReceiver";
	/**
	 * Message codes sent to the handler after the token upload; they only need to differ from each
	 * other.
	 */
	public static final int HTTP_PUSH_SUCCESS = 0x109;
	public static final int HTTP_PUSH_ERROR = 0X110;
	private String title;
	private String description;
	private String ID;
	public NotificationManager mNotificationManager;
	NotificationCompat.Builder mBuilder;
	private Context context;
	/**
	 * Runs on the looper of the thread that built this receiver. Success saves the logged-in user
	 * id as the push member id, and failure saves -1.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			try {
				switch (msg.what) {
				case HTTP_PUSH_SUCCESS:
					Util.keepPushMemberIdToSharedPreference(
							Util.getUserIdFromSharedPreferce(context), context);
					break;
				case HTTP_PUSH_ERROR:
					Util.keepPushMemberIdToSharedPreference(-1, context);
					break;
				}
			} catch (Exception e) {
				Util.showLog(PushMessageReceiver.class, "handleMessage()", e);
			}
		}
	};
	/**
	 * Notification id counter: the first notify uses 3 and each later call uses one more, so
	 * earlier notifications are not replaced.
	 */
	int count = 2;

	@Override
	public void onReceive(Context context, Intent intent) {

	}

	private void showMessageDialog(Context context, String title,
								   String description, String content) {
		try {
			this.context = context;
			this.description = description;
			this.title = title;
			// The null-tolerant "".equals runs first. Empty or null content leaves ID with its
			// previous value.
			if (!("".equals(content)) && content != null) {
				JSONObject obj = new JSONObject(content);
				ID = obj.getString("ID");
			}
			// This receiver is passed to the dialog, so the same instance must keep context and ID
			// until the dialog is clicked.
			TipsDialog customDialog = new TipsDialog(description,
					context.getApplicationContext(), title, 0, this,
					"CustomDialogClick", null, null, null);
			customDialog.showDialog();
		} catch (Exception e) {
			Util.showLog(PushMessageReceiver.class, "showMessageDialog", e);
		}
	}

	// Invoked by TipsDialog through the method name passed in showMessageDialog
	public void CustomDialogClick() {
		try {
			// Any failure in getIntent, such as a missing or non-numeric ID, is caught and logged
			// here.
			context.startActivity(getIntent());
		} catch (Exception e) {
			Util.showLog(PushMessageReceiver.class, "showCustomDialog", e);
		}
	}

	private void uploadToken(String channelId, String pushUserId,
			Context context) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		String date = sdf.format(new Date());
		int userId = Util.getUserIdFromSharedPreferce(context);
		// With no logged-in user (-1), nothing is sent and the stored push member id stays
		// unchanged.
		if (userId != -1) {
			String uploadUrl = HttpUrl.appendUrl(context,
					HttpUrl.UPLOAD_TOKEN_HTTP);
			List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
			params.add(new BasicNameValuePair("memberid", userId + ""));
			// The token joins both ids with a comma, e.g. channel "abc" and user "123" give
			// "abc,123".
			params.add(new BasicNameValuePair("deviceToken", channelId + ","
					+ pushUserId));
			params.addAll(HttpUrl.postAppendUr(context));
			XUtil.get(context).xhttpPostCard(uploadUrl, params, new XUtil.XhttpCallBack() {
				@Override
				public void onSuccess(String result) {
					try {
						JSONObject object = new JSONObject(result);
						String temp = object.optString("result", "");
						// A missing result becomes "", which makes parseInt throw a
						// NumberFormatException, handled below like a JSONException.
						int res = Integer.parseInt(temp);
						// Only a result of 1 counts as success. Any other value, e.g. 0, stores
						// -1.
						if (res == 1) {
							handler.sendEmptyMessage(HTTP_PUSH_SUCCESS);
						} else {// 注册推送用户失败
							handler.sendEmptyMessage(HTTP_PUSH_ERROR);
						}
					} catch (JSONException | NumberFormatException e) {
						e.printStackTrace();
						handler.sendEmptyMessage(HTTP_PUSH_ERROR);
					}
				}

				@Override
				public void onError(String error) {
					LogUtil.v(getClass(), "onError---push--error:" + error);
					handler.sendEmptyMessage(HTTP_PUSH_ERROR);
				}
			});


		}
	}

	private Intent getIntent() {
		Intent myIntent = new Intent(context, MainActivity.class);
		myIntent.putExtra("isFromPush", true);
		// ID must be numeric text, e.g. "42" gives the extra 42; otherwise parseInt throws.
		myIntent.putExtra("messageID", Integer.parseInt(ID));
		// CLEAR_TOP reuses a running MainActivity and closes the activities above it. NEW_TASK is
		// needed because the start comes from a non-activity context.
		myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		return myIntent;
	}

	public void showNotify(String title, String content, Context context) {
		try {
			mNotificationManager = (NotificationManager) context
					.getSystemService(Context.NOTIFICATION_SERVICE);
			NotificationCompat.Builder notification = new NotificationCompat.Builder(context);
			notification.setContentTitle(title).setContentText(content)
					.setTicker(title);
			notification.setSmallIcon(R.drawable.icon);
			notification.setDefaults(Notification.DEFAULT_SOUND);// 声音
			notification.setAutoCancel(true);
			// Request code 0 with FLAG_UPDATE_CURRENT gives every notification the same
			// PendingIntent. Each new notification therefore updates the extras, so all taps carry
			// the latest messageID.
			notification.setContentIntent(PendingIntent.getActivity(context,
					0, getIntent(), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
			count = count + 1;
			mNotificationManager.notify(count, notification.build());
		} catch (Exception e) {
			Util.showLog(PushMessageReceiver.class, "showNotify", e);
		}
	}
}

/*
 * Hosts an update prompt. It reads the url and Description extras from the launching intent and
 * shows a CheckUpdateDialog. Cancel finishes the activity, and confirm opens the url with a VIEW
 * intent and then finishes.
 */
package com.callavio.card.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.callavio.card.R;
import com.callavio.card.kt.base.BaseActivity;
import com.callavio.card.util.Util;

public class CheckUpdateActivity extends BaseActivity {

	private  String url;
	private  String Description;
	@Override
	public int getLayoutId() {
		return R.layout.activity_check_update;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		url = getIntent().getStringExtra("url");
		Description = getIntent().getStringExtra("Description");

		// Reuses a dialog that the fragment manager already holds under this tag, so a second copy
		// is never shown. The click listener is set in both cases, so this activity instance
		// receives the clicks.
		CheckUpdateDialog dialog = (CheckUpdateDialog) getSupportFragmentManager().findFragmentByTag("noviceQuestsDialog");
		if (dialog == null) {
			dialog = new CheckUpdateDialog().getInstance(Description);
			dialog.show(getSupportFragmentManager(), "noviceQuestsDialog");
		}
		dialog.setOnClickChooseBtnListener(new CheckUpdateDialog.OnClickChooseBtnListener() {
			@Override
			public void onClickCancel() {
				finish();
			}

			@Override
			public void onClickConfirm() {
				try {
					// With no connection nothing happens and the activity stays open. Any
					// exception, such as a null url or no app to handle it, is caught and ignored.
					if (Util.judgeInternet(CheckUpdateActivity.this)) {
						Intent intent = new Intent();
						intent.setAction("android.intent.action.VIEW");
						Uri contentUrl = Uri.parse(url);
						intent.setData(contentUrl);
						startActivity(intent);
						finish();
					}
				} catch (Exception e) {

				}
			}
		});
	}

	@Override
	public void init() {

	}
}

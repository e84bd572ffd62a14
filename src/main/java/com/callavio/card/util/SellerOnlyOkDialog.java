/*
 * Asks a merchant to accept the settlement agreement. The info text highlights the agreement name
 * and, when tapped, opens the agreement in RegistrationProtocolActivity. The consent button
 * notifies an optional listener and then closes the dialog.
 */
package com.callavio.card.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.callavio.card.R;
import com.callavio.card.user.merchants.RegistrationProtocolActivity;

/**
 * 商家同意协议	弹出窗口
 */
public class SellerOnlyOkDialog extends AlertDialog {
	private TextView tv_consent,tvInfo;
	private WebView web_agree;
	private IConsentLister iConsentLister;
	private String url="";
	public static final String AGREEMENT_STATE= "AGREEMENT_STATE";
	public SellerOnlyOkDialog(Context context) {
		super(context);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_agreement_only_web);
		initView();
	}
	private void initView() {
		tv_consent = (TextView) findViewById(R.id.tv_consent);
		tvInfo = (TextView) findViewById(R.id.tvInfo);
		SpannableString ss2 = new SpannableString("您需要同意《商家入驻协议》方可继续操作，请您充分阅读并接受全部内容后点击同意。");
		ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(Color.parseColor("#2059A1"));
		// Offsets 5 to 13, end exclusive, cover the bracketed title 《商家入驻协议》, so the colour range
		// must be realigned whenever the sentence text changes.
		ss2.setSpan(colorSpan2, 5,13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		tvInfo.setText(ss2);
		
		tv_consent.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The listener is optional; with none set, tapping consent only closes the dialog.
				if(iConsentLister!=null){
					iConsentLister.onConsentClickLister();		//确认按钮回调
				}
				dismiss();
			}
		});
		tvInfo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The dialog is not dismissed here, so after reading the agreement page the user
				// comes back to it and can still tap consent.
				Intent intent  = new Intent(getContext(),RegistrationProtocolActivity.class);
				intent.putExtra("webUrl", Util.getUserPolicy(getContext(),HttpUrl.WEB_USER, "6"));
				intent.putExtra("activityTitle", "商家入驻协议");
				getContext().startActivity(intent);
			}
		});
	}
	/**
	 * 设置回调事件 
	 * @param iConsentLister
	 */
	public void setIConsentLister(IConsentLister iConsentLister) {
		this.iConsentLister = iConsentLister;
	}
	public interface IConsentLister {

		public void onConsentClickLister();
	}
}

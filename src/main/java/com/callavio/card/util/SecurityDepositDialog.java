/*
 * Shows a deposit-payment prompt that compares the required deposit with the user's current
 * balance and passes the user's confirmation to a listener. The constructor only stores the
 * amounts. onCreate inflates the layout, and initView then looks up the views, fills them through
 * setTextViewString and wires both buttons. setTextViewString can be called again later to refresh
 * the amounts, but only after onCreate, because the views are null before that. setIConsentLister
 * has to be called before the action button is tapped.
 */
package com.callavio.card.util;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.callavio.card.R;

/**
 * 保证金支付提示窗口
 */
public class SecurityDepositDialog extends AlertDialog {
	private Button btn_back,btn_is_auction;
	private TextView tv_deposit_num,tv_sum_money,tv_text_tips,tv_text_tips2;
	private IConsentLister iConsentLister;
	private Context context;
	private String depositNum;
	private String sumMoney;
	/**
	 * Only the value 1 is treated specially and selects the first tip text; every other value,
	 * including the default -1, selects the second.
	 */
	private int  IsGuarantee  = -1;
	
	public SecurityDepositDialog(Context context,String depositNum,String sumMoney,int IsGuarantee) {
		super(context);
		Log.d("SecurityDepositDialog", "SecurityDepositDialog:"+depositNum);
		this.context =context;
		this.depositNum =depositNum;
		this.sumMoney = sumMoney;
		this.IsGuarantee = IsGuarantee;
		
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.security_deposit_dialog);
		initView();
	}
	private void initView() {
		tv_deposit_num = (TextView) findViewById(R.id.tv_deposit_num);
		tv_sum_money = (TextView) findViewById(R.id.tv_sum_money);
		btn_back = (Button) findViewById(R.id.btn_back);
		btn_is_auction =(Button) findViewById(R.id.btn_is_auction);
		tv_text_tips = (TextView) findViewById(R.id.tv_text_tips);
		tv_text_tips2 = (TextView) findViewById(R.id.tv_text_tips2);
		
		setTextViewString(depositNum,sumMoney,IsGuarantee);
		initButtonClick();
	}
	//设置资金信息
	public void setTextViewString(String depositNum,String sumMoney,int IsGuarantee){
		this.depositNum = depositNum;
		this.sumMoney = sumMoney;
		this.IsGuarantee = IsGuarantee;
		String security_deposit_payment = context.getString(R.string.security_deposit_payment);
		String security_deposit_current = context.getString(R.string.security_deposit_current);
		// Three nested big tags enlarge the amount relative to the label text once Html.fromHtml
		// renders it.
		String deposit_num_str = security_deposit_payment+"<font><big><big><big>"+depositNum+"</big></big></big></font>";
		tv_deposit_num.setText(Html.fromHtml(deposit_num_str));
		String sumMoneyStr;
		try {
			// Both strings are parsed as numbers. For deposit 500 and balance 300 the button shows
			// the recharge label and the balance is red. For 300 against 300 the deposit is not
			// greater, so the auction label and a green balance appear.
			if(Double.valueOf(depositNum)>Double.valueOf(sumMoney)){
				btn_is_auction.setText(context.getString(R.string.security_deposit_recharge));
				sumMoneyStr = security_deposit_current+"<font color='red'><big><big><big>"+sumMoney+"</big></big></big></font>";
				tv_sum_money.setText(Html.fromHtml(sumMoneyStr));
			}else{
				btn_is_auction.setText(context.getString(R.string.security_deposit_the_auction));
				sumMoneyStr = security_deposit_current+"<font color='#65e17b'><big><big><big>"+sumMoney+"</big></big></big></font>";
				tv_sum_money.setText(Html.fromHtml(sumMoneyStr));
			}
			Log.d("IsGuaranteeTag", "IsGuarantee:"+IsGuarantee);
			if(IsGuarantee==1){
				//显示提示 同意  线下打款
				tv_text_tips.setVisibility(View.VISIBLE);
				tv_text_tips2.setVisibility(View.GONE);
			}else{
				tv_text_tips.setVisibility(View.GONE);
				tv_text_tips2.setVisibility(View.VISIBLE);
			}
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
	}
	/**
	 * 事件监听
	 */
	private void initButtonClick() {
		btn_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		btn_is_auction.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The dialog is dismissed before the listener runs, and both branches pass the
				// same values, so the listener itself has to tell the recharge and auction cases
				// apart, for example by comparing the amounts.
				dismiss();
				if(IsGuarantee==1){
					iConsentLister.onConsentClickLister(depositNum,sumMoney);		//确认按钮回调
				}else{
					iConsentLister.onConsentClickLister(depositNum,sumMoney);		//充值按钮回调			
				}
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

		public void onConsentClickLister(String depositNum,String sumMoney);

	}
}

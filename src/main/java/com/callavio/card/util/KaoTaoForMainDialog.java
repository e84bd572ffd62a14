/*
 * Shows a two-step progress dialog whose look and confirm action come from two stored values read
 * through Util: the beginner-task value and the verification status. initView runs from onCreate
 * after the layout is set. It styles each step's text, icon and dot as pending (c_333333,
 * icon_new_no, icon_new_dian) or done (color_2059A1, ic_new_tv1, icon_dian_ok), then binds the
 * confirm button to one of three activities. Status 2 leads to GuaranteePayActivity; otherwise a
 * beginner-task value of -1 leads to NewbieTeachActivity and any other value to
 * AliAuthenticationActivity. Every button dismisses the dialog first.
 */
package com.callavio.card.util;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.callavio.card.R;
import com.callavio.card.newbie.teach.NewbieTeachActivity;
import com.callavio.card.user.authentication.AliAuthenticationActivity;
import com.callavio.card.user.guarantee.GuaranteePayActivity;

public class KaoTaoForMainDialog extends Dialog {
    private String url = "";
    public static final String AGREEMENT_STATE = "AGREEMENT_STATE";

    private TextView tv_confirm;
    private WebView web_agree;
    private ImageView iv1,iv2;
    TextView tv2;
    /**
     * The copyDialog theme is fixed here; views are looked up only in onCreate, so the view fields
     * stay null until the dialog is first created.
     */
    public KaoTaoForMainDialog(Context context) {
        super(context, R.style.copyDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_home_user_cerification_for_main);
        // initView must follow setContentView, since findViewById searches the inflated layout and
        // would return null before it.
        initView();
    }

    /**
     * 初始化控件
     */
    private void initView() {
        // The cancel and confirm ids come from com.customer.R while the rest use the app's R; all
        // must exist in this layout, or the later setText and setOnClickListener calls throw.
        TextView tv_cancel = (TextView) findViewById(com.customer.R.id.tv_cancel);

        TextView tv1  =  (TextView) findViewById(R.id.tv_1);
         tv2 =  (TextView) findViewById(R.id.tv_2);
        iv1 =  (ImageView)findViewById(R.id.iv_1);
        iv2 =  (ImageView)findViewById(R.id.iv_2);
        tv_confirm = (TextView) findViewById(com.customer.R.id.tv_confirm);
        if(Util.getBeginnerTask(getContext())==-1){
            tv1.setTextColor(getContext().getResources().getColor(R.color.c_333333));
            tv1.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_new_no,0,0,0);
            iv1.setImageResource(R.mipmap.icon_new_dian);
        }else {
            tv1.setTextColor(getContext().getResources().getColor(R.color.color_2059A1));
            iv1.setImageResource(R.mipmap.icon_dian_ok);
            tv1.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_new_tv1,0,0,0);

        }

        // Status 2 overrides the step-one styling chosen above, so a verified user sees both steps
        // done whatever the beginner-task value is.
        if (Util.getVeriyStatusFromSharedPreferce(getContext())== 2) {//已实名认证
            tv2.setTextColor(getContext().getResources().getColor(R.color.color_2059A1));
            tv2.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_new_tv1,0,0,0);
            iv2.setImageResource(R.mipmap.icon_dian_ok);
            tv1.setTextColor(getContext().getResources().getColor(R.color.color_2059A1));
            tv1.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_new_tv1,0,0,0);
            iv1.setImageResource(R.mipmap.icon_dian_ok);
            tv_confirm.setText("继续");

            tv_confirm.setOnClickListener(new View.OnClickListener() {//去购卡

                @Override
                public void onClick(View v) {
                    // The dialog is dismissed before the activity starts, and the intent is built
                    // on the dialog's context.
                    dismiss();
                    Intent c = new Intent(getContext(),GuaranteePayActivity.class);
                    getContext().startActivity(c);
                }
            });

        }else {

            tv2.setTextColor(getContext().getResources().getColor(R.color.c_333333));
            tv2.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_new_no,0,0,0);
            iv2.setImageResource(R.mipmap.icon_new_dian);
            // With status other than 2, the beginner-task value picks the target: value -1 and
            // status 0 give two grey steps and NewbieTeachActivity; value 3 and status 0 give a
            // blue step one and AliAuthenticationActivity, both labelled 立即开始.
            if(Util.getBeginnerTask(getContext())==-1){
                tv1.setTextColor(getContext().getResources().getColor(R.color.c_333333));
                tv1.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_new_no,0,0,0);
                iv1.setImageResource(R.mipmap.icon_new_dian);
                tv_confirm.setText("立即开始");
                tv_confirm.setOnClickListener(new View.OnClickListener() {//去新手任务

                    @Override
                    public void onClick(View v) {
                        dismiss();
                        Intent newbie = new Intent(getContext(), NewbieTeachActivity.class);
                        getContext().startActivity(newbie);
                    }
                });
            }else {
                tv_confirm.setText("立即开始");
                tv1.setTextColor(getContext().getResources().getColor(R.color.color_2059A1));
                tv1.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_new_tv1,0,0,0);
                iv1.setImageResource(R.mipmap.icon_dian_ok);
                tv_confirm.setOnClickListener(new View.OnClickListener() {//去实名认证

                    @Override
                    public void onClick(View v) {
                        dismiss();
                        Intent cardification = new Intent(getContext(), AliAuthenticationActivity.class);
                        getContext().startActivity(cardification);

                    }
                });
            }


        }


        // Cancel only dismisses; no stored value is changed.
        tv_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();

            }
        });
    }
}

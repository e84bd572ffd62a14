/*
 * Shows the user's verification details and offers buttons for finishing them. Each time the
 * screen resumes, getUserKycIsOpen asks the server whether face certification is enabled and
 * passes that flag to getData, or false if the request fails. getData loads the user info and,
 * only when the flag is true, then queries face-certification status. The three requests run
 * strictly nested in that order, and their results switch views between verified and unverified
 * layouts. The loading dialog opened in getData is closed by whichever callback ends the chain.
 */
package com.callavio.card.user.authentication;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.callavio.card.BaseActivity;
import com.callavio.card.R;
import com.callavio.card.bean.UserInfo;
import com.callavio.card.kt.http.BaseLoadMode;
import com.callavio.card.kt.http.RetrofitFac;
import com.callavio.card.kt.listener.BaseLoadListener;
import com.callavio.card.user.guarantee.GuaranteePayActivity;
import com.callavio.card.util.Util;
import com.callavio.card.wallet.WalletInfoBean;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class AuthenticationInfoActivity extends BaseActivity {
    private TextView tvAuTime;
    private TextView tv_type03;
    private TextView etId;
    private TextView tvAliName;
    private TextView tvIdCard;
    private FrameLayout lyLyName;
    private FrameLayout lyCard;
    private FrameLayout lyAli;
    private SuperTextView spOk;
    private SuperTextView spOkA;
    private SuperTextView spOkPay;
    private SuperTextView tvClearInfo;
    /**
     * Written only by the face-certification success callback in getData; within this class it is
     * read only to choose which views to show there.
     */
    private int CertificationStatus=0;
    Map<String, Object> params = new HashMap<>();
    private String AlName="";
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authentication_info);
        init();
    }
    @Override
    protected void onResume() {
        super.onResume();
        getUserKycIsOpen();
    }

    private void getUserKycIsOpen()
    {
        // The user id is turned into a String by concatenating it with an empty string. The bean's
        // isArticleState flag decides whether getData also runs the face-certification query.
        BaseLoadMode.Companion.get().loadData( RetrofitFac.INSTANCE.getIData().GetAliPayFaceEnableConfig(Util.getUserIdFromSharedPreferce(this)+""), new BaseLoadListener<WalletInfoBean>() {
            @Override
            public void subDis(Disposable d) {
            }
            @Override
            public void success(WalletInfoBean bean) {
                getData(bean.isArticleState());
            }
            @Override
            public void fail(String err) {
                dismissDialogLoad();
                // Passing false means only the user info is loaded and the face-certification
                // query is skipped.
                getData(false);//默认关闭
            }
        });
    }
    /**
     * This shows the loading dialog. It is dismissed once the user info, and the face status when
     * ArticleState is true, has loaded.
     */
    private void getData(boolean ArticleState)
    {
        // Every path below ends in a dismiss: request failure, null user or flag off (85),
        // verified status (91), or either outcome of the nested face query (128, 153).
        showDialogLoad();
        BaseLoadMode.Companion.get().loadData( RetrofitFac.INSTANCE.getIData().GetUserInfo(Util.getUserIdFromSharedPreferce(this)+""), new BaseLoadListener<UserInfo>() {
            @Override
            public void subDis(Disposable d) {
            }
            @Override
            public void success(UserInfo userInfo) {
                // Closes the dialog at once when no nested request will follow; otherwise the face
                // query callback closes it.
                if(userInfo==null||!ArticleState)
                    dismissDialogLoad();
                if(userInfo!=null)
                {
                    // Status 2 is treated as verified: the unverified label is hidden and the
                    // approval line is shown.
                    if(userInfo.VerifyStatus==2)
                    {
                        dismissDialogLoad();
                        tv_type03.setVisibility(View.GONE);
                        tvAuTime.setVisibility(View.VISIBLE);
                        // The approval time is shown only if it is non-null, non-empty and not the
                        // literal text "null"; for example "null" falls back to the fixed verified
                        // label.
                        if(userInfo.ApproveTime!=null&&!userInfo.ApproveTime.equals("")&&!userInfo.ApproveTime.equals("null"))
                            tvAuTime.setText(userInfo.ApproveTime+" 通过认证");
                        else
                            tvAuTime.setText("已认证");
                    }
                    else
                    {
                        tv_type03.setVisibility(View.VISIBLE);
                        tvAuTime.setVisibility(View.GONE);
                    }
                    // Uses the same three checks as the approval time. When an Alipay account is
                    // present its name is shown and the bind button hidden; otherwise the button
                    // is restyled, made clickable and opens GuaranteePayActivity with
                    // from=NoNeedPay.
                    if(userInfo.getAliPay()!=null&&!userInfo.getAliPay().equals("null")&&!userInfo.getAliPay().equals(""))
                    {
                        tvAliName.setText(userInfo.getAliPay());
                        spOkPay.setVisibility(View.GONE);
                    }
                    else{
                        spOkPay.setVisibility(View.VISIBLE);
                        spOkPay.setTextColor(getResources().getColor(R.color.white));
                        spOkPay.setSolid(getResources().getColor(R.color.color_2059A1));
                        spOkPay.setClickable(true);
                        // The listener is set again on each reload and replaces the previous one.
                        spOkPay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent=new Intent(AuthenticationInfoActivity.this,GuaranteePayActivity.class);
                                intent.putExtra("from","NoNeedPay");
                                startActivity(intent);
                            }
                        });
                    }
                    //查询刷脸认证状态并回显
                    if(ArticleState) {
                        // Starts only after the user-info request succeeds and only when the
                        // enabled flag is true, so the two requests never overlap.
                        BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().GetFaceCertifyQueryUserAuthApp("" + Util.getUserIdFromSharedPreferce(AuthenticationInfoActivity.this)), new BaseLoadListener<WalletInfoBean>() {
                            @Override
                            public void success(WalletInfoBean object) {
                                dismissDialogLoad();
                                CertificationStatus=object.getCertificationStatus();
                                // With status 1 the name and ID number from this response are
                                // shown and both authenticate buttons hidden. Any other value
                                // hides those values and shows both buttons. The three row
                                // containers are made visible in both cases.
                                if (CertificationStatus == 1) {
                                    lyAli.setVisibility(View.VISIBLE);
                                    lyLyName.setVisibility(View.VISIBLE);
                                    lyCard.setVisibility(View.VISIBLE);
                                    spOk.setVisibility(View.GONE);
                                    spOkA.setVisibility(View.GONE);
                                    etId.setVisibility(View.VISIBLE);
                                    tvIdCard.setVisibility(View.VISIBLE);
                                    tvIdCard.setText(object.getIdentityCard());
                                    etId.setText(object.getUserName());
                                } else {
                                    tvIdCard.setVisibility(View.GONE);
                                    etId.setVisibility(View.GONE);
                                    lyLyName.setVisibility(View.VISIBLE);
                                    lyCard.setVisibility(View.VISIBLE);
                                    lyAli.setVisibility(View.VISIBLE);
                                    spOk.setVisibility(View.VISIBLE);
                                    spOkA.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void fail(String err) {
                                // On failure only the dialog closes, and the views keep their
                                // layout or previous state.
                                dismissDialogLoad();
                            }

                            @Override
                            public void subDis(Disposable d) {
                            }
                        });
                    }
                }
            }
            @Override
            public void fail(String err) {
                dismissDialogLoad();
            }
        });

    }

    /**
     * Binds the views and click handlers; it runs from onCreate, before onResume starts the
     * requests that write to these fields.
     */
    private void init()
    {
        // The title bar id comes from a different R class than the other views.
        TitleBar titleBar = findViewById(com.customer.R.id.titleBar);
        tvAuTime=findViewById(R.id.tvAuTime);
        tv_type03=findViewById(R.id.tv_type03);
        etId=findViewById(R.id.etId);
        tvAliName=findViewById(R.id.tvAliName);
        tvIdCard=findViewById(R.id.tvIdCard);
        lyLyName=findViewById(R.id.lyLyName);
        lyCard=findViewById(R.id.lyCard);
        lyAli=findViewById(R.id.lyAli);
        spOk=findViewById(R.id.spOk);
        spOkA=findViewById(R.id.spOkA);
        spOkPay=findViewById(R.id.spOkPay);
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }
            @Override
            public void onTitleClick(View v) {
            }
            @Override
            public void onRightClick(View v) {
            }
        });
        // spOkA and spOk do the same thing: each opens AliAuthenticationActivity with from=NeedPay
        // and then calls Util.ActivitySkip.
        spOkA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(AuthenticationInfoActivity.this,AliAuthenticationActivity.class);
                intent.putExtra("from","NeedPay");
                startActivity(intent);
                Util.ActivitySkip(AuthenticationInfoActivity.this);
            }
        });
        spOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(AuthenticationInfoActivity.this,AliAuthenticationActivity.class);
                intent.putExtra("from","NeedPay");
                startActivity(intent);
                Util.ActivitySkip(AuthenticationInfoActivity.this);
            }
        });
    }
    @Override
    public String getActivitySimpleName() {
        return "AuthenticationInfoActivity";
    }
}

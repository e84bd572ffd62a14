/*
 * Shows the app's About screen: it fills in the version name, shows the merchant-entry row only
 * for one registration status, and turns row taps into either a web page in
 * RegistrationProtocolActivity, a dial confirmation, or the ICP page. onCreate sets the layout
 * first, then adjusts the shared header, then initView. Every web row sends the same two extras,
 * "webUrl" and "activityTitle", and calls Util.ActivitySkip right after startActivity. Each method
 * catches its own exceptions and logs them through Util.showLog, so a missing view or a bad value
 * leaves the screen partly set up instead of closing it.
 */
package com.callavio.card;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callavio.card.user.ICPWebActivity;
import com.callavio.card.user.merchants.RegistrationProtocolActivity;
import com.callavio.card.util.CustomDialog;
import com.callavio.card.util.HttpUrl;
import com.callavio.card.util.Util;

/**
 * 关于界面
 */
public class AboutUsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        // Both helpers look views up by id, so they must run after setContentView; changeHeader
        // reaches into the header_item include, initView into the page body.
        changeHeader();
        initView();
    }

    private void initView() {
        try {

            TextView textVersion = (TextView) findViewById(R.id.textview_version_value);
            // The version text comes from Util.getVersionName, so it always matches the installed
            // package rather than a fixed string.
            textVersion.setText(Util.getVersionName(this));

            RelativeLayout aboutRuZhu = (RelativeLayout) findViewById(R.id.aboutRuZhu);
            View lineSellPolicy =  findViewById(R.id.line_sell_policy);

            // The merchant entry row and its divider line are shown only when the stored
            // registration status is exactly "4"; any other value hides both, and a null status
            // would throw here and leave them at their layout visibility.
            String status = Util.getRegStatusFromSharedPreferce(this);
            if(status.equals("4")){
                aboutRuZhu.setVisibility(View.VISIBLE);
                lineSellPolicy.setVisibility(View.VISIBLE);
            }else{
                aboutRuZhu.setVisibility(View.GONE);
                lineSellPolicy.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            // Logged and swallowed, so the About page still opens even if the version or status
            // lookup fails.
            Util.showLog(AboutUsActivity.class, "initView()", ex);
        }
    }

    @Override
    public String getActivitySimpleName() {
        return "AboutUsActivity";
    }

    /**
     * Handles taps for every row by view id and has the public void (View) form that an XML
     * onClick attribute needs; nothing in this class registers it as a listener. An id with no
     * case falls through and does nothing.
     */
    public void btnClick(View v) {
        try {
            switch (v.getId()) {

                //交易规则
                case R.id.about_us_rl_rule:
                    Intent intent2 = new Intent(this, RegistrationProtocolActivity.class);
                    // This row and the culture, platform-protocol and merchant-entry rows build
                    // their URL with Util.getNewestDetailUrlWithLag from a HttpUrl base, while the
                    // group, stop and price rows pass the HttpUrl constant unchanged.
                    intent2.putExtra("webUrl", Util.getNewestDetailUrlWithLag(this, HttpUrl.CARD_BUSINESS_RULE_HTTP));
                    intent2.putExtra("activityTitle", getResources().getString(R.string.about_us_transaction_rules));
                    startActivity(intent2);
                    Util.ActivitySkip(this);
                    break;
                case R.id.rlMoneyLaundering://反洗钱
                    Intent intent14 = new Intent(this, RegistrationProtocolActivity.class);
                    // Uses Util.getUserPolicy with the WEB_USER_NO_MONEY base and flag "1"; the
                    // user-agreement and privacy rows share the WEB_USER base and differ only by
                    // flag "2" versus "1".
                    intent14.putExtra("webUrl", Util.getUserPolicy(this, HttpUrl.WEB_USER_NO_MONEY, "1"));
                    intent14.putExtra("activityTitle", getResources().getString(R.string.register_card_money_laundering));
                    startActivity(intent14);
                    Util.ActivitySkip(this);
                    break;

                //企业文化
                case R.id.about_us_rl_culture:
                    Intent intent3 = new Intent(this, RegistrationProtocolActivity.class);
                    intent3.putExtra("webUrl", Util.getNewestDetailUrlWithLag(this, HttpUrl.CARD_ABOUNT_US_HTTP));
                    intent3.putExtra("activityTitle", getResources().getString(R.string.about_us_about_culture));
                    startActivity(intent3);
                    Util.ActivitySkip(this);
                    break;

                //平台协议
                case R.id.about_us_rl_guarantee:
                    Intent intent4 = new Intent(this, RegistrationProtocolActivity.class);
                    intent4.putExtra("webUrl", Util.getNewestDetailUrlWithLag(this, HttpUrl.CARD_PROTOCOL));
                    intent4.putExtra("activityTitle", getResources().getString(R.string.strings_card_guarantee_rule));
                    startActivity(intent4);
                    Util.ActivitySkip(this);
                    break;

                //集团
                case R.id.about_us_rl_group_break:
                    Intent intent5 = new Intent(this, RegistrationProtocolActivity.class);
                    // The URL is sent as the raw constant, with no call to Util.
                    intent5.putExtra("webUrl", HttpUrl.CARD_BUSINESS_GROUP_BREAK);
                    intent5.putExtra("activityTitle", getResources().getString(R.string.strings_card_group_barek));
                    startActivity(intent5);
                    Util.ActivitySkip(this);
                    break;

                //客户热线
                case R.id.about_us_rl_service_tel:
                    // The string passed here is used as the number: the dialog prints it after the
                    // about_us_call text, and the dial intent puts it after "tel:".
                    showDialCustomDialog(getString(R.string.is_call_phone));
                    break;

                //用户协议
                case R.id.about_us_user_agreement:
                    Intent intent6 = new Intent(this, RegistrationProtocolActivity.class);
                    // Flag "2" selects the user agreement; the privacy case below uses the same
                    // base with "1".
                    intent6.putExtra("webUrl", Util.getUserPolicy(this, HttpUrl.WEB_USER, "2"));
                    intent6.putExtra("activityTitle", getResources().getString(R.string.register_card_user_agreement2));
                    startActivity(intent6);
                    Util.ActivitySkip(this);
                    break;

                //隐私政策
                case R.id.about_us_user_privacy:
                    Intent intent7 = new Intent(this, RegistrationProtocolActivity.class);
                    intent7.putExtra("webUrl", Util.getUserPolicy(this, HttpUrl.WEB_USER, "1"));
                    intent7.putExtra("activityTitle", getResources().getString(R.string.register_card_user_privacy));
                    startActivity(intent7);
                    Util.ActivitySkip(this);
                    break;
                case R.id.stop://卡币停用政策
                    Intent intent10 = new Intent(this, RegistrationProtocolActivity.class);
                    // These two policy rows load their fixed HttpUrl pages directly.
                    intent10.putExtra("webUrl", HttpUrl.CARD_STOP);
                    intent10.putExtra("activityTitle", getResources().getString(R.string.register_card_user_reddd));
                    startActivity(intent10);
                    Util.ActivitySkip(this);
                    break;
                case R.id.price://价格政策
                    Intent intent11 = new Intent(this, RegistrationProtocolActivity.class);
                    intent11.putExtra("webUrl", HttpUrl.CARD_PRICR);
                    intent11.putExtra("activityTitle", getResources().getString(R.string.register_card_user_redddddddd));
                    startActivity(intent11);
                    Util.ActivitySkip(this);
                    break;
                case R.id.aboutRuZhu://商家入驻协议
                    Intent intentRuZhu = new Intent(this, RegistrationProtocolActivity.class);
                    // Tapping this row works only when initView made it visible, that is for
                    // registration status "4".
                    intentRuZhu.putExtra("webUrl", Util.getNewestDetailUrlWithLag(this, HttpUrl.SERVI));
                    intentRuZhu.putExtra("activityTitle", getResources().getString(R.string.register_card_user_re));
                    startActivity(intentRuZhu);
                    Util.ActivitySkip(this);
                    break;
                case R.id.tvGov:
                    // The ICP page gets no extras, so ICPWebActivity has to know its content on
                    // its own.
                    Intent icpIntent = new Intent(AboutUsActivity.this,ICPWebActivity.class);
                    startActivity(icpIntent);
                    Util.ActivitySkip(this);

                    break;
            }

        } catch (Exception ex) {
            // A failed intent or resource lookup is only logged, and the tap is ignored.
            Util.showLog(AboutUsActivity.class, "btnClick", ex);
        }
    }

    /**
     * Turns the shared header into a back-plus-title bar: it hides the search field and the right
     * button, shows the back button and the title block, and sets the About title.
     */
    private void changeHeader() {
        try {
            View bar = findViewById(R.id.header_item);
            bar.findViewById(R.id.et_search_market_header).setVisibility(View.GONE);
            bar.findViewById(R.id.head_btn_back_and_title).setVisibility(View.VISIBLE);
            ImageButton back = (ImageButton) bar.findViewById(R.id.image_back);
            back.setVisibility(View.VISIBLE);
            Button send = (Button) bar.findViewById(R.id.btn_right);
            TextView textView = (TextView) bar.findViewById(R.id.title_text);
            textView.setText(getResources().getString(R.string.about_us_title));
            send.setVisibility(View.GONE);

            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // finish comes first and Util.ActivityExit right after, so the exit helper
                    // runs while the activity is finishing, the same way the back navigation works
                    // elsewhere in this app.
                    AboutUsActivity.this.finish();
                    Util.ActivityExit(AboutUsActivity.this);
                }
            });

        } catch (Exception ex) {
            Util.showLog(AboutUsActivity.class, "changeHeader", ex);
        }
    }

    //拨打电话自定义Dialog
    private void showDialCustomDialog(final String tel) {
        // Asks before dialing: the positive button opens the dialer and the negative one only
        // closes the dialog.
        try {
            CustomDialog.Builder builder = new CustomDialog.Builder(this);
            builder.setTitle(getResources().getString(R.string.about_us_about_hint));
            builder.setMessage(getString(R.string.about_us_call) + tel);
            builder.setPositiveButton(getResources().getString(R.string.about_us_about_dial), new android.content.DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // ACTION_DIAL only fills in the number in the dialer and waits for the user,
                    // so no call permission is needed.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
                    startActivity(intent);
                }

            });

            builder.setNegativeButton(getResources().getString(R.string.about_us_about_cancel), new android.content.DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
        } catch (Exception ex) {
            Util.showLog(AboutUsActivity.class, "showDialCustomDialog", ex);
        }

    }


}

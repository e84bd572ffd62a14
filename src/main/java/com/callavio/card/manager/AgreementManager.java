/*
 * Runs the startup agreement flow and reports to an AgreementsListener once the user's consent is
 * settled. initAgreement picks a path: a user with no login and no stored agreement id gets the
 * protocol fetched and a first-time dialog. Anyone else has the server's publish date compared
 * with the saved one, then a user-level agreement check (request type 2). Each successful fetch
 * stores its result in protocolUpdates, which the dialogs and setAgree read afterwards. Several
 * paths call the listener without a null check, so setAgreementsListener should be called before
 * initAgreement.
 */
package com.callavio.card.manager;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.callavio.card.NewsCenterNewActivity;
import com.callavio.card.ProtocolUpdates;
import com.callavio.card.kt.http.BaseLoadMode;
import com.callavio.card.kt.http.RetrofitFac;
import com.callavio.card.kt.listener.BaseLoadListener;
import com.callavio.card.kt.utils.TimeUtils;
import com.callavio.card.main.MainActivity;
import com.callavio.card.ni.im.common.preference.Preferences;
import com.callavio.card.util.AgreementsDialog;
import com.callavio.card.util.HttpUrl;
import com.callavio.card.util.Util;

import io.reactivex.disposables.Disposable;

public class AgreementManager {

    Activity context;
    ProtocolUpdates protocolUpdates;
    AgreementsListener listener;

    public AgreementManager(Activity context) {
        this.context = context;
    }

    public void initAgreement(){
        // A stored agreement id means the user accepted before, so that user takes the same path
        // as a logged-in one.
        if (Util.judgeIsLogin(context) || !TextUtils.isEmpty(Util.getPrivacyAgreementsId(context))) {
            // Accepted earlier but not logged in: the saved account is cleared before the check
            // goes on.
            if (!Util.judgeIsLogin(context)) {
                Preferences.clearUserAccount();
            }
            //已登陆 或已点击
            getCheckProtocolUpdates(1);
        } else {
            // 未登陆且未点击
            getCheckProtocolUpdate(1);
        }
    }

    /**
     * 未登陆时请求协议信息
     **/
    private void getCheckProtocolUpdate(int type) {
        // The user id from preferences is turned into a string by prefixing "". On failure only
        // the loading dialog closes, so neither the dialog nor the listener is reached.
        BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().getCheckProtocolUpdates("" + Util.getUserIdFromSharedPreferce(context), type), new BaseLoadListener<ProtocolUpdates>() {
            @Override
            public void fail(String message) {
                Util.closeDialog();
            }

            @Override
            public void success(ProtocolUpdates data) {
                Util.closeDialog();
                protocolUpdates = data;
                // 弹出用户协议弹框
                showAgreementsNoLoginDialog();
            }

            @Override
            public void subDis(Disposable d) {

            }
        });
    }

    /**
     * 用户协议弹框验证，当用户未登陆时调用
     *
     * */
    private void showAgreementsNoLoginDialog(){
        // This dialog can't be cancelled, so the user must press one of its two buttons.
        AgreementsDialog pd = new AgreementsDialog(context);
        pd.setUrl(Util.getUserPolicy(context, HttpUrl.WEB_USER,"1",Util.getSelectLagInfo(context)));
        pd.show();
        pd.setCancelable(false);
        pd.setIConsentLister(new AgreementsDialog.IConsentLister() {
            @Override
            public void onConsentClickLister() {
                // Storing the publish date lets a later type-1 check find equal dates and skip the
                // agreement dialog.
                Util.setPrivacyAgreements(context,protocolUpdates.getPublishDate());
                listener.agreementsListener();
                listener.initSDK();
                // Saving id "1" sends the next initAgreement down the first branch.
                Util.setPrivacyAgreementsId(context,"1");
                Util.setSaveProtocolUpdatesCurrentDay(context, TimeUtils.INSTANCE.getCurrentDay());

            }

            @Override
            public void onNoClickLister() {
                // Declining ends the whole process.
                System.exit(0);
            }
        });
    }

    /**
     * Shown only when the saved publish date differs from the server's.
     */
    private void showAgreementsDialog() {
        AgreementsDialog pd = new AgreementsDialog(context);
        pd.setUrl(Util.getUserPolicy(context, HttpUrl.WEB_USER,"1",Util.getSelectLagInfo(context)));
        pd.show();
        pd.setCancelable(false);
        pd.setIConsentLister(new AgreementsDialog.IConsentLister() {
            @Override
            public void onConsentClickLister() {
                Util.setPrivacyAgreements(context,protocolUpdates.getPublishDate());
                // Consent is sent to the server as type 1, then the type-2 user check runs. For a
                // user who isn't logged in, that check calls the listener at once.
                setAgree(1);
                // 再去请求一次用户协议
                getCheckProtocolUpdates(2);
            }

            @Override
            public void onNoClickLister() {
                System.exit(0);
            }
        });
    }

    private void showUserDialog() {
        AgreementsDialog pd = new AgreementsDialog(context);
        // Same dialog as above, but the policy is requested with "2" instead of "1".
        pd.setUrl(Util.getUserPolicy(context, HttpUrl.WEB_USER,"2",Util.getSelectLagInfo(context)));
        pd.show();
        pd.setCancelable(false);
        pd.setIConsentLister(new AgreementsDialog.IConsentLister() {
            @Override
            public void onConsentClickLister() {
                // Saving "1" lets a later type-2 check call the listener without showing this
                // dialog.
                Util.setSaveUser(context, "1");
                setAgree(2);
                // This and a failed check are the callbacks here that check for a null listener;
                // the others call it unguarded.
                if (listener != null) {
                    listener.agreementsListener();
                    listener.initSDK();
                }
            }

            @Override
            public void onNoClickLister() {
                // Declining clears the user data and the saved address list. Outside MainActivity
                // it also broadcasts a close action, starts MainActivity and finishes this
                // activity. Inside MainActivity only the data is cleared.
                NewsCenterNewActivity.messageType = 3;
                Util.clearUserInfo(context);
                Util.keepAddressListInfo(context, "");
                if (!(context instanceof MainActivity)) {
                    Intent intent = new Intent();
                    intent.setAction("close_main_action");
                    context.sendBroadcast(intent);
                    context.startActivity(new Intent(context, MainActivity.class));
                    context.finish();
                    Util.ActivityExit(context);
                }
            }
        });
    }

    /**
     * Type 1 compares publish dates and type 2 checks user-level agreement; any other type stores
     * the result and does nothing more.
     */
    private void getCheckProtocolUpdates(int type) {
        Util.closeDialog();
        // Without a login there is no user agreement to check, so type 2 reports completion
        // without a request.
        if (!Util.judgeIsLogin(context) && type == 2) {
            listener.agreementsListener();
            listener.initSDK();
            return;
        }

        BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().getCheckProtocolUpdates("" + Util.getUserIdFromSharedPreferce(context), type), new BaseLoadListener<ProtocolUpdates>() {
            @Override
            public void fail(String message) {
                Util.closeDialog();
                // Consent was given earlier (login or agreement), so a failed check goes on with it.
                if (listener != null) {
                    listener.agreementsListener();
                    listener.initSDK();
                }
            }

            @Override
            public void success(ProtocolUpdates data) {
                protocolUpdates = data;
                switch (type) {
                    case 1:
                        // Example: saved date equal to the server's leads straight to the type-2
                        // request; any difference shows the agreement dialog.
                        if (data.getPublishDate().equals(Util.getPrivacyAgreements(context))) {
                            getCheckProtocolUpdates(2);
                        } else {
                            showAgreementsDialog();
                        }
                        break;
                    case 2:
                        // Local acceptance saved by the user dialog takes priority over the
                        // server's isAgree flag.
                        if (Util.getUser(context).equals("1")) {
                            listener.agreementsListener();
                            listener.initSDK();
                        } else {
                            if (data.getIsAgree()) {
                                listener.agreementsListener();
                                listener.initSDK();
                            } else {
                                showUserDialog();
                            }
                        }
                        break;
                    default:
                        break;
                }

            }

            @Override
            public void subDis(Disposable d) {

            }
        });
    }

    /**
     * 保存同意签署的协议
     **/
    private void setAgree(int type) {
        // Sends the user id, the type, the fixed values "AND" and "217", and version, area and id
        // from the last fetched protocolUpdates. A fetch must have succeeded first. The response
        // only closes the loading dialog.
        BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().setAgree("" + Util.getUserIdFromSharedPreferce(context), type, "AND",
                "217", protocolUpdates.getVersionNo(), protocolUpdates.getAreaId(), protocolUpdates.getID()), new BaseLoadListener<Object>() {
            @Override
            public void fail(String message) {
                Util.closeDialog();
            }

            @Override
            public void success(Object data) {
                Util.closeDialog();
            }

            @Override
            public void subDis(Disposable d) {

            }
        });
    }


    public void setAgreementsListener(AgreementsListener listener) {
        this.listener = listener;
    }

    /**
     * At each completion point, agreementsListener and initSDK are called back to back.
     */
    public interface AgreementsListener{
        void agreementsListener();

        void initSDK();
    }
}

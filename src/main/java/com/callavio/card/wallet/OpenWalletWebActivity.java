package com.callavio.card.wallet;

/**
 * The e-wallet opening web page (the "webUrl" extra): a WalletWebActivity, whose page calls back
 * through OpenWallet when the wallet is open and sends the user on by the "from" extra.
 */
public class OpenWalletWebActivity extends WalletWebActivity {
    @Override
    public String getActivitySimpleName() {
        return "OpenWalletWebActivity";
    }
}

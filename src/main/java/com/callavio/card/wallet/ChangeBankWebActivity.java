package com.callavio.card.wallet;

/**
 * The web page that changes the e-wallet's settlement bank card (the "webUrl" extra): a
 * WalletWebActivity, so the page's OpenWallet callback leads back to the wallet.
 */
public class ChangeBankWebActivity extends WalletWebActivity {
    @Override
    public String getActivitySimpleName() {
        return "ChangeBankWebActivity";
    }
}

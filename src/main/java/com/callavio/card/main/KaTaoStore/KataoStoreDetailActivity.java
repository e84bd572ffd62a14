/*
 * Shows the store detail layout and, once created, requests the user's address list through
 * BaseLoadMode and the Retrofit interface. The success, fail and subscription callbacks are empty,
 * so the result never reaches the screen. Each pause calls BaseActivity's closeMethod.
 */
package com.callavio.card.main.KaTaoStore;

import android.os.Bundle;

import com.callavio.card.AddressTranBean;
import com.callavio.card.BaseActivity;
import com.callavio.card.R;
import com.callavio.card.kt.http.BaseLoadMode;
import com.callavio.card.kt.http.RetrofitFac;
import com.callavio.card.kt.listener.BaseLoadListener;
import com.callavio.card.util.Util;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class KataoStoreDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_katao_detail);

        getNewData();
    }

    private void getNewData() {
        BaseLoadMode basedata = BaseLoadMode.Companion.get();
        // The user id read from shared preferences is turned into text for the request. 999 and 1
        // are passed to getMyAddress as they are.
        basedata.loadData(RetrofitFac.INSTANCE.getIData().getMyAddress("" + Util.getUserIdFromSharedPreferce(KataoStoreDetailActivity.this), 999, 1), new BaseLoadListener<List<AddressTranBean>>() {
            @Override
            public void success(List<AddressTranBean> result) {
            }

            @Override
            public void subDis(Disposable disposable) {

            }

            @Override
            public void fail(String message) {

            }

        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Runs on every pause, not only when the activity finishes.
        closeMethod();
    }

    @Override
    public String getActivitySimpleName() {
        return "KataoStoreDetailActivity";
    }

}

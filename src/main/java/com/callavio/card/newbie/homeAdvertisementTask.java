/*
 * Requests advertisement data and passes any non-null result to a callback.
 */
package com.callavio.card.newbie;

import com.blankj.utilcode.util.LogUtils;
import com.callavio.card.kt.http.BaseLoadMode;
import com.callavio.card.kt.http.RetrofitFac;
import com.callavio.card.kt.listener.BaseLoadListener;
import com.callavio.card.newbie.model.AdvertisementModel;

import io.reactivex.disposables.Disposable;

public class homeAdvertisementTask {

    private pressBtCallBack pressCallBack;

    /**
     * The callback parameter shadows the field set by setCallBack, so only the argument is used.
     */
    public static void getTaskAdvertisement(pressBtCallBack pressCallBack) {
        // Requested with "CN" and an empty second argument. On failure the message is only logged
        // and the callback is skipped.
        BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().Advertisement("CN",""), new BaseLoadListener<AdvertisementModel>() {
            @Override
            public void fail(String message) {
                LogUtils.e(message);
            }

            @Override
            public void success(AdvertisementModel data) {
                if (data != null) {
                    pressCallBack.pressSuccess(data);
                }
            }

            @Override
            public void subDis(Disposable d) {

            }
        });
    }

    public void setCallBack(pressBtCallBack callBack) {
        pressCallBack = callBack;
    }


    public interface pressBtCallBack {
        void pressSuccess(AdvertisementModel advertisementModel);
    }

}

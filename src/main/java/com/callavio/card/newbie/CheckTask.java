/*
 * Requests the user's newbie-task status and passes it to a callback with a flag for whether all
 * three tasks are done.
 */
package com.callavio.card.newbie;

import com.blankj.utilcode.util.LogUtils;
import com.callavio.card.kt.http.BaseLoadMode;
import com.callavio.card.kt.http.RetrofitFac;
import com.callavio.card.kt.listener.BaseLoadListener;
import com.callavio.card.newbie.model.NewbieModel;

import io.reactivex.disposables.Disposable;

public class CheckTask {

    private pressBtCallBack pressCallBack;

    /**
     * Uses the callback passed as a parameter, which shadows the field; the value given to
     * setCallBack is not read here.
     */
    public static void getTaskHow(pressBtCallBack pressCallBack) {
        BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().checkNewUser(), new BaseLoadListener<NewbieModel>() {
            @Override
            public void fail(String message) {
                // Failure is only logged, so the callback is not called.
                LogUtils.e("新人任务进度 接口失败 :" + message);
            }

            @Override
            public void success(NewbieModel data) {
                if (data != null) {
                    // The flag is true only when all three values equal 1. For example, 1, 1 and 0
                    // gives false.
                    if (data.getIsNewUserOrder() == 1 && data.getIsFavorable() == 1 && data.getIsAuthentication() == 1) {
                        pressCallBack.pressSuccess(data, true);
                    } else {
                        pressCallBack.pressSuccess(data, false);
                    }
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
        void pressSuccess(NewbieModel newbieModel, boolean pressBoot);
    }

}

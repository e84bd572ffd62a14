/*
 * Handles the result of loading card title rules for one childId: a success is stored on the data
 * manager, cached locally as JSON and announced through initListener, while a failure falls back
 * to that cached JSON. The manager's cardTitleBean is the shared state that titleListener handlers
 * read.
 */
package com.callavio.card.goods

import com.google.gson.Gson
import com.callavio.card.base.NiApplication
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.util.Util
import io.reactivex.disposables.Disposable

internal class CardTitleLoadListener(private val childId: String, private val enterProductDataManager: EnterProductDataManager) : BaseLoadListener<CardTitleBean> {
    override fun subDis(d: Disposable?) {

    }

    override fun fail(data: String?) {
        // 请求失败时使用本地缓存的规则
        try {
            // An empty cache gives null and unparsable JSON throws, and either way the manager is
            // left unchanged.
            val cardTitleBean: CardTitleBean? = Gson().fromJson<CardTitleBean>(
                Util.getGoodsRules(
                    NiApplication.context,
                    childId
                ), CardTitleBean::class.java
            )
            if (cardTitleBean != null) {
                enterProductDataManager.cardTitleBean = cardTitleBean
                if(enterProductDataManager.initListener != null){
                    enterProductDataManager.initListener!!.titleListener()
                }
            }
        }catch (e : Exception){}
    }

    override fun success(cardTitleBean: CardTitleBean?) {
            // Stored and announced even when null, but only non-null results are cached, so an
            // earlier cache survives a null success.
            enterProductDataManager.cardTitleBean = cardTitleBean
        if(enterProductDataManager.initListener != null){
            enterProductDataManager.initListener!!.titleListener()
        }
            if(cardTitleBean != null){
                Util.setGoodsRules(NiApplication.context,Gson().toJson(cardTitleBean),childId)
            }

    }
}

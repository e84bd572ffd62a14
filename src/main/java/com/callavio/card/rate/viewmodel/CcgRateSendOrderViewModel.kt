/*
 * Keeps one Int LiveData in the companion object, so every instance and Java callers (through
 * liveData) share it.
 */
package com.callavio.card.rate.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class CcgRateSendOrderViewModel : ViewModel(){
    val TAG = "CcgRateSendOrderViewModel"


    companion object {
        val data = MutableLiveData<Int>()
        @JvmStatic
        val liveData: MutableLiveData<Int>
            get() = data


    }
}

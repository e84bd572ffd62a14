package com.callavio.card.rate.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Creates a ViewModel whose constructor takes one Long, e.g. CountTimerViewModel(seconds).
 */
class ViewModelParameterFactory(private val param: Long) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.getConstructor(Long::class.javaPrimitiveType).newInstance(param)
    }
}

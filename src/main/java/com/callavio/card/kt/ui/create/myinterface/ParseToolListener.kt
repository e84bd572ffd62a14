/*
 * Signals that a form container has finished being filled with rows.
 */
package com.callavio.card.kt.ui.create.myinterface

interface ParseToolListener {
    /**
     * 加载主表完成
     */
    fun onSuccessUi ()
}

/*
 * Declares one hook that starts an Intent from a Context.
 */
package com.im.commonlib

import android.content.Context
import android.content.Intent

interface IActivityNavigator {
    fun navigateTo(context: Context, intent: Intent, type: Int)
}

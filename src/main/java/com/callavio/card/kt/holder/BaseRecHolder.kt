/*
 * Base RecyclerView holder that exposes its item view through LayoutContainer and defaults
 * mContext to that view's context; subclasses must implement full binding in setData, while
 * payload-based updateData does nothing unless overridden.
 */
package com.callavio.card.kt.holder

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.extensions.LayoutContainer

abstract class BaseRecHolder<T>(override val containerView: View, val mContext: Context = containerView.context) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    abstract fun setData(data: T, position: Int)

    open fun updateData(data: T,position: Int,payloads: Any){}



}

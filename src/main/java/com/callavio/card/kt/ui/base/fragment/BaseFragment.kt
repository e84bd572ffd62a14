/*
 * Base fragment that inflates the subclass layout, runs setup hooks in a fixed order, holds Rx
 * subscriptions for the life of the view, shows a blocking loading dialog and reports page start
 * and end to Umeng analytics. initIntent runs in onCreate before any view exists. init and then
 * initEvent run in onViewCreated, so both can use requireView. Disposables added through
 * addDisposables are cleared in onDestroyView and the container is dropped, so a later add builds
 * a fresh one. onResume and onPause both go through pushUMData, which subclasses may override.
 */
package com.callavio.card.kt.ui.base.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.callavio.card.R
import com.umeng.analytics.MobclickAgent
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseFragment : Fragment() {
    /**
     * Built on the first showDialogLoad and then reused; nothing here sets it back to null, so
     * later calls only show the same dialog again.
     */
    private var loading: AlertDialog? = null
    private var mCompositeDisposable: CompositeDisposable? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initIntent()
    }

    open fun initIntent() {}
    abstract fun getLayoutResId(): Int
    abstract fun init()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(getLayoutResId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        initEvent()
    }

    open fun initEvent() {}
    override fun onDestroyView() {
        super.onDestroyView()
        mCompositeDisposable?.clear()
        mCompositeDisposable = null
    }

    /**
     * A null argument is ignored, and the container is created lazily, so a fragment that never
     * subscribes allocates none.
     */
    fun addDisposables(d: Disposable? = null) {
        d ?: return
        if (null == mCompositeDisposable) {
            mCompositeDisposable = CompositeDisposable()
        }
        mCompositeDisposable?.add(d)
    }

    fun showDialogLoad() {
        try {
            if (loading == null && activity != null) {
                loading = AlertDialog.Builder(activity!!).create()
                loading?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                loading?.setCanceledOnTouchOutside(false)
                loading?.setCancelable(false)
                loading?.show()
                // The custom layout is set after show, because AlertDialog installs its own
                // content when first shown and would replace an earlier one.
                loading?.setContentView(
                    LayoutInflater.from(
                        activity
                    ).inflate(R.layout.layout_loading_dialog, null)
                )
            }
            // Covers reuse: a dialog built earlier and since dismissed is shown again here.
            loading?.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun dismissDialogLoad() {
        try {
            loading?.run {
                if (isShowing) {
                    loading?.dismiss()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onResume() {
        super.onResume()
        pushUMData(true)
    }

    /**
     * 内部添加友盟统计操作
     */
    open fun pushUMData(isStart: Boolean) {
        Log.d("baseFragmentTag","onPause-className:"+javaClass.name+",isStart:"+isStart+",isHidden:"+isHidden+",isResumed:"+isResumed)
        // Page start is sent only while the fragment is not hidden and reports resumed; page end
        // is sent only once isResumed reports false.
        if (isStart) {
            if (!isHidden && isResumed) {
                Log.d("baseFragmentTag","onPageStart")
                MobclickAgent.onPageStart(javaClass.name)
            }
        } else {
            if (!isResumed) {
                Log.d("baseFragmentTag","onPageEnd")
                MobclickAgent.onPageEnd(javaClass.name)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        pushUMData(false)
    }
}

/*
 * Activity whose only job is to host the newbie quests dialog. On a first create it fetches task
 * progress through CheckTask.getTaskHow and shows NoviceQuestsDialog with the result, and it
 * finishes once that dialog fragment is destroyed.
 */
package com.callavio.card.main

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.callavio.card.BaseActivity
import com.callavio.card.newbie.CheckTask
import com.callavio.card.newbie.dialog.NoviceQuestsDialog

/**
 * 新人任务：读取新人任务进度并显示任务弹窗，弹窗关闭后返回首页
 */
class NoviceQuestsActivity : BaseActivity() {
    override fun getActivitySimpleName(): String = "NoviceQuestsActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
                // A rotation also destroys the dialog fragment, so isChangingConfigurations keeps
                // the activity alive for the recreated dialog.
                if (f is NoviceQuestsDialog && !isChangingConfigurations) finish()
            }
        }, false)
        if (savedInstanceState == null) {
            CheckTask.getTaskHow { newbieModel, _ ->
                if (!isFinishing && !supportFragmentManager.isStateSaved) {
                    NoviceQuestsDialog().getInstance(newbieModel).show(supportFragmentManager, "noviceQuestsDialog")
                }
            }
        }
    }
}

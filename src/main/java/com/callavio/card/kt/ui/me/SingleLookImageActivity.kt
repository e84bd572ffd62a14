/*
 * Shows one image full screen from the "url" extra. Tapping the image simply closes the screen.
 * The delete icon closes it with DELETE_RESULT_CODE, so the opener can tell a delete request from
 * a plain dismissal.
 */
package com.callavio.card.kt.ui.me

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.callavio.card.lastClickTime
import com.callavio.card.R
import com.callavio.card.kt.base.BaseActivity
import com.callavio.card.view.TouchImageView

class SingleLookImageActivity : BaseActivity() {
    companion object {
        /**
         * Result code sent back when the user taps delete; a plain dismissal leaves the default
         * result.
         */
        val DELETE_RESULT_CODE = 10013
    }

    var url: String? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_single_look_image
    }

    override fun init() {
        // A failed load shows the ic_player_defult drawable instead.
        Glide.with(this).load(url).error(R.mipmap.ic_player_defult).into(findViewById<TouchImageView>(R.id.touchImage))
        findViewById<TouchImageView>(R.id.touchImage).setOnClickListener {
            finish()
        }
    }

    override fun initIntent() {
        super.initIntent()
        url = intent.getStringExtra("url")
    }

    override fun initEvent() {
        super.initEvent()
        val imDelete = findViewById<ImageView>(R.id.im_delete)
        imDelete?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val l = System.currentTimeMillis()
                // A second tap within 1000 ms of the last accepted tap is ignored, unless the view
                // is Checkable.
                if (l - imDelete.lastClickTime > 1000 || imDelete is Checkable) {
                    imDelete.lastClickTime = l
                    setResult(DELETE_RESULT_CODE)
                    finish()
                }
            }
        })
    }
}

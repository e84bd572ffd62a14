/*
 * A bottom-sheet dialog that collects a text reason and picked images, then passes both to a
 * SelectCheck listener on submit. onCreate wires the close and submit buttons and creates the
 * ApplyAddImageManager on the im_picture list. The hosting activity must forward picker results
 * through setActivityResult, which needs onCreate to have run first. Tapping a thumbnail opens the
 * host's photo viewer.
 */
package com.callavio.card.kt.weight

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.hjq.toast.ToastUtils
import com.callavio.card.R
import com.callavio.card.goods.CardDetailActivity
import com.callavio.card.goods.NormalGoodsDetailActivity
import com.callavio.card.kt.ui.weight.ApplyAddImageManager
import com.callavio.card.singleClick
import com.luck.picture.lib.entity.LocalMedia

class StatusTool(var mContext: AppCompatActivity) : Dialog(mContext, R.style.CustomDialog) {

    lateinit var imageManager: ApplyAddImageManager
    private var checkListener: SelectCheck? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.tool_status_layout)
        findViewById<ImageView>(R.id.image_close)?.singleClick {
            dismiss()
        }

        // Submitting does not dismiss the dialog, so closing it after a successful submit is up to
        // the listener.
        findViewById<TextView>(R.id.tvSubmit)?.singleClick {
            val etPut = findViewById<EditText>(R.id.ed_put).text.toString()
            // An empty reason only shows a toast; the listener is not called.
            if (etPut.isEmpty()){
                ToastUtils.show(context.getString(R.string.forget_password_reason))
            }else {
                // 图片
                val data = imageManager.apt.data
                // Joins each image's compressPath with ";" and drops the trailing separator. For
                // example, paths p1 and p2 give "p1;p2", and no images give an empty string.
                var images = StringBuilder()
                for ( media in data)
                    images.append(media.compressPath).append(";")
                if (images.isNotEmpty())
                    images.deleteCharAt(images.length-1)
                //申请
                checkListener?.checkListener(etPut, images.toString())
            }
        }

        // Set after the click handlers are wired but before any tap can run them, so the submit
        // handler finds imageManager initialized.
        imageManager= ApplyAddImageManager()
        imageManager.initView(mContext as AppCompatActivity, findViewById<RecyclerView>(R.id.im_picture))
        imageManager.setImagerListener(object: ApplyAddImageManager.ShowImageListener {
            // The host is tried as NormalGoodsDetailActivity with as? first. Any host that is
            // neither that nor CardDetailActivity makes the second cast throw ClassCastException.
            override fun show(mData: List<LocalMedia>, index: Int) {
                // Both listing screens (NormalGoodsDetailActivity and CardDetailActivity) open the tool.
                (mContext as? NormalGoodsDetailActivity)?.showPhotoDialog(mData, index)
                    ?: (mContext as CardDetailActivity).showPhotoDialog(mData, index)
            }
        })


    }

    override fun show() {
        super.show()
        var window = window?.attributes
        var params = this.window?.attributes
        params?.gravity = Gravity.BOTTOM
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        this.window?.attributes = params

        //设置了Window的属性
        window?.windowAnimations = R.style.take_photo_anim
        window?.gravity = Gravity.BOTTOM
        window?.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.height = WindowManager.LayoutParams.WRAP_CONTENT
        //消除边距
        this.window?.decorView?.setPadding(0, 0, 0, 0)
        this.window?.attributes = window


    }

    fun setSelectCheckListener(checkListener: SelectCheck) {
        this.checkListener = checkListener
    }

    /**
     * Hands the picker result to the image manager, whose adapter data supplies the paths read on
     * submit.
     */
    fun setActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        imageManager.apply {
            setActivityResult(requestCode,resultCode,data)
        }
    }

    interface SelectCheck {
        fun checkListener(string: String, image: String)
    }



}

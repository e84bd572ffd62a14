/*
 * Shows one notice fetched by the integer id passed in the launching Intent. After initIntent
 * stores that id, init turns the shared header into a back-and-title bar and then requests the
 * notice. Once the request succeeds, three text views are filled from the notice's title, creation
 * date and body.
 */
package com.callavio.card.kt.ui.message

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import com.callavio.card.Notification
import com.callavio.card.R
import com.callavio.card.goods.CardDetailActivity
import com.callavio.card.kt.base.BaseActivity
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.util.Util
import io.reactivex.disposables.Disposable

/**
 * 公告详情
 */
class DetailsMessageActivity: BaseActivity() {


    /**
     * Notice id read from the Intent; it stays -1 when the extra is absent, and that -1 is still
     * sent to getDetailsMessage.
     */
    var id = -1

    override fun initIntent() {
        super.initIntent()

        id = intent.getIntExtra("id", -1)
    }

    override fun init() {
        changeHeader()
        loadData()
    }

    private fun changeHeader() {
        // Any lookup or cast failure among the header views is caught and logged, so the screen
        // still opens with the header as the layout defines it.
        try {
            val headerItem = findViewById<View>(R.id.header_item)
            val mHl_header_param = headerItem.findViewById<View>(R.id.et_search_market_header)
            // The search field of the shared header is hidden so the back button and title stand
            // alone.
            mHl_header_param.visibility = View.GONE
            headerItem.findViewById<View>(R.id.head_btn_back_and_title).visibility =
                View.VISIBLE
            val mImageBack_header_param = headerItem.findViewById<ImageButton>(R.id.image_back)
            mImageBack_header_param.visibility = View.VISIBLE
            val mTitle_header_param = headerItem.findViewById<TextView>(R.id.text_title)
            val mTitle = getString(R.string.strings_detail)
            mTitle_header_param.text = mTitle
            // Back closes the screen first, then Util.ActivityExit runs for this activity.
            mImageBack_header_param.setOnClickListener {
                finish()
                Util.ActivityExit(this)
            }
        } catch (localException: Exception) {
            Util.showLog(CardDetailActivity::class.java, "changeHeader", localException)
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_details_message
    }


    fun loadData(){
        // The loading dialog stays up until one of the two callbacks dismisses it.
        showDialogLoad()
        BaseLoadMode.get().loadData(
            RetrofitFac.iData.getDetailsMessage(id),
            object : BaseLoadListener<Notification> {

                override fun success(data: Notification) {
                    println(data)
                    dismissDialogLoad()
                    initUi(data)
                }

                // On failure only the dialog is dismissed; the text views keep whatever the layout
                // holds.
                override fun fail(message: String) {
                    println(message)
                    dismissDialogLoad()
                }

                // The subscription is registered through addDisposables on the base activity.
                override fun subDis(d: Disposable) {
                    addDisposables(d)
                }
            }
        )
    }

    fun initUi(data: Notification ?){
        // A null notice leaves all three views untouched.
        data?.let {
            findViewById<TextView>(R.id.tvTitleName).text = it.title
            findViewById<TextView>(R.id.tv_msg_time).text = it.createDate
            findViewById<TextView>(R.id.text_news_title).text = it.body
        }
    }
}

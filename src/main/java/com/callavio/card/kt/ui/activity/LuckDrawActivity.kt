/*
 * Runs a prize wheel screen. On start it fetches the prize list, loads each prize image with Glide
 * one after another, then configures the WheelSurfView with colors, names and icons and shows the
 * start layout. Tapping the start image asks the server for a draw result, which is matched by
 * value against the prize list to choose the wheel stop and to lower the remaining count. When the
 * wheel stops, or when no prize matches, delayedShow switches to the result layout after 1.5
 * seconds. The methods share mutable state: number, check, the load index i, and the parallel name
 * and mListBitmap lists.
 */
package com.callavio.card.kt.ui.activity

import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.cretin.www.wheelsruflibrary.listener.RotateListener
import com.cretin.www.wheelsruflibrary.view.WheelSurfView
import com.hjq.toast.ToastUtils
import com.callavio.card.ADWebViewActivity
import com.callavio.card.LuckyRulesBean
import com.callavio.card.R
import com.callavio.card.kt.api.Api
import com.callavio.card.kt.base.BaseActivity
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.singleClick
import com.callavio.card.util.Util
import io.reactivex.disposables.Disposable
import java.util.Timer
import java.util.TimerTask
import kotlin.random.Random
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 抽奖页
 */
class LuckDrawActivity : BaseActivity(), RotateListener {
    /**
     * Draws left, read from the "number" extra; lowered by one on each matched result and shown in
     * tvSurplus and tvOnceMore.
     */
    var number = 0
    /**
     * Set to true once draws are used up, which stops tvOnceMore from returning to the wheel
     * layout.
     */
    var check = false
    val colorList: ArrayList<Int> = ArrayList()
    /**
     * Bitmaps in prize order; a failed load adds null so that each index still lines up with name.
     */
    var mListBitmap: MutableList<Bitmap?> = ArrayList()
    val name: ArrayList<String> = ArrayList()
    /**
     * Index of the next prize that addImage loads, also compared with the list size in initView.
     */
    var i = 0
    var teamId = ""
    /**
     * Kept so getWinThePrizeData can match the server result against prize values and names.
     */
    var luckyRulesBean: LuckyRulesBean? = null
    /**
     * Eighteen entries alternating two shades; showView gives them to sectors by index and picks
     * at random past the eighteenth.
     */
    val colors = arrayOf(
        Color.parseColor("#FFD86B"),
        Color.parseColor("#ffe5a2"),
        Color.parseColor("#FFD86B"),
        Color.parseColor("#ffe5a2"),
        Color.parseColor("#FFD86B"),
        Color.parseColor("#ffe5a2"),
        Color.parseColor("#FFD86B"),
        Color.parseColor("#ffe5a2"),
        Color.parseColor("#FFD86B"),
        Color.parseColor("#ffe5a2"),
        Color.parseColor("#FFD86B"),
        Color.parseColor("#ffe5a2"),
        Color.parseColor("#FFD86B"),
        Color.parseColor("#ffe5a2"),
        Color.parseColor("#FFD86B"),
        Color.parseColor("#ffe5a2"),
        Color.parseColor("#FFD86B"),
        Color.parseColor("#ffe5a2"),
    )
    override fun getLayoutId() = R.layout.activity_luck_draw

    override fun onCreate(savedInstanceState: Bundle?) {
        // requestWindowFeature only takes effect before content is added, so the window setup
        // comes ahead of super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        super.onCreate(savedInstanceState)
    }

    override fun initIntent() {
        super.initIntent()
        number = intent.getIntExtra("number",0)
        // If the extra is absent, toString on the nullable result gives the text "null", not an
        // empty string.
        teamId =  intent.getStringExtra("teamId").toString()
    }

    override fun init() {
        // The prize list is requested first; the start layout stays hidden until showView reveals
        // it.
        getLuckDrawData()
        findViewById<TextView>(R.id.tvActivityRules).paint.flags = Paint.UNDERLINE_TEXT_FLAG
        // With no draws left, the start image is drawn at 10% saturation so it looks disabled, and
        // its click handler also checks number.
        if (number <= 0){
            val saturation = 0.1f
            //创建基于饱和度改变颜色的ColorMatrixColorFilter
            val colorMatrix = ColorMatrix()
            colorMatrix.setSaturation(saturation)
            val filter = ColorMatrixColorFilter(colorMatrix)
            findViewById<ImageView>(R.id.im).colorFilter = filter //设置颜色过滤
        }
    }

    override fun initEvent() {
        super.initEvent()
       findViewById<WheelSurfView>(R.id.wheelSurfView).setRotateListener(this)

        findViewById<ImageView>(R.id.im)?.singleClick {
            if (number != 0){
                // Starting a draw shows the pointer, relabels the button and hides the remaining
                // count until the result arrives.
                findViewById<ImageView>(R.id.imagePointer).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvStart).text = getString(R.string.in_the_lotterys)
                findViewById<TextView>(R.id.tvSurplus).visibility = View.GONE
                getWinThePrizeData()
            }
        }

        findViewById<TextView>(R.id.tvOnceMore)?.singleClick {
            // When check is true, the result layout stays up because no draws remain.
            if (!check){
                findViewById<View>(R.id.awardLuck).visibility = View.GONE //结果布局
                findViewById<View>(R.id.startLuck).visibility = View.VISIBLE //抽奖布局
            }
        }

        findViewById<ImageView>(R.id.image_award_back)?.singleClick {
            finish()
        }

        findViewById<ImageView>(R.id.image_start_back)?.singleClick {
            finish()
        }

        findViewById<TextView>(R.id.tvActivityRules)?.singleClick {
           // Opens the rules page in ADWebViewActivity, with the URL built by Util and a localized
           // title.
           startActivity(Intent(this@LuckDrawActivity, ADWebViewActivity::class.java).apply {
               putExtra(
                   "clickUrl",
                   Util.getNewestDetailUrlWithLag(
                       this@LuckDrawActivity, Api.activity_Rules_WEB_URL
                   )
               )
               putExtra("title", resources.getString(R.string.act_rules))
           })
            Util.ActivitySkip(this@LuckDrawActivity)
        }
    }

    override fun rotateBefore(goImg: ImageView?) {
    }

    override fun rotating(valueAnimator: ValueAnimator?) {
    }

    override fun rotateEnd(position: Int, des: String?) {
        // Called by the wheel once the spin stops; the count comes back and the result layout
        // follows after the delay.
        findViewById<TextView>(R.id.tvSurplus).visibility = View.VISIBLE
        delayedShow()
    }

    //获取列表
    fun getLuckDrawData() {
        // The loading dialog is dismissed in fail, in initView when there is nothing to load, or
        // in showView after all images finish.
        showDialogLoad()
        findViewById<View>(R.id.startLuck).visibility = View.GONE
        BaseLoadMode.get().loadData(RetrofitFac.iData
            .getLuckDrawData("" + Util.getUserIdFromSharedPreferce(this)), object :
            BaseLoadListener<LuckyRulesBean?> {
            override fun subDis(d: Disposable?) {
                addDisposables(d)
            }

            override fun success(data: LuckyRulesBean?) {
                data?.let {
                    initView(it)
                    luckyRulesBean = it
                }

            }

            override fun fail(message: String?) {
                println(message)
                dismissDialogLoad()
            }
        })
    }

    //获取中奖结果
    fun getWinThePrizeData() {
        BaseLoadMode.get().loadData(RetrofitFac.iData
            .getWinThePrizeData("" + Util.getUserIdFromSharedPreferce(this),teamId), object :
            BaseLoadListener<String?> {
            override fun subDis(d: Disposable?) {
                addDisposables(d)
            }

            override fun success(data: String?) {
                findViewById<ImageView>(R.id.image_no_award).visibility = View.GONE
                findViewById<TextView>(R.id.tvAwardTitle).visibility = View.VISIBLE
                // Matching is by value, so if the result string equals no entry the wheel never
                // spins and rotateEnd never fires, so the fallback below shows the result layout.
                luckyRulesBean?.forEachIndexed { index, value ->
                    if (data == value.value ){
                        // The stop position counts from the end, so with 6 prizes and a match at
                        // index 2 this is startRotate(4).
                        findViewById<WheelSurfView>(R.id.wheelSurfView)
                            .startRotate((luckyRulesBean?.size ?: 0) - index)
                        findViewById<TextView>(R.id.tvAwardTitle).text = value.name
                        findViewById<TextView>(R.id.tvCongratulations).text = getString(R.string.congratulations_on_getting_a_gift)
                        // The count only drops on a matched prize; the no-match path below leaves
                        // it unchanged.
                        number -= 1
                        findViewById<TextView>(R.id.tvSurplus).text = getString(R.string.number_Raffles_remaining) + " " + number
                        //没用完
                        if (number > 0){
                            findViewById<TextView>(R.id.tvOnceMore).text = getString(R.string.once_more) + "(" +number+ ")"
                            check = false
                        }else{
                            findViewById<TextView>(R.id.tvOnceMore).background = ContextCompat.getDrawable(this@LuckDrawActivity,R.mipmap.icon_once_more_no)
                            findViewById<TextView>(R.id.tvOnceMore).text = getString(R.string.number_exchanges_used_up)
                            check = true
                        }
                        // forEachIndexed is inline, so this return leaves success and skips the
                        // no-match fallback.
                        return
                    }
                }
                // No prize matched: show the thank-you view without a title and go straight to the
                // delayed result layout.
                findViewById<TextView>(R.id.tvCongratulations).text =  getString(R.string.thank_you_participation)
                findViewById<ImageView>(R.id.image_no_award).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvAwardTitle).visibility = View.GONE
                findViewById<TextView>(R.id.tvSurplus).visibility = View.VISIBLE
                delayedShow()

            }

            override fun fail(message: String?) {
                println(message)
                ToastUtils.show("遇到错误")
                // On failure the start layout is restored and number is not touched, so the user
                // can tap again.
                findViewById<TextView>(R.id.tvStart).text = getString(R.string.start_the_lotterys)
                findViewById<ImageView>(R.id.imagePointer).visibility = View.GONE
                findViewById<TextView>(R.id.tvSurplus).visibility = View.VISIBLE


            }
        })
    }

    /**
     * 初始化设置轮盘
     */
    @Synchronized
    fun initView(data: LuckyRulesBean) {

        // Sets the remaining count text. It returns early, closing the dialog, when i already
        // reaches the list size, for example with an empty list.
        findViewById<TextView>(R.id.tvSurplus).text = getString(R.string.number_Raffles_remaining) + " " + number

        if (data.size <= i) {
            dismissDialogLoad()
            return
        }
        // The image chain starts from a coroutine, which is why showView posts its view changes
        // with runOnUiThread.
        GlobalScope.launch {
            addImage(data)
        }

    }

    /**
     * Loads prize i. Each callback adds a bitmap or null, raises i and calls addImage again, so
     * images load one at a time and in order. With 3 prizes where the second fails, mListBitmap
     * ends as [b0, null, b2], i reaches 3 and showView runs.
     */
    fun addImage(data: LuckyRulesBean) {
        val rewardBean = data[i]
        // The name is added before the load, so name and mListBitmap grow together.
        name.add(rewardBean.name)
        Glide.with(this).asBitmap().load(rewardBean.titImg).addListener(object :
            RequestListener<Bitmap?> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Bitmap?>?,
                isFirstResource: Boolean,
            ): Boolean {
                // A failure still advances the chain, so one bad image does not stop the wheel
                // from being built.
                i += 1
                mListBitmap.add(null)
                if (i == data.size) {
                    showView(i,data)
                    return false
                }
                addImage(data)
                return false
            }

            override fun onResourceReady(
                resource: Bitmap?,
                model: Any?,
                target: Target<Bitmap?>?,
                dataSource: DataSource?,
                isFirstResource: Boolean,
            ): Boolean {
                mListBitmap.add(resource)
                i += 1
                if (i == data.size) {
                    showView(i,data)
                    return false
                }
                addImage(data)
                return false
            }
        }).into(object : SimpleTarget<Bitmap?>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                // 图片已在监听中收集
            }
        })
    }

    fun showView(index: Int, data: LuckyRulesBean) {
        dismissDialogLoad()
        if (index == data.size){
            // With more names than colors, the first 18 names take colors in order and each later
            // one gets a random entry. For 20 names, indices 18 and 19 are random.
            if (name.size > colors.size){
                name.forEachIndexed { index, s ->
                    if (index > colors.size -1){
                        colorList.add(
                            colors[colors.indices.random(Random.Default)]
                        )
                    }else{
                        colorList.add(colors[index])
                    }

                }
            }else{
                // With 18 or fewer names, sector k simply takes colors[k].
                name.forEachIndexed { index, s ->
                    colorList.add(colors[index])
                }
            }
            // The sector count equals the number of names, which matches the icon list in length.
            val typeNUm = name.size
            val colorList = colorList.toTypedArray<Int>()
            val nameList = name.toTypedArray<String>()
            mListBitmap = WheelSurfView.rotateBitmaps(mListBitmap)
            val build = WheelSurfView.Builder()
                .setmColors(colorList)
                .setmDeses(nameList)
                .setmType(1)
                .setmMinTimes(5)
                .setmIcons(mListBitmap)
                .setmTextSize(34f)
                .setmTypeNum(typeNUm)
                .build()
            // View changes are posted to the main thread because this runs at the end of the
            // loading chain started off it.
            runOnUiThread {
                findViewById<WheelSurfView>(R.id.wheelSurfView).setConfig(build)
                findViewById<ConstraintLayout>(R.id.conLayout)
                    .setBackgroundColor(Color.parseColor("#6D000000"))
                findViewById<View>(R.id.startLuck).visibility = View.VISIBLE
            }
        }

    }

    /**
     * 抽奖后延时显示
     */
    fun delayedShow(){
        // A new Timer is made for each call and cancelled inside its own task after the single
        // 1500 ms run, so its thread does not linger.
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                runOnUiThread {
                    findViewById<View>(R.id.awardLuck).visibility = View.VISIBLE //结果布局
                    findViewById<View>(R.id.startLuck).visibility = View.GONE //抽奖布局
                    findViewById<TextView>(R.id.tvStart).text =  getString(R.string.start_the_lotterys)
                    timer.cancel()
                }
            }
        }, 1500) //延时执行TimerTask()
    }

}

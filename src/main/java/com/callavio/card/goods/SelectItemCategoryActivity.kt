/*
 * Lets the user pick a second- and third-level goods category under one of two first-level tabs,
 * and returns the choice to the caller. init reads the starting tab, sets up the header, and
 * starts two permission requests and the category request in parallel. When the categories arrive,
 * the adapters are created, the tab listeners are bound and the lists are filled for the current
 * tab. The left list shows the active tab's second-level categories and the right list shows the
 * children of the highlighted left row, and each tab keeps its own pair of selected indices. The
 * confirm button reads the companion's dataBean with the active tab's indices and returns an
 * IntentSelectBean with RESULT_OK.
 */
package com.callavio.card.goods

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.toast.ToastUtils
import com.callavio.card.R
import com.callavio.card.adapter.BaseRecyclerAdapter
import com.callavio.card.base.NiApplication
import com.callavio.card.kt.base.BaseActivity
import com.callavio.card.kt.bean.release.CategoriseBean
import com.callavio.card.kt.bean.release.IntentSelectBean
import com.callavio.card.kt.bean.release.SecondCategory
import com.callavio.card.kt.bean.release.ThirdCategory
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.main.MainActivity
import com.callavio.card.singleClick
import com.callavio.card.user.merchants.RegistrationProtocolActivity
import com.callavio.card.util.AppConfigurationHelper
import com.callavio.card.util.CustomDialog
import com.callavio.card.util.HttpUrl
import com.callavio.card.util.Util
import io.reactivex.disposables.Disposable
import java.net.URLEncoder
import org.json.JSONObject
import kotlinx.android.synthetic.main.activity_select_item_category.*

class SelectItemCategoryActivity : BaseActivity() {

    // Selected left and right row indices: the "One" pair belongs to tab 0 and the "Two" pair to
    // tab 1, so switching tabs restores that tab's own highlight. All start at 0, so the first row
    // of each list counts as chosen until the user taps another.
    var leftCheckPositionOne = 0
    var rightCheckPositionOne = 0
    var leftCheckPositionTwo = 0
    var rightCheckPositionTwo = 0
    // Backing lists for the two adapters. They are cleared and refilled in place, and the adapters
    // are notified afterwards.
    val leftList:MutableList<SecondCategory> = mutableListOf()
    val rightList:MutableList<ThirdCategory> = mutableListOf()

    // Assigned only in initLeftAdapter and initRightAdapter, which run inside the category success
    // callback; reading either one earlier throws UninitializedPropertyAccessException.
    lateinit var leftApt: BaseRecyclerAdapter<SecondCategory>
    lateinit var rightApt: BaseRecyclerAdapter<ThirdCategory>

    // Stay false until a status response of exactly 1 arrives, so taps made before the response,
    // after a failure or with any other value are treated as lacking permission.
    // isSurroundinBoxUser gates the box/case rows on the right; isSurroundingUser gates the second
    // tab.
    var isSurroundinBoxUser = false
    var isSurroundingUser = false

    override fun getLayoutId(): Int {
        return R.layout.activity_select_item_category
    }

    // topPosition is set before the requests start so the category callback knows which tab to
    // fill. No order is kept between the permission responses and the category response.
    override fun init() {
        // A missing extra gives 0, the first tab. Because topPosition lives in the companion, this
        // overwrites any value left by an earlier instance.
        topPosition=intent.getIntExtra("topPosition",0)
        changeHeader()

        GetBoxUserStatus()
        GetSurroundingUserStatus()

        getCommodityCategories()
    }

    // Sends the stored user id and sets isSurroundingUser only when the server answers 1. fail is
    // empty, so on error the flag keeps its previous value.
    private fun GetSurroundingUserStatus() {
        BaseLoadMode.get().loadData(RetrofitFac.iData.GetSurroundingUserStatus(Util.getUserIdFromSharedPreferce(this).toString()),object :
            BaseLoadListener<Int> {
            override fun subDis(d: Disposable?) {
                // The subscription is handed to the base activity's addDisposables so that
                // BaseActivity tracks it.
                addDisposables(d)
            }

            override fun success(data: Int?) {
                //周边商品权限
                if(data != null && data == 1){
                    isSurroundingUser = true
                }
            }

            override fun fail(message: String?) {

            }

        })
    }

    // Same pattern as GetSurroundingUserStatus, but the answer 1 sets isSurroundinBoxUser, which
    // the right list checks before it accepts a box/case row.
    private fun GetBoxUserStatus() {
        BaseLoadMode.get().loadData(RetrofitFac.iData.GetBoxUserStatus(Util.getUserIdFromSharedPreferce(this).toString()),object :
            BaseLoadListener<Int> {
            override fun subDis(d: Disposable?) {
                addDisposables(d)
            }

            override fun success(data: Int?) {
                //箱子商品权限
                if(data != null && data == 1){
                    isSurroundinBoxUser = true
                }
            }

            override fun fail(message: String?) {

            }

        })
    }



    /**
     * 初始化左边适配器
     */
    private fun  initLeftAdapter()  {
        var  manager =  LinearLayoutManager( this )
        recyclerLeft.layoutManager = manager
        // Each row reads the selected index of the active tab. The non-selected branch clears the
        // background and resets the colour because recycled views may still carry an earlier
        // highlight.
        leftApt = object : BaseRecyclerAdapter<SecondCategory>(leftList) {
            override fun getLayoutId(): Int {
                return R.layout.item_rc_select_left_layout
            }

            override fun bindData(holder: BaseViewHolder, position: Int) {
                var model = datas[position]
                val tv_title = holder.getView(R.id.tvTitle) as TextView
                if(topPosition==0){
                    if(leftCheckPositionOne==position){
                        tv_title.background = resources.getDrawable(R.drawable.shep_celect_left_bg,  null )
                        tv_title.setTextColor(resources.getColor(R.color.color_2059A1))
                    }else{
                        tv_title.background = null
                        tv_title.setTextColor(resources.getColor(R.color.black_33))
                    }
                }else{
                    if(leftCheckPositionTwo==position){
                        tv_title.background = resources.getDrawable(R.drawable.shep_celect_left_bg,  null )
                        tv_title.setTextColor(resources.getColor(R.color.color_2059A1))
                    }else{
                        tv_title.background = null
                        tv_title.setTextColor(resources.getColor(R.color.black_33))
                    }
                }
                // A language setting of "zh" shows chName; any other value, including a missing
                // one, shows enName.
                if(Util.getSelectLagInfo(NiApplication.context).equals("zh")) {
                    tv_title.setText(model.category.chName)
                }else {
                    tv_title.setText(model.category.enName)
                }
                // Tapping a left row stores its index for the active tab and resets that tab's
                // right index to 0, so the first child is preselected. For example, tapping the
                // third row on tab 0 gives leftCheckPositionOne = 2 and rightCheckPositionOne = 0.
                holder.itemView?.singleClick {
                    if(topPosition==0){
                        leftCheckPositionOne=position
                        rightCheckPositionOne=0
                    }else{
                        leftCheckPositionTwo=position
                        rightCheckPositionTwo=0
                    }

                    // The right list is refilled from the tapped item's children; the tab-switch
                    // code loads the children of the kept left item.
                    rightList.clear()
                    rightList.addAll(model.thirdCategories)
                    // Both adapters are refreshed: the right one for the new children, and the
                    // left one to move the highlight.
                    rightApt.notifyDataSetChanged()
                    leftApt.notifyDataSetChanged()
                }
            }
        }
        recyclerLeft.adapter = leftApt
    }

    /**
     * 初始化右边适配器
     */
    fun  initRightAdapter()  {
        var  manager =  LinearLayoutManager( this )
        recyclerRight.layoutManager = manager
        // The right list shows a check mark on the active tab's selected child; a tap moves that
        // mark unless the box permission blocks it.
        rightApt = object : BaseRecyclerAdapter<ThirdCategory>(rightList) {
            override fun getLayoutId(): Int {
                return R.layout.item_rc_select_right_layout
            }

            override fun bindData(holder: BaseViewHolder, position: Int) {
                var model = datas[position]
                val tv_title = holder.getView(R.id.tvTitle) as TextView
                val iv_select = holder.getView(R.id.iv_select) as ImageView
                if(Util.getSelectLagInfo(NiApplication.context).equals("zh")) {
                    tv_title.setText(model.category.chName)
                } else{
                    tv_title.setText(model.category.enName)
                }

                // Only the row whose position equals the active tab's right index shows the check
                // mark. Every other row is set to GONE because its view may be recycled from a
                // checked row.
                if(topPosition == 0){
                    if(rightCheckPositionOne==position){
                        iv_select.visibility = View.VISIBLE
                    }else{
                        iv_select.visibility = View.GONE
                    }
                }else{
                    if(rightCheckPositionTwo==position){
                        iv_select.visibility = View.VISIBLE
                    }else{
                        iv_select.visibility = View.GONE
                    }
                }

                // A row whose Chinese name contains either of the two checked characters is a
                // box/case item. Without box permission, the tap only opens the customer-service
                // dialog and the stored index stays unchanged; every other row is selected
                // directly.
                holder.itemView?.singleClick {
                    if(rightList.get(position).category.chName.contains("箱") || rightList.get(position).category.chName.contains("盒")){
                        if(!isSurroundinBoxUser){
                            showDressCustomDialog("如需销售箱盒商品，请联系客服！");
                        }else{
                            if(topPosition == 0){
                                rightCheckPositionOne=position
                            }else{
                                rightCheckPositionTwo=position
                            }
                            notifyDataSetChanged()
                        }
                    }else{
                        if(topPosition == 0){
                            rightCheckPositionOne=position
                        }else{
                            rightCheckPositionTwo=position
                        }
                        notifyDataSetChanged()
                    }
                }
            }
        }
        recyclerRight.adapter = rightApt
    }

    /**
     * 获取商品分类
     */
    fun getCommodityCategories(){
        // The loading dialog is dismissed in both the success and the fail callbacks.
        showDialogLoad()
        BaseLoadMode.get().loadData(RetrofitFac.iData.getCategories(), object :
            BaseLoadListener<List<CategoriseBean>> {
            override fun fail(message: String?) {
                dismissDialogLoad()
                ToastUtils.show(message)
            }

            override fun subDis(d: Disposable?) {
                addDisposables(d)
            }
            override fun success(data: List<CategoriseBean>?) {
                dismissDialogLoad()
                // Nothing is built unless the first category has at least one second-level child.
                // Otherwise the adapters are never created and dataBean is not set by this
                // response.
                if(data!=null&&data.size!=0&&data.get(0).firstCategory.secondCategories.size!=0){
                    val isZh = Util.getSelectLagInfo(NiApplication.context).equals("zh")
                    if(isZh) {
                        // The fallbacks are used when the server leaves the first-level name null;
                        // the label language follows the same "zh" test as the rows.
                        radioAuction.text = data?.get(0)?.firstCategory?.category?.chName?:"卡片"
                    } else{
                        radioAuction.text = data?.get(0)?.firstCategory?.category?.enName?:"Trading Cards"
                    }

                    // The second tab is made visible and named only when the response holds at
                    // least two first-level categories.
                    if(data.size>1) {
                        radioCollin.visibility = View.VISIBLE
                        if(isZh) {
                            radioCollin.text = data?.get(1)?.firstCategory?.category?.chName?:"周边商品"
                        } else {
                            radioCollin.text = data?.get(1)?.firstCategory?.category?.enName?:"Collectibles"
                        }
                    }

                    // The adapters must exist before the listeners and the initial fill below,
                    // because both call notifyDataSetChanged on them.
                    initLeftAdapter()
                    initRightAdapter()

                    //绑定
                    radioAuction.setOnClickListener {
                        topPosition = 0
                        radioAuction.isChecked = true
                        radioAuction.setTextColor(resources.getColor(R.color.color_2059A1))
                        radioCollin.setTextColor(resources.getColor(R.color.color_333333))
                        radioCollin.isChecked = false
                        // Tab clicks reset the left list and show the children of the
                        // second-level item kept in leftCheckPositionOne, so the highlighted
                        // rows match the loaded right list.
                        if(data == null || data.size == 0 || data.get(0).firstCategory.secondCategories.size == 0)return@setOnClickListener
                        dataBean = data
                        leftList.clear()
                        leftList.addAll(data!![0]?.firstCategory?.secondCategories?: mutableListOf())
                        rightList.clear()
                        // The children come from the left index kept for tab 0, so returning to
                        // this tab restores both its left and its right selection.
                        rightList.addAll(data!![0].firstCategory.secondCategories[leftCheckPositionOne].thirdCategories)
                        leftApt.notifyDataSetChanged()
                        rightApt.notifyDataSetChanged()
                    }

                    // Without permission for the second tab, performClick on the first tab
                    // switches the view back before the dialog explains the refusal. The flag may
                    // still be false simply because its request has not answered yet.
                    radioCollin.setOnClickListener {
                        if(!isSurroundingUser){
                            radioAuction.performClick()
                            showDressCustomDialog("无权限录入【周边商品】，请联系客服！");
                        }else{
                            topPosition = 1
                            radioCollin.setTextColor(resources.getColor(R.color.color_2059A1))
                            radioAuction.setTextColor(resources.getColor(R.color.color_333333))
                            radioCollin.isChecked = true
                            radioAuction.isChecked = false
                            if(data == null || data.size == 0 || data.get(1).firstCategory.secondCategories.size == 0)return@setOnClickListener
                            dataBean = data
                            leftList.clear()
                            leftList.addAll(data!![1]?.firstCategory?.secondCategories?: mutableListOf())
                            rightList.clear()
                            // The children come from the left index kept for tab 1, the
                            // counterpart of the tab 0 branch above.
                            rightList.addAll(data!![1].firstCategory.secondCategories[leftCheckPositionTwo].thirdCategories)
                            leftApt.notifyDataSetChanged()
                            rightApt.notifyDataSetChanged()
                        }
                    }

                    // The initial fill always loads the children of left row 0. This matches the
                    // index fields, which start at 0 in a new instance.
                    if(topPosition==0){
                        radioAuction.isChecked = true
                        radioCollin.isChecked = false
                        if(data == null || data?.size == 0 || data.get(0).firstCategory.secondCategories.size == 0)return
                        dataBean = data
                        leftList.clear()
                        leftList.addAll(data!![0].firstCategory.secondCategories)
                        rightList.clear()
                        rightList.addAll(data[0].firstCategory.secondCategories[0].thirdCategories)
                        leftApt.notifyDataSetChanged()
                        rightApt.notifyDataSetChanged()
                    }else{
                        radioAuction.isChecked = false
                        radioCollin.isChecked = true
                        // Returns without filling when the list is empty, or when a second
                        // category exists but has no firstCategory or no second-level children.
                        if(data == null || data?.size == 0 || (data.size > 1 && (data.get(1).firstCategory == null || data.get(1).firstCategory.secondCategories.size == 0)))return
                        dataBean = data
                        // data.get(1) is read only when at least two first-level categories were
                        // returned; otherwise the first tab is shown instead.
                        if(data.size > 1){
                            leftList.clear()
                            leftList.addAll(data!![1].firstCategory.secondCategories)
                            rightList.clear()
                            rightList.addAll(data!![1].firstCategory.secondCategories[0].thirdCategories)
                            leftApt.notifyDataSetChanged()
                            rightApt.notifyDataSetChanged()
                        }else{
                            // performClick runs the first tab's listener, which sets topPosition
                            // back to 0 and fills that tab's lists.
                            radioAuction.performClick()
                        }
                    }
                }
            }

        })

    }

    //商品权限
    fun showDressCustomDialog(textInfo: String) {
        // Shows a prompt with confirm and cancel buttons. Confirm opens
        // RegistrationProtocolActivity on a customer-service web page; any exception while
        // building or showing the dialog is logged and no dialog appears.
        try {
            val builder: CustomDialog.Builder = CustomDialog.Builder(this)
            builder.setTitle(resources.getString(R.string.prompt))
            builder.setMessage(textInfo)
            builder.setPositiveButton(resources.getString(R.string.confirm),
                DialogInterface.OnClickListener { dialog, which ->
                    val intent = Intent(this, RegistrationProtocolActivity::class.java)
                    // Profile values are read from the "userinfo" preferences, and a missing value
                    // becomes an empty string before it is put into the JSON.
                    val mSharedPref = getSharedPreferences("userinfo", MODE_MULTI_PROCESS)
                    // The nickname, and the name and phone, are built as JSON and URL-encoded.
                    val customParameter1 =
                        URLEncoder.encode(JSONObject().put("nickName", mSharedPref.getString("realName", "") ?: "").toString(), "UTF-8")
                    val customParameter2 = URLEncoder.encode(JSONObject().put("NickName", mSharedPref.getString(
                        "realName",
                        ""
                    ) ?: "").put("Phone", mSharedPref.getString("mobile", "") ?: "").toString(), "UTF-8")
                    val androidId = AppConfigurationHelper.getAndroidID(this)
                    // Fills the HttpUrl.HTTP_URL_SEVEN_MOR template with six arguments in this
                    // order: the stored user id (or the Android ID when the id is -1 or missing),
                    // the encoded nickname JSON, an empty string, two string resources, and the
                    // encoded name-and-phone JSON. The order must match the template's
                    // placeholders.
                    val html5 = String.format(
                        HttpUrl.HTTP_URL_SEVEN_MOR,
                        if (mSharedPref.getInt("id", -1) != -1) mSharedPref.getInt(
                            "id",
                            -1
                        ) else androidId,
                        customParameter1,
                        "",
                        resources.getString(R.string.own_center),
                        resources.getString(R.string.string_seven_language),
                        customParameter2
                    )
                    intent.putExtra(
                        "activityTitle",
                        resources.getString(R.string.string_to_customer_service)
                    )
                    // The target activity receives the built page address under "webUrl" and its
                    // title under "activityTitle".
                    intent.putExtra("webUrl", html5)
                    startActivity(intent)
                    Util.ActivitySkip(this)
                    dialog.dismiss()

                })

            builder.setNegativeButton(resources.getString(R.string.cancel),
                DialogInterface.OnClickListener { dialog, which -> dialog.dismiss() })

            //使用构建器创建出对话框对象
            val dialog = builder.create()
            dialog.show() //显示对话框
        } catch (e: Exception) {
            // Failures are only logged, with MainActivity as the tag class.
            Util.showLog(MainActivity::class.java, "showBackCustomDialog", e)
        }
    }


    /**
     * 改变header
     */
    private fun changeHeader(){
        // Configures the shared header: it hides the search field and shows the back button, the
        // title and the right-hand confirm button. The empty outer catch means that a missing
        // header view leaves the header partly configured without any message.
        try {
            var header=findViewById<View>(R.id.header_item)
            header.findViewById<View>(R.id.et_search_market_header).visibility=View.GONE
            header.findViewById<View>(R.id.head_btn_back_and_title).visibility=View.VISIBLE
            val headExitBtn = header.findViewById<ImageButton>(R.id.image_back)
            headExitBtn.visibility = View.VISIBLE
            header.findViewById<TextView>(com.callavio.card.R.id.tv_title_name).apply {
                text = getString(R.string.string_select_item_category)
            }
            // The back button finishes without setResult, so the caller receives the default
            // RESULT_CANCELED.
            headExitBtn.setOnClickListener {
                finish()
                Util.ActivityExit(this)
            }
            val btn_right_head = header.findViewById<Button>(com.callavio.card.R.id.btn_right).apply {
                visibility = View.VISIBLE
                text = getString(R.string.btn_sure)
            }
            btn_right_head.singleClick {
                try {
                    // The result is built from the companion dataBean and the index pair of the
                    // current tab; if a stored index lies outside the current list, the Throwable
                    // catch below shows the selection prompt and the screen stays open.
                    if(topPosition==0){
                        // Each of the three guards shows the same prompt and keeps the screen
                        // open: when no category list has been stored, when it is empty, or when
                        // the first category has no second-level children.
                        if( dataBean==null){
                            ToastUtils.show(getString(R.string.dialog_selectSex_shop))
                            return@singleClick
                        }
                        if( dataBean?.size==0){
                            ToastUtils.show(getString(R.string.dialog_selectSex_shop))
                            return@singleClick
                        }
                        if( dataBean!![0].firstCategory.secondCategories.size==0){
                            ToastUtils.show(getString(R.string.dialog_selectSex_shop))
                            return@singleClick
                        }
                        val intentSelectBean = IntentSelectBean().apply {
                            // For example, with leftCheckPositionOne = 1 and rightCheckPositionOne
                            // = 2, id and name come from secondCategories[1] and childId and
                            // childName come from its thirdCategories[2]. The title fields come
                            // from the first-level category itself; the Chinese names go into
                            // name, childName and titleName, and the English names into the en*
                            // fields.
                            id = dataBean!![0].firstCategory.secondCategories[leftCheckPositionOne].category._id
                            name = dataBean!![0].firstCategory.secondCategories[leftCheckPositionOne].category.chName
                            childId = dataBean!![0].firstCategory.secondCategories[leftCheckPositionOne].thirdCategories[rightCheckPositionOne].category._id
                            childName = dataBean!![0].firstCategory.secondCategories[leftCheckPositionOne].thirdCategories[rightCheckPositionOne].category.chName

                            titleId= dataBean!![0].firstCategory.category._id
                            titleName=dataBean!![0].firstCategory.category.chName
                            enTitleName=dataBean!![0].firstCategory.category.enName
                            enName = dataBean!![0].firstCategory.secondCategories[leftCheckPositionOne].category.enName
                            enChildName = dataBean!![0].firstCategory.secondCategories[leftCheckPositionOne].thirdCategories[rightCheckPositionOne].category.enName
                        }
                        val intent= Intent()
                        val bundle= Bundle()
                        // The caller must read the result under the key "intentSelectBean", as a
                        // Serializable extra.
                        bundle.putSerializable("intentSelectBean",intentSelectBean)
                        intent.putExtras(bundle)
                        // setResult comes before finish so that the result reaches the caller.
                        setResult(Activity.RESULT_OK,intent)
                        finish()
                    }else {
                        if( dataBean==null){
                            ToastUtils.show(getString(R.string.dialog_selectSex_shop))
                            return@singleClick
                        }
                        if( dataBean?.size==0){
                            ToastUtils.show(getString(R.string.dialog_selectSex_shop))
                            return@singleClick
                        }
                        // data[1] is indexed without a size check; a one-item list with
                        // topPosition 1 throws here and the catch below shows the selection prompt.
                        if( dataBean!![1].firstCategory.secondCategories.size==0){
                            ToastUtils.show(getString(R.string.dialog_selectSex_shop))
                            return@singleClick
                        }
                        val intentSelectBean = IntentSelectBean().apply {
                            // Same mapping as the tab 0 branch, but it reads category 1 with the
                            // leftCheckPositionTwo and rightCheckPositionTwo pair.
                            id =dataBean!![1].firstCategory.secondCategories[leftCheckPositionTwo].category._id
                            name =dataBean!![1].firstCategory.secondCategories[leftCheckPositionTwo].category.chName
                            childId = dataBean!![1].firstCategory.secondCategories[leftCheckPositionTwo].thirdCategories[rightCheckPositionTwo].category._id
                            childName =dataBean!![1].firstCategory.secondCategories[leftCheckPositionTwo].thirdCategories[rightCheckPositionTwo].category.chName

                            titleId= dataBean!![1].firstCategory.category._id
                            titleName=dataBean!![1].firstCategory.category.chName
                            enTitleName=dataBean!![1].firstCategory.category.enName
                            enName = dataBean!![1].firstCategory.secondCategories[leftCheckPositionTwo].category.enName
                            enChildName = dataBean!![1].firstCategory.secondCategories[leftCheckPositionTwo].thirdCategories[rightCheckPositionTwo].category.enName
                        }

                        val intent= Intent()
                        val bundle= Bundle()
                        bundle.putSerializable("intentSelectBean",intentSelectBean)
                        intent.putExtras(bundle)
                        setResult(Activity.RESULT_OK,intent)
                        finish()

                    }
                } catch (e: Throwable) {
                    ToastUtils.show(getString(R.string.dialog_selectSex_shop))

                }
            }
        }catch (e:Exception){  }
    }

    // Both fields belong to the class, not to one screen instance. init overwrites topPosition,
    // but dataBean is replaced only when a response passes the guards, so until then it holds
    // whatever an earlier instance stored.
    companion object {
        var topPosition = 0//  0单品  1周边商品
        /**
         * Set from the category response when a tab is filled, and read by the confirm button to
         * build the result.
         */
        var dataBean:List<CategoriseBean>?=null
    }
}

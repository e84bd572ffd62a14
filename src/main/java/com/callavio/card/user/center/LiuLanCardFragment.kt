/*
 * Shows a paged list of browsed goods fetched through GetTourHistory, with skeleton GIF
 * placeholders visible until the first response arrives. Rows can be removed one at a time,
 * through the adapter's delete callback and deleteItem, or all at once through clearFlowAll. Both
 * removal paths call DelTourHistory and then reload the list through callRefreshView instead of
 * editing the adapter locally. getInstance stores status in the arguments, initIntent reads it
 * back, and the view is registered with EventBus from onViewCreated until onDestroyView.
 */
package com.callavio.card.user.center

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.callavio.card.R
import com.callavio.card.goods.NormalGoodsDetailActivity
import com.callavio.card.kt.adapter.BaseRecAdapter
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.kt.listener.BaseOtherLoadListener
import com.callavio.card.kt.ui.base.fragment.BaseRecFragment
import com.callavio.card.util.Utils
import com.callavio.card.user.model.CollectionBean
import com.callavio.card.util.CustomDialog
import com.callavio.card.util.HttpUrl
import com.callavio.card.util.Util
import io.reactivex.disposables.Disposable
import org.simple.eventbus.EventBus

class LiuLanCardFragment : BaseRecFragment<CollectionBean>() {

    /**
     * Read from the "status" argument in initIntent; it also decides the starting sort value.
     */
    private var status = 1
    /**
     * Set to 1 when status is 1 and to 5 otherwise, then overwritten by changeSort.
     */
    private var sort = 1
    private val apt by lazy { LiuLanCardAdapter(status) }
    /**
     * Sent as the first argument of GetTourHistory on every load; changeSearchText replaces it and
     * triggers a reload.
     */
    var searchtxt = ""

    override fun onDestroy() {
        super.onDestroy()
        LiuLanCardAdapter.cancelAllTimers()
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(context)

    override fun getRecViewAdapter(): BaseRecAdapter<CollectionBean> {
        return apt
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with the unregister in onDestroyView, so each created view is registered exactly
        // once.
        EventBus.getDefault().register(this)

        //显示骨架屏
        showSkeleton()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * With no arguments the method returns early, leaving status and sort at 1; if "status" is
     * missing, getInt returns 0, which selects sort 5.
     */
    override fun initIntent() {
        val arguments = arguments ?: return
        status = arguments.getInt("status")
        if (status == 1) {
            sort = 1
        } else {
            sort = 5
        }
    }

    override fun initEvent() {
        super.initEvent()
        apt.setDeleteItem(object : LiuLanCardAdapter.OnDeleteItem {
            override fun delete(position: Int) {
                // The cast throws if the host activity is not an AppCompatActivity, so this
                // fragment must live in one.
                Utils.closeMethod(activity as AppCompatActivity)
                deleteItem(position)
            }

            override fun goDetail(position: Int) {
                Utils.closeMethod(activity as AppCompatActivity)
                val bean = getItemData(position)
                val intent = Intent(activity, NormalGoodsDetailActivity::class.java)
                // The id goes in as a string, so a null bean produces the literal text null.
                intent.putExtra("productId", "${bean?.id}")
                startActivity(intent)
                Util.ActivitySkip(activity)
            }
        })
    }

    /**
     * Removes a single history row on the server; the id comes from getItemData(position), and
     * MemberId and operator_id both carry the user id from shared preferences.
     */
    fun deleteItem(position: Int) {
        val bean = getItemData(position)
        val param = HashMap<String, Any>()
        param["MemberId"] = Util.getUserIdFromSharedPreferce(activity)
        param["operator_id"] = Util.getUserIdFromSharedPreferce(activity)
        param["CommodityId"] = "${bean?.id}"
        param["appname"] = "Card"
        param["device"] = "AND"
        param["lag"] = 243
        param["token"] = Util.getUserInfo(activity).Token
        BaseLoadMode.get().loadData(RetrofitFac.iData.DelTourHistory(param), object : BaseLoadListener<Any> {
            override fun subDis(d: Disposable?) {
                // Passing the disposable to the base fragment ties the request to the fragment's
                // own disposable handling.
                addDisposables(d)
            }

            override fun success(data: Any?) {
                ToastUtils.showShort("删除成功")
                // Reloads from the server rather than removing the row, so the list matches what
                // the server still holds.
                callRefreshView()
            }

            override fun fail(message: String?) {
                ToastUtils.showShort("删除失败")
            }
        })
    }

    /**
     * Uses requireView, so it can only run after the view exists, which is why onViewCreated calls
     * it. Five placeholder rows, with id suffixes none, 1, 2, 4 and 5, each get ic_re, ic_big and
     * then ic_smer on three views.
     */
    private fun showSkeleton() {
        requireView().findViewById<LinearLayout>(R.id.allSkeleton).visibility = View.VISIBLE
        Glide.with(this).asGif().load(R.mipmap.ic_re).into(requireView().findViewById<ImageView>(R.id.ivOne))
        Glide.with(this).asGif().load(R.mipmap.ic_big).into(requireView().findViewById<ImageView>(R.id.ivOneBig))
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(requireView().findViewById<ImageView>(R.id.ivTwo))
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(requireView().findViewById<ImageView>(R.id.ivThree))
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(requireView().findViewById<ImageView>(R.id.ivFour))


        Glide.with(this).asGif().load(R.mipmap.ic_re).into(requireView().findViewById<ImageView>(R.id.ivOne1))
        Glide.with(this).asGif().load(R.mipmap.ic_big).into(requireView().findViewById<ImageView>(R.id.ivOneBig1))
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(requireView().findViewById<ImageView>(R.id.ivTwo1))
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(requireView().findViewById<ImageView>(R.id.ivThree1))
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(requireView().findViewById<ImageView>(R.id.ivFour1))


        Glide.with(this).asGif().load(R.mipmap.ic_re).into(requireView().findViewById<ImageView>(R.id.ivOne2))
        Glide.with(this).asGif().load(R.mipmap.ic_big).into(requireView().findViewById<ImageView>(R.id.ivOneBig2))
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(requireView().findViewById<ImageView>(R.id.ivTwo2))
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(requireView().findViewById<ImageView>(R.id.ivThree2))
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(requireView().findViewById<ImageView>(R.id.ivFour2))



        Glide.with(this).asGif().load(R.mipmap.ic_re).into(requireView().findViewById<ImageView>(R.id.ivOne4))
        Glide.with(this).asGif().load(R.mipmap.ic_big).into(requireView().findViewById<ImageView>(R.id.ivOneBig4))
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(requireView().findViewById<ImageView>(R.id.ivTwo4))
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(requireView().findViewById<ImageView>(R.id.ivThree4))
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(requireView().findViewById<ImageView>(R.id.ivFour4))


        Glide.with(this).asGif().load(R.mipmap.ic_re).into(requireView().findViewById<ImageView>(R.id.ivOne5))
        Glide.with(this).asGif().load(R.mipmap.ic_big).into(requireView().findViewById<ImageView>(R.id.ivOneBig5))
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(requireView().findViewById<ImageView>(R.id.ivTwo5))
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(requireView().findViewById<ImageView>(R.id.ivThree5))
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(requireView().findViewById<ImageView>(R.id.ivFour5))

    }

    /**
     * Row taps do nothing here; opening a detail page goes through the adapter's goDetail
     * callback.
     */
    override fun clickRecItem(position: Int) {

    }

    /**
     * Sets the empty-state image and text before the request, so they are ready if the page comes
     * back empty. The request sends searchtxt, the stored user id and the base class's pageIndex.
     */
    override fun loadData() {
        requireView().findViewById<ImageView>(R.id.iv_empty).setImageResource(R.mipmap.icon_my_discount_gift)
        requireView().findViewById<TextView>(R.id.tv_empty).text = "尚未浏览任何商品"
        BaseLoadMode.get().loadOtherData(RetrofitFac.iData.GetTourHistory(searchtxt, Util.getUserIdFromSharedPreferce(activity), pageIndex), object : BaseOtherLoadListener<List<CollectionBean>?> {
            override fun subDis(d: Disposable?) {
                addDisposables(d)
            }

            override fun success(data: List<CollectionBean>?) {
                if (requireView().findViewById<LinearLayout>(R.id.allSkeleton)!=null) {
                    // The data is handed to loadSuccess at once, while hiding the skeleton waits
                    // 300 ms, so the list fills in behind the placeholder.
                    requireView().findViewById<LinearLayout>(R.id.allSkeleton).postDelayed({
                        view?.findViewById<LinearLayout>(R.id.allSkeleton)?.visibility = View.GONE
                    },300)
                }
                loadSuccess(data)
            }

            override fun fail(message: String?) {
                // A failed load also clears the skeleton before loadFail, so the placeholder never
                // stays up after an error.
                if (requireView().findViewById<LinearLayout>(R.id.allSkeleton)!=null) {
                    requireView().findViewById<LinearLayout>(R.id.allSkeleton).postDelayed({
                        view?.findViewById<LinearLayout>(R.id.allSkeleton)?.visibility = View.GONE
                    },300)
                }
                loadFail()
            }

            // The extra text callbacks of BaseOtherLoadListener are ignored on this screen.
            override fun other(other: String?) {
            }

            override fun otherCount(other: String?) {
            }

            override fun otherData(other: String?) {
            }
        })
    }

    /**
     * Stores the new sort and starts a fresh load through the base refresh.
     */
    fun changeSort(sort: Int) {
        this.sort = sort
        callRefreshView()
    }

    fun changeSearchText(searchText: String) {
        this.searchtxt = searchText
        callRefreshView()
    }

    /**
     * Asks for confirmation first; only the positive button sends the request. It uses the same
     * DelTourHistory call as deleteItem, but CommodityId is "0" instead of a row id, and the token
     * and operator come from HttpUrl rather than shared preferences.
     */
    fun clearFlowAll() {
        val builder = CustomDialog.Builder(context)
        builder.setTitle("提示")
        builder.setMessage("是否删除所有浏览商品记录？")
        builder.setPositiveButton("确定")
        { dialog, which ->
            showDialogLoad()
            val param = LinkedHashMap<String, Any>()
            param["MemberId"] = "" + Util.getUserIdFromSharedPreferce(this@LiuLanCardFragment.requireContext())
            param["token"] = HttpUrl.TOAKEN
            param["CommodityId"] = "0"
            param["appname"] = "Card"
            param["operator_id"] = "${HttpUrl.USERID}"
            param["device"] = "AND"
            param["version"] = "243"
            param["mbname"] = Util.getPhoneModel()
            param["MemberId"] = "" + Util.getUserIdFromSharedPreferce(this@LiuLanCardFragment.requireContext())
            param["version"] = "243"
            BaseLoadMode.get().loadData(RetrofitFac.iData.DelTourHistory(param), object : BaseLoadListener<Any> {
                override fun subDis(d: Disposable?) {
                    this@LiuLanCardFragment.addDisposables(d)
                }

                override fun success(data: Any?) {
                    // On success both the loading dialog and the confirm dialog close; on failure
                    // only the loading dialog is dismissed here.
                    dismissDialogLoad()
                    dialog.dismiss()
                    ToastUtils.showShort("一键清除成功")
                    this@LiuLanCardFragment.callRefreshView()
                }

                override fun fail(message: String?) {
                    dismissDialogLoad()
                    ToastUtils.showShort("一键清除失败")
                }
            })
        }
        builder.setNegativeButton("取消") { dialog, which -> dialog.dismiss() }
        builder.create().show()
    }

    companion object {
        /**
         * Use this instead of the constructor so status travels in the arguments, which Android
         * keeps when it recreates the fragment.
         */
        fun getInstance(status: Int): LiuLanCardFragment {
            val bundle = Bundle()
            bundle.putInt("status", status)
            val fragment = LiuLanCardFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

}

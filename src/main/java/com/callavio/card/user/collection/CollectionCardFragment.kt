/*
 * Shows the user's collected cards as a paged list, with animated skeleton placeholders until the
 * first page arrives. initIntent reads status from the arguments and picks a default sort, and
 * loadData sends the search text, user id, page index, status and sort to CardV1, passing the
 * result to the base class's loadSuccess or loadFail. A sort change, a search change, a successful
 * single delete or a successful clear-all each reload the list through callRefreshView. The
 * EventBus subscription lasts from onViewCreated to onDestroyView, and each network call hands its
 * disposable to addDisposables.
 */
package com.callavio.card.user.collection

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
import com.google.gson.Gson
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

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class CollectionCardFragment : BaseRecFragment<CollectionBean>() {

    /**
     * Defaults to 1 until initIntent reads the argument; it is passed to the adapter and to each
     * CardV1 request, and only the value 1 lets otherData change the activity title.
     */
    private var status = 1

    /**
     * Replaced by initIntent (1 when status is 1, otherwise 5) and later by changeSort.
     */
    private var sort = 1

    /**
     * Built lazily, so the adapter gets whatever status holds at first access; that access must
     * come after initIntent for the adapter to see the argument value.
     */
    private val apt: CollectionCardAdapter by lazy { CollectionCardAdapter(status) }


    /**
     * Sent as the first CardV1 parameter; empty until changeSearchText sets it.
     */
    var searchtxt: String = ""
    companion object {

        /**
         * Stores status under "status", the key initIntent reads; without that key getInt returns
         * 0, so sort becomes 5.
         */
        fun getInstance(status: Int): CollectionCardFragment {
            val bean = Bundle()
            bean.putInt("status", status)
            val fragment = CollectionCardFragment()
            fragment.arguments = bean
            return fragment
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The timers are cancelled through the adapter's companion, not through the apt instance.
        CollectionCardAdapter.cancelAllTimers()
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(context)
    }

    override fun getRecViewAdapter(): BaseRecAdapter<CollectionBean> {
        return apt
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration pairs with the unregister in onDestroyView, so events reach this fragment
        // only while its view exists.
        EventBus.getDefault().register(this)
        // Called here because showSkeleton uses requireView, which throws before the view is
        // created.
        showSkeleton()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun initIntent() {
        // With null arguments both status and sort keep their defaults of 1.
        arguments?.run {
            status = getInt("status")

            sort = if (status == 1) {
                1
            } else {
                5
            }
        }

    }

    override fun initEvent() {
        super.initEvent()
        // Both callbacks cast the host to AppCompatActivity before calling Utils.closeMethod, so
        // any other host type makes the cast throw.
        apt.setDeleteItem(object : CollectionCardAdapter.OnDeleteItem {
            override fun delete(position: Int) {
                val allRI: AppCompatActivity = activity as AppCompatActivity
                Utils.closeMethod(allRI)
                deleteItem(position)
            }

            override fun goDetail(position: Int) {
                val allRI: AppCompatActivity = activity as AppCompatActivity
                Utils.closeMethod(allRI)
                // If getItemData returns null, "" + null puts the string "null" into the productId
                // extra.
                val beans = getItemData(position)
                val intent = Intent(activity, NormalGoodsDetailActivity::class.java)
                intent.putExtra("productId", "" + beans?.getId())
                startActivity(intent)
                // Called after startActivity, with the same activity.
                Util.ActivitySkip(activity)
            }

        })
    }

    /**
     * Sends setAttention with the stored user id and the item's id; on success the whole list
     * reloads instead of one row being removed, and a null item sends "null" as the id.
     */
    fun deleteItem(position: Int) {
        val beans = getItemData(position)
        BaseLoadMode.get().loadData(RetrofitFac.iData.setAttention("" + Util.getUserIdFromSharedPreferce(activity), beans?.getId().toString()),
                object : BaseLoadListener<Any> {
                    override fun success(data: Any?) {
                        ToastUtils.showShort("取消成功")
                        callRefreshView()
                    }

                    override fun fail(message: String) {
                        ToastUtils.showShort("取消失败")
                    }

                    override fun subDis(d: Disposable) {
                        addDisposables(d)
                    }
                })
    }


    //显示骨架屏
    private fun showSkeleton() {
        // Makes the placeholder container visible, then loads an animated GIF into five groups of
        // five image views (no suffix, then 1, 2, 4 and 5), each group taking ic_re, ic_big and
        // three ic_smer.
        requireView().findViewById<LinearLayout>(R.id.allSkeleton).visibility = View.VISIBLE

        Glide.with(this).asGif().load(R.mipmap.ic_re).into(requireView().findViewById(R.id.ivOne))
        Glide.with(this).asGif().load(R.mipmap.ic_big).into(requireView().findViewById(R.id.ivOneBig))
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(requireView().findViewById(R.id.ivTwo))
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(requireView().findViewById(R.id.ivThree))
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(requireView().findViewById(R.id.ivFour))

        Glide.with(this).asGif().load(R.mipmap.ic_re).into(requireView().findViewById(R.id.ivOne1))
        Glide.with(this).asGif().load(R.mipmap.ic_big).into(requireView().findViewById(R.id.ivOneBig1))
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(requireView().findViewById(R.id.ivTwo1))
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(requireView().findViewById(R.id.ivThree1))
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(requireView().findViewById(R.id.ivFour1))
        Glide.with(this).asGif().load(R.mipmap.ic_re).into(requireView().findViewById(R.id.ivOne2))
        Glide.with(this).asGif().load(R.mipmap.ic_big).into(requireView().findViewById(R.id.ivOneBig2))
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(requireView().findViewById(R.id.ivTwo2))

        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(requireView().findViewById(R.id.ivThree2))
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(requireView().findViewById(R.id.ivFour2))
        Glide.with(this).asGif().load(R.mipmap.ic_re).into(requireView().findViewById(R.id.ivOne4))
        Glide.with(this).asGif().load(R.mipmap.ic_big).into(requireView().findViewById(R.id.ivOneBig4))
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(requireView().findViewById(R.id.ivTwo4))
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(requireView().findViewById(R.id.ivThree4))
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(requireView().findViewById(R.id.ivFour4))
        Glide.with(this).asGif().load(R.mipmap.ic_re).into(requireView().findViewById(R.id.ivOne5))
        Glide.with(this).asGif().load(R.mipmap.ic_big).into(requireView().findViewById(R.id.ivOneBig5))
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(requireView().findViewById(R.id.ivTwo5))
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(requireView().findViewById(R.id.ivThree5))
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(requireView().findViewById(R.id.ivFour5))
    }

    override fun loadData() {
        (requireView().findViewById<ImageView>(R.id.iv_empty)).setImageResource(R.mipmap.icon_my_discount_gift)
        requireView().findViewById<TextView>(R.id.tv_empty).setText(getString(R.string.no_items_in_the_collection))
        BaseLoadMode.get().loadOtherData(RetrofitFac.iData.CardV1(searchtxt, Util.getUserIdFromSharedPreferce(activity), pageIndex, status, sort),
                object : BaseOtherLoadListener<List<CollectionBean>?> {
                    override fun success(data: List<CollectionBean>?) {
                        // loadSuccess runs at once while the skeleton stays visible for another
                        // 300 ms; requireView throws if the view is gone when the response
                        // arrives.
                        val skeleton = requireView().findViewById<LinearLayout>(R.id.allSkeleton)
                        skeleton.postDelayed({
                            skeleton.visibility = View.GONE
                        }, 300)
                        //移除骨架屏
                        loadSuccess(data)
                    }

                    override fun otherCount(other: String?) {}
                    // When status is 1 the host must be NewMyCollectionCardActivity or the cast
                    // throws; a null value reaches the title as "null".
                    override fun otherData(other: String?) {
                        if (status == 1) {
                            (activity as NewMyCollectionCardActivity).changeTitle(other.toString())
                        }
                    }

                    override fun other(other: String?) {}
                    override fun fail(message: String?) {
                        // The failure path hides the skeleton with the same 300 ms delay as the
                        // success path before loadFail.
                        val skeleton = requireView().findViewById<LinearLayout>(R.id.allSkeleton)
                        skeleton.postDelayed({
                            skeleton.visibility = View.GONE
                        }, 300)
                        loadFail()
                    }

                    // This listener registers its disposable, like deleteItem and
                    // clearFlowAll.
                    override fun subDis(d: Disposable?) {
                        addDisposables(d)
                    }
                })
    }

    /**
     * Left empty; item taps open the detail screen through the adapter's goDetail callback.
     */
    override fun clickRecItem(position: Int) {

    }

    /**
     * Overwrites the sort chosen in initIntent for all later loads.
     */
    fun changeSort(sort: Int) {
        this.sort = sort
        callRefreshView()
    }

    fun changeSearchText(searchText: String) {
        searchtxt = searchText
        callRefreshView()
    }

    /**
     * The confirmation dialog appears only when the adapter list is non-null and has at least one
     * item; the request body holds member and status fields, not the collected ids.
     */
    fun clearFlowAll(){
        val id = mutableListOf<Any>()
        id.clear()
        if (apt.getLists() !=null && apt.getLists()?.size!!>0)
        {
            apt.getLists()?.forEachIndexed { index, bean -> id.add(bean.id)}
            if (id.size<=0)
            {
                return
            }
            CustomDialog.Builder(context).setTitle(context!!.resources.getString(R.string.prompt)).setMessage(context!!.resources.getString(R.string.clear_all_card))
                    .setPositiveButton(context!!.resources.getString(R.string.confirm)) { di, which ->
                        showDialogLoad()
                        // LinkedHashMap keeps insertion order in the JSON. The second "version"
                        // assignment keeps the key's first position, and "memberid" and "MemberId"
                        // are separate keys, both sent.
                        val map: MutableMap<String, String> = LinkedHashMap()
                        map["memberid"] = "" + Util.getUserIdFromSharedPreferce(requireContext())
                        map["AttentionCommodityStatus"] = "-1"
                        map["token"] = HttpUrl.TOAKEN
                        map["appname"] = "Card"
                        map["operator_id"] = HttpUrl.USERID.toString()
                        map["device"] = "AND"
                        map["version"] = "217"
                        map["mbname"] = Util.getPhoneModel()
                        map["MemberId"] = "" + Util.getUserIdFromSharedPreferce(requireContext())
                        map["version"] = "217"
                        val gson = Gson()
                        val strEntity = gson.toJson(map)
                        val body =
                                strEntity.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        // Only the success path dismisses the confirmation dialog through di; both
                        // paths close the loading dialog.
                        BaseLoadMode.get().loadData(RetrofitFac.iData.CancelAttention(body), object : BaseLoadListener<Any?> {
                            override fun success(data: Any?) {
                                dismissDialogLoad()
                                di.dismiss()
                                ToastUtils.showShort("一键清除成功")
                                callRefreshView()
                            }

                            override fun fail(message: String) {
                                dismissDialogLoad()
                                ToastUtils.showShort("一键清除失败")
                            }

                            override fun subDis(d: Disposable) {
                                addDisposables(d)
                            }

                        })

                    }.setNegativeButton(context!!.resources.getString(R.string.cancel)) { dialog, which -> dialog.dismiss() }.create().show()
        }
    }
    /**
     * A CollectionListEvent reaches this subscriber while registered, but the handler body does
     * nothing.
     */
    @Subscriber
    private fun update(event: CollectionListEvent) {
    }
}

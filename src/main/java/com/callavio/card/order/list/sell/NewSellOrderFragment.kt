/*
 * Shows a paged list of sell orders filtered by a type given at creation, with animated
 * placeholder rows shown until a result arrives. loadData requests a page through BaseLoadMode and
 * hands the result to the inherited loadSuccess or loadFail, keeping the request's Disposable so
 * onDestroyView can cancel it. An OrderSellListEvent posted on the default EventBus refreshes the
 * list while the view exists, because registration follows the view's creation and destruction.
 * Tapping a row opens the order detail screen with that row's ID.
 */
package com.callavio.card.order.list.sell

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.callavio.card.R
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.kt.ui.base.fragment.BaseRecFragment
import com.callavio.card.order.bean.NewOrderCardListBean
import com.callavio.card.order.bean.OrderSellListEvent
import com.callavio.card.order.detail.NewOrderDetailActivity
import com.callavio.card.util.Util
import io.reactivex.disposables.Disposable
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class NewSellOrderFragment : BaseRecFragment<NewOrderCardListBean>() {

    private var type = 0
    private var loadDisposable: Disposable? = null
    companion object {
        /**
         * The type is stored in the arguments Bundle under "type" so that initIntent can read it
         * back, also when Android recreates the fragment through its empty constructor.
         */
        fun newInstance(type: Int): NewSellOrderFragment {
            val fragment = NewSellOrderFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered once per view and matched by the unregister in onDestroyView, so events
        // posted while no view exists do not reach this fragment.
        EventBus.getDefault().register(this)
        showSkeleton()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A list request still on its way is cancelled with the view and ended as failed, so the
        // next view of this fragment loads its list again.
        if (loadDisposable?.isDisposed == false) {
            loadDisposable?.dispose()
            loadFail()
        }
        // Cleared in every case so that a later view never sees a request from an earlier one.
        loadDisposable = null
        EventBus.getDefault().unregister(this)
    }

    @Subscriber
    private fun callRefresh(event: OrderSellListEvent) {
        callRefreshView()
    }

    private fun showSkeleton() {
        // Needs the view, so this can run only from onViewCreated on. It makes the skeleton
        // container visible and plays the same three GIF resources in each of five placeholder
        // rows.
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

    override fun initIntent() {
        super.initIntent()
        // The !! makes this throw when the fragment has no arguments at all, while a Bundle
        // without the key gives 0.
        type = arguments?.getInt("type", 0)!!
    }

    override fun getLayoutManager(): LinearLayoutManager {
        return LinearLayoutManager(activity)
    }

    override fun getRecViewAdapter() = NewSellOrderListAdapter()
    override fun getLayoutResId() = R.layout.layout_new_order_list

    override fun loadData() {
        // Each call fetches one page, passing the user ID read from shared preferences, 10, the
        // inherited pageIndex, the type and five empty strings.
        BaseLoadMode.get()
                .loadData(RetrofitFac.iData.SearchSellCommodityv1(
                        Util.getUserIdFromSharedPreferce(requireContext()),
                        10,
                        pageIndex,
                        type,
                        "",
                        "",
                        "",
                        "",
                        ""),
                        object: BaseLoadListener<List<NewOrderCardListBean>>{

                            override fun subDis(d: Disposable?) {
                                // Kept so that onDestroyView can tell whether a request is still
                                // in flight and cancel it.
                                loadDisposable = d
                            }

                            // Both callbacks find the skeleton through view?. because a result can
                            // arrive after the view is gone, in which case only the list state is
                            // updated.
                            override fun fail(message: String?) {
                                loadFail()
                                // The skeleton hides 300 ms after either result so the list has
                                // time to draw.
                                view?.findViewById<LinearLayout>(R.id.allSkeleton)?.let { skeleton ->
                                    skeleton.postDelayed({ skeleton.visibility = View.GONE }, 300)
                                }
                            }

                            override fun success(data: List<NewOrderCardListBean>?) {
                                loadSuccess(data)
                                view?.findViewById<LinearLayout>(R.id.allSkeleton)?.let { skeleton ->
                                    skeleton.postDelayed({ skeleton.visibility = View.GONE }, 300)
                                }
                            }
                        })
    }

    override fun clickRecItem(position: Int) {
        // The ID is sent as text, and a row whose ID turns into an empty string opens nothing.
        if (getItemData(position)?.iD.toString().isNotEmpty()) {
            var intent = Intent()
            intent.putExtra("orderId", getItemData(position)?.iD.toString())
            intent.putExtra("type", "sell")
            // Nothing opens once the fragment has no activity; otherwise the detail screen gets
            // the order ID and type "sell", and Util.ActivitySkip runs after startActivity.
            activity?.let {
                intent.setClass(it, NewOrderDetailActivity::class.java)
                activity?.startActivity(intent)
                Util.ActivitySkip(activity)
            }
        }
    }
}

/*
 * Shows one status-filtered page list of orders, loaded ten at a time through SearchSellOrders for
 * the user id kept in shared preferences. The type comes from the arguments set in newInstance and
 * is read in onCreate, before any loadData call uses it. While the view exists, animated skeleton
 * placeholders cover the list until the first response, and the fragment stays registered on
 * EventBus so that any OrderListEvent triggers a refresh. The running request's Disposable is
 * kept, so onDestroyView can cancel it and unregister in the same step.
 */
package com.callavio.card.order.list.buy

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
import com.callavio.card.order.bean.OrderListEvent
import com.callavio.card.order.detail.NewOrderDetailActivity
import com.callavio.card.util.Util

import io.reactivex.disposables.Disposable

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class NewOrderFragment : BaseRecFragment<NewOrderCardListBean>() {
    /**
     * Status filter sent with every request; stays 0 when the argument is missing.
     */
    private var type = 0
    /**
     * Holds the subscription handed over in subDis for the latest request, and is cleared when the
     * view is destroyed.
     */
    private var loadDisposable: Disposable? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registering here and unregistering in onDestroyView means events are handled only while
        // a view exists, which update relies on for callRefreshView.
        EventBus.getDefault().register(this)
        // Runs here rather than in onCreate because showSkeleton uses requireView, which throws
        // before the view exists.
        showSkeleton()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A page request still on its way is cancelled with the view and ended as failed, so the
        // next view of this fragment loads its list again.
        if (loadDisposable?.isDisposed == false) {
            loadDisposable?.dispose()
            loadFail()
        }
        loadDisposable = null
        EventBus.getDefault().unregister(this)
    }

    @Subscriber
    private fun update(event: OrderListEvent) {
        callRefreshView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was made without arguments; newInstance always
        // sets them, and the arguments come back when the fragment is recreated.
        type = requireArguments().getInt("type", 0)
    }

    override fun getLayoutManager(): LinearLayoutManager {
        return LinearLayoutManager(activity)
    }

    override fun getRecViewAdapter(): NewOrderListAdapter {
        return NewOrderListAdapter()
    }

    /**
     * Opens NewOrderDetailActivity with the item's ID as a string and the fixed type "buy". The
     * activity?.let skips the start when the fragment is not attached.
     */
    override fun clickRecItem(position: Int) {
        if (getItemData(position)?.ID.toString().isNotEmpty()) {
            val intent = Intent()
            intent.putExtra("orderId", getItemData(position)?.ID.toString())
            intent.putExtra("type", "buy")
            activity?.let {
                intent.setClass(it, NewOrderDetailActivity::class.java)
                activity?.startActivity(intent)
                Util.ActivitySkip(activity)
            }
        }
    }

    /**
     * Shows five placeholder rows (id suffixes none, 1, 2, 4 and 5), each with five images playing
     * GIFs. They stay visible until loadData hides allSkeleton 300 ms after a response.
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

    override fun loadData() {
        // Requests a page of 10 at the base class's pageIndex with this fragment's type, and
        // leaves the five trailing string arguments empty.
        BaseLoadMode.get().loadData(RetrofitFac.iData.SearchSellOrders("${Util.getUserIdFromSharedPreferce(requireContext())}", 10, pageIndex, type, "", "", "", "", ""), object : BaseLoadListener<List<NewOrderCardListBean>> {
            override fun success(data: List<NewOrderCardListBean>?) {
                // The null check covers a layout without allSkeleton; requireView itself still
                // needs the view to exist.
                if (requireView().findViewById<LinearLayout>(R.id.allSkeleton) != null) {
                    requireView().findViewById<LinearLayout>(R.id.allSkeleton).also { layout ->
                        layout.postDelayed({
                            // This runs later on the view's queue and uses the layout it was
                            // posted on.
                            layout.visibility = View.GONE
                        }, 300)
                    }
                }
                // The list is filled at once, while the placeholders stay on top for the 300 ms
                // delay.
                loadSuccess(data)
            }

            override fun fail(message: String?) {
                // On failure, loadFail runs first, and the skeleton is still hidden so the
                // placeholders do not stay on screen.
                loadFail()
                if (requireView().findViewById<LinearLayout>(R.id.allSkeleton) != null) {
                    requireView().findViewById<LinearLayout>(R.id.allSkeleton).also { layout ->
                        layout.postDelayed({
                            layout.visibility = View.GONE
                        }, 300)
                    }
                }
            }

            // The disposable is kept so the request is cancelled when the fragment's view goes
            // away.
            override fun subDis(d: Disposable?) {
                loadDisposable = d
            }

        })
    }

    override fun getLayoutResId(): Int {
        return R.layout.layout_new_order_list
    }

    companion object {
        /**
         * The only shown way to set type. For example, newInstance(5) stores 5 under "type", which
         * onCreate then reads.
         */
        fun newInstance(type: Int): NewOrderFragment {
            val fragment = NewOrderFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }
}

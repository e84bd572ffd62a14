/*
 * Lets the user edit a list of domestic freight regions received under "domesticList" and send the
 * edited list back to the caller. Each region is shown as a row with a price or payment label and
 * its joined region names, and a footer row is used to add a new one. Both the footer and each
 * row's edit button open FreightDesignatedActivity for a result, and `index` records which row is
 * being edited, with -1 meaning add. onActivityResult appends or replaces a region and refreshes
 * the adapter, and the confirm button returns a copy of the adapter's data.
 */
package com.callavio.card.kt.ui.release

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callavio.card.R
import com.callavio.card.adapter.BaseFootRecyclerAdapter
import com.callavio.card.kt.base.BaseActivity
import com.callavio.card.kt.bean.release.AddressBean
import com.callavio.card.kt.bean.release.RegionBean
import com.callavio.card.kt.utils.MyInputFilter
import com.callavio.card.singleClick
import com.callavio.card.util.Util

class DomesticFreightActivity : BaseActivity() {

    val list = mutableListOf<RegionBean>()
    lateinit var apt: BaseFootRecyclerAdapter<RegionBean>

    override fun getLayoutId(): Int = R.layout.activity_domestic_freight
    override fun init() {
        changeHeader()
        initAdapter()
    }

    override fun onResume() {
        super.onResume()
        // onActivityResult runs before onResume when returning, so the result is applied first.
        // Resetting here then makes the next footer tap, which never sets index, count as an add
        // instead of overwriting the last edited row.
        index = -1
    }

    override fun initIntent() {
        super.initIntent()
        val bundle = intent?.extras
        // The caller must pass "domesticList": a missing bundle or extra makes this cast throw.
        val rebean = bundle?.getSerializable("domesticList") as ArrayList<RegionBean>
        list.addAll(rebean)
    }

    fun initAdapter() {
        findViewById<RecyclerView>(R.id.recyclerDomestic).layoutManager = LinearLayoutManager(this)
        apt = object : BaseFootRecyclerAdapter<RegionBean>(list) {
            override fun bindData(holder: BaseViewHolder?, position: Int) {
                // The extra row after the last data item is the footer.
                if (position == datas.size) {
                    // Footer opens a new region entry
                    holder?.itemView?.singleClick {
                        startActivityForResult(
                            Intent(this@DomesticFreightActivity, FreightDesignatedActivity::class.java)
                                .putExtra(
                                    "type", if (position == 0) {
                                        1
                                    } else {
                                        2
                                    }
                                ), REQUEST_REGION_CODE
                        )
                    }
                } else {
                    val tvDelete = holder?.getView(R.id.tvDelete) as TextView
                    val tvTitle = holder.getView(com.customer.R.id.tvTitle) as TextView
                    val tvRegion = holder.getView(R.id.tvRegion) as TextView
                    val tvEdit = holder.getView(R.id.tvEdit) as TextView
                    val itemData = datas[position]
                    // The first region can never be deleted; only later rows show the delete
                    // action.
                    tvDelete.visibility = if (position == 0) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }

                    // Statuses 1 and 2 show the buyer-pays text, status 3 shows the price after a
                    // full-width currency sign, and any other status shows nothing.
                    tvTitle.text = when (itemData.status) {
                        1, 2 -> {
                            "${getString(R.string.strings_buyer_pay_for_sf)}"
                        }
                        3 -> {
                            "\uffe5${MyInputFilter.decimal(itemData.price)}"
                        }
                        else -> {
                            ""
                        }
                    }

                    val addressList = itemData.addressBean
                    val region = when {
                        // A region with a null or empty address list is shown as nationwide.
                        addressList.isNullOrEmpty() -> {
                            getString(R.string.string_all_National)
                        }
                        else -> {
                            splString(addressList)
                        }
                    }
                    tvRegion.text = region

                    tvDelete.singleClick {
                        // The position captured at bind time is deleted.
                        apt.delete(position)
                        // After a deletion, the first remaining region is marked as being edited.
                        apt.datas[0].isEdit = true
                    }

                    tvEdit.singleClick {
                        // Stores the row so that the returned result replaces it rather than being
                        // appended.
                        index = position
                        val bundle = Bundle()
                        bundle.putSerializable("itemData", itemData)
                        startActivityForResult(
                            Intent(this@DomesticFreightActivity, FreightDesignatedActivity::class.java)
                                .putExtra(
                                    "type", if (position == 0) {
                                        1
                                    } else {
                                        // Later rows send their one-based position, so the row at
                                        // position 2 sends type 3.
                                        position + 1
                                    }
                                )
                                .putExtras(bundle), REQUEST_REGION_CODE
                        )
                    }
                }
            }

            override fun getLayoutId(): Int {
                return R.layout.item_rc_domestic_layout
            }

            override fun getFootLayoutId(): Int {
                return R.layout.item_rc_foot_layout
            }
        }
        findViewById<RecyclerView>(R.id.recyclerDomestic).adapter = apt
    }

    var index = -1

    private fun changeHeader() {
        try {
            val view = findViewById<View>(R.id.header_item)
            view.findViewById<View>(R.id.et_search_market_header).visibility = View.GONE

            view.findViewById<View>(R.id.head_btn_back_and_title).visibility = View.VISIBLE
            val back = view.findViewById<ImageButton>(R.id.image_back)
            back.visibility = View.VISIBLE
            val tv_header = view.findViewById<TextView>(R.id.tv_header)
            tv_header.text = getString(R.string.string_Freight_Domestic)

            back.setOnClickListener {
                finish()
                Util.ActivityExit(this)
            }
            val btn_right: Button = view.findViewById(R.id.btn_right)
            btn_right.visibility = View.VISIBLE
            btn_right.text = getString(R.string.btn_sure)
            btn_right.singleClick {
                sure()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Joins the address names with an ideographic comma and drops the trailing one, so names A and
     * B give "A、B" and an empty list gives "".
     */
    fun splString(list: ArrayList<AddressBean>): String {
        val build = StringBuilder()
        list.forEach {
            build.append(it.name).append("\u3001")
        }
        if (build.isEmpty()) return ""
        build.deleteCharAt(build.length - 1)
        return build.toString()
    }

    companion object {
        val REQUEST_REGION_CODE = 10020
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            val bundle = data?.extras
            // An OK result must carry "itemData", or this cast throws.
            val pajian = bundle?.getSerializable("itemData") as RegionBean
            if (index == -1) {
                // With index -1 the returned region is new and goes to the end; otherwise it
                // replaces the edited row.
                list.add(pajian)
            } else {
                list[index] = pajian
            }
            apt.notifyDataSetChanged()
        }
    }

    fun sure() {
        // The rows are copied into a new list, and the cast to ArrayList succeeds because
        // mutableListOf creates an ArrayList on the JVM.
        val list = mutableListOf<RegionBean>()
        for (i in apt.datas) {
            list.add(i)
        }
        val intent = Intent()
        val bundle = Bundle()
        bundle.putSerializable("domesticList", list as ArrayList<RegionBean>)
        intent.putExtras(bundle)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

}

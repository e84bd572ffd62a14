/*
 * Shows one match's players and opens a player screen on tap. newInstance puts the player list and
 * match id into the arguments bundle, and initIntent reads them back under the same keys. init
 * then builds the adapter from that list. A tap starts PlayerGoodsListActivity with that player's
 * names and images, plus the one match id shared by every row.
 */
package com.callavio.card.newbie.zone

import android.content.Intent
import android.os.Bundle

import com.callavio.card.R
import com.callavio.card.kt.ui.base.fragment.BaseFragment
import com.callavio.card.newbie.model.Players
import com.callavio.card.newbie.players.PlayerGoodsListActivity
import com.callavio.card.util.DividerItemGrid5Decoration

import kotlinx.android.synthetic.main.fragment_newbie_list.*

class NewbieListInfoFragment : BaseFragment() {
    lateinit var palerList: ArrayList<Players>

    private var MatchId=0
    lateinit var adapter: NewbieAdapter
    override fun init() {
        // palerList is lateinit, so initIntent must already have stored it. Otherwise this access
        // throws UninitializedPropertyAccessException.
        adapter= NewbieAdapter(palerList)
        // If init runs again on a view that already has its divider, the check keeps a second one
        // from stacking up.
        if (recyclerY.itemDecorationCount == 0) {
            recyclerY.addItemDecoration(DividerItemGrid5Decoration())
        }
        recyclerY.adapter=adapter
        adapter.setClickListener(object : NewbieAdapter.IClickListener{
            override fun onItemClick(position: Int) {

                val intent = Intent(activity, PlayerGoodsListActivity::class.java)
                // The tapped position indexes palerList directly, because the adapter was built
                // from this same list.
                intent.putExtra("EnName", palerList[position].enName)
                intent.putExtra("ChName", palerList[position].chName)
                //添加次场比赛数据
                intent.putExtra("MatchId", MatchId)
                intent.putExtra("TeamImage", palerList[position].teamImage)
                intent.putExtra("ImageUrl", palerList[position].imageUrl)
                startActivity(intent)
            }
        })
    }

    override fun initIntent() {
        super.initIntent()
        // The "palyerList" key must match the one used in newInstance, spelling included. Changing
        // only one of them breaks the lookup.
        palerList=arguments?.getSerializable("palyerList") as ArrayList<Players>
        // The arguments!! here throws if the fragment was created without arguments.
        MatchId=arguments!!.getInt("MatchId")
    }

    override fun getLayoutResId(): Int= R.layout.fragment_newbie_list


    companion object {

        fun   newInstance(palerList: ArrayList<Players>,matchId:Int): NewbieListInfoFragment {

            val fragment = NewbieListInfoFragment()

            val b = Bundle()

            b.putSerializable("palyerList", palerList)

            b.putInt("MatchId", matchId)

            fragment.arguments = b

            return fragment

        }

    }
}
